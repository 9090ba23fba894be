/*
 * Holds how one order item is shipped. This covers the address as contact info, the shipping mode,
 * carrier account number, instruction, requested ship date, ship tie code, physical store,
 * shipping charge policy and user data. It also includes an expedite flag that can be left unset.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PolicyIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface OrderItemShippingInfoType {

	ContactInfoType getShippingAddress();
	
	void setShippingAddress(ContactInfoType value);
	
	ShippingModeType getShippingMode();
	
	void setShippingMode(ShippingModeType value);
	
	String getShippingCarrierAccountNumber();
	
	void setShippingCarrierAccountNumber(String value);
	
	String getShippingInstruction();
	
	void setShippingInstruction(String value);
	
	/**
	 * Typed Object, so callers must cast the returned value to the type that was stored.
	 */
	Object getRequestedShipDate();
	
	void setRequestedShipDate(Object value);
	
	boolean isExpedite();
	
	void setExpedite(boolean expedite);
	
	/**
	 * Clears the flag back to not set. isSetExpedite then lets callers tell this apart from an
	 * explicit false, which isExpedite alone cannot show.
	 */
	void unsetExpedite();

	boolean isSetExpedite();
	
	String getShipTieCode();
	
	void setShipTieCode(String value);
	
	/**
	 * The shipping charge policy is declared twice: as a String ID here, and as a
	 * PolicyIdentifierType further down. This interface does not tie the two together.
	 */
	String getShippingChargePolicyID();
	
	void setShippingChargePolicyID(String value);
	
	PhysicalStoreIdentifierType getPhysicalStoreIdentifier();
	
	void setPhysicalStoreIdentifier(PhysicalStoreIdentifierType value);
	
	PolicyIdentifierType getShippingChargePolicy();
	
	void setShippingChargePolicy(PolicyIdentifierType value);	

	UserDataType getUserData();
	
	void setUserData(UserDataType value);
	
}
