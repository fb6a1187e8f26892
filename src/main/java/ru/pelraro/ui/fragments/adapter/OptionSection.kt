package ru.pelraro.ui.fragments.adapter

import android.app.Activity
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.my.mail.R
import ru.pelraro.logic.content.UserMailCloudInfo

/**
 * A sidebar section below the folders: its item's row, which shows the cloud figures once they are
 * set. It stays hidden until its SectionHolder updates it, and then shows only while it is visible.
 */
abstract class OptionSection(private val activity: Activity, private val itemInfo: OptionItemInfo) {

    val view = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        visibility = View.GONE
    }
    private val row = (LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, view, false) as TextView).apply {
        text = itemInfo.title
        setOnClickListener { itemInfo.onClick() }
        view.addView(this)
    }
    private var cloudInfo: UserMailCloudInfo? = null
    private var visible = true

    fun getCloudInfo() = cloudInfo

    fun setCloudInfo(cloudInfo: UserMailCloudInfo) {
        this.cloudInfo = cloudInfo
        row.text = activity.getString(R.string.cloud_usage, itemInfo.title,
            Formatter.formatFileSize(activity, cloudInfo.used), Formatter.formatFileSize(activity, cloudInfo.total))
    }

    fun isVisible() = visible

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun setViewVisibility(visibility: Int) {
        view.visibility = visibility
    }
}
