/*
 * Fills a gift list noun (GiftListType) from a Grgftreg gift registry row. createNounType hands
 * out an empty GiftListType from the gift center factory. buildNoun copies the registry flag,
 * mapped state, e-mail opt-in, location and the two timestamps onto that noun, then calls
 * buildUserData, which replaces the noun's UserData with one built from the inherited name-value
 * pair lookup. Nothing is mapped unless both the noun and the physical entity are non-null.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.icu.text.NumberFormat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

public class ReadGiftListMediator extends AbstractReadBusinessObjectMediatorImpl{

    private static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";
    
	 /** The class name for logging. */
    private static final String CLASSNAME = ReadGiftListMediator.class.getName();

    /** The logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(ReadGiftListMediator.class);
    
	
	public void buildNoun(Object aLogicalEntityType,Object aPhysicalEntityType) throws AbstractApplicationException {
		final String METHODNAME = "buildNoun"; //$NON-NLS-1$
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, METHODNAME,
	                    new Object[] {aLogicalEntityType, aPhysicalEntityType});
	        }
	        
	        // When either argument is null the method only traces entry and exit; it throws
	        // nothing and leaves the noun as it was.
	        if ( aLogicalEntityType != null && aPhysicalEntityType != null){
	        	GiftListType giftListTypeNoun = (GiftListType)aLogicalEntityType;
	        	// Registry becomes true only when regtype is 0; every other regtype value gives
	        	// false.
	        	Grgftreg giftListTypePhysicalDO = (Grgftreg) aPhysicalEntityType;
	        	
	        	// Set the gift list type Registry 
	        	giftListTypeNoun.setRegistry(giftListTypePhysicalDO.getRegtype() == 0 ? true : false);
	        	
	        	// Set the gift list type State
	        	String state = (String) ValueMappingService.getInstance(getBusinessObjectMediatorConfig().getComponentId()).getExternalValue(
				        "GiftListStates",
				        NumberFormat.getNumberInstance().format(
				        		giftListTypePhysicalDO.getStatus()));
	        	// The status is formatted with the default-locale NumberFormat before it is looked
	        	// up under GiftListStates, so 2 becomes "2", but in a US locale 1000 becomes
	        	// "1,000" with a grouping comma; the mapped external value is stored unchanged.
	        	giftListTypeNoun.setState(state);
	        	
	        	// Set the gift list type OptForEmail
	        	giftListTypeNoun.setOptForEmail(giftListTypePhysicalDO.getOptforemail() == 1  ? Boolean.TRUE : Boolean.FALSE);
	        	
	        	// Set the gift list type Location
	        	giftListTypeNoun.setLocation(giftListTypePhysicalDO.getLocation());
	        	
	        	// Set the gift list type CreatedTime
	        	giftListTypeNoun.setCreatedTime(SDODataTypeHelper.formatXMLDateTime(giftListTypePhysicalDO.getCreatedtime()));
	        	
	        	// Set the gift list type LastUpdate
	        	giftListTypeNoun.setLastUpdate(SDODataTypeHelper.formatXMLDateTime(giftListTypePhysicalDO.getLastupdate()));
	        	
	        	// User data is built last, after the fixed fields, and overwrites any UserData the
	        	// noun already had.
	        	buildUserData(giftListTypeNoun, giftListTypePhysicalDO);
	        }


	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.exiting(CLASSNAME, METHODNAME);
	        }

	    
	}	
	

    @Override
	public Object createNounType() throws AbstractApplicationException {
        // Returns a new, unpopulated GiftListType from the GiftCenterFactory singleton.
        return getGiftCenterFactory().createGiftListType();
	}
	


	/***
     * Finds all the object's user data values (name value pairs) and adds them to the value object.
     * 
     * @param aLogicalEntityType
     *            the gift list type
     * @param aPhysicalEntity
     *            the physical entity
     * @throws AbstractApplicationException
     *             an abstract application exception
     */
    public void buildUserData(GiftListType aLogicalEntityType, Grgftreg aPhysicalEntity) throws AbstractApplicationException {
        final String METHODNAME = "buildUserData"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntityType, aPhysicalEntity});
        }
        // The inherited populateNameValuePairType fills this map with the extra attributes of the
        // physical entity.
        Map attributes = new HashMap();
        populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
      
        // Initialize a UserData into the Logical Entity Type
        UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        // A new UserData is attached before the loop, so earlier entries are dropped and the noun
        // gets an empty UserData even when the map is empty.
        aLogicalEntityType.setUserData(userData);
        Iterator anIter = attributes.entrySet().iterator();
        while (anIter.hasNext()) {
            Map.Entry anEntry = (Map.Entry)anIter.next();
            // Entries with a null key or null value are skipped; the others are stored as their
            // toString forms, so an Integer value 5 is stored as "5".
            if ((anEntry.getKey() != null) && (anEntry.getValue() != null)) {
                aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    

    /**
     * Gets the com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory instance
     * @return GiftCenterFactory object
     */
    protected GiftCenterFactory getGiftCenterFactory() {
        // Returns the shared GiftCenterFactory singleton that creates the gift list noun.
        return com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory.eINSTANCE;
    }
    
    /**
     * Gets the CommerceFoundationFactory instance.
     * 
     * @return The instance of the CommerceFoundationFactory
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Returns the shared CommerceFoundationFactory singleton, which creates the UserDataType.
        return CommerceFoundationFactory.eINSTANCE;
    }
    
   
	
}
