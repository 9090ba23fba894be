/*
 * Serves one payment server command from a user's keyword map and answers an XML PSApiResult
 * document as a String. dispatch checks the command and its keywords and asks AccessControl. It
 * then holds the framework's write lock while it reads or builds the order, hands the request to
 * the cassette, stores the changed order through the commit point and renders the order or
 * payment. Queries render without a cassette, and caught failures become return codes in a
 * document with no object.
 */
package com.ibm.etill.framework.payserverapi;

import com.ibm.etill.framework.ETill;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AcceptPaymentRequest;
import com.ibm.etill.framework.cassette.ApproveRequest;
import com.ibm.etill.framework.cassette.ApproveReversalRequest;
import com.ibm.etill.framework.cassette.CassetteRequest;
import com.ibm.etill.framework.cassette.DepositRequest;
import com.ibm.etill.framework.cassette.DepositReversalRequest;
import com.ibm.etill.framework.log.ETillRuntimeException;
import com.ibm.etill.framework.payapi.Amount;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.FrameworkOrder;
import com.ibm.etill.framework.payapi.FrameworkPayment;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.supervisor.PaymentServerThread;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.util.Enumeration;
import java.util.Map;

/**
 * The payment server API of the payment servlet: checks a command's keywords and the user's access, finds or
 * creates the framework order and payment it names, hands the cassette of the order's payment type the request
 * (ACCEPTPAYMENT, APPROVE, DEPOSIT, APPROVEREVERSAL, DEPOSITREVERSAL) or reads the order's payments and orders
 * (QUERYPAYMENTS, QUERYORDERS), commits what the cassette changed, and answers the PSApiResult document with the order or
 * payment in its collection. Keywords
 * that start with '$' are the cassette's protocol data, the others the framework's.
 */
public class APIDispatcher implements PaymentServletConstants {

	/** The order states and payment states by number, as the result document names them. */
	private static final String[] ORDER_STATES = { "order_reset", "order_ordered", "order_refundable", "unknown", "order_pending",
			"order_canceled", "order_closed" };
	/**
	 * Indexed by payment state number. holdsAmount treats states 1 and 2 as held, which match
	 * payment_approved and payment_deposited here.
	 */
	private static final String[] PAYMENT_STATES = { "payment_reset", "payment_approved", "payment_deposited",
			"payment_approvalexpired", "payment_declined", "payment_void", "payment_pending", "payment_closed" };

	/** The keywords that each command needs. */
	private static final String[][] REQUIRED = {
		{ "ACCEPTPAYMENT", "MERCHANTNUMBER", "ORDERNUMBER", "PAYMENTTYPE", "AMOUNT", "CURRENCY", "AMOUNTEXP10" },
		{ "APPROVE", "MERCHANTNUMBER", "ORDERNUMBER", "PAYMENTNUMBER", "AMOUNT" },
		{ "DEPOSIT", "MERCHANTNUMBER", "ORDERNUMBER", "PAYMENTNUMBER", "AMOUNT" },
		{ "APPROVEREVERSAL", "MERCHANTNUMBER", "ORDERNUMBER", "PAYMENTNUMBER", "AMOUNT" },
		{ "DEPOSITREVERSAL", "MERCHANTNUMBER", "ORDERNUMBER", "PAYMENTNUMBER", "AMOUNT" },
		{ "QUERYPAYMENTS", "MERCHANTNUMBER" },
		{ "QUERYORDERS", "MERCHANTNUMBER" },
	};

	/**
	 * Asked once per command, before any order is read, whether the user may run that command for
	 * the merchant.
	 */
	private final AccessControl accessControl;

	public APIDispatcher(AccessControl accessControl) {
		this.accessControl = accessControl;
	}

