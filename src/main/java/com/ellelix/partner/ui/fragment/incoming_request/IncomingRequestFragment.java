/*
 * Lists the incoming ride requests held in App.RIDE_REQUEST_LIST, plays an alert tone while the
 * fragment is started, and turns Accept and Reject taps into presenter calls. accept and cancel
 * remember the tapped Request, show loading, reset App.time_to_left to 60 and call the presenter
 * with the request id. onSuccessCancel removes that Request and rebuilds the adapter.
 * onSuccessAccept removes this fragment when the reply's error is empty and otherwise drops the
 * row in the same way, and both callbacks then send OTHER_INTENT_FILTER. While the fragment is
 * resumed, a receiver for INCOMING_INTENT_FILTER rebuilds the adapter and stops App.mPlayer.
 */
package com.ellelix.partner.ui.fragment.incoming_request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.ellelix.partner.App;
import com.ellelix.partner.R;
import com.ellelix.partner.base.BaseFragment;
import app.model.Request;
import app.model.RequestData;
import com.ellelix.partner.home.HomeActivity;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class IncomingRequestFragment extends BaseFragment implements IncomingRequestIView, IncomingRequestAdapter.ClickListener {

    /**
     * Attached to this fragment in initView; its results come back through the
     * IncomingRequestIView callbacks below.
     */
    private IncomingRequestPresenter presenter = new IncomingRequestPresenter<>();
    private Context context;
    @BindView(R.id.incomingRequest)
    RecyclerView rvIncomingRequest;

    IncomingRequestAdapter adapter;
    public MediaPlayer mPlayer;
    Unbinder unbinder;
    public static CountDownTimer countDownTimer;
    /**
     * Row of the last action, kept before the request and read in the success callback to
     * remove that row from the shared list, wherever it stands by then.
     */
    Request cancelRequest;
    /**
     * Same role as cancelRequest, for the accept call.
     */
    Request acceptRequest;


    @Override
    public View initView(View view) {
        // ButterKnife.bind fills rvIncomingRequest through IncomingRequestFragment_ViewBinding,
        // and the returned Unbinder can clear it again.
        unbinder = ButterKnife.bind(this, view);
        context = getContext();
        presenter.attachView(this);
        // One player per fragment, made with its first view and released in onDestroy.
        if (mPlayer == null)
            mPlayer = MediaPlayer.create(context, R.raw.alert_tone);
        // init only sets up the adapter.
        init();
        return view;
    }

    void init() {
        setAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_incoming_request;
    }

    /**
     * Each call makes a new adapter over the same shared list, so route keys stored by the old
     * adapter are dropped and each bound row starts a new route lookup, during which Accept does
     * nothing.
     */
    private void setAdapter() {
        adapter = new IncomingRequestAdapter(App.RIDE_REQUEST_LIST, getActivity());
        rvIncomingRequest.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
        });
        rvIncomingRequest.setItemAnimator(new DefaultItemAnimator());
        rvIncomingRequest.setAdapter(adapter);
        adapter.setClickListener(this);
    }
    @Override
    public void accept(RequestData request , String routeKey, int acceptIndex) {
        showLoading();
        this.acceptRequest = App.RIDE_REQUEST_LIST.get(acceptIndex);
        // The id string is parsed as an Integer; a non-numeric id throws NumberFormatException
        // before the presenter is called.
        presenter.accept(Integer.valueOf(request.getId()));
        App.time_to_left = 60;
        // The route key, when the route server found a route, is handed to HomeActivity before the
        // server answers.
        if (routeKey != null)
            HomeActivity.Companion.setRideType(routeKey);

    }


    @Override
    public void cancel(RequestData request , int cancelIndex) {
        showLoading();
        this.cancelRequest = App.RIDE_REQUEST_LIST.get(cancelIndex);
        presenter.cancel(Integer.valueOf(request.getId()));
        App.time_to_left = 60;
    }


    /**
     * The reply is turned into JSON with Gson and its "error" field is read: empty means accepted,
     * and any other text drops the row with an error toast. Without an "error" key, getString
     * throws and only the broadcast at the end runs.
     */
    @Override
    public void onSuccessAccept(Object body) {
        hideLoading();
        Gson gson = new Gson();
        String json = gson.toJson(body);

        try {
            JSONObject jsonObject = new JSONObject(json);
            String error = jsonObject.getString("error");
            if (error == null || error.isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.ride_accepted), Toast.LENGTH_SHORT).show();
                try {
                    // commitAllowingStateLoss lets the removal go through even after the
                    // activity's state has been saved; any exception is only printed.
                    getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                App.RIDE_REQUEST_LIST.remove(acceptRequest);
                setAdapter();
                Toasty.error(getContext(), getString(R.string.ride_accepted_error_msg)).show();

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getContext().sendBroadcast(new Intent("OTHER_INTENT_FILTER"));
    }

    /**
     * The receiver is registered here and unregistered in onPause, so the two calls must stay
     * paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (context != null) {
            context.registerReceiver(myReceiver, new IntentFilter("INCOMING_INTENT_FILTER"));
        }

        try {
            if (App.mPlayer.isPlaying()) {
                App.mPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each INCOMING_INTENT_FILTER broadcast rebuilds the rows from App.RIDE_REQUEST_LIST and stops
     * App.mPlayer if it is playing.
     */
    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        setAdapter();
        try {
            if (App.mPlayer.isPlaying()) {
                App.mPlayer.stop();
            }
        } catch (Exception e){
            Log.d("Exception", "handled");
        }
        }
    };


    /**
     * The row is dropped by removing the remembered Request; if that Request is no longer in the
     * list, remove changes nothing and the list is rebuilt as it is.
     */
    @Override
    public void onSuccessCancel(Object body) {
        hideLoading();
        App.RIDE_REQUEST_LIST.remove(cancelRequest);
        setAdapter();
        Toasty.success(context, getString(R.string.ride_cancelled), Toast.LENGTH_SHORT, true).show();
        context.sendBroadcast(new Intent("OTHER_INTENT_FILTER"));
    }
    /**
     * After a failed call the row stays in the list; both tones are silenced and the error goes to
     * onErrorBase, with any exception only printed.
     */
    @Override
    public void onError(Throwable e) {
        try {
            hideLoading();
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            }
            if (App.mPlayer.isPlaying()) {
                App.mPlayer.stop();
            }

            if (e != null) {
                onErrorBase(e);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // The tone starts in onStart, is paused in onPause and released in onDestroy.
        if (!mPlayer.isPlaying()) {
            mPlayer.start();
        }

    }

    @Override
    public void onPause() {
        // Unregisters only when context is set, matching onResume, which registers only in that
        // case.
        super.onPause();
        if (context != null) {
            context.unregisterReceiver(myReceiver);
        }
        try {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            }
            if (App.mPlayer.isPlaying()) {
                App.mPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The fragment's own player is stopped if it is playing and then released, and App.mPlayer is
     * stopped as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            if (App.mPlayer.isPlaying()) {
                App.mPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
