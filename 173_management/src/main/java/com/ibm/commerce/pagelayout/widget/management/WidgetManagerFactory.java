package com.ibm.commerce.pagelayout.widget.management;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.client.WidgetDefinitionException;
import com.ibm.commerce.pagelayout.widget.management.spi.WidgetManager;
import com.ibm.commerce.pagelayout.widget.management.spi.WidgetManagerSource;

import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory class to get a widget manager.
 */
public class WidgetManagerFactory {
	
	/**
	 * The properties file that maps the current environment to its corresponding WidgetManagerSource.
	 */
	private static final String WIDGETMANAGER_SOURCE_PROPERTY_FILE = WidgetManagerFactory.class.getName();
	
	/**
	 * The widget manager source
	 */
	private WidgetManagerSource widgetManagerSource = null;
	
	/**
	 * The J2EE widget manager source class name
	 */
	private String J2EE_WIDGET_MANAGER_SOURCE = "com.ibm.commerce.pagelayout.widget.management.J2EEWidgetManagerSource";
	
	/**
	 * The J2SE widget manager source class name
	 */
	private String J2SE_WIDGET_MANAGER_SOURCE = "com.ibm.commerce.pagelayout.widget.management.J2SEWidgetManagerSource";
	
	/**
	 * The classname of this class used for logging.
	 */
	private static final String CLASSNAME = WidgetManagerFactory.class.getName();
	
	/**
	 * The logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(WidgetManagerFactory.class);
	
	/**
	 * copyright statement
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Singleton instance of the factory
	 */
	public static WidgetManagerFactory SINGLETON = new WidgetManagerFactory();
	
	/**
	 * Runs once, at class initialisation, through SINGLETON. Resolution never throws: a configured
	 * class is tried first, then a hardcoded default, and failures are only logged at FINE.
	 */
	private WidgetManagerFactory(){
		String METHODNAME = "WidgetManagerFactory()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
		try {
			// The bundle base name is this class's fully qualified name, so the properties file
			// must sit beside it on the classpath under that name.
			ResourceBundle bundle = ResourceBundle.getBundle(WIDGETMANAGER_SOURCE_PROPERTY_FILE);
			
			String className = null;
			if ( bundle != null ) {
				// getString throws MissingResourceException when the environment key is absent,
				// which the catch below swallows before the fallback runs.
				className = bundle.getString(WidgetManager.CURRENT_ENVIRONMENT);
			}
			
			if ( className != null) {
				this.widgetManagerSource = createManagerSource(className); 
			}
			
		} catch (Exception e) {
			if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
				            "An exception occured while loading the widget manager source", e);
			}
		} finally {
			try {
				// Skipped when the configured source loaded, so the bundle entry always takes
				// precedence over the built-in defaults.
				if ( this.widgetManagerSource == null) {
					// Fallback runs from the finally block, so it applies both when the bundle
					// lookup threw and when it yielded no class name. It picks the J2EE source
					// only when the environment is exactly "j2ee"; any other value, including a
					// different case, gets the J2SE source.
					String className = WidgetManager.CURRENT_ENVIRONMENT.equals("j2ee") ? 
								J2EE_WIDGET_MANAGER_SOURCE : J2SE_WIDGET_MANAGER_SOURCE;
					
					Class<?> widgetManagerSourceClazz = Class.forName(className);
					this.widgetManagerSource = (WidgetManagerSource)widgetManagerSourceClazz.newInstance();
				}
			} catch(Exception e) {
				if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					            "An exception occured while loading the widget manager source", e);
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Create an instance of the given WidgetManagerSource
	 * @param className The class name of the WidgetManagerSource
	 * @return The new WidgetManagerSource instance
	 * @throws Exception If the class cannot be loaded or instantiated
	 */
	private WidgetManagerSource createManagerSource(String className) throws Exception{
		// Needs a public no-argument constructor; a class that is not a WidgetManagerSource fails
		// with ClassCastException, which the constructor treats like any other load failure.
		Class<?> widgetManagerSourceClazz = Class.forName(className);
		return (WidgetManagerSource)widgetManagerSourceClazz.newInstance();
	}
	
	/**
	 * Get a WidgetManager for specific widget definition using its unique id.
	 * @param widgetDefinitionUniqueId The unique id of the specific widget definition.
	 * @return The WidgetManager
	 * @throws WidgetDefinitionException If the WidgetDefinition does not exists using the widget definition unique id.
	 */
	public WidgetManager getWidgetManager(String widgetDefinitionUniqueId) throws WidgetDefinitionException {
		// Returns null rather than throwing when no source could be loaded, so callers must check
		// for null as well as catch WidgetDefinitionException.
		return this.widgetManagerSource != null ? this.widgetManagerSource.getWidgetManager(widgetDefinitionUniqueId) : null;
	}
	
	/**
	 * Get a WidgetManager for specific widget definition using its identifier and a store id.
	 * @param widgeDefinitiontIdentifier The identifier of the specific widget definition.
	 * @return The WidgetManager
	 * @throws WidgetDefinitionException If the WidgetDefinition does not exists using the widget definition identifier.
	 */
	public WidgetManager getWidgetManager(String widgeDefinitiontIdentifier, Integer storeId) throws WidgetDefinitionException {
		return this.widgetManagerSource != null ? this.widgetManagerSource.getWidgetManager(widgeDefinitiontIdentifier, storeId) : null;
	}
	
	/**
	 * Get the WidgetManager using the given Widget Unique ID
	 * @param widgetId The Widget Unique ID
	 * @return Instance of {@link WidgetManager}
	 */
	public WidgetManager getWidgetManagerByWidgetUniqueId(String widgetId, Integer storeId) throws WidgetDefinitionException {
		return this.widgetManagerSource != null ? this.widgetManagerSource.getWidgetManagerByWidgetUniqueId(widgetId, storeId) : null;
	}
	
	/**
	 * Get the WidgetManager using the given WidgetDefinition Unique ID
	 * @param widgetDefinitionUniqueId The WidgetDefinition Unique ID
	 * @return Instance of {@link WidgetManager}
	 */
	public WidgetManager getWidgetManagerByWidgetDefinitionUniqueId(String widgetDefinitionUniqueId, Integer storeId) throws WidgetDefinitionException {
		return this.widgetManagerSource != null ? this.widgetManagerSource.getWidgetManagerByWidgetDefinitionUniqueId(widgetDefinitionUniqueId, storeId) : null;
	}
}
