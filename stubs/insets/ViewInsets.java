// Stand-in for ViewCompat's window-insets listener.
package insets;

import android.view.View;

public final class ViewInsets {
    public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}
