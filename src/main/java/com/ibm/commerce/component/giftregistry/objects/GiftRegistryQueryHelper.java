package com.ibm.commerce.component.giftregistry.objects;

/**
 * Query helper with no members of its own; behaviour comes entirely from the base class.
 */
public class GiftRegistryQueryHelper extends com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryQueryHelperBase
{

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
}
