package ru.pelraro.ui.fragments.mailbox

import ru.pelraro.ui.fragments.AbstractDialogAccessFragment

class FoldersDrawer : AbstractDialogAccessFragment()
