// Stand-in for Glide's array pool (a type only).
package pool;

public final class BytePool {
}
