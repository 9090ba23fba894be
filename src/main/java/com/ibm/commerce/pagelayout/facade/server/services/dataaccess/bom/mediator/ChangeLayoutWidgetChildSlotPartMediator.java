package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.LayoutSlotIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot;

import commonj.sdo.DataObject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This mediator class is responsible for creating/updating/deleting PageLayoutWidgetSlot physical entity.
 */
@SuppressWarnings({"unchecked"})
public class ChangeLayoutWidgetChildSlotPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {


    /** The copyright message. */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The class name constant. */
    private static final String CLASSNAME = ChangeLayoutWidgetChildSlotPartMediator.class.getName();

    /**
     * Initialize the logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeLayoutWidgetChildSlotPartMediator.class);

    /** Extended XPath for business noun part. */
    private static final String[] XPATH = {"/Widget[]/ChildSlot[]"};


    /**
     * Initializes the PhysicalDataContainer contained in this mediator.  If the data is being retrieved,
     * this method should retrieve data from one or more Data Services for the entity the data mediator is
     * responsible for interacting with and populate a PhysicalDataContainer.  If an update is being made,
     * data access profiles may be used as well as subsequent queries to gather the extra information needed
     * to perform the update.
     *
     * @param mapNounPart used to for the PhysicalDataContainer mediator to understand what set of physical entities
     *            is to used to populate the PhysicalDataContainer.
     * @return PhysicalDataContainer the PhysicalDataContainer instance initialized by this method
     * @throws DataMediatorException thrown if an internal error occurs.
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(Map mapNounPart) throws DataMediatorException {

        final String METHODNAME = "initializePhysicalDataContainer";

        LOGGER.entering(CLASSNAME, METHODNAME, mapNounPart);

        PhysicalDataContainer pdc = null;                                    // the return object

        List identifiers = new ArrayList();      // the list of identifiers for all layoutSlots in the given map

        Collection values = mapNounPart.values();
        Iterator<List> valueIterator = values.iterator();

        while (valueIterator.hasNext()) {

            List<LayoutSlotType> slotList = valueIterator.next();

            if (slotList != null && slotList.size() > 0) {

                for (LayoutSlotType slotType : slotList) {

                    if (slotType != null && slotType.getSlotIdentifier() != null) {
                        // Only slots that already carry a UniqueID are collected; slots known only
                        // by name add nothing, and if no slot has one, an empty container is
                        // returned.
                        String slotUniqueId = slotType.getSlotIdentifier().getUniqueID();
                        if (slotUniqueId != null) {
                            identifiers.add(slotUniqueId);
                        }
                    }
                }
            }
        }

        // prepare to call data service
        if (identifiers != null && identifiers.size() > 0) {

            SelectionCriteria query = new SelectionCriteria();

            // All collected ids go into a single query through one RelationalExpression, so the
            // container holds every slot that this request refers to by id.
            query.setXPathKey("/Layout[Widget[ChildSlot[SlotIdentifier(UniqueID=)]]]");
            query.setAccessProfile(getUpdateAccessProfile());

            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    "initializePhysicalDataContainer",
                    "have resolved unique ids");

            query.setXPathParameter(
                    new RelationalExpression("UniqueID", identifiers));

            // retrieve objects based on the query
            pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout")
                    .getPhysicalDataContainer(query);

        } else {

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE,
                        CLASSNAME,
                        "initializePhysicalDataContainer",
                        "No available identifier, so get empty pdc.");
            }

            // Nothing further to read here. Return an empty container
            pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout")
                    .getEmptyPhysicalDataContainer();

        }

        LOGGER.exiting(CLASSNAME, METHODNAME, pdc);

        return pdc;
    }


    /**
     * Resolves a part by its external identifier. This method is responsible for populating an ExterrnalIdentifier
     * business object part into a UniqueIdentifier business object part.  It uses the ExternalIdentifier object
     * to set the value of the UniqueIdentifier business object's attribute to the value of a physical entity's
     * identifier.  Use the following steps to create a business mediator :
     * <ul>
     * <li>check if the UniqueID is already set in the noun part</li>
     * <li>if not, do a select of the PageLayoutWidgetSlot using the combination of Name and PageLayoutId</li>
     * <li>if one is found, then set the TheUniqueID to the UniqueID of the prefectching physical entity</li>
     * </ul>
     *
     * @param noun the root of the business object
     * @param nounPart the part of the business object that is being acted; must be the same type as the extended xpath
     * @return a flag indicating if this object part was resolved using the external identifier info
     * @throws DataMediatorException if the data store which is being accessed has not been initialized
     */
    protected boolean resolveByExternalIdentifier(Object noun, Object nounPart)
            throws DataMediatorException {

        final String METHODNAME = "resolveByExternalIdentifier";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});
        }

        // cast the nounPart down to its actual type
        LayoutSlotType layoutSlot = (LayoutSlotType) nounPart;
        // The slot identifier must not be null here; getUniqueID is called on it without a check.
        LayoutSlotIdentifierType layoutSlotIdentifier = layoutSlot.getSlotIdentifier();

        //If layoutSlotId is provided
        if (layoutSlotIdentifier.getUniqueID() != null) {

            //Validate it
            try {
                // The UniqueID is parsed only to reject non-numeric ids early; the parsed value is
                // not used.
                Long.parseLong(layoutSlotIdentifier.getUniqueID());
            } catch (NumberFormatException e) {
                throw new DataMediatorException("_APP_WIDGET_CHILD_SLOT_ID_INVALID",
                        new Object[] {layoutSlotIdentifier.getUniqueID()},
                        CLASSNAME,
                        METHODNAME);
            }

            LOGGER.exiting(CLASSNAME, METHODNAME, true);

            // Once a UniqueID is given, the part counts as resolved and the name lookup below is
            // skipped, even if no row has that id.
            return true;
        }

        boolean resolved = false;

        String slotName = layoutSlotIdentifier.getName();

        // cast the noun down to its actual type
        LayoutType layout = (LayoutType) noun;

        String pageLayoutId = layout.getLayoutIdentifier().getUniqueID();

        // The lookup by name runs only when both the slot name and the layout's UniqueID are
        // non-empty; otherwise the method returns false.
        if (slotName != null && pageLayoutId != null && !slotName.isEmpty() && !pageLayoutId.isEmpty()) {

            SelectionCriteria anExpression = new SelectionCriteria();
            anExpression.setXPathKey("/Layout[LayoutIdentifier[(UniqueID=)] and Widget[ChildSlot[SlotIdentifier(Name=)]]]");
            anExpression.setAccessProfile(getUpdateAccessProfile());

            anExpression.setXPathParameter(new RelationalExpression("UniqueID", pageLayoutId));
            anExpression.setXPathParameter(new RelationalExpression("Name", slotName));

            // create a data container to get the physical resource info
            PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(
                    anExpression);

            if (pdc != null) {

                List<PageLayoutWidgetSlot> pageLayoutWidgetSlotList = pdc.getPhysicalObjects();

                if (pageLayoutWidgetSlotList != null && pageLayoutWidgetSlotList.size() > 0) {

                    // When more than one row matches, the first row in the result is used.
                    PageLayoutWidgetSlot pageLayoutWidgetSlot = pageLayoutWidgetSlotList.get(0);

                    Long pageLayoutWidgetSlotId = pageLayoutWidgetSlot.getPageLayoutWidgetSlotId();

                    // Store away the primary key for access later
                    layoutSlot.getSlotIdentifier().setUniqueID(String.valueOf(pageLayoutWidgetSlotId));

                    resolved = true;
                }

            }

        }

        LOGGER.exiting(CLASSNAME, METHODNAME, resolved);

        return resolved;
    }


    /**
     * Creates a new instance of the physical entity and update the UniqueIdentifier of its layoutSlot's comressponded
     * noun part with the new value of physical entity identifier.
     * <ul>
     * <li>Get the LayoutId of the layoutSlot from its noun</li>
     * <li>Get the UniqueID of widget as its Id of parent WidgetId</li>
     * <li>Set id, pageLayoutId, pageWidgetLayoutId, adminName(Name)</li>
     * <li>update the UniqueID of layoutSlot's slotIdentifier with the newly generated widgetSlotId</li>
     * <li>Set SlotType and property list as needed.</li>
     * </ul>
    *
     * @param noun the root of the business object this mediator is responsible for
     * @param nounPart the part of the business object that is being acted; must be the same type as the extended xpath
     * @exception DataMediatorException if the data store which is being accessed has not been initialized
     */
    public void create(Object noun, Object nounPart)
            throws AbstractApplicationException {

        final String METHODNAME = "create";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});
        }

        // cast the noun down to its actual type
        LayoutType layout = (LayoutType) noun;

        // the LayoutId
        Long pageLayoutId = Long.valueOf(layout.getLayoutIdentifier().getUniqueID());

        // cast the nounPart down to its actual type
        LayoutSlotType slot = (LayoutSlotType) nounPart;

        // The parent widget is the SDO container of the slot, so the slot must still be attached
        // to its widget, and that widget must have a numeric UniqueID.
        WidgetType parentWidget = (WidgetType) ((DataObject) slot).getContainer();

        // the pageLayoutWidgetId
        Long pageLayoutWidgetId = Long.valueOf(parentWidget.getWidgetIdentifier().getUniqueID());

        // Use DataObject to represents the business noun object corresponding to its physical entity identifier
        PhysicalDataContainer pdc = getPhysicalDataContainer();

        PageLayoutWidgetSlot layoutWidgetSlot =
            (PageLayoutWidgetSlot) pdc.createPhysicalObject(null, PageLayoutWidgetSlot.class);

        // Set the LayoutWidgetSlotId
        Long pageWidgetSlotId = pdc.getNextPrimaryKey(PageLayoutWidgetSlot.class);
        layoutWidgetSlot.setPageLayoutWidgetSlotId(pageWidgetSlotId);

        // Set the PageLayoutId
        layoutWidgetSlot.setPageLayoutId(pageLayoutId);

        // Set the PageLayoutWidgetId
        layoutWidgetSlot.setPageLayoutWidgetId(pageLayoutWidgetId);

        // Set the AdminName
        LayoutSlotIdentifierType slotIdentifier = slot.getSlotIdentifier();
        String adminName = slotIdentifier.getName();
        layoutWidgetSlot.setAdminName(adminName);

        // update the UniqueID of layoutSlot's slotIdentifier with the newly generated widgetSlotId
        slotIdentifier.setUniqueID(String.valueOf(pageWidgetSlotId));

        // Set the SlotId
        layoutWidgetSlot.setSlotId(slot.getInternalSlotId());

        // Set the corresponded SlotType value
        String slotType = slot.getSlotType();
        // If no slot type is given, the slot type field on the new entity is left unset.
        if (slotType != null) {
            String externalNameOfSlotType = "SlotType";

            String slotTypeInternalValue = (String) ValueMappingService.getInstance("com.ibm.commerce.pagelayout")
                    .getInternalValue(externalNameOfSlotType, slotType);

            // Short.valueOf throws if the mapping gives no value or a value outside the short
            // range; an unmapped slot type therefore fails the create.
            layoutWidgetSlot.setSlotType(Short.valueOf(slotTypeInternalValue));
        }

        // Compose the properties map which has been set to the layoutSlot and set to the entity
        Map<String, String> positionProperty = slot.getPositionProperty();
        // Properties are stored only when the map has at least one entry; validateCreate reports
        // an error for an empty map before this step.
        if (positionProperty != null && !positionProperty.isEmpty()) {
            String properties = composeWidgetSlotProperties(positionProperty);

            layoutWidgetSlot.setProperties(properties);
        }

        // Every create, update and delete ends by touching the layout, so any child slot change
        // moves the layout's last update time forward.
        touchLayout(layout);

        LOGGER.exiting(CLASSNAME, METHODNAME);
    }


    /**
     * Update the update time of this layout
     *
     * @param layout the layout containing the LayoutSlotType noun part
     */
    private void touchLayout(LayoutType layout) {

        // The timestamp is set on the parent mediator's container, not this one, so the layout row
        // is saved in the same commit as the slot change.
        PhysicalDataContainer pdc = getParentPhysicalDataContainer();

        String pageLayoutId = layout.getLayoutIdentifier().getUniqueID();

        if (pageLayoutId != null && !pageLayoutId.isEmpty()) {

            List<PageLayout> layoutList = pdc.getPhysicalObjects();

            if (layoutList != null && layoutList.size() > 0) {

                Iterator iterator = layoutList.iterator();

                while (iterator.hasNext()) {

                    PageLayout pageLayout = (PageLayout) iterator.next();

                    // Long.valueOf throws NumberFormatException when the layout's UniqueID is not
                    // numeric; the check above only guards against null and empty.
                    if (Long.valueOf(pageLayoutId).equals(pageLayout.getPageLayoutId())) {
                        pageLayout.setLastUpdate(new Timestamp(System.currentTimeMillis()));
                        break;
                    }
                }
            }
        }
    }


    /**
     * Composes the widget slot from a hash map to a string.
     *
     * @param propertyMap the widget slot properties in a hash map It contains key-value pairs.
     * @return the properties string of this widget slot.
     */
    protected String composeWidgetSlotProperties(Map<String, String> propertyMap) {

        final String METHODNAME = "composeWidgetSlotProperties";

        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {propertyMap});

        StringBuffer propertyBuffer = new StringBuffer();

        // Compose the properties map which has been set to the layoutSlot and set to the entity
        Set<String> keys = propertyMap.keySet();
        // The pair order follows the map's own iteration order, so a map with no fixed order can
        // give a different string for the same pairs.
        Iterator<String> keyIters = keys.iterator();

        while (keyIters.hasNext()) {
            String key = keyIters.next();

            String value = propertyMap.get(key);

            // Each pair is written as key:value, and the pairs are joined by semicolons with no
            // trailing separator; for example {a=1, b=2} gives "a:1;b:2". Keys and values are not
            // escaped, so a colon or semicolon inside them is written as is. A null value is
            // written as "null".
            propertyBuffer.append(key + ":" + value);

            // The separator goes in only when another key follows, so a single pair gives "a:1"
            // and an empty map gives "".
            if (keyIters.hasNext()) {
                propertyBuffer.append(";");
            }
        }

        LOGGER.exiting(CLASSNAME, METHODNAME);

        return propertyBuffer.toString();
    }


    /**
     * Performs the delete of the object contained in the nounPart.
     *
     * @param noun the root of the business object this mediator is responsible for
     * @param nounPart the part of the business object that is being acted; must be the same type as the extended xpath
     * @exception DataMediatorException if the data store which is being accessed has not been initialized
     */
    public void delete(Object noun, Object nounPart)
            throws AbstractApplicationException {

        final String METHODNAME = "delete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});
        }

        // Cast the physical object to the appropriate entity type
        PageLayoutWidgetSlot widgetSlot = (PageLayoutWidgetSlot) findPhysicalEntity(noun, nounPart);

        //Remove the entity to physical data container, so it will be deleted on the commit
        getPhysicalDataContainer().removePhysicalObject(widgetSlot);

        touchLayout((LayoutType) noun);

        LOGGER.exiting(CLASSNAME, METHODNAME);
    }


    /**
     * Finds the physical entity corresponding to the object contained in the nounPart.
     * The physical entity can be found by using its LayoutId, parent WidgetId and AdminName
     * from the business object corresponding to this mediator.
     *
     * @param noun the root of the business object this mediator is responsible for
     * @param nounPart the part of the business object that is being acted; must be the same
     *            type as the extended xpath
     * @return the matching entity, or null if none is found
     * @exception AbstractApplicationException if the data store which is being accessed has not been initialized
     */
    public Object findPhysicalEntity(Object noun, Object nounPart)
            throws AbstractApplicationException {

        final String METHODNAME = "findPhysicalEntity";

        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});

        // cast the noun down to its actual type
        LayoutType layout = (LayoutType) noun;

        // the LayoutId
        Long pageLayoutId = Long.valueOf(layout.getLayoutIdentifier().getUniqueID());

        // cast the nounPart down to its actual type
        LayoutSlotType layoutSlot = (LayoutSlotType) nounPart;

        String slotName = layoutSlot.getSlotIdentifier().getName();

        // the parent widget of the slot
        WidgetType parentWidget = (WidgetType) ((DataObject) layoutSlot).getContainer();
        String widgetUniqueId = parentWidget.getWidgetIdentifier().getUniqueID();

        PageLayoutWidgetSlot match = null;

        //  call the data container for checking if a WidgetSlot of the same LayoutId, WidgetId and Name exists in the data layer
        List aListLayoutSlot = getPhysicalDataContainer().getPhysicalObjects();

        if (aListLayoutSlot != null) {

            Iterator objIter = aListLayoutSlot.iterator();

            PageLayoutWidgetSlot pageLayoutWidgetSlot;

            while (objIter.hasNext()) {

                pageLayoutWidgetSlot = (PageLayoutWidgetSlot) objIter.next();

                // getPageLayoutId() is compared to a long with ==, so a match needs the same
                // numeric id, not the same object; the admin name is compared with equals and is
                // case sensitive.
                if ((pageLayoutWidgetSlot.getPageLayoutId() == pageLayoutId.longValue()) &&
                    (widgetUniqueId == null
                        || widgetUniqueId.equals(String.valueOf(pageLayoutWidgetSlot.getPageLayoutWidgetId()))) &&
                    (pageLayoutWidgetSlot.getAdminName().equals(slotName))) {
                    match = pageLayoutWidgetSlot;

                    break;
                }
            }
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, match);

        return match;
    }


    /**
     * Returns the location, in terms of the business object graph, where the object parts
     * belong.  This location uses the business object name as the root and follows the path
     * through the object parts to arrive at the location of the part(s) this Part Handler
     * serves.
     *
     * @return a list of xpaths represents the parts or empty if the root is the part
     */
    public String[] getNounPartXPaths() {
        // This is the same array instance on every call, so callers must not change it.
        return XPATH;
    }


    /**
     * Updates the business object represented by the object part with persistent data.  This
     * will include, but is not limited to, updating the persistent store, retrieving any database
     * generated identifiers and modifying any data in the business object part itself.  It might
     * also be responsible for data transformations.
     * <ul>
     * <li>Cast the nounPart to its actual type</li>
     * <li>Call findPhysicalEntity to retrieve the actual entity</li>
     * <li>set the new SlotId, SlotType and properties map to the PageLayoutWidgetSlot entity</li>
     * </ul>
     *
     * @param noun the root of the business object this mediator is responsible for
     * @param nounPart the part of the business object which has been updated
     */
    public void update(Object noun, Object nounPart)
            throws AbstractApplicationException {

        final String METHODNAME = "update";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});
        }

        // cast the nounPart down to its actual type
        LayoutSlotType layoutSlot = (LayoutSlotType) nounPart;

        //call findPhysicalEntity to retrieve the actual entity
        PageLayoutWidgetSlot pageLayoutWidgetSlotEntity = (PageLayoutWidgetSlot) findPhysicalEntity(noun, nounPart);

        String interalSlotId = layoutSlot.getInternalSlotId();
        // A null internal slot id, slot type or property map leaves the stored value unchanged, so
        // a partial update keeps the existing fields.
        if (interalSlotId != null) {
            pageLayoutWidgetSlotEntity.setSlotId(interalSlotId);
        }

        String slotType = layoutSlot.getSlotType();
        if (slotType != null) {
            String externalNameOfSlotType = "SlotType";

            String slotTypeInternalValue = (String) ValueMappingService.getInstance("com.ibm.commerce.pagelayout")
                    .getInternalValue(externalNameOfSlotType, slotType);

            // The external slot type is turned into its stored short value through the value
            // mapping, the same way as in create.
            pageLayoutWidgetSlotEntity.setSlotType(Short.valueOf(slotTypeInternalValue));
        }

        // Get the properties map which has been set to the layoutSlot and set to the entity
        Map<String, String> positionProperty = layoutSlot.getPositionProperty();

        if (positionProperty != null && !positionProperty.isEmpty()) {
            String properties = composeWidgetSlotProperties(positionProperty);

            pageLayoutWidgetSlotEntity.setProperties(properties);
        }

        touchLayout((LayoutType) noun);

        LOGGER.exiting(CLASSNAME, METHODNAME);
    }


    /**
     * Validates the change to the nounPart.
     * <ul>
     * <li>Cast the nounPart to its actual type</li>
     * <li>Get the LayoutWidgetSlot entity using findPhysicalEntity method</li>
     * <li>if there is no WidgetSlot found, then the ChangeableChildSlot does not exist and an error should be
     * reported with the slot name and widget name</li>
     * </ul>
     *
     * @param noun the root of the business object this mediator is responsible for
     * @param nounPart a part of the business object with a part name that is provided in the implementation of this
     *            method; must be the same type as the extended xpath
     * @return a list of ApplicationErrors
     * @throws AbstractApplicationException if an internal error occurs
     */
    public List validateChange(Object noun, Object nounPart)
            throws AbstractApplicationException {

        final String METHODNAME = "validateChange";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});
        }

        // the list of error messages
        List validationErrors = new ArrayList();

        // cast the nounPart down to its actual type
        LayoutSlotType layoutSlot = (LayoutSlotType) nounPart;

        String slotName = layoutSlot.getSlotIdentifier().getName();

        // cast the parent object down to its actual type
        WidgetType widget = (WidgetType) ((DataObject) layoutSlot).getContainer();

        PageLayoutWidgetSlot entity = (PageLayoutWidgetSlot) findPhysicalEntity(noun, nounPart);

        // if there is no WidgetSlot found, then the ChangeableChildSlot does not exist and an exception should be reported
        if (entity == null) {
            // The error names both the slot and its parent widget, so the widget name is read even
            // though the lookup itself does not use it.
            ApplicationError validateError =  new ApplicationError((short) 0,
                    "_APP_WIDGET_CHILD_SLOT_DOES_NOT_EXIST",
                    new Object[] {slotName, widget.getWidgetIdentifier().getName()},
                    LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

        // return a list of all error messages
        return validationErrors;
    }


    /**
     * Validates the creation of the nounPart. Make sure we are not creating duplicate ChildSlot under Widget.
     * <ul>
     * <li>Cast the nounPart to its actual type</li>
     * <li>check if Name null or not provided</li>
     * <li>check if InternalId null or not provided</li>
     * <li>check if there is property specified, at least one property should be specified</li>
     * <li>check if the ChildSlot exists</li>
     * <li>if everything in order, return an empty list.</li>
     * </ul>
     *
     * @param noun the root of the business object this mediator is responsible for
     * @param nounPart a part of the business object with a part name that is provided in the implementation of this
     *            method; must be the same type as the extended xpath
     * @return a list of ApplicationErrors
     * @throws AbstractApplicationException if an internal error occurs
     */
    public List validateCreate(Object noun, Object nounPart)
            throws AbstractApplicationException {

        final String METHODNAME = "validateCreate";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});
        }

        // the list of error messages
        List validationErrors = new ArrayList();

        // cast the nounPart down to its actual type
        LayoutSlotType layoutSlot = (LayoutSlotType) nounPart;

        // cast the parent object down to its actual type
        WidgetType widget = (WidgetType) ((DataObject) layoutSlot).getContainer();
        String widgetName = widget.getWidgetIdentifier().getName();

        // Check if Name null or not provided
        String slotName = layoutSlot.getSlotIdentifier().getName();
        // Only null is rejected here; an empty name passes this check.
        if (slotName == null) {
            ApplicationError validateError =  new ApplicationError((short) 0,
                    "_APP_WIDGET_CHILD_SLOT_NAME_EMPTY",
                    null,
                    LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
        }

        // Check if InternalId null or not provided
        String slotInternalId = layoutSlot.getInternalSlotId();
        if (slotInternalId == null) {
            ApplicationError validateError =  new ApplicationError((short) 0,
                    "_APP_WIDGET_CHILD_SLOT_INTERNAL_ID_EMPTY",
                    null,
                    LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
        }

        // check if there is property specified, at least one property should be specified
        Map<String, String> layoutSlotPropertyMap = layoutSlot.getPositionProperty();

        // A null map and an empty map are both rejected, because at least one position property is
        // required.
        if (layoutSlotPropertyMap == null || layoutSlotPropertyMap.isEmpty()) {
            ApplicationError validateError =  new ApplicationError((short) 0,
                    "_APP_WIDGET_CHILD_SLOT_POSITION_PROPERTY_MAP_EMPTY",
                    new Object[] {widgetName},
                    LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
        }

        // check if the ChildSlot exists
        Object physicalEntity = findPhysicalEntity(noun, nounPart);

        // if there is another instance found, then the ChangeableChildSlot already exists and an exception should be reported
        if (physicalEntity != null) {
            // A slot with the same layout id, widget id and name already in the container counts as a
            // duplicate.
            ApplicationError validateError =  new ApplicationError((short) 0,
                    "_APP_WIDGET_CHILD_SLOT_ALREADY_EXISTS",
                    new Object[] {slotName, widgetName},
                    LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

        // return a list of all error messages
        return validationErrors;
    }


    /**
     * Validates the delete of the nounPart. Make sure we are deleting an existing Widget ChildSlot.
     * <ul>
     * <li>Cast the nounPart to its actual type</li>
     * <li>Get the LayoutWidgetSlot entity using findPhysicalEntity method</li>
     * <li>if there is no WidgetSlot found, then the ChangeableChildSlot does not exist and an error should be
     * reported</li>
     * </ul>
     *
     * @param noun the root of the business object this mediator is responsible for
     * @param nounPart a part of the business object with a part name that is provided in the implementation of this
     *            method; must be the same type as the extended xpath
     * @return a list of ApplicationErrors
     * @throws AbstractApplicationException if an internal error occurs
     */
    public List validateDelete(Object noun, Object nounPart)
            throws AbstractApplicationException {

        final String METHODNAME = "validateDelete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});
        }

        // the list of error messages
        List validationErrors = new ArrayList();

        // cast the nounPart down to its actual type
        LayoutSlotType layoutSlot = (LayoutSlotType) nounPart;

        String slotName = layoutSlot.getSlotIdentifier().getName();

        // cast the parent object down to its actual type
        WidgetType widget = (WidgetType) ((DataObject) layoutSlot).getContainer();

        PageLayoutWidgetSlot entity = (PageLayoutWidgetSlot) findPhysicalEntity(noun, nounPart);

        // if there is no WidgetSlot found, then the ChangeableChildSlot does not exist and an exception should be reported
        if (entity == null) {
            // Deleting a slot that does not exist is reported as a validation error rather than
            // thrown.
            ApplicationError validateError =  new ApplicationError((short) 0,
                    "_APP_WIDGET_CHILD_SLOT_DOES_NOT_EXIST",
                    new Object[] {slotName, widget.getWidgetIdentifier().getName()},
                    LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

        // return a list of all error messages
        return validationErrors;
    }

}
