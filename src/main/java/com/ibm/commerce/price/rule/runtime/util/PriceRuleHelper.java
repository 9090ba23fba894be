package com.ibm.commerce.price.rule.runtime.util;

import com.ibm.commerce.base.helpers.Neww;
import com.ibm.commerce.catalog.beansrc.CatalogGroupCatalogEntryRelationCache;
import com.ibm.commerce.catalog.objects.CatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupCatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogGroupCache;
import com.ibm.commerce.catalog.util.CatalogHelperCache;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.contract.catalogfilter.command.CheckCatalogEntryFilteringCmd;
import com.ibm.commerce.contract.facade.client.ContractException;
import com.ibm.commerce.contract.facade.client.ContractFacadeClient;
import com.ibm.commerce.contract.facade.datatypes.ContractType;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.contract.objects.ExtendedTermConditionAccessBean;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.datatype.TransactionCachedMap;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.WCDataCache;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;
import com.ibm.commerce.membergroup.commands.CheckUserInMemberGroupCmd;
import com.ibm.commerce.order.beansrc.OfferPriceExtendedCache;
import com.ibm.commerce.order.objects.OfferAccessBean;
import com.ibm.commerce.order.objects.OfferPriceAccessBean;
import com.ibm.commerce.order.objsrc.OfferCache;
import com.ibm.commerce.price.facade.client.PriceEquationException;
import com.ibm.commerce.price.facade.client.PriceFacadeClient;
import com.ibm.commerce.price.facade.client.PriceRuleException;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleTypeEnumerationType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceEquationObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleElementObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.persistence.PriceEquationPersistenceManager;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.GeneralDataUtil;
import com.ibm.commerce.price.utils.Helper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.PriceConversionAlgorithm;
import com.ibm.commerce.price.utils.PriceTool;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.price.utils.QuantityManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.registry.TradingAgreementCopy;
import com.ibm.commerce.registry.TradingAgreementRegistry;
import com.ibm.commerce.ruleengine.external.ExternalRuleEngineRegistry;
import com.ibm.commerce.user.objects.OrganizationAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objsrc.MemberGroupCache;
import com.ibm.commerce.user.objsrc.OrganizationCache;
import com.ibm.commerce.user.objsrc.UserCache;
import com.ibm.commerce.component.util.TimestampHelper;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

public class PriceRuleHelper {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * PriceRuleHelper instance
	 */
	private static PriceRuleHelper instance = new PriceRuleHelper();

	/** Class name for logging purpose */
	private static final String CLASSNAME = "com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper";

