// Stand-in for the YouTube Android Player API's YouTubeStandalonePlayer (no player app or API key here):
// createVideoIntent gives a plain VIEW intent of the video's watch page, which a browser or video app opens.
// The API key is not used.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {
    private static final String WATCH_URL = "https://www.youtube.com/watch";

    private YouTubeStandalonePlayer() {}

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId) {
        Uri uri = Uri.parse(WATCH_URL).buildUpon().appendQueryParameter("v", videoId).build();
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
