// Stand-in for ExoPlayer 2.11's DefaultDataSourceFactory: keeps the user agent that requests for the media
// would carry. It opens no data source.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
