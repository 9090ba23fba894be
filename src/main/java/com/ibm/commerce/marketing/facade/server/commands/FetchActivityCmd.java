package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * Command interface for fetching Activity nouns.
 */
public interface FetchActivityCmd extends AbstractFetchNounCmd {

  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
