/*
 * Builds a Component whose description lists settings as key/value text. Its registration depends
 * on the set of all Setting contributions, and the factory joins them once into a fixed summary.
 * describe then appends the entries held by the Settings singleton at the time of each call.
 */
package components;

import components.ComponentContainer;
import components.ComponentRegistration;
import components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class SummaryComponent implements Component {
    private final String summary;
    private final Settings settings;

    SummaryComponent(Set<Setting> entries, Settings settings) {
        // Computed once, so later changes never reach it; only the singleton's entries are reread
        // on each describe.
        summary = joinEntries(entries);
        this.settings = settings;
    }

    public static ComponentRegistration<Component> component() {
        return ComponentRegistration.builder(Component.class)
                .add(Dependency.setOf(Setting.class))
                .factory(SummaryComponent::create)
                .build();
    }

    private static Component create(ComponentContainer component) {
        return new SummaryComponent(component.setOf(Setting.class), Settings.getInstance());
    }

    // Joins entries as "key/value" pairs separated by spaces
    private static String joinEntries(Set<Setting> entries) {
        StringBuilder result = new StringBuilder();
        for (Iterator<Setting> iter = entries.iterator(); iter.hasNext(); ) {
            Setting setting = iter.next();
            result.append(setting.getKey()).append('/').append(setting.getValue());
            // A separator is written only between entries, so an empty set gives an empty string
            // and {a/1, b/2} gives "a/1 b/2", in the set's iteration order.
            if (iter.hasNext()) {
                result.append(' ');
            }
        }
        return result.toString();
    }

    @Override
    public String describe() {
        // Skips the joining space when the singleton has no entries.
        if (settings.getEntries().isEmpty()) {
            return summary;
        }
        return summary + " " + joinEntries(settings.getEntries());
    }
}
