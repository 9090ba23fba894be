/*
 * Builds a page layout object graph: a default composer first produces the base graph, then each
 * page layout in the root list gets its widgets, widget name-value pairs, slots and relations,
 * template relation, locations and properties attached from further associated queries.
 * composeGraph drives the whole sequence. getAssociatedQueryMap indexes the supplied queries by
 * SQL name, and initTableNameToAssociateSQLMapping indexes them by the table suffix of that name.
 * Every fetch goes through getEntityObjects, which runs the query in key batches against a service
 * obtained on first use. Widgets must be fetched and keyed by id before their child rows are
 * linked, and widget relations must be linked before choosing between a tree of root widgets and a
 * flat widget list.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.graphbuilderservice;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.AssociatedQueryServiceFacade;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.AssociatedQueryInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.DefaultGraphComposer;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.GraphAndAssociatedQueryList;
import com.ibm.commerce.foundation.server.services.dataaccess.AbstractGraphComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutProperty;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTemplateRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the graph composer for the page layout services. This class assembles the PageLayout
 * graph according to the associated queries provided for each of the PageLayout tables.
 *
 */
public class PageLayoutGraphComposer extends AbstractGraphComposer {
	
	/**
	 * Table name for the PLLOCATION table. 
	 */
	public static final String TABLE_NAME_PLLOCATION                   = "PLLOCATION";
	/**
	 * Table name for the PLTEMPLATEREL table.
	 */
	public static final String TABLE_NAME_PLTEMPLATEREL                = "PLTEMPLATEREL";
	/**
	 * Table name for the PLPROPERTY table.
	 */
	public static final String TABLE_NAME_PLPROPERTY                   = "PLPROPERTY";
	
	/**
	 * Table name for the PLWIDGETREL table.
	 */
	public static final String TABLE_NAME_PLWIDGETREL                  = "PLWIDGETREL";
	
	/**
	 * Table name for the PLWIDGETSLOT table.
	 */
	public static final String TABLE_NAME_PLWIDGETSLOT                 = "PLWIDGETSLOT";

	/**
	 * Table name for the PLWIDGETNVP table.
	 */
	public static final String TABLE_NAME_PLWIDGETNVP                  = "PLWIDGETNVP";
	/**
	 * Associated SQL name for fetching the flat list of widgets.
	 */
	public static final String ASSOCIATED_SQL_IBM_LAYOUT_WIDGET_FLAT_LIST  = "IBM_LayoutWidget_FlatList";
	/**
	 * Associated SQL name for fetching the hierarchical tree of widgets.
	 */
	public static final String ASSOCIATED_SQL_IBM_LAYOUT_WIDGET_TREE       = "IBM_LayoutWidget_Tree";
	
	private static final String COPYRIGHT =
        "(c) Copyright Sample Software Corporation 1996,2008";
    
    /**
     * Logger shared by all instances; most entry and exit traces are guarded by LoggingHelper
     * checks, though a few calls below log without any check.
     */
    private static final Logger LOGGER =
    			LoggingHelper.getLogger(PageLayoutGraphComposer.class);

    /**
     * Passed as the source class to every logp, entering and exiting call in this class.
     */
    private static final String CLASSNAME =
    					PageLayoutGraphComposer.class.getName();

    /**
     * Maximum number of keys sent in one associated query call; getEntityObjects splits longer key
     * lists into slices of this size.
     */
    private static final int FETCH_SIZE = 1000;
	
    /**
     * Cached service facade, created on first use by getAssociatedQueryService and reused for
     * every later fetch on this instance.
     */
    private AssociatedQueryServiceFacade iAssocQueryService;
    
