package com.ibm.commerce.payment.plugin;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.exception.InvalidParameterValueException;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.payment.plugin.util.PaymentDataConverter;
import com.ibm.commerce.payment.task.commands.CreatePaymentTokenCmd;
import com.ibm.commerce.payment.task.commands.FetchPaymentTokenCmd;
import com.ibm.commerce.payment.task.commands.GetPunchoutURLCmd;
import com.ibm.commerce.payment.task.commands.PaymentApproveAndDepositCmd;
import com.ibm.commerce.payment.task.commands.PaymentApproveCmd;
import com.ibm.commerce.payment.task.commands.PaymentCreditCmd;
import com.ibm.commerce.payment.task.commands.PaymentDepositCmd;
import com.ibm.commerce.payment.task.commands.PaymentReverseApprovalCmd;
import com.ibm.commerce.payment.task.commands.PaymentReverseDepositCmd;
import com.ibm.commerce.payment.task.commands.ProcessPunchoutResponseCmd;
import com.ibm.commerce.payment.task.commands.RemovePaymentTokenCmd;
import com.ibm.commerce.payment.task.commands.SessionCleanCmd;
import com.ibm.commerce.payment.task.commands.UpdatePaymentTokenCmd;
import com.ibm.commerce.payment.task.commands.VerifyPaymentAccountCmd;
import com.ibm.commerce.payments.plugin.CommunicationException;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.FunctionNotSupportedException;
import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.Payment;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.PunchoutPlugin;
import com.ibm.commerce.payments.plugin.impl.PaymentImpl;
import com.ibm.commerce.payments.plugin.impl.PaymentInstructionImpl;
import com.ibm.commerce.payments.plugin.punchout.impl.AbstractPunchoutPaymentPluginImpl;
import com.ibm.commerce.payments.plugin.punchout.util.PunchoutPaymentCommandUtil;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerBean;
import com.ibm.commerce.payments.plugincontroller.beans.PluginControllerJDBCHelperBean;
import com.ibm.commerce.payments.plugincontroller.plugin.PaymentsDataHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.BusinessPolicyRegistryEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

/**
 * Punch-out payment plug-in. Each payment operation looks up a task command
 * by the payment method stored in the payment instruction's extended data,
 * executes it, and copies the extended data returned by the command back into
 * the payment objects.
 * 
 * cleanSession closes the payment instructions whose extended data carries
 * the "reverse" action and cancels their order if it is still pending
 * (status M).
 */
