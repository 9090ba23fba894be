/*
 * Gathers the property names that events carry as keys in CommonEvent's property map; producers
 * pass them to setProperty and consumers to getProperty, and a consumer finds a value only under
 * the exact string its producer used. The class is public and not final, so other components'
 * event constants can extend it.
 */
package com.ibm.commerce.foundation.internal.common.event.core;

/**
 * The names of the properties that the events of the components carry; the constants classes of
 * the components' events extend it.
 */
public class CommonEventConstants {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/** The property of the name of the noun that the event is about. */
	public static final String PROPERTY_NOUN_NAME = "NounName"; //$NON-NLS-1$

	/** The property of the verb of the request that raised the event. */
	public static final String PROPERTY_VERB = "Verb"; //$NON-NLS-1$

	/** The property of the action done on the noun. */
	public static final String PROPERTY_ACTION = "Action"; //$NON-NLS-1$

	/** The property of the unique id of the noun. */
	public static final String PROPERTY_UNIQUE_ID = "UniqueId"; //$NON-NLS-1$

	/** The property of the store that the event happened in. */
	public static final String PROPERTY_STORE_ID = "StoreId"; //$NON-NLS-1$
}
