package app.ui.inset;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import i5.k_2;

public final class NavigationInsetListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        this.navigationView.getLocationOnScreen(this.navigationView.z_2);
        boolean isTopInsetVisible = this.navigationView.z_2[1] == 0;
        k_2 presenter = this.navigationView.w;
        if (presenter.L != isTopInsetVisible) {
            presenter.L = isTopInsetVisible;
            presenter.h();
        }
        this.navigationView.setDrawTopInsetForeground(isTopInsetVisible && this.navigationView.C);
        Context context = this.navigationView.getContext();
        // Unwrap context wrappers until the hosting activity is reached
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            boolean isFullscreenOrTranslucentNavBar = activity.findViewById(android.R.id.content).getHeight() == this.navigationView.getHeight();
            boolean isTransparentNavBar = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            NavigationView navigationView2 = this.navigationView;
            boolean isBottomInsetVisible = true;
            if (!isFullscreenOrTranslucentNavBar || !isTransparentNavBar || !navigationView2.D) {
                isBottomInsetVisible = false;
            }
            navigationView2.setDrawBottomInsetForeground(isBottomInsetVisible);
        }
    }
}
