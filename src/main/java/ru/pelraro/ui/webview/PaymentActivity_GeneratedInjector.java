/*
 * Hilt component contract whose one method injects a PaymentActivity.
 */
package ru.pelraro.ui.webview;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
