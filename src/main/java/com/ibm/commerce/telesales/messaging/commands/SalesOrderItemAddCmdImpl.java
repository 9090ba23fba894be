/*
 * Handles one kind of SyncSalesOrder request. It first checks that the first SyncExpression asks
 * to add order items, then loads the pending order the document names. For each Line it resolves a
 * catalog entry, finds a unit price and inserts an item row, and at the end it recomputes the
 * order's product total from all of its items. Store, member and currency come from the order row,
 * not from the command context, and the private child helper does every read from the request
 * document.
 */
package com.ibm.commerce.telesales.messaging.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.telesales.messaging.adapters.BodProgramAdapter;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Adds the Lines of a SyncSalesOrder request whose SyncExpression is "OrderItem" with the action
 * Add to the pending order of Header's DocumentId: for each line an ORDERITEMS row under the next
 * "orderitems" key, its own correlation group, of the catalog entry that ItemId names (or, without
 * it, of the part number of SupplierItemId), the line's OrderQuantity, and the unit price of the
 * entry's offer in a trading position container of the order's store (the one of highest
 * precedence) in the order's currency, else its list price. The order's product total becomes the
 * sum of its items. Other SyncSalesOrder requests change nothing. The response properties are the
 * request's, with the order as orderId.
 */
public class SalesOrderItemAddCmdImpl extends ControllerCommandImpl implements SalesOrderItemAddCmd {

	private static final String CLASSNAME = SalesOrderItemAddCmdImpl.class.getName();

	/**
	 * Joins an entry's published offers to the trading position containers the store is linked to
	 * through STORETPC, in the order's currency; descending PRECEDENCE puts the offer of highest
	 * precedence first, and only that first row is used.
	 */
	private static final String OFFER_PRICE_SQL = "SELECT OFFERPRICE.PRICE FROM OFFERPRICE, OFFER, STORETPC WHERE OFFERPRICE.OFFER_ID = OFFER.OFFER_ID"
			+ " AND OFFER.TRADEPOSCN_ID = STORETPC.TRADEPOSCN_ID AND STORETPC.STOREENT_ID = ? AND OFFER.CATENTRY_ID = ?"
			+ " AND OFFERPRICE.CURRENCY = ? AND OFFER.PUBLISHED = 1 ORDER BY OFFER.PRECEDENCE DESC";

