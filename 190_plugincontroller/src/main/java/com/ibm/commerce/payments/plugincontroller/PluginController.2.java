package com.ibm.commerce.payments.plugincontroller;
import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.order.utils.OrderHelper;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal;
import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The interface to be accessed for interaction with the payment system plug-in
 * framework. Services provided by this interface are: Payment System, Payment
 * Instruction, Payment, Credit.
 */

public abstract class PluginController implements PaymentsInterface, PaymentsAdminInterface {

	/**
	 * Checks a new or existing payment instruction through its plug-in and returns a Result: code
	 * 0 when the plug-in leaves the instruction in state 1, otherwise code 2 with the plug-in's
	 * recoverable flag. A null locale or instruction is rejected with InvalidDataException before
	 * any lookup.
	 */
	public Result checkPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
		throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "checkPaymentInstruction(paymentContext, paymentInstruction)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentContext, paymentInstruction };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Result result = null;
		try {
			// check parameters
			Locale locale = paymentContext.getLocale();
			PPCPayInstData piData = null;
			Collection ppcExtendedData = null;
			ObjectModuleFacadeLocal omf = null;
			if ((locale == null) || (paymentInstruction == null)) {
				String[] params = new String[] { "paymentInstruction, local" };
				InvalidDataException e = new InvalidDataException();
				ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
						"PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", params);
				e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				e.addProperty("paymentInstruction", paymentInstruction);
				e.addProperty("locale", locale);
				throw e;
			}
			PluginAdapter plugin = getPlugin(paymentInstruction.getPaymentSystemName(), paymentContext
					.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
			setAccountNumberForPI(paymentInstruction, plugin.getKeywordConf());

            // A non-null, non-empty id means the instruction already exists; a null or empty id
            // means a new one is built in memory and is never stored by this method.
            if (paymentInstruction.getId() != null && !paymentInstruction.getId().equals(""))  {
				// update an existing Payment Instruction
				omf = getObjectModuleFacade();
				piData = omf.getPaymentInstruction(paymentInstruction.getId());
				ppcExtendedData = omf.getExtendedDataforPaymentInstruction(paymentInstruction.getId());
				// a submitted payment instruction can't be checked again
				int status = piData.getState().intValue();
				// State 3 is the state closePaymentInstruction sets, so a closed instruction
				// cannot be checked again; the message lists 2 and 1 as the states expected here.
				if (status == 3) {
					String[] params = new String[] {piData.getPaymentInstructionIdAsString(),
							String.valueOf(3),
							"2,1" };
					InvalidPaymentInstructionException invalidPI = new InvalidPaymentInstructionException();
					ExceptionHelper.setCommonProperties(invalidPI, "PluginController", METHOD_NAME,
							"PPC_PI_STATE_NOT_EXPECTED_ERR", params);
					invalidPI.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
					invalidPI.addProperty("PaymentInstruction", paymentInstruction);
					invalidPI.addProperty("InvalidStatus",
							Short.toString((short) 3));
					invalidPI.addProperty("locale", locale);
					throw invalidPI;
				}
			} else {
				// Only a new instruction has its fields validated here; an existing one is taken
				// from storage as it is.
				checkPaymentInstructionParameters(paymentInstruction, METHOD_NAME, locale);
				// create a new PaymentInstructionData
				piData = new PPCPayInstData();
				PPCDataConverter.updatePPCPayInstData(piData, paymentInstruction);
				// A new instruction starts in state 0, the same starting state
				// createPaymentInstruction uses.
				piData.setState(new Short((short) 0));
				// collect the extended data
				ppcExtendedData = new ArrayList();
				PPCDataConverter.updatePPCExtDataCollection(ppcExtendedData,
						paymentInstruction.getExtendedData(), paymentContext);
			}
			Map paymentSensitiveData = paymentContext.getSensitivePaymentData();
			
			// When the context carries no sensitive data, it is rebuilt from the keyword
			// configuration and the extended data, so the plug-in still receives the values that
			// are never stored.
			if (paymentSensitiveData == null || paymentSensitiveData.size() == 0) {
				//we were given no sensitive data
				paymentSensitiveData = getNeverPersistPaymentSensitiveData(plugin.getKeywordConf(), ppcExtendedData);
			}
			
			plugin.setPayInstData(piData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setOrderChannelId(paymentContext.getOrderChannel());
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			// The rebuilt map may still be null or empty; in that case the plug-in keeps whatever
			// sensitive data it already had.
			if (paymentSensitiveData != null && paymentSensitiveData.size() > 0) {
				plugin.setPaymentSentivieData(paymentSensitiveData);
			}
			try {
				plugin.checkPaymentInstruction();
			} catch (InvalidDataException e) {
				// The state is set to 2 before rethrowing, but only on the plug-in's in-memory
				// copy; nothing is written to storage on this path, and omf is null for a new
				// instruction.
				piData = plugin.getPayInstData();
				piData.setState(new Short((short) 2));
				throw e;
			}
			// The plug-in may have replaced both the instruction data and the extended data, so
			// both are read back before they are saved or converted.
			piData = plugin.getPayInstData();
			ppcExtendedData = plugin.getPiExtendedDataCollect();

			// update the data in DB for an existing Payment Instruction
			if (paymentInstruction.getId() != null && !paymentInstruction.getId().equals(""))  {
				// omf is set only in the existing-instruction branch, and this condition repeats
				// that test, so omf is never null here.
				piData = omf.updatePaymentInstruction(paymentInstruction.getId(), piData, ppcExtendedData);
			}

			PaymentInstruction piVO = PPCDataConverter.buildPaymentInstruction(piData,
					ppcExtendedData, Boolean.FALSE, paymentContext);
			if (piData.getState().intValue() == 1) {
				result = new Result(piVO, 0, "");
			} else {
				result = new Result(piVO, 2, ""); //$NON-NLS-1$
				result.setRecoverable(plugin.isRecoverable());
				piVO.setPaymentInstructionRetriable(plugin.isRecoverable());
			}
			result.setPluginException(plugin.getPluginException());
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		return result;
	}

	/**
	 * Moves an instruction to state 3. It does nothing if the instruction is already in state 3,
	 * so repeated calls are harmless.
	 */
	public void closePaymentInstruction(PaymentContext paymentContext, String paymentInstruction_Id)
		throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "closePaymentInstruction(paymentContext, paymentInstruction_Id)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentContext, paymentInstruction_Id };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		try {
			// check parameters
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id",
					METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData ppcPIData = omf.getPaymentInstruction(paymentInstruction_Id);
			int status = ppcPIData.getState().intValue();

			if (status == 3) {
				// already closed, nothing to update
				return;
			}
			ppcPIData.setState(new Short((short) 3));
			Collection piExtendedData = new ArrayList();
			// The extended-data collection passed in is empty, so only the instruction record,
			// with its new state, is given to the update.
			omf.updatePaymentInstruction(paymentInstruction_Id, ppcPIData, piExtendedData);
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
	}

