package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * Insert-more-data command contract for GiftList nouns. It adds no members.
 */
public interface InsertMoreGiftListDataCmd extends AbstractInsertMoreNounDataCmd {
	final static String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008"; //$NON-NLS-1$
}
