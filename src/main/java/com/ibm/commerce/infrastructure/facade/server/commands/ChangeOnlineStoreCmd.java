package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * The ChangeOnlineStoreCmd interface is used to process a BusinessObjectDocument
 * (ChangeOnlineStore..). Its purpose is to update OnlineStores. ChangeOnlineStoreCmd extends
 * <strong>BusinessObjectDocumentCmd</strong>.
 */
public interface ChangeOnlineStoreCmd extends BusinessObjectDocumentCmd {

	/**
	 * Define the Copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

}
