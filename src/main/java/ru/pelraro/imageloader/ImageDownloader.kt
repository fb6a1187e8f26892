package ru.pelraro.imageloader

/**
 * Downloads images; handed to the folder banner binders, which call none of its members.
 */
interface ImageDownloader
