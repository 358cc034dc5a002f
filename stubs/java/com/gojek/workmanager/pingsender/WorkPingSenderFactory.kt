// Stand-in for com.gojek.courier:workmanager-pingsender (not served; no WorkManager here): the
// ping senders it makes are Eclipse Paho's timer ping sender.
package com.gojek.workmanager.pingsender

import android.content.Context
import com.gojek.mqtt.pingsender.AdaptiveMqttPingSender
import com.gojek.mqtt.pingsender.MqttPingSender
import org.eclipse.paho.client.mqttv3.TimerPingSender

class WorkManagerPingSenderConfig

class WorkPingSenderFactory private constructor() {
    companion object {
        fun createMqttPingSender(context: Context, pingSenderConfig: WorkManagerPingSenderConfig): MqttPingSender =
            TimerBackedPingSender()

        fun createAdaptiveMqttPingSender(context: Context, pingSenderConfig: WorkManagerPingSenderConfig): AdaptiveMqttPingSender =
            TimerBackedPingSender()
    }
}

private class TimerBackedPingSender :
    AdaptiveMqttPingSender, org.eclipse.paho.client.mqttv3.MqttPingSender by TimerPingSender()
