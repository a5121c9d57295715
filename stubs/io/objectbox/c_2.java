// Stand-in for ObjectBox's EntityInfo: what a generated entity class tells the store.
package io.objectbox;

import w3.a_2;
import w3.b;

public interface c_2 {
    i_2[] getAllProperties();

    a_2 getCursorFactory();

    String getDbName();

    Class<?> getEntityClass();

    int getEntityId();

    b getIdGetter();
}