	/**
	 * Creates a credit tied to one payment. The amount is limited to what is left to credit on
	 * that payment: deposited minus credited minus crediting. For example, with 100 deposited, 30
	 * credited and 20 crediting, at most 50 is left. The amount actually used is the value
	 * returned by checkAmountParameter.
	 */
	public Credit createDependentCredit(PaymentContext paymentContext, String paymentId,
			BigDecimal amount) throws InputException, BackendException, InternalException,
			ConfigException {
		final String METHOD_NAME = "createDependentCredit(paymentContext, paymentId, amount)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentContext, paymentId, amount };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Credit creditVO = null;
		try {
			// check parameters
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentId, locale, "backend payment id", METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData = omf.getPaymentInstructionforPayment(paymentId);
			PPCPaymentData paymentData = omf.getPayment(paymentId);
			checkPIstateForCredit(piData.getState(), piData.getPaymentInstructionIdAsString(),
					METHOD_NAME);
			// The payment must pass checkPaymentState against state 2 before any credit is created
			// against it.
			checkPaymentState(paymentData, (short) 2, omf,
					METHOD_NAME);
			// check amount with deposited amount - credited amount - crediting amount
			amount = checkAmountParameter(amount, paymentData.getDepositedAmount().subtract(
					paymentData.getCreditedAmount()).subtract(paymentData.getCreditingAmount()),
					METHOD_NAME, locale);
			// create a CreditData object
			PPCCreditData creditData = new PPCCreditData();
			creditData.setExpectedAmount(amount);
			creditData.setState(new Short((short) 0));

			creditData = omf.createDependentCredit(piData.getPaymentInstructionIdAsString(), paymentId,
					creditData);
			creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData, paymentContext);
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		return creditVO;
	}

