/*
 * Analytics wrapper built around a private MailAnalytics reference.
 */
package ru.pelraro.filemanager

import ru.pelraro.analytics.MailAnalytics

class FileManagerAnalytic(private val mailAnalytics: MailAnalytics)
