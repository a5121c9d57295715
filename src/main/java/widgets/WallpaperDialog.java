/*
 * Offers home, lock and both as choices and forwards them to a WallpaperHost. The home, lock and
 * both buttons pass flags 0, 1 and 2 to host.setWallpaper, and every button dismisses the dialog.
 */
package widgets;

import android.app.Dialog;
import android.content.Context;

import com.photo.house.wallpapers.R;

import host.WallpaperHost;
import ui.WallpaperChoiceClickListener;

/**
 * Asks where to set the wallpaper: home screen, lock screen or both.
 */
public final class WallpaperDialog extends Dialog {
    public final WallpaperHost host;

    public WallpaperDialog(Context context, WallpaperHost host) {
        super(context);
        this.host = host;
        // The layout is set first so the findViewById calls below find its buttons.
        setContentView(R.layout.dialog_wallpaper);
        findViewById(R.id.btn_home).setOnClickListener(new WallpaperChoiceClickListener(this, 0));
        findViewById(R.id.btn_lock).setOnClickListener(new WallpaperChoiceClickListener(this, 1));
        findViewById(R.id.btn_both).setOnClickListener(new WallpaperChoiceClickListener(this, 2));
        // Flag 3 is above 2, so this button only dismisses.
        findViewById(R.id.btn_cancel).setOnClickListener(new WallpaperChoiceClickListener(this, 3));
    }
}
