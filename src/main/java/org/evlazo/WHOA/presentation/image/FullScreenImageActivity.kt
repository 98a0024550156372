/*
 * Shows the image named by the "image_url" intent extra full screen in a zoomable PhotoView,
 * loaded through Glide.
 */
package org.evlazo.WHOA.presentation.image

import android.content.Context
import android.os.Bundle
import com.applanga.android.Applanga
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView
import org.evlazo.WHOA.R
import org.evlazo.WHOA.base.BaseActivity

class FullScreenImageActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_image)
        val url= intent.getStringExtra("image_url")
        val imageView:PhotoView = findViewById(R.id.photo_view)
        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk,
        // so reopening the same URL can be served without downloading again; fitCenter scales the
        // whole image to fit inside the view.
        Glide.with(this).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL) .fitCenter().into(imageView)
    }
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.wrap(newBase)) //hooking applanga in attachBaseContext
    }
}