	/** Logger for logging purpose. */
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceRuleHelper.class);

	/** Double 0 */
	private static final Double DOUBLE_ZERO = Neww.doublee(0);

	/** Double 1 */
	private static final Double DOUBLE_ONE = Neww.doublee(1);

	private static final String CHAR_STAR = "*";
	
	private static final String CHAR_DOT = "\\.";

	/**
	 * get PriceRuleHelper instance
	 */
	public static PriceRuleHelper getInstance() {
		return instance;
	}

	/**
	 * This method retrieves the all categories containing the given catentry.
	 * 
	 * @param catentryId - catentry
	 * 
	 * @return All categories which are containing the given catentry. 
	 * 		categoryID 1,categoryID 2,...,categoryID n
	 * 			
	 */
	public String getAllCategoriesForCatentry(String catentryId) {
		final String METHOD_NAME = "getAllCategoriesForCatentry";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, catentryId);
		}

		String categories = "";

		Enumeration categroyCatentryRels = null;

		try {
			categroyCatentryRels = CatalogGroupCatalogEntryRelationCache.findByCatalogEntryId(new Long(catentryId));

			if (categroyCatentryRels != null) {
				while (categroyCatentryRels.hasMoreElements()) {
					CatalogGroupCatalogEntryRelationAccessBean tempAB = (CatalogGroupCatalogEntryRelationAccessBean) categroyCatentryRels
							.nextElement();

					if (tempAB != null) {
						String categoryId = tempAB.getCatalogGroupId();

						String catalogId = tempAB.getCatalogId();

						if (categoryId != null && catalogId != null) {
							String tempCategories = getCategoriesForCategory(catalogId, categoryId);

							if (traceEnabled) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "get parent categories: "
										+ tempCategories + " for category " + categoryId + " in catalog " + catalogId);
							}

							// Each relation contributes its category plus all its ancestors; the
							// leading comma is removed afterwards. Duplicates are kept when paths
							// share ancestors.
							if (tempCategories != null && !tempCategories.trim().isEmpty()) {
								categories = categories + "," + tempCategories;
							}
						}
					}
				}

				if (categories.length() > 0) {
					categories = categories.substring(1);
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			// Any lookup failure makes the whole result null, not a partial list.
			categories = null;
		} catch (RemoteException e) {
			e.printStackTrace();
			categories = null;
		} catch (FinderException e) {
			e.printStackTrace();
			categories = null;
		} catch (NamingException e) {
			e.printStackTrace();
			categories = null;
		} catch (CreateException e) {
			e.printStackTrace();
			categories = null;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "categories=" + categories);
		}

		return categories;
	}

	/**
	 * This method retrieves the all containing categories for the given category.
	 * 
	 * @param catalogId
	 * @param categoryId
	 * 
	 * @return All parent categories for the given category. 
	 */
	public String getCategoriesForCategory(String catalogId, String categoryId) {
		final String METHOD_NAME = "getCategoriesForCategory";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { catalogId, categoryId });
		}

		String categories = categoryId;

		Enumeration categroyRels = null;

		try {
			categroyRels = CatalogGroupCache.findByChildGroupId(new Long(catalogId), new Long(categoryId));

			if (categroyRels != null) {
				while (categroyRels.hasMoreElements()) {
					CatalogGroupAccessBean tempAB = (CatalogGroupAccessBean) categroyRels.nextElement();

					if (tempAB != null) {
						String tempCategoryId = tempAB.getCatalogGroupReferenceNumber();

						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "parent category " + tempCategoryId
									+ " for category " + categoryId);
						}

						if (tempCategoryId != null) {
							categories = categories + "," + tempCategoryId;

							// Recurses up the parent chain; there is no guard against a cycle
							// among category relations.
							String tempCategories = getCategoriesForCategory(catalogId, tempCategoryId);

							if (tempCategories != null) {
								categories = categories + "," + tempCategories;
							}
						}

						if (categories != null && categories.length() > 0 && categories.indexOf(",") != -1) {
							categories = categories.substring(0, categories.length());
						}
					}
				}
			} else {
				// A null enumeration gives null, not just the category itself.
				categories = null;
			}

		} catch (NumberFormatException e) {
			e.printStackTrace();
			categories = null;
		} catch (RemoteException e) {
			e.printStackTrace();
			categories = null;
		} catch (FinderException e) {
			e.printStackTrace();
			categories = null;
		} catch (NamingException e) {
			e.printStackTrace();
			categories = null;
		} catch (CreateException e) {
			e.printStackTrace();
			categories = null;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "categories=" + categories);
		}

		return categories;
	}

	/**
	 * This method retrieves the all containing catentries for the given
	 * catentry.
	 * 
	 * @param catentryId
	 * 
	 * @return All parent catentries for the given catentry.
	 * 	Note: If it has parent catentry, return only one parent catentry. 
	 * 			It can not be more than one parent catentry.
	 */
	public String getAllCatentriesForCatentry(String catentryId) {
		final String METHOD_NAME = "getAllCatentriesForCatentry";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, catentryId);
		}

		String catEntries = catentryId;

		CatalogEntryRelationAccessBean catentryRelAB = new CatalogEntryRelationAccessBean();

		Enumeration catentryRels = null;

		try {
			catentryRels = catentryRelAB.findByCatalogEntryChildId(new Long(catentryId));

			// Only the first parent relation is used, so at most one parent id is added.
			if (catentryRels != null && catentryRels.hasMoreElements()) {
				CatalogEntryRelationAccessBean tempAB = (CatalogEntryRelationAccessBean) catentryRels.nextElement();

				if (tempAB != null) {
					String paretnCatentryId = tempAB.getCatalogEntryIdParent();

					if (traceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "parent catentry " + paretnCatentryId
								+ " for catentry " + catentryId);
					}

					if (paretnCatentryId != null) {
						catEntries = catEntries + "," + paretnCatentryId;
					}
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			catEntries = null;
		} catch (RemoteException e) {
			e.printStackTrace();
			catEntries = null;
		} catch (FinderException e) {
			e.printStackTrace();
			catEntries = null;
		} catch (NamingException e) {
			e.printStackTrace();
			catEntries = null;
		} catch (CreateException e) {
			e.printStackTrace();
			catEntries = null;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "catEntries=" + catEntries);
		}

		return catEntries;
	}

	/**
	 * this method retrieves the currency
	 * 
	 * @param aCommandContext The command context
	 * 
	 * @return Currency for the shopper
	 * 
	 */
	public String getCurrency(CommandContext aCommandContext) {
		final String METHOD_NAME = "getCurrency";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, aCommandContext);
		}

		String currency = null;

		try {
			currency = Helper.getCurrency(aCommandContext, aCommandContext.getStore());
		} catch (ECSystemException e) {
			e.printStackTrace();
			currency = null;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "currency=" + currency);
		}

		return currency;
	}

	/**
	 * The method finds the best price for an offer with the specific currency.
	 * If there is no price for an offer with the specific currency, find the best price with the alternative currency.<p>
	 * The best price is calculated by the following logic:<p>
	 * <UL>
	 * <LI> converting other price to the specific currency
	 * <LI> check the lowest(discount) or highest(premium) price, depending on which currency of the original offer price
	 * and the target currency, and also the store's catalog price type ("PriceTypeID" attribute in "Store" entity)
	 * </UL>
	 * 
	 * @param offerId offer id
	 * @param currency buyer's preferable currency
	 * @param storeId store id
	 * 
	 * @return MonetaryAmount the best price for an offer with the specific currency
	 */
	public MonetaryAmount getBestPriceForOfferWithSpecificCurrency(String offerId, String currency, String storeId) {
		final String METHOD_NAME = "getBestPriceForOfferWithSpecificCurrency";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "offerId: " + offerId + ", currency: " + currency
				+ ", storeId: " + storeId);

		MonetaryAmount bestPrice = null;

		try {
			if ((offerId == null) || (storeId == null)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, bestPrice);
				return null;
			}

			Long[] nOfferIds = new Long[1];
			nOfferIds[0] = Long.valueOf(offerId);

			Vector montaryAmountVec = new Vector();

			MonetaryAmount[] monetaryAmountArray = null;

			Collection collOfferPriceRows = null;
			Iterator iter = null;

			collOfferPriceRows = OfferPriceExtendedCache.findByOffersAndCurrencyUsingJDBC(nOfferIds, currency);

			iter = collOfferPriceRows.iterator();

			// Note:
			// Here the element in the Vector(vecOfferPriceInfo) is
			// OfferPrice data.
			// OfferPrice data includes
			// OfferPrice.offerId,OfferPrice.unitPrice,OfferPrice.currency.
			if (iter.hasNext()) {
				while (iter.hasNext()) {
					Vector vecOfferPriceInfo = (Vector) iter.next();
					MonetaryAmount tempMonetaryAmount = new MonetaryAmount((BigDecimal) vecOfferPriceInfo.get(1),
							(String) vecOfferPriceInfo.get(2));
					montaryAmountVec.add(tempMonetaryAmount);

					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "price = " + vecOfferPriceInfo.get(1)
							+ ", currency = " + vecOfferPriceInfo.get(2));
				}
			}

			// No price in the requested currency: prices in all currencies are loaded so the
			// conversion algorithm can pick from them.
			if (montaryAmountVec == null || montaryAmountVec.size() == 0) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "retrieve price of alternative currency.");

				collOfferPriceRows = OfferPriceExtendedCache.findByOffersAndCurrencyUsingJDBC(nOfferIds, null);

				iter = collOfferPriceRows.iterator();

				// Note:
				// Here the element in the Vector(vecOfferPriceInfo) is
				// OfferPrice data.
				// OfferPrice data includes
				// OfferPrice.offerId,OfferPrice.unitPrice,OfferPrice.currency.
				if (iter.hasNext()) {
					while (iter.hasNext()) {
						Vector vecOfferPriceInfo = (Vector) iter.next();
						MonetaryAmount tempMonetaryAmount = new MonetaryAmount((BigDecimal) vecOfferPriceInfo.get(1),
								(String) vecOfferPriceInfo.get(2));
						montaryAmountVec.add(tempMonetaryAmount);

						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "price = " + vecOfferPriceInfo.get(1)
								+ ", currency = " + vecOfferPriceInfo.get(2));
					}
				}
			}

			if (montaryAmountVec != null && montaryAmountVec.size() > 0) {
				monetaryAmountArray = new MonetaryAmount[montaryAmountVec.size()];
				montaryAmountVec.copyInto(monetaryAmountArray);
			}

			StoreAccessBean storeAB = StoreRegistry.singleton().getStore(Integer.valueOf(storeId));
			// Falls back to loading the store directly when it is not in the registry.
			if (storeAB == null) {
				storeAB = new StoreAccessBean();
				storeAB.setInitKey_storeEntityId(storeId);
				storeAB.refreshCopyHelper();
			}

			PriceConversionAlgorithm priceConversion = new PriceConversionAlgorithm(monetaryAmountArray, currency,
					storeAB);

			if (priceConversion.calculateLowestPrice()) {
				bestPrice = priceConversion.getBestPrice();
			}

		} catch (SQLException e) {
			e.printStackTrace();
			bestPrice = null;
		} catch (RemoteException e) {
			e.printStackTrace();
			bestPrice = null;
		} catch (CreateException e) {
			e.printStackTrace();
			bestPrice = null;
		} catch (FinderException e) {
			e.printStackTrace();
			bestPrice = null;
		} catch (NamingException e) {
			e.printStackTrace();
			bestPrice = null;
		} catch (ECSystemException e) {
			e.printStackTrace();
			bestPrice = null;
		}

		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Get the resulting best price: " + bestPrice);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

		return bestPrice;
	}

	/**
	 * Check to see if an offer with the quantity is allowed based on all
	 * offers' allowable quantity for the given catalog entry
	 * 
	 * @param offerMinQuantity: the minimum quantity limit of this offer
	 * @param offerMaxQuantity: the maximum quantity limit of this offer
	 * @param offerUOM: offer's unit of measure
	 * @param aQuantity The quantity amount for the offer.
	 * @param catentryID The catalog entry id
	 * 
	 * @return The offer with the quantity is allowed or not.
	 */
	public boolean isValidOffer(Double offerMinQuantity, Double offerMaxQuantity, String offerUOM,
			QuantityAmount aQuantity, Long catentryID) {
		final String METHOD_NAME = "isValidOffer";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { offerMinQuantity, offerMaxQuantity, offerUOM,
					aQuantity, catentryID });
		}

		boolean isValid = true;

		try {

			if (aQuantity != null && traceEnabled && LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "PassedIn -- QuantityAmount: " + aQuantity.toString());
			}

			// With neither limit set, every quantity is valid and no unit conversion happens.
			if ((offerMinQuantity != null) || (offerMaxQuantity != null)) {
				QuantityAmount minQuantityAmount = new QuantityAmount((offerMinQuantity == null) ? DOUBLE_ZERO
						.doubleValue() : offerMinQuantity.doubleValue(), offerUOM);
				// A missing maximum becomes positive infinity, so only the minimum limits the
				// quantity.
				QuantityAmount maxQuantityAmount = new QuantityAmount((offerMaxQuantity == null) ? Double.POSITIVE_INFINITY
						: offerMaxQuantity.doubleValue(), offerUOM);

				CatalogEntryShippingAccessBean catalogEntryShippingAB = Helper.getCatalogEntryShippingAB(catentryID);

				String strLimitUOM = offerUOM;
				// quantity unit is not specified for min or max tolerance
				if (offerMinQuantity != null && offerUOM == null) {
					minQuantityAmount = Helper.createQuantityAmount(catalogEntryShippingAB, minQuantityAmount.getValue());
					strLimitUOM = minQuantityAmount.getQuantityUnit();
				}
				if (offerMaxQuantity != null && offerUOM == null) {
					maxQuantityAmount = Helper.createQuantityAmount(catalogEntryShippingAB, maxQuantityAmount.getValue());
					strLimitUOM = maxQuantityAmount.getQuantityUnit();
				}

				// aQuantity might not be given as Rounded quantity
				if (aQuantity == null) {
					// A missing quantity is treated as one unit of the catalog entry.
					aQuantity = Helper.createRoundedQuantityAmount(catalogEntryShippingAB, DOUBLE_ONE);
				} else if (aQuantity.getQuantityUnit() == null) {
					aQuantity = Helper.createRoundedQuantityAmount(catalogEntryShippingAB, aQuantity.getValue());
				} else {
					// aQuantity always follows catentry uom, just round it
					Helper.roundQuantityAmount(catalogEntryShippingAB, aQuantity);
				}

				boolean conversionValid = true;
				// Assumes strLimitUOM is set; a failed unit conversion makes the offer invalid.
				if (!strLimitUOM.equals(aQuantity.getQuantityUnit())) {
					QuantityManager quantityManager = null;
					QuantityAmount convertedQuantityAmount = null;

					quantityManager = QuantityManager.getInstance();
					convertedQuantityAmount = quantityManager.convert(aQuantity, strLimitUOM);
					conversionValid = convertedQuantityAmount != null;
					if (convertedQuantityAmount != null) {
						aQuantity = convertedQuantityAmount;
					}
				}

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "valid conversion: " + conversionValid
							+ "       UOM: " + strLimitUOM);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "input quantity: " + aQuantity
							+ " min quantity: " + minQuantityAmount + " max quantity: " + maxQuantityAmount);
				}
				// Both bounds are inclusive.
				isValid = conversionValid
						&& (minQuantityAmount.getValue() <= aQuantity.getValue() && aQuantity.getValue() <= maxQuantityAmount
								.getValue());
			}

		} catch (ECSystemException e) {
			e.printStackTrace();
			isValid = false;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "isValid=" + isValid);
		}

		return isValid;
	}

	/**
	 * this method retrieves the price for an offer with the specific currency.
	 * 
	 * @param priceListIdStr the price list id
	 * @param catentryIdStr the catalog entry id
	 * @param storeId the store id
	 * @param currency the currency which the price is returned in
	 * @param uom the unit of measure
	 * @param quantity the quantity
	 * 
	 * @return the price for an offer with the specific currency
	 */
	public BigDecimal getOfferPriceWithSpecifiedCurrency(String priceListIdStr, String catentryIdStr, String storeId,
			String currency, String uom, Double quantity) throws ECException {
		return getOfferPriceWithSpecifiedCurrency(priceListIdStr, catentryIdStr, storeId, currency, uom, quantity,
				null);
	}

	/**
	 * this method retrieves the price for an offer with the specific currency.
	 * 
	 * @param priceListIdStr the price list id
	 * @param catentryIdStr the catalog entry id
	 * @param storeId the store id
	 * @param currency the currency which the price is returned in
	 * @param uom the unit of measure
	 * @param quantity the quantity
	 * @param runtimeParameters runtime parameters
	 * 
	 * @return the price for an offer with the specific currency
	 */
	public BigDecimal getOfferPriceWithSpecifiedCurrency(String priceListIdStr, String catentryIdStr, String storeId,
			String currency, String uom, Double quantity, Map runtimeParameters)
			throws ECException {
		final String METHOD_NAME = "getOfferPriceWithSpecifiedCurrency";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { priceListIdStr, catentryIdStr, storeId, currency,
					uom, quantity });
		}

		Long priceListId = null;
		Long catentryId = null;

		BigDecimal bestOfferPrice = null;
		
		Timestamp pricingTime = null;
		
		if(runtimeParameters !=null)
		{
			Map extDataMap = (Map)runtimeParameters.get("extraDataMap");
			if(extDataMap!=null)
			{
				TypedProperty requestProps = (TypedProperty)extDataMap.get("requestProperties");
				if(requestProps!=null)
				{
					Date pricingDate = (Date)requestProps.get("PricingDate", null);
					if(pricingDate != null)
					{
						pricingTime = new Timestamp(pricingDate.getTime());
					}
				}
			}
		}
		
		

		// Convert string to number
		try {
			priceListId = Long.parseLong(priceListIdStr);
		} catch (NumberFormatException e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: priceListId " + priceListIdStr
						+ " can't be converted to number.");
			}
			e.printStackTrace();
		}

		// If the id does not parse it stays null and is still passed to the finder.
		Long[] priceListIDs = { priceListId };

		// Convert string to number
		try {
			catentryId = Long.parseLong(catentryIdStr);
		} catch (NumberFormatException e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: catentryId " + catentryIdStr
						+ " can't be converted to number.");
			}
			e.printStackTrace();
		}

		Long[] catentryIDs = new Long[1];
		catentryIDs[0] = catentryId;

		try {
			Collection collOfferABs = null;
			// With a PricingDate in the request properties the offers are read directly for that
			// time, bypassing the cache lookup used for the current date.
			if(pricingTime !=null)
			{
				//the time is set to runtime property 'PricingDate'
				//use OfferAccessBean to override the cached logic;
				OfferAccessBean aBean = new OfferAccessBean();
				
				Enumeration enums = aBean.findEffectiveOffersByTimestampCatentriesPredicateOffersStoreAndPriceLists(
					true,
					pricingTime, 
					catentryIDs, 
					null, 
					new Integer(storeId), 
					priceListIDs, 
					null, 
					null, 
					null, 
					null
				);
				
				collOfferABs = Collections.list(enums);
			}
			else
			{
				collOfferABs = OfferCache
							.findEffectiveOffersByTimestampCatentriesPredicateOffersStoreAndPriceListsCollection(
									false, null, // use current date
									catentryIDs, null,
									new Integer(storeId), priceListIDs,
									null,
									null,
									null,
									null);
			}
			// Picks the offer with the highest precedence; among offers with equal precedence, the
			// lowest price wins.
			if ((collOfferABs != null) && (collOfferABs.size() > 0)) {
				Double bestOfferPrecedence = Double.NEGATIVE_INFINITY;
				BigDecimal offerPrice = null;

				for (Iterator iterOfferABs = collOfferABs.iterator(); iterOfferABs.hasNext();) {
					OfferAccessBean curOfferAB = (OfferAccessBean) iterOfferABs.next();

					Double offerPrecedence = curOfferAB.getPrecedenceInEJBType();

					// Offers without any price in the currency are skipped before their quantity
					// limits are checked.
					if ((offerPrecedence.compareTo(bestOfferPrecedence) >= 0) && (curOfferAB != null)
							&& hasPrices(curOfferAB, currency)) {
						Double tempMin = curOfferAB.getMinimumQuantityInEJBType();
						if (tempMin == null) {
							// A missing minimum is treated as 1, so quantities below one unit
							// never qualify for offers without a minimum.
							tempMin = DOUBLE_ONE;
						}
						Double tempMax = curOfferAB.getMaximumQuantityInEJBType();

						QuantityAmount quantityAmount = new QuantityAmount(quantity, uom);
																
						boolean isOfferValid = isValidOffer(tempMin, tempMax, 
								curOfferAB.getQuantityUnitId(), 
								quantityAmount, catentryId);

						if (isOfferValid) {

							OfferPriceAccessBean offerPriceAB = curOfferAB.getPrice(currency);
							// With no price in the requested currency the best converted price of
							// the offer is used instead.
							if (offerPriceAB != null) {
								offerPrice = new BigDecimal(offerPriceAB.getPrice());
							} else {
								MonetaryAmount bestPrice = null;
								String offerId = curOfferAB.getOfferId();
								if ((offerId != null) && (storeId != null)) {
									bestPrice = getBestPriceForOfferWithSpecificCurrency(offerId, currency, storeId);
									offerPrice = (bestPrice == null) ? null : bestPrice.getValue();
								}
							}

							if (offerPrice != null) {
								if ((offerPrecedence.compareTo(bestOfferPrecedence) > 0)
										|| ((offerPrecedence.compareTo(bestOfferPrecedence) == 0) && ((bestOfferPrice == null) || (offerPrice
												.compareTo(bestOfferPrice) < 0)))) {
									bestOfferPrice = offerPrice;
									bestOfferPrecedence = offerPrecedence;
								}
							}
						}
					}
				}
			} 
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME, ECMessageHelper
					.generateMsgParms(e.toString()), e);
		} catch (CreateException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME, ECMessageHelper
					.generateMsgParms(e.toString()), e);
		} catch (RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME, ECMessageHelper
					.generateMsgParms(e.toString()), e);
		} catch (FinderException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME, ECMessageHelper
					.generateMsgParms(e.toString()), e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, bestOfferPrice);
		}

		return bestOfferPrice;
	}

	/**
	 * This method determines whether a specific OfferAccessBean has prices
	 * defined for a given currency code
	 * 
	 * @param anOfferAB the specific OfferAccessBean
	 * @param currency the currency code
	 * 
	 * @return whether the OfferAccessBean has prices defined for the given
	 *         currency code or not
	 */
	private boolean hasPrices(OfferAccessBean anOfferAB, String currency) throws FinderException, CreateException,
			NamingException, RemoteException {
		Vector v = OfferCache.getPrices(anOfferAB, currency);

		return !GeneralDataUtil.isEmpty(v);
	}

	/**
	 * Helper method to retrieve the parent referenced catalog entry id list
	 * 
	 * @param aCatEntryIDsArr a catalog entry id array
	 * 
	 * @return Map of parent references with category level (first level
	 *         parent/second level parent/.../last level parent) as Key and list
	 *         of parent catalog entry id as values. If catalog entry id array is
	 *         null or empty, return null.
	 * 
	 * @throws ECException for catalog failures
	 */
	public Map retrieveParentCatalogEntryIds(Long[] aCatEntryIDsArr) throws ECException {
		final String METHOD_NAME = "retrieveParentCatalogEntryIds";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, aCatEntryIDsArr);
		}

		Map result = new HashMap();

		if (!(aCatEntryIDsArr == null || aCatEntryIDsArr.length == 0)) {
			try {
				result = CatalogHelperCache.findParentCatalogEntryIds(aCatEntryIDsArr);
			} catch (CreateException e) {
				throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHOD_NAME,
						new Object[] { e.toString() }, e);
			} catch (NamingException e) {
				throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHOD_NAME, new Object[] { e
						.toString() }, e);
			} catch (RemoteException e) {
				throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHOD_NAME, new Object[] { e
						.toString() }, e);
			} catch (SQLException e) {
				throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, new Object[] { e
						.toString() }, e);
			}
		} else {
			return null;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}

		return result;
	}

	/**
	 * this method check whether a product is in a catalog filter.
	 * 
	 * @param catFilterId
	 * @param catEntryId
	 * 
	 * @return boolean true|false
	 */
	public boolean isCatentryInCatalogFilter(String catFilterId, String catEntryId) {
		final String METHOD_NAME = "isCatentryInCatalogFilter";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { catFilterId, catEntryId });
		}

		boolean isValid = false;

		try {
			if (catFilterId == null || catEntryId == null) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catFilterId or catEntryId = null.");
				}

				return false;
			}

			Long longCatFilterId = Long.valueOf(catFilterId);
			Long longCatEntryId = Long.valueOf(catEntryId);

			List<Long> catFilterIdList = new ArrayList<Long>(1);
			catFilterIdList.add(longCatFilterId);

			List<Long> catEntryIdList = new ArrayList<Long>(1);
			catEntryIdList.add(longCatEntryId);

			ActivityToken token = ((BusinessContextInternalService) BusinessContextServiceFactory
					.getBusinessContextService()).getActivityToken();
			CommandContext cmdContext = ContextHelper.createCommandContext(token);

			CheckCatalogEntryFilteringCmd checkFilteringCmd = (CheckCatalogEntryFilteringCmd) CommandFactory
					.createCommand("com.ibm.commerce.contract.catalogfilter.command.CheckCatalogEntryFilteringCmd", null);
			checkFilteringCmd.setCommandContext(cmdContext);
			checkFilteringCmd.setCatalogEntryIdList(catEntryIdList);
			checkFilteringCmd.setCatalogFilterIdList(catFilterIdList);

			checkFilteringCmd.execute();
			List<Long> entitledCatEntryIdList = checkFilteringCmd.getEntitledCatalogEntryIdList();

			if (entitledCatEntryIdList == null) {
				isValid = false;
			} else {
				isValid = entitledCatEntryIdList.contains(longCatEntryId);
			}

		} catch (Exception e) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception:" + e);
			}

			e.printStackTrace();
			isValid = false;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "isValid=" + isValid);
		}

		return isValid;
	}

	/**
	 * This method gets the best price among Price constant values with the specific currency.
	 * 
	 * @param prconvalueList
	 * @param storeId
	 * @param toCurrency
	 * 
	 * @return BigDecimal the best price among Price constant values with the specific currency
	 */
	public BigDecimal getBestPriceConstantValueWithCurrencyConversion(List prconvalueList, String storeId,
			String toCurrency) throws ECException {
		final String METHOD_NAME = "getBestPriceConstantValueWithCurrencyConversion";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { prconvalueList, toCurrency });
		}

		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "storeId = " + storeId + ", target currency = " + toCurrency);

		BigDecimal bestPrice = null;

		if (prconvalueList != null && prconvalueList.size() > 0) {
			MonetaryAmount[] monetaryAmountArray = new MonetaryAmount[prconvalueList.size()];

			for (int i = 0; i < prconvalueList.size(); i++) {
				Prconvalue prconValueEntity = (Prconvalue) prconvalueList.get(i);

				monetaryAmountArray[i] = new MonetaryAmount(prconValueEntity.getValue(), prconValueEntity.getCurrency());

				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "value = " + prconValueEntity.getValue()
						+ ", currency = " + prconValueEntity.getCurrency());
			}

			try {
				StoreAccessBean storeAB = StoreRegistry.singleton().getStore(Integer.valueOf(storeId));
				if (storeAB == null) {
					storeAB = new StoreAccessBean();
					storeAB.setInitKey_storeEntityId(storeId);
					storeAB.refreshCopyHelper();
				}

				PriceConversionAlgorithm priceConversion = new PriceConversionAlgorithm(monetaryAmountArray,
						toCurrency, storeAB);

				if (priceConversion.calculateLowestPrice()) {
					bestPrice = (priceConversion.getBestPrice()).getValue();
				}

			} catch (NamingException e) {
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME, ECMessageHelper
						.generateMsgParms(e.toString()), e);
			} catch (CreateException e) {
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME, ECMessageHelper
						.generateMsgParms(e.toString()), e);
			} catch (RemoteException e) {
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME, ECMessageHelper
						.generateMsgParms(e.toString()), e);
			} catch (FinderException e) {
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHOD_NAME, ECMessageHelper
						.generateMsgParms(e.toString()), e);
			}

			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"get bestPrice for price constant with currency conversion: " + bestPrice);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, bestPrice);
		}

		return bestPrice;
	}

	/**
	 * Applies every rounding pattern that fits the currency and keeps the smallest result not
	 * below the input value. The TRUE key is present only when at least one pattern was applied;
	 * FALSE always maps to the unrounded value.
	 */
	public Map<Boolean, BigDecimal> applyRounding(String roundingPatterns, String definingCurrencies, BigDecimal value, String currency){
		final String METHOD_NAME = "applyRounding";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { roundingPatterns, definingCurrencies, value, currency });
		}
		
		Map<Boolean, BigDecimal> resultMap = new HashMap<Boolean, BigDecimal>();
		
		BigDecimal resultValue=value;
		resultMap.put(Boolean.FALSE, resultValue);
		
		// This is a plain substring test on the currency list, so a code contained in a longer
		// entry also matches.
		if (!(definingCurrencies.contains(currency))){
			if(traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"No rounding defined for the currency: " + currency);
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, resultMap);
			}
			
			return resultMap;
		}
		
		BigDecimal tempValue=null;
		
		// Patterns are comma separated, such as "*9.99,*5.00", where "*" keeps the input digit and
		// a digit forces that place.
		String[] patterns = roundingPatterns.split(",");
		
		BigDecimal delta=null;
		BigDecimal tempDelta=null;
		
		 for(int i=0;i<patterns.length;i++) {
			 
			if (isPatternMatchCurrency(patterns[i], currency)){
				
				String[] values = patterns[i].split(CHAR_DOT);
				
				int decimalLength=0;
				
				if(values.length == 2) {
					decimalLength=values[1].length(); 
				}			
				
				HashMap hshRoundingPatterns=constructRoudingPatternsHashMap(patterns[i]);
				Integer[][] digitsToRound=getInputDigits(value, decimalLength);
				if(traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Digits to be rounded: " + digitsToRound);
				}
				String [] resultDigits=rounding(digitsToRound, hshRoundingPatterns);
				if(traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
							"Rounding result digits: " + resultDigits);
				}
				tempValue=digitsToValue(resultDigits);
				// A result below the input leaves tempDelta from an earlier pattern, so only
				// results at or above the value can set a new delta.
				if((tempValue.compareTo(value))>=0) {
					tempDelta=tempValue.subtract(value);
				}
				// The first matching pattern always sets resultValue, even if it rounded down;
				// later ones replace it only with a strictly smaller upward difference.
				if((delta==null)||((tempDelta !=null)&&(delta.compareTo(tempDelta)>0))) {
					delta=tempDelta;
					resultValue=tempValue;
				}
				resultMap.put(Boolean.TRUE, resultValue);
			}
		} 
		 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, resultValue);
		}
		
		return resultMap;
		 
	}
	
	/**
	 * A pattern fits a currency when its fraction length does not exceed the currency's decimal
	 * places for unit prices in the current store; a pattern without "." gives -1 and always fits.
	 */
	public boolean isPatternMatchCurrency(String pattern, String currency){
		
		final String METHOD_NAME = "isPatternMatchCurrency";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { pattern, currency });
		}

		boolean rt=false;
		Integer storeId = PriceRuleComponentHelper.getStoreId();
		StoreAccessBean aStore=null;
		
		aStore = StoreRegistry.singleton().getStore(storeId);
		
		try{
			Integer decimalPlaceNumberInCurrency= CurrencyManager.getInstance().getNumberOfDecimalPlaces(aStore, currency, "com.ibm.commerce.unitPrice");
			int decimalIndex=pattern.indexOf('.');
			if(decimalIndex>-1){
				decimalIndex=pattern.length()-decimalIndex-1;
			}
			// If the decimal places cannot be read the method returns false, so the pattern is
			// skipped.
			rt=decimalIndex<=decimalPlaceNumberInCurrency;
			
		}
		catch(ECSystemException e){
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"Error happens while fetching store currency : " + currency);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, rt);
		}
		
		return rt;
	}
	
	public String[] rounding(Integer[][] digitsToBeRounded, HashMap hshRoudingPatterns){
		final String METHOD_NAME = "rounding";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { digitsToBeRounded, hshRoudingPatterns });
		}
		
		int length = digitsToBeRounded.length;
		
		String [] resultDigits = new String[length + 1];
		Integer[][] temp =digitsToBeRounded;
		
		int resultIndex = 0;
		
		// Walks every place except the last one, low to high, copying each digit and, where the
		// pattern fixes that place, replacing it with the pattern digit.
		for(int i=0; i<length -1 ;i++){
			
			Integer numberPlace=temp[i][0];
			Integer intDigit=temp[i][1];
			
			resultDigits[resultIndex] = intDigit.toString();
			
			Object object=hshRoudingPatterns.get(new Integer(numberPlace));
			if (object != null){

				Integer roundingValue=(Integer)object;
				// rounding value
				resultDigits[resultIndex] = roundingValue.toString();
			
				// carry into the higher places
				if(intDigit>roundingValue){
					// The carry loop may reach the spare top place, which is why getInputDigits
					// reserves it.
					for (int m=i+1;m < length;m++){
						temp[m][1]=temp[m][1]+1;
						if (temp[m][1]==10){
							temp[m][1]=0;
							continue;
						} 
						else{
							break;
						}
					}
				}
			}
			resultIndex ++;

			// Key -1 is the first fraction place, so the decimal point goes right after it;
			// resultDigits is one slot longer than the input to hold this point.
			if (numberPlace == -1){
				resultDigits[resultIndex] = ".";
				resultIndex ++;
			}
		}
		
		// The highest place is never matched against the pattern; it only receives carries.
		resultDigits[resultIndex] = temp[length-1][1].toString();
		
		// With no fraction places no point was written, so the extra slot is set to "0" as a
		// leading zero rather than left null.
		if(resultIndex < length) {
			resultDigits[length] = "0";
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, resultDigits);
		}
		
		return resultDigits;
	}

	public BigDecimal digitsToValue(Integer[] inputDigits){
		final String METHOD_NAME = "digitsToValue";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, inputDigits);
		}

		BigDecimal result = null;

		StringBuffer sb = new StringBuffer();

		int length = inputDigits.length;

		// Integer digits are read high to low and a point is placed before index 0, so this
		// overload assumes exactly one fraction digit.
		for(int i=length-1;i>=0;i--){
			if(i == 1) {
				sb.append(".");
			}
			sb.append( inputDigits[i]);
		}
		if(traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"The string representing result value: " + sb.toString());
		}

		result = new BigDecimal(sb.toString());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}

		return result;
	}
	

	/**
	 * Returns null for a null value; otherwise rows of {place key, digit} ordered from lowest
	 * place upward.
	 */
	public Integer[][] getInputDigits(BigDecimal value, int decimalLength){
		final String METHOD_NAME = "getInputDigits";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { value, decimalLength });
		}

		if(value == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, null);
			}
			return null;
		}

		String strValue= value.toPlainString();

		if(traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"The string format of input value: " + strValue);
		}

		if (strValue == null || strValue.trim().isEmpty()) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, null);
			}
			return null;
		}

		Integer[][] inputDigits = null;

		int index = 0;

		String[] values = strValue.split(CHAR_DOT);

		// Sized for every integer digit, decimalLength fraction digits and one spare high place
		// for a carry; for 12.5 with two places that is 2 + 2 + 1 = 5 rows.
		inputDigits = new Integer[values[0].length()+decimalLength+1][2];

		String strDecimalPart="";

		if(values.length == 2) {
			strDecimalPart=values[1];
		}

		int initialLength=strDecimalPart.length();

		// When the input has more fraction digits than the pattern, the value is first rounded up
		// (never down) to decimalLength places, e.g. 12.341 with two places becomes 12.35 and
		// 12.001 with zero places becomes 13.
		if(initialLength>decimalLength){//add rounding

			BigDecimal initDecimalValue=new BigDecimal("0."+strDecimalPart);

			strDecimalPart=strDecimalPart.substring(0, decimalLength);

			BigDecimal newValue=null;

			if(!(strDecimalPart.isEmpty())){
				newValue = new BigDecimal(values[0]+"."+ strDecimalPart);
				BigDecimal newDeciamlValue=new BigDecimal("0."+strDecimalPart);
				if(initDecimalValue.compareTo(newDeciamlValue)>0){
					newValue=newValue.add(BigDecimal.ONE.movePointLeft(decimalLength));
				}
			}
			else{
				newValue=new BigDecimal(values[0]);
				if(initDecimalValue.compareTo(BigDecimal.ZERO)>0){
					newValue=newValue.add(BigDecimal.ONE);
				}
			}

			strValue=newValue.toPlainString();

			values = strValue.split(CHAR_DOT);

			if(values.length == 2) {
				strDecimalPart=values[1];
			}
			if(traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"The string format of value to be rounded changed to: " + strValue);
			}
		}
		else if(initialLength<decimalLength){
			for(int i=0; i< decimalLength-initialLength;i++){
				strDecimalPart=strDecimalPart+"0";
			}

		}

		// Digits are stored from the lowest place upward: fraction places get keys
		// -decimalLength..-1, integer places 0, 1, 2 and so on, so row 0 is always the least
		// significant digit.
		for(int j = strDecimalPart.length();j>=1;j--){
			Integer numberPlace=new Integer(0-j);
			String strDigit=strDecimalPart.substring(j-1,j);

			inputDigits[index][0] = numberPlace;
			inputDigits[index][1] = new Integer(strDigit);

			index++;
		}

		int key = 0;

		for(int j=values[0].length()-1; j>= 0;j--){
			Integer numberPlace=new Integer(key);
			key++;
			String strDigit=values[0].substring(j,j+1);
			
			inputDigits[index][0] = numberPlace;
			inputDigits[index][1] = new Integer(strDigit);

			index++;
		}

		//create one more place, for potential rounding
		if(index==inputDigits.length - 1){
			inputDigits[index][0] = new Integer(key);
			inputDigits[index][1] = new Integer(0);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, new Object[] {inputDigits});
		}

		return inputDigits;
	}

	/**
	 * Maps place keys to the forced digit: integer places count 0 upward from the point, fraction
	 * places -1 downward; "*" places are left out so the input digit stays.
	 */
	public HashMap constructRoudingPatternsHashMap(String pattern) {

		final String METHOD_NAME = "constructRoudingValuesHashMap";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, pattern);
		}

		HashMap hshRoundingValues=new HashMap();

		String[] values = pattern.split(CHAR_DOT);

		int key = 0;

		for(int j=values[0].length()-1; j>= 0;j--){
			Integer numberPlace=new Integer(key);
			key++;
			String strDigit=values[0].substring(j,j+1);
			
			if(!(strDigit.equalsIgnoreCase(CHAR_STAR))){
				Integer intDigit=new Integer(strDigit);
				hshRoundingValues.put(numberPlace, intDigit);
			}
		}

		if(values.length == 2) {

			int key2 = -1;

			for(int j=0; j < values[1].length();j++){
				Integer numberPlace=new Integer(key2);
				key2--;
				String strDigit=values[1].substring(j,j+1);
				if(!(strDigit.equalsIgnoreCase(CHAR_STAR))){
					Integer intDigit=new Integer(strDigit);
					hshRoundingValues.put(numberPlace, intDigit);
				}
			}
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, hshRoundingValues);
		}

		return hshRoundingValues;

	}

	public BigDecimal digitsToValue(String[] inputDigits){
		final String METHOD_NAME = "digitsToValue";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, inputDigits);
		}

		BigDecimal result = null;

		StringBuffer sb = new StringBuffer();

		int length = inputDigits.length;

		// Digits are stored low to high, so they are appended in reverse to build the plain number
		// string, including the "." slot written by rounding.
		for(int i=length-1;i>=0;i--){
			sb.append( inputDigits[i]);
		}
		if(traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"The string representing result value: " + sb.toString());
		}

		result = new BigDecimal(sb.toString());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}

		return result;
	}
	
	/**
	 * This method finds all price rules defined in the current store context that reference the given Price constant ID
	 * 
	 * @param priceConstantId
	 * 
	 * @return List<PriceRuleType> List all price rules associated with the defined Price Constant ID
	 * @throws PriceRuleException PriceRuleException
	 */
	public List<PriceRuleType> getPriceRulesByReferrencedPriceConstant(String priceConstantId) throws PriceRuleException {

		final String METHODNAME = "getPriceRulesByReferrencedPriceConstant (String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceConstantId);
		} // end-if.

		PriceFacadeClient priceClient = new PriceFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());

		// The id is inserted into the query string unescaped; a quote in it would change the
		// expression.
		String strExpression = "{_wcf.ap=IBM_Admin_Details}/PriceRule[PriceRuleElement[ElementTemplateIdentifier[UniqueID='8'] and ElementAttribute[(Name='inputOperandReferenceId' or Name='comparisonOperandReferenceId') and Value='" + priceConstantId + "']]]";

		List<PriceRuleType> priceRuleList = priceClient.getPriceRule("_wcf:XPath", strExpression);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} // end-if.

		return priceRuleList;
	}
	
	/**
	 * This method finds all price rules defined in the current store context that reference the given Price Rule id
	 * 
	 * @param priceRuleId
	 * 
	 * @return List<PriceRuleType> List all price rules associated with the defined price rule id reference 
	 * @throws PriceRuleException PriceRuleException
	 */
	public List<PriceRuleType> getPriceRulesByReferrencedPriceRule (String priceRuleId) throws PriceRuleException {

		final String METHODNAME = "getPriceRulesByReferrencedPriceRule (String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceRuleId);
		} // end-if.

		PriceFacadeClient priceClient = new PriceFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());

		String strExpression = "{_wcf.ap=IBM_Admin_Details}/PriceRule[PriceRuleElement[ElementTemplateIdentifier[UniqueID='7'] and ElementAttribute[(Name='priceRuleId') and Value='" + priceRuleId + "']]]";

		List<PriceRuleType> priceRuleList = priceClient.getPriceRule("_wcf:XPath", strExpression);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} // end-if.

		return priceRuleList;
	}
	
	/**
	 * This method finds all Contracts defined that reference the given Price Rule id
	 * 
	 * @param priceRuleId 
	 * 
	 * @return List<ContractType> List all contracts referencing the given price rule id
	 * @throws ContractException
	 */
	public List<ContractType> getContractsByReferrencedPriceRule (String priceRuleId) throws ContractException {

		final String METHODNAME = "getContractsByReferrencedPriceRule (String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceRuleId);
		} // end-if.

		ContractFacadeClient contractClient = new ContractFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());

		String strExpression = "{_wcf.ap=IBM_Summary}/Contract[ReferencePriceRule[PriceRuleIdentifier[UniqueID='" + priceRuleId + "']]]";

		List<ContractType> contractList = contractClient.getContract("_wcf:XPath", strExpression);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} // end-if.

		return contractList;
	}
	
	/**
	 * This method finds all price rules defined in the current store context that reference the given price equation id
	 * 
	 * @param priceEquationId
	 * 
	 * @return List<PriceRuleType> List all price rules associated with the given price equation id reference
	 * @throws PriceRuleException PriceRuleException
	 */
	public List<PriceRuleType> getPriceRulesByReferrencedPriceEquation(String priceEquationId) throws PriceRuleException {

		final String METHODNAME = "getPriceRulesByReferrencedPriceEquation (String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceEquationId);
		} // end-if.

		PriceFacadeClient priceClient = new PriceFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());

		//get those PriceRules directly use PriceEquation elements
		String strExpression = "{_wcf.ap=IBM_Admin_Details}/PriceRule[PriceRuleElement[ElementTemplateIdentifier[UniqueID='4'] and ElementAttribute[(Name='priceEquationId') and Value='" + priceEquationId + "']]]";
		List<PriceRuleType> priceRuleList = priceClient.getPriceRule("_wcf:XPath", strExpression);
		
		//get those PriceRules use PriceRules which use this PriceEquation.
		strExpression = "{_wcf.ap=IBM_Admin_Details}/PriceRule[PriceRuleElement[ElementTemplateIdentifier[UniqueID='8'] and ElementAttribute[(Name='inputOperandReferenceId' or Name='comparisonOperandReferenceId') and Value='" + priceEquationId + "']]]";
		List<PriceRuleType> priceRuleList2 = priceClient.getPriceRule("_wcf:XPath", strExpression);
		
		// Results of both queries are joined without removing duplicates, so a rule found by both
		// appears twice.
		priceRuleList.addAll(priceRuleList2);		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} // end-if.

		return priceRuleList;
	}
	
	/**
	 * This method finds all price rules defined in the current store context that reference the given Price List id.
	 * 
	 * @param priceListId
	 * 
	 * @return List<PriceRuleType> List all price rules associated with the defined Price List id reference
	 * @throws PriceRuleException PriceRuleException
	 */
	public List<PriceRuleType> getPriceRulesByReferrencedPriceList(String priceListId) throws PriceRuleException {

		final String METHODNAME = "getPriceRulesByReferrencedPriceList (String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceListId);
		} // end-if.

		PriceFacadeClient priceClient = new PriceFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());

		// get those PriceRules directly use TC elements
		String strExpression = "{_wcf.ap=IBM_Admin_Details}/PriceRule[PriceRuleElement[ElementTemplateIdentifier[UniqueID='2'] and ElementAttribute[(Name='priceListId') and Value='" + priceListId + "']]]";
		List<PriceRuleType> priceRuleList = priceClient.getPriceRule("_wcf:XPath", strExpression);
		
		// get those PriceRules directly use negative TC elements
		strExpression = "{_wcf.ap=IBM_Admin_Details}/PriceRule[PriceRuleElement[ElementTemplateIdentifier[UniqueID='11'] and ElementAttribute[(Name='priceListId') and Value='" + priceListId + "']]]";
		List<PriceRuleType> priceRuleList2 = priceClient.getPriceRule("_wcf:XPath", strExpression);
		priceRuleList.addAll(priceRuleList2);
		
		// get those PriceRules use PriceRules which use this TC.
		strExpression = "{_wcf.ap=IBM_Admin_Details}/PriceRule[PriceRuleElement[ElementTemplateIdentifier[UniqueID='8'] and ElementAttribute[(Name='inputOperandReferenceId' or Name='comparisonOperandReferenceId') and Value='" + priceListId + "']]]";
		priceRuleList2 = priceClient.getPriceRule("_wcf:XPath", strExpression);
		priceRuleList.addAll(priceRuleList2);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} // end-if.

		return priceRuleList;
	}
	
	/**
	 * This method finds all price equations defined in the current store context that reference the given price constant id
	 * 
	 * @param priceConstantId
	 * 
	 * @return List<PriceEquationType> List all price equations associated with the given price constant id reference
	 * @throws PriceEquationException PriceEquationException
	 */
	public List<PriceEquationType> getPriceEquationsByReferrencedPriceConstant(String priceConstantId) throws PriceEquationException {

		final String METHODNAME = "getPriceEquationsByReferrencedPriceConstant (String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceConstantId);
		} // end-if.

		PriceFacadeClient priceClient = new PriceFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());

		//get those PriceEquations use PriceConstant elements
		String strExpression = "{_wcf.ap=IBM_Admin_Details}/PriceEquation[PriceEquationEntry[PriceEquationEntryFormat='PriceConstant' and Value='"  + priceConstantId + "']]";
		List<PriceEquationType> priceEquationList = priceClient.getPriceEquation("_wcf:XPath", strExpression);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} // end-if.

		return priceEquationList;
	}
	
	/**
	 * This method finds all price equations defined in the current store context that reference the given price list id
	 * 
	 * @param priceListId
	 * 
	 * @return List<PriceEquationType> List all price equations associated with the given price list id reference
	 * @throws PriceEquationException PriceEquationException
	 */
	public List<PriceEquationType> getPriceEquationsByReferrencedPriceList(String priceListId) throws PriceEquationException {

		final String METHODNAME = "getPriceEquationsByReferrencedPriceList (String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceListId);
		} // end-if.

		PriceFacadeClient priceClient = new PriceFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());

		// get those PriceEquations use Price List elements
		String strExpression = "{_wcf.ap=IBM_Admin_Details}/PriceEquation[PriceEquationEntry[PriceEquationEntryFormat='PriceList' and Value='" + priceListId + "']]";
		List<PriceEquationType> priceEquationList = priceClient.getPriceEquation("_wcf:XPath", strExpression);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} // end-if.

		return priceEquationList;
	}
	
	public String getExpressionByEquationId(String priceEquationId) throws DataMediatorException {
		final String METHOD_NAME = "getExpressionByEquationId";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, priceEquationId);
		}

		String expression =null;
		
		if(priceEquationId ==null){
			if(traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"priceEquationId is null.");
			}

			return null;
		}
		
		PriceEquationObject priceEquationObject = PriceRuleCache.singleton()
				.getPriceEquation(priceEquationId);
	
		if (priceEquationObject != null) {
			expression = priceEquationObject.getValue();

			if (expression == null || expression.toString().length() == 0) {
				
				expression = PriceEquationPersistenceManager.composePriceEquationExpressionFromEquationId(priceEquationId);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		return expression;
	}

	/**
	 * This method is for BelongsToMemberGroup comparison function in Price
	 * Rule - to check if user belongs to some member group in some store
	 * context. It returns false if:
	 * <p>
	 * - memberId or memberGroupId or storeId is null.<br>
	 * - memberId or memberGroupId or storeId is invalid.<br>
	 * 
	 * @param memberId -
	 *            user who will be checked
	 * @param memberGroupId -
	 *            the member group which is checked
	 * @param storeId -
	 *            the store ID of member group;
	 * 
	 * @return true if memberId/memberGroupId are both valid and memberId
	 *         belongs to this memberGroup, otherwise false.
	 * 
	 * @exception Exception
	 */
	public boolean belongsToMemberGroup(String memberId, String memberGroupId, Integer storeId) throws Exception {
		final String METHODNAME = "belongsToMemberGroup(String, String, Integer)";

		LOGGER.entering(CLASSNAME, METHODNAME);
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "memberId: " + memberId + ", memberGroupId: "
				+ memberGroupId + ", storeId: " + storeId);

		boolean flag = false;

		if (memberId == null || memberGroupId == null || storeId == null) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Null value passed in.. Return false.");
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(flag));
			return flag;
		}
		// create commandcontext and set user id to memberId
		ActivityToken newToken = ((BusinessContextInternalService) BusinessContextServiceFactory
				.getBusinessContextService()).getActivityToken();
		CommandContext commandContext = ContextHelper.createCommandContext(newToken);
		// The member id must be numeric; otherwise the NumberFormatException propagates to the
		// caller.
		commandContext.setUserId(new Long(memberId));

		CheckUserInMemberGroupCmd checkUserInMemberGroupCmd = null;
				
		try {
			// check if member belongs to member group
			checkUserInMemberGroupCmd = (CheckUserInMemberGroupCmd) CommandFactory.createCommand(
			CheckUserInMemberGroupCmd.class.getName(), storeId);

			
			checkUserInMemberGroupCmd.setUser(UserCache.findByPrimaryKey(memberId));
			checkUserInMemberGroupCmd.setMemberGroupAccessBean(MemberGroupCache.findByPrimaryKey(memberGroupId));

			checkUserInMemberGroupCmd.setCommandContext(commandContext);

			checkUserInMemberGroupCmd.execute();
			flag = checkUserInMemberGroupCmd.getResult();
		} catch (ObjectNotFoundException e) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"object not found when check belong to MemberGroup");
			flag = false;
		}

		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Checking result: " + flag);
		LOGGER.exiting(CLASSNAME, METHODNAME);

		return flag;
	}

	/**
	 * This method is for BelongsToOrganization comparison function in Price
	 * Rule - to check if user belongs to some organization
	 * 
	 * @param userID -
	 *            user who will be checked
	 * @param orgIdentifier -
	 *            the name/id/distinguishedName of orgnization
	 * 
	 * @return true if userId and organization are both valid and user belongs
	 *         to this organization, otherwise false.
	 * 
	 * @exception Exception
	 */
	public boolean belongsToOrganization(String userID, String orgIdentifier) throws Exception {
		final String METHODNAME = "belongsToOrganization(String,String)";

		LOGGER.entering(CLASSNAME, METHODNAME);
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "user: " + userID + " organization: "
				+ orgIdentifier);

		boolean flag = false;

		if (userID == null || orgIdentifier == null) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"null value when check belong to Organization. Return false.");
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(flag));
			return flag;
		}

		UserAccessBean userAB = UserCache.findByPrimaryKey(userID);

		if (userAB != null) {
			String parentMemberId = userAB.getParentMemberId();
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "parent organization ID: "
					+ parentMemberId);

			if (parentMemberId != null && !parentMemberId.isEmpty()) {
				OrganizationAccessBean organizationAB = OrganizationCache
						.findByPrimaryKey(parentMemberId);
				if (organizationAB != null) {
					flag = isOrgMatch(orgIdentifier, organizationAB);
				}
			}
		}

		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Checking result: " + flag);
		LOGGER.exiting(CLASSNAME, METHODNAME);
		return flag;
	}

	/**
	 * check the Organization to see if it contains or equals the given
	 * identifier organization
	 * 
	 * @param orgIdentifier
	 * @param orgAB
	 * 
	 * @return true if the organization or one of its ancestors matches the identifier
	 */
	protected boolean isOrgMatch(String orgIdentifier, OrganizationAccessBean orgAB) throws Exception {
		final String METHODNAME = "isOrgMatch()";
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { orgIdentifier, orgAB });

		boolean result = false;

		// Matches the organization id, name or distinguished name, then walks up through parent
		// organizations until one matches or there is no parent.
		if (orgAB != null && (orgIdentifier != null) && !orgIdentifier.isEmpty()) {
			// check whether orgIdentifier is this organization's id, name or distinguished name
			if (orgIdentifier.equals(orgAB.getOrganizationId())
					|| orgIdentifier.equals(orgAB.getOrganizationName())
					|| orgIdentifier.equals(orgAB.getDistinguishedName())) {
				result = true;
			} else {
				String parentOrgId = orgAB.getParentMemberId();
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "parent organization ID: " + parentOrgId);

				if (parentOrgId != null && !parentOrgId.isEmpty()) {
					OrganizationAccessBean parentOrgAB = OrganizationCache
							.findByPrimaryKey(parentOrgId);
					result = isOrgMatch(orgIdentifier, parentOrgAB);
				}
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(result));
		return result;
	}
	
	/**
	 * Get the RuleEngineExecutePriceRuleCmd instance based on different price rule type.
	 * 
	 * @param priceRule The price rule with which the command instance is built
	 * @param aStoreId The storeId the store catalog belongs to which is used to resolve property file(storeId = parent store catalog store id)
	 * 
	 * @return RuleEngineExecutePriceRuleCmd The command instance of executing price rule
	 */
	public RuleEngineExecutePriceRuleCmd getRuleExecutionCommand(PriceRuleType priceRule, Integer aStoreId) {
		final String METHOD_NAME = "getRuleExecutionCommand";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {priceRule, aStoreId});
		}
		RuleEngineExecutePriceRuleCmd cmd = null;
		PriceRuleTypeEnumerationType ruleType = (PriceRuleTypeEnumerationType)priceRule.getFormat();
		try {
			// Other rule types return null; creation errors are logged and also give null.
			if (PriceRuleTypeEnumerationType.INTERNAL_LITERAL == ruleType){
				cmd = (RuleEngineExecutePriceRuleCmd)CommandFactory.createCommand(RuleEngineExecutePriceRuleCmd.class.getName(), aStoreId);
			} else if (PriceRuleTypeEnumerationType.EXTERNAL_LITERAL == ruleType){
				String ruleName = PriceTool.getExternalPriceRuleName(priceRule);
				cmd = (RuleEngineExecutePriceRuleCmd)ExternalRuleEngineRegistry.getInstance().getRuleEngineProxy().createExecuteRuleCmd(ruleName, "Price", aStoreId);
			}
		} catch (Exception e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
						"Error happens when creating command instance for price rule " + priceRule);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, cmd);
		}
		return cmd;
	}
	

	// name space and cache name used by the transaction cache
	private static final String TRANSACTION_CACHE_NAME_SPACE = PriceRuleHelper.class.getName();

	private static final String TRANSACTION_CACHE_NAME = "1";
	// default max cache size
	private static final int TRANSACTION_CACHE_DEFAULT_MAX_SIZE = 1000;
	// transaction cache for M: key - values
	private static final TransactionCachedMap TRANSACTION_CACHE =
			new TransactionCachedMap(TRANSACTION_CACHE_NAME_SPACE,
					TRANSACTION_CACHE_NAME, true, TRANSACTION_CACHE_DEFAULT_MAX_SIZE);
	
	// contracts map cache used for retrieve the valid base contract: contract family id - contract id
	private static final Object NULL_MARKER = new Object();
    private static final String FAMILY_TRANSACTION_CACHE_NAME_SPACE = ContractAccessBean.class.getName();

	private static final String FAMILY_TRANSACTION_CACHE_NAME = "1";
	// default max cache size
	private static final int FAMILY_TRANSACTION_CACHE_DEFAULT_MAX_SIZE = 1000;
	// Family transaction cache for M: key - value
	private static final TransactionCachedMap FAMILY_TRANSACTION_CACHE =
		new TransactionCachedMap(FAMILY_TRANSACTION_CACHE_NAME_SPACE,
					FAMILY_TRANSACTION_CACHE_NAME, true, FAMILY_TRANSACTION_CACHE_DEFAULT_MAX_SIZE);
	/**
	 * This method will get a valid contract TC with PriceRule specified;
	 * check all exist contracts, comparing with the input memberID
	 * until some valid PriceRule TC is found.
	 * 
	 *  
	 * @param contractID
	 * @param memberID
	 * @param currentTime
	 * @return the valid price rule TC, or null if none is found
	 * @throws ECSystemException
	 */
	public ExtendedTermConditionAccessBean getValidPriceRuleExtendeTC(
			Long contractID, Long memberID, Timestamp currentTime) throws ECSystemException {
		final String METHODNAME = "getValidPriceRuleExtendeTC()";
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{contractID, memberID, currentTime});
		
		if (contractID == null || memberID == null){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Invalid contractID or memberID");
			LOGGER.exiting(CLASSNAME, METHODNAME);
			return null;
		}
		
		// build transaction cache list key
		ArrayList listKey = new ArrayList(4);
		listKey.add(contractID);
		listKey.add(memberID);
		// Only whether a time was given is part of the key, not the time itself, so within one
		// transaction calls with different non-null times share one cached result.
		listKey.add(currentTime == null ? Boolean.TRUE : Boolean.FALSE);
		// Adds the transaction cache contribution so entries are not reused across different cache
		// contexts.
		listKey.add(TransactionCache.get().getCacheKeyContribution());
		
		// get cache value
		Object localValue = TRANSACTION_CACHE.get(listKey);
		
		// NULL_MARKER stands for a cached "nothing found", telling it apart from a missing entry,
		// which is plain null.
		ExtendedTermConditionAccessBean resultAB = (localValue == NULL_MARKER ? null
				: (ExtendedTermConditionAccessBean) localValue);
		
		if (localValue == null) {
			ExtendedTermConditionAccessBean tc = null;
			
			//find referenced base contract
	          
			String currentId = contractID.toString();

			try {
				// Follows the contract, then the active contract of its referenced family,
				// repeating until a usable price rule TC is found or no further contract is
				// referenced.
				while (currentId != null && currentId.length() > 0) {
					TradingAgreementCopy copy = null;
					TradingAgreementAccessBean taab = TradingAgreementRegistry.singleton().find(currentId);
					if (taab != null && taab instanceof TradingAgreementCopy) {
						copy = (TradingAgreementCopy)taab;
					} else {
						Object[] msgParms = { currentId };
						// A contract id the registry cannot resolve to a copy stops the search
						// with an error rather than returning null.
						throw new ECSystemException(ECMessage._ERR_INVALID_TRADING, CLASSNAME, METHODNAME, msgParms);				
					}
	
					Enumeration tcEnumeration = copy.getExtendedTCsByTCSubType("PriceRuleTC", memberID);
					if (tcEnumeration != null) {
						// go down the collection of term conditions
						while (tcEnumeration.hasMoreElements()) {
							tc = (ExtendedTermConditionAccessBean) tcEnumeration.nextElement();

							String priceRuleId = (String) tc.getProperty("priceRuleId");
							
							// check whether the price rule TC is valid
							if (!isValidPriceRuleId (priceRuleId)) {
								// TCs without a non-empty rule id are skipped; when no time is
								// given, begin and expiry dates are not checked at all.
								continue;
							}
							
							if (currentTime != null) {
								Timestamp priceRuleBeginDate = (Timestamp)tc.getProperty("priceRuleBeginDate");							
								Timestamp priceRuleExpiryDate = (Timestamp)tc.getProperty("priceRuleExpiryDate");

								boolean valid = isValidDate(priceRuleBeginDate, priceRuleExpiryDate, currentTime);
								if (valid == false) {
									continue;
								}
							}
							
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Found Price Rule id: "
									+ priceRuleId + " in contract: " + currentId);
	
							LOGGER.exiting(CLASSNAME, METHODNAME, tc);
							// found the proper price rule TC, cache it now
							TRANSACTION_CACHE.put(listKey, tc);
							
							return tc;
						}
					}
					
					// Cleared so the loop ends unless a family reference yields another contract
					// id.
					currentId = "";
					
					String contractFamilyId = copy.getReferenceId();
					if (contractFamilyId != null && contractFamilyId.length() != 0){
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Contract refers to contract family: " + contractFamilyId);
						
						Long referenceId = Long.valueOf(contractFamilyId);
						
						// build transaction cache list key for contract family
						ArrayList listFamilyKey = new ArrayList(2);
						listFamilyKey.add(referenceId);
						listFamilyKey.add(TransactionCache.get().getCacheKeyContribution());
						
						Object localFamilyValue = FAMILY_TRANSACTION_CACHE.get(listFamilyKey);
						
						Long baseContractId = (localFamilyValue == NULL_MARKER ? null
								: (Long) localFamilyValue);
						
						if (localFamilyValue == null) {
							ContractAccessBean activeContract = WCDataCache.newContractAccessBean()
									.findActiveContractByFamilyId(referenceId);

							if (activeContract != null){
								baseContractId = activeContract.getReferenceNumberInEJBType();
							}
							
							// A family with no active contract is cached as NULL_MARKER so the
							// lookup is not repeated in this transaction.
							Object valueToCache = baseContractId == null ? NULL_MARKER : baseContractId;
							// key contract family id: value - contract id
							FAMILY_TRANSACTION_CACHE.put(listFamilyKey, valueToCache);
						}
						
						currentId = (baseContractId == null ? "" : String.valueOf(baseContractId));
						
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Found active referenced contract: " + currentId);
					}
				}
			} catch (CreateException e) {
				throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
						CLASSNAME, METHODNAME, e);
			} catch (FinderException e) {
				throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
						CLASSNAME, METHODNAME, e);
			} catch (NamingException e) {
				throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,
						CLASSNAME, METHODNAME, e);
			} catch (RemoteException e) {
				throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
						CLASSNAME, METHODNAME, e);
			} catch (ECSystemException e) {
				throw e;
			} catch (Exception e) {
				throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
						METHODNAME, e);
			}
			
			// Reached only when the whole chain yields no TC; resultAB is still null here, so null
			// is returned and the miss is cached.
			TRANSACTION_CACHE.put(listKey, NULL_MARKER);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, resultAB);
		return resultAB;
	}

	/**
	 * This method checks whether the contract has a Price Rule TC
	 *  
	 * @param contractID
	 * @param memberID
	 * @return true if a valid price rule TC exists
	 * @throws ECSystemException
	 */
	public boolean doesContractHavePriceRuleTC(Long contractID, Long memberID) throws ECSystemException{
		final String METHODNAME = "doesContractHavePriceRuleTC()";
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{contractID, memberID});
		
		ExtendedTermConditionAccessBean tc = getValidPriceRuleExtendeTC(contractID, memberID, null);
		
		LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(tc != null));
		
		if(tc != null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * This method checks whether the current date is valid between begin and expiry date
	 *  
	 * @param beginDate
	 * @param expiryDate
	 * @param currentTime
	 * @return true if OK, otherwise false
	 */
	public boolean isValidDate(Timestamp beginDate, Timestamp expiryDate, Timestamp currentTime){
		final String METHODNAME = "isValidDate()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "beginDate: " + beginDate + ", expiryDate: "
				+ expiryDate + ", currentTime: " + currentTime);

		boolean flag = true;
		// Both bounds are inclusive, and a null bound or null current time never fails the check.
		if (currentTime != null && beginDate != null && currentTime.before(beginDate)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"The current time is earlier than the begin date.");
			flag = false;
		}

		if (currentTime != null && expiryDate != null && currentTime.after(expiryDate)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"The current time is later than the end date.");
			flag = false;
		}

		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "isValidDate: " + flag);
		LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(flag));

		return flag;
	}

	// method to check the priceRuleID which has been got from TC is valid, 
	// such as not null and not empty
	public boolean isValidPriceRuleId (String priceRuleId) {
		if (priceRuleId == null) {
			return false;
		}
		
		if (priceRuleId.length() > 0) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * This method will iterate through the whole calculation path in the price rule to get a map of
	 *  element path String and the corresponding element list. It is mainly for quickly searching 
	 *  rule element.
	 *        
	 * @param  priceRuleId 
	 * @param inspectNestedRule whether need to traverse nested price rule
	 * @return Map<String, List<PriceRuleElementObject>>
	 */
	public Map<String, List<PriceRuleElementObject>> getAllPathsInRule (String priceRuleId, boolean inspectNestedRule) {
		final String METHODNAME = "getAllPathsInRule";
		
		LOGGER.entering(CLASSNAME, METHODNAME , new Object[]{priceRuleId, Boolean.valueOf(inspectNestedRule)});
		
		if (priceRuleId == null) {
			return null;
		}
		
		PriceRuleObject rule = PriceRuleCache.singleton().getPriceRule(priceRuleId);
		
		// Throws a NullPointerException if the rule is not in the cache.
		return rule.getCalculatedPathAsMap(inspectNestedRule);
	}
	
	/**
	 * This method will iterate through the whole calculation path in the price rule and get a list 
	 * of element path String sorted by the calculation sequence. It is mainly for constructing 
	 * PriceRuleTraceEntry
	 *      
	 * @param  priceRuleId
	 * @param inspectNestedRule whether need to traverse nested price rule
	 * @return List<String>
	 */
	public List<String> getSortedPathsInRule(String priceRuleId, boolean inspectNestedRule) {
		final String METHODNAME = "getSortedPathsInRule";
		
		LOGGER.entering(CLASSNAME, METHODNAME , new Object[]{priceRuleId, Boolean.valueOf(inspectNestedRule)});
		
		if (priceRuleId == null) {
			return null;
		}
		
		PriceRuleObject rule = PriceRuleCache.singleton().getPriceRule(priceRuleId);
		
		return rule.getCalculatedPathAsList(inspectNestedRule);
	}
	
	/**
	 * This method will iterate through the whole calculation path in the price rule and get a list 
	 * of lists of actual price list id sorted by the calculation sequence. Inner price lists in the 
	 * same calculation path are grouped into one inner list.
	 *      
	 * @param priceRuleId
	 * @return List<List<String>>
	 */
	public List<List<String>> getAllPriceListsFromPriceRule(String priceRuleId) {
		final String METHODNAME = "getAllPriceListsFromPriceRule(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new String[] { priceRuleId });
		}
		
		// make sure to return empty list instead of null, so that in other places judgment being 
		//  null or empty makes no difference
		List<List<String>> priceListsResult = new LinkedList<List<String>>();
		
		if (priceRuleId == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"input parameter priceRuleId is null, empty list is returned.");
			}
			
			return priceListsResult;
		}
		
		List<String> sortedPaths = new ArrayList<String>();
		Map<String, List<PriceRuleElementObject>> pathsInMap = new HashMap<String, List<PriceRuleElementObject>>();
		
		PriceRuleObject rule = PriceRuleCache.singleton().getPriceRule(priceRuleId);

		rule.getRootElement().calculateChildPaths(sortedPaths, pathsInMap, null, true);
		
		if (sortedPaths != null && !sortedPaths.isEmpty()) {
			for (String path: sortedPaths) {
				List<PriceRuleElementObject> pathList = pathsInMap.get(path);
				
				List<String> onePriceListList = new LinkedList<String>();
				
				for (PriceRuleElementObject element: pathList) {
					if (element.getElementTypeId() != null &&
						// price list tc element
						element.getElementTypeId().equalsIgnoreCase("2")) {
						String priceListId = (String) element.getAttrMap().get("priceListId");

						onePriceListList.add(priceListId);

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
									METHODNAME, "adding price list: " + priceListId);
						}
					}
				}
				
				priceListsResult.add(onePriceListList);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { priceListsResult });
		}

		return priceListsResult;
	}
	
	/**
	 * Get store ids which the Price Rule may reference.
	 * 
	 * @param priceRuleId the price rule id
	 * 
	 * @return Set<Integer> store ids which the given price rule may reference
	 */
	public Set<Integer> getPriceRuleReferencedStoreIds(String priceRuleId) {
		final String METHODNAME = "getPriceRuleReferencedStoreIds";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceRuleId);
		}

		Set<Integer> storeIds = new HashSet<Integer>();
		Integer priceRuleOwneringStore = PriceRuleCache.singleton().getPriceRule(priceRuleId).getStoreId();
		storeIds.addAll(findPriceRuleExtendedStores(priceRuleOwneringStore));
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeIds);
		}

		return storeIds;
	}
	
	
	/**
	 * Find stores which the current store extends.
	 * 
	 * @param storeId the target store id
	 * 
	 * @return Set<Integer> the stores which the current store extends
	 */
	public Set<Integer> findPriceRuleExtendedStores(Integer storeId) {
		final String METHODNAME = "findPriceRuleExtendedStores";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		
		Set<Integer> storeIds = new HashSet<Integer>();
		int owningStoreId = storeId.intValue();
		storeIds.add(owningStoreId);
		//find all stores extended from the current store
		try{
			StoreAccessBean aStore =  StoreRegistry.singleton().getStore(owningStoreId);
			// Only MPS and BMP store types add related stores; the owning store is always
			// included, even when the lookup fails.
			if ("MPS".equals(aStore.getStoreType()) || "BMP".equals(aStore.getStoreType())){
				storeIds.addAll(Arrays.asList(aStore.getStoresForRelatedStore("com.ibm.commerce.pricerule")));
			}
		}
		catch(RemoteException e){
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"Remote error occurred while finding store: " + e);
		}
		catch(CreateException e){
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"Create error occurred while finding store: " + e);
		}
		catch(NamingException e){
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"Naming error occurred while finding store: " + e);
		}
		catch(SQLException e){
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"SQL error occurred while finding store: " + e);
		}			
		catch(Exception e){
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"Generic error occurred while finding store: " + e);
		}
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeIds);
		}				
		
		return storeIds;
	}
	
	/**
	 * 1) If the contract has a price rule TC associated which is valid (for this user
	 *  and in this period of time), return the ruleID defined in the TC.
	 * 2) If no valid price rule TC is found, return null.
	 * 
	 * @param aContractId The contract ID
	 * @param commandContext The command context
	 * 
	 * @return String price rule ID
	 * @throws ECSystemException General exception to be thrown for some error cases
	 */
	public String resolvePriceRuleIdFromContract(Long aContractId, CommandContext commandContext) throws ECSystemException {
		final String METHODNAME = "resolvePriceRuleIdFromContract()";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aContractId,
					commandContext });
		}

		String ruleID = null;

		if (aContractId == null) {

			if (traceEnabled) {
				LOGGER
						.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Contract ID is null. So return NULL.");
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, ruleID);
			}

			return ruleID;
		}

		if (commandContext == null) {
			if (traceEnabled) {
				LOGGER
						.logp(Level.FINE, CLASSNAME, METHODNAME,
								"command context is null. So return NULL.");
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, ruleID);
			}

			return ruleID;
		}

		try {
			ContextService cs = ContextServiceFactory.getContextService();
			BaseContext bc = (BaseContext) cs
					.findContext("com.ibm.commerce.context.base.BaseContext");
			Long memberID = bc.getRunAsId();

			// Get the current time
			Timestamp currentTime = getCurrentTime(commandContext);

			// 1. Retrieve the price rule ID
			ExtendedTermConditionAccessBean tc = getValidPriceRuleExtendeTC(
					aContractId, memberID, currentTime);

			if (tc != null) {
				ruleID = (String) tc.getProperty("priceRuleId");
			}
		} catch (FinderException e) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
					CLASSNAME, METHODNAME, e);
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,
					CLASSNAME, METHODNAME, e);
		} catch (RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
					CLASSNAME, METHODNAME, e);
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
					METHODNAME, e);
		}

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"Get the ruleID = " + ruleID);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ruleID);
		}

		return ruleID;
	}
	
	/**
	 * This method gets the current time from command context. If there is no current time, it will be put in
	 *  command context with the current system time
	 *  
	 * @param commandContext
	 * @return Timestamp current time
	 */
	public Timestamp getCurrentTime(CommandContext commandContext){
		final String METHODNAME = "getCurrentTime";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, commandContext);
		}

		Timestamp currentTime = null;
		
		if (commandContext == null) {
			currentTime = TimestampHelper.systemCurrentTimestamp();

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"Command context is NULL. Return the current system time: " + currentTime);
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, currentTime);
			}

			return currentTime;
		}
		
        // get valid start time from preview context. 
		PreviewContext previewContext = (PreviewContext)commandContext.getContext(PreviewContext.CONTEXT_NAME);
		// Time is taken first from the preview context, then from the command context, then from
		// the request property "currentTime".
		if (previewContext != null) {
			currentTime = previewContext.getTimestamp();

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"Get current time from preview context: " + currentTime);
			}
		}

		if (currentTime == null) {
			currentTime = commandContext.getTimestamp();

			if (currentTime == null) {
				TypedProperty properties = commandContext.getRequestProperties();
				// currentTime is the get/put pattern.
				currentTime = (Timestamp) properties.get("currentTime", null);
				if (currentTime == null) {
					currentTime = TimestampHelper.systemCurrentTimestamp();
					// The system time is stored back so later calls within the same request get
					// the same time.
					properties.put("currentTime", currentTime);
				}
			}

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"Get current time from command context: " + currentTime);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, currentTime);
		}
		
		return currentTime;
	}
	
	/**
	 * This method finds all price rules defined in ALL current stores context that reference the given Price constant ID
	 * 
	 * @param priceConstantId
	 * 
	 * @return List<PriceRuleType> List all price rules associated with the defined Price Constant ID
	 * @throws PriceRuleException PriceRuleException
	 */
	public List<PriceRuleType> getPriceRulesByReferrencedPriceConstantInAllStores(String priceConstantId) throws PriceRuleException {
	
		final String METHODNAME = "getPriceRulesByReferrencedPriceConstantInAllStores";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceConstantId);
		} // end-if.
	
		PriceFacadeClient priceClient = new PriceFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
	
		String strExpression = "{_wcf.ap=IBM_Admin_Summary}/PriceRule[PriceRuleElement[ElementTemplateIdentifier[UniqueID='8'] and ElementAttribute[(Name='inputOperandReferenceId' or Name='comparisonOperandReferenceId') and Value='" + priceConstantId + "']]]";
	
		List<PriceRuleType> priceRuleList = priceClient.getPriceRule("_wcf:XPath", strExpression);
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} // end-if.
	
		return priceRuleList;
	}	
	
	/**
	 * This method finds all price rules defined in ALL current stores context that reference the given price equation id
	 * 
	 * @param priceEquationId
	 * 
	 * @return List<PriceRuleType> List all price rules associated with the given price equation id reference
	 * @throws PriceRuleException PriceRuleException
	 */
	public List<PriceRuleType> getPriceRulesByReferrencedPriceEquationInAllStores(String priceEquationId) throws PriceRuleException {
	
		final String METHODNAME = "getPriceRulesByReferrencedPriceEquationInAllStores";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceEquationId);
		} // end-if.
	
		PriceFacadeClient priceClient = new PriceFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
	
		//get those PriceRules directly use PriceEquation elements
		String strExpression = "{_wcf.ap=IBM_Admin_Summary}/PriceRule[PriceRuleElement[ElementTemplateIdentifier[UniqueID='4'] and ElementAttribute[(Name='priceEquationId') and Value='" + priceEquationId + "']]]";
		List<PriceRuleType> priceRuleList = priceClient.getPriceRule("_wcf:XPath", strExpression);
		
		//get those PriceRules use PriceRules which use this PriceEquation.
		strExpression = "{_wcf.ap=IBM_Admin_Summary}/PriceRule[PriceRuleElement[ElementTemplateIdentifier[UniqueID='8'] and ElementAttribute[(Name='inputOperandReferenceId' or Name='comparisonOperandReferenceId') and Value='" + priceEquationId + "']]]";
		List<PriceRuleType> priceRuleList2 = priceClient.getPriceRule("_wcf:XPath", strExpression);
		
		priceRuleList.addAll(priceRuleList2);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} // end-if.
	
		return priceRuleList;
	}	
	
	/**
	 * This method finds all price equations defined in the ALL current stores context that reference the given price constant id
	 * 
	 * @param priceConstantId
	 * 
	 * @return List<PriceEquationType> List all price equations associated with the given price constant id reference
	 * @throws PriceEquationException PriceEquationException
	 */
	public List<PriceEquationType> getPriceEquationsByReferrencedPriceConstantInAllStores(String priceConstantId) throws PriceEquationException {
	
		final String METHODNAME = "getPriceEquationsByReferrencedPriceConstantInAllStores";
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceConstantId);
		} // end-if.
	
		PriceFacadeClient priceClient = new PriceFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
	
		//get those PriceEquations use PriceConstant elements
		String strExpression = "{_wcf.ap=IBM_Admin_Summary}/PriceEquation[PriceEquationEntry[PriceEquationEntryFormat='PriceConstant' and Value='"  + priceConstantId + "']]";
		List<PriceEquationType> priceEquationList = priceClient.getPriceEquation("_wcf:XPath", strExpression);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} // end-if.
	
		return priceEquationList;
	}
	
	/**
	 * Get whether the price rule, including nested price rules, has an element of the given template.
	 * 
	 * @param priceRuleId the price rule id
	 * @param elementTplId the element tpl id to be checked
	 * 
	 * @return true if the price rule has such an element, false if not
	 */
	public boolean doesPriceRuleHaveSpecifiedElement(String priceRuleId, String elementTplId){				
		final String METHODNAME = "doesPriceRuleHaveSpecifiedElement";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { priceRuleId, elementTplId });
		}
		
		boolean result = doesPriceRuleElementObjHaveSpecifiedElement(PriceRuleCache.singleton().getPriceRule(priceRuleId).getRootElement(), elementTplId);
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object [] {result});
		}				
		return result;
	}
	
	/**
	 * Get whether the price rule element or its descendants, including referenced price rules,
	 * has an element of the given template.
	 * 
	 * @param elementObj the element object
	 * @param targetElementTplId the element tpl id to be checked
	 * 
	 * @return true if such an element is found, false if not
	 */	
	private boolean doesPriceRuleElementObjHaveSpecifiedElement(PriceRuleElementObject elementObj,String targetElementTplId){
		if (elementObj.getElementTypeId().equals(targetElementTplId)){
			return true;
		}
		// element referencing another price rule
		if(elementObj.getElementTypeId().equals("7")){
			String ruleId = (String)elementObj.getAttrMap().get("priceRuleId");
			if(doesPriceRuleElementObjHaveSpecifiedElement(PriceRuleCache.singleton().getPriceRule(ruleId).getRootElement(), targetElementTplId)){
				return true;
			}
		}
		
		PriceRuleElementObject[] children = elementObj.getChildren();
		if (children != null){
			for(PriceRuleElementObject childElement : children){
				if(doesPriceRuleElementObjHaveSpecifiedElement(childElement, targetElementTplId)){
					return true;
				}
			}
			
			return false;
		} 
		return false;
	}
}
