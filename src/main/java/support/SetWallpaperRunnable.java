/*
 * Sets the activity's cached file as wallpaper with the stored flag when run.
 */
package support;

import com.velnono.wallpapers.myactivity.MyWallpaperActivity;

/**
 * Kind 4 sets the activity's cached original as wallpaper with the flag.
 */
public final class SetWallpaperRunnable implements Runnable {
    public final MyWallpaperActivity activity;
    public final int flag;
    /**
     * Not read by run.
     */
    public final int kind;

    public SetWallpaperRunnable(MyWallpaperActivity activity, int flag, int kind) {
        this.activity = activity;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        // cacheFile is read when the runnable runs, not when it is built, so it uses whatever file
        // is cached at that moment.
        MyWallpaperActivity.setWallpaperFromFile(activity, activity.cacheFile, flag);
    }
}
