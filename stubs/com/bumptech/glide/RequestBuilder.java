// Stand-in for Glide's RequestBuilder: decodes a File or URL off the UI thread and sets it on an ImageView.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import bitmap.BitmapDownsampler;
import bitmap.CenterCropTransform;
import load.BitmapFormat;
import request.ImageOptions;
import transition.DrawableTransition;

public class RequestBuilder {
    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Object model;
    private ImageOptions options;
    private RequestBuilder thumbnail;
    private boolean centerCrop;

    RequestBuilder(Activity activity) {
        this.activity = activity;
    }

    /** The model: a File or a URL string. */
    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(ImageOptions options) {
        this.options = options;
        return this;
    }

    /** Cache option; the stand-in keeps no cache. */
    public RequestBuilder j() {
        return this;
    }

    /** Animation option; the stand-in does not animate. */
    public RequestBuilder o() {
        return this;
    }

    /** A request shown first, while this one loads. */
    public RequestBuilder thumbnail(RequestBuilder thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public RequestBuilder transform(CenterCropTransform transform) {
        centerCrop = true;
        return this;
    }

    /** Transition; the stand-in does not animate. */
    public RequestBuilder transition(DrawableTransition transition) {
        return this;
    }

    /** Target option; the stand-in loads into the view given to into. */
    public RequestBuilder z(Object option) {
        return this;
    }

    /** Loads the thumbnail, then the model, into view. */
    public void into(ImageView view) {
        new Thread(() -> {
            if (thumbnail != null) {
                thumbnail.show(view);
            }
            show(view);
        }).start();
    }

    private void show(ImageView view) {
        Bitmap bitmap = decode();
        if (bitmap == null) {
            return;
        }
        main.post(() -> {
            if (activity != null && activity.isDestroyed()) {
                return;
            }
            if (centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            view.setImageBitmap(bitmap);
        });
    }

    private Bitmap decode() {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        if (options != null && options.get(BitmapDownsampler.DECODE_FORMAT) == BitmapFormat.PREFER_RGB_565) {
            decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        try (InputStream in = open()) {
            return BitmapFactory.decodeStream(in, null, decodeOptions);
        } catch (IOException e) {
            return null;
        }
    }

    private InputStream open() throws IOException {
        if (model instanceof File) {
            return new FileInputStream((File) model);
        }
        URLConnection connection = new URL(String.valueOf(model)).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        return connection.getInputStream();
    }
}
