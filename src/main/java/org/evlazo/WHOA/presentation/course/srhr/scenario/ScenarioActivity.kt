/*
 * Shows one scenario of a course as a chat-like run of question bubbles followed by tappable
 * answer cards, and lets the learner move on through the course's scenarios. onCreate reads the
 * course, the starting scenario index and the review flag from the intent, then observes the view
 * model's state; each emission appends views to question_container, either every reached question
 * (review mode) or only the current one. Tapping the correct choice of the current question raises
 * currentQuestion, saves it through setScenarioProgression and shows either the next-question
 * button or the well-done bubbles and the next-scenario button. refreshViewsWithScenarioID clears
 * the container and asks the view model to load the details for scenarioID.
 */
package org.evlazo.WHOA.presentation.course.srhr.scenario

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.text.HtmlCompat

import com.applanga.android.Applanga
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_scenario.*

import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.data.CourseRepository
import org.evlazo.WHOA.core.domain.ScenarioDetail
import org.evlazo.WHOA.core.domain.WHOACourse
import org.evlazo.WHOA.framework.datasource.network.model.ScenarioDetailsResponse
import org.evlazo.WHOA.presentation.image.FullScreenImageActivity
import org.evlazo.WHOA.utils.extensions.dpToPx
import org.evlazo.WHOA.utils.extensions.scrollToBottom

@AndroidEntryPoint
class ScenarioActivity : Hilt_ScenarioActivity() {

    /**
     * 1-based position of the question the learner is on; questions[currentQuestion - 1] is the
     * one shown, and a value above the question count means the scenario is finished.
     */
    private var currentQuestion = 0
    /**
     * Avatars from the last loaded scenario; only the customer URL is read, for non-learner
     * bubbles.
     */
    private var avatars: ScenarioDetailsResponse.Avatar? = null
    private var srhrCourse: WHOACourse? = null
    /**
     * When true, every reached question is shown at once, correct explanations start expanded and
     * tapping a choice never changes progress.
     */
    private var reviewAnswer = false
    /**
     * 0-based index into srhrCourse.scenarios; the next-scenario button increments it in place
     * instead of starting a new activity.
     */
    private var scenarioID: Int = 0

    @Inject lateinit var courseRepository: CourseRepository

