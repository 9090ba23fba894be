package com.ibm.commerce.order.facade.datatypes;

public interface ExternalShipModeIdentifier {
    /**
     * This is the ID used by the store to identify the external ship mode definition in the commerce system; It may be used  
     * as a reference value when order information is synchronized to commerce. It could be the value defined in the commerce system  
     * or outside commerce system (from carrier) or a value appended from these two parts this is based on  
     * store's customization.
     */
	String getStoreUniqueID();

	/**
	 * Its makeup depends on store customization, so code should not assume it splits into commerce
	 * and carrier parts.
	 */
	void setStoreUniqueID(String value);

    /**
     * This should represent the round trip code represented by the Carrier. In case there is no carrier, this field can be  
     * used by the store to populate the ship mode code for the shipping provider.
     */ 
	String getShipModeCode();

	void setShipModeCode(String value);

    /**
     * The carrier code
     */
	String getCarrier();

	/**
	 * May be absent, in which case the ship mode code holds the provider's code.
	 */
	void setCarrier(String value);

}
