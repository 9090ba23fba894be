/*
 * Copies changes from a Page noun's base part onto its physical page record.
 * initializePhysicalDataContainer collects the unique IDs of every page noun in the request and
 * loads the matching physical pages in one query under the update access profile.
 * findPhysicalEntity then picks, from that container, the record whose page ID equals a noun's
 * unique ID, so the container must be filled before any lookup. validateChange checks the page
 * name against that record for editability and for uniqueness within the record's store. update
 * writes the deletable flag, admin name, layout type and user data onto the record, while create
 * and delete only trace.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutPage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Change mediator for the base part of the Page noun.
 */
public class ChangePageBasePartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

    /**
     * The copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = ChangePageBasePartMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ChangePageBasePartMediator.class);


    /**
     * Single root path returned by getNounPartXPaths, so this mediator claims the whole noun
     * rather than a sub-element; the same static array instance is handed out on every call.
     */
    private static final String[] XPATH = { "/" };

    /** SEO Usage for Static Pages */
    private static final String STR_SEO_USAGE_STATIC_PAGES = "StaticPages";

    /**
     * No physical work happens here; both entering and exiting are logged only when entry/exit
     * tracing is on.
     */
    public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
        final String METHODNAME = "create";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] formalParameters = { aNoun, aNounPart };
            LOGGER.entering(CLASSNAME, METHODNAME, formalParameters);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#update(java.lang.Object,
     * java.lang.Object)
     */
    public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
        final String METHODNAME = "update";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] formalParameters = { aNoun, aNounPart };
            LOGGER.entering(CLASSNAME, METHODNAME, formalParameters);
        }

        // update reads the whole noun from aNoun, whereas validateChange reads its data from
        // aNounPart.
        PageType pageNoun = (PageType)aNoun;

        // The record comes from the container loaded by initializePhysicalDataContainer and is
        // matched on the noun's unique ID.
        PageLayoutPage pagePhysicalSDO = (PageLayoutPage)findPhysicalEntity(aNoun, aNounPart);

        // The flag is copied only when it was explicitly set on the noun, so an absent flag leaves
        // the stored value unchanged rather than resetting it to false.
        if (pageNoun.isSetDeletable()) {
            String isDeletable = String.valueOf(pageNoun.isDeletable());
            if (isDeletable != null) {
                // The text "true" or "false" goes through the CommonMapping value map, and the
                // internal value is turned back into text and parsed as a Short, so it must be a
                // numeric string within short range or a NumberFormatException is thrown.
                pagePhysicalSDO.setDeletable(Short.valueOf(String.valueOf(ValueMappingService.getInstance("com.ibm.commerce.pagelayout").getInternalValue("CommonMapping", isDeletable))));
            }
        }

        // can update pagename if it's editable
        if (pagePhysicalSDO.getAdminNameEditable() == 1) {
            // Only an editable flag of exactly 1 lets the name through; any other value keeps the
            // stored admin name even if the noun carries a different one.
            pagePhysicalSDO.setAdminName(pageNoun.getPageIdentifier().getExternalIdentifier().getName());
        }

        // set page layout type ID
        String pageLayoutTypeId = pageNoun.getPageGroup();
        // A null page group keeps the existing layout type ID instead of clearing it.
        if(pageLayoutTypeId != null)
        	pagePhysicalSDO.setPageLayoutTypeId(pageLayoutTypeId);
        // update the UserData
        updateNameValuePairType(pageNoun, pagePhysicalSDO);

        // Exit is logged unconditionally, unlike the guarded entry log above.
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
        final String METHODNAME = "delete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] formalParameters = { aNoun, aNounPart };
            LOGGER.entering(CLASSNAME, METHODNAME, formalParameters);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    public String[] getNounPartXPaths() {
        // just return the valid Xpaths from the BOM
        return XPATH;
    }

    /**
     * Determines any key identifiers from the BOM and creates a physicalDataContainer based on
     * those identifiers.
     *
     * @param aMapNounPart
     */
    @SuppressWarnings({ "unchecked" })
    protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) throws DataMediatorException {
        // Each map value is expected to be an ArrayList of PageType nouns; any other element type
        // causes a ClassCastException in the loop below.
        final String METHODNAME = "initializePhysicalDataContainer";
        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });

        // The capacity is sized by the number of map entries, not nouns; the list grows as needed.
        List elementIdList = new ArrayList(aMapNounPart.size());

        PhysicalDataContainer pdc = null;

        Collection values = aMapNounPart.values();
        Iterator valueIterator = values.iterator();

        while (valueIterator.hasNext()) {
            ArrayList arrayList = (ArrayList)valueIterator.next();

            for (int i = 0; i < arrayList.size(); i++) {

                PageType aPageNoun = (PageType)arrayList.get(i);

                if (aPageNoun.getPageIdentifier() != null) {
                    String uniqueID = aPageNoun.getPageIdentifier().getUniqueID();
                    // Null or blank unique IDs are skipped, so nouns without an ID contribute
                    // nothing to the query; duplicate IDs are kept.
                    if (uniqueID != null && uniqueID.trim().length() > 0) {
                        elementIdList.add(uniqueID);
                    }
                }
            }
        }

        // With no usable IDs an empty container is returned and no query runs, so later lookups
        // find no records.
        if (elementIdList.size() > 0) {
            SelectionCriteria anExpression = new SelectionCriteria();

            // build the xpath key specifically part that maps to the physical entity as this is a detail
            anExpression.setXPathKey("/Page[PageIdentifier[(UniqueID=)]]");

            StringBuilder sb = new StringBuilder();
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, sb.append("The update access profile name: ").append(getUpdateAccessProfile()).toString());

            anExpression.setAccessProfile(getUpdateAccessProfile());
            // All IDs go into one relational parameter, so nouns with IDs "10001" and "10002" are
            // fetched together by a single query.
            anExpression.setXPathParameter(new RelationalExpression("UniqueID", elementIdList));
            pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);
        } else {
            pdc = InfrastructureMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
        }

        LOGGER.exiting(CLASSNAME, METHODNAME);
        return pdc;
    }

    /**
     * Determines if the external identifier should be resolved
     */
    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
        // Returning false means the noun is never resolved from its external identifier; lookups
        // in this mediator rely only on the unique ID.
        final String METHODNAME = "resolveByExternalIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] formalParameters = { aNoun, aNounPart };
            LOGGER.entering(CLASSNAME, METHODNAME, formalParameters);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return false;
    }

    public List validateCreate(Object aNoun, Object aNounPart) throws DataMediatorException {
        final String METHODNAME = "validateCreate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] formalParameters = { aNoun, aNounPart };
            LOGGER.entering(CLASSNAME, METHODNAME, formalParameters);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // Returns null rather than an empty list, meaning no errors are reported for creates.
        return null;
    }

    public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException {
        final String METHODNAME = "validateChange";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] formalParameters = { aNoun, aNounPart };
            LOGGER.entering(CLASSNAME, METHODNAME, formalParameters);
        }

        List validationErrors = new ArrayList();

        // Uses the same ID-based lookup as update, so the container must already hold the page.
        PageLayoutPage aPhysicalPage = (PageLayoutPage)findPhysicalEntity(aNoun, aNounPart);

        PageType pageNoun = (PageType)aNounPart;

        //Validate Page Name
        String pageName = null;

        // Guards against a missing identifier or external identifier; either case leaves pageName
        // null and falls through to the missing-name error.
        if (pageNoun.getPageIdentifier() != null && pageNoun.getPageIdentifier().getExternalIdentifier() != null) {
            pageName = pageNoun.getPageIdentifier().getExternalIdentifier().getName();
        }

        if (pageName != null && !pageName.isEmpty()) {
            // Resubmitting the stored name unchanged raises no error, even for a page whose name
            // is not editable.
            if (!pageName.equals(aPhysicalPage.getAdminName())) {
                // A flag of 0 rejects any rename, reporting the page's unique ID in the error.
                if (aPhysicalPage.getAdminNameEditable() == 0) {
                    ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_NAME_NOT_EDITABLE", new Object[] { pageNoun.getPageIdentifier().getUniqueID() }, LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                } else {
                    SelectionCriteria anExpression = new SelectionCriteria();
                    // Uniqueness is scoped to the store of the physical record, taken from its
                    // store entity ID, not from the noun.
                    anExpression.setXPathKey("/Page[PageIdentifier[ExternalIdentifier[(Name=) and StoreIdentifier[UniqueID=]]]]");
                    anExpression.setAccessProfile(getUpdateAccessProfile());
                    anExpression.setXPathParameter(new RelationalExpression("Name", pageName));
                    anExpression.setXPathParameter(new RelationalExpression("UniqueID", String.valueOf(aPhysicalPage.getStoreentId())));
                    PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);

                    // Any page found with the requested name in that store produces the
                    // duplicate-name error, which carries the requested name.
                    if(pdc.getPhysicalObjects() != null && pdc.getPhysicalObjects().size() > 0){
                        ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_NAME_ALREADY_EXISTS", new Object[] { pageName }, LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                }
            }
        } else{
            // A null or empty name is always an error here, so a change must carry the page name
            // even when it is not being renamed.
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_PAGE_NAME_MISSING", null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        // An empty list means the change passed validation.
        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        return validationErrors;
    }

    public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException {
        final String METHODNAME = "validateDelete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] formalParameters = { aNoun, aNounPart };
            LOGGER.entering(CLASSNAME, METHODNAME, formalParameters);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // Null rather than an empty list is returned, meaning no errors are reported for deletes.
        return null;
    }

    public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {
        final String METHODNAME = "findPhysicalEntity";

        // Only the noun is passed to the entry log here, and it is logged without checking whether
        // tracing is enabled.
        LOGGER.entering(CLASSNAME, METHODNAME, aNoun);

        Object matchPhysicalPage = null;

        List aListPhysicalPage = this.getPhysicalDataContainer().getPhysicalObjects();

        if (aListPhysicalPage != null) {
            PageType aNounType = (PageType)aNoun;

            Long aPageId = null;

            if (aNounType.getPageIdentifier().getUniqueID() != null) {
                // The unique ID is parsed as a long, for example "10001" becomes 10001; a
                // non-numeric ID throws NumberFormatException.
                aPageId = Long.valueOf(aNounType.getPageIdentifier().getUniqueID());
            }

            Iterator objIter = aListPhysicalPage.iterator();

            // The loop does not stop at the first match, so if several records share the ID the
            // last one wins; with no match, or with a null ID, the result is null.
            while (objIter.hasNext()) {
                PageLayoutPage aPhysicalEntity = (PageLayoutPage)objIter.next();
                if (aPageId != null) {
                    if (aPhysicalEntity.getPageLayoutPageId() == aPageId.longValue()) {
                        matchPhysicalPage = aPhysicalEntity;
                    }
                }
            }
        }

        LOGGER.exiting(CLASSNAME, METHODNAME);

        return matchPhysicalPage;
    }

    /**
     * When the noun has no user data the stored name-value pairs are left untouched; otherwise the
     * fields are handed to the inherited three-argument overload along with the noun and record.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
        final String METHODNAME = "updateNameValuePairType";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] formalParameters = { aNoun, aPhysicalEntity };
            LOGGER.entering(CLASSNAME, METHODNAME, formalParameters);
        }

        if (((PageType)aNoun).getUserData() != null) {
            updateNameValuePairType(((PageType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
        }

        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
}
