package com.ibm.commerce.pagelayout.contentmanagement.resources;

import com.ibm.commerce.contentmanagement.config.ContentManagementRelatedTable;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManager;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerHelper;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerImpl;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.widget.management.WidgetManagerFactory;
import com.ibm.commerce.pagelayout.widget.management.spi.WidgetManager;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Content management resource manager for page layouts.
 */
public class LayoutManagementResourceManagerImpl extends ContentManagementResourceManagerImpl implements LayoutManagementResourceManager{

	
    private final static String CLASSNAME = LayoutManagementResourceManagerImpl.class.getName();
    private final static String COMPONENT_ID = "com.ibm.commerce.pagelayout";
    
	public static final String PAGELAYOUT_NOUN_PATH = "com.ibm.commerce.pagelayout.facade.datatypes";
	private Object iObjectNoun = null;
	
	/**
	 * Get the object noun. Caches it for use.
	 * 
	 * @return Object
	 */
	protected Object getObjectNoun() {
		final String METHODNAME = "getObjectNoun"; //$NON-NLS-1$
		ECTrace.entry(48L,
				CLASSNAME, METHODNAME);
		
		// The noun is built once, from the object and store ids at the first call, and then
		// reused. A later change to either id is not reflected in the cached layout.
		if (iObjectNoun == null) {
			LayoutType layout = null;
			layout = PageLayoutFactory.eINSTANCE.createLayoutType();
			LayoutIdentifierType layoutIdentifier = CommerceFoundationFactory.eINSTANCE
					.createLayoutIdentifierType();
			// getObjectId() and getStoreId() must be set before the first call, or toString()
			// throws NullPointerException.
			layoutIdentifier.setUniqueID(getObjectId().toString());
			LayoutExternalIdentifierType layoutExternalIdentifier = CommerceFoundationFactory.eINSTANCE
					.createLayoutExternalIdentifierType();
			StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE
					.createStoreIdentifierType();
			storeIdentifier.setUniqueID(getStoreId().toString());
			layoutExternalIdentifier.setStoreIdentifier(storeIdentifier);
			layoutIdentifier.setExternalIdentifier(layoutExternalIdentifier);
			layout.setLayoutIdentifier(layoutIdentifier);
			iObjectNoun = layout;
		}
		
		
		ECTrace.exit(48L,
				CLASSNAME, METHODNAME);
		return iObjectNoun;
	}
	
	/** {@inheritDoc} */
	protected String getComponentId() {
		return COMPONENT_ID;
	}

	/** {@inheritDoc} */
	protected String getObjectNounPath() {
		return PAGELAYOUT_NOUN_PATH;
	}
	
	/**
	 * Query to get the object primary key from the 
	 * Layout name and the storeId.
	 */
	private static final String QUERY_FIND_UNIQUE_ID_FROM_OBJECT_CODE = "SELECT PAGELAYOUT_ID FROM <READ>.PAGELAYOUT WHERE NAME=? AND STOREENT_ID=?";

	/** {@inheritDoc} */
	protected String getStatementToFindUniqueIDFromObjectCode() {
		return QUERY_FIND_UNIQUE_ID_FROM_OBJECT_CODE;
	}
	
    /**
     * To unlock the Page Location while undo has been performed on the Layout.
     * @param pageLocationId
     * @param layoutId
     * @throws Exception
     */
    protected void handleUnlockForPageLocation(Long pageLocationId, Long layoutId) throws Exception
    {
        final String METHODNAME = "handleUnlockForPageLocation(Long, Long)"; 
        ECTrace.entry(48L, 
                      CLASSNAME, 
                      METHODNAME); 
        // A bare layout holding only its id and the one page location is enough for the mediator
        // to unlock that location.
        LayoutType layout = PageLayoutFactory.eINSTANCE.createLayoutType();
        LayoutIdentifierType layoutIdentifier = CommerceFoundationFactory.eINSTANCE.createLayoutIdentifierType();
        layoutIdentifier.setUniqueID(layoutId.toString());
        layout.setLayoutIdentifier(layoutIdentifier);
        PageLocationType pageLocation = PageLayoutFactory.eINSTANCE.createPageLocationType();
        pageLocation.setPageLocationID(pageLocationId.toString());
        // The location is attached to the layout so the mediator receives it as a child of the
        // layout it controls.
        layout.getPageLocation().add(pageLocation);
        ChangeControlBusinessObjectMediator ccBOM  = getChangeControlBusinessObjectMediator(layout, 
                                                                                            getComponentId()); 
        // With no change control mediator for this layout and component, nothing is unlocked and
        // no error is raised.
        if (ccBOM != null)
            ccBOM.unlock(layout, pageLocation);
        ECTrace.exit(48L, 
                     CLASSNAME, 
                     METHODNAME);
    }
    