	public void performExecute() throws ECException {
		Document bod = ((BodProgramAdapter) getCommandContext().getDeviceFormatAdapter()).getRequestBod();
		NodeList expressions = bod.getElementsByTagName("SyncExpression");
		Element expression = expressions.getLength() == 0 ? null : (Element) expressions.item(0);
		// The properties are built before the action check, so a request that is not an item add
		// still gets a copy of its own properties in the reply.
		responseProperties = new TypedProperty();
		responseProperties.putAll(requestProperties);
		// Only the first SyncExpression counts: its action attribute must be exactly Add and its
		// trimmed text exactly OrderItem, both case-sensitive.
		if (expression == null || !"Add".equals(expression.getAttribute("action")) || !"OrderItem".equals(expression.getTextContent().trim())) {
			return;
		}
		// An absent or non-numeric id makes Long.valueOf below throw, and the generic handler
		// turns that into a system error.
		String orderId = child(bod.getDocumentElement(), "oa:DocumentId", "oa:Id");
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			// Only status P qualifies, so a quote (Q) or an order in any other status is reported
			// as an invalid DocumentId.
			Vector order = jdbc.executeParameterizedQuery("SELECT STOREENT_ID, MEMBER_ID, CURRENCY FROM ORDERS WHERE ORDERS_ID = ? AND STATUS = 'P'",
					new Object[] { Long.valueOf(orderId) });
			if (order.isEmpty()) {
				throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, "performExecute",
						ECMessageHelper.generateMsgParms("DocumentId", orderId));
			}
			Object storeId = ((Vector) order.elementAt(0)).elementAt(0);
			Object memberId = ((Vector) order.elementAt(0)).elementAt(1);
			Object currency = ((Vector) order.elementAt(0)).elementAt(2);
			Timestamp now = new Timestamp(System.currentTimeMillis());
			// Takes every Line element anywhere in the document, in document order; with no lines
			// the loop is skipped and the total update still runs.
			NodeList lines = bod.getElementsByTagName("Line");
			for (int i = 0; i < lines.getLength(); i++) {
				Element line = (Element) lines.item(i);
				String catalogEntryId = child(line, "oa:ItemId", "oa:Id");
				String partNumber = child(line, "oa:SupplierItemId", "Id");
				// A non-numeric ItemId is replaced by 0 so that only the part number can match: an
				// empty ItemId with SupplierItemId ABC searches for PARTNUMBER ABC. Entries whose
				// MARKFORDELETE is not 0 never match, and only the first row returned is used.
				Vector entry = jdbc.executeParameterizedQuery("SELECT CATENTRY_ID, PARTNUMBER FROM CATENTRY WHERE (CATENTRY_ID = ? OR PARTNUMBER = ?)"
						+ " AND MARKFORDELETE = 0", new Object[] { Long.valueOf(catalogEntryId.matches("-?\\d+") ? catalogEntryId : "0"), partNumber });
				if (entry.isEmpty()) {
					throw new ECApplicationException(ECMessage._ERR_PROD_NOT_EXISTING, CLASSNAME, "performExecute",
							ECMessageHelper.generateMsgParms(catalogEntryId.length() > 0 ? catalogEntryId : partNumber));
				}
				Object entryId = ((Vector) entry.elementAt(0)).elementAt(0);
				Vector price = jdbc.executeParameterizedQuery(OFFER_PRICE_SQL, new Object[] { storeId, entryId, currency });
				if (price.isEmpty()) {
					price = jdbc.executeParameterizedQuery("SELECT LISTPRICE FROM LISTPRICE WHERE CATENTRY_ID = ? AND CURRENCY = ?",
							new Object[] { entryId, currency });
				}
				// With neither price found this line fails; items already inserted for earlier
				// lines are not removed by this method.
				if (price.isEmpty()) {
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_PRICE, CLASSNAME, "performExecute",
							ECMessageHelper.generateMsgParms(entryId));
				}
				BigDecimal unitPrice = new BigDecimal(((Vector) price.elementAt(0)).elementAt(0).toString());
				// With no nested name, child returns the text of the first oa:OrderQuantity
				// itself; a missing quantity is an empty string, which fails to parse and ends as
				// a system error.
				double quantity = Double.parseDouble(child(line, "oa:OrderQuantity", null));
				Long itemId = ECKeyManager.singleton().getNextKey("orderitems");
				// Each item is its own correlation group (its own key) and starts in status P,
				// with inventory status NALC and nothing allocated. TOTALPRODUCT is price times
				// quantity: 10.50 times 2 gives 21.00.
				jdbc.executeParameterizedUpdate("INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CATENTRY_ID, PARTNUMBER, CURRENCY, STATUS,"
						+ " INVENTORYSTATUS, QUANTITY, ALLOCATEDQUANTITY, PRICE, TOTALPRODUCT, TOTALADJUSTMENT, TAXAMOUNT, SHIPPINGCHARGE,"
						+ " SHIPPINGTAXAMOUNT, CORRELATIONGROUP, LASTCREATE, LASTUPDATE) VALUES (?, ?, ?, ?, ?, ?, 'P', 'NALC', ?, 0, ?, ?, 0, 0, 0, 0, ?, ?, ?)",
						new Object[] { itemId, Long.valueOf(orderId), memberId, entryId, ((Vector) entry.elementAt(0)).elementAt(1), currency,
								new Double(quantity), unitPrice, unitPrice.multiply(new BigDecimal(quantity)), itemId, now, now });
			}
			// Sums every item of the order, not just this request's, so earlier items stay
			// counted; under SQL rules an order with no items gets a NULL total.
			jdbc.executeParameterizedUpdate("UPDATE ORDERS SET TOTALPRODUCT = (SELECT SUM(TOTALPRODUCT) FROM ORDERITEMS WHERE ORDERS_ID = ?),"
					+ " LASTUPDATE = ? WHERE ORDERS_ID = ?", new Object[] { Long.valueOf(orderId), now, Long.valueOf(orderId) });
			responseProperties.put("orderId", orderId);
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "performExecute", ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	/** The text of the first element of the name in the element (within the first element of the parent name, when one is given). */
	private static String child(Element element, String parent, String name) {
		NodeList nodes = element.getElementsByTagName(parent);
		// When no parent element is found, the empty list yields an empty string; with a null
		// name, the first parent element's own text is returned.
		if (nodes.getLength() > 0 && name != null) {
			nodes = ((Element) nodes.item(0)).getElementsByTagName(name);
		}
		return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
	}
}
