/*
 * Supplies ExoPlayer with one fixed RawResourceDataSource, passing it to VoicePlayer.prepareSource
 * each time a source is requested; every call returns that same instance rather than a new one.
 */
package com.telravio.app.chuanbei.util;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class RawDataSourceFactory implements DataSource.Factory {
    private final RawResourceDataSource dataSource;

    public RawDataSourceFactory(RawResourceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final DataSource createDataSource() {
        VoicePlayer.prepareSource(dataSource);
        return dataSource;
    }
}
