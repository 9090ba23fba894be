package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;

/**
 * This class represents a ReadGiftListUtilityMediator.
 * This class will be required for read gift list that may have a need to
 * populate address information.
 * Currently, there is one method that has to be implemented.
 */
public abstract class ReadGiftListUtilityMediator 
{
	/**
	 * Subclasses supply the address mapping. The registrant mediator uses
	 * ReadGiftListUtilityMediatorImpl.eINSTANCE unless its getReadGiftListUtilityMediator is
	 * overridden.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	
	/**
	 * Populates the given contactInfo part from the given address object
	 * @param contactInfo contactInfo to be populated
	 * @param registrant address physical entity used to populate the contactInfo
	 */
	public abstract void populateGiftListAddress(ContactInfoType contactInfo, Graddr registrant) throws AbstractApplicationException;		
}
