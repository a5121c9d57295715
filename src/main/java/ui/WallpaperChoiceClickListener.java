package ui;

import android.view.View;

import widgets.WallpaperDialog;

public final class WallpaperChoiceClickListener implements View.OnClickListener {

    public final WallpaperDialog dialog;
    public final int flag;

    public WallpaperChoiceClickListener(WallpaperDialog dialog, int flag) {
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public void onClick(View v) {
        // Flags 0 to 2 set the wallpaper there. Any other value is cancel.
        if (flag <= 2) {
            dialog.host.setWallpaper(flag);
        }
        dialog.dismiss();
    }
}
