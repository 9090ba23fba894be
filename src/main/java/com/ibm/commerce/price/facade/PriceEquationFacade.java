/*
 * Declares three price equation operations, each taking one request document and returning its own
 * response type. A get request yields a Show result, a process request yields an Acknowledge, and
 * a change request yields a Respond. The interface sets no order in which the calls must be made.
 */
package com.ibm.commerce.price.facade;

import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType;

public interface PriceEquationFacade
{
    static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    ShowPriceEquationType getPriceEquation
        (
            GetPriceEquationType getPriceEquationType
        );

    AcknowledgePriceEquationType processPriceEquation
        (
            ProcessPriceEquationType processPriceEquationType
        );

    RespondPriceEquationType changePriceEquation
        (
            ChangePriceEquationType changePriceEquationType
        );
}
