/*
 * Fills ImageViews from remote URLs, or from icons that CommonUtility picks for a URL.
 */
package org.evlazo.WHOA.utils.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import org.evlazo.WHOA.utils.CommonUtility

fun ImageView.displayRemoteImage(url: String) {
    // The load is tied to this view's lifecycle, and DiskCacheStrategy.ALL keeps both the
    // downloaded image and the resized image on disk.
    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}

/**
 * The fallback picture for the kind of file or link that url points to.
 */
fun ImageView.setFallBackImage(url: String) {
    // A new CommonUtility is created on each call.
    setImageResource(CommonUtility(context).getFallBackImage(url))
}

/**
 * The icon for the kind of file or link that url points to.
 */
fun ImageView.setThumbnail(url: String) {
    setImageResource(CommonUtility(context).getThumbnail(url))
}

fun ShapeableImageView.setRoundCorner(radius: Float) {
    CommonUtility(context).roundImage(this, radius)
}
