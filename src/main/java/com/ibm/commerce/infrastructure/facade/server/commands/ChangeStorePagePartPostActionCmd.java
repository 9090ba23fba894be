package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * 
 * <code>ChangeStorePagePartPostActionCmd</code> 
 * 
 * This command is an interface for all the post actions associated
 * with the StorePagePart. 
 */
public interface ChangeStorePagePartPostActionCmd extends AbstractChangeNounPartPostActionCmd {

	String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";     

	
}
