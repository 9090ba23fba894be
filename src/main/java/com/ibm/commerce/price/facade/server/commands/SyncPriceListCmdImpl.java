/*
 * Fills in the price list parts of the generic Sync command. The base command splits the
 * SyncPriceList document into price list parts and runs the Change part commands and post action
 * commands named here. It reads no persistent objects first. The answer is the ConfirmBOD that the
 * base command builds.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractSyncBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListType;

import java.util.Map;
import java.util.Set;

/**
 * Takes a SyncPriceList request: each action on a price list or its price entries runs the same part commands as a
 * ChangePriceList (ChangePriceListPartActionCmd, keyed by the XPath of the part), and a ConfirmBOD answers.
 */
public class SyncPriceListCmdImpl extends AbstractSyncBusinessObjectDocumentCmdImpl implements SyncPriceListCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The part commands of a price list change.
	 */
	@Override
	protected String getChangeNounPartActionCommandInterface() {
		// Returned as a class name, so it must match the interface that the part commands are
		// registered under.
		return ChangePriceListPartActionCmd.class.getName();
	}

	/**
	 * The post action commands of a price list change.
	 */
	@Override
	protected String getChangeNounPartPostActionCommandInterface() {
		return ChangePriceListPartPostActionCmd.class.getName();
	}

	/**
	 * Reads no persistent objects, as the price list Change: the part commands read and write the price list's rows.
	 */
	@Override
	protected Map read(Set nounsToRead) {
		// A null map means no objects have been read in advance.
		return null;
	}

	public void setSyncPriceList(SyncPriceListType aSyncPriceList) {
		setRequestBusinessObjectDocument(aSyncPriceList);
	}

	public ConfirmBODType getConfirmBOD() {
		// Casts the base command's result document; a sync answers with a ConfirmBOD, not with an
		// acknowledge.
		return (ConfirmBODType) getResultBusinessObjectDocument();
	}
}
