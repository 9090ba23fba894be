package com.ibm.etill.framework.payapi;

import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.cassette.CassetteOrder;

import java.util.Enumeration;

/**
 * An order as the framework keeps it: the merchant's order number, the amount and the state, the
 * payments and credits made on it, and the cassette's own order object.
 */
public interface Order extends Archivable {

	public String getOrderNumber();

	public String getMerchantName();

	public String getMerchantNumber();

	/** The number of the merchant account the order is paid into. */
	public String getAccountNumber();

	public Amount getAmount();

	/** Amount, in minor units, of the order's first payment. */
	public int getInitialPaymentAmount();

	/** Number that the order's first payment gets. */
	public String getInitialPaymentNumber();

	/** Part of the order amount, in minor units, that no payment has been approved for. */
	public int getUnapprovedAmount();

	public int getCurrentState();

	public void setCurrentState(int state);

	/** The order's payments (Payment objects). */
	public Enumeration allPayments();

	/** The order's credits (Credit objects). */
	public Enumeration allCredits();

	/** The order's payment of that number, or null. */
	public Payment getPayment(String paymentNumber);

	/** The order's credit of that number, or null. */
	public Credit getCredit(String creditNumber);

	public CassetteOrder getCassetteOrder();

} // Order