	/** Serves the command of the user's keywords and answers its result document. */
	public String dispatch(String user, Map keywords) {
		// A missing OPERATION becomes the text null, which names no command and so answers code
		// 23.
		String operation = String.valueOf(keywords.get(OPERATION)).toUpperCase();
		String dtdPath = (String) keywords.get("DTDPATH");
		String[] required = null;
		for (int i = 0; i < REQUIRED.length; i++) {
			if (REQUIRED[i][0].equals(operation)) {
				required = REQUIRED[i];
			}
		}
		if (required == null) {
			return result(new ReturnCodes((short) 23, (short) 0), dtdPath, 0, null);
		}
		ParameterTable frameworkKeywords = new ParameterTable();
		ParameterTable protocolData = new ParameterTable();
		for (Object key : keywords.keySet()) {
			String keyword = (String) key;
			(keyword.startsWith("$") ? protocolData : frameworkKeywords).put(keyword, keywords.get(keyword));
		}
		// Starts at 1 to skip the command name. A keyword given with a null value counts as
		// missing, since get answers null in both cases; for example, APPROVE without AMOUNT
		// answers code 3.
		for (int i = 1; i < required.length; i++) {
			if (frameworkKeywords.get(required[i]) == null) {
				return result(new ReturnCodes((short) 3, (short) 0), dtdPath, 0, null);
			}
		}
		String merchant = (String) frameworkKeywords.get("MERCHANTNUMBER");
		// Any non-null ReturnCodes is a refusal and is answered as it stands, before the order is
		// touched.
		ReturnCodes denied = accessControl.isAccessValid(operation, user, new String[] { merchant }, null, null);
		if (denied != null) {
			return result(denied, dtdPath, 0, null);
		}
		String orderNumber = (String) frameworkKeywords.get("ORDERNUMBER");
		// Taken before the try, so the endwrite in the finally only runs once the lock is held;
		// queries hold the lock too.
		ETill.getReaderWriterMonitor().startwrite();
		try {
			if (operation.startsWith("QUERY")) {
				return query(operation, merchant, orderNumber, dtdPath);
			}
			APIResponse response = new APIResponse(null);
			FrameworkOrder order = FrameworkOrder.retrieveOrder(merchant, orderNumber);
			if (operation.equals("ACCEPTPAYMENT")) {
				if (order != null) {
					// ACCEPTPAYMENT creates the order, so an existing order with this number is
					// refused with codes 11 and 111.
					throw new ETillAbortOperation((short) 11, (short) 111);
				}
				// Currency and exponent must parse as shorts and the amount as an int. Text that
				// does not, such as a currency of 70000, reaches the NumberFormatException catch
				// and answers code 4.
				Amount amount = new Amount(Short.parseShort((String) frameworkKeywords.get("CURRENCY")), integer(frameworkKeywords, "AMOUNT"),
						Short.parseShort((String) frameworkKeywords.get("AMOUNTEXP10")));
				// PAYMENTNUMBER is optional here and defaults to 1 when absent.
				String paymentNumber = (String) frameworkKeywords.get("PAYMENTNUMBER", "1");
				order = new FrameworkOrder(merchant, orderNumber, (String) frameworkKeywords.get("PAYMENTTYPE"), amount, amount.getAmount(),
						paymentNumber, protocolData);
				// The cassette works on the new order in memory, and service commits whatever it
				// queued, whatever its return code.
				service(order, new AcceptPaymentRequest(0, null, order, flag(frameworkKeywords, "APPROVEFLAG"),
						flag(frameworkKeywords, "DEPOSITFLAG"), null, frameworkKeywords, protocolData), response);
				Payment accepted = order.getPayment(paymentNumber);
				// getPayment may answer null when the cassette made no such payment; holdsAmount
				// then answers false and the unapproved amount is left alone.
				if (response.getPrimaryRC() == 0 && holdsAmount(accepted)) {
					order.setUnapprovedAmount(order.getUnapprovedAmount() - accepted.getAmount());
					// Adding the order to the update list before this second commit is what stores
					// the changed unapproved amount; the commit inside service ran before the
					// change.
					PaymentServerThread.getCommitPoint().addToUpdateList(order);
					PaymentServerThread.getCommitPoint().commit();
				}
				// The cassette's codes are answered with the order even when they are not zero.
				return result(codes(response), dtdPath, 1, "<OrderCollection>" + order(order) + "</OrderCollection>");
			}
			if (order == null) {
				throw new ETillAbortOperation((short) 9, (short) 0);
			}
			String paymentNumber = (String) frameworkKeywords.get("PAYMENTNUMBER");
			// Only AMOUNT comes from the request; the currency and exponent are always the
			// order's.
			Amount amount = new Amount(order.getAmount().getCurrency(), integer(frameworkKeywords, "AMOUNT"), order.getAmount().getAmountExp10());
			Payment payment = order.getPayment(paymentNumber);
			// Adds back what this payment already holds so the new amount can be taken off after
			// the cassette runs. Example: unapproved 0 with a payment approved for 5000 gives
			// 5000. An APPROVE of 3000 that leaves the payment approved then stores 2000, while a
			// reversal that leaves it in another state stores 5000.
			int unapproved = order.getUnapprovedAmount() + (holdsAmount(payment) ? payment.getAmount() : 0);
			CassetteRequest request;
			if (operation.equals("APPROVE")) {
				boolean newPayment = payment == null;
				// A new payment number is created through the Supervisor; an existing payment
				// takes the new amount before the cassette sees the request.
				if (newPayment) {
					payment = Supervisor.createPayment(order, paymentNumber, amount, protocolData);
				} else {
					payment.setAmount(amount.getAmount());
				}
				request = new ApproveRequest(null, payment, amount, newPayment, flag(frameworkKeywords, "DEPOSITFLAG"), null, frameworkKeywords,
						protocolData);
			} else if (payment == null) {
				throw new ETillAbortOperation((short) 9, (short) 0);
			} else if (operation.equals("DEPOSIT")) {
				request = new DepositRequest(0, null, payment, amount, null, frameworkKeywords, protocolData);
			} else if (operation.equals("APPROVEREVERSAL")) {
				request = new ApproveReversalRequest(0, null, payment, amount, null, frameworkKeywords, protocolData);
			} else {
				request = new DepositReversalRequest(0, null, payment, amount, null, frameworkKeywords, protocolData);
			}
			service(order, request, response);
			if (response.getPrimaryRC() == 0) {
				// what the order has left to approve: its amount less what its approved and deposited payments hold
				order.setUnapprovedAmount(unapproved - (holdsAmount(payment) ? payment.getAmount() : 0));
				PaymentServerThread.getCommitPoint().addToUpdateList(order);
				PaymentServerThread.getCommitPoint().commit();
			}
			return result(codes(response), dtdPath, 1, "<PaymentCollection>" + payment((FrameworkPayment) payment) + "</PaymentCollection>");
		} catch (ETillAbortOperation e) {
			return result(new ReturnCodes(e.getPrimaryRC(), e.getSecondaryRC()), dtdPath, 0, null);
		} catch (ETillRuntimeException e) {
			return result(new ReturnCodes((short) 14, (short) 0), dtdPath, 0, null);
		} catch (NumberFormatException e) {
			return result(new ReturnCodes((short) 4, (short) 0), dtdPath, 0, null);
		} finally {
			// Runs on every path, the early query return included: thread resources are released
			// while the write lock is still held, and then the lock is released.
			PaymentServerThread.releaseResources();
			ETill.getReaderWriterMonitor().endwrite();
		}
	}

