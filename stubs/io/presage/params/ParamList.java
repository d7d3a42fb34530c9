// Stand-in for the ad SDK transport's parameter list, which no registry serves: an event's parameters.
package io.presage.params;

import java.util.ArrayList;

public class ParamList {
    private final ArrayList params;

    public ParamList(final ArrayList params) {
        this.params = params;
    }
}
