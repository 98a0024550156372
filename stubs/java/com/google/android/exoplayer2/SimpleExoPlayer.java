// Stand-in for ExoPlayer 2.11's SimpleExoPlayer. It decodes and plays nothing: prepare keeps the media
// source (and so its URI), playWhenReady keeps whether playback was asked to start once ready, release
// drops both.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public class SimpleExoPlayer {
    private ProgressiveMediaSource mediaSource;
    private boolean playWhenReady;

    SimpleExoPlayer() {}

    public void prepare(ProgressiveMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public ProgressiveMediaSource getMediaSource() {
        return mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void release() {
        mediaSource = null;
        playWhenReady = false;
    }
}
