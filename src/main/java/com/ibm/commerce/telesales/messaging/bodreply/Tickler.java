/*
 * For a Get (verb type 1), buildBod adds the application area and a Show data area with one
 * Tickler element per row of a single tickler query; any other verb gets the base class's confirm
 * data area. The query starts from the SELECT constant and gains one IN filter per select name
 * that has values, with parameters added in placeholder order. Rows are paged in memory by the
 * ReturnCriteria attributes, not in SQL, and each kept row is written field by field through text.
 * No result area is built.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Builds tickler reply BODs: the application area, then for a Get the ShowTickler data area with
 * the ticklers of the request (TICKLER with its reason's description, the store, the customer of
 * the order it is about, the responsible and locking users' logon ids), one Tickler element each,
 * in the form the sales center's tickler requests read.
 * <p>
 * The selection comes from the SelectExpressions of the request's ReturnCriteria, each name
 * repeated for each value: StoreId, TicklerStatus (0 open, 1 closed), ResponsibleMember and
 * RelatedToType (the action object type); without one of them every value of that column is
 * taken; without a StoreId the store of the request's CommerceArea, unless it is 0. The
 * ReturnCriteria's startIndex and maxThreshold give the page. Dates and times are written in GMT.
 */
public class Tickler extends XmlBodBuilder
{
	private final static String CLASS_NAME = "com.ibm.commerce.telesales.messaging.bodreply.Tickler";

	public final static String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	/**
	 * Columns by index as buildSHOW reads them: 0 id, 1 status, 2 store, 3 action object type, 4
	 * action object, 5 reason id, 6 responsible member, 7 next tickle date, 8 creator, 9 create
	 * time, 10 locker, 11 lock time, 12 comment, 13 responsible role, 14 reason description, 15
	 * store name, 16 responsible logon id, 17 locking logon id, 18 order customer's logon id, 19
	 * count of orders matching the action object. The trailing "1 = 1" lets every filter begin
	 * with " AND ".
	 */
	private static final String SELECT = "SELECT TICKLER.TICKLER_ID, TICKLER.STATUS, TICKLER.STORE_ID, TICKLER.ACTIONOBJECTTYPE,"
			+ " TICKLER.ACTIONOBJECT, TICKLER.TKLRREASON_ID, TICKLER.RESPONSIBLEMEMBER, TICKLER.NEXTTICKLEDATE, TICKLER.CREATEDBY_ID,"
			+ " TICKLER.CREATETIME, TICKLER.LOCKEDBY_ID, TICKLER.LOCKTIME, TICKLER.TICKLERCOMMENT, TICKLER.RESPONSIBLEROLE,"
			+ " (SELECT TKLRREASONDSC.DESCRIPTION FROM TKLRREASONDSC WHERE TKLRREASONDSC.TKLRREASON_ID = TICKLER.TKLRREASON_ID"
			+ " AND TKLRREASONDSC.LANGUAGE_ID = TICKLER.LANGUAGE_ID),"
			+ " (SELECT STOREENTDS.DISPLAYNAME FROM STOREENTDS WHERE STOREENTDS.STOREENT_ID = TICKLER.STORE_ID"
			+ " AND STOREENTDS.LANGUAGE_ID = TICKLER.LANGUAGE_ID),"
			+ " (SELECT USERREG.LOGONID FROM USERREG WHERE USERREG.USERS_ID = TICKLER.RESPONSIBLEMEMBER),"
			+ " (SELECT USERREG.LOGONID FROM USERREG WHERE USERREG.USERS_ID = TICKLER.LOCKEDBY_ID),"
			+ " (SELECT USERREG.LOGONID FROM USERREG, ORDERS WHERE ORDERS.ORDERS_ID = TICKLER.ACTIONOBJECT"
			+ " AND USERREG.USERS_ID = ORDERS.MEMBER_ID),"
			+ " (SELECT COUNT(*) FROM ORDERS WHERE ORDERS.ORDERS_ID = TICKLER.ACTIONOBJECT)"
			+ " FROM TICKLER WHERE 1 = 1";

