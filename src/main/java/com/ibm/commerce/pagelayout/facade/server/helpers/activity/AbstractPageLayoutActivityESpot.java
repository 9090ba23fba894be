/*
 * Base for e-spot descriptions held in a string-keyed property map; subclasses supply parse and
 * buildProperties to convert between that map and a properties string, which toString returns.
 */
package com.ibm.commerce.pagelayout.facade.server.helpers.activity;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractPageLayoutActivityESpot {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private Map<String, String> properties = new HashMap<String, String>();

	
	protected final void put(String key, String value) {
		properties.put(key, value);
	}

	protected final String get(String key) {
		return properties.get(key);
	}	
	
	protected abstract void parse(String properties);
	
	protected abstract String buildProperties();	
	
    public abstract String buildESpotName();	

	@Override
	public String toString() {
		return buildProperties();
	}
	
	public AbstractPageLayoutActivityESpot() {
	}
	
	/**
	 * parse runs inside the base constructor, after the map is created but before any subclass
	 * field initializers.
	 */
	protected AbstractPageLayoutActivityESpot(String properties) {
		parse(properties);
	}
	
	/**
	 * Shares the other spot's map rather than copying it.
	 */
	protected AbstractPageLayoutActivityESpot(AbstractPageLayoutActivityESpot spot) {
		this.properties = spot.properties;
	}
}
