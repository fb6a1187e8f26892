package ru.pelraro.imageloader

/**
 * Loads images into views; handed to the folder banner binders, which call none of its members.
 */
interface ImageLoader
