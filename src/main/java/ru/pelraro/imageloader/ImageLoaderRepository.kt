package ru.pelraro.imageloader

import android.content.Context

class ImageLoaderRepository(private val context: Context) {

    /**
     * The app's image loader, which the folder banners are handed.
     */
    fun getImageLoader(): ImageLoader = object : ImageLoader {}
}
