/*
 * An empty class with no constructor parameters, state or members.
 */
package ru.pelraro.auth.webview

class VKConnectSignInDelegate
