/*
 * Shows the ride requests held in App.instance.newRideRequests, plays an alert tone while any
 * remain, and lets the driver accept or cancel each one through IncomingRideViewModel. The adapter
 * calls back into onRideAccept, onRideCancel and onGetRiderDistance, and their success handlers
 * edit the shared list, set canExit, broadcast "OTHER_INTENT_FILTER" and leave the screen once no
 * request is left. Back navigation goes through finishIfNoRides, which refuses to close while
 * requests remain. A new intent rebuilds the player and reloads the list, and an empty list at
 * creation or on a new intent closes the screen at once.
 */
package com.ellelix.partner.incomingride

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.IncomingRideActivityBinding
import app.model.NewRideRequest
import app.model.RiderDistance
import app.ui.setClickAction
import app.ui.showToastMessage
import app.device.SdkVersions
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.gson.Gson
import com.ellelix.partner.App
import com.ellelix.partner.R
import com.ellelix.partner.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.json.JSONObject

@AndroidEntryPoint
class IncomingRideActivity : Hilt_IncomingRideActivity() {

    private lateinit var binding: IncomingRideActivityBinding
    private val viewModel: IncomingRideViewModel by viewModels()
    private var acceptedRide: NewRideRequest? = null
    /**
     * Read by the back button click and set true only when the shared list has emptied or a ride
     * was accepted.
     */
    private var canExit = false
    private lateinit var incomingRideAdapter: IncomingRideAdapter
    private lateinit var player: MediaPlayer

    override fun getScreenName(): String {
        return IncomingRideActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IncomingRideActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        createPlayer()
        updateExitState()
        setupRecyclerView()
        setupBackButton()
        cancelNotification()
        registerBackHandler()
    }

    private fun registerBackHandler() {
        if (SdkVersions.isBackInvokedSupported()) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { finishIfNoRides() }
        } else {
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishIfNoRides()
                }
            })
        }
    }

    private fun createPlayer() {
        player = MediaPlayer.create(this, R.raw.alert_tone)
        // The tone starts only if requests are pending, as checked in startPlayer.
        startPlayer()
    }

    private fun updateExitState() {
        if (App.instance.newRideRequests.isEmpty()) {
            canExit = true
            // With nothing to show, the screen asks the back dispatcher to go back right away
            // instead of showing an empty list.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupRecyclerView() {

        incomingRideAdapter = IncomingRideAdapter(
            viewModel.getCurrentLocation() ?: Location(""),
            ::onRideAccept,
            ::onRideCancel,
            ::onGetRiderDistance,
        )

        binding.requestsList.apply {
            layoutManager = LinearLayoutManager(this@IncomingRideActivity, LinearLayoutManager.VERTICAL, false)
            adapter = incomingRideAdapter
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
        }
        // The list is loaded here once, and onNewIntent loads it again after it changes.
        incomingRideAdapter.updateRideRequests(App.instance.newRideRequests)
    }

    private fun setupBackButton() {
        binding.backButton.setClickAction {
            if (canExit) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                showToastMessage(getString(R.string.please_clear_all_ride_requests_first))
            }
        }
    }

    private fun onGetRiderDistance(
        coordinates: String,
        alternatives: Int,
        overview: String
    ): Deferred<RiderDistance> {
        return lifecycleScope.async {
            // A response whose data is null makes this deferred fail with a NullPointerException
            // when the adapter awaits it. Because it runs in lifecycleScope, the work is cancelled
            // when the activity is destroyed.
            viewModel.getRiderDistanceFromUser(coordinates, alternatives, overview).await().data!!
        }
    }

    private fun onRideAccept(
        requestId: String,
        route: String?,
        position: Int,
        button: CircularProgressButton
    ) {
        // On success the tone pauses. On failure a message is shown and the tone restarts, but
        // only if requests are still pending.
        viewModel.acceptRideRequest({
            handleAcceptResponse(it, position)
            button.revertAnimation()
            player.pause()

        }, {
            showToastMessage(it)
            button.revertAnimation()
            startPlayer()
        }, requestId)
        // The ride type is stored on HomeActivity as soon as the accept is sent, before the server
        // answers.
        route?.let {
            HomeActivity.setRideType(it)
        }
    }


    private fun onRideCancel(
        requestId: String,
        position: Int,
        button: CircularProgressButton
    ) {
        viewModel.cancelRideRequest({
            handleCancelResponse(it, position)
            button.revertAnimation()
        }, {
            showToastMessage(it)
            button.revertAnimation()
        }, requestId)
    }

    private fun handleCancelResponse(response: Any?, position: Int) {
        if (App.instance.newRideRequests.isEmpty()) {
            canExit = true
            // The click action is set again, and it reads canExit when it runs.
            setupBackButton()
            onBackPressedDispatcher.onBackPressed()
        } else {
            canExit = false
        }
        showToastMessage(getString(R.string.ride_cancelled))
        // Listeners are told on every successful cancel, whether or not requests remain.
        sendBroadcast(Intent("OTHER_INTENT_FILTER"))
    }

    private fun handleAcceptResponse(response: Any?, acceptIndex: Int) {
        val json = Gson().toJson(response)
        try {
            val jsonObj = JSONObject(json)
            // The response is turned back into JSON so the code can look for an "error" key. For
            // example, with three requests and an error at index 1, that entry is removed, two
            // remain and canExit stays false. If it was the only request, the list empties and the
            // screen closes.
            when (jsonObj.has("error")) {
                true -> {
                    //remove accepted ride request
                    App.instance.newRideRequests.removeAt(acceptIndex)

                    showToastMessage(getString(R.string.ride_already_accepted_error_msg))

                    if (App.instance.newRideRequests.isEmpty()) {
                        canExit = true
                        onBackPressedDispatcher.onBackPressed()
                    } else {
                        canExit = false
                    }
                }

                else -> {
                    // The accepted entry has to be read before clear() removes every remaining
                    // request.
                    acceptedRide = App.instance.newRideRequests[acceptIndex]
                    //clear all remaining ride requests
                    App.instance.newRideRequests.clear()
                    player.stop()
                    showToastMessage(getString(R.string.ride_accepted))
                    canExit = true
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        sendBroadcast(Intent("OTHER_INTENT_FILTER"))
    }

    private fun finishIfNoRides() {
        if (!App.instance.newRideRequests.isEmpty()) {
            showToastMessage(getString(R.string.please_clear_all_ride_requests_first))
        } else {
            finish()
        }
    }

    private fun cancelNotification() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Dismisses the notification posted under this fixed id.
        notificationManager.cancel(6969696)
    }

    private fun startPlayer() {
        // Keeps the tone silent when there is nothing left to answer. This matters because
        // resetPlayer and the accept failure path both call this method.
        if (!App.instance.newRideRequests.isEmpty()) {
            player.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The old player is released and a new one is created, and it sounds again if the list is
        // not empty.
        resetPlayer()
        updateExitState()
        incomingRideAdapter.updateRideRequests(App.instance.newRideRequests)
    }

    private fun resetPlayer() {
        player.release()
        createPlayer()
    }

    private fun releasePlayer() {
        // The player is stopped before it is released, because release comes last in its life.
        if (player.isPlaying)
            player.stop()
        player.release()
    }


    companion object {

        /**
         * The caller supplies every flag. onNewIntent runs only when these flags, or the manifest,
         * reuse an existing instance.
         */
        fun launch(context: Context, flags: Int) {
            val intent = Intent(context, IncomingRideActivity::class.java)
            intent.flags = flags
            context.startActivity(intent)
        }
    }
}
