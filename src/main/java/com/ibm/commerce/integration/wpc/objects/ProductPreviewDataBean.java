/*
 * Wraps a catalog product for preview and answers the same questions as the stock product bean,
 * while letting callers inject attributes, items and a type instead of reading them from the
 * catalog. Most getters follow one pattern. They parse the product ID, and only when it is above
 * zero do they look data up through the superclass, pricing commands or entitlement helpers, then
 * cache the result in a field so later calls skip the work. A command context must be set before
 * any lookup, because store, language, currency, user and trading agreements all come from it.
 * Setters that inject attribute or item arrays also raise an ignore flag, which stops the matching
 * lookups so injected data is not replaced. Relation lookups (accessories, cross-sells, up-sells,
 * replacements) each run at most once, guarded by a flag raised before the work starts.
 */
package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.beans.DataBeanHelper;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.AttributeDataBean;
import com.ibm.commerce.catalog.beans.CatalogEntryDivisionHelper;
import com.ibm.commerce.catalog.beans.ItemDataBean;
import com.ibm.commerce.catalog.beans.ProductDataBean;
import com.ibm.commerce.catalog.beans.RelatedBundleDataBean;
import com.ibm.commerce.catalog.beans.RelatedDynamicKitDataBean;
import com.ibm.commerce.catalog.beans.RelatedItemDataBean;
import com.ibm.commerce.catalog.beans.RelatedPackageDataBean;
import com.ibm.commerce.catalog.beans.RelatedProductDataBean;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogSqlHelper;
import com.ibm.commerce.catalog.objects.ItemAccessBean;
import com.ibm.commerce.catalog.objects.ListPriceAccessBean;
import com.ibm.commerce.catalog.objects.StoreCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.price.beans.CategorizedMonetaryAmountsDataBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.commands.GetProductBaseUnitPriceCmd;
import com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.PriceUtil;
import com.ibm.commerce.price.utils.UnitAmountDataBeanImpl;
import com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletResponse;

public class ProductPreviewDataBean extends ProductDataBean
{
	/**
	 * When true, the entitled-item and item-bean lookups are skipped and only arrays supplied
	 * through setters are returned. setEntitledItems and setItemDataBeans raise it, and
	 * setIgnoreItemInfo can set or clear it.
	 */
	private boolean ignoreWCItems 				= false;
	/**
	 * When true, attribute lookups are skipped. The attribute setters raise it so that injected
	 * preview attributes are not overwritten by catalog data.
	 */
	private boolean ignoreWCAttributes 			= false;
	private DataBeanHelper dbh = null;
	private String iPartNumber 					= null;
	private String iProductID			 		= null;
	private CatalogEntryDescriptionAccessBean 	iabDescription  			    = null;
	/**
	 * Cached results of the base, contract, list and standard price lookups. Each stays null until
	 * its getter first produces a price.
	 */
	private PriceDataBean 						ibnPrice						= null;
	private PriceDataBean 						ibnContractPrice				= null;
	private PriceDataBean 						ibnListPrice					= null;
	private PriceDataBean 						standardPrice					= null;
	private CommandContext 						iCommandContext	 				= null;
	/**
	 * Entitled, published items, either filled by getEntitledItems or supplied through
	 * setEntitledItems.
	 */
	private ItemPreviewDataBean[] 					iarItems 					= null;
	/**
	 * Published items, filled by getPublishedItems on its first successful call.
	 */
	private ItemPreviewDataBean[] 					iarPublishedItems 			= null;
	/**
	 * Item beans last built by getItemDataBeans or supplied through setItemDataBeans; the
	 * cache-only overload reads it.
	 */
	private ItemPreviewDataBean[] 					itemsDBArray 			= null;
	private AttributeAccessBean []				iarAttributes					= null;
	private AttributeAccessBean []				iarDefiningAttributes			= null;
	private AttributeAccessBean []				iarDescriptiveAttributes		= null;
	/**
	 * Contract IDs and their unit prices, paired by index and filled together by
	 * getCalculatedContractPrice.
	 */
	private Long [] 							iContractIds	 				= null;
	private PriceDataBean [] 					iContractPrices	 				= null;
	/**
	 * Passed to the contract price command; it starts true until setErrorMode changes it.
	 */
	private boolean 							iErrorMode 						= true;
	private RelatedProductDataBean[] 			iarbnProductCrossSells;
	private RelatedItemDataBean[] 				iarbnItemCrossSells;
	private RelatedPackageDataBean[] 			iarbnPackageCrossSells;
	private RelatedBundleDataBean[] 			iarbnBundleCrossSells;
	private RelatedDynamicKitDataBean[] 		iarbnDynamicKitCrossSells;
	private RelatedProductDataBean[] 			iarbnProductUpSells;
	private RelatedItemDataBean[] 				iarbnItemUpSells;
	private RelatedPackageDataBean[] 			iarbnPackageUpSells;
	private RelatedBundleDataBean[] 			iarbnBundleUpSells;
	private RelatedDynamicKitDataBean[] 		iarbnDynamicKitUpSells;
	private RelatedProductDataBean[] 			iarbnProductAccessories;
	private RelatedItemDataBean[] 				iarbnItemAccessories;
	private RelatedPackageDataBean[]	 		iarbnPackageAccessories;
	private RelatedBundleDataBean[] 			iarbnBundleAccessories;
	private RelatedDynamicKitDataBean[] 		iarbnDynamicKitAccessories;
	private RelatedProductDataBean[]             iarbnProductReplacements;
	/**
	 * One-shot guards. Each is set true before its lookup runs, so every relation or attribute set
	 * is fetched at most once per bean, even when the first attempt throws.
	 */
	private boolean nCatalogEntryCrossSellFlag 	= false;
	private boolean nCatalogEntryUpSellFlag 	= false;
	private boolean nCatalogEntryAccessoryFlag 	= false;
	private boolean nCatalogEntryReplacementFlag = false;
	private boolean nCatalogEntryAttributeFlag 	= false;
	/**
	 * Passed to every ProductSetEntitlementHelper built here, together with the context's trading
	 * agreements and user ID.
	 */
	private boolean iboolAdminMode 				= false;
	/**
	 * File path of a store carrying this entry, cached by getObjectPath.
	 */
	private String istrObjectPath 				= null;
    
