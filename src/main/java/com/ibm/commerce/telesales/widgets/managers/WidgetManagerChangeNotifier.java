package com.ibm.commerce.telesales.widgets.managers;

import java.util.Vector;

/**
 * Defines a notifier for changes to a widget manager.
 */
public class WidgetManagerChangeNotifier  {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Vector[IWidgetManagerListener].
	 */
	private Vector widgetManagerListeners_ = new Vector();

	/**
	 * Create a widget manager change notifier.
	 */
	public WidgetManagerChangeNotifier() {
	}

	/**
	 * Register the given listener unless it is already registered.
	 */
	public void addWidgetManagerListener(IWidgetManagerListener widgetManagerListener) {
		// A listener is added at most once, as judged by equals, so it is never notified twice for
		// one event.
		if (!widgetManagerListeners_.contains(widgetManagerListener)) {
			widgetManagerListeners_.add(widgetManagerListener);
		}
	}

	/**
	 * Unregister the given listener.
	 */
	public void removeWidgetManagerListener(IWidgetManagerListener widgetManagerListener) {
		widgetManagerListeners_.remove(widgetManagerListener);
	}

	/**
	 * Notify all registered widget manager listeners of the specified event.
	 */
	public void fireWidgetManagerEvent(WidgetManagerEvent widgetManagerEvent) {
		// The listeners are copied first, so a listener that adds or removes listeners while
		// being notified does not change which listeners are reached.
		Object[] listeners = widgetManagerListeners_.toArray();
		for (int i = 0; i < listeners.length; ++i) {
			IWidgetManagerListener listener = (IWidgetManagerListener) listeners[i];
			listener.widgetManagerChanged(widgetManagerEvent);
		}
	}

	/**
	 * Dispose of any resources obtained by the receiving notifier.
	 */
	public void dispose() {
		// Removes all listeners; events fired after this reach nobody.
		widgetManagerListeners_.clear();
	}

}
