/*
 * Supplies ViewPager pages built from a fixed array of layout resources, one page per layout. On
 * the first three pages, the matching entry of the counts array is shown in a t_most_count text
 * view, which is hidden while that count is zero. Each page object is the inflated view itself, so
 * isViewFromObject compares by identity.
 */
package org.evlazo.WHOA.presentation.carddetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.applanga.android.Applanga

import java.util.Objects

import org.evlazo.WHOA.R

class CardViewPageAdapter(
    cardLayouts: IntArray,
    notificationCounts: IntArray
) : PagerAdapter() {
    private val layouts: IntArray = cardLayouts
    private var counts: IntArray = notificationCounts

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the view is added to the container explicitly below.
        val v = Objects.requireNonNull(inflater).inflate(layouts[position], container, false)
        val t_most_count = v.findViewById<TextView>(R.id.t_most_count)

        // Positions 0 to 2 need a counts entry and a t_most_count view in their layout; other
        // positions skip the badge.
        when (position) {
            // For example, a count of 3 shows the text 3, while 0 hides the view but keeps its
            // space.
            0 -> if (counts[position] == 0) {
                t_most_count.visibility = View.INVISIBLE
            } else {
                t_most_count.visibility = View.VISIBLE
                Applanga.setText(t_most_count, counts[position].toString())
            }
            1 -> if (counts[position] == 0) {
                t_most_count.visibility = View.INVISIBLE
            } else {
                t_most_count.visibility = View.VISIBLE
                Applanga.setText(t_most_count, counts[position].toString())
            }
            2 -> if (counts[position] == 0) {
                t_most_count.visibility = View.INVISIBLE
            } else {
                t_most_count.visibility = View.VISIBLE
                Applanga.setText(t_most_count, counts[position].toString())
            }
        }
        container.addView(v)
        return v
    }

    override fun getCount(): Int {
        return layouts.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }
}
