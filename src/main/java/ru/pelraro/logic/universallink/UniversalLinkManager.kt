/*
 * Holds the Context it is built with as a private property.
 */
package ru.pelraro.logic.universallink

import android.content.Context

class UniversalLinkManager(private val context: Context)
