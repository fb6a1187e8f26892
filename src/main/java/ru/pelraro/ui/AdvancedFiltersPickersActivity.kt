package ru.pelraro.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.my.mail.R
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.pelraro.auth.request.AccountInfo
import ru.pelraro.data.cmd.server.LoadFolders
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.content.MailItemTransactionCategory
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.CompleteObserver
import ru.pelraro.mailbox.cmd.Schedulers
import ru.pelraro.ui.datepicker.BasePickerDialog

/**
 * Picks a value of the search filters and finishes with it: a dates range (two taps in a calendar,
 * the first and the last day, which counts to its end), a folder of the account (as the server
 * lists them) or a transaction category. Cancelled, it finishes with no result.
 */
class AdvancedFiltersPickersActivity : AppCompatActivity() {

    private var beginDate: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (intent.getStringExtra(EXTRA_PICKER)) {
            PICKER_DATES -> showDatesPicker()
            PICKER_FOLDER -> loadFolders()
            else -> {
                val categories = MailItemTransactionCategory.values()
                showList(
                    R.string.filter_category_title, categories.map { getString(it.transactionInfo.nameResourceId) },
                    (intent.getSerializableExtra(EXTRA_CATEGORY) as MailItemTransactionCategory?)?.ordinal
                ) { EXTRA_CATEGORY to categories[it] }
            }
        }
    }

    private fun showDatesPicker() {
        val picker = BasePickerDialog()
        picker.arguments = bundleOf(CaldroidFragment.DIALOG_TITLE to getString(R.string.filter_dates_title))
        (intent.getSerializableExtra(EXTRA_BEGIN_DATE) as Date?)?.let {
            picker.setSelectedDates(it, intent.getSerializableExtra(EXTRA_END_DATE) as Date? ?: it)
        }
        picker.caldroidListener = object : CaldroidListener() {
            override fun onSelectDate(date: Date, view: View) {
                val begin = beginDate
                if (begin == null) {
                    beginDate = date
                    picker.setSelectedDates(date, date)
                    picker.refreshView()
                } else {
                    val end = Date(maxOf(begin, date).time + TimeUnit.DAYS.toMillis(1) - 1)
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_BEGIN_DATE, minOf(begin, date)).putExtra(EXTRA_END_DATE, end))
                    picker.dismiss()
                }
            }
        }
        // The picker dismisses itself when paused; the activity closes with it.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f === picker && !isChangingConfigurations) finish()
            }
        }, false)
        picker.show(supportFragmentManager, "dates")
    }

    private fun loadFolders() {
        val dataManager = CommonDataManager.from(this)
        LoadFolders(this, AccountInfo(dataManager.currentLogin, dataManager)).execute(dataManager.requestArbiter)
            .observe(Schedulers.mainThread(), object : CompleteObserver<CommandStatus<*>>() {
                override fun onComplete() {
                    if (isDestroyed) return
                    val folders = dataManager.foldersManager.getFolders(null)
                    showList(R.string.filter_folder_title, folders.map { it.getName(this@AdvancedFiltersPickersActivity) }, null) {
                        EXTRA_FOLDER to folders[it]
                    }
                }
            })
    }

    private fun showList(title: Int, names: List<String>, checked: Int?, result: (Int) -> Pair<String, Serializable>) {
        setTitle(title)
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, names)
            choiceMode = ListView.CHOICE_MODE_SINGLE
            checked?.let { setItemChecked(it, true) }
            setOnItemClickListener { _, _, position, _ ->
                val (key, value) = result(position)
                setResult(RESULT_OK, Intent().putExtra(key, value))
                finish()
            }
        })
    }

    companion object {
        private const val EXTRA_PICKER = "extra_picker"
        private const val EXTRA_BEGIN_DATE = "extra_begin_date"
        private const val EXTRA_END_DATE = "extra_end_date"
        private const val EXTRA_FOLDER = "extra_folder"
        private const val EXTRA_CATEGORY = "extra_category"
        private const val PICKER_DATES = "dates"
        private const val PICKER_FOLDER = "folder"
        private const val PICKER_CATEGORY = "category"

        private fun intent(context: Context, picker: String) =
            Intent(context, AdvancedFiltersPickersActivity::class.java).putExtra(EXTRA_PICKER, picker)

        @JvmStatic
        fun createDatesRangeIntent(context: Context, beginDate: Date?, endDate: Date?, requestedUser: String?): Intent =
            intent(context, PICKER_DATES).putExtra(EXTRA_BEGIN_DATE, beginDate).putExtra(EXTRA_END_DATE, endDate)

        @JvmStatic
        fun getBeginDate(data: Intent) = data.getSerializableExtra(EXTRA_BEGIN_DATE) as Date?

        @JvmStatic
        fun getEndDate(data: Intent) = data.getSerializableExtra(EXTRA_END_DATE) as Date?

        @JvmStatic
        fun createFolderIntent(context: Context, requestedUser: String?): Intent = intent(context, PICKER_FOLDER)

        @JvmStatic
        fun getFolder(data: Intent) = data.getSerializableExtra(EXTRA_FOLDER) as MailBoxFolder?

        @JvmStatic
        fun createTransactionCategoryIntent(
            context: Context,
            category: MailItemTransactionCategory?,
            requestedUser: String?
        ): Intent = intent(context, PICKER_CATEGORY).putExtra(EXTRA_CATEGORY, category)

        @JvmStatic
        fun getTransactionCategory(data: Intent) = data.getSerializableExtra(EXTRA_CATEGORY) as MailItemTransactionCategory?
    }
}
