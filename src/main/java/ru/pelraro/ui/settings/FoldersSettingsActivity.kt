package ru.pelraro.ui.settings

import ru.pelraro.ui.BaseMailActivity

class FoldersSettingsActivity : BaseMailActivity()
