package com.ibm.commerce.foundation.server.services.dataaccess.db;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.db.UniqueKey;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.db.UniqueKeyDO;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.db.UniqueKeyDOFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.ConfigurationHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The KeyManager class is responsible for maintaining the UniqueKey objects in 
 * the KEYS table, reading from the table on startup, and assigning the next 
 * value for a key.
 */
public class KeyManager
{
	private static final String CLASSNAME = KeyManager.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(KeyManager.class);

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	//store for UniqueKey values
	private static HashMap keys = new HashMap();

	/**
	 * Component id, passed to the metadata lookup, the UniqueKeyDO factory and each key's
	 * getNextValue.
	 */
	private String strCompId;

	public KeyManager(String compId) throws KeyManagerException
	{
		strCompId = compId;
	}

	//used to handle synchronization issues for a "lazy" singleton
	private static volatile boolean isInitialized = false;

	//lock to be acquired when Unique keys are initialized 
	private static final Integer KEY_LOCK = new Integer(1);

	/**
	 * Allows retrieval of a UniqueKey object based on the provided
	 * table name. This method does not update the key's next value,
	 * so it should only be called from within methods which do.
	 *
	 * @param 		tableName		the name of the table to look up the key for
	 */
	private UniqueKey getKey(String tableName) throws KeyManagerException
	{
		final String METHODNAME = "getKey";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
	    if (tableName == null) 
	    {
	    	throw new KeyManagerException("CWXFD3004E", null, CLASSNAME, METHODNAME);
	    }
	    
	    // Recreates the map if it was cleared to null; an empty map here makes every lookup fail
	    // with CWXFD3001E.
	    if (keys == null) 
	    {
	    	keys = new HashMap();
	    }
	    
	    //convert key value to upper case before retrieving the value
		UniqueKey aKey = (UniqueKey)keys.get(tableName.toUpperCase(Locale.ENGLISH));
		// Thrown both for a table that has no row in KEYS and for one not yet loaded.
		if (aKey == null)
		{
			throw new KeyManagerException("CWXFD3001E", tableName, CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, aKey);
		}
		
		return aKey;
	}	

	/**
	 * Allows retrieval of a new value for a UniqueKey based on the
	 * name of the class whose value it will be used for. 
	 * 
	 * @param  sdoClassName	the fully qualified name of the java class for which the next key will be assigned (i.e. the impl name in the metadata)
	 * @return Long The next keyvalue.
	 */
	public Long getNextKey(String sdoClassName) throws KeyManagerException
	{
		final String METHODNAME = "getNextKey";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, sdoClassName);
		}

		if(sdoClassName == null) 
		{
			throw new KeyManagerException("CWXFD3005E", null, CLASSNAME, METHODNAME);	
		}
		
		// The class name is resolved through this component's metadata mapper, so the table name
		// depends on strCompId.
		String tableName = getTableName(sdoClassName);
		Long nextKeyForTable = getNextKeyForTable(tableName);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, nextKeyForTable);
		}

		return nextKeyForTable;
	}
	
	/**
	 * Looks up the table name mapped to the given class in the component's metadata.
	 * 
	 * @param sdoClassName the fully qualified name of the java class
	 * @return The mapped table name.
	 */
	private String getTableName(String sdoClassName) throws KeyManagerException
	{
		final String METHODNAME = "getTableName";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, sdoClassName);
		}
		
		MetadataMapper metadataMapper = ConfigurationHelper.getDataServiceConfiguration(strCompId).getMetadataMapper();
		String tableName = metadataMapper.getTableName(sdoClassName);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, tableName);
		}
		
		return tableName;
	}
	
	/**
	 * Allows retrieval of a new value for a UniqueKey based on the
	 * table name it will be used for. Updates the UniqueKey's next
	 * key value. Will initialize the KEYS table values if they 
	 * have not yet been read in.
	 *
	 * @param  tableName	the name of the table for which the next key
	 *                        will be assigned
	 * @return Long The next keyvalue.
	 */
	public Long getNextKeyForTable(String tableName) throws KeyManagerException
	{
		final String METHODNAME = "getNextKeyForTable";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, tableName);
		}
		
		// Checked before initialization so a null name never triggers a read of the KEYS table.
		if(tableName == null) 
		{
			throw new KeyManagerException("CWXFD3004E", null, CLASSNAME, METHODNAME);
		}
		
		//ensures keys have been initialized before retreiving the next value
		if(!this.isInitialized)
		{
			// Double-checked so only the first caller loads the keys; isInitialized is volatile,
			// so a thread that sees true also sees the filled map.
			synchronized(KEY_LOCK)
			{
				if(!isInitialized)
				{
					//initialize the keys in the KEYS table
					initializeKeys();
				}
			}
		}
			
		//retrieve the key for the table
		UniqueKey tempKey = null;
		// Initialization has finished by here, so a failure means the table has no KEYS entry, not
		// a race.
		tempKey = getKey(tableName);

		//call the method to retrieve the next value for this Key
		Long nextKey = new Long(tempKey.getNextValue(strCompId));

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, nextKey);
		}
		
		return nextKey;
	}

	/**
	 * Allows the KEYS table entries to be initialized. Delegates reading from the
	 * DB to the UniqueKeyDO, which will return the values that should be used to 
	 * create the UniqueKeys. Those UniqueKeys will be put into the keys 
	 * map. Must be called before any UniqueKeys can be retrieved.
	 * 
	 */
	public void initializeKeys()
	{
		final String METHODNAME = "initializeKeys";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// acquire lock for key initialization
		synchronized(KEY_LOCK)
		{
			//set this to false so that no other thread will 
			//continue increasing the values in the key table
			//while db values are being read
			isInitialized = false;
	
			//retrieve the keys from the table
			UniqueKeyDOFactory keyFactory = new UniqueKeyDOFactory();

			// Each call reads the KEYS rows through a DO created for this component.
			UniqueKeyDO keyDO = keyFactory.createInstance(strCompId);

			List keysList = keyDO.findAllKeys();

			// An empty result still leaves isInitialized true, so later lookups fail in getKey
			// rather than re-reading the table.
			if(keysList.isEmpty())
			{
				//KEYS table is empty
				if(LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Component : " + strCompId+", KEYS table is empty ");
				}
			}
			else
			{
				Iterator itr = keysList.iterator();
				UniqueKey key = null;

				while (itr.hasNext())
				{
					key = (UniqueKey)itr.next();
					//Map keys based on upper case table name
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Table name : "+key.getTableName()+", prefetchSize: "+key.getPrefetchSize());
					// A table name that is already present, from another component or an earlier
					// load, is overwritten; the later row wins.
					if(keys.put(key.getTableName().toUpperCase(Locale.ENGLISH),key) != null)
					{
						//replaced an existing key
						if(LoggingHelper.isTraceEnabled(LOGGER))
						{
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "component - " + strCompId+", is putting " + key.getTableName() + " in the KEYS table");
						}
					}
				}
			}

			//set this to true so that no other thread will 
			//try to reinitialize the key table
			isInitialized = true;
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
