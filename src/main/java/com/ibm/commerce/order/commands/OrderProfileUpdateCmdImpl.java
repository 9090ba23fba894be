/*
 * Finds the current user's profile order in the current store, or creates it, and then changes it
 * in a fixed order: billing address first, then payment pairs, then the response. User and store
 * come from the command context. All SQL runs through one ServerJDBCHelperAccessBean. Any
 * exception on the way, including a billToAddressId that is not a number, is rethrown as a single
 * ECSystemException with the generic message and the cause attached.
 */
package com.ibm.commerce.order.commands;

import java.util.Iterator;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * The default OrderProfileUpdateCmd. A user's checkout profile in a store is the user's profile
 * order there (ORDERS, status 'Q'), made on the first update: "billToAddressId" becomes its
 * address unless another member owns it, and the "pay_" parameters, when the request gives any, replace its payment values
 * (ORDPAYINFO, name without the prefix). The response holds the profile order's "orderId"; a "URL"
 * parameter redirects there.
 */
public class OrderProfileUpdateCmdImpl extends ControllerCommandImpl implements OrderProfileUpdateCmd {

	/**
	 * Class name reported in the ECSystemException raised when any step fails.
	 */
	private static final String CLASSNAME = OrderProfileUpdateCmdImpl.class.getName();

	/** The status of a profile order. */
	public static final String PROFILE_ORDER_STATUS = "Q"; //$NON-NLS-1$

	/**
	 * Request parameters that start with this prefix become payment pairs with the prefix removed,
	 * so a parameter named pay_cc_brand is stored under cc_brand.
	 */
	private static final String PAY_PREFIX = "pay_"; //$NON-NLS-1$

	public OrderProfileUpdateCmdImpl() {
		super();
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		super.performExecute();
		Long userId = getCommandContext().getUserId();
		Integer storeId = getStoreId();
		// When the request carries no properties, an empty set is used instead. The profile order
		// is then only looked up or created, and its orderId is returned.
		TypedProperty props = requestProperties == null ? new TypedProperty() : requestProperties;
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			// Selects by member, store and profile status. If several rows match, the first row
			// returned is used.
			Vector rows = jdbc.executeParameterizedQuery(
					"SELECT ORDERS_ID FROM ORDERS WHERE MEMBER_ID = ? AND STOREENT_ID = ? AND STATUS = ?", //$NON-NLS-1$
					new Object[] { userId, storeId, PROFILE_ORDER_STATUS });
			Long orderId;
			// An empty result means the user has no profile order in this store yet. A new ORDERS
			// row is inserted with a key from ECKeyManager and the profile status.
			if (rows.isEmpty()) {
				orderId = ECKeyManager.singleton().getNextKey("orders"); //$NON-NLS-1$
				jdbc.executeParameterizedUpdate(
						"INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, LASTUPDATE) VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP)", //$NON-NLS-1$
						new Object[] { orderId, storeId, userId, PROFILE_ORDER_STATUS });
			} else {
				// Each row is a Vector of column values, and the first one is ORDERS_ID. Going
				// through its string form turns whatever numeric type the driver returns into a
				// Long.
				orderId = Long.valueOf(String.valueOf(((Vector) rows.firstElement()).firstElement()));
			}
			String billToAddressId = props.getString("billToAddressId", null); //$NON-NLS-1$
			// An absent or empty billToAddressId leaves the address unchanged. When the address
			// belongs to a different member, the NOT EXISTS clause matches nothing, so no row is
			// updated and no error is raised.
			if (billToAddressId != null && billToAddressId.length() > 0) {
				jdbc.executeParameterizedUpdate("UPDATE ORDERS SET ADDRESS_ID = ?, LASTUPDATE = CURRENT_TIMESTAMP WHERE ORDERS_ID = ?" //$NON-NLS-1$
						+ " AND NOT EXISTS (SELECT 1 FROM ADDRESS WHERE ADDRESS_ID = ? AND MEMBER_ID <> ?)", //$NON-NLS-1$
						new Object[] { Long.valueOf(billToAddressId), orderId, Long.valueOf(billToAddressId), userId });
			}
			// Old payment rows are deleted only once the first pay_ parameter is found. A request
			// without any pay_ parameter therefore keeps the stored pairs, and one with several
			// deletes them once.
			boolean cleared = false;
			for (Iterator it = props.keySet().iterator(); it.hasNext();) {
				String name = String.valueOf(it.next());
				if (!name.startsWith(PAY_PREFIX)) {
					continue;
				}
				if (!cleared) {
					jdbc.executeParameterizedUpdate("DELETE FROM ORDPAYINFO WHERE ORDERS_ID = ?", new Object[] { orderId }); //$NON-NLS-1$
					cleared = true;
				}
				// Each pair gets its own ORDPAYINFO key. For pay_cc_brand=X the row holds
				// PAYMENTPAIRNAME cc_brand and PAYMENTPAIRVALUE X. Rows are written in the
				// iteration order of the key set.
				jdbc.executeParameterizedUpdate(
						"INSERT INTO ORDPAYINFO (ORDPAYINFO_ID, ORDERS_ID, PAYMENTPAIRNAME, PAYMENTPAIRVALUE) VALUES (?, ?, ?, ?)", //$NON-NLS-1$
						new Object[] { ECKeyManager.singleton().getNextKey("ordpayinfo"), orderId, //$NON-NLS-1$
								name.substring(PAY_PREFIX.length()), props.getString(name, null) });
			}
			// The response set is created when it is missing, so orderId is always returned on
			// success.
			if (responseProperties == null) {
				responseProperties = new TypedProperty();
			}
			responseProperties.put("orderId", orderId.toString()); //$NON-NLS-1$
			String strURL = props.getString("URL", null); //$NON-NLS-1$
			// An empty URL counts as absent, so no redirect view is set.
			if (strURL != null && strURL.length() > 0) {
				responseProperties.put("viewTaskName", "RedirectView"); //$NON-NLS-1$ //$NON-NLS-2$
				responseProperties.put("redirecturl", strURL); //$NON-NLS-1$
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}
}
