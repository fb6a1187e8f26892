package ru.pelraro.logic.content;

/**
 * Counters of the linked social account.
 */
public class VkCountersInfo {
}
