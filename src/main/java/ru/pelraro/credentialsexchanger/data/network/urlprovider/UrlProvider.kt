/*
 * Holds the context it is given and declares no members.
 */
package ru.pelraro.credentialsexchanger.data.network.urlprovider

import android.content.Context

class UrlProvider(private val context: Context)
