/*
 * Converts between the persistence data beans (PPCPayInstData, PPCPaymentData, PPCCreditData,
 * PPCPayTranData, PPCExtDataData, PPCBatchData) and the value objects PaymentInstruction, Payment,
 * Credit, FinancialTransaction and Batch, in both directions. The build methods fetch rows through
 * the ObjectModuleFacadeBean session bean, which is looked up again on each call. They always
 * start from the payment instruction and then attach payments, credits and their transactions to
 * its lists. The update methods copy value-object fields back into existing data beans. Extended
 * data travels as typed maps, using the type codes 0 to 4 shared by buildHashMapExtendedData and
 * getAttributeDataType. The class is stateless; every member is static.
 */
package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.edp.utils.PrintHelper;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelperBean;
import com.ibm.commerce.payments.plugincontroller.exception.CreditNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginProtocolPropertyConfigDataBean;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.naming.NamingException;

/**
 * This PPC specific class build VOs with data retrieved from database.
 */
public class PPCDataConverter {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The name of the class for error reporting purposes. */
	private static final String CLASS_NAME = "PPCDataConverter";

	/**
	 * Attribute name looked for in each payment transaction's extended data; its value is a
	 * delimited list of order item ids that buildPayment copies onto the Payment.
	 */
	private static final String ASSOCIATED_ORDER_ITEMS = "associatedOrderItems";

	/**
	 * Empty private constructor that prevents easy instantiation of the class
	 * when using only static methods.
	 */
	private PPCDataConverter() {

	}

