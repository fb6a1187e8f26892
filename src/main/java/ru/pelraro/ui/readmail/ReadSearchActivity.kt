package ru.pelraro.ui.readmail

import ru.pelraro.ui.BaseMailActivity

class ReadSearchActivity : BaseMailActivity()
