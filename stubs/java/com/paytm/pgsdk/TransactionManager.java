// Stand-in for com.paytm.pgsdk.TransactionManager (Paytm All-in-One SDK, not served): there is no
// payment page or Paytm app here, so every payment ends unpaid (STATUS TXN_FAILURE).
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TransactionManager {
  private final PaytmOrder order;
  private final PaytmPaymentTransactionCallback callback;

  public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
    this.order = order;
    this.callback = callback;
  }

  /** Without a Paytm app the payment goes through the payment page anyway. */
  public void setAppInvokeEnabled(boolean enabled) {
  }

  /** No payment page can be shown here. */
  public void setShowPaymentUrl(String url) {
  }

  /**
   * No activity is started here, so onActivityResult never sees this request code; only the
   * callback reports the result.
   */
  public void startTransaction(Activity activity, int requestCode) {
    Bundle response = new Bundle();
    response.putString("ORDERID", order.orderId);
    response.putString("MID", order.mid);
    response.putString("TXNAMOUNT", order.amount);
    response.putString("STATUS", "TXN_FAILURE");
    response.putString("RESPMSG", "No payment was made");
    new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
  }
}
