package ru.pelraro.ads.ui.folder.mytarget

import ru.pelraro.ads.AdConfiguration

/**
 * Строитель Каталог-рекламы
 */
internal interface MyTargetAdFactory {
    /**
     * Инстанцирует рекламу созданной галереей
     *
     * @param cache галерея, в которой будет храниться предзагруженная реклама
     * @param mtConfig конфигурация с информацией о нативной рекламе
     * @return нативную рекламу от 'My.target'
     */
    fun createAd(
        cache: MyTargetBannerCache,
        mtConfig: AdConfiguration.MtConfig,
    ): InteractedMyTargetAd
}
