package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.entitlement.EntitlementContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.CatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.server.exception.InstallmentApplicationException;
import com.ibm.commerce.installment.facade.server.util.InstallmentRuleCondition;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.registry.StoreRegistry;

import commonj.sdo.DataObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * Defines the implementation of a command that fetches instances of the CatalogEntryInstallmentPrice noun.
 *
 */
@SuppressWarnings("rawtypes")
public class FetchCatalogEntryInstallmentPriceCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchCatalogEntryInstallmentPriceCmd {

	/**
	 * The component identification information.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * The class name of this Java class.
	 */
	private static final String CLASSNAME = FetchCatalogEntryInstallmentPriceCmdImpl.class.getName();

	/**
	 * The logger that this Java class will use to write trace and messages to.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchCatalogEntryInstallmentPriceCmdImpl.class);

	//-----------------------------------------------------------------
	// Input parameters.
	//-----------------------------------------------------------------
	/**
	 * Input. The identifier of the store that the installment options are applicable to.
	 */
	private Integer inStoreId = null;

	/**
	 * Input. The identifier of the contract that the installment options are applicable to.
	 */
	private Long inContractId = null;

	/**
	 * Input. The currency that the monetary values are in for the specified contract and store.
	 */
	private String istrCurrency = null;

	/**
	 * Input. The StoreAccessBean that represents the store that the installment options are applicable to. This represents the same store as the identifier of the store in the inStoreId field.
	 */
	private StoreAccessBean iabStore = null;

	/**
	 * Input. The identifier of the catalog that the installment options are being requested for.
	 */
	private Long inCatalogId = null;

	/**
	 * Input. The identifiers of the catalog entries that the installment options are being requested for.
	 */
	private Long[] inCatalogEntryIds = null;

	/**
	 * Input. The names of the payment methods that the installment options are being requested for.
	 */
	private String[] istrPaymentMethodNames = null;

	/**
	 * Input. The non-installment prices that the plan options will be for, ordered to correspond with the catalog entries.
	 */
	private BigDecimal[] ibdNonInstallmentPrices = null;

	//-----------------------------------------------------------------
	// Parameters.
	//-----------------------------------------------------------------
	/**
	 * The list of installment nouns being processed.
	 */
	private List ilistNouns = null;