    private val viewModel by viewModels<ScenarioViewModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scenario)

        //get intent object
        srhrCourse = intent.getParcelableExtra("srhr_course")
        // A missing extra falls back to 0, the first scenario.
        scenarioID = intent.getIntExtra("scenarioID", 0)
        reviewAnswer = intent.getBooleanExtra("review_answer", false)

        // Resetting the stored progression to question 1 happens before any details are requested,
        // so the first state emission starts the scenario from its first question.
        val restart = intent.getBooleanExtra("scenario_restart", false)
        if (restart) {
            viewModel.setScenarioProgression(scenarioID, 1)
        }

        initViews()
        setupListeners()

        // The observer only appends views; clearing the container is left to
        // refreshViewsWithScenarioID and showNextQuestion, so it must run after one of them to
        // avoid duplicated bubbles.
        viewModel.state.observe(this, { state ->
            avatars = state.scenario!!.avatars
            if (reviewAnswer) {
                for (question in state.scenario!!.questions) {
                    // Example: with currentQuestion 3, every question whose index is 3 or lower is
                    // rendered, and the header comes from the question whose index is 2.
                    if (question.index <= state.currentQuestion) {
                        populateQuestionAnswerView(question)
                    }

                    // Header image falls back from the question's image to the scenario's image,
                    // and an empty string clears it.
                    if (question.index == state.currentQuestion -1) {
                        when {
                            question.image != null -> updateHeaderImage(question.image)
                            state.scenario!!.image != null -> updateHeaderImage(state.scenario!!.image!!)
                            else -> updateHeaderImage("")
                        }
                    }
                }
            } else if (state.currentQuestion <= state.scenario!!.questions.size) {
                // Picks by list position, so currentQuestion 1 shows the first question; once
                // currentQuestion passes the size nothing is rendered here and the finished branch
                // below runs.
                val question = state.scenario!!.questions[state.currentQuestion - 1]
                populateQuestionAnswerView(question)

                when {
                    question.image != null -> updateHeaderImage(question.image)
                    state.scenario!!.image != null -> updateHeaderImage(state.scenario!!.image!!)
                    else -> updateHeaderImage("")
                }
            }

            // Keeps a local copy so answer taps can tell whether the tapped question is the
            // current one.
            currentQuestion = state.currentQuestion
            // Example: with 4 questions, currentQuestion 5 means all were answered, so the
            // well-done bubbles and next-scenario button appear.
            if (currentQuestion > state.scenario!!.questions.size) {
                populateWellDoneView()

                button_next.visibility = View.VISIBLE
            }
        })

        refreshViewsWithScenarioID()
    }

    /**
     * An empty URL is how callers ask for no header image; the drawable is cleared instead of
     * passed to Glide.
     */
    private fun updateHeaderImage(url: String) {
        if (url.isEmpty())
        {
            header_image.setImageDrawable(null)
        }
        else
        {
            // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk, so
            // revisiting a scenario does not refetch it.
            Glide
                .with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(header_image)
        }
    }

    private fun initViews() {
        // One indicator dot per scenario; srhrCourse must have come from the intent, otherwise
        // this throws.
        page_indicator.count = srhrCourse!!.numberOfScenarios
    }

    /**
     * Resets the screen for the current scenarioID; the rebuilt content arrives later through the
     * state observer once getScenarioDetails delivers.
     */
    private fun refreshViewsWithScenarioID() {
        // set text
        scenario_title.setText(srhrCourse!!.scenarios[scenarioID].title)

        page_indicator.selection = scenarioID

        // Hidden until the scenario is finished, when the observer or an answer tap shows it
        // again.
        button_next.visibility = View.INVISIBLE

        // Example: with 3 scenarios, scenarioID 2 is the last one, so the button reads Exit
        // instead of next scenario.
        if (scenarioID == srhrCourse!!.scenarios.size - 1) {
            button_next.setText(R.string.btn_exit)
        } else {
            button_next.setText(R.string.btn_next_scenario)
        }

        // Removing the old scenario's views first matters because the observer only appends.
        question_container.removeAllViews()
        question_container.invalidate()

        // The scenario index goes along with the URL so the view model can attach stored
        // progression to this scenario.
        viewModel.getScenarioDetails(scenarioID,srhrCourse!!.scenarios[scenarioID].detailsURL)
    }

    private fun setupListeners() {
        // Attach back button event
        closeImageView.setOnClickListener {
            finish()
        }

        button_next.setOnClickListener {
            // Example: with numberOfScenarios 3, taps from index 0 or 1 load the following
            // scenario in this same screen, and a tap at index 2 closes it.
            if (scenarioID < srhrCourse!!.numberOfScenarios - 1) {
                scenarioID++
                refreshViewsWithScenarioID()
            } else {
                finish()
            }
        }

        button_next_question.setOnClickListener {
            showNextQuestion()
        }
    }

    private fun moveScrollToBottom() {
        // The 500 ms delay lets freshly added views be measured before scrolling to the bottom.
        scrollView.postDelayed({
            val scrollView = scrollView
            scrollView.scrollToBottom()
        }, 500)
    }

    private fun moveScrollToTop() {
        // Short delay so the scroll happens after the container has been cleared and refilled by
        // showNextQuestion.
        scrollView.postDelayed({
            scrollView.smoothScrollTo(0, 0)
        }, 100)
    }

    /**
     * Adds the closing messages: for any scenario after the first, a customer-style bubble comes
     * first, then always a learner-style well-done bubble; the bookstack and avatar icons are
     * hidden in both.
     */
    internal fun populateWellDoneView() {
        var questionView: View
        if (scenarioID > 0) {
            questionView = layoutInflater.inflate(R.layout.layout_question_item, null, false)

            val question_text_view = questionView.findViewById<TextView>(R.id.question)
            question_text_view.setText(R.string.customer_done_scenario)

            val iv_bookstack = questionView.findViewById<ImageView>(R.id.iv_bookstack)
            iv_bookstack.visibility = View.GONE

            val avatar_customer = questionView.findViewById<ImageView>(R.id.avatar_customer)
            avatar_customer.visibility = View.GONE

            question_container.addView(questionView)
        }

        questionView = layoutInflater.inflate(R.layout.layout_question_item_learner, null, false)

        val question_text_view = questionView.findViewById<TextView>(R.id.question)
        question_text_view.setText(R.string.well_done_scenario)

        val iv_bookstack = questionView.findViewById<ImageView>(R.id.iv_bookstack)
        iv_bookstack.visibility = View.GONE

        val avatar_learner = questionView.findViewById<ImageView>(R.id.avatar_learner)
        avatar_learner.visibility = View.GONE

        question_container.addView(questionView)
    }

    /**
     * Builds every view for one question: a bubble per dialogue item, using the learner or
     * customer layout, then one card per answer choice, all appended to question_container without
     * clearing it.
     */
    private fun populateQuestionAnswerView(question: ScenarioDetail.CourseQuestion) {
        for (questionItem in question.question) {
            val questionView: View = layoutInflater.inflate(
                if (questionItem.isLearner)
                    R.layout.layout_question_item_learner
                else
                    R.layout.layout_question_item,
                null,
                false
            )

            val imageURL  = questionItem.image
            // The customer avatar is loaded only when the scenario supplied a non-empty URL;
            // otherwise the layout's own image stays.
            if (!questionItem.isLearner && avatars?.customer?.isNotEmpty() == true) {
                Glide.with(this)
                    .load(avatars!!.customer)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(questionView.findViewById<ImageView>(R.id.avatar_customer))
            }

            if (questionItem.isLearner && srhrCourse != null) {
                // The learner avatar follows the gender setting stored by the repository, choosing
                // between the course's male and female avatar URLs.
                val male: Boolean = courseRepository.getGenderMaleForSRHRCourse()
                val imageUrl: String = if (male)
                    srhrCourse!!.avatars.male
                else
                    srhrCourse!!.avatars.female

                if (imageUrl.isNotEmpty()) {
                    Glide.with(this)
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(questionView.findViewById<ImageView>(R.id.avatar_learner))
                }
            }
            // Items without an image hide the image view entirely rather than leaving an empty
            // slot.
            if (!imageURL.isNullOrEmpty()) {
                questionView.findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
                Glide.with(this)
                    .load(imageURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(questionView.findViewById<ImageView>(R.id.image))
            } else {
                questionView.findViewById<ImageView>(R.id.image).visibility = View.GONE
            }

            questionView.findViewById<ImageView>(R.id.image).setOnClickListener {
                navigateToFullScreenImageView(it, imageURL!!)
            }

            questionView.findViewById<TextView>(R.id.question).text =
                HtmlCompat.fromHtml(questionItem.label, 0)
            questionView.findViewById<ImageView>(R.id.iv_info).visibility = View.GONE
            questionView.findViewById<ImageView>(R.id.iv_globe).visibility = View.GONE

            // A single resource opens straight in the PDF viewer; two or more open a picker
            // dialog. The globe icon below does the same for job aids.
            if (questionItem.resources != null) {
                questionView.findViewById<ImageView>(R.id.iv_info).visibility = View.VISIBLE
                questionView.findViewById<ImageView>(R.id.iv_info).setOnClickListener {
                    if (questionItem.resources!!.size == 1) {
                        val pdfURL = questionItem.resources!![0].link
                        intentUtility.launchPDFViewer(pdfURL)
                    } else {
                        showResourcesDialog(questionItem.resources!!)
                    }
                }
            }

            if (questionItem.jobAids != null) {
                questionView.findViewById<ImageView>(R.id.iv_globe).visibility = View.VISIBLE
                questionView.findViewById<ImageView>(R.id.iv_globe).setOnClickListener {
                    if (questionItem.jobAids!!.size == 1) {
                        val pdfURL = questionItem.jobAids!![0].link
                        intentUtility.launchPDFViewer(pdfURL)
                    } else {
                        showJobAidsDialog(questionItem.jobAids!!)
                    }
                }
            }

            // The bookstack icon always opens the same handbook document, whatever the question.
            questionView.findViewById<ImageView>(R.id.iv_bookstack).setOnClickListener {
                intentUtility.launchPDFViewer("https://docs.example/handbook.pdf")
            }

            question_container.addView(questionView)
        }

        // Badges number choices from 1, so index 0 reads Option 1.
        for (i in question.choices.indices) {
            val answerView: View =
                layoutInflater.inflate(R.layout.layout_answer_item, null, false)

            answerView.findViewById<TextView>(R.id.badge).text = "Option " + (i + 1)
            answerView.findViewById<TextView>(R.id.answer).text =
                HtmlCompat.fromHtml(question.choices[i].label, 0)
            answerView.findViewById<TextView>(R.id.explanation).text =
                HtmlCompat.fromHtml(question.choices[i].explanation.text, 0)
            answerView.findViewById<ImageView>(R.id.iv_explanation_info).visibility = View.GONE
            answerView.findViewById<ImageView>(R.id.iv_explanation_globe).visibility = View.GONE

            // Explanation-level resources and job aids get their own icons, separate from the
            // choice-level ones set up further down.
            if (question.choices[i].explanation.resources != null) {
                answerView.findViewById<ImageView>(R.id.iv_explanation_info).visibility = View.VISIBLE
                answerView.findViewById<ImageView>(R.id.iv_explanation_info)
                    .setOnClickListener {
                        val resources = question.choices[i].explanation.resources!!
                        if (resources.size == 1) {
                            val pdfURL = resources[0].link
                            intentUtility.launchPDFViewer(pdfURL)
                        } else {
                            showResourcesDialog(resources)
                        }
                    }
            }

            if (question.choices[i].explanation.jobAids != null) {
                answerView.findViewById<ImageView>(R.id.iv_explanation_globe).visibility = View.VISIBLE
                answerView.findViewById<ImageView>(R.id.iv_explanation_globe)
                    .setOnClickListener {
                        val jobAids = question.choices[i].explanation.jobAids!!
                        if (jobAids.size == 1) {
                            val pdfURL = jobAids[0].link
                            intentUtility.launchPDFViewer(pdfURL)
                        } else {
                            showJobAidsDialog(jobAids)
                        }
                    }
            }

            // In review mode the correct choice's explanation starts expanded; other cards keep
            // the layout's starting visibility.
            if (reviewAnswer && question.choices[i].isCorrect) {
                answerView
                    .findViewById<LinearLayout>(R.id.explanation_layout).visibility =
                    View.VISIBLE
            }

            answerView.findViewById<ImageView>(R.id.iv_explanation_bookstack).setOnClickListener{
                intentUtility.launchPDFViewer("https://docs.example/handbook.pdf")
            }

            answerView.findViewById<ImageView>(R.id.iv_answer_info).visibility = View.GONE
            answerView.findViewById<ImageView>(R.id.iv_answer_globe).visibility = View.GONE

            // Answer cards show the learner's avatar, chosen by the same stored gender setting as
            // the learner bubbles.
            val imageUrl : String = if (courseRepository.getGenderMaleForSRHRCourse())
                srhrCourse!!.avatars.male
            else
                srhrCourse!!.avatars.female

            if (imageUrl.isNotEmpty()) {
                Glide.with(this)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(answerView.findViewById<ImageView>(R.id.avatar_answer))
            }

            // Choice-level resources and job aids use the same rule: one link opens directly,
            // several open a dialog.
            if (question.choices[i].resources != null || question.choices[i].jobAids != null) {
                if (question.choices[i].resources != null) {
                    answerView.findViewById<ImageView>(R.id.iv_answer_info).visibility = View.VISIBLE
                    answerView.findViewById<ImageView>(R.id.iv_answer_info).setOnClickListener {
                        val resources = question.choices[i].resources!!
                        if (resources.size == 1) {
                            val pdfURL = resources[0].link
                            intentUtility.launchPDFViewer(pdfURL)
                        } else {
                            showResourcesDialog(resources)
                        }
                    }
                }

                if (question.choices[i].jobAids != null) {
                    answerView.findViewById<ImageView>(R.id.iv_answer_globe).visibility = View.VISIBLE
                    answerView.findViewById<ImageView>(R.id.iv_answer_globe).setOnClickListener {
                        val jobAids = question.choices[i].jobAids!!
                        if (jobAids.size == 1) {
                            val pdfURL = jobAids[0].link
                            intentUtility.launchPDFViewer(pdfURL)
                        } else {
                            showJobAidsDialog(jobAids)
                        }
                    }
                }
            }

            answerView.findViewById<ImageView>(R.id.iv_answer_bookstack).setOnClickListener{
                intentUtility.launchPDFViewer("https://docs.example/handbook.pdf")
            }

            // Tapping the answer image opens it full screen with a shared-element transition.
            val imageURL = question.choices[i].image
            if (!imageURL.isNullOrEmpty()) {
                answerView.findViewById<ImageView>(R.id.answerImage).visibility = View.VISIBLE
                Glide.with(this)
                    .load(imageURL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(answerView.findViewById<ImageView>(R.id.answerImage))
            } else {
                answerView.findViewById<ImageView>(R.id.answerImage).visibility = View.GONE
            }

            answerView.findViewById<ImageView>(R.id.answerImage).setOnClickListener {
                navigateToFullScreenImageView(it, imageURL!!)
            }

            // A tap toggles the explanation; when it is about to open, the scroll view is nudged
            // so the card's bottom plus a 100 dp margin comes into view.
            answerView.setOnClickListener {
                if (answerView
                        .findViewById<LinearLayout>(R.id.explanation_layout).visibility == View.GONE
                ) {
                    // Move scroll to bottom
                    var scrollYTo = 0
                    // Example: card bottom 1500 px and margin 300 px give y 1800; scrollY 600 and
                    // height 1000 give bottom 1600, so it scrolls by 200. If y fits on screen,
                    // scrollYTo stays 0 and nothing moves.
                    val y = answerView.bottom + 100.dpToPx(this)
                    val bottom =
                        findViewById<ScrollView>(R.id.scrollView).scrollY + findViewById<ScrollView>(
                            R.id.scrollView
                        ).height
                    if (y > bottom) {
                        scrollYTo = y - bottom
                    }
                    // Delayed by 500 ms so the explanation has expanded before the scroll distance
                    // is applied.
                    findViewById<ScrollView>(R.id.scrollView).postDelayed(
                        {
                            findViewById<ScrollView>(R.id.scrollView).smoothScrollBy(0, scrollYTo)
                        },
                        500
                    )
                }

                answerView.findViewById<LinearLayout>(R.id.explanation_layout).visibility =
                    if (answerView
                            .findViewById<LinearLayout>(R.id.explanation_layout).visibility
                        == View.GONE
                    ) View.VISIBLE else View.GONE

                // If correct answer selected and the displayed question is the current question, make it active incurrentQuestion and show the "Next question" button
                if (!reviewAnswer && question.index == currentQuestion && question.choices[i].isCorrect) {
                    // Only the correct choice of the current question advances; after the
                    // increment the question's index no longer matches, so repeat taps just
                    // toggle. Example: answering question 4 of 4 makes currentQuestion 5, which
                    // exceeds the count and shows the well-done view.
                    currentQuestion++
                    viewModel.setScenarioProgression(scenarioID,currentQuestion)
                    if (currentQuestion <= srhrCourse!!.scenarios[scenarioID].numberOfQuestions) {
                        button_next_question.visibility = View.VISIBLE
                    } else {
                        // Did we finish our scenario?
                        populateWellDoneView()

                        button_next.visibility = View.VISIBLE
                    }
                }
            }

            question_container.addView(answerView)
        }
    }

    /**
     * Hides the next-question button and renders questions[currentQuestion - 1] from the view
     * model's latest state; once currentQuestion passes the question count it only scrolls to the
     * top.
     */
    private fun showNextQuestion() {
        moveScrollToTop()

        button_next_question.visibility = View.GONE

        if (currentQuestion <= srhrCourse!!.scenarios[scenarioID].numberOfQuestions) {

            // Outside review mode the previous question is removed so only the new one is visible;
            // in review mode it is appended below the others.
            if (!reviewAnswer) question_container.removeAllViews()

            //Display scenario's question
            val question: ScenarioDetail.CourseQuestion =
                viewModel.state.value!!.scenario!!.questions[currentQuestion - 1]

            populateQuestionAnswerView(question)

        }
    }

    /**
     * ArrayAdapter labels each row with the item's toString(); choosing a row opens that item's
     * link and dismisses the dialog.
     */
    private fun showResourcesDialog(resources: List<ScenarioDetail.CourseQuestion.CourseQuestionResource>) {
        val adapter = ArrayAdapter(
            this@ScenarioActivity,
            android.R.layout.simple_list_item_1,
            resources
        )

        val builder = AlertDialog.Builder(
            this@ScenarioActivity
        )

        builder.setAdapter(
            adapter
        ) { dialog, pos ->
            val pdfURL = resources[pos].link
            intentUtility.launchPDFViewer(pdfURL)
            dialog.cancel()
        }

        val dialog = builder.create()
        // Dividers are set after create() because the dialog's list view exists only from then on.
        dialog.listView.divider = ColorDrawable(Color.BLACK)
        dialog.listView.dividerHeight = 2
        dialog.show()
    }

    /**
     * Same picker as showResourcesDialog, filled with job aids instead of resources.
     */
    private fun showJobAidsDialog(jobAids: List<ScenarioDetail.CourseQuestion.CourseQuestionJobAids>) {
        val adapter = ArrayAdapter(
            this@ScenarioActivity,
            android.R.layout.simple_list_item_1,
            jobAids
        )

        val builder = AlertDialog.Builder(
            this@ScenarioActivity
        )

        builder.setAdapter(
            adapter
        ) { dialog, pos ->
            val pdfURL = jobAids[pos].link
            intentUtility.launchPDFViewer(pdfURL)
            dialog.cancel()
        }

        val dialog = builder.create()
        dialog.listView.divider = ColorDrawable(Color.BLACK)
        dialog.listView.dividerHeight = 2
        dialog.show()
    }

    /**
     * Passes the URL as the "image_url" extra and animates the tapped view into the new screen as
     * a shared element.
     */
    private fun navigateToFullScreenImageView(view: View, imageURL: String) {
        val intent = Intent(this@ScenarioActivity, FullScreenImageActivity::class.java)
        intent.putExtra("image_url", imageURL)

        // The transition name is read through Applanga, so it follows the localized string
        // resource rather than a literal.
        val sceneTransitionAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this@ScenarioActivity,
            view, Applanga.getStringNoDefaultValue(this@ScenarioActivity,R.string.transition_to_photo_view)
        )

        startActivity(intent, sceneTransitionAnimation.toBundle())
    }

    /**
     * Wrapping the base context sends this activity's string lookups through Applanga.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.wrap(newBase))
    }
}
