package com.ibm.commerce.telesales.widgets.managers;

/**
 * Listener for events from widget managers
 */

public interface IWidgetManagerListener {

    String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/**
	 * Called with the event's id and its source manager; the data is optional.
	 */
	public void widgetManagerChanged(WidgetManagerEvent event);
}
