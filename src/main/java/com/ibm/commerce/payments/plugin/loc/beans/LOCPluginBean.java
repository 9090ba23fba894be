/*
 * Acts as a line-of-credit payment plugin session bean that accepts payment and credit operations
 * without contacting any outside system. Each operation takes the payment instruction from the
 * transaction's Payment or Credit and passes it to checkParametersForPaymentInstruction, which
 * throws if any of five required values is blank. If the check passes, updateValueObject stamps
 * fixed response and reason codes, and the method builds a tracking id from an operation prefix,
 * the order or RMA id and the payment or credit id. Every public operation brackets its work with
 * EDPTrace entry and exit calls on the same trace component.
 */
package com.ibm.commerce.payments.plugin.loc.beans;

import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.payments.plugin.Credit;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugin.Payment;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.loc.util.LOCPluginInitializer;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The ejb implementation class for the LOCPlugin session bean.
 * Only session bean methods and the business interface are implemented.
 */
public class LOCPluginBean
	implements SessionBean
{
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/** 
	 * For error purposes, identifies the name here.
	 */
	private static final String CLASS_NAME = "LOCPluginBean";
	/**
	 * Keys looked up in the payment instruction's extended data. All three must hold non-blank
	 * values for any operation to pass validation.
	 */
	private static final String BUYER_ORG_NAME = "BuyerOrgName";
	private static final String BUYER_ORG_DN = "BuyerOrgDN";
	private static final String ACCOUNT_NUMBER = "WCAccountId";

	/**
	 * Joins the order or RMA id to the payment or credit id inside tracking ids.
	 */
	private static final String UNDERSCORE = "_";
	/**
	 * Each operation uses its own prefix, so the tracking ids that different operations set for
	 * the same payment can be told apart by their leading characters.
	 */
	private static final String PREFIX_APPROVE = "a_";
	private static final String PREFIX_APPROVE_AND_DEPOSIT = "ad_";
	private static final String PREFIX_DEPOSIT = "d_";
	private static final String PREFIX_CREDIT = "c_";
	private static final String PREFIX_REVERSE_APPROVAL = "ra_";
	private static final String PREFIX_REVERSE_DEPOSIT = "rd_";
	private static final String PREFIX_REVERSE_CREDIT = "rc_";

	/**
	 * Set by the container through setSessionContext and only handed back by getSessionContext; no
	 * operation reads it.
	 */
	private SessionContext mySessionCtx;
	/**
	 * Written unchanged as the reference number of every transaction that updateValueObject
	 * handles.
	 */
	private static final String REFERENCE_NUMBER = "";

	public LOCPluginBean() {
		super();
	}

	/**
	 * Implemented from base.
	 */
	public String getMessage(PluginContext pluginContext, String messageKey)
		throws PluginException {

		// No message catalog is consulted; the key itself is returned as the message text.
		return messageKey;
	}

	/**
	 * Implemented for Session bean.
	 */
	public void setSessionContext(SessionContext ctx) {
		// Kept only so getSessionContext can return it.
		mySessionCtx = ctx;
	}

	/**
	 * Implemented for Session bean.
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * Implemented for Session bean.
	 */
	public void ejbActivate() {
		// do nothing
	}

	/**
	 * Implemented for Session bean.
	 * Called at create time of home interface to do setup
	 * @exception javax.ejb.CreateException
	 */
	public void ejbCreate() throws javax.ejb.CreateException {
		// Runs the plugin initializer each time the container creates a bean instance, before any
		// business method can be called on it.
		LOCPluginInitializer.init();
	}

	/**
	 * Implemented for Session bean.
	 */
	public void ejbPassivate() {
		// do nothing
	}

	/**
	 * Implemented for Session bean.
	 */
	public void ejbRemove() {
		// do nothing
	}

	/**
	 * Implemented from base.
	 */
	public void validatePaymentInstruction(
		PluginContext pluginContext,
		PaymentInstruction paymentInstruction)
		throws PluginException {

		// Used both as the trace method label and as the method source in any exception thrown by
		// the parameter check.
		String methodName = "validatePaymentInstruction(paymentInstruction, pluginContext)";

		// The parameter array is built only when tracing is on, so untraced calls pay nothing for
		// it.
		if (EDPTrace.isTracing("WC_PPC_LOCPLUGIN")) {
			Object parms[] = new Object[] { paymentInstruction, pluginContext };
			EDPTrace.entry("WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName,
				parms);
		}
		try {
			// Performs only the five-field presence check; nothing is recorded or returned, and a
			// failure surfaces as InvalidPaymentInstructionException.
			checkParametersForPaymentInstruction(paymentInstruction, methodName);
		} finally {
			// The exit trace sits in finally, so it is written even when the check throws.
			EDPTrace.exit(
				"WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName);
		}
	}

	/**
	 * Implemented from base.
	 */
	public void checkPaymentInstruction(
		PluginContext pluginContext,
		PaymentInstruction paymentInstruction)
		throws PluginException {

		String methodName = "checkPaymentInstruction(paymentInstruction, pluginContext)";

		if (EDPTrace.isTracing("WC_PPC_LOCPLUGIN")) {
			Object parms[] = new Object[] { paymentInstruction, pluginContext };
			EDPTrace.entry("WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName,
				parms);
		}
		try {
			// Applies the same check as validatePaymentInstruction, with a different method name
			// in the exception.
			checkParametersForPaymentInstruction(paymentInstruction, methodName);
		} finally {
			EDPTrace.exit(
				"WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName);
		}
	}

	/**
	 * Implemented from base.
	 */
	public FinancialTransaction approve(
		PluginContext pluginContext,
		FinancialTransaction paymentTransaction,
		boolean retry)
		throws PluginException {

		String methodName = "approve(paymentInstruction, pluginContext, retry)";

		if (EDPTrace.isTracing("WC_PPC_LOCPLUGIN")) {
			// The retry flag is turned into a string so it can go into the Object array; retry has
			// no other effect on the result.
			Object parms[] = new Object[] { paymentTransaction, pluginContext, retry + ""};
			EDPTrace.entry("WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName,
				parms);
		}
		try {
			PaymentInstruction paymentInstruction = null;
			// A null Payment leaves paymentInstruction null, and the check below then throws. The
			// tracking id chain further down therefore runs only when the payment and its
			// instruction are present.
			Payment payment = paymentTransaction.getPayment();
			if (payment != null) {
				paymentInstruction = payment.getPaymentInstruction();
			}				
			checkParametersForPaymentInstruction(paymentInstruction, methodName);
			// Marks the transaction as successful with fixed codes. No approval is requested from
			// anywhere else.
			updateValueObject(paymentTransaction);

			// For example, order id 1001 and payment id 5 give the tracking id "a_1001_5". The
			// transaction passed in is changed in place and returned.
			paymentTransaction.setTrackingId(
				PREFIX_APPROVE
					+ paymentTransaction.getPayment().getPaymentInstruction().getOrderId()
					+ UNDERSCORE
					+ paymentTransaction.getPayment().getId());
			return paymentTransaction;
		} finally {
			EDPTrace.exit(
				"WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName);
		}
	}
	/**
	 * Implemented from base.
	 */
	public FinancialTransaction approveAndDeposit(
		PluginContext pluginContext,
		FinancialTransaction depositTransaction,
		boolean retry)
		throws PluginException {

		String methodName = "approveAndDeposit(depositTransaction, pluginContext, retry)";

		if (EDPTrace.isTracing("WC_PPC_LOCPLUGIN")) {
			Object parms[] = new Object[] { depositTransaction, pluginContext, retry + ""};
			EDPTrace.entry("WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName,
				parms);
		}
		try {
			PaymentInstruction paymentInstruction = null;
			Payment payment = depositTransaction.getPayment();
			if (payment != null) {
				paymentInstruction = payment.getPaymentInstruction();
			}				
			// Same validation as approve; approve and deposit happen in one step with no separate
			// approval record.
			checkParametersForPaymentInstruction(paymentInstruction, methodName);
			updateValueObject(depositTransaction);
			// Order 1001 and payment 5 give "ad_1001_5".
			depositTransaction.setTrackingId(
				PREFIX_APPROVE_AND_DEPOSIT
					+ depositTransaction.getPayment().getPaymentInstruction().getOrderId()
					+ UNDERSCORE
					+ depositTransaction.getPayment().getId());
			return depositTransaction;
		} finally {
			EDPTrace.exit(
				"WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName);
		}
	}
	/**
	 * Implemented from base.
	 */
	public FinancialTransaction deposit(
		PluginContext pluginContext,
		FinancialTransaction paymentTransaction,
		boolean retry)
		throws PluginException {

		String methodName = "deposit(paymentTransaction, pluginContext, retry)";

		if (EDPTrace.isTracing("WC_PPC_LOCPLUGIN")) {
			Object parms[] = new Object[] { paymentTransaction, pluginContext, retry + ""};
			EDPTrace.entry("WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName,
				parms);
		}
		try {
			PaymentInstruction paymentInstruction = null;
			Payment payment = paymentTransaction.getPayment();
			if (payment != null) {
				paymentInstruction = payment.getPaymentInstruction();
			}				
			checkParametersForPaymentInstruction(paymentInstruction, methodName);
			updateValueObject(paymentTransaction);

			// Order 1001 and payment 5 give "d_1001_5".
			paymentTransaction.setTrackingId(
				PREFIX_DEPOSIT
					+ paymentTransaction.getPayment().getPaymentInstruction().getOrderId()
					+ UNDERSCORE
					+ paymentTransaction.getPayment().getId());
			return paymentTransaction;
		} finally {
			EDPTrace.exit(
				"WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName);
		}
	}

	/**
	 * Implemented from base.
	 */
	public FinancialTransaction credit(
		PluginContext pluginContext,
		FinancialTransaction creditTransaction,
		boolean retry)
		throws PluginException {

		String methodName = "credit(creditTransaction, pluginContext, retry)";

		if (EDPTrace.isTracing("WC_PPC_LOCPLUGIN")) {
			Object parms[] = new Object[] { creditTransaction, pluginContext, retry + ""};
			EDPTrace.entry("WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName,
				parms);
		}
		try {
			PaymentInstruction paymentInstruction = null;
			// Credit operations read the instruction from the Credit rather than the Payment, and
			// their tracking ids use the RMA id instead of the order id.
			Credit credit = creditTransaction.getCredit();
			if (credit != null) {
				paymentInstruction = credit.getPaymentInstruction();
			}				

			// Throws when the Credit or its instruction is missing, so credit is non-null from
			// here on.
			checkParametersForPaymentInstruction(paymentInstruction, methodName);

			updateValueObject(creditTransaction);
			String strTrackingId = null;
			if (paymentInstruction != null){
				// For example, RMA id 77 and credit id 3 give "c_77_3".
				strTrackingId = PREFIX_CREDIT
					+ paymentInstruction.getRmaId()
					+ UNDERSCORE
					+ credit.getId();
			}
			creditTransaction.setTrackingId(strTrackingId);
			return creditTransaction;
		} finally {
			EDPTrace.exit(
				"WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName);
		}
	}

	/**
	 * Implemented from base.
	 */
	public FinancialTransaction reverseApproval(
		PluginContext pluginContext,
		FinancialTransaction paymentTransaction,
		boolean retry)
		throws PluginException {

		String methodName = "reverseApproval(paymentTransaction, pluginContext, retry)";

		if (EDPTrace.isTracing("WC_PPC_LOCPLUGIN")) {
			Object parms[] = new Object[] { paymentTransaction, pluginContext, retry + ""};
			EDPTrace.entry("WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName,
				parms);
		}
		try {
			PaymentInstruction paymentInstruction = null;
			Payment payment = paymentTransaction.getPayment();
			if (payment != null) {
				paymentInstruction = payment.getPaymentInstruction();
			}				

			checkParametersForPaymentInstruction(paymentInstruction, methodName);

			updateValueObject(paymentTransaction);

			// Order 1001 and payment 5 give "ra_1001_5".
			paymentTransaction.setTrackingId(
				PREFIX_REVERSE_APPROVAL
					+ paymentTransaction.getPayment().getPaymentInstruction().getOrderId()
					+ UNDERSCORE
					+ paymentTransaction.getPayment().getId());
			return paymentTransaction;
		} finally {
			EDPTrace.exit(
				"WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName);
		}
	}
	/**
	 * Implemented from base.
	 */
	public FinancialTransaction reverseDeposit(
		PluginContext pluginContext,
		FinancialTransaction paymentTransaction,
		boolean retry)
		throws PluginException {

		String methodName = "reverseDeposit(paymentTransaction, pluginContext, retry)";

		if (EDPTrace.isTracing("WC_PPC_LOCPLUGIN")) {
			Object parms[] = new Object[] { paymentTransaction, pluginContext, retry + ""};
			EDPTrace.entry("WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName,
				parms);
		}
		try {
			PaymentInstruction paymentInstruction = null;
			Payment payment = paymentTransaction.getPayment();
			if (payment != null) {
				paymentInstruction = payment.getPaymentInstruction();
			}				

			checkParametersForPaymentInstruction(paymentInstruction, methodName);

			updateValueObject(paymentTransaction);

			// Order 1001 and payment 5 give "rd_1001_5".
			paymentTransaction.setTrackingId(
				PREFIX_REVERSE_DEPOSIT
					+ paymentTransaction.getPayment().getPaymentInstruction().getOrderId()
					+ UNDERSCORE
					+ paymentTransaction.getPayment().getId());
			return paymentTransaction;
		} finally {
			EDPTrace.exit(
				"WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName);
		}
	}
	/**
	 * Implemented from base.
	 */
	public FinancialTransaction reverseCredit(
		PluginContext pluginContext,
		FinancialTransaction creditTransaction,
		boolean retry)
		throws PluginException {

		String methodName = "reverseCredit(creditTransaction, pluginContext, retry)";

		if (EDPTrace.isTracing("WC_PPC_LOCPLUGIN")) {
			Object parms[] = new Object[] { creditTransaction, pluginContext, retry + ""};
			EDPTrace.entry("WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName,
				parms);
		}
		try {
			PaymentInstruction paymentInstruction = null;
			Credit credit = creditTransaction.getCredit();
			if (credit != null) {
				paymentInstruction = credit.getPaymentInstruction();
			}				

			// Throws when the Credit or its instruction is missing, so the tracking id below can
			// dereference both.
			checkParametersForPaymentInstruction(paymentInstruction, methodName);

			updateValueObject(creditTransaction);
			
			// RMA id 77 and credit id 3 give "rc_77_3".
			creditTransaction.setTrackingId(
				PREFIX_REVERSE_CREDIT
					+ paymentInstruction.getRmaId()
					+ UNDERSCORE
					+ credit.getId());
			return creditTransaction;
		} finally {
			EDPTrace.exit(
				"WC_PPC_LOCPLUGIN",
				CLASS_NAME,
				methodName);
		}
	}

	/**
	 * private: checkParametersForPaymentInstruction - Checks that the required parameters are present.
	 * @param paymentInstruction
	 * @param methodName
	 * @throws InvalidPaymentInstructionException Thrown if a required parameter is missing
	 */
	private void checkParametersForPaymentInstruction(PaymentInstruction paymentInstruction, String methodName)
		throws InvalidPaymentInstructionException {

		// Each value stays null if its source is absent, and the checks below count null the same
		// as blank.
		String strAccountNumber = null;
		String strStoreId = null;
		String strBuyerOrgDN = null;
		String strBuyerOrgName = null;
		String strCreditLineNumber = null;

		// A null instruction leaves all five values null, so the first reported missing field is
		// StoreId.
		if (paymentInstruction != null) {
			ExtendedData extendedData = paymentInstruction.getExtendedData();
			strCreditLineNumber = paymentInstruction.getAccount();
			strStoreId = paymentInstruction.getStore();
			// Without extended data, the three extended-data values stay null even when the store
			// and account are set.
			if (extendedData != null) {
				strBuyerOrgName = extendedData.getString(LOCPluginBean.BUYER_ORG_NAME);
				strBuyerOrgDN = extendedData.getString(LOCPluginBean.BUYER_ORG_DN);
				strAccountNumber = extendedData.getString(LOCPluginBean.ACCOUNT_NUMBER);
			}
		}
		// Passing requires all five values to contain something other than whitespace; "  " counts
		// as missing.
		if ((strStoreId != null && strStoreId.trim().length() != 0)
			&& (strAccountNumber != null && strAccountNumber.trim().length() != 0)
			&& (strBuyerOrgName != null && strBuyerOrgName.trim().length() != 0)
			&& (strBuyerOrgDN != null && strBuyerOrgDN.trim().length() != 0)
			&& (strCreditLineNumber != null && strCreditLineNumber.trim().length() != 0)) {
			return;
		}

		Object params[] = new Object[1];
		// Only the first missing field, in the order StoreId, WCAccountId, BuyerOrgName,
		// BuyerOrgDN, account, goes into the message arguments. For example, a store "10" with a
		// WCAccountId of "  " reports WCAccountId even if the buyer values are also missing.
		if (strStoreId == null || strStoreId.trim().length() == 0) {
			params[0] = "StoreId";
		}
		else if (strAccountNumber == null || strAccountNumber.trim().length() == 0) {
			params[0] = "WCAccountId";
		}
		else if (strBuyerOrgName == null || strBuyerOrgName.trim().length() == 0) {
			params[0] = "BuyerOrgName";
		}
		else if (strBuyerOrgDN == null || strBuyerOrgDN.trim().length() == 0) {
			params[0] = "BuyerOrgDN";
		}
		else if (strCreditLineNumber == null || strCreditLineNumber.trim().length() == 0) {
			params[0] = "account";			
		}
			
		// The exception names the message key, the missing field, the instruction and the class
		// and method that failed, so callers can format a message without seeing this code.
		InvalidPaymentInstructionException invalidParaException =
			new InvalidPaymentInstructionException();
		invalidParaException.setMessageKey("PLUGIN_PARAM_MISSING");
		invalidParaException.setFormatArguments(params);
		invalidParaException.setPaymentInstruction(paymentInstruction);
		invalidParaException.setClassSource( CLASS_NAME );
		invalidParaException.setMethodSource(methodName);
		// All five raw values are attached, including nulls and whitespace-only strings, no matter
		// which one was reported as missing.
		invalidParaException.addProperty("account", strCreditLineNumber );
		invalidParaException.addProperty("store id", strStoreId );
		invalidParaException.addProperty("BuyerOrgName", strBuyerOrgName );
		invalidParaException.addProperty("BuyerOrgDN", strBuyerOrgDN );
		invalidParaException.addProperty("WCAccountId", strAccountNumber );
		
		// Reached only when the combined check above failed, so exactly one branch has filled
		// params[0].
		throw invalidParaException;
}
	
	
	/**
	 * private: updateValueObject - Set values to the value objects
	 * @param transObj
	 */
	private void updateValueObject(FinancialTransaction transObj) {
		// Callers have already dereferenced the transaction, so this guard matters only for other
		// callers.
		if (transObj != null) {
			// The same "0" codes are set for every operation, including reversals and credits,
			// which makes each call look successful.
			transObj.setResponseCode("0");
			transObj.setReasonCode("0");
			transObj.setReferenceNumber(REFERENCE_NUMBER);
		}
	}

	/**
	 *  Reports whether this plugin is alive and can process requests.
	 *
	 *	@return Always returns true
	 */
	public boolean checkHealth() {
		// Consults no initializer or session state, so it reports healthy even before any
		// operation has run.
		return true;
	}	

}
