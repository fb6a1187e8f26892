/*
 * Keeps the given Context in a private property and declares nothing else.
 */
package ru.pelraro.webcomponent.ssl

import android.content.Context

class SSLCertificatesManager(private val context: Context)
