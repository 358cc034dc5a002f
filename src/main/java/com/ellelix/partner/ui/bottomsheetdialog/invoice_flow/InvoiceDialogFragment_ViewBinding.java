/*
 * Binds the invoice fragment's amount labels, booking id, layout rows, payment type label and
 * confirm button to its fields, and routes confirm taps to onViewClicked through a debounced
 * listener. The constructor sets every field at once. unbind nulls them all and detaches the
 * listener, and it may run only once.
 */
package com.ellelix.partner.ui.bottomsheetdialog.invoice_flow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellelix.partner.R;

public class InvoiceDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private InvoiceDialogFragment target;

  /**
   * Kept only so unbind can detach the listener from the same button view.
   */
  private View btnConfirmPaymentView;

  @UiThread
  public InvoiceDialogFragment_ViewBinding(InvoiceDialogFragment target, View source) {
    this.target = target;

    target.promotionAmount = Utils.findRequiredViewAsType(source, R.id.promotion_amount, "field 'promotionAmount'", TextView.class);
    target.walletAmount = Utils.findRequiredViewAsType(source, R.id.wallet_amount, "field 'walletAmount'", TextView.class);
    target.bookingId = Utils.findRequiredViewAsType(source, R.id.booking_id, "field 'bookingId'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    target.payableAmount = Utils.findRequiredViewAsType(source, R.id.payable_amount, "field 'payableAmount'", TextView.class);
    target.paymentModeLayout = Utils.findRequiredViewAsType(source, R.id.payment_mode_layout, "field 'paymentModeLayout'", LinearLayout.class);
    target.llAmountToBePaid = Utils.findRequiredViewAsType(source, R.id.llAmountToBePaid, "field 'llAmountToBePaid'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirmPayment, "field 'btnConfirmPayment' and method 'onViewClicked'");
    target.btnConfirmPayment = Utils.castView(view, R.id.btnConfirmPayment, "field 'btnConfirmPayment'", Button.class);
    btnConfirmPaymentView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap starts one completion
    // request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.lblPaymentType = Utils.findRequiredViewAsType(source, R.id.lblPaymentType, "field 'lblPaymentType'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InvoiceDialogFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promotionAmount = null;
    target.walletAmount = null;
    target.bookingId = null;
    target.totalAmount = null;
    target.payableAmount = null;
    target.paymentModeLayout = null;
    target.llAmountToBePaid = null;
    target.btnConfirmPayment = null;
    target.lblPaymentType = null;

    // Removing the listener stops the button from holding the fragment through the anonymous
    // class.
    btnConfirmPaymentView.setOnClickListener(null);
    btnConfirmPaymentView = null;
  }
}
