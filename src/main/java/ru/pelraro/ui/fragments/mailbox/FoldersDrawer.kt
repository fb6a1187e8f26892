/*
 * Builds the sidebar in two steps: onViewCreated wires the account tap and adds the cloud and
 * quota sections once per view, while onStart refreshes the account label and rebuilds the folder
 * rows on every start. The sections then call back through SectionHolder to add, show, hide or
 * remove their views in the sections container, and through ViewNavigator to close the drawer.
 */
package ru.pelraro.ui.fragments.mailbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.my.mail.R
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.presenter.PresenterFactory
import ru.pelraro.ui.ViewNavigator
import ru.pelraro.ui.cloud.presentation.quota.QuotaSectionView
import ru.pelraro.ui.cloud.presentation.storage.CloudSectionView
import ru.pelraro.ui.dialogs.ExitOrAddAccountDialogFragment
import ru.pelraro.ui.fragments.AbstractDialogAccessFragment
import ru.pelraro.ui.fragments.adapter.OptionSection

/**
 * The launcher's sidebar: the signed-in account (a tap opens the exit-or-add-account popup), its
 * folders from the local store, then the cloud and quota sections.
 */
class FoldersDrawer : AbstractDialogAccessFragment(), SectionHolder, ViewNavigator {

    /**
     * Set in onViewCreated; a section callback before that throws on the uninitialized property.
     */
    private lateinit var sections: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.folders_drawer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sections = view.findViewById(R.id.drawer_sections)!!
        view.findViewById<View>(R.id.drawer_account).setOnClickListener {
            ExitOrAddAccountDialogFragment().show(parentFragmentManager, null)
        }
        val presenterFactory = PresenterFactory()
        // Each new view gets a new presenter factory and section views, added to that view's own
        // container.
        CloudSectionView(requireContext(), requireActivity(), this, presenterFactory).addSection(this)
        QuotaSectionView(requireContext(), requireActivity(), this, presenterFactory).addSection(this)
    }

    override fun onStart() {
        super.onStart()
        val dataManager = CommonDataManager.from(requireContext())
        // Without a current login the label offers to add an account.
        requireView().findViewById<TextView>(R.id.drawer_account).text =
            dataManager.currentLogin ?: getString(R.string.add_account)
        val folders = requireView().findViewById<LinearLayout>(R.id.drawer_folders)
        // Clearing first keeps rows from piling up across starts.
        folders.removeAllViews()
        for (folder in dataManager.foldersManager.getFolders(null)) {
            val row = layoutInflater.inflate(android.R.layout.simple_list_item_1, folders, false) as TextView
            row.text = folder.name
            folders.addView(row)
        }
    }

    override fun addSection(section: OptionSection) = sections.addView(section.view)

    /**
     * Visibility follows isVisible; animate has no effect here.
     */
    override fun updateSection(section: OptionSection, animate: Boolean) =
        section.setViewVisibility(if (section.isVisible()) View.VISIBLE else View.GONE)

    override fun removeSection(section: OptionSection, animate: Boolean) = sections.removeView(section.view)

    override fun closeScreen() {
        // Does nothing when detached or when the activity has no drawer layout.
        activity?.findViewById<DrawerLayout>(R.id.drawer_layout)?.closeDrawers()
    }
}
