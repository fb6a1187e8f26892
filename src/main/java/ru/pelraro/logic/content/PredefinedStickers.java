/*
 * Supplies a fixed set of sticker packs from JSON text written into the code, turned into
 * StickerPack objects by MailAppConfigurationParser. The single static method builds a parser
 * around the caller's analytics sender and gives it a JSONObject made from the literal. It then
 * takes the Config out of the parsed result and returns that Config's sticker pack list. No state
 * is kept between calls and no call order is needed. When the text can't be read as JSON or the
 * parser throws RequiredFieldException, the caller gets an empty list instead of an exception.
 */
package ru.pelraro.logic.content;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.config.MailAppConfigurationParser;
import ru.pelraro.mailapp.AnalyticsSender;
import ru.pelraro.mailapp.DTOConfiguration;
import ru.pelraro.mailapp.RequiredFieldException;

/**
 * Has no fields and no instance methods, so it serves only as a home for the static loader, and
 * creating an instance gains nothing. All of the sticker data lives in the string literal inside
 * that method. Changing a pack therefore means editing Java source and recompiling.
 */
public class PredefinedStickers {
    
    /**
     * Returns the built-in sticker packs, or an empty list on a JSONException or
     * RequiredFieldException. The analyticsSender is used only to construct the parser, and this
     * method reads nothing else from it. The result comes from one of two paths: whatever the
     * parsed Config's getStickerPacks returns, or Collections.emptyList(). That empty list throws
     * UnsupportedOperationException on add or remove, so a caller that wants to change the result
     * should copy it first. Exceptions of any other type thrown inside the method are not caught
     * and reach the caller unchanged.
     */
    public static List<DTOConfiguration.Config.StickerPack> loadPredefinedStickers(AnalyticsSender analyticsSender) {
        // The try covers the parser construction, the JSONObject constructor, parse and getConfig
        // together. Any exception of the two caught types thrown at any of those steps ends in the
        // empty-list fallback below. JSONException from org.json is unchecked. Without this catch,
        // a malformed literal would escape to every caller as a runtime failure instead of an
        // empty result.
        try {
            // A new parser and a new JSONObject are built on every call, and nothing is cached in
            // this class, so each call repeats the full parse of all eight packs and 149 sticker
            // entries. Callers that need the packs more than once can keep the returned list
            // instead of calling again.
            MailAppConfigurationParser configurationParser =
                    new MailAppConfigurationParser(analyticsSender);

            // The literal is one JSON object with two top-level keys: "config", set to an empty
            // object, and "stickers", an array of pack objects. Each pack holds a "name", a
            // "thumbnailUrl" and a "stickers" array whose entries carry only an "imageUrl". The
            // text is joined from Java string pieces with +, so every inner quote is escaped as \"
            // and each \n only adds whitespace, which JSON ignores. To add a sticker, insert
            // another "}, {" separator plus an imageUrl line inside the right pack's array. A
            // missing comma, quote or bracket makes the JSONObject constructor throw, so every
            // pack vanishes at once.
            DTOConfiguration.Config config = configurationParser.parse(new JSONObject("{\n" +
                    " \"config\": {}," +
                    "    \"stickers\": [{\n" +
                    "                        \"name\": \"pack_5\",\n" +
                    "                        \"thumbnailUrl\": \"https://stickers.example/img/53/0D98B2.png\",\n" +
                    "                        \"stickers\": [{\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/3A/28F1C0.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/E4/6C2BE3.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/CD/EF5D42.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/18/E4B583.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/2D/FA3DF9.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/97/542B15.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/2C/F09A02.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/F4/E05999.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/B6/CD2C0B.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/DD/38F339.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/65/211FF1.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/BD/766279.png\"\n" +
                    "                        }]\n" +
                    "                }, {\n" +
                    "                        \"name\": \"pack_1\",\n" +
                    "                        \"thumbnailUrl\": \"https://stickers.example/img/77/E8540C.png\",\n" +
                    "                        \"stickers\": [{\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/CE/047730.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/EB/FC0FF0.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/09/E90EED.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/E9/928D42.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/6E/C5AF6F.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/76/5A2CDE.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/66/1304D7.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/A7/89E112.png\"\n" +
                    "                        }]\n" +
                    "                }, {\n" +
                    "                        \"name\": \"pack_2\",\n" +
                    "                        \"thumbnailUrl\": \"https://stickers.example/img/EF/AB0059.png\",\n" +
                    "                        \"stickers\": [{\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/07/A47D53.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/73/FADC52.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/A6/31727E.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/EB/682B1A.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/61/E497E1.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/4B/72F4BB.png\"\n" +
                    "                        }]\n" +
                    "                }, {\n" +
                    "                        \"name\": \"pack_3\",\n" +
                    "                        \"thumbnailUrl\": \"https://stickers.example/img/7D/5CA6E8.png\",\n" +
                    "                        \"stickers\": [{\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/43/47F56F.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/C0/583132.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/70/512113.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/A5/6683BB.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/94/9CA6EF.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/43/49CEC6.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/B7/54014D.png\"\n" +
                    "                        }]\n" +
                    "                }, {\n" +
                    "                        \"name\": \"pack_4\",\n" +
                    "                        \"thumbnailUrl\": \"https://stickers.example/img/48/8E35EB.png\",\n" +
                    "                        \"stickers\": [{\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/6A/29641D.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/67/AD7FF0.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/E4/848A1A.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/08/04DE3E.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/CA/036C64.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/1F/639666.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/BC/95BA2B.png\"\n" +
                    "                        }]\n" +
                    "                }, {\n" +
                    "                        \"name\": \"agent_95\",\n" +
                    "                        \"thumbnailUrl\": \"https://stickers.example/img/A5/DC3118.png\",\n" +
                    "                        \"stickers\": [{\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/34/B01EB5.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/06/AEBF82.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/3D/B1A777.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/C8/0DE327.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/B0/C54D69.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/5D/DA7569.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/4C/DAC879.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/22/C507F8.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/BF/34D008.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/64/774B2A.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/99/72DA6A.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/2E/94E766.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/59/D95C8E.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/1D/334E9E.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/FC/FBB100.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/F6/672034.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/67/DB852A.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/4E/43975C.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/44/BB5948.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/EE/847B01.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/90/41D6AA.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/11/A8837F.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/7A/BE6413.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/54/DB3E0C.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/63/2BAEA7.png\"\n" +
                    "                        }]\n" +
                    "                }, {\n" +
                    "                        \"name\": \"agent_157\",\n" +
                    "                        \"thumbnailUrl\": \"https://stickers.example/img/2B/6A1979.png\",\n" +
                    "                        \"stickers\": [{\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/4B/2F1FCE.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/BE/DA6C7B.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/9F/6C41A5.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/1D/98E6B9.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/FE/B9E771.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/8B/2BB7C7.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/71/21B638.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/97/942772.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/D2/F36CC8.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/F2/FD0445.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/FA/97DA9C.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/65/CC1C85.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/C7/E77D4B.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/60/E41191.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/79/B3451D.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/BF/5EE092.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/37/DA2E56.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/1F/F56CBB.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/19/A6B478.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/8C/A1A35B.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/15/968B1C.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/9B/B3682C.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/B7/E1B492.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/BF/52430C.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/38/76524C.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/F0/C62D9E.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/19/5A945B.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/70/3B4DC6.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/C2/35DAC3.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/89/D32098.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/7E/BD083E.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/D5/E6D3E0.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/95/54940C.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/18/884F88.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/17/5FA2D6.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/03/40D842.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/4D/8FCA1A.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/D3/FDDF3F.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/C5/3DC22F.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/1E/E64BB0.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/EE/8067FE.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/68/51F20F.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/D1/882735.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/32/316431.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/EA/B95D5D.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/A8/99FDDF.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/D2/9B7E0B.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/DB/984D14.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/C5/6DF9A3.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/E7/AD757B.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/A9/3DCA3E.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/BF/23633D.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/59/1CF43B.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/E3/810B7A.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/B4/CAD466.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/48/687E4B.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/B9/4A8B45.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/46/4EF001.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/4C/CD41BA.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/CB/DCE33F.png\"\n" +
                    "                        }]\n" +
                    "                }, {\n" +
                    "                        \"name\": \"agent_124\",\n" +
                    "                        \"thumbnailUrl\": \"https://stickers.example/img/84/C9F4AA.png\",\n" +
                    "                        \"stickers\": [{\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/89/5CB0C4.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/AA/98E0C2.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/90/58B491.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/0B/808D0E.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/A9/1CF1DB.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/A6/A79B57.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/79/45FE92.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/36/87B629.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/50/CD93A0.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/2B/1FD6ED.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/DD/72E75D.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/29/307A82.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/88/C73A7C.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/1B/FC7499.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/B5/620A5A.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/F8/3A9000.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/09/EE87C0.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/33/5A4927.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/D6/541580.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/94/048D0E.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/88/35A491.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/AF/417E1E.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/F0/1C7CAE.png\"\n" +
                    "                        }, {\n" +
                    "                                \"imageUrl\": \"https://stickers.example/img/20/6D8774.png\"\n" +
                    "                        }]\n" +
                    "                }]}")).getConfig();

            // This line is reached only when the JSON text is read and the parser raises neither
            // caught exception. The list is returned as getStickerPacks gives it, with no copying,
            // sorting or filtering done here. The literal holds eight packs in this order, with
            // these entry counts: pack_5 12, pack_1 8, pack_2 6, pack_3 7, pack_4 7, agent_95 25,
            // agent_157 60, agent_124 24. That is 12+8+6+7+7+25+60+24 = 149 imageUrl entries, a
            // useful check after editing the text. The packs are not in name order: pack_5 comes
            // before pack_1.
            return config.getStickerPacks();
        } catch (JSONException | RequiredFieldException e) {
            // Falls back to no stickers when the bundled configuration can't be parsed
            return Collections.emptyList();
        }
    }
    
}
