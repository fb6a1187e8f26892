/*
 * Keeps the Context passed at construction in a private property and declares no other members.
 */
package ru.pelraro.timespent.storage

import android.content.Context

class TimeSpentTrackerStorage(private val context: Context)
