/*
 * Keeps one shared, thread-safe list of listener and event class pairs, which WCSEvent uses to
 * deliver itself. For each event, getListeners picks every listener registered for a matching
 * class, once each, in registration order. Synchronous delivery calls them in the raising thread
 * and stops at the first ECException. Asynchronous delivery hands one task to the thread manager,
 * and deliver gives each listener its own transaction when it requires one. There, a failure is
 * logged and rolled back without stopping the other listeners.
 */
package com.ibm.commerce.event;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers the events of the server to their listeners. A listener registers for an event
 * class and gets the events of that class and its subclasses. A synchronous event is delivered
 * in the thread that raised it, inside that thread's transaction; an asynchronous event is
 * delivered on a thread of the thread manager, each listener that requires a transaction in a
 * transaction of its own.
 */
public class WCSEventSource {

	private static final String CLASSNAME = WCSEventSource.class.getName();

	/**
	 * Created when the class loads, so singleton() never returns null and needs no locking.
	 */
	private static final WCSEventSource singleton = new WCSEventSource();

	/** The registrations: pairs of listener and event class. */
	private final List iRegistrations = new CopyOnWriteArrayList();

	private static final class Registration {
		final WCSEventListener listener;
		final Class eventClass;

		Registration(WCSEventListener listener, Class eventClass) {
			this.listener = listener;
			this.eventClass = eventClass;
		}
	}

	/**
	 * @return the event source
	 */
	public static WCSEventSource singleton() {
		return singleton;
	}

	/**
	 * Registers a listener for the events of a class and its subclasses.
	 * @param listener the listener
	 * @param eventClass the event class
	 */
	public void addWCSEventListener(WCSEventListener listener, Class eventClass) {
		// No duplicate check: the same pair added twice is stored twice, but getListeners still
		// delivers the event to it once.
		iRegistrations.add(new Registration(listener, eventClass));
	}

	/**
	 * Removes every registration of a listener.
	 * @param listener the listener
	 */
	public void removeWCSEventListener(WCSEventListener listener) {
		// The copy-on-write list's iterator walks a snapshot, so removing during the loop neither
		// fails nor skips entries. Registrations are matched by listener identity.
		Iterator it = iRegistrations.iterator();
		while (it.hasNext()) {
			Registration registration = (Registration) it.next();
			if (registration.listener == listener) {
				iRegistrations.remove(registration);
			}
		}
	}

	private List getListeners(WCSEvent event) {
		List listeners = new ArrayList();
		Iterator it = iRegistrations.iterator();
		while (it.hasNext()) {
			Registration registration = (Registration) it.next();
			// isInstance also matches subclasses. A listener registered for both WCSEvent and one
			// of its subclasses is therefore added once, and the contains check keeps that single
			// delivery.
			if (registration.eventClass.isInstance(event) && !listeners.contains(registration.listener)) {
				listeners.add(registration.listener);
			}
		}
		return listeners;
	}

	/**
	 * Delivers an event to its listeners in this thread; the first failure ends the delivery.
	 * @param event the event
	 * @exception ECException if a listener fails
	 */
	void deliverSynchronously(WCSEvent event) throws ECException {
		final String METHODNAME = "deliverSynchronously";
		ECTrace.entry(0L, CLASSNAME, METHODNAME, event);
		// The list is a fresh copy, so a listener that registers or removes listeners while
		// handling the event does not change this delivery.
		Iterator it = getListeners(event).iterator();
		while (it.hasNext()) {
			((WCSEventListener) it.next()).processActivityEvent(event);
		}
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}

	/**
	 * Delivers an event to its listeners on another thread. A listener that fails is logged and
	 * the others still get the event.
	 * @param event the event
	 */
	void deliverAsynchronously(final WCSEvent event) {
		final String METHODNAME = "deliverAsynchronously";
		// Listeners are chosen now, in the raising thread, so a registration made after the event
		// is raised does not receive it.
		final List listeners = getListeners(event);
		// With no listeners, no task goes to the thread manager.
		if (listeners.isEmpty()) {
			return;
		}
		Runnable delivery = new Runnable() {
			public void run() {
				Iterator it = listeners.iterator();
				while (it.hasNext()) {
					deliver((WCSEventListener) it.next(), event);
				}
			}
		};
		try {
			// If dispatch throws, the failure is logged and no listener receives the event; the
			// caller is not told.
			ThreadManagerFactory.getThreadManager().dispatch(delivery, false);
		} catch (Exception e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
		}
	}

	private void deliver(WCSEventListener listener, WCSEvent event) {
		final String METHODNAME = "deliver";
		TransactionHandle handle = null;
		try {
			// Only listeners that ask for a transaction get one; the others run with handle still
			// null.
			if (listener.isTransactionRequired()) {
				handle = TransactionManager.begin();
			}
			listener.processActivityEvent(event);
			if (handle != null) {
				TransactionManager.commit(handle);
			}
		} catch (Exception e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
			// Rollback happens only if a transaction was begun. A failing begin leaves handle
			// null, so only the log entry is written, and a failing rollback is logged as well.
			if (handle != null) {
				try {
					TransactionManager.rollback(handle);
				} catch (Exception re) {
					ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(re), re);
				}
			}
		}
	}
}
