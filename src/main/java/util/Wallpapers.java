/*
 * Turns bundled wallpaper JSON into Data lists and starts background downloads.
 */
package util;

import android.util.Log;

import com.velnono.wallpapers.mybean.Data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import tasks.DownloadTask;

public final class Wallpapers {

    /**
     * Downloads url to path on a new thread; the callback gets the file, or a failure.
     */
    public static DownloadTask download(String url, String path, DownloadTask.Callback callback) {
        DownloadTask task = new DownloadTask(url, new File(path), callback);
        // One new thread per call; callbacks therefore run off the UI thread, and the returned
        // task is what a caller keeps to cancel.
        new Thread(task).start();
        return task;
    }

    /**
     * Parses a JSON array of wallpapers into Data of that category. A JSON error gives the items read so far.
     */
    public static ArrayList<Data> parseList(String json, String category) {
        ArrayList<Data> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            // Items are added one by one, so an error partway keeps those already built.
            for (int n = 0; n < array.length(); n++) {
                // A non-object element throws here; in "[{...}, 5]" the 5 stops parsing with one
                // item kept.
                JSONObject item = array.getJSONObject(n);
                Data data = new Data();
                // The category comes from the argument, not the JSON.
                data.setCategoryName(category);
                // A missing key yields null rather than an empty string; search skips null
                // descriptions.
                data.setImId(item.optString("imId", null));
                data.setDescription(item.optString("description", null));
                data.setFullUrl(item.optString("fullUrl", null));
                data.setPreviewUrl1080(item.optString("previewUrl1080", null));
                data.setPreviewUrl400(item.optString("previewUrl400", null));
                data.setPreviewUrl200(item.optString("previewUrl200", null));
                data.setAuthorName(item.optString("authorName", null));
                data.setAuthorHeader(item.optString("authorHeader", null));
                data.setAuthorHtml(item.optString("authorHtml", null));
                list.add(data);
            }
        } catch (JSONException e) {
            // Invalid text such as "[{" fails in the JSONArray constructor, so the list stays
            // empty.
            Log.e("-------MyApp---------", "bad wallpaper list of " + category, e);
        }
        return list;
    }
}
