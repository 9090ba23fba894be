/*
 * Maps each store to the page layout types it uses and the view of each, read through the data
 * service into a two-level map: store id to page layout type id to relation. readRelations builds
 * the map whole, and one write to a volatile field publishes it, on initialize, on refresh, or on
 * the first lookup if neither has run; lookups then read it without locks. getPageLayoutTypeById
 * and getStorePageLayoutRelation look up a type by store, and getPageName searches a store's
 * relations by view. findPageLayouts queries page layouts afresh each time and does not touch the
 * map.
 */
package com.ibm.commerce.registry;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.StorePageLayoutTypeRelation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The registry of the store pages of the page layout feature: the page layout types (store page
 * types such as HomePage or CatalogEntryPage) that each store uses, each with the view that shows
 * it in the store. The relations of the types to the stores are read once through the
 * infrastructure data service and kept until the registry is refreshed; the page layouts
 * themselves are read on each request, since their state changes.
 */
public class StorePageRegistry implements Registry {

	private static final String CLASSNAME = StorePageRegistry.class.getName();

	/**
	 * Entry and exit tracing is guarded by LoggingHelper.isEntryExitTraceEnabled, so the argument
	 * arrays are built only when the trace writes.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(StorePageRegistry.class);

	/** The component of the infrastructure data service. */
	private static final String COMPONENT_NAME = "com.ibm.commerce.infrastructure";

	/** The query of the page layout types and their relations to the stores. */
	private static final String XPATH_STORE_PAGES = "/StorePage";

	/** The query of page layouts by their unique ids. */
	private static final String XPATH_PAGE_LAYOUTS_BY_UNIQUE_IDS = "/PageLayout[PageLayoutIdentifier[(UniqueID=)]]";

	/**
	 * Names the parameter of the page layout query, which findPageLayouts fills with the unique
	 * ids.
	 */
	private static final String XPATH_PARAM_UNIQUE_ID = "UniqueID";

	/**
	 * The access profile that both queries read with.
	 */
	private static final String ACCESS_PROFILE_ADMIN_SUMMARY = "IBM_Admin_Summary";

	private static final StorePageRegistry singleton = new StorePageRegistry();

	/**
	 * The relations of the page layout types to the stores: by store id, the relations by page
	 * layout type id; null until they are read.
	 */
	private volatile Map<Integer, Map<String, StorePageLayoutTypeRelation>> iRelations = null;

	/**
	 * @return the store page registry
	 */
	public static StorePageRegistry singleton() {
		return singleton;
	}

	/** Reads the store pages. */
	public void initialize() throws Exception {
		// The map is replaced only if readRelations returns; a failure throws and leaves any
		// earlier map in place.
		iRelations = readRelations();
	}

	/** Reads the store pages again. */
	public void refresh() throws Exception {
		// Lookups running meanwhile keep using the old map until this assignment, and see the new
		// one after it.
		iRelations = readRelations();
	}

