package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * Process-action command contract for GiftList nouns. It adds no members.
 */
public interface ProcessGiftListActionCmd extends AbstractProcessNounActionCmd {
	final static String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008"; //$NON-NLS-1$
}