	/**
	 * Cheapest and dearest per-item contract prices, plus the per-item price array both are picked
	 * from.
	 */
	private PriceDataBean						iMinItemPrice					= null;
	private PriceDataBean						iMaxItemPrice					= null;
	private PriceDataBean	[]					iarItemPrices					= null;

	
	/**
	 * Type override returned by getType when it is non-null.
	 */
	private String type = null;
	/**
	 * Preview attribute beans supplied through the setters and returned by the attribute data-bean
	 * getters.
	 */
	private AttributePreviewDataBean[] attributes = null;
	private AttributePreviewDataBean[] definingAttributes = null;
	private AttributePreviewDataBean[] descriptiveAttributes = null;
	
	/**
	 * Creates an empty ProductPreviewDataBean.
	 */
	public ProductPreviewDataBean()
	{
	}
	/**
	 * Creates a ProductPreviewDataBean from a CatalogEntry access bean.
	 */
	public ProductPreviewDataBean(CatalogEntryAccessBean abCatentry) throws CreateException, RemoteException, FinderException, NamingException
	{
		// The catalog entry reference number doubles as the product ID. setProductID also sets it
		// as the access bean's init key.
		setEJBRef(abCatentry.getEJBRef());
		setProductID(abCatentry.getCatalogEntryReferenceNumber());
		setPartNumber(abCatentry.getPartNumber());
	}

	/**
	 * Copies the same values as the one-argument constructor, plus the command context that every
	 * price, description and relation lookup reads its store, language and user data from.
	 */
	public ProductPreviewDataBean(CatalogEntryAccessBean abCatEntry, CommandContext aCommandContext) throws CreateException, RemoteException, FinderException, NamingException
	{
		setEJBRef(abCatEntry.getEJBRef());
		setProductID(abCatEntry.getCatalogEntryReferenceNumber());
		setPartNumber(abCatEntry.getPartNumber());
		setCommandContext(aCommandContext);
	}
	
	public Long [] getApplicableContractIds() throws ECException
	{
		// Contract IDs are filled as a side effect of the contract price lookup, so a null cache
		// triggers that lookup. Once a contract price is cached the lookup no longer runs, so IDs
		// that came back null then stay null.
		if (iContractIds == null)
		{
			getCalculatedContractPrice();
		}
		return iContractIds;
	}

	public PriceDataBean [] getApplicableContractPrices() throws ECException
	{
		// No lookup happens here. The array stays null until getCalculatedContractPrice has run,
		// directly or through getApplicableContractIds, and found at least one contract ID.
		return iContractPrices;
	}
	/**
	 * Returns attribute access beans for this product.
	 */
	public AttributeAccessBean [] getAttributes() throws FinderException, CreateException, NamingException, RemoteException
	{
		// The product ID must parse as an integer; a null or non-numeric ID makes Integer.valueOf
		// throw NumberFormatException. Once the attribute flag is set, no further load is tried
		// and the cached array is returned as it stands. That array is null if attributes were
		// injected or the first load threw.
		if((Integer.valueOf(getProductID()).intValue() > 0) && (!nCatalogEntryAttributeFlag))
		{
			if( iarAttributes == null)
			{
				processCatalogEntryAttributes();
			}
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getAttributes", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarAttributes;
	}

	public AttributeAccessBean [] getDefiningAttributes() throws FinderException, CreateException, NamingException, RemoteException
	{
		// This method does not test the attribute flag itself. processCatalogEntryAttributes
		// checks the flag, so a repeat call returns the split made the first time, or null if it
		// never ran.
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			if( iarAttributes == null)
			{
				processCatalogEntryAttributes();
			}
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getDefiningAttributes", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarDefiningAttributes;
	}

	public AttributeAccessBean [] getDescriptiveAttributes() throws FinderException, CreateException, NamingException, RemoteException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			if( iarAttributes == null)
			{
				processCatalogEntryAttributes();
			}
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getDescriptiveAttributes", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarDescriptiveAttributes;
	}	
	
	public RelatedBundleDataBean[] getBundleAccessories() throws ECException
	{
		// For a positive ID, processCatalogEntryAccessories loads all five accessory arrays in one
		// pass, and the other accessory getters share that load. A zero or negative ID only traces
		// and returns the current field, which is null unless it was loaded earlier.
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryAccessories();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getBundleAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnBundleAccessories;
	}

	public RelatedBundleDataBean[] getBundleCrossSells() throws ECException
	{
		// Cross-sell getters share one load that fills all five cross-sell arrays at once.
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryCrossSells();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getBundleCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnBundleCrossSells;
	}

