package ru.pelraro.logic.navigation.executor

import android.app.Activity

/**
 * Runs pending navigation actions on an activity.
 */
class ActivityContextExecutor(activity: Activity) : ContextExecutor<Activity>(activity)
