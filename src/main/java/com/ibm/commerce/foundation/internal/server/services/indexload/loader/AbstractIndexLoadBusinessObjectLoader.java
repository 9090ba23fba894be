/*
 * Subclasses AbstractBusinessObjectLoader and overrides two protected hooks with empty bodies, so
 * a call to either returns at once and does nothing.
 */
package com.ibm.commerce.foundation.internal.server.services.indexload.loader;

import com.ibm.commerce.foundation.dataload.AbstractBusinessObjectLoader;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

/**
 * 
 * This is a wrapper class on DataLoad framework
 * 
 */
public class AbstractIndexLoadBusinessObjectLoader extends AbstractBusinessObjectLoader{
	
    private static final String COPYRIGHT = "(c) Copyright Example " +
                                            "Vendor 1996,2008";

	
	/**
	 * The empty body never throws the declared DataLoadException.
	 */
	protected void initializeBusinessContextProperties() throws DataLoadException{
		
	}
	
	protected void clearBCSCache(){
		
	}

}
