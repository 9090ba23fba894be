/*
 * buildBod assembles the reply: the application area, then the data area chosen by the incoming
 * verb type, then a result area for every verb type except 1. For verb type 1, buildSHOW runs a
 * parameterized SQL search over ORDERS and populates an OrderDataBean for each row of the
 * requested page. It renders each one with TelesalesOrderUtil and renames the rendered element to
 * Quote. buildDataArea stores the verb in verbName, which buildBod and buildSuccessElement read
 * later, so it must run before them.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds quote reply BODs: the application area, then for a Get the ShowQuote data area with the
 * quotes found, each a Quote element written as a sales order is (TelesalesOrderUtil). A quote is
 * an order of the status Q of the store of the request's CommerceArea (of any store when it is 0,
 * as the client sends it before a store is open); the SelectExpressions
 * OrderNumber (or SalesContainerId) and MemberId narrow the search, the ReturnCriteria's
 * startIndex and maxThreshold give the page. For a Create, the ConfirmQuote of the quote that the
 * command made, or of its failure.
 */
public class Quote extends XmlBodBuilder
{
	private final static String CLASS_NAME = "com.ibm.commerce.telesales.messaging.bodreply.Quote";

	public final static String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	int verbName = 0;

	protected Quote()
	{
	}

	protected Quote(Document reqBod, TypedProperty reqProp, TypedProperty rspProp, CommandContext cmdCtxt)
	{
		assign(reqBod, reqProp, rspProp, cmdCtxt);
	}

	protected void buildDataArea()
	{
		ECTrace.entry(24L, CLASS_NAME, "buildDataArea()");
		verbName = TelesalesDomUtil.incomingVerbType;
		switch (TelesalesDomUtil.incomingVerbType)
		{
			case 1 :
				buildSHOW();
				break;
			default :
				super.buildConfirmDataArea();
				break;
		}
		ECTrace.exit(24L, CLASS_NAME, "buildDataArea()");
	}

