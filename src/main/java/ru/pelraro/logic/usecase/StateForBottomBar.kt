package ru.pelraro.logic.usecase

/**
 * The state of a mail list that its bottom bar shows, sent when the list changes.
 */
class StateForBottomBar
