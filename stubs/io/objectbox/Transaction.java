// Stand-in for ObjectBox's write transaction: commits the entities its cursors changed.
package io.objectbox;

import java.util.LinkedHashSet;

public class Transaction {
    private final BoxStore store;
    final LinkedHashSet<EntityInfo> changed = new LinkedHashSet<>();

    Transaction(BoxStore store) {
        this.store = store;
    }

    void commit() {
        for (EntityInfo info : changed) {
            store.commit(info);
        }
    }
}
