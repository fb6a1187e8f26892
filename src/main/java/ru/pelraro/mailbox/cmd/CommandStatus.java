package ru.pelraro.mailbox.cmd;

/**
 * Status a command finishes with. Only OK carries data.
 */
public abstract class CommandStatus<T> {

    public static class OK<T> extends CommandStatus<T> {
        private final T data;

        public OK() {
            this(null);
        }

        public OK(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    public static class ERROR extends CommandStatus<Object> {
    }

    /**
     * The server did not accept the account's credentials.
     */
    public static class NO_AUTH extends CommandStatus<Object> {
    }
}
