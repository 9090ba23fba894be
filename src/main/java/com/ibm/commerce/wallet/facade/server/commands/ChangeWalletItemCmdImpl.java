package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Processes a change wallet item document and answers with a respond document that echoes the
 * submitted wallet items.
 */
public class ChangeWalletItemCmdImpl extends
		AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements
		ChangeWalletItemCmd {
	/**
	 * This is the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	/**
	 * This field holds the fully-qualified name of this class.
	 */
	private static final String CLASSNAME = ChangeWalletItemCmdImpl.class
			.getName();

	/**
	 * This field holds a reference to the logger to be used in this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeWalletItemCmdImpl.class);

	/**
	 * Returns the factory used to create wallet data types.
	 */
	protected WalletFactory getWalletFactory() {
		return WalletFactory.eINSTANCE;
	}

	/**
	 * Builds the respond document, echoing the wallet items of the request.
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(
			Map nounsAndActions, Map persistentObjects) {
		final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// The data area and its respond element must exist before the item list is read from the
		// data area.
		RespondWalletItemType response = getWalletFactory()
				.createRespondWalletItemType();
		response.setDataArea(getWalletFactory()
				.createRespondWalletItemDataAreaType());
		response.getDataArea().setRespond(
				getOagis9Factory().createRespondType());

		// The cast requires that the request document set on this command is a change wallet item
		// document; otherwise it throws ClassCastException.
		ChangeWalletItemType request = (ChangeWalletItemType) getRequestBusinessObjectDocument();
		// Request items are copied into the response unchanged, so the response reflects the input
		// rather than the stored state. An empty request gives an empty list.
		response.getDataArea().getWalletItem()
				.addAll(request.getDataArea().getWalletItem());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
}
