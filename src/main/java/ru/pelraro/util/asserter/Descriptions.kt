/*
 * Builds Description values from literal text, a context's package name, or other descriptions
 * joined.
 */
package ru.pelraro.util.asserter

import android.content.Context

/**
 * What an asserter failure reports with its message.
 */
class Description(private val text: String) {

    override fun toString() = text
}

object Descriptions {

    fun fromString(text: String) = Description(text)

    fun fromContext(context: Context) = Description("package ${context.packageName}")

    /**
     * Descriptions "a" and "b" combine into "a; b", which toString returns.
     */
    fun combine(vararg parts: Description) = Description(parts.joinToString("; "))
}
