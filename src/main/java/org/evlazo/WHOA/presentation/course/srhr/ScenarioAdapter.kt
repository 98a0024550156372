/*
 * Shows a list of scenario cards, each labelled and wired from the progress saved for that
 * scenario. setItems swaps in a new list and redraws every row. onBindViewHolder passes each
 * Scenario to ScenarioViewHolder, which reads the stored progression and picks the button text,
 * the click action and whether the restart button shows. Clicks go to whatever listener
 * setListener last set; if none is set, taps do nothing.
 */
package org.evlazo.WHOA.presentation.course.srhr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.applanga.android.Applanga

import javax.inject.Inject

import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.Scenario
import org.evlazo.WHOA.core.local.WHOALocalDataSource
import org.evlazo.WHOA.utils.MyBounceInterpolator

class ScenarioAdapter @Inject constructor(
    val whoaLocalDataSource: WHOALocalDataSource
) : RecyclerView.Adapter<ScenarioAdapter.BaseViewHolder<*>>() {

    private var list: List<Scenario> = listOf()

    private lateinit var cardAnimation: Animation

    private var listener: ScenarioOnClickListener? = null

    fun setItems(list: List<Scenario>) {
        this.list = list
        this.notifyDataSetChanged()
    }

    fun setListener(onClickListener: ScenarioOnClickListener) {
        this.listener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Reloads the bounce animation each time a row view is inflated.
        initAnimation(parent.context)
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_course, parent, false)
        return ScenarioViewHolder(root)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val entry = list[position]
        // Only ScenarioViewHolder is ever created here, so any other holder type throws.
        when (holder) {
            is ScenarioViewHolder -> holder.bind(entry)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount() = list.size

    abstract class BaseViewHolder<out T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(scenario: @UnsafeVariance T)
    }

    private fun initAnimation(context: Context) {
        cardAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce)
        val interpolator = MyBounceInterpolator(1.0, 1.0)
        cardAnimation.interpolator = interpolator
    }

    inner class ScenarioViewHolder(itemView: View) : BaseViewHolder<Scenario>(itemView) {

        override fun bind(item: Scenario) {
            Applanga.setText(itemView.findViewById<TextView>(R.id.card_title), item.title)
            // Progress is read under the key item.index minus one, so a scenario with index 3
            // reads key 2.
            val progression = whoaLocalDataSource.getSRHRCourseScenarioProgression(item.index-1)
            // A value above numberOfQuestions counts as finished: with 5 questions, a progression
            // of 6 shows the review text and launches with reviewAnswer true.
            if (progression > item.numberOfQuestions) {
                Applanga.setText(itemView.findViewById<TextView>(R.id.action_launch_scenario_tv), Applanga.getStringNoDefaultValue(itemView.context, R.string.review_answer))
                itemView.findViewById<TextView>(R.id.action_launch_scenario_tv).setOnClickListener {
                    listener?.launchScenario(item,true)
                }
            } else {
                // Progression 2 through numberOfQuestions shows the continue text; 1 or less,
                // including a fresh scenario, shows the start text.
                if (progression > 1) {
                    Applanga.setText(itemView.findViewById<TextView>(R.id.action_launch_scenario_tv), Applanga.getStringNoDefaultValue(itemView.context, R.string.scenario_continue))
                } else {
                    Applanga.setText(itemView.findViewById<TextView>(R.id.action_launch_scenario_tv), Applanga.getStringNoDefaultValue(itemView.context, R.string.scenario_start))
                }
                itemView.findViewById<TextView>(R.id.action_launch_scenario_tv).setOnClickListener {
                    listener?.launchScenario(item)
                }
            }

            // Restart is visible only for finished scenarios and is hidden otherwise, so a
            // recycled row never keeps a stale button.
            if (progression > item.numberOfQuestions) {
                itemView.findViewById<TextView>(R.id.action_scenario_restart).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.action_scenario_restart).visibility = View.GONE
            }
            // Listeners are reattached on every bind because recycled views would otherwise still
            // point at the previous item.
            itemView.findViewById<TextView>(R.id.action_scenario_restart).setOnClickListener {
                listener?.restartScenario(item)
            }
        }

    }

}
