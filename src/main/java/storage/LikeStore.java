package storage;

import com.velnono.wallpapers.mybean.Data;
import com.velnono.wallpapers.mybean.Data_;

import db.Database;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import queries.QueryCallable;

/**
 * Stores the like state: the stored row of the same image id gets it, or the data itself is stored.
 */
public final class LikeStore {
    public static void save(Data data) {
        io.objectbox.a_2<Data> box = Database.dataBox();
        QueryBuilder<Data> builder = box.d();
        builder.d(Data_.imId, data.getImId());
        Query<Data> query = builder.a();
        Data stored = (Data) query.j(new QueryCallable(query, 1));
        if (stored == null) {
            box.c(data);
        } else {
            stored.setLike(data.isLike());
            box.c(stored);
        }
    }
}
