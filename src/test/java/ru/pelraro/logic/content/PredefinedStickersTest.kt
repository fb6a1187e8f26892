/*
 * Checks the bundled predefined stickers. loadPredefinedStickers must return eight packs with
 * known contents and report nothing missing. The configuration parser must throw
 * RequiredFieldException and report the field name when a pack lacks thumbnailUrl.
 */
package ru.pelraro.logic.content

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pelraro.config.MailAppConfigurationParser
import ru.pelraro.mailapp.AnalyticsSender
import ru.pelraro.mailapp.RequiredFieldException

@RunWith(RobolectricTestRunner::class)
class PredefinedStickersTest {
    /**
     * Collects each field name that is reported through sender; JUnit builds a new instance per
     * test, so each test starts with an empty list.
     */
    private val missing = mutableListOf<String>()
    private val sender = AnalyticsSender { missing.add(it) }

    @Test
    fun loadsEightPacksOf149Stickers() {
        val packs = PredefinedStickers.loadPredefinedStickers(sender)

        // The totals and the second pack's name, thumbnail and first and last URLs pin the bundled
        // data exactly.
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

    /** The parser's rule behind loadPredefinedStickers' empty list: a pack without its thumbnail. */
    @Test
    fun packWithoutRequiredFieldIsReportedAndRejected() {
        val json = JSONObject(
            """{"config": {}, "stickers": [{"name": "p", "stickers": [{"imageUrl": "https://s/1.png"}]}]}"""
        )

        assertThrows(RequiredFieldException::class.java) { MailAppConfigurationParser(sender).parse(json) }
        // Only thumbnailUrl is reported, because the pack does have name and stickers.
        assertEquals(listOf("thumbnailUrl"), missing)
    }
}
