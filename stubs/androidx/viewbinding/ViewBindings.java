// Stand-in for AndroidX ViewBindings: finds a view by id under a root's children.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int n = 0; n < group.getChildCount(); n++) {
            View found = group.getChildAt(n).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
