// Stand-in for two library classes under one name: the drag helper's callback base and FlatBuffers' id/uid struct writer.
package com.bumptech.glide;

import android.view.View;

import v3.a_2;

public abstract class f {
    /** Writes an id/uid struct (id, 4 bytes padding, uid) and returns its offset. */
    public static int h(a_2 fbb, int id, long uid) {
        fbb.h(8, 16);
        fbb.a.putLong(fbb.b_2 -= 8, uid);
        fbb.a.putInt(fbb.b_2 -= 4, 0);
        fbb.i(id);
        return fbb.g();
    }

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
