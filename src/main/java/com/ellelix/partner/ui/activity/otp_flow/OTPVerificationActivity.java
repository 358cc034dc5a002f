/*
 * Confirms the user's phone with a Firebase SMS code, then either moves on to registration or logs
 * the user in against the app backend. initView reads the number extras, sets the SMS language,
 * sends the code at once and starts a 30-second resend countdown. mCallbacks stores the
 * verification id and resend token that verifyVerificationCode and reSendVerificationCode depend
 * on, and it can finish verification without any typing. After a successful Firebase sign-in, type
 * "register" opens RegisterActivity. Any other type gathers an FCM token and a device id for
 * presenter.login, whose onSuccess stores the session and opens Home.
 */
package com.ellelix.partner.ui.activity.otp_flow;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ellelix.partner.R;
import com.ellelix.partner.base.BaseActivity;
import app.prefs.Preferences;
import com.ellelix.partner.data.network.model.ForgotResponse;
import app.model.User;
import com.ellelix.partner.home.HomeActivity;
import com.ellelix.partner.ui.activity.password.PasswordIView;
import com.ellelix.partner.ui.activity.password.PasswordPresenter;
import com.ellelix.partner.register.RegisterActivity;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OTPVerificationActivity extends BaseActivity implements PasswordIView {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.code)
    EditText otpCode;
    @BindView(R.id.otp_help)
    TextView tvOtpTitle;
    @BindView(R.id.tv_resend_otp)
    TextView tvResendOtp;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.next)
    FloatingActionButton btnNext;

    private String mobileNumber;
    private String countryCode;
    private String countryISOCode;
    private String type;
    /**
     * Null until onCodeSent fires; verifyVerificationCode refuses to build a credential while it
     * is null.
     */
    private String mVerificationId;
    private FirebaseAuth mAuth;
    /**
     * Set by the latest onCodeSent and passed back on resend.
     */
    PhoneAuthProvider.ForceResendingToken mForceResendingToken;
    PasswordPresenter presenter = new PasswordPresenter<>();


    @Override
    public void initView() {
        ButterKnife.bind(this);
        presenter.attachView(this);
        otpCode.requestFocus();
        Bundle bundle = getIntent().getExtras();
        // MobileNumberActivity supplies country_code, country_iso_code, mobile_number and type
        // ("register" or "login"). Without extras these fields stay null.
        if (bundle != null) {
            this.mobileNumber = bundle.getString("mobile_number");
            this.countryCode = bundle.getString("country_code");
            this.countryISOCode = bundle.getString("country_iso_code");
            // The help text is the otp_help format string filled with the local number, without
            // its dial code.
            tvOtpTitle.setText(String.format(getString(R.string.otp_help), mobileNumber));
            this.type = bundle.getString("type");
        }
        mAuth = FirebaseAuth.getInstance();
        // Firebase's SMS text follows the device's default language.
        mAuth.setLanguageCode(Locale.getDefault().getLanguage());
        // The code is sent as soon as the screen opens, and the timer starts together with it, so
        // resend stays locked during the first 30 seconds.
        sendVerificationCode();
        showOtpTimer();
    }

    public void showOtpTimer() {
        // Runs 30000 ms with a tick every 1000 ms. Each tick disables resend and shows the whole
        // seconds left, padded to two digits: 9500 ms left gives 9500 / 1000 = 9, shown as "09".
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvResendOtp.setEnabled(false);
                tvResendOtp.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.quantum_grey500));
                long timer = millisUntilFinished / 1000;
                String timerValue = String.valueOf(timer);
                if (timer < 10) {
                    timerValue = "0" + timer;
                }
                tvResendOtp.setText(getString(R.string.resend_otp_in) + timerValue);
            }

            // When the countdown ends, the link turns blue and gets a listener that resends the
            // code and starts a new timer, whose ticks disable the link again.
            public void onFinish() {
                tvResendOtp.setEnabled(true);
                tvResendOtp.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.blue));
                tvResendOtp.setText(R.string.resend_otp);
                tvResendOtp.setOnClickListener(view -> {
                    reSendVerificationCode();
                    showOtpTimer();

                });
            }
        }.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_otp_verification;
    }

    @OnClick({R.id.back, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.next:
                performClick();
                break;
        }
    }

    private void performClick() {
        String code = otpCode.getText().toString().trim();
        // Codes shorter than 6 characters are stopped here; for example, "12345" is rejected,
        // while "1234567" passes on to Firebase to judge.
        if (code.isEmpty() || code.length() < 6) {
            otpCode.setError("Enter valid code");
            otpCode.requestFocus();
            return;
        }
        verifyVerificationCode(code);
    }

    /**
     * The number is the dial code joined to the local number, so "+91" and "12345" become
     * "+9112345". All outcomes arrive in mCallbacks.
     */
    private void sendVerificationCode() {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(countryCode + mobileNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Same request as the first send, plus the token from the last onCodeSent, so that Firebase
     * sends a new SMS for the same number.
     */
    private void reSendVerificationCode() {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(countryCode + mobileNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(mForceResendingToken) // ForceResendingToken from callbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    private void verifyVerificationCode(String code) {
        // Before onCodeSent arrives there is no id to pair with the typed code, so the user gets
        // the invalid OTP toast instead.
        if (mVerificationId == null) {
            Toast.makeText(this, getString(R.string.invalid_mobile_otp), Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress bar shows until the sign-in listener restores the button.
        handleVisibility(View.VISIBLE, View.GONE);
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
        signInWithPhoneAuthCredential(credential);
    }


    /**
     * Both the typed code and an automatic credential end here. The listener is tied to this
     * activity, so Firebase drops it once the activity stops.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        // The button comes back before branching, whatever the result.
                        handleVisibility(View.GONE, View.VISIBLE);
                        if (task.isSuccessful()) {
                            // Registration carries the dial code, ISO code and local number
                            // forward; this activity is not finished.
                            if (type.equalsIgnoreCase("register")) {
                                startActivity(new Intent(OTPVerificationActivity.this, RegisterActivity.class).putExtra("country_code", countryCode).putExtra("country_iso_code", countryISOCode).putExtra("mobile_number", mobileNumber));
                            } else {
                                // The inherited deviceToken and deviceId fields are refilled from
                                // Preferences before the token lookup.
                                deviceToken = Preferences.INSTANCE.getDeviceToken();
                                deviceId = Preferences.INSTANCE.getDeviceId();
                                // With no stored token, the login waits for the one FCM hands over.
                                Task<String> token = TextUtils.isEmpty(deviceToken) ? FirebaseMessaging.getInstance().getToken() : Tasks.forResult(deviceToken);
                                token.addOnCompleteListener(tokenTask -> {
                                    // A failed token fetch is only logged, and login still goes
                                    // ahead with the empty stored token.
                                    if (!tokenTask.isSuccessful()) {
                                        Log.w("PasswordActivity", "getInstanceId failed", tokenTask.getException());
                                    } else {
                                        // New FCM registration token
                                        deviceToken = tokenTask.getResult();
                                        Preferences.INSTANCE.setDeviceToken(deviceToken);
                                    }
                                    // The device id is taken from ANDROID_ID only when none is
                                    // stored, then cached for later logins.
                                    if (TextUtils.isEmpty(deviceId)) {
                                        deviceId = Settings.Secure.getString(getContentResolver(),
                                                Settings.Secure.ANDROID_ID);
                                        Preferences.INSTANCE.setDeviceId(deviceId);
                                    }
                                    // The login sends the local number without its dial code, plus
                                    // the device token, id and type.
                                    HashMap<String, Object> fields = new HashMap<>();
                                    fields.put("mobile", mobileNumber);
                                    fields.put("device_token", deviceToken);
                                    fields.put("device_id", deviceId);
                                    fields.put("device_type", "android");
                                    // Loading stays shown until onSuccess or onError hides it.
                                    showLoading();
                                    presenter.login(fields);
                                });
                            }
                        } else {
                            // Any failure other than a wrong code gets the generic message.
                            String message = getString(R.string.something_went_wrong);
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                message = "Invalid code entered.";
                            }
                            showErrorMessage(message);
                        }
                    }
                });
    }


    private void showErrorMessage(String message) {
        Toasty.error(this, message, Toast.LENGTH_SHORT).show();
    }


    private void handleVisibility(int progressVisibility, int nextVisibility) {
        progressBar.setVisibility(progressVisibility);
        btnNext.setVisibility(nextVisibility);
    }

    /**
     * The field initializer runs at construction, so the callbacks already exist when initView
     * calls sendVerificationCode.
     */
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            // If Firebase read the SMS itself, the code is filled in and sent through the
            // typed-code path, which still needs mVerificationId. Instant verification carries no
            // code, so that credential signs in directly.
            String code = credential.getSmsCode();
            if (code != null) {
                otpCode.setText(code);
                verifyVerificationCode(code);
            } else {
                signInWithPhoneAuthCredential(credential);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // Only Firebase's message is shown; the progress state is not touched because none is
            // showing during sending.
            Toast.makeText(OTPVerificationActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(verificationId, forceResendingToken);
            // Each send or resend replaces both the stored token and the stored id.
            mForceResendingToken = forceResendingToken;
            mVerificationId = verificationId;
        }
    };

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
    public void onSuccess(ForgotResponse forgotResponse) {

    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        // A null throwable only hides the loading state.
        if (e != null)
            onErrorBase(e);
    }
}
