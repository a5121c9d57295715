// Stand-in for ObjectBox's IdGetter.
package w3;

public interface b {
    long getId(Object entity);
}
