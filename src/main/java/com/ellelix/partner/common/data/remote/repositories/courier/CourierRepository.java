package com.ellelix.partner.common.data.remote.repositories.courier;

import com.ellelix.partner.common.courier.CourierService;

import d4.c_2;

import kotlinx.coroutines.flow.e_2;

import app.model.NewRideRequest;

/**
 * Every method passes its arguments unchanged to the CourierService given at construction, and
 * nothing is added on top.
 */
public final class CourierRepository {
    private final CourierService service;

    public CourierRepository(CourierService courierService) {
        service = courierService;
    }

    public final e_2<byte[]> subscribe(@c_2("topic") String topic) {
        return service.subscribe(topic);
    }

    public final void unsubscribe(@c_2("topic") String topic) {
        service.unsubscribe(topic);
    }

    public final void publish(@c_2("topic") String topic, byte[] message) {
        service.publish(topic, message);
    }

    public final e_2<NewRideRequest> receive(@c_2("topic") String topic) {
        return service.receive(topic);
    }
}