	/**
	 * Static and shared by all instances; each buildDataArea call overwrites it.
	 */
	static int verbName = 0;

	protected Tickler()
	{
	}

	protected Tickler(Document reqBod, TypedProperty reqProp, TypedProperty rspProp, CommandContext cmdCtxt)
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
		Document xmlDoc = super.getXMLDoc();
		Element dataArea = xmlDoc.createElement("DataArea");
		super.getRoot().appendChild(dataArea);
		Element show = xmlDoc.createElement("oa:Show");
		show.setAttribute("confirm", "Always");
		dataArea.appendChild(show);

		StringBuffer sql = new StringBuffer(SELECT);
		List params = new ArrayList();
		// The CommerceArea store is only a fallback, used when no StoreId expression has a value,
		// and skipped when it is null, blank or "0".
		List stores = selectValues("StoreId");
		if (stores.isEmpty()) {
			String store = TelesalesNounUtil.determineStoreID();
			if (store != null && store.trim().length() > 0 && !"0".equals(store.trim())) {
				stores.add(store.trim());
			}
		}
		// The first three filters convert values with Long.valueOf, so a non-numeric value throws
		// NumberFormatException out of buildSHOW before the query; RelatedToType values are bound
		// as strings.
		in(sql, params, "TICKLER.STORE_ID", stores, true);
		in(sql, params, "TICKLER.STATUS", selectValues("TicklerStatus"), true);
		in(sql, params, "TICKLER.RESPONSIBLEMEMBER", selectValues("ResponsibleMember"), true);
		in(sql, params, "TICKLER.ACTIONOBJECTTYPE", selectValues("RelatedToType"), false);
		sql.append(" ORDER BY TICKLER.NEXTTICKLEDATE, TICKLER.TICKLER_ID");

