// Stand-in for the view helper's weak map of views.
package viewutil;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap<View, Object> weakViewMap = new WeakHashMap<>();
}
