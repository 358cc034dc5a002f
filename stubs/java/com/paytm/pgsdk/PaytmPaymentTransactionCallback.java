// Stand-in for com.paytm.pgsdk.PaytmPaymentTransactionCallback (Paytm All-in-One SDK, not served):
// the callbacks its caller implements.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
  void onTransactionResponse(Bundle inResponse);

  void networkNotAvailable();

  void onErrorProceed(String inErrorMessage);

  void someUIErrorOccurred(String inErrorMessage);

  void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

  void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}
