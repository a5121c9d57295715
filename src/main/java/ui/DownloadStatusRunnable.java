/*
 * Runs one of two actions on the activity kept in a ValueHolder, chosen by a fixed action code.
 * Code 0 only logs whether the activity read back through its selfRef is still present and not
 * destroyed. Any other code ends the download loading state and shows the download-failure toast.
 */
package ui;

import android.util.Log;
import android.widget.Toast;

import com.velnono.wallpapers.myactivity.MyWallpaperActivity;
import com.photo.house.wallpapers.R;

import support.ValueHolder;

public final class DownloadStatusRunnable implements Runnable{

    public final ValueHolder holder;
    public final int action;

    public DownloadStatusRunnable(ValueHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action){
            case 0:
                // Both casts need holder.value to be a MyWallpaperActivity, and get() may return
                // null, which the next check covers.
                MyWallpaperActivity activity = (MyWallpaperActivity) ((MyWallpaperActivity) holder.value).selfRef.get();
                if (activity != null && !activity.isDestroyed()) {
                    Log.d("-------MyApp---------","-------weakReference !=null");
                }else{
                    Log.d("-------MyApp---------","-------weakReference null");
                }
                break;
        // Every code other than 0 counts as a failed download, not just 1.
        default:
            ((MyWallpaperActivity) holder.value).setDownloadLoading(false);
            Toast.makeText(((MyWallpaperActivity) holder.value),(((MyWallpaperActivity) holder.value).getString(R.string.download_fail)),Toast.LENGTH_SHORT).show();
            break;
        }
    }
}
