package com.ibm.commerce.foundation.internal.server.services.indexload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * <code>StatusProperties</code> keeps track of the properties of the status of a run.
 *
 */
public class StatusProperties {
	private static final String COPYRIGHT									= "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = StatusProperties.class.getName();	
	private static final Logger LOGGER = LoggingHelper.getLogger(StatusProperties.class);
	
	/**
	 * A ConcurrentHashMap is used so several threads of a run can update status properties at
	 * once; it rejects null keys and values, so setProperty with null throws.
	 */
	private Map<String, Object> iPropertyMap 								= null;
	
	/**
	 * Constants denoting the various properties that an instance of this class may have.
	 */
	//running processes
	public static final String INDEXLOAD_RUN_STATUS 						= "indexload.run.status";
	
	//job information
	public static final String INDEXLOAD_RUN_TIME_START 					= "indexload.run.time.start";
	public static final String INDEXLOAD_RUN_TIME_END 						= "indexload.run.time.end";
	
	//overall timing information
	public static final String INDEXLOAD_TOTAL_TIME_ELAPSED					= "indexload.total.time.elapsed";
	public static final String INDEXLOAD_TOTAL_TIME_READ					= "indexload.total.time.read";
	public static final String INDEXLOAD_TOTAL_TIME_FLUSH					= "indexload.total.time.flush";
	public static final String INDEXLOAD_TOTAL_TIME_COMMIT					= "indexload.total.time.commit";
	public static final String INDEXLOAD_TOTAL_TIME_LOADER					= "indexload.total.time.mediation";

	//exception information
	public static final String INDEXLOAD_ERROR_COUNT						= "indexload.error.count";
	public static final String INDEXLOAD_ERROR_MESSAGES						= "indexload.error.messages";
		
	//index statistics
	public static final String INDEXLOAD_TOTAL_READ							= "indexload.total.read";
	public static final String INDEXLOAD_TOTAL_WRITE						= "indexload.total.write";

	//performance statistics
	public static final String INDEXLOAD_RATE_READ							= "indexload.rate.read";
	public static final String INDEXLOAD_RATE_WRITE							= "indexload.rate.write";
	//server configuration statistics
	public static final String INDEXLOAD_SERVER_RAM_BUFFER_SIZE 			= "indexload.server.rambuffer";
	public static final String INDEXLOAD_SERVER_MAX_BUFFER_DOCS				= "indexload.server.maxbuffer";
	public static final String INDEXLOAD_SERVER_MERGE_FACTOR				= "indexload.server.mergefactor";
	
	//index meta data
	public static final String INDEXLOAD_DOCUMENT_ACTIVE 					= "indexload.document.active";
	public static final String INDEXLOAD_DOCUMENT_DELETED 					= "indexload.document.deleted";
	public static final String INDEXLOAD_FIELD_STATIC 						= "indexload.field.static";
	public static final String INDEXLOAD_FIELD_DYNAMIC						= "indexload.field.dynamic";
	public static final String INDEXLOAD_INDEX_SIZE 						= "indexload.index.size";
	public static final String INDEXLOAD_INDEX_SEGMENT						= "indexload.index.segment";
	public static final String INDEXLOAD_INDEX_VERSION						= "indexload.index.version";

	
	/**
	 * Constants denoting the various properties status of an instance of this class may have.
	 */
	public static final String STATUS_RUNNING								= "running";
	public static final String STATUS_MERGING								= "merging";
	public static final String STATUS_CLEARING								= "clearing";
	public static final String STATUS_RELOADING								= "reloading";
	public static final String STATUS_UNLOADING								= "unloading";
	public static final String STATUS_OPTIMIZING							= "optimizing";
	public static final String STATUS_STOPPED								= "stopped";
	public static final String STATUS_FAILED								= "failed";
	public static final String STATUS_INTERRUPTED							= "interrupted";
	public static final String STATUS_COMPLETED								= "completed";

	/**
	 * Constructor for StatusProperties
	 */
	public StatusProperties() {
		iPropertyMap = new ConcurrentHashMap<String, Object>();
	}

	
	/**
	 * Method to retrieve the Map of properties associated with the Status object.
	 * 
	 * @return Map of properties, not null
	 */
	public Map<String, Object> getPropertiesMap() {
			// The live map is returned, not a copy, so changes through it affect this status
			// object.
			return iPropertyMap;
	}
	
	
	/**
	 * Method to retrieve one of the properties associated with the Status object.
	 * 
	 * @param pPropertyName property key
	 * @return Object, may be null
	 */	
	public Object getProperty(String pPropertyName) {
		return iPropertyMap.get(pPropertyName);
	}
	
	/**
	 * Method to overwrite any existing property Object.
	 * 
	 * @param pPropertyName
	 * @param pPropertyValue
	 */
	public void setProperty(String pPropertyName, Object pPropertyValue) {
		// The previous value for the key is replaced without merging, so counters must be read,
		// updated and written back by the caller.
		iPropertyMap.put(pPropertyName, pPropertyValue);
	}

	@Override
	public String toString() {
	    // The output lists the map in hash order, not in the order properties were set.
	    final StringBuffer str = new StringBuffer();
	    str.append("propertiesMap:");
	    str.append( this.iPropertyMap );
	    return str.toString();
	}
}
