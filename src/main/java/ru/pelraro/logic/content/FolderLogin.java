package ru.pelraro.logic.content;

/**
 * Credentials that unlock a password-protected folder.
 */
public class FolderLogin {
}
