/*
 * Does two jobs. Static helpers flatten activity flow trees and single flow elements into strings,
 * and instance methods read, merge and maintain lists of trigger listeners, per marketing spot or
 * per trigger key, in a shared object cache. The caching flag is read once when the class loads;
 * while it is off, invalidation and puts do nothing. getEMarketingSpotActivities walks the store
 * path and merges the listener lists cached for each store. putTriggerListeners copies the cached
 * list, adds the new listener unless a matching one is already there, re-sorts it and writes it
 * back. Lists loaded from the database are sorted the same way.
 */
package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityFlowElement;
import com.ibm.commerce.marketing.internal.runtime.objects.ActivityRootElement;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Cache for marketing engine runtime data such as flow elements and trigger listeners.
 */
public class MarketingEngineCache
{
	private final static Logger LOGGER = LoggingHelper.getLogger(MarketingEngineCache.class);

	/** Tells whether dynamic caching is enabled. */
	private static boolean cacheEnabled;

	/** The Distributed Map object that is the interface to the Object Cache. */
	private static DistributedMap dmCache = null;

	static
	{
		// Read once at class load; a later change to dynamic caching is not seen, and the
		// invalidate and put paths stay skipped or active for the life of the class.
		cacheEnabled = DynamicCacheAccessor.isCachingEnabled();
	}
	
    /**
     * This method converts the Java activityRootElement object into a simplified XML-like String.
     * The string returned matches the following format:
     * <Flow> <FlowElement type= id= >***NESTED FLOW ELEMENT***</FlowElement> </Flow>
     * (The repeat is added as an attribute on action flow elements.)
     */
    public static String getXmlStringFromActivityCache(ActivityRootElement activityRootElement) {
        final String METHOD_NAME = "getXmlStringFromActivityCache";
        // END_FLOW starts with a space, so the close stands apart from the last element, as in
        // "...</FlowElement> </Flow>".
        final String BEGIN_FLOW = "<Flow>";
        final String END_FLOW = " </Flow>";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
        }

