// Stand-in for ExoPlayer's DataSource (com.google.android.exoplayer2.upstream, not served by any
// registry here): a source of bytes, with the factory that hands sources out. The app reads through
// RawResourceDataSource itself, so the interface declares none of the reading methods.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }
}
