// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served here): phone
// sign-in without an SMS network. Each verification request makes a new six-digit code and hands it
// to the app the way SMS auto-retrieval does (onCodeSent, then onVerificationCompleted with a
// credential carrying the code); signInWithCredential succeeds only for a credential that carries
// the code made for its verification id.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public final class FirebaseAuth {
  private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{7,15}$");
  private static FirebaseAuth instance;
  private final SecureRandom random = new SecureRandom();
  /** verification id -> the code sent for it */
  private final Map<String, String> sentCodes = new HashMap<>();

  private FirebaseAuth() {
  }

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) instance = new FirebaseAuth();
    return instance;
  }

  /** The language of the SMS text; no SMS is sent here. */
  public void setLanguageCode(String languageCode) {
  }

  void sendCode(String phoneNumber, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
    Handler main = new Handler(Looper.getMainLooper());
    if (!PHONE.matcher(phoneNumber).matches()) {
      main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
          "The format of the phone number provided is incorrect.")));
      return;
    }
    String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    String verificationId = UUID.randomUUID().toString();
    synchronized (sentCodes) {
      sentCodes.put(verificationId, code);
    }
    PhoneAuthProvider.ForceResendingToken token = new PhoneAuthProvider.ForceResendingToken();
    main.post(() -> {
      callbacks.onCodeSent(verificationId, token);
      callbacks.onVerificationCompleted(new PhoneAuthCredential(verificationId, code));
    });
  }

  public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
    synchronized (sentCodes) {
      String sent = sentCodes.get(credential.verificationId);
      if (sent == null || !sent.equals(credential.getSmsCode())) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
            "The sms verification code used to create the phone auth credential is invalid."));
      }
      sentCodes.remove(credential.verificationId);
    }
    // Signing in here sets no current user and returns a result with nothing in it, unlike the
    // SDK.
    return Tasks.forResult(new AuthResult() {
    });
  }
}
