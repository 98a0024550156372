/*
 * Walks through the app's screens one by one. Each round builds the activity the last intent
 * names, prints it, grants any permission it asked for, and clicks it onward if it started
 * nothing. The next intent comes from the application shadow's queue of started activities. The
 * loop stops when a screen starts no other.
 */
package org.evlazo.WHOA

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * Starts the app as its launcher does, under Robolectric and against the stub API server: the
 * Application from the manifest, then the launcher activity, following each activity it starts. Permission requests are granted; a screen that
 * waits for the user is moved on with its continue button. Prints each screen and its visible texts
 * and saves a PNG of it in target/start. Not part of the test suite; README gives the command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        // A null launch intent means there is no launcher activity, and then the loop never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            ShadowLooper.idleMainLooper()
            show(activity)
            shadowOf(activity).lastRequestedPermission?.let {
                shadowOf(app).grantPermissions(*it.requestedPermissions)
                // An IntArray of zeros reports every permission as granted, since
                // PERMISSION_GRANTED is zero.
                activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size))
            }
            // Runs main-thread tasks due within the next second, so a screen that moves on after a
            // delay gets to start its next screen.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // Peeking leaves the queue intact. The button is clicked only when nothing has been
            // started yet, and a screen without one is skipped because findViewById returns null.
            if (shadowOf(app).peekNextStartedActivity() == null) activity.findViewById<View>(R.id.continue_button)?.performClick()
            intent = shadowOf(app).nextStartedActivity
            // Drains any further started intents, so the next round follows only the first one.
            while (shadowOf(app).nextStartedActivity != null) Unit
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        val png = File("target/start/${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        // Draws the decor view at its laid-out size. The native graphics mode on the class makes
        // the drawing produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (screenshot ${png.absolutePath})")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view and everything under it are skipped, so only texts on screen are printed.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
