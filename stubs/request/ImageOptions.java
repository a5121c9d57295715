// Stand-in for Glide's RequestOptions: decode options by key.
package request;

import java.util.HashMap;

public class ImageOptions {
    private final HashMap<Object, Object> values = new HashMap<>();

    public ImageOptions set(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
