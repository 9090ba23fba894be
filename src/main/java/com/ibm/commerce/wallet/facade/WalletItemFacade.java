package com.ibm.commerce.wallet.facade;

import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;

/**
 * a facade interface, specific the contract for the wallet item related
 * functionalities.
 * 
 * 
 */
public interface WalletItemFacade {

	/**
	 * A constant for the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * get wallet Item information.
	 */
	public ShowWalletItemType getWalletItem(GetWalletItemType aGetWalletItem);

	/**
	 * process a wallet item element, e.g. create, delete, etc.
	 */
	public AcknowledgeWalletItemType processWalletItem(ProcessWalletItemType aProcessWalletItem);

	/**
	 * change information of an existing wallet Item element.
	 */
	public RespondWalletItemType changeWalletItem(ChangeWalletItemType aChangeWalletItem);

	/**
	 * synchronize information of wallet Item elements.
	 */
	public ConfirmBODType syncWalletItem(SyncWalletItemType aSyncWalletItem);
}
