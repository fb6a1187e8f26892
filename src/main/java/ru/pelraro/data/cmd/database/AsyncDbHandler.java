package ru.pelraro.data.cmd.database;

/**
 * Database access helpers.
 */
public class AsyncDbHandler {

    /**
     * A database answer: an item and a second value.
     */
    public static class CommonResponse<A, B> {
        private final A item;

        public CommonResponse(A item) {
            this.item = item;
        }

        public A getItem() {
            return item;
        }
    }
}
