// Stand-in for ObjectBox's QueryBuilder: equality conditions on properties.
package io.objectbox.query;

import java.util.HashMap;

import io.objectbox.Box;
import io.objectbox.Property;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final HashMap<Integer, Object> conditions = new HashMap<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property property, String value) {
        conditions.put(property.id, value);
        return this;
    }

    /** property is true (booleans are stored as 1). */
    public QueryBuilder<T> isTrue(Property property) {
        conditions.put(property.id, 1L);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, conditions);
    }
}
