// Stand-in for the application server's default work manager (commonj, java:comp/env/wm/default): runs each work on a thread of its own.
package com.ibm.ejs.container;

import commonj.work.Work;
import commonj.work.WorkEvent;
import commonj.work.WorkItem;
import commonj.work.WorkListener;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** Schedules each work on a new thread; its work item tells the status (accepted, started, completed). */
public class DefaultWorkManager implements WorkManager {

    public WorkItem schedule(Work work) {
        return schedule(work, null);
    }

    /**
     * The listener is ignored in this stub: it never gets the workAccepted, workStarted or
     * workCompleted calls that a commonj work manager makes as the work reaches each state.
     */
    public WorkItem schedule(final Work work, final WorkListener listener) {
        final Item item = new Item(work);
        Thread thread = new Thread(new Runnable() {
            public void run() {
                item.status = WorkEvent.WORK_STARTED;
                try {
                    work.run();
                } finally {
                    item.status = WorkEvent.WORK_COMPLETED;
                    synchronized (item) {
                        item.notifyAll();
                    }
                }
            }
        }, "WorkManager.wm/default");
        thread.setDaemon(work.isDaemon());
        thread.start();
        return item;
    }

    public boolean waitForAll(Collection items, long timeout) throws InterruptedException {
        long end = System.currentTimeMillis() + timeout;
        for (Iterator i = items.iterator(); i.hasNext();) {
            Item item = (Item) i.next();
            synchronized (item) {
                while (item.status != WorkEvent.WORK_COMPLETED) {
                    long left = timeout == INDEFINITE ? 0 : end - System.currentTimeMillis();
                    if (timeout != INDEFINITE && left <= 0) {
                        return false;
                    }
                    item.wait(left);
                }
            }
        }
        return true;
    }

    public Collection waitForAny(Collection items, long timeout) throws InterruptedException {
        long end = System.currentTimeMillis() + timeout;
        while (true) {
            Collection done = new ArrayList();
            for (Iterator i = items.iterator(); i.hasNext();) {
                Item item = (Item) i.next();
                if (item.status == WorkEvent.WORK_COMPLETED) {
                    done.add(item);
                }
            }
            if (!done.isEmpty() || timeout == IMMEDIATE || (timeout != INDEFINITE && System.currentTimeMillis() >= end)) {
                return done;
            }
            Thread.sleep(10);
        }
    }

    private static final class Item implements WorkItem {
        private final Work work;
        volatile int status = WorkEvent.WORK_ACCEPTED;

        Item(Work work) {
            this.work = work;
        }

        public Work getResult() {
            return work;
        }

        public int getStatus() {
            return status;
        }

        public int compareTo(Object other) {
            return 0;
        }
    }
}
