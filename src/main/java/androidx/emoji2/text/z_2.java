package androidx.emoji2.text;

import android.view.View;

/**
 * View binding of the settings page, shaped like v_2.
 */
public final class z_2 extends v_2 {
    public z_2(View b, View c, View d, View e) {
        super(b, c, d, e);
    }
}
