/*
 * Declares the command that builds DisplayPriceType nouns from parallel lists, one element per
 * price rule, where the same index across all the lists describes one display price. Callers set
 * the lists and the store id, run execute, then read getNouns.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.price.facade.datatypes.DisplayPriceType;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.websphere.command.Command;

import java.util.List;

public interface ComposeDisplayPriceCmd extends Command {
    public static final String COPYRIGHT =
        "(c) Copyright Example Corporation 1996,2008";

    public static final String NAME = (ComposeDisplayPriceCmd.class).getName();

    public void setRuleIdList(List<String> ruleIdList);
    public void setCatalogEntryIdList(List<String[]> catalogEntryIdList);
    public void setQuantityList(List<Double[]> quantityList);
    public void setUomList(List<String[]> uomList);
    public void setCurrencyList(List<String[]> currencyList);
    public void setMonetaryAmountList(List<MonetaryAmount[]> monetaryAmountList);
    public void setRuleNameList(List<String> ruleNameList);
    public void setPartNumberList(List<String[]> partNumberList);

    /**
     * Store that the part number and rule name identifiers are scoped to in the composed nouns.
     */
    public void setStoreId(String storeId);

    public List<DisplayPriceType> getNouns();

}