		Vector rows;
		try {
			// A failed query is traced and treated as no rows, so the reply still carries the Show
			// element but no Tickler elements.
			rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), params.toArray());
		} catch (Exception e) {
			ECTrace.trace(24L, CLASS_NAME, "buildSHOW()", e.toString());
			rows = new Vector();
		}
		Element criteria = (Element) TelesalesDomUtil.findNode(getReqBod(), "ReturnCriteria");
		// A missing attribute reads as an empty string, which toInt maps to the default: start 0
		// and max the full row count.
		int start = toInt(criteria == null ? null : criteria.getAttribute("startIndex"), 0);
		int max = toInt(criteria == null ? null : criteria.getAttribute("maxThreshold"), rows.size());
		// Read once, so every row's due check compares against the same instant.
		long now = System.currentTimeMillis();
		// The kept rows run from index max(start, 0) up to, but not including, start + max; 25
		// rows with startIndex 10 and maxThreshold 10 give rows 10 to 19, and startIndex -5 with
		// maxThreshold 10 gives rows 0 to 4.
		for (int i = Math.max(start, 0); i < rows.size() && i < start + max; i++) {
			Vector row = (Vector) rows.elementAt(i);
			Element tickler = xmlDoc.createElement("Tickler");
			dataArea.appendChild(tickler);
			Element ids = xmlDoc.createElement("oa:DocumentIds");
			tickler.appendChild(ids);
			Element id = xmlDoc.createElement("oa:DocumentId");
			ids.appendChild(id);
			TelesalesNounUtil.createWithChildText(xmlDoc, id, "oa:Id", text(row, 0));
			Element status = xmlDoc.createElement("TicklerStatus");
			tickler.appendChild(status);
			TelesalesNounUtil.createWithChildText(xmlDoc, status, "oa:Code", text(row, 1));
			Timestamp next = (Timestamp) row.elementAt(7);
			TelesalesNounUtil.createWithChildText(xmlDoc, status, "IsTicklerDueInd",
					String.valueOf("0".equals(text(row, 1)) && next != null && next.getTime() <= now));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "oa:DocumentDateTime", text(row, 9));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "DocumentMemberId", text(row, 8));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "oa:Description", text(row, 12));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "TicklerReasonId", text(row, 5));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "TicklerReasonDescription", text(row, 14));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "ActionObjectType", text(row, 3));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "ActionObjectId", text(row, 4));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "CustomerLogonId", text(row, 18));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "ResponsibleMemberId", text(row, 6));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "ResponsibleUserLogonId", text(row, 16));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "ResponsibleRoleId", text(row, 13));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "LockedById", text(row, 10));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "LockedByLogonId", text(row, 17));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "LockDateTime", text(row, 11));
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "NextTickleDate", text(row, 7));
			Element store = xmlDoc.createElement("Store");
			tickler.appendChild(store);
			TelesalesNounUtil.createWithChildText(xmlDoc, store, "StoreId", text(row, 2));
			TelesalesNounUtil.createWithChildText(xmlDoc, store, "oa:Description", text(row, 15));
			// True when the count of orders whose id equals the action object is above zero.
			TelesalesNounUtil.createWithChildText(xmlDoc, tickler, "IsActionObjectFound",
					String.valueOf(((Number) row.elementAt(19)).intValue() > 0));
		}
		super.setResponseBod(xmlDoc);
	}

	/** The texts of the request's SelectExpressions of that name, in their order. */
	private static List selectValues(String name)
	{
		List values = new ArrayList();
		// getElementsByTagName searches the whole request document at any depth, so expressions
		// outside ReturnCriteria count too; names match ignoring case and blank texts are skipped,
		// so StoreId texts "10" and " 11 " give ["10", "11"].
		NodeList expressions = getReqBod().getDocumentElement().getElementsByTagName("SelectExpression");
		for (int i = 0; i < expressions.getLength(); i++) {
			Element expression = (Element) expressions.item(i);
			String value = expression.getTextContent().trim();
			if (name.equalsIgnoreCase(expression.getAttribute("name")) && value.length() > 0) {
				values.add(value);
			}
		}
		return values;
	}

	/**
	 * With no values nothing is appended and the column is not filtered; status values ["0", "1"]
	 * append " AND TICKLER.STATUS IN (?, ?)" and add 0L and 1L to params.
	 */
	private static void in(StringBuffer sql, List params, String column, List values, boolean numeric)
	{
		if (values.isEmpty()) {
			return;
		}
		sql.append(" AND ").append(column).append(" IN (");
		for (int i = 0; i < values.size(); i++) {
			sql.append(i == 0 ? "?" : ", ?");
			params.add(numeric ? (Object) Long.valueOf((String) values.get(i)) : values.get(i));
		}
		sql.append(")");
	}

	private static String text(Vector row, int column)
	{
		Object value = row.elementAt(column);
		// Timestamps are written in GMT, so the zone part always reads +0000; other values are
		// trimmed and null becomes an empty string.
		if (value instanceof Timestamp) {
			// a date and time in GMT, in the form the sales center reads (yyyy-MM-dd HH:mm:ss.SSS Z)
			SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z");
			gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
			return gmt.format((Timestamp) value);
		}
		return value == null ? "" : value.toString().trim();
	}

	/**
	 * A null, blank or non-integer value gives otherwise; "abc" with otherwise 0 yields 0.
	 */
	private static int toInt(String value, int otherwise)
	{
		try {
			return value == null || value.trim().length() == 0 ? otherwise : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	/**
	 * The returned document is whichever one the data area step set as the response; no result
	 * area follows.
	 */
	protected Document buildBod()
	{
		ECTrace.entry(24L, CLASS_NAME, "buildBod()");
		super.buildAppArea();
		buildDataArea();
		ECTrace.exit(24L, CLASS_NAME, "buildBod()");
		return super.getResponseBod();
	}

	/**
	 * Empty; buildBod here does not call it.
	 */
	protected void buildResultArea()
	{
	}

	protected void buildSuccessElement()
	{
	}
}
