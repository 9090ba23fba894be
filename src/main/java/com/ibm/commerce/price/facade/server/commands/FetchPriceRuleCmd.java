package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
* This command fetches price rule nouns.
*/

public interface FetchPriceRuleCmd extends AbstractFetchNounCmd {
/** Copyright. */
  public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
}
