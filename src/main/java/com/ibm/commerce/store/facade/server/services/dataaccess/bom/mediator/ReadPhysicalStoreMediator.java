/*
 * Converts a physical store database entity (Stloc), with its description and attribute child
 * rows, into a PhysicalStoreType business noun. buildNoun fills the noun in a fixed order:
 * identifier, first description, location info, attribute list, and finally the noun's own user
 * data. Each part is created from a factory singleton and attached to the noun before its fields
 * are copied, so setting fields later still changes what the noun holds. Most parts also get
 * extension data through buildUserData. It builds name-value pairs from the mediator's attribute
 * mapping configuration and sets them by reflection. Parts use the noun-part mapping and the noun
 * itself uses the noun mapping.
 */
package com.ibm.commerce.store.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.GeoNodeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stloc;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocattr;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocds;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * <p>
 * The PhysicalStore business noun mediator.
 * </p>
 */
public class ReadPhysicalStoreMediator extends AbstractReadBusinessObjectMediatorImpl {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /** Class Name. **/
    private static final String        CLASSNAME                = ReadPhysicalStoreMediator.class
                                                                         .getName();
    /** The logger for this class. **/
    private static final Logger        LOGGER                   = LoggingHelper
                                                                         .getLogger(ReadPhysicalStoreMediator.class);
    
    /**
     * Name of the method that buildUserData looks up by reflection on each logical component. The
     * component's class must have a public setUserData(UserDataType) method, or the lookup fails
     * and that exception is only logged.
     */
    private static final String SET_USER_DATA = "setUserData";

