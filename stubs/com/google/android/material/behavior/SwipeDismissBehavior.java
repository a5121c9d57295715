// Stand-in for Material's SwipeDismissBehavior: swipe settings, and the runnable that settles a released child.
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    public ViewDragHelper viewDragHelper;
    /** True while the child's parent is being asked not to intercept touches. */
    public boolean requestingDisallowInterceptTouchEvent;
    /** 0 start to end, 1 end to start, 2 either. */
    public int swipeDirection = 2;
    /** Fractions of the width where fading starts and ends. */
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;

    public boolean canSwipeDismissView(View child) {
        return true;
    }

    /** Continues the settle each frame, then hides a dismissed child. */
    public static final class SettleRunnable implements Runnable {
        private final SwipeDismissBehavior behavior;
        private final View child;
        private final boolean dismiss;

        public SettleRunnable(SwipeDismissBehavior behavior, View child, boolean dismiss) {
            this.behavior = behavior;
            this.child = child;
            this.dismiss = dismiss;
        }

        @Override
        public void run() {
            if (behavior.viewDragHelper.continueSettling()) {
                child.postOnAnimation(this);
            } else if (dismiss) {
                child.setVisibility(View.GONE);
            }
        }
    }
}
