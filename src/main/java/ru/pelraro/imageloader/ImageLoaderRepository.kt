package ru.pelraro.imageloader

import android.content.Context

class ImageLoaderRepository(private val context: Context)
