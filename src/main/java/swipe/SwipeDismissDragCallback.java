package swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Drag callback for SwipeDismissBehavior. It limits movement to the horizontal axis, fades the
 * child with distance, and decides on release whether to settle back or slide off.
 */
public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {
    public int originalLeft;
    public int activePointerId;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        // -1 means no pointer is tracked, so any pointer may capture the child.
        activePointerId = -1;
    }

    // Captures the child only for the tracked pointer and when the behavior allows swiping it.
    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int i = activePointerId;
        // Once a pointer is tracked, a second pointer cannot take over the capture.
        return (i == -1 || i == pointerId) && behavior.canSwipeDismissView(child);
    }

    // Clamps the horizontal position to the range allowed by the swipe direction.
    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int boundedBefore;
        int boundedAfter;
        // Right-to-left mirrors which side counts as "end".
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = behavior.swipeDirection;
        // Direction 0 allows movement toward the end only. With originalLeft 100 and width 300 in
        // LTR, the range is 100..400.
        if (swipeDirection == 0) {
            if (isRtl) {
                boundedBefore = originalLeft - child.getWidth();
                boundedAfter = originalLeft;
            } else {
                boundedBefore = originalLeft;
                boundedAfter = originalLeft + child.getWidth();
            }
        } else if (swipeDirection == 1) {
            if (isRtl) {
                boundedBefore = originalLeft;
                boundedAfter = originalLeft + child.getWidth();
            } else {
                boundedBefore = originalLeft - child.getWidth();
                boundedAfter = originalLeft;
            }
        } else {
            // Any direction other than 0 or 1 allows one full width either way.
            boundedBefore = originalLeft - child.getWidth();
            boundedAfter = originalLeft + child.getWidth();
        }
        return Math.min(Math.max(boundedBefore, left), boundedAfter);
    }

    // Keeps the vertical position fixed.
    @Override
    public final int clampViewPositionVertical(View child, int top) {
        return child.getTop();
    }

    // Horizontal drag range of the child.
    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    // Remembers the pointer and start position, and stops the parent from intercepting touches.
    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // requestingDisallowInterceptTouchEvent is true only for the duration of the parent request and is always false
            // afterwards.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    // Fades the child out as it moves away from its original position.
    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        // Fading starts at width*alphaStartSwipeDistance and ends at width*alphaEndSwipeDistance. With
        // width 400, start 0.1 and end 0.6, fading runs from 40 to 240 px and a distance of 140 gives
        // alpha 0.5.
        float startAlphaSwipeDistance = ((float) child.getWidth()) * behavior.alphaStartSwipeDistance;
        float endAlphaSwipeDistance = ((float) child.getWidth()) * behavior.alphaEndSwipeDistance;
        float distance = (float) Math.abs(left - originalLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0F);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0F);
        } else {
            // If start equals end, one of the two branches above always catches the value, so this
            // division never sees zero.
            child.setAlpha(Math.min(Math.max(0.0F, 1.0F - ((distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0F));
        }
    }

    // Settles the released child either back to its start or off to the side.
    @Override
    public final void onViewReleased(View child, float xVelocity, float yVelocity) {
        int targetLeft;
        boolean dismissIfSwiped;
        // Releasing clears the tracked pointer, so the next touch can capture again.
        activePointerId = -1;
        int childWidth = child.getWidth();
        // A nonzero fling decides by direction. With no velocity, the distance dragged decides.
        if (xVelocity != 0.0F) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = behavior.swipeDirection;
            // Direction 2 dismisses on a fling of either sign.
            if (swipeDirection == 2) {
                dismissIfSwiped = true;
            } else if (swipeDirection == 0) {
                if (isRtl) {
                    dismissIfSwiped = xVelocity < 0.0F;
                } else {
                    dismissIfSwiped = xVelocity > 0.0F;
                }
            } else if (swipeDirection != 1) {
                dismissIfSwiped = false;
            } else if (isRtl) {
                dismissIfSwiped = xVelocity > 0.0F;
            } else {
                dismissIfSwiped = xVelocity < 0.0F;
            }
        } else {
            int distance = child.getLeft() - originalLeft;
            // The threshold is half the width, rounded. Width 301 gives 151.
            int thresholdDistance = Math.round(((float) child.getWidth()) * 0.5F);
            dismissIfSwiped = Math.abs(distance) >= thresholdDistance;
        }
        if (dismissIfSwiped) {
            int i;
            // The exit side follows the fling sign, or the current offset if there is no leftward
            // fling. The target is always one full width away.
            if (xVelocity < 0.0F || child.getLeft() < originalLeft) {
                i = originalLeft - childWidth;
            } else {
                i = originalLeft + childWidth;
            }
            targetLeft = i;
        } else {
            targetLeft = originalLeft;
        }
        // The follow-up runnable is posted on the next animation frame only when settleCapturedViewAt returns true.
        if (behavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            SwipeDismissBehavior.SettleRunnable exit = new SwipeDismissBehavior.SettleRunnable(behavior, child, dismissIfSwiped);
            child.postOnAnimation(exit);
        } else if (dismissIfSwiped) {
            // Already at the exit target, so no settle is needed and the child is dismissed now.
            new SwipeDismissBehavior.SettleRunnable(behavior, child, true).run();
        }
    }
}