    /**
     * Fills an already created noun from one Stloc row. Identifier and location info are replaced
     * on each call, but descriptions and attributes are appended to the noun's lists. Calling this
     * twice on the same noun therefore duplicates those list entries.
     */
    public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
            throws BusinessObjectMediatorException
    {
        final String METHODNAME = "buildNoun";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] { aLogicalEntityType, aPhysicalEntityType });
        }
        // These casts throw ClassCastException if the caller passes anything other than a
        // PhysicalStoreType and an Stloc.
        PhysicalStoreType aPhysicalStoreLogicalDO = (PhysicalStoreType) aLogicalEntityType;
        // The noun's own user data is built last with abNounPart false, so it uses the noun
        // attribute mapping rather than a mapping chosen by the part and entity.
        Stloc aPhysicalStorePhysicalDO = (Stloc) aPhysicalEntityType;
        
        //  Mediate to noun type identifier data
        buildPhysicalStoreIdentifier(aPhysicalStoreLogicalDO, aPhysicalStorePhysicalDO);
        //  Mediate to noun type physical store description list
        buildDescription(aPhysicalStoreLogicalDO, aPhysicalStorePhysicalDO);
        //  Mediate to noun type physical store locationInfo data
        buildLocationInfo(aPhysicalStoreLogicalDO, aPhysicalStorePhysicalDO);
        //  Mediate to noun type physical store attribute list
        buildAttribute(aPhysicalStoreLogicalDO, aPhysicalStorePhysicalDO);
        //  Mediate to noun type physical store userData list
        buildUserData(aPhysicalStoreLogicalDO, aPhysicalStorePhysicalDO, false);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, aLogicalEntityType);
        }
    }
    
    /**
     * build noun type identifier data from physical store physical entity
     * @param aPhysicalStoreLogicalDO
     * @param aPhysicalStorePhysicalDO
     */
    protected void buildPhysicalStoreIdentifier(PhysicalStoreType aPhysicalStoreLogicalDO, 
            Stloc aPhysicalStorePhysicalDO)
    {
        final String METHODNAME = "buildPhysicalStoreIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] { aPhysicalStoreLogicalDO, aPhysicalStorePhysicalDO });
        }
        // A new identifier replaces any earlier one on the noun. It is attached first and filled
        // afterwards, which works because the noun holds this same object.
        PhysicalStoreIdentifierType aPhysicalStoreIdentifier = getCommerceFoundationFactory()
                .createPhysicalStoreIdentifierType();
        // The numeric location id becomes the unique ID as decimal text, so an Stloc id of 1234
        // gives "1234". The entity's identifier string becomes the external identifier.
        aPhysicalStoreLogicalDO.setPhysicalStoreIdentifier(aPhysicalStoreIdentifier);
        // set location id into identifier
        aPhysicalStoreIdentifier.setUniqueID(
                Integer.toString(aPhysicalStorePhysicalDO.getStloc_id()));
        // set identifier into identifier
        aPhysicalStoreIdentifier.setExternalIdentifier(aPhysicalStorePhysicalDO.getIdentifier());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * build noun type description from the first description of the physical store physical entity
     * @param aPhysicalStoreLogicalDO
     * @param aPhysicalStorePhysicalDO
     */
    protected void buildDescription(PhysicalStoreType aPhysicalStoreLogicalDO, 
            Stloc aPhysicalStorePhysicalDO)
    {
        final String METHODNAME = "buildDescription";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] { aPhysicalStoreLogicalDO, aPhysicalStorePhysicalDO });
        }
        // Only the first description row is mapped. Any further rows, for example rows in other
        // languages, are ignored even though they are returned here.
        List aListDescription = aPhysicalStorePhysicalDO.getStlocdsForStloc();
        if (aListDescription != null && !aListDescription.isEmpty())
        {            
            Iterator objIter = aListDescription.iterator();
            // This check always passes, because the list was just found to be non-empty. It reads
            // only one element, so there is no loop.
            if (objIter.hasNext()) 
            {
                PhysicalStoreDescriptionType aPhysicalStoreDescription = 
                    getStoreFactory().createPhysicalStoreDescriptionType();
                // The description is added to the noun's list before it is populated. Name and
                // short description stay unset when the row's values are null.
                aPhysicalStoreLogicalDO.getDescription().add(aPhysicalStoreDescription);
                Stlocds aStLocDsPhysicalDO = (Stlocds) objIter.next();
                if (aStLocDsPhysicalDO.getName() != null)
                {
                    aPhysicalStoreDescription.setName(aStLocDsPhysicalDO.getName());
                }
                if (aStLocDsPhysicalDO.getDescription() != null)
                {
                    aPhysicalStoreDescription.setShortDescription(aStLocDsPhysicalDO.getDescription());
                }
                // The language is carried as the decimal text of the numeric language id, so an id
                // of -1 becomes "-1".
                aPhysicalStoreDescription.setLanguage(String.valueOf(
                        aStLocDsPhysicalDO.getLanguage_id()));
                // Description user data uses the noun-part mapping, which is looked up from this
                // description object and its Stlocds row.
                buildUserData(aPhysicalStoreDescription, aStLocDsPhysicalDO, true);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * build noun type locationInfo data from physical store physical entity
     * @param aPhysicalStoreLogicalDO
     * @param aPhysicalStorePhysicalDO
     */
    protected void buildLocationInfo(PhysicalStoreType aPhysicalStoreLogicalDO, 
            Stloc aPhysicalStorePhysicalDO)
    {
        final String METHODNAME = "buildLocationInfo";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] { aPhysicalStoreLogicalDO, aPhysicalStorePhysicalDO });
        }
        // Location info and all of its children are always created and attached, even when every
        // source column is null. Callers therefore always see address, telephone, fax, geocode and
        // geo node objects, though they may be empty.
        PhysicalStoreLocationInfoType aPhysicalStoreLocInfo = 
            getStoreFactory().createPhysicalStoreLocationInfoType();
        aPhysicalStoreLogicalDO.setLocationInfo(aPhysicalStoreLocInfo);
        //    Address
        AddressType aAddress = getCommerceFoundationFactory().createAddressType();
        aPhysicalStoreLocInfo.setAddress(aAddress);
        // Address lines are appended in the order 1, 2, 3, skipping nulls. If only address1 and
        // address3 are set, the list has two entries, and address3 is at index 1.
        if (aPhysicalStorePhysicalDO.getAddress1() != null)
        {
            aAddress.getAddressLine().add(aPhysicalStorePhysicalDO.getAddress1());
        }
        if (aPhysicalStorePhysicalDO.getAddress2() != null)
        {
            aAddress.getAddressLine().add(aPhysicalStorePhysicalDO.getAddress2());
        }
        if (aPhysicalStorePhysicalDO.getAddress3() != null)
        {
            aAddress.getAddressLine().add(aPhysicalStorePhysicalDO.getAddress3());
        }
        if (aPhysicalStorePhysicalDO.getCity() != null)
        {
            aAddress.setCity(aPhysicalStorePhysicalDO.getCity());
        } 
        if (aPhysicalStorePhysicalDO.getState() != null)
        {
            aAddress.setStateOrProvinceName(aPhysicalStorePhysicalDO.getState());
        }
        if (aPhysicalStorePhysicalDO.getCountry() != null)
        {
            aAddress.setCountry(aPhysicalStorePhysicalDO.getCountry());
        }
        if (aPhysicalStorePhysicalDO.getZipcode() != null)
        {
            aAddress.setPostalCode(aPhysicalStorePhysicalDO.getZipcode());
        }
        //    Telephone
        TelephoneType aTelephone = getCommerceFoundationFactory().createTelephoneType();
        aPhysicalStoreLocInfo.setTelephone1(aTelephone);
        if (aPhysicalStorePhysicalDO.getPhone() != null)
        {
            aTelephone.setValue(aPhysicalStorePhysicalDO.getPhone());
        }
        //    fax
        FaxType aFax = getCommerceFoundationFactory().createFaxType();
        aPhysicalStoreLocInfo.setFax1(aFax);
        if (aPhysicalStorePhysicalDO.getFax() != null)
        {
            aFax.setValue(aPhysicalStorePhysicalDO.getFax());
        }
        //    geoCode
        PhysicalStoreGeoCodeType aGeoCode = getStoreFactory()
                                                        .createPhysicalStoreGeoCodeType();
        aPhysicalStoreLocInfo.setGeoCode(aGeoCode);
        // Latitude and longitude are copied without a null check, so a null coordinate is passed
        // straight to the geocode setter.
        aGeoCode.setLatitude(aPhysicalStorePhysicalDO.getLatitude());
        aGeoCode.setLongitude(aPhysicalStorePhysicalDO.getLongitude());
        //    GeoNodeIdentifier
        GeoNodeIdentifierType aGeoNodeIdentifier = getCommerceFoundationFactory()
                .createGeoNodeIdentifierType();
        aPhysicalStoreLocInfo.setGeoNodeIdentifier(aGeoNodeIdentifier);
        // If the geo node id is null, the identifier object stays attached but has no unique ID.
        if (aPhysicalStorePhysicalDO.getGeonode_id() != null)
        {
            aGeoNodeIdentifier
                    .setUniqueID(aPhysicalStorePhysicalDO.getGeonode_id().toString());
        }
        // Location info user data is read from the Stloc row itself, because location info has no
        // separate child entity.
        buildUserData(aPhysicalStoreLocInfo, aPhysicalStorePhysicalDO, true);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * build noun type attribute list from physical store physical entity
     * @param aPhysicalStoreLogicalDO
     * @param aPhysicalStorePhysicalDO
     */
    protected void buildAttribute(PhysicalStoreType aPhysicalStoreLogicalDO, 
            Stloc aPhysicalStorePhysicalDO)
    {
        final String METHODNAME = "buildAttribute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] { aPhysicalStoreLogicalDO, aPhysicalStorePhysicalDO });
        }
        List aListAttribute = aPhysicalStorePhysicalDO.getStlocattrForStloc();
        if (aListAttribute != null && !aListAttribute.isEmpty())
        {            
            // Each attribute row produces one attribute on the noun, in the list's iteration
            // order, so the noun keeps the same order as the rows.
            for (Iterator objIter = aListAttribute.iterator(); objIter.hasNext(); ) 
            {
                PhysicalStoreAttributeType aPhysicalStoreAttribute = 
                    getStoreFactory().createPhysicalStoreAttributeType();
                aPhysicalStoreLogicalDO.getAttribute().add(aPhysicalStoreAttribute);
                Stlocattr aStLocAttrPhysicalDO = (Stlocattr) objIter.next();
                aPhysicalStoreAttribute.setName(aStLocAttrPhysicalDO.getName());
                aPhysicalStoreAttribute.setValue(aStLocAttrPhysicalDO.getValue());
                boolean displayableFlag = false;
                // Only a stored value of exactly 1 counts as displayable. The values 0, 2 and -1
                // all give false.
                if (aStLocAttrPhysicalDO.getDisplayable() == 1)
                {
                    displayableFlag = true;
                }
                aPhysicalStoreAttribute.setDisplayable(displayableFlag);
                if (aStLocAttrPhysicalDO.getDisplayname() != null)
                {
                    aPhysicalStoreAttribute.setDisplayName(aStLocAttrPhysicalDO.getDisplayname());
                }
                if (aStLocAttrPhysicalDO.getDisplayvalue() != null)
                {
                    aPhysicalStoreAttribute.setDisplayValue(aStLocAttrPhysicalDO.getDisplayvalue());
                }
                if (aStLocAttrPhysicalDO.getImage() != null)
                {
                    aPhysicalStoreAttribute.setImage(aStLocAttrPhysicalDO.getImage());
                }
                // Sequence, like the other optional display fields, is copied only when it is not
                // null, so the logical attribute keeps its default otherwise.
                if (aStLocAttrPhysicalDO.getSeq() != null)
                {
                    aPhysicalStoreAttribute.setDisplaySequence(aStLocAttrPhysicalDO.getSeq());
                }
                // As with descriptions, the language is the numeric language id rendered as text.
                aPhysicalStoreAttribute.setLanguage(String.valueOf(
                        aStLocAttrPhysicalDO.getLanguage_id()));
                buildUserData(aPhysicalStoreAttribute, aStLocAttrPhysicalDO, true);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }        

    
    /**
     * @see  com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectMediator
     *       #createNounType()
     */
    public Object createNounType() throws BusinessObjectMediatorException
    {
        // Returns a new, empty PhysicalStoreType from the store factory singleton.
        return getStoreFactory().createPhysicalStoreType();
    }
    
    /**
     * Get an instance of the StoreFactory class
     * 
     * @return StoreFactory
     */
    protected StoreFactory getStoreFactory()
    {
        // Returns the shared factory singleton. This method and the next are protected, so a
        // subclass can supply different factories for every part this mediator creates.
        return StoreFactory.eINSTANCE;

    }

    /**
     * Get an instance of the CommerceFoundationFactory class
     * 
     * @return CommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory()
    {
        return CommerceFoundationFactory.eINSTANCE;

    }

    /**
     * Builds the UserData component of the object and sets it on the object using reflection.  
     * 
     * @param aLogicalEntity the component to populate
     * @param aPhysicalEntity the physical data object holding the data to inject into the user data component
     * @param abNounPart if true, the noun part attribute mapping is used, otherwise the noun attribute mapping
     */
    @SuppressWarnings("unchecked")
    protected void buildUserData(Object aLogicalEntity,
            Object aPhysicalEntity, boolean abNounPart){
        final String METHODNAME = "buildUserData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] { aLogicalEntity, aPhysicalEntity, abNounPart });
        }

        // When abNounPart is true, the mapping is looked up from the specific logical part and
        // physical row. Otherwise the single noun-level mapping is used, and both arguments are
        // ignored for the lookup.
        BusinessObjectAttributeMappingConfig attribConfig = (abNounPart) ? getBusinessObjectMediatorConfig().getNounPartAttributeMapping(aLogicalEntity, aPhysicalEntity) : getBusinessObjectMediatorConfig().getNounAttributeMapping();
        // A null mapping means no user data is configured for this component, so nothing is
        // created or set.
        if (attribConfig != null)
        {
            try{
                UserDataType userData = getCommerceFoundationFactory().createUserDataType();
                // The inherited buildNameValuePairType fills the user data field list from the
                // physical entity, using the mapping in attribConfig.
                buildNameValuePairType(userData.getUserDataField(),
                                       aPhysicalEntity, attribConfig);
                // When no fields were produced, the setter is not called, so the component keeps
                // whatever user data it already had, or none.
                if (!userData.getUserDataField().isEmpty())
                {
                    // Use reflection to set the user data on the logical object,
                    // since there is no common interface for java.lang.Object
                    // representing a -part that allows us to set the user data.
                    Method method = aLogicalEntity
                            .getClass()
                            .getMethod(SET_USER_DATA,
                                       new Class[] { UserDataType.class });
                    // The method is looked up on the runtime class. This lets descriptions,
                    // location info, attributes and the noun itself share this one routine, even
                    // though they have no common setter type.
                    method.invoke(aLogicalEntity,
                                  new Object[] { userData });
                }
            }
            catch(Exception e)
            {
                // Any failure, such as a missing setter, a reflection error or an error from the
                // mapping, is only logged at trace level with its message. It is not rethrown, so
                // the noun is still built, just without this component's user data.
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME, METHODNAME, e.getMessage());
            }
        }
        // Exit is traced whether or not user data was set or an exception was caught.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
}
