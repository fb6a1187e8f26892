/*
 * Class with no members or state, so instances carry only identity.
 */
package ru.pelraro.ui.webview

class MessageContainer
