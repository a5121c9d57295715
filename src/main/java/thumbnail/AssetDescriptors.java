/*
 * Opens a content Uri read-only as an AssetFileDescriptor through the ContentResolver;
 * FileNotFoundException is thrown when the provider cannot open it.
 */
package thumbnail;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class AssetDescriptors {

    // 以只读方式打开媒体文件的描述符
    public static AssetFileDescriptor openDescriptor(ContentResolver resolver, Uri uri)
            throws FileNotFoundException {
        return resolver.openAssetFileDescriptor(uri, "r", null);
    }
}
