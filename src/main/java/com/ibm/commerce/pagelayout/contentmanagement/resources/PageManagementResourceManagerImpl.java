package com.ibm.commerce.pagelayout.contentmanagement.resources;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.contentmanagement.config.ContentManagementRelatedTable;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManager;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerHelper;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerImpl;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationFactoryImpl;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.server.helpers.activity.pagelocation.PageLocationActivityESpot;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The content management resource manager for content pages.
 * It supports undo of page changes together with their SEO and page location data.
 */

public class PageManagementResourceManagerImpl extends ContentManagementResourceManagerImpl {

    /**
   * Class copyright.
   */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
   * String object for specifying the name of this Java class.
   */
    private static final String CLASSNAME = PageManagementResourceManagerImpl.class.getName();

    /*
   * The id of Content Management component that has handler coded for this class as the resource manager for the page managment noun.
   */
    private static final String COMPONENT_ID = "com.ibm.commerce.pagelayout";

    // The value of UiObjectName for Pages
    private static final String UI_OBJECT_NAME_PAGE = "ContentPage";

    /**
     * When the UI object name matches this value, deleteLock checks the change history recorded
     * under the plain page name.
     */
    private static final String UI_OBJECT_NAME_INHERITED_PAGE = "InheritedContentPage";

    /**
   * NOUN_PATH specifies the name of the resource package that contains the page layout business
   * object.
   */
    public static final String PAGE_NOUN_PATH = "com.ibm.commerce.pagelayout.facade.datatypes";

    // The Page EObject
    private Object iObjectNoun = null;

    /*
   * Query used for finding the id for the object that needs undoing from its object code.
   */
    private static final String QUERY_FIND_UNIQUE_ID_FROM_OBJECT_CODE = "SELECT PLPAGE_ID FROM <READ>.PLPAGE WHERE ADMINNAME=? AND STOREENT_ID=?";

    /*
   * Query to find EMSPOT_ID with NAME matching the given name, usage type and storeEntId, in the specified <BASE> or <WRITE> schema respectively.
   */
    protected static final String QUERY_FIND_EMSPOTID_IN_BASE_SCHEMA = "SELECT EMSPOT_ID,STOREENT_ID FROM <BASE>.EMSPOT WHERE NAME = ? AND STOREENT_ID = ? AND USAGETYPE = ?";

    protected static final String QUERY_FIND_EMSPOTID_IN_WRITE_SCHEMA = "SELECT EMSPOT_ID,STOREENT_ID FROM <WRITE>.EMSPOT WHERE NAME = ? AND STOREENT_ID = ? AND USAGETYPE = ?";

    /*
   * Statement to delete the PLLOCATION records having the given DMACTIVITY_ID in the <WRITE> schema.
   */
    protected static final String DELETE_PLLOCATIONS_WRITE_SCHEMA = "DELETE FROM <WRITE>.PLLOCATION WHERE DMACTIVITY_ID = ?";

    /*
   * Query to find PLLOCATIONS IDs that have DMACTIVITY_ID matching the given ID in the specified <WRITE> schema.
   */
    protected static final String QUERY_FIND_PLLOCATIONS_WRITE_SCHEMA = "SELECT PLLOCATION_ID,PAGELAYOUT_ID FROM <WRITE>.PLLOCATION WHERE DMACTIVITY_ID = ?";

    /*
   * Query to find distinct DMACTIVITY_IDs for the given STOREENT_ID whose elements refer to the given EMSPOT_ID, in the <WRITE> or <BASE> schema.
   */
    protected static final String QUERY_FIND_DMACTIVITYID_FOR_EMSPOTID_IN_BASE_AND_WRITE_SCHEMAS = "SELECT DISTINCT DMAW.DMACTIVITY_ID FROM <WRITE>.DMACTIVITY DMAW, <WRITE>.DMELEMENT DMEW, <WRITE>.DMELEMENTNVP DMNW, <BASE>.DMELEMENT DMEB, <BASE>.DMELEMENTNVP DMNB WHERE DMAW.STOREENT_ID = ? AND ( ( DMAW.DMACTIVITY_ID = DMEW.DMACTIVITY_ID AND DMEW.DMELEMENT_ID = DMNW.DMELEMENT_ID AND DMAW.DMTEMPLATETYPE_ID IS NULL AND DMNW.NAME = 'emsId' AND DMNW.VALUE = ? ) OR ( DMAW.DMACTIVITY_ID = DMEB.DMACTIVITY_ID AND DMEB.DMELEMENT_ID = DMNB.DMELEMENT_ID AND DMAW.DMTEMPLATETYPE_ID IS NULL AND DMNB.NAME = 'emsId' AND DMNB.VALUE = ? ) ) ";

    // Marketing spot usage type variable declaration
    private static final String USAGETYPE_LAYOUT = "LAYOUTMARKETINGSPOT";

    private final String strResourceBundle = "com.ibm.commerce.contentmanagement.logging.properties.WcContentManagementMessages";

