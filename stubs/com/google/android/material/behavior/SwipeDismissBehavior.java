// Stand-in for Material's SwipeDismissBehavior and its view drag helper.
package com.google.android.material.behavior;

import android.view.View;

import com.bumptech.glide.f;

public class SwipeDismissBehavior {
    public DragHelper a;
    /** True while the child's parent is being asked not to intercept touches. */
    public boolean c;
    /** Swipe direction: 0 start to end, 1 end to start, 2 either. */
    public int d = 2;
    /** Fractions of the width where fading starts and ends. */
    public float e = 0f;
    public float f = 0.5f;

    /** Whether child may be swiped away. */
    public boolean r(View child) {
        return true;
    }

    /** Moves a captured child as its callback allows and settles it frame by frame. */
    public static final class DragHelper {
        private final f callback;
        private View captured;
        private int targetLeft;

        public DragHelper(f callback) {
            this.callback = callback;
        }

        public boolean tryCapture(View child, int pointerId) {
            if (!callback.H(child, pointerId)) {
                return false;
            }
            captured = child;
            callback.v(child, pointerId);
            return true;
        }

        public void dragTo(int left, int top) {
            moveTo(callback.b(captured, left), callback.c(captured, top));
        }

        public void release(float xVelocity) {
            callback.y(captured, xVelocity, 0f);
        }

        /** Starts settling the captured view at left, top; true while frames are still needed. */
        public boolean o(int left, int top) {
            targetLeft = left;
            moveTo(captured.getLeft(), top);
            return captured.getLeft() != left;
        }

        /** Moves half the way left to the target; true while frames are still needed. */
        public boolean continueSettling() {
            int distance = targetLeft - captured.getLeft();
            moveTo(captured.getLeft() + (distance / 2 != 0 ? distance / 2 : distance), captured.getTop());
            return captured.getLeft() != targetLeft;
        }

        private void moveTo(int left, int top) {
            captured.offsetLeftAndRight(left - captured.getLeft());
            captured.offsetTopAndBottom(top - captured.getTop());
            callback.x(captured, left, top);
        }
    }
}
