package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is the implementation for the GiftList Registrant part mediator.
 * The method in this class will have logic that map the given GiftList physical entity (DO) to the 
 * GiftListTypeRegistrant logical entity (BO).
 */
public class ReadGiftListRegistrantPartMediator extends AbstractReadBusinessObjectPartMediatorImpl 
{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	private static final String CLASSNAME = ReadGiftListRegistrantPartMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadGiftListRegistrantPartMediator.class);
	
	/**
	 * This method is the entry to the Registrant part mediator. This method describes the logic to map Grgftreg
	 * dataobject to GiftListType logical entity for GiftListType Registrant part.
	 * @param aNoun GiftListType logical entity object.
	 * @param aPhysicalEntity Grgftreg dataobject.
	 */
	public void buildNounPart(Object aNoun, Object aPhysicalEntity)	throws AbstractApplicationException 
	{
		final String METHODNAME = "buildNounPart";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
		}
		
		// If either argument is null nothing is mapped and the noun is left without a registrant
		// part.
		if (null != aNoun && null != aPhysicalEntity)
		{
			GiftListType giftListTypeNoun = (GiftListType) aNoun;
			Grgftreg giftList = (Grgftreg) aPhysicalEntity;
			// Null when the gift list has no registrant of type 0; the registrant part is then not
			// set at all.
			Grrgstrnt giftRegistrant = getRegistrant(giftList);
			
			if (null != giftRegistrant) {
				GiftListRegistrantType aGiftListRegistrant = getGiftCenterFactory().createGiftListRegistrantType();
				// The part is attached before it is filled, so if population throws, the noun
				// keeps a partly filled registrant.
				giftListTypeNoun.setRegistrant(aGiftListRegistrant);
				populateGiftRegistrant(aGiftListRegistrant, giftRegistrant, giftList);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
	
	/**
	 * Populates the Gift Registrant logical part. Assign the following: 
	 * 1. Registrant ID
	 * 2. Registrant Address
	 * 3. Registrant Personal Identifier
	 * 4. Relation
	 * 5. UserData
	 * @param aGiftListRegistrantpart logical part to be populated.
	 * @param giftRegistrant registrant of the gift list.
	 * @param giftListTypePhysicalDO gift list dataobject.
	 */
	protected void populateGiftRegistrant(GiftListRegistrantType aGiftListRegistrantpart, Grrgstrnt giftRegistrant, Grgftreg giftListTypePhysicalDO)
		throws AbstractApplicationException 
	{
		// The numeric id is carried as its decimal string, e.g. 10001 becomes "10001".
		aGiftListRegistrantpart.setRegistrantID(Long.toString(giftRegistrant.getRegistrant_id()));
		
		// The contact info is always created and attached, even when the registrant has no
		// address; with the default utility mediator a null address leaves it empty.
		ContactInfoType contactInfo = getCommerceFoundationFactory().createContactInfoType();
		aGiftListRegistrantpart.setRegistrantAddress(contactInfo);
		populateRegistrantAddress(contactInfo, giftRegistrant);
		
		PersonIdentifierType userIdentifier = getCommerceFoundationFactory().createPersonIdentifierType();
		aGiftListRegistrantpart.setPersonIdentifier(userIdentifier);
		// Both identifier fields come from the same userid value.
		populateUserIdentifier(userIdentifier, giftRegistrant);
		
		aGiftListRegistrantpart.setRelation(giftRegistrant.getRelation());
		// This replaces any user data on the contact info with a new object, so it runs after the
		// address has been mapped; the address mapping writes only to the attributes map, not to
		// user data.
		buildContactInfoUserData(contactInfo, giftRegistrant);		
		buildUserData(aGiftListRegistrantpart, giftRegistrant);
	}
	
	/**
	 * Populates the UniqueID and DistinguishedName of the given userIdentifier object.
	 * @param userIdentifier object to be populated.
	 * @param giftRegistrant giftRegistrant dataobject.
	 */
	protected void populateUserIdentifier(PersonIdentifierType userIdentifier, Grrgstrnt giftRegistrant)
	{
		// UniqueID and DistinguishedName deliberately get the identical value; nothing here
		// distinguishes them.
		userIdentifier.setUniqueID(giftRegistrant.getUserid());
		userIdentifier.setDistinguishedName(giftRegistrant.getUserid());
	}

	/**
	 * Populates the given contactInfo from the address of the registrant.
	 * @param contactInfo part to be populated with the registrant address.
	 * @param registrant registrant dataobject whose address is used.
	 */
	protected void populateRegistrantAddress(ContactInfoType contactInfo, Grrgstrnt registrant)
		throws AbstractApplicationException
	{
		Graddr registrantAddress = registrant.getGraddrForGrrgstrnt();
		getReadGiftListUtilityMediator().populateGiftListAddress(contactInfo, registrantAddress);
	}
	
	/**
	 * Finds the first registrant of type 0 of the given Gift List.
	 * @param giftListTypePhysicalDO gift list whose registrant needs to be retrieved
	 * @return Gift List registrant. Null if not found.
	 */
	protected Grrgstrnt getRegistrant(Grgftreg giftListTypePhysicalDO)
	{
		// Registrants are scanned in list order and the first match wins; an empty list yields
		// null.
		List registrants = giftListTypePhysicalDO.getGrrgstrntForGrgftreg();
		
		for (Iterator iterator = registrants.iterator(); iterator.hasNext();)
		{
			Grrgstrnt grrgstrnt = (Grrgstrnt) iterator.next();
			
			// Only the type value 0 qualifies; registrants of any other type are skipped.
			if (grrgstrnt.getRgstrnttype() == 0)
			{
				return grrgstrnt;
			}
		}
		
		return null;
	}
	
	/**
	 * Returns COMMERCE FOUNDATION factory.
	 * @return COMMERCE FOUNDATION factory.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		// Overridable so a subclass can supply a different factory; the default is the shared
		// singleton.
		return CommerceFoundationFactory.eINSTANCE;
	}
	
	/**
	 * Returns GiftCenterFactory.
	 * @return GiftCenter factory.
	 */
	protected GiftCenterFactory getGiftCenterFactory() {
		return GiftCenterFactory.eINSTANCE;
	}
	
	/**
	 * Returns ReadGiftListUtilityMediator.
	 * @return Represents a ReadGiftListUtilityMediator.
	 */
	protected ReadGiftListUtilityMediator getReadGiftListUtilityMediator() {
		// Returns the shared default implementation; override this to change how registrant
		// addresses are mapped.
		return ReadGiftListUtilityMediatorImpl.eINSTANCE;
	}
	

	
    /**
     * Builds the UserData element.
     *
     * @param aLogicalEntityType
     * @param aPhysicalEntity
     */
    public void buildUserData (GiftListRegistrantType aLogicalEntityType, Grrgstrnt aPhysicalEntity)  
        throws AbstractApplicationException
    {
        final String METHODNAME = "buildUserData";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) 
        {
            LOGGER.entering (CLASSNAME, METHODNAME, new Object[]
                    { aLogicalEntityType, aPhysicalEntity });
        }
     
        // A HashMap, so the order in which entries reach the user data is unspecified.
        Map attributes = new HashMap();
  
        // The inherited populateNameValuePairType fills the map from the logical and physical
        // entities.
        populateNameValuePairType (attributes, aLogicalEntityType, aPhysicalEntity);
        
    	UserDataType userData = getCommerceFoundationFactory().createUserDataType();
    	// Always set, even when the map ends up empty, and set before the loop because the loop
    	// writes through getUserData().
    	aLogicalEntityType.setUserData(userData);        
        
        for (Iterator anIter = attributes.entrySet().iterator(); anIter.hasNext();)
        {
            Map.Entry anEntry = (Map.Entry) anIter.next();
            // Entries with a null key or value are dropped rather than stored; the others are
            // stored as their toString() values.
            if (null != anEntry.getKey() && null != anEntry.getValue())
            {
            	aLogicalEntityType.getUserData ().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString() );
            }
        }        
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) 
        {
            LOGGER.exiting (CLASSNAME, METHODNAME);
        }        	
    }    
    
    /**
     * Builds the ContactInfo UserData element.
     *
     * @param aLogicalEntityType
     * @param aPhysicalEntity
     */
    public void buildContactInfoUserData (ContactInfoType aLogicalEntityType, Grrgstrnt aPhysicalEntity)  
        throws AbstractApplicationException
    {
        final String METHODNAME = "buildContactInfoUserData";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) 
        {
            LOGGER.entering (CLASSNAME, METHODNAME, new Object[]
                    { aLogicalEntityType, aPhysicalEntity });
        }
     
        // The same steps as buildUserData, applied to the contact info instead of the registrant
        // part.
        Map attributes = new HashMap();
  
        populateNameValuePairType (attributes, aLogicalEntityType, aPhysicalEntity);
        
    	UserDataType userData = getCommerceFoundationFactory().createUserDataType();
    	// Any user data already on the contact info is replaced, not merged.
    	aLogicalEntityType.setUserData(userData);        
        
        for (Iterator anIter = attributes.entrySet().iterator(); anIter.hasNext();)
        {
            Map.Entry anEntry = (Map.Entry) anIter.next();
            if (null != anEntry.getKey() && null != anEntry.getValue())
            {
            	aLogicalEntityType.getUserData ().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString() );
            }
        }        
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) 
        {
            LOGGER.exiting (CLASSNAME, METHODNAME);
        }        	
    }    
}
