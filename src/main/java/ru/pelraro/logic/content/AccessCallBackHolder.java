package ru.pelraro.logic.content;

/**
 * Carries the caller of an access-checked call, so that an access problem can be resolved for it:
 * the account it asks for (null for the current one) and the screen's resolver, if any.
 */
public class AccessCallBackHolder {

    private final String requestedUser;
    private final AccessCallbackHolderWrapper wrapper;

    public AccessCallBackHolder() {
        this(null, null);
    }

    public AccessCallBackHolder(String requestedUser, AccessCallbackHolderWrapper wrapper) {
        this.requestedUser = requestedUser;
        this.wrapper = wrapper;
    }
}
