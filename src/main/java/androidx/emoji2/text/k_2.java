package androidx.emoji2.text;

import com.velnono.wallpapers.myactivity.MyWallpaperActivity;

/**
 * Kind 4 sets the activity's cached original as wallpaper with the flag.
 */
public final class k_2 implements Runnable {
    public final Object activity;
    public final int flag;
    public final int kind;

    public k_2(Object activity, int flag, int kind) {
        this.activity = activity;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        MyWallpaperActivity wallpaperActivity = (MyWallpaperActivity) activity;
        MyWallpaperActivity.setWallpaperFromFile(wallpaperActivity, wallpaperActivity.cacheFile, flag);
    }
}
