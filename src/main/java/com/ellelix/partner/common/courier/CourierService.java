/*
 * Declares messaging operations on named topics; each topic argument fills the {topic} placeholder
 * through @Path. subscribe yields raw payload bytes as a Flow at QoS 1, publish sends bytes at QoS
 * 2, and receive yields NewRideRequest objects from a topic's messages.
 */
package com.ellelix.partner.common.courier;

import com.gojek.courier.QoS;
import com.gojek.courier.annotation.Data;
import com.gojek.courier.annotation.Path;
import com.gojek.courier.annotation.Receive;
import com.gojek.courier.annotation.Send;
import com.gojek.courier.annotation.Subscribe;
import com.gojek.courier.annotation.Unsubscribe;

import app.model.NewRideRequest;

public interface CourierService {

    @Unsubscribe(topics = "{topic}")
    void unsubscribe(@Path("topic") String topic);

    @Subscribe(topic = "{topic}", qos = QoS.ONE)
    kotlinx.coroutines.flow.Flow<byte[]> subscribe(@Path("topic") String topic);

    @Send(topic = "{topic}", qos = QoS.TWO)
    void publish(@Path("topic") String topic, @Data byte[] payload);

    @Receive(topic = "{topic}")
    kotlinx.coroutines.flow.Flow<NewRideRequest> receive(@Path("topic") String topic);
}
