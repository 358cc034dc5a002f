/*
 * Places one outgoing VoIP call through the Twilio Client SDK to the phone number passed in the
 * intent, showing the caller name, a call timer and speaker, mute and hang-up controls. initView
 * prepares audio and asks for microphone permissions; once they are granted the SDK is
 * initialized, the presenter fetches an access token, onSuccess builds or refreshes the Device,
 * and connectCall opens the Connection. The connection listener updates the status text, starts
 * the timer and, on disconnect, calls resetUI, which closes the screen and shuts the SDK down.
 * activeConnection is shared by the hang-up, mute, back-dialog and disconnect paths, and each of
 * them clears it after disconnecting. The speaker toggle is paired with setAudioFocus.
 */
package com.ellelix.partner.ui.activity.voip_call;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ellelix.partner.R;
import com.ellelix.partner.base.BaseActivity;
import com.twilio.client.Connection;
import com.twilio.client.ConnectionListener;
import com.twilio.client.Device;
import com.twilio.client.DeviceListener;
import com.twilio.client.PresenceEvent;
import com.twilio.client.Twilio;

import java.util.HashMap;
import java.util.Map;

public class VoipCallActivity extends BaseActivity implements DeviceListener, ConnectionListener, VoipCallIView, AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "VoipCallActivity";
    /**
     * Holds the last token delivered by the presenter; the device itself is built from the
     * onSuccess argument.
     */
    private String strToken = "";
    /**
     * Sent to the SDK as the "phone" connect parameter.
     */
    private String strPhone = "";
    /**
     * Appended to every status line shown in txtCallerName.
     */
    private String strName = "";

    /**
     * The call in progress; null before connectCall and after any hang-up or disconnect.
     */
    private Connection activeConnection;
    private Connection pendingConnection;
    private Device clientDevice;

    /**
     * Attached in initView so that its token result comes back through onSuccess.
     */
    private VoipCallPresenter<VoipCallActivity> presenter = new VoipCallPresenter<>();

    private AudioManager audioManager;
    /**
     * The audio mode captured when focus is taken, restored when it is released; it stays
     * MODE_INVALID until the speaker is first turned on.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;

    /**
     * Built only on API 26 and above; setAudioFocus reads it only on those versions.
     */
    private AudioFocusRequest focusRequest;


    @BindView(R.id.txtCallerName)
    TextView txtCallerName;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.btnCall)
    FloatingActionButton btnCall;
    @BindView(R.id.imgSpeaker)
    ImageView imgSpeaker;
    @BindView(R.id.txtSpeaker)
    TextView txtSpeaker;
    @BindView(R.id.lnrSpeaker)
    LinearLayout lnrSpeaker;
    @BindView(R.id.imgMute)
    ImageView imgMute;
    @BindView(R.id.txtMute)
    TextView txtMute;
    @BindView(R.id.lnrMute)
    LinearLayout lnrMute;
    @BindView(R.id.imgHangup)
    ImageView imgHangup;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Must come before any presenter request, since the token result is delivered to this
        // view.
        presenter.attachView(this);

        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

        if (Build.VERSION.SDK_INT >= 26) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            // Transient gain for the length of a call; delayed gain is accepted, and the Handler
            // delivers focus changes on the looper of the thread running initView.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setWillPauseWhenDucked(true)
                    .setOnAudioFocusChangeListener(this, new Handler())
                    .build();
        }

        // Calls start on the earpiece; only the speaker button turns the speakerphone on.
        audioManager.setSpeakerphoneOn(false);

        setAudioFocus(false);

        strPhone = getIntent().getStringExtra("phone");
        strName = getIntent().getStringExtra("caller_name");
        // Status text progresses from initializing to connecting to connected, each followed by
        // the caller name.
        txtCallerName.setText(getString(R.string.initializing_call) + " " + strName);

        // On Marshmallow and later the SDK is started only from onRequestPermissionsResult once
        // both permissions are granted; earlier versions grant them at install time, so it starts
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS}, 2);
        }else{
            initializeTwilioClientSDK();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * However the screen goes (call ended, hung up, or recreated mid-call), the speaker, audio mode
     * and focus are given back and the call and the SDK are released.
     */
    @Override
    protected void onDestroy() {
        // Focus and mode are released here only while the speaker is on, because only turning the
        // speaker on calls setAudioFocus(true).
        if (audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(false);
            setAudioFocus(false);
        }
        if (activeConnection != null) {
            activeConnection.disconnect();
            activeConnection = null;
        }
        Twilio.shutdown();
        super.onDestroy();
    }

    @Override
    public void onStartListening(Device device) {
        Log.d(TAG, "Device has started listening for incoming connections");
    }

    @Override
    public void onStopListening(Device device) {
        Log.d(TAG, "Device has stopped listening for incoming connections");
    }

    @Override
    public void onStopListening(Device device, int errorCode, String errorMessage) {
        Log.e(TAG, String.format("Device has encountered an error and has stopped" +
                " listening for incoming connections: %s", errorMessage));
    }

    @Override
    public void onConnecting(Connection connection) {
        Log.d(TAG, "Attempting to connect");
    }

    @Override
    public void onConnected(Connection connection) {
        Log.d(TAG, "Connected");
    }

    @Override
    public void onDisconnected(Connection connection) {
        // A disconnect of the active connection clears it and closes the screen; any other
        // connection is only logged, and nothing happens while either reference is null.
        if (connection == pendingConnection) {
            pendingConnection = null;
        } else if (activeConnection != null && connection != null) {
            if (activeConnection == connection) {
                activeConnection = null;
                resetUI();
            }
            Log.d(TAG, "Disconnect");
        }
    }

    /**
     * Handled the same way as a plain disconnect; the error code and message are not used.
     */
    @Override
    public void onDisconnected(Connection connection, int errorCode, String errorMessage) {
        if (connection == pendingConnection) {
            pendingConnection = null;
        } else if (activeConnection != null && connection != null) {
            if (activeConnection == connection) {
                activeConnection = null;
                resetUI();
            }
            Log.d(TAG, "Disconnect");
        }
    }

    @OnClick({R.id.imgSpeaker, R.id.imgMute, R.id.imgHangup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSpeaker:
                // Each tap flips the speakerphone and takes or releases audio focus with it;
                // ic_speaker_off is shown while the speaker is on.
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                    imgSpeaker.setImageResource(R.drawable.ic_speaker_on);
                    setAudioFocus(false);
                } else {
                    audioManager.setSpeakerphoneOn(true);
                    imgSpeaker.setImageResource(R.drawable.ic_speaker_off);
                    setAudioFocus(true);
                }
                break;
            case R.id.imgMute:
                // Mute acts on the live connection only; before connectCall has produced one, a
                // toast explains that the call is not yet established.
                if (activeConnection != null) {
                    if (activeConnection.isMuted()) {
                        activeConnection.setMuted(false);
                        imgMute.setImageResource(R.drawable.ic_mic);
                    } else {
                        activeConnection.setMuted(true);
                        imgMute.setImageResource(R.drawable.ic_mic_off);
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.connection_not_established), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgHangup:
                // resetUI only schedules the activity to finish, so the disconnect below still
                // runs during this click.
                resetUI();
                if (activeConnection != null) {
                    activeConnection.disconnect();
                    activeConnection = null;
                }
                break;
        }
    }

    /**
     * If the SDK is already initialized, the token is requested at once.
     */
    private void initializeTwilioClientSDK() {

        // Initialization is asynchronous: the token is requested only from onInitialized, and on
        // failure a toast is shown and no call is placed.
        if (!Twilio.isInitialized()) {
            Twilio.initialize(this, new Twilio.InitListener() {
                @Override
                public void onInitialized() {
                    Twilio.setLogLevel(Log.DEBUG);
                    presenter.voipToken();
                }

                @Override
                public void onError(Exception e) {
                    Log.e(TAG, e.getMessage());
                    Toast.makeText(VoipCallActivity.this, "Failed to initialize the call!", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            presenter.voipToken();
        }
    }

    @Override
    public void onSuccess(String accessToken) {
        // Reached on the main thread after the presenter's token request succeeds.
        strToken = accessToken;
        createDevice(accessToken);
    }

    /**
     * Creates the Device on the first token and refreshes the token on later calls; either way it
     * then dials, and any exception shows "Device error" and places no call.
     */
    private void createDevice(String accessToken) {
        try {
            if (clientDevice == null) {
                clientDevice = Twilio.createDevice(accessToken, this);

                // A freshly created device that reports OFFLINE is given the token again before
                // use.
                if (clientDevice.getState().equals(Device.State.OFFLINE)) {
                    clientDevice.updateCapabilityToken(accessToken);
                }
                // Replaces the activity as device listener with one that only logs and declines
                // presence events.
                clientDevice.setDeviceListener(new DeviceListener() {
                    @Override
                    public void onStartListening(Device device) {
                        Log.d(TAG, "Start Listening");
                    }

                    @Override
                    public void onStopListening(Device device) {
                        Log.d(TAG, "Stop Listening");
                    }

                    @Override
                    public void onStopListening(Device device, int errorCode, String errorMessage) {
                        Log.d(TAG, "Start Listening 2");
                    }

                    @Override
                    public boolean receivePresenceEvents(Device device) {
                        return false;
                    }

                    @Override
                    public void onPresenceChanged(Device device, PresenceEvent presenceEvent) {
                        Log.d(TAG, "onPresenceChanged");
                    }
                });
            } else {
                clientDevice.updateCapabilityToken(accessToken);
            }
            // Runs after both branches, so every successful token leads to a dial attempt.
            connectCall();

        } catch (Exception ex) {
            Toast.makeText(this, "Device error", Toast.LENGTH_SHORT).show();
        }

    }

    private void connectCall() {
        Map<String, String> params = new HashMap<>();
        // The destination number is the only parameter passed to connect.
        params.put("phone", strPhone);

        if (clientDevice != null) {
            activeConnection = clientDevice.connect(params, this);
            // Every call begins unmuted.
            activeConnection.setMuted(false);
            // These callbacks drive the UI, and each posts its UI work through runOnUiThread so it
            // runs on the main thread whatever thread the SDK calls from.
            activeConnection.setConnectionListener(new ConnectionListener() {
                @Override
                public void onConnecting(Connection connection) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txtCallerName.setText(getResources().getString(R.string.connecting_call) + " " + strName);
                        }
                    });
                }

                @Override
                public void onConnected(Connection connection) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The timer starts only once the call is actually connected, not while
                            // it is dialing.
                            setCallUI();
                            txtCallerName.setText(getResources().getString(R.string.connected_call) + " " + strName);
                        }
                    });
                }

                @Override
                public void onDisconnected(Connection connection) {
                    // Only the current connection ends the screen; a stale one is ignored.
                    if (activeConnection == connection) {
                        activeConnection = null;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                resetUI();
                                Toast.makeText(VoipCallActivity.this, getResources().getString(R.string.call_disconnected), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

                @Override
                public void onDisconnected(Connection connection, int errorCode, String errorMessage) {
                    // Same as the plain disconnect, but without the extra toast.
                    if (activeConnection == connection) {
                        activeConnection = null;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                resetUI();
                            }
                        });
                    }
                }
            });
        } else {
            Toast.makeText(this, "No existing device", Toast.LENGTH_SHORT).show();
        }
    }

    private void setCallUI() {
        // Setting the base to now makes the timer read zero at the moment of connection.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    private void resetUI() {
        // Shared by hang-up, the back dialog and every disconnect path: it announces the end,
        // stops the timer, finishes the screen and shuts down the SDK.
        Toast.makeText(this, getResources().getString(R.string.call_disconnected), Toast.LENGTH_SHORT).show();
        chronometer.stop();
        finish();
        Twilio.shutdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                // Both permissions must be granted; for example grantResults {GRANTED, DENIED}, or
                // an empty array from a cancelled request, closes the screen instead of starting
                // the SDK.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    initializeTwilioClientSDK();
                } else {
                    // Permission was denied
                    finish();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; the user must confirm the hang-up.
        showCallHangupAlert();
    }

    private void showCallHangupAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(VoipCallActivity.this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.call_cancel));

        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            // Yes disconnects any live call, then closes the screen through resetUI either way.
            if (activeConnection != null) {
                activeConnection.disconnect();
                activeConnection = null;
                resetUI();
                dialog.dismiss();
                finish();
            } else {
                resetUI();
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
        // The dialog can only be closed with Yes or No.
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voip_call;
    }

    @Override
    public void onPresenceChanged(Device device, PresenceEvent presenceEvent) {

    }

    @Override
    public boolean receivePresenceEvents(Device device) {
        // Presence events are declined for the activity as well.
        return false;
    }

    /**
     * Turning focus on saves the current mode, requests transient focus and switches to
     * MODE_IN_COMMUNICATION; turning it off restores the saved mode and abandons focus.
     */
    private void setAudioFocus(boolean setFocus) {
        if (audioManager != null) {
            if (setFocus) {
                // Saved before the mode change below, so the release branch can put it back.
                savedAudioMode = audioManager.getMode();
                // Request audio focus before making any device switch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    audioManager.requestAudioFocus(focusRequest);
                } else {
                    audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                }
                /*
                 * Start by setting MODE_IN_COMMUNICATION as default audio mode. It is
                 * required to be in this mode when playout and/or recording starts for
                 * best possible VoIP performance. Some devices have difficulties with
                 * speaker mode if this is not set.
                 */
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                audioManager.setMode(savedAudioMode);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    audioManager.abandonAudioFocusRequest(focusRequest);
                } else {
                    audioManager.abandonAudioFocus(null);
                }
            }
        }
    }

    /**
     * Keeps the speaker icon in step with focus: transient gain shows ic_speaker_off, matching the
     * speaker-on state, and any loss shows ic_speaker_on.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
            imgSpeaker.setImageResource(R.drawable.ic_speaker_off);
        } else {
            imgSpeaker.setImageResource(R.drawable.ic_speaker_on);
        }
    }

}
