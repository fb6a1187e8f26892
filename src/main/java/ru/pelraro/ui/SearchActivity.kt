package ru.pelraro.ui

class SearchActivity : BaseMailActivity()
