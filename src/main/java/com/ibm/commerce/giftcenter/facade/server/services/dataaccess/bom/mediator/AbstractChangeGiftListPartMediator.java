/*
 * Holds the shared logic for mediators that change a part of a gift list. createRegistrantAddress
 * and createAddress take a new primary key, create a Graddr in a physical data container and hand
 * it to updateAddress, which copies fields from a logical ContactInfoType onto that row.
 * validateChange, validateCreate and validateDelete each ask canPerformEdit, which finds the
 * owning Grgftreg through findGiftListPhysicalEntity and refuses edits when its status is deleted
 * or completed. The two factory getters return shared EMF factory singletons for subclasses that
 * build logical objects.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.MobilePhoneType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftListServerConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractChangeGiftListPartMediator extends
        AbstractChangeBusinessObjectPartMediatorImpl {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * CLASSNAME and LOGGER feed the entry, exit and FINE trace calls below; each call sits behind
     * an isEntryExitTraceEnabled or isTraceEnabled check, so argument arrays and message strings
     * are only built when tracing is on.
     */
    private static final String CLASSNAME = AbstractChangeGiftListPartMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractChangeGiftListPartMediator.class);

    /**
     * Uses the parent physical data container, the same container findGiftListPhysicalEntity
     * searches, so the new address sits alongside the gift list rows; the generated address key is
     * returned.
     */
    protected long createRegistrantAddress(ContactInfoType contactInfo) {
        return createAddress(getParentPhysicalDataContainer(), contactInfo);
    }

    /**
     * contactInfoType must not be null, because updateAddress reads it without a check. The order
     * matters: the key is fetched first so it can be set on the new row before any fields are
     * copied. Example: if getNextPrimaryKey returns 10001, the new Graddr gets address_id 10001
     * and 10001 is returned.
     */
    public long createAddress(PhysicalDataContainer physicalContainer,
            ContactInfoType contactInfoType) {
        String METHODNAME = "createAddress"; //$NON-NLS-1$
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{physicalContainer,contactInfoType});
        }
        Long addressId = physicalContainer.getNextPrimaryKey(Graddr.class);

        // The row is obtained from the container instead of being constructed here; null is passed
        // through unchanged as the first argument.
        Graddr aPhysicalGiftListEventAddress = (Graddr) physicalContainer.createPhysicalObject(null,
                Graddr.class);
        aPhysicalGiftListEventAddress.setAddress_id(addressId.longValue());
        // On this fresh row only the fields present in contactInfoType get values; every other
        // column keeps whatever the new Graddr starts with.
        updateAddress(aPhysicalGiftListEventAddress, contactInfoType);
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME,METHODNAME,addressId);
        }
        return addressId.longValue();
    }


    /**
     * Applies merge rules so the same method serves new and existing rows. A null source value
     * leaves the column untouched, an empty string clears it to null, and any other value is
     * copied. Example: city "" sets city to null, while a null city keeps the stored city.
     */
    public void updateAddress(Graddr aPhysicalEventAddress,
            ContactInfoType contactInfoType) {
        String METHODNAME = "updateAddress"; //$NON-NLS-1$
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aPhysicalEventAddress,contactInfoType});
        }
        // A null target row ends the call after a FINE trace, and no field is read.
        // contactInfoType itself is still expected to be non-null.
        if (aPhysicalEventAddress == null) {
            // Nothing can be done in this call. Just return;
            if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Physical Event Address is null. Nothing to update");  //$NON-NLS-1$
            }
            if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
                LOGGER.exiting(CLASSNAME,METHODNAME);
            }
            return;
        }
        if (contactInfoType.getAddress() != null) {
            // Address lines map by position: index 0 goes to address1, index 1 to address2 and
            // index 2 to address3. Lines after the third are ignored. A list of two lines leaves
            // address3 as it was, and a null entry at a position skips that column.
            List addressLines = contactInfoType.getAddress().getAddressLine();
            if(addressLines != null) {
                if (addressLines.size() >= 1 && addressLines.get(0) != null) {
                	String strAddress1 = (String) addressLines.get(0);
                	if(strAddress1 != null) {
                		// The empty-string check maps "" to null, so a caller clears a stored line
                		// by sending an empty string rather than omitting it.
                		aPhysicalEventAddress.setAddress1("".equals(strAddress1) ? null : strAddress1); //$NON-NLS-1$
                	}
                }
                if (addressLines.size() >= 2 && addressLines.get(1) != null) {
                	String strAddress2 = (String) addressLines.get(1);
                	if(strAddress2 != null) {
                		aPhysicalEventAddress.setAddress2("".equals(strAddress2) ? null : strAddress2); //$NON-NLS-1$
                	}
                }
                if (addressLines.size() >= 3 && addressLines.get(2) != null) {
                	String strAddress3 = (String) addressLines.get(2);
                	if(strAddress3 != null) {
                		aPhysicalEventAddress.setAddress3("".equals(strAddress3) ? null : strAddress3); //$NON-NLS-1$
                	}
                }
            }

            String city = contactInfoType.getAddress().getCity();
            if (city !=null) {
            	aPhysicalEventAddress.setCity("".equals(city) ? null : city); //$NON-NLS-1$
            }
            String state = contactInfoType.getAddress().getStateOrProvinceName();
            if (state  != null){
            	aPhysicalEventAddress.setState("".equals(state) ? null : state); //$NON-NLS-1$
            }
            String country = contactInfoType.getAddress().getCountry();
            if (country !=null ) {
            	aPhysicalEventAddress.setCountry("".equals(country) ? null : country); //$NON-NLS-1$
            }

            // The postal code is read twice. The null and empty tests use the first read, and the
            // value stored comes from the second.
            String zipCode = contactInfoType.getAddress().getPostalCode();
            if (zipCode  !=null) {
            	String strZipCode= contactInfoType.getAddress().getPostalCode();
            	aPhysicalEventAddress.setZipcode("".equals(zipCode) ? null : strZipCode); //$NON-NLS-1$
            }
        }


        // First and last names also drive search key columns, and each name and its key are
        // written together. Clearing a name with "" clears its key too, so a stored key never
        // outlives its name.
        if (contactInfoType.getContactName() != null) {
            PersonNameType personNameType = contactInfoType.getContactName();
            if (personNameType != null) {
            	String firstName=personNameType.getFirstName();
            	if (firstName!=null){
            		if("".equals(firstName)){ //$NON-NLS-1$
            			aPhysicalEventAddress.setFirstname(null);
            			aPhysicalEventAddress.setSearchkeyfirstname(null);
            		}else{
            			aPhysicalEventAddress.setFirstname(firstName);
            			// The helper receives an empty parameter array, so no extra message
            			// arguments are supplied for a failure.
            			Object[] params = new Object[0];
            			String srchKeyFirstName = null;
            			// A failure to build the search key does not stop the update. It is logged
            			// at FINE only, and the first name is still stored while the search key
            			// column becomes null.
            			try{
            				srchKeyFirstName = GiftCenterComponentHelper.generateSearchKeyFirstName(firstName,params);
            			} catch (AbstractApplicationException e) {
            				if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
            					LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Exception while getting the soundex value for the param " + firstName);  //$NON-NLS-1$
            					LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Actual Exception: " + ExceptionHandler.convertStackTraceToString(e));  //$NON-NLS-1$
            				}
            			}
            			aPhysicalEventAddress.setSearchkeyfirstname(srchKeyFirstName);
            		}
            	}
            	// The last name follows the same rules as the first name: "" clears both the name
            	// and its search key, a failed key build is logged and stores a null key, and null
            	// leaves both untouched.
            	String lastName=personNameType.getLastName();
            	if (lastName!=null){
            		if("".equals(lastName)){ //$NON-NLS-1$
            			aPhysicalEventAddress.setLastname(null);
            			aPhysicalEventAddress.setSearchkeylastname(null);
            		}else{
            			aPhysicalEventAddress.setLastname(lastName);
            			Object[] params = new Object[0];
            			String srchKeyLastName = null;
            			try{
            				srchKeyLastName = GiftCenterComponentHelper.generateSearchKeyLastName(lastName,params);
            			} catch (AbstractApplicationException e) {
            				if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
            					LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Exception while getting the soundex value for the param " + lastName);  //$NON-NLS-1$
            					LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Actual Exception: " + ExceptionHandler.convertStackTraceToString(e));  //$NON-NLS-1$
            				}
            			}
            			aPhysicalEventAddress.setSearchkeylastname(srchKeyLastName);
            		}
                }
            	// Middle name and title have no search keys and follow the plain null, empty and
            	// value rules.
            	String middleName=personNameType.getMiddleName();
            	if (middleName!=null) {
            		aPhysicalEventAddress.setMiddlename("".equals(middleName) ? null : middleName); //$NON-NLS-1$
            	}
            	String personTitle=personNameType.getPersonTitle();
            	if(personTitle!=null){
            		aPhysicalEventAddress.setTitle("".equals(personTitle) ? null : personTitle); //$NON-NLS-1$
            	}

            }
        }
        // Each email, fax and phone wrapper needs both a non-null wrapper and a non-null value
        // before anything is written, so a wrapper with a null value leaves the column unchanged.
        if(contactInfoType.getEmailAddress1() != null ){
        	EmailAddressType emailAddressType = contactInfoType.getEmailAddress1();
        	if ( emailAddressType != null && emailAddressType.getValue() != null) {
        		String email1 = emailAddressType.getValue();
        		aPhysicalEventAddress.setEmail1("".equals(email1) ? null : email1); //$NON-NLS-1$
        	}
        }

        if(contactInfoType.getEmailAddress2() != null ){
        	EmailAddressType emailAddressType = contactInfoType.getEmailAddress2();
        	if ( emailAddressType != null && emailAddressType.getValue() != null) {
        		String email2 = emailAddressType.getValue();
        		aPhysicalEventAddress.setEmail2("".equals(email2) ? null : email2); //$NON-NLS-1$
        	}
        }

        if(contactInfoType.getFax1() != null ){
        	FaxType faxType = contactInfoType.getFax1();
        	if ( faxType != null && faxType.getValue() != null) {
        		String fax1 = faxType.getValue();
        		aPhysicalEventAddress.setFax("".equals(fax1) ? null : fax1); //$NON-NLS-1$
        	}
        }

        // Telephone1 maps to phone1 and telephone2 to phone2. MobilePhone1, lower down, is stored
        // in phone3, and fax1 is stored in fax.
        if(contactInfoType.getTelephone1() != null ){
        	TelephoneType phoneType = contactInfoType.getTelephone1();	
        	if ( phoneType != null && phoneType.getValue() != null) {
        		String telePhone1 = phoneType.getValue();
        		aPhysicalEventAddress.setPhone1("".equals(telePhone1) ? null : telePhone1); //$NON-NLS-1$
        	}
        }

        if(contactInfoType.getTelephone2() != null ){
        	TelephoneType phoneType = contactInfoType.getTelephone2();
        	if ( phoneType != null && phoneType.getValue() != null ) {
        		String telePhone2 = phoneType.getValue();
        		aPhysicalEventAddress.setPhone2("".equals(telePhone2) ? null : telePhone2); //$NON-NLS-1$
        	}
        }

        if(contactInfoType.getMobilePhone1() != null ){
        	MobilePhoneType phoneType = contactInfoType.getMobilePhone1();
        	if ( phoneType != null && phoneType.getValue() != null) {
        		String mobPhone1 = phoneType.getValue();
        		aPhysicalEventAddress.setPhone3("".equals(mobPhone1) ? null : mobPhone1); //$NON-NLS-1$
        	}
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }

    /**
     * Validation reports problems through the returned list instead of throwing. An empty list
     * means the change may go ahead, otherwise the list holds a single
     * _ERR_USER_CANNOT_EDIT_THE_GIFTLIST error.
     */
    public List validateChange(Object noun, Object nounPart)
            throws AbstractApplicationException {
        String METHODNAME = "validateChange"; //$NON-NLS-1$
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{noun,nounPart});
        }
        List validateErrors = new ArrayList();

        if (!canPerformEdit(noun, nounPart)) {
            // The error uses code 0 and no message parameters, and its text is resolved from the
            // logger's resource bundle name.
            ApplicationError error = new ApplicationError((short)0, "_ERR_USER_CANNOT_EDIT_THE_GIFTLIST", new Object[0], LOGGER.getResourceBundleName()); //$NON-NLS-1$
            validateErrors.add(error);
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME,METHODNAME,validateErrors);
        }
        return validateErrors;
    }

    /**
     * Checks whether the gift list is still in a state that allows editing.
     *
     * @return false if the gift list is deleted or completed, true otherwise
     * @throws AbstractApplicationException
     */
    protected boolean canPerformEdit(Object noun, Object nounPart)
            throws AbstractApplicationException {
        // Defaults to true, so a gift list that cannot be found in the parent container does not
        // block the edit. Because the status constants sit on the left of equals, a null status
        // counts as editable. Example: status equal to EC_GIFT_LIST_STATUS_COMPLETED gives false,
        // and any other status gives true.
        String METHODNAME = "canPerformEdit"; //$NON-NLS-1$
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{noun,nounPart});
        }
        boolean canPerformEdit = true;

        // Deleted gift list cannot be modified.
        // Also completed gift list cannot be modified.
        Grgftreg giftRegistry = (Grgftreg) findGiftListPhysicalEntity(noun);
        if (giftRegistry != null) {
            if (GiftListServerConstants.EC_GIFT_LIST_STATUS_DELETED.equals(giftRegistry
                    .getStatus())
                    || GiftListServerConstants.EC_GIFT_LIST_STATUS_COMPLETED.equals(giftRegistry
                            .getStatus())) {
                canPerformEdit = false;
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"The gift list is either completed or deleted. The user cannot edit the gift list");  //$NON-NLS-1$
                }
            }
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME,METHODNAME,Boolean.valueOf(canPerformEdit));
        }
        return canPerformEdit;
    }

    /**
     * Adding a part is blocked by the same rule as changing one, and produces the same error key.
     */
    public List validateCreate(Object noun, Object nounPart)
            throws AbstractApplicationException {
        String METHODNAME = "validateCreate(Object noun, Object nounPart)"; //$NON-NLS-1$
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{noun,nounPart});
        }
        List validateErrors = new ArrayList();

        if (!canPerformEdit(noun, nounPart)) {
            ApplicationError error = new ApplicationError((short)0, "_ERR_USER_CANNOT_EDIT_THE_GIFTLIST", new Object[0], LOGGER.getResourceBundleName()); //$NON-NLS-1$
            validateErrors.add(error);
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME,METHODNAME,validateErrors);
        }
        return validateErrors;
    }

    /**
     * Removing a part is also refused once the gift list is deleted or completed, with the same
     * single-error list.
     */
    public List validateDelete(Object noun, Object nounPart)
            throws AbstractApplicationException {
        String METHODNAME = "validateDelete(Object noun, Object nounPart)"; //$NON-NLS-1$
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{noun,nounPart});
        }
        List validateErrors = new ArrayList();

        if (!canPerformEdit(noun, nounPart)) {
            ApplicationError error = new ApplicationError((short)0, "_ERR_USER_CANNOT_EDIT_THE_GIFTLIST", new Object[0], LOGGER.getResourceBundleName()); //$NON-NLS-1$
            validateErrors.add(error);
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME,METHODNAME,validateErrors);
        }
        return validateErrors;
    }

    /**
     * Returns the shared EMF factory instance; the paired entry and exit traces only mark the call
     * and add no logic.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        String METHODNAME = "getCommerceFoundationFactory"; //$NON-NLS-1$
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME,METHODNAME);
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
        return CommerceFoundationFactory.eINSTANCE;
    }
    
    /**
     * Returns the shared GiftCenterFactory singleton, traced in the same way as
     * getCommerceFoundationFactory.
     */
    protected GiftCenterFactory getGiftCenterFactory() {
        String METHODNAME = "getGiftCenterFactory"; //$NON-NLS-1$
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME,METHODNAME);
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
        return GiftCenterFactory.eINSTANCE;
    }
    
    /**
     * Does a research in the parent container for a gift list and uses the
     * primary key to find it. The method returns the object if found or null
     * otherwise.
     * 
     * @param aNoun
     * @return the physical gift list, or null if none matches
     */
    public Object findGiftListPhysicalEntity(final Object aNoun)
            throws DataMediatorException {
        String METHODNAME = "findGiftListPhysicalEntity"; //$NON-NLS-1$
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aNoun});
        }
        // The result stays null when there is no parent container, when the noun has no gift list
        // identifier, or when no row matches. The noun must be a GiftListType or the cast below
        // fails.
        Grgftreg aPhysicalGiftList = null;
        PhysicalDataContainer pdc = getParentPhysicalDataContainer();
        if (pdc != null) {
            GiftListType aGiftList = (GiftListType) aNoun;
            if (aGiftList.getGiftListIdentifier() != null) {
                Long giftListId = new Long(aGiftList.getGiftListIdentifier().getUniqueID());                
                if (giftListId != null) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Looking up gift list: " + giftListId.toString());  //$NON-NLS-1$
                    }
                    long uniqueId = giftListId.longValue();
                    Grgftreg tempPhysicalGiftList = null;
                    // Every object in the parent container is cast to Grgftreg, so the container
                    // must hold only gift registry rows. The first row whose giftregistry_id
                    // equals the identifier wins because of the break. Example: looking for 5
                    // among rows with ids 3 and 5 returns the second row and stops.
                    final List physicalObjects = pdc.getPhysicalObjects();
                    if (physicalObjects != null && physicalObjects.size() > 0) {
                        for (final Iterator physicalObjectsIter = physicalObjects.iterator(); physicalObjectsIter
                                .hasNext();) {
                            tempPhysicalGiftList =  (Grgftreg) physicalObjectsIter.next();
                            if (tempPhysicalGiftList.getGiftregistry_id() == uniqueId) {
                                aPhysicalGiftList = tempPhysicalGiftList;
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                            "Found gift list: " + giftListId.toString());  //$NON-NLS-1$
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
        return aPhysicalGiftList;
    }
}
