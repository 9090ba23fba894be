/*
 * Fixed Integer codes 0, 1 and 2 for the three kinds of gift registry users, shared as constants
 * with no instances.
 */
package com.ibm.commerce.giftregistry.util;

/**
 * Constants of the gift registry component. The registrant types are the values of column
 * GRRGSTRNT.RGSTRNTTYPE (0 the registrant, 1 a co-registrant, as the gift center reads them); a
 * gift registry object's user relationship takes the same values, and the guest type for a gift
 * giver who is neither.
 */
public class ECGiftRegistryConstants {

	/** The registrant of a gift registry. */
	public static final Integer EC_GIFT_REGISTRY_REGISTRANT_TYPE = Integer.valueOf(0);

	/** A co-registrant of a gift registry. */
	public static final Integer EC_GIFT_REGISTRY_COREGISTRANT_TYPE = Integer.valueOf(1);

	/** A guest (gift giver) of a gift registry. */
	public static final Integer EC_GIFT_REGISTRY_GUEST_TYPE = Integer.valueOf(2);

	/**
	 * Private, so the class only holds its constants; compare the codes with equals, since they
	 * are Integer objects.
	 */
	private ECGiftRegistryConstants() {
	}
}
