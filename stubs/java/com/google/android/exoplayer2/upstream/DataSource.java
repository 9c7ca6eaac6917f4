// Stand-in for ExoPlayer's DataSource (com.google.android.exoplayer2.upstream, not served by any
// registry here): a source of bytes opened from a DataSpec, with the factory that hands sources out.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    /** Opens the spec's URI; returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Reads up to readLength bytes; returns -1 at the end of the data. */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
