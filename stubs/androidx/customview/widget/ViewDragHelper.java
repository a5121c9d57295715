// Stand-in for AndroidX ViewDragHelper: moves a captured child as its callback allows and settles it frame by frame.
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    private final Callback callback;
    private View captured;
    private int targetLeft;

    public ViewDragHelper(Callback callback) {
        this.callback = callback;
    }

    public boolean tryCapture(View child, int pointerId) {
        if (!callback.tryCaptureView(child, pointerId)) {
            return false;
        }
        captured = child;
        callback.onViewCaptured(child, pointerId);
        return true;
    }

    public void dragTo(int left, int top) {
        moveTo(callback.clampViewPositionHorizontal(captured, left), callback.clampViewPositionVertical(captured, top));
    }

    public void release(float xVelocity) {
        callback.onViewReleased(captured, xVelocity, 0f);
    }

    /** Starts settling the captured view at left, top; true while frames are still needed. */
    public boolean settleCapturedViewAt(int left, int top) {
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
        callback.onViewPositionChanged(captured, left, top);
    }

    public abstract static class Callback {
        public abstract boolean tryCaptureView(View child, int pointerId);

        public abstract int clampViewPositionHorizontal(View child, int left);

        public abstract int clampViewPositionVertical(View child, int top);

        public abstract int getViewHorizontalDragRange(View child);

        public abstract void onViewCaptured(View capturedChild, int activePointerId);

        public abstract void onViewDragStateChanged(int state);

        public abstract void onViewPositionChanged(View child, int left, int top);

        public abstract void onViewReleased(View child, float xVelocity, float yVelocity);
    }
}