	/**
	 * Creates a credit with no payment behind it. This is only allowed while the instruction has
	 * no payments, and the amount is limited to the instruction amount minus credited minus
	 * crediting.
	 */
	public Credit createIndependentCredit(PaymentContext paymentContext, String paymentInstruction_Id, BigDecimal amount)
			throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "createIndependentCredit(paymentContext, paymentInstruction_Id, amount)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentContext, paymentInstruction_Id, amount };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Credit creditVO = null;
		try {

			// check parameters
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id",
					METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData = omf.getPaymentInstruction(paymentInstruction_Id);

			checkPIstate(piData.getState(), paymentInstruction_Id, METHOD_NAME);

			int paymentNum = 0;
			// Any existing payment blocks an independent credit. createPayment enforces the
			// reverse rule, so independent credits and payments do not both come from the same
			// instruction's starting state.
			if (omf.getAllPaymentsforPaymentInstruction(paymentInstruction_Id).size() > 0) {
				paymentNum = omf.getAllPaymentsforPaymentInstruction(paymentInstruction_Id).size();
				String[] params = new String[] {paymentInstruction_Id};
		        InvalidPaymentInstructionException e = new InvalidPaymentInstructionException();
		        ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME,
		                       "PPC_PI_NOT_FOR_PAYMEN_AND_INDEPCREDIT_ERR",
		                       params);
		        e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
		        e.addProperty("PaymentInstructionID", paymentInstruction_Id);
		        e.addProperty("NumberOfExistingPayments", new Integer(paymentNum));
		        e.addProperty("amount", amount);
		        e.addProperty("locale", locale);
				throw e;
			} 

