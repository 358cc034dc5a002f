package com.ellelix.partner.ui.bottomsheetdialog.invoice_flow;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ellelix.partner.MvpApplication;
import com.ellelix.partner.R;
import com.ellelix.partner.base.BaseFragment;
import com.ellelix.partner.common.Constants;
import com.ellelix.partner.data.network.model.EarningsList;
import com.ellelix.partner.data.network.model.Payment;
import com.ellelix.partner.data.network.model.Rating;
import com.ellelix.partner.data.network.model.Request_;
import com.ellelix.partner.data.network.model.Ride;
import com.ellelix.partner.ui.activity.earnings.EarningsIView;
import com.ellelix.partner.ui.activity.main.MainActivity;
import com.ellelix.partner.ui.model.RequestRideStatus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Also acts as an earnings view, so it handles the status, rating and earnings replies.
 */
public class InvoiceDialogFragment extends BaseFragment implements InvoiceDialogIView, EarningsIView {
    @BindView(R.id.promotion_amount)
    TextView promotionAmount;
    @BindView(R.id.wallet_amount)
    TextView walletAmount;
    @BindView(R.id.booking_id)
    TextView bookingId;
    @BindView(R.id.total_amount)
    TextView totalAmount;
    @BindView(R.id.payable_amount)
    TextView payableAmount;
    @BindView(R.id.payment_mode_layout)
    LinearLayout paymentModeLayout;
    @BindView(R.id.llAmountToBePaid)
    LinearLayout llAmountToBePaid;
    @BindView(R.id.btnConfirmPayment)
    Button btnConfirmPayment;
    @BindView(R.id.lblPaymentType)
    TextView lblPaymentType;

    Unbinder unbinder;

    InvoiceDialogPresenter presenter;
    float totalFareAmount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invoice_dialog;
    }

    @Override
    public View initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        presenter = new InvoiceDialogPresenter();
        presenter.attachView(this);
        // Every step reads the shared MvpApplication.DATUM. When it is null, the fields stay blank
        // and no timer starts.
        if (null != MvpApplication.DATUM) {
            final Request_ data = MvpApplication.DATUM;

            bookingId.setText(data.getBookingId());
            if (data.getPayment() != null) {


                // Shows the payable amount, but only when total is above zero. The formatted text
                // is parsed back to a float, so the format must suit Float.parseFloat. For
                // example, "12.50" becomes 12.5 and is shown as "12.5". A comma decimal would
                // throw NumberFormatException.
                if (data.getPayment().getTotal() > 0) {
                    totalFareAmount = Float.parseFloat(MvpApplication.getInstance().getNewNumberFormat(data.getPayment().getPayable()));
                    totalAmount.setText(Constants.Currency + totalFareAmount);
                }
                if (data.getPayment().getPayable() > 0) {
                    llAmountToBePaid.setVisibility(View.VISIBLE);
                    payableAmount.
                            setText(Constants.Currency + " " + MvpApplication.getInstance().getNewNumberFormat(data.getPayment().getPayable()));
                } else {
                    // A payable of zero or less hides the amount-due row.
                    llAmountToBePaid.setVisibility(View.GONE);
                }


            }
            // After 60 seconds, the ride is marked completed without a tap.
            setTimer();
        }
        return view;
    }

    @Override
    public void onSuccess(Object value) {

        // This overload handles the status-update reply. It refreshes earnings, then sends a
        // default rating of 5. The rating reply closes the sheet.
        if (null != MvpApplication.DATUM) {
            ((MainActivity)getActivity()).earningsPresenter.getEarnings();
            final Request_ data = MvpApplication.DATUM;
            HashMap<String, Object> body = new HashMap<>();
            body.put("rating", "5");
            body.put("comment", "Default Comment");

            try {
                // The spinner is shown only while attached. Any failure is only logged.
                if (getActivity()!=null && getContext()!=null)
                    showLoading();
            }
            catch (Exception e)
            {
                Log.d("Exception","caught");
            }

            presenter.rate(body, data.getId());
        }
    }

    @Override
    public void onSuccess(EarningsList body) {
        // Rides without a payment add nothing. The total is animated from 0.
        float providerPay = 0;
        for (Ride ride : body.getRides()) {
            Payment payment = ride.getPayment();
            if (payment != null) {
                providerPay += payment.getProviderPay();
            }
        }
        ((MainActivity) getActivity()).animateTextViewFloat(0, providerPay);
        ((MainActivity)getActivity()).getDriverLocAndDoTripCall();
    }

    @Override
    public void onSuccess(Rating value) {
        hideLoading();
       // Other screens hear of the rating through this broadcast. The fragment then removes itself
       // while an activity is still present.
       activity().sendBroadcast(new Intent("OTHER_INTENT_FILTER"));
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();

    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        try {
            if (e != null)
                onErrorBase(e);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @OnClick(R.id.btnConfirmPayment)
    public void onViewClicked() {
        if (null != MvpApplication.DATUM) {
            updateStatusApi();
        }
    }

    private void updateStatusApi() {
        final Request_ data = MvpApplication.DATUM;

        final RequestRideStatus body = new RequestRideStatus();
        body.setStatus("COMPLETED");
        body.setMethod("PATCH");
        try {
            if (getActivity()!=null && getContext()!=null)
            showLoading();
        }
        catch (Exception e)
        {
            Log.d("Exception","caught");
        }
        // The recorded coordinates are cleared before the ride is sent as completed.
        MvpApplication.latLong = new ArrayList<>();
        presenter.statusUpdate(body, data.getId());
    }

    public void setTimer() {
        // 60000 ms in total with 1000 ms ticks. Ticks do nothing, and only onFinish acts.
        CountDownTimer t = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                updateStatusApi();
                // The button is hidden once the timed completion has been sent.
                btnConfirmPayment.setVisibility(View.GONE);
            }
        };
        t.start();
    }
}
