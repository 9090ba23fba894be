package com.ibm.commerce.foundation.server.services.dataaccess;

import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.db.KeyManagerFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Facade for provision of data services, for example, reading/changing a SDO
 * graph. One instance is kept per component.
 */
public class DataServiceFacade extends AbstractDataServiceFacade
{
	// ------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------
	private static final String COPYRIGHT =
			"(c) Copyright Example Vendor Ltd 1996,2008";
	private static final String CLASSNAME =
			DataServiceFacade.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(DataServiceFacade.class);

	// ------------------------------------------------------------------
	// Attributes
	// ------------------------------------------------------------------
	
	private static final int INITIAL_CAPACITY = 8;
	private static final float DEFAULT_LOAD_FACTOR = 0.75f;
	private static final int CONCURRENCY_LEVEL = 1;
	/**
	 * Concurrency level 1 reflects that writes happen only inside the synchronized initialize,
	 * while reads happen without a lock.
	 */
	protected static Map iMapDataServiceFacades =
		new ConcurrentHashMap(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);
	/**
	 * A component counts as ready only once it appears in this map. getInstance checks it first,
	 * so it never returns a facade that is still being put in place.
	 */
	protected static Map iMapInitialized =
    	new ConcurrentHashMap(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);

	// ------------------------------------------------------------------
	// Constructor
	// ------------------------------------------------------------------
	/**
	 * Creates a data service facade for the specified component.
	 */
	protected DataServiceFacade(String astrComponentId)
	{
		super();
		this.istrComponentId= astrComponentId;
		try {
			// Any failure to obtain a factory, mediator or key manager aborts construction, so a
			// facade never exists with some of these missing.
			iMediatorFactory = BusinessObjectMediatorFactory.getInstance(astrComponentId);
			DataMediatorFactory mediatorFactory = DataMediatorFactory.getInstance();
			this.iDataMediator = mediatorFactory.newDataMediator(astrComponentId);
			this.iKeyManager = KeyManagerFactory.getInstance(astrComponentId);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Get the DataServiceFacade instance for the specified component, creating
	 * it if needed.
	 *
	 * @param astrComponentId the component id.
	 *
	 * @return the DataServiceFacade instance.
	 *
	 * @throws RuntimeException if the DataServiceFacade can't be instantiated and initialized
	 *     			    properly.
	 */
	public static DataServiceFacade getInstance( String astrComponentId)
	{
		// Use cached ones for improved performance.
		if (iMapInitialized.get(astrComponentId) == null) {
			//make sure component configuration is loaded
			ComponentConfigurationRegistry.instance().getComponentConfiguration(astrComponentId);
			try
			{	
				initialize(astrComponentId);
			}
			catch (Exception e)
			{
				// The checked exception from initialize is wrapped, so callers of getInstance see
				// only unchecked failures. A failed component stays unregistered and is retried on
				// the next call.
				throw new RuntimeException(e);
			}
		}
		return (DataServiceFacade)iMapDataServiceFacades.get(astrComponentId);
	}
	
	private static synchronized void initialize(String astrComponentId) throws Exception {
		final String METHODNAME = "initialize";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrComponentId});
	        
		// Repeats the check under the class lock so that a thread arriving second does not replace
		// the facade another thread just stored.
		if (iMapDataServiceFacades.get(astrComponentId) == null) {
			
			DataServiceFacade ds = new DataServiceFacade(astrComponentId);
			iMapDataServiceFacades.put(astrComponentId,  ds);
	
			Object obj = iMapDataServiceFacades.get(astrComponentId);
			
			if (obj != null)
				iMapInitialized.put(astrComponentId, obj);
			
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	
	
}
