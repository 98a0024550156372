/*
 * Opens the literature tab of home and expects six categories in its list. It clicks rows 3 and 4
 * and checks that each launched LiteratureCardActivity intent carries the row position, the
 * category's string resource and its bookmark key.
 */
package org.evlazo.WHOA.presentation.literature

import androidx.recyclerview.widget.RecyclerView
import org.evlazo.WHOA.R
import org.evlazo.WHOA.presentation.home.HomeTests.home
import org.evlazo.WHOA.presentation.home.HomeTests.row
import org.evlazo.WHOA.presentation.home.HomeTests.tab
import org.evlazo.WHOA.screen.literaturecarddetail.LiteratureCardActivity
import org.evlazo.WHOA.started
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiteratureFragmentTest {

    @Test
    fun eachCategoryOpensItsOwnList() {
        val home = home()
        val list = home.tab(R.id.action_literature).requireView().findViewById<RecyclerView>(R.id.literature_recyclerview)!!
        assertEquals(6, list.adapter!!.itemCount)
        // rows 3 and 4 are prediction and diagnosis, as the repository lists them
        mapOf(3 to (R.string.literature_prediction to "prediction"), 4 to (R.string.literature_diagnosis to "diagnosis"))
            .forEach { (position, category) ->
                list.row(position).performClick()
                val card = home.started()!!
                assertEquals(LiteratureCardActivity::class.java.name, card.component?.className)
                // card_type is the position as a string, for example row 3 gives "3", unlike the
                // general tab where row 0 gives "6".
                assertEquals(position.toString(), card.getStringExtra("card_type"))
                assertEquals(category.first, card.getIntExtra("subCategoryId", 0))
                assertEquals(category.second, card.getStringExtra("bookmarkIdentifier"))
            }
    }
}
