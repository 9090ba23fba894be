package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;

/**
 * 
 * <code>ComposePageLayoutAssociationCmd</code> 
 * 
 * This command is responsible for composing the layout association information
 * for a StorePage abstraction. 
 */
public interface ComposePageLayoutAssociationCmd extends TaskCommand {

	/**
	 * default full command class name
 	 */ 
 	String defaultCommandClassName = ComposePageLayoutAssociationCmdImpl.class.getName();
 	String NAME = ComposePageLayoutAssociationCmd.class.getName();
 	
	String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";     

	/**
	 * The noun is expected to be a StorePageType; the implementations cast it and add the composed
	 * layout associations to it.
	 */
	void setNoun(Object aNoun);
	
	void setSearchExpression(SearchExpression aSearchExpression);
	
	Object getNoun();
	
	SearchExpression getSearchExpression();
	
}
