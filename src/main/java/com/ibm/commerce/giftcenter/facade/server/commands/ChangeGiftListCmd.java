package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * This interface defines the command that processes a ChangeGiftList business object document.
 * */
public interface ChangeGiftListCmd extends BusinessObjectDocumentCmd {
	String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";
}