    /*
   * (non-Javadoc)
   * 
   * @see com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerImpl#getObjectNoun()
   */
    protected Object getObjectNoun() {
        // Define the methodname for tracing
        final String METHODNAME = "getObjectNoun";
        // Trace method entry
        ECTrace.entry(48L, CLASSNAME, "getObjectNoun");
        // check whether the Noun representing the Page is null or not
        if (iObjectNoun == null) {
            // initialization of the Page
            PageType page = null;
            // Create instances of PageType 
            page = PageLayoutFactory.eINSTANCE.createPageType();
            // Create instance of PageIdentifierType
            PageIdentifierType pageIdentifier = CommerceFoundationFactory.eINSTANCE.createPageIdentifierType();
            // set on the page identifier the unique id
            pageIdentifier.setUniqueID(getObjectId().toString());
            // set on the page the page identifier
            page.setPageIdentifier(pageIdentifier);
            // set on the Page EObject the ContentPage
            iObjectNoun = page;
        }
        // Trace method exit
        ECTrace.exit(48L, CLASSNAME, "getObjectNoun");
        // return the value of iOnjectNoun
        return iObjectNoun;
    }

    /*
   * (non-Javadoc)
   * 
   * @see com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerImpl#getComponentId()
   */
    protected String getComponentId() {
        return COMPONENT_ID;
    }

    /*
   * (non-Javadoc)
   * 
   * @see com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerImpl#getObjectNounPath()
   */
    protected String getObjectNounPath() {
        return "com.ibm.commerce.pagelayout.facade.datatypes";
    }

    /*
   * (non-Javadoc)
   * 
   * @see com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerImpl#getStatementToFindUniqueIDFromObjectCode()
   */
    protected String getStatementToFindUniqueIDFromObjectCode() {
        return QUERY_FIND_UNIQUE_ID_FROM_OBJECT_CODE;
    }

    /*
   * Call change control business object mediator to unlock the SEOURL from OnlineStore for the given storeent id.
   * 
   */
    protected void handleUnlockForSEOURLForOnlineStore(Long storeentId, Long seourlId) throws Exception {
        //Trace the entry.
        final String METHODNAME = "handleUnlockForSEOURLForOnlineStore(Long, Long)";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        //Create the OnlineStoreType.
        OnlineStoreType onlineStore = InfrastructureFactory.eINSTANCE.createOnlineStoreType();
        //Create and initialize the online store identifier.
        StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        storeIdentifier.setUniqueID(storeentId.toString());
        onlineStore.setOnlineStoreIdentifier(storeIdentifier);
        //Create and initialize the SEOURLType.
        SEOURLType seourl = CommerceFoundationFactory.eINSTANCE.createSEOURLType();
        seourl.setURLKeywordID(seourlId.toString());
        onlineStore.getSEOContentURLs().add(seourl);
        // check if the BOM for OnlineStore entities exist
        ChangeControlBusinessObjectMediator ccBOM = getChangeControlBusinessObjectMediator(onlineStore, "com.ibm.commerce.infrastructure");
        if (ccBOM != null) {
            // The unlock runs only when a change control mediator is registered for online store
            // nouns; without one the call does nothing.
            ccBOM.unlock(onlineStore, seourl);
        }
        //Trace the exit.
        ECTrace.exit(48L, CLASSNAME, METHODNAME);
    }

    /*
   * Call change control business object mediator to unlock the SEOURL from PAGE for the given storeent id.
   * 
   */
    protected void handleUnlockForSEOURLForPage(Long storeentId, Long seourlId) throws Exception {
        //Trace the entry.
        final String METHODNAME = "handleUnlockForSEOURLForPage(Long, Long)";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        // Create the pageType
        PageType page = (PageType) getObjectNoun();
        //Create and initialize the SEOURLType.
        SEOURLType seourl = CommerceFoundationFactory.eINSTANCE.createSEOURLType();
        seourl.setURLKeywordID(seourlId.toString());
        //Create and initialize the StoreIdentifierType.
        StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        storeIdentifier.setUniqueID(storeentId.toString());
        seourl.setParentStoreIdentifier(storeIdentifier);
        page.getSEOURL().add(seourl);
        // check if the BOM for PAGE entities exist
        ChangeControlBusinessObjectMediator ccBOM = getChangeControlBusinessObjectMediator(page, getComponentId());
        if (ccBOM != null) {
            ccBOM.unlock(page, seourl);
        }
        // Create the pageType
        PageType aPage = PageLayoutFactory.eINSTANCE.createPageType();
        //Create the pageIdentifierType.
        PageIdentifierType aPageIdentifier = CommerceFoundationFactory.eINSTANCE.createPageIdentifierType();
        aPage.setPageIdentifier(aPageIdentifier);
        aPage.getPageIdentifier().setUniqueID(page.getPageIdentifier().getUniqueID());
        //Create the SEOPropertiesType.
        SEOPropertiesType seoprops = CommerceFoundationFactoryImpl.eINSTANCE.createSEOPropertiesType();
        seoprops.setParentStoreIdentifier(storeIdentifier);
        aPage.getSEOProperties().add(seoprops);
        // check if the BOM for PAGE entities exist
        ccBOM = getChangeControlBusinessObjectMediator(aPage, getComponentId());
        if (ccBOM != null) {
            ccBOM.unlock(aPage, seoprops);
        }
        //Trace the exit.
        ECTrace.exit(48L, CLASSNAME, METHODNAME);
    }

