package ru.pelraro.logic.content

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pelraro.mailapp.AnalyticsSender

@RunWith(RobolectricTestRunner::class)
class PredefinedStickersTest {
    private val missing = mutableListOf<String>()
    private val sender = AnalyticsSender { missing.add(it) }

    @Test
    fun loadsEightPacksOf149Stickers() {
        val packs = PredefinedStickers.loadPredefinedStickers(sender)

        assertEquals(8, packs.size)
        assertEquals(149, packs.sumOf { it.stickerUrls.size })
        val pack = packs[1]
        assertEquals("pack_1", pack.name)
        assertEquals("https://stickers.example/img/77/E8540C.png", pack.thumbnailUrl)
        assertEquals(8, pack.stickerUrls.size)
        assertEquals("https://stickers.example/img/CE/047730.png", pack.stickerUrls[0])
        assertEquals("https://stickers.example/img/A7/89E112.png", pack.stickerUrls[7])
        assertEquals(emptyList<String>(), missing)
    }
}
