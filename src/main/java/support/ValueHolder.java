package support;

import com.velnono.wallpapers.myactivity.MyWallpaperActivity;

import java.io.File;

import tasks.DownloadTask;
import ui.DownloadStatusRunnable;

/**
 * Holds one value by kind: 26 a binding root, 18 a transition flag, 29 the activity whose download it calls back.
 */
public final class ValueHolder implements DownloadTask.Callback {
    public final int kind;
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onSuccess(File file) {
        MyWallpaperActivity activity = (MyWallpaperActivity) value;
        activity.runOnUiThread(new DownloadStatusRunnable(this, 0));
        activity.cacheFile = file;
        activity.saveToGallery(file);
    }

    @Override
    public void onFailure() {
        ((MyWallpaperActivity) value).runOnUiThread(new DownloadStatusRunnable(this, 1));
    }
}
