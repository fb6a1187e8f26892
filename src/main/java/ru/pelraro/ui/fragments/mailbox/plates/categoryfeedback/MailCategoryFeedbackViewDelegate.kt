/*
 * Decides whether a category-feedback plate may appear for the message the owner currently shows,
 * fills in its title and buttons, and passes clicks on to MailCategoryFeedbackViewModel, which
 * calls back setPlateVisible and renderState as its interactor's flows emit. shouldShowPlate runs
 * all the gating checks, while showPlateIfNeeded itself checks only the plate type, a known title
 * and the shown flags before binding and asking the view model to show the plate. Whether the
 * header is new is read from the owner only once and then cached in the view model. Analytics
 * events carry the message's feedback category plus one category chosen from the raw JSON meta by
 * Category enum order.
 */
package ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback

import android.content.SharedPreferences
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.my.mail.R
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.config.Configuration
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.data.entities.MailMessageContent
import ru.pelraro.logic.content.InteractorAccessInvoker
import ru.pelraro.logic.header.HeaderInfo
import ru.pelraro.march.viewmodel.ViewModelObtainer
import ru.pelraro.ui.fragments.mailbox.plates.AbstractPlateDelegate
import ru.pelraro.util.log.Level
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

@LogConfig(logLevel = Level.D, logTag = "MailCategoryFeedbackViewDelegate")
class MailCategoryFeedbackViewDelegate(
    private val activity: FragmentActivity,
    private val prefs: SharedPreferences,
    private val analytics: MailAppAnalytics,
    private val plateViewOwner: AbstractPlateDelegate.PlateViewOwner,
    private val viewDelegateOwner: CategoryFeedbackOwner,
    viewModelObtainer: ViewModelObtainer,
    accessor: InteractorAccessInvoker
) : MailCategoryFeedbackViewModel.ViewDelegate {

    private val log: Log = Log.getLog(MailCategoryFeedbackViewDelegate::class.java)
    /**
     * Taken from the configuration when the delegate is built.
     */
    private val categoryFeedbackConfig: Configuration.CategoryFeedbackConfig =
        ConfigurationRepository.from(activity).configuration.categoryFeedbackConfig

    /**
     * The view model gets this delegate as its ViewDelegate, and Params carries the accessor that
     * the view model hands to its interactor in onDataSet.
     */
    private var viewModel: MailCategoryFeedbackViewModel = viewModelObtainer.obtain(
        MailCategoryFeedbackViewModel::class.java,
        this,
        MailCategoryFeedbackViewModel.Params(accessor)
    )

    /**
     * Either getter may return null, and shouldShowPlate then answers false.
     */
    interface CategoryFeedbackOwner {
        fun getCurrentMessage(): MailMessageContent?
        fun getHeaderInfo(): HeaderInfo?
        fun showToast(messageId: Int)
    }

    companion object {
        private enum class Category {
            ORDER, TRAVEL, FINANCE, REGISTRATION, EVENT, FEES, SOCIAL, NEWS, NEWSLETTER
        }

        /**
         * Lowercase names such as "order" or "news"; isKnownCategory compares against them
         * case-sensitively, so "ORDER" is not known there, while parseCategory uppercases first
         * and accepts either case.
         */
        private val categoryNames = Category.values().map { it.name.lowercase() }
        // only one supported plate type is 1
        private val supportedPlates = arrayOf(1)
    }

    /**
     * A view of "Category Feedback Plate"
     */
    private val plateView: View by lazy {
        // Inflated on first use with no parent, and the same instance is passed to showPlate and
        // hidePlate and rebound for each message.
        View.inflate(activity, R.layout.mail_view_category_feedback_plate, null)
    }

    override fun setPlateVisible(isVisible: Boolean) {
        // Once feedback has been shown, the plate is hidden even when isVisible is true.
        if (isVisible && !viewModel.isFeedbackShown()) {
            plateViewOwner.showPlate(plateView)
        } else {
            plateViewOwner.hidePlate(plateView)
        }
    }

    override fun renderState(viewState: MailCategoryFeedbackInteractor.MailCategoryFeedbackViewState) {
        // A non-null result shows a toast and is then reset, so a later emission of the same state
        // does not toast again.
        viewState.result?.let {
            when (it) {
                CategoryFeedbackResult.Error -> viewDelegateOwner.showToast(R.string.category_feedback_error)
                CategoryFeedbackResult.Success -> viewDelegateOwner.showToast(R.string.category_feedback_sent)
                else -> {}
            }
            viewModel.resetResult()
        }
        // Buttons stay disabled while a request is loading, so a second answer cannot be sent
        // meanwhile.
        val enableButtons = !viewState.isLoading
        with(plateView) {
            findViewById<View>(R.id.plate_yes_button)?.isEnabled = enableButtons
            findViewById<View>(R.id.plate_no_button)?.isEnabled = enableButtons
            findViewById<View>(R.id.plate_dontknow_button)?.isEnabled = enableButtons
        }
    }

    private fun isKnownCategory(value: String?) = !value.isNullOrEmpty() && categoryNames.contains(value)
    /**
     * Categories that do not parse give null, and showPlateIfNeeded then returns without binding
     * the plate.
     */
    private fun getCategoryLocalizedTitleRes(category: String): Int? {
        return when (parseCategory(category)) {
            Category.SOCIAL -> R.string.category_feedback_name_social
            Category.ORDER -> R.string.category_feedback_name_order
            Category.TRAVEL -> R.string.category_feedback_name_travel
            Category.FINANCE -> R.string.category_feedback_name_finance
            Category.REGISTRATION -> R.string.category_feedback_name_registration
            Category.EVENT -> R.string.category_feedback_name_event
            Category.NEWSLETTER -> R.string.category_feedback_name_newsletter
            Category.NEWS -> R.string.category_feedback_name_news
            Category.FEES -> R.string.category_feedback_name_fees
            else -> null
        }
    }

    // Unknown categories get the largest ordinal so they are sorted last
    private fun categoryOrdinal(category: String): Int {
        // For example "order" gives 0, "news" gives 7, and any unlisted name gives Int.MAX_VALUE.
        return try {
            Category.valueOf(category.uppercase()).ordinal
        } catch (e: IllegalArgumentException) {
            Int.MAX_VALUE
        }
    }

    /**
     * Checks run in order: config enabled, feedback not yet shown, a current message, plate type
     * both listed in the config and supported, daily limit, header new, known category; the first
     * failing check returns false.
     */
    fun shouldShowPlate(): Boolean {
        if (!categoryFeedbackConfig.isEnabled) return false
        if (viewModel.isFeedbackShown()) return false
        val messageContent = viewDelegateOwner.getCurrentMessage() ?: return false
        if (!categoryFeedbackConfig.plates.contains(messageContent.userFeedbackPlate) ||
            !supportedPlates.contains(messageContent.userFeedbackPlate)
        ) {
            return false
        }
        if (categoryFeedbackConfig.isDailyLimitEnabled && wasPlateShownInLastDay()) return false
        // Only while the header state is unknown is it read from the owner and stored via
        // onHeaderNew; a null HeaderInfo returns false without storing anything, so the next call
        // asks the owner again.
        val isNew = if (!viewModel.isHeaderStateKnown()) {
            viewDelegateOwner.getHeaderInfo()?.let {
                viewModel.onHeaderNew(it.isNew)
                it.isNew
            } ?: return false
        } else {
            viewModel.isHeaderNew()
        }
        val pendingCategory = messageContent.userFeedbackCategory
        return if (isKnownCategory(pendingCategory) && isNew) {
            log.d("User Feedback Plate can be shown")
            true
        } else {
            false
        }
    }

    private fun wasPlateShownInLastDay(): Boolean {
        // A missing key gives 0, so the plate counts as not shown recently.
        val lastShown = prefs.getLong("mail_category_feedback_last_shown_date", 0L)
        val now = System.currentTimeMillis()
        val oneDayInMillis = TimeUnit.DAYS.toMillis(1)
        // Example: shown at 10:00 and checked at 09:00 the next day is 23 hours, under the 24-hour
        // window, so this returns true.
        return now - lastShown < oneDayInMillis
    }

    fun showPlateIfNeeded() {
        val messageContent = viewDelegateOwner.getCurrentMessage() ?: return
        val categoryFeedbackPlate = messageContent.userFeedbackPlate
        if (categoryFeedbackPlate == 1) {
            val resId = getCategoryTitleRes(messageContent) ?: return
            bindPlate(resId, messageContent)
            if (!viewModel.isFeedbackShown()) {
                log.i("User Feedback Plate should be shown")
                viewModel.showPlate()
                // The plateShown flag in the view model limits the shown analytics event to once
                // per view model, even when showPlate runs again.
                if (!viewModel.isPlateShown()) {
                    analytics.onCategoryFeedbackPlateShown(
                        messageContent.userFeedbackCategory,
                        extractMetaCategory(messageContent.rawCategoriesMeta)
                    )
                    viewModel.setPlateShown(true)
                }
            }
        } else {
            log.d("Wrong User Feedback Plate")
        }
    }

    fun hidePlate() {
        plateViewOwner.hidePlate(plateView)
    }

    /**
     * Bolds the category title inside the formatted text; for title "Travel" in "Is this Travel?"
     * the span covers indices 8 to 14, the first occurrence of the title.
     */
    private fun bindPlate(@StringRes categoryTitleResId: Int, messageContent: MailMessageContent) {
        val categoryTitle = activity.resources.getString(categoryTitleResId)
        val titleText =
            activity.resources.getString(R.string.category_feedback_title_text, categoryTitle)
        val fromIndex = titleText.indexOf(categoryTitle)
        val endIndex = categoryTitle.length + fromIndex
        val titleSpannable = SpannableStringBuilder(titleText)
        titleSpannable.setSpan(StyleSpan(Typeface.BOLD), fromIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        with(plateView) {
            findViewById<TextView>(R.id.plate_title)?.text = titleSpannable
            // Each bind replaces earlier listeners, and the new ones capture this messageContent.
            findViewById<View>(R.id.plate_yes_button)?.setOnClickListener(View.OnClickListener {
                sendConfirmAction(MailCategoryFeedbackViewModel.ConfirmAction.YES, messageContent)
                val category = messageContent.userFeedbackCategory
                analytics.onCategoryFeedbackPlateClicked(
                    "yes",
                    category,
                    extractMetaCategory(messageContent.rawCategoriesMeta)
                )
            })

            findViewById<View>(R.id.plate_no_button)?.setOnClickListener(View.OnClickListener {
                sendConfirmAction(MailCategoryFeedbackViewModel.ConfirmAction.NO, messageContent)
                val category = messageContent.userFeedbackCategory
                analytics.onCategoryFeedbackPlateClicked(
                    "no",
                    category,
                    extractMetaCategory(messageContent.rawCategoriesMeta)
                )
            })

            // Closes the plate through the view model without sending a YES or NO answer.
            findViewById<View>(R.id.plate_dontknow_button)?.setOnClickListener(View.OnClickListener {
                viewModel.dismissPlate()
                val category = messageContent.userFeedbackCategory
                analytics.onCategoryFeedbackPlateClicked(
                    "dont_know",
                    category,
                    extractMetaCategory(messageContent.rawCategoriesMeta)
                )
            })
        }
    }

    private fun getCategoryTitleRes(messageContent: MailMessageContent): Int? {
        val category = messageContent.userFeedbackCategory
        return if (category != null) {
            getCategoryLocalizedTitleRes(category)
        } else {
            null
        }
    }

    private fun sendConfirmAction(
        feedback: MailCategoryFeedbackViewModel.ConfirmAction,
        messageContent: MailMessageContent
    ) {
        // For NO the view model sends an empty category in place of this one.
        viewModel.sendFeedback(feedback, messageContent.userFeedbackCategory, messageContent.id)
    }

    private fun parseCategory(category: String): Category? {
        return try {
            Category.valueOf(category.uppercase())
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Reads a "categories" array from the meta JSON and returns the entry with the lowest Category
     * ordinal; a null or empty input, a missing or empty array, or a parse error all give an empty
     * string. Example: ["news","order"] gives "order".
     */
    private fun extractMetaCategory(rawCategoriesMeta: String?): String {
        if (rawCategoriesMeta.isNullOrEmpty()) return ""

        return try {
            val jsonObject = JSONObject(rawCategoriesMeta)
            jsonObject.optJSONArray("categories")?.let { categoriesArray ->
                categoriesArray.jsonArrayToList()
                    .sortedWith(Comparator(this::compareCategoryOrder))
                    .firstOrNull()
            } ?: ""
        } catch (e: Exception) {
            log.e("Can't parse meta category for category feedback")
            ""
        }
    }

    /**
     * The subtraction cannot overflow, since both ordinals lie between 0 and Int.MAX_VALUE.
     */
    private fun compareCategoryOrder(category1: String, category2: String): Int {
        return categoryOrdinal(category1) - categoryOrdinal(category2)
    }
}
