/*
 * Holds lists of SDO data objects under arbitrary keys in a concurrent map, reached through the
 * shared default_cache because the constructor is protected. A list is created for a key the first
 * time something is appended. When a comparator is given, appending first removes every cached
 * object it matches, so the new object replaces its equivalents instead of sitting beside them.
 */
package com.ibm.commerce.foundation.celadon.common.oagis.cache;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import commonj.sdo.DataObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class DataObjectCacheManager {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME =
		DataObjectCacheManager.class.getName();
	
    private static final Logger LOGGER =
    	LoggingHelper.getLogger(DataObjectCacheManager.class);
    
    /**
     * Process-wide instance; all callers that use it see the same caches.
     */
    public static DataObjectCacheManager default_cache =
    	new DataObjectCacheManager();
	
	private Map<Object,List<DataObject>> data_object_caches = 
		new ConcurrentHashMap<Object,List<DataObject>>();
	
	protected DataObjectCacheManager() {
		
	}	
	
	public List<DataObject> getDataObjectCache(Object key) {
		return(data_object_caches.get(key));
	}
	
	/**
	 * Returns the live map, not a copy, so changes made through it change this manager directly.
	 */
	public Map<Object,List<DataObject>> getDataObjectCaches() {
		return(data_object_caches);
	}
	
	public List<DataObject> createDataObjectCache(Object key) {
		final String METHODNAME =
			"createDataObjectCache(Object)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, key);
 		}

		List<DataObject> cache = data_object_caches.get(key);
		if(cache == null) {
			// A Vector synchronizes each call on the list itself, which lets the comparator branch
			// of deleteDataObjectFromDataObjectCache lock the same list while it scans it.
			cache = new Vector<DataObject>();
			data_object_caches.put(key,cache);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
 			LOGGER.exiting(CLASSNAME, METHODNAME);
 		}

		return(cache);
	}
	
	public void appendDataObjectToDataObjectCache(
			Object key,
			DataObject data_object,
			DataObjectComparator comparator) {
		final String METHODNAME =
			"appendDataObjectToDataObjectCache(Object,DataObject,DataObjectComparator)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 final Object[] param = {key,data_object,comparator};
 			 LOGGER.entering(CLASSNAME, METHODNAME, param);
 		}

		List<DataObject> cache = createDataObjectCache(key);
		if(comparator != null) {
			// Example: with a comparator that matches equal ids, appending an object with id 5
			// first removes any cached id-5 objects; with a null comparator, duplicates are kept.
			deleteDataObjectFromDataObjectCache(key,data_object,comparator);
		}
		cache.add(data_object);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
 			LOGGER.exiting(CLASSNAME, METHODNAME);
 		}
	}
	
	public void deleteDataObjectFromDataObjectCache(
			Object key,
			DataObject data_object,
			DataObjectComparator comparator) {
		final String METHODNAME =
			"deleteDataObjectFromDataObjectCache(Object,DataObject,DataObjectComparator)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 final Object[] param = {key,data_object,comparator};
 			 LOGGER.entering(CLASSNAME, METHODNAME, param);
 		}

		 List<DataObject> cache = getDataObjectCache(key);
		 // An unknown key is a no-op; deleting never creates a list.
		 if(cache != null) {
			 if(comparator == null) {
				 // Without a comparator, only the first element equal to data_object is removed.
				 cache.remove(data_object);
			 }
			 else {
				 // The list's lock keeps other Vector calls out during the scan, and matches are
				 // collected first because removing while iterating would make the iterator fail.
				 synchronized(cache) {
				 Iterator<DataObject> it = cache.iterator();
				 Vector<DataObject> matching_data_objects = new Vector<DataObject>();
				 while(it != null && it.hasNext()) {
					 DataObject sdo = it.next();
					 if(comparator.matches(data_object,sdo)) {
						 matching_data_objects.add(sdo);
					 }
				 }
				 cache.removeAll(matching_data_objects);
				 }
			 }
		 }
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
 			LOGGER.exiting(CLASSNAME, METHODNAME);
 		}
	}
}
