/*
 * Specializes the parent price-entry change action by replacing three of its protected hooks with
 * empty bodies: the offer maximum-quantity calculation, the minimum-quantity check and the
 * maximum-quantity reset. Every other step is inherited unchanged.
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

public class ChangePriceListPriceEntryWithMaximumQuantityActionCmdImpl extends ChangePriceListPriceEntryActionCmdImpl
	implements ChangePriceListPartActionCmd, PriceFacadeServerConstants
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ChangePriceListPriceEntryWithMaximumQuantityActionCmdImpl.class.getName();
	
	private static final Double DOUBLE_ZERO = new Double(0d);
	
	private static final Double DOUBLE_ONE = new Double(1d);


	/**
	 * Leaves both offers untouched, so whatever maximum quantity offerToUpdate already has is
	 * kept.
	 */
	@Override
	protected void calculateMaximumQuantity(OfferAccessBean offer,
											OfferAccessBean offerToUpdate) throws CreateException, RemoteException, FinderException, NamingException, ResourceException
	{
		// Do nothing.
	}

	/**
	 * Never throws PriceApplicationException, so a price entry passes here whatever its minimum
	 * quantity.
	 */
	@Override
	protected void checkMinimumQuantity(String actionCode, Long catentryId, PriceEntryType priceEntry, Integer storeId) throws PriceApplicationException
	{
		// Do nothing.
	}
	
	/**
	 * Makes no change to the offer with this id, so its maximum quantity survives.
	 */
	@Override
	protected void resetMaximumQuantity(Long offerId) throws PriceApplicationException, FoundationApplicationException
	{
		// Do nothing.
	}

}