	/** Whether the payment holds its amount against the order: it exists and is approved (1) or deposited (2). */
	private static boolean holdsAmount(Payment payment) {
		return payment != null && (payment.getCurrentState() == 1 || payment.getCurrentState() == 2);
	}

	/** Hands the request to the cassette of the order's payment type and commits what it changed. */
	private static void service(FrameworkOrder order, CassetteRequest request, APIResponse response) throws ETillAbortOperation {
		// The cassette is chosen by the order's payment type name, and the commit runs whatever
		// return code the cassette put in the response.
		FrameworkOrder.cassetteNamed(order.getPaymentType()).service(request, response);
		PaymentServerThread.getCommitPoint().commit();
	}

	/** The payments (QUERYPAYMENTS) or the order (QUERYORDERS) of the merchant's order. */
	private static String query(String operation, String merchant, String orderNumber, String dtdPath) throws ETillAbortOperation {
		// A query without ORDERNUMBER, or for an unknown order, finds nothing and answers an empty
		// collection with count 0 and codes 0.
		FrameworkOrder order = (orderNumber == null) ? null : FrameworkOrder.retrieveOrder(merchant, orderNumber);
		StringBuffer objects = new StringBuffer();
		int count = 0;
		if (order != null && operation.equals("QUERYORDERS")) {
			objects.append(order(order));
			count = 1;
		} else if (order != null) {
			for (Enumeration e = order.allPayments(); e.hasMoreElements(); count++) {
				objects.append(payment((FrameworkPayment) e.nextElement()));
			}
		}
		String collection = operation.equals("QUERYORDERS") ? "OrderCollection" : "PaymentCollection";
		return result(new ReturnCodes((short) 0, (short) 0), dtdPath, count, "<" + collection + ">" + objects + "</" + collection + ">");
	}

