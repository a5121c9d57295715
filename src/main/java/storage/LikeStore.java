package storage;

import com.velnono.wallpapers.mybean.Data;
import com.velnono.wallpapers.mybean.Data_;

import db.Database;
import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import queries.QueryCallable;

/**
 * Stores the like state: the stored row of the same image id gets it, or the data itself is stored.
 */
public final class LikeStore {
    public static void save(Data data) {
        Box<Data> box = Database.dataBox();
        QueryBuilder<Data> builder = box.query();
        builder.equal(Data_.imId, data.getImId());
        Query<Data> query = builder.build();
        Data stored = (Data) query.callInReadTx(new QueryCallable(query, 1));
        if (stored == null) {
            box.put(data);
        } else {
            stored.setLike(data.isLike());
            box.put(stored);
        }
    }
}
