/*
 * Turns the light status bar flag on or off for an activity's window.
 */
package utils;

import android.app.Activity;
import android.view.View;

public final class StatusBarUtils {
    /**
     * Light status bar (dark icons) on or off.
     */
    public static void setStatusBarLight(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags so every other system UI flag is kept.
        int flags = decor.getSystemUiVisibility();
        // OR sets the bit; AND with its complement clears just that bit.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
