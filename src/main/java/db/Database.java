package db;

import com.velnono.wallpapers.mybean.Data;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * Holds the store that App opens.
 */
public final class Database {
    public static BoxStore store;

    public static Box<Data> dataBox() {
        return store.boxFor(Data.class);
    }
}