    /*
   * Call change control business object mediator to unlock the SEOPAGEDEF from ONLINESTORE for the given storeent id.
   *   
   */
    protected void handleUnlockForSEOPropertiesForOnlineStore(Long storeentId, Long seopagedefId) throws Exception {
        //Trace the entry.
        final String METHODNAME = "handleUnlockForSEOPropertiesForOnlineStore(Long, Long)";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        //Create the OnlineStoreType.
        OnlineStoreType onlineStore = InfrastructureFactory.eINSTANCE.createOnlineStoreType();
        //Create and initialize the id for online store.
        StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        storeIdentifier.setUniqueID(storeentId.toString());
        onlineStore.setOnlineStoreIdentifier(storeIdentifier);
        //Create and initialize the SEOPropertiesType.
        SEOPropertiesType seoprops = CommerceFoundationFactory.eINSTANCE.createSEOPropertiesType();
        seoprops.setSEOPageDefID(seopagedefId.toString());
        onlineStore.getSEOPageDefinitions().add(seoprops);
        // check if the BOM for ONLINESTORE entities exist
        ChangeControlBusinessObjectMediator ccBOM = getChangeControlBusinessObjectMediator(onlineStore, "com.ibm.commerce.infrastructure");
        if (ccBOM != null) {
            ccBOM.unlock(onlineStore, seoprops);
        }
        //Trace the exit.
        ECTrace.exit(48L, CLASSNAME, METHODNAME);
    }

    /*
   * Call change control business object mediator to unlock the SEOPAGEDEF from PAGE for the given storeent id.
   * 
   */
    protected void handleUnlockForSEOPropertiesForPage(Long storeentId, Long seopagedefId) throws Exception {
        //Trace the entry.
        final String METHODNAME = "handleUnlockForSEOPropertiesForPage(Long, Long)";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        // Create the pageType
        PageType page = (PageType) getObjectNoun();
        //Create and initialize the SEOPropertiesType.
        SEOPropertiesType seoprops = CommerceFoundationFactory.eINSTANCE.createSEOPropertiesType();
        seoprops.setSEOPageDefID(seopagedefId.toString());
        //Create and initialize the parent store entity id.
        StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        storeIdentifier.setUniqueID(storeentId.toString());
        seoprops.setParentStoreIdentifier(storeIdentifier);
        page.getSEOProperties().add(seoprops);
        // check if the BOM for PAGE entities exist
        ChangeControlBusinessObjectMediator ccBOM = getChangeControlBusinessObjectMediator(page, getComponentId());
        if (ccBOM != null) {
            ccBOM.unlock(page, seoprops);
        }
        // Create the pageType
        PageType aPage = PageLayoutFactory.eINSTANCE.createPageType();
        //Create the pageIdentifierType.
        PageIdentifierType aPageIdentifier = CommerceFoundationFactory.eINSTANCE.createPageIdentifierType();
        aPage.setPageIdentifier(aPageIdentifier);
        aPage.getPageIdentifier().setUniqueID(page.getPageIdentifier().getUniqueID());
        //Create the SEOURLType.
        SEOURLType url = CommerceFoundationFactoryImpl.eINSTANCE.createSEOURLType();
        url.setParentStoreIdentifier(storeIdentifier);
        aPage.getSEOURL().add(url);
        // check if the BOM for PAGE entities exist
        ccBOM = getChangeControlBusinessObjectMediator(aPage, getComponentId());
        if (ccBOM != null) {
            ccBOM.unlock(aPage, url);
        }
        //Trace the exit.
        ECTrace.exit(48L, CLASSNAME, METHODNAME);
    }

    /*
   * Call change control business object mediator to unlock the page location from the given layout.
   * 
   */
    protected void handleUnlockForPageLocation(Long pageLocationId, Long layoutId) throws Exception {
        //Trace the entry.
        final String METHODNAME = "handleUnlockForPageLocation(Long, Long)";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        // Create the layoutType
        LayoutType layout = PageLayoutFactory.eINSTANCE.createLayoutType();
        //Create the LayoutIdentifierType.
        LayoutIdentifierType layoutIdentifier = CommerceFoundationFactory.eINSTANCE.createLayoutIdentifierType();
        layoutIdentifier.setUniqueID(layoutId.toString());
        layout.setLayoutIdentifier(layoutIdentifier);
        //Create and initialize PageLocationType
        PageLocationType pageLocation = PageLayoutFactory.eINSTANCE.createPageLocationType();
        pageLocation.setPageLocationID(pageLocationId.toString());
        // The page location is attached to a layout holding only the layout id, because the
        // mediator unlocks it as a child of that layout.
        layout.getPageLocation().add(pageLocation);
        // check if the BOM for PAGE entities exist
        ChangeControlBusinessObjectMediator ccBOM = getChangeControlBusinessObjectMediator(layout, getComponentId());
        if (ccBOM != null) {
            ccBOM.unlock(layout, pageLocation);
        }
        //Trace the exit
        ECTrace.exit(48L, CLASSNAME, METHODNAME);
    }

