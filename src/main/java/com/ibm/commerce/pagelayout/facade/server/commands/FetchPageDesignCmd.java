/*
 * Declares the page design fetch command type, adding nothing beyond the generic noun-fetch
 * interface except a string constant.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * Interface definition for PageDesign Fetch.
 */
public interface FetchPageDesignCmd extends AbstractFetchNounCmd {

	static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
	
}
