package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleEngine;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleElementObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleOutputObject;
import com.ibm.commerce.price.rule.runtime.persistence.PriceRulePersistenceManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.PriceConversionAlgorithm;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This command provides a dynamic kit branch element's capability.
 * 
 * The branch has two paths, each holding one nested price rule:
 * the first path is used for catalog entries that are not dynamic kits
 * (or dynamic kits to be treated as items), the second path is used
 * for dynamic kits and pre-defined dynamic kits.
 */
public class DynamicKitBranchElementCmdImpl extends PriceRuleElementCmdImpl
		implements DynamicKitBranchElementCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String CLASSNAME = DynamicKitBranchElementCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(DynamicKitBranchElementCmdImpl.class);

	private static final String PRICE_RULE_ID = "priceRuleId";
	
	private static final String TYPE_DYNAMIC_KIT_BEAN = "DynamicKitBean";
	private static final String TYPE_PREDEFINED_DYNAMIC_KIT_BEAN = "PredDynaKitBean";

	// additional data map contains additional data passed in from client
	private Map extDataMap = null;

	private PriceRuleOutputObject pROutPutForInput = null;

	/**
	 * This method performs the logic of the dynamic kit branch element. It
	 * checks whether the current catalog entry is a dynamic kit and
	 * determines which nested price rule is to be executed: the non dynamic
	 * kit path or the dynamic kit path.
	 */
	@Override
	public void performExecute() throws Exception {
		String METHOD_NAME = "performExecute";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		MonetaryAmount finalPrice = null;
		Long priceListId = null;

		// get the catalog entry id from input
		String catentryId = (String) getRuntimeParametersMap().get("catentryId");
		setCatentryId(catentryId);

		// get the quantity from input
		Double quantity = (Double) getRuntimeParametersMap().get("quantity");
		setQuantity(quantity);

		// get the uom from input
		String uom = (String) getRuntimeParametersMap().get("uom");
		setUom(uom);

		// get the currency from input
		String currency = (String) getRuntimeParametersMap().get("currency");
		setCurrency(currency);

		// This may be null. Every later use tests it first, except that it is passed to the rule
		// engine as is.
		extDataMap = (Map) getRuntimeParametersMap().get("extraDataMap");

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Runtime parameters include "
						+ "catalog entry id " + getCatentryId()
						+ " quantity " + getQuantity() + " uom " + getUom()
						+ " currency " + getCurrency() + " extDataMap "
						+ extDataMap);
		}

		// This is the output object shared with the calling rule. Both evaluation paths pass it to
		// the nested rule, and the dynamic kit path modifies it first.
		pROutPutForInput = (PriceRuleOutputObject) getRuntimeParametersMap()
				.get("priceRuleOutputObject");

		// find the element and its child elements
		PriceRuleElementObject elementObj = PriceRulePersistenceManager
				.findElementById(getElementId());
		
		String elementName = elementObj.getElementName();
		
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The element name is " + elementName);
		}
		
		// Children are looked up by the parent's element name within this price rule, not by
		// element id. The order of the returned array decides which path is which.
		PriceRuleElementObject[] children = PriceRulePersistenceManager.
						findChildrenElementByPriceRuleAndParent(getPriceRule().
								getPriceRuleId(), elementName);
		
		// the output of dynamic kit branch path
		PriceRuleOutputObject pROutputInDKBranchPath = null;

		// children[0] is the non dynamic kit branch path and children[1] is
		// the dynamic kit branch path
		if (!isCatEntryDynamicKitBean() && !isCatEntryPredDynaKitBean()) {
			// children[0] is assumed to be the non dynamic kit path. If the element has no
			// children, this index throws ArrayIndexOutOfBoundsException, since the array length
			// is never checked here.
			pROutputInDKBranchPath = evaluateNonDynamicKitPriceRule(
				getNestedPriceRuleIdByPath(children[0]));
		} 
		else {
			TypedProperty reqProps = extDataMap != null ? (TypedProperty) extDataMap
				.get("requestProperties") : null;
		
			// Any value under TREAT_DK_AS_ITEM counts, whatever it is; only the key's presence is
			// tested. A dynamic kit then takes the same children[0] path as a plain item.
			if (reqProps != null && reqProps.get("TREAT_DK_AS_ITEM",
					null) != null) {
				
				// the price rule needs to treat the dynamic kit as an item
				// then the price rule is chosen from non dynamic kit branch path
				pROutputInDKBranchPath = evaluateNonDynamicKitPriceRule(
					getNestedPriceRuleIdByPath(children[0]));
			} 
			else {
				// dynamic kit branch
					// evaluate dynamic kit price rule
				pROutputInDKBranchPath = evaluateDynamicKitPriceRule(
					getNestedPriceRuleIdByPath(children[1]));
			}
		}

		// check to see if the output object is null or not
		if (pROutputInDKBranchPath != null) {
			finalPrice = pROutputInDKBranchPath.getOutputOfferPrice();
			
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The final price is " + finalPrice);
			}
			
			// Each result is put into the returned object only when it is non-null. A path that
			// yields no price leaves earlier entries for these keys unchanged.
			if (finalPrice != null) {
				// The key "returnedObjectOffers" holds the chosen path's offer price, and
				// "PriceListId" holds its effective price list.
				getReturnedObject().put("returnedObjectOffers", finalPrice);
			}

			priceListId = pROutputInDKBranchPath.getEffectivePriceListID();
			
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The Price list is " + priceListId);
			}
			
			if (priceListId != null) {
				getReturnedObject()
					.put("PriceListId", priceListId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, finalPrice);
		}
	}

	/**
	 * It is a utility method to find out Nested Price Rule Id By Path.
	 *
	 * @param path The PriceRuleElementObject as input
	 * @return String - The priceRuleId to be returned
	 */
	private String getNestedPriceRuleIdByPath(PriceRuleElementObject path) {
	
		String METHOD_NAME = "getNestedPriceRuleIdByPath";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {path});
		}
		
		String nestedPriceRuleId = null;
		// A path resolves to a nested rule only when its type id is "1" and it holds exactly one
		// child of type id "7". Any other shape yields null, and the path then produces no price.
		if (path != null
				&& path
						.getElementTypeId()
						.equals(
								"1")) {
			PriceRuleElementObject[] pathChildren = path.getChildren();

			if (pathChildren != null && pathChildren.length == 1
					&& pathChildren[0].getElementTypeId().equals(
							"7")) {
				
				PriceRuleElementObject pricRule = pathChildren[0];
				// The id is read from the child's attribute map under "priceRuleId". It is null if
				// the attribute is absent.
				nestedPriceRuleId = (String) pricRule.getAttrMap().
						get(PRICE_RULE_ID);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, new Object[] {nestedPriceRuleId});
		}
		
		return nestedPriceRuleId;
	}
	
	/**
	 * It is a utility method to check if the cat entry id is Dynamic Kit Bean.
	 * 
	 * @return boolean - true if cat entry is dynamic kit otherwise false
	 * @throws ECException if there is any other exception
	 */
	private boolean isCatEntryDynamicKitBean() throws ECException {
		
		boolean isDK = false;
		String METHOD_NAME = "isCatEntryDynamicKitBean";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		
		String catentryType = null;
		CatalogEntryAccessBean catentryAB = new CatalogEntryAccessBean();
			catentryAB.setInitKey_catalogEntryReferenceNumber(getCatentryId());
		
		try {
			catentryType = catentryAB.getType();
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The type of catalog entry " + getCatentryId() + "is " + catentryType);
			}
		} 
		catch (NamingException e) {
			// All four lookup failures are wrapped the same way as a generic system error. The
			// original exception is kept as the cause.
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		} 
		catch (CreateException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		}
		catch (RemoteException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		}
		catch (FinderException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		}
		
		// The match is exact and case-sensitive against "DynamicKitBean". A null type counts as
		// not a dynamic kit.
		if (catentryType != null && TYPE_DYNAMIC_KIT_BEAN.equals(catentryType)) {
			isDK = true;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, new Object[] {isDK});
		}
		
		return isDK;
	}
	
	/**
	 * It is a utility method to check if the cat entry id is Pre-Defined Dynamic Kit Bean.
	 * 
	 * @return boolean - true if cat entry is pre-defined dynamic kit otherwise false
	 * @throws ECException if there is any other exception
	 */
	private boolean isCatEntryPredDynaKitBean() throws ECException {
			
		boolean isPDK = false;
		String METHOD_NAME = "isCatEntryPredDynaKitBean";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		
		String catentryType = null;
		CatalogEntryAccessBean catentryAB = new CatalogEntryAccessBean();
			catentryAB.setInitKey_catalogEntryReferenceNumber(getCatentryId());
		
		try {
			catentryType = catentryAB.getType();
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The type of catalog entry " + getCatentryId() + "is " + catentryType);
			}
		} 
		catch (NamingException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		} 
		catch (CreateException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		}
		catch (RemoteException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		}
		catch (FinderException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		}
		
		// The match is exact and case-sensitive against "PredDynaKitBean". A null type counts as
		// not a pre-defined dynamic kit.
		if (catentryType != null && TYPE_PREDEFINED_DYNAMIC_KIT_BEAN.
				equals(catentryType)) {
			isPDK = true;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, new Object[] {isPDK});
		}
		
		return isPDK;
	}

	/**
	 * It is a utility method to evaluate the dynamic kit price rule. The total
	 * price of the dynamic kit is converted and set as the input offer price
	 * before the nested price rule is executed.
	 * 
	 * @param priceRuleId The priceRuleId as input
	 * @return PriceRuleOutputObject The PriceRuleOutputObject to be returned
	 * @throws Exception if there is any exception
	 */
	private PriceRuleOutputObject evaluateDynamicKitPriceRule(String priceRuleId) throws Exception {
		
		String METHOD_NAME = "evaluateDynamicKitPriceRule";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {priceRuleId});
		}
		
		PriceRuleOutputObject pROutput = null;
		// evaluate the price rule only when dynamic kit price rule exists
		if (priceRuleId != null) {

			// obtain the total price of the dynamic kit from the extDataMap
			if (extDataMap != null
					&& extDataMap
							.containsKey("totalPriceOfDynamicKit")) {
				
				// DK's total price needs to be converted to the best price in the
				// requested currency for the store
				MonetaryAmount totalPriceOfDK = (MonetaryAmount) 
					extDataMap.get("totalPriceOfDynamicKit");
				
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The total price of dynamic kit passed in" +
							" is " + totalPriceOfDK);
				}
				
				// The key must be present and map to a non-null amount. If the key is absent the
				// method quietly returns null instead, so only an explicit null value raises the
				// missing-parameter error.
				if (totalPriceOfDK == null) {
					throw new PriceApplicationException(
							"_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
							new Object[] { "totalPriceOfDynamicKit" }, CLASSNAME, METHOD_NAME);
				} 
				
				MonetaryAmount convertedTotalPriceOfDK = null;
					
					// The kit total is the only candidate amount. It is converted into the
					// requested currency using the current store's conversion settings.
					PriceConversionAlgorithm priceConversion = new PriceConversionAlgorithm(
							new MonetaryAmount[] {totalPriceOfDK}, getCurrency(), getStoreAB());

					if (priceConversion.calculateLowestPrice()) {
						convertedTotalPriceOfDK = priceConversion.getBestPrice();
					
						if (traceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The converted total price" +
								" of dynamic kit is " + convertedTotalPriceOfDK);
						}
					}
	
				// If the currency conversion finds no price, the nested rule is never evaluated.
				// The method returns null, and performExecute then adds no offer price or price
				// list to the returned object.
				if (convertedTotalPriceOfDK != null) {
					
					//Asssociate the converted total price to returned output object.
					pROutPutForInput.setOutputOfferPrice(convertedTotalPriceOfDK);
					
					// evaluate the price rule based on the new priceRuleOutputObject
					PriceRuleEngine prEngine = PriceRuleEngine.singleton();

					pROutput = prEngine.evaluatePriceRule(priceRuleId,
							getCatentryId(), getQuantity(), getUom(),
							getCurrency(), extDataMap, pROutPutForInput);
					
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, pROutput);
		}
		
		return pROutput;
	}

	/**
	 * It is a utility method to evaluate the non dynamic kit price rule for
	 * this item. Execute the nested price rule to obtain the base offer price
	 * 
	 * @param priceRuleId The priceRuleId as input
	 * @return PriceRuleOutputObject The PriceRuleOutputObject to be returned
	 */
	private PriceRuleOutputObject evaluateNonDynamicKitPriceRule(
			String priceRuleId) {
		
		String METHOD_NAME = "evaluateNonDynamicKitPriceRule";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {priceRuleId});
		}
		
		PriceRuleOutputObject pROutput = null;
		// evaluate the price rule only when the nested price rule exists
		if (priceRuleId != null) {
			// evaluate the price rule
			PriceRuleEngine prEngine = PriceRuleEngine.singleton();

			pROutput = prEngine.evaluatePriceRule(priceRuleId,
					getCatentryId(), getQuantity(), getUom(), getCurrency(),
					extDataMap, pROutPutForInput);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, pROutput);
		}
		
		return pROutput;
	}

	/**
	 * This utility method initializes a StoreAccessBean entity.
	 * 
	 * @return StoreAccessBean The accessbean representing the store
	 * @throws ECSystemException if there is any exception
	 */
	 private StoreAccessBean getStoreAB() throws ECSystemException {
		 
		// This logs under the name "performExecute", so trace entries from this method appear
		// under the caller's name.
		String METHOD_NAME = "performExecute";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		
		// The store id comes from the price rule helper's current context rather than from the
		// runtime parameters.
		String storeId = String.valueOf(PriceRuleComponentHelper.getStoreId());
		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Store id: " + storeId);
		}
		
		StoreAccessBean storeAB = new StoreAccessBean();
		storeAB.setInitKey_storeEntityId(storeId);
		 
		try {
			// This loads the store row. A store id that does not exist surfaces as a
			// FinderException, which is wrapped below.
			storeAB.refreshCopyHelper();
		} 
		
		catch (NamingException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		} 
		catch (CreateException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		}
		catch (RemoteException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		}
		catch (FinderException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME,
					METHOD_NAME, ECMessageHelper
							.generateMsgParms(e.toString()), e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		
		return storeAB;
	}

	/**
	 * The purpose of this interface is to permit additional validation of an
	 * element's parameters during creation or modification.
	 * 
	 * This method checks that, when the dynamic kit branch element has two
	 * paths, each path includes a nested price rule.
	 * 
	 * @param elementParameters
	 *            A Map containing the element's parameters. This is the same
	 *            list as the parameters of the XML
	 *            PriceRule.Element.Create.Request message.
	 * 
	 * @return A List containing zero or more com.ibm.commerce.foundation.common.exception.ApplicationError
	 *         objects representing any parameter validation errors.
	 */
	@Override
	public List validateParameters(Map elementParameters) {
		
		String METHOD_NAME = "validateParameters";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
		
		List validationErrors = new ArrayList();
		
		PriceRuleElementObject[] children = null;
		// find out the child elements of the current element
		try {
			PriceRuleElementObject elementObj = PriceRulePersistenceManager
					.findElementById(getElementId());
			
			String elementName = elementObj.getElementName();
			
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The element name is " + elementName);
			}
			
			children = PriceRulePersistenceManager.
							findChildrenElementByPriceRuleAndParent(getPriceRule().
									getPriceRuleId(), elementName);
		} 
		catch (DataMediatorException e) {
			// A lookup failure is only logged at FINE level. The children stay null and no
			// validation error is added, so the element passes validation.
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
					"Cannot find the paths of dynamic kit branch "
					+ getElementId());
		}

		// Only an element with exactly two paths is checked. Elements with zero, one or more than
		// two paths produce no error here.
		if (children != null && children.length == 2) {
			// each path should include a nested price rule
			if (getNestedPriceRuleIdByPath(children[0]) == null
					|| getNestedPriceRuleIdByPath(children[1]) == null) {
				// A single error is reported whether one path or both paths lack a nested price
				// rule.
				ApplicationError validateError = new ApplicationError(
						(short) 0, 
						"_ERR_PRICERULE_ELEMENT_DYNAMIC_KIT_BRANCH_NOT_INCLUDE_NESTED_PRICE_RULE", null,
						LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
		
		return validationErrors;

	}

}
