/*
 * Computes display prices by running price rules and packing the results into nouns. A subclass's
 * resolveQueryParameters reads the request's search expression and fills this class's parallel
 * lists: rule ids, catalog entry ids, quantities, UOMs, currencies, rule names and part numbers.
 * It also fills the unique rule id and price rule lists and the rule-to-parameters map.
 * performExecute then runs one rule engine command per unique rule and turns each returned row
 * into a MonetaryAmount. ComposeDisplayPriceCmd merges those amounts with the lists into the nouns
 * that getNouns returns. The store id and command context are looked up on first use and cached in
 * fields.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.rule.PriceRuleParameterObject;
import com.ibm.commerce.price.rule.RuleEngineExecutePriceRuleCmd;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.objects.RangePriceObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleConstants;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.PriceTool;
import com.ibm.websphere.command.CommandException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * This class is responsible for retrieving the display prices.
 * 
 */
public abstract class AbstractFetchDisplayPriceCmdImpl extends AbstractFetchNounCmdImpl implements FetchDisplayPriceCmd {
	/**
	 * Used as the source class name in every trace call and in the PriceApplicationException
	 * instances built here.
	 */
	private static final String CLASSNAME = AbstractFetchDisplayPriceCmdImpl.class.getName();

	static final Logger LOGGER = LoggingHelper.getLogger(AbstractFetchDisplayPriceCmdImpl.class);

	/**
	 * A string constant containing copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * A list of price rule id.
	 */
	private List<String> ruleIdList = null;

	/**
	 * The list of the CatalogEntry Identifier.
	 */
	private List<String[]> catalogEntryIdList = null;

	/**
	 * The list of the Quantity.
	 */
	private List<Double[]> quantityList = null;

	/**
	 * The list of the UOM.
	 */
	private List<String[]> uomList = null;

	/**
	 * The list of the currency.
	 */
	private List<String[]> currencyList = null;

	/**
	 * The list of the ruleNames.
	 */
	private List<String> ruleNameList = null;

	/**
	 * The list of the partNumber.
	 */
	private List<String[]> partNumberList = null;

	/**
	 * The list of the pricerule.
	 */
	private List<PriceRuleType> priceRuleList = null;

	/**
	 * The list of the nouns.
	 */
	private List nouns = null;

	/**
	 * Filled on the first getStoreId call; null means the store has not been looked up yet.
	 */
	private Integer storeId = null;

	/**
	 * Created once by getCommandContext, then shared by every rule command and by the currency
	 * default in extractCurrency.
	 */
	private CommandContext commandContext;

	/**
	 * Set the rule's parameter to each price rule.
	 */
	private HashMap<String, List> rule2RuleParameters = new HashMap<String, List>();

	/**
	 * Keys are price rule ids and values are lists of PriceRuleParameterObject; performExecute
	 * looks each unique rule id up here. The given map is kept as-is, not copied.
	 */
	protected void setRule2RuleParameters(HashMap<String, List> aRelationsMap) {
		rule2RuleParameters = aRelationsMap;
	}

	protected HashMap<String, List> getRule2RuleParameters() {
		return rule2RuleParameters;
	}

	/**
	 * The unique ruleIdList.
	 */
	private List<String> uniqueRuleIdList = null;

	/**
	 * Must line up index by index with uniquePriceRuleList, because performExecute reads both
	 * lists with the same index and loops over this list's size.
	 */
	protected void setUniqueRuleIdList(List<String> uniqueRuleIdListIn) {
		uniqueRuleIdList = uniqueRuleIdListIn;
	}

	/**
	 * The unique priceRuleList.
	 */
	private List<PriceRuleType> uniquePriceRuleList = null;

	/**
	 * Entry i is the rule whose id is entry i of uniqueRuleIdList; the rule type decides which
	 * engine command runs.
	 */
	protected void setUniquePriceRuleList(List<PriceRuleType> uniquePriceRuleListIn) {
		uniquePriceRuleList = uniquePriceRuleListIn;
	}

