package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

public interface ProcessGiftListCmd extends BusinessObjectDocumentCmd {
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";		
}
