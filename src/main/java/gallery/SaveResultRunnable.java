/*
 * Reports the end of a gallery save: it hides the download progress, then toasts success or
 * failure based solely on whether uri is null.
 */
package gallery;

import android.net.Uri;
import android.widget.Toast;

import com.photo.house.wallpapers.R;
import com.velnono.wallpapers.myactivity.MyWallpaperActivity;

import java.io.File;

/**
 * Ends the download spinner and tells whether the gallery copy was saved (uri not null).
 */
public final class SaveResultRunnable implements Runnable {
    public final MyWallpaperActivity activity;
    public final Uri uri;
    /**
     * Kept with the result but not read by run.
     */
    public final File file;

    public SaveResultRunnable(MyWallpaperActivity activity, Uri uri, File file) {
        this.activity = activity;
        this.uri = uri;
        this.file = file;
    }

    @Override
    public void run() {
        activity.setDownloadLoading(false);
        // A non-null uri gives download_success, null gives download_fail.
        Toast.makeText(activity, activity.getString(uri != null ? R.string.download_success : R.string.download_fail),
                Toast.LENGTH_SHORT).show();
    }
}
