/*
 * Turns each callback of a TelemetryListener into a matching TelemetryEvent and hands it straight
 * to one EventHandler, so event consumers never implement the listener themselves. createListener
 * builds an anonymous listener that reads the two handlers and the startNanos field of the
 * enclosing forwarder, so several listeners made by one forwarder share that timestamp. Five
 * callbacks also read networkHandler.getState() at the moment they fire and put it in the event.
 * onConnected must run before onMessageDelivered, because the delivery event's elapsed time is
 * measured from the nanoTime that onConnected stores.
 */
package app.telemetry;

import topics.Topic;

import java.util.Map;
import java.util.Set;

import events.EventHandler;
import events.TelemetryEvent;

import keepalive.SessionOptions;

import network.NetworkHandler;

import time.Durations;

import listener.TelemetryListener;

import errors.ErrorInfo;

/**
 * Maps {@link TelemetryListener} callbacks into
 * {@link TelemetryEvent} instances and forwards them to the {@link EventHandler}.
 */
public final class EventForwarder {

    /**
     * Receives every event built by the listener, one handle call per callback, made synchronously
     * on whichever thread invokes that callback.
     */
    private final EventHandler eventHandler;
    /**
     * Queried only through getState(), so events carry the network state current when the callback
     * fired rather than when the event is later handled.
     */
    private final NetworkHandler networkHandler;
    // System.nanoTime() of the last onConnected call
    private long startNanos;

    /**
     * Both collaborators are stored without checks; a null handler fails with a
     * NullPointerException only when a callback first fires.
     */
    public EventForwarder(
            EventHandler eventHandler,
            NetworkHandler networkHandler
    ) {
        this.eventHandler = eventHandler;
        this.networkHandler = networkHandler;
    }

