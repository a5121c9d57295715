package support;

import com.velnono.wallpapers.myactivity.MyWallpaperActivity;

import java.io.File;

import tasks.DownloadTask;
import ui.WallpaperSetResultRunnable;

/**
 * Sets the downloaded original as wallpaper with the flag; a failed download reports that the set failed.
 */
public final class WallpaperDownloadCallback implements DownloadTask.Callback {
    public final int flag;
    public final MyWallpaperActivity activity;

    public WallpaperDownloadCallback(int flag, MyWallpaperActivity activity) {
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        activity.cacheFile = file;
        MyWallpaperActivity.setWallpaperFromFile(activity, file, flag);
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new WallpaperSetResultRunnable(activity, 0));
    }
}
