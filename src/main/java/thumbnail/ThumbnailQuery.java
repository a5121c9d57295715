/*
 * Looks up the file path of the MINI_KIND thumbnail in MediaStore for an image or video Uri. kind
 * 0 queries image thumbnails and any other kind queries video thumbnails. The media id is taken
 * from the Uri's last path segment.
 */
package thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery implements ThumbnailSource {

    public final ContentResolver resolver;
    public final int kind;

    /**
     * Only the DATA column, the thumbnail's file path, is requested.
     */
    public final static String[] imageProjection = new String[] { MediaStore.Images.ImageColumns.DATA };
    public final static String[] videoProjection = new String[] { MediaStore.Video.VideoColumns.DATA };

    public ThumbnailQuery(ContentResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        switch (kind) {
            case 0: {
                // For a Uri ending in /42 the argument is "42", bound to the ? in
                // SELECT_IMAGE_THUMBNAIL; the returned Cursor may be null and otherwise must be
                // closed by the caller.
                String[] args = new String[] { uri.getLastPathSegment() };
                //KIND 指示请求 缩略图的类型
                //IMAGE_ID 缩略图相关的原图的ID
                return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, imageProjection, SELECT_IMAGE_THUMBNAIL, args, null);
            }
            default: {
                String[] args = new String[] { uri.getLastPathSegment() };
                return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, videoProjection, SELECT_VIDEO_THUMBNAIL, args, null);
            }
        }
    }

    /**
     * The MINI_KIND value is written into the selection text; only the media id is a bound
     * argument.
     */
    private final static String SELECT_IMAGE_THUMBNAIL =
            MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND + " AND " +
                    MediaStore.Images.Thumbnails.IMAGE_ID + " = ?";

    private final static String SELECT_VIDEO_THUMBNAIL =
            MediaStore.Video.Thumbnails.KIND + " = " + MediaStore.Video.Thumbnails.MINI_KIND + " AND " +
                    MediaStore.Video.Thumbnails.VIDEO_ID + " = ?";
}
