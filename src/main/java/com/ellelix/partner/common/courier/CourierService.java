package com.ellelix.partner.common.courier;

import c4.d_2;

import d4.b_2;
import d4.c_2;
import d4.e_2;
import d4.f_2;
import d4.i_2;

import app.model.NewRideRequest;

/**
 * Each `{topic}` placeholder and its parameter tag use the same name "topic", so both must be
 * renamed together.
 */
public interface CourierService {

    @i_2(topics = "{topic}")
    void unsubscribe(@c_2("topic") String topic);

    @f_2(topic = "{topic}", qos = d_2.ONE)
    kotlinx.coroutines.flow.e_2<byte[]> subscribe(@c_2("topic") String topic);

    @e_2(topic = "{topic}", qos = d_2.TWO)
    void publish(@c_2("topic") String topic, @b_2 byte[] payload);

    @d4.d_2(topic = "{topic}")
    kotlinx.coroutines.flow.e_2<NewRideRequest> receive(@c_2("topic") String topic);
}
