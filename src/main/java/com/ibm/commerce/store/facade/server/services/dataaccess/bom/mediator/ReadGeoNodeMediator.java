package com.ibm.commerce.store.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.GeoNodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType;
import com.ibm.commerce.store.facade.datatypes.GeoNodeType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geondds;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geonode;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geotree;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * @generated
 * 
 */
public class ReadGeoNodeMediator extends AbstractReadBusinessObjectMediatorImpl {
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private static final String CLASSNAME = ReadGeoNodeMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ReadGeoNodeMediator.class);
    private static final String SET_USER_DATA = "setUserData";

    /**
     * 
     * @generated
     */
    @Override
    public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
            throws BusinessObjectMediatorException {

        final String METHODNAME = "buildNoun";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntityType, aPhysicalEntityType});
        } // end if()

        boolean parentExistFlag = false;

        GeoNodeType aGeoNodeLogicalDO = (GeoNodeType) aLogicalEntityType;
        Geonode aGeoNodePhysicalDO = (Geonode) aPhysicalEntityType;

        // build the identifier from the physical DO
        this.buildGeoNodeIdentifier(aGeoNodeLogicalDO, aGeoNodePhysicalDO);

        // build the description, which is name and short description
        this.buildDescription(aGeoNodeLogicalDO, aGeoNodePhysicalDO);

        // build the parent identifier
        parentExistFlag = this.buildParentGeoNodeIdentifier(aGeoNodeLogicalDO, aGeoNodePhysicalDO);

        // set the value directly from the physical DO
        aGeoNodeLogicalDO.setType(aGeoNodePhysicalDO.getType_());

        // get the display sequence from the Geotree
        this.setDisplaySequence(aGeoNodeLogicalDO, aGeoNodePhysicalDO);

        // a node without a parent is a top node
        aGeoNodeLogicalDO.setTopGeoNode(!parentExistFlag);

        // set the user data for the noun
        this.buildUserData(aGeoNodeLogicalDO, aGeoNodePhysicalDO, false);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, aLogicalEntityType);
        } // end if()

    } // end method buildNoun

    // helper methods to build the objects and values

    /**
     * @generated
     */
    @SuppressWarnings("unchecked")
    protected void buildGeoNodeIdentifier(GeoNodeType aGeoNodeLogicalDO, Geonode aGeoNodePhysicalDO) {

        final String METHODNAME = "buildGeoNodeIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aGeoNodeLogicalDO, aGeoNodePhysicalDO});
        } // end if()

        GeoNodeIdentifierType aGeoNodeIdentifier = this.getCommerceFoundationFactory().createGeoNodeIdentifierType();
        aGeoNodeLogicalDO.setGeoNodeIdentifier(aGeoNodeIdentifier);
        aGeoNodeIdentifier.setUniqueID(Integer.toString(aGeoNodePhysicalDO.getGeonode_id()));
        aGeoNodeIdentifier.setExternalIdentifier(aGeoNodePhysicalDO.getIdentifier());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        } // end if()

    } // end method buildGeoNodeIdentifier

    /**
     * @generated
     */
    @SuppressWarnings("unchecked")
    protected void buildDescription(GeoNodeType aGeoNodeLogicalDO, Geonode aGeoNodePhysicalDO) {
        final String METHODNAME = "buildDescription";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aGeoNodeLogicalDO, aGeoNodePhysicalDO});
        } // end if()
        GeoNodeDescriptionType aGeoNodeDescription = this.getStoreFactory().createGeoNodeDescriptionType();
        aGeoNodeLogicalDO.getDescription().add(aGeoNodeDescription);
        // extract the first description from the physical DO if one
        // exist and set the name and description
        List aListDescription = aGeoNodePhysicalDO.getGeonddsForGeonode();

        // Ensure List is not null and is not empty
        if (null != aListDescription && !aListDescription.isEmpty()) {

            Iterator objIter = aListDescription.iterator();

            // Take the first object in the list
            if (objIter.hasNext()) {

                Geondds aGeoNdDsPhysicalDO = (Geondds) objIter.next();

                if (null != aGeoNdDsPhysicalDO.getName()) {
                    aGeoNodeDescription.setName(aGeoNdDsPhysicalDO.getName());
                }

                if (null != aGeoNdDsPhysicalDO.getDescription()) {
                    aGeoNodeDescription.setShortDescription(aGeoNdDsPhysicalDO.getDescription());
                }
                aGeoNodeDescription.setLanguage(String.valueOf(aGeoNdDsPhysicalDO.getLanguage_id()));
                this.buildUserData(aGeoNodeDescription, aGeoNdDsPhysicalDO, true);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        } // end if()

    } // end method buildDescription

    /**
     * @generated
     */
    @SuppressWarnings("unchecked")
    protected boolean buildParentGeoNodeIdentifier(GeoNodeType aGeoNodeLogicalDO, Geonode aGeoNodePhysicalDO) {

        final String METHODNAME = "buildParentGeoNodeIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aGeoNodeLogicalDO, aGeoNodePhysicalDO});
        } // end if()

        boolean parentExist = false;

        // Retrieve the parent identifier from the first Geotree entry
        List aListTree = aGeoNodePhysicalDO.getGeotreeForGeonode();

        // Ensure List is not null and is not empty
        if (null != aListTree && !aListTree.isEmpty()) {

            Iterator objIter = aListTree.iterator();

            // Take the first object in the list
            if (objIter.hasNext()) {

                Geotree aGeoTreePhysicalDO = (Geotree) objIter.next();

                Integer parentGoeNodeId = aGeoTreePhysicalDO.getParent_geonode_id();

                // Parent element exists
                if (null != parentGoeNodeId) {
                    GeoNodeIdentifierType aParentGeoNodeIdentifier = this.getCommerceFoundationFactory()
                            .createGeoNodeIdentifierType();
                    aGeoNodeLogicalDO.setParentGeoNodeIdentifier(aParentGeoNodeIdentifier);
                    aParentGeoNodeIdentifier.setUniqueID(parentGoeNodeId.toString());
                    parentExist = true;
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        } // end if()

        return parentExist;
    } // end method buildParentGeoNodeIdentifier

    /**
     * @generated
     */
    protected void setDisplaySequence(GeoNodeType aGeoNodeLogicalDO, Geonode aGeoNodePhysicalDO) {

        final String METHODNAME = "setDisplaySequence";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aGeoNodeLogicalDO, aGeoNodePhysicalDO});
        } // end if()

        // Retrieve the sequence from the first Geotree entry
        List aListTree = aGeoNodePhysicalDO.getGeotreeForGeonode();

        // Ensure List is not null and is not empty
        if (null != aListTree && !aListTree.isEmpty()) {

            Iterator objIter = aListTree.iterator();

            // Take the first object in the list
            if (objIter.hasNext()) {
                Geotree aGeoTreePhysicalDO = (Geotree) objIter.next();

                Double sequence = aGeoTreePhysicalDO.getSeq();

                if (null != sequence) {
                    aGeoNodeLogicalDO.setDisplaySequence(sequence);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        } // end if()

    } // end method setDisplaySequence

    // helper methods to access factories for the DO objects

    /**
     * @generated
     */
    @Override
    public Object createNounType() throws BusinessObjectMediatorException {
        return this.getStoreFactory().createGeoNodeType();
    } // end method createNounType()

    /**
     * @generated
     */
    protected StoreFactory getStoreFactory() {
        return StoreFactory.eINSTANCE;
    } // end method getStoreFactory()

    /**
     * @generated
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    } // end method getCommerceFoundationFactory()

    /**
     * @generated
     */
    protected void buildUserData(final Object aLogicalEntity, final Object aPhysicalEntity, final boolean abNounPart) {

        final String METHODNAME = "buildUserData";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntity, aPhysicalEntity,
                    Boolean.valueOf(abNounPart)});
        }

        final BusinessObjectAttributeMappingConfig attribConfig = abNounPart ? this.getBusinessObjectMediatorConfig()
                .getNounPartAttributeMapping(aLogicalEntity, aPhysicalEntity) : this
                .getBusinessObjectMediatorConfig().getNounAttributeMapping();

        // We must have a set of mappings to make this work now
        if (attribConfig != null) {
            try {
                final UserDataType userData = this.getCommerceFoundationFactory().createUserDataType();
                this.buildNameValuePairType(userData.getUserDataField(), aPhysicalEntity, attribConfig);
                // Set the user data if we have name value pairs
                if (!userData.getUserDataField().isEmpty()) {
                    final Method method = aLogicalEntity.getClass().getMethod(SET_USER_DATA, UserDataType.class);
                    method.invoke(aLogicalEntity, userData);
                }
            } catch (final Exception e) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    } // end method buildUserData

} // end class
