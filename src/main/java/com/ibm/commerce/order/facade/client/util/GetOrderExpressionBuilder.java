package com.ibm.commerce.order.facade.client.util;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Order Service utility for constructing XPath expressions.
 */
public class GetOrderExpressionBuilder {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private final static String CLASSNAME = GetOrderExpressionBuilder.class.getName();
	private static final int BUFFER_SIZE = 50;
	private static final Logger LOGGER = LoggingHelper.getLogger(GetOrderExpressionBuilder.class);

	public static final String _STR_ORD_ID = "orderId";
	public static final String _STR_ORD_STATUS = "orderStatus";
	public static final String _STR_ACCESS_PROFILE = "AccessProfile";
	public static final String ACCESS_PROFILE = "accessProfile";
	public static final String IBM_SUMMARY = "IBM_Summary";
	public static final String IBM_DETAILS = "IBM_Details";
	public static final String IBM_USABLESHIPPINGINFO = "IBM_UsableShippingInfo";
	public static final String IBM_USABLEPAYMENTINFO = "IBM_UsablePaymentInfo";

	/**
	 * Order Service utility for constructing XPath expressions.
	 *
	 * <p>This method provides a helper to construct an xpath expression to find a
	 * particular order based on a name-value map.</p>
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *  <dl>
	 *   <dt>storeId</dt>
	 *   <dd>String store identifier</dd>
	 *   <dt>startPlacedDate</dt>
	 *   <dd>String start placed date of the order</dd>
	 *   <dt>endPlacedDate</dt>
	 *   <dd>String end placed date of the order</dd>
	 *   <dt>memberId<dt>
	 *   <dd>String array of user member identifier</dd>
	 *   <dt>orderStatus</dt>
	 *   <dd>String array of order status</dd>
	 *   <dt>_ord.displayCurrency</dt>
	 *   <dd>String display currency</dd>
	 *   <dt>AccessProfile<dt>
	 *   <dd>String array of access profile</dd>
	 *   <dt>dataLanguageIds</dt>
	 *   <dd>String array of data language identifier</dd>
	 *  </dl>
	 *
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findOrderByStoreMemberAndPlacedDate(Map amNVPs) {
		final String METHODNAME = "findOrderByStoreMemberAndPlacedDate";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}

		StringBuffer sbXPath = new StringBuffer();
		sbXPath.append("/Order");

		String storeId = (String)amNVPs.get("storeId");
		if(storeId != null && storeId.length() > 0) {
			// Opens the outer /Order predicate ([) and the StoreIdentifier predicate. Only the
			// inner one is closed here; the outer one is closed once all criteria are appended.
			sbXPath.append("[StoreIdentifier[");
			sbXPath.append("UniqueID='").append(escapeXPathLiteral(storeId)).append("']");
		}
		else{
			// With no storeId the clause still appears, comparing to ''. The clause count and
			// bracket nesting are the same either way, so the closing "]" appended later always
			// matches.
			sbXPath.append("[StoreIdentifier[UniqueID='']");
		}

		String[] memberIds = (String[])amNVPs.get("memberId");
		// A null or empty array falls to the else branch. Each non-empty array gives one UniqueID
		// test per element, joined with " or " and grouped in parentheses. For example {"1","2"}
		// becomes BuyerIdentifier[(UniqueID='1' or UniqueID='2')].
		if(memberIds != null && memberIds.length > 0) {
			sbXPath.append(" and BuyerIdentifier[");
			sbXPath.append("(");
			sbXPath.append("UniqueID='").append(escapeXPathLiteral(memberIds[0])).append("'");
			// Starts at index 1 because element 0 was appended without a leading " or ". Duplicate
			// ids are not removed and simply repeat the test.
			for(int idx = 1; idx < memberIds.length; idx++){
				sbXPath.append(" or ");
				sbXPath.append("UniqueID='").append(escapeXPathLiteral(memberIds[idx])).append("'");
			}
			sbXPath.append(")").append("]");
		}
		else{
			sbXPath.append(" and BuyerIdentifier[(UniqueID='')]");
		}

		String[] statuses = (String[])amNVPs.get("orderStatus");
		if(statuses != null && statuses.length > 0) {
			sbXPath.append(" and OrderStatus[");
			sbXPath.append("(");
			sbXPath.append("Status='").append(escapeXPathLiteral(statuses[0])).append("'");
			for(int idx = 1; idx < statuses.length; idx ++){
				sbXPath.append(" or ");
				sbXPath.append("Status='").append(escapeXPathLiteral(statuses[idx])).append("'");
			}
			sbXPath.append(")").append("]");
		}
		else{
			sbXPath.append(" and OrderStatus[(Status='')]");
		}

		String startPlacedDate = (String)amNVPs.get("startPlacedDate");
		if(startPlacedDate != null && startPlacedDate.length() > 0) {
			// The date is compared as an XPath string literal. The lower bound is inclusive (>=)
			// and the upper bound below is exclusive (<), so together they select a half-open
			// range.
			sbXPath.append(" and PlacedDate>=").append("'").append(escapeXPathLiteral(startPlacedDate)).append("'");
		}
		else{
			sbXPath.append(" and PlacedDate>=''");
		}

		String endPlacedDate = (String)amNVPs.get("endPlacedDate");
		if(endPlacedDate != null && endPlacedDate.length() > 0) {
			sbXPath.append(" and PlacedDate<").append("'").append(escapeXPathLiteral(endPlacedDate)).append("'");
		}
		else{
			sbXPath.append(" and PlacedDate<''");
		}
		// Closes the outer /Order predicate opened together with StoreIdentifier. The final form
		// is /Order[StoreIdentifier[...] and BuyerIdentifier[...] and OrderStatus[...] and
		// PlacedDate>=... and PlacedDate<...].
		sbXPath.append("]");

		// Only the first element of each String[] is used, and null means the setting is left off
		// the helper.
		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
        String strDataLanguageIds = extractFirstElement(amNVPs, "dataLanguageIds");

		RelationalExpression extPara = null;
		// The display currency goes to the helper as a separate name-value pair rather than into
		// the XPath. It is added only when non-empty.
		String displayCurrency = (String)amNVPs.get("_ord.displayCurrency");
		if(displayCurrency != null && displayCurrency.length() > 0) {
			extPara = new RelationalExpression("_ord.displayCurrency", displayCurrency, "=");
		}
		// The XPath must be complete before this point, because the helper is built from its
		// string form. Later appends to sbXPath would not reach the expression.
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

		if (strAccessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(strAccessProfile);
		}

		if (strDataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
		}
		if (extPara != null) {
			selectionCriteriaHelper.addNameValuePair(extPara);
		}
		ExpressionType findByOrderStatusExpressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, findByOrderStatusExpressions);
		}
		return findByOrderStatusExpressions;

	}

	/**
	 * Order Service utility for constructing XPath expressions.
	 *
	 * <p>This method provides a helper to construct an xpath expression to find a
	 * particular quote based on a name-value map.</p>
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *  <dl>
	 *   <dt>storeId</dt>
	 *   <dd>String store identifier</dd>
	 *   <dt>startPlacedDate</dt>
	 *   <dd>String start placed date of the quote</dd>
	 *   <dt>endPlacedDate</dt>
	 *   <dd>String end placed date of the quote</dd>
	 *   <dt>memberId<dt>
	 *   <dd>String array of user member identifier</dd>
	 *   <dt>orderStatus</dt>
	 *   <dd>String array of quote status</dd>
	 *   <dt>_ord.displayCurrency</dt>
	 *   <dd>String display currency</dd>
	 *   <dt>AccessProfile<dt>
	 *   <dd>String array of access profile</dd>
	 *   <dt>dataLanguageIds</dt>
	 *   <dd>String array of data language identifier</dd>
	 *  </dl>
	 *
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findQuoteByStoreMemberAndPlacedDate(Map amNVPs) {
		final String METHODNAME = "findQuoteByStoreMemberAndPlacedDate";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}

		StringBuffer sbXPath = new StringBuffer();
		sbXPath.append("/").append("Quote");
		// A quote's criteria sit under its OrderTemplate, so "[OrderTemplate" is opened here. The
		// StoreIdentifier text below adds one more "[" in front of the criteria.
		sbXPath.append("[").append("OrderTemplate");

		String storeId = (String)amNVPs.get("storeId");
		if(storeId != null && storeId.length() > 0) {
			sbXPath.append("[StoreIdentifier[");
			sbXPath.append("UniqueID='").append(escapeXPathLiteral(storeId)).append("']");
		}
		else{
			sbXPath.append("[StoreIdentifier[UniqueID='']");
		}

		String[] memberIds = (String[])amNVPs.get("memberId");
		if(memberIds != null && memberIds.length > 0) {
			sbXPath.append(" and BuyerIdentifier[");
			sbXPath.append("(");
			sbXPath.append("UniqueID='").append(escapeXPathLiteral(memberIds[0])).append("'");
			for(int idx = 1; idx < memberIds.length; idx++){
				sbXPath.append(" or ");
				sbXPath.append("UniqueID='").append(escapeXPathLiteral(memberIds[idx])).append("'");
			}
			sbXPath.append(")").append("]");
		}
		else{
			sbXPath.append(" and BuyerIdentifier[(UniqueID='')]");
		}

		String[] statuses = (String[])amNVPs.get("orderStatus");
		if(statuses != null && statuses.length > 0) {
			sbXPath.append(" and OrderStatus[");
			sbXPath.append("(");
			sbXPath.append("Status='").append(escapeXPathLiteral(statuses[0])).append("'");
			for(int idx = 1; idx < statuses.length; idx ++){
				sbXPath.append(" or ");
				sbXPath.append("Status='").append(escapeXPathLiteral(statuses[idx])).append("'");
			}
			sbXPath.append(")").append("]");
		}
		else{
			sbXPath.append(" and OrderStatus[(Status='')]");
		}

		String startPlacedDate = (String)amNVPs.get("startPlacedDate");
		if(startPlacedDate != null && startPlacedDate.length() > 0) {
			sbXPath.append(" and PlacedDate>=").append("'").append(escapeXPathLiteral(startPlacedDate)).append("'");
		}
		else{
			sbXPath.append(" and PlacedDate>=''");
		}

		String endPlacedDate = (String)amNVPs.get("endPlacedDate");
		if(endPlacedDate != null && endPlacedDate.length() > 0) {
			sbXPath.append(" and PlacedDate<").append("'").append(escapeXPathLiteral(endPlacedDate)).append("'");
		}
		else{
			sbXPath.append(" and PlacedDate<''");
		}
		// Closes two predicates: the OrderTemplate criteria and the outer Quote predicate. The
		// result is /Quote[OrderTemplate[StoreIdentifier[...] and ...]].
		sbXPath.append("]").append("]");

		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
		String strDataLanguageIds = extractFirstElement(amNVPs, "dataLanguageIds");
		
		RelationalExpression extPara = null;
		String displayCurrency = (String)amNVPs.get("_ord.displayCurrency");
		if(displayCurrency != null && displayCurrency.length() > 0) {
			extPara = new RelationalExpression("_ord.displayCurrency", displayCurrency, "=");
		}
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

		if (strAccessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(strAccessProfile);
		}

		if (strDataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
		}
		if (extPara != null) {
			selectionCriteriaHelper.addNameValuePair(extPara);
		}
		ExpressionType expressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, expressions);
		}
		return expressions;
	}

	/**
	 * Order Service utility for constructing XPath expressions.
	 *
	 * <p>This method provides a helper to construct an xpath expression to find a
	 * particular external order based on a name-value map.</p>
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *  <dl>
	 *   <dt>memberDN</dt>
	 *   <dd>String array of buyer distinguished names</dd>
	 *   <dt>orderStatus</dt>
	 *   <dd>String array of order status</dd>
	 *   <dt>storeName</dt>
	 *   <dd>String external store identifier</dd>
	 *   <dt>AccessProfile</dt>
	 *   <dd>String array of access profile</dd>
	 *   <dt>dataLanguageIds</dt>
	 *   <dd>String array of data language identifier</dd>
	 *  </dl>
	 *
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findExternalOrdersByStoreMemberAndStatus(Map amNVPs) {
		final String METHODNAME = "findExternalOrdersByStoreMemberAndStatus";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}

		StringBuffer sbXPath = new StringBuffer();
		sbXPath.append("/").append("Order");

		String[] memberDNs = (String[])amNVPs.get("memberDN");
		if(memberDNs != null && memberDNs.length > 0) {
			// External lookups select the buyer by distinguished name under ExternalIdentifier
			// rather than by UniqueID. Each value is escaped and the values are OR'ed in one
			// parenthesised group.
			sbXPath.append("[BuyerIdentifier[");
			sbXPath.append("ExternalIdentifier[");
			sbXPath.append("(");
			sbXPath.append("DistinguishedName='").append(escapeXPathLiteral(memberDNs[0])).append("'");
			for(int idx = 1; idx < memberDNs.length; idx++){
				sbXPath.append(" or ");
				sbXPath.append("DistinguishedName='").append(escapeXPathLiteral(memberDNs[idx])).append("'");
			}
			sbXPath.append(")");
			sbXPath.append("]").append("]");
		}
		else{
			sbXPath.append("[BuyerIdentifier[");
			sbXPath.append("ExternalIdentifier[(DistinguishedName='')]]");
		}

		String[] status = (String[])amNVPs.get(_STR_ORD_STATUS);
		if(status != null && status.length > 0) {
			sbXPath.append(" and OrderStatus[(");
			sbXPath.append("Status=");
			sbXPath.append("'").append(escapeXPathLiteral(status[0])).append("'");
			for(int idx = 1; idx < status.length; idx++){
				sbXPath.append(" or ");
				sbXPath.append("Status=").append("'").append(escapeXPathLiteral(status[idx])).append("'");
			}
			sbXPath.append(")");
			sbXPath.append("]");
		}
		else{
			sbXPath.append(" and OrderStatus[(Status='')]");
		}

		// Escaping happens before the emptiness test. That is harmless, since escaping never
		// shortens a value and keeps null as null.
		String storeName = escapeXPathLiteral((String)amNVPs.get("storeName"));
		if(storeName != null && storeName.length() > 0) {
			sbXPath.append(" and StoreIdentifier[");
			sbXPath.append("ExternalIdentifier[");
			sbXPath.append("NameIdentifier=");		
			sbXPath.append("'").append(storeName).append("'");
			sbXPath.append("]").append("]");
		}
		else{
			sbXPath.append(" and StoreIdentifier[");
			sbXPath.append("ExternalIdentifier[");
			sbXPath.append("NameIdentifier='']]");
		}
		// Closes the outer /Order predicate opened with "[BuyerIdentifier".
		sbXPath.append("]");

		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
		String strDataLanguageIds = extractFirstElement(amNVPs, "dataLanguageIds");

		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

		if (strAccessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(strAccessProfile);
		}

		if (strDataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
		}

		ExpressionType expressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, expressions);
		}
		return expressions;
	}

	/**
	 * Order Service utility for constructing XPath expressions.
	 *
	 * <p>This method provides a helper to construct an xpath expression to find a
	 * particular external quote based on a name-value map.</p>
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *  <dl>
	 *   <dt>memberDN</dt>
	 *   <dd>String array of buyer distinguished names</dd>
	 *   <dt>orderStatus</dt>
	 *   <dd>String array of quote status</dd>
	 *   <dt>storeName</dt>
	 *   <dd>String external store identifier</dd>
	 *   <dt>AccessProfile</dt>
	 *   <dd>String array of access profile</dd>
	 *   <dt>dataLanguageIds</dt>
	 *   <dd>String array of data language identifier</dd>
	 *  </dl>
	 *
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findExternalQuotesByStoreMemberAndStatus(Map amNVPs) {
		// The trace name here is the same as findQuoteByStoreMemberAndPlacedDate's, so entry and
		// exit traces of this method appear under that name.
		final String METHODNAME = "findQuoteByStoreMemberAndPlacedDate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}

		StringBuffer sbXPath = new StringBuffer();
		sbXPath.append("/").append("Quote");
		sbXPath.append("[").append("OrderTemplate");

		String[] memberDNs = (String[])amNVPs.get("memberDN");
		if(memberDNs != null && memberDNs.length > 0) {
			sbXPath.append("[BuyerIdentifier[");
			sbXPath.append("ExternalIdentifier[");
			sbXPath.append("(");
			sbXPath.append("DistinguishedName='").append(escapeXPathLiteral(memberDNs[0])).append("'");
			for(int idx = 1; idx < memberDNs.length; idx++){
				sbXPath.append(" or ");
				sbXPath.append("DistinguishedName='").append(escapeXPathLiteral(memberDNs[idx])).append("'");
			}
			sbXPath.append(")");
			sbXPath.append("]").append("]");
		}
		else{
			sbXPath.append("[BuyerIdentifier[");
			sbXPath.append("ExternalIdentifier[(DistinguishedName='')]]");
		}

		String[] status = (String[])amNVPs.get(_STR_ORD_STATUS);
		if(status != null && status.length > 0) {
			sbXPath.append(" and OrderStatus[(");
			sbXPath.append("Status=");
			sbXPath.append("'").append(escapeXPathLiteral(status[0])).append("'");
			for(int idx = 1; idx < status.length; idx++){
				sbXPath.append(" or ");
				sbXPath.append("Status=").append("'").append(escapeXPathLiteral(status[idx])).append("'");
			}
			sbXPath.append(")");
			sbXPath.append("]");
		}
		else{
			sbXPath.append(" and OrderStatus[(Status='')]");
		}

		String storeName = escapeXPathLiteral((String)amNVPs.get("storeName"));
		if(storeName != null && storeName.length() > 0) {
			sbXPath.append(" and StoreIdentifier[");
			sbXPath.append("ExternalIdentifier[");
			sbXPath.append("NameIdentifier=");		
			sbXPath.append("'").append(storeName).append("'");
			sbXPath.append("]").append("]");
		}
		else{
			sbXPath.append(" and StoreIdentifier[");
			sbXPath.append("ExternalIdentifier[");
			sbXPath.append("NameIdentifier='']]");
		}
		// Closes both the OrderTemplate predicate and the outer Quote predicate opened at the
		// start.
		sbXPath.append("]").append("]");

		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
		String strDataLanguageIds = extractFirstElement(amNVPs, "dataLanguageIds");

		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

		if (strAccessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(strAccessProfile);
		}

		if (strDataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
		}

		ExpressionType expressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, expressions);
		}
		return expressions;
	}

	/**
	 * Order Service utility for constructing XPath expressions.
	 *
	 * <p>This method provides a helper to construct an xpath expression to find a
	 * particular order based on external id and store name.</p>
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *  <dl>
	 *   <dt>externalOrderId</dt>
	 *   <dd>String external order identifier</dd>
	 *   <dt>storeName</dt>
	 *   <dd>String external store identifier</dd>
	 *   <dt>AccessProfile</dt>
	 *   <dd>String array of access profile</dd>
	 *   <dt>dataLanguageIds</dt>
	 *   <dd>String array of data language identifier</dd>
	 *  </dl>
	 *
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findOrderByExternalIdAndStoreName(Map amNVPs) {
		final String METHODNAME = "findOrderByExternalIdAndStoreName";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}

		StringBuffer sbXPath = new StringBuffer();
		sbXPath.append("/").append("Order");

		String extOrderId = escapeXPathLiteral((String)amNVPs.get("externalOrderId"));
		if(extOrderId != null && extOrderId.length() > 0) {
			// The "]" here closes only OrderIdentifier. The outer /Order predicate stays open for
			// the store clause and is closed after it.
			sbXPath.append("[OrderIdentifier[").append("(").append("ExternalOrderID=").append("'").append(extOrderId).append("'").append(")").append("]");
		}
		else{
			sbXPath.append("[OrderIdentifier[").append("(ExternalOrderID='')]");
		}

		String storeName = escapeXPathLiteral((String)amNVPs.get("storeName"));
		if(storeName != null && storeName.length() > 0) {
			sbXPath.append(" and StoreIdentifier[");
			sbXPath.append("ExternalIdentifier[");
			sbXPath.append("NameIdentifier=");		
			sbXPath.append("'").append(storeName).append("'");
			sbXPath.append("]").append("]");
		}
		else{
			sbXPath.append(" and StoreIdentifier[");
			sbXPath.append("ExternalIdentifier[");
			sbXPath.append("NameIdentifier='']]");
		}
		// Closes the outer /Order predicate, giving /Order[OrderIdentifier[(ExternalOrderID='x')]
		// and StoreIdentifier[ExternalIdentifier[NameIdentifier='s']]].
		sbXPath.append("]");

		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
		String strDataLanguageIds = extractFirstElement(amNVPs, "dataLanguageIds");

		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

		if (strAccessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(strAccessProfile);
		}

		if (strDataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
		}

		ExpressionType expressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, expressions);
		}
		return expressions;
	}

	/**
	 * Order Service utility for constructing XPath expressions.
	 *
	 * <p>This method provides a helper to construct an xpath expression to find a
	 * particular quotes based on external id and store name.</p>
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *  <dl>
	 *   <dt>externalQuoteId</dt>
	 *   <dd>String external quote identifier</dd>
	 *   <dt>storeName</dt>
	 *   <dd>String external store identifier</dd>
	 *   <dt>AccessProfile</dt>
	 *   <dd>String array of access profile</dd>
	 *   <dt>dataLanguageIds</dt>
	 *   <dd>String array of data language identifier</dd>
	 *  </dl>
	 *
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findQuoteByExternalIdAndStoreName(Map amNVPs) {
		final String METHODNAME = "findQuoteByExternalIdAndStoreName";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}

		StringBuffer sbXPath = new StringBuffer();
		sbXPath.append("/").append("Quote");

		String extQuoteId = escapeXPathLiteral((String)amNVPs.get("externalQuoteId"));
		if(extQuoteId != null && extQuoteId.length() > 0) {
			sbXPath.append("[QuoteIdentifier[");
			sbXPath.append("(");
			sbXPath.append("ExternalQuoteID=");
			sbXPath.append("'").append(extQuoteId).append("'");
			sbXPath.append(")").append("]");
		}
		else{
			sbXPath.append("[QuoteIdentifier[");
            sbXPath.append("(ExternalQuoteID='')]");
		}

		String storeName = (String)amNVPs.get("storeName");
		if(storeName != null && storeName.length() > 0) {
			// For quotes the store lives under OrderTemplate, so this clause nests one level
			// deeper than the order form and needs three closing brackets.
			sbXPath.append(" and OrderTemplate[");
			sbXPath.append("StoreIdentifier[");
			sbXPath.append("ExternalIdentifier[");
			sbXPath.append("NameIdentifier=");		
			sbXPath.append("'").append(escapeXPathLiteral(storeName)).append("'");
			sbXPath.append("]").append("]").append("]");
		}
		else{
			sbXPath.append(" and OrderTemplate[");
			sbXPath.append("StoreIdentifier[");
			sbXPath.append("ExternalIdentifier[");
			sbXPath.append("NameIdentifier='']]");
			sbXPath.append("]");
		}
		// Closes the outer /Quote predicate opened with "[QuoteIdentifier".
		sbXPath.append("]");

		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
		String strDataLanguageIds = extractFirstElement(amNVPs, "dataLanguageIds");

		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

		if (strAccessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(strAccessProfile);
		}

		if (strDataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
		}

		ExpressionType expressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, expressions);
		}
		return expressions;
	}

	/**
	 * Order Service utility for constructing XPath expressions.
	 *
	 * <p>This method provides a helper to construct an xpath expression to find a
	 * particular order item based on a name-value map.</p>
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *  <dl>
	 *   <dt>storeId</dt>
	 *   <dd>String store identifier</dd>
	 *   <dt>startCreateDate</dt>
	 *   <dd>String start created date of the order item</dd>
	 *   <dt>endCreateDate</dt>
	 *   <dd>String end created date of the order item</dd>
	 *   <dt>memberId<dt>
	 *   <dd>String array of user member identifier</dd>
	 *   <dt>orderItemStatus</dt>
	 *   <dd>String array of order item status</dd>
	 *   <dt>_ord.displayCurrency</dt>
	 *   <dd>String display currency</dd>
	 *   <dt>AccessProfile<dt>
	 *   <dd>String array of access profile</dd>
	 *   <dt>dataLanguageIds</dt>
	 *   <dd>String array of data language identifier</dd>
	 *  </dl>
	 *
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findOrderItemByStoreMemberAndCreateDate(Map amNVPs) {
		// The trace name differs from the method name, so traces for this method appear as
		// findOrderByStoreMemberAndCreateDate.
		final String METHODNAME = "findOrderByStoreMemberAndCreateDate";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}

		StringBuffer sbXPath = new StringBuffer();
		sbXPath.append("/Order");

		String storeId = (String)amNVPs.get("storeId");
		if(storeId != null && storeId.length() > 0) {
			sbXPath.append("[StoreIdentifier[");
			sbXPath.append("UniqueID='").append(escapeXPathLiteral(storeId)).append("']");
		}
		else{
			sbXPath.append("[StoreIdentifier[UniqueID='']");
		}

		String[] memberIds = (String[])amNVPs.get("memberId");
		if(memberIds != null && memberIds.length > 0) {
			sbXPath.append(" and BuyerIdentifier[");
			sbXPath.append("(");
			sbXPath.append("UniqueID='").append(escapeXPathLiteral(memberIds[0])).append("'");
			for(int idx = 1; idx < memberIds.length; idx++){
				sbXPath.append(" or ");
				sbXPath.append("UniqueID='").append(escapeXPathLiteral(memberIds[idx])).append("'");
			}
			sbXPath.append(")").append("]");
		}
		else{
			sbXPath.append(" and BuyerIdentifier[(UniqueID='')]");
		}

		String[] statuses = (String[])amNVPs.get("orderItemStatus");
		if(statuses != null && statuses.length > 0) {
			// The status is matched on any OrderItem under the order, through the child path
			// OrderItem/OrderItemStatus.
			sbXPath.append(" and OrderItem/OrderItemStatus[");
			sbXPath.append("(");
			sbXPath.append("Status='").append(escapeXPathLiteral(statuses[0])).append("'");
			for(int idx = 1; idx < statuses.length; idx ++){
				sbXPath.append(" or ");
				sbXPath.append("Status='").append(escapeXPathLiteral(statuses[idx])).append("'");
			}
			sbXPath.append(")").append("]");
		}
		else{
			sbXPath.append(" and OrderItem/OrderItemStatus[(Status='')]");
		}

		String startCreateDate = (String)amNVPs.get("startCreateDate");
		if(startCreateDate != null && startCreateDate.length() > 0) {
			// Each date bound is its own OrderItem predicate. So the start and end bounds, and the
			// status test, may each be met by different items of the same order.
			sbXPath.append(" and OrderItem[CreateDate>=").append("'").append(escapeXPathLiteral(startCreateDate)).append("'").append("]");
		}
		else{
			sbXPath.append(" and OrderItem[CreateDate>='']");
		}

		String endCreateDate = (String)amNVPs.get("endCreateDate");
		if(endCreateDate != null && endCreateDate.length() > 0) {
			sbXPath.append(" and OrderItem[CreateDate<").append("'").append(escapeXPathLiteral(endCreateDate)).append("'").append("]");
		}
		else{
			sbXPath.append(" and OrderItem[CreateDate<'']");
		}
		// Closes the outer /Order predicate opened with "[StoreIdentifier".
		sbXPath.append("]");

		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
		String strDataLanguageIds = extractFirstElement(amNVPs, "dataLanguageIds");

		RelationalExpression extPara = null;
		String displayCurrency = (String)amNVPs.get("_ord.displayCurrency");
		if(displayCurrency != null && displayCurrency.length() > 0) {
			extPara = new RelationalExpression("_ord.displayCurrency", displayCurrency, "=");
		}
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

        if (strAccessProfile != null) {
            selectionCriteriaHelper.addAccessProfile(strAccessProfile);
        }

        if (strDataLanguageIds != null) {
            selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
        }
		if (extPara != null) {
			selectionCriteriaHelper.addNameValuePair(extPara);
		}
		ExpressionType findByOrderStatusExpressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, findByOrderStatusExpressions);
		}
		return findByOrderStatusExpressions;

	}

	/**
	 * Order Service utility for constructing XPath expressions.
	 *
	 * <p>This method provides a helper to construct an xpath expression to find orders
	 * based on order status.</p>
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *  <dl>
	 *   <dt>orderStatus</dt>
	 *   <dd>String array of order status</dd>
	 *   <dt>AccessProfile</dt>
	 *   <dd>String array of access profile</dd>
	 *   <dt>dataLanguageIds</dt>
	 *   <dd>String array of data language identifier</dd>
	 *  </dl>
	 * 
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findByOrderStatus(Map amNVPs){

		final String METHODNAME = "findByOrderStatus";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}
		
		StringBuffer sbXPath = new StringBuffer();
		sbXPath.append("/Order");

		String[] statuses = (String[])amNVPs.get("orderStatus");
		if(statuses != null && statuses.length > 0) {
			sbXPath.append("[OrderStatus[");
			sbXPath.append("(");
			sbXPath.append("Status='").append(escapeXPathLiteral(statuses[0])).append("'");
			for(int idx = 1; idx < statuses.length; idx ++){
				sbXPath.append(" or ");
				sbXPath.append("Status='").append(escapeXPathLiteral(statuses[idx])).append("'");
			}
			// The first "]" closes OrderStatus and the second closes the /Order predicate, since
			// status is the only criterion here.
			sbXPath.append(")").append("]]");
		}
		else{
			sbXPath.append("[OrderStatus[(Status='')]]");
		}

		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
	    String strDataLanguageIds = extractFirstElement(amNVPs, "dataLanguageIds");

		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

		if (strAccessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(strAccessProfile);
		}
		if (strDataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
		}
		ExpressionType findByOrderStatusExpressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, findByOrderStatusExpressions);
		}
		return findByOrderStatusExpressions;
	}  //-- end of findByOrderStatus
	
	/**
	 * Order Service utility for constructing XPath expressions.
	 *
	 * <p>This method provides a helper to construct an xpath expression to find quotes
	 * based on quote status.</p>
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *  <dl>
	 *   <dt>orderStatus</dt>
	 *   <dd>String array of quote status</dd>
	 *   <dt>AccessProfile</dt>
	 *   <dd>String array of access profile</dd>
	 *   <dt>dataLanguageIds</dt>
	 *   <dd>String array of data language identifier</dd>
	 *  </dl>
	 * 
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findQuotesByStatus(Map amNVPs){

		final String METHODNAME = "findQuotesByStatus";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}
		
		StringBuffer sbXPath = new StringBuffer();
        sbXPath.append("/").append("Quote");
        // The OrderTemplate predicate opened here is closed together with the outer Quote
        // predicate at the end.
        sbXPath.append("[").append("OrderTemplate");

		String[] statuses = (String[])amNVPs.get("orderStatus");
		if(statuses != null && statuses.length > 0) {
			sbXPath.append("[OrderStatus[");
			sbXPath.append("(");
			sbXPath.append("Status='").append(escapeXPathLiteral(statuses[0])).append("'");
			for(int idx = 1; idx < statuses.length; idx ++){
				sbXPath.append(" or ");
				sbXPath.append("Status='").append(escapeXPathLiteral(statuses[idx])).append("'");
			}
			sbXPath.append(")").append("]");
		}
		else{
			sbXPath.append("[OrderStatus[(Status='')]");
		}
        // Closes OrderTemplate and then the Quote predicate, giving
        // /Quote[OrderTemplate[OrderStatus[(Status='a')]]].
        sbXPath.append("]").append("]");

		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
	    String strDataLanguageIds = extractFirstElement(amNVPs, "dataLanguageIds");

		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

		if (strAccessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(strAccessProfile);
		}
		if (strDataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
		}
		ExpressionType findQuotesByStatusExpressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, findQuotesByStatusExpressions);
		}
		return findQuotesByStatusExpressions;
	}  //-- end of findQuotesByStatus
	
	/**
	 * Order Service utility for constructing XPath expressions.
	 *
	 * <p>This method provides a helper to construct an xpath expression to find an
	 * order with the provided order Id.</p>
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *  <dl>
	 *   <dt>orderId</dt>
	 *   <dd>String array of order identifiers, can be specified as order id</dd>
	 *   <dt>pagingOn</dt>
	 *   <dd>String paging details </dd>
	 *   <dt>AccessProfile</dt>
	 *   <dd>String array of access profile</dd>
	 *   <dt>dataLanguageIds</dt>
	 *   <dd>String array of data language </dd>
	 *  </dl>
	 * 
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findByOrderId(Map amNVPs){

		final String METHODNAME = "findByOrderId";	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}
		
		// Starts with room for 50 characters, which cuts regrowth while appending. It does not
		// limit the length.
		StringBuffer sbXPath = new StringBuffer(BUFFER_SIZE); // default buffer is 16
		sbXPath.append("/Order");
		
		String[] iDs = (String[])amNVPs.get(_STR_ORD_ID);
		// Unlike most builders, there is no else branch here. With no orderId the result is plain
		// /Order, with no identifier predicate.
		if(iDs != null && iDs.length > 0) {
			sbXPath.append("[OrderIdentifier[")
			.append("(")
			.append("UniqueID=")
			.append("'")
			.append(escapeXPathLiteral(iDs[0]))
			.append("'");

			for(int idx = 1; idx < iDs.length; idx ++){
				sbXPath.append(" or ")
				.append("UniqueID=")
				.append("'").append(escapeXPathLiteral(iDs[idx])).append("'");
			}
			sbXPath.append(")").append("]]");
		}
		
		// pagingOn is appended as a further path step without escaping. For example, pagingOn
		// "OrderItem" yields /Order[...]/OrderItem.
		String pagingOn = (String)amNVPs.get("pagingOn");
		if(pagingOn != null){
			sbXPath.append('/').append(pagingOn);
		}

		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
		String strDataLanguageIds = extractFirstElement(amNVPs, "dataLanguageIds");

		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

		if (strAccessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(strAccessProfile);
		}

		if (strDataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
		}
		ExpressionType findByOrderIdExpressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, findByOrderIdExpressions);
		}
		return findByOrderIdExpressions;
	} //-- end of findByOrderId

	/**
	 * Order Service utility for constructing XPath expressions for the current shopping cart.
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *   <dl><dt>pagingOn</dt>
	 *       <dd>A string value that categorizes the search criteria.</dd>
	 *       <dt>AccessProfile</dt>
	 *       <dd>String array of access profile.</dd>
	 *       <dt>dataLanguageIds</dt>
	 *       <dd>The list of languages for the entities to be returned.</dd>
	 *  </dl>
	 * 
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findCurrentShoppingCart(Map amNVPs) {
		final String METHODNAME = "findCurrentShoppingCart(Map amNVPs)";	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}
		// Delegates with no sort order. Both overloads log entry and exit, so a trace shows this
		// method nested around the two-argument one.
		ExpressionType findByOrderIdExpressions = findCurrentShoppingCart(amNVPs, null);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, findByOrderIdExpressions);
		}
		return findByOrderIdExpressions;
	}
	
	/**
	 * Order Service utility for constructing XPath expressions for the current shopping cart,
	 * optionally passing how the order items are sorted.
	 * 
	 * @param amNVPs name-value map containing the parameters. The following are
	 * the expected keys with their possible values:
	 *   <dl><dt>pagingOn</dt>
	 *       <dd>A string value that categorizes the search criteria.</dd>
	 *       <dt>AccessProfile</dt>
	 *       <dd>String array of access profile.</dd>
	 *       <dt>dataLanguageIds</dt>
	 *       <dd>The list of languages for the entities to be returned.</dd>
	 *  </dl>
	 * @param sortOrderItemBy the order item sort criteria, or null for none
	 * 				
	 * @return the xpath expression as an ExpressionType object.
	 */	
	public ExpressionType findCurrentShoppingCart(Map amNVPs, String sortOrderItemBy) {
		final String METHODNAME = "findCurrentShoppingCart(Map amNVPs,String sortOrderItemBy)";		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}
		
