// Stand-in for ObjectBox's Android scheduler: runs deliveries on a looper.
package schedulers;

import android.os.Handler;
import android.os.Looper;

public final class MainScheduler {
    public static MainScheduler instance;
    private final Handler handler;

    public MainScheduler(Looper looper) {
        handler = new Handler(looper);
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
