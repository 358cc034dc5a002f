/*
 * Collects a phone number and a country dial code, then asks the register presenter to check the
 * number. The presenter's callback decides how the OTP screen opens: a success opens it with type
 * "register", and an error opens it with type "login". initView binds the views, attaches the
 * presenter, builds a sorted country picker, wires it to the flag and dial-code views, and seeds
 * them from the device country. The dial code and ISO code fields are the shared state: the picker
 * and the device default write them, and the Next tap and the OTP launch read them.
 */
package com.ellelix.partner.ui.activity.otp_flow;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ellelix.partner.R;
import com.ellelix.partner.base.BaseActivity;
import app.prefs.Preferences;
import app.model.SettingsResponse;
import app.model.User;
import com.ellelix.partner.home.HomeActivity;
import com.ellelix.partner.ui.activity.regsiter.RegisterIView;
import com.ellelix.partner.ui.activity.regsiter.RegisterPresenter;
import com.ellelix.partner.ui.countrypicker.Country;
import com.ellelix.partner.ui.countrypicker.CountryPicker;

import es.dmoral.toasty.Toasty;

import java.util.Collections;
import java.util.List;

public class MobileNumberActivity extends BaseActivity implements RegisterIView {
    @BindView(R.id.phoneNumber)
    EditText mobileNumber;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.next)
    FloatingActionButton btnNext;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.countryImage)
    ImageView countryImage;

    @BindView(R.id.countryNumber)
    TextView countryNumber;

    /**
     * Starting dial code, replaced by getUserCountryInfo during initView and by every picker
     * choice, then sent with the number to the presenter and to the OTP screen.
     */
    private String countryDialCode = "+91";
    private CountryPicker mCountryPicker;
    /**
     * Stays null until getUserCountryInfo or the picker sets it, and is passed to the OTP screen
     * as country_iso_code.
     */
    private String countryISOCode;
    /**
     * Created with the activity but only receives callbacks once initView attaches this view.
     */
    private RegisterPresenter<MobileNumberActivity> registerPresenter = new RegisterPresenter<>();

    @Override
    public void initView() {
        // Binding must come first, because setCountryList, setListener and getUserCountryInfo all
        // touch the bound views.
        ButterKnife.bind(this);
        registerPresenter.attachView(this);
        mobileNumber.requestFocus();
        setCountryList();
    }

    private void setCountryList() {
        mCountryPicker = CountryPicker.newInstance(getResources().getString(R.string.select_country));
        List<Country> countryList = Country.getAllCountries();
        // Sorted case-insensitively by name, so "india" and "Italy" list as india, Italy ('n'
        // before 't') whatever their casing.
        Collections.sort(countryList, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        mCountryPicker.setCountriesList(countryList);
        setListener();
    }

    private void setListener() {
        // A pick updates the shown dial code and flag and both stored codes, then closes the
        // dialog itself.
        mCountryPicker.setListener((name, code, dialCode, flagDrawableResID) -> {
            countryNumber.setText(dialCode);
            this.countryDialCode = dialCode;
            this.countryISOCode = code;
            countryImage.setImageResource(flagDrawableResID);
            mCountryPicker.dismiss();
        });

        countryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isAdded check stops a quick second tap from showing the same dialog fragment
                // again while it is already attached.
                if(!mCountryPicker.isAdded())
                    mCountryPicker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
            }
        });

        countryNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mCountryPicker.isAdded())
                    mCountryPicker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
            }
        });
        // Runs after the listeners are set, and replaces the "+91" default with the device
        // country's flag, dial code and ISO code.
        getUserCountryInfo();
    }

    private void getUserCountryInfo() {
        Country country = getDeviceCountry(this);
        countryImage.setImageResource(country.getFlag());
        countryNumber.setText(country.getDialCode());
        this.countryDialCode = country.getDialCode();
        this.countryISOCode = country.getCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_number;
    }

    @OnClick({R.id.back, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.next:
                // Only an empty field is rejected here. The raw, untrimmed text goes to
                // verifyCredentials, while the OTP extras later use the trimmed text.
                if (!TextUtils.isEmpty(mobileNumber.getText().toString())) {
                    // Swaps the progress bar in for the Next button; both phone-check callbacks
                    // swap them back through handleVisibility.
                    showLoading();
                    registerPresenter.verifyCredentials(countryDialCode, mobileNumber.getText().toString());
                } else {
                    Toast.makeText(this, getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void showErrorMessage(EditText editText, String message) {
        Toasty.error(this, message, Toast.LENGTH_SHORT).show();
        editText.requestFocus();
        editText.setText(null);
    }

    @Override
    public void onSuccess(SettingsResponse settingsResponse) {

    }

    @Override
    public void onSuccess(User user) {
        hideLoading();
        Preferences.INSTANCE.setAccessToken(user.getAccessToken());
        Preferences.INSTANCE.setUserId(user.getId());
        Preferences.INSTANCE.setLoggedIn("true");
        Toasty.success(activity(), getString(R.string.login_out_success), Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        // A null throwable only hides the loading state, with nothing reported.
        if (e != null)
            onErrorBase(e);
    }

    @Override
    public void showLoading() {
        // Overrides the base loading display so that only the progress bar and the Next button
        // change.
        handleVisibility(View.VISIBLE, View.GONE);
    }

    @Override
    public void onSuccessPhoneNumber(Object object) {
        // Opens the OTP screen in "register" mode without finishing, so Back from there returns to
        // this number entry.
        handleVisibility(View.GONE, View.VISIBLE);
        String phoneNumber = mobileNumber.getText().toString().trim();
        Intent intent = new Intent(MobileNumberActivity.this, OTPVerificationActivity.class);
        intent.putExtra("country_code", countryDialCode);
        intent.putExtra("country_iso_code", countryISOCode);
        intent.putExtra("mobile_number", phoneNumber);
        intent.putExtra("type", "register");
        startActivity(intent);
    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onVerifyEmailError(Throwable e) {

    }

    @Override
    public void onVerifyPhoneNumberError(Throwable e) {
        // Any error from the phone check opens the OTP screen in "login" mode with the same
        // extras; the throwable itself is not inspected.
        handleVisibility(View.GONE, View.VISIBLE);
        String phoneNumber = mobileNumber.getText().toString().trim();
        Intent intent = new Intent(MobileNumberActivity.this, OTPVerificationActivity.class);
        intent.putExtra("country_code", countryDialCode);
        intent.putExtra("country_iso_code", countryISOCode);
        intent.putExtra("mobile_number", phoneNumber);
        intent.putExtra("type", "login");
        startActivity(intent);
    }

    /**
     * Callers pass opposite values, for example VISIBLE and GONE, so exactly one of the progress
     * bar and the Next button shows.
     */
    private void handleVisibility(int progressVisibility, int nextVisibility) {
        progressBar.setVisibility(progressVisibility);
        btnNext.setVisibility(nextVisibility);
    }
}
