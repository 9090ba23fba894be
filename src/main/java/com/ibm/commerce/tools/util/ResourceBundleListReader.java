package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Configuration;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * This class provides a convient way of handling multiple resource bundles
 * at ones with a unified interface.
 */

public class ResourceBundleListReader
{
	/**
	 * Bundles are kept in the order given, and a key in a later bundle overwrites the same key
	 * from an earlier one.
	 */
	private Vector readers = new Vector();
	private Hashtable model;

	/////////////////////////////////////////////////////////////////////
	// Constructor
	public ResourceBundleListReader(Vector resourceBundleNames, Locale locale)
	{	
		for (int i=0; i < resourceBundleNames.size(); i++)
		{
			String resourceBundleName = (String) resourceBundleNames.elementAt(i);
			
			ResourceBundleReader r = new ResourceBundleReader(resourceBundleName, locale);	
			readers.addElement(r);
		}
		
		readModel();
	}
	
	/**
	 * Return an updated model for the resource bundle.
	 */
	public Hashtable read() {
		// Only in development mode is a change checked, and any single changed file rebuilds the
		// whole merged model.
		if(Configuration.isDevelopmentMode()) {
			for (int i=0; i<readers.size(); i++) {
				ResourceBundleReader r = (ResourceBundleReader) readers.elementAt(i);
				
				if (r.isModelChanged()) {
					readModel();
					break;
				}
			}
		}
		return model;
	}

	/////////////////////////////////////////////////////////////////////
	// Private methods

	/**
	 * Read the model.
	 */
	private void readModel() {
		// A new table is built and then assigned, so a caller that holds the old model keeps an
		// unchanged copy.
		model = new Hashtable();
		
		for (int i=0; i<readers.size(); i++)
		{
			ResourceBundleReader r = (ResourceBundleReader) readers.elementAt(i);
			Hashtable t = r.read();
			
			Enumeration keys = t.keys();				
			
			while (keys.hasMoreElements())
			{
				Object key = keys.nextElement();
				model.put(key, t.get(key));				
			}
		}
	}	
}
