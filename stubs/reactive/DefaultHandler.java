// Stand-in for ObjectBox's default error handler of a subscription: logs a failed query.
package reactive;

import android.util.Log;

public final class DefaultHandler {
    public void onError(Throwable error) {
        Log.e("ObjectBox", "Query of a subscription failed", error);
    }
}
