/*
 * Registers this Application as a process-wide singleton, initializes Paper storage, and picks a
 * Timber logging tree by build type during onCreate. Its companion and instance fields hold
 * mutable ride and location state that screens read and write directly. Because instance is
 * lateinit and set only in onCreate, calling requireInstance or context before that throws.
 */
package com.ellelix.partner

import android.content.Context
import android.location.Location
import app.logging.ReleaseTree
import app.model.NewRideRequest
import app.model.RequestData
import app.model.TripResponse
import app.util.isDebugBuild
import dagger.hilt.android.HiltAndroidApp
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        lateinit var instance: App
            private set

        val context: Context
            get() = requireInstance().applicationContext

        @Synchronized
        fun requireInstance(): App {
            return instance
        }

        /** State of the older incoming-request screen (ui/fragment/incoming_request). */
        @JvmField val RIDE_REQUEST_LIST = ArrayList<app.model.Request>()
        @JvmField var time_to_left = 60
        @JvmField var mPlayer: android.media.MediaPlayer? = null
        @JvmField var mLastKnownLocation: Location? = null
    }
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings in this scope.
     */
    val scope = CoroutineScope(SupervisorJob())
    lateinit var latLongGlobal: java.util.ArrayList<Location>
     var lastRequestDatum:RequestData?=null
    /**
     * Reading requestDatum or tripResponseData before something assigns them throws, as with any
     * lateinit.
     */
    lateinit var requestDatum: RequestData
    lateinit var tripResponseData: TripResponse
    val newRideRequests = ArrayList<NewRideRequest>()
    override fun onCreate() {
        super.onCreate()
        // Assigned first, so code run after this line can use App.context.
        instance = this
        Paper.init(this)
        // Debug builds plant DebugTree; every other build routes logs through ReleaseTree.
        if (isDebugBuild()){
            Timber.plant(Timber.DebugTree())
        }else{
            Timber.plant(ReleaseTree())
        }
    }
}
