/*
 * For a Get (verb type 1), buildBod adds the application area and then a Show data area filled
 * from one store query, plus a language query and a shipping-mode query for each store; any other
 * verb gets the base class's confirm data area. Filters are appended to one SQL string while their
 * values go into a parameter list in the same order, so each placeholder lines up with its value.
 * No result area is built.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds store reply BODs: the application area, then for a Get the ShowStore data area with the
 * stores found, one Store element each, in the form the sales center's store request reads: its
 * id, description (display name in the store's language), type, language, supported languages
 * and currency, owner organization, and shipping modes (SHIPMODE, described by SHPMODEDSC).
 * <p>
 * The SelectExpressions of the request choose the stores: StoreId (or the CommerceArea's StoreId
 * when it is not 0), StoreIdentifier (the store's identifier), and MemberId (the stores whose
 * owner is the member's organization or one of its ancestors, the stores a customer of those
 * organizations buys in).
 */
public class Store extends XmlBodBuilder
{
	private final static String CLASS_NAME = "com.ibm.commerce.telesales.messaging.bodreply.Store";

	public final static String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	/**
	 * Static, so all instances share one copy; each buildDataArea call overwrites it with the
	 * incoming verb type.
	 */
	static int verbName = 0;

	protected Store()
	{
	}

	protected Store(Document reqBod, TypedProperty reqProp, TypedProperty rspProp, CommandContext cmdCtxt)
	{
		assign(reqBod, reqProp, rspProp, cmdCtxt);
	}