	public RelatedBundleDataBean[] getBundleUpSells() throws ECException
	{
		// Up-sell getters share one load that fills all five up-sell arrays at once.
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryUpSells();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getBundleUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnBundleUpSells;
	}
	/**
	 * Returns the contract price; also collects the applicable contract ids and their prices.
	 */
	public PriceDataBean getCalculatedContractPrice() throws ECException
	{
		// The command runs only while no contract price is cached, and the error mode from
		// setErrorMode is passed to it. If the command finds no price, it runs again on the next
		// call.
		if (ibnContractPrice == null)
		{
	        GetProductContractUnitPriceCmd comm = (GetProductContractUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetProductContractUnitPriceCmd", getCommandContext().getStoreId());
			ECTrace.trace(1L, this.getClass().getName(), "getCalculatedContractPrice", "Getting Price for CatalogEntry: " + getProductID());
	        comm.setCatEntryId(new Long(getProductID()));
	        comm.setCommandContext(getCommandContext());
	        comm.setErrorMode(getErrorMode());
			comm.execute();
			if (comm.getPrice() != null)
			{
				ibnContractPrice = new PriceDataBean(comm.getPrice(), getCommandContext().getStore(), getCommandContext().getLanguageId());
				((UnitAmountDataBeanImpl)ibnContractPrice).setNumberUsage("com.ibm.commerce.unitPrice");
			}
	    		
			// The command returns two arrays matched by index. iContractPrices is sized from the
			// IDs, and a null unit price leaves a null slot. Example: IDs {10, 11, 12} with prices
			// {p, null, q} give {bean(p), null, bean(q)}.
			MonetaryAmount[] contractUnitPrices = comm.getApplicableTradingUnitPrices();		
			iContractIds = comm.getApplicableTradingIds();	
			if(iContractIds != null && iContractIds.length > 0)
			{
				iContractPrices  = new PriceDataBean[iContractIds.length];
		
				for(int i = 0 ; i<iContractPrices.length; i++)
				{
					if(contractUnitPrices[i] != null)
					{
						iContractPrices[i] = new PriceDataBean(contractUnitPrices[i], getCommandContext().getStore(), getCommandContext().getLanguageId());
						((UnitAmountDataBeanImpl)iContractPrices[i]).setNumberUsage("com.ibm.commerce.unitPrice");
					}
				}
			}
		}
		return ibnContractPrice;
	}

	public PriceDataBean getCalculatedPrice() throws ECException
	{
		// Unlike the contract lookup, no error mode is passed here, and the command's price is
		// wrapped without a null check. The bean is cached after the first call.
		if (ibnPrice == null)
		{
	        GetProductBaseUnitPriceCmd comm = (GetProductBaseUnitPriceCmd) CommandFactory.createCommand("com.ibm.commerce.price.commands.GetProductBaseUnitPriceCmd", getCommandContext().getStoreId());
			ECTrace.trace(1L, this.getClass().getName(), "getCalculatedPrice", "Getting Price for CatalogEntry: " + getProductID());
	        comm.setCatEntryId(new Long(getProductID()));
	        comm.setCommandContext(getCommandContext());
			comm.execute();
			ibnPrice = new PriceDataBean(comm.getPrice(), getCommandContext().getStore(), getCommandContext().getLanguageId());
			((UnitAmountDataBeanImpl)ibnPrice).setNumberUsage("com.ibm.commerce.unitPrice");
		}
		return ibnPrice;
	}

	public CommandContext getCommandContext() {
		return iCommandContext;
	}
	/**
	 * Returns the description for this catalog entry.
	 */
	public CatalogEntryDescriptionAccessBean getDescription() throws CreateException, RemoteException, NamingException, FinderException
	{
		try
		{
			// The superclass lookup uses the context's language and store. A description set
			// through setDescription is returned without any lookup. Each checked exception is
			// logged and rethrown unchanged.
			if (iabDescription== null)
			{
				iabDescription= super.getDescription(getCommandContext().getLanguageId(), getCommandContext().getStoreId());
			}
		}
		catch (FinderException fe)
		{
			ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(), "getDescription");
			throw fe;
		}
		catch (RemoteException re)
		{
			ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(), "getDescription");
			throw re;
		}
		catch (NamingException ne)
		{
			ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(), "getDescription");
			throw ne;
		}
		catch (CreateException ce)
		{
			ECMessageLog.out(ECMessage._ERR_GETTING_CATENTRY_DESC, this.getClass().getName(), "getDescription");
			throw ce;
		}
		return iabDescription;
	}

	public CategorizedMonetaryAmountsDataBean getDisplayTaxes() throws ECException
	{
	
		// Only prices already cached are used; neither price lookup runs here. Taxes therefore
		// come back null until getCalculatedPrice or getCalculatedContractPrice has produced a
		// price, and the base price wins when both exist.
		PriceDataBean tempPrice = null;
		if (ibnPrice != null)
			tempPrice = ibnPrice;
		else
			tempPrice = ibnContractPrice;
			
		if (tempPrice != null)
		{		
			try
			{
				// The product ID and context are set on the price bean before taxes are read. Any
				// failure is wrapped in an ECSystemException.
				tempPrice.setCatEntryId(new Long(getProductID()));
				((FormattedMonetaryAmountDataBean)tempPrice).setCommandContext(getCommandContext());
				return tempPrice.getTaxes();
			}
			catch (Exception ex)
			{
				throw new ECSystemException(ECMessage._ERR_RETRIEVE_PRICE, this.getClass().getName(), "getDisplayTaxes", ex);
			}
		}
		return null;
	}
	/**
	 * Returns the published items this product's entitlement allows.
	 */
	public ItemDataBean[] getEntitledItems() throws ECException
	{		
		ItemAccessBean[] arabItems = null;
		// A set cache is returned as is, including an array injected by setEntitledItems. With
		// ignoreWCItems on and nothing injected, null comes back.
		if (iarItems == null)
		{
			if(Integer.valueOf(getProductID()).intValue() > 0)
			{
				if(!ignoreWCItems)
				{
					try
					{
						ProductSetEntitlementHelper psHelper = 
							new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
						Vector[] inclusionPS =  psHelper.getInclusionProductSetsOfContracts();
						Vector[] exclusionPS =  psHelper.getExclusionProductSetsOfContracts();
		
						// With entitlement filtering off, every item of the product is taken.
						// Otherwise only items that the inclusion and exclusion product sets of
						// the current contracts allow are taken.
						if (!psHelper.isFilterEnabled())
						{
							arabItems = super.getItems();
						} 
						else 
						{
							arabItems = super.getEntitledItems(inclusionPS, exclusionPS);
						}						
						
						// Each item is wrapped in an ItemPreviewDataBean and kept only if its
						// description is flagged published. Example: three items with the second
						// one unpublished give a two-element array.
						Vector vecItems = new Vector();
						for (int i=0; i<arabItems.length; i++) 
						{
							ItemDataBean bnItem = new ItemPreviewDataBean(arabItems[i], getCommandContext());
							if ((bnItem.getDescription().getPublishedInEJBType().shortValue() == CatalogSqlHelper.PUBLISHED.shortValue())) 
							{
								vecItems.add(bnItem);
							}
						}
						
						iarItems = new ItemPreviewDataBean[vecItems.size()];
						vecItems.copyInto(iarItems);
					}
					catch (Exception ex)
					{			
						// Any failure is wrapped and reported under the method name
						// processCatalogEntries, with the product ID as the message parameter.
						ex.printStackTrace();
						throw new ECSystemException(ECMessage._ERR_RETRIEVE_CATENTRY_ID, this.getClass().getName(), "processCatalogEntries",ECMessageHelper.generateMsgParms(getProductID()), ex);
					}
				}
			} else
			{
				ECTrace.trace(1L, this.getClass().getName(), "processCatalogEntries", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
			}
		}
		return iarItems;
	}
	
	/**
	 * Returns the cached entitled items without looking them up.
	 */
	public ItemPreviewDataBean[] getEntitledItems(boolean flag) throws ECException
	{		
		// Reads the cache only, with no lookup.
		if (iarItems == null)
		{
			return null;
		}
		return iarItems;
	}

	public boolean getErrorMode()
	{
		return iErrorMode;
	}

	public RelatedDynamicKitDataBean[] getDynamicKitAccessories() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryAccessories();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getDynamicKitAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnDynamicKitAccessories;
	}

	public RelatedDynamicKitDataBean[] getDynamicKitCrossSells() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryCrossSells();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getDynamicKitCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnDynamicKitCrossSells;
	}

	public RelatedDynamicKitDataBean[] getDynamicKitUpSells() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryUpSells();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getDynamicKitUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnDynamicKitUpSells;
	}

	public RelatedItemDataBean[] getItemAccessories() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryAccessories();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getItemAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnItemAccessories;
	}

	public RelatedItemDataBean[] getItemCrossSells() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryCrossSells();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getItemCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnItemCrossSells;
	}

	public RelatedItemDataBean[] getItemUpSells() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryUpSells();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getItemUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnItemUpSells;
	}

	public PriceDataBean getListPrice() throws ECException, FinderException, CreateException, NamingException, RemoteException
	{
		if (ibnListPrice == null)
		{
			// A missing list price row in the context's currency is not an error. The row,
			// possibly null, goes to ListPriceHelper.getBestListPrice with the entry ID, currency
			// and store. The resulting amount is wrapped with the listPrice number usage and
			// cached.
			String currency = getCommandContext().getCurrency();
			ListPriceAccessBean listPrice = null;
			try
			{
				listPrice = super.getListPrice(currency);
			}
			catch(ObjectNotFoundException e)
			{
				// we dont have a list price for this product in the given currency
				listPrice = null;				
			}		
			MonetaryAmount listPriceAmount = ListPriceHelper.getBestListPrice(listPrice, getCatalogEntryReferenceNumberInEJBType(), currency, getCommandContext().getStore());	
			ibnListPrice = new PriceDataBean(listPriceAmount, getCommandContext().getStore(), getCommandContext().getLanguageId());
			((UnitAmountDataBeanImpl)ibnListPrice).setNumberUsage("com.ibm.commerce.listPrice");	
		}
		return ibnListPrice;
	}
	/**
	 * Returns the object path.
	 */
	public String getObjectPath() throws ECException
	{
		// Runs in two stages. First comes the image check below, which runs for any product ID.
		// Then, for a positive ID, the file path of a store that carries this entry is looked up
		// once and cached.
		final String METHODNAME = "getObjectPath";		
		
		// First, get the image information
		try
		{			
			// A thumbnail or full image path that starts with a backslash or "http:" is treated as
			// already complete, so null is returned and no store path is looked up. A null
			// thumbnail or image path is passed over.
			if( (getDescription().getThumbNail() != null && (getDescription().getThumbNail().startsWith("\\") || 
				getDescription().getThumbNail().startsWith("http:"))) ||
				(getDescription().getFullImage() != null && (getDescription().getFullImage().startsWith("\\") || 
				getDescription().getFullImage().startsWith("http:"))))
			{
				return null;			
			}
		}
		catch(Exception e)
		{
			// A failure while reading the description in the image check is traced and wrapped in
			// an ECSystemException.
			ECTrace.trace(1L, "ProductDataBean", METHODNAME, "Could not get Description from ProductPreviewDataBean");
			throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "ProductDataBean", METHODNAME, e);
		}
	
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			if (istrObjectPath == null)
			{
				try 
				{
					Integer nStoreId = null;				
					StoreCatalogEntryAccessBean abStoreCat;				
					abStoreCat = new StoreCatalogEntryAccessBean();			
					ECTrace.trace(1L, "ProductDataBean", METHODNAME, "Retreiving list of related stores");			
					// Stores carrying this entry are scanned in enumeration order. The loop stops
					// at the current store; otherwise nStoreId ends on the last store found.
					// Example: stores 1 and 2 with current store 3 give store 2.
					Enumeration enumeration = abStoreCat.findByCatalogEntryId(getCatalogEntryReferenceNumberInEJBType());
					while(enumeration.hasMoreElements())
					{
						abStoreCat = (StoreCatalogEntryAccessBean)enumeration.nextElement();
						nStoreId = abStoreCat.getStoreEntryIDInEJBType();
						ECTrace.trace(1L, "ProductDataBean", METHODNAME, "Found store id: " + nStoreId);							
						if(nStoreId.equals(getCommandContext().getStoreId()))
						{
							ECTrace.trace(1L, "ProductDataBean", METHODNAME, "Current store being used");	
							break;				   	
						}				  
					}	
					// No store carries the entry. The exception thrown here is caught just below
					// and wrapped again with the same message.
					if (nStoreId == null)
					{
						ECTrace.trace(1L, "ProductDataBean", METHODNAME, "Could not retreive store from object");							
						throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "ProductDataBean", METHODNAME);						
					}			
						
					StoreDataBean bnStore = null;	
					// The current store's bean is built from the context's store. Any other store
					// is loaded by ID through populate.
					if (nStoreId.equals(getCommandContext().getStoreId()))
					{
						bnStore = new StoreDataBean(getCommandContext().getStore());
					} else
					{
						bnStore = new StoreDataBean();
						bnStore.setStoreId(nStoreId.toString());
						bnStore.setCommandContext(getCommandContext());
						bnStore.populate();	
					}
					istrObjectPath = bnStore.getFilePath();
					ECTrace.trace(1L, "ProductDataBean", METHODNAME, "Using object path: " + istrObjectPath + ", from store: " + nStoreId);	
				}
				catch(Exception e)
				{
					ECTrace.trace(1L, "ProductDataBean", METHODNAME, "Could not get object path from the StoreDataBean");
					throw new ECSystemException(ECMessage._ERR_RETRIEVING_OBJECT, "ProductDataBean", METHODNAME, e);
				}
			}
		}else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getObjectPath", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return istrObjectPath;
	}

	public RelatedPackageDataBean[] getPackageAccessories() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryAccessories();
		} else
		{
			// A zero or negative ID returns whatever package accessories were loaded before,
			// usually null.
			ECTrace.trace(1L, this.getClass().getName(), "getPackageAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnPackageAccessories;
	}

	public RelatedPackageDataBean[] getPackageCrossSells() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryCrossSells();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getPackageCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnPackageCrossSells;
	}

	public RelatedPackageDataBean[] getPackageUpSells() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryUpSells();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getPackageUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnPackageUpSells;
	}

	public String getPartNumber()
	{
		return iPartNumber;
	}

	public RelatedProductDataBean[] getProductAccessories() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryAccessories();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getProductAccessories", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnProductAccessories;
	}

	public RelatedProductDataBean[] getProductCrossSells() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryCrossSells();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getProductCrossSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnProductCrossSells;
	}

	public String getProductID()
	{
		return iProductID;
	}

	public RelatedProductDataBean[] getProductUpSells() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryUpSells();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getProductUpSells", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnProductUpSells;
	}

	/**
	 * Unlike getEntitledItems, this method has no product ID check, no entitlement filter and no
	 * ignore flag. All superclass items are wrapped and only published ones are kept, cached after
	 * the first success.
	 */
	public ItemDataBean[] getPublishedItems() throws ECException
	{		
		if (iarPublishedItems == null)
		{

				try
				{
					ItemAccessBean[] abItems = super.getItems();
					Vector vecItems = new Vector();
					for (int i=0; i<abItems.length; i++) 
					{
						ItemDataBean bnItem = new ItemPreviewDataBean(abItems[i], getCommandContext());
						if ((bnItem.getDescription().getPublishedInEJBType().shortValue() == CatalogSqlHelper.PUBLISHED.shortValue())) 
						{
							vecItems.add(bnItem);
						}
					}
					
					iarPublishedItems = new ItemPreviewDataBean[vecItems.size()];
					vecItems.copyInto(iarPublishedItems);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass().getName(), "getPublishedItems", ECMessageHelper.generateMsgParms(getProductID()), ex);	
				}
		}
		return iarPublishedItems;
	}

	public TypedProperty getRequestProperties()
	{
		// Request properties are only read, in setRequestProperties; nothing is kept for this
		// getter to return.
		return null;
	}

	public void populate() throws Exception
	{
		// Reloads the access bean data for the current init key, then replaces the cached part
		// number with the value just loaded.
		super.refreshCopyHelper();
		setPartNumber(super.getPartNumber());
	}
	private void processCatalogEntryAttributes() throws FinderException, CreateException, NamingException, RemoteException 
	{

		final String METHODNAME = "processCatalogEntryAttributes";
		ECTrace.entry(1L, this.getClass().getName(), METHODNAME);

	
	// Skipped entirely when attributes are injected or the split has already been tried. Callers
	// then see whatever arrays exist.
	if( (!ignoreWCAttributes) && (!nCatalogEntryAttributeFlag))
	{
		// This attribute detection switch will prevent this method from being called more than once.
		nCatalogEntryAttributeFlag=true;
		
		Vector vDefiningAttributes = new Vector();
		Vector vDescriptiveAttributes = new Vector();

		try
		{
			if( iarAttributes == null)
			{
				// A full list already loaded is reused rather than fetched again. The list is read
				// in the context language.
				iarAttributes = super.getAttributes(getCommandContext().getLanguageId());
			}

			if ((iarAttributes != null)&&(iarAttributes.length > 0))
			{
				AttributeAccessBean abTempAttribute = new AttributeAccessBean();
				for (int i=0;i<iarAttributes.length;i++)
				{
					if( iarAttributes[i] != null)
					{
						abTempAttribute = iarAttributes[i];
						abTempAttribute.getEJBRef();							
						// An attribute is defining when its usage is null, empty or "1". Any other
						// usage, such as "2", makes it descriptive, and null entries are skipped.
						// Example: usages {"1", null, "2"} give two defining and one descriptive.
						if (abTempAttribute.getUsage() == null || abTempAttribute.getUsage().equalsIgnoreCase("") | abTempAttribute.getUsage().equalsIgnoreCase("1"))  //defining attribute
						{
							vDefiningAttributes.addElement(iarAttributes[i]);
						}
						else 
						{
							vDescriptiveAttributes.addElement(iarAttributes[i]);
						}
					}
				}
			}			
		}
		catch (FinderException fe)
		{
			ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(), METHODNAME);
			throw fe;
		}
		catch (RemoteException re)
		{
			ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(), METHODNAME);
			throw re;
		}
		catch (NamingException ne)
		{
			ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(), METHODNAME);
			throw ne;
		}
		catch (CreateException ce)
		{
			ECMessageLog.out(ECMessage._ERR_GET_PRODUCT_ATTRIBUTE, this.getClass().getName(), METHODNAME);
			throw ce;
		}


		// Reached only if the lookups succeeded. On an exception the flag is already set, so the
		// split arrays are never filled later.
		iarDefiningAttributes = new AttributeAccessBean[vDefiningAttributes.size()];
		iarDescriptiveAttributes = new AttributeAccessBean[vDescriptiveAttributes.size()];
		vDefiningAttributes.copyInto(iarDefiningAttributes);
		vDescriptiveAttributes.copyInto(iarDescriptiveAttributes);
		}

		ECTrace.exit(1L, this.getClass().getName(), METHODNAME);
	}

	private void processCatalogEntryAccessories() throws ECException
	{
		if (!nCatalogEntryAccessoryFlag)
		{
			// The flag is raised before the lookup, so a failed load is not retried and later
			// accessory getters return null arrays.
			nCatalogEntryAccessoryFlag = true;
			try
			{
				ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
			
				CatalogEntryDivisionHelper helper = null;
				// With filtering off, all accessories for the context's store are fetched. With it
				// on, the include and exclude product set IDs narrow the fetch.
				// CatalogEntryDivisionHelper then sorts the results into item, product, package,
				// bundle and dynamic-kit arrays.
				if (!psHelper.isFilterEnabled())
				{
					helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesAccessoryByStore(getCommandContext().getStoreId()), getCommandContext());
				} else
				{
					Long[] inclusionPS =  psHelper.getIncludeProductSets();
					Long[] exclusionPS =  psHelper.getExcludeProductSets();
					
					helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesAccessoryByStore(inclusionPS, exclusionPS, getCommandContext().getStoreId()), getCommandContext());
				}
				iarbnItemAccessories = helper.getRelatedItemDataBeans();
				iarbnProductAccessories = helper.getRelatedProductDataBeans();
				iarbnPackageAccessories = helper.getRelatedPackageDataBeans();
				iarbnBundleAccessories = helper.getRelatedBundleDataBeans();
				iarbnDynamicKitAccessories = helper.getRelatedDynamicKitDataBeans();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass().getName(), "processCatalogEntries", ECMessageHelper.generateMsgParms(getProductID()), ex);	
			}	
			}
		}

	private void processCatalogEntryCrossSells() throws ECException
	{
		if (!nCatalogEntryCrossSellFlag)
		{
			// Same one-shot pattern as the accessory load, using the cross-sell association for
			// the context's store.
			nCatalogEntryCrossSellFlag = true;
			try
			{
				ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
				
				CatalogEntryDivisionHelper helper = null;
				if (!psHelper.isFilterEnabled())
				{
					helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesCrossellByStore(getCommandContext().getStoreId()), getCommandContext());
				} else
				{
					Long[] inclusionPS =  psHelper.getIncludeProductSets();
					Long[] exclusionPS =  psHelper.getExcludeProductSets();
							
					helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesCrossellByStore(inclusionPS, exclusionPS, getCommandContext().getStoreId()), getCommandContext());
				}
				
				iarbnItemCrossSells = helper.getRelatedItemDataBeans();
				iarbnProductCrossSells = helper.getRelatedProductDataBeans();
				iarbnPackageCrossSells = helper.getRelatedPackageDataBeans();
				iarbnBundleCrossSells = helper.getRelatedBundleDataBeans();
				iarbnDynamicKitCrossSells = helper.getRelatedDynamicKitDataBeans();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass().getName(), "processCatalogEntries", ECMessageHelper.generateMsgParms(getProductID()), ex);	
			}	
			}
		}

	private void processCatalogEntryUpSells() throws ECException
	{
		if (!nCatalogEntryUpSellFlag)
		{
			// Same one-shot pattern, using the up-sell association for the context's store.
			nCatalogEntryUpSellFlag = true;
			try
			{
				ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());

				CatalogEntryDivisionHelper helper = null;
				if (!psHelper.isFilterEnabled())
				{
					helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesUpSellByStore(getCommandContext().getStoreId()), getCommandContext());
				} else
				{
					Long[] inclusionPS =  psHelper.getIncludeProductSets();
					Long[] exclusionPS =  psHelper.getExcludeProductSets();
							
					helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesUpSellByStore(inclusionPS, exclusionPS, getCommandContext().getStoreId()), getCommandContext());
				}

				iarbnItemUpSells = helper.getRelatedItemDataBeans();
				iarbnProductUpSells = helper.getRelatedProductDataBeans();
				iarbnPackageUpSells = helper.getRelatedPackageDataBeans();
				iarbnBundleUpSells = helper.getRelatedBundleDataBeans();
				iarbnDynamicKitUpSells = helper.getRelatedDynamicKitDataBeans();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass().getName(), "processCatalogEntries", ECMessageHelper.generateMsgParms(getProductID()), ex);	
			}
			}
		}

	public RelatedProductDataBean[] getProductReplacements() throws ECException
	{
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			processCatalogEntryReplacements();
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getProductReplacements", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		}
		return iarbnProductReplacements;
	}

	private void processCatalogEntryReplacements() throws ECException
	{
		if (!nCatalogEntryReplacementFlag)
		{
			// Replacements come from the "REPLACEMENT" association type, and only the product
			// beans from the division helper are kept.
			nCatalogEntryReplacementFlag = true;
			try
			{
				ProductSetEntitlementHelper psHelper = new ProductSetEntitlementHelper(iCommandContext.getCurrentTradingAgreements(), iCommandContext.getUserId(), isAdminMode());
				
				CatalogEntryDivisionHelper helper = null;
				if (!psHelper.isFilterEnabled())
				{
					helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesByMAssocTypeAndStore("REPLACEMENT", getCommandContext().getStoreId()), getCommandContext());
				} else
				{
					Long[] inclusionPS =  psHelper.getIncludeProductSets();
					Long[] exclusionPS =  psHelper.getExcludeProductSets();
					helper = new CatalogEntryDivisionHelper(super.getCatalogEntriesByMAssocTypeAndStore("REPLACEMENT", inclusionPS, exclusionPS, getCommandContext().getStoreId()), getCommandContext());
				}
				
				iarbnProductReplacements = helper.getRelatedProductDataBeans();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				throw new ECSystemException(ECMessage._ERR_SEPARATING_CAT_ENTRIES, this.getClass().getName(), "processCatalogEntries", ECMessageHelper.generateMsgParms(getProductID()), ex);	
			}	
			}
		}
	
	public void setCommandContext(CommandContext aCommandContext) {
		iCommandContext = aCommandContext;
	}

	public void setDescription(CatalogEntryDescriptionAccessBean aabDescription) 
	{
		iabDescription = aabDescription;
	}

	public void setErrorMode(boolean aErrorMode)
	{
		iErrorMode = aErrorMode;
	}

	public void setPartNumber(String astrProductPartNumber)
	{
		iPartNumber = astrProductPartNumber;
	}

	public void setProductID(String astrProductId)
	{
		iProductID = astrProductId;
		// The init key points the superclass access bean lookups (refreshCopyHelper, items,
		// attributes, relations) at this ID.
		setInitKey_catalogEntryReferenceNumber(astrProductId);
	}
	public void setRequestProperties(TypedProperty aParam) 
	{
		try
		{
			// An ID that is already set wins over the request. A missing productId parameter is
			// ignored and leaves the ID null.
			if (getProductID() == null)
				setProductID(aParam.getString("productId"));
		}
		catch (ParameterNotFoundException e) {}
	}

	public boolean isAdminMode() {
		return iboolAdminMode;
	}

	public void setAdminMode(boolean aboolAdminMode) {
		iboolAdminMode = aboolAdminMode;
	}
	
	public PriceDataBean getStandardPrice()
	{
		// Only a non-null result from PriceUtil is cached, so a null result is looked up again on
		// the next call.
		if( standardPrice == null ) {
			standardPrice = PriceUtil.getStandardPrice(getProductID(),getCommandContext());
		}
		return standardPrice;
	}
	
	public AttributeDataBean [] getDefiningAttributeDataBeans() {
		String strMethod = "getDefiningAttributeDataBeans";
		// Turns each defining access bean into a populated AttributePreviewDataBean. The built
		// array is returned without being stored, so every call rebuilds it. An injected
		// definingAttributes array is returned instead of building one. With attributes ignored
		// and nothing injected, or with a zero or negative ID, null comes back. Any failure is
		// logged and gives null.
		if( definingAttributes==null ) {
			if(Integer.valueOf(getProductID()).intValue() > 0)
			{
				if(!ignoreWCAttributes)
				{
					try {
						AttributeAccessBean[] abs = getDefiningAttributes();
						AttributePreviewDataBean[] db = new AttributePreviewDataBean[abs.length];
						for( int i=0 ; i<abs.length ; i++ ) {
							db[i] = new AttributePreviewDataBean(abs[i]);
							db[i].populate();
						}
						return db;
					}
					catch( Exception e ) {
						ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), strMethod, new Object[]{e.toString()}, e);
						return null;
					} 
				}
			} else
			{
				ECTrace.trace(1L, this.getClass().getName(), "getDefiningAttributeDataBeans", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
			}
		}
		return definingAttributes;
		}
		

	
	public AttributeDataBean [] getAttributeDataBeans() {
		String strMethod = "getAttributeDataBeans";
		// Same pattern as getDefiningAttributeDataBeans, built from the full attribute list; it
		// rebuilds on each call unless attributes were injected.
		if( attributes==null ) {

			if(Integer.valueOf(getProductID()).intValue() > 0)
			{
				if(!ignoreWCAttributes)
				{
					try {
						AttributeAccessBean[] abs = getAttributes();
						AttributePreviewDataBean[] db = new AttributePreviewDataBean[abs.length];
						for( int i=0 ; i<abs.length ; i++ ) {
							db[i] = new AttributePreviewDataBean(abs[i]);
							db[i].populate();
						}
						return db;
					}
					catch( Exception e ) {
						ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), strMethod, new Object[]{e.toString()}, e);
						return null;
					} 
				}
			} else
			{
				ECTrace.trace(1L, this.getClass().getName(), "getAttributeDataBeans", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
			}
		}
		return attributes;
	}
	
	public AttributePreviewDataBean [] getAttributeDataBeans(boolean flag)
	{
		String strMethod = "getAttributeDataBeans";
		// Cache-only read that returns injected attributes or null; the flag is not used.
		if( attributes==null ) return null;
		return attributes;
	}	
	
	public AttributeDataBean [] getDescriptiveAttributeDataBeans() {
		String strMethod = "getDescriptiveAttributeDataBeans";
		// Same pattern, built from the descriptive attribute split.
		if( descriptiveAttributes==null ) {

			if(Integer.valueOf(getProductID()).intValue() > 0)
			{
				if(!ignoreWCAttributes)
				{
					try {
						AttributeAccessBean[] abs = getDescriptiveAttributes();
						AttributePreviewDataBean[] db = new AttributePreviewDataBean[abs.length];
						for( int i=0 ; i<abs.length ; i++ ) {
							db[i] = new AttributePreviewDataBean(abs[i]);
							db[i].populate();
						}
						return db;
					}
					catch( Exception e ) {
						ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), strMethod, new Object[]{e.toString()}, e);
						return null;
					} 
				}
			} else
			{
				ECTrace.trace(1L, this.getClass().getName(), "getDescriptiveAttributeDataBeans", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
			}
		}
		return descriptiveAttributes;
		}
	
	public ItemDataBean[] getItemDataBeans() {
		String strMethod = "getItemDataBeans";
		try {
			// With items enabled, a fresh array is built on every call. Each item is reloaded as a
			// catalog entry by its reference number, wrapped in an ItemPreviewDataBean and
			// activated through DataBeanManager. The array is also stored in itemsDBArray. When
			// items are ignored, or the ID is zero or negative, the stored or injected array is
			// returned.
			if(Integer.valueOf(getProductID()).intValue() > 0)
			{
				if(!ignoreWCItems)
				{
					ItemAccessBean[] abs = getItems();			
					ItemPreviewDataBean[] db = new ItemPreviewDataBean[abs.length];
					for( int i=0 ; i<abs.length ; i++ ) {			
						CatalogEntryAccessBean abCatEntry = new CatalogEntryAccessBean();
						abCatEntry.setInitKey_catalogEntryReferenceNumber(abs[i].getCatalogEntryReferenceNumber());
						abCatEntry.refreshCopyHelper();
						db[i] = new ItemPreviewDataBean(abCatEntry);
						// Activation needs the context's response cast to HttpServletResponse. A
						// failed cast or activation drops into the catch and gives null.
						DataBeanManager.activate(db[i], getCommandContext(), (HttpServletResponse)getCommandContext().getResponse());
					}
					itemsDBArray = db;
					return db;
				}
			} else
			{
				ECTrace.trace(1L, this.getClass().getName(), "getItemDataBeans", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
			}
		}
		catch( Exception e ) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), strMethod, new Object[]{e.toString()}, e);
			return null;
		} 
		return itemsDBArray;
	}
	
	public ItemPreviewDataBean[] getItemDataBeans(boolean flag)
	{
		String strMethod = "getItemDataBeans";
		if( itemsDBArray==null )
		{
			return null;
		}
		return itemsDBArray;
	}	
	
	public boolean isMerchandisingAssociated() {
		String strMethod = "isMerchandisingAssociated";
		try {
			// Sums the lengths of all sixteen relation arrays, so any related entry makes the
			// result true. Each getter triggers its one-time load, so this call loads all four
			// relation kinds. An exception from a lookup, or from reading the length of a null
			// array, lands in the catch and gives false.
			if ((getProductCrossSells().length
					+ getProductUpSells().length
					+ getProductAccessories().length
					+ getItemCrossSells().length
					+ getItemUpSells().length
					+ getItemAccessories().length
					+ getDynamicKitAccessories().length
					+ getDynamicKitCrossSells().length
					+ getDynamicKitUpSells().length
					+ getPackageAccessories().length
					+ getPackageCrossSells().length
					+ getPackageUpSells().length
					+ getBundleAccessories().length
					+ getBundleCrossSells().length
					+ getBundleUpSells().length + getProductReplacements().length) > 0)
				return true;
			else
				return false;
		}
		catch( Exception e ) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), strMethod, new Object[]{e.toString()}, e);
			return false;
		} 
	}
	
	//
	// Other private methods
	//
	private PriceDataBean[] getItemCalculatedContractPrices() {
		// Per-item contract prices are computed once and reused by both the minimum and maximum
		// price getters.
		if( iarItemPrices==null ) {
			processItemCalculatedContractPrices();
		}
		return iarItemPrices;
	}
	
	private void processItemCalculatedContractPrices() {
		String strMethod = "processItemCalculatedContractPrices";
		// A null item array from getItemDataBeans is treated as having no items.
		ItemDataBean[] items = getItemDataBeans();
		if( items==null ) items = new ItemDataBean[0];
		// The price array matches the items by index. An item whose price lookup throws is logged
		// at info level and keeps a null slot.
		iarItemPrices = new PriceDataBean[items.length];
		for( int i=0 ; i<items.length ; i++ ) {
			try {
				iarItemPrices[i] = items[i].getCalculatedContractPrice();
			} catch (Exception e) {
				ECMessageLog.out(ECMessage._INF_GENERIC, getClass().getName(), strMethod, new Object[]{e.toString()}, e);
			}
		}
	}
	
	public PriceDataBean getMinimumItemPrice() {
		String strMethod = "getMinimumItemPrice";
		// Only a found price is cached. If every item price is null, the scan runs again on the
		// next call.
		if( iMinItemPrice!=null ) return iMinItemPrice;
		
		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			PriceDataBean[] prices = getItemCalculatedContractPrices( );	
			try {
				for( int i=0 ; i<prices.length ; i++ ) {
					if( prices[i]==null ) continue;
					// Null prices are skipped. A price replaces the current minimum only when the
					// minimum compares greater, so ties keep the earlier price. Example: amounts
					// {5, null, 3, 7} give 3.
					if( (iMinItemPrice==null) || (((FormattedMonetaryAmountDataBean)iMinItemPrice).getAmount().compareTo(((FormattedMonetaryAmountDataBean)prices[i]).getAmount()) == 1)) {
						iMinItemPrice = prices[i]; // lowest price found
					}
				}
				return iMinItemPrice;
			}
			catch( Exception e ) { 
				ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), strMethod, new Object[]{e.toString()}, e);
				return null;
			}
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getMinimumItemPrice", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		
			return null;
		}
	}
	
	public PriceDataBean getMaximumItemPrice() {
		String strMethod = "getMaximumItemPrice";
		if( iMaxItemPrice!=null ) return iMaxItemPrice;

		if(Integer.valueOf(getProductID()).intValue() > 0)
		{
			PriceDataBean[] prices = getItemCalculatedContractPrices( );	
			try {
				for( int i=0 ; i<prices.length ; i++ ) {
					if( prices[i]==null ) continue;
					// Mirrors the minimum scan with the comparison reversed, and ties again keep
					// the earlier price. Example: amounts {5, null, 3, 7} give 7.
					if( (iMaxItemPrice==null) || (((FormattedMonetaryAmountDataBean)prices[i]).getAmount().compareTo(((FormattedMonetaryAmountDataBean)iMaxItemPrice).getAmount()) == 1)) {
						iMaxItemPrice = prices[i]; // highest price found
					}
				}
				return iMaxItemPrice;
			}
			catch( Exception e ) { 
				ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), strMethod, new Object[]{e.toString()}, e);
				return null;
			}
		} else
		{
			ECTrace.trace(1L, this.getClass().getName(), "getMaximumItemPrice", ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK, ECMessageHelper.generateMsgParms("Product")));
		
			return null;
		}
	}
	
	public boolean isCalculatedContractPriced() {
		String strMethod = "isCalculatedContractPriced";
		PriceDataBean price = null;
		try { 
			// A thrown lookup and a null price both count as not contract priced.
			price = getCalculatedContractPrice();
		}
		catch( Exception e ) {
			return false;
		}
		if( price==null ) return false;
		return true;
	}
	
	public boolean isListPriced() {
		String strMethod = "isListPriced";
		PriceDataBean price = null;
		try { 
			// getListPrice builds a bean whenever it completes, so this returns false only when
			// the lookup throws.
			price = getListPrice();
		}
		catch( Exception e ) {
			return false;
		}
		if( price==null ) return false;
		return true;
	}
	

	
	public void setType(String _type) {
		type = _type;
	}
	
	public String getType() throws RemoteException, CreateException, FinderException, NamingException {
		// An override set through setType wins; otherwise the superclass type is read.
		if (type == null)
			return super.getType();
		else
			return type;
	}
	
	public void setAttributes(AttributePreviewDataBean[] beans) {
		// Raising the flag stops later attribute lookups. processCatalogEntryAttributes and the
		// attribute data-bean getters check it.
		attributes = beans;
		ignoreWCAttributes = true;
	}
	
	public void setDefiningAttributes(AttributePreviewDataBean[] beans) {
		definingAttributes = beans;
		ignoreWCAttributes = true;
	}
	
	public void setDescriptiveAttributes(AttributePreviewDataBean[] beans) {
		descriptiveAttributes = beans;
		ignoreWCAttributes = true;
	}
	
	public void setEntitledItems(ItemPreviewDataBean[] beans) {
		// Raising the item flag makes getEntitledItems and getItemDataBeans skip their lookups and
		// return the injected arrays.
		iarItems = beans;
		ignoreWCItems = true;
	}
	
	public void setItemDataBeans(ItemPreviewDataBean[] beans) {
		itemsDBArray = beans;
		ignoreWCItems = true;
	}
	
	public String getBuyable() {
		// Fixed value; no catalog lookup is made.
		return "0";
	}

	public void setIgnoreItemInfo(boolean ignore)
	{
		// Unlike the item setters, this can also clear the flag, so lookups resume for arrays not
		// yet cached.
		ignoreWCItems = ignore;
	}
	
	public void setIgnoreAttributeInfo(boolean ignore)
	{
		ignoreWCAttributes = ignore;
	}
	
}
