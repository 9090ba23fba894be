/*
 * Reads the static location of a physical PageLayout entity into the Layout noun's single static
 * location slot. buildNounPart takes one PageLayoutLocationStatic from the entity and hands it to
 * buildStaticLocation. That method copies the location's ID, owner, name, default flag and
 * sequence, and attaches any extended name/value attributes as user data. buildNounPart then sets
 * the result on the noun. When the entity has no static locations, the noun's static location is
 * not set.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutStaticLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocationStatic;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class handles the part of reading the Layout business object which
 * corresponds to the static locations.
 * 
 * 
 */
public class ReadLayoutStaticLocationPartMediator extends AbstractReadBusinessObjectPartMediatorImpl {

    /**
     * Class Name for logging purposes.
     */
    private final static String CLASSNAME = ReadLayoutStaticLocationPartMediator.class.getName();
    /**
     * Logger for logging purposes.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(ReadLayoutStaticLocationPartMediator.class);
    
    private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";

    public void buildNounPart(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
        final String METHODNAME = "buildNounPart";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity});
        }
        LayoutType layout = (LayoutType)aNoun;
        PageLayout aLayoutPhysicalSDO = (PageLayout)aPhysicalEntity;
        Collection<PageLayoutLocationStatic> staticLocations = aLayoutPhysicalSDO.getPageLayoutLocationStaticForPageLayout();
        // Null and empty collections are both skipped, so iterator().next() below always has an
        // element to return.
        if (staticLocations != null && !staticLocations.isEmpty()) {
            // Only the first element the collection's iterator yields is used; any further static
            // locations are not read.
            PageLayoutLocationStatic pageLayoutLocationStatic = staticLocations.iterator().next();
            LayoutStaticLocationType staticLocation = buildStaticLocation(pageLayoutLocationStatic);
            layout.setStaticLocation(staticLocation);
        }
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * This method will build the 'LayoutStaticLocationType' bean from the
     * 'PageLayoutLocationStatic' SDO.
     * 
     * @param pageLayoutLocationStatic
     *            the static PSDO. MUST NOT be null.
     * @return the 'LayoutStaticLocationType' bean.
     * @throws AbstractApplicationException
     *             in case of failures.
     */
    protected LayoutStaticLocationType buildStaticLocation(PageLayoutLocationStatic pageLayoutLocationStatic)
        throws AbstractApplicationException {
        final String METHODNAME = "buildStaticLocation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, pageLayoutLocationStatic);
        }
        LayoutStaticLocationType staticLocation = PageLayoutFactory.eINSTANCE.createLayoutStaticLocationType();
        // The static location ID and owner ID are longs rendered as decimal strings, so 1001
        // becomes "1001".
        staticLocation.setLayoutStaticLocationID(Long.toString(pageLayoutLocationStatic.getPageLocationStaticId()));
        staticLocation.setOwnerID(Long.toString(pageLayoutLocationStatic.getOwnerId()));
        staticLocation.setName(pageLayoutLocationStatic.getLocationName());
        // Any non-zero flag counts as default: 1 and 2 both give true, and only 0 gives false.
        staticLocation.setDefault(pageLayoutLocationStatic.getIsDefault()!=0);
        staticLocation.setSequenceOrder(pageLayoutLocationStatic.getSeq());
        // The map is filled by the inherited populateNameValuePairType from the static location
        // entity, with the new bean passed alongside.
        Map attributes = new HashMap();
        populateNameValuePairType(attributes, staticLocation, pageLayoutLocationStatic);
        // User data is attached only when at least one attribute was found, so a location with no
        // extended attributes gets no UserDataType created for it.
        if (!attributes.isEmpty()) {
            UserDataType userData = getCommerceFoundationFactory().createUserDataType();
            // Every map entry is copied in one step, with no per-entry conversion or null
            // filtering.
            userData.getUserDataField().putAll(attributes);
            staticLocation.setUserData(userData);
        }
        LOGGER.exiting(CLASSNAME, METHODNAME, staticLocation);
        return staticLocation;
    }

    /**
     * Helper method to obtain an instance of the common foundation factory.
     * 
     * @return an instance of the common foundation factory.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Returns the shared factory singleton that creates the UserDataType above; overriding
        // this method changes which factory is used.
        return CommerceFoundationFactory.eINSTANCE;
    }

}
