// Stand-in for ObjectBox's Box: puts objects through their generated cursor and starts queries.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

public class a_2<T> {
    public final BoxStore store;
    public final c_2 info;

    a_2(BoxStore store, c_2 info) {
        this.store = store;
        this.info = info;
    }

    /** Query builder. */
    public QueryBuilder<T> d() {
        return new QueryBuilder<>(this);
    }

    /** Put: inserts (id 0) or updates the object, returning its id. */
    @SuppressWarnings("unchecked")
    public long c(T entity) {
        Transaction transaction = new Transaction(store);
        Cursor<T> cursor = (Cursor<T>) info.getCursorFactory().createCursor(transaction, store.nextHandle(), store);
        long id;
        try {
            id = cursor.put(entity);
        } finally {
            cursor.close();
        }
        transaction.commit();
        return id;
    }
}
