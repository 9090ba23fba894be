package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * 
 * <code>ChangeStorePagePartActionCmd</code> 
 * 
 * This command is an interface for all the actions associated
 * with the StorePagePart. 
 */
public interface ChangeStorePagePartActionCmd extends AbstractChangeNounPartActionCmd {

	String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";     

	
}
