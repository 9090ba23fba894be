package com.ibm.commerce.search.indexload.mediator;

import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

/**
 * 
 * IndexLoadObjectMediator mediates data between translator and loader.
 *
 */
public interface IndexLoadObjectMediator {
	/**
	 * IndexLoadObjectMediator mediates data between translator and loader.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * initialize the IndexLoadObjectMediator
	 * @throws SearchIndexLoadException
	 */
	void init() throws SearchIndexLoadException ;
	
	/**
	 * transform the object
	 * @param aObject the object need to transformed
	 * @return transformed result object
	 * @throws SearchIndexLoadException
	 */
	Object transform(Object aObject) throws SearchIndexLoadException ;
	
	/**
	 * Returns the configuration properties
	 * 
	 * @return the configuration properties
	 */
	ConfigProperties getConfigProperties();

	/**
	 * Sets the configuration properties
	 * 
	 * @param configProperties
	 *            the configuration properties
	 */
	void setConfigProperties(ConfigProperties configProperties);
	
	/**
	 * Returns the load item properties
	 * 
	 * @return the load item properties
	 */
	LoadItemProperties getLoadItemProperties();

	/**
	 * Sets the load item properties
	 * 
	 * @param loadItemProperties
	 *            the load item properties
	 */
	void setLoadItemProperties(LoadItemProperties loadItemProperties);
	
	
	
	/**
	 * Closes the IndexLoadObjectMediator
	 * @throws SearchIndexLoadException
	 */
	public void close()  throws SearchIndexLoadException;
}
