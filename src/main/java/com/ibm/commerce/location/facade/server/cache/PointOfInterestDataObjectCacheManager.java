/*
 * Caches points of interest per store and answers lookups by store, by unique ID, by distance from
 * a point, and for the nearest one. Every query goes through getPointOfInterestCache. On the first
 * request for a store, it builds a Get request whose XPath selects that StoreID, runs the fetch
 * command and keeps the returned nouns in the per-store list of the shared default instance. A
 * second map remembers unique-ID lookups; it is emptied whenever a point of interest is appended
 * or deleted, or the caches are cleared. Creating the instance registers a data-service event
 * listener for added, changed and deleted point-of-interest events.
 */
package com.ibm.commerce.location.facade.server.cache;

import com.ibm.commerce.foundation.celadon.common.oagis.DataServiceEventDistributor;
import com.ibm.commerce.foundation.celadon.common.oagis.cache.DataObjectCacheManager;
import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCoreFactory;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.server.util.GeophysicalUtilities;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.icu.text.MessageFormat;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * The constructor is private, and the static default instance is the one every method reads and
 * writes for its per-store lists, even when called on this.
 */
public class PointOfInterestDataObjectCacheManager extends DataObjectCacheManager
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/*****************************************************************************
	 * Class PointOfInterestTypeComparator
	 *****************************************************************************/

	private class PointOfInterestTypeComparator implements Comparator<PointOfInterestType>
	{
		/**
		 * Maps each matched point of interest to its distance from the search point. This is the
		 * same map the proximity search fills.
		 */
		private Map<PointOfInterestType, Double> iValueMap;
		
		public PointOfInterestTypeComparator(Map<PointOfInterestType, Double> valueMap)
		{
			this.iValueMap = valueMap;
		}

		/**
		 * Orders by ascending distance; an object with no entry counts as positive infinity and
		 * sorts last. For distances 120.0 and 45.5, compareTo returns a positive value, so the
		 * 45.5 entry comes first.
		 */
		public int compare(PointOfInterestType object1, PointOfInterestType object2)
		{
			Double valueA = iValueMap.get(object1);
			Double valueB = iValueMap.get(object2);
			if (valueA == null) valueA = Double.POSITIVE_INFINITY;
			if (valueB == null) valueB = Double.POSITIVE_INFINITY;
			return valueA.compareTo(valueB);
		}
	}

	/*******************************************************************************
	 * Construction
	 *******************************************************************************/

	private static final String CLASSNAME = 
		PointOfInterestDataObjectCacheManager.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(
		PointOfInterestDataObjectCacheManager.class);

	/**
	 * Interface name used as the command key when CommandFactory creates the fetch command for a
	 * store's points of interest.
	 */
	private static final String FETCH_COMMAND_INTERFACE_NAME =
		"com.ibm.commerce.location.facade.server.commands.FetchPointOfInterestCmd";

	private static final String POI_CACHE_UPDATE_COMMAND_INTERFACE_NAME =
		"com.ibm.commerce.location.facade.server.cache.PointOfInterestDataObjectCacheUpdateCmd";

	/**
	 * MessageFormat pattern; the doubled single quotes become one literal quote. A storeId of
	 * 10101 gives /PointOfInterest[(StoreID='10101')].
	 */
	private static final String FIND_ALL_POINTSOFINTEREST_XPATH = 
		"/PointOfInterest[(StoreID=''{0}'')]";
	
	/*****************************************************************************
	 * Event Listener Registration 
	 *****************************************************************************/

	private static long initialization_time = new Date().getTime();

	/**
	 * Post-incremented by the constructor to make the listener ID distinct. It and
	 * initialization_time are declared above the default instance, so they are already set when
	 * that instance's constructor runs during class initialization.
	 */
	private static int listener_count = 0;
	
	/*****************************************************************************
	 * imapPointOfInterestByUniqueID
	 *****************************************************************************/

	// store relationship is one-to-many (i.e. there can be more than one POI for a store ID);
	// HOWEVER: POI unique ID's are guaranteed to be unique (i.e. there can only be one
	// POI for a specific POI unique ID)
	private Map<String, PointOfInterestType> imapPointOfInterestByUniqueID =
		new ConcurrentHashMap<String, PointOfInterestType>();

 	/*****************************************************************************
	 * the default POI cache
	 *****************************************************************************/

	public static PointOfInterestDataObjectCacheManager default_point_of_interest_cache =
		new PointOfInterestDataObjectCacheManager();

	/*****************************************************************************
	 * singleton
	 *****************************************************************************/

	public static PointOfInterestDataObjectCacheManager singleton()
	{
		// Returns the instance created eagerly with the class, so no locking is needed here.
		return default_point_of_interest_cache;
	}

	/*******************************************************************************
	 * constructor
	 *******************************************************************************/

	private PointOfInterestDataObjectCacheManager()
	{
		// For the first instance the ID reads
		// PointOfInterestDataObjectCacheUpdateCmd.<initialization time>.0; the counter suffix
		// keeps later instances from reusing an ID.
		String listener_id = new StringBuilder().append(
			PointOfInterestDataObjectCacheUpdateCmd.class.getSimpleName()).
			append(".").append(initialization_time).append(".").append(
				listener_count++).toString();

		DataServiceEventListenerType l = 
			CeladonCoreFactory.eINSTANCE.createDataServiceEventListenerType();
		l.setListenerID(listener_id);
		// Only events matching this filter and the three event types below are delivered to the
		// listener.
		l.getFilterExpressions().add("/PointOfInterestType");
		l.getEventTypes().add("DataObjectAdded");
		l.getEventTypes().add("DataObjectChanged");
		l.getEventTypes().add("DataObjectDeleted");
		l.setEventCachingRequested(true);

		// Names the update command interface, not an implementation class, as the class to run for
		// each delivered event.
		l.setImplementationClassName(
			"com.ibm.commerce.location.facade.server.cache.PointOfInterestDataObjectCacheUpdateCmd");

		// Registration happens inside the constructor, so it occurs once when the static default
		// instance is built.
		DataServiceEventDistributor.shared_instance.addListener(l);
	}
	
	/*****************************************************************************
	 * getPointsOfInterestByProximity
	 *****************************************************************************/

	/**
	 * find all points of interest within a given region; including given data languages.
	 * the descriptions of each point of interest will be localized to any of the data languages
	 * specified. if no point of interest can be found, then return a list with no points of interest.
	 */	
	
	public List<PointOfInterestType> getPointsOfInterestByProximity(String storeId, String programId, 
		double latitude, double longitude, double radius, String poiType, 
		String dataLanguageIds, String accessProfile)
	{
		// first find all points of interest for this store
		List<PointOfInterestType> allPointsOfInterest = 
			getAllPointsOfInterest(storeId, poiType, accessProfile);
		
		// Keyed by the object that goes into the result, which is the localized copy when
		// languages are given, so the comparator can look up each result's distance.
		Map<PointOfInterestType, Double> matching_poi = new HashMap<PointOfInterestType, Double>();

		// second for each, check if within the radius
		for (PointOfInterestType poi : allPointsOfInterest)
		{
			boolean shouldConsiderPOI = true;
			
			// A null programId applies no program filter; otherwise only exact string matches on
			// the external identifier's program ID pass.
			if (programId != null) {
				// A point of interest with no identifier, no external identifier or no program ID
				// is skipped while a program ID is given.
				PointOfInterestIdentifierType poiIdentifier = poi.getPointOfInterestIdentifier();
				String poiProgramId = (poiIdentifier == null || poiIdentifier.getExternalIdentifier() == null)
						? null : poiIdentifier.getExternalIdentifier().getProgramID();
				shouldConsiderPOI &= programId.equals(poiProgramId);
			}
			
			// A point of interest without both latitude and longitude set is skipped, since no
			// distance can be computed for it.
			shouldConsiderPOI &= poi.isSetLatitude();
			shouldConsiderPOI &= poi.isSetLongitude();
						
			if (shouldConsiderPOI)
			{
				double poi_lat = poi.getLatitude();
				double poi_long = poi.getLongitude();
				double dist = GeophysicalUtilities.getDistanceInMeters(latitude, 
					longitude, poi_lat, poi_long);
				double poi_radius = poi.getRadius();
				// Strict comparison against the search radius plus the point's own radius. With
				// radius 500 and a point radius of 100, a distance of 599 matches and 600 does
				// not.
				if (dist < (radius + poi_radius)) 
				{
					if (dataLanguageIds == null || dataLanguageIds.length() == 0) {
						matching_poi.put(poi, dist);						
					} else {
						// localizePOIToLanguages returns a separate object, so the result holds
						// that object rather than the cached instance for this point.
						PointOfInterestType languagePoi = localizePOIToLanguages(poi, dataLanguageIds);
						matching_poi.put(languagePoi, dist);						
					}
				}
			}
		}

		// Sorted ascending by distance; when nothing matches, the result is an empty list rather
		// than null.
		List<PointOfInterestType> distanceSortedPOI = new Vector<PointOfInterestType>();
		distanceSortedPOI.addAll(matching_poi.keySet());

		Comparator<PointOfInterestType> comparator = new PointOfInterestTypeComparator(matching_poi);
		Collections.sort(distanceSortedPOI, comparator);
		
		return distanceSortedPOI;
		
	}
	
	/*****************************************************************************
	 * getPointOfInterestByUniqueId
	 *****************************************************************************/

	/**
	 * return the poi associated with this unique ID. if no poi can be found with that
	 * unique ID, then return null.
	 */

	public PointOfInterestType getPointOfInterestByUniqueId(String storeId, 
		String poiUniqueId, String accessProfile)
	{
		final String METHODNAME = "getPointsOfInterestByUniqueId(String, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] params = new Object[] { storeId, poiUniqueId, accessProfile };
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		PointOfInterestType poi = null;

		// A null unique ID returns null without loading or scanning the store.
		if (poiUniqueId != null)
		{
			// The remembered map is keyed by unique ID alone, so a hit is returned whatever
			// storeId is passed. Only a miss triggers the store scan below.
			poi = imapPointOfInterestByUniqueID.get(poiUniqueId);

			if (poi == null)
			{
				List<DataObject> poiCache = 
					getPointOfInterestCache(storeId, accessProfile);

				boolean found = false;

				// Linear scan of the store's list; entries that are not points of interest, or
				// that lack an identifier or unique ID, are passed over.
				for (DataObject d : poiCache)
				{
					if (!(d instanceof PointOfInterestType)) {
						continue;
					}

					poi = (PointOfInterestType) d;

					PointOfInterestIdentifierType poiId = 
						poi.getPointOfInterestIdentifier();
					if (poiId == null) {
						continue;
					}

					String uid = poiId.getUniqueID();

					if (uid == null) {
						continue;
					}

					if (uid.equals(poiUniqueId))
					{
						found = true;
						// Remembers the match so later lookups for this ID skip the scan, until an
						// append, delete or clearCaches empties the map.
						imapPointOfInterestByUniqueID.put(poiUniqueId, poi);
						break;
					}
				}

				// poi still holds the last scanned entry when the loop finishes without a match,
				// so it must be reset to null here.
				if (!found) {
					poi = null;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return poi;
	}

	/*****************************************************************************
	 * getNearestPointOfInterest
	 *****************************************************************************/

	/**
	 * find the point of interest nearest to a given location; including given data languages.
	 * the descriptions of the point of interest will be localized to any of the data languages
	 * specified. if no point of interest can be found, then return null.
	 */
	
	public PointOfInterestType getNearestPointOfInterest(String storeId, String programId,
		double latitude, double longitude, String poiType, String dataLanguageIds, 
		String accessProfile)
	{
		// first find all points of interest for this store
		List<PointOfInterestType> allPointsOfInterest = 
			getAllPointsOfInterest(storeId, poiType, accessProfile);
		
		PointOfInterestType nearest_poi = null;
		// Starting at infinity means the first considered point of interest always becomes the
		// candidate.
		double nearest_distance = Double.POSITIVE_INFINITY;

		// second for each, check if nearer than the nearest found so far
		for (PointOfInterestType poi : allPointsOfInterest)
		{
			boolean shouldConsiderPOI = true;
			
			if (programId != null) {
				PointOfInterestIdentifierType poiIdentifier = poi.getPointOfInterestIdentifier();
				String poiProgramId = (poiIdentifier == null || poiIdentifier.getExternalIdentifier() == null)
						? null : poiIdentifier.getExternalIdentifier().getProgramID();
				shouldConsiderPOI &= programId.equals(poiProgramId);
			}
			
			shouldConsiderPOI &= poi.isSetLatitude();
			shouldConsiderPOI &= poi.isSetLongitude();
			
			if (shouldConsiderPOI)
			{
				double poi_lat = poi.getLatitude();
				double poi_long = poi.getLongitude();
				double dist = GeophysicalUtilities.getDistanceInMeters(latitude, 
					longitude, poi_lat, poi_long);
				// Strict less-than keeps the earliest of equally distant points in list order.
				if (dist < nearest_distance) 
				{
					nearest_poi = poi;
					nearest_distance = dist;
				}
			}
		}

		// Localization happens once, on the winner only. With no languages given, the cached
		// instance itself is returned.
		if (nearest_poi != null && dataLanguageIds != null && dataLanguageIds.length() > 0) 
		{
			return localizePOIToLanguages(nearest_poi, dataLanguageIds);
		}
		
		return nearest_poi;
	}

	// returns a copy of the point of interest that keeps only the descriptions in the requested languages
	private PointOfInterestType localizePOIToLanguages(
			PointOfInterestType noun, String dataLanguageIds) 
	{
		// A null input yields null, and nothing is cloned.
		if (noun == null) {
			return null;
		}
		
		PointOfInterestType clone = 
			(PointOfInterestType) SDOHelper.clone((DataObject) noun, true);
		
		// With no language list, the clone keeps every description.
		if (dataLanguageIds == null) {
			return clone;
		}
		
		List<PointOfInterestDescriptionType> descriptions = clone.getDescription();
		
		Set<String> requestedLanguages = new HashSet<String>(); 
		// Splits on commas with no trimming: "a,b" gives {"a", "b"}, but "a, b" gives {"a", " b"},
		// and a description in language b would then be dropped.
		for (String langId : dataLanguageIds.split(",")) {			
			requestedLanguages.add(langId);
		}
		
		// Rejected descriptions are collected first and removed after the loop, because removing
		// from the list while iterating over it would break the iteration.
		List<PointOfInterestDescriptionType> rejects = 
			new ArrayList<PointOfInterestDescriptionType>();
		// An empty string keeps every description, since the loop is skipped and rejects stays
		// empty.
		if (dataLanguageIds != null && dataLanguageIds.length() > 0) {
			for (PointOfInterestDescriptionType d : descriptions) 
			{
				if (!requestedLanguages.contains(d.getLanguage()))
				{
					rejects.add(d);
				}
			}
		}
		
		clone.getDescription().removeAll(rejects);
		
		return clone;
	}

	/*****************************************************************************
	 * getAllPointsOfInterest
	 *****************************************************************************/

	/**
	 * find all points of interest for a given store; if no point of interest can be found for the given store id, then return an empty list
	 */
	
	public List<PointOfInterestType> getAllPointsOfInterest(String storeId, 
		String poiType, String accessProfile)
	{
		// Each call builds a new list, while its elements are the cached objects themselves.
		List<PointOfInterestType> pois = new Vector<PointOfInterestType>(); 
		// A null store ID returns an empty list without touching or loading any cache.
		if (storeId == null) {
			return pois;
		}
		
		List<DataObject> poiCache = getPointOfInterestCache(storeId, accessProfile);
			
		for (DataObject d : poiCache)
		{
			if (! (d instanceof PointOfInterestType)) {
				continue;
			}
			
			PointOfInterestType poi = (PointOfInterestType) d;
			
			// A null or empty poiType applies no type filter; otherwise the type must match
			// exactly.
			if (poiType == null || poiType.length() == 0) {
				pois.add(poi);
			} else if (poiType.equals(poi.getPOIType())){
				pois.add(poi);
			}
		}
			
		return pois;
	}

	/*****************************************************************************
	 * clearCaches
	 *****************************************************************************/

	private Boolean ibClearCacheLock = true;

	public void clearCaches()
	{
		// Clears every store's list and the unique-ID map together, so the next query for any
		// store fetches it again.
		synchronized (ibClearCacheLock) {
			default_point_of_interest_cache.getDataObjectCaches().clear();
			imapPointOfInterestByUniqueID.clear();
		}
	}

	/*******************************************************************************
	 * getPointOfInterestCache
	 *******************************************************************************/

	private synchronized List<DataObject> getPointOfInterestCache(String storeId, String accessProfile)
	{
		// The method is synchronized on the single instance, so two first requests for one store
		// cannot both create and fetch its list.
		boolean loadCache = false;

		List<DataObject> poiCache = 
			default_point_of_interest_cache.getDataObjectCache(storeId);

		// A fetch only happens when the store has no list yet. A store whose fetch returned no
		// nouns keeps an empty list and is not fetched again until clearCaches.
		if (poiCache == null)
		{
			poiCache = 
				default_point_of_interest_cache.createDataObjectCache(storeId);	

			loadCache = true;
		} 

		if (loadCache)
		{
			// The list was created just above, so this clear only guarantees the fetch results are
			// its only contents.
			poiCache.clear();

			GetPointOfInterestType get_bod = 
				LocationFactory.eINSTANCE.createGetPointOfInterestType();

			GetPointOfInterestDataAreaType get_bod_data_area = 
				LocationFactory.eINSTANCE.createGetPointOfInterestDataAreaType();

			get_bod.setDataArea(get_bod_data_area);

			String expression = MessageFormat.format(
				FIND_ALL_POINTSOFINTEREST_XPATH, new Object[] { storeId });

			// No data languages are passed, so the selection carries only the XPath and the access
			// profile.
			SelectionCriteriaHelper selection_criteria_helper = 
				buildExpression(expression, accessProfile, null);

			GetType get_verb = createGetVerb(
				selection_criteria_helper.getSelectionCriteriaExpression());

			get_bod_data_area.setGet(get_verb);

			String component_id = ExecutionContext.getInstance().getComponentId();

			SearchExpression search_expression = new SearchExpression(get_verb, component_id);

			// The command is looked up by the fetch interface name together with the search
			// expression's XPath key.
			AbstractFetchNounCmd fetchCmd = (AbstractFetchNounCmd) CommandFactory.
				getInstance().createCommand(
					new GenericCommandKeyImpl(FETCH_COMMAND_INTERFACE_NAME,
						search_expression.getXPathKey(), true));

			// Both the Get verb and the search expression must be set on the command before
			// execute is called.
			fetchCmd.setGet(get_verb);
			fetchCmd.setSearchExpression(search_expression);

			// A failed fetch is printed and the store's list is dropped, so the next call fetches
			// it again.
			try {
				fetchCmd.execute();
			} catch (Exception e) {
				e.printStackTrace();
				default_point_of_interest_cache.getDataObjectCaches().remove(storeId);
				return new Vector<DataObject>();
			}

			// Raw list from the command; its elements are added unchecked, and
			// non-point-of-interest entries are filtered out later by the readers.
			List nouns = fetchCmd.getNouns();

			poiCache.addAll(nouns);
		}

		return poiCache;
	}

	/*****************************************************************************
	 * appendPointOfInterestToPointOfInterestCache
	 *****************************************************************************/

	public List<DataObject> appendPointOfInterestToPointOfInterestCache(
		String store_id, PointOfInterestType poi, String access_profile)
	{
		// Loads the store first, so an event for a store not yet cached brings in the full fetched
		// list before the single object is merged into it.
		getPointOfInterestCache(store_id, access_profile);

		// The comparator matches on external identifier, so an existing entry with that identifier
		// can be matched. After a failed load the store has no list, and the next load fetches
		// this point of interest with the rest.
		if (default_point_of_interest_cache.getDataObjectCache(store_id) != null)
			default_point_of_interest_cache.appendDataObjectToDataObjectCache(
				store_id, (DataObject) poi, new PointOfInterestDataObjectComparator());
		// Emptied because the remembered entry may be the object just replaced, which would
		// otherwise keep being returned.
		imapPointOfInterestByUniqueID.clear();

		// Returns the store's list after the change, or null when the load failed and the list was
		// dropped.
		return default_point_of_interest_cache.getDataObjectCache(store_id);
	}

	/*****************************************************************************
	 * deletePointOfInterestFromPointOfInterestCache
	 *****************************************************************************/

	public List<DataObject> deletePointOfInterestFromPointOfInterestCache(
		String store_id, PointOfInterestType poi, String access_profile)
	{
		// Loads the store first so the delete runs against the fetched list.
		getPointOfInterestCache(store_id, access_profile);

		// Matching uses the external-identifier comparator, so the object removed is the cached
		// one with the same identifier, not necessarily this instance.
		default_point_of_interest_cache.deleteDataObjectFromDataObjectCache(
			store_id, (DataObject) poi, new PointOfInterestDataObjectComparator());
		// Emptied so a deleted point of interest is no longer returned by a unique-ID lookup.
		imapPointOfInterestByUniqueID.clear();

		return default_point_of_interest_cache.getDataObjectCache(store_id);
	}

	/*****************************************************************************
	 * createGetVerb
	 *****************************************************************************/

	public static GetType createGetVerb(ExpressionType selectionCriteriaExpression)
	{
		// Builds a Get verb carrying exactly one expression, the given selection criteria.
		GetType verb = Oagis9Factory.eINSTANCE.createGetType();
		verb.getExpression().add(selectionCriteriaExpression);
		return verb;
	}

	/*******************************************************************************
	 * buildExpression
	 *******************************************************************************/
	 
	protected SelectionCriteriaHelper buildExpression(String expression, String accessProfile,
		String dataLanguageIds) 
	{
		// The access profile is always added, while data languages are set only when non-empty.
		SelectionCriteriaHelper selectionCriteria = new SelectionCriteriaHelper(expression);
		
		selectionCriteria.addAccessProfile(accessProfile);
		
		if (dataLanguageIds != null && dataLanguageIds.length() > 0) {
			selectionCriteria.setDataLanguageIds(dataLanguageIds);
		}
		
		return selectionCriteria;
	}
}
