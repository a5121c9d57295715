// Stand-in for the swipe behavior's settle runnable: continues the settle each frame, then hides a dismissed child.
package com.bumptech.glide.manager;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class d_2 implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View child;
    private final boolean dismiss;

    public d_2(SwipeDismissBehavior behavior, View child, boolean dismiss) {
        this.behavior = behavior;
        this.child = child;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling()) {
            child.postOnAnimation(this);
        } else if (dismiss) {
            child.setVisibility(View.GONE);
        }
    }
}
