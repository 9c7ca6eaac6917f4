package com.telravio.app.chuanbei.util;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.p;

/**
 * Hands out the same RawResourceDataSource on every call, preparing it each time through
 * VoicePlayer.
 */
public final class RawDataSourceFactory implements p.a_2 {
    private final RawResourceDataSource dataSource;

    public RawDataSourceFactory(RawResourceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final p b() {
        VoicePlayer.prepareSource(dataSource);
        return dataSource;
    }
}
