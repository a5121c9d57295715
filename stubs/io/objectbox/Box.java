// Stand-in for ObjectBox's Box: puts objects through their generated cursor and starts queries.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

public class Box<T> {
    public final BoxStore store;
    public final EntityInfo info;

    Box(BoxStore store, EntityInfo info) {
        this.store = store;
        this.info = info;
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Inserts (id 0) or updates the object, returning its id. */
    @SuppressWarnings("unchecked")
    public long put(T entity) {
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
