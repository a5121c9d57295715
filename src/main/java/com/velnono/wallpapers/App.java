/*
 * Runs once at process start: records the instance, builds the category list from asset file names
 * ending in ".json" and opens the ObjectBox store in the app's files directory for Database.
 */
package com.velnono.wallpapers;

import android.app.Application;

import com.velnono.wallpapers.mybean.MyObjectBox;

import java.io.IOException;
import java.util.ArrayList;

import db.Database;

/**
 * Lists the categories from the bundled "<name>.json" assets and opens the ObjectBox store.
 */
public class App extends Application {

    public static App instance;
    /**
     * Replaced as a whole in onCreate, in the order the asset listing returns.
     */
    public static ArrayList<String> categories = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ArrayList<String> names = new ArrayList<>();
        // If listing the assets throws, no names are added and categories ends up empty.
        try {
            for (String file : getAssets().list("")) {
                if (file.endsWith(".json")) {
                    // Strips the suffix, e.g. "Nature.json" becomes "Nature".
                    names.add(file.substring(0, file.length() - ".json".length()));
                }
            }
        } catch (IOException ignored) { }
        categories = names;
        // Database.dataBox reads this store, so it must be opened before any box use.
        Database.store = MyObjectBox.builder().directory(getFilesDir()).build();
    }
}
