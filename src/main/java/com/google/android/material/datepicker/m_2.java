package com.google.android.material.datepicker;

import android.view.View;

import com.velnono.wallpapers.myactivity.MyWallpaperActivity;

import widgets.WallpaperDialog;

/**
 * Kind 5 shows the activity's wallpaper dialog, made on first use.
 */
public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public m_2(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyWallpaperActivity wallpaperActivity = (MyWallpaperActivity) activity;
        if (wallpaperActivity.wallpaperDialog == null) {
            wallpaperActivity.wallpaperDialog = new WallpaperDialog(wallpaperActivity, wallpaperActivity);
        }
        wallpaperActivity.wallpaperDialog.show();
    }
}
