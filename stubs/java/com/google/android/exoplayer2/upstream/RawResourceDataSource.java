// Stand-in for ExoPlayer's RawResourceDataSource (com.google.android.exoplayer2.upstream, not served
// by any registry here): reads a res/raw resource addressed as rawresource:///<id>.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RawResourceDataSource implements DataSource {
    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    private final Context context;
    private Uri uri;
    private AssetFileDescriptor assetFileDescriptor;
    private InputStream inputStream;
    private long bytesRemaining;

    public RawResourceDataSource(Context context) {
        this.context = context;
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        if (!RAW_RESOURCE_SCHEME.equals(uri.getScheme())) {
            throw new IOException("URI must use scheme " + RAW_RESOURCE_SCHEME + ": " + uri);
        }
        int id;
        try {
            id = Integer.parseInt(uri.getLastPathSegment());
        } catch (NumberFormatException | NullPointerException e) {
            throw new IOException("Resource identifier must be an integer: " + uri);
        }
        assetFileDescriptor = context.getResources().openRawResourceFd(id);
        if (assetFileDescriptor == null) {
            throw new IOException("Resource is compressed: " + uri);
        }
        FileInputStream in = new FileInputStream(assetFileDescriptor.getFileDescriptor());
        in.getChannel().position(assetFileDescriptor.getStartOffset());
        inputStream = in;
        long length = assetFileDescriptor.getLength();
        bytesRemaining = length == AssetFileDescriptor.UNKNOWN_LENGTH ? -1 : length;
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int toRead = bytesRemaining == -1 ? readLength : (int) Math.min(bytesRemaining, readLength);
        int read = inputStream.read(buffer, offset, toRead);
        if (read == -1) {
            return -1;
        }
        if (bytesRemaining != -1) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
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
