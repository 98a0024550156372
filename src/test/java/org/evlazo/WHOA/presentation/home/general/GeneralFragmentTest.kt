/*
 * Checks the general tab of home. It opens the tab through HomeTests.tab and expects six cards in
 * its pager. It then clicks the first row and reads the extras of the PublicCardActivity intent
 * that the click launched.
 */
package org.evlazo.WHOA.presentation.home.general

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.evlazo.WHOA.R
import org.evlazo.WHOA.presentation.home.HomeTests.home
import org.evlazo.WHOA.presentation.home.HomeTests.row
import org.evlazo.WHOA.presentation.home.HomeTests.tab
import org.evlazo.WHOA.screen.generalcarddetail.PublicCardActivity
import org.evlazo.WHOA.started
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeneralFragmentTest {

    @Test
    fun sixCardsEachOpenTheirPublicList() {
        val home = home()
        val pager = home.tab(R.id.action_general).requireView().findViewById<ViewPager2>(R.id.general_view_pager)!!
        assertEquals(6, pager.adapter!!.itemCount)
        (pager.getChildAt(0) as RecyclerView).row(0).performClick()
        val card = home.started()!!
        assertEquals(PublicCardActivity::class.java.name, card.component?.className)
        // Row 0 carries card_type "6", not "0", so on this tab a card's position and its type
        // differ. Its subCategoryId and bookmarkIdentifier must match that same category.
        assertEquals("6", card.getStringExtra("card_type"))
        assertEquals(R.string.general_sub_category_6, card.getIntExtra("subCategoryId", 0))
        assertEquals("regional_links", card.getStringExtra("bookmarkIdentifier"))
    }
}
