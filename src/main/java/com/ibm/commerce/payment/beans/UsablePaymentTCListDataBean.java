/*
 * Computes, on populate, the PaymentTCInfo list for the order given to setOrderId. It reads the
 * order's store and has a PaymentPolicyListDataBean load that store's payment policies under this
 * bean's command context. It indexes those policies by ID and matches each PaymentTC row of the
 * order's contracts against the index. One database access bean serves both queries.
 */
package com.ibm.commerce.payment.beans;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The payment terms and conditions that an order may be paid under: those of the trading agreements
 * of its items (TERMCOND of subtype PaymentTC, with the payment policies each refers to, POLICYTC),
 * each as a payment policy of the order's store (PaymentPolicyListDataBean) with the term and condition
 * that offers it; where the order's agreements have none, the store's payment policies that the
 * default payment terms offer.
 */
public class UsablePaymentTCListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL_STORE = "SELECT STOREENT_ID FROM ORDERS WHERE ORDERS_ID = ?";

	private static final String SQL_TCS = "SELECT T.TERMCOND_ID, P.POLICY_ID FROM TERMCOND T, POLICYTC P"
			+ " WHERE P.TERMCOND_ID = T.TERMCOND_ID AND T.TCSUBTYPE_ID = 'PaymentTC' AND T.TRADING_ID IN"
			+ " (SELECT DISTINCT CONTRACTID FROM ORDERITEMS WHERE ORDERS_ID = ? AND CONTRACTID IS NOT NULL)"
			+ " ORDER BY T.TRADING_ID, T.SEQUENCE, T.TERMCOND_ID";

	private Long orderId;

	private PaymentTCInfo[] paymentTCInfo = new PaymentTCInfo[0];

	public UsablePaymentTCListDataBean() {
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void populate() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector store = jdbc.executeParameterizedQuery(SQL_STORE, new Object[] { orderId });
		PaymentPolicyListDataBean policyList = new PaymentPolicyListDataBean();
		policyList.setCommandContext(getCommandContext());
		// An order with no row, or with a null store, leaves storeId unset, so the policy list
		// falls back to the command context's store.
		if (!store.isEmpty() && ((Vector) store.elementAt(0)).elementAt(0) != null) {
			policyList.setStoreId(Integer.valueOf(((Vector) store.elementAt(0)).elementAt(0).toString()));
		}
		policyList.populate();
		Hashtable policies = new Hashtable();
		List all = new ArrayList();
		// PM policies come before the others, which fixes the order of the default list. A
		// repeated policy ID keeps the later entry in the index.
		PaymentPolicyInfo[][] kinds = { policyList.getPMPaymentPolicyInfo(), policyList.getNonPMPaymentPolicyInfo() };
		for (int k = 0; k < kinds.length; k++) {
			for (int i = 0; kinds[k] != null && i < kinds[k].length; i++) {
				policies.put(kinds[k][i].getPolicyId(), kinds[k][i]);
				all.add(kinds[k][i]);
			}
		}
		List usable = new ArrayList();
		Vector rows = jdbc.executeParameterizedQuery(SQL_TCS, new Object[] { orderId });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// A policy ID that is not among the store's payment policies is skipped. Rows follow
			// trading agreement, then sequence, then TC ID, so a policy offered by two TCs appears
			// twice.
			PaymentPolicyInfo policy = (PaymentPolicyInfo) policies.get(row.elementAt(1).toString());
			if (policy != null) {
				usable.add(new PaymentTCInfo(policy, row.elementAt(0).toString()));
			}
		}
		// The defaults apply only when the order's contracts give no PaymentTC rows at all. Rows
		// that all fail to match leave the result empty.
		if (rows.isEmpty()) {
			for (int i = 0; i < all.size(); i++) {
				PaymentPolicyInfo policy = (PaymentPolicyInfo) all.get(i);
				// Policies flagged notForDefaultTC are kept out of the default list.
				if (!policy.isNotForDefaultTC()) {
					usable.add(new PaymentTCInfo(policy));
				}
			}
		}
		paymentTCInfo = (PaymentTCInfo[]) usable.toArray(new PaymentTCInfo[usable.size()]);
	}

	/**
	 * @return the payment terms and conditions the order may be paid under, after populate
	 */
	public PaymentTCInfo[] getPaymentTCInfo() {
		return paymentTCInfo;
	}
}