		StringBuffer sbXPath = new StringBuffer(BUFFER_SIZE); // default buffer is 16
		sbXPath.append('/').append("Order");

		String pagingOn = (String) amNVPs.get("pagingOn");
		if (pagingOn != null) {
			sbXPath.append('/').append(pagingOn);
		}
		
		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
		String strDataLanguageIds = extractFirstElement(amNVPs, "dataLanguageIds");

		RelationalExpression extPara = null;
		// The current cart is chosen by this name-value pair, not by XPath. Since extPara is
		// always non-null here, the pair is always added.
		extPara = new RelationalExpression("ibmord.isCurrentShoppingCart", "true", "=");
		
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(
				sbXPath.toString());

		if (strAccessProfile != null) {
			selectionCriteriaHelper.addAccessProfile(strAccessProfile);
		}

		if (strDataLanguageIds != null) {
			selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
		}

		if (extPara != null) {
			selectionCriteriaHelper.addNameValuePair(extPara);
		}
		
		// add sortOrderItemBy parameter if not null
		if (sortOrderItemBy != null) {
			extPara = new RelationalExpression("_ord.sortOrderItemBy",
					sortOrderItemBy, "=");
			selectionCriteriaHelper.addNameValuePair(extPara);
		}
	
		ExpressionType findByOrderIdExpressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, findByOrderIdExpressions);
		}
		return findByOrderIdExpressions;
	}
	
	/**
	 * Returns the first entry of the String[] stored under name, or null when the key is absent or
	 * the array is empty. Any later entries are ignored, so only one access profile or language
	 * list is ever passed on. A value under name that is not a String[] causes a
	 * ClassCastException.
	 */
	private String extractFirstElement(Map amNVPs, String name) {
		String firstElement = null;
		String[] array = (String[])amNVPs.get(name);
		if (array != null && array.length > 0) {
			firstElement = array[0];
		}
		return firstElement;
	}

	/**
	 * Doubles each single quote so a value can sit inside a '...' XPath literal without ending it
	 * early; for example O'Brien becomes O''Brien. A null value is returned as null, so callers
	 * that go on to append the result get the text "null".
	 */
	private String escapeXPathLiteral(String value) {
		if (value == null) {
			return null;
		}
		// Only the single quote is rewritten. Every literal this class builds is wrapped in single
		// quotes, so no other character can end the literal.
		return value.replace("'", "''");
	}

	/**
	 * <p>
	 * This method provides a helper to construct an xpath expression to find scheduled orders
	 * based on store, buyer and order schedule start date.
	 * </p>
	 * 
	 * @param amNVPs
	 *            name-value map containing the parameters.
	 * 
	 * @return the xpath expression as an ExpressionType object.
	 */
	public ExpressionType findScheduledOrder(Map amNVPs) {
		
		final String METHODNAME = "findScheduledOrder(Map)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
		}

		StringBuffer sbXPath = new StringBuffer();
		sbXPath.append("/Order");

		// For findScheduledOrder, as in every builder, a missing or empty criterion still adds a
		// clause with an empty literal instead of dropping it. The predicate shape stays fixed
		// whatever input is given.
		String storeId = (String)amNVPs.get("storeId");
		if(storeId != null && storeId.length() > 0) {
			sbXPath.append("[StoreIdentifier[");
			sbXPath.append("UniqueID='").append(escapeXPathLiteral(storeId)).append("']");
		}
		else{
			sbXPath.append("[StoreIdentifier[UniqueID='']");
		}

		// Here memberId is read as a single String, not the String[] the other builders expect.
		// Passing an array under this key causes a ClassCastException.
		String memberId = escapeXPathLiteral((String)amNVPs.get("memberId"));
		if(memberId != null && memberId.length() > 0) {
			sbXPath.append(" and BuyerIdentifier[");
			sbXPath.append("(");
			sbXPath.append("UniqueID='").append(memberId).append("'");
			sbXPath.append(")").append("]");
		}
		else{
			sbXPath.append(" and BuyerIdentifier[(UniqueID='')]");
		}

		// The key is StartTime with a capital S. The comparison is a strict greater-than, so an
		// order whose schedule starts exactly at this time does not match.
		String startTime = escapeXPathLiteral((String)amNVPs.get("StartTime"));
		if(startTime != null && startTime.length() > 0) {
			sbXPath.append(" and OrderScheduleInfo[StartTime>");
			sbXPath.append("'").append(startTime).append("'");
			sbXPath.append("]");
		}
		else {
			sbXPath.append(" and OrderScheduleInfo[StartTime>'']");
		}
		// Closes the predicate opened by [StoreIdentifier. The store, buyer and schedule
		// conditions are all joined with "and" inside that one predicate.
		sbXPath.append("]");

		String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);

		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

		if (strAccessProfile != null) {
            selectionCriteriaHelper.addAccessProfile(strAccessProfile);
        }

		ExpressionType findScheduleOrderExpressions = selectionCriteriaHelper.getSelectionCriteriaExpression();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, findScheduleOrderExpressions);
		}

		return findScheduleOrderExpressions;
	} //-- end of findScheduledOrder(Map)
    
    /**
     * Order Service utility for constructing XPath expressions.
     *
     * <p>This method provides a helper to construct an xpath expression to find an
     * order with the provided external order Id.</p>
     * 
     * @param amNVPs name-value map containing the parameters. The following are
     * the expected keys with their possible values:
     *  <dl>
     *   <dt>orderId</dt>
     *   <dd>String array of external order identifiers, can be specified as order id</dd>
     *   <dt>AccessProfile</dt>
     *   <dd>String array of access profile</dd>
     *   <dt>dataLanguageIds</dt>
     *   <dd>String array of data language </dd>
     *  </dl>
     * 
     * @return the xpath expression as an ExpressionType object.
     */
    public ExpressionType findByExternalOrderId(Map amNVPs){
        
        final String METHODNAME = "findByExternalOrderId"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
        }
        
        StringBuffer sbXPath = new StringBuffer(BUFFER_SIZE); // default buffer is 16
        sbXPath.append("/Order");
        
        String[] iDs = (String[])amNVPs.get(_STR_ORD_ID);
        if(iDs != null && iDs.length > 0) {
            sbXPath.append("[OrderIdentifier[")
            .append("(")
            .append("ExternalOrderID=")
            .append("'")
            .append(escapeXPathLiteral(iDs[0]))
            .append("'");

            for(int idx = 1; idx < iDs.length; idx ++){
                sbXPath.append(" or ")
                .append("ExternalOrderID=")
                .append("'").append(escapeXPathLiteral(iDs[idx])).append("'");
            }
            sbXPath.append(")").append("]]");
        }
        else{
            // With no ids the predicate still appears, matching ExternalOrderID=''. This keeps the
            // query from widening to every order.
            sbXPath.append("[OrderIdentifier[").append("(ExternalOrderID=")
            .append("'").append("'").append(")").append("]]");
        }
        
        // Does the same as extractFirstElement: the first array entry, or null when the key is
        // absent or the array is empty.
        String strAccessProfile = null;
        String[] accessProfiles = (String[])amNVPs.get(_STR_ACCESS_PROFILE);
        if(accessProfiles != null && accessProfiles.length > 0) {
            strAccessProfile = accessProfiles[0];
        }

        String strDataLanguageIds = null;
        String[] dataLanguages = (String[])amNVPs.get("dataLanguageIds");
        if(dataLanguages != null && dataLanguages.length > 0) {
            strDataLanguageIds = dataLanguages[0];
        }

        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

        if (strAccessProfile != null) {
            selectionCriteriaHelper.addAccessProfile(strAccessProfile);
        }

        if (strDataLanguageIds != null) {
            selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
        }
        
        ExpressionType findByExternalOrderIdExpressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, findByExternalOrderIdExpressions);
        }
        return findByExternalOrderIdExpressions;
    } //-- end of findByExternalOrderId

    /**
     * Order Service utility for constructing XPath expressions.
     *
     * <p>This method provides a helper to construct an xpath expression to find a
     * quote with the provided external quote Id.</p>
     * 
     * @param amNVPs name-value map containing the parameters. The following are
     * the expected keys with their possible values:
     *  <dl>
     *   <dt>quoteId</dt>
     *   <dd>String array of external quote identifiers, can be specified as quote id</dd>
     *   <dt>AccessProfile</dt>
     *   <dd>String array of access profile</dd>
     *   <dt>dataLanguageIds</dt>
     *   <dd>String array of data language </dd>
     *  </dl>
     * 
     * @return the xpath expression as an ExpressionType object.
     */
    public ExpressionType findByExternalQuoteId(Map amNVPs){
        
        final String METHODNAME = "findByExternalQuoteId"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
        }
        
        StringBuffer sbXPath = new StringBuffer(BUFFER_SIZE); // default buffer is 16
        sbXPath.append("/").append("Quote");
        
        // Ids are read under the key quoteId, while findQuoteByExternalIdAndStoreName reads a
        // single String under externalQuoteId.
        String[] iDs = (String[])amNVPs.get("quoteId");
        if(iDs != null && iDs.length > 0) {
            sbXPath.append("[QuoteIdentifier[")
            .append("(")
            .append("ExternalQuoteID=")
            .append("'")
            .append(escapeXPathLiteral(iDs[0]))
            .append("'");

            for(int idx = 1; idx < iDs.length; idx ++){
                sbXPath.append(" or ")
                .append("ExternalQuoteID=")
                .append("'").append(escapeXPathLiteral(iDs[idx])).append("'");
            }
            sbXPath.append(")").append("]]");
        }
        else{
            // With no ids the predicate matches ExternalQuoteID='' rather than being left out.
            sbXPath.append("[QuoteIdentifier[").append("(ExternalQuoteID=")
            .append("'").append("'").append(")").append("]]");
        }
        
        String strAccessProfile = null;
        String[] accessProfiles = (String[])amNVPs.get(_STR_ACCESS_PROFILE);
        if(accessProfiles != null && accessProfiles.length > 0) {
            strAccessProfile = accessProfiles[0];
        }

        String strDataLanguageIds = null;
        String[] dataLanguages = (String[])amNVPs.get("dataLanguageIds");
        if(dataLanguages != null && dataLanguages.length > 0) {
            strDataLanguageIds = dataLanguages[0];
        }

        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

        if (strAccessProfile != null) {
            selectionCriteriaHelper.addAccessProfile(strAccessProfile);
        }

        if (strDataLanguageIds != null) {
            selectionCriteriaHelper.setDataLanguageIds(strDataLanguageIds);
        }
        
        ExpressionType findByQuoteIdExpressions = selectionCriteriaHelper.getSelectionCriteriaExpression();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, findByQuoteIdExpressions);
        }
        return findByQuoteIdExpressions;
    } //-- end of findByExternalQuoteId
    
    /**
     * Order Service utility for constructing XPath expressions.
     *
     * <p>This method provides a helper to construct an xpath expression to find an order
     *    based on a particular order item id.</p>
     * 
     * @param amNVPs name-value map containing the parameters. The following are
     * the expected keys with their possible values:
     *  <dl>
     *   <dt>orderItemId</dt>
     *   <dd>String array of order item identifiers</dd>
     *   <dt>AccessProfile</dt>
     *   <dd>String array of access profile</dd>
     *   <dt>accessProfile</dt>
     *   <dd>String array of access profile, used when AccessProfile is absent</dd>
     *  </dl>
     * 
     * @return the xpath expression as an ExpressionType object.
     */
    public ExpressionType findConfigurationByOrderItemId(Map amNVPs){
        
        final String METHODNAME = "findConfigurationByOrderItemId"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, amNVPs);
        }
        
        StringBuffer sbXPath = new StringBuffer(BUFFER_SIZE); // default buffer is 16
        // The OrderItem predicate opened here is closed by the final "]" appended below. That
        // makes the result /Order[OrderItem[OrderItemIdentifier[(UniqueID='x')]]].
        sbXPath.append("/").append("Order").append("[OrderItem");
        
        String orderItemId = extractFirstElement(amNVPs, "orderItemId");
        // There is no null or empty check here, unlike the other builders. A missing orderItemId
        // yields the text UniqueID='null' rather than an empty literal.
        sbXPath.append("[OrderItemIdentifier[(UniqueID=").append("'")
               .append(escapeXPathLiteral(orderItemId)).append("'").append(")").append("]]")
               .append("]");

        String strAccessProfile = extractFirstElement(amNVPs, _STR_ACCESS_PROFILE);
        // Falls back to the lower-case key only when the capitalised AccessProfile key gives no
        // value, so AccessProfile wins when both are present.
        if (strAccessProfile == null) {
            strAccessProfile = extractFirstElement(amNVPs, ACCESS_PROFILE);
        }

        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());

        if (strAccessProfile != null) {
            selectionCriteriaHelper.addAccessProfile(strAccessProfile);
        }
                
        ExpressionType findConfigurationByOrderItemId = selectionCriteriaHelper.getSelectionCriteriaExpression();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, findConfigurationByOrderItemId);
        }
        return findConfigurationByOrderItemId;
    } //-- end of findConfigurationByOrderItemId

}
