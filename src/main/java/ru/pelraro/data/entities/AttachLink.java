package ru.pelraro.data.entities;

/**
 * A link to an attachment.
 */
public class AttachLink {
}