	private static String order(FrameworkOrder order) {
		return "<PSOrder merchantNumber=\"" + xml(order.getMerchantNumber()) + "\" orderNumber=\"" + xml(order.getOrderNumber())
				+ "\" amount=\"" + order.getAmount().getAmount() + "\" amountExp10=\"" + order.getAmount().getAmountExp10()
				+ "\" currency=\"" + order.getAmount().getCurrency() + "\" paymentType=\"" + xml(order.getPaymentType())
				+ "\" state=\"" + state(ORDER_STATES, order.getCurrentState()) + "\" merchantAccount=\"" + xml(order.getAccountNumber())
				+ "\" unapprovedAmount=\"" + order.getUnapprovedAmount() + "\"/>";
	}

	private static String payment(FrameworkPayment payment) {
		FrameworkOrder order = (FrameworkOrder) payment.getOrder();
		return "<PSPayment merchantNumber=\"" + xml(payment.getMerchantNumber()) + "\" orderNumber=\"" + xml(payment.getOrderNumber())
				+ "\" paymentNumber=\"" + xml(payment.getTransactionNumber()) + "\" approveAmount=\"" + payment.getAmount()
				+ "\" depositAmount=\"" + payment.getDepositAmount() + "\" amountExp10=\"" + order.getAmount().getAmountExp10()
				+ "\" currency=\"" + order.getAmount().getCurrency() + "\" paymentType=\"" + xml(order.getPaymentType())
				+ "\" state=\"" + state(PAYMENT_STATES, payment.getCurrentState()) + "\" merchantAccount=\"" + xml(order.getAccountNumber())
				+ "\"/>";
	}

	/** The PSApiResult document: its return codes, object count and the one object or collection it holds. */
	private static String result(ReturnCodes rc, String dtdPath, int objectCount, String object) {
		// objectCount is forced to 0 when there is no object, and a missing DTDPATH names
		// PSApiResult.dtd.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE PSApiResult SYSTEM \"" + xml(dtdPath == null ? "PSApiResult.dtd" : dtdPath)
				+ "\">\n<PSApiResult primaryRC=\"" + rc.rc1 + "\" secondaryRC=\"" + rc.rc2 + "\" objectCount=\"" + (object == null ? 0 : objectCount)
				+ "\">" + (object == null ? "" : object) + "</PSApiResult>\n";
	}

	private static ReturnCodes codes(APIResponse response) {
		return new ReturnCodes(response.getPrimaryRC(), response.getSecondaryRC());
	}

	private static String state(String[] states, int state) {
		return (state >= 0 && state < states.length) ? states[state] : "unknown";
	}

	private static int integer(ParameterTable keywords, String keyword) {
		// Integer.parseInt(null) also throws NumberFormatException, so an absent keyword answers
		// code 4 through dispatch.
		return Integer.parseInt((String) keywords.get(keyword));
	}

	private static boolean flag(ParameterTable keywords, String keyword) {
		// Only the exact text 1 turns a flag on; true, yes or an absent keyword leave it off.
		return "1".equals(keywords.get(keyword));
	}

	private static String xml(String value) {
		if (value == null) {
			return "";
		}
		// & is replaced first so that the ampersands of the entities added after it are not
		// escaped again; > and ' are left as they are.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
}