    /**
     * To get the pageLocation Ids associated with provided pageLayoutId by from PLLOCATION table.
     * @param objectId
     * @param storeId
     * @param tgchDataSet
     * @throws Exception
     */
    protected List<ContentManagementRelatedTable> handlePageLocationRecords(Long objectId, Long storeId,
                                                    TaskGroupChangeHistoryDataSet tgchDataSet) throws Exception {
        final String METHODNAME = "handlePageLocationRecords(Long,Long,TaskGroupChangeHistoryDataSet)"; 
        ECTrace.entry(48L, 
                      CLASSNAME, 
                      METHODNAME); 

        List<ContentManagementRelatedTable> cmAdditionalRelatedTables = new ArrayList<ContentManagementRelatedTable>();
        
        // Get the WriteSchemaName (based on the current environment)
        String writeSchemaName = getWriteSchemaName();
        // Get the BaseSchemaName (based on the current environment)
        String baseSchemaName = getBaseSchemaName();
        
        // Get all the PageLocation Ids associated with this layout and store combinations from PLLOCATION table.
        String query = null;
        // The search spans PLLOCATION in the base schema and in the write schema, so an
        // activity is found whether its location row is published or only in the workspace.
        // DISTINCT keeps each activity from being handled more than once when both copies match.
        StringBuilder schemaTableName = new StringBuilder(String.valueOf(writeSchemaName)).append('.').append("DMACTIVITY C"); //NON-NLS-1$
        StringBuffer whereBuffer = new StringBuffer();
    	   whereBuffer.append("C.STOREENT_ID=? AND ("). //NON-NLS-1$
    	   append("C.DMACTIVITY_ID IN (SELECT DMACTIVITY_ID FROM "). //NON-NLS-1$
    	   append(baseSchemaName).
    	   append(".PLLOCATION WHERE PAGELAYOUT_ID=?)"). //NON-NLS-1$
    	   append(" OR "). //NON-NLS-1$
    	   append("C.DMACTIVITY_ID IN (SELECT DMACTIVITY_ID FROM "). //NON-NLS-1$
    	   append(writeSchemaName).
    	   append(".PLLOCATION WHERE PAGELAYOUT_ID=?))"); //NON-NLS-1$
        // The store and layout ids are passed as parameters of the query below.
        query = ContentManagementResourceManagerHelper.formQueryHelper(1,
        							 "DISTINCT C.DMACTIVITY_ID",//NON-NLS-1$ 
                                     schemaTableName.toString(), 
                                     whereBuffer.toString(), 
                                     null);
        List activityRows = jdbcHelper.executeParameterizedQuery(query, new Object[] { storeId, objectId, objectId }); 
        // An empty result skips the loop, so no unlock or undo happens for a layout with no
        // activities in this store.
        if (activityRows.size() > 0) {
        	for (int i = 0; i < activityRows.size(); i++) {
        		List activityRow = (List) activityRows.get(i);
        		// Column 0 is the DMACTIVITY_ID selected above. A null value here would throw
        		// before any unlock or undo for that activity.
        		Long dmactivity_id = Long.valueOf(activityRow.get(0).toString());
        		String whereClauseDMACTIVITYID = new StringBuilder("DMACTIVITY_ID = ").append(dmactivity_id).toString(); //NON-NLS-1$
        		// Only the write schema's PLLOCATION is read for unlocking, unlike the activity
        		// search above, which also reads the base schema.
        		schemaTableName = new StringBuilder(String.valueOf(writeSchemaName)).append('.').append("PLLOCATION"); //NON-NLS-1$
        		query = ContentManagementResourceManagerHelper.formQueryHelper(1,
        				"PLLOCATION_ID",//NON-NLS-1$ 
        				schemaTableName.toString(), 
        				whereClauseDMACTIVITYID, 
        				null);
	        	List pagelocationRows = jdbcHelper.executeParameterizedQuery(query, null);
	        	// An activity with no page locations in the write schema still has its activity
	        	// and spots undone below.
	        	if (pagelocationRows.size() > 0) {
	        		for (int j = 0; j < pagelocationRows.size(); j++) {
	        			List pagelocationRow = (List) pagelocationRows.get(j);
	        			Long pagelocation_id = Long.valueOf(pagelocationRow.get(0).toString());
	        			// Each page location of the activity is unlocked against this layout
	        			// before the activity itself is undone below.
	        			handleUnlockForPageLocation(pagelocation_id,objectId);
	        		}
	        	}
        		// The marketing spot ids come from the emsId name-value pairs of the activity's
        		// elements, read from both the write and base DMELEMENTNVP tables. UNION drops
        		// duplicate values, so a spot present in both is undone once.
        		query = new StringBuilder("SELECT A.VALUE FROM ").append(writeSchemaName). //NON-NLS-1$
        				append(".DMELEMENTNVP A, "). //NON-NLS-1$
        				append(writeSchemaName).
        				append(".DMELEMENT B "). //NON-NLS-1$
        				append("WHERE B.DMACTIVITY_ID = "). //NON-NLS-1$
        				append(dmactivity_id).
        				append(" "). //NON-NLS-1$
        				append("AND B.DMELEMENT_ID = A.DMELEMENT_ID "). //NON-NLS-1$
        				append("AND A.NAME = 'emsId' ").//NON-NLS-1$
        				append("UNION ").//NON-NLS-1$
        				append("SELECT A.VALUE FROM ").//NON-NLS-1$
        				append(baseSchemaName).
        				append(".DMELEMENTNVP A, "). //NON-NLS-1$
        				append(writeSchemaName).
        				append(".DMELEMENT B "). //NON-NLS-1$
        				append("WHERE B.DMACTIVITY_ID = "). //NON-NLS-1$
        				append(dmactivity_id).
        				append(" "). //NON-NLS-1$
        				append("AND B.DMELEMENT_ID = A.DMELEMENT_ID "). //NON-NLS-1$
        				append("AND A.NAME = 'emsId' ").toString(); //NON-NLS-1$
        		List  emspotIdRows = jdbcHelper.executeParameterizedQuery(query, null);        		 
        		// The activity is undone before its marketing spots, with no change history record
        		// action.
        		handleUndoHelper(dmactivity_id, "Activity", "WebActivity", storeId, null, ChangeHistoryRecordAction.NONE);//NON-NLS-1$ //NON-NLS-2$ //NON-NLS-3$
        		Iterator emspotIdIterator = emspotIdRows.iterator();
        		while(emspotIdIterator.hasNext()) {
        			List emspotIdRow = (List)emspotIdIterator.next();
        			// Each emsId value must parse as a Long. Otherwise Long.valueOf throws
        			// NumberFormatException and the remaining spots are not undone.
        			String emspotId = emspotIdRow.get(0).toString();
        			handleUndoHelper(Long.valueOf(emspotId), "MarketingSpot", "EMarketingSpot", storeId, null, ChangeHistoryRecordAction.NONE);//NON-NLS-1$ //NON-NLS-2$ //NON-NLS-3$	
        		}
        	}
        }
                
        ECTrace.exit(48L, 
        		CLASSNAME, 
        		METHODNAME);
           // This list is never filled here, so callers always get an empty list. All the work
           // happens as side effects above.
           return cmAdditionalRelatedTables;
        
    }
    
    
    /**
     * This method helps remove the Page Widget information.
     * @param objectId
     * @param storeId
     * @param tgchDataSet
     * @throws Exception
     */
    protected List<ContentManagementRelatedTable> handlePageWidgetRecords(Long objectId, Long storeId,
                                                                          TaskGroupChangeHistoryDataSet tgchDataSet) throws Exception {
        final String METHODNAME = "handlePageWidgetRecords(Long,Long,TaskGroupChangeHistoryDataSet)";
        ECTrace.entry(48L, 
                      CLASSNAME, 
                      METHODNAME); 

        // The list is returned empty. Widget records are undone through each widget's manager
        // instead.
        List<ContentManagementRelatedTable> cmAdditionalRelatedTables = new ArrayList<ContentManagementRelatedTable>();

        /*
         * Fetch the pagelayout related page widget ids using PAGELAYOUTID which are children of parent and need to be undone along with the parent.
         */
        // Add a hashmap of tags (schema) and their new values
        HashMap replaceMap = new HashMap();

        // Get the WriteSchemaName (based on the current environment)
        String writeSchemaName = getWriteSchemaName();
        // All three schema tags are mapped, since SQL_WIDGET_WIDGETDEF_IDS uses <BASE> and
        // <WRITE>.
        replaceMap.put("<WRITE>", writeSchemaName); //$NON-NLS-1$
        // Get the BaseSchemaName (based on the current environment)
        String baseSchemaName = getBaseSchemaName();
        replaceMap.put("<BASE>", baseSchemaName); //$NON-NLS-1$
        // Get the ReadSchemaName (based on the current environment)
        String readSchemaName = getReadSchemaName();
        replaceMap.put("<READ>", readSchemaName); //$NON-NLS-1$

        // Replace the tags (if any) in the query
        String strStatement = ContentManagementResourceManagerHelper.replaceTagsInStatement(SQL_WIDGET_WIDGETDEF_IDS, replaceMap);

        // The id is passed twice because SQL_WIDGET_WIDGETDEF_IDS has one placeholder in each half
        // of its UNION.
        Object[] sqlParams = { objectId, objectId };
        List widgetWidgetDefIds = jdbcHelper.executeParameterizedQuery(strStatement, sqlParams);
        Iterator iterator       = widgetWidgetDefIds.iterator();
        while (iterator.hasNext()) {
            // Each row is a Vector. Column 0 is the widget id and column 1 its widget definition
            // id, in the query's select order.
            Vector vectorId = (Vector)iterator.next();
            String widgetId = vectorId.get(0).toString();
            String widgetDefId = vectorId.get(1).toString();
            // The store id is narrowed to an int, so a value outside the int range would wrap.
            WidgetManager widgetManager = WidgetManagerFactory.SINGLETON.getWidgetManagerByWidgetDefinitionUniqueId(widgetDefId, storeId.intValue());
            // A widget whose definition has no registered manager is skipped without any undo.
            if (widgetManager != null) {
                // This resource manager is passed in so the widget manager can work in the same
                // workspace context.
                widgetManager.undo(tgchDataSet, widgetId, this); 
            }
        }

        ECTrace.exit(48L, 
                     CLASSNAME, 
                     METHODNAME);
        // The list is always empty, so the super call that receives it adds no related tables.
        return cmAdditionalRelatedTables;
    }

    
    
