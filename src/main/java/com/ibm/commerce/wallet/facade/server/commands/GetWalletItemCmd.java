package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;

/**
 * Command that takes a get wallet item document and produces a show wallet item document in
 * return.
 */
public interface GetWalletItemCmd extends BusinessObjectDocumentCmd {
	/**
	 * This is the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	/**
	 * Sets the get wallet item request.
	 * 
	 * @param incomingGetWalletItem
	 *            the get wallet item request
	 */
	void setGetWalletItem(GetWalletItemType incomingGetWalletItem);

	/**
	 * Gets the show wallet item.
	 * 
	 * @return the show wallet item
	 */
	ShowWalletItemType getShowWalletItem();
}
