// Stand-in for the ad SDK transport's event, which no registry serves: a name, a type and its parameters.
package io.presage.events;

import io.presage.params.ParamList;

public class Event {
    private final String name;
    private final String type;
    private final ParamList params;

    Event(final String name, final String type, final ParamList params) {
        this.name = name;
        this.type = type;
        this.params = params;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.type + " " + this.name;
    }
}