	/**
	 * Method to recreate modified child table records to original state in change history.
	 * 
	 * @param cmRelatedTables
	 * @param cmParentRelatedTable
	 * @throws Exception
	 */
	protected void performActionNew(List<ContentManagementRelatedTable> cmRelatedTables,
			ContentManagementRelatedTable cmParentRelatedTable) throws Exception {
		final String METHODNAME = "performActionNew(List<ContentManagementRelatedTable>, ContentManagementRelatedTable)"; //$NON-NLS-1$
		ECTrace.entry(48L, 
				      CLASSNAME,
				      METHODNAME); 
		
	    // Widget and location handling runs only for undo. Other actions go straight to the parent
	    // at line 340.
	    if (isAction(ContentManagementResourceManager.Action.UNDO)) {

            // If the page has been created this new store, handle all the related pages 
            // and store them into TGCH.
            Long objectId = getObjectId();
            List<TaskGroupChangeHistoryDataSet> lTgchDataSetForRelatedStore = 
                iChangeHistoryHelper.getExistingChangeHistory(this.getWorkspace(), 
                                                              objectId, 
                                                              getObjectNounName());
            
              
            if (lTgchDataSetForRelatedStore.size() > 0) {
                for (TaskGroupChangeHistoryDataSet tgchDataSetForRelatedStore : lTgchDataSetForRelatedStore) {
                    // Use part of the information in the current TGCH.
                    if (!tgchDataSetForRelatedStore.getChangeHistoryId().equals(getTaskGroupChangeHistoryDataSet().getChangeHistoryId())) {
                        handleUndoHelper(tgchDataSetForRelatedStore.getPrimaryObjectId(), 
                                         tgchDataSetForRelatedStore.getNounName(), 
                                         tgchDataSetForRelatedStore.getUiObjectName(), 
                                         tgchDataSetForRelatedStore.getStoreentId(), 
                                         tgchDataSetForRelatedStore, 
                                           ChangeHistoryRecordAction.DELETE);
                }
            }
        }

			
		// Handle the child table records of the parent record for the page widget.
		List<ContentManagementRelatedTable> cmPageWidgetRelatedTables = handlePageWidgetRecords(objectId,
																								getStoreId(),
																								getTaskGroupChangeHistoryDataSet());
		// The order is page widgets, then page locations, then the parent's own related tables at
		// line 340. Child records are restored before the layout's own tables.
		super.performActionNew(cmPageWidgetRelatedTables, cmParentRelatedTable);
		
		// Handle the page location records related to the layout record.
		List<ContentManagementRelatedTable> cmPageLocationRelatedTables = handlePageLocationRecords(objectId, 
																								    getStoreId(),
																								    getTaskGroupChangeHistoryDataSet());
		super.performActionNew(cmPageLocationRelatedTables, cmParentRelatedTable);
		}
		
		super.performActionNew(cmRelatedTables, cmParentRelatedTable);

		ECTrace.exit(48L, CLASSNAME,
				METHODNAME);
	}
	
	
	
