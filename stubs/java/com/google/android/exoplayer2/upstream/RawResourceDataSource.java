// Stand-in for ExoPlayer's RawResourceDataSource (com.google.android.exoplayer2.upstream, not served
// by any registry here): reads a res/raw resource addressed as rawresource:///<id>.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a raw resource from its file descriptor and counts down the bytes left; call open before
 * read, and close frees both the stream and the descriptor.
 */
public final class RawResourceDataSource implements DataSource {
    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    private final Context context;
    private AssetFileDescriptor assetFileDescriptor;
    private FileInputStream inputStream;
    private long bytesRemaining;

    public RawResourceDataSource(Context context) {
        this.context = context;
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }

    /** Opens the spec's resource; returns the number of bytes that can be read, or -1 if unknown. */
    public long open(DataSpec dataSpec) throws IOException {
        Uri uri = dataSpec.uri;
        // The last segment of any URI is parsed here, unlike ExoPlayer, which first rejects
        // schemes other than rawresource.
        assetFileDescriptor = context.getResources().openRawResourceFd(Integer.parseInt(uri.getLastPathSegment()));
        if (assetFileDescriptor == null) {
            throw new IOException("Resource is compressed: " + uri);
        }
        inputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
        inputStream.getChannel().position(assetFileDescriptor.getStartOffset());
        long length = assetFileDescriptor.getLength();
        bytesRemaining = length == AssetFileDescriptor.UNKNOWN_LENGTH ? -1 : length;
        return bytesRemaining;
    }

    /** Reads up to readLength bytes; returns -1 at the end of the data. */
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (bytesRemaining == 0) {
            return -1;
        }
        int toRead = bytesRemaining == -1 ? readLength : (int) Math.min(bytesRemaining, readLength);
        int read = inputStream.read(buffer, offset, toRead);
        if (read != -1 && bytesRemaining != -1) {
            bytesRemaining -= read;
        }
        return read;
    }

    public void close() throws IOException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            inputStream = null;
            if (assetFileDescriptor != null) {
                assetFileDescriptor.close();
            }
            assetFileDescriptor = null;
        }
    }
}
