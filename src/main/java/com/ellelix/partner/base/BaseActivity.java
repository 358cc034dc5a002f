/*
 * Gives the older screens one setup order and one way to report work. onCreate sets the layout
 * from getLayoutId() and then calls initView(). showLoading and hideLoading share a single lazily
 * built dialog, and onError hides that dialog before showing a toast whose text comes from
 * errorMessage. errorMessage has package access so that BaseFragment can reuse it.
 * getDeviceCountry picks a default Country from the SIM or the locale.
 */
package com.ellelix.partner.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ellelix.partner.R;
import com.ellelix.partner.ui.countrypicker.Country;

import org.json.JSONObject;

import java.util.List;

import retrofit2.HttpException;

/**
 * Base of the older MVP screens: shows getLayoutId() and then runs initView(); loading shows a
 * progress dialog; errors show the server's message in a toast.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /** The FCM token and device id that a login sends. */
    protected String deviceToken;
    protected String deviceId;

    /**
     * Built on the first showLoading and then reused, so repeated calls show the same
     * non-cancelable dialog.
     */
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up views in it.
        setContentView(getLayoutId());
        initView();
    }

    public Activity activity() {
        return this;
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
        // The dialog is not shown while the activity is finishing, because its window is going
        // away.
        if (!isFinishing()) progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // Loading is hidden even when e is null; a null e then shows no toast.
        hideLoading();
        if (e != null) onErrorBase(e);
    }

    public void onErrorBase(Throwable e) {
        Toast.makeText(this, errorMessage(this, e), Toast.LENGTH_SHORT).show();
    }

    /** The "message" (or "error") of a JSON error body, else the exception's message. */
    static String errorMessage(Context context, Throwable e) {
        if (e instanceof HttpException && ((HttpException) e).response() != null
                && ((HttpException) e).response().errorBody() != null) {
            try {
                // An error body can be read only once, and here it is consumed whole.
                JSONObject json = new JSONObject(((HttpException) e).response().errorBody().string());
                // "message" wins when present and "error" is used when it is absent; for example,
                // {"error":"Invalid OTP"} gives Invalid OTP. A present but empty "message", or
                // neither key, gives an empty string and falls through.
                String message = json.optString("message", json.optString("error"));
                if (!message.isEmpty()) return message;
            } catch (Exception ignored) {
                // not JSON: fall back to the status line below
            }
        }
        // Uses the exception's own message, such as Retrofit's "HTTP 500 ..." text, or else the
        // generic string.
        return e.getMessage() != null ? e.getMessage() : context.getString(R.string.something_went_wrong);
    }

    /** The country of the SIM (else of the locale) among Country.getAllCountries(), else the first. */
    public Country getDeviceCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = tm != null ? tm.getSimCountryIso() : null;
        // An empty SIM code, as on a device with no SIM, falls back to the country of the first
        // locale.
        if (iso == null || iso.isEmpty()) iso = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        List<Country> countries = Country.getAllCountries();
        for (Country country : countries) {
            // Codes compare case-insensitively because the SIM code comes back in lowercase, such
            // as "de".
            if (country.getCode().equalsIgnoreCase(iso)) return country;
        }
        // With no match, the first country in the list is returned.
        return countries.get(0);
    }
}
