package ru.pelraro.logic.content;

/**
 * A range of thumbnails to update.
 */
public class ThumbnailsRange {
}
