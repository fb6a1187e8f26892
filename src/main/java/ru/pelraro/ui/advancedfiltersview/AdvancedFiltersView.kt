/*
 * Builds a vertical column of three checkboxes and three clickable rows inside an
 * ExpandableViewGroup, and keeps the picked folder, dates range and transaction data. The rows
 * only ask the AdvancedFiltersListener to open a picker. The picker's result comes back through a
 * setter, which redraws the row texts and calls onFiltersChanged. getFiltersConfig copies the
 * checkboxes and values into a FiltersConfig, and setFiltersConfig restores one without notifying.
 */
package ru.pelraro.ui.advancedfiltersview

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.my.mail.R
import java.util.Date

/**
 * The search filters: unread, flagged and with attachments, and rows that open the pickers of the
 * folder, the dates and the transaction category. Each row shows its value; a change of a
 * checkbox goes to the listener's onFiltersChanged, as does a value set from a picker.
 */
class AdvancedFiltersView(context: Context, attrs: AttributeSet?) : ExpandableViewGroup(context, attrs) {

    private var listener: AdvancedFiltersListener? = null
    private var folderData: FolderData? = null
    private var datesRange: DatesRange? = null
    private var transactionData: TransactionData? = null
    /**
     * Must be declared before the checkbox and row fields, because their initializers run in order
     * and add their views to this column.
     */
    private val filters = LinearLayout(context).apply {
        orientation = VERTICAL
        id = R.id.advanced_search_scrollable_child
    }
    private val unread = addCheckBox(R.string.filter_unread)
    private val flagged = addCheckBox(R.string.filter_flagged)
    private val attachments = addCheckBox(R.string.filter_attachments)
    private val folderRow = addRow { onFolderClick() }
    private val datesRow = addRow { onDatesClick() }
    private val transactionRow = addRow { onTransactionCategoryClick() }
    /**
     * Cleared by setFiltersConfig while it sets the checkboxes, so those changes do not reach
     * onFiltersChanged.
     */
    private var notifying = true

    init {
        addView(filters)
        // With no values yet, each row shows the any text.
        showValues()
    }

    private fun addCheckBox(text: Int) = CheckBox(context).also {
        it.setText(text)
        it.setOnCheckedChangeListener { _, _ -> if (notifying) listener?.onFiltersChanged() }
        filters.addView(it)
    }

    private fun addRow(onClick: AdvancedFiltersListener.() -> Unit) = TextView(context).also {
        // setPadding takes pixels, not dp.
        it.setPadding(16, 24, 16, 24)
        it.setOnClickListener { listener?.onClick() }
        filters.addView(it)
    }

    private fun showValues() {
        val any = context.getString(R.string.filter_any)
        folderRow.text = context.getString(R.string.filter_folder, folderData?.name ?: any)
        datesRow.text = context.getString(R.string.filter_dates, datesRange?.let {
            // Only the non-null dates are formatted in the locale's date format and joined with an
            // en dash. Both dates give "begin – end", a single date shows alone, and a null range
            // shows the any text.
            listOfNotNull(it.beginDate, it.endDate).joinToString(" – ") { date -> DateFormat.getDateFormat(context).format(date) }
        } ?: any)
        transactionRow.text = context.getString(R.string.filter_category, transactionData?.title ?: any)
    }

    fun setAdvancedFiltersListener(listener: AdvancedFiltersListener) {
        this.listener = listener
    }

    fun setAttachmentsFilterAvailable(available: Boolean) {
        // Hiding the checkbox leaves its checked state as it was, and getFiltersConfig still
        // reports that state.
        attachments.visibility = if (available) VISIBLE else GONE
    }

    fun setTransactionFilterAvailable(available: Boolean) {
        transactionRow.visibility = if (available) VISIBLE else GONE
    }

    fun getFolderData() = folderData

    fun setFolderData(folderData: FolderData) {
        this.folderData = folderData
        onValueSet()
    }

    fun getDatesRange() = datesRange

    fun setDatesRange(datesRange: DatesRange) {
        this.datesRange = datesRange
        onValueSet()
    }

    fun getTransactionData() = transactionData

    fun setTransactionData(transactionData: TransactionData) {
        this.transactionData = transactionData
        onValueSet()
    }

    private fun onValueSet() {
        // The texts are updated before the listener is told, so the row already shows the new
        // value when the listener reacts.
        showValues()
        listener?.onFiltersChanged()
    }

    fun getFiltersConfig() =
        FiltersConfig(attachments.isChecked, flagged.isChecked, unread.isChecked, folderData, datesRange, transactionData)

    /**
     * Shows the filters of the config, telling the listener nothing.
     */
    fun setFiltersConfig(config: FiltersConfig) {
        notifying = false
        attachments.isChecked = config.withAttachments
        flagged.isChecked = config.flagged
        unread.isChecked = config.unread
        notifying = true
        // The values are assigned directly rather than through the setters, so onFiltersChanged is
        // not called for them either.
        folderData = config.folderData
        datesRange = config.datesRange
        transactionData = config.transactionData
        showValues()
    }

    class DatesRange(val beginDate: Date?, val endDate: Date?)

    class FolderData(val folderId: Long, val name: String)

    class TransactionData(val categoryName: String, val title: String)

    class FiltersConfig(
        val withAttachments: Boolean,
        val flagged: Boolean,
        val unread: Boolean,
        val folderData: FolderData?,
        val datesRange: DatesRange?,
        val transactionData: TransactionData?
    ) {
        val isAnyFilterApplied: Boolean
            get() = withAttachments || flagged || unread || folderData != null || datesRange != null || transactionData != null
    }

    interface AdvancedFiltersListener {
        fun onFolderClick()

        fun onDatesClick()

        fun onTransactionCategoryClick()

        fun onFiltersChanged()
    }
}