        // If an element getter throws, the exception is logged and the partly built string is
        // returned, possibly without the closing tag. For a root with one Action child of id 5 and
        // repeat 1 the result is "<Flow> <FlowElement type=Action id=5 repeat=1 ></FlowElement>
        // </Flow>".
        final StringBuilder result = new StringBuilder();
        try {
            result.append(BEGIN_FLOW);
            // A root whose children are null gives "<Flow> </Flow>"; a null root throws at
            // getChildren, and after the catch below logs it the result is just "<Flow>".
            result.append(getXmlStringFromElement(activityRootElement.getChildren()));
            result.append(END_FLOW);
        }
        catch (Exception e) {
            // Logged at SEVERE whatever the trace level, and no exception reaches the caller.
            LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
        }
        return result.toString();
    }

    /**
     * Recurses into each element's children, nesting their elements inside the parent's tags. Null
     * children yield an empty buffer. Attribute values are not quoted, and experiment and
     * testElement use a colon instead of an equals sign.
     */
    public static StringBuffer getXmlStringFromElement(ActivityFlowElement[] children) {
        final String BEGIN_FLOW_ELEMENT = " <FlowElement";
        // Every token except the end tag starts with a space, and that space is what separates the
        // attributes in the output.
        final String CLOSE_FLOW_ELEMENT = " >";
        final String END_FLOW_ELEMENT = "</FlowElement>";
        final String REPEAT = " repeat=";
        final String TYPE = " type=";
        final String ID = " id=";
        final String EXPERIMENT = " experiment:";
        final String TESTELEMENT = " testElement:";
        final String BRANCH_TYPE = " branchtype=";
        final String PERCENTAGE = " percentage=";
        // Each recursion level fills its own buffer and the parent appends it whole, so the output
        // is depth-first: an element's opening tag, then all its descendants, then its end tag.
        final StringBuffer result = new StringBuffer();
        if (children == null) {
        	return result;
        }
        // A null entry in the array throws NullPointerException at getType, and the exception
        // propagates out of every recursion level.
        for (int i = 0; i < children.length; i++) {
            result.append(BEGIN_FLOW_ELEMENT);
            ActivityFlowElement activityFlowElement = children[i];
            String type = activityFlowElement.getType();
            result.append(TYPE);
            result.append(type);
            result.append(ID);
            result.append(activityFlowElement.getId());
            // The literal is compared first, so a null type adds no extra attributes and is
            // printed as "null".
            if ("Action".equals(type)) {
                // An Action with repeat 3 adds " repeat=3"; types other than Action, Branch and
                // Path add nothing beyond type and id.
                result.append(REPEAT);
                result.append(activityFlowElement.getRepeat());
            } else if ("Branch".equals(type)) {
	            // A Branch adds its branch type and experiment, as in " branchtype=X
	            // experiment:Y".
	            result.append(BRANCH_TYPE);
	            result.append(activityFlowElement.getBranchType());
                result.append(EXPERIMENT);
                result.append(activityFlowElement.getExperiment());
            } else if ("Path".equals(type)) {
	            // A Path adds its percentage and test element path, as in " percentage=50
	            // testElement:P".
	            result.append(PERCENTAGE);
	            result.append(activityFlowElement.getPercentage());
                result.append(TESTELEMENT);
	            result.append(activityFlowElement.getTestElementPath());                
            }
            // The opening tag is closed before the recursion so that children nest between it and
            // the end tag: an Action with id 5 and one childless Path child with id 6 gives "
            // <FlowElement type=Action id=5 repeat=1 > <FlowElement type=Path id=6 percentage=50
            // testElement:P ></FlowElement></FlowElement>".
            result.append(CLOSE_FLOW_ELEMENT);
            //children
            result.append(getXmlStringFromElement(activityFlowElement.getChildren()));
            result.append(END_FLOW_ELEMENT);
        }
        return result;
    }

    /**
     * Returns the collection as a trimmed ArrayList, copying it when it is not already one.
     */
    private static ArrayList myArrayList(Collection acoll)
    {
    	ArrayList listResult = null;

    	if (acoll != null)
    	{
    		if (acoll instanceof ArrayList)
    		{
    			listResult = (ArrayList)acoll;
    			// When the argument is already an ArrayList, the caller's own list is trimmed and
    			// returned, not copied; null input returns null.
    			listResult.trimToSize();
    		}	
    		else
    		{
	    		listResult = new ArrayList(acoll.size());
	    		listResult.addAll(acoll);
    		}
    	}
    	
    	return listResult;
    }

	/**
	 * Never throws because of a getter: any exception is logged at SEVERE and the text built so
	 * far is returned, so a partial string can reach the caller. A null element, for example,
	 * yields just "type:".
	 */
	public static String getCacheStringFromFlowElement(FlowElement element)
	{
		final String METHOD_NAME = "getCacheStringFromFlowElement";
		final String ELEMENT_TYPE = "type:";
		final String ELEMENT_DOCUMENT = "xml:";
		final String ELEMENT_INVOCATION = "invocation:";
		final String BEHAVIOR_RULE = "behavior rule:";
		// SPACE is two spaces; it separates every section and also follows each invocation
		// parameter.
		final String SPACE = "  ";
	    final String BEGIN_TRIGGER = "<Trigger";
	    final String CLOSE_TRIGGER = " >";
	    final String END_TRIGGER = "</Trigger>";
	    final String BEGIN_PARAMETER = "<Parameter";
	    final String CLOSE_PARAMETER = " >";
	    final String NAME = " name=";
	    final String VALUE = " value=";
	    final String TYPE = " type=";
	    final String PRIORITY = "priority=";
	    final String PERSIST = "persist=";
	    final String CMD_ON_MATCH = " callCmdOnMatch=";

    	// The trace flag is read once, so the FINE log at the end follows the level in effect when
    	// the method started.
    	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
		final StringBuilder result = new StringBuilder();
		//stores in the cache the following information about a flow element:
		//		type: element template id
		//		xml: trigger information (trigger elements), or
		//		invocation: invocation parameters (other elements)
		//followed by the behavior rule, priority and persist flag
		try {
			result.append(ELEMENT_TYPE);
			result.append(element.getElementTemplateId());
			result.append(SPACE);
			// Only elements whose type id prints as "1" are written as triggers; every other type
			// is written as an invocation parameter list.
			if ("1".equals(element.getElementTypeId().toString()))
			{
				result.append(ELEMENT_DOCUMENT);
			    //build the trigger string of the form:
				//	<Trigger type=EventType1 callCmdOnMatch=0 >
				//		<Parameter name=field1 value=1 >
				//		<Parameter name=field2 value=4 >
				//	</Trigger>
				result.append(BEGIN_TRIGGER);
				
				result.append(TYPE);
				result.append(element.getTriggerType());
				result.append(CMD_ON_MATCH);
				result.append(element.getCallCmdOnMatch());
				result.append(CLOSE_TRIGGER);

				Map triggerParameters = element.getTriggerParameters();
				if (triggerParameters != null)
				{
					// Parameters appear in the map's key iteration order, so two equal maps can
					// produce different strings if the map does not keep a fixed order. Parameter
					// tags are never closed.
					Set parametersKeys = triggerParameters.keySet();
					Iterator parametersKeysIterator = parametersKeys.iterator();
					while (parametersKeysIterator.hasNext())
					{
						result.append(BEGIN_PARAMETER);
						
						// Keys are cast to String, so a key of another type throws
						// ClassCastException, which the catch below logs.
						String key = (String)parametersKeysIterator.next();
						result.append(NAME);
						result.append(key);
						result.append(VALUE);
						// The value goes through append(Object), so a null value prints as "null"
						// instead of throwing.
						result.append(triggerParameters.get(key));
						
						result.append(CLOSE_PARAMETER);
					}
				}
				
				// The closing tag is written even when the parameter map is null, giving a header
				// followed directly by "</Trigger>".
				result.append(END_TRIGGER);
			}
			else
			{
				result.append(ELEMENT_INVOCATION);
				Object[] params = element.getInvocationObject();
				// A null parameter array leaves just "invocation:" before the trailing sections,
				// and an empty array does the same.
				if (params != null)
				{
					// Each parameter is followed by the two-space separator, so parameters p and q
					// give "invocation:p  q  ".
					for (int i=0; i<params.length;i++)
					{
						// A null parameter throws here; the catch below logs it and the string
						// stops at this point. For a trigger with template id 7, type X,
						// callCmdOnMatch 0, one parameter a=1, priority 5 and persist true, the
						// full string is "type:7  xml:<Trigger type=X callCmdOnMatch=0 ><Parameter
						// name=a value=1 ></Trigger>  priority=5  persist=true".
						result.append(params[i].toString());
						result.append(SPACE);
					}
				}

			}
			// The behavior rule section appears only when the element has one, written as "
			// behavior rule:R".
			if (element.getUserBehaviorRule() != null) 
			{
				result.append(SPACE);
				result.append(BEHAVIOR_RULE);
				result.append(element.getUserBehaviorRule().toString());
			}

			// Priority and the persist flag always close the string, whatever the element type.
			result.append(SPACE);
			result.append(PRIORITY);
			result.append(element.getPriority());
			
			result.append(SPACE);
			result.append(PERSIST);
			result.append(element.getPersistBehaviorDataToDatabase());
		}
		catch (Exception e) {
			// This SEVERE log happens even with tracing off, and the partial string is still
			// traced and returned below.
			LOGGER.logp(Level.SEVERE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "exception:", e);

		}
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "element: " + result.toString());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
		return result.toString();
	}
    
    /**
     * Acts on the given store id only; nothing else in the cache is touched, and with caching
     * disabled the call only traces.
     */
    public void invalidateEMarketingSpotActivities(String emsId, Integer storeId) {
        final String METHOD_NAME = "invalidateEMarketingSpotActivities";

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
	        LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
        }

        if (cacheEnabled) {
            // emsId must parse as an integer or NumberFormatException is thrown; only the first of
            // the built keys is invalidated.
            String key = buildMarketingSpotKey(storeId, Integer.valueOf(emsId))[0];

            if (traceEnabled) {
                LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "remove trigger listener from cache: " + key);
            }
            
            dmCache.invalidate(key);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
	        LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
        }
    }

    /**
     * Reads a spot's trigger listeners for one store straight from the persistence layer, without
     * reading or filling the cache. It returns them sorted in a new ArrayList, or null when there
     * are none.
     */
    public List loadEMarketingSpotActivitiesFromDatabase(String emsId, Integer storeId) throws Exception {
    	final String METHOD_NAME = "loadEMarketingSpotActivitiesFromDatabase";
    	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "Not found in cache! -> Going to DB");
		}

		// Stays null unless the finder returned at least one row.
		List triggerListenList = null;

		// Any exception from the finder propagates to the caller.
		TriggerListen[] triggerListenArray = TriggerHandlerPersistenceManager.findTriggerListenByEmsIdAndStore(emsId, storeId);

		// A null result from the finder is treated as no rows, and the method then returns null.
		int triggerListenArrayLength = triggerListenArray == null ? 0 : triggerListenArray.length;

		if (triggerListenArrayLength != 0)
		{
			/** Sort the trigger listeners by their natural order. */
			if (triggerListenArrayLength > 1)
			{
			    // Sorting gives the returned list the same natural order that putTriggerListeners
			    // keeps; a single entry needs none.
			    Arrays.sort(triggerListenArray);
			}
			// The returned list is a new ArrayList owned by the caller; only its elements are
			// shared with the finder's array.
			triggerListenList = new ArrayList(triggerListenArrayLength);

			for (int i = 0; i < triggerListenArrayLength; i++)
			{
				triggerListenList.add(triggerListenArray[i]);
			}

			if (traceEnabled)
			{
				/**
				 * Print parameters for debugging purpose.
				 */
				for (int i = triggerListenArrayLength - 1; i >= 0; i--)
				{
					TriggerListen triggerListen = triggerListenArray[i];
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "Found trigger listener:");

					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   elementId= " + triggerListen.getElementId());
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   storeId= " + triggerListen.getStoreId());
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   activityId= " + triggerListen.getActivityId());
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   name= " + triggerListen.getName());
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   triggerId= " + triggerListen.getElementId());
					LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "   allusers= " + triggerListen.getAllUsers());
				}
			}
		}
		else 
		{
			if (traceEnabled) {
				LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "No web activities for this spot in the store.");
			}
		}  

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}

		return triggerListenList;

    }

    /**
     * Builds one list of trigger listeners for a spot from the cached spot data of each store in
     * the campaigns store path of the given store. With an empty store path the loop never runs,
     * emsId is never parsed and null is returned.
     */
    public List getEMarketingSpotActivities(String emsId, Integer storeId) throws Exception {
    	final String METHOD_NAME = "getEMarketingSpotActivities";

    	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, new Object[] {emsId, storeId});
		}

		// spotTriggerListeners is created by the first store that has a list;
		// storeTriggerListeners is overwritten on each pass.
		List spotTriggerListeners = null, storeTriggerListeners = null;
		boolean foundInMoreThanOneStore = false;
		
		Map spotCachedData = null;
		// Stores are visited in store-path order, which is also the order lists are appended
		// before any sort.
		Integer[] relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
		// Example: store path [10, 20], where store 10 has [a, c] cached and store 20 has [b]. The
		// merge gives [a, c, b], and because two stores contributed it is sorted, to [a, b, c]
		// when that is their natural order.
		for (int i = 0; i < relatedStores.length; i++) {

			// emsId is parsed on every pass, so a non-numeric id throws NumberFormatException
			// before any data is read.
			spotCachedData = this.getEmarketingSpotRelatedInfo(Integer.valueOf(emsId), relatedStores[i]);
			// The value under this key must be an ArrayList; any other List type throws
			// ClassCastException.
			storeTriggerListeners = ((ArrayList)spotCachedData.get("DM_TRIGLSTN_"));

			// A store whose spot data has no listener entry adds nothing and does not count toward
			// the merge.
			if (storeTriggerListeners != null) {
				if (spotTriggerListeners == null) {
					// A new list is built, so the sort below never reorders a list held in the
					// cached map.
					spotTriggerListeners = new ArrayList(storeTriggerListeners.size());
				} else {
					// Set as soon as a later store returns any non-null list, even an empty one.
					foundInMoreThanOneStore = true;
				}
				// Listeners are appended as they are, with no duplicate check, so a listener
				// cached under two stores appears twice.
				spotTriggerListeners.addAll(storeTriggerListeners);
			}
		}

		// The list from a single store is appended unsorted. Only lists merged from two or more
		// stores are re-sorted, so results from different stores interleave by natural order
		// rather than by store.
		if (foundInMoreThanOneStore && spotTriggerListeners != null) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "need to sort as results are from more than one store");
			}
			// Collections.sort is stable, so listeners that compare equal keep their store-path
			// order, those from store 10 before those from store 20.
			Collections.sort(spotTriggerListeners);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, spotTriggerListeners);
		}

		// Returns null, not an empty list, when no store in the path has listeners for the spot.
		return spotTriggerListeners;

    }
    
    /**
     * Adds a trigger listener to the cached list for the trigger key, skipping duplicate
     * entries and keeping the list sorted.
     */
    public void putTriggerListeners(
                String triggerType, Integer storeId, Map nvps, TriggerListen triggerListen)
	{
    	final String METHOD_NAME = "putTriggerListeners";

    	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
		
        // Nothing is cached while in content context, even with caching enabled.
        if (cacheEnabled && !MarketingMetadata.isContentContext()) {

            String key = buildTriggerListenKey(triggerType, storeId, nvps);

            if (traceEnabled) {
                LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "Add to trigger listener cache: " + key);
            }
    
            // Stays null when the key has no entry or the cache has just been cleared; either way
            // the new list starts empty.
            List originalCachedTL = null;
            
            /** Check that the values previously put into the cache are valid.
             * Invalid cache data fails with a ClassCastException, in which case
             * the whole cache is cleared.
             */
            try {
            	// The cast to List is inside the try, so a value under the key that is not a List
            	// is also caught and clears the cache.
            	originalCachedTL = (List) dmCache.get(key);
            	// An empty cached list skips the type check and is copied as it is.
            	if (originalCachedTL != null && originalCachedTL.size() > 0)
            	{
                	// Only the first entry is cast, so a list whose first entry is a TriggerListen
                	// passes the check even if later entries are not.
                	TriggerListen tl = (TriggerListen)originalCachedTL.get(0);
                	if (traceEnabled)
                	{	
                		LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "tl:" + tl);
                	}	
                	
            	}	
            } catch (ClassCastException cce) {
            	// A cached value of the wrong type clears the whole cache, not just this key, and
            	// the listener list is then rebuilt from empty.
            	clearAll();
            	// Reset so the copy below starts empty instead of reusing the rejected value.
            	originalCachedTL = null;
            	if (traceEnabled) {
	                LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "cleared cache due to ClassCastException");
    	        }
            }
            
            /**
             * When no cached data exists, start with a list of size 1, otherwise
             * copy the cached list into a new list with room for one more element.
             */
            ArrayList newTL = null;
            // The cached list is copied rather than changed in place, so the object held by the
            // cache only changes through the put below. The capacity leaves room for the one
            // listener that may be added.
            if (originalCachedTL == null) {
            	newTL = new ArrayList(1);
            } else {
            	newTL = new ArrayList(originalCachedTL.size() + 1);
            	newTL.addAll(originalCachedTL);
            }
            
            // With a null listener nothing is added, but the copied list is still put back; when
            // nothing was cached, the key then holds an empty list.
            if (triggerListen != null) {
            	// Perform the filter/sorting of the trigger listeners.


            	boolean duplicateEntry = false;
            	TriggerListen cachedTriggerListen = null;
            	for (int i=0; i<newTL.size();i++) {
            		cachedTriggerListen = (TriggerListen)newTL.get(i);

            		// Listeners count as duplicates when activity, all-users flag, element, store
            		// and name match by their string forms; priority is not compared, so an entry
            		// differing only in priority is not added. A null value in any of these fields
            		// throws here.
            		if (cachedTriggerListen.getActivityId().toString().equals(triggerListen.getActivityId().toString()) 
            				&& cachedTriggerListen.getAllUsers().toString().equals(triggerListen.getAllUsers().toString())
            				&& cachedTriggerListen.getElementId().toString().equals(triggerListen.getElementId().toString())
            				&& cachedTriggerListen.getStoreId().toString().equals(triggerListen.getStoreId().toString())
            				&& cachedTriggerListen.getName().toString().equals(triggerListen.getName().toString())){
            			duplicateEntry = true;
            			break;
            		}            		
            	}

            	// Example: cached listeners with activity ids 1 and 3 plus a new one with id 2
            	// give three entries, which are then sorted by the natural order of TriggerListen.
            	// On a duplicate the copied list is left unchanged but is still written back,
            	// replacing the cached list object with an equal one.
            	if (!duplicateEntry) {
            		triggerListen.getPriority();

            		newTL.add(triggerListen);


            		if (traceEnabled) {
            			LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "Pre sort: " + newTL.toString());
            		}

            		// Sorting after every add keeps the cached list in the natural order of
            		// TriggerListen, matching lists loaded from the database.
            		Collections.sort(newTL);

            		if (traceEnabled) {
            			LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "After sort: " + newTL.toString());
            		}
            	}
				else if (traceEnabled)
				{
            		LOGGER.logp(Level.FINE, "com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME, "duplicate cache entry");
				}
            }

            /**
             * Re-insert the result of filter/sorting into the Object Cache.
             */	
            dmCache.put(key, FootprintSizeableHelper.convertToSizeable(newTL));
        }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting("com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache", METHOD_NAME);
		}
    }
}
