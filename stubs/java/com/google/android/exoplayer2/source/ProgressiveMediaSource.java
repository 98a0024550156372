// Stand-in for ExoPlayer 2.11's ProgressiveMediaSource: the media's URI with the data source factory that
// would load it. It loads nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ProgressiveMediaSource {
    private final Uri uri;
    private final DefaultDataSourceFactory dataSourceFactory;

    private ProgressiveMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * ExoPlayer's public class has neither this getter nor getDataSourceFactory; they let a run or
     * test read what would have been played.
     */
    public Uri getUri() {
        return uri;
    }

    public DefaultDataSourceFactory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public static class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri, dataSourceFactory);
        }
    }
}
