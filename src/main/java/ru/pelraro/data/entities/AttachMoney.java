package ru.pelraro.data.entities;

/**
 * A money transfer attached to a mail.
 */
public class AttachMoney {
}
