/*
 * Declares three price constant operations, each taking one request document and returning its own
 * response type. A get request yields a Show result, a process request yields an Acknowledge, and
 * a change request yields a Respond. The interface sets no order in which the calls must be made.
 */
package com.ibm.commerce.price.facade;

import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType;

public interface PriceConstantFacade
{
    static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    ShowPriceConstantType getPriceConstant
        (
            GetPriceConstantType getPriceConstantType
        );

    AcknowledgePriceConstantType processPriceConstant
        (
            ProcessPriceConstantType processPriceConstantType
        );

    RespondPriceConstantType changePriceConstant
        (
            ChangePriceConstantType changePriceConstantType
        );
}
