// Stand-in for the ad SDK transport's sender, which no registry serves. There is no server here:
// flush() hands the queued events on to the Android log, one line each, in order.
package io.presage.events;

import android.util.Log;

import java.util.ArrayList;

public class Transmitter {
    private final ArrayList<Event> queue = new ArrayList<Event>();

    public void send(final Event event) {
        this.queue.add(event);
    }

    public void flush() {
        for (final Event event : this.queue) {
            Log.i("Transmitter", "sent " + event);
        }
        this.queue.clear();
    }
}
