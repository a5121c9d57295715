/*
 * Applies the system window's top inset as the view's top padding, leaving the other three
 * paddings as they were.
 */
package insets;

import android.view.View;
import android.view.WindowInsets;

/**
 * Kind 4 puts the status-bar inset into the view's top padding.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * Not read; every instance pads the top the same way.
     */
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // Replaces rather than adds to the top padding, so repeated inset dispatches do not stack.
        v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
        return insets;
    }
}
