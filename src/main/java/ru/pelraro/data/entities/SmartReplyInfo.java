package ru.pelraro.data.entities;

/**
 * Smart replies of a mail.
 */
public class SmartReplyInfo {
}
