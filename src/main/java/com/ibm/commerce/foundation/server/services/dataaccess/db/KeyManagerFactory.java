package com.ibm.commerce.foundation.server.services.dataaccess.db;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * The KeyManager class is responsible for maintaining the UniqueKey objects in 
 * the KEYS table, reading from the table on startup, and assigning the next 
 * value for a key.
 * <p/>
 * This class manages one KeyManager per component.  This is so that each component
 * will get its keys from a different place.
 * 
 */
public class KeyManagerFactory
{
	private static final String CLASSNAME = KeyManagerFactory.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(KeyManagerFactory.class);

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** Map of key managers based on component. */
	private static ConcurrentHashMap<String, KeyManager> keyManagers = new ConcurrentHashMap<String, KeyManager>(200, .75f, 1); 

	/** Lock to be acquired when key managers are created. */
	private static final Integer KEY_LOCK = new Integer(1);
	
	/**
	 * Retrieves an instance of the KeyManager for the specified component.
	 * @param componentId  Id of component looking for a key manager.
	 * @return KeyManager instance of this class.
	 */
	public static KeyManager getInstance(String componentId)
	{
		final String METHODNAME = "getInstance(String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{componentId});
		}
		
		// Lock-free fast path: ConcurrentHashMap reads need no lock once a manager exists.
		KeyManager manager = keyManagers.get(componentId);
		if ( manager == null )
		{
			synchronized(KEY_LOCK)
			{  // lock to prevent race condition on entry
				// Second check under the lock, so two threads racing for a new component id never
				// create two managers.
				manager = keyManagers.get(componentId);  // try again... might have missed the first time before the lock.
				if ( manager == null )
				{
					manager = new KeyManager(componentId);
					// The map is written only inside the lock, so each component id maps to
					// exactly one KeyManager.
					keyManagers.put(componentId, manager);
					
					if(LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Created new key manager.");
					}
				}
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, manager);
		}
		
		return manager;
	}
}
