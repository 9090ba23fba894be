package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListEventInformationType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 *
 * 
 * This implementation of the GiftListType eventinformation part mediator component,
 * in addition to populating the entire noun part, will populate the userdata of the 
 * noun part.
 *
 */
public class ReadGiftListEventInformationPartMediator extends
        AbstractReadBusinessObjectPartMediatorImpl {

    private static final String CLASSNAME = ReadGiftListEventInformationPartMediator.class
            .getName();

    // Logger written to use for Facade component level
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ReadGiftListEventInformationPartMediator.class);

    
    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectPartMediator#buildNounPart
     */
    public void buildNounPart(Object aNoun, Object aPhysicalEntity)
            throws AbstractApplicationException {
        final String METHODNAME = "buildNounPart";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object []{aNoun,aPhysicalEntity});
        }

        // Both arguments must be non-null for anything to be built; with either one null the noun
        // is left untouched and only trace logging runs.
        if ((aNoun != null) && (aPhysicalEntity != null)) {
            GiftListType giftListTypeNoun = (GiftListType) aNoun;
            Grgftreg giftListTypePhysicalDO = (Grgftreg) aPhysicalEntity;

            GiftListEventInformationType aGiftListEventInformation  =  getGiftCenterFactory().createGiftListEventInformationType();
            // The part is attached to the noun before it is filled, so any later failure leaves a
            // partially populated event information part on the noun.
            giftListTypeNoun.setEventInformation(aGiftListEventInformation);
            
            // event
            aGiftListEventInformation.setEvent(Integer.toString(giftListTypePhysicalDO.getEventtype_id()));

            if(giftListTypePhysicalDO.getGrevnttypeForGrgftreg()!=null){
            	// The event type name, when the related event type row is loaded, overwrites the
            	// numeric event type id set just above; the id is only a fallback.
            	aGiftListEventInformation.setEvent(giftListTypePhysicalDO.getGrevnttypeForGrgftreg().getEventtypename());
            }
            // preeventaddress
            String preEventAddressId = Long.toString(giftListTypePhysicalDO.getPreeventaddress_id());
			// The address id is matched against the two addresses hung off the registry rather
			// than loaded on its own, so a pre-event address id is resolved only if it belongs to
			// one of them.
			Graddr preEventAddressDO = getAddressSDOForId(preEventAddressId, giftListTypePhysicalDO);
            if (preEventAddressDO != null){
            	ContactInfoType giftListPreEventAddress = getCommerceFoundationFactory().createContactInfoType();
            	aGiftListEventInformation.setPreEventAddress(giftListPreEventAddress);
            	getReadGiftListUtilityMediator().populateGiftListAddress(giftListPreEventAddress, preEventAddressDO);
            }
            
            // postEventAddress
            String postEventAddressId = Long.toString(giftListTypePhysicalDO.getPosteventaddress_id());
            Graddr postEventAddressDO = getAddressSDOForId(postEventAddressId, giftListTypePhysicalDO);
            if (postEventAddressDO != null){
            	ContactInfoType giftListPostEventAddress = getCommerceFoundationFactory().createContactInfoType();
            	aGiftListEventInformation.setPostEventAddress(giftListPostEventAddress);
            	getReadGiftListUtilityMediator().populateGiftListAddress(giftListPostEventAddress, postEventAddressDO);
            }
            
            // If both addresses are present, populate the userdata of their contact info
            if(preEventAddressDO != null && postEventAddressDO != null){
            	// Address user data is only built when both addresses exist, because that method
            	// sets user data on both the pre-event and post-event contact info and would hit a
            	// null part otherwise.
            	buildContactInfoUserData(aGiftListEventInformation, giftListTypePhysicalDO);
            }
            
            // event date
            if (giftListTypePhysicalDO.getEventdate() != null){
            	// The event date is rendered as a plain calendar date, for example 2024-05-17,
            	// without time of day.
            	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            	aGiftListEventInformation.setEventDate(sdf.format(giftListTypePhysicalDO.getEventdate()));
            }
            // Only a stored value of exactly 1 counts as accepting gift cards; 0 or any other
            // value maps to false.
            aGiftListEventInformation.setGiftCardAccepted(giftListTypePhysicalDO.getAcceptgiftcard() == 1);

            // UserData
            buildUserData(aGiftListEventInformation, giftListTypePhysicalDO);
            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Resolves an address id to one of the registry's two related addresses. Any exception while
     * reading the first address, such as it being absent, falls back to returning the first
     * address, which may itself be null.
     */
    private Graddr getAddressSDOForId(String addressId, Grgftreg giftListTypePhysicalDO) {
		// Returns the first address if its id matches addressId, otherwise the second one;
		// falls back to the first address if the lookup fails
    	try{
    		// Ids are compared as decimal strings, so the caller must pass the id in the same
    		// Long.toString form.
    		if(addressId.equals(Long.toString(giftListTypePhysicalDO.getGraddrForGrgftreg().getAddress_id())))
    			return giftListTypePhysicalDO.getGraddrForGrgftreg();
    		else
    			return giftListTypePhysicalDO.getGraddrForGrgftreg2();
    	}
    	catch(Exception exception){
    		return giftListTypePhysicalDO.getGraddrForGrgftreg();
    	}
	}

    /**
     * 
     * @return CommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }
    

    /**
     * 	
     * @return GiftCenterFactory
     */
    protected GiftCenterFactory getGiftCenterFactory(){
    	return GiftCenterFactory.eINSTANCE;
    }

    /**
     * 
     * @return ReadGiftListUtilityMediator
     */
    protected ReadGiftListUtilityMediator getReadGiftListUtilityMediator(){
    	return ReadGiftListUtilityMediatorImpl.eINSTANCE;
    }
    
    
    /** 
     * Populate all attributes of GiftList that are of type userData
     * 
     * Covers cases when a given name value pair does exist in the noun part 
     * but does not have a dedicated field as part of the interface.
     * 	
     * @param aLogicalEntityType  An instance of {@link GiftListEventInformationType} that maps to the eventinformation part object of the GiftList business object.
     * 
     * @param aPhysicalEntity An instance of the {@link Grgftreg} class, to be used to locate the the corrisponding values.
     * 
     * @throws AbstractApplicationException or one of it's subclasses if any exceptions occur.
     * 
     */
    public void buildUserData(
            GiftListEventInformationType aLogicalEntityType, Grgftreg aPhysicalEntity)
            throws AbstractApplicationException {
        final String METHODNAME = "buildUserData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aLogicalEntityType, aPhysicalEntity });
        }

        Map attributes = new HashMap();
        // The name value pairs are gathered into a scratch map before a new user data object
        // replaces any existing one on the part.
        populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
        UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        aLogicalEntityType.setUserData(userData);

        Iterator anIter = attributes.entrySet().iterator();
        for (; anIter.hasNext();) {
            Map.Entry anEntry = (Map.Entry) anIter.next();

            // Entries with a null key or value are skipped
            if (anEntry.getKey() != null && anEntry.getValue() != null) {
                // Keys and values are stored as their toString form, so non-string values lose
                // their type.
                aLogicalEntityType.getUserData().getUserDataField().put(
                        anEntry.getKey().toString(), anEntry.getValue().toString());
            } 

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /** 
     * Populate all attributes of GiftList that are of type contactInfo's UserData
     * 
     * Covers cases when a given name value pair does exist in the noun part 
     * but does not have a dedicated field as part of the interface.
     * 	
     * @param aLogicalEntityType  An instance of {@link GiftListEventInformationType} that maps to the eventinformation part object of the GiftList business object.
     * 
     * @param aPhysicalEntity An instance of the {@link Grgftreg} class, to be used to locate the the corrisponding values.
     * 
     * @throws AbstractApplicationException or one of it's subclasses if any exceptions occur.
     * 
     */
    public void buildContactInfoUserData(
            GiftListEventInformationType aLogicalEntityType, Grgftreg aPhysicalEntity)
            throws AbstractApplicationException {
        final String METHODNAME = "buildContactInfoUserData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aLogicalEntityType, aPhysicalEntity });
        }

        Map attributes = new HashMap();
        // Only the pre-event address is used as the source of name value pairs; entries for both
        // addresses are then split out by key prefix.
        populateNameValuePairType(attributes, aLogicalEntityType.getPreEventAddress(), aPhysicalEntity);
        UserDataType preEventAddressUserData = getCommerceFoundationFactory().createUserDataType();
        UserDataType postEventAddressUserData = getCommerceFoundationFactory().createUserDataType();
        // Both addresses must already be set on the part, otherwise these calls fail with a null
        // pointer.
        aLogicalEntityType.getPreEventAddress().setUserData(preEventAddressUserData);
        aLogicalEntityType.getPostEventAddress().setUserData(postEventAddressUserData);

        Iterator anIter = attributes.entrySet().iterator();
        Map.Entry anEntry = null;
        String key = null;
        String value = null;
        String PREFIX_PREEVENT="preEvent";
        String PREFIX_POSTEVENT="postEvent";
        
        for (; anIter.hasNext();) {
            anEntry = (Map.Entry) anIter.next();

            // Only string keys and values are copied, split by their prefix
            if (anEntry.getKey() instanceof String && anEntry.getValue() instanceof String) {
            	key = (String)anEntry.getKey();
            	value = (String)anEntry.getValue();
            	// The prefix is kept in the stored key; keys starting with neither prefix are
            	// discarded.
            	if(key.startsWith(PREFIX_PREEVENT))
            		preEventAddressUserData.getUserDataField().put(key, value);
            	else if(key.startsWith(PREFIX_POSTEVENT))
            		postEventAddressUserData.getUserDataField().put(key, value);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }
    
}
