/*
 * Sets up content-list tests and reads their results. fresh must run before a test opens a screen,
 * because it swaps the database and Retrofit instances the app reads. io sends Room work to a
 * worker thread. cards and rows pump the main looper and force a layout, so the RecyclerView has
 * children to inspect.
 */
package org.evlazo.WHOA

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.core.domain.HomeCard
import org.evlazo.WHOA.presentation.carddetail.CardActivity
import org.evlazo.WHOA.database.AppDatabase
import org.evlazo.WHOA.database.bookmark.BookmarkDao
import org.evlazo.WHOA.database.bookmark.BookmarkEntity
import org.evlazo.WHOA.http.retrofit.APIClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stubserver.StubServer

/** Shared steps of the content-list and bookmark tests. */
object ContentTests {
    /**
     * Starts the stub server, drops the database instance AppDatabase keeps from an earlier test's app, and has
     * APIClient's callbacks run on the main thread, as Retrofit does on a device (on a JVM they run on OkHttp's).
     */
    fun fresh() {
        StubServer.start()
        // Clearing the static singleton makes the next getInstance build a database for the
        // current test's application, not reuse one tied to an earlier application.
        AppDatabase::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Called first so the static retrofit field is filled before it is read and rebuilt below.
        APIClient.get()
        val retrofit = APIClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
        val main = Handler(Looper.getMainLooper())
        // Rebuilds from the existing instance, so its base URL and converters stay and only
        // callback delivery changes. Since callbacks are posted to the main looper, they run when
        // a test idles it.
        retrofit.set(null, (retrofit.get(null) as Retrofit).newBuilder().callbackExecutor { main.post(it) }.build())
    }

    /** Runs [block] off the main thread, as Room requires, and returns its result. */
    fun <T> io(block: BookmarkDao.() -> T): T = Executors.newSingleThreadExecutor()
        .submit<T> { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).bookmarkDao().block() }.get()

    /** Stores a bookmark of guidance 101 as saved before the server's last update of it. */
    fun storeOutdatedBookmark() = io {
        insert(BookmarkEntity().apply {
            // primaryId joins the resource kind and its id, in the same form as guidance.1 in the
            // DAO tests.
            primaryId = "guidance.101"; id = "101"; title = "Old title"; updatedAt = "2020-01-01"; externalLink = "old link"
            resourceCategory = R.string.card_name; resourceSubCategory = R.string.card_guidance
        })
    }

    /** The card detail screen as a home card opens it: category [id] with the page counts the home screen passes. */
    fun openCard(id: Int, guidances: Int = 0, courses: Int = 0, toolboxes: Int = 0): CardActivity =
        Robolectric.buildActivity(CardActivity::class.java, CardActivity.newInstance(RuntimeEnvironment.getApplication(),
            HomeCard(id = id, image = R.drawable.ic_case_management, title = R.string.card_name, subtitle = R.string.resource_case_content,
                background = R.drawable.home_card_bg1, categoryId = R.string.card_name, guidanceCount = guidances,
                toolboxCount = toolboxes, courseCount = courses, totalCount = guidances + courses + toolboxes))).setup().get()

    /** The cards listed once a load has delivered [count] of them. */
    fun CardActivity.cards(count: Int): List<View> {
        // Polls because rows arrive after a network callback. A count that never matches fails the
        // timed wait instead of returning a short list.
        waitUntil { view<RecyclerView>(R.id.cardRecyclerView).rows().size == count }
        return view<RecyclerView>(R.id.cardRecyclerView).rows()
    }

    /** The row views of the list, laid out a phone's width wide and tall enough for every row. */
    fun RecyclerView.rows(): List<View> {
        // Runs pending main-thread work first, such as adapter updates posted by callbacks.
        idle()
        // A RecyclerView creates only the rows that fit its height, so an exact 20000-pixel height
        // lets every row of a short test list be laid out.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    fun View.text(id: Int): String = find<android.widget.TextView>(id).text.toString()
}
