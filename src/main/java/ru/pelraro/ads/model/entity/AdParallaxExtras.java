/*
 * Holds a parallax image's URL, its size and the lists of places it shows at. The landscape and
 * portrait variants are set after construction, and each variant is itself an AdParallaxExtras.
 */
package ru.pelraro.ads.model.entity;

import java.util.List;

/**
 * A parallax image with the places it shows at, and its landscape and portrait variants.
 */
public class AdParallaxExtras {

    private final String url;
    private final int width;
    private final int height;
    private final List<Integer> places;
    /**
     * Both place lists are stored as passed and returned by their getters as they are, so a change
     * by the caller shows through here.
     */
    private final List<Integer> compatPlaces;
    /**
     * Both variants stay null until their setters are called, because the constructor leaves them
     * unset.
     */
    private AdParallaxExtras landscapeExtras;
    private AdParallaxExtras portraitExtras;

    public AdParallaxExtras(String url, int width, int height, List<Integer> places, List<Integer> compatPlaces) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.places = places;
        this.compatPlaces = compatPlaces;
    }

    public List<Integer> getPlaces() {
        return places;
    }

    public List<Integer> getCompatPlaces() {
        return compatPlaces;
    }

    public void setLandscapeExtras(AdParallaxExtras landscapeExtras) {
        this.landscapeExtras = landscapeExtras;
    }

    public void setPortraitExtras(AdParallaxExtras portraitExtras) {
        this.portraitExtras = portraitExtras;
    }
}
