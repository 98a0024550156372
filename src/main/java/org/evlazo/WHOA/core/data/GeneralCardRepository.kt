/*
 * Supplies a fixed, hard-coded set of six cards. Each card pairs two heading strings, a text
 * string, a drawable, an alignment and a text colour with a bookmark name. Nothing is read from
 * storage or the network.
 */
package org.evlazo.WHOA.core.data

import android.view.Gravity.END
import android.view.Gravity.START

import javax.inject.Inject

import org.evlazo.WHOA.R
import org.evlazo.WHOA.commondata.BookmarkIdentifier
import org.evlazo.WHOA.core.domain.GeneralCard

/**
 * Has no dependencies, so the injector can create it without any bindings.
 */
class GeneralCardRepository @Inject constructor() {

    /**
     * Builds a new list on every call. The order of the list, not the leading number of each card,
     * sets position, so the card numbered 6 comes first and 1 to 5 follow.
     */
    fun getGeneralCardList(): List<GeneralCard> {
        // Alignment uses android.view.Gravity START or END, and the last argument is an Android
        // framework colour resource: white only for card 1 and black for the rest. The two
        // integers before the drawable differ from card to card and are passed through unchanged.
        return listOf(
            GeneralCard(
                6,
                R.string.general_sub_category_6,
                BookmarkIdentifier.REGIONAL_LINKS.getName(),
                R.string.public_home_pager_regional,
                R.string.public_home_pager_links,
                R.string.public_home_pager6_text,
                24,
                45,
                R.drawable.home6,
                START,
                android.R.color.black
            ),
            GeneralCard(
                1,
                R.string.general_sub_category_1,
                BookmarkIdentifier.STOP_THE_SPREAD.getName(),
                R.string.public_home_pager_stop,
                R.string.public_home_pager_spread,
                R.string.public_home_pager1_text,
                24,
                30,
                R.drawable.home1,
                START,
                android.R.color.white
            ),
            GeneralCard(
                2,
                R.string.general_sub_category_2,
                BookmarkIdentifier.PROTECT_YOURSELF.getName(),
                R.string.public_home_pager_am_i,
                R.string.public_home_pager_ill,
                R.string.public_home_pager2_text,
                24,
                45,
                R.drawable.home2,
                END,
                android.R.color.black
            ),
            GeneralCard(
                3,
                R.string.general_sub_category_3,
                BookmarkIdentifier.MYTH_BUSTERS.getName(),
                R.string.public_home_pager_myth,
                R.string.public_home_pager_busters,
                R.string.public_home_pager3_text,
                24,
                35,
                R.drawable.home3,
                END,
                android.R.color.black
            ),
            GeneralCard(
                4,
                R.string.general_sub_category_4,
                BookmarkIdentifier.COPING_WITH_STRESS.getName(),
                R.string.public_home_pager_coping,
                R.string.public_home_pager_stress,
                R.string.public_home_pager4_text,
                22,
                45,
                R.drawable.home5,
                END,
                android.R.color.black
            ),
            GeneralCard(
                5,
                R.string.general_sub_category_5,
                BookmarkIdentifier.TRAVEL_ADVICE.getName(),
                R.string.public_home_pager_travel,
                R.string.public_home_pager_advice,
                R.string.public_home_pager5_text,
                24,
                35,
                R.drawable.home4,
                START,
                android.R.color.black
            )
        )
    }
}