	/**
	 * Method to recreate modified child table records to original state in change history.
	 * 
	 * @param cmRelatedTables
	 * @param cmParentRelatedTable
	 * @throws Exception
	 */
	protected void performActionUpdate(List<ContentManagementRelatedTable> cmRelatedTables,
			ContentManagementRelatedTable cmParentRelatedTable) throws Exception {
		final String METHODNAME = "performActionUpdate(List<ContentManagementRelatedTable>, ContentManagementRelatedTable)"; //$NON-NLS-1$
		ECTrace.entry(48L, 
				      CLASSNAME,
				      METHODNAME); 

		// Outside undo, only the parent's own update handling runs.
		if (isAction(ContentManagementResourceManager.Action.UNDO)) {
			Long objectId = getObjectId();
	         
		// Look up the change history of this layout in the current task group and store.
		TaskGroupChangeHistoryDataSet tgchDataSet = iChangeHistoryHelper.getExistingChangeHistory(
				getWorkspace(), 
				getTaskGroup(), 
				objectId, 
				getObjectNounName(), 
				getStoreId());
			
		    
				// Handle the child table records of the parent record for the page widget.
		List<ContentManagementRelatedTable> cmPageWidgetRelatedTables = handlePageWidgetRecords(objectId, 
					                                                                            getStoreId(),
					                                                                            tgchDataSet);
		super.performActionUpdate(cmPageWidgetRelatedTables, cmParentRelatedTable);
		
		// Handle the page location records related to the layout record.
		List<ContentManagementRelatedTable> cmPageLocationRelatedTables = handlePageLocationRecords(objectId, 
																									getStoreId(), 
																									tgchDataSet);
		super.performActionUpdate(cmPageLocationRelatedTables, cmParentRelatedTable);
		}

		super.performActionUpdate(cmRelatedTables, cmParentRelatedTable);

		ECTrace.exit(48L, CLASSNAME,
				METHODNAME);
	}
	
