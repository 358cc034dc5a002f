/*
 * Shows the invoice for the ride in progress and completes that ride, either on a tap on confirm
 * or by itself after sixty seconds. Completion sends a PATCH with status COMPLETED through the
 * presenter. The plain success callback then refreshes HomeActivity and posts a default five-star
 * rating. The rating's success callback broadcasts OTHER_INTENT_FILTER and removes this fragment.
 * The ride is always read again from App's last request datum rather than stored here.
 */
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

import com.ellelix.partner.App;
import com.ellelix.partner.R;
import com.ellelix.partner.base.BaseFragment;
import app.device.AmountFormatter;
import app.settings.AppConfig;
import app.ui.ViewExtensions;
import app.model.EarningsList;
import app.model.RidePayment;
import app.model.Rating;
import app.model.RequestData;
import app.model.Ride;
import com.ellelix.partner.ui.activity.earnings.EarningsIView;
import com.ellelix.partner.home.HomeActivity;
import app.model.RequestRideStatus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Three onSuccess overloads are reachable here; which one a presenter callback reaches depends on
 * the element type of the observable it subscribes to.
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
    /**
     * Holds the parsed total, and stays 0 when the payment is missing or its total is not above
     * zero.
     */
    float totalFareAmount;
    /** The 60-second auto-completion; stopped by a tap on confirm or when the view goes. */
    CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invoice_dialog;
    }

    @Override
    public View initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // A fresh presenter is created and attached each time the view is built.
        presenter = new InvoiceDialogPresenter();
        presenter.attachView(this);
        // Every step reads the ride in progress (App.lastRequestDatum). When it is null, the fields stay blank
        // and no timer starts.
        if (null != App.Companion.getInstance().getLastRequestDatum()) {
            final RequestData data = App.Companion.getInstance().getLastRequestDatum();

            bookingId.setText(data.getBookingId());
            if (data.getPayment() != null) {


                // Shows the total amount, but only when it is above zero. The formatted text
                // is parsed back to a float, so the format must suit Float.parseFloat. For
                // example, "12.50" becomes 12.5 and is shown as "12.5". A comma decimal would
                // throw NumberFormatException.
                if (data.getPayment().getTotal() > 0) {
                    totalFareAmount = Float.parseFloat(AmountFormatter.INSTANCE.format(data.getPayment().getTotal()));
                    totalAmount.setText(AppConfig.currency + totalFareAmount);
                }
                // The payable row shows only for a positive payable amount; zero or a negative
                // amount hides it.
                if (data.getPayment().getPayable() > 0) {
                    llAmountToBePaid.setVisibility(View.VISIBLE);
                    payableAmount.
                            setText(AppConfig.currency + " " + AmountFormatter.INSTANCE.format(data.getPayment().getPayable()));
                } else {
                    llAmountToBePaid.setVisibility(View.GONE);
                }


            }
            // The timer starts whenever a ride exists, even when its payment is null and no
            // amounts were filled in.
            setTimer();
        }
        return view;
    }

    @Override
    public void onSuccess(Object value) {

        if (null != App.Companion.getInstance().getLastRequestDatum()) {
            ((HomeActivity) getActivity()).refresh();
            final RequestData data = App.Companion.getInstance().getLastRequestDatum();
            HashMap<String, Object> body = new HashMap<>();
            // The rating is fixed at "5" with a default comment; nothing in this dialog collects
            // one from the user.
            body.put("rating", "5");
            body.put("comment", "Default Comment");

            // Loading shows only while attached to an activity and context, and any exception
            // there is logged and swallowed so the request below still goes out.
            try {
                if (getActivity()!=null && getContext()!=null)
                    showLoading();
            }
            catch (Exception e)
            {
                Log.d("Exception","caught");
            }

            presenter.rate(body, Integer.valueOf(data.getId()));
        }
    }

    @Override
    public void onSuccess(EarningsList body) {
        // Sums the driver share of each ride and skips rides without a payment; shares 3.5 and 4.0
        // plus one unpaid ride give 7.5, animated up from 0.
        float providerPay = 0;
        for (Ride ride : body.getRides()) {
            RidePayment payment = ride.getPayment();
            if (payment != null) {
                providerPay += payment.getDriverShare();
            }
        }
        ViewExtensions.animateTextWithFloatValues(((HomeActivity) getActivity()).binding.appBar.contentHome.tvEarnings, 0, providerPay);
        ((HomeActivity) getActivity()).refresh();
    }

    @Override
    public void onSuccess(Rating value) {
        hideLoading();
       // The broadcast goes out before the fragment removes itself, and removal happens only while
       // an activity is still attached.
       activity().sendBroadcast(new Intent("OTHER_INTENT_FILTER"));
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();

    }

    @Override
    public void onError(Throwable e) {
        // Loading is hidden first, so even a null error clears the spinner; failures inside
        // onErrorBase are printed and not rethrown.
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
        // Cancelling the timer keeps onFinish from sending a second status update after this tap.
        if (null != App.Companion.getInstance().getLastRequestDatum()) {
            if (timer != null) timer.cancel();
            updateStatusApi();
        }
    }

    private void updateStatusApi() {
        final RequestData data = App.Companion.getInstance().getLastRequestDatum();

        // The body asks the server to move the ride to COMPLETED through a PATCH.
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
        // The global list of recorded positions is reset to empty before the completion request is
        // sent.
        App.Companion.getInstance().setLatLongGlobal(new ArrayList<>());
        presenter.statusUpdate(body, Integer.valueOf(data.getId()));
    }

    public void setTimer() {
        // The timer runs for 60000 ms with 1000 ms ticks; onTick does nothing, so only onFinish
        // has an effect.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                updateStatusApi();
                // The button is hidden after the automatic completion so a late tap cannot send
                // the update again.
                btnConfirmPayment.setVisibility(View.GONE);
            }
        };
        timer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer here keeps onFinish from touching btnConfirmPayment and sending a
        // request after the view is gone.
        if (timer != null) timer.cancel();
    }
}
