package ru.pelraro.imageloader

import android.content.Context

class ImageLoaderRepository(private val context: Context) {

    /**
     * The app's image loader; nothing loads images through it yet.
     */
    fun getImageLoader(): ImageLoader = object : ImageLoader {}
}