@Stateless(name = "CustomizationPlugin")
@LocalBean
public class CustomizationPluginBean extends
		AbstractPunchoutPaymentPluginImpl implements PunchoutPlugin {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	private static final String CLASS_NAME = CustomizationPluginBean.class
			.getName();
	private PaymentContext paymentContext = new PaymentContext();

	private PluginControllerJDBCHelperBean jdbcHelper = null;

	public static final String PI_KEY = "PIKey";

	public static final String PAYMENT_METHOD = "payment_method";
	private static final String PAYMENT_TOKEN = "payment_token";
	private static final String ACCOUNT = "account";

	public static final String ACTION = "action";

	public static final String ACTION_REVERSE = "reverse";
	public static final String ACTION_DONOTHING = "donothing";
	public static final String IBM_RESERVED_FLAG_PUNCHOUT = "ibm_reserved_flag_punchout";

	private static final String ERROR_CODE = "errorCode";
	private static final String ERROR_KEY = "errorKey";
	private static final String ERROR_MESSAGE = "errorMessage";

	/**
	 * This method gets the punch out redirection URL to execute the user's
	 * transaction.
	 * 
	 * @param pluginContext
	 *          The PluginContext object.
	 * @param paymentInstruction
	 *          The PaymentInstruction object.
	 * @return the punch out redirection URL
	 * @throws PluginException
	 *           Payment Plugin exception
	 */
	public String getAuthenticationURL(PluginContext pluginContext,
			PaymentInstruction paymentInstruction) throws PluginException {
		final String METHOD_NAME = "getAuthenticationURL";
		if (ECTrace.traceEnabled(59L)) {
			Object[] inputParams = { pluginContext, paymentInstruction };
			ECTrace.entry(59L, CLASS_NAME, "getAuthenticationURL", inputParams);
		}

		// initialize the return string
		String url = null;
		try {
			// get payment method defined in payment system
			String paymentMethod = paymentInstruction.getExtendedData().getString(
					PAYMENT_METHOD);

			// use payment method to get the punch out URL
			// prepare cmd context, config, input, output for command execution
			GetPunchoutURLCmd getURLCmd = (GetPunchoutURLCmd) CommandFactory
					.createCommand(
							"com.ibm.commerce.payment.task.commands.GetPunchoutURLCmd"
							+ '+' + paymentMethod, Integer.valueOf(paymentInstruction.getStore()));
			CommandContext context = new CommandContextImpl();
			context.setCommand(getURLCmd);
			context.setStoreId(Integer.valueOf(paymentInstruction.getStore()));
			// convert the payment instruction to pojo
			com.ibm.commerce.payment.entities.PaymentInstruction paymentInstructionPojo = PaymentDataConverter
					.convertPaymentInstruction(paymentInstruction);
			getURLCmd.setPaymentInstruction(paymentInstructionPojo);
			getURLCmd.setCommandContext(context);

			// execute the command
			getURLCmd.execute();

			// get the redirection url from the return pojo
			url = getURLCmd.getPunchoutURL();

			// Retrieve the payment instruction pojo from " getURLCmd "
			// the payment instruction pojo contains any extendedData
			// updated during the execution of command
			com.ibm.commerce.payment.entities.PaymentInstruction responsePIPOJO = getURLCmd
					.getPaymentInstruction();
			// convert the extended Data to EJB object,
			// update the piEJB if there is any updated extendedData
			updatePaymentInstructionExtendedData(responsePIPOJO.getExtendedData(),
					paymentInstruction.getExtendedData());

			// Flag the payment instruction as being in a punch-out session by
			// adding the extended data value ibm_reserved_flag_punchout with a
			// value of true.
			paymentInstruction
					.getExtendedData()
					.setString(
							IBM_RESERVED_FLAG_PUNCHOUT,
							"true",
							true);
		} catch (ECException e) {
			throw new PluginException(e);
		}

		// return the redirection url String
		return url;
	}

	/**
	 * This method processes the redirection response data from the punch out
	 * provider and returns the the response parameters.
	 * 
	 * @param pluginContext
	 *          The PluginContext object.
	 * @param paymentInstruction
	 *          The PaymentInstruction object.
	 * @param callbackParameters
	 *          A Map of the request parameters.
	 * @return a Map of the response parameters returned by the command
	 * @throws PluginException
	 *           Payment Plug-in exception
	 */
	public Map processProviderResponse(PluginContext pluginContext,
			PaymentInstruction paymentInstruction, Map callbackParameters)
			throws PluginException {
		final String METHOD_NAME = "processProviderResponse";

		if (ECTrace.traceEnabled(59L)) {
			Object[] inputParams = { pluginContext, paymentInstruction,
					callbackParameters };
			ECTrace.entry(59L, CLASS_NAME, "processProviderResponse", inputParams);
		}

		// initialize the responseParams Map
		Map responseParams = new HashMap();

		try { // invoke the command

			// get payment method
			String paymentMethod = paymentInstruction.getExtendedData().getString(
					PAYMENT_METHOD);
			// use payment method to get the command
			// prepare cmd context, config, input and output to execute the cmd
			ProcessPunchoutResponseCmd processResponseCmd = (ProcessPunchoutResponseCmd) CommandFactory
					.createCommand(
							"com.ibm.commerce.payment.task.commands.ProcessPunchoutResponseCmd"
							+ '+' + paymentMethod, Integer.valueOf(paymentInstruction.getStore()));
			CommandContext context = new CommandContextImpl();
			context.setCommand(processResponseCmd);
			context.setStoreId(Integer.valueOf(paymentInstruction.getStore()));
			processResponseCmd.setCommandContext(context);
			// prepare the command then execute the command
			processResponseCmd.setCallBackParams(callbackParameters);
			// convert the payment instruction to pojo
			com.ibm.commerce.payment.entities.PaymentInstruction paymentInstructionPojo = PaymentDataConverter
					.convertPaymentInstruction(paymentInstruction);

			// populate payments to the pi pojo
			composePaymentTransactionsForPI(paymentInstructionPojo, paymentInstruction);

			processResponseCmd.setPaymentInstruction(paymentInstructionPojo);
			processResponseCmd.execute();

			// get response params
			responseParams = processResponseCmd.getResponseParams();

			// Retrieve the payment instruction pojo from " processResponseCmd "
			// the payment instruction pojo contains any extendedData
			// updated during the execution of command
			com.ibm.commerce.payment.entities.PaymentInstruction responsePIPOJO = processResponseCmd
					.getPaymentInstruction();
			// convert the extended Data to EJB object,
			// update the piEJB if there is any updated extendedData
			Map extData = responsePIPOJO.getExtendedData();
			updatePaymentInstructionExtendedData(extData, paymentInstruction
					.getExtendedData());

			// clear the punch-out flag, then save the associated payment
			// transaction explicitly
			paymentInstruction.getExtendedData().remove(
					IBM_RESERVED_FLAG_PUNCHOUT);

			// Saves the first returned payment's approve transaction. Any error there is
			// swallowed, so the response parameters are still returned.
			saveTransactionInfo(paymentInstruction, responsePIPOJO);

		} catch (ECException e) {
			// for other exceptions, throw a Plug-in exception
			throw new PluginException(e);
		}

		// return the response parameters
		return responseParams;

	}

	protected void processInitSessionResponse(String result,
			PluginContext pluginContext, PaymentInstruction paymentInstruction) {
	}

	/**
	 * This method initiates the authentication session. It does nothing.
	 * 
	 * @param context
	 *          The PluginContext object.
	 * @param paymentInstruction
	 *          The PaymentInstruction object.
	 * @throws CommunicationException
	 * @throws InvalidDataException
	 */
	public void initAuthenticationSession(PluginContext context,
			PaymentInstruction paymentInstruction)
			throws CommunicationException, InvalidDataException {
		final String METHOD_NAME = "initAuthenticationSession";
		if (ECTrace.traceEnabled(59L)) {
			Object[] inputParams = { context, paymentInstruction };
			ECTrace.entry(59L, CLASS_NAME, "initAuthenticationSession", inputParams);
		}

		// leave the function empty
		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, "initAuthenticationSession");
		}
	}

	/**
	 * Called when there is a requirement to approve funds for an order.
	 * 
	 * @param pluginContext
	 *          The PluginContext object.
	 * @param financialTransaction
	 *          The FinancialTransaction Object
	 * @param retry
	 *          The retry flag.
	 * @return The FinancialTransaction object
	 */
	public FinancialTransaction approve(PluginContext pluginContext,
			FinancialTransaction financialTransaction, boolean retry)
			throws CommunicationException, PluginException {

		final String METHOD_NAME = "approve";
		if (ECTrace.traceEnabled(59L)) {
			Object[] inputParams = { pluginContext, financialTransaction,
					"" + retry };
			ECTrace.entry(59L, CLASS_NAME, "approve", inputParams);
		}

		try { // to invoke the command

			PaymentInstruction paymentInstruction = financialTransaction
					.getPayment().getPaymentInstruction();

			// get payment method defined in payment system
			String paymentMethod = paymentInstruction.getExtendedData().getString(
					PAYMENT_METHOD);

			// use payment method to get the command
			// prepare the command context, configuration and execute the command
			PaymentApproveCmd approveCmd = (PaymentApproveCmd) CommandFactory
					.createCommand(
							"com.ibm.commerce.payment.task.commands.PaymentApproveCmd"
							+ '+' + paymentMethod, Integer.valueOf(paymentInstruction.getStore()));
			CommandContext context = new CommandContextImpl();
			context.setCommand(approveCmd);
			context.setStoreId(Integer.valueOf(paymentInstruction.getStore()));

			// convert the financial transaction to pojo
			com.ibm.commerce.payment.entities.FinancialTransaction financialTransactionPOJO = PaymentDataConverter
					.convertFinancialTransaction(financialTransaction);
			approveCmd.setFinancialTransaction(financialTransactionPOJO);
			approveCmd.setCommandContext(context);
			approveCmd.execute();

			// Retrieve the financial Transaction pojo from " approveCmd "
			// the payment instruction pojo contains any extendedData
			// updated during the execution of command
			com.ibm.commerce.payment.entities.FinancialTransaction responseTranPOJO = approveCmd
					.getFinancialTransaction();

			// convert the extended Data to EJB object,
			// update the piEJB if there is any updated extendedData
			Map piExtData = responseTranPOJO.getPayment().getPaymentInstruction()
					.getExtendedData();

			// extended data for transaction
			Map tranExtData = responseTranPOJO.getExtendedData();

			// Copies the command's transaction results onto the caller's transaction first. The
			// two extended-data merges then replace the instruction's and the transaction's
			// extended data with what the command returned.
			PaymentDataConverter.convertFinancialTransactionFromUEResponse(
					responseTranPOJO, financialTransaction);

			updatePaymentInstructionExtendedData(piExtData, paymentInstruction
					.getExtendedData());
			updatePaymentInstructionExtendedData(tranExtData, financialTransaction
					.getExtendedData());

		} catch (ECException e) {
			// for any other exceptions, throw a Plug-in exceptions
			throw new PluginException(e);
		}
		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, "approve");
		}

		// return the financial transaction object
		return financialTransaction;
	}

	/**
	 * Called when there is a requirement to deposit funds for a completed order.
	 * 
	 * @param pluginContext
	 *          The PluginContext object.
	 * @param financialTransaction
	 *          The FinancialTransaction Object
	 * @param retry
	 *          The retry flag.
	 * @return The FinancialTransaction object
	 */
	public FinancialTransaction deposit(PluginContext pluginContext,
			FinancialTransaction financialTransaction, boolean retry)
			throws PluginException {
		final String METHOD_NAME = "deposit";
		if (ECTrace.traceEnabled(59L)) {
			Object[] inputParams = { pluginContext, financialTransaction,
					"" + retry };
			ECTrace.entry(59L, CLASS_NAME, "deposit", inputParams);
		}

		try {
			PaymentInstruction paymentInstruction = financialTransaction
					.getPayment().getPaymentInstruction();

			// get paymentMethod
			String paymentMethod = paymentInstruction.getExtendedData().getString(
					PAYMENT_METHOD);

			// invoke the command
			PaymentDepositCmd depositCmd = (PaymentDepositCmd) CommandFactory
					.createCommand(
							"com.ibm.commerce.payment.task.commands.PaymentDepositCmd"
							+ '+' + paymentMethod, Integer.valueOf(paymentInstruction.getStore()));
			CommandContext context = new CommandContextImpl();
			context.setCommand(depositCmd);
			context.setStoreId(Integer.valueOf(paymentInstruction.getStore()));

			// convert the financial transaction to pojo
			com.ibm.commerce.payment.entities.FinancialTransaction financialTransactionPOJO = PaymentDataConverter
					.convertFinancialTransaction(financialTransaction);
			depositCmd.setFinancialTransaction(financialTransactionPOJO);
			depositCmd.setCommandContext(context);

			depositCmd.execute();

			// Retrieve the financial Transaction pojo from " depositCmd "
			// the payment instruction pojo contains any extendedData
			// updated during the execution of command
			com.ibm.commerce.payment.entities.FinancialTransaction responseTranPOJO = depositCmd
					.getFinancialTransaction();

			// convert the extended Data to EJB object,
			// update the piEJB if there is any updated extendedData
			Map extData = responseTranPOJO.getPayment().getPaymentInstruction()
					.getExtendedData();

			// extended data for transaction
			Map tranExtData = responseTranPOJO.getExtendedData();

			// Same order as in approve. The transaction results are copied first, then both
			// extended-data maps are made to match the command's output.
			PaymentDataConverter.convertFinancialTransactionFromUEResponse(
					responseTranPOJO, financialTransaction);

			updatePaymentInstructionExtendedData(extData, paymentInstruction
					.getExtendedData());
			updatePaymentInstructionExtendedData(tranExtData, financialTransaction
					.getExtendedData());

		} catch (ECException e) {
			throw new PluginException(e);
		}

		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, "deposit");
		}

		return financialTransaction;
	}

	/**
	 * Approves and deposits funds in a single transaction.
	 * 
	 * @param context
	 *          The PluginContext object.
	 * @param financialTransaction
	 *          The FinancialTransaction object.
	 * @param retry
	 *          The retry flag.
	 * 
	 * @return The FinancialTransaction object
	 */
	public FinancialTransaction approveAndDeposit(PluginContext context,
			FinancialTransaction financialTransaction, boolean retry)
			throws FunctionNotSupportedException, PluginException {
		final String METHOD_NAME = "approveAndDeposit";
		if (ECTrace.traceEnabled(59L)) {
			Object[] inputParams = { context, financialTransaction,
					"" + retry };
			ECTrace.entry(59L, CLASS_NAME, "approveAndDeposit", inputParams);
		}
		try {
			PaymentInstruction paymentInstruction = financialTransaction
					.getPayment().getPaymentInstruction();

			// get payment method from payment system
			String paymentMethod = paymentInstruction.getExtendedData().getString(
					PAYMENT_METHOD);

			// get the command for approve and deposit
			PaymentApproveAndDepositCmd approveAndDepositCmd = (PaymentApproveAndDepositCmd) CommandFactory
					.createCommand(
							"com.ibm.commerce.payment.task.commands.PaymentApproveAndDepositCmd"
							+ '+' + paymentMethod, Integer.valueOf(paymentInstruction.getStore()));

			CommandContext commandContext = new CommandContextImpl();
			commandContext.setCommand(approveAndDepositCmd);
			commandContext.setStoreId(Integer.valueOf(paymentInstruction.getStore()));

			// convert the financial transaction to pojo
			com.ibm.commerce.payment.entities.FinancialTransaction financialTransactionPOJO = PaymentDataConverter
					.convertFinancialTransaction(financialTransaction);
			approveAndDepositCmd.setFinancialTransaction(financialTransactionPOJO);
			approveAndDepositCmd.setCommandContext(commandContext);
			approveAndDepositCmd.execute();

			// Retrieve the financial Transaction pojo from " approveAndDepositCmd "
			// the payment instruction pojo contains any extendedData
			// updated during the execution of command
			com.ibm.commerce.payment.entities.FinancialTransaction responseTranPOJO = approveAndDepositCmd
					.getFinancialTransaction();

			// convert the extended Data to EJB object,
			// update the piEJB if there is any updated extendedData
			Map extData = responseTranPOJO.getPayment().getPaymentInstruction()
					.getExtendedData();

			// extended data for transaction
			Map tranExtData = responseTranPOJO.getExtendedData();

			// Same order as in approve. The transaction results are copied first, then both
			// extended-data maps are made to match the command's output.
			PaymentDataConverter.convertFinancialTransactionFromUEResponse(
					responseTranPOJO, financialTransaction);

			updatePaymentInstructionExtendedData(extData, paymentInstruction
					.getExtendedData());
			updatePaymentInstructionExtendedData(tranExtData, financialTransaction
					.getExtendedData());

		} catch (ECException e) {
			throw new PluginException(e);
		}
		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, "approveAndDeposit");
		}

		return financialTransaction;
	}

	/**
	 * Looks up the punch-out policy whose unique keys are all present in the
	 * callback parameters and returns the value of its PIKey property.
	 * 
	 * @param context
	 *          The PluginContext object.
	 * @param callbackParam
	 *          A Map of the request parameters.
	 * @return The PIKey property of the matching policy, or null if no policy
	 *         matches.
	 * 
	 * 
	 * @throws PluginException
	 *           Payment Plug-in exception
	 */
	public String preprocessProviderResponseData(
			PluginContext context, Map callbackParam) throws PluginException {
		final String METHOD_NAME = "preprocessProviderResponseData";
		if (ECTrace.traceEnabled(59L)) {
			Object[] inputParams = { context, callbackParam };
			ECTrace.entry(59L, CLASS_NAME, "preprocessProviderResponseData",
					inputParams);
		}
		// Find the first policy whose unique keys all have a non-empty value
		// in the callback response parameters.
		// If no policy matches, then return null value
		Integer storeId = new Integer(-1);
		String STOREID = "storeId";
		String piIdKey = null;
		if (callbackParam.get(STOREID) != null) {
			// The callback map must hold storeId as an Integer; any other type fails this cast.
			storeId = (Integer) callbackParam.get(STOREID);
		} else {
			InvalidParameterValueException invalid = new InvalidParameterValueException(
					STOREID, null);
			throw new PluginException(invalid);
		}

		try {

			Collection policies = PunchoutPaymentCommandUtil
					.getPunchoutPolicies(storeId);

			String keyString;
			String policyName = null;

			for (Iterator iter = policies.iterator(); iter.hasNext();) {
				boolean match = true;
				BusinessPolicyRegistryEntry policy = (BusinessPolicyRegistryEntry) iter
						.next();
				keyString = policy.getProperties().getString("uniqueKey"); //$NON-NLS-1$
				// A policy with no uniqueKey property can never match and is skipped.
				if (keyString != null) {
					// uniqueKey is a comma-separated list, and each entry is trimmed before
					// lookup. Example: "orderId, token" requires both callback parameters to be
					// present and non-empty.
					String[] keys = keyString.split(",");

					for (int i = 0; i < keys.length; i++) {

						Object key = callbackParam.get(keys[i].trim());
						if (key == null || key.toString().equals("")) {
							match = false;
							break;
						}
					}

					// The first matching policy wins, in the order the policies are returned.
					// Later policies are not checked.
					if (match) {
						policyName = policy.getBean().getPolicyName();
						// May be null if the matching policy defines no PIKey, even though a match
						// was found.
						piIdKey = policy.getProperties().getString(PI_KEY);
						break;
					}
				}

			}
		} catch (Exception e) {
			PluginException pe = new PluginException(e);
			throw pe;
		}

		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, "preprocessProviderResponseData", piIdKey);
		}
		return piIdKey;
	}

	/**
	 * Called when an approved order needs to have the approval reversed.
	 * 
	 * @param pluginContext
	 *          The PluginContext object.
	 * @param financialTransaction
	 *          The FinancialTransaction object.
	 * @param retry
	 *          The retry flag.
	 * @return The FinancialTransaction object
	 */
	public FinancialTransaction reverseApproval(PluginContext pluginContext,
			FinancialTransaction financialTransaction, boolean retry)
			throws CommunicationException, PluginException {
		final String METHOD_NAME = "reverseApproval";
		if (ECTrace.traceEnabled(59L)) {
			Object[] inputParams = { pluginContext, financialTransaction,
					"" + retry };
			ECTrace.entry(59L, CLASS_NAME, "reverseApproval", inputParams);
		}
		try { // invoke the command
			PaymentInstruction paymentInstruction = financialTransaction
					.getPayment().getPaymentInstruction();
			String paymentMethod = paymentInstruction.getExtendedData().getString(
					PAYMENT_METHOD);

			// get command from command factory
			PaymentReverseApprovalCmd reverseApprovalCmd = (PaymentReverseApprovalCmd) CommandFactory
					.createCommand(
							"com.ibm.commerce.payment.task.commands.PaymentReverseApprovalCmd"
							+ '+' + paymentMethod, Integer.valueOf(paymentInstruction.getStore()));

			// prepare the command context
			CommandContext context = new CommandContextImpl();
			context.setCommand(reverseApprovalCmd);
			context.setStoreId(Integer.valueOf(paymentInstruction.getStore()));

			// convert the financial transaction to pojo
			com.ibm.commerce.payment.entities.FinancialTransaction financialTransactionPOJO = PaymentDataConverter
					.convertFinancialTransaction(financialTransaction);
			reverseApprovalCmd.setFinancialTransaction(financialTransactionPOJO);
			reverseApprovalCmd.setCommandContext(context);
			reverseApprovalCmd.execute();

			// Retrieve the financial Transaction pojo from " reverseApprovalCmd "
			// the payment instruction pojo contains any extendedData
			// updated during the execution of command
			com.ibm.commerce.payment.entities.FinancialTransaction responseTranPOJO = reverseApprovalCmd
					.getFinancialTransaction();

			// convert the extended Data to EJB object,
			// update the piEJB if there is any updated extendedData
			Map piExtData = responseTranPOJO.getPayment().getPaymentInstruction()
					.getExtendedData();

			// extended data for transaction
			Map tranExtData = responseTranPOJO.getExtendedData();

			// Same order as in approve. The transaction results are copied first, then both
			// extended-data maps are made to match the command's output.
			PaymentDataConverter.convertFinancialTransactionFromUEResponse(
					responseTranPOJO, financialTransaction);

			updatePaymentInstructionExtendedData(piExtData, paymentInstruction
					.getExtendedData());
			updatePaymentInstructionExtendedData(tranExtData, financialTransaction
					.getExtendedData());
		} catch (ECException e) {
			// any other exceptions, Plug-in exceptions
			throw new PluginException(e);
		}
		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, "reverseApproval");
		}

		return financialTransaction;
	}

	/**
	 * Runs the session clean command for the payment instructions. For each
	 * returned payment instruction whose action is "reverse", the payment
	 * instruction is closed and its order is cancelled if it is still pending
	 * (status M). The updated extended data of each payment instruction with an
	 * action is saved.
	 * 
	 * @param paymentInstructions
	 *          A list of payment instructions.
	 * @param retry
	 *          The retry flag.
	 * @return A list of payment instructions
	 * @throws PluginException
	 *           Payment Plug-in exception
	 */
	public List<PaymentInstruction> cleanSession(
			List<PaymentInstruction> paymentInstructions, boolean retry)
			throws PluginException {
		final String METHOD_NAME = "cleanSession";

		if (ECTrace.traceEnabled(59L)) {
			Object[] inputParams = { paymentInstructions, "" + retry };
			ECTrace.entry(59L, CLASS_NAME, "cleanSession", inputParams);
		}

		try { // invoke the command
			// A null or empty list skips all work and is returned unchanged.
			if (paymentInstructions != null && !paymentInstructions.isEmpty()) {

				// The first instruction's payment method and store choose one SessionCleanCmd for
				// the whole list. The list is assumed to share a single payment method.
				PaymentInstruction paymentInstruction = paymentInstructions.get(0);

				String paymentMethod = paymentInstruction.getExtendedData().getString(
						PAYMENT_METHOD);

				// get command from command factory
				SessionCleanCmd sessionCleanCmd = (SessionCleanCmd) CommandFactory
						.createCommand(
								"com.ibm.commerce.payment.task.commands.SessionCleanCmd" + '+' + paymentMethod,
								Integer.valueOf(paymentInstruction.getStore()));

				CommandContext context = new CommandContextImpl();
				context.setCommand(sessionCleanCmd);

				context.setStoreId(Integer.valueOf(paymentInstruction.getStore()));
				// convert the payment instructions to pojos
				List<com.ibm.commerce.payment.entities.PaymentInstruction> paymentInstructionPOJOs = PaymentDataConverter
						.convertPaymentInstructions(paymentInstructions);
				sessionCleanCmd.setPaymentInstructions(paymentInstructionPOJOs);

				sessionCleanCmd.setCommandContext(context);

				sessionCleanCmd.execute();

				// Retrieve the payment instruction pojos from " sessionCleanCmd "
				// the payment instruction pojos contain any extendedData
				// updated during the execution of command
				List<com.ibm.commerce.payment.entities.PaymentInstruction> responsePiPOJOs = sessionCleanCmd
						.getPaymentInstructions();

				// Each returned payment instruction is handled on its own. Only those whose
				// extended data carries an action are touched or persisted; the rest are left as
				// they were.
				for (int i = 0; i < responsePiPOJOs.size(); i++) {

					com.ibm.commerce.payment.entities.PaymentInstruction piPojo = responsePiPOJOs
							.get(i);

					// update the extended data in the EJB payment instruction
					if (piPojo.getExtendedData().get(ACTION) != null) {

						String action = piPojo.getExtendedData().get(ACTION).toString();

						// The action is compared ignoring case, so "Reverse" and "REVERSE" also
						// close the instruction. Any other value, including "donothing", only
						// updates and saves the extended data.
						if (action.equalsIgnoreCase(ACTION_REVERSE)) {
							//close the payment instruction
							PluginControllerBean pcBean = (PluginControllerBean) SessionBeanHelper
									.lookupSessionBean(PluginControllerBean.class);
							// The instruction is closed before its order is looked at. If the
							// order lookup below throws, the close call has already been made.
							pcBean.closePaymentInstruction(paymentContext, piPojo.getId());

							// if order status is M (in pending state), cancel the order
							OrderAccessBean orderAB = new OrderAccessBean();
							orderAB.setInitKey_orderId(piPojo.getOrderId().toString());
							orderAB.instantiateEntity();

							// Only an order still in status M is moved to X. Orders in any other
							// status keep it.
							if (orderAB.getStatus().equalsIgnoreCase("M")) {
								orderAB.setStatus("X");
								orderAB.commitCopyHelper();
							}

						} else if (action.equalsIgnoreCase(ACTION_DONOTHING)) {
							//do nothing
							if (ECTrace.traceEnabled(59L)) {
								ECTrace.trace(59L,CLASS_NAME, METHOD_NAME, "Do nothing for this payment instruction "+piPojo.getId());
								}
						} else {
							//do nothing
							if (ECTrace.traceEnabled(59L)) {
								ECTrace.trace(59L,CLASS_NAME, METHOD_NAME, "Do nothing for this payment instruction "+piPojo.getId());
								}
						}
						
						
						// Matches the returned pojo back to the caller's object by id. If no id
						// matches, paymentInstruction keeps its previous value, which is the first
						// list element or the last match from an earlier pass. The data is then
						// written onto that object.
						for (int j=0; j<(paymentInstructions.size());j++){
							if(paymentInstructions.get(j).getId().equals(piPojo.getId())){
								paymentInstruction = paymentInstructions.get(j);
							}
						}
						updatePaymentInstructionExtendedData(piPojo.getExtendedData(), paymentInstruction.getExtendedData());
						
					
						//persist the extended data of the payment instruction
						PluginControllerJDBCHelperBean pcBean = (PluginControllerJDBCHelperBean) SessionBeanHelper
						.lookupSessionBean(PluginControllerJDBCHelperBean.class);
						// Persists the merged extended data by payment instruction id through the
						// JDBC helper bean. The in-memory update alone is not saved.
						pcBean.updatePaymentInstructionExtendedData(paymentInstruction.getId(), paymentInstruction.getExtendedData(),paymentContext);
					}
					
				}
			}

		} catch (Exception e) {
			// for any other exceptions, throw a Plug-in exception
			throw new PluginException(e);
		}

		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, "cleanSession");
		}
		return paymentInstructions;

	}

	/**
	 * This method reverses a deposit transaction.
	 * 
	 * @param pluginContext
	 *          The PluginContext object.
	 * @param financialTransaction
	 *          The FinancialTransaction object.
	 * @param retry
	 *          The retry flag.
	 * @return The FinancialTransaction object
	 * @throws FunctionNotSupportedException
	 *           Function Not Supported Exception
	 * @throws PluginException
	 *           Payment Plug-in exception
	 */
	public FinancialTransaction reverseDeposit(PluginContext pluginContext,
			FinancialTransaction financialTransaction, boolean retry)
			throws FunctionNotSupportedException, PluginException {
		final String METHOD_NAME = "reverseDeposit";
		if (ECTrace.traceEnabled(59L)) {
			Object[] inputParams = { pluginContext, financialTransaction,
					"" + retry };
			ECTrace.entry(59L, CLASS_NAME, "reverseDeposit", inputParams);
		}

		try {
			PaymentInstruction paymentInstruction = financialTransaction
					.getPayment().getPaymentInstruction();

			// payment system method
			String paymentMethod = paymentInstruction.getExtendedData().getString(
					PAYMENT_METHOD);

			// get command from command factory
			PaymentReverseDepositCmd reverseDepositCmd = (PaymentReverseDepositCmd) CommandFactory
					.createCommand(
							"com.ibm.commerce.payment.task.commands.PaymentReverseDepositCmd"
							+ '+' + paymentMethod, Integer.valueOf(paymentInstruction.getStore()));

			CommandContext context = new CommandContextImpl();
			context.setCommand(reverseDepositCmd);
			context.setStoreId(Integer.valueOf(paymentInstruction.getStore()));

			// convert the financial transaction to pojo
			com.ibm.commerce.payment.entities.FinancialTransaction financialTransactionPOJO = PaymentDataConverter
					.convertFinancialTransaction(financialTransaction);
			reverseDepositCmd.setFinancialTransaction(financialTransactionPOJO);
			reverseDepositCmd.setCommandContext(context);
			reverseDepositCmd.execute();

			// Retrieve the financial Transaction pojo from "
			// reverseDepositCmd "
			// the payment instruction pojo contains any extendedData
			// updated during the execution of command
			com.ibm.commerce.payment.entities.FinancialTransaction responseTranPOJO = reverseDepositCmd
					.getFinancialTransaction();

			Map piExtData = responseTranPOJO.getPayment().getPaymentInstruction()
					.getExtendedData();

			Map tranExtData = responseTranPOJO.getExtendedData();

			// Same order as in approve. The transaction results are copied first, then both
			// extended-data maps are made to match the command's output.
			PaymentDataConverter.convertFinancialTransactionFromUEResponse(
					responseTranPOJO, financialTransaction);

			updatePaymentInstructionExtendedData(piExtData, paymentInstruction
					.getExtendedData());
			updatePaymentInstructionExtendedData(tranExtData, financialTransaction
					.getExtendedData());
		} catch (ECException e) {
			throw new PluginException(e);
		}
		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, "reverseDeposit");
		}

		return financialTransaction;
	}

	/**
	 * This method credits the user's payment instruction with the amount.
	 * 
	 * @param pluginContext
	 *          The PluginContext object.
	 * @param financialTransaction
	 *          The FinancialTransaction object.
	 * @param retry
	 *          The retry flag.
	 * @return The FinancialTransaction object
	 * @throws PluginException
	 *           Payment Plug-in exception
	 */
	public FinancialTransaction credit(PluginContext pluginContext,
			FinancialTransaction financialTransaction, boolean retry)
			throws PluginException {
		final String METHOD_NAME = "credit";
		if (ECTrace.traceEnabled(59L)) {
			Object[] inputParams = { pluginContext, financialTransaction,
					"" + retry };
			ECTrace.entry(59L, CLASS_NAME, "credit", inputParams);
		}

		try {
			// Credits hang off getCredit(), not getPayment(), so the instruction and its returned
			// extended data are read through the credit.
			PaymentInstruction paymentInstruction = financialTransaction
					.getCredit().getPaymentInstruction();

			// get payment method defined in the payment system
			String paymentMethod = paymentInstruction.getExtendedData().getString(
					PAYMENT_METHOD);

			// get command from the command factory
			PaymentCreditCmd creditCmd = (PaymentCreditCmd) CommandFactory
					.createCommand(
							"com.ibm.commerce.payment.task.commands.PaymentCreditCmd"
							+ '+' + paymentMethod, Integer.valueOf(paymentInstruction.getStore()));

			CommandContext context = new CommandContextImpl();
			context.setCommand(creditCmd);

			context.setStoreId(Integer.valueOf(paymentInstruction.getStore()));
			// convert the financial transaction to pojo
			com.ibm.commerce.payment.entities.FinancialTransaction financialTransactionPOJO = PaymentDataConverter
					.convertFinancialTransaction(financialTransaction);
			creditCmd.setFinancialTransaction(financialTransactionPOJO);
			creditCmd.setCommandContext(context);
			creditCmd.execute();

			// Retrieve the financial Transaction pojo from " creditCmd "
			// the payment instruction pojo contains any extendedData
			// updated during the execution of command
			com.ibm.commerce.payment.entities.FinancialTransaction responseTranPOJO = creditCmd
					.getFinancialTransaction();

			// convert the extended Data to EJB object,
			// update the piEJB if there is any updated extendedData
			Map piExtData = responseTranPOJO.getCredit().getPaymentInstruction()
					.getExtendedData();

			// extended data for transaction
			Map tranExtData = responseTranPOJO.getExtendedData();

			// Same order as in approve. The transaction results are copied first, then both
			// extended-data maps are made to match the command's output.
			PaymentDataConverter.convertFinancialTransactionFromUEResponse(
					responseTranPOJO, financialTransaction);
			updatePaymentInstructionExtendedData(piExtData, paymentInstruction
					.getExtendedData());
			updatePaymentInstructionExtendedData(tranExtData, financialTransaction
					.getExtendedData());
		} catch (ECException e) {
			throw new PluginException(e);
		}
		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, "credit");
		}

		return financialTransaction;
	}

	/**
	 * Updates the extended data of PaymentInstructionEJB
	 * 
	 * @param ueExtData
	 *          Map of the extended data which was updated.
	 * @param extendedData
	 *          The ExtendedData object of PaymentInstructionEJB
	 */
	private void updatePaymentInstructionExtendedData(Map ueExtData,
			ExtendedData extendedData) {
		// Merges the command's extended data into the payment instruction's ExtendedData object.
		// Keys present in ueExtData are written, and keys missing from it are removed afterwards.
		// The result mirrors the returned map exactly. Example: original {a=1, b=2}, returned
		// {a=9, c=3} gives {a=9, c=3}.
		HashMap originalExtData = extendedData.getExtendedDataAsHashMap();
		Set originalKeys = originalExtData.keySet();
		// Starts as a copy of every original key. Each key the command returned is struck off, so
		// only keys the command dropped are left to delete.
		ArrayList<String> needToRemove = new ArrayList<String>(originalKeys);
		for (Iterator it = ueExtData.keySet().iterator(); it.hasNext(); )
		{
			boolean exists = false;
			Object keyObj = it.next();
			Object valueObj = ueExtData.get(keyObj);
			// Keys and values are stored via toString(), so non-String values returned by a
			// command are kept as their string form. A null value stays null.
			String key = (keyObj == null) ? null : keyObj.toString();
			String value = (valueObj == null) ? null : valueObj.toString();

			if (originalKeys.contains(key)) {
				//overwrite the old thing
				extendedData.setString(key, value, true);
				exists = true;
			}
			else
			{
				extendedData.setString(key,value,true);
			}
			if (exists) {
				needToRemove.remove(key);
			}

		}
		// Deletion happens after the loop, so removing entries never disturbs the iteration over
		// ueExtData.
		Iterator it = needToRemove.iterator();
		while (it.hasNext())
		{
			String key = (String)it.next();
			extendedData.remove(key);
		}
	}

	private void composePaymentTransactionsForPI(com.ibm.commerce.payment.entities.PaymentInstruction paymentInstructionPojo, 
											PaymentInstruction paymentInstruction){
		try{
			ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper
			.lookupSessionBean(ObjectModuleFacadeBean.class);
			String piId = paymentInstruction.getId();
			Collection ppcpayments =  omf.getAllPaymentsforPaymentInstruction(piId);
			Iterator i = ppcpayments.iterator();
			while (i.hasNext()) {
				PPCPaymentData ppcPaymentData = (PPCPaymentData)i.next();
				short paymentState = ppcPaymentData.getState();
				ppcPaymentData.getPaymentId();
				// only payments in state 0, 1 or 2 are added
				if(paymentState==0 ||
						paymentState==1 ||
						paymentState==2){
					Payment payment = PaymentsDataHelper.buildPayment(ppcPaymentData, (PaymentInstructionImpl)paymentInstruction);
					com.ibm.commerce.payment.entities.Payment paymentPojo = PaymentDataConverter.convertPaymentWithoutDependency(payment);
					if(paymentInstructionPojo.getPayments()==null){
						ArrayList<com.ibm.commerce.payment.entities.Payment> paymentpojos = new ArrayList<com.ibm.commerce.payment.entities.Payment>();
						paymentInstructionPojo.setPayments(paymentpojos);
					}	
					paymentInstructionPojo.getPayments().add(paymentPojo);
					
					FinancialTransaction approveTran=payment.getApproveTransaction();
					// An approve transaction is attached only when it exists and its state is 0 or
					// 1.
					if(isValidState(approveTran)){
						com.ibm.commerce.payment.entities.FinancialTransaction tranPojo = PaymentDataConverter.convertFinancialTransactionWithoutDependency(approveTran);
						paymentPojo.setApproveTransaction(tranPojo);
					}
				}
			}
		}catch(Exception e){
			// Errors are only printed, so the command may run with a partial or empty payment
			// list.
			e.printStackTrace();
		}
	}
	
	private boolean isValidState(FinancialTransaction transaction){
		boolean result = false;
		if(transaction==null)
			return result;
		
		// only transactions in state 0 or 1 are valid
		short tranState = transaction.getState();
		if(tranState==0 ||
				tranState==1){
			result=true;
		}
		return result;
	}
	
	private void saveTransactionInfo(PaymentInstruction paymentInstruction, 
			com.ibm.commerce.payment.entities.PaymentInstruction responsePIPOJO){
		ArrayList<com.ibm.commerce.payment.entities.Payment> paymentPojos = responsePIPOJO.getPayments();
		if(paymentPojos!=null && paymentPojos.size()>0){
			// Only the first payment is saved; any other returned payments are ignored.
			com.ibm.commerce.payment.entities.Payment paymentPojo = paymentPojos.get(0);
			String paymentId = paymentPojo.getId();
			
			try{
				ObjectModuleFacadeBean omf = (ObjectModuleFacadeBean) SessionBeanHelper
				.lookupSessionBean(ObjectModuleFacadeBean.class);
				PPCPaymentData paymentData = omf.getPayment(paymentId);
				PaymentImpl paymentImpl= PaymentsDataHelper.buildPayment(paymentData, (PaymentInstructionImpl)paymentInstruction);
				
				FinancialTransaction tran = paymentImpl.getApproveTransaction();
				com.ibm.commerce.payment.entities.FinancialTransaction tranPojo = paymentPojo.getApproveTransaction();
				// Copies the command's transaction results onto the rebuilt transaction before its
				// extended data is merged and written back.
				PaymentDataConverter.convertFinancialTransactionFromUEResponse(tranPojo, tran);
				
				ExtendedData extData = tran.getExtendedData();
				Map extDataPojo = tranPojo.getExtendedData();
				updatePaymentInstructionExtendedData(extDataPojo, extData);
				
				String tranId = tran.getId();
				PPCPayTranData ppcpayTranData = omf.getFinancialTransaction(tranId);
				Collection ppcpayTranExtData = omf
				.getExtendedDataforPaymentTransaction(tranId);
				
				PaymentsDataHelper.updatePPCTransData(ppcpayTranData, tran);
				PaymentsDataHelper.updatePPCExtendedDataCollection(ppcpayTranExtData, extData);
				// Writes the transaction fields and extended data in one update. The null last
				// argument is passed through as given.
				omf.updatePaymentTransaction(tranId, ppcpayTranData,
						ppcpayTranExtData, null);
				
			}catch(Exception e){
			}
		}
	}
	
	public Map createPaymentToken(Map protocolData) throws PluginException{
		final String METHOD_NAME = "createPaymentToken";
		if (ECTrace.traceEnabled(59L)) {
	      ECTrace.entry(59L, CLASS_NAME, "createPaymentToken");
	    }
		String token = null;
		Map tokenData = new HashMap();
		// Token operations take the payment method from protocolData rather than a payment
		// instruction, and the store from the business context.
		Object paymentMethod = protocolData.get(PAYMENT_METHOD);
		if (paymentMethod == null) {

			InvalidDataException exception = new InvalidDataException();
			exception.setMessageKey("PLUGIN_PARAM_INVALID");
			exception.setClassSource(CLASS_NAME);
			exception.setMethodSource(METHOD_NAME);
			exception.setFormatArguments(new String[] {PAYMENT_METHOD});
			throw exception;
		}
		try{// to invoke the command

		       //get command from command factory
			CreatePaymentTokenCmd createCmd = (CreatePaymentTokenCmd)CommandFactory.createCommand(
				        "com.ibm.commerce.payment.task.commands.CreatePaymentTokenCmd"+'+'+paymentMethod,getStoreId());
			CommandContext context = new CommandContextImpl();
			context.setCommand(createCmd);
			context.setStoreId(this.getStoreId());
			createCmd.setCommandContext(context);
			
			//execute the command

			createCmd.setProtocolData(protocolData);
			createCmd.execute();
			tokenData = createCmd.getPaymentToken();
		} catch (ECException e) {
			// for other exceptions, throw a Plug-in exception
			throw new PluginException(e);
		}
		if (ECTrace.traceEnabled(59L)) {
		      ECTrace.exit(59L, CLASS_NAME, "createPaymentToken",tokenData);
		    }
		return tokenData;
	}
	
	  protected Integer getStoreId() throws PluginException
	  {
	    final String METHODNAME = "getStoreId";
	    if (ECTrace.traceEnabled(59L)) {
	      Object[] inputParms = new Object[0];
	      ECTrace.entry(59L, CLASS_NAME, "getStoreId", inputParms);
	    }
	    
	    Integer storeId = null;
	    try
	    {
	      ContextService contextService = ContextServiceFactory.getContextService();
	      // Any failure finding the context or its store id, including a missing BaseContext,
	      // becomes a PluginException.
	      BaseContext baseContext = (BaseContext)contextService.findContext("com.ibm.commerce.context.base.BaseContext");
	      storeId = baseContext.getStoreId();
	      if (ECTrace.traceEnabled(59L))
	      {
	        Object[] inputParms = { storeId };
	        ECTrace.exit(59L, CLASS_NAME, "getStoreId", inputParms);
	      }
	      return storeId;
	    }
	    catch (Exception e) {
	      throw new PluginException(e);
	    }	  
		
	  }
	  
	public Map updatePaymentToken(Map protocolData) throws PluginException{
		final String METHOD_NAME = "updatePaymentToken";
		if (ECTrace.traceEnabled(59L)) {
	      ECTrace.entry(59L, CLASS_NAME, "updatePaymentToken");
	    }
		
		Map paymentData = new HashMap();
		
		// Update, remove and fetch all require payment_token and payment_method, checked in that
		// order. A missing token is reported first.
		Object tokenId = protocolData.get(PAYMENT_TOKEN);
		if (tokenId == null) {
			InvalidDataException exception = new InvalidDataException();
			exception.setMessageKey("PLUGIN_PARAM_INVALID");
			exception.setClassSource(CLASS_NAME);
			exception.setMethodSource(METHOD_NAME);
			exception.setFormatArguments(new String[] {PAYMENT_TOKEN});
			throw exception;
		}
		Object paymentMethod = protocolData.get(PAYMENT_METHOD);
		if (paymentMethod == null) {

			InvalidDataException exception = new InvalidDataException();
			exception.setMessageKey("PLUGIN_PARAM_INVALID");
			exception.setClassSource(CLASS_NAME);
			exception.setMethodSource(METHOD_NAME);
			exception.setFormatArguments(new String[] {PAYMENT_METHOD});
			throw exception;
		}
		try{// to invoke the command

				//get command from command factory
				UpdatePaymentTokenCmd updateCmd = (UpdatePaymentTokenCmd)CommandFactory.createCommand(
					        "com.ibm.commerce.payment.task.commands.UpdatePaymentTokenCmd"+'+'+paymentMethod,getStoreId());
				CommandContext context = new CommandContextImpl();
				context.setCommand(updateCmd);
				context.setStoreId(this.getStoreId());
				updateCmd.setCommandContext(context);
				
				//execute the command

				updateCmd.setProtocolData(protocolData);
				updateCmd.execute();
				paymentData = updateCmd.getPaymentToken();
				
		} catch (ECException e) {
			// for other exceptions, throw a Plug-in exception
			throw new PluginException(e);
		}
		if (ECTrace.traceEnabled(59L)) {
		      ECTrace.exit(59L, CLASS_NAME, "updatePaymentToken",paymentData);
		    }
		return paymentData;
	}
	public Map removePaymentToken(Map protocolData) throws PluginException{
		final String METHOD_NAME = "removePaymentToken";
		if (ECTrace.traceEnabled(59L)) {
	      ECTrace.entry(59L, CLASS_NAME, "removePaymentToken");
	    }
		
		Map paymentData = new HashMap();
		
		Object tokenId = protocolData.get(PAYMENT_TOKEN);
		if (tokenId == null) {
			InvalidDataException exception = new InvalidDataException();
			exception.setMessageKey("PLUGIN_PARAM_INVALID");
			exception.setClassSource(CLASS_NAME);
			exception.setMethodSource(METHOD_NAME);
			exception.setFormatArguments(new String[] {PAYMENT_TOKEN});
			throw exception;
		}
		Object paymentMethod = protocolData.get(PAYMENT_METHOD);
		if (paymentMethod == null) {

			InvalidDataException exception = new InvalidDataException();
			exception.setMessageKey("PLUGIN_PARAM_INVALID");
			exception.setClassSource(CLASS_NAME);
			exception.setMethodSource(METHOD_NAME);
			exception.setFormatArguments(new String[] {PAYMENT_METHOD});
			throw exception;
		}
		try{// to invoke the command

				//get command from command factory
				RemovePaymentTokenCmd removeCmd = (RemovePaymentTokenCmd)CommandFactory.createCommand(
					        "com.ibm.commerce.payment.task.commands.RemovePaymentTokenCmd"+'+'+paymentMethod,getStoreId());
				CommandContext context = new CommandContextImpl();
				context.setCommand(removeCmd);
				context.setStoreId(this.getStoreId());
				removeCmd.setCommandContext(context);
				
				//execute the command

				removeCmd.setProtocolData(protocolData);
				removeCmd.execute();
				paymentData = removeCmd.getPaymentToken();
				
		} catch (ECException e) {
			// for other exceptions, throw a Plug-in exception
			throw new PluginException(e);
		}
		if (ECTrace.traceEnabled(59L)) {
		      ECTrace.exit(59L, CLASS_NAME, "removePaymentToken",paymentData);
		    }
		return paymentData;
	}
	public Map fetchPaymentToken(Map protocolData) throws PluginException{
		final String METHOD_NAME = "fetchPaymentToken";
		if (ECTrace.traceEnabled(59L)) {
	      ECTrace.entry(59L, CLASS_NAME, "fetchPaymentToken");
	    }
		
		Map paymentData = new HashMap();
		
		Object tokenId = protocolData.get(PAYMENT_TOKEN);
		if (tokenId == null) {
			InvalidDataException exception = new InvalidDataException();
			exception.setMessageKey("PLUGIN_PARAM_INVALID");
			exception.setClassSource(CLASS_NAME);
			exception.setMethodSource(METHOD_NAME);
			exception.setFormatArguments(new String[] {PAYMENT_TOKEN});
			throw exception;
		}
		Object paymentMethod = protocolData.get(PAYMENT_METHOD);
		if (paymentMethod == null) {

			InvalidDataException exception = new InvalidDataException();
			exception.setMessageKey("PLUGIN_PARAM_INVALID");
			exception.setClassSource(CLASS_NAME);
			exception.setMethodSource(METHOD_NAME);
			exception.setFormatArguments(new String[] {PAYMENT_METHOD});
			throw exception;
		}
		try{// to invoke the command

			   //get command from command factory
				FetchPaymentTokenCmd fetchCmd = (FetchPaymentTokenCmd)CommandFactory.createCommand(
					        "com.ibm.commerce.payment.task.commands.FetchPaymentTokenCmd"+'+'+paymentMethod,getStoreId());
				CommandContext context = new CommandContextImpl();
				context.setCommand(fetchCmd);
				context.setStoreId(this.getStoreId());
				fetchCmd.setCommandContext(context);
				
				//execute the command

				fetchCmd.setProtocolData(protocolData);
				fetchCmd.execute();
				paymentData = fetchCmd.getPaymentToken();
				
		} catch (ECException e) {
			// for other exceptions, throw a Plug-in exception
			throw new PluginException(e);
		}
		if (ECTrace.traceEnabled(59L)) {
		      ECTrace.exit(59L, CLASS_NAME, "fetchPaymentToken",paymentData);
		    }
		return paymentData;
	}
	
	public Map verifyAccount(Map protocolData) throws ECException, PluginException{
		final String METHOD_NAME = "verifyAccount";
		if (ECTrace.traceEnabled(59L)) {
	      ECTrace.entry(59L, CLASS_NAME, "verifyAccount");
	    }
		
		Map actionResults = new HashMap();
		VerifyPaymentAccountCmd verifyCmd;
		Object paymentMethod = protocolData.get(PAYMENT_METHOD);
		if (paymentMethod == null) {
			InvalidDataException exception = new InvalidDataException();
			exception.setMessageKey("PLUGIN_PARAM_INVALID");
			exception.setClassSource(CLASS_NAME);
			exception.setMethodSource(METHOD_NAME);
			exception.setFormatArguments(new String[] {PAYMENT_METHOD});
			throw exception;
		}

		try {
		     //get command from command factory

			verifyCmd = (VerifyPaymentAccountCmd)CommandFactory.createCommand("com.ibm.commerce.payment.task.commands.VerifyPaymentAccountCmd"+'+'+paymentMethod,getStoreId());
		} catch (ECException e) {
			// Only a "command not found" error falls back to the default verify command. Any other
			// creation error is rethrown.
			if (!(e.getMessageKey().equals("_ERR_CMD_CMD_NOT_FOUND"))) {
				throw e;
		    } 
		    // no command for this payment method, fall back to the default command
		    verifyCmd = (VerifyPaymentAccountCmd)CommandFactory.createCommand("com.ibm.commerce.payment.task.commands.VerifyPaymentAccountCmd",getStoreId());
		    
		    if (ECTrace.traceEnabled(59L)) {
		      ECTrace.trace(59L, CLASS_NAME, "verifyAccount", 
		        e.getMessage() + " Skip account verification");
		    }
		}
		CommandContext context = new CommandContextImpl();
		context.setCommand(verifyCmd);
		context.setStoreId(this.getStoreId());
		verifyCmd.setCommandContext(context);		
		verifyCmd.setProtocolData(protocolData);
		verifyCmd.execute();
		actionResults = verifyCmd.getVerificationResult();		

    	// A missing result map or verifyResult key is a system error, not a failed verification.
    	if (actionResults == null || actionResults.get("verifyResult") == null) {
		      throw new ECSystemException(ECMessage._ERR_INVALID_PAYMENT_VERIFICATION_RESULT, CLASS_NAME, METHOD_NAME);
		    }
		    // Anything other than "success" fails. With an error message it is reported as an
		    // invalid account, including the account value; without one it is a system error.
		    if (!(actionResults.get("verifyResult").equals("success")))
		    {
		      Object cardNumber = protocolData.get("account");
		      Object errMessage = actionResults.get("errorMessage");
		      if (errMessage != null) {
		        ECApplicationException e = new ECApplicationException(ECMessage._ERR_INVALID_PAYMENT_ACCOUNT, CLASS_NAME, METHOD_NAME, new Object[] { cardNumber, errMessage });
		        
		         throw e;
		      }
		      throw new ECSystemException(ECMessage._ERR_INVALID_PAYMENT_VERIFICATION_RESULT, CLASS_NAME, METHOD_NAME);
		    }

		    if (ECTrace.traceEnabled(59L)) {
		      ECTrace.trace(59L, CLASS_NAME, "verifyAccount", "Payment account is verified successfully.");
		    }
		    if (ECTrace.traceEnabled(59L)) {
		      ECTrace.exit(59L, CLASS_NAME, "verifyAccount", 
		        actionResults);
		    }

		return actionResults;
		
	}

	/*
	 * The plug-in interface is also the remote EJB view of a plug-in. This bean is a local
	 * stateless bean: it has no home, handle or primary key, and there is nothing to remove.
	 */

	/** Made by its home's create(): a stateless bean holds nothing to set up. */
	public void ejbCreate() {
	}

	public javax.ejb.EJBHome getEJBHome() {
		return null;
	}

	public Object getPrimaryKey() throws java.rmi.RemoteException {
		throw new java.rmi.RemoteException("A session bean has no primary key");
	}

	public void remove() {
	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		throw new java.rmi.RemoteException("A local bean has no handle");
	}

	public boolean isIdentical(javax.ejb.EJBObject obj) {
		return obj == this;
	}
}
