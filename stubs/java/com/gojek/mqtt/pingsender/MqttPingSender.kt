// Stand-in for com.gojek.mqtt.pingsender.MqttPingSender and AdaptiveMqttPingSender (Gojek Courier,
// not served): here they are Eclipse Paho ping senders, which the Paho client drives.
package com.gojek.mqtt.pingsender

interface MqttPingSender : org.eclipse.paho.client.mqttv3.MqttPingSender

interface AdaptiveMqttPingSender : MqttPingSender
