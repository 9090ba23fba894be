package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCoreFactory;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This is a shared instance that keeps track of the data service event listeners that have been registered for the various different
 * components that are operating within the Celadon framework.
 * A component's listener is configured and registered the first time an event is reported for that component.
 */
public class CeladonCommandListenerManager {

	/**
	 * Copyright
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The class name for logging purpose.
	 */
	private static final String CLASSNAME = CeladonCommandListenerManager.class.getName();

	/**
	 * The logger to be used for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CeladonCommandListenerManager.class);

	/**
	 * A single mutable instance shared process-wide; listenerMap is a plain HashMap guarded by
	 * this instance's lock.
	 */
	public static CeladonCommandListenerManager shared_instance = new CeladonCommandListenerManager();

	/**
	 * The mapping of components to their listeners.
	 */
	private Map<String,List<DataServiceEventListenerType>> listenerMap = null;


	public CeladonCommandListenerManager() {
		listenerMap = new HashMap<String,List<DataServiceEventListenerType>>();
	}

	/**
	 * This method will read the configured listener of a specific component and register
	 * it with the data service event distributor.
	 * This should be called as a one time initialization only that is based upon static configuration.
	 * @param component_id the component whose listener is initialized
	 */
	public synchronized void initializeListeners(String component_id) {
		final String METHODNAME = "initializeListeners";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,component_id);
		}    	    	
		// The component is marked initialized before its configuration is read. If a later step
		// throws, isComponentInitialized still reports true, and the listener is never registered.
		List<DataServiceEventListenerType> listeners = new ArrayList<DataServiceEventListenerType>();		
		if ( listenerMap.containsKey(component_id)) {
			listenerMap.remove(component_id);
		}
		listenerMap.put(component_id, listeners);

		Date initialization_time = new Date();


		// data collection step - pull listeners that have been configured
		ComponentConfiguration config = 
			ComponentConfigurationRegistry.instance().getComponentConfiguration(component_id);


		String filter_expression = 
			config.getValueByConfigGroupingNameAndPropertyName("DataServiceEventListener", 
					"FilterExpression");

		String event_types = 
			config.getValueByConfigGroupingNameAndPropertyName("DataServiceEventListener", 
					"EventTypes");

		String	implementation_class_name =
			config.getValueByConfigGroupingNameAndPropertyName("DataServiceEventListener", 
					"ImplementationClassName");

		String maximum_cached_events =
			config.getValueByConfigGroupingNameAndPropertyName("DataServiceEventListener", 
					"MaximumCachedEvents");

		String maximum_idle_time_milliseconds =
			config.getValueByConfigGroupingNameAndPropertyName("DataServiceEventListener", 
					"MaximumIdleTimeMilliseconds");

		String maximum_lifespan_milliseconds =
			config.getValueByConfigGroupingNameAndPropertyName("DataServiceEventListener", 
					"MaximumLifespanMilliseconds");

		DataServiceEventListenerType listener = CeladonCoreFactory.eINSTANCE.createDataServiceEventListenerType();    			

		// The ID is based on milliseconds, so two components initialized in the same millisecond
		// get the same listener ID.
		String listener_id = "DataServiceEventListener." + initialization_time.getTime();
		listener.setListenerID(listener_id);
		if ( filter_expression != null && filter_expression.length() > 0 ) {
			listener.getFilterExpressions().add(filter_expression);
		}
		if ( event_types != null && event_types.length() > 0 ) {
			// Event types are a comma-separated list. Each entry is trimmed, and empty entries
			// such as those from "a,,b" are still added as empty strings.
			for ( String t : event_types.split(",")) {
				listener.getEventTypes().add(t.trim());
			}

		}

		// Caching is always on: reportEventToListeners only fires events that have been cached on
		// the listener.
		listener.setEventCachingRequested(true);

		listener.setImplementationClassName(implementation_class_name);

		if ( maximum_cached_events != null && maximum_cached_events.length() > 0 )	{
			try {
				// A value that does not parse is skipped and only traced at trace level, so the
				// listener's default value stays in effect.
				listener.setMaximumCachedEvents(
						Integer.parseInt(maximum_cached_events));
			} catch ( Exception e ) {
				// skip
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, "Failed to set maximum cached event: " + maximum_cached_events);
				}
			}
		}

		if ( maximum_idle_time_milliseconds != null && 
				maximum_idle_time_milliseconds.length() > 0 ) 	{
			try {
				listener.setMaximumIdleTimeMilliseconds(Integer.parseInt(maximum_idle_time_milliseconds));
			} catch ( Exception e ) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, "Failed to set maximum idle time: " +  maximum_idle_time_milliseconds + "ms");
				}
			}
		}

		if ( maximum_lifespan_milliseconds != null && maximum_lifespan_milliseconds.length() > 0 ) {
			try {
				listener.setMaximumLifespanMilliseconds(Integer.parseInt(maximum_lifespan_milliseconds));
			} catch ( Exception e ) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, "Failed to set maximum lifespan: " +  maximum_lifespan_milliseconds + "ms");
				}
			}
		}

		DataServiceEventDistributor.shared_instance.addListener(listener);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}


	}

	public synchronized boolean isComponentInitialized(String component_id) {
		return listenerMap.containsKey(component_id);
	}


	public void reportEventToListeners(String componentId, String eventName,DataObject noun,String path, String operation ) throws Exception {

		// Initialization is lazy and goes through shared_instance, not this object, even when
		// called on another instance.
		synchronized (shared_instance) {
			if ( !shared_instance.isComponentInitialized(componentId)) {
				shared_instance.initializeListeners(componentId);
			}
		}
		DataServiceEventDistributor distributor = DataServiceEventDistributor.shared_instance;

		List matching_listeners = null;

		matching_listeners = distributor.generateEvents(eventName, null, noun, null, path, operation);

		distributor.reportEvents(matching_listeners);

		for (Object listener : matching_listeners) {
			String commandInterface = ((DataServiceEventListenerType)listener).getImplementationClassName();

			// A listener without an implementation class does not fire commands, and its cached
			// events are not cleared here.
			if (commandInterface != null && commandInterface.length() != 0) {
				// Go through all cached events,  and fire them at the implementation class
				for (Object event : ((DataServiceEventListenerType)listener).getCachedEvents()) {
					DataServiceEventType eventObj = (DataServiceEventType)event;
					CeladonDataServiceEventListenerCmd eventCmd = null;						
					// A new command is created for each cached event, so no command instance
					// carries state from one event to the next.
					eventCmd = (CeladonDataServiceEventListenerCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(commandInterface, null, true));

					if (eventCmd != null) {				
						eventCmd.setEvent(eventObj);
						try {
							// One failing event command does not stop the rest. After the loop,
							// the listener's cache is cleared even for events whose command failed
							// or could not be created.
							eventCmd.execute();
						} catch (Exception e) {
							e.printStackTrace();
						}		
					}

				}		
				((DataServiceEventListenerType)listener).getCachedEvents().clear();
			}
		}    	
	}
}
