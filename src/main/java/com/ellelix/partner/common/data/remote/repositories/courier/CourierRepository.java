/*
 * Wraps the CourierService passed in at construction and forwards each subscribe, unsubscribe,
 * publish and receive call to it unchanged, returning the service's Flow objects as they are. It
 * adds no buffering, retries or topic handling of its own.
 */
package com.ellelix.partner.common.data.remote.repositories.courier;

import com.ellelix.partner.common.courier.CourierService;

import com.gojek.courier.annotation.Path;

import kotlinx.coroutines.flow.Flow;

import app.model.NewRideRequest;

public final class CourierRepository {
    private final CourierService service;

    public CourierRepository(CourierService courierService) {
        service = courierService;
    }

    public final Flow<byte[]> subscribe(@Path("topic") String topic) {
        return service.subscribe(topic);
    }

    public final void unsubscribe(@Path("topic") String topic) {
        service.unsubscribe(topic);
    }

    public final void publish(@Path("topic") String topic, byte[] message) {
        service.publish(topic, message);
    }

    public final Flow<NewRideRequest> receive(@Path("topic") String topic) {
        return service.receive(topic);
    }
}
