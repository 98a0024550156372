/*
 * Shows one remote image whose address comes from the "url" intent extra, loading it with Glide
 * into image_view. An address containing ".gif" is loaded as an animated GIF. Any other address is
 * loaded with a listener that hides the progress bar on success or failure, and with every kind of
 * disk caching on.
 */
package org.evlazo.WHOA.screen.externallink

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.applanga.android.Applanga
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.android.synthetic.main.activity_imageview.*
import org.evlazo.WHOA.R
import org.evlazo.WHOA.base.BaseActivity

class ImageViewActivity : BaseActivity() {
    private var url: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imageview)
        val extra = intent.extras

        // Without extras nothing is loaded.
        extra?.let {
            url = extra.getString("url")

            // This is a case-sensitive substring test: "a.gif?x=1" takes the GIF branch but
            // "A.GIF" does not. A null url makes the test false.
            if (url?.contains(".gif") == true)
                Glide.with(this).asGif().load(url).into(image_view)
            else {
                Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        // Returning false lets Glide go on with its default failure handling, such
                        // as setting an error drawable on the target.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        // Returning false again lets Glide place the drawable into image_view
                        // itself.
                        return false
                    }
                }).diskCacheStrategy(DiskCacheStrategy.ALL).into(image_view)
            }
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.wrap(context))
    }
}
