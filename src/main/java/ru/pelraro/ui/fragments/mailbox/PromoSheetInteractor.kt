/*
 * Holds the promo sheet's provider factory and the data manager, and declares no behaviour of its
 * own.
 */
package ru.pelraro.ui.fragments.mailbox

import ru.pelraro.logic.content.DataManager
import ru.pelraro.ui.promosheet.PromoSheetProviderFactory

class PromoSheetInteractor(
    private val promoSheetProviderFactory: PromoSheetProviderFactory,
    private val dataManager: DataManager
)
