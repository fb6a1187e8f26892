package ru.pelraro.data.entities.ad;

/**
 * Banners of a screen.
 */
public class BannersContent {
}
