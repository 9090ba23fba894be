/*
 * Declares the command that turns a list of EntitledPrice entries into EntitledPriceType nouns.
 * Input goes in through setEntitledPrice, and the composed nouns come back through getNouns after
 * execute.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.price.facade.datatypes.EntitledPriceType;
import com.ibm.commerce.price.facade.server.helpers.EntitledPrice;
import com.ibm.websphere.command.Command;

import java.util.List;

public interface ComposeEntitledPriceCmd extends Command  {
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    public static final String CLASSNAME = (ComposeEntitledPriceCmd.class).getName();

    public void setEntitledPrice(List<EntitledPrice> entitledPriceList);

    public List<EntitledPriceType> getNouns();
}
