package ru.pelraro.data.cmd.database;

/**
 * Where advertising content is requested for.
 */
public abstract class AdvertisingContentInfo {
}