	/**
	 * Constructor
	 */
	public AbstractFetchDisplayPriceCmdImpl() {
		// Only traces entry and exit; all request state is set later by the subclass during
		// performExecute.
		String METHODNAME = "FetchDisplayPriceCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Reads the store id from the BaseContext found through the ContextService and caches it, so
	 * later calls skip the lookup. Any failure, including a missing context that leaves baseCtx
	 * null, is rethrown as a PriceApplicationException with key _ERR_NO_STORE_FOUND and the
	 * cause's message.
	 */
	private Integer getStoreId() throws Exception {
		String METHOD_NAME = "getStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		if (storeId == null) {
			BaseContext baseCtx = null;
			try {
				ContextService bcs = ContextServiceFactory.getContextService();
				baseCtx = (BaseContext) bcs.findContext(BaseContext.class.getName());
				storeId = baseCtx.getStoreId();
			} catch (Exception e) {
				throw new PriceApplicationException("_ERR_NO_STORE_FOUND", new Object[] { e.getMessage()}, CLASSNAME,
						METHOD_NAME);
			} finally {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHOD_NAME);
				}
			}
		}
		return storeId;
	}

	/**
	 * Builds a command context from the current business context's activity token on the first
	 * call and returns the same instance afterwards.
	 */
	protected CommandContext getCommandContext() {
		if (commandContext == null) {
			// get the current context of ActivityToken
			BusinessContextInternalService bcs = (BusinessContextInternalService) BusinessContextServiceFactory
					.getBusinessContextService();
			ActivityToken newToken = bcs.getActivityToken();
			// to create command context the activity token is also needed
			commandContext = ContextHelper.createCommandContext(newToken);

		}
		return commandContext;
	}

	/**
	 * Get the link between the price rule and the assignable entity from the
	 * searchExpression. The searchExpression store all the request information
	 * from BOD.
	 * 
	 * @param searchExpression
	 *            created from BOD.
	 * 
	 */
	protected abstract void resolveQueryParameters(SearchExpression searchExpression) throws Exception;

	/**
	 * The public method to do actual work which will be invoked by super class.
	 */
	public void performExecute() {

		String METHOD_NAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		try {
			// The subclass must fill ruleIdList, uniqueRuleIdList, uniquePriceRuleList and
			// rule2RuleParameters here; the loop below reads all of them.
			resolveQueryParameters(getSearchExpression());
			// With no rule ids the exception is caught by the handlers at the end of this method.
			// composeDisplayPrice is then never reached, so nouns keeps its earlier value, null on
			// a fresh command.
			if (ruleIdList == null || ruleIdList.size() == 0) {
				throw new PriceApplicationException("_ERR_NO_PRICERULE_FOUND", new Object[] {}, CLASSNAME,
						METHOD_NAME);
			}
			// The capacity only presizes the list. Amounts are appended in order: unique rule by
			// unique rule, then engine row by engine row.
			List<MonetaryAmount[]> result = new ArrayList<MonetaryAmount[]>(ruleIdList.size());
			for (int i = 0; i < uniqueRuleIdList.size(); i++) {
				PriceRuleType priceRule = uniquePriceRuleList.get(i);
				// The engine command is chosen from the rule and the store. A rule with no
				// matching command is only logged and adds no amounts to the result.
				RuleEngineExecutePriceRuleCmd cmd = PriceRuleHelper.getInstance()
						.getRuleExecutionCommand(priceRule, getStoreId());
				if (cmd == null) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "No command implementation matches price rule "
								+ priceRule);
					}
				} else {
					cmd.setRuleId(uniqueRuleIdList.get(i));
					PriceRuleParameterObject[] params = (PriceRuleParameterObject[]) null;
					// A rule with no parameter list, or an empty one, runs with params left null.
					List<PriceRuleParameterObject> ruleParams = rule2RuleParameters.get(uniqueRuleIdList.get(i));
					if (ruleParams != null && !ruleParams.isEmpty()) {
						params = new PriceRuleParameterObject[ruleParams.size()];
						ruleParams.toArray(params);
					}
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Execute price rule command " + cmd
								+ " with parameters " + params);
					}
					// The context and parameters must be set before execute, because the command
					// reads them while it runs.
					cmd.setCommandContext(getCommandContext());
					cmd.setPriceRuleParameterObject(params);
					cmd.execute();
					// Row j of this array is matched with params[j], and only column 0 of each row
					// is read.
					RangePriceObject[][] pricesFromRuleEngine = cmd.getFinalPrice();
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Excution result is " + pricesFromRuleEngine);
					}
					if (pricesFromRuleEngine.length > 0 && pricesFromRuleEngine.length > 0) {
						for (int j = 0; j < pricesFromRuleEngine.length; j++) {
							// The price is taken in the currency of the matching parameter. For
							// example, if params[j] has currency USD, the value
							// getCurrencyPrice("USD") is wrapped with currency USD.
							MonetaryAmount aDisplayPriceAmount = new MonetaryAmount(pricesFromRuleEngine[j][0]
									.getCurrencyPrice(params[j].getCurrency()), params[j].getCurrency());
							// Each amount is wrapped in a one-element array to fit the
							// List<MonetaryAmount[]> that ComposeDisplayPriceCmd expects.
							result.add(new MonetaryAmount[] {aDisplayPriceAmount});
						}
					}
				}
			}
			// Pack the result to noun
			// Call the command to convert result to noun
			nouns = composeDisplayPrice(result);
		} catch (PriceApplicationException e) {
			// These handlers print the failure and do not rethrow it, so callers only see that
			// getNouns returns the previous nouns.
			e.printStackTrace();
		} catch (CommandException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}

	}

	/**
	 * compose the display price.
	 * 
	 * 
	 * @param result
	 *            result
	 * @return list of noun. nouns
	 */
	private List composeDisplayPrice(List<MonetaryAmount[]> result) throws CommandException {
		// The compose command is created through CommandFactory, so whichever implementation is
		// registered for ComposeDisplayPriceCmd is used. It receives the request lists as filled
		// by the subclass, together with the computed amounts.
		ComposeDisplayPriceCmd composeCommand = (ComposeDisplayPriceCmd) CommandFactory.getInstance().createCommand(
				new GenericCommandKeyImpl(ComposeDisplayPriceCmd.class.getName()));
		composeCommand.setRuleIdList(ruleIdList);
		composeCommand.setCatalogEntryIdList(catalogEntryIdList);
		composeCommand.setCurrencyList(currencyList);
		composeCommand.setMonetaryAmountList(result);
		composeCommand.setQuantityList(quantityList);
		composeCommand.setRuleNameList(ruleNameList);
		composeCommand.setPartNumberList(partNumberList);
		composeCommand.setUomList(uomList);
		composeCommand.execute();
		return composeCommand.getNouns();
	}

	/**
	 * Looks the rule up in the price rule cache by its id in decimal string form, then converts
	 * the cached object to the PriceRuleType used by the engine.
	 */
	protected PriceRuleType getPriceRule(Long priceRuleId) throws DataMediatorException {

		PriceRuleObject pro = PriceRuleCache.singleton().getPriceRule(String.valueOf(priceRuleId));
		return PriceTool.parsePriceRuleObjectToPriceRuleType(pro);
	}

	/**
	 * Looks the rule up by name within the current store, so a store lookup failure surfaces here
	 * as _ERR_NO_STORE_FOUND.
	 */
	protected PriceRuleType getPriceRule(String priceRuleName) throws Exception {
		PriceRuleObject pro = PriceRuleCache.singleton().getPriceRuleByNameAndStore(priceRuleName,
				String.valueOf(getStoreId()));
		return PriceTool.parsePriceRuleObjectToPriceRuleType(pro);
	}

	/**
	 * Returns one slot per part number at the same index, filled with the reference number of the
	 * first catalog entry found for that SKU in the store. A part number that has no entry, or
	 * whose lookup throws, leaves null in its slot. For example, {"A","B"} where only A exists
	 * gives {idOfA, null}. A null or empty input gives an empty array.
	 */
	protected String[] resolveCatalogEntryIdFromPartNumber(String[] partNumbers) throws Exception {
		String METHOD_NAME = "resolveCatalogEntryIdFromPartNumber";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, partNumbers);
		}
		String[] identifiers = (String[]) null;
		if (partNumbers != null && partNumbers.length > 0) {
			identifiers = new String[partNumbers.length];
			for (int i = 0; i < partNumbers.length; i++) {
				try {
					// getStoreId caches its result, so the store is looked up at most once for the
					// whole loop.
					Enumeration catentries = CatalogEntryCache.findBySKUNumberAndStore(partNumbers[i], getStoreId());
					if (catentries.hasMoreElements()) {
						identifiers[i] = ((CatalogEntryAccessBean) catentries.nextElement())
								.getCatalogEntryReferenceNumber();
					}
				} catch (Exception e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.warning("Can not find " + partNumbers[i] + " in store " + getStoreId());
					}
					identifiers[i] = null;
				}
			}
		} else {
			identifiers = new String[0];
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, identifiers);
		}
		return identifiers;
	}

	/**
	 * Return nouns.
	 */
	@Override
	public List getNouns() {
		return nouns;
	}

	/**
	 * Set the ruleIdList.
	 */
	protected void setRuleIdList(List<String> aRuleIdList) {
		ruleIdList = aRuleIdList;
	}

	/**
	 * Set the catalogEntryIdList.
	 */
	protected void setCatalogEntryIdList(List<String[]> aCatalogEntryIdList) {
		catalogEntryIdList = aCatalogEntryIdList;
	}

	/**
	 * Set the quantityList.
	 */
	protected void setQuantityList(List<Double[]> aQuantityList) {
		quantityList = aQuantityList;
	}

	/**
	 * Set the uomList.
	 */
	protected void setUomList(List<String[]> aUomList) {
		uomList = aUomList;
	}

	/**
	 * Set the currencyList.
	 */
	protected void setCurrencyList(List<String[]> aCurrencyList) {
		currencyList = aCurrencyList;
	}

	/**
	 * Set the ruleNameList.
	 */
	protected void setRuleNameList(List<String> aRuleNameList) {
		ruleNameList = aRuleNameList;
	}

	/**
	 * Set the partNumberList.
	 */
	protected void setPartNumberList(List<String[]> aPartNumberList) {
		partNumberList = aPartNumberList;
	}

	/**
	 * Set the priceRuleList.
	 */
	protected void setPriceRuleList(List<PriceRuleType> aPriceRuleList) {
		priceRuleList = aPriceRuleList;
	}

	/**
	 * Returns a one-element array holding the first non-empty value of the expression, for example
	 * {"10001"} for the values ["", "10001"]. A null expression, or one whose values are all
	 * empty, yields null with no default.
	 */
	protected String[] extractCatEntryId(RelationalExpression catentryIdRelExp) {
		String METHOD_NAME = "extractCatEntryId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, catentryIdRelExp);
		}
		String[] extractedCatEntryId = (String[]) null;
		if (catentryIdRelExp != null) {
			String[] catEntryInExpression = (String[]) (catentryIdRelExp.getValues().toArray(new String[0]));
			for (int i = 0; i < catEntryInExpression.length; i++) {
				if (!StringUtils.isEmpty(catEntryInExpression[i])) {
					extractedCatEntryId = new String[] {catEntryInExpression[i]};
					break;
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, extractedCatEntryId);
		}
		return extractedCatEntryId;
	}

	/**
	 * Picks the first non-empty value in the same way as extractCatEntryId, but falls back to the
	 * code "C62" when the expression is null or has no usable value.
	 */
	protected String[] extractUOM(RelationalExpression uomRelExp) {
		String METHOD_NAME = "extractUOM";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, uomRelExp);
		}
		String[] extractedUOM = (String[]) null;
		if (uomRelExp != null) {
			String[] uomInExpression = (String[]) (uomRelExp.getValues().toArray(new String[0]));
			for (int i = 0; i < uomInExpression.length; i++) {
				if (!StringUtils.isEmpty(uomInExpression[i])) {
					extractedUOM = new String[] {uomInExpression[i]};
					break;
				}
			}
		}
		if (extractedUOM == null) {
			extractedUOM = new String[] {"C62"};
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, extractedUOM);
		}
		return extractedUOM;
	}

	/**
	 * Parses the first non-empty value with Double.valueOf, so a non-numeric value throws
	 * NumberFormatException to the caller. A null expression, or one with all values empty, falls
	 * back to PRICE_RULE_DEFAULT_OFFER_QUANTITY.
	 */
	protected Double[] extractQuantity(RelationalExpression quantityRelExp) {
		String METHOD_NAME = "extractQuantity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, quantityRelExp);
		}
		Double[] extractedQuantity = (Double[]) null;
		if (quantityRelExp != null) {
			String[] quantityInExpression = (String[]) (quantityRelExp.getValues().toArray(new String[0]));
			for (int i = 0; i < quantityInExpression.length; i++) {
				if (!StringUtils.isEmpty(quantityInExpression[i])) {
					extractedQuantity = new Double[] {Double.valueOf(quantityInExpression[i])};
					break;
				}
			}
		}
		if (extractedQuantity == null) {
			extractedQuantity = new Double[] {PriceRuleConstants.PRICE_RULE_DEFAULT_OFFER_QUANTITY};
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, extractedQuantity);
		}
		return extractedQuantity;
	}

	/**
	 * Picks the first non-empty currency value from the expression, otherwise the command
	 * context's currency. If reading that currency throws ECSystemException, the error is printed
	 * and the method returns null.
	 */
	protected String[] extractCurrency(RelationalExpression currencyRelExp) {
		String METHOD_NAME = "extractCurrency";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, currencyRelExp);
		}
		String[] extractedCurrency = (String[]) null;
		if (currencyRelExp != null) {
			String[] currencyInExpression = (String[]) (currencyRelExp.getValues().toArray(new String[0]));
			for (int i = 0; i < currencyInExpression.length; i++) {
				if (!StringUtils.isEmpty(currencyInExpression[i])) {
					extractedCurrency = new String[] {currencyInExpression[i]};
					break;
				}
			}
		}
		if (extractedCurrency == null) {
			try {
				extractedCurrency = new String[] {getCommandContext().getCurrency()};
			} catch (ECSystemException e) {
				e.printStackTrace();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, extractedCurrency);
		}
		return extractedCurrency;
	}

}
