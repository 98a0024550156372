/*
 * Supplies ViewPager2 with totalPage SearchFragment pages, each built with its position as the
 * category number it loads.
 */
package org.evlazo.WHOA.presentation.search

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SearchFragmentAdapter(
    fragment: FragmentActivity,
    private val totalPage: Int
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = totalPage
    override fun createFragment(position: Int): SearchFragment = SearchFragment.newInstance(position)
}
