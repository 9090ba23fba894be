package com.ibm.commerce.pagelayout.widget.management.spi;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.widget.management.impl.DefaultWidgetManager;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract implementation of WidgetManagerSource. It is used as base class
 * of the different implementation/extends the behavior of this class by
 * return the manager instances based on the input id.
 * 
 *
 */
public abstract class AbstractWidgetManagerSource implements WidgetManagerSource {
	
	/**
	 * Copyright String.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Standard ras.
	 */
	private static final String CLASSNAME = AbstractWidgetManagerSource.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractWidgetManagerSource.class);
		
	/**
	 * Default widget manager.
	 */
	protected static final String DEFAULT_WIDGET_MANAGER_CLASS_NAME = DefaultWidgetManager.class.getName();
		
	/**
	 * Instantiates an instance of the specified widget manager class.
	 * @param widgetManagerClassName
	 *            the fully qualified class name of the widget manager
	 * @param widgetDefinition
	 *            the widget definition used to initialize the manager
	 * @return an instance of WidgetManager
	 */
	protected WidgetManager createWidgetManagerInstance(String widgetManagerClassName, WidgetDefinitionType widgetDefinition) {
		
		final String METHODNAME = "createWidgetManagerInstance";
        
        // The trace flags are read once per call, so entry and exit logging stay consistent even
        // if the level changes mid-call.
        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    widgetManagerClassName, widgetDefinition
            });
        }
		
        WidgetManager m = null;
		Class<WidgetManager> widgetManagerClazz = null;
		
		//clean up the class name
		if (widgetManagerClassName != null) {
		    // Property values can carry surrounding whitespace, which would make Class.forName
		    // fail. A null name is left as is.
		    widgetManagerClassName = widgetManagerClassName.trim();
		}
		
		try {
			// The name is trimmed but never null-checked, so a null name fails here with an
			// exception that none of the catch blocks below handles. The class must have an
			// accessible no-argument constructor for newInstance to succeed. A class that loads
			// but does not implement WidgetManager fails with a ClassCastException, which also
			// escapes unwrapped.
			widgetManagerClazz = (Class<WidgetManager>)Class.forName(widgetManagerClassName);
			m = widgetManagerClazz.newInstance();
            //Initialize the manager...
            m.init(widgetDefinition);
		} catch (ClassNotFoundException e) {
		    if (isTraceEnabled) {
		        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while loading the widget manager class", e);
		    }
			// Checked reflection failures are wrapped in an unchecked exception, so callers do not
			// have to declare them. The cause is logged here only when FINE tracing is on.
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
		    if (isTraceEnabled) {
		        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while instantiating the widget manager class", e);
		    }
			throw new RuntimeException(e);
		} catch (InstantiationException e) {
		    if (isTraceEnabled) {
		        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while instantiating the widget manager class", e);
		    }
			throw new RuntimeException(e);
		}
		
        // When an exception is thrown, no exit trace is written.
        if (isEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, m);
        }
		return m;
	}
	
	/**
	 * Returns the fully qualified widget manager class name.
	 * @param widgetDefinition
	 *            the widget definition
	 * @return the fully qualified widget manager class name
	 */
	protected String getWidgetManagerClassName(WidgetDefinitionType widgetDefinition){
	    
	    final String METHODNAME = "getWidgetManagerClassName";
        
        boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (isEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, widgetDefinition);
        }
	    
		// The widget definition and its property list must be non-null. Only the first property
		// named _pgl:widgetManager is used, and any later duplicates are ignored. Its value is
		// returned as stored, even if null or untrimmed.
		List widgetProperties = widgetDefinition.getWidgetProperty();
		for (Iterator iterator = widgetProperties.iterator(); iterator.hasNext();) {
			WidgetPropertyType widgetProperty = (WidgetPropertyType) iterator.next();
			// The constant comes first in the comparison, so properties with a null name are
			// skipped instead of failing.
			if ("_pgl:widgetManager".equals(widgetProperty.getName())) {
		        if (isEntryExitTraceEnabled) {
		            LOGGER.exiting(CLASSNAME, METHODNAME, widgetProperty.getValue());
		        }
				return widgetProperty.getValue();
			}
		}
		if (isEntryExitTraceEnabled) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// This fallback applies when the definition has no manager property at all, including an
		// empty property list.
		return DEFAULT_WIDGET_MANAGER_CLASS_NAME;
		
	}
}