	protected void buildSHOW()
	{
		CommandContext cmdCtx = getCmdCtxt();
		// Without a command context nothing is added, not even the DataArea, and the response
		// document is left as it was.
		if (cmdCtx == null) {
			return;
		}
		Document xmlDoc = super.getXMLDoc();
		Element dataArea = xmlDoc.createElement("DataArea");
		super.getRoot().appendChild(dataArea);
		Element show = xmlDoc.createElement("oa:Show");
		show.setAttribute("confirm", "Always");
		dataArea.appendChild(show);

		// Only status Q orders are searched. Each filter below appends a placeholder and its value
		// to params in the same order, which keeps the SQL and its arguments aligned.
		StringBuffer sql = new StringBuffer("SELECT ORDERS.ORDERS_ID, ORDERS.STOREENT_ID FROM ORDERS WHERE ORDERS.STATUS = 'Q'");
		List params = new ArrayList();
		String store = TelesalesNounUtil.determineStoreID().trim();
		// Both an empty value and 0 leave the store filter out; any other value must parse as an
		// Integer.
		if (store.length() > 0 && !"0".equals(store)) {
			sql.append(" AND ORDERS.STOREENT_ID = ?");
			params.add(Integer.valueOf(store));
		}
		String number = TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "OrderNumber");
		// An empty or blank OrderNumber falls back to SalesContainerId, and when both are blank no
		// order filter is added.
		if (number.trim().length() == 0) {
			number = TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "SalesContainerId");
		}
		if (number.trim().length() > 0) {
			sql.append(" AND ORDERS.ORDERS_ID = ?");
			params.add(Long.valueOf(number.trim()));
		}
		String member = TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "MemberId");
		// MemberId adds its filter on its own, so it can combine with the store and order filters.
		if (member.trim().length() > 0) {
			sql.append(" AND ORDERS.MEMBER_ID = ?");
			params.add(Long.valueOf(member.trim()));
		}
		sql.append(" ORDER BY ORDERS.ORDERS_ID");

		try {
			// Each row comes back as a Vector in SELECT order: index 0 holds the order id and
			// index 1 its store id.
			Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), params.toArray());
			Element criteria = (Element) TelesalesDomUtil.findNode(getReqBod(), "ReturnCriteria");
			int start = toInt(criteria == null ? null : criteria.getAttribute("startIndex"), 0);
			// A missing, blank or non-numeric attribute falls back to the default: start 0 and a
			// page as large as the result.
			int max = toInt(criteria == null ? null : criteria.getAttribute("maxThreshold"), rows.size());
			TelesalesOrderUtil helper = new TelesalesOrderUtil(cmdCtx);
			// Rows run from start up to start + max, so with 10 rows, startIndex 2 and
			// maxThreshold 3, rows 2, 3 and 4 are written. Setting each row's store changes the
			// shared command context, which keeps the store of the last quote written after the
			// loop.
			for (int i = Math.max(start, 0); i < rows.size() && i < start + max; i++) {
				// the quote is read for its own store
				cmdCtx.setStoreId(Integer.valueOf(((Vector) rows.elementAt(i)).elementAt(1).toString()));
				OrderDataBean order = new OrderDataBean();
				order.setSecurityCheck(false);
				order.setOrderId(((Vector) rows.elementAt(i)).elementAt(0).toString());
				order.setCommandContext(cmdCtx);
				order.populate();
				helper.buildSalesOrderSubDocumentWithCtx(xmlDoc, dataArea, order, cmdCtx);
				// the order's element, written as a sales order, becomes the Quote
				Element salesOrder = (Element) dataArea.getLastChild();
				Element quote = xmlDoc.createElement("Quote");
				// appendChild moves each child out of the sales order element, so the loop ends
				// once that element is empty. replaceChild then puts the Quote in its place as the
				// data area's last child.
				while (salesOrder.getFirstChild() != null) {
					Node child = salesOrder.getFirstChild();
					quote.appendChild(child);
				}
				dataArea.replaceChild(quote, salesOrder);
			}
		} catch (Exception e) {
			// Any failure ends the loop and is only traced. Quotes already written stay in the
			// reply, and the response is still set below.
			ECTrace.trace(24L, CLASS_NAME, "buildSHOW()", e.toString());
		}
		super.setResponseBod(xmlDoc);
	}

	private static int toInt(String value, int otherwise)
	{
		try {
			// For example, " 5 " gives 5, while null, blank or "x" give the default.
			return value == null || value.trim().length() == 0 ? otherwise : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	protected Document buildBod()
	{
		ECTrace.entry(24L, CLASS_NAME, "buildBod()");
		super.buildAppArea();
		buildDataArea();
		// Verb type 1 replies carry no result area; all other verbs add a success or a failure
		// element.
		if (verbName != 1)
			buildResultArea();
		ECTrace.exit(24L, CLASS_NAME, "buildBod()");
		return super.getResponseBod();
	}

	/** A failed command's error properties (excMsgParm) give the failure, else the quote made. */
	protected void buildResultArea()
	{
		// The request properties are read as a Hashtable, so only the presence of excMsgParm
		// counts, not its value.
		if (((java.util.Hashtable) getReqProp()).containsKey("excMsgParm"))
			buildFailureElement();
		else
			buildSuccessElement();
	}

	/**
	 * The quote that the command made (the request property OutOrderId), or a Sync's quote: its id in the
	 * NounOutcome's DocumentIds and the quote, written as a sales order is, as its Quote.
	 */
	protected void buildSuccessElement()
	{
		Document xmlDoc = getXMLDoc();
		TelesalesDomUtil.findNode(xmlDoc, "BODHeader").appendChild(xmlDoc.createElement("BODSuccess"));
		// The NounOutcome holds the quote's id. For verb type 2 that id is the request's
		// DocumentId; for any other verb it is OutOrderId, or empty when that property is missing.
		Element outcome = xmlDoc.createElement("NounOutcome");
		TelesalesDomUtil.findNode(xmlDoc, "BOD").appendChild(outcome);
		// a Sync's quote is the one of the request's DocumentId
		String quoteId = verbName == 2 ? TelesalesNounUtil.getElementValueByName("oa:DocumentId", "oa:Id") : getReqProp().getString("OutOrderId", "");
		Element documentIds = xmlDoc.createElement("oa:DocumentIds");
		outcome.appendChild(documentIds);
		Element documentId = xmlDoc.createElement("oa:DocumentId");
		documentIds.appendChild(documentId);
		TelesalesNounUtil.createWithChildText(xmlDoc, documentId, "oa:Id", quoteId);
		outcome.appendChild(xmlDoc.createElement("NounSuccess"));
		try {
			OrderDataBean order = new OrderDataBean();
			order.setSecurityCheck(false);
			order.setOrderId(quoteId);
			order.setCommandContext(getCmdCtxt());
			order.populate();
			new TelesalesOrderUtil(getCmdCtxt()).buildSalesOrderSubDocumentWithCtx(xmlDoc, outcome, order, getCmdCtxt());
			// The rendered order is taken as the outcome's last child, and its children are moved
			// into a new Quote element that replaces it, as in buildSHOW.
			Element salesOrder = (Element) outcome.getLastChild();
			Element quote = xmlDoc.createElement("Quote");
			while (salesOrder.getFirstChild() != null)
				quote.appendChild(salesOrder.getFirstChild());
			outcome.replaceChild(quote, salesOrder);
		} catch (Exception e) {
			ECTrace.trace(24L, CLASS_NAME, "buildSuccessElement()", e.toString());
		}
		setResponseBod(xmlDoc);
	}
}
