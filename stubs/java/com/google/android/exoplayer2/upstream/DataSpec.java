// Stand-in for ExoPlayer's DataSpec (com.google.android.exoplayer2.upstream, not served by any
// registry here): what a DataSource is asked to open.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
