/*
 * Opens the activity's set-wallpaper dialog, creating it on the first click and keeping it on the
 * activity so later clicks show the same dialog.
 */
package ui;

import android.view.View;

import com.velnono.wallpapers.myactivity.MyWallpaperActivity;

import widgets.WallpaperDialog;

/**
 * Kind 5 shows the activity's wallpaper dialog, made on first use.
 */
public final class SetWallpaperClickListener implements View.OnClickListener {
    /**
     * Not read by onClick.
     */
    public final int kind;
    public final MyWallpaperActivity activity;

    public SetWallpaperClickListener(int kind, MyWallpaperActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.wallpaperDialog == null) {
            // The activity is passed both as the dialog's Context and as the WallpaperHost that
            // receives the choice.
            activity.wallpaperDialog = new WallpaperDialog(activity, activity);
        }
        activity.wallpaperDialog.show();
    }
}
