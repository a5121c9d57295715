// Stand-in for Glide's GIF options: the decode-format option key for GIFs.
package gif;

public final class GifDecodeOptions {
    public static final String DECODE_FORMAT = "gif.DecodeFormat";
}
