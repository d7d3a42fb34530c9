/*
 * Batches events for delayed sending. The first enqueue creates a timer that fires the flush task
 * 150 ms later, and later events join the same pending list. run cancels that timer, sends the
 * batch through one transmitter in queue order, then flushes it.
 */
package io.presage.dispatch;

import io.presage.events.Transmitter;
import io.presage.events.IntentFactory;
import io.presage.events.Event;
import io.presage.params.ParamList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public final class DelayedDispatcher extends Thread {
    private ArrayList<Event> pending;
    /**
     * Stays null until the first enqueue, so it marks whether a flush is already scheduled.
     */
    private Timer timer;
    private Transmitter transmitter;
    /**
     * While true, enqueue drops events without queuing them.
     */
    boolean closed;
    /**
     * A TimerTask can be scheduled only once, so enqueue's null check keeps a second schedule from
     * throwing IllegalStateException.
     */
    private TimerTask flushTask = new FlushTask(this);
    
    public DelayedDispatcher() {
        super();
        this.pending = new ArrayList<Event>();
        this.closed = false;
        this.timer = null;
        this.transmitter = new Transmitter();
    }
    
    public final void enqueue(final Event event) {
        if (!this.closed) {
            // the first queued event schedules the flush task
            if (this.timer == null) {
                (this.timer = new Timer()).schedule(this.flushTask, 150L);
            }
            this.pending.add(event);
        }
    }
    
    @Override
    public final void run() {
        // the timer's single flush has run, so its thread may end
        this.timer.cancel();
        // a "close" without a preceding "home" gets a synthetic "home" intent sent first
        final ArrayList<String> names = new ArrayList<String>();
        for (final Event event : this.pending) {
            names.add(event.getName());
        }
        // Example: names [close, x] lack home, so home goes out first, while [home, close] adds
        // nothing.
        if (!names.contains("home") && names.contains("close")) {
            this.transmitter.send(IntentFactory.create("home", "intent", new ParamList(new ArrayList())));
        }
        final Iterator<Event> iterator = this.pending.iterator();
        while (iterator.hasNext()) {
            this.transmitter.send(iterator.next());
        }
        // Runs once, after every event and any synthetic home.
        this.transmitter.flush();
    }
}
