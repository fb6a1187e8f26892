package ru.pelraro.imageloader.downloader

import ru.pelraro.imageloader.ImageDownloader

/**
 * Downloads an image straight from its URL.
 */
class DirectUrlImageDownloader : ImageDownloader
