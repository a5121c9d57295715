// Stand-in for ObjectBox's IdGetter.
package io.objectbox.internal;

public interface IdGetter {
    long getId(Object entity);
}
