package ru.pelraro.ui

class SlideStackActivity : BaseMailActivity()
