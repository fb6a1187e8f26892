package ru.pelraro.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.mailapp.AnalyticsSender;
import ru.pelraro.mailapp.DTOConfiguration;
import ru.pelraro.mailapp.RequiredFieldException;

/**
 * Reads the app's configuration JSON: a "config" object and a "stickers" array of packs
 * ({name, thumbnailUrl, stickers: [{imageUrl}]}). A missing required field is reported through
 * the AnalyticsSender and thrown as RequiredFieldException.
 */
public class MailAppConfigurationParser {
    private final AnalyticsSender analyticsSender;

    public MailAppConfigurationParser(AnalyticsSender analyticsSender) {
        this.analyticsSender = analyticsSender;
    }

    public DTOConfiguration parse(JSONObject json) throws JSONException, RequiredFieldException {
        // No value of the "config" object is read by a caller yet: only its presence is required.
        json.getJSONObject("config");
        JSONArray packsJson = json.getJSONArray("stickers");
        List<DTOConfiguration.Config.StickerPack> packs = new ArrayList<>();
        for (int i = 0; i < packsJson.length(); i++) {
            JSONObject packJson = packsJson.getJSONObject(i);
            JSONArray stickersJson = packJson.getJSONArray("stickers");
            List<String> stickerUrls = new ArrayList<>();
            for (int j = 0; j < stickersJson.length(); j++) {
                stickerUrls.add(requireString(stickersJson.getJSONObject(j), "imageUrl"));
            }
            packs.add(new DTOConfiguration.Config.StickerPack(requireString(packJson, "name"),
                    requireString(packJson, "thumbnailUrl"), stickerUrls));
        }
        return new DTOConfiguration(new DTOConfiguration.Config(packs));
    }

    private String requireString(JSONObject json, String field) throws JSONException, RequiredFieldException {
        if (json.isNull(field)) {
            analyticsSender.sendRequiredFieldMissing(field);
            throw new RequiredFieldException(field);
        }
        return json.getString(field);
    }
}
