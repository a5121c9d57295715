// Stand-in for Glide's DecodeFormat.
package load;

public enum BitmapFormat {
    PREFER_RGB_565
}
