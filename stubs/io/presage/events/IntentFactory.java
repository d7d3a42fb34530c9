// Stand-in for the ad SDK transport's event factory, which no registry serves.
package io.presage.events;

import io.presage.params.ParamList;

public final class IntentFactory {
    public static Event create(final String name, final String type, final ParamList params) {
        return new Event(name, type, params);
    }
}
