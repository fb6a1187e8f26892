package ru.pelraro.imageloader

/**
 * Loads images into views; the folder banners do not load images yet.
 */
interface ImageLoader
