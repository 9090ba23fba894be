package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.celadon.common.sdo.util.SDOUtilities;
import com.ibm.commerce.foundation.celadon.common.util.xpath.XPathUtilities;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * ChangeBasePartMediator is the base class for celadon mediators which know
 * how to change a noun or noun part into the physical data store.
 */
public class ChangeBasePartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
    
    /** logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeBasePartMediator.class);
    private static final String CLASSNAME = ChangeBasePartMediator.class
            .getName();
    
    /**
     * Utility object which has convenience methods for mediating changes
     */
    protected MediatorUtilities mediator_utilities = null;

    /**
     * Mapping of SDO datatype to change sub mediator object
     */
    protected Map<Class, ChangeMediator> change_mediator_mapping = new HashMap<Class, ChangeMediator>();

    /**
     * Cache of physical SDO context
     */
    private Map noun_to_physical_SDO_context = new HashMap();

    public Map getNounToPhysicalSDOContextMapping() {
        return noun_to_physical_SDO_context;
    }

    /**
     * A single root path means this mediator handles changes to the whole noun.
     */
    private static final String [] XPATH = {  "/" };
    public String [] getNounPartXPaths() {
        return XPATH;
    }
    
    /**
     * Create, update and delete all delegate with the same "IBM_Update" access profile. Only the
     * operation name differs.
     */
    public void create(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        final String METHODNAME = "create";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(getClass().getName(), METHODNAME, new Object[] {
                    aNoun, aNounPart });
        }

        // delegate
        changeNounPart((DataObject)aNoun, aNounPart, "create", "IBM_Update");

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(getClass().getName(), METHODNAME);
        }
    }

    public void update(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        final String METHODNAME = "update";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(getClass().getName(), METHODNAME, new Object[] {
                    aNoun, aNounPart });
        }

        // delegate
        changeNounPart((DataObject)aNoun, aNounPart, "update", "IBM_Update");

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(getClass().getName(), METHODNAME);
        }
    }

    public void delete(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        final String METHODNAME = "delete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(getClass().getName(), METHODNAME, new Object[] {
                    aNoun, aNounPart });
        }

        // delegate
        changeNounPart((DataObject)aNoun, aNounPart, "delete", "IBM_Update");
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(getClass().getName(), METHODNAME);
        }
    }
    /**
     * Processes a change operation (create, update, delete)
     */
    public void changeNounPart(DataObject noun_sdo, Object noun_part, String operation,
            String access_profile_name) throws AbstractApplicationException {
    	
        // Compute a containment xpath path to the action_expression_object
        //
        Object noun_part_value = noun_part;
        List member_name_path = null;

        if( noun_part instanceof ActionExpression ) {
            // Process Action Expression and Noun Part map for noun
            ActionExpression action_expression = (ActionExpression) noun_part;
            noun_part_value = action_expression.getActionExpressionObject();
            member_name_path = XPathUtilities
					.convertXPathExpressionToMemberNamePath(action_expression
							.getActionExpressionObjectXPath());

            // The first member name of the action expression XPath names the noun part property
            // whose value is passed in, so it is dropped. For example, a path of [A, B] becomes
            // [B], relative to the received value.
            if (member_name_path != null && member_name_path.size() > 0) {
                //the first member name is the value of the noun part property being received
                member_name_path.remove(0);
            }
        }

        // Action expression is absent and noun part is a descendant of the noun
        //
        if (member_name_path == null && noun_part instanceof DataObject) {
            DataObject noun_part_sdo = (DataObject) noun_part;

            member_name_path = SDOUtilities.computeContainmentPropertyNames(
                    noun_sdo, noun_part_sdo);
            // if noun part is not a descendant of the noun_sdo, then throw an exception
            if (member_name_path == null) {
                throw new CeladonDataMediatorException ("Noun part is not a descendant of the given noun", getClass().getName(), "changeNounPart");
            }
        }

        // Reached when noun_part is neither an ActionExpression nor a DataObject, or when the
        // action expression XPath converted to null.
        if( member_name_path == null ) {
            throw new CeladonDataMediatorException ("Cannot compute a path to the noun part to be changed", getClass().getName(), "changeNounPart");
        }

        // Noun Part is a List but it could also be a  single entity
        //
        List noun_part_values = null;
        // A single value is wrapped in a one-element list so the delegate always receives a list.
        // A null value becomes a list holding one null.
        if( noun_part_value instanceof List ) {
            noun_part_values = ((List) noun_part_value);
        }
        if( noun_part_values == null ) {
            //create a list and add a single valued entity to it
            noun_part_values = new Vector();
            noun_part_values.add(noun_part_value);
        }

        changeNounPart (noun_sdo, member_name_path, noun_part_values, operation, access_profile_name); 
    }
    /**
     * Processes a change operation (create, update, delete)
     */
    public PhysicalSDOContext changeNounPart(DataObject noun_logical_sdo, List member_name_path, 
            List noun_part_values, String operation, String access_profile_name) 
    throws AbstractApplicationException {
    	
        // Looks up the cached or matching physical context first. A null result for update, delete
        // or a null operation means there is no physical row to change, so the call returns null
        // and changes nothing. Only create goes on with a new, empty root context.
        PhysicalSDOContext root_context = resolvePhysicalSDOContext(noun_logical_sdo);
        
        if( root_context == null ) {
            if( operation == null || operation.equalsIgnoreCase("update") || operation.equalsIgnoreCase("delete") ) {
                return null;
            }
            //it doesn't exist and the operation is create so process all noun part values
            root_context = new PhysicalSDOContext();
            root_context.mediator_utilities = mediator_utilities;
        }
        // Copies this mediator's type-to-sub-mediator mapping into the context every time,
        // including for cached contexts, so sub-mediators registered after the context was cached
        // are still used.
        root_context.change_mediator_mapping.putAll(change_mediator_mapping);
        
        /*
         Note the root context returned earlier may be a new context
         and may not yet be known to this mediator.  Cache it.
        */
        Map noun_part_value_sdos_to_created_physical_sdo_contexts = mediator_utilities
                .changeNounPart(root_context, member_name_path, noun_part_values,
                        operation, access_profile_name);

        // Check if it was the root context returned in
        // noun_part_value_sdos_to_created_physical_sdo_contexts
        if (member_name_path == null || member_name_path.size() <= 0) {
            // We must use the original DataObjects
            if (noun_part_value_sdos_to_created_physical_sdo_contexts != null) {
                Object tempobj = null;
                // Non-DataObject keys are skipped because the cache is looked up by logical
                // DataObject.
                for (Iterator it = noun_part_value_sdos_to_created_physical_sdo_contexts
                        .keySet().iterator(); it.hasNext();) {
                    tempobj = it.next();
                    if (tempobj != null && tempobj instanceof DataObject)
                        noun_to_physical_SDO_context.put(tempobj,
                                noun_part_value_sdos_to_created_physical_sdo_contexts
                                        .get(tempobj));

                }
            }
        }
        
        return root_context;
    }

    /**
     * Make the changes in the Physical DataContainer(s)
     */
    @Override
    public void applyChanges() throws AbstractApplicationException {
        //if this noun_to_physical_SDO_context was not empty, then 
        // take the physical sdo context collected unique physical data 
        // containers and save them
        //
        Collection c = noun_to_physical_SDO_context.values();
        Iterator it = null;
        if( c != null ) {
            it = c.iterator();
        }    
        List saved_physical_data_containers = new Vector();
        while( it != null && it.hasNext() ) {
            MediatorUtilities.savePhysicalSDOContext((PhysicalSDOContext) it.next(),
                    saved_physical_data_containers);
        }
        
        //save the updates to the physical data container
        super.applyChanges();
    }
    
    /**
     * Recurse down through the Mediator context and apply changes.
     * @param c
     */
    public void applyChanges(PhysicalSDOContext c, List saved_physical_data_containers) throws AbstractApplicationException {
        
        //recurse
        Collection collection = c.member_name_to_child_physical_SDO_context_list.values();

        Iterator it = null;
        if( collection != null ) {
            it = collection.iterator();
        }
        while ( it != null && it.hasNext()) {
            List l = (List)it.next();
            for (int i = 0; l != null && i < l.size(); i++) {
                PhysicalSDOContext child_context = (PhysicalSDOContext) l.get(i);
                applyChanges(child_context, saved_physical_data_containers );
            }
        }
        //save 
        PhysicalDataContainer pdc = c.physical_data_container;
        if( pdc != null && ( ! saved_physical_data_containers.contains(pdc)) ) {
            pdc.save();
            saved_physical_data_containers.add(pdc);
        }
        // The scalar container is saved separately from the main container. It is skipped if it is
        // the same container that was just saved.
        pdc = c.child_scalars_physical_data_container;
        if( pdc != null && ( ! saved_physical_data_containers.contains(pdc)) ) {
            pdc.save();
            saved_physical_data_containers.add(pdc);
        }
    }
    
    /**
     * Performs no validation and returns null instead of an empty list.
     */
    public List validateCreate(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        final String METHODNAME = "validateCreate";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(getClass().getName(), METHODNAME, new Object[] {
                    aNoun, aNounPart });
        }

        // NOP
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(getClass().getName(), METHODNAME);
        }
        return null;
    }

    public List validateChange(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        final String METHODNAME = "validateChange";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(getClass().getName(), METHODNAME, new Object[] {
                    aNoun, aNounPart });
        }

        // NOP
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(getClass().getName(), METHODNAME);
        }
        return null;
    }

    public List validateDelete(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        final String METHODNAME = "validateDelete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(getClass().getName(), METHODNAME, new Object[] {
                    aNoun, aNounPart });
        }

        // NOP
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(getClass().getName(), METHODNAME);
        }
        return null;
    }

    /**
     * Lookup the noun logical sdo in the local context to get the related
     * physical data SDO and PhysicalDataContainer.
     */
    public PhysicalSDOContext resolvePhysicalSDOContext(
            DataObject noun_logical_sdo) {
        final String METHODNAME = "resolvePhysicalSDOContext(DataObject)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        //first check to see if it is in the local noun cache
        //
        PhysicalSDOContext c = (PhysicalSDOContext) noun_to_physical_SDO_context
                .get(noun_logical_sdo);
        if (c != null) {
            return c;
        }

        // Lookup the noun logical key
        //
        Object logical_sdo_key = mediator_utilities
                .getLogicalObjectKey(noun_logical_sdo);

        PhysicalDataContainer physical_data_container = this
                .getPhysicalDataContainer();

        // search the loaded physical data container
        //
        List l = null;
        if (physical_data_container != null) {
            l = physical_data_container.getPhysicalObjects();
        }

        Iterator it = null;
        if (l != null && l.size() > 0) {
            it = l.iterator();
        }

        boolean keys_match = false;
        DataObject physical_sdo = null;
        // A linear scan of the container's loaded physical objects, comparing the primary key
        // column with the logical key. When both keys are null, the first non-null object counts
        // as a match.
        while (!keys_match && it != null && it.hasNext()) {
            physical_sdo = (DataObject) it.next();
            Object physical_sdo_key = null;
            if (physical_sdo != null) {
                physical_sdo_key = MediatorUtilities.get(physical_sdo,
                        mediator_utilities.iTABLE_PRIMARY_KEY_NAME);

                if (physical_sdo_key == null && logical_sdo_key == null) {
                    keys_match = true;
                }
                if (physical_sdo_key != null && logical_sdo_key != null
                        && physical_sdo_key.equals(logical_sdo_key)) {
                    keys_match = true;
                }
            }
        }

        // With no match, a new container is built for just this noun and its first physical object
        // is used. A failure there is only traced, and the method goes on to return null.
        if (!keys_match) {
            physical_sdo = null;
            //apparently we need to create this physical sdo
            Vector v = new Vector();
            v.add(noun_logical_sdo);
            // If initialization throws, the container loaded earlier is dropped, so none of its
            // objects is taken for this noun.
            try {
                physical_data_container = mediator_utilities.initializePhysicalDataContainer(v);
            } catch (Exception e) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "resolvePhysicalSDOContext(DataObject)", e.getMessage());
                physical_data_container = null;
            }
            if( physical_data_container != null ) {
                l = physical_data_container.getPhysicalObjects();
                if( l!= null && l.size() > 0 ) {
                    physical_sdo = (DataObject) l.get(0);
                }
            }
        }

        // Null tells the caller that no physical data exists. Create then builds a fresh context,
        // while update and delete do nothing.
        if (physical_sdo == null) {
            return null;
        }

        
        c = new PhysicalSDOContext();
        c.physical_sdo = physical_sdo;
        c.mediator_utilities = mediator_utilities;
        c.physical_data_container = physical_data_container;
 
        //put it in the cache
        noun_to_physical_SDO_context.put(noun_logical_sdo, c);
       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return c;
    }

    public Object findPhysicalEntity(Object noun_object,
            Object noun_part_object) throws DataMediatorException {
        final String METHODNAME = "findPhysicalEntity";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(getClass().getName(), METHODNAME, new Object[] {
                    noun_object, noun_part_object });
        }

        Object result = null;
        try {
            // Searches from the parent physical data container, with null passed as the last
            // argument. Any failure is wrapped in a DataMediatorException that keeps the original
            // as its cause.
            result = mediator_utilities
                    .findPhysicalEntity(noun_object, noun_part_object,
                            getParentPhysicalDataContainer(), null);
        } catch (Exception e) {
            //rethrow as a DataMediatorException
            throw new DataMediatorException(e.getMessage(), null, getClass().getName(), METHODNAME, e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(getClass().getName(), METHODNAME);
        }
        return result;
    }

    /**
     * This function initializes the Physical Data Container so that we can
     * perform CRUD operations on it.
     */
    protected PhysicalDataContainer initializePhysicalDataContainer (Map aMapNoun) throws Exception {
        final String METHODNAME = "initializePhysicalDataContainer";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(getClass().getName(), METHODNAME, new Object[] {
                    aMapNoun });
        }

        // Create a vector of the (logical) noun
        //
        Vector v = new Vector();
        // Only the keys of the map, the logical nouns, are used. The values are ignored.
        v.addAll(aMapNoun.keySet());

        PhysicalDataContainer physical_data_container = null;
        // A failure here is printed and swallowed, so callers must handle a null container.
        try {
            physical_data_container = mediator_utilities.initializePhysicalDataContainer(v);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(getClass().getName(), METHODNAME);
        }
        return physical_data_container;
    }
    /**
     * This mediator does not resolve noun parts by external identifier,
     * so this always returns false.
     */
    protected boolean resolveByExternalIdentifier(Object aNoun,
            Object aNounPart) throws Exception {
        return false;
    }
    
    /**
     * Convenience routine to update name value pair type value 
     * @param aLogicalEntity
     * @param aPhysicalEntity
     */
    protected void updateNameValuePairType(DataObject aLogicalEntity, DataObject aPhysicalEntity) 
            throws AbstractApplicationException {
        
        final String METHODNAME = "updateNameValuePairType";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(getClass().getName(), METHODNAME, new Object[] {
                    aLogicalEntity, aPhysicalEntity });
        }
        Property p = null;
        // A type without a UserData property either throws or returns null, depending on the SDO
        // implementation. Both cases are treated as nothing to update.
        try {
            p = aLogicalEntity.getType().getProperty("UserData");

        } catch (Exception e) {
            //there is no user data property on this datatype
            return;
        }
        if (p == null) {
            return;
        }

        // The cast assumes the UserData property holds a UserDataType. The exit trace is skipped
        // on the early returns.
        UserDataType userData = (UserDataType) aLogicalEntity.get(p);

        if (userData != null) {
            updateNameValuePairType(userData.getUserDataField(),aLogicalEntity, aPhysicalEntity);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(getClass().getName(), METHODNAME);
        }
    }
    
}
