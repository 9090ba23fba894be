/*
 * Declares the page fetch command type by extending the generic noun-fetch command interface,
 * adding only a string constant.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * Interface definition for Page Fetch.
 */
public interface FetchPageCmd extends AbstractFetchNounCmd {

	static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
	
}
