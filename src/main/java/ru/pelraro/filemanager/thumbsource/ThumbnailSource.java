package ru.pelraro.filemanager.thumbsource;

/**
 * Where thumbnails come from.
 */
public interface ThumbnailSource {
}
