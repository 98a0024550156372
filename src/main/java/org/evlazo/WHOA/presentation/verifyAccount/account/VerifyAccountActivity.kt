/*
 * Shows a pager with an email tab and a phone tab for verifying an account. The origin passed to
 * newInstance picks the header title and travels through the adapter to each tab, while the tab
 * labels come from Applanga.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.verify_account.*
import org.evlazo.WHOA.R
import org.evlazo.WHOA.utils.extensions.setApplangaText

@AndroidEntryPoint
class VerifyAccountActivity : Hilt_VerifyAccountActivity() {

    /**
     * The screen the flow started from. Here only PROFILE changes anything (the title); every
     * value is forwarded unchanged.
     */
    enum class VerifiedFrom{
        FAQ,
        FAQ_DETAIL,
        PROFILE,
        AR,
        SRHR,
    }

    companion object{

        /**
         * Key used both for the intent extra and for the fragment arguments that carry the
         * VerifiedFrom value.
         */
        const val IS_FROM = "IS_MODIFICATION"

        @JvmStatic
        fun newInstance(context: Context,isFrom: VerifiedFrom): Intent {
            val intent = Intent(context, VerifyAccountActivity::class.java)
            intent.putExtras(bundleOf(IS_FROM to isFrom))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verify_account)
        // The cast needs the extra that newInstance sets; without it, null is cast to a non-null
        // type and this throws.
        val verifiedFrom = intent?.getSerializableExtra(IS_FROM) as VerifiedFrom

        val title = if(verifiedFrom== VerifiedFrom.PROFILE){
            R.string.edit_account_title
        } else{
            R.string.verify_account_title
        }
        tv_title_header.setApplangaText(title)

        setUpPager(verifiedFrom)

        iv_close.setOnClickListener { finish() }
    }

    private fun setUpPager(verifiedFrom: VerifiedFrom) {
        // titles has two entries, so the pager has two pages: position 0 is email and position 1
        // is phone.
        pager.adapter = VerifyAccountFragmentAdapter(this, titles.size,verifiedFrom)
        TabLayoutMediator(tab_layout, pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    private val titles: List<String>
        get() = listOf(
            getLabel(R.string.email), getLabel(R.string.phone)
        )

    private fun getLabel(@StringRes key: Int) = Applanga.getString(key, Applanga.getStringNoDefaultValue(this, key))
        ?: ""

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.wrap(context))
    }
}
