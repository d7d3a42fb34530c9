/*
 * Run once by a timer; because closed is set before start(), the thread sees the flag already set
 * from its first step.
 */
package io.presage.dispatch;

import java.util.TimerTask;

/**
 * Closes the dispatcher's queue, so that later events are dropped, and starts its thread.
 */
final class FlushTask extends TimerTask {
    private final DelayedDispatcher dispatcher;

    FlushTask(final DelayedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.closed = true;
        this.dispatcher.start();
    }
}
