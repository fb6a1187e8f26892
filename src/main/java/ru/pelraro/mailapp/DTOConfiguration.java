package ru.pelraro.mailapp;

import java.util.List;

/**
 * The app's configuration as read by MailAppConfigurationParser.
 */
public class DTOConfiguration {
    private final Config config;

    public DTOConfiguration(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    /** The configuration's values: the sticker packs. */
    public static class Config {
        private final List<StickerPack> stickerPacks;

        public Config(List<StickerPack> stickerPacks) {
            this.stickerPacks = stickerPacks;
        }

        public List<StickerPack> getStickerPacks() {
            return stickerPacks;
        }

        /** A sticker pack: its name, its thumbnail's URL and the image URL of each sticker. */
        public static class StickerPack {
            private final String name;
            private final String thumbnailUrl;
            private final List<String> stickerUrls;

            public StickerPack(String name, String thumbnailUrl, List<String> stickerUrls) {
                this.name = name;
                this.thumbnailUrl = thumbnailUrl;
                this.stickerUrls = stickerUrls;
            }

            public String getName() {
                return name;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public List<String> getStickerUrls() {
                return stickerUrls;
            }
        }
    }
}
