/*
 * Holds the MailAnalytics it is built with as a private property.
 */
package ru.pelraro.miniapp

import ru.pelraro.analytics.MailAnalytics

class MiniappAnalytics(private val mailAnalytics: MailAnalytics)
