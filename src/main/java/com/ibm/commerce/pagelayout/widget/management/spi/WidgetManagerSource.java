package com.ibm.commerce.pagelayout.widget.management.spi;

import com.ibm.commerce.pagelayout.facade.client.WidgetDefinitionException;

/**
 * A source for {@link com.ibm.commerce.pagelayout.widget.management.spi.WidgetManager WidgetManager}. This
 * is typically used to look up the manager by using some identification.
 * 
 *
 */
public interface WidgetManagerSource {
	
	/**
	 * Copyright String.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Get a Widget manager for the specified <code>widgetName</code>.
	 * 
	 * @param widgetName
	 *            the widget name.
	 * @return a manager
	 */
	public WidgetManager getWidgetManager(String widgetName) throws WidgetDefinitionException;
	
	/**
	 * Get a Widget manager for the specified widget <code>id</code>.
	 * 
	 * @param widgetName
	 *            the widget name.
	 * @param widgetId
	 *            the widget id
	 * @return a manager
	 */
	public WidgetManager getWidgetManager(String widgetName, Integer widgetId) throws WidgetDefinitionException;

    /**
     * Get a Widget manager for the specified <code>widgetUuid</code>.
     * 
     * @param widgetUuid
     *            the widget system identifier (UUID).
     * @return a manager
     */
    public WidgetManager getWidgetManagerByWidgetUniqueId(String widgetUuid) throws WidgetDefinitionException;

    /**
     * Get a Widget manager for the specified <code>widgetUuid</code>.
     * For a copy widget, the widget ID is retrieved from the source widget definition.
     * 
     * @param widgetUuid
     *            the widget system identifier (UUID).
     * @param widgetId
     *            the widget table ID. It is used for the copy of a widget definition.
     * @return a manager
     */
    public WidgetManager getWidgetManagerByWidgetUniqueId(String widgetUuid, Integer widgetId) throws WidgetDefinitionException;

    /**
     * Get a Widget manager for the specified <code>widgetDefinitionUuid</code>.
     * For a copy widget, the widget ID is retrieved from the source widget definition.
     * 
     * @param widgetDefinitionUuid
     *            the widget definition system identifier (UUID).
     * @param widgetId
     *            (table ID) the widget table ID. It is used for the copy of a widget definition.
     * @return a manager
     */
    public WidgetManager getWidgetManagerByWidgetDefinitionUniqueId(String widgetDefinitionUuid, Integer widgetId) throws WidgetDefinitionException;
}
