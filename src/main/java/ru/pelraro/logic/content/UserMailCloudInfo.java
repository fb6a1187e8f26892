package ru.pelraro.logic.content;

/**
 * Cloud storage info of an account.
 */
public class UserMailCloudInfo {
}
