// Stand-in for Glide's entry point: b(context).c(activity).l(type) starts an image request for that activity.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class b {
    private final Activity activity;

    private b(Activity activity) {
        this.activity = activity;
    }

    public static b b(Context context) {
        return new b(null);
    }

    public b c(Activity activity) {
        return new b(activity);
    }

    public m_2 l(Class<?> resourceType) {
        return new m_2(activity);
    }
}