	/**
	 * Construct a Credit VO by giving a credit data. It will construct a PI VO
	 * and Credit VO without getting sub VO data.
	 * 
	 * @param creditData
	 * @param paymentContext
	 * @return Credit
	 * @exception PaymentInstructionNotFoundException
	 * @exception CreditNotFoundException
	 */
	public static Credit buildCreditWithPaymentInstruction(PPCCreditData creditData, PaymentContext paymentContext)
			throws CreditNotFoundException, PaymentInstructionNotFoundException, ConfigException, InternalException {

		String methodName = "buildCreditWithPaymentInstruction";
		// Entry tracing with parameters runs only when the WC_PPC component is tracing, while the
		// exit trace in the finally block runs on every return or exception.
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = { creditData, paymentContext };
			EDPTrace.entry("WC_PPC", CLASS_NAME, methodName, parms);
		}
		try {
			Credit credit = null;
			String creditId = creditData.getCreditIdAsString();
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper
					.lookupSessionBean(ObjectModuleFacadeBean.class);
			// The credit's row only supplies its id; the owning payment instruction row is fetched
			// from that id so the Credit can be tied to its parent.
			PPCPayInstData piData = omf.getPaymentInstructionforCredit(creditId);
			String piId = piData.getPaymentInstructionIdAsString();
			// Builds the instruction with masking on but without payments or credits, so after
			// buildCredit adds this credit, the instruction's credit list holds only this one
			// credit.
			PaymentInstruction pi = buildPaymentInstruction(piData, omf.getExtendedDataforPaymentInstruction(piId),
					Boolean.TRUE, paymentContext);
			credit = buildCredit(creditData, pi);
			return credit;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "buildCreditWithPaymentInstruction");
		} // end of try/finally
	} // end of buildCreditWithPaymentInstruction

	/**
	 * This method is going to construct the whole hierarchy for a Credit VO
	 * 
	 * @param creditId
	 * @param paymentContext
	 */

	public static Credit buildCreditWithWholeTree(String creditId, PaymentContext paymentContext)
			throws PaymentNotFoundException, CreditNotFoundException, PaymentInstructionNotFoundException,
			ConfigException, InternalException {
		String methodName = "buildCreditWithWholeTree";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = { creditId, paymentContext };
			EDPTrace.entry("WC_PPC", CLASS_NAME, methodName, parms);
		}
		try {
			Credit credit = null;
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper
					.lookupSessionBean(ObjectModuleFacadeBean.class);
			// Builds the whole tree of the owning instruction rather than the single credit, so
			// the returned Credit comes with its sibling credits and payments reachable through
			// its instruction.
			PPCPayInstData piData = omf.getPaymentInstructionforCredit(creditId);
			PaymentInstruction paymentInst = buildPaymentInstructionWithWholeTree(piData, paymentContext);
			ArrayList credits = paymentInst.getCredits();
			Iterator iter = credits.iterator();
			// Linear search by exact id string; if no credit in the tree matches, credit stays
			// null and null is returned.
			while (iter.hasNext()) {
				Credit aCredit = (Credit) iter.next();
				if (aCredit.getId().equals(creditId)) {
					credit = aCredit;
					break;
				}
			}
			return credit;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "buildCreditWithWholeTree");
		} // end of try/finally
	} // end of buildCreditWithWholeTree

	/**
	 * This method is going to build a hash map that contains the attributes and
	 * values in the extended data list.
	 * 
	 * @param extDataDataCollection
	 *            List of Data of pan, exp etc.
	 * @param context
	 * @return HashMap
	 */
	public static HashMap buildHashMapExtendedData(Collection extDataDataCollection, PaymentContext context) throws InternalException {
		String methodName = "buildHashMapExtendedData";
		// A later row with the same attribute name overwrites an earlier one, because each row is
		// put into the map under its name.
		HashMap rtExtendedData = new HashMap();
		Iterator iter = extDataDataCollection.iterator();
		while (iter.hasNext()) {
			PPCExtDataData extendedData = (PPCExtDataData) iter.next();
			String attrName = extendedData.getAttributeName();
			short attrType = extendedData.getAttributeType();
			boolean encrypted = extendedData.getEncrypted();
			String attrValue = null;
			// Encrypted rows are read through getUncryptedValue, plain rows through getDataValue,
			// so the map always holds readable text before conversion.
			if (encrypted) {
				attrValue = extendedData.getUncryptedValue();
			} else {
				attrValue = extendedData.getDataValue();
			}
			// Panic On Default
			switch (attrType) {
			case 0:
				// For codes 0 to 3, a null or empty value is skipped and no key is added;
				// Boolean.valueOf gives true only for "true" in any case, so "yes" becomes false.
				if ((attrValue != null) && !attrValue.equals("")) {
					rtExtendedData.put(attrName, Boolean.valueOf(attrValue));
				}
				break;
			case 1:
				if ((attrValue != null) && !attrValue.equals("")) {
					// Integer.valueOf("42") stores 42; text that is not a number throws
					// NumberFormatException out of this method.
					rtExtendedData.put(attrName, Integer.valueOf(attrValue));
				}
				break;
			case 2:
				if ((attrValue != null) && !attrValue.equals("")) {
					rtExtendedData.put(attrName, Long.valueOf(attrValue));
				}
				break;
			case 3:
				if ((attrValue != null) && !attrValue.equals("")) {
					rtExtendedData.put(attrName, new BigDecimal(attrValue));
				}
				break;
			case 4:
				// Strings are stored as they are, with no empty check, so a null value still
				// creates a key that maps to null.
				rtExtendedData.put(attrName, attrValue);
				break;
			default:
				// Any other type code stops the whole conversion, and the failing row, the context
				// and the code are attached to the exception.
				InternalException ie = new InternalException();
				ExceptionHelper.setCommonProperties(ie, CLASS_NAME, methodName);
				ie.addProperty("extended data", extendedData);
				ie.addProperty("context", context);
				ie.addProperty("attribute type", new Integer((int) attrType));
				throw ie;
			} // end switch
		} // end while
		return rtExtendedData;
	} // end buildHashMapExtendedData

	/** Build a Payment Instruction VO from PPCData VO */
	public static PaymentInstruction buildPaymentInstruction(PPCPayInstData piData, Collection extendedData, Boolean maskSensitiveData,
			PaymentContext context) throws ConfigException, InternalException {
		String piId = piData.getPaymentInstructionIdAsString();
		// Decodes the instruction's extended data first, because masking below rewrites entries of
		// this same map.
		HashMap hmExtendedData = buildHashMapExtendedData(extendedData, context);
		// The plugin is chosen by the instruction's payment system name within the context's
		// payment group; its keyword configuration decides which extended data values are masked.
		PluginAdapter plugin = PluginFactory.getImplementation(piData.getPaymentSystemName(), context.getPaymentGroupId());
		HashMap keywordConfs = plugin.getKeywordConf();
		String accountNumber = piData.getPlainTextAccountNumber();
		// maskSensitiveData is unboxed here, so it must not be null; every caller in this class
		// passes Boolean.TRUE.
		if (maskSensitiveData) {
			// Default mask settings for the account number, used unless an "account" keyword with
			// a mask has a value in the extended data.
			String accountMaskChar = "*";
			int accountPlainLength = -4;

			Set keys = keywordConfs.keySet();
			Iterator keysIter = keys.iterator();
			while (keysIter.hasNext()) {
				String keywordName = (String) keysIter.next();
				Keyword keywordConf = (Keyword) keywordConfs.get(keywordName);
				// Only keywords that have a mask and a non-null value in the map are masked; the
				// value is turned into a String first, so a typed value such as an Integer is
				// replaced by its masked text.
				if ((keywordConf.getMask() != null) && (hmExtendedData.get(keywordName) != null)) {
					String stringValue = String.valueOf(hmExtendedData.get(keywordName));
					hmExtendedData.put(keywordName, PrintHelper.maskSensitiveString(stringValue, keywordConf.getMask(),
							keywordConf.getPlain()));
					// The "account" keyword's mask character and plain length are reused for the
					// separate account number field below.
					if ("account".compareTo(keywordName) == 0) {
						accountMaskChar = keywordConf.getMask();
						accountPlainLength = keywordConf.getPlain();
					}
				}
			}
			// The account number is masked even when no keyword matched, using the defaults set
			// above.
			accountNumber = PrintHelper.maskSensitiveString(accountNumber, accountMaskChar, accountPlainLength);
		}

		// The store id is turned into text with toString, so the row must carry a store id.
		PaymentInstruction paymentInst = new PaymentInstruction(piId, piData.getAmount(), piData.getCurrency(),
				piData.getStoreId().toString(), piData.getPaymentSystemName(), hmExtendedData);
		paymentInst.setAccountNumber(accountNumber);
		// Order id, RMA id and payment configuration id are optional, and each is set only when
		// the row has one.
		if (piData.getOrderId() != null) {
			paymentInst.setOrderId(piData.getOrderId().toString());
		}
		if (piData.getRmaId() != null) {
			paymentInst.setRmaId(piData.getRmaId().toString());
		}
		if (piData.getPaymentConfigurationId() != null) {
			paymentInst.setPaymentConfigurationId(piData.getPaymentConfigurationId());
		}
		paymentInst.setState(piData.getState());
		paymentInst.setApprovedAmount(piData.getApprovedAmount());
		paymentInst.setApprovingAmount(piData.getApprovingAmount());
		paymentInst.setDepositedAmount(piData.getDepositedAmount());
		paymentInst.setDepositingAmount(piData.getDepositingAmount());
		paymentInst.setCreditedAmount(piData.getCreditedAmount());
		paymentInst.setCreditingAmount(piData.getCreditingAmount());
		paymentInst.setReversingApprovedAmount(piData.getReversingApprovedAmount());
		paymentInst.setReversingCreditedAmount(piData.getReversingCreditedAmount());
		paymentInst.setReversingDepositedAmount(piData.getReversingDepositedAmount());
		// Timestamps become epoch milliseconds; a null timestamp leaves the value object's time
		// unset, which the update methods below treat as 0.
		if (piData.getTimeCreated() != null) {
			paymentInst.setTimeCreated(piData.getTimeCreated().getTime());
		}
		if (piData.getTimeUpdated() != null) {
			paymentInst.setTimeUpdated(piData.getTimeUpdated().getTime());
		}
		return paymentInst;
	} // end of buildPaymentInstruction

	/**
	 * This method is going to construct the whole hierarchy for a payment instruction VO
	 * 
	 * @param piData
	 * @param paymentContext
	 */
	public static PaymentInstruction buildPaymentInstructionWithWholeTree(PPCPayInstData piData, PaymentContext paymentContext)
			throws PaymentNotFoundException, CreditNotFoundException, PaymentInstructionNotFoundException, ConfigException, InternalException {
		String methodName = "buildPaymentInstructionWithWholeTree";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = { piData, paymentContext };
			EDPTrace.entry("WC_PPC", CLASS_NAME, methodName, parms);
		}
		try {
			String piId = piData.getPaymentInstructionIdAsString();
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper
					.lookupSessionBean(ObjectModuleFacadeBean.class);
			// The instruction is built first because buildPayment and buildCredit attach each
			// child to the instruction's payment and credit lists, which is why their return
			// values are ignored in the loops.
			PaymentInstruction paymentInst = buildPaymentInstruction(piData, omf.getExtendedDataforPaymentInstruction(piId), Boolean.TRUE,
					paymentContext);
			Collection paymentDataCollection = omf.getAllPaymentsforPaymentInstruction(piId);
			Collection creditDataCollection = omf.getAllCreditsforPaymentInstruction(piId);

			Iterator payIter = paymentDataCollection.iterator();
			while (payIter.hasNext()) {
				PPCPaymentData paymentData = (PPCPaymentData) payIter.next();
				String paymentId = paymentData.getPaymentIdAsString();
				// Each payment's transactions are fetched by payment id so buildPayment can read
				// their associated order items.
				Collection allTransactions = omf.getAllTransactionsforPayment(paymentId);
				buildPayment(paymentData, paymentInst, allTransactions);

			}
			Iterator creditIter = creditDataCollection.iterator();
			// Credits are built after all payments and get no transactions of their own here.
			while (creditIter.hasNext()) {
				buildCredit((PPCCreditData) creditIter.next(), paymentInst);
			}
			return paymentInst;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "buildPaymentInstructionWithWholeTree");
		}
	}

	/** Build PaymentVO with PaymentData and PaymentInstructionVO */
	public static Payment buildPaymentWithPaymentInstruction(PPCPaymentData paymentData, PaymentContext paymentContext)
			throws PaymentNotFoundException, PaymentInstructionNotFoundException, ConfigException, InternalException {
		String methodName = "buildPaymentWithPaymentInstruction";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = { paymentData, paymentContext };
			EDPTrace.entry("WC_PPC", CLASS_NAME, methodName, parms);
		}
		try {
			Payment payment = null;
			String paymentId = paymentData.getPaymentIdAsString();
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper
					.lookupSessionBean(ObjectModuleFacadeBean.class);
			// Finds the owning instruction from the payment id; the payment is then built under an
			// instruction that holds only this payment and no credits.
			PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
			String piId = piData.getPaymentInstructionIdAsString();
			PaymentInstruction pi = buildPaymentInstruction(piData, omf.getExtendedDataforPaymentInstruction(piId), Boolean.TRUE, paymentContext);
			Collection allTransactions = omf.getAllTransactionsforPayment(paymentId);
			payment = buildPayment(paymentData, pi, allTransactions);
			return payment;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "buildPaymentWithPaymentInstruction");
		} // end of try-finally
	} // end of buildPaymentWithPaymentInstruction

	/**
	 * @param paymentTranData
	 *            payment transaction in ppc format
	 * @param paymentVO
	 * @param paymentContext
	 */
	public static FinancialTransaction buildFinancialTransactionWithPayment(PPCPayTranData paymentTranData, Payment paymentVO,
			PaymentContext paymentContext) throws InternalException {
		String methodName = "buildFinancialTransactionWithPayment";
		// Unlike the other builders, entry tracing here is unconditional and passes no parameters.
		EDPTrace.entry("WC_PPC", CLASS_NAME, "buildFinancialTransactionWithPayment");
		try {
			FinancialTransaction transaction = new FinancialTransaction(paymentTranData.getPaymentTransactionIdAsString(), paymentVO);
			transaction.setProcessedAmount(paymentTranData.getProcessedAmount());
			transaction.setReasonCode(paymentTranData.getReasonCode());
			transaction.setReferenceNumber(paymentTranData.getReferenceNumber());
			transaction.setRequestedAmount(paymentTranData.getRequestedAmount());
			transaction.setResponseCode(paymentTranData.getResponseCode());
			if (paymentTranData.getTimeCreated() != null) {
				transaction.setTimeCreated(paymentTranData.getTimeCreated().getTime());
			}
			if (paymentTranData.getTimeUpdated() != null) {
				transaction.setTimeUpdated(paymentTranData.getTimeUpdated().getTime());
			}
			transaction.setTrackingId(paymentTranData.getTrackingId());
			transaction.setState(paymentTranData.getState());
			transaction.setTransactionType(paymentTranData.getTransactionType());
			// The transaction's extended data is fetched by its own id and decoded with
			// buildHashMapExtendedData, so an unknown type code in it throws InternalException.
			Collection extendedData = ((ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class))
					.getExtendedDataforPaymentTransaction(paymentTranData.getPaymentTransactionIdAsString());
			transaction.setExtendedData(buildHashMapExtendedData(extendedData, paymentContext));
			return transaction;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "buildFinancialTransactionWithPayment");
		}
	} // end of buildFinancialTransactionWithPayment

	/**
	 * Build FinancialTransaction with CreditVO and SubCredit ( FinancialTran )
	 * Data
	 * 
	 * @param paymentTranData
	 * @param creditVO
	 * @param paymentContext
	 */
	public static FinancialTransaction buildFinancialTransactionWithCredit(PPCPayTranData paymentTranData, Credit creditVO,
			PaymentContext paymentContext) throws InternalException {
		String methodName = "buildFinancialTransactionWithCredit";
		EDPTrace.entry("WC_PPC", CLASS_NAME, "buildFinancialTransactionWithCredit");
		try {
			// Same copy as buildFinancialTransactionWithPayment, except that the transaction is
			// constructed against a Credit instead of a Payment.
			FinancialTransaction transaction = new FinancialTransaction(paymentTranData.getPaymentTransactionIdAsString(), creditVO);
			transaction.setProcessedAmount(paymentTranData.getProcessedAmount());
			transaction.setReasonCode(paymentTranData.getReasonCode());
			transaction.setReferenceNumber(paymentTranData.getReferenceNumber());
			transaction.setRequestedAmount(paymentTranData.getRequestedAmount());
			transaction.setResponseCode(paymentTranData.getResponseCode());
			if (paymentTranData.getTimeCreated() != null) {
				transaction.setTimeCreated(paymentTranData.getTimeCreated().getTime());
			}
			if (paymentTranData.getTimeUpdated() != null) {
				transaction.setTimeUpdated(paymentTranData.getTimeUpdated().getTime());
			}
			transaction.setTrackingId(paymentTranData.getTrackingId());
			transaction.setState(paymentTranData.getState());
			transaction.setTransactionType(paymentTranData.getTransactionType());
			Collection extendedData = ((ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class))
					.getExtendedDataforPaymentTransaction(paymentTranData.getPaymentTransactionIdAsString());
			transaction.setExtendedData(buildHashMapExtendedData(extendedData, paymentContext));
			return transaction;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "buildFinancialTransactionWithCredit");
		}
	} // end of buildFinancialTransactionWithCredit

	/**
	 * This method is going to construct the whole hierarchy for a Payment VO
	 * 
	 * @param paymentId
	 * @param paymentContext
	 */
	public static Payment buildPaymentWithWholeTree(String paymentId, PaymentContext paymentContext)
			throws PaymentNotFoundException, CreditNotFoundException, PaymentInstructionNotFoundException, ConfigException, InternalException {
		String methodName = "buildPaymentWithWholeTree";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = { paymentId, paymentContext };
			EDPTrace.entry("WC_PPC", CLASS_NAME, methodName, parms);
		}
		try {
			Payment payment = null;
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper
					.lookupSessionBean(ObjectModuleFacadeBean.class);
			// Finds the owning instruction, builds its full tree, then picks this payment out of
			// it; the result is null if no payment id in the tree matches.
			PPCPayInstData paymentInstData = omf.getPaymentInstructionforPayment(paymentId);
			PaymentInstruction paymentInst = buildPaymentInstructionWithWholeTree(paymentInstData, paymentContext);
			ArrayList payments = paymentInst.getPayments();
			Iterator iter = payments.iterator();
			while (iter.hasNext()) {
				Payment aPayment = (Payment) iter.next();
				if (aPayment.getId().equals(paymentId)) {
					payment = aPayment;
					break;
				}
			}
			return payment;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "buildPaymentWithWholeTree");
		}
	}

	/** Update a credit data with credit VO values */
	public static void updatePPCCreditData(PPCCreditData creditData, Credit credit) {
		creditData.setCreditedAmount(credit.getCreditedAmount());
		creditData.setCreditingAmount(credit.getCreditingAmount());
		creditData.setExpectedAmount(credit.getExpectedAmount());
		creditData.setReversingCreditedAmount(credit.getReversingCreditedAmount());
		// State is wrapped into a Short for the data bean.
		creditData.setState(new Short(credit.getState()));
		// A time of 0 means unset, so that field of the data bean keeps its current value; this
		// mirrors the null checks in the build methods.
		if (credit.getTimeCreated() != 0L) {
			creditData.setTimeCreated(new Timestamp(credit.getTimeCreated()));
		}
		if (credit.getTimeUpdated() != 0L) {
			creditData.setTimeUpdated(new Timestamp(credit.getTimeUpdated()));
		}
	}

	/**
	 * Update a collection of PPCExtData with values got from a hashMap
	 * @param ppcExtendedData
	 * @param extendedData
	 *            The Source data that contains original values
	 * @param paymentContext
	 */
	public static void updatePPCExtDataCollection(Collection ppcExtendedData, HashMap extendedData, PaymentContext paymentContext)
			throws InternalException {
		String methodName = "updatePPCExtDataCollection";
		// New rows are collected separately and appended after the loop, so the search for
		// existing rows only ever sees rows that were there before.
		ArrayList newAddedData = new ArrayList();
		if (ppcExtendedData == null) {
			ppcExtendedData = new ArrayList();
		}
		// A null map leaves the collection untouched.
		if (extendedData == null) {
			return;
		}
		Iterator iter = extendedData.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry mapEntry = (Map.Entry) iter.next();
			Iterator ppcIter = ppcExtendedData.iterator();
			boolean found = false;
			// The key and value are read as text through String.valueOf; the raw value is kept as
			// well to derive the type code.
			String mapKey = String.valueOf(mapEntry.getKey());
			String mapValueStr = String.valueOf(mapEntry.getValue());
			Object mapValue = mapEntry.getValue();
			while (ppcIter.hasNext()) {
				PPCExtDataData existExtData = (PPCExtDataData) ppcIter.next();
				// Names match without regard to case, and only the first matching row is updated:
				// for example, a map entry "Account" with Integer 1234 updates an existing
				// "account" row to type 1 with the text "1234".
				if (existExtData.getAttributeName().equalsIgnoreCase(mapKey)) {
					existExtData.setAttributeType(getAttributeDataType(mapValue, methodName, paymentContext));
					// Every written value is marked encrypted and stored through
					// setUncryptedValue, whether or not the row was encrypted before.
					existExtData.setEncrypted(Boolean.TRUE);
					existExtData.setUncryptedValue(mapValueStr);
					found = true;
					break;
				}
			}
			if (!found) {
				// A key with no existing row is added only if its value is not null.
				if (mapEntry.getValue() != null) {
					PPCExtDataData aExtData = new PPCExtDataData();
					aExtData.setAttributeName(mapKey);
					aExtData.setAttributeType(getAttributeDataType(mapValue, methodName, paymentContext));
					aExtData.setEncrypted(Boolean.TRUE);
					aExtData.setUncryptedValue(mapValueStr);
					newAddedData.add(aExtData);
				}
			}
		}
		ppcExtendedData.addAll(newAddedData);

	}

	private static Short getAttributeDataType(Object mapValue, String methodName, PaymentContext paymentContext) throws InternalException {
		// Maps a Java value to the type code that buildHashMapExtendedData decodes: String 4,
		// Boolean 0, Integer 1, Long 2, BigDecimal 3; for example, new BigDecimal("10.50") gives
		// 3.
		short type = 0;
		if (mapValue instanceof String) {
			type = 4;
		} else if (mapValue instanceof Boolean) {
			type = 0;
		} else if (mapValue instanceof Integer) {
			type = 1;
		} else if (mapValue instanceof Long) {
			type = 2;
		} else if (mapValue instanceof BigDecimal) {
			type = 3;
		} else {
			// Any other value type, such as a Double, cannot be stored and is reported with its
			// class name and the payment context.
			InternalException ie = new InternalException();
			ExceptionHelper.setCommonProperties(ie, CLASS_NAME, methodName);
			ie.addProperty("extended data value", mapValue);
			ie.addProperty("extended data type", mapValue.getClass().getName());
			ie.addProperty("payment context", paymentContext);
			ie.setDefaultMessage("Couldn't convert extended data type");
			throw ie;
		}
		return new Short(type);
	} // end of getAttributeDataType

	/** Update a pi data with values in paymentInst */
	public static void updatePPCPayInstData(PPCPayInstData piData, PaymentInstruction paymentInst) {
		// Writes whatever account number the value object carries; for an instruction built by
		// buildPaymentInstruction with masking, that is the masked string.
		piData.setPlainTextAccountNumber(paymentInst.getAccountNumber());
		piData.setAmount(paymentInst.getAmount());
		piData.setApprovedAmount(paymentInst.getApprovedAmount());
		piData.setApprovingAmount(paymentInst.getApprovingAmount());
		piData.setCreditedAmount(paymentInst.getCreditedAmount());
		piData.setCreditingAmount(paymentInst.getCreditingAmount());
		piData.setCurrency(paymentInst.getCurrency());
		piData.setDepositedAmount(paymentInst.getDepositedAmount());
		piData.setDepositingAmount(paymentInst.getDepositingAmount());
		if (paymentInst.getOrderId() != null) {
			// Order and RMA ids are parsed back with Long.valueOf, reversing the toString in
			// buildPaymentInstruction, so they must be numeric text.
			piData.setOrderId(Long.valueOf(paymentInst.getOrderId()));
		}
		if (paymentInst.getRmaId() != null) {
			piData.setRmaId(Long.valueOf(paymentInst.getRmaId()));
		}
		piData.setPaymentSystemName(paymentInst.getPaymentSystemName());
		piData.setReversingApprovedAmount(paymentInst.getReversingApprovedAmount());
		piData.setReversingCreditedAmount(paymentInst.getReversingCreditedAmount());
		piData.setReversingDepositedAmount(paymentInst.getReversingDepositedAmount());
		piData.setState(new Short(paymentInst.getState()));
		// The store string is parsed back to an Integer, so it must be numeric text.
		piData.setStoreId(Integer.valueOf(paymentInst.getStore()));

		if (paymentInst.getTimeCreated() != 0L) {
			piData.setTimeCreated(new Timestamp(paymentInst.getTimeCreated()));
		}
		if (paymentInst.getTimeUpdated() != 0L) {
			piData.setTimeUpdated(new Timestamp(paymentInst.getTimeUpdated()));
		}
	} // end of updatePPCPayInstData

	/** Update a PPCPaymentData with values in payment */
	public static void updatePPCPaymentData(PPCPaymentData paymentData, Payment payment) {
		paymentData.setExpectedAmount(payment.getExpectedAmount());
		paymentData.setApprovingAmount(payment.getApprovingAmount());
		paymentData.setApprovedAmount(payment.getApprovedAmount());
		paymentData.setAvsCommonCode(new Short(payment.getAvsCommonCode()));
		paymentData.setDepositedAmount(payment.getDepositedAmount());
		paymentData.setDepositingAmount(payment.getDepositingAmount());
		paymentData.setReversingApprovedAmount(payment.getReversingApprovedAmount());
		paymentData.setReversingDepositedAmount(payment.getReversingDepositedAmount());
		paymentData.setState(new Short(payment.getState()));

		// Only non-zero times are written; 0 stands for a time that was never set, and that field
		// of the data bean keeps its current value.
		if (payment.getTimeCreated() != 0L) {
			paymentData.setTimeCreated(new Timestamp(payment.getTimeCreated()));
		}
		if (payment.getTimeExpired() != 0L) {
			paymentData.setTimeExpired(new Timestamp(payment.getTimeExpired()));
		}
		if (payment.getTimeUpdated() != 0L) {
			paymentData.setTimeUpdated(new Timestamp(payment.getTimeUpdated()));
		}
	} // end of updatePPCPaymentData

	/** Build Credit VO with CreditData and REFERENCED PaymentInstructionVO */
	private static Credit buildCredit(PPCCreditData creditData, PaymentInstruction pi) {
		String creditId = creditData.getCreditIdAsString();
		// The credit is appended to the instruction's credit list as soon as it is made, so
		// building the same row twice lists it twice.
		Credit credit = new Credit(creditId, pi, creditData.getExpectedAmount());
		pi.getCredits().add(credit);
		credit.setCreditedAmount(creditData.getCreditedAmount());
		credit.setCreditingAmount(creditData.getCreditingAmount());
		credit.setReversingCreditedAmount(creditData.getReversingCreditedAmount());
		credit.setState(creditData.getState());
		// As in the other builders, a create or update time that is null is left unset.
		if (creditData.getTimeCreated() != null) {
			credit.setTimeCreated(creditData.getTimeCreated().getTime());
		}
		if (creditData.getTimeUpdated() != null) {
			credit.setTimeUpdated(creditData.getTimeUpdated().getTime());
		}
		return credit;
	} // end of buildCredit

	/** Build Payment VO with PaymentData and REFERENCED PaymentInstructionVO */
	private static Payment buildPayment(PPCPaymentData paymentData, PaymentInstruction pi, Collection financialTransactions)
			throws InternalException, PaymentNotFoundException {
		String methodName = "buildPayment";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = { paymentData, pi };
			EDPTrace.entry("WC_PPC", CLASS_NAME, methodName, parms);
		}
		try {
			Payment payment = null;
			String paymentId = paymentData.getPaymentIdAsString();
			payment = new Payment(paymentId, pi);
			// As with credits, the payment is added to the instruction's payment list at once,
			// which is how the whole-tree builders collect payments.
			pi.getPayments().add(payment);
			payment.setExpectedAmount(paymentData.getExpectedAmount());
			payment.setApprovingAmount(paymentData.getApprovingAmount());
			payment.setApprovedAmount(paymentData.getApprovedAmount());
			payment.setDepositedAmount(paymentData.getDepositedAmount());
			payment.setDepositingAmount(paymentData.getDepositingAmount());
			payment.setReversingApprovedAmount(paymentData.getReversingApprovedAmount());
			payment.setReversingDepositedAmount(paymentData.getReversingDepositedAmount());
			payment.setCreditedAmount(paymentData.getCreditedAmount());
			payment.setCreditingAmount(paymentData.getCreditingAmount());
			// The AVS common code is unboxed, so the row must have one.
			payment.setAvsCommonCode(paymentData.getAvsCommonCode().shortValue());
			payment.setState(paymentData.getState());
			if (paymentData.getTimeCreated() != null) {
				payment.setTimeCreated(paymentData.getTimeCreated().getTime());
			}
			if (paymentData.getTimeUpdated() != null) {
				payment.setTimeUpdated(paymentData.getTimeUpdated().getTime());
			}
			// The expired flag is set only when the current time is strictly past the expiry: with
			// expiry at 1000 ms, a clock reading of 1001 ms marks the payment expired, but 1000 ms
			// does not.
			if (paymentData.getTimeExpired() != null) {
				payment.setTimeExpired(paymentData.getTimeExpired().getTime());
				if (System.currentTimeMillis() > payment.getTimeExpired()) {
					payment.setExpired(true);
				}
			}

			// Transaction rows are walked in the order the collection yields them, and their item
			// lists are appended in that order, so items from several transactions accumulate on
			// one payment.
			Iterator itrFinancialTransactions = financialTransactions.iterator();
			while (itrFinancialTransactions.hasNext()) {
				ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper.lookupSessionBean(ObjectModuleFacadeBean.class);
				PPCPayTranData transactionData = (PPCPayTranData) itrFinancialTransactions.next();
				// Each transaction's extended data is fetched separately by transaction id; only
				// the first associatedOrderItems row of each transaction is used.
				Collection extDataOfTran = omf.getExtendedDataforPaymentTransaction(transactionData.getPaymentTransactionIdAsString());
				Iterator itrExtDatas = extDataOfTran.iterator();
				while (itrExtDatas.hasNext()) {
					PPCExtDataData curExtData = (PPCExtDataData) itrExtDatas.next();
					if (ASSOCIATED_ORDER_ITEMS.equals(curExtData.getAttributeName())) {
						// The value is read through getUncryptedValue whatever the row's encrypted
						// flag.
						String items = curExtData.getUncryptedValue();
						addAssociatedItemsToPaymentVO(payment, items);
						break;
					}
				}
			}

			return payment;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, "buildPayment");
		} // end of try-finally
	} // end of buildPayment

	/** Add associatedItems to Payment VO */
	private static void addAssociatedItemsToPaymentVO(Payment payment, String items) {
		// An empty string adds nothing; a string made only of delimiters yields a zero-length
		// array, which is stored if the payment has no items yet.
		if (items.length() > 0) {
			// Commas and whitespace both separate items, and runs of them produce no empty tokens:
			// "101, 102\t103" gives 101, 102 and 103.
			String delim = ", \t\n\r\f";
			StringTokenizer itemTokenizer = new StringTokenizer(items, delim);
			// Sized by countTokens beforehand so the array is filled exactly by the loop below.
			String[] itemsStringArray = new String[itemTokenizer.countTokens()];
			int i = 0;
			while (itemTokenizer.hasMoreTokens()) {
				itemsStringArray[i] = itemTokenizer.nextToken();
				i++;
			}// End while loop
			if (payment.getAssociatedItems() == null) {
				payment.setAssociatedItems(itemsStringArray);
			} else {
				// Appends the new items after the existing ones: existing ["100"] plus "101,102"
				// gives ["100","101","102"].
				String[] newAssociatedItems = new String[payment.getAssociatedItems().length + itemsStringArray.length];
				System.arraycopy(payment.getAssociatedItems(), 0, newAssociatedItems, 0, payment.getAssociatedItems().length);
				for (int k = payment.getAssociatedItems().length; k < newAssociatedItems.length; k++) {
					newAssociatedItems[k] = itemsStringArray[k - payment.getAssociatedItems().length];
				}
				payment.setAssociatedItems(newAssociatedItems);
			}// End if statement
		}// End if statement
	}// End addAssociatedItemsToPaymentVO method

	/**
	 * Trims the instruction's extended data in place to the rows a plugin keeps; three passes run
	 * over a working copy, and each pass removes the rows it decides on so later passes cannot
	 * reconsider them.
	 */
	public static void filtersPPCPIExtendedData(PluginAdapter adapter, Collection ppcExtendedDataColl) {
		ArrayList propertiesToKeep = new ArrayList();

		ArrayList tempList = new ArrayList();
		// A working copy lets rows be removed as they are decided while the caller's collection is
		// changed only once, at the end.
		tempList.addAll(ppcExtendedDataColl);
		// Filter according to Plugin Protocol Property Configuration
		HashMap pluginConfigMap = adapter.getPluginPaymentInstructionProtocolPropertyConfigColl();
		Iterator iteratorPPCExtendedData = tempList.iterator();
		while (iteratorPPCExtendedData.hasNext()) {
			PPCExtDataData ppcExtendedDataData = (PPCExtDataData) iteratorPPCExtendedData.next();
			String attrName = ppcExtendedDataData.getAttributeName();
			// "payment_method" is always kept, whatever the plugin's configuration says.
			if (attrName.equals("payment_method")) {
				propertiesToKeep.add(ppcExtendedDataData);
				iteratorPPCExtendedData.remove();
			} else if (pluginConfigMap.containsKey(attrName)) {
				PluginProtocolPropertyConfigDataBean config = (PluginProtocolPropertyConfigDataBean) pluginConfigMap.get(attrName);
				if (config.isWantToPersistant()) {
					propertiesToKeep.add(ppcExtendedDataData);
				}
				iteratorPPCExtendedData.remove();
			}
		}

		// Filter according to Keyword Configuration
		HashMap keywordConfigs = adapter.getKeywordConf();
		iteratorPPCExtendedData = tempList.iterator();
		while (iteratorPPCExtendedData.hasNext()) {
			PPCExtDataData ppcExtendedDataData = (PPCExtDataData) iteratorPPCExtendedData.next();
			String attrName = ppcExtendedDataData.getAttributeName();
			// Rows named by one of the plugin's keywords are kept.
			if (keywordConfigs.containsKey(attrName)) {
				propertiesToKeep.add(ppcExtendedDataData);
				iteratorPPCExtendedData.remove();
			}
		}

		// A global retain list from PluginFactory may keep further rows; when it is null, this
		// pass is skipped.
		ArrayList globalRetainList = PluginFactory.getPpcPaymentInstructionProtocolPropertyRetainList();
		if (globalRetainList != null) {
			iteratorPPCExtendedData = tempList.iterator();
			while (iteratorPPCExtendedData.hasNext()) {
				PPCExtDataData ppcExtendedDataData = (PPCExtDataData) iteratorPPCExtendedData.next();
				String attrName = ppcExtendedDataData.getAttributeName();
				if (globalRetainList.contains(attrName)) {
					propertiesToKeep.add(ppcExtendedDataData);
					iteratorPPCExtendedData.remove();
				}
			}
		}

		// Drops from the caller's collection every row that no pass kept, matching by equals: for
		// rows payment_method, a persisted-false property, a keyword and an unknown name, only
		// payment_method and the keyword row remain. The collection must support removal.
		ppcExtendedDataColl.retainAll(propertiesToKeep);

	}
	
	/**
	 * This method builds a batch object from batch data and a list of financial transactions.
	 * The extended data of the batch is looked up through the plugin controller JDBC helper bean.
	 *
	 * @param batchData The batch data bean
	 * @param financialTransactionList the financial transaction list specified by the caller.
	 *
	 * @return a Batch object whose information comes from the batch data and financial transaction list
	 *
	 * @exception InternalException
	 */
	public static Batch buildBatch(PPCBatchData batchData, ArrayList financialTransactionList)
		throws InternalException
	{
		final String METHOD_NAME = "buildBatch";
		Batch batchVO = null;
		// A null batch data bean yields a null Batch with no lookup.
		if (batchData != null)
		{
			// Batch id and merchant configuration id are turned into text with toString, so both
			// must be set.
			batchVO = new Batch(batchData.getBatchID().toString(), batchData.getMerchConfID().toString());
			batchVO.setState(batchData.getState());
			if (batchData.getCloseTime() != null)
				batchVO.setTimeClosed(batchData.getCloseTime().getTime());
			if (batchData.getCreateTime() != null)
				batchVO.setTimeCreated(batchData.getCreateTime().getTime());
			if (batchData.getUpdateTime() != null)
				batchVO.setTimeUpdated(batchData.getUpdateTime().getTime());
			// The caller's transaction list is handed over as given.
			batchVO.setTransactions(financialTransactionList);
			// The three free fields are set only when present, so a null leaves the Batch's own
			// value in place.
			if (batchData.getField1() != null)
				batchVO.setField1(batchData.getField1());
			if (batchData.getField2() != null)
				batchVO.setField2(batchData.getField2());
			if (batchData.getField3() != null)
				batchVO.setField3(batchData.getField3());

			// Set extended data
			try
			{
				// Use the plugin controller bean to find extended data of this batch.
				HashMap extendedData =((PluginControllerJDBCHelperBean)
					          SessionBeanHelper.lookupSessionBean(
					            PluginControllerJDBCHelperBean.class)).findExtendedDataForBatch(batchData.getBatchID().toString()).getExtendedDataAsHashMap();				
				
				batchVO.setExtendedData(extendedData);
			}
			catch (NamingException ne)
			{
				// A NamingException from getting the extended data is wrapped in an
				// InternalException with a message key and parameters, and the original is kept as
				// the previous exception.
				String[] params = new String[] {"PPCExtData"};
				InternalException ieException = new InternalException();
				ExceptionHelper.setCommonProperties(
						ieException,
						CLASS_NAME,
						METHOD_NAME,
						"PPC_EJB_NAMING_EXCEPTION_ERR",
						params
						);
					ieException.setPreviousException( ne );
					throw ieException;
			}catch (SQLException se)
			{
				// A SQLException while finding extended data is wrapped the same way under its own
				// message key.
				String[] params = new String[] {"find extended data"};
				InternalException ieException = new InternalException();
				ExceptionHelper.setCommonProperties(
						ieException,
						CLASS_NAME,
						METHOD_NAME,
						"PPC_EJB_SQL_ERR",
						params
						);
					ieException.setPreviousException( se );
					throw ieException;			
	
			}
		}
		return batchVO;
	}

} // end of PPCDataConverter
