package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

import java.util.List;

/**
 * compose the list of online stores and the list of online store details in the
 * insert models.
 * 
 */
public interface ComposeOnlineStoreCmd extends AbstractInsertMoreNounDataCmd
{
	/**
	 * Implementations expose the online store nouns of the business object document; the All
	 * implementation delegates detail composition to the "IBM_Details" implementation of this
	 * interface.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * Sets the nouns of the online stores business object document.
	 * 
	 * @param onlineStores the list of online store nouns.
	 */
	public void setOnlineStores(List onlineStores);

	/**
	 * Returns the nouns of the online stores business object document.
	 * 
	 * @return the list of online store nouns.
	 */
	public List getOnlineStores();

}