			// check amount with the instruction amount - credited amount - crediting amount
			amount = checkAmountParameter(amount, piData.getAmount().subtract(
					piData.getCreditedAmount()).subtract(piData.getCreditingAmount()), METHOD_NAME,
					locale);
			PPCCreditData creditData = new PPCCreditData();
			creditData.setExpectedAmount(amount);
			creditData.setState(new Short((short) 0));
			creditData = omf.createIndependentCredit(paymentInstruction_Id, creditData);
			creditVO = PPCDataConverter.buildCreditWithPaymentInstruction(creditData, paymentContext);
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		return creditVO;
	}

	/**
	 * Creates a payment in state 0 for the full given amount. Unlike the credit methods, the
	 * amount is not checked against any remaining balance here.
	 */
	public Payment createPayment(PaymentContext paymentContext, String paymentInstruction_Id, BigDecimal amount)
			throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "createPayment(paymentInstruction_Id, paymentContext)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentInstruction_Id, paymentContext };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		Payment paymentVO = null;
		try {
			// check parameters
			Locale locale = paymentContext.getLocale();
			checkIDAndLocaleParameters(paymentInstruction_Id, locale, "backend payment instruction id",
					METHOD_NAME);
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			PPCPayInstData piData = omf.getPaymentInstruction(paymentInstruction_Id);
			checkPIstate(piData.getState(), paymentInstruction_Id, METHOD_NAME);
			int idCreditNum = 0;
			// a payment instruction that has independent credits and no
			// payments can't get a payment
			if (omf.getAllCreditsforPaymentInstruction(paymentInstruction_Id).size() > 0
					&& omf.getAllPaymentsforPaymentInstruction(paymentInstruction_Id).size() == 0) {
				idCreditNum = omf.getAllCreditsforPaymentInstruction(paymentInstruction_Id).size();
				String[] params = new String[] { paymentInstruction_Id };
				InvalidPaymentInstructionException piException = new InvalidPaymentInstructionException();
				ExceptionHelper.setCommonProperties(piException, "PluginController", METHOD_NAME,
						"PPC_PI_NOT_FOR_PAYMEN_AND_INDEPCREDIT_ERR", params);
				piException.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
				piException.addProperty("pi id", paymentInstruction_Id);
				piException.addProperty("NumberOfIndependantCredits", new Integer(idCreditNum));
				piException.addProperty("piData", piData);
				throw piException;
			}
			// create a PaymentData object
			PPCPaymentData paymentData = new PPCPaymentData();
			paymentData.setExpectedAmount(amount);
			paymentData.setState(new Short((short) 0));
			paymentData = omf.createPayment(paymentInstruction_Id, paymentData);
			paymentVO = PPCDataConverter.buildPaymentWithPaymentInstruction(paymentData, paymentContext);
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		return paymentVO;
	}
	
	/**
	 * Creates a payment instruction and lets the plug-in check it. If the check
	 * throws, the payment instruction is set to the CHECKED_NOT_OK state and the
	 * exception is attached to the returned payment instruction.
	 * @param paymentContext
	 * @param paymentInstruction
	 * @return PaymentInstruction
	 * @throws InputException
	 * @throws BackendException
	 * @throws InternalException
	 * @throws ConfigException
	 */
	public PaymentInstruction createPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)

		throws InputException, BackendException, InternalException, ConfigException {
		final String METHOD_NAME = "createPaymentInstruction(paymentInstruction, locale)";
		if (EDPTrace.isTracing("WC_PPC")) {
			Object[] parms = new Object[] { paymentInstruction, paymentContext };
			EDPTrace.entry("WC_PPC", "PluginController", METHOD_NAME, parms);
		}
		PaymentInstruction piResult = null;
		try {
			// check parameters
			Locale locale = paymentContext.getLocale();
			checkPaymentInstructionParameters(paymentInstruction, METHOD_NAME, locale);
			
			PluginAdapter plugin = getPlugin(paymentInstruction.getPaymentSystemName(), paymentContext
					.getPaymentGroupId(), METHOD_NAME, getMerchantIdFromPaymentContext(paymentContext));
			setAccountNumberForPI(paymentInstruction, plugin.getKeywordConf());
			
			ObjectModuleFacadeLocal omf = getObjectModuleFacade();
			
			PPCPayInstData ppcPIData = new PPCPayInstData();
			PPCDataConverter.updatePPCPayInstData(ppcPIData, paymentInstruction);

			// copy data to paymentInstructionData
			// set name of plug-in
			ppcPIData.setPluginName(plugin.getPluginConfigurationData().getName());
			ppcPIData.setPaymentConfigurationId(paymentContext.getPaymentGroupId());
			// set state to 0
			ppcPIData.setState(new Short((short) 0));

			Collection ppcExtendedData = new ArrayList();
			PPCDataConverter.updatePPCExtDataCollection(ppcExtendedData, paymentInstruction.getExtendedData(), paymentContext);
			PPCDataConverter.filtersPPCPIExtendedData(plugin, ppcExtendedData);
			Map paymentSensitiveData = paymentContext.getSensitivePaymentData();
						
			if (paymentSensitiveData == null || paymentSensitiveData.size() == 0) {
				//we were given no sensitive data
				paymentSensitiveData = getNeverPersistPaymentSensitiveData(plugin.getKeywordConf(), ppcExtendedData);
			}
			
			// save data to db
			
			boolean useJDBCToCreatePPCPAYINST = OrderHelper.createPPCPAYINSTwithOrderId();
	
			if (!useJDBCToCreatePPCPAYINST) {

				ppcPIData = omf.createPaymentInstruction(ppcPIData, ppcExtendedData);
			} else {
				// create the payment instruction records by JDBC
				HashMap keywordConfs = plugin.getKeywordConf();
				ppcPIData = createPaymentInstructionJDBC(ppcPIData, ppcExtendedData, keywordConfs);

			}
			
			String piId = ppcPIData.getPaymentInstructionIdAsString();
			// The extended data is read back from storage rather than reusing the filtered
			// in-memory collection, so the plug-in sees exactly what was saved.
			ppcExtendedData =	omf.getExtendedDataforPaymentInstruction(piId);

			// set subobject data into PluginAdapter, run plug-in
			plugin.setPayInstData(ppcPIData);
			plugin.setPiExtendedDataCollect(ppcExtendedData);
			plugin.setTargetLocale(locale);
			plugin.setPaymentGroupId(paymentContext.getPaymentGroupId());
			if (paymentSensitiveData != null && paymentSensitiveData.size() > 0) {
				plugin.setPaymentSentivieData(paymentSensitiveData);

			}

			// retrieve data from plug-in, set into PaymentInstruction object
			
			EDPException e = null;
			// Any failure of the plug-in check is caught rather than thrown. The instruction is
			// then set to state 2 and is still saved and returned, with the exception attached, so
			// the caller gets a stored instruction in both cases.
			try {
				plugin.checkPaymentInstruction();
				ppcPIData = plugin.getPayInstData();

			} catch (InvalidDataException e1) {
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				// The controller is attached to the exception so that it remains available to
				// whoever reads the exception from the returned instruction.
				e1.addProperty("PluginController", this);
				e = e1;

			} catch (InputException e1) {
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;

			} catch (BackendException e1) {
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;

			} catch (InternalException e1) {
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;
			} catch (ConfigException e1) {
				ppcPIData = plugin.getPayInstData();
				ppcPIData.setState(new Short((short) 2));
				e1.addProperty("PluginController", this);
				e = e1;
			}

			ppcExtendedData = plugin.getPiExtendedDataCollect();

			// The save runs after both outcomes of the check, so state 2 from a failed check is
			// persisted. When the check succeeds, the state is whatever the plug-in set.
			ppcPIData = omf.updatePaymentInstruction(piId, ppcPIData, ppcExtendedData);
			piResult =
				PPCDataConverter.buildPaymentInstruction(
					ppcPIData,
					ppcExtendedData,
					Boolean.FALSE,
					paymentContext);
			// set PluginException
			piResult.setPluginException(plugin.getPluginException());
			// attach the exception the plug-in check ended with, if any
		    piResult.setPPCException(e);


		} catch (PaymentInstructionNotFoundException e) {
			// A not-found error while re-reading the instruction just created is reported as an
			// internal error, not an input error.
			throw new InternalException(e);
		} finally {
			EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);
		}
		return piResult;
	}

}
