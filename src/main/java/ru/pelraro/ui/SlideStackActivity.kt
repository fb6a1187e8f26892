package ru.pelraro.ui

class SlideStackActivity : Hilt_SlideStackActivity()
