/*
 * Creates the order row behind a CreateSalesOrder or CreateQuote request in two steps that must
 * run in this order. validateParameters turns the request's ForUserId into a member ID that exists
 * in USERS and keeps it in memberId. performExecute then reads the store's currency, takes a new
 * key, inserts an ORDERS row with zero totals and returns that key as OutOrderId. Both steps read
 * the request document from the command context's BodProgramAdapter, through the shared text
 * helper.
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

import java.sql.Timestamp;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Creates the order of a CreateSalesOrder request, or the quote of a CreateQuote request: an ORDERS
 * row under the next key of the key manager's "orders" keys, of status P (a quote: Q), for the request's store in the store's currency and for the
 * registered customer of Header/ForUserId. The response properties are the request's, with the new
 * order's ID as OutOrderId.
 */
public class SalesOrderCreateCmdImpl extends ControllerCommandImpl implements SalesOrderCreateCmd {

	private static final String CLASSNAME = SalesOrderCreateCmdImpl.class.getName();

	/**
	 * Non-null once validateParameters returns normally, since it throws otherwise; performExecute
	 * writes it as MEMBER_ID.
	 */
	private Long memberId;

	public void validateParameters() throws ECException {
		// A missing ForUserId yields an empty string, which Long.valueOf rejects, so it ends in
		// the invalid-input error below without any lookup.
		String member = text(((BodProgramAdapter) getCommandContext().getDeviceFormatAdapter()).getRequestBod(), "ForUserId");
		try {
			memberId = Long.valueOf(member);
			if (new ServerJDBCHelperAccessBean().executeParameterizedQuery("SELECT USERS_ID FROM USERS WHERE USERS_ID = ?",
					new Object[] { memberId }).isEmpty()) {
				memberId = null;
			}
		} catch (NumberFormatException e) {
			memberId = null;
		} catch (Exception e) {
			// Any other failure, such as in the query, becomes a generic system error that carries
			// the exception text.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "validateParameters", ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		if (memberId == null) {
			throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms("ForUserId", member));
		}
	}

	public void performExecute() throws ECException {
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			Document bod = ((BodProgramAdapter) getCommandContext().getDeviceFormatAdapter()).getRequestBod();
			Integer storeId = getCommandContext().getStoreId();
			Vector store = jdbc.executeParameterizedQuery("SELECT SETCCURR FROM STOREENT WHERE STOREENT_ID = ?", new Object[] { storeId });
			if (store.isEmpty()) {
				throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, "performExecute",
						ECMessageHelper.generateMsgParms("StoreId", String.valueOf(storeId)));
			}
			// SETCCURR is the single column of the first row, written unchanged as the order's
			// currency.
			Object currency = ((Vector) store.elementAt(0)).elementAt(0);
			Long orderId = ECKeyManager.singleton().getNextKey("orders");
			// The status follows the request document's root element name: CreateQuote gives Q,
			// and any other name, such as CreateSalesOrder, gives P.
			jdbc.executeParameterizedUpdate("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY, TOTALPRODUCT, TOTALTAX,"
					+ " TOTALSHIPPING, TOTALTAXSHIPPING, TOTALADJUSTMENT, LASTUPDATE) VALUES (?, ?, ?, ?, ?, 0, 0, 0, 0, 0, ?)",
					new Object[] { orderId, storeId, memberId, "CreateQuote".equals(bod.getDocumentElement().getNodeName()) ? "Q" : "P", currency,
							new Timestamp(System.currentTimeMillis()) });
			// The reply starts from a copy of every request property, so callers see their inputs
			// plus OutOrderId.
			responseProperties = new TypedProperty();
			responseProperties.putAll(requestProperties);
			responseProperties.put("OutOrderId", orderId.toString());
		} catch (ECException e) {
			// Application errors such as the bad StoreId above pass through unchanged rather than
			// being wrapped by the generic handler below.
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "performExecute", ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	/** The text of the first element of the name in the document, trimmed, or empty when there is none. */
	static String text(Document bod, String name) {
		// Tag names match as written, prefix included, across the whole document, so the first
		// ForUserId anywhere wins; a null document gives an empty string.
		NodeList nodes = bod == null ? null : bod.getElementsByTagName(name);
		return nodes == null || nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
	}
}
