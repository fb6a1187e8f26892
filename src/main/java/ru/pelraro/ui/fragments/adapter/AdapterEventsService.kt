package ru.pelraro.ui.fragments.adapter

import ru.pelraro.ads.ui.folder.BannerActionListener

/**
 * Events of the mail list that the adapters of its parts take.
 */
interface AdapterEventsService {

    interface OnEditModeStateChangedListener {
        fun onEditModeChanged(editMode: Boolean, updatingDataSetAllowed: Boolean)
    }

    interface OnResetListener {
        fun reset()
    }

    interface OnSetupBannerActionsListener {
        fun setBannerActionListener(listener: BannerActionListener?)
    }

    interface OnMailItemsAppearedListener {
        fun onDataChanged()
    }
}
