/*
 * Implements every wallet and wallet-item operation the same way. The typed request document is
 * handed, together with the component name string com.ibm.commerce.wallet, to the
 * BusinessObjectDocumentProcessor from getInstance. The returned object is then cast to that
 * operation's response type. Get requests yield Show types, change yields Respond, process yields
 * Acknowledge, and both sync operations yield ConfirmBODType. The class holds no fields, so
 * nothing is carried from one call to the next here.
 */
package com.ibm.commerce.wallet.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletType;

public class WalletFacadeImpl
		implements WalletFacade {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * A processor result of any type other than ShowWalletType makes the cast throw
	 * ClassCastException to the caller.
	 */
	public ShowWalletType getWallet(GetWalletType getWallet) {

		return (ShowWalletType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(getWallet,
				"com.ibm.commerce.wallet");
	}

	/**
	 * A change request; the processor's reply must be a RespondWalletType.
	 */
	public RespondWalletType changeWallet(ChangeWalletType changeWallet) {

		return (RespondWalletType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				changeWallet, "com.ibm.commerce.wallet");
	}

	/**
	 * A process request; the processor's reply must be an AcknowledgeWalletType.
	 */
	public AcknowledgeWalletType processWallet(ProcessWalletType processWallet) {

		return (AcknowledgeWalletType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				processWallet, "com.ibm.commerce.wallet");
	}

	/**
	 * Sync replies use the shared ConfirmBODType rather than a wallet-specific type.
	 */
	public ConfirmBODType syncWallet(SyncWalletType syncWallet) {

		return (ConfirmBODType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(syncWallet,
				"com.ibm.commerce.wallet");
	}

	/**
	 * Item-level get; the reply must be a ShowWalletItemType.
	 */
	public ShowWalletItemType getWalletItem(GetWalletItemType getWalletItem) {

		return (ShowWalletItemType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				getWalletItem, "com.ibm.commerce.wallet");
	}

	/**
	 * Item-level change; the reply must be a RespondWalletItemType.
	 */
	public RespondWalletItemType changeWalletItem(ChangeWalletItemType changeWalletItem) {

		return (RespondWalletItemType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				changeWalletItem, "com.ibm.commerce.wallet");
	}

	/**
	 * Item-level process; the reply must be an AcknowledgeWalletItemType.
	 */
	public AcknowledgeWalletItemType processWalletItem(ProcessWalletItemType processWalletItem) {

		return (AcknowledgeWalletItemType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				processWalletItem, "com.ibm.commerce.wallet");
	}

	/**
	 * Returns the same ConfirmBODType as syncWallet, so the two replies cannot be told apart by
	 * type alone.
	 */
	public ConfirmBODType syncWalletItem(SyncWalletItemType syncWalletItem) {

		return (ConfirmBODType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
				syncWalletItem, "com.ibm.commerce.wallet");
	}

}
