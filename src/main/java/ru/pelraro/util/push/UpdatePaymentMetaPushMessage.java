package ru.pelraro.util.push;

/**
 * A push about a changed payment status.
 */
public class UpdatePaymentMetaPushMessage {
}