	/**
	 * {@inheritDoc}
	 */
    @Override
	public DataObject composeGraph(List graphs,
			String rootPropertyName, String entityIdentityPropertyName) {
		// Returns the same DataObject built by DefaultGraphComposer, with children linked into it
		// in place. When no root list property is found or no associated queries were supplied,
		// that graph is returned without any extra linking.
		final String METHODNAME = "composeGraph";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,new Object []{graphs,rootPropertyName,entityIdentityPropertyName});
		}
		//First, compose the graph using the default graph composer
		DefaultGraphComposer defaultGraphComposer = new DefaultGraphComposer();
		// The base graph comes from DefaultGraphComposer with the same arguments; the change
		// summary is switched off right after this and back on just before returning, so the two
		// calls must stay paired around all the linking below.
		DataObject finalGraph = defaultGraphComposer.composeGraph(graphs, rootPropertyName, entityIdentityPropertyName);		
		//Disable changesummary
		disableChangeSummary(finalGraph);
		// Scans the root type's properties for the root list: the name must match rootPropertyName
		// ignoring case, and the property must be set and many-valued; the first match wins and
		// ends the loop.
		List srcProperties = finalGraph.getType().getProperties();
		int numOfProperties = srcProperties.size();
		// get root property object for further processing
		List<PageLayout> pageLayoutList = null;
		for (int i=0;i<numOfProperties;i++){
			Property srcProp = (Property) srcProperties.get(i);
			if (srcProp.getName().equalsIgnoreCase(rootPropertyName) 
				&& finalGraph.isSet(srcProp) 
				&& srcProp.isMany()) {
				pageLayoutList = finalGraph.getList(srcProp);
				break;
			}
		}
		// pageLayoutList stays null when the root property is absent, unset or single-valued, and
		// then all child linking is skipped.
		if (pageLayoutList!=null){
			//Since the rootProperty points to the root node and the final construct of the data object is going to have a graph itself, we first need to identify the pagelayouts from the graph. 
			//Next, identify the children of the PageLayout and append them to the root list of PageLayout objects retrieved previously
			Map<Long,PageLayout> pageLayoutMap = new HashMap<Long, PageLayout>();
			for (PageLayout pageLayout:pageLayoutList){
				// Keys each root layout by its id so child rows can find their parent directly;
				// two layouts with the same id leave only the later one reachable through the map.
				pageLayoutMap.put(pageLayout.getPageLayoutId(), pageLayout);
			}
			//Once the pageLayout map has been constructed, go about identifying the children
			//identify the associatedQueries and map them to the SQL names for easy access
			Map<String,AssociatedQueryInfo> associatedQueryMap = getAssociatedQueryMap(graphs);			
			//Identify child nodes only if query map entries are present
			if (associatedQueryMap.size()>0){				
				//First, assess widgets
				boolean constructHierarchy = false;
				
				//First, create table name to associatedQuerySQL name mapping to understand which table each of the queries is applicable for
				Map<String,String> tableNameToAssociatedSQLMap = initTableNameToAssociateSQLMapping(associatedQueryMap);
				
				//Widgets have a different requirement than other tables, since, they must support an associated query for both hierarchical and flat structures
				//So, for widgets the basic rule remains the same; the query having the largest scope might be considered for construction of the graph.
				//Eg: For fetching all widgets "IBM_LayoutWidget_FlatList" will be used. For fetching a tree - "IBM_LayoutWidget_Tree" will be used.
				AssociatedQueryInfo associatedQueryToUse = associatedQueryMap.get(ASSOCIATED_SQL_IBM_LAYOUT_WIDGET_TREE);
				// The tree query is preferred whenever it is present, even if the flat list query
				// is also supplied. With neither present, associatedQueryToUse becomes null and
				// fetchWidgets returns null.
				if (associatedQueryToUse != null){
					//Hierarchy construction might be possible
					constructHierarchy = true;	
				}
				else{
					//Hierarchy construction is not possible and based on the type of associated query used only a flat list should be composed.
					associatedQueryToUse = associatedQueryMap.get(ASSOCIATED_SQL_IBM_LAYOUT_WIDGET_FLAT_LIST);
				}
				
				//Let's fetch the widgets; later the hierarchy may be constructed
				Map<Long,PageLayoutWidget> allWidgetsMap = fetchWidgets(associatedQueryToUse);
				//For other tables - we go by finding the name of the associated query relevant for the table in consideration.
				//Now, fetch the remaining attributes of widgets eg: widget properties, widget slot information, widget relationships
				//So, fetch all widget properties using ONE query and map them under widgets
				String associatedSQLName = null;
				// Cleared before reuse; each step below looks up its own query by table name and
				// only calls its append method when a mapping for that table exists.
				associatedQueryToUse = null;
				// Widget child rows are fetched only when at least one widget came back, because
				// their queries are keyed by the widget ids collected here.
				if (allWidgetsMap!=null && allWidgetsMap.size()>0){
					// Copied into a List because getEntityObjects slices its keys with subList,
					// which a key set does not offer.
					List<Long> allWidgetIds = new ArrayList<Long>(allWidgetsMap.keySet());				
					//Next, fetch the widget name value pairs
					associatedSQLName = tableNameToAssociatedSQLMap.get(TABLE_NAME_PLWIDGETNVP);					
					// The table key comes from the suffix after the last underscore of the SQL
					// name, so only a query whose name ends in "_PLWIDGETNVP", in any letter case,
					// is used here.
					if (associatedSQLName!=null){
						associatedQueryToUse = associatedQueryMap.get(associatedSQLName);
						appendPageLayoutWidgetPropertyToWidgets(allWidgetIds, allWidgetsMap, associatedQueryToUse);
					}
					//Next, fetch the widget slot information
					associatedSQLName = tableNameToAssociatedSQLMap.get(TABLE_NAME_PLWIDGETSLOT);					
					if (associatedSQLName!=null){
						associatedQueryToUse = associatedQueryMap.get(associatedSQLName);
						appendPageLayoutWidgetSlotToWidgets(allWidgetIds, allWidgetsMap, associatedQueryToUse);
					}
					//Next, fetch the widget relationships depending on the associated SQL which is later used to see if the relationships can be constructed					
					List<Long> rootWidgetIds = null;
					associatedSQLName = tableNameToAssociatedSQLMap.get(TABLE_NAME_PLWIDGETREL);
					if (associatedSQLName!=null){
						associatedQueryToUse = associatedQueryMap.get(associatedSQLName);
						rootWidgetIds = appendPageLayoutWidgetRelationToWidgets(allWidgetIds, allWidgetsMap, associatedQueryToUse);
						// A hierarchy needs both the tree query and at least one parentless
						// relation. Example: the tree query is given and the relation query
						// returns three rows that all have a parent id, so rootWidgetIds is empty
						// and the flat list is used instead.
						constructHierarchy = constructHierarchy && ((rootWidgetIds!=null && !rootWidgetIds.isEmpty())?true:false);						
						if (!constructHierarchy && LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Since no root widgets were identified in the query on "+TABLE_NAME_PLWIDGETREL+" table, hierarchy cannot be constructed");							
						}
					}
					else{
						//Hierarchy cannot be constructed in this case
						if (LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The query for "+TABLE_NAME_PLWIDGETREL+" table was not specified. Cannot construct widget hierarchy without it.");							
						}
						
						// Without relation data, even a tree query result is attached as a flat
						// list.
						constructHierarchy = false;
					}
					// In tree mode only root widgets are attached to their layouts; every other
					// widget is reachable only through the parent and child links set on its
					// relation.
					if (constructHierarchy){
						//All root widgets are identified. Map them to parents					
						for (Long rootWidgetId:rootWidgetIds){
							// Each root id is looked up in allWidgetsMap and its layout id in
							// pageLayoutMap, so both lookups are expected to resolve here; the
							// link is then set on both sides.
							PageLayoutWidget rootWidget = allWidgetsMap.get(rootWidgetId);
							Long pageLayoutId = rootWidget.getPageLayoutId();
							PageLayout layout = pageLayoutMap.get(pageLayoutId);
							layout.getPageLayoutWidgetForPageLayout().add(rootWidget);					
							rootWidget.setPageLayoutForPageLayoutWidget(layout);
						}
					}
					else{
						//No root widgets were identified. So hierarchy cannot be completed. In that case, construct a flat list with all widgets.
						//Map them to parents as-is
						Collection<PageLayoutWidget> widgets = allWidgetsMap.values();
						// Flat mode attaches every fetched widget directly to its layout,
						// including widgets that also carry relation links.
						for (PageLayoutWidget pageLayoutWidget:widgets){
							Long layoutId = pageLayoutWidget.getPageLayoutId();
							PageLayout layout = pageLayoutMap.get(layoutId);
							layout.getPageLayoutWidgetForPageLayout().add(pageLayoutWidget);
							pageLayoutWidget.setPageLayoutForPageLayoutWidget(layout);
						}
					}
				}
				//Next, fetch template relationships if any
				associatedSQLName = tableNameToAssociatedSQLMap.get(TABLE_NAME_PLTEMPLATEREL);				
				// Layout-level queries run with their own primary keys, not with widget ids, and
				// they run whether or not any widgets were found.
				if (associatedSQLName!=null){
					associatedQueryToUse = associatedQueryMap.get(associatedSQLName);
					appendPageLayoutTemplateRelationToLayout(pageLayoutMap, associatedQueryToUse);
				}
				//Next, fetch page location relationship information if any
				associatedSQLName = tableNameToAssociatedSQLMap.get(TABLE_NAME_PLLOCATION);
				if (associatedSQLName!=null){
					associatedQueryToUse = associatedQueryMap.get(associatedSQLName);
					appendPageLayoutLocationToLayout(pageLayoutMap, associatedQueryToUse);
				}
				//Next, fetch the page property information if any
				associatedSQLName = tableNameToAssociatedSQLMap.get(TABLE_NAME_PLPROPERTY);
				if (associatedSQLName!=null){
					associatedQueryToUse = associatedQueryMap.get(associatedSQLName);					
					appendPageLayoutPropertyToLayout(pageLayoutMap, associatedQueryToUse);
				}
				//Next, attempt to fetch any custom entity relationships if provided
				appendCustomTableData(pageLayoutMap, allWidgetsMap, associatedQueryMap);
			}
		}
		//Enable the changesummary again
		enableChangeSummary(finalGraph);
		// Exit is logged without the trace check used on entry.
		LOGGER.exiting(CLASSNAME, METHODNAME,finalGraph);
		return finalGraph;
	}

	/**
	 * Appends page layout property data to associated page layout dataobjects. 
	 * @param allLayoutsMap The map from which this information will be appended.
	 * @param associatedQueryToUse The associated query to use for fetching this information.
	 */
	@SuppressWarnings("unchecked")	
	protected void appendPageLayoutPropertyToLayout(
			Map<Long, PageLayout> allLayoutsMap,
			AssociatedQueryInfo associatedQueryToUse) {
		// Fetches property rows using the query's own primary key list and attaches each row to
		// the layout named by its page layout id, linking both directions. Rows whose layout is
		// not in the map are dropped, and a null query or an empty result changes nothing.
		final String  METHODNAME = "appendPageLayoutPropertyToLayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{allLayoutsMap,associatedQueryToUse});
		}
		if (associatedQueryToUse!=null){
			List layoutPropertyList = getEntityObjects(associatedQueryToUse,associatedQueryToUse.getEntityPrimaryKeys());
			if (layoutPropertyList!=null && !layoutPropertyList.isEmpty()){
				//Map page layout properties to the corresponding layout objects
				for (Object object: layoutPropertyList){
					// Every returned entity is cast, so the query must yield only
					// PageLayoutProperty objects; any other type throws ClassCastException.
					PageLayoutProperty plProperty = (PageLayoutProperty) object;
					Long pageLayoutId = plProperty.getPageLayoutId();
					PageLayout layout = allLayoutsMap.get(pageLayoutId);
					if (layout!=null){
						plProperty.setPageLayoutForPageLayoutProperty(layout);
						layout.getPageLayoutPropertyForPageLayout().add(plProperty);
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Appends data related to new associated query entities that are created.
	 * @param allLayouts The map of all layouts already created in the root list
	 * @param allWidgets The map of all widgets already created in the root list
	 * @param associatedQueries All associated queries that may have been specified.
	 */
	protected void appendCustomTableData(Map<Long,PageLayout> allLayouts, Map<Long, PageLayoutWidget> allWidgets,
					Map<String, AssociatedQueryInfo> associatedQueries) {
		// Extension point that does nothing here. A subclass can override it to attach rows from
		// further associated queries. It receives the layout map, the widget map, which is null
		// when no widget query was supplied, and all queries keyed by SQL name.
		final String  METHODNAME = "appendCustomTableData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	/**
	 * Appends page location data to appropriated associated page layout dataobjects. 
	 * @param allLayoutsMap The map from which this information will be appended.
	 * @param associatedQueryToUse The associated query to use for fetching this information.
	 */
	@SuppressWarnings("unchecked")
	protected void appendPageLayoutLocationToLayout(
			Map<Long, PageLayout> allLayoutsMap,
			AssociatedQueryInfo associatedQueryToUse) {
		// Follows the same pattern as the property step, but for location rows: they are keyed by
		// the query's own primary keys, added to the layout's location list with a back link, and
		// skipped when the layout id has no match.
		final String  METHODNAME = "appendPageLayoutLocationToLayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{allLayoutsMap,associatedQueryToUse});
		}
		if (associatedQueryToUse!=null){
			List pagelocationList = getEntityObjects(associatedQueryToUse,associatedQueryToUse.getEntityPrimaryKeys());
			if (pagelocationList!=null && !pagelocationList.isEmpty()){
				//Map page layout locations to the corresponding layout objects
				for (Object object: pagelocationList){
					PageLayoutLocation plLocation = (PageLayoutLocation) object;
					Long pageLayoutId = plLocation.getPageLayoutId();
					PageLayout layout = allLayoutsMap.get(pageLayoutId);
					if (layout!=null){
						plLocation.setPageLayoutForPageLayoutLocation(layout);
						layout.getPageLayoutLocationForPageLayout().add(plLocation);
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	/**
	 * Appends page layout template relation data to associated page layout dataobjects. 
	 * @param allLayoutsMap The map from which this information will be appended.
	 * @param associatedQueryToUse The associated query to use for fetching this information.
	 */
	@SuppressWarnings("unchecked")
	protected void appendPageLayoutTemplateRelationToLayout(
			Map<Long, PageLayout> allLayoutsMap,
			AssociatedQueryInfo associatedQueryToUse) {
		// Unlike properties and locations, a layout holds a single template relation, so when
		// several rows name the same layout, the last one in the returned order replaces the
		// earlier ones.
		final String  METHODNAME = "appendPageLayoutTemplateRelationToLayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{allLayoutsMap,associatedQueryToUse});
		}
		if (associatedQueryToUse!=null){
			List templateRelationList = getEntityObjects(associatedQueryToUse,associatedQueryToUse.getEntityPrimaryKeys());
			if (templateRelationList!=null && !templateRelationList.isEmpty()){
				//Map template relations to the corresponding layout objects
				for (Object object: templateRelationList){
					PageLayoutTemplateRelation plTemplateRel = (PageLayoutTemplateRelation) object;
					Long pageLayoutId = plTemplateRel.getPageLayoutId();
					PageLayout layout = allLayoutsMap.get(pageLayoutId);
					if (layout!=null){
						layout.setPageLayoutTemplateRelationForTemplate(plTemplateRel);
						plTemplateRel.setPageLayoutForPageLayoutTemplateRelation(layout);
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	/**
	 * Appends widget relationship information. Later the widget hierarchy can be composed.
	 * @param allWidgetIds The All Widget Ids.
	 * @param allWidgetsMap The MAp of all widgets
	 * @param associatedQueryToUse The instance of the associated query to use for fetching widget relationship.
	 * @return The list of root Widget Ids. If this is empty, then the widget tree cannot be built.
	 */
	@SuppressWarnings("unchecked")
	protected List<Long> appendPageLayoutWidgetRelationToWidgets(
			List<Long> allWidgetIds, Map<Long, PageLayoutWidget> allWidgetsMap, AssociatedQueryInfo associatedQueryToUse) {
		// Queries relations by widget id and links them to widgets. A relation with a parent id is
		// added to the parent's child relation list, and a relation with a null parent marks its
		// child as a root. In both cases the child widget gets the relation as its parent link.
		// Returns null when there is no query or no rows, and otherwise a list that may be empty.
		final String  METHODNAME = "appendPageLayoutWidgetRelationToWidgets";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{allWidgetIds,allWidgetsMap,associatedQueryToUse});
		}
		List<Long> rootWidgetIds = null;
		if (associatedQueryToUse!=null){
			List widgetRelationList = getEntityObjects(associatedQueryToUse,allWidgetIds);
			if (widgetRelationList!=null && !widgetRelationList.isEmpty()){
				//Link widget relations to parent and child widgets; relations without a parent mark root widgets
				rootWidgetIds = new ArrayList<Long>(associatedQueryToUse.getEntityPrimaryKeys().size());
				for (Object object: widgetRelationList){
					PageLayoutWidgetRelation plWidgetRel = (PageLayoutWidgetRelation) object;
					Long childWidgetId = plWidgetRel.getChildWidgetId();
					Long parentWidgetId = plWidgetRel.getParentWidgetId();
					// A parent id missing from the map leaves the relation unlinked to any parent,
					// yet the child is still not counted as a root.
					if (parentWidgetId!=null){
						PageLayoutWidget parentWidget = allWidgetsMap.get(parentWidgetId);
						if (parentWidget!=null){
							plWidgetRel.setParentWidgetForPageLayoutWidgetRelation(parentWidget);
							parentWidget.getPageLayoutWidgetRelationForChildWidget().add(plWidgetRel);
						}
					}
					else{
						// Root ids are collected even when the child itself is not in
						// allWidgetsMap; composeGraph later looks up each one.
						rootWidgetIds.add(childWidgetId);
					}
					PageLayoutWidget childWidget = allWidgetsMap.get(childWidgetId);
					if (childWidget!=null){
						// A child holds one parent relation, so a second relation for the same
						// child replaces the earlier link on the widget.
						childWidget.setPageLayoutWidgetRelationForParentWidget(plWidgetRel);
						plWidgetRel.setChildWidgetForPageLayoutWidgetRelation(childWidget);
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, rootWidgetIds);
		}
		return rootWidgetIds;
	}

	/**
	 * Appends widget slot information to widgets. 
	 * @param allWidgetIds The All Widget Ids.
	 * @param allWidgetsMap The MAp of all widgets
	 * @param associatedQueryToUse The instance of the associated query to use for fetching widget slots.
	 */
	@SuppressWarnings("unchecked")
	protected void appendPageLayoutWidgetSlotToWidgets(
			List<Long> allWidgetIds, Map<Long, PageLayoutWidget> allWidgetsMap, AssociatedQueryInfo associatedQueryToUse) {
		// Fetches slot rows by widget id and appends each one to its widget's slot list with a
		// back link. Rows for unknown widgets are dropped, and several slots per widget are all
		// kept.
		final String  METHODNAME = "appendPageLayoutWidgetSlotToWidgets";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{allWidgetIds,allWidgetsMap,associatedQueryToUse});
		}
		if (associatedQueryToUse!=null){
			List widgetSlotList = getEntityObjects(associatedQueryToUse,allWidgetIds);
			if (widgetSlotList!=null && !widgetSlotList.isEmpty()){
				//Map widget slots to the corresponding widget objects
				for (Object object: widgetSlotList){
					PageLayoutWidgetSlot plWidgetSlot = (PageLayoutWidgetSlot) object;
					Long widgetId = plWidgetSlot.getPageLayoutWidgetId();
					PageLayoutWidget widget = allWidgetsMap.get(widgetId);
					if (widget!=null){
						widget.getPageLayoutWidgetSlotForPageLayoutWidget().add(plWidgetSlot);
						plWidgetSlot.setPageLayoutWidgetForPageLayoutWidgetSlot(widget);
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Appends the widget property information to associated widgets.
	 * @param allWidgetIds The All Widget Ids.
	 * @param allWidgetsMap The MAp of all widgets
	 * @param associatedQueryToUse The instance of the associated query to use for fetching widgets.
	 */
	@SuppressWarnings("unchecked")
	protected void appendPageLayoutWidgetPropertyToWidgets(List<Long> allWidgetIds,
			Map<Long, PageLayoutWidget> allWidgetsMap, AssociatedQueryInfo associatedQueryToUse) {
		// Uses the same pattern for name-value pairs: they are fetched by widget id and appended
		// to the matching widget's list with a back link, and unknown widget ids are ignored.
		final String  METHODNAME = "appendPageLayoutWidgetPropertyToWidgets";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{allWidgetIds,allWidgetsMap,associatedQueryToUse});
		}
		if (associatedQueryToUse!=null){
			List widgetPropertyList = getEntityObjects(associatedQueryToUse,allWidgetIds);
			if (widgetPropertyList!=null && !widgetPropertyList.isEmpty()){
				//Map widget name value pairs to the corresponding widget objects
				for (Object object: widgetPropertyList){
					PageLayoutWidgetNameValuePair plWidgetNVP = (PageLayoutWidgetNameValuePair) object;
					Long widgetId = plWidgetNVP.getPageLayoutWidgetId();
					PageLayoutWidget widget = allWidgetsMap.get(widgetId);
					if (widget!=null){
						widget.getPageLayoutWidgetNameValuePairForPageLayoutWidget().add(plWidgetNVP);
						plWidgetNVP.setPageLayoutWidgetForPageLayoutWidgetNameValuePair(widget);
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Fetches the widgets using the associated query provided.
	 * @param widgetsQuery ASsociated query for fetching the widgets
	 * @return Map of all the widgets fetched and their keys
	 */
	@SuppressWarnings("unchecked")
	protected Map<Long, PageLayoutWidget> fetchWidgets(AssociatedQueryInfo widgetsQuery) {
		// Unlike the child queries, widgets are fetched with the query's own primary keys, since
		// no widget ids are known yet.
		final String  METHODNAME = "fetchWidgets";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, widgetsQuery);
		}
		Map<Long, PageLayoutWidget> allWidgetsMap = null;
		List rawWidgetList =null;
		if (widgetsQuery!=null){
			rawWidgetList = getEntityObjects(widgetsQuery,widgetsQuery.getEntityPrimaryKeys());
		}
		//key the fetched widgets by their widget id
		if (rawWidgetList!=null){
			// Returns null when no query is given or getEntityObjects returned null; an empty
			// result list gives an empty map. The initial capacity is one more than the row count.
			allWidgetsMap = new HashMap<Long, PageLayoutWidget>(1+rawWidgetList.size()*1,0.75f);			
			for (Object object:rawWidgetList){
				PageLayoutWidget widget = (PageLayoutWidget) object;
				// Duplicate widget ids keep the later widget.
				allWidgetsMap.put(widget.getPageLayoutWidgetId(), widget);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,allWidgetsMap);
		}
		return allWidgetsMap;
	}

	/**
	 * Returns a map with keys as Associated SQL names and the Associated Query Info object as values.
	 * @param graphs List of GraphAndAssociatedQueryList
	 * @return A map of AssociatedSQL names to the corresponding associated queries.
	 */
	protected Map<String,AssociatedQueryInfo> getAssociatedQueryMap(List graphs) {
		// The graphs argument must actually be a GraphAndAssociatedQueryList, since it is cast
		// without a check. When there are no queries the method returns an empty map rather than
		// null, and composeGraph then skips all child linking.
		final String METHODNAME = "getAssociatedQueryMap";
		LOGGER.entering(CLASSNAME, METHODNAME, graphs);
		Map<String,AssociatedQueryInfo> associatedQueryMap= new HashMap<String,AssociatedQueryInfo>();
		//first, identify the AssociatedQueris from the graphs object
		GraphAndAssociatedQueryList associatedQueryList = (GraphAndAssociatedQueryList)graphs;
		List associatedQueries = associatedQueryList.getAssociatedQueries();
		if (associatedQueries!=null && associatedQueries.size()>0){
			//create the map of key to sql queries
			Iterator queries = associatedQueries.iterator();
			while (queries.hasNext()){
				AssociatedQueryInfo assocQueryInfo = (AssociatedQueryInfo)queries.next();
				// A later query with the same SQL name replaces an earlier one.
				associatedQueryMap.put(assocQueryInfo.getAssociatedSQLName(), assocQueryInfo);
			}
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, associatedQueryMap);
		return associatedQueryMap;
		
	}


	/**
	 * Invokes the associatedQueryService and provides all entities as a list.
	 * The keys are queried in chunks of FETCH_SIZE.
	 * @param assocQueryInfo The instance of the associated query info to used for querying the entity.
	 * @param keys					List of keys that need to be searched.
	 * @return A list of entity objects that could directly be suffixed to the Page Layout List.
	 */
	protected List getEntityObjects(AssociatedQueryInfo assocQueryInfo, List keys){
		// Returns null when the query is null or there are no keys. Otherwise it returns a list,
		// possibly empty, that joins the entities of each batch in slice order. Example: 2500 keys
		// with FETCH_SIZE 1000 give three calls, covering indexes 0 to 999, 1000 to 1999 and 2000
		// to 2499.
		final String  METHODNAME = "getEntityObjects";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{assocQueryInfo,keys});
		}
		List entityList=null;
		if(assocQueryInfo!=null && keys!=null && keys.size()>0){
			entityList = new ArrayList();
			for (int i=0;i<keys.size();i+=FETCH_SIZE){	
				int toIndex = i+FETCH_SIZE;
				// The last slice is clipped to the list size so subList never runs past the end.
				if (toIndex>keys.size())
					toIndex = keys.size();
				// This trace line and the exit line are written without a trace-level check, once
				// per batch and once per call.
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Loop: "+i);
				// Every batch passes the result of getSelectionCriteria, so all slices of one
				// fetch are queried the same way.
				EntityContainer entity = getAssociatedQueryService().getEntityContainer(assocQueryInfo, keys.subList(i, toIndex),getSelectionCriteria());
				List thisList = entity.getEntityObjects();
				// A batch that returns no entity list is skipped rather than ending the loop.
				if (thisList!=null)
					entityList.addAll(thisList);
			}
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, entityList);
		return entityList;
	}

	/**
	 * Get Associated Query Service
	 *
	 * @return Associated Query Service
	 */
    protected AssociatedQueryServiceFacade getAssociatedQueryService() {
    	// Obtains the facade for the "com.ibm.commerce.pagelayout" component on the first call and
    	// returns the cached instance afterwards.
    	final String  METHODNAME = "getAssociatedQueryService";
    	LOGGER.entering(CLASSNAME, METHODNAME);
        if (iAssocQueryService == null)
            iAssocQueryService = AssociatedQueryServiceFacade.
                    getInstance("com.ibm.commerce.pagelayout");
        LOGGER.exiting(CLASSNAME, METHODNAME, iAssocQueryService);
        return iAssocQueryService;
    }
    
    private Map<String, String> initTableNameToAssociateSQLMapping(
			Map<String, AssociatedQueryInfo> associatedQueryMap) {
		// Maps each table name to its SQL name by taking the text after the last underscore and
		// upper-casing it; names without an underscore are left out. Example:
		// "IBM_LayoutWidget_Tree" maps under "TREE" and "IBM_LayoutWidget_FlatList" under
		// "FLATLIST", neither of which matches a table constant, so the widget queries are never
		// picked up as child table queries.
		final String METHODNAME = "initTableNameToAssociateSQLMapping";
		Set<String> associatedSQLNames = associatedQueryMap.keySet();
		Map<String, String> tableNameToSQLNameMapping = new HashMap<String, String>(
				1 + 1 * associatedSQLNames.size());
		for (String associatedSQLName : associatedSQLNames) {
			int lastIndexOfUnderScore = associatedSQLName.lastIndexOf("_");
			if ((lastIndexOfUnderScore != -1)
					&& (lastIndexOfUnderScore + 1 <= associatedSQLName.length())) {
				// Table Name would be after the last occurrence of "_"
				String tableName = associatedSQLName.substring(
						lastIndexOfUnderScore + 1).toUpperCase();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"Table Name : {0}, Associated SQL Name : {1}",
							new Object[] { tableName, associatedSQLName });
				}
				// When two SQL names end in the same table suffix, the one visited later in the
				// key set wins, and HashMap iteration order is not defined.
				tableNameToSQLNameMapping.put(tableName, associatedSQLName);
			}
		}
		return tableNameToSQLNameMapping;

	}    
}
