/*
 * Maps logical SDO nouns onto physical data objects for create and delete requests. create passes
 * the noun to mediator_utilities.changeNounPart and keeps the returned PhysicalSDOContext keyed by
 * that noun. applyChanges later saves every kept context, so nothing from create is saved until
 * applyChanges runs. delete issues a delete through the same utilities for each physical object in
 * the current container. Part mediators come from the superclass when it has one, otherwise from
 * the subclass factory, and UserData name/value pairs reach physical objects through the
 * configured attribute mapping.
 */
package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.sdo.SDOInternalHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.Collection;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

public abstract class ChangeMediator extends AbstractChangeBusinessObjectMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeMediator.class);

    protected long creation_time = 0;

    protected long instance_counter = 0;

    /**
     * Every create, delete, applyChanges, initializePhysicalDataContainer and findPhysicalEntity
     * call dereferences this, so it must be set before any of them runs. In findPhysicalEntity the
     * resulting exception is caught and shows up as a null result.
     */
    protected MediatorUtilities mediator_utilities;

    /**
     * Per-instance map from class to change mediator; create copies its entries into each new
     * PhysicalSDOContext, so entries added here after a create do not reach that context.
     */
    protected Map<Class, ChangeMediator> change_mediator_mapping = new HashMap<Class, ChangeMediator>();

    /**
     * Filled by create and read by applyChanges, keyed by the noun object passed to create. A
     * second create with an equal noun replaces the earlier context, so only the last one is
     * saved. This class never clears the map, and the getter returns the live map rather than a
     * copy.
     */
    private Map noun_to_physical_SDO_context = new HashMap();

    public Map getNounToPhysicalSDOContextMapping() {
        return noun_to_physical_SDO_context;
    }

    public void create(Object aNoun) throws AbstractApplicationException {
        final String METHODNAME = "create";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(this.getClass().getName(), METHODNAME, new Object[] {aNoun});
        }

        // The noun must be an SDO DataObject; any other type fails here with a ClassCastException.
        DataObject logical_sdo = (DataObject) aNoun;

        // changeNounPart takes a list of nouns, so the single noun is wrapped in a one-element
        // list.
        List noun_list = new Vector();

        noun_list.add(logical_sdo);

        PhysicalSDOContext c = new PhysicalSDOContext();

        c.mediator_utilities = mediator_utilities;

        // The context gets its own copy of the class-to-mediator entries to use while it builds
        // the physical objects.
        c.change_mediator_mapping.putAll(change_mediator_mapping);

        // The null parent and trailing null argument are passed as is. The returned map's values
        // are the contexts produced for the noun list.
        Map m = mediator_utilities.changeNounPart(c, null, noun_list, "create", null);

        // A null or empty result means no physical context was produced, so nothing is stored and
        // applyChanges will have nothing to save for this noun. This early return also skips the
        // exit trace.
        if (m == null || m.size() <= 0) {
            return;
        } else {
            // The created context is kept here and saved later in applyChanges()
            PhysicalSDOContext created_physical_sdo_context = (PhysicalSDOContext) m.values()
                            .toArray()[0];

            if (created_physical_sdo_context != null) {
                // Only a non-null context is stored, so applyChanges never receives a null context
                // from create.
                noun_to_physical_SDO_context.put(aNoun, created_physical_sdo_context);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(this.getClass().getName(), METHODNAME);
            }

            return;
        }
    }

    public void change(Object aNoun) throws AbstractApplicationException {

        final String METHODNAME = "change";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(this.getClass().getName(), METHODNAME, new Object[] {aNoun});
        }

        // The check's result is discarded, so the exiting trace on the next line is written
        // whether or not tracing is enabled. This method does no work beyond tracing.
        LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        LOGGER.exiting(this.getClass().getName(), METHODNAME);
    }

    public void delete(Object aNoun) throws AbstractApplicationException {

        final String METHODNAME = "delete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(this.getClass().getName(), METHODNAME, new Object[] {aNoun});
        }

        // The deletion covers the physical objects already loaded into the current container, not
        // objects looked up from aNoun.
        PhysicalDataContainer physical_data_container = getPhysicalDataContainer();

        List l = physical_data_container.getPhysicalObjects();

        // a copy: each delete removes its object from the container's list
        Iterator it = new ArrayList(l).iterator();

        while (it.hasNext()) {
            // Each element is cast to DataObject, so the container's physical objects must all be
            // SDO data objects.
            Object physical_object = it.next();

            // A fresh context is built per object so that each delete carries only its own
            // physical SDO and the shared container.
            PhysicalSDOContext c = new PhysicalSDOContext();

            c.physical_sdo = (DataObject) physical_object;

            c.mediator_utilities = mediator_utilities;

            c.physical_data_container = physical_data_container;

            // The result map is ignored for deletes. Nothing is recorded for applyChanges, so the
            // saving of deletions is left to mediator_utilities and the container.
            mediator_utilities.changeNounPart(c, null, null, "delete", null);

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(this.getClass().getName(), METHODNAME);
        }
    }

    public List validateCreate(Object aNoun) throws AbstractApplicationException {

        final String METHODNAME = "validateCreate";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(this.getClass().getName(), METHODNAME, new Object[] {aNoun});
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(this.getClass().getName(), METHODNAME);
        }

        // Returns null and performs no checks in this class.
        return null;
    }

    public List validateChange(Object aNoun) throws AbstractApplicationException {

        final String METHODNAME = "validateChange";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(this.getClass().getName(), METHODNAME, new Object[] {aNoun});
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(this.getClass().getName(), METHODNAME);
        }

        return null;
    }

    public List validateDelete(Object aNoun) throws AbstractApplicationException {

        final String METHODNAME = "validateDelete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(this.getClass().getName(), METHODNAME, new Object[] {aNoun});
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(this.getClass().getName(), METHODNAME);
        }

        return null;
    }

    public void applyChanges() throws AbstractApplicationException {

        final String METHODNAME = "applyChanges";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(this.getClass().getName(), METHODNAME);
        }

        // This is the live values view of the map, so iteration follows HashMap order, not the
        // order in which create calls were made.
        Collection created_physical_sdo_contexts = noun_to_physical_SDO_context.values();

        Iterator it = null;

        if (created_physical_sdo_contexts != null) {
            it = created_physical_sdo_contexts.iterator();
        }

        while (it != null && it.hasNext()) {

            PhysicalSDOContext created_physical_sdo_context = (PhysicalSDOContext) it.next();

            if (created_physical_sdo_context != null) {
                // Each stored context is saved once per applyChanges call. Because the map is not
                // cleared, a second call saves the same contexts again.
                mediator_utilities.savePhysicalSDOContext(created_physical_sdo_context);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(this.getClass().getName(), METHODNAME);
        }
    }

    public ChangeBusinessObjectPartMediator getChangeNounPartMediator(
                    Map aNounPartMap) throws AbstractApplicationException {
        ChangeBusinessObjectPartMediator mediator = null;
        try {
            // Any exception from the superclass lookup is treated the same as finding no mediator,
            // so control falls through to the subclass factory.
            mediator = super.getChangeNounPartMediator(aNounPartMap);
        } catch (Exception e) {
            mediator = null;
        }
        if (mediator != null) {
            // A mediator from the superclass is returned as is and is not initialized here.
            return mediator;
        } else {
            mediator = createChangeNounBasePartMediator();
        }
        try {
            if (mediator != null) {
                // Only the factory-made mediator is initialized, with the noun part map and the
                // current physical data container. A null from the factory is returned as null.
                mediator.initialize(aNounPartMap, getPhysicalDataContainer());
            }
            return mediator;
        } catch (AbstractApplicationException e) {
            // Application and runtime exceptions pass through unchanged. Only other checked
            // exceptions are wrapped.
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // This is problem in that it will not be localized...
            throw new CeladonDataMediatorException(e.getLocalizedMessage(), null, null);
        }
    }

    /**
     * Called by the getChangeNounPartMediator method when the superclass provides no mediator for
     * the given noun part map. Subclasses supply the mediator to use in that case.
     */
    public abstract ChangeBusinessObjectPartMediator createChangeNounBasePartMediator();

    /**
     * Finds the physical entity for the given noun using the mediator utilities and the current
     * physical data container. Returns null if the lookup fails.
     * 
     * @param noun The logical object related to the physical entity.
     * @return The physical entity that represents the logical object, or null.
     * @throws DataMediatorException If an error occurs.
     * @see AbstractChangeBusinessObjectMediatorImpl
     */
    public Object findPhysicalEntity(Object noun) throws DataMediatorException {
        final String METHODNAME = "findPhysicalEntity";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(this.getClass().getName(), METHODNAME, new Object[] {noun});
        }

        Object ob = null;
        try {
            // The third argument is passed as null.
            ob = mediator_utilities.findPhysicalEntity(noun, getPhysicalDataContainer(), null);
        } catch (Exception e) {
            // Callers cannot tell a lookup failure from a noun that has no physical entity,
            // because both give null.
            ob = null;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(this.getClass().getName(), METHODNAME);
        }

        return ob;
    }

    protected PhysicalDataContainer initializePhysicalDataContainer(List nouns)
                    throws DataMediatorException {

        final String METHODNAME = "initializePhysicalDataContainer";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(this.getClass().getName(), METHODNAME, new Object[] {nouns});
        }

        // The container is built entirely by the mediator utilities from the given nouns. This
        // method adds only trace logging.
        PhysicalDataContainer physical_data_container = mediator_utilities
                        .initializePhysicalDataContainer(nouns);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(this.getClass().getName(), METHODNAME);
        }

        return physical_data_container;

    }

    protected boolean resolveByExternalIdentifier(Object aNoun) throws Exception {
        // Always false in this class. Subclasses can override it to resolve the noun by external
        // identifier.
        return false;
    }

    /**
     * Copies the UserData name/value pairs of the logical entity, if it has any, onto the physical
     * entity.
     * 
     * @param aLogicalEntity the logical noun part
     * @param aPhysicalEntity the physical data object to update
     * @param physical_data_container the physical data container in use
     * @throws AbstractApplicationException if the update fails
     */
    protected void updatePhysicalSDOFromNounPartUserData(DataObject aLogicalEntity,
                    DataObject aPhysicalEntity, PhysicalDataContainer physical_data_container)
                                    throws AbstractApplicationException {

        final String METHODNAME = "updatePhysicalSDOFromNounPartUserData";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(this.getClass().getName(), METHODNAME, new Object[] {aLogicalEntity,
                            aPhysicalEntity});
        }

        Property property;
        try {
            // An exception from the property lookup and a null property are both treated as having
            // no UserData, and neither is reported.
            property = aLogicalEntity.getType().getProperty("UserData");
        } catch (Exception e) {
            // The business object has no UserData property, so there is nothing to update
            return;
        }
        if (property == null) {
            // This early return also skips the exit trace.
            return;
        }

        // The UserData value must be a UserDataType, or the cast throws a ClassCastException to
        // the caller.
        UserDataType userData = (UserDataType) aLogicalEntity.get(property);
        if (userData != null) {
            // The UserData field map becomes the attributes argument. The logical entity is passed
            // as the logical object so that the attribute mapping can be looked up for this object
            // pair.
            updateNounPartNameValuePairType(userData.getUserDataField(), aLogicalEntity,
                            aPhysicalEntity, physical_data_container);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(this.getClass().getName(), METHODNAME);
        }

    }

    /**
     * Applies the given name/value attributes to the physical object, using the attribute mapping
     * configured for the logical and physical object pair and the given physical data container.
     * 
     * @param attributes the name/value pairs to apply
     * @param aLogicalObject the logical noun part
     * @param aPhysicalObject the physical object to update
     * @param physical_data_container the physical data container in use
     * @throws AbstractApplicationException if the update fails
     */
    protected void updateNounPartNameValuePairType(Map attributes, Object aLogicalObject,
                    Object aPhysicalObject, PhysicalDataContainer physical_data_container)
                                    throws AbstractApplicationException {
        final String METHODNAME = "updateNounPartNameValuePairType";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(this.getClass().getName(), METHODNAME, new Object[] {
                            SDOInternalHelper.className(aLogicalObject), aPhysicalObject});
        }
        // A null or empty attribute map, or a null object, makes this a no-op. For example, an
        // empty UserData field map returns here before any mapping lookup.
        if (attributes != null && attributes.size() > 0 && aLogicalObject != null
                        && aPhysicalObject != null) {
            // The mapping is chosen by the pair of logical and physical objects. Without a
            // configured mapping the attributes are silently not applied.
            BusinessObjectAttributeMappingConfig attribCofig = getBusinessObjectMediatorConfig()
                            .getNounPartAttributeMapping(aLogicalObject, aPhysicalObject);
            if (attribCofig != null) {
                try {
                    updateNameValuePairType(physical_data_container, attributes, aPhysicalObject,
                                    attribCofig);
                } catch (AbstractApplicationException e) {
                    // Application and runtime exceptions pass through unchanged.
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    String message = e.getMessage();
                    // Other exceptions are wrapped with message key CWXFD3120E. Its arguments are
                    // the cause's message, both object class names and the attribute map, and the
                    // cause is kept.
                    throw new BusinessObjectMediatorException("CWXFD3120E", new Object[] {message,
                                    aLogicalObject.getClass().getName(),
                                    aPhysicalObject.getClass().getName(), attributes}, this.getClass()
                                    .getName(), "updateNounPartNameValuePairType", e);
                }
            } // End attribConfig is not equal to null
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(this.getClass().getName(), METHODNAME);
        }
    }

}