    /*
   * Performs the undo relating to Page location actions when performing the save as undo, save as delete or delete store.
   * 
   * @param storeentId the storeent id required to retrieve the Page location details for that store
   * 
   * @exception Exception thrown if there was a problem undoing the data
   */
    protected void handleUndoForPageLocationRecords(Long storeentId) throws Exception {
        //Trace the entry.
        final String METHODNAME = "handleUndoForPageLocationRecords(Long storeentId)";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        boolean isTraceEnabled = ECTrace.traceEnabled(48L);
        // Create the instance of Page ESpot Activity class
        String pageGroup = "Content";
        HashMap replaceTags = new HashMap();
        replaceTags.put("<WRITE>", getWriteSchemaName());
        replaceTags.put("<BASE>", getBaseSchemaName());
        List<Long> tmpActivityIds = new ArrayList<Long>();
        PageLocationActivityESpot espot = new PageLocationActivityESpot();
        // The page group and object id are set before the e-spot name is built, because the name
        // is derived from them.
        espot.setPageGroup(pageGroup);
        espot.setObjectId(String.valueOf(getObjectId()));
        //get the content's espot name
        String espotName = espot.buildESpotName();
        // since the marketing spot could either reside in base schema or thw write schema, doing query to both base and write
        String findEmspotQuery = ContentManagementResourceManagerHelper.replaceTagsInStatement(QUERY_FIND_EMSPOTID_IN_BASE_SCHEMA, replaceTags);
        // The parameters are the built e-spot name, the store id as a string, and the layout usage
        // type; the same array is reused for the write-schema lookup.
        Object[] sqlParams = new Object[] { espotName, storeentId.toString(), USAGETYPE_LAYOUT };
        if (isTraceEnabled) {
            ECTrace.trace(48L, CLASSNAME, METHODNAME, "SQL to execute: " + findEmspotQuery + " Parameters: " + Arrays.toString(sqlParams));
        }
        List tmpEspotIds = jdbcHelper.executeParameterizedQuery(findEmspotQuery, sqlParams);
        // The base schema is searched first. The write schema is searched only when the base query
        // returns null or no rows.
        if (tmpEspotIds == null || tmpEspotIds.size() == 0) {
            // if nothing in base, try querying the write schema
            findEmspotQuery = ContentManagementResourceManagerHelper.replaceTagsInStatement(QUERY_FIND_EMSPOTID_IN_WRITE_SCHEMA, replaceTags);
            if (isTraceEnabled) {
                ECTrace.trace(48L, CLASSNAME, METHODNAME, "SQL to execute: " + findEmspotQuery + " Parameters: " + Arrays.toString(sqlParams));
            }
            tmpEspotIds = jdbcHelper.executeParameterizedQuery(findEmspotQuery, sqlParams);
        }
        if (isTraceEnabled) {
            ECTrace.trace(48L, CLASSNAME, METHODNAME, "tmpEspotIds: " + tmpEspotIds + " and Espot name is :" + espotName);
        }
        //undo/delete all the WebActivities
        if (tmpEspotIds != null && tmpEspotIds.size() >= 1) {
            //if there is a result set
            //loop through all the result
            Long tmpEspotId;
            List tempObjectVector = null;
            for (int i = 0; i < tmpEspotIds.size(); i++) {
                tempObjectVector = (List) tmpEspotIds.get(i);
                // the first column of the row is the EMSPOT_ID
                tmpEspotId = Long.valueOf(tempObjectVector.get(0).toString());
                //execute the DMACTIVITY_ID query
                String findDmActivityQuery = ContentManagementResourceManagerHelper.replaceTagsInStatement(QUERY_FIND_DMACTIVITYID_FOR_EMSPOTID_IN_BASE_AND_WRITE_SCHEMAS, replaceTags);
                // The e-spot id is bound twice: once for the write-schema element branch of the
                // OR, and once for the base-schema element branch.
                sqlParams = new Object[] { storeentId, tmpEspotId, tmpEspotId };
                List activityRows = jdbcHelper.executeParameterizedQuery(findDmActivityQuery, sqlParams);
                // This iterates the result without a null check, unlike the e-spot result above,
                // so the activity query must return a list and never null.
                Iterator iterator = activityRows.iterator();
                while (iterator.hasNext()) {
                    List activityRow = (List) iterator.next();
                    Long dmactivity_id = Long.valueOf(activityRow.get(0).toString());
                    tmpActivityIds.add(dmactivity_id);
                    // Each web activity that references the spot is undone before the spot itself.
                    // Its id is also kept so its page locations can be handled after every spot
                    // has been processed.
                    handleUndoHelper(dmactivity_id, "Activity", "WebActivity", storeentId, null, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
                }
                // The marketing spot is undone after all of its activities.
                handleUndoHelper(tmpEspotId, "MarketingSpot", "EMarketingSpot", storeentId, null, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
            }
            // Page locations are handled only once all spots and activities are undone; the list
            // holds one id per activity row, so an activity reached from two spots is visited
            // twice.
            if (tmpActivityIds != null && tmpActivityIds.size() > 0) {
                for (Long tmpActivityId : tmpActivityIds) {
                    String findPageLocationQuery = ContentManagementResourceManagerHelper.replaceTagsInStatement(QUERY_FIND_PLLOCATIONS_WRITE_SCHEMA, replaceTags);
                    if (isTraceEnabled) {
                        ECTrace.trace(48L, CLASSNAME, METHODNAME, "SQL to execute: " + findPageLocationQuery + " Parameters: " + Arrays.toString(new Long[] { Long.valueOf(tmpActivityId) }));
                    }
                    List pageLocationRows = jdbcHelper.executeParameterizedQuery(findPageLocationQuery, new Long[] { tmpActivityId });
                    if (pageLocationRows != null && pageLocationRows.size() >= 1) {
                        for (int j = 0; j < pageLocationRows.size(); j++) {
                            final List pagelocationRow = (List) pageLocationRows.get(j);
                            final Long pagelocation_id = Long.valueOf(pagelocationRow.get(0).toString());
                            final Long layout_id = Long.valueOf(pagelocationRow.get(1).toString());
                            // Each page location is unlocked under its own layout before its rows
                            // are deleted; the rows supply the location id in column 0 and the
                            // layout id in column 1.
                            handleUnlockForPageLocation(pagelocation_id, layout_id);
                        }
                    }
                    String deletePageLocationQuery = ContentManagementResourceManagerHelper.replaceTagsInStatement(DELETE_PLLOCATIONS_WRITE_SCHEMA, replaceTags);
                    // Every page location row in the write schema that belongs to this activity is
                    // deleted; the returned count is used only for tracing.
                    final int resultsOD = jdbcHelper.executeParameterizedUpdate(deletePageLocationQuery, new Long[] { tmpActivityId });
                    if (isTraceEnabled) {
                        ECTrace.trace(48L, CLASSNAME, METHODNAME, "Page location records successfully deleted : " + resultsOD);
                    }
                }
            } else {
                if (isTraceEnabled) {
                    ECTrace.trace(48L, CLASSNAME, METHODNAME, "Query: return zero records.");
                }
            }
        }
        //Trace the exit.
        ECTrace.exit(48L, CLASSNAME, METHODNAME);
    }

    /*
   * Overrides the delete lock method: for an inherited page the lock is kept while change history still exists for the parent page.
   * 
   */
    @Override
    protected void deleteLock() throws Exception {
        //Trace the entry.
        final String METHODNAME = "deleteLock";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        boolean isTraceEnabled = ECTrace.traceEnabled(48L);
        boolean isInherited = false;
        String parentObjectName = null;
        // varify if for the Normal Page and for Inherited page.
        if (UI_OBJECT_NAME_INHERITED_PAGE.matches(getUiObjectName())) {
            parentObjectName = UI_OBJECT_NAME_PAGE;
            isInherited = true;
        }
        if (isInherited) {
            // check if the change history further exist.
            Long[] changeHistoryIds = iChangeHistoryHelper.getChangeHistoryIDByNounUIObjectNameAndObjectID(getObjectNounName(), parentObjectName, getObjectId());
            // While any change history for the parent page name and this object id remains, the
            // lock must stay, so the method returns without calling the base deleteLock.
            if (changeHistoryIds != null && changeHistoryIds.length > 0) {
                ECTrace.exit(48L, CLASSNAME, METHODNAME);
                return;
            }
            if (isTraceEnabled) {
                ECTrace.trace(48L, CLASSNAME, METHODNAME, "Delete the lock on page.");
            }
            // The exit trace comes before the base call, so time spent in the base deleteLock is
            // not inside this method's trace span.
            ECTrace.exit(48L, CLASSNAME, METHODNAME);
            super.deleteLock();
        } else {
            if (isTraceEnabled) {
                ECTrace.trace(48L, CLASSNAME, METHODNAME, "Delete the lock on page.");
            }
            ECTrace.exit(48L, CLASSNAME, METHODNAME);
            super.deleteLock();
        }
    }

    /*
   * Get the seo records for the page.
   */
    protected List<ContentManagementRelatedTable> getSEORecords(Long objectId, Long storeId) throws Exception {
        //Trace the entry.
        final String METHODNAME = "getSEORecords(Long,Long)";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        List<ContentManagementRelatedTable> cmAdditionalRelatedTables = new ArrayList<ContentManagementRelatedTable>();
        /* 
       * Delete the parent SEO related data
       */
        String tokenName = "StaticPagesToken";
        String objectType = "Content";
        String strObjectId = objectId.toString();
        /*
       * get the write and base schema name
       */
        String writeSchemaName = getWriteSchemaName();
        String baseSchemaName = getBaseSchemaName();
        // tokenName is a non-null literal, so this block always runs.
        if (tokenName != null) {
            /*
           * SEOURL, SEOURLKEYWORD table
           */
            String schemaTableName = new StringBuilder(String.valueOf(writeSchemaName)).append(".").append("SEOURL A").append(",").append(writeSchemaName).append(".").append("SEOURLKEYWORD B").toString();
            StringBuffer whereBuffer = new StringBuffer();
            // The token name and page id are joined into the SQL text as literals, not bound as
            // parameters. The query is limited to keywords of the given store and joined on
            // SEOURL_ID.
            whereBuffer.append("A.TOKENNAME='").append(tokenName).append("'").append(" AND ").append("A.TOKENVALUE='").append(strObjectId).append("'").append(" AND ").append("B.STOREENT_ID=").append(storeId).append(" AND ").append("A.SEOURL_ID=B.SEOURL_ID");
            String query = ContentManagementResourceManagerHelper.formQueryHelper(1, "DISTINCT A.SEOURL_ID", schemaTableName, whereBuffer.toString(), null);
            // Execute the query in the current write schema and get the results,
            List seourlRows = jdbcHelper.executeParameterizedQuery(query, null);
            boolean deleteSEOURL = true;
            // When the write schema holds no matching SEO URL, the lookup falls back to the base
            // schema. In that case deleteSEOURL is false, so the SEOURL rows themselves are not
            // queued for removal.
            if (seourlRows.size() == 0) {
                // Execute the query in the base schema
                schemaTableName = new StringBuilder(String.valueOf(baseSchemaName)).append(".").append("SEOURL A").append(",").append(writeSchemaName).append(".").append("SEOURLKEYWORD B").toString();
                query = ContentManagementResourceManagerHelper.formQueryHelper(1, "DISTINCT A.SEOURL_ID", schemaTableName, whereBuffer.toString(), null);
                seourlRows = jdbcHelper.executeParameterizedQuery(query, null);
                deleteSEOURL = false;
            }
            for (int i = 0; i < seourlRows.size(); i++) {
                boolean needToUnlock = false;
                List seourlRow = (List) seourlRows.get(i);
                Long seourl_id = Long.valueOf(seourlRow.get(0).toString());
                // Example: for SEO URL id 12 this gives "SEOURL_ID = 12", which is used for both
                // the SEOURL and SEOURLKEYWORD entries.
                String whereClauseSEOURLID = new StringBuilder("SEOURL_ID = ").append(seourl_id).toString();
                // SEOURL
                if (deleteSEOURL) {
                    // When the SEOURL is in the write schema, unlock in the commerce foundation.
                    needToUnlock = true;
                    ContentManagementRelatedTable relatedTable = new ContentManagementRelatedTable("SEOURL", whereClauseSEOURLID, null, false);
                    relatedTable.setSchemaName(writeSchemaName);
                    relatedTable.setValues(null);
                    cmAdditionalRelatedTables.add(relatedTable);
                }
                // SEOURLKEYWORD
                ContentManagementRelatedTable relatedTable = new ContentManagementRelatedTable("SEOURLKEYWORD", whereClauseSEOURLID, null, false);
                relatedTable.setSchemaName(writeSchemaName);
                relatedTable.setValues(null);
                cmAdditionalRelatedTables.add(relatedTable);
                // SEOREDIRECT
                schemaTableName = new StringBuilder(String.valueOf(writeSchemaName)).append(".").append("SEOURLKEYWORD").toString();
                query = ContentManagementResourceManagerHelper.formQueryHelper(1, "SEOURLKEYWORD_ID", schemaTableName, whereClauseSEOURLID, null);
                List seourlkeywordRows = jdbcHelper.executeParameterizedQuery(query, null);
                // Redirects are queued only for keyword ids that exist in the write schema; each
                // keyword adds a clause that matches it as either the new or the original keyword.
                if (seourlkeywordRows.size() > 0) {
                    // When there are keywords in the write schema, unlock in the commerce foundation.
                    needToUnlock = true;
                    for (int ii = 0; ii < seourlkeywordRows.size(); ii++) {
                        List seourlkeywordRow = (List) seourlkeywordRows.get(ii);
                        Long seourlkeyword_id = Long.valueOf(seourlkeywordRow.get(0).toString());
                        // Example: keyword id 7 gives "SEOURLKWD_ID_NEW=7 OR SEOURLKWD_ID_ORIG=7".
                        String whereClauseSEOURLKEYWORDID = new StringBuilder("SEOURLKWD_ID_NEW=").append(seourlkeyword_id).append(" OR ").append("SEOURLKWD_ID_ORIG=").append(seourlkeyword_id).toString();
                        relatedTable = new ContentManagementRelatedTable("SEOREDIRECT", whereClauseSEOURLKEYWORDID, null, false);
                        relatedTable.setSchemaName(writeSchemaName);
                        relatedTable.setValues(null);
                        cmAdditionalRelatedTables.add(relatedTable);
                    }
                }
                // Unlock in the commerce foundation
                if (needToUnlock) {
                    handleUnlockForSEOURLForOnlineStore(storeId, seourl_id);
                    handleUnlockForSEOURLForPage(storeId, seourl_id);
                }
            }
            /*
           * SEOPAGEDEF, SEOPAGEDEFOVR table, SEOPAGEDEFDESC table
           */
            schemaTableName = new StringBuilder(String.valueOf(writeSchemaName)).append(".").append("SEOPAGEDEFOVR A").append(",").append(writeSchemaName).append(".").append("SEOPAGEDEF B").toString();
            StringBuffer whereClause = new StringBuffer();
            whereClause.append("A.OBJECTTYPE='").append(objectType).append("'").append(" AND ").append("A.OBJECT_ID='").append(strObjectId).append("'").append(" AND ").append("B.STOREENT_ID=").append(storeId).append(" AND ").append("A.SEOPAGEDEF_ID=B.SEOPAGEDEF_ID");
            query = ContentManagementResourceManagerHelper.formQueryHelper(1, "DISTINCT A.SEOPAGEDEF_ID", schemaTableName, whereClause.toString(), null);
            // Execute the query in the current write schema and get the results
            List seoPageDefRows = jdbcHelper.executeParameterizedQuery(query, null);
            boolean deleteSEOPAGEDEF = true;
            // This is the same write-then-base fallback as for SEO URLs. Override and definition
            // rows are queued only when the definition was found in the write schema.
            if (seoPageDefRows.size() == 0) {
                // Execute the query in the base schema
                schemaTableName = new StringBuilder(String.valueOf(baseSchemaName)).append(".").append("SEOPAGEDEFOVR A").append(",").append(baseSchemaName).append(".").append("SEOPAGEDEF B").toString();
                query = ContentManagementResourceManagerHelper.formQueryHelper(1, "DISTINCT A.SEOPAGEDEF_ID", schemaTableName, whereClause.toString(), null);
                seoPageDefRows = jdbcHelper.executeParameterizedQuery(query, null);
                deleteSEOPAGEDEF = false;
            }
            for (int i = 0; i < seoPageDefRows.size(); i++) {
                boolean needToUnlock = false;
                List seoPageDefRow = (List) seoPageDefRows.get(i);
                Long seoPageDef_id = Long.valueOf(seoPageDefRow.get(0).toString());
                String whereClauseSEOPAGEDEFID = new StringBuilder("SEOPAGEDEF_ID = ").append(seoPageDef_id).toString();
                ContentManagementRelatedTable relatedTable = null;
                if (deleteSEOPAGEDEF) {
                    // When the page definition is in the write schema, unlock in the commerce foundation.
                    needToUnlock = true;
                    // SEOPAGEDEFOVR
                    relatedTable = new ContentManagementRelatedTable("SEOPAGEDEFOVR", whereClauseSEOPAGEDEFID, null, false);
                    relatedTable.setSchemaName(writeSchemaName);
                    relatedTable.setValues(null);
                    cmAdditionalRelatedTables.add(relatedTable);
                    // SEOPAGEDEF
                    relatedTable = new ContentManagementRelatedTable("SEOPAGEDEF", whereClauseSEOPAGEDEFID, null, false);
                    relatedTable.setSchemaName(writeSchemaName);
                    relatedTable.setValues(null);
                    cmAdditionalRelatedTables.add(relatedTable);
                }
                // SEOPAGEDEFDESC
                schemaTableName = new StringBuilder(String.valueOf(writeSchemaName)).append(".").append("SEOPAGEDEFDESC").toString();
                query = ContentManagementResourceManagerHelper.formQueryHelper(1, "DISTINCT SEOPAGEDEF_ID", schemaTableName, whereClauseSEOPAGEDEFID, null);
                List seoPAGEDEFDESCRows = jdbcHelper.executeParameterizedQuery(query, null);
                // Descriptions are queued only when the write schema holds rows for this
                // definition, whichever schema the definition itself came from.
                if (seoPAGEDEFDESCRows.size() > 0) {
                    // When there are descriptions in the write schema, unlock in the commerce foundation.
                    needToUnlock = true;
                    // SEOPAGEDEFDESC
                    relatedTable = new ContentManagementRelatedTable("SEOPAGEDEFDESC", whereClauseSEOPAGEDEFID, null, false);
                    relatedTable.setSchemaName(writeSchemaName);
                    relatedTable.setValues(null);
                    cmAdditionalRelatedTables.add(relatedTable);
                }
                // Unlock in the commerce foundation
                if (needToUnlock) {
                    handleUnlockForSEOPropertiesForOnlineStore(storeId, seoPageDef_id);
                    handleUnlockForSEOPropertiesForPage(storeId, seoPageDef_id);
                }
            }
        }
        ECTrace.exit(48L, CLASSNAME, METHODNAME);
        // The list is in the order the rows were queued: per URL its SEOURL, SEOURLKEYWORD and
        // SEOREDIRECT rows, then per definition its override, definition and description rows. It
        // is empty when nothing is found in either schema.
        return cmAdditionalRelatedTables;
    }

    @Override
    protected void performActionNew(List<ContentManagementRelatedTable> cmRelatedTables, ContentManagementRelatedTable cmParentRelatedTable) throws Exception {
        //Trace the entry.
        final String METHODNAME = "performActionNew(List<ContentManagementRelatedTable>, ContentManagementRelatedTable)";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        if (isAction(ContentManagementResourceManager.Action.UNDO)) {
            /*
           * Handle the all related stores
           */
            Long objectId = getObjectId();
            // The store id is narrowed to an int for the related-store lookup; ids outside the int
            // range would be truncated.
            Integer storeId = getStoreId().intValue();
            // Gets the stores related to the current store by the view relation
            Integer[] relatedStores = StoreUtil.getStoresForRelatedStore(storeId, "com.ibm.commerce.view");
            // An empty related-store result skips straight to the current store.
            if (relatedStores.length > 0) {
                for (Integer relatedStore : relatedStores) {
                    // The current store is skipped here because it is handled once after the loop;
                    // handling it here as well would undo its records twice.
                    if (!relatedStore.equals(storeId)) {
                        // Check the change history to see if undo needs to continue.
                        TaskGroupChangeHistoryDataSet tgchDataSetForAttrDictAttr = iChangeHistoryHelper.getExistingChangeHistory(getWorkspace(), getTaskGroup(), objectId, getObjectNounName(), Long.valueOf(relatedStore.longValue()));
                        // Only a related store with change history in this workspace and task
                        // group has its SEO rows undone. Page location records are undone for
                        // every related store, whether or not history was found.
                        if (tgchDataSetForAttrDictAttr != null) {
                            // if we get here then undo needed.	
                            iChangeHistoryHelper.deleteChangeHistory(tgchDataSetForAttrDictAttr);
                            // This uses the related store's id, not the current store's, so the
                            // SEO rows found are the ones keyed to that related store.
                            List<ContentManagementRelatedTable> cmSEORelatedTables = getSEORecords(objectId, relatedStore.longValue());
                            super.performActionNew(cmSEORelatedTables, cmParentRelatedTable);
                        }
                        handleUndoForPageLocationRecords(relatedStore.longValue());
                    }
                }
            }
            /*
           * Handle current store
           */
            handleUndoForPageLocationRecords(getStoreId());
            List<ContentManagementRelatedTable> cmSEORelatedTables = getSEORecords(objectId, getStoreId());
            super.performActionNew(cmSEORelatedTables, cmParentRelatedTable);
        }
        // handle the base class
        super.performActionNew(cmRelatedTables, cmParentRelatedTable);
        //Trace the exit.
        ECTrace.exit(48L, CLASSNAME, METHODNAME);
    }

    @Override
    protected void performActionUpdate(List<ContentManagementRelatedTable> cmRelatedTables, ContentManagementRelatedTable cmParentRelatedTable) throws Exception {
        //Trace the entry.
        final String METHODNAME = "performActionUpdate(List<ContentManagementRelatedTable>, ContentManagementRelatedTable)";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        if (isAction(ContentManagementResourceManager.Action.UNDO)) {
            /*
           * Handle current store
           */
            Long objectId = getObjectId();
            // An update undo reverts SEO data only for the current store; unlike new and delete,
            // it does not visit related stores.
            List<ContentManagementRelatedTable> cmSEORelatedTables = getSEORecords(objectId, getStoreId());
            super.performActionUpdate(cmSEORelatedTables, cmParentRelatedTable);
        }
        // The base update always runs, whether or not this is an undo, and it runs after the SEO
        // records.
        super.performActionUpdate(cmRelatedTables, cmParentRelatedTable);
        //Trace the exit.
        ECTrace.exit(48L, CLASSNAME, METHODNAME);
    }

    @Override
    protected void performActionDelete(List<ContentManagementRelatedTable> cmRelatedTables, ContentManagementRelatedTable cmParentRelatedTable) throws Exception {
        //Trace the entry.
        final String METHODNAME = "performActionDelete(List<ContentManagementRelatedTable>, ContentManagementRelatedTable)";
        ECTrace.entry(48L, CLASSNAME, METHODNAME);
        if (isAction(ContentManagementResourceManager.Action.UNDO)) {
            /*
           * Handle the all related stores
           */
            Long objectId = getObjectId();
            Integer storeId = getStoreId().intValue();
            // Gets the stores related to the current store by the view relation
            Integer[] relatedStores = StoreUtil.getStoresForRelatedStore(storeId, "com.ibm.commerce.view");
            if (relatedStores.length > 0) {
                for (Integer relatedStore : relatedStores) {
                    if (!relatedStore.equals(storeId)) {
                        List<ContentManagementRelatedTable> cmSEORelatedTables = getSEORecords(objectId, relatedStore.longValue());
                        super.performActionDelete(cmSEORelatedTables, cmParentRelatedTable);
                        // The four unlock calls pass 0 as the SEO id, so each one unlocks a noun
                        // built with id "0" for the related store rather than a row found by the
                        // query.
                        handleUnlockForSEOURLForOnlineStore(relatedStore.longValue(), 0L);
                        handleUnlockForSEOPropertiesForOnlineStore(relatedStore.longValue(), 0L);
                        handleUnlockForSEOURLForPage(relatedStore.longValue(), 0L);
                        handleUnlockForSEOPropertiesForPage(relatedStore.longValue(), 0L);
                        // After the SEO rows and locks are handled, the page location records of
                        // each related store are undone too.
                        handleUndoForPageLocationRecords(relatedStore.longValue());
                    }
                }
            }
            /*
           * Handle current store
           */
            handleUndoForPageLocationRecords(getStoreId());
            List<ContentManagementRelatedTable> cmSEORelatedTables = getSEORecords(objectId, getStoreId());
            super.performActionDelete(cmSEORelatedTables, cmParentRelatedTable);
        }
        // The base delete handles the page's own related tables last, for every action.
        super.performActionDelete(cmRelatedTables, cmParentRelatedTable);
        //Trace the exit.
        ECTrace.exit(48L, CLASSNAME, METHODNAME);
    }
}
