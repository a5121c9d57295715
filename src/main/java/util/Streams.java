/*
 * Reads an InputStream fully and decodes it as UTF-8.
 */
package util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class Streams {
    /**
     * The whole stream as UTF-8; the stream is closed after.
     */
    public static String readString(InputStream stream) throws IOException {
        // Try-with-resources closes the given stream on success and on any exception.
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end; only the bytes read are copied.
            for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            // Decoded once from all bytes, so a multi-byte UTF-8 character split across two
            // buffers stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
