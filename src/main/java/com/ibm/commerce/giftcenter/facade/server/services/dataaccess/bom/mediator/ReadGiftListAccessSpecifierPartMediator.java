/*
 * Maps the gift list's stored guest access option to its external access specifier name and masks
 * the stored access passwords in the gift list noun. buildNounPart attaches a new access specifier
 * to the noun before filling it in. It then fills in the mapped specifier, one mask per access
 * type found among the list's user authorization rows, and the guest and registry access keys. If
 * either argument is null, the noun is left untouched and no access specifier is created.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAccessSpecifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gruserauth;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/*
 * Implementation class for the mediator that is used to perform the operation "ReadGiftListAccessSpecifier" on the
 * BusinessObject Gift List Type.
 */
public class ReadGiftListAccessSpecifierPartMediator extends
		AbstractReadBusinessObjectPartMediatorImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ReadGiftListAccessSpecifierPartMediator.class
			.getName();

	/**
	 * Shared by all instances; entry, exit and fine trace output all go through this logger.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ReadGiftListAccessSpecifierPartMediator.class);
	
	/**
	 * Mask shown in place of a stored access password.
	 */
	private static final String MASKED_PASSWORD = "********";
	
	/**
	 * The access type of the gift list manager.
	 */
	private static final int ACCESSTYPE_REGISTRANT = 1;
	
	/**
     * The access type of gift giver.
     */
	private static final int ACCESSTYPE_GIFTGIVER = 2;
	
	
	/*
	 * Sets the values of the Noun Part based on the values in the Physical Entity.
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl#buildNounPart(java.lang.Object, java.lang.Object)
	 */
	public void buildNounPart(Object aNoun, Object aPhysicalEntity)
			throws AbstractApplicationException {

		final String METHODNAME = "buildNounPart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun,
					aPhysicalEntity });
		}
		if (aNoun != null && aPhysicalEntity != null) {
			GiftListType giftListTypeNoun = (GiftListType) aNoun;
			Grgftreg giftListTypePhysicalDO = (Grgftreg) aPhysicalEntity;
			// A fresh specifier is built on every call, so fields left unset below stay at their
			// defaults rather than keeping any earlier values.
			GiftListAccessSpecifierType accessSpecifier = getGiftCenterFactory().createGiftListAccessSpecifierType();		
			
			giftListTypeNoun.setAccessSpecifier(accessSpecifier);		
			
			//Access Specifier
			Object guestAccessOptionObj = ValueMappingService.getInstance(
					"com.ibm.commerce.giftcenter").getExternalValue("GiftListAccessSpecifierTypes", String.valueOf(giftListTypePhysicalDO.getGuestaccessoption()));
			// The stored option number is turned into a string and then mapped under the
			// "GiftListAccessSpecifierTypes" mapping. A null mapping result passes through the
			// cast and is set as null.
			String guestAccessOptionStr = (String)guestAccessOptionObj;
			
			// The guard keeps the StringBuilder from being built when fine tracing is off.
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
            	LOGGER.fine(
            			new StringBuilder("The access specifier for the gift list : ")
            			.append(giftListTypePhysicalDO.getGiftregistry_id())
            			.append(" is ")
            			.append(guestAccessOptionStr).toString());
            }
			accessSpecifier.setAccessSpecifier(guestAccessOptionStr);
		
			//Manage Access password
			//Guest Access password
			List accessPasswordList = giftListTypePhysicalDO.getGruserauthForGrgftreg();
			Iterator iterator = accessPasswordList.iterator();
			// Each password row only sets a flag-like mask, so repeated rows of one type give the
			// same result as a single row. If a type has no row, its password field stays unset.
			while (iterator.hasNext()) {
				Object accessPasword = iterator.next();
				// Elements that are not Gruserauth are skipped rather than cast.
				if (accessPasword instanceof Gruserauth) {
					Gruserauth gruserauth = (Gruserauth) accessPasword;
					if(gruserauth.getAccesstype() == ACCESSTYPE_REGISTRANT) {
						accessSpecifier.setManageAccessPassword(MASKED_PASSWORD);
					} else if(gruserauth.getAccesstype() == ACCESSTYPE_GIFTGIVER) {
						accessSpecifier.setGuestAccessPassword(MASKED_PASSWORD);
					}
				}
			}

			// Set the guest and registry access key
			accessSpecifier.setGuestAccessKey(giftListTypePhysicalDO.getGuestaccesskey());
			accessSpecifier.setRegistryAccessKey(giftListTypePhysicalDO.getRegaccesskey());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * Returns the common CommerceFoundationFactory instance.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	/*
	 * Returns the common GiftCenterFactory instance.
	 */
	protected GiftCenterFactory getGiftCenterFactory() {
		return GiftCenterFactory.eINSTANCE;
	}
}
