package app.ui.inset;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

/**
 * Recomputed on every layout pass, since the drawer's screen position and size can change.
 */
public final class NavigationInsetListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        int[] location = new int[2];
        this.navigationView.getLocationOnScreen(location);
        // A drawer whose top sits at screen y 0 lies under the status bar.
        boolean isTopInsetVisible = location[1] == 0;
        // NavigationView keeps its menu presenter private (its own layout listener sets the
        // behind-status-bar flag and top padding), and has no inset scrim switches to read here.
        this.navigationView.setDrawTopInsetForeground(isTopInsetVisible);
        Context context = this.navigationView.getContext();
        // Unwrap context wrappers until the hosting activity is reached
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // With no activity in the context chain, the bottom setting is left unchanged.
        if (activity != null) {
            boolean isFullscreenOrTranslucentNavBar = activity.findViewById(android.R.id.content).getHeight() == this.navigationView.getHeight();
            boolean isTransparentNavBar = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            boolean isBottomInsetVisible = true;
            // The bottom foreground is drawn only when the content is as tall as the drawer and
            // the navigation bar color has nonzero alpha.
            if (!isFullscreenOrTranslucentNavBar || !isTransparentNavBar) {
                isBottomInsetVisible = false;
            }
            this.navigationView.setDrawBottomInsetForeground(isBottomInsetVisible);
        }
    }
}
