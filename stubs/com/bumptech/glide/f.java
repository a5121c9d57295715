// Stand-in for the drag helper's callback base.
package com.bumptech.glide;

import android.view.View;

public abstract class f {
    /** Whether child may be captured by pointerId. */
    public abstract boolean H(View child, int pointerId);

    /** Clamps a horizontal position. */
    public abstract int b(View child, int left);

    /** Clamps a vertical position. */
    public abstract int c(View child, int top);

    /** Horizontal drag range. */
    public abstract int n(View child);

    /** child was captured. */
    public abstract void v(View capturedChild, int activePointerId);

    /** The drag state changed. */
    public abstract void w(int state);

    /** child moved. */
    public abstract void x(View child, int left, int top);

    /** child was released. */
    public abstract void y(View child, float xVelocity, float yVelocity);
}
