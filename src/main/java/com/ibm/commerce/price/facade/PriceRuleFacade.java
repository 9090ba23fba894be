/*
 * Declares three price rule operations, each taking one request document and returning its own
 * response type. A get request yields a Show result, a process request yields an Acknowledge, and
 * a change request yields a Respond. The interface sets no order in which the calls must be made.
 */
package com.ibm.commerce.price.facade;

import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType;

public interface PriceRuleFacade
{
    static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    ShowPriceRuleType getPriceRule
        (
            GetPriceRuleType getPriceRuleType
        );

    AcknowledgePriceRuleType processPriceRule
        (
            ProcessPriceRuleType processPriceRuleType
        );

    RespondPriceRuleType changePriceRule
        (
            ChangePriceRuleType changePriceRuleType
        );
}