	/**
	 * Instantiates a new instance of the FetchCatalogEntryInstallmentPriceCmdImpl class.
	 */
	public FetchCatalogEntryInstallmentPriceCmdImpl() {
		super();
		//-----------------------------------------------------------------
		// Obtain a reference to the helper class to use for logging method
		// entrances and exits.
		//-----------------------------------------------------------------
		final String METHODNAME = "FetchCatalogEntryInstallmentPriceCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			//---------------------------------------------------------
			// Do nothing other than log that we were here, as no
			// initialization is required.
			//---------------------------------------------------------
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	---------------------------------------------------------------------
	-- Start of getter and setter methods implementation. --------------------
	---------------------------------------------------------------------
	 */
	/**
	 * Obtains the store id to search using.
	 *
	 * @return The store id to search using.
	 */
	protected Integer getStoreId() {

		return inStoreId;
	}

	/**
	 * Sets the store id to search using.
	 *
	 * @param anStoreId The store id to search using.
	 */
	protected void setStoreId(final Integer anStoreId) {

		inStoreId = anStoreId;
	}

	/**
	 * Obtains the identifier of the contract that the installment options are being requested for.
	 *
	 * @return The identifier of the contract that the installment options are being requested for.
	 */
	protected Long getContractId() {

		return inContractId;
	}

	/**
	 * Sets the identifier of the contract that the installment options are being requested for.
	 *
	 * @param anContractId The identifier of the contract that the installment options are being requested for.
	 */
	protected void setContractId(final Long anContractId) {

		inContractId = anContractId;
	}

	/**
	 * Obtains the currency that the monetary values are in for the specified contract and store.
	 *
	 * @return The currency that the monetary values are in for the specified contract and store.
	 */
	protected String getCurrency() {

		return istrCurrency;
	}

	/**
	 * Sets the currency that the monetary values are in for the specified contract and store.
	 *
	 * @param astrCurrency The currency that the monetary values are in for the specified contract and store.
	 */
	protected void setCurrency(final String astrCurrency) {

		istrCurrency = astrCurrency;
	}

	/**
	 * Obtains the StoreAccessBean that represents the store that the installment options are applicable to. This represents the same store as the identifier of the store in the inStoreId field.
	 *
	 * @return The StoreAccessBean that represents the store that the installment options are applicable to.
	 */
	protected StoreAccessBean getStore() {

		return iabStore;
	}

	/**
	 * Sets the StoreAccessBean that represents the store that the installment options are applicable to. This represents the same store as the identifier of the store in the inStoreId field.
	 *
	 * @param aabStore The StoreAccessBean that represents the store that the installment options are applicable to.
	 */
	protected void setStore(final StoreAccessBean aabStore) {

		iabStore = aabStore;
	}

	/**
	 * Obtains the identifier of the catalog that the payment plans are being requested for.
	 *
	 * @return The identifier of the catalog that the payment plans are being requested for.
	 */
	protected Long getCatalogId() {

		return inCatalogId;
	}

	/**
	 * Sets the identifier of the catalog that the payment plans are being requested for.
	 *
	 * @param anCatalogId The identifier of the catalog that the payment plans are being requested for.
	 */
	protected void setCatalogId(final Long anCatalogId) {

		inCatalogId = anCatalogId;
	}

	/**
	 * Obtains the catalog entries that the payment plans are being requested for.
	 *
	 * @return The catalog entries that the payment plans are being requested for.
	 */
	protected Long[] getCatalogEntryIds() {

		return inCatalogEntryIds;
	}

	/**
	 * Sets the catalog entries that the payment plans are being requested for.
	 *
	 * @param anCatalogEntryIds The catalog entries that the payment plans are being requested for.
	 */
	protected void setCatalogEntryIds(final Long[] anCatalogEntryIds) {

		inCatalogEntryIds = anCatalogEntryIds;
	}

	/**
	 * Obtains the payment methods that the payment plans are being requested for.
	 *
	 * @return The payment methods that the payment plans are being requested for.
	 */
	protected String[] getPaymentMethodNames() {

		return istrPaymentMethodNames;
	}

	/**
	 * Sets the payment methods that the payment plans are being requested for.
	 *
	 * @param astrPaymentMethodNames The payment methods that the payment plans are being requested for.
	 */
	protected void setPaymentMethodNames(final String[] astrPaymentMethodNames) {

		istrPaymentMethodNames = astrPaymentMethodNames;
	}

	/**
	 * Obtains the non-installment prices that the payment plans will be for, ordered to correspond with the catalog entries.
	 *
	 * @return The non-installment prices that the payment plans will be for.
	 */
	protected BigDecimal[] getNonInstallmentPrices() {

		return ibdNonInstallmentPrices;
	}

	/**
	 * Sets the non-installment prices that the payment plans will be for, ordered to correspond with the catalog entries.
	 *
	 * @param abdNonInstallmentPrices The non-installment prices that the payment plans will be for.
	 */
	protected void setNonInstallmentPrices(final BigDecimal[] abdNonInstallmentPrices) {

		ibdNonInstallmentPrices = abdNonInstallmentPrices;
	}

	/*
	 * The following getter and setter methods override methods defined in the parent interfaces of this command instance.
	 */
	/*
	 * Returns the list of nouns that this command instance operates on.
	 */
	@Override
	public List getNouns() {

		return ilistNouns;
	}

	/**
	 * Sets a list of nouns that this command instance operates on.
	 *
	 * @param alistNouns A list of nouns that this command instance operates on.
	 */
	protected void setNouns(final List alistNouns) {

		ilistNouns = alistNouns;
	}

	/*
	---------------------------------------------------------------------
	-- End of getter and setter methods implementation. ----------------------
	---------------------------------------------------------------------
	 */
	/*
	 * Resets this command instance and its fields.
	 */
	@Override
	public void reset() {
		//-----------------------------------------------------------------
		// Reset the parent class.
		//-----------------------------------------------------------------
		super.reset();
		//-----------------------------------------------------------------
		// Reset the input parameters.
		//-----------------------------------------------------------------
		setStoreId(null);
		setContractId(null);
		setCurrency(null);
		setStore(null);
		setCatalogId(null);
		setCatalogEntryIds(null);
		setPaymentMethodNames(null);
		setNonInstallmentPrices(null);
		//-----------------------------------------------------------------
		// Reset the internal fields.
		//-----------------------------------------------------------------
		setNouns(null);
	}

	/**
	 * Builds one installment price noun for each requested catalog entry.
	 *
	 * @throws Exception if there was a problem building the nouns.
	 */
	public void performExecute() throws Exception {
		//-----------------------------------------------------------------
		// Resolve any implied input parameters.
		//-----------------------------------------------------------------
		resolveParameters();
		//-----------------------------------------------------------------
		// Construct the installment prices to return as nouns.
		//-----------------------------------------------------------------
		List listNouns = new ArrayList ();
		// The three arrays are parallel: index i of each belongs to the same request entry, and
		// resolveParameters builds them together so their lengths always match. If none of
		// UniqueID.1 onward was given, all three are empty and no nouns are built.
		Long[] nCatalogEntryIds = getCatalogEntryIds();
		String[] strPaymentMethodNames = getPaymentMethodNames();
		BigDecimal[] bdNonInstallmentPrices = getNonInstallmentPrices();
		for (int i = 0; i < nCatalogEntryIds.length; i++) {
			// The payment method name may be null if paymentMethodName.N was absent, and the price
			// may be null if NonInstallmentPrice.N was absent; buildNoun accepts both.
			CatalogEntryInstallmentPriceType catalogEntryInstallmentPrice = buildNoun(nCatalogEntryIds[i], strPaymentMethodNames[i], bdNonInstallmentPrices[i]);
			listNouns.add(catalogEntryInstallmentPrice);
		}
		setNouns(listNouns);
	}

	/**
	 * This method ensures that any possibly-implied input parameters are explicitly assigned.
	 *
	 * @throws Exception if there was a problem resolving the parameters.
	 */
	protected void resolveParameters() throws Exception {
		//-----------------------------------------------------------------
		// Obtain the context instance to track the caller's current storefront session details.
		//-----------------------------------------------------------------
		final ContextService contextService = ContextServiceFactory.getContextService();
		//-----------------------------------------------------------------
		// Obtain the store Id from the base context.
		//-----------------------------------------------------------------
		BaseContext baseContext = (BaseContext) contextService.findContext("com.ibm.commerce.context.base.BaseContext");
		Integer nStoreId = baseContext.getStoreId();
		setStoreId(nStoreId);
		//-----------------------------------------------------------------
		// Take the first of the current trading agreement Ids from the
		// entitlement context as the contract Id.
		//-----------------------------------------------------------------
		EntitlementContext entitlementContext = (EntitlementContext) contextService.findContext("com.ibm.commerce.context.entitlement.EntitlementContext");
		// Only the first trading agreement Id is used when the context lists several separated by
		// ';'. If the string is empty, nextToken throws NoSuchElementException, and a non-numeric
		// token makes Long.valueOf throw NumberFormatException.
		StringTokenizer stContractIds = new StringTokenizer(entitlementContext.getCurrentTradingAgreementIds(), ";");
		String strContractId = stContractIds.nextToken();
		Long nContractId = Long.valueOf(strContractId);
		setContractId(nContractId);
		//-----------------------------------------------------------------
		// Obtain the currency for the monetary amounts from the globalization context.
		//-----------------------------------------------------------------
		GlobalizationContext globalizationContext = (GlobalizationContext) contextService.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
		String strCurrency = globalizationContext.getCurrency();
		setCurrency(strCurrency);
		//-----------------------------------------------------------------
		// Obtain details about the current store being operated in.
		//-----------------------------------------------------------------
		StoreAccessBean abStore = StoreRegistry.singleton().find(nStoreId);
		setStore(abStore);
		//-----------------------------------------------------------------
		// Assign the catalog Id to be the master catalog of the target store.
		//-----------------------------------------------------------------
		Long nCatalogId = abStore.getMasterCatalog().getCatalogReferenceNumberInEJBType();
		setCatalogId(nCatalogId);
		//-----------------------------------------------------------------
		// Obtain the catalog entry Ids from the search expression.
		//-----------------------------------------------------------------
		List listCatalogEntryIds = new ArrayList ();
		List listPaymentMethodNames = new ArrayList ();
		List listNonInstallmentPrices = new ArrayList ();
		// Parameter suffixes are 1-based: UniqueID.1, paymentMethodName.1, NonInstallmentPrice.1,
		// then .2 and so on.
		int index = 1;
		SearchExpression searchExpression = getSearchExpression();
		for (; ; ) {
			//-----------------------------------------------------------------
			// Obtain the identifier of the catalog entry to obtain installment
			// options for. If no catalog entry is specified then finish the
			// building of the catalog entry Ids as an input parameter.
			//-----------------------------------------------------------------
			String strCatalogEntryId = getXPathParameterValue(searchExpression, new StringBuilder("UniqueID.").append(index).toString());
			// The scan stops at the first missing UniqueID.N, so any entries after a gap are
			// ignored. For example, with UniqueID.1 and UniqueID.3 present, only entry 1 is read.
			if (strCatalogEntryId == null) {
				break;
			}
			Long nCatalogEntryId = Long.valueOf(strCatalogEntryId);
			listCatalogEntryIds.add(nCatalogEntryId);
			//-----------------------------------------------------------------
			// Obtain the payment method name for the catalog entry.
			//-----------------------------------------------------------------
			String strPaymentMethodName = getXPathParameterValue(searchExpression, new StringBuilder("paymentMethodName.").append(index).toString());
			listPaymentMethodNames.add(strPaymentMethodName);
			//-----------------------------------------------------------------
			// Finally obtain the non-installment price, if one was specified.
			//-----------------------------------------------------------------
			String strNonInstallmentPrice = getXPathParameterValue(searchExpression, new StringBuilder("NonInstallmentPrice.").append(index).toString());
			// An absent price stays null and the noun is then built without a non-installment
			// price. A non-numeric value makes the BigDecimal constructor throw
			// NumberFormatException.
			BigDecimal bdNonInstallmentPrice = (strNonInstallmentPrice == null ? null : new BigDecimal (strNonInstallmentPrice));
			listNonInstallmentPrices.add(bdNonInstallmentPrice);
			index++;
		}
		Long[] nCatalogEntryIds = new Long[listCatalogEntryIds.size()];
		listCatalogEntryIds.toArray(nCatalogEntryIds);
		setCatalogEntryIds(nCatalogEntryIds);
		String[] strPaymentMethodNames = new String[listPaymentMethodNames.size()];
		listPaymentMethodNames.toArray(strPaymentMethodNames);
		setPaymentMethodNames(strPaymentMethodNames);
		BigDecimal[] bdNonInstallmentPrices = new BigDecimal[listNonInstallmentPrices.size()];
		listNonInstallmentPrices.toArray(bdNonInstallmentPrices);
		setNonInstallmentPrices(bdNonInstallmentPrices);
	}

	/**
	 * Creates and returns an instance of the CatalogEntryInstallmentPriceType data type for the catalog entry id.
	 *
	 * @param anCatalogEntryId The identifier of the catalog entry to create the data object for.
	 * @param astrPaymentMethodName The payment method to query the installment options for.
	 * @param abdNonInstallmentPrice The non-installment price to create the installment prices for.
	 * @throws Exception Thrown if there is a problem creating the instance of the CatalogEntryInstallmentPriceType data type for the catalog entry.
	 * @return The built instance.
	 */
	protected CatalogEntryInstallmentPriceType buildNoun(final Long anCatalogEntryId, String astrPaymentMethodName, BigDecimal abdNonInstallmentPrice) throws Exception {
		//--------------------------------------------------------------------
		// Build the noun with the catalog entry identifier, the payment
		// method name and, if given, the non-installment price. If no
		// installment options are found then the noun carries none.
		//--------------------------------------------------------------------
		final CommerceFoundationFactory commerceFoundationFactory = getCommerceFoundationFactory();
		final InstallmentFactory installmentFactory = getInstallmentFactory();
		CatalogEntryInstallmentPriceType catalogEntryInstallmentPrice = installmentFactory.createCatalogEntryInstallmentPriceType();
		CatalogEntryIdentifierType catalogEntryIdentifier = commerceFoundationFactory.createCatalogEntryIdentifierType();
		catalogEntryIdentifier.setUniqueID(anCatalogEntryId.toString());
		catalogEntryInstallmentPrice.setCatalogEntryIdentifier(catalogEntryIdentifier);
		catalogEntryInstallmentPrice.setPaymentMethodName(astrPaymentMethodName);
		if (abdNonInstallmentPrice != null) {
			MonetaryAmountType nonInstallmentPrice = commerceFoundationFactory.createMonetaryAmountType();
			nonInstallmentPrice.setValue(abdNonInstallmentPrice);
			nonInstallmentPrice.setCurrency(getCurrency());
			catalogEntryInstallmentPrice.setNonInstallmentPrice(nonInstallmentPrice);
		}
		// A null result means no rule qualified, and the noun is returned with no installment
		// options.
		InstallmentOptionType[] installmentOptions = findInstallmentOptions(anCatalogEntryId, astrPaymentMethodName);
		if (installmentOptions != null) {
			for (InstallmentOptionType istOpt : installmentOptions) {
				if (istOpt.getInterestRate() != null) {
					// setScale(5) without a rounding mode throws ArithmeticException if the rate
					// has more than five decimal places. Otherwise it pads the rate, for example
					// 2.5 becomes 2.50000. This changes the fetched rule options themselves, not
					// copies.
					istOpt.setInterestRate(istOpt.getInterestRate().multiply(new BigDecimal("1.00000")).setScale(5));
				}
			}
			for (int i = 0; i < installmentOptions.length; i++) {
				// Each option is cloned before it is added, so it is not moved out of the rule's
				// own containment list.
				catalogEntryInstallmentPrice.getInstallmentOption().add((InstallmentOptionType) SDOHelper.clone((DataObject) installmentOptions[i], false));
			}
			return catalogEntryInstallmentPrice;
		}
		return catalogEntryInstallmentPrice;
	} //--buildNoun-

	/**
	 * This method evaluates the installment rules, from the highest priority down, against the catalog entry, in order to obtain the installment options, if any, for the catalog entry.
	 *
	 * @param anCatalogEntryId The identifier of the catalog entry to evaluate the rule against.
	 * @param astrPaymentMethodName The name of the payment method to obtain the installment options for.
	 * @throws Exception Thrown if there is a problem evaluating the rules.
	 * @return The installment options of the first qualifying rule, or null if no rule qualifies.
	 */
	protected InstallmentOptionType[] findInstallmentOptions(final Long anCatalogEntryId, String astrPaymentMethodName) throws Exception {
		final String METHODNAME = "findInstallmentOptions()";
		//--------------------------------------------------------------------
		// Obtain the value mapping service to allow processing to be
		// externalized by the installment rule condition.
		//--------------------------------------------------------------------
		final ValueMappingService valueMappingService = ValueMappingService.getInstance("com.ibm.commerce.installment");
		//--------------------------------------------------------------------
		// Find the parent catalog entry and the ancestor catalog groups that
		// the rules are matched against.
		//--------------------------------------------------------------------
		final Long nParentCatalogEntryId = findParentCatalogEntryId(anCatalogEntryId);
		final Long[] nAncestorCatalogGroupIds = findAncestorCatalogGroupIds(nParentCatalogEntryId == null ? anCatalogEntryId : nParentCatalogEntryId);
		// An entry that has no catalog group in the store's master catalog cannot be matched
		// against any rule, so this is raised as an application error.
		if (nAncestorCatalogGroupIds.length == 0) {
			throw new InstallmentApplicationException("_APP_CATALOGENTRYASSOCIATION_NOT_FOUND", new Object[] {
				anCatalogEntryId.toString()
			}, CLASSNAME, METHODNAME);
		}
		StringBuffer sbXPath = new StringBuffer();
		// The selection requires a rule to be associated with the entry or its parent, with at
		// least one of the ancestor groups, and with the payment method. The Ids are numbers, so
		// they are appended without quoting.
		sbXPath.append("/InstallmentRule[CatalogEntryAssociation/CatalogEntryIdentifier[(UniqueID='");
		sbXPath.append(anCatalogEntryId);
		if (nParentCatalogEntryId != null) {
			sbXPath.append("' or UniqueID='");
			sbXPath.append(nParentCatalogEntryId);
		}
		sbXPath.append("')] and CatalogGroupAssociation/CatalogGroupIdentifier[(UniqueID='");
		sbXPath.append(nAncestorCatalogGroupIds[0]);
		for (int i = 1; i < nAncestorCatalogGroupIds.length; i++) {
			sbXPath.append("' or UniqueID='");
			sbXPath.append(nAncestorCatalogGroupIds[i]);
		}
		sbXPath.append("')] and PaymentMethodAssociation[PaymentMethodName=");
		// The payment method name is user input, so it is quoted to keep it from ending the
		// literal early.
		sbXPath.append(toXPathStringLiteral(astrPaymentMethodName));
		sbXPath.append("]]");
		InstallmentRuleType[] installmentRules = findInstallmentRules(sbXPath.toString(), "IBM_Runtime_Details");
		// Rules are sorted by descending priority so the loop below returns the highest-priority
		// qualifying rule. Arrays.sort on objects is stable, so rules with equal priority keep the
		// order in which they were fetched.
		Arrays.sort(installmentRules, new Comparator() {

			@Override
			public int compare(Object o1, Object o2) {
				//--------------------------------------------------------------------
				// Order the rules by descending priority.
				//--------------------------------------------------------------------
				InstallmentRuleType rule1 = (InstallmentRuleType) o1;
				InstallmentRuleType rule2 = (InstallmentRuleType) o2;
				if (rule1.getPriority() > rule2.getPriority()) {
					return -1;
				} else if (rule1.getPriority() < rule2.getPriority()) {
					return 1;
				} else {
					return 0;
				}
			}
		});
		for (int i = 0; i < installmentRules.length; i++) {
			boolean isQualified = true;

			List listConditions = installmentRules[i].getCondition();
			// Conditions are combined with AND, and evaluation stops at the first condition that
			// fails. A rule with no conditions always qualifies.
			for (Iterator itConditions = listConditions.iterator(); isQualified && itConditions.hasNext();) {
				InstallmentRuleConditionType condition = (InstallmentRuleConditionType) itConditions.next();
				// The condition type is mapped to a class name through the value mapping service,
				// and a new instance is created for every condition. An unmapped type makes
				// Class.forName fail.
				String strConditionClassName = (String) valueMappingService.getInternalValue("InstallmentRuleConditionType", condition.getConditionType());
				Class clsConditionClass = Class.forName(strConditionClassName);
				InstallmentRuleCondition conditionClassInstance = (InstallmentRuleCondition) clsConditionClass.newInstance();
				conditionClassInstance.setProperties(condition.getUserData().getUserDataField());
				isQualified &= conditionClassInstance.evaluate(anCatalogEntryId);
			}
			if (isQualified) { // Return the installment options of the first qualifying rule.
				List listInstallmentOptions = installmentRules[i].getInstallmentOption();
				InstallmentOptionType[] installmentOptions = new InstallmentOptionType[listInstallmentOptions.size()];
				listInstallmentOptions.toArray(installmentOptions);
				return installmentOptions;
			}
		} //--for--
		return null;
	}

	/**
	 * Quotes the specified value as an XPath string literal.
	 *
	 * @param astrValue The value to quote.
	 * @return The quoted XPath string literal.
	 */
	private static String toXPathStringLiteral(final String astrValue) {
		// String.valueOf turns a null name into the text "null", so the selection then looks for a
		// payment method with that literal name.
		String strValue = String.valueOf(astrValue);
		// XPath 1.0 string literals have no escape sequence. A value is therefore wrapped in
		// whichever quote character it does not contain, and a value containing both kinds of
		// quote cannot be expressed and is rejected.
		if (strValue.indexOf('\'') < 0) {
			return "'" + strValue + "'";
		}
		if (strValue.indexOf('"') < 0) {
			return "\"" + strValue + "\"";
		}
		throw new IllegalArgumentException(strValue);
	}

	/**
	 * This method obtains the specified named value from the search expression.
	 *
	 * @param aSearchExpression The search expression to obtain the value from.
	 * @param astrName The name of the value to obtain.
	 * @throws Exception Thrown if there is a problem obtaining the value.
	 * @return The requested value from the search expression.
	 */
	protected String getXPathParameterValue(SearchExpression aSearchExpression, String astrName) throws Exception {
		//-----------------------------------------------------------------
		// Obtain details of the value(s) assigned to the parameter. Note
		// only the first is really of concern as we are expecting a single
		// string.
		//-----------------------------------------------------------------
		RelationalExpression relationalExpression = (RelationalExpression) aSearchExpression.getXPathParameters().get(astrName);
		if (relationalExpression == null) {
			return null;
		}
		List listValues = relationalExpression.getValues();
		// Only the first value of a multi-valued parameter is used. A missing parameter or an
		// empty value list both give null.
		return listValues != null && !listValues.isEmpty() ? (String) listValues.get(0) : null;
	}

	/**
	 * This method finds the parent catalog entry for the specified catalog entry.
	 *
	 * @param anCatalogEntryId The identifier of the catalog entry to obtain the parent for.
	 * @throws Exception Thrown if there is a problem finding the parent catalog entry id.
	 * @return The identifier of the parent catalog entry for the specified catalog entry.
	 */
	protected Long findParentCatalogEntryId(final Long anCatalogEntryId) throws Exception {

		Map mapQueryParameters = new HashMap ();
		mapQueryParameters.put("catalogEntryId", Collections.singletonList(anCatalogEntryId));
		// The type restricts the lookup to product-to-item relations, so only an item gets a
		// parent. Only the first record is read if there are several.
		mapQueryParameters.put("type", Collections.singletonList("PRODUCT_ITEM"));
		List listRecords = new JDBCQueryService("com.ibm.commerce.installment").executeQuery("IBM_GetParentCatalogEntryId", mapQueryParameters);
		Number numCatalogEntryIdParent = listRecords.isEmpty() ? null : (Number) ((Map) listRecords.get(0)).get("CATENTRY_ID_PARENT");
		return numCatalogEntryIdParent != null ? Long.valueOf(numCatalogEntryIdParent.longValue()) : null;
	} //-findParentCatalogEntryId-

	/**
	 * This method finds the ancestor catalog groups for the specified catalog entry. The identifiers are ordered from the parent catalog group of the catalog entry up to the top-most ancestor.
	 *
	 * @param anCatalogEntryId The identifier of the catalog entry to obtain the ancestor catalog groups for.
	 * @throws Exception Thrown if there is a problem finding the ancestor catalog groups for the catalog entry.
	 * @return An array of catalog group identifiers that are ancestors of the catalog entry.
	 */
	@SuppressWarnings("unchecked")
	protected Long[] findAncestorCatalogGroupIds(final Long anCatalogEntryId) throws Exception {
		//-----------------------------------------------------------------
		// Find the parent catalog group for the catalog entry in the
		// current catalog.
		//-----------------------------------------------------------------
		List listAncestorCatalogGroupIds = new ArrayList ();
		Map mapQueryParameters = new HashMap ();
		mapQueryParameters.put("catalogId", Collections.singletonList(getCatalogId()));
		mapQueryParameters.put("catalogEntryId", Collections.singletonList(anCatalogEntryId));
		List listRecords = new JDBCQueryService("com.ibm.commerce.installment").executeQuery("IBM_GetParentCatalogGroupIdByCatalogEntryId", mapQueryParameters);
		// The first query gives the group that directly contains the entry. Each later query gives
		// the parent of the group found last, so the list is ordered from the nearest group up to
		// the root.
		Number nParentCatalogGroupId = listRecords.isEmpty() ? null : (Number) ((Map) listRecords.get(0)).get("CATGROUP_ID");
		// The walk ends when a group has no parent row or its parent column is null. A cycle in
		// the group relations would make this loop never end.
		for (; nParentCatalogGroupId != null; nParentCatalogGroupId = listRecords.isEmpty() ? null : (Number) ((Map) listRecords.get(0)).get("CATGROUP_ID_PARENT")) {
			//-----------------------------------------------------------------
			// Add the parent identifier to the list of ancestors.
			//-----------------------------------------------------------------
			listAncestorCatalogGroupIds.add(Long.valueOf(nParentCatalogGroupId.longValue()));
			//-----------------------------------------------------------------
			// Obtain the next level of parent catalog groups.
			//-----------------------------------------------------------------
			mapQueryParameters = new HashMap ();
			mapQueryParameters.put("catalogId", Collections.singletonList(getCatalogId()));
			mapQueryParameters.put("catalogGroupId", Collections.singletonList(Long.valueOf(nParentCatalogGroupId.longValue())));
			listRecords = new JDBCQueryService("com.ibm.commerce.installment").executeQuery("IBM_GetParentCatalogGroupIdByCatalogGroupId", mapQueryParameters);
		}
		//-----------------------------------------------------------------
		// Convert the result to an array of identifiers and return the result.
		//-----------------------------------------------------------------
		Long[] nAncestorCatalogGroupIds = new Long[listAncestorCatalogGroupIds.size()];
		listAncestorCatalogGroupIds.toArray(nAncestorCatalogGroupIds);
		return nAncestorCatalogGroupIds;
	} //-findAncestorCatalogGroupIds-

	/**
	 * This method finds the instances of the InstallmentRuleType that match the specified selection criteria.
	 *
	 * @param astrXPath The XPath expression that defines what information to fetch.
	 * @param astrAccessProfile This parameter specifies the level of the data to fetch.
	 * @throws Exception Thrown if there is a problem finding the InstallmentRuleType instances.
	 * @return An array of InstallmentRuleType instances.
	 */
	@SuppressWarnings("unchecked")
	protected InstallmentRuleType[] findInstallmentRules(final String astrXPath, final String astrAccessProfile) throws Exception {
		//--------------------------------------------------------------------
		// Set the access profile and selection criteria onto a GetType data
		// object and embed this into an instance of the
		// GetInstallmentRuleDataAreaType data type, again embedding this into
		// a top-level instance of the GetInstallmentRuleType data type.
		//--------------------------------------------------------------------
		final InstallmentFactory installmentFactory = getInstallmentFactory();
		final GetInstallmentRuleType getInstallmentRule = installmentFactory.createGetInstallmentRuleType();
		final GetInstallmentRuleDataAreaType dataArea = installmentFactory.createGetInstallmentRuleDataAreaType();
		final GetType getVerb = Oagis9Factory.eINSTANCE.createGetType();
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(astrXPath);
		selectionCriteriaHelper.addAccessProfile(astrAccessProfile);
		ExpressionType expression = selectionCriteriaHelper.getSelectionCriteriaExpression();
		getVerb.getExpression().add(expression);
		dataArea.setGet(getVerb);
		getInstallmentRule.setDataArea(dataArea);
		//--------------------------------------------------------------------
		// Create an instance of the FetchInstallmentRuleCmd command and set
		// the search details onto it.
		//--------------------------------------------------------------------
		SearchExpression searchExpression = new SearchExpression(getVerb, "com.ibm.commerce.installment");
		// The command is created from a key built on the XPath key of this search, so the factory
		// can resolve an implementation for this particular selection.
		FetchInstallmentRuleCmd fetchInstallmentRuleCmd = (FetchInstallmentRuleCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(FetchInstallmentRuleCmd.class.getName(), searchExpression.getXPathKey(), true));
		fetchInstallmentRuleCmd.setGet(getVerb);
		fetchInstallmentRuleCmd.setSearchExpression(searchExpression);
		//--------------------------------------------------------------------
		// Execute the command and obtain the results from it.
		//--------------------------------------------------------------------
		fetchInstallmentRuleCmd.execute();
		// The rules are read through getNouns, not getInstallmentRules, which is populated only
		// through setInstallmentRules.
		List listInstallmentRules = fetchInstallmentRuleCmd.getNouns();
		InstallmentRuleType[] installmentRules = new InstallmentRuleType[listInstallmentRules.size()];
		listInstallmentRules.toArray(installmentRules);
		return installmentRules;
	} //-findInstallmentRules-

	/**
	 * Obtains the common factory information.
	 *
	 * @return The common factory information.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {

		return CommerceFoundationFactory.eINSTANCE;
	}

	/**
	 * Obtains the factory information for the package.
	 *
	 * @return The factory information for the package.
	 */
	protected InstallmentFactory getInstallmentFactory() {

		return InstallmentFactory.eINSTANCE;
	}
}
