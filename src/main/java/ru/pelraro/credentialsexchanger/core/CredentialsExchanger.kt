/*
 * Holds an optional UrlProvider, null by default, and declares no members.
 */
package ru.pelraro.credentialsexchanger.core

import ru.pelraro.credentialsexchanger.data.network.urlprovider.UrlProvider

class CredentialsExchanger(private val urlProvider: UrlProvider? = null)