	/**
	 * @param pageLayoutTypeId the page layout type
	 * @param storeId the store
	 * @return the page layout type if the store uses it, or null
	 * @throws DataMediatorException if the store pages cannot be read
	 */
	public PageLayoutType getPageLayoutTypeById(String pageLayoutTypeId, Integer storeId) throws DataMediatorException {
		final String METHODNAME = "getPageLayoutTypeById(String, Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageLayoutTypeId, storeId });
		}
		PageLayoutType pageLayoutType = null;
		// Unlike getStorePageLayoutRelation, this method lets a read failure propagate as
		// DataMediatorException.
		StorePageLayoutTypeRelation relation = findRelation(pageLayoutTypeId, storeId);
		if (relation != null) {
			// A store that uses the type gives its PageLayoutType; an unknown store or type gives
			// null.
			pageLayoutType = relation.getPageLayoutType();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pageLayoutType);
		}
		return pageLayoutType;
	}

	/**
	 * @param pageLayoutTypeId the page layout type
	 * @param storeId the store
	 * @return the relation of the page layout type to the store (with the view of the page), or
	 *         null if the store does not use the type or the store pages cannot be read
	 */
	public StorePageLayoutTypeRelation getStorePageLayoutRelation(String pageLayoutTypeId, Integer storeId) {
		final String METHODNAME = "getStorePageLayoutRelation(String, Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageLayoutTypeId, storeId });
		}
		StorePageLayoutTypeRelation relation = null;
		try {
			relation = findRelation(pageLayoutTypeId, storeId);
		} catch (DataMediatorException e) {
			// A read failure is logged at SEVERE and null is returned, so callers cannot tell it
			// from a type the store does not use.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "The store pages cannot be read.", e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, relation);
		}
		return relation;
	}

	/**
	 * @param viewName the view that shows a store page, as the request's path names it
	 * @param storeId the store
	 * @return the page layout type that the store shows with the view, or null if there is none
	 *         or the store pages cannot be read
	 */
	public String getPageName(String viewName, Integer storeId) {
		final String METHODNAME = "getPageName(String, Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { viewName, storeId });
		}
		String pageName = null;
		try {
			// Searched by value: the inner map is keyed by page layout type, not by view, so each
			// relation of the store is checked in turn.
			Map<String, StorePageLayoutTypeRelation> relations = getRelations().get(storeId);
			if (relations != null && viewName != null) {
				for (Iterator<StorePageLayoutTypeRelation> it = relations.values().iterator(); it.hasNext();) {
					StorePageLayoutTypeRelation relation = it.next();
					if (viewName.equals(relation.getViewName())) {
						pageName = relation.getPageLayoutTypeId();
						// If two types of a store share a view, which one is returned depends on
						// HashMap order.
						break;
					}
				}
			}
		} catch (DataMediatorException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "The store pages cannot be read.", e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pageName);
		}
		return pageName;
	}

	/**
	 * Reads the page layouts of the unique ids, as nouns.
	 *
	 * @param uniqueIds the unique ids of the page layouts
	 * @return the page layouts found, in a list the caller may change
	 * @throws AbstractApplicationException if the page layouts cannot be read
	 */
	public List findPageLayouts(List uniqueIds) throws AbstractApplicationException {
		final String METHODNAME = "findPageLayouts(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, uniqueIds);
		}
		// Unlike the relations, page layouts are queried on every call and not cached.
		SelectionCriteria criteria = new SelectionCriteria();
		criteria.setComponentId(COMPONENT_NAME);
		criteria.setXPathKey(XPATH_PAGE_LAYOUTS_BY_UNIQUE_IDS);
		criteria.setAccessProfile(ACCESS_PROFILE_ADMIN_SUMMARY);
		// All the unique ids go into one query, as a single RelationalExpression.
		criteria.setXPathParameter(new RelationalExpression(XPATH_PARAM_UNIQUE_ID, uniqueIds));
		ReadBusinessObjectMediator mediator = DataServiceFacade.getInstance(COMPONENT_NAME).getReadNounMediator(criteria);
		List pageLayouts = new ArrayList();
		// A null mediator or a null noun list gives an empty list, not null.
		if (mediator != null) {
			List nouns = mediator.getNouns();
			if (nouns != null) {
				// The nouns are copied into a new list, so a caller changing it does not change
				// the mediator's list.
				pageLayouts.addAll(nouns);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pageLayouts);
		}
		return pageLayouts;
	}

	/** The relation of the page layout type to the store, or null. */
	private StorePageLayoutTypeRelation findRelation(String pageLayoutTypeId, Integer storeId) throws DataMediatorException {
		Map<String, StorePageLayoutTypeRelation> relations = getRelations().get(storeId);
		// A store with no relations gives null without looking up the type.
		return relations == null ? null : relations.get(pageLayoutTypeId);
	}

	/** The relations by store, read the first time. */
	private Map<Integer, Map<String, StorePageLayoutTypeRelation>> getRelations() throws DataMediatorException {
		// The field is read into a local once, so a refresh during this call cannot swap the map
		// between the null check and the return.
		Map<Integer, Map<String, StorePageLayoutTypeRelation>> relations = iRelations;
		if (relations == null) {
			// Two threads that find the map null at once both read it; each uses its own map, and
			// the last assignment stays.
			relations = readRelations();
			// iRelations is volatile, so a map assigned here is seen whole by other threads; the
			// map is never changed after assignment, only replaced.
			iRelations = relations;
		}
		return relations;
	}

	/**
	 * Reads the page layout types with their relations to the stores. The data service gives the
	 * page layout types, each with its relations, or the relations, each with its type.
	 */
	private Map<Integer, Map<String, StorePageLayoutTypeRelation>> readRelations() throws DataMediatorException {
		final String METHODNAME = "readRelations()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		SelectionCriteria criteria = new SelectionCriteria();
		criteria.setComponentId(COMPONENT_NAME);
		criteria.setXPathKey(XPATH_STORE_PAGES);
		criteria.setAccessProfile(ACCESS_PROFILE_ADMIN_SUMMARY);
		PhysicalDataContainer pdc = DataServiceFacade.getInstance(COMPONENT_NAME).getPhysicalDataContainer(criteria);
		Map<Integer, Map<String, StorePageLayoutTypeRelation>> relations = new HashMap<Integer, Map<String, StorePageLayoutTypeRelation>>();
		// A null container or object list gives an empty map, so every lookup then returns null
		// until a refresh.
		List objects = pdc == null ? null : pdc.getPhysicalObjects();
		if (objects != null) {
			for (Iterator it = objects.iterator(); it.hasNext();) {
				Object object = it.next();
				// The data service may answer with types that carry their relations or with bare
				// relations; both shapes feed addRelation.
				if (object instanceof PageLayoutType) {
					List typeRelations = ((PageLayoutType) object).getStorePageLayoutTypeRelation();
					if (typeRelations != null) {
						for (Iterator itRelations = typeRelations.iterator(); itRelations.hasNext();) {
							addRelation(relations, (StorePageLayoutTypeRelation) itRelations.next());
						}
					}
				} else if (object instanceof StorePageLayoutTypeRelation) {
					addRelation(relations, (StorePageLayoutTypeRelation) object);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, relations);
		}
		return relations;
	}

	private static void addRelation(Map<Integer, Map<String, StorePageLayoutTypeRelation>> relations,
			StorePageLayoutTypeRelation relation) {
		// The store id is turned into an Integer so that it matches the Integer keys callers look
		// up with.
		Integer storeId = Integer.valueOf(relation.getStoreentId());
		Map<String, StorePageLayoutTypeRelation> storeRelations = relations.get(storeId);
		if (storeRelations == null) {
			// A store's inner map is made on its first relation.
			storeRelations = new HashMap<String, StorePageLayoutTypeRelation>();
			relations.put(storeId, storeRelations);
		}
		// Example: relations of store 10001 for HomePage and CatalogEntryPage give {10001:
		// {HomePage: r1, CatalogEntryPage: r2}}; a second relation of the same store and type
		// replaces the first.
		storeRelations.put(relation.getPageLayoutTypeId(), relation);
	}
}
