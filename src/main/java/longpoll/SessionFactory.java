/*
 * Creates or returns the event channel for a session id with the given config, features and
 * listener.
 */
package longpoll;

import java.util.EnumSet;
import java.util.Map;

import core.ClientConfig.ConfigKey;

public interface SessionFactory {
    EventChannel create(final String sessionId, final Map<ConfigKey, Object> config,
                        final EnumSet<EventChannel.Feature> features,
                        final EventChannel.SessionListener listener);
}
