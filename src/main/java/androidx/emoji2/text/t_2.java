package androidx.emoji2.text;

import com.velnono.wallpapers.myactivity.MyWallpaperActivity;

import java.io.File;

import tasks.DownloadTask;
import ui.DownloadStatusRunnable;

/**
 * Holds one value by kind: 26 a binding root, 18 a transition flag, 29 the activity whose download it calls back.
 */
public final class t_2 implements DownloadTask.Callback {
    public final int kind;
    public final Object b_2;

    public t_2(int kind, Object b_2) {
        this.kind = kind;
        this.b_2 = b_2;
    }

    @Override
    public void onSuccess(File file) {
        MyWallpaperActivity activity = (MyWallpaperActivity) b_2;
        activity.runOnUiThread(new DownloadStatusRunnable(this, 0));
        activity.cacheFile = file;
        activity.saveToGallery(file);
    }

    @Override
    public void onFailure() {
        ((MyWallpaperActivity) b_2).runOnUiThread(new DownloadStatusRunnable(this, 1));
    }
}
