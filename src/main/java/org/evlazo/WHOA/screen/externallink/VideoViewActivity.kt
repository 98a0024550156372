/*
 * Plays one video from the "url" intent extra in a PlayerView using ExoPlayer. onCreate builds the
 * player, attaches it to the view and starts playback. onDestroy releases it, and the player field
 * is kept so that onDestroy can reach it.
 */
package org.evlazo.WHOA.screen.externallink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.applanga.android.Applanga
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import org.evlazo.WHOA.R
import org.evlazo.WHOA.base.BaseActivity

class VideoViewActivity : BaseActivity() {
    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_videoview)
        val bundle = intent.extras
        val player = ExoPlayerFactory.newSimpleInstance(this)
        this.player = player
        findViewById<PlayerView>(R.id.player_view).setPlayer(player)

        // DefaultDataSourceFactory chooses a loader by URI scheme, such as HTTP, file or asset,
        // and sends this user agent on HTTP requests.
        val factory = DefaultDataSourceFactory(this, Util.getUserAgent(this, applicationInfo.name))
        val url = if (bundle != null) bundle.getString("url") else ""
        // A progressive source reads a single media file rather than an adaptive-stream manifest.
        val mediaSource = ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.parse(url))
        player.prepare(mediaSource)
        // With playWhenReady set, playback starts as soon as enough is buffered.
        player.playWhenReady = true
    }

    override fun onDestroy() {
        // Releasing frees the player's decoders and loaders. Setting the field to null afterwards
        // keeps the released instance from being reused.
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.wrap(context))
    }
}
