/*
 * Models one event as a name, an insertion-ordered map of string properties, a list of related
 * objects and a CommonBaseEvent that carries the name as its extension name. The constructor is
 * package-private, so events come from CommonEventFactory; the producer then fills in properties
 * and objects and calls completeEvent, which publishes the event as a java.util.logging record on
 * this class's logger.
 */
package com.ibm.commerce.foundation.internal.common.event.core;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * An event of the common event infrastructure: its name, its properties (noun, verb, store,
 * action, ...) and the objects it is about. A producer sets the properties and completes the
 * event, which emits it to the event log, where the consumers subscribed to it pick it up.
 */
public class CommonEvent {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = CommonEvent.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CommonEvent.class);

	/**
	 * The name of the event.
	 */
	private final String iEventName;

	/**
	 * The properties of the event.
	 */
	private final Map<String, String> iProperties = new LinkedHashMap<String, String>();

	/**
	 * The objects the event is about.
	 */
	private final List<Object> iObjects = new ArrayList<Object>();

	/**
	 * The Common Base Event of the event, which carries its name and severity.
	 */
	private final CommonBaseEvent iCommonBaseEvent = new CommonBaseEvent();

	/**
	 * @param astrEventName
	 *            the name of the event
	 */
	CommonEvent(String astrEventName) {
		iEventName = astrEventName;
		iCommonBaseEvent.setExtensionName(astrEventName);
	}

	/**
	 * @return the Common Base Event of the event
	 */
	public CommonBaseEvent getCommonBaseEvent() {
		return iCommonBaseEvent;
	}

	/**
	 * @param astrName
	 *            the property name
	 * @return the value of the property, null when it is not set
	 */
	public String getProperty(String astrName) {
		return iProperties.get(astrName);
	}

	/**
	 * @param astrName
	 *            the property name
	 * @param aValue
	 *            the value
	 */
	public void setProperty(String astrName, String aValue) {
		// Setting a name again replaces its value but keeps its first position in the ordered map,
		// so toString still lists it where it was first set.
		iProperties.put(astrName, aValue);
	}

	/**
	 * @return the objects the event is about
	 */
	public List<Object> getObjects() {
		// The live list is returned, so producers add their objects to it directly.
		return iObjects;
	}

	/**
	 * Completes the event: emits it, with its properties and objects, to the event log.
	 */
	public void completeEvent() {
		final String METHODNAME = "completeEvent"; //$NON-NLS-1$
		// The message is the toString text at this moment; the record's only parameter is the
		// event itself, so a handler can read the whole event, objects included, from
		// getParameters()[0].
		LogRecord record = new LogRecord(Level.INFO, toString());
		record.setSourceClassName(CLASSNAME);
		record.setSourceMethodName(METHODNAME);
		// A hand-built LogRecord has no logger name, so it is set for handlers and filters that go
		// by name; Logger.log still drops the record when INFO is below the logger's level.
		record.setLoggerName(LOGGER.getName());
		record.setParameters(new Object[] { this });
		LOGGER.log(record);
	}

	/**
	 * @return the name and the properties of the event
	 */
	public String toString() {
		return iEventName + " " + iProperties; //$NON-NLS-1$
	}
}
