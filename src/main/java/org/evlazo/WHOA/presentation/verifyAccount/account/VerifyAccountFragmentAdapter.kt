/*
 * Supplies the pager's fragments. Position 0 is the email tab and every other position is the
 * phone tab, each created with the same VerifiedFrom origin. The page count is whatever the caller
 * passes.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.evlazo.WHOA.commondata.NewBaseFragment

class VerifyAccountFragmentAdapter(fragment: FragmentActivity,
                                   private val totalPage: Int,
                                   private val verifiedFrom: VerifyAccountActivity.VerifiedFrom) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return totalPage
    }

    override fun createFragment(position: Int): NewBaseFragment {
        return when (position) {
            0 -> VerifyAccountEmailFragment.newInstance(verifiedFrom)
            else -> VerifyAccountPhoneFragment.newInstance(verifiedFrom)
        }
    }
}