	protected void buildDataArea()
	{
		ECTrace.entry(24L, CLASS_NAME, "buildDataArea()");
		verbName = TelesalesDomUtil.incomingVerbType;
		// Every verb type other than 1, including unknown ones, falls to the confirm data area.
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
		// The Store elements are appended to DataArea after this Show element, as its siblings,
		// not inside it.
		Element show = xmlDoc.createElement("oa:Show");
		show.setAttribute("confirm", "Always");
		dataArea.appendChild(show);

		// Columns by index: 0 store id, 1 type, 2 language, 3 currency, 4 owner member id, 5
		// display name in the store's language, 6 owner organization name; a subquery with no
		// matching row yields null, which text turns into an empty string.
		StringBuffer sql = new StringBuffer("SELECT STORE.STORE_ID, STORE.STORETYPE, STORE.LANGUAGE_ID, STOREENT.SETCCURR, STOREENT.MEMBER_ID,"
				+ " (SELECT STOREENTDS.DISPLAYNAME FROM STOREENTDS WHERE STOREENTDS.STOREENT_ID = STORE.STORE_ID"
				+ " AND STOREENTDS.LANGUAGE_ID = STORE.LANGUAGE_ID),"
				+ " (SELECT ORGENTITY.ORGENTITYNAME FROM ORGENTITY WHERE ORGENTITY.ORGENTITY_ID = STOREENT.MEMBER_ID)"
				+ " FROM STORE, STOREENT WHERE STOREENT.STOREENT_ID = STORE.STORE_ID");
		List params = new ArrayList();
		// A blank StoreId expression falls back to the CommerceArea store; "0" from either source
		// means no store filter.
		String storeId = TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "StoreId").trim();
		if (storeId.length() == 0) {
			storeId = TelesalesNounUtil.determineStoreID().trim();
		}
		if (storeId.length() > 0 && !"0".equals(storeId)) {
			sql.append(" AND STORE.STORE_ID = ?");
			// A non-numeric id throws NumberFormatException here, outside the try, so buildSHOW
			// ends before the query and never sets the response.
			params.add(Integer.valueOf(storeId));
		}
		String identifier = TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "StoreIdentifier").trim();
		if (identifier.length() > 0) {
			sql.append(" AND STOREENT.IDENTIFIER = ?");
			params.add(identifier);
		}
		String member = TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "MemberId").trim();
		if (member.length() > 0) {
			// Two placeholders take the same member id; with StoreId 10 and MemberId 5 the
			// parameters are [10, 5, 5], matching the placeholders left to right.
			sql.append(" AND (STOREENT.MEMBER_ID = ? OR STOREENT.MEMBER_ID IN (SELECT MBRREL.ANCESTOR_ID FROM MBRREL WHERE MBRREL.DESCENDANT_ID = ?))");
			params.add(Long.valueOf(member));
			params.add(Long.valueOf(member));
		}
		sql.append(" ORDER BY STORE.STORE_ID");

		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			// A failure in this query or any later one ends the loop; stores already appended stay
			// in the reply and the response is still set below.
			Vector rows = jdbc.executeParameterizedQuery(sql.toString(), params.toArray());
			for (int i = 0; i < rows.size(); i++) {
				Vector row = (Vector) rows.elementAt(i);
				Element store = xmlDoc.createElement("Store");
				dataArea.appendChild(store);
				TelesalesNounUtil.createWithChildText(xmlDoc, store, "StoreId", text(row, 0));
				TelesalesNounUtil.createWithChildText(xmlDoc, store, "Description", text(row, 5));
				TelesalesNounUtil.createWithChildText(xmlDoc, store, "Type", text(row, 1));
				TelesalesNounUtil.createWithChildText(xmlDoc, store, "LanguageId", text(row, 2));
				Element languages = xmlDoc.createElement("SupportedLanguages");
				store.appendChild(languages);
				Vector languageRows = jdbc.executeParameterizedQuery(
						"SELECT LANGUAGE_ID FROM STORELANG WHERE STOREENT_ID = ? ORDER BY LANGUAGE_ID", new Object[] { row.elementAt(0) });
				for (int j = 0; j < languageRows.size(); j++) {
					TelesalesNounUtil.createWithChildText(xmlDoc, languages, "SupportedLanguage", text((Vector) languageRows.elementAt(j), 0));
				}
				Element owner = xmlDoc.createElement("Owner");
				store.appendChild(owner);
				TelesalesNounUtil.createWithChildText(xmlDoc, owner, "Function", "Owner");
				TelesalesNounUtil.createWithChildText(xmlDoc, owner, "Name", text(row, 6));
				Element relatedUnit = xmlDoc.createElement("RelatedUnit");
				owner.appendChild(relatedUnit);
				Element unit = xmlDoc.createElement("Unit");
				relatedUnit.appendChild(unit);
				TelesalesNounUtil.createWithChildText(xmlDoc, unit, "Id", text(row, 4));
				TelesalesNounUtil.createWithChildText(xmlDoc, unit, "Name", text(row, 6));
				// SupportedCurrencies is written only when the store has a currency; otherwise the
				// element is left out.
				if (text(row, 3).length() > 0) {
					Element currencies = xmlDoc.createElement("SupportedCurrencies");
					store.appendChild(currencies);
					Element currency = xmlDoc.createElement("Currency");
					currencies.appendChild(currency);
					TelesalesNounUtil.createWithChildText(xmlDoc, currency, "CurrencyCode", text(row, 3));
				}
				// the store's shipping modes, described in the store's language
				Element shippingModes = xmlDoc.createElement("AvailShippingModes");
				store.appendChild(shippingModes);
				// The outer join keeps modes with no description in the store's language, so their
				// ModeDescription comes out empty; parameters follow placeholder order, language
				// (column 2) then store id (column 0).
				Vector modeRows = jdbc.executeParameterizedQuery("SELECT SHIPMODE.SHIPMODE_ID, SHPMODEDSC.DESCRIPTION FROM SHIPMODE LEFT OUTER JOIN SHPMODEDSC"
						+ " ON SHPMODEDSC.SHIPMODE_ID = SHIPMODE.SHIPMODE_ID AND SHPMODEDSC.LANGUAGE_ID = ? WHERE SHIPMODE.STOREENT_ID = ?"
						+ " AND SHIPMODE.MARKFORDELETE = 0 ORDER BY SHIPMODE.SHIPMODE_ID", new Object[] { row.elementAt(2), row.elementAt(0) });
				for (int j = 0; j < modeRows.size(); j++) {
					Element mode = xmlDoc.createElement("ShippingMode");
					shippingModes.appendChild(mode);
					TelesalesNounUtil.createWithChildText(xmlDoc, mode, "ModeId", text((Vector) modeRows.elementAt(j), 0));
					TelesalesNounUtil.createWithChildText(xmlDoc, mode, "ModeDescription", text((Vector) modeRows.elementAt(j), 1));
				}
			}
		} catch (Exception e) {
			ECTrace.trace(24L, CLASS_NAME, "buildSHOW()", e.toString());
		}
		super.setResponseBod(xmlDoc);
	}

	/**
	 * Null becomes an empty string and other values are trimmed, so this never returns null.
	 */
	private static String text(Vector row, int column)
	{
		Object value = row.elementAt(column);
		return value == null ? "" : value.toString().trim();
	}

	/**
	 * The returned document is whatever the data area step set as the response; no result area
	 * follows.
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
