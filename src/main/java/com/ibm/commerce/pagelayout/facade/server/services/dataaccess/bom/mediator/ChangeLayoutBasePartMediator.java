/*
 * Validates and applies changes to the base part of a layout noun on its PageLayout entity. The
 * entity is found by the layout's unique ID among the objects held in the parent physical data
 * container. validateChange collects all problems into one list: an empty or duplicate name,
 * attempts to change the device class or layout group, bad schedule values and unmapped states.
 * update then copies each field that is present in the noun onto the entity. Marking a layout as
 * default first clears the default flag on other layouts of the same device class and layout group
 * and saves them through a separate container. Create and delete are no-ops for this part.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for validating and updating the base part of a layout
 */
public class ChangeLayoutBasePartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
    private static final String CLASSNAME = ChangeLayoutBasePartMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeLayoutBasePartMediator.class);

    /**
     * A single root path, so this mediator handles the top level of the layout noun rather than a
     * nested element.
     */
    private static final String[] XPATH = new String[] { "/" };

    // strings used to represent true and false values of the template and default flags
    private final static String STR_VALUE_TRUE = "1";
    /**
     * The template and default flags are stored as Short values, built from "1" and "0" through
     * Short.valueOf.
     */
    private final static String STR_VALUE_FALSE = "0";

    /**
     * Creation of the base part is not handled here; this method only writes trace entries.
     */
    public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {

        String METHODNAME = "create";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }

        // do nothing
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Fields that are null, unset or empty in the noun leave the entity's current value unchanged,
     * so a change request only needs to carry the fields it alters. The last update time is always
     * refreshed.
     */
    public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {

        String METHODNAME = "update";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }

        // Unchecked cast; a noun of any other type fails here with ClassCastException.
        LayoutType aLayoutNoun = (LayoutType) aNoun;

        // findPhysicalEntity will return the correct physical entity
        PageLayout layoutEntity = (PageLayout) findPhysicalEntity(aNoun, aNounPart);

        // update external identifier
        LayoutExternalIdentifierType layoutExternalIdentifier = aLayoutNoun.getLayoutIdentifier().getExternalIdentifier();
        // Only the name is taken from the external identifier; a layout without one keeps its
        // current name.
        if (layoutExternalIdentifier != null) {
            // layout only supports external identifier at this point
            String layoutName = layoutExternalIdentifier.getName();
            layoutEntity.setName(layoutName);
        }

        String state = aLayoutNoun.getState();
        if (state != null) {
            // map external value to internal value
            String stateInternalValue = (String) ValueMappingService.getInstance("com.ibm.commerce.pagelayout").getInternalValue("PageLayoutState", state);
            // The external state is mapped through the PageLayoutState value mapping, and the
            // internal value must parse as a short. validateChange reports a state whose mapping
            // does not parse; here Short.valueOf would throw NumberFormatException instead.
            layoutEntity.setState(Short.valueOf(stateInternalValue));
        }

        // template
        if (aLayoutNoun.isSetTemplate()) {
            // isSetTemplate separates "not sent" from "sent as false", so a missing flag is not
            // read as false.
            if (aLayoutNoun.isTemplate()) {
                layoutEntity.setIsTemplate(Short.valueOf(STR_VALUE_TRUE));
            } else {
                layoutEntity.setIsTemplate(Short.valueOf(STR_VALUE_FALSE));
            }
        }

        // default
        if (aLayoutNoun.isSetDefault()) {
            if (aLayoutNoun.isDefault()) {
                // reset previous "default" layout for specified device class and layout group
                enforceResetExistingDefaultLayouts(layoutEntity.getDeviceType(), layoutEntity.getPageLayoutTypeId());
                // The reset of other default layouts runs before this entity is flagged. It uses
                // the entity's stored device type and layout group, which validateChange does not
                // let the request change.
                layoutEntity.setIsdefault(Short.valueOf(STR_VALUE_TRUE));
            } else {
                layoutEntity.setIsdefault(Short.valueOf(STR_VALUE_FALSE));
            }
        }

        // Admin description
        String description = aLayoutNoun.getAdminDescription();
        // An empty description is ignored, so it cannot be used to clear an existing description.
        if (description != null && !description.isEmpty()) {
            layoutEntity.setDescription(description);
        }

        // schedule start date/end date
        LayoutScheduleType scheduleType = aLayoutNoun.getSchedule();
        if (scheduleType != null) {
            if (scheduleType.isSetStartDate()) {
                Object startDate = scheduleType.getStartDate();
                // The raw start date object is converted by PageLayoutComponentHelper.
                // validateSchedule treats a null result from the same conversion as an invalid
                // format.
                layoutEntity.setStartDate(PageLayoutComponentHelper.getXMLDateTime(startDate));
            }
            if (scheduleType.isSetEndDate()) {
                Object endDate = scheduleType.getEndDate();
                layoutEntity.setEndDate(PageLayoutComponentHelper.getXMLDateTime(endDate));
            }
            // A present schedule always rewrites the priority, defaulting to 0 when none is given.
            // For example, 5 becomes "5" and then short 5; a value above 32767 makes Short.valueOf
            // throw NumberFormatException.
            BigInteger priority = scheduleType.getPriority();
            if (priority == null) {
                priority = BigInteger.ZERO;
            }
            layoutEntity.setPriority(Short.valueOf(priority.toString()));
        }

        // update the user data
        updateNameValuePairType(aLayoutNoun, layoutEntity);

        // The last update time is stamped on every update, even when no other field changed.
        layoutEntity.setLastUpdate(Calendar.getInstance().getTime());

        LOGGER.exiting(CLASSNAME, METHODNAME);
        return;
    }

    /**
     * Find for exiting default layouts within the specified device class and layout group and reset them to non-default layouts
     * Do this if we are about to upgrade a new layout to be the default layout
     * @param deviceClass
     * @param layoutGroup
     * @throws DataMediatorException
     */
    private void enforceResetExistingDefaultLayouts(String deviceClass, String layoutGroup) throws DataMediatorException {
        final String METHODNAME = "enforceResetExistingDefaultLayouts(String deviceClass, String layoutGroup)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { deviceClass, layoutGroup });
        }

        List<PageLayout> defaultLayouts = null;

        // Runs its own query, separate from the parent container, for the current defaults that
        // match both the device class and the layout group. It reads them with the
        // IBM_Layout_Update access profile so the rows come back ready to be changed and saved.
        SelectionCriteria anExpression = new SelectionCriteria();
        anExpression.setXPathKey("/Layout[(@deviceClass=) and (@layoutGroup=) and default]");
        anExpression.setAccessProfile("IBM_Layout_Update");
        anExpression.setXPathParameter(new RelationalExpression("deviceClass", deviceClass));
        anExpression.setXPathParameter(new RelationalExpression("layoutGroup", layoutGroup));
        PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);

        if (pdc != null) {
            // existing default layouts are returned
            defaultLayouts = pdc.getPhysicalObjects();
        }

        // When no container or no default layouts are returned, nothing is changed and nothing is
        // saved.
        if (defaultLayouts != null && defaultLayouts.isEmpty() == false) {

            // reset as non-default layout and save to repository
            if (defaultLayouts != null && defaultLayouts.isEmpty() == false) {

                // reset the previous default layout as a non-default layout
                for (PageLayout pageLayout : defaultLayouts) {

                    // Every matching layout is cleared. If the layout being updated is already the
                    // default, it may be among them, but update sets its flag back to "1" right
                    // after this call.
                    pageLayout.setIsdefault(Short.valueOf(STR_VALUE_FALSE));

                    if (LOGGER.isLoggable(Level.FINE)) {
                        String msg = "The Default layout is enfored to be updated to a new one. The existing layout with name '" + pageLayout.getName() + "' is changed to a non-default layout";
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, msg);
                    }
                }

                // save to DB
                pdc.save();
            }
        }

        LOGGER.exiting(CLASSNAME, METHODNAME);
        return;
    }

    /**
     * Deleting the base part is not handled here; this method only traces.
     */
    public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {

        String METHODNAME = "delete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }

        // do nothing
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /*
     * @see
     * com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectPartMediator
     * #getNounPartXPaths()
     */
    public String[] getNounPartXPaths() {
        // Returns the shared static array, so callers must not modify it.
        return XPATH;
    }

    /*
     * @see
     * com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractBusinessObjectPartMediatorImpl
     * #initializePhysicalDataContainer(java.util.Map)
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) {
        // Returns null because this part works on the parent's container; findPhysicalEntity reads
        // it through getParentPhysicalDataContainer.
        String METHODNAME = "initializePhysicalDataContainer";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });
        }

        // do nothing
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return null;

    }

    /*
     * @see
     * com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractBusinessObjectPartMediatorImpl
     * #resolveByExternalIdentifier()
     */
    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
        // Always false, so a layout is never resolved by its external name during a change;
        // findPhysicalEntity locates it by unique ID instead.
        String METHODNAME = "resolveByExternalIdentifier";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // this is disabled for updating layout
        return false;
    }

    /*
    * @see
    * com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectPartMediator
    * #validateCreate(java.lang.Object,java.lang.Object)
    */
    public List validateCreate(Object aNoun, Object aNounPart) throws DataMediatorException {
        // Returns null rather than an error list, in line with create doing nothing for this part.
        String METHODNAME = "validateCreate";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return null;
    }

    /**
     * @see
     * com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.
     * BusinessObjectPartMediator
     * #validateChange(java.lang.Object,java.lang.Object)
     */
    public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException {
        // Checks every rule and gathers all failures, so the caller receives the complete set of
        // errors in one list, which is empty when the change is valid.
        String METHODNAME = "validateChange";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }
        LayoutType layout = (LayoutType) aNoun;
        List validationErrors = new ArrayList();

        PageLayout pageLayout = (PageLayout) findPhysicalEntity(aNoun, aNounPart);
        String layoutName = null;
        LayoutExternalIdentifierType layoutExternalIdentifier = layout.getLayoutIdentifier().getExternalIdentifier();
        if (layoutExternalIdentifier != null) {
            // layout only supports external identifier at this point
            layoutName = layoutExternalIdentifier.getName();
        }

        // A missing external identifier also lands here, because the name stays null and is
        // reported as empty.
        if (layoutName == null || layoutName.isEmpty()) {
            // layout name shouldn't be null or empty
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_LAYOUT_NAME_EMPTY", null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        } else {
            // if user requested to change the layout name, verify that new name is unique for
            // specified layout's store
            if (!layoutName.equals(pageLayout.getName())) {
                SelectionCriteria anExpression = new SelectionCriteria();
                anExpression.setXPathKey("/Layout[LayoutIdentifier[ExternalIdentifier[(Name=) and StoreIdentifier[(UniqueID=)]]]]");
                anExpression.setAccessProfile(getUpdateAccessProfile());
                anExpression.setXPathParameter(new RelationalExpression("Name", layoutName));
                anExpression.setXPathParameter(new RelationalExpression("UniqueID", String.valueOf(pageLayout.getStoreentId())));
                PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);
                if ((pdc.getPhysicalObjects() != null) && (pdc.getPhysicalObjects().size() > 0)) {
                    // there is already a layout exist with given name
                    ApplicationError validateError = new ApplicationError((short) 0,
                                    "_APP_LAYOUT_NAME_ALREADY_EXISTS", new Object[] { layoutName }, LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
            }
        }

        String deviceClass = layout.getDeviceClass();
        // A blank device class counts as "not sent" and skips the check. The value is trimmed
        // before comparing, so " Mobile " matches a stored "Mobile", while any other value is
        // rejected because the device class cannot change.
        if (deviceClass != null && deviceClass.trim().length() > 0) {
            if ( pageLayout != null) {
                if (!deviceClass.trim().equals(pageLayout.getDeviceType())) {
                    //not allowed to update the device class
                    ApplicationError validateError = new ApplicationError((short) 0, "_APP_LAYOUT_DEVICE_CLASS_CAN_NOT_BE_UPDATED", null,
                                    LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
            }
        }

        String layoutGroup = layout.getLayoutGroup();
        // Same rule as the device class: a blank layout group is ignored, and a trimmed value that
        // differs from the stored group is rejected.
        if (layoutGroup != null && layoutGroup.trim().length() > 0) {
            if ( pageLayout != null) {
                if (!layoutGroup.trim().equals(pageLayout.getPageLayoutTypeId())) {
                    //not allowed to update the layout group
                    ApplicationError validateError = new ApplicationError((short) 0, "_APP_LAYOUT_GROUP_CAN_NOT_BE_UPDATED", null,
                                    LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
            }
        }

        LayoutScheduleType layoutScheduleType = layout.getSchedule();
        // Schedule errors are merged into the same list; validateSchedule returns an empty list
        // when no schedule is given.
        List<ApplicationError> layoutErrors = validateSchedule(layoutScheduleType);
        if (layoutErrors != null && !layoutErrors.isEmpty()) {
            validationErrors.addAll(layoutErrors);
        }
        
        // check state value
        String state = layout.getState();
        if (state != null) {
            // first check, state value should be supported
            String stateInternalValue = (String) ValueMappingService.getInstance("com.ibm.commerce.pagelayout").getInternalValue("PageLayoutState", state);
            try {
                // Parsed only to test that it is a valid short; the result is discarded.
                Short.parseShort(stateInternalValue);
            } catch (NumberFormatException numberFormatException) {
                // state value invalid
                validationErrors.add(new ApplicationError((short) 2, "_APP_LAYOUT_STATE_INVALID", new Object[] { state }, LOGGER.getResourceBundleName()));
            }

        }

        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

        return validationErrors;
    }

    /*
     * @see
     * com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectPartMediator
     * #validateDelete(java.lang.Object,java.lang.Object)
     */
    public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException {
        // Deletion of the base part needs no validation, and null is returned in place of an error
        // list.
        String METHODNAME = "validateDelete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }

        // none
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return null;
    }

    /*
     * @see
     * com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator
     * .AbstractBusinessObjectPartMediatorImpl
     * #findPhysicalEntity(java.lang.Object,java.lang.Object)
     */
    public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {
        // Looks up the layout by unique ID among the parent container's physical objects. It
        // returns null when there is no container, no object list or no object with a matching ID.
        // A unique ID that is not numeric makes Long.valueOf throw NumberFormatException.
        String METHODNAME = "findPhysicalEntity";
        LOGGER.entering(CLASSNAME, "findPhysicalEntity", aNoun);
        LayoutType aLayout = (LayoutType) aNoun;
        Long pageLayoutId = null;

        // use the layout's unique ID when it is set
        if (null != aLayout.getLayoutIdentifier().getUniqueID()) {
            pageLayoutId = Long.valueOf(aLayout.getLayoutIdentifier().getUniqueID());
        }

        PageLayout matchPhysicalLayout = null;

        PhysicalDataContainer pdc = getParentPhysicalDataContainer();
        List aListPhysicalLayout = null;
        if (pdc != null) {
            aListPhysicalLayout = pdc.getPhysicalObjects();

        }

        // Without a parent container or its object list there is nothing to search, so null is
        // returned.
        if (null == aListPhysicalLayout) {
            LOGGER.exiting(CLASSNAME, "findPhysicalEntity", matchPhysicalLayout);
            return matchPhysicalLayout;
        }

        Iterator objIter = aListPhysicalLayout.iterator();
        while (objIter.hasNext()) {
            PageLayout aPhysicalEntity = (PageLayout) objIter.next();

            // Compares the entity's long ID with the unboxed request ID; the loop stops at the
            // first match.
            if (aPhysicalEntity.getPageLayoutId() == pageLayoutId.longValue()) {
                // matched
                matchPhysicalLayout = aPhysicalEntity;
                break;
            }
        }
        LOGGER.exiting(CLASSNAME, "findPhysicalEntity", matchPhysicalLayout);
        return matchPhysicalLayout;
    }

    /**
     * Update or create name value pair type(s) from the specified noun part (e.g. layout noun)
     * 
     * @param aNoun
     *            The noun part that contains a name value pair type
     * @param aPhysicalEntity
     *            the physical entity that owns the name value pair type
     * @throws AbstractApplicationException
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {

        // Passes the user data fields to the inherited three-argument overload, which does the
        // per-field work; a noun without user data is left alone.
        String METHODNAME = "updateNameValuePairType";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
        }

        if (((LayoutType) aNoun).getUserData() != null) {
            updateNameValuePairType(((LayoutType) aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
        }

        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Validate schedule parameters
     * 
     * @param layoutScheduleType
     *            Layout Schedule
     * @return List of ApplicationError
     */
    private List<ApplicationError> validateSchedule(LayoutScheduleType layoutScheduleType) {

        String METHODNAME = "validateSchedule";
        LOGGER.entering(CLASSNAME, METHODNAME, layoutScheduleType);
        // A new list is built on every call and returned even when empty, so callers never receive
        // null from this method.
        List validationErrors = new ArrayList();

        // now, validate scheduling parameters
        if (layoutScheduleType != null) {

            // start date, end date, priority
            Object startDateObj = null;
            if (layoutScheduleType.isSetStartDate()) {
                startDateObj = layoutScheduleType.getStartDate();
            }

            Object endDateObj = null;
            if (layoutScheduleType.isSetEndDate()) {
                endDateObj = layoutScheduleType.getEndDate();
            }

            // Priority is read whether or not it was explicitly set; only a negative value is an
            // error, and zero is allowed.
            BigInteger priority = layoutScheduleType.getPriority();

            // priority
            if (priority != null && priority.compareTo(BigInteger.ZERO) < 0) {
                // priority should be >= 0
                ApplicationError validateError = new ApplicationError((short) 0,
                                "_APP_SCHEDULE_PRIORITY_SHOULD_BE_NON_NEGATIVE", new Object[] { priority }, LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }

            Date startDate = null;
            Date endDate = null;

            // start date
            if (startDateObj != null && startDateObj.toString().length() > 0) {
                // Empty date strings are skipped, as though no date was given. A null result from
                // the helper marks the format as invalid, and that date then takes no part in the
                // order check.
                startDate = PageLayoutComponentHelper.getXMLDateTime(startDateObj);
                if (startDate == null) {
                    // format not valid
                    ApplicationError validateError = new ApplicationError((short) 0,
                                    "_APP_SCHEDULE_START_DATE_INVALID", new Object[] { startDateObj }, LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }

            }

            // end date
            if (endDateObj != null && endDateObj.toString().length() > 0) {
                endDate = PageLayoutComponentHelper.getXMLDateTime(endDateObj);
                if (endDate == null) {
                    // format not valid
                    ApplicationError validateError = new ApplicationError((short) 0,
                                    "_APP_SCHEDULE_END_DATE_INVALID", new Object[] { endDateObj }, LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }

            }

            // crossing date check
            if (startDate != null && endDate != null && startDate.after(endDate)) {
                // The check runs only when both dates parsed. Equal dates pass because after() is
                // false; a start of the 10th with an end of the 5th is reported as an error.
                ApplicationError validateError = new ApplicationError((short) 0,
                                "_APP_SCHEDULE_END_DATE_AFTER_START_DATE", new Object[] { startDate, endDate }, LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        return validationErrors;
    }

}
