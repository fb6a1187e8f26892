package ru.pelraro.ads

import android.content.Context

/**
 * The parallax banners' image pre-loader that DependenciesHolder carries; no binder asks it for an image.
 */
class ImagePreLoader(context: Context)
