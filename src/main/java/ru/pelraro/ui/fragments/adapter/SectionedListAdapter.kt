package ru.pelraro.ui.fragments.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

/**
 * A drop-down list of sections, each the items of an adapter under an optional title (a title
 * cannot be picked; an empty section shows no title). Filtering by the typed text fills each
 * section with what filterSection gives for it.
 */
open class SectionedListAdapter : BaseAdapter(), Filterable {

    private val sections = ArrayList<Section>()

    fun addSection(section: Section) {
        sections.add(section)
        notifyDataSetChanged()
    }

    /**
     * The section's items for the typed text: by default all it was made with.
     */
    protected open fun filterSection(adapter: SectionAdapter, text: String): List<Any> = adapter.all

    /**
     * The section at the position and the index in it, -1 for its title.
     */
    private fun locate(position: Int): Pair<Section, Int> {
        var rest = position
        for (section in sections) {
            val count = section.adapter.count
            if (count == 0) continue
            if (section.title != null) {
                if (rest == 0) return section to -1
                rest--
            }
            if (rest < count) return section to rest
            rest -= count
        }
        throw IndexOutOfBoundsException("No item at $position")
    }

    override fun getCount() = sections.sumOf { if (it.adapter.count == 0) 0 else it.adapter.count + if (it.title != null) 1 else 0 }

    override fun getItem(position: Int): Any = locate(position).let { (section, index) ->
        if (index < 0) section.title!! else section.adapter.getItem(index)!!
    }

    override fun getItemId(position: Int) = position.toLong()

    override fun areAllItemsEnabled() = false

    override fun isEnabled(position: Int) = locate(position).second >= 0

    override fun getViewTypeCount() = 2

    override fun getItemViewType(position: Int) = if (isEnabled(position)) 1 else 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val (section, index) = locate(position)
        if (index >= 0) return section.adapter.getView(index, convertView, parent)
        val title = convertView as? TextView ?: TextView(parent.context).apply {
            setPadding(32, 24, 32, 8)
            setTypeface(null, Typeface.BOLD)
        }
        return title.apply { text = section.title }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString().orEmpty()
            val lists = sections.map { filterSection(it.adapter, text) }
            return FilterResults().apply {
                values = lists
                count = lists.sumOf { it.size }
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            (results.values as List<List<Any>>).forEachIndexed { i, items ->
                sections[i].adapter.apply {
                    setNotifyOnChange(false)
                    clear()
                    addAll(items)
                }
            }
            notifyDataSetChanged()
        }
    }

    class Section(val title: String?, val adapter: SectionAdapter) {
        constructor(adapter: SectionAdapter) : this(null, adapter)
    }

    /**
     * A section's items, each shown by its text.
     */
    open class SectionAdapter(context: Context?, val all: List<Any>) :
        ArrayAdapter<Any>(context!!, android.R.layout.simple_dropdown_item_1line, ArrayList(all))
}
