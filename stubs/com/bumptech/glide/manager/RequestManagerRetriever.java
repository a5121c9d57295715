// Stand-in for Glide's RequestManagerRetriever: the request manager of an activity.
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    public RequestManager get(Activity activity) {
        return new RequestManager(activity);
    }
}
