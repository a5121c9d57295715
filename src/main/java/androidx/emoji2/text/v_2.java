package androidx.emoji2.text;

import android.view.View;

/**
 * View binding: the root and three views, in argument order.
 */
public class v_2 {
    public final View b;
    public final View c;
    public final View d;
    public final View e;

    public v_2(View b, View c, View d, View e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
