/*
 * Keeps the storage passed at construction in a private property and declares no other members.
 */
package ru.pelraro.timespent.tracker

import ru.pelraro.timespent.storage.TimeSpentTrackerStorage

class TimeSpentSessionTracker(private val timeSpentTrackerStorage: TimeSpentTrackerStorage)
