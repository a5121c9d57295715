// Stand-in for Glide's Downsampler: the decode-format option key for bitmaps.
package bitmap;

public final class BitmapDownsampler {
    public static final String DECODE_FORMAT = "bitmap.DecodeFormat";
}
