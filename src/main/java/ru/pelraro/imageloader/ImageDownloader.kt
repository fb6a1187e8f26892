package ru.pelraro.imageloader

/**
 * Downloads images; the folder banners do not load images yet.
 */
interface ImageDownloader
