/*
 * Binds onboarding slides into pager pages. Each slide sets an image, a title and a description,
 * and the terms-and-conditions slide turns part of its description into a bold, underlined link.
 * setItem swaps the list and redraws every page. onCreateViewHolder builds the helpers the link
 * needs, so they exist before any bind reaches setCustomUnderlineText. Only one holder type is
 * ever created, so binding any other type throws.
 */
package org.evlazo.WHOA.presentation.onboarding

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.applanga.android.Applanga
import kotlinx.android.synthetic.main.onboarding_pager.view.*
import org.evlazo.WHOA.R
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.core.domain.OnBoardingPart
import org.evlazo.WHOA.utils.IntentUtility
import org.evlazo.WHOA.utils.extensions.setApplangaText
import kotlin.math.roundToInt

class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.BaseViewHolder<*>>() {
    private var list = listOf<OnBoardingPart>()

    lateinit var intentUtility: IntentUtility
    lateinit var covidPref: CovidPref

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Both helpers are rebuilt from the parent context on each holder creation, and the
        // clickable span reads them when tapped.
        intentUtility = IntentUtility(parent.context)
        covidPref = CovidPref(parent.context)
        return OnBoardingPagerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.onboarding_pager, parent, false))
    }

    override fun getItemCount(): Int = list.size

    fun setItem(list: List<OnBoardingPart>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItemAtPosition(position: Int): OnBoardingPart = list[position]

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = list[position]

        when (holder) {
            is OnBoardingPagerViewHolder -> holder.bind(item)
            else -> throw IllegalArgumentException()
        }
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class OnBoardingPagerViewHolder(itemView: View) : BaseViewHolder<OnBoardingPart>(itemView) {
        override fun bind(item: OnBoardingPart) {
            with(itemView) {
                image_illustration.setImageResource(item.image)
                tv_onboarding_title.setApplangaText(item.title)
                // A null description clears the text, so a recycled page does not keep the
                // previous slide's description.
                if (item.description == null) {
                    Applanga.setText(tv_onboarding_description, "")
                } else {
                    if (item.id == OnBoardingPart.TERM_AND_CONDITION_SLIDE) {
                        setCustomUnderlineText(tv_onboarding_description, itemView.context)
                    } else {
                        tv_onboarding_description.setApplangaText(item.description)
                    }
                }
            }
        }
    }
    private fun setCustomUnderlineText(textView: TextView, context: Context) {
        // The localized string needs two '$' markers, and the text between the first and the last
        // one becomes the link.
        val styledText: SpannableString = SpannableString(Applanga.getStringNoDefaultValue(context, R.string.terms_and_conditions_onboarding))
        val builder: SpannableStringBuilder = SpannableStringBuilder(styledText)

        // Example: for "Read $Terms$ now" the first '$' is at 5 and the last at 11, so the span
        // runs from 6 up to 11, which is "Terms".
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Opens the terms page in an in-app browser, using the localized base string
                // followed by the app language and a fixed version parameter.
                intentUtility.launchInAppBrowser(Applanga.getStringNoDefaultValue(context, R.string.terms_and_condition) + covidPref.appLanguage + "&v=1.1")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Stops ClickableSpan's own underline, so the UnderlineSpan added next is the one
                // that draws it.
                ds.isUnderlineText = false
            }
        }, styledText.indexOf('$') + 1, styledText.lastIndexOf('$'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(UnderlineSpan(), styledText.indexOf('$') + 1, styledText.lastIndexOf('$'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.BOLD), styledText.indexOf('$') + 1, styledText.lastIndexOf('$'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Deleting the first '$' shifts the spans left by one, to 5 up to 10 in the example. The
        // second delete then removes the '$' now at 10, just past the spans' exclusive end, so
        // "Terms" stays covered.
        builder.delete(builder.toString().indexOf('$'), builder.toString().indexOf('$') + 1)
        builder.delete(builder.toString().lastIndexOf('$'), builder.toString().lastIndexOf('$') + 1)

        Applanga.setText(textView,builder)
        textView.textSize = 12f
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the colour LinkMovementMethod paints over a tapped span.
        textView.highlightColor = Color.TRANSPARENT

        // The cast requires the description to sit directly in a ConstraintLayout; otherwise it
        // throws ClassCastException.
        val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
        // Converts 20dp to pixels, which gives 40 on a screen of density 2.0.
        layoutParams.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).roundToInt()
        textView.layoutParams = layoutParams
    }
}
