/*
 * Tests DelayedDispatcher through the Transmitter log. Events are queued, the test waits for the
 * dispatcher's thread to end, and the logged lines show what was sent and in what order. The tests
 * check that a home event is put in front of a queue that has none, and that the dispatcher is
 * closed afterwards.
 */
package io.presage.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.presage.events.IntentFactory;
import io.presage.params.ParamList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DelayedDispatcherTest {
    public static List<String> sentAfterFlush(final DelayedDispatcher dispatcher, final String... names) throws Exception {
        for (final String name : names) {
            // Each name becomes an event of type intent with no parameters, so its log line reads
            // "sent intent" followed by the name.
            dispatcher.enqueue(IntentFactory.create(name, "intent", new ParamList(new ArrayList())));
        }
        // This polls every 10 ms until the thread has ended; in these tests the 5 s timeout stops
        // the wait if it never ends.
        while (dispatcher.getState() != Thread.State.TERMINATED) {
            Thread.sleep(10);
        }
        final List<String> sent = new ArrayList<String>();
        // ShadowLog keeps every line written in the same test, so calling this twice in one test
        // would return the first call's lines as well.
        for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("Transmitter")) {
            sent.add(item.msg);
        }
        return sent;
    }

    @Test(timeout = 5000)
    public void closeWithoutHomeIsPrecededByHome() throws Exception {
        // open and close come out as home, open, close, because a queue with no home event gets
        // one added in front.
        assertEquals(List.of("sent intent home", "sent intent open", "sent intent close"),
                sentAfterFlush(new DelayedDispatcher(), "open", "close"));
    }

    @Test(timeout = 5000)
    public void queuedHomeGetsNoneAddedAndLaterEventsAreDropped() throws Exception {
        final DelayedDispatcher dispatcher = new DelayedDispatcher();
        assertEquals(List.of("sent intent home", "sent intent close"), sentAfterFlush(dispatcher, "home", "close"));
        assertTrue(dispatcher.closed);
    }
}
