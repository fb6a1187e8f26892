package ru.pelraro.ads

import android.content.Context

/**
 * Loads the parallax banners' images ahead of their showing; the parallax binder does not use it yet.
 */
class ImagePreLoader(context: Context)
