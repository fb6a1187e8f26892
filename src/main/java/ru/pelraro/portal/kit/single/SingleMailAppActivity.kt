package ru.pelraro.portal.kit.single

import ru.pelraro.ui.BaseMailActivity

class SingleMailAppActivity : BaseMailActivity()
