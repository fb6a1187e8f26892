package ru.pelraro.util.push;

/**
 * A push about an order.
 */
public class OrderPush {
}
