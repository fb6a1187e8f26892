package ru.pelraro.logic.content;

/**
 * Carries the caller of an access-checked call, so that an access problem can be resolved for it.
 */
public class AccessCallBackHolder {
}
