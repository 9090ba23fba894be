/*
 * Price entry change action that keeps all of its parent's behaviour except three quantity steps,
 * which it overrides with empty bodies. Those steps are the minimum quantity check, the maximum
 * quantity reset for a catalog entry, and the maximum quantity calculation between a source offer
 * and an updated offer.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.order.objects.OfferAccessBean;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.util.PriceFacadeServerConstants;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class ChangePriceListPriceEntryWithMaximumQuantityActionCmdImpl
        extends ChangePriceListPriceEntryActionCmdImpl implements
        ChangePriceListPartActionCmd, PriceFacadeServerConstants {

    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * A field that contains the current class name. It is used for trace and
     * logging related.
     */
    private static final String CLASSNAME =
        ChangePriceListPriceEntryWithMaximumQuantityActionCmdImpl.class
                .getName();

    private static final Double DOUBLE_ZERO = new Double(0.0);

    private static final Double DOUBLE_ONE = new Double(1.0);

    @Override
    protected void checkMinimumQuantity(String aActionCode, Long aCatEntryId,
            PriceEntryType aPriceEntry, Integer aStoreId)
            throws PriceApplicationException {
        // No minimum quantity is checked for any action code, catalog entry, price entry or store,
        // so this hook never throws.
        return;
    }

    @Override
    protected void resetMaximumQuantity(Long aCatEntryId)
            throws PriceApplicationException, FoundationApplicationException {
        // The maximum quantity of the catalog entry is left untouched.
        return;
    }

    @Override
    protected void calculateMaximumQuantity(OfferAccessBean aSourceOffer,
            OfferAccessBean aUpdatedOffer) throws CreateException,
            RemoteException, FinderException, NamingException, ResourceException {
        // Neither the source offer nor the updated offer is read or modified here.
        return;
    }
}