	/**
	 * Method to recreate modified child table records to original state in change history.
	 * 
	 * @param cmRelatedTables
	 * @param cmParentRelatedTable
	 * @throws Exception
	 */
	protected void performActionDelete(List<ContentManagementRelatedTable> cmRelatedTables,
			ContentManagementRelatedTable cmParentRelatedTable) throws Exception {
		final String METHODNAME = "performActionDelete(List<ContentManagementRelatedTable>, ContentManagementRelatedTable)"; //$NON-NLS-1$
		ECTrace.entry(48L, 
				      CLASSNAME,
				      METHODNAME); 
		
		// Outside undo, only the parent's delete handling runs.
		if (isAction(ContentManagementResourceManager.Action.UNDO)) {

	         // If the page has been created this new store, handle all the related pages 
	         // and store them into TGCH.
	         Long objectId = getObjectId();
	         List<TaskGroupChangeHistoryDataSet> lTgchDataSetForRelatedStore = 
	             iChangeHistoryHelper.getExistingChangeHistory(this.getWorkspace(), 
	                                                           objectId, 
	                                                           getObjectNounName());
	         
	           
	         if (lTgchDataSetForRelatedStore.size() > 0) {
	             for (TaskGroupChangeHistoryDataSet tgchDataSetForRelatedStore : lTgchDataSetForRelatedStore) {
	                 // Use part of the information in the current TGCH.
	                 if (!tgchDataSetForRelatedStore.getChangeHistoryId().equals(getTaskGroupChangeHistoryDataSet().getChangeHistoryId())) {
	                     handleUndoHelper(tgchDataSetForRelatedStore.getPrimaryObjectId(), 
	                                      tgchDataSetForRelatedStore.getNounName(), 
	                                      tgchDataSetForRelatedStore.getUiObjectName(), 
	                                      tgchDataSetForRelatedStore.getStoreentId(), 
	                                      tgchDataSetForRelatedStore, 
	                                        ChangeHistoryRecordAction.DELETE);
	             }
	         }
	     }
	 		// Handle the child table records of the parent record for the page widget.
			List<ContentManagementRelatedTable> cmPageWidgetRelatedTables = handlePageWidgetRecords(objectId,
																									getStoreId(),
																									getTaskGroupChangeHistoryDataSet());
			// The same order as new applies: widgets, then locations, then the caller's related
			// tables.
			super.performActionDelete(cmPageWidgetRelatedTables, cmParentRelatedTable);
			
			// Handle the page location records related to the layout record.
			List<ContentManagementRelatedTable> cmPageLocationRelatedTables = handlePageLocationRecords(objectId, 
                    																					getStoreId(),
                    																					getTaskGroupChangeHistoryDataSet());
			super.performActionDelete(cmPageLocationRelatedTables, cmParentRelatedTable);
		}
		
		super.performActionDelete(cmRelatedTables, cmParentRelatedTable);

		ECTrace.exit(48L, CLASSNAME,
				METHODNAME);
	}
	
