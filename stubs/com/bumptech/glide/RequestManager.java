// Stand-in for Glide's RequestManager: starts image requests for one activity.
package com.bumptech.glide;

import android.app.Activity;

public final class RequestManager {
    private final Activity activity;

    public RequestManager(Activity activity) {
        this.activity = activity;
    }

    public RequestBuilder as(Class<?> resourceType) {
        return new RequestBuilder(activity);
    }
}
