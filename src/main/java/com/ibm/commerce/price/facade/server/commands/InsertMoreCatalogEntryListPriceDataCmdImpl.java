/*
 * Fills in the list price of catalog entry nouns. performExecute walks the nouns and calls
 * composeListPriceList for each one that has a unique ID. That method resolves the entry's owner
 * store, takes that store's first price list found for the usage "List", and asks a lazily created
 * PriceFacadeClient for the entry's price in that list. It returns the first price entry of the
 * matching list. Remote, EJB, naming and price list lookup failures are logged and leave an empty
 * UnitPriceType, while a missing store or a missing list price list raises
 * PriceApplicationException.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.server.commands.InsertMoreCatalogEntryDataCmd;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.order.beans.TradingPositionContainerDataBean;
import com.ibm.commerce.price.facade.client.PriceFacadeClient;
import com.ibm.commerce.price.facade.client.PriceListException;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.utils.PriceTool;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class InsertMoreCatalogEntryListPriceDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMoreCatalogEntryDataCmd
{
	private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreCatalogEntryListPriceDataCmdImpl.class);
	public static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";
	private final static String	CLASSNAME	= InsertMoreCatalogEntryListPriceDataCmdImpl.class.getName();
	/**
	 * Access profile name passed on each price entry lookup made by composeListPriceList.
	 */
	private static final String PRICING_ACCESS_PROFILE = "IBM_PriceEntryDetailProfile";	
	/**
	 * Created on first use by getPriceClient and then reused for every noun this command instance
	 * handles.
	 */
	private PriceFacadeClient  myPriceFacadeClient;
	
	public void performExecute() throws Exception
	{
		String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		List catnetryNouns = this.getNouns();
		
		// A null or empty noun list skips the loop, so no noun is changed.
		if(catnetryNouns != null && catnetryNouns.size() > 0)
		{
			for(Iterator it = catnetryNouns.iterator(); it.hasNext();)
			{
				// Each noun is cast to CatalogEntryType, and a noun of any other type raises
				// ClassCastException.
				CatalogEntryType aNounType = (CatalogEntryType) it.next();
				// A noun without a unique ID keeps its current list price, since that ID is the
				// key passed to the price lookup.
				if(aNounType.getCatalogEntryIdentifier().getUniqueID()!= null)
					aNounType.setListPrice(composeListPriceList(aNounType));
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method will find out the list price list id of the owner store of the given catalog entry and then call price list API to obtain the price.
	 * 
	 * @param aNounType not null
	 * @return the list price
	 * @throws PriceApplicationException
	 */
	@SuppressWarnings("unchecked")
	private UnitPriceType composeListPriceList(CatalogEntryType aNounType) throws PriceApplicationException
	{
		final String METHOD_NAME = "composeListPriceList";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, aNounType);
		}
		
		
		String catalogEntryId = aNounType.getCatalogEntryIdentifier().getUniqueID();
		// Starts as an empty price. This is what the method returns when a caught exception stops
		// the lookup or no matching price entry comes back.
		UnitPriceType priceInfo = CommerceFoundationFactory.eINSTANCE.createUnitPriceType();		
		ShowPriceListDataAreaType priceListShowData = null;
		
		String listPriceListId = null;
		try
		{
			/**
			 * find out the owner store id of the catalog entry
			 */
			Integer ownerStoreId = PriceTool.resolveCatalogEntryOwnerStoreId(aNounType);
			
			// Without an owner store there is no price list to query, so the method fails with
			// _ERR_NO_STORE_FOUND rather than returning a price.
			if (ownerStoreId == null)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.INFO, CLASSNAME, METHOD_NAME, "Unable to get store Id, returning empty object.");
				}
	
				throw new PriceApplicationException("_ERR_NO_STORE_FOUND",null,CLASSNAME, METHOD_NAME);
	
			}
			
			List<TradingPositionContainerDataBean> priceLists = PriceTool.findPriceListByStoreIdAndUsage(ownerStoreId, "List", true);
			
			if(priceLists != null && priceLists.size() > 0)
			{
				// Only the first list found is used. Its id is turned into a string so it can be
				// compared with the unique IDs in the response below; for example, an id of 10001
				// becomes "10001".
				listPriceListId = (priceLists.get(0).getTradingPositionContainerIdInEJBType()).toString();
				
				// The null argument leaves the qualifier out of this lookup.
				priceListShowData = getPriceClient().findPriceEntryByPriceListIdAndQualifierAndCatentryId(PRICING_ACCESS_PROFILE, listPriceListId,null, catalogEntryId);
			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.INFO, CLASSNAME, METHOD_NAME, "List Price list does not exsit for current store "+ownerStoreId+", returning empty object.");
				}
				// The owner store id is passed as the parameter of the error message.
				throw new PriceApplicationException("_ERR_LIST_PRICE_LIST_ID_CANNOT_BE_FOUND", new Object[] { ownerStoreId }, CLASSNAME, METHOD_NAME);
			}					

		}
		catch (RemoteException e)
		{
			// Each caught failure is only logged. The lookup result is never assigned, so
			// priceListShowData stays null, the check below is skipped and the empty price is
			// returned.
			LOGGER.warning("There was an error while fetching the list price from list price list for catalog entry " + catalogEntryId);
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Exception: " + e);
			}
		} 
		catch (CreateException e)
		{
			LOGGER.warning("There was an error while fetching the list price from list price list for catalog entry " + catalogEntryId);
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Exception: " + e);
			}
		} 
		catch (FinderException e)
		{
			LOGGER.warning("There was an error while fetching the list price from list price list for catalog entry " + catalogEntryId);
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Exception: " + e);
			}
		} catch (NamingException e)
		{
			LOGGER.warning("There was an error while fetching the list price from list price list for catalog entry " + catalogEntryId);
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Exception: " + e);
			}
		} catch (PriceListException e)
		{
			LOGGER.warning("There was an error while fetching the list price from list price list for catalog entry " + catalogEntryId);
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Exception: " + e);
			}
		}

			// Only a price list whose unique ID equals the chosen list id and that holds at least
			// one entry counts, and its first entry's price is taken. The loop does not stop at a
			// match, so if several lists match, the last one's price wins.
			if (priceListShowData != null && priceListShowData.getPriceList() != null && priceListShowData.getPriceList().size() > 0)
			{
				for (PriceListType priceList : (List<PriceListType>) priceListShowData.getPriceList())
				{
					if (priceList.getPriceListIdentifier().getUniqueID().equals(listPriceListId) && priceList.getPriceEntry() != null && priceList.getPriceEntry().size()>0)
					{
						priceInfo = ((PriceEntryType) priceList.getPriceEntry().get(0)).getPrice();
					}
				}
			
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME, priceInfo);
		}
		return priceInfo;
	}	
		
	/**
	 * Creates the facade client once per command instance, so lookups for all nouns in one run
	 * share it.
	 */
	private PriceFacadeClient getPriceClient()
	{
		if (myPriceFacadeClient == null)
			myPriceFacadeClient = new PriceFacadeClient();
		return myPriceFacadeClient;
	}
}