	/**
	 * Replaces the schema tags <BASE>, <WRITE> and <READ> in the query with the
	 * schema names of the current environment.
	 * @param query the query to have tags replaced
	 * 
	 */
	@Override
	public String prepareQueryForWorkspaces(String query) {
        // The tags are mapped to the schema names of the current environment, so the same query
        // text serves every workspace.
        final String METHODNAME = "prepareQueryForWorkspaces(String)";
		ECTrace.entry(48L, CLASSNAME, METHODNAME, new Object[]{query});
	    // Add a hashmap of tags (schema) and their new values
		HashMap replaceMap = new HashMap();
	    // Get the WriteSchemaName (based on the current environment)
		String writeSchemaName = getWriteSchemaName();
	    replaceMap.put("<WRITE>", writeSchemaName);
	    // Get the BaseSchemaName (based on the current environment)
		String baseSchemaName = getBaseSchemaName();
	    replaceMap.put("<BASE>", baseSchemaName);
	    // Get the ReadSchemaName (based on the current environment)
		String readSchemaName = getReadSchemaName();
	    replaceMap.put("<READ>", readSchemaName);
	    
		// Replace the tags (if any) in the query
		String strStatement = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);


	    ECTrace.exit(48L, CLASSNAME, METHODNAME, strStatement);
        return strStatement;
    }
	
    /**
     * This is a public accessor for the protected schema name, as are the two below.
     */
    public String getBaseSchema() {
        return getBaseSchemaName(); 
    }
    
    /** 
     * @see ContentManagementResourceManagerImpl#getWriteSchema()
     */
    public String getWriteSchema() {
        return this.getWriteSchemaName(); 
    }
    
    
    public String getReadSchema() {
        return this.getReadSchemaName(); 
    }
    
    
	/**
	 * @see ContentManagementResourceManagerImpl#undoHelper()
	 */
	public void undoHelper(Long objectId, 
                               String nounName, 
                               String uiObjectName, 
                               Long storeId, 
                               TaskGroupChangeHistoryDataSet tgchDataSet, 
                               ChangeHistoryRecordAction action) throws Exception {
    		
		// This public entry point exposes the protected handleUndoHelper with its arguments
		// unchanged.
		handleUndoHelper(objectId, 
                            nounName, 
                            uiObjectName, 
                            storeId, 
                            tgchDataSet, 
                            action);
	}

	
	private final String strResourceBundle = "com.ibm.commerce.contentmanagement.logging.properties.WcContentManagementMessages";
	
	
	/**
	 * Only widgets placed in a slot are selected, from both the base and write schemas. UNION
	 * removes rows present in both.
	 */
	private static final String SQL_WIDGET_WIDGETDEF_IDS = "SELECT PLWIDGET_ID, PLWIDGETDEF_ID from <BASE>.PLWIDGET where " + //$NON-NLS-1$
	                                                       "SLOTID IS NOT NULL AND PAGELAYOUT_ID = ? " +//NON-NLS-1$
	                                                       "UNION SELECT PLWIDGET_ID, PLWIDGETDEF_ID from <WRITE>.PLWIDGET where " +//NON-NLS-1$
	                                                       "SLOTID IS NOT NULL AND PAGELAYOUT_ID = ?";//NON-NLS-1$
	
	
	// UI Object Names
	private static final String UI_OBJECT_NAME_PAGE_LAYOUT = "PageLayout";
	private static final String UI_OBJECT_NAME_INHERITED_PAGE_LAYOUT = "InheritedPageLayout";
	
	
}
