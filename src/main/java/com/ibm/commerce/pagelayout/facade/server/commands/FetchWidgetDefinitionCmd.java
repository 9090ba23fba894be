package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * A command that fetches Widget Definition nouns.
 */
public interface FetchWidgetDefinitionCmd extends AbstractFetchNounCmd
{
	/**
	 * Copyright declaration
	 */
	final static String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