    /**
     * Each call returns a new listener object, but all of them write the same startNanos, so an
     * onConnected from any of them resets the delivery clock for the others.
     */
    public TelemetryListener createListener() {
        return new TelemetryListener() {

            @Override
            public void onConnected() {
                // Recorded before the Connect event is handled, so a delivery reported
                // synchronously from inside the handler already measures from this connection.
                startNanos = System.nanoTime();
                eventHandler.handle(new TelemetryEvent.Connect());
            }

            @Override
            public void onDisconnected() {
                eventHandler.handle(new TelemetryEvent.Disconnect());
            }

            @Override
            public void onDisconnectRequested(String reason) {
                // The network state is read now, while the close request is being reported, and
                // travels in the event together with the reason.
                eventHandler.handle(
                        new TelemetryEvent.Closing(
                                reason,
                                networkHandler.getState()
                        )
                );
            }

            @Override
            public void onMessage(long timestamp, int code, String description, long size) {
                // Receive takes size before timestamp, the reverse of this callback's parameter
                // order, so the arguments are not passed straight through.
                eventHandler.handle(new TelemetryEvent.Receive(code, description, size, timestamp));
            }

            @Override
            public void onStatus(int event) {
                eventHandler.handle(new TelemetryEvent.Status(event));
            }

            @Override
            public void onMessageDelivered(
                    SessionOptions options,
                    long duration
            ) {
                // The last argument is the time since the most recent onConnected: with startNanos
                // 1_000_000_000 and nanoTime 1_250_000_000 here, Durations.toMillis receives
                // 250_000_000 nanoseconds. If no onConnected has run yet, startNanos is still 0
                // and the difference is taken from the nanoTime origin.
                eventHandler.handle(
                        new TelemetryEvent.Delivery(
                                networkHandler.getState(),
                                options,
                                duration,
                                Durations.toMillis(System.nanoTime() - startNanos)
                        )
                );
            }

            @Override
            public void onSubscribing(
                    Map<String, ? extends Topic> topics,
                    long duration
            ) {
                // The subscribe-in-progress callback is reported as a Fetch event carrying the
                // topic map and duration unchanged.
                eventHandler.handle(new TelemetryEvent.Fetch(topics, duration));
            }

            @Override
            public void onUnsubscribing(Set<String> topics) {
                // Only the topic names are passed here; no duration is attached, unlike the later
                // onUnsubscribed.
                eventHandler.handle(new TelemetryEvent.Unsubscribing(topics));
            }

            @Override
            public void onFailed(
                    int code,
                    String description,
                    long timestamp,
                    Throwable throwable,
                    long duration
            ) {
                // onFailed becomes a Timeout event; the Throwable is converted through
                // ErrorInfo.from, so the event holds ErrorInfo rather than the exception itself.
                eventHandler.handle(new TelemetryEvent.Timeout(
                        code,
                        description,
                        timestamp,
                        ErrorInfo.from(throwable),
                        duration
                ));
            }

            @Override
            public void onClosed() {
                eventHandler.handle(new TelemetryEvent.Close());
            }

            @Override
            public void onPing(
                    int code,
                    String description,
                    long startTime
            ) {
                eventHandler.handle(new TelemetryEvent.Ping(code, description, startTime));
            }

            @Override
            public void onPong(
                    int code,
                    String description,
                    long timestamp
            ) {
                eventHandler.handle(new TelemetryEvent.Pong(code, description, timestamp));
            }

            @Override
            public void onSent(
                    int code,
                    String description,
                    long timestamp,
                    long size
            ) {
                eventHandler.handle(new TelemetryEvent.Send(code, description, timestamp, size));
            }

            @Override
            public void onSubscribed(Map<String, ? extends Topic> topics) {
                eventHandler.handle(new TelemetryEvent.Subscribe(topics));
            }

            @Override
            public void onUnsubscribed(Set<String> topics, long duration) {
                eventHandler.handle(new TelemetryEvent.Unsubscribe(topics, duration));
            }

            @Override
            public void onFailure(
                    Throwable throwable,
                    SessionOptions options,
                    int startTime,
                    long duration
            ) {
                // Unlike onFailed, this failure carries the current network state and the session
                // options alongside the converted error.
                eventHandler.handle(
                        new TelemetryEvent.Failure(
                                ErrorInfo.from(throwable),
                                networkHandler.getState(),
                                options,
                                startTime,
                                duration
                        )
                );
            }

            @Override
            public void onUnsubscribeFailure(
                    Set<String> topics,
                    Throwable throwable,
                    long duration
            ) {
                // An unsubscribe failure is reported as a Retry event with the topic set, the
                // converted error and the duration.
                eventHandler.handle(
                        new TelemetryEvent.Retry(
                                topics, ErrorInfo.from(throwable), duration));
            }

            @Override
            public void onReset() {
                eventHandler.handle(new TelemetryEvent.Reset());
            }

            @Override
            public void onReceiveFailure(
                    Throwable throwable,
                    SessionOptions options,
                    long timestamp
            ) {
                // Receive failures become Exception events that keep the callback's timestamp
                // together with the network state read at this moment.
                eventHandler.handle(
                        new TelemetryEvent.Exception(
                                ErrorInfo.from(throwable),
                                networkHandler.getState(),
                                options,
                                timestamp
                        )
                );
            }

            @Override
            public void onSubscribeFailure(
                    Map<String, ? extends Topic> topics,
                    Throwable throwable,
                    long duration
            ) {
                // Subscribe failures are reported as Batch events, keeping the whole topic map
                // rather than only its keys.
                eventHandler.handle(
                        new TelemetryEvent.Batch(
                                topics, ErrorInfo.from(throwable), duration));
            }

            @Override
            public void onErrorReceived(
                    long startTime,
                    int event,
                    String rawMessage,
                    long latency,
                    Throwable throwable
            ) {
                // Error takes event, message and latency first and startTime fourth, so this call
                // reorders the callback's arguments.
                eventHandler.handle(
                        new TelemetryEvent.Error(
                                event,
                                rawMessage,
                                latency,
                                startTime,
                                ErrorInfo.from(throwable)
                        )
                );
            }

            @Override
            public void onConnectionChanged(boolean formerState, SessionOptions options) {
                // Both the previous state passed in and the state read from networkHandler go into
                // the event, so consumers see the old and new values together.
                eventHandler.handle(
                        new TelemetryEvent.Connected(
                                formerState,
                                networkHandler.getState(),
                                options
                        )
                );
            }

            @Override
            public void onOpened(
                    int healthCount,
                    String responseStatus,
                    long readyState,
                    long latency
            ) {
                // All four values are passed through in their callback order.
                eventHandler.handle(
                        new TelemetryEvent.Open(healthCount, responseStatus, readyState, latency));
            }
        };
    }
}
