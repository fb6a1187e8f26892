package ru.pelraro.logic.content.impl

import android.content.Context
import com.my.mail.R
import ru.pelraro.logic.content.UserMailCloudInfo
import ru.pelraro.utils.safeutils.PackageManagerUtil

/**
 * What the cloud section and its analytics know about the cloud: whether the storage is full and
 * whether the cloud app is installed.
 */
class AppCloudInfoProvider(private val context: Context) {

    fun getAnalyticViewCaseName(cloudInfo: UserMailCloudInfo): String =
        if (cloudInfo.used >= cloudInfo.total) "full" else "available"

    fun getAppInfo() = AppInfo(PackageManagerUtil.from(context)
        .getLaunchIntentForPackage(context.getString(R.string.cloud_package_name)).withDefault(null).getResult() != null)

    data class AppInfo(val isInstalled: Boolean)
}
