/*
 * Marker interface that types the marketing content fetch commands as noun fetch commands; two
 * classes implement it.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

public interface FetchMarketingContentCmd extends AbstractFetchNounCmd{

	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
