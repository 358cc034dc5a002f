/*
 * Builds registrations that each add one Setting to the shared Setting set. create uses a fixed
 * key and value, while createWithContext declares a required Context dependency and computes the
 * value from that Context when the container runs the factory.
 */
package components;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentRegistration;
import components.Dependency;

public class ComponentFactory {
    public static ComponentRegistration<?> create(String key, String value) {
        return ComponentRegistration.intoSet(Setting.create(key, value), Setting.class);
    }

    public static ComponentRegistration<?> createWithContext(String key, Extractor<Context> valueFunction) {
        return ComponentRegistration.intoSetBuilder(Setting.class)
                .add(Dependency.required(Context.class))
                .factory(c -> buildComponent(key, valueFunction, c))
                .build();
    }

    private static Setting buildComponent(String key, Extractor valueFunction, ComponentContainer c) {
        // The Context is looked up only when the factory runs, not when the registration is built.
        return Setting.create(key, valueFunction.extract((Context) c.get(Context.class)));
    }

    public interface Extractor<T> {
        String extract(T arg);
    }
}
