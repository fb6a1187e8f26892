package ru.pelraro.ui.fragments.view;

/**
 * An address suggestion.
 */
public class AddressViewModel {
}
