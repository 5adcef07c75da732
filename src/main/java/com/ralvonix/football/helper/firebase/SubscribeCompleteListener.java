package com.ralvonix.football.helper.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback for the topic subscription; it only calls getResult() on the finished task.
 */
public final class SubscribeCompleteListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task)
    {
        task.getResult();
    }
}
