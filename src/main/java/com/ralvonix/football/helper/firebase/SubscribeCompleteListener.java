package com.ralvonix.football.helper.firebase;

import p4.d_2;
import p4.i_2;

/**
 * Completion callback for the topic subscription; it only calls m() on the finished task.
 */
public final class SubscribeCompleteListener implements d_2<Void> {
    @Override
    public final void e(i_2<Void> task)
    {
        task.m();
    }
}
