package ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback

import org.json.JSONArray

/**
 * The array's items as strings.
 */
fun JSONArray.jsonArrayToList(): List<String> = (0 until length()).map { getString(it) }
