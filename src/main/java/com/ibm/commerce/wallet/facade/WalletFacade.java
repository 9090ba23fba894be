package com.ibm.commerce.wallet.facade;

import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletType;

/**
 * a facade interface, specific the contract for the wallet related
 * functionalities.
 * 
 * 
 */
public interface WalletFacade {

	/**
	 * A constant for the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * get wallet information.
	 */
	public ShowWalletType getWallet(GetWalletType aGetWallet);

	/**
	 * process a wallet element, e.g. create, delete, etc.
	 */
	public AcknowledgeWalletType processWallet(ProcessWalletType aProcessWallet);

	/**
	 * change information of an existing wallet element.
	 */
	public RespondWalletType changeWallet(ChangeWalletType aChangeWallet);

	/**
	 * synchronize information of wallet elements.
	 */
	public ConfirmBODType syncWallet(SyncWalletType aSyncWallet);

}
