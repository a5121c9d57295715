// Stand-in for ObjectBox's EntityInfo: what a generated entity class tells the store.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo {
    Property[] getAllProperties();

    CursorFactory getCursorFactory();

    String getDbName();

    Class<?> getEntityClass();

    int getEntityId();

    IdGetter getIdGetter();
}
