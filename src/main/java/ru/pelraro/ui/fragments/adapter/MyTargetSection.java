package ru.pelraro.ui.fragments.adapter;

/**
 * A section of appwall ads.
 */
public class MyTargetSection {
}
