/*
 * Declares four price list operations, each taking one request document and returning a response.
 * Get yields a Show result, process yields an Acknowledge and change yields a Respond, all from
 * the price datatypes package. Sync instead returns the OAGIS ConfirmBODType from the oagis9
 * datatypes package. The interface sets no order among the calls.
 */
package com.ibm.commerce.price.facade;

import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListType;

public interface PriceListFacade
{
    static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    ShowPriceListType getPriceList
    (
        GetPriceListType getPriceListType
    );

    AcknowledgePriceListType processPriceList
        (
            ProcessPriceListType processPriceListType
        );

    RespondPriceListType changePriceList
        (
            ChangePriceListType changePriceListType
        );

    ConfirmBODType syncPriceList
        (
            SyncPriceListType syncPriceListType
        );
}
