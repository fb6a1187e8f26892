package ru.pelraro.logic.content;

/**
 * Describes an attachment to download, save or upload.
 */
public class AttachInformation {
}
