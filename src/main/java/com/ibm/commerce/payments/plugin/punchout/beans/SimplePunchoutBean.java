package com.ibm.commerce.payments.plugin.punchout.beans;

import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.punchout.impl.AbstractPunchoutPaymentPluginImpl;
import com.ibm.commerce.payments.plugin.punchout.util.PunchoutConfigurationParser;
import com.ibm.commerce.ras.ECTrace;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless-style session bean for the simple punchout flow. It adds tran_id and price to the
 * authentication parameters, then checks the provider callback with a confirmation request. The
 * EJB lifecycle methods hold no state or resources.
 */
public class SimplePunchoutBean extends AbstractPunchoutPaymentPluginImpl implements SessionBean {

	public static final String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008";

	private final static String CLASS_NAME = "SimplePunchoutBean";
	
	private static final long serialVersionUID = 3206093459760846163L;
	
	private SessionContext mySessionCtx;
	
	private static final String TRAN_ID = "tran_id";
	private static final String PRICE = "price";
	private static final String RESULT = "result";
	private static final String RESULT_DONE = "DONE";
	private static final String CONFIRM_BASE_URL = "confirmBaseURL";
	private static final String CONFIRM_STYLE = "confirmStyle";
	private static final String INTERFACE = "interface";
	private static final String INTERFACE_CONFIRM = "interface_confirm";
	private static final String MERCHANT = "merchant";
	private static final String TRACK_ID = "track_id";
	private static final String CONFIRMATION_SUCCESS = "yes";
	private static final String CONFIRMATION_FAIL = "no";
	private static final String FINISH_SUCCESS = "DONE";

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	@Override
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}


	public void ejbCreate() throws CreateException {
		
	}

	@Override
	public void ejbActivate() {
		
	}

	@Override
	public void ejbPassivate() {
		
	}

	@Override
	public void ejbRemove() {
		
	}

	/**
	 * Extracts the necessary parameters from the context information and builds a Map.
	 * 
	 * 
	 * @param groupName The correct unique identifier for the URL parameters group to build.
	 * @param context A map of variables gathered from different places, unique to this transaction. 
	 * <b>For this method the context map must contain the following keys:</b>
	 * <p><ul>
	 * <li>PI_id - the payment instruction id</li>
	 * <li>PI_amount - the payment instruction amount</li>
	 * </ul></p>
	 * 
	 * @return A map with the following parameters:
	 * <p><li>tran_id - The payment instruction id.</p>
	 * <p><li>price - The transaction total.<p>
	 */
	@Override
	protected Map buildParameterMap(String groupName, Map context) {
		
		final String METHOD_NAME = "buildParameterMap";
		
		if( ECTrace.traceEnabled(59L) )
		{
			Object[] inputParams =  {groupName, context};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, inputParams);
			
		}

		
		// Start from the map the superclass builds, so its entries stay in place. For the
		// authentication group, tran_id and price are added on top and replace any entries with
		// the same keys.
		Map parameters = super.buildParameterMap(groupName, context);
		
		// The group name is matched case-insensitively. Any other group returns the superclass map
		// unchanged.
		if( "authenticationParams".equalsIgnoreCase(groupName) )
		{
			// Map parameters for simple punchout will only contain values for the transaction token and amount
			
			parameters.put(TRAN_ID, context.get("PI_id"));
 		
			// Format the amount to reflect 2 places after the decimal
	            String price = new BigDecimal((String)context.get("PI_amount")).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
			
			parameters.put(PRICE, price);
			
		}
		
		if( ECTrace.traceEnabled(59L) )
		{
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
			
		}

		return parameters;
	}

	/**
	 * Check the response returned from the punchout server.
	 * 
	 * 
	 * @param pluginContext The plugin context of the current transaction.
	 * 
	 * @param paymentInstruction The PaymentInstruction payment instruction associated with the order that used
	 * this plugin for payment.
	 * 
	 * @param callbackParameters The callback parameters sent by the punchout server.
	 * 
	 * <b>This map contains the following important information.</b>
	 * <ul>
	 * <li>track_id - The tracking id of the transaction, used for the confirmation request.</li>
	 * <li>result - DONE if the punchout payment finished.</li>
	 * </ul>
	 * 
	 * @return A map containing the transaction result, the callback response and the payment method name.
	 */
	public Map processProviderResponse(PluginContext pluginContext, PaymentInstruction paymentInstruction, Map callbackParameters) throws PluginException {
		
		final String METHOD_NAME = "processProviderResponse";
		
		if( ECTrace.traceEnabled(59L) )
		{
			Object[] inputParams =  {pluginContext, paymentInstruction};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, inputParams);
			
		}
		
		// A new map is built for each call, so nothing is shared between transactions.
		Map response = new HashMap();
		
		// Generate a punchout context containing the parameters
		Map context = buildPunchoutPaymentContext(pluginContext, paymentInstruction);
		
		// Check the result from the provider.
		String externalResult = (String)callbackParameters.get(RESULT);
		String result = null;
		// Comparing from the constant keeps a missing result parameter from throwing. Any value
		// other than DONE, in any case, is treated as invalid without sending a confirmation
		// request.
		if( !RESULT_DONE.equalsIgnoreCase(externalResult) )
		{
			// The external result does not indicate a valid punchout payment
			result = "invalid";
		}
		else
		{
			// Confirm the authentication by calling confirmRequest
			String confirmResult = confirmRequest(callbackParameters, context);
			 
			// Only a confirmation reply of "yes" counts as success, in any case. "no", an I/O
			// failure or any other reply makes the result invalid.
			if( CONFIRMATION_SUCCESS.equalsIgnoreCase(confirmResult) )
			{
				result = "successful";
			}
			else
			{
				result = "invalid";
			}
		}

		response.put("punchoutTranResult", result);
		// The callback response is always DONE, even when the result is invalid. Success is
		// reported separately in punchoutTranResult.
		response.put("punchoutCallbackResponse", FINISH_SUCCESS);
		// The payment method name comes from the plugin configuration of this context.
		response.put("punchoutPaymentMethod", 
	            pluginContext.getConfiguration().getName());
		
		if( ECTrace.traceEnabled(59L) )
		{
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
			
		}

		return response;
	}

	
	/**
	 * Simple punchout requires the use of a confirmation request to validate the punchout request.
	 * 
	 * @param callbackProperties The callback properties sent by the punchout server.
	 * @param context A punchout specific map containing context information for the transaction.
	 * @return The response of the confirmation request, or CONFIRMATION_FAIL if the request failed.
	 * @throws InvalidDataException if the confirmation base URL is empty
	 */
	protected String confirmRequest(Map callbackProperties, Map context) throws InvalidDataException {
		
		final String METHOD_NAME = "confirmRequest";
		
		if( ECTrace.traceEnabled(59L) )
		{
			Object[] inputParams =  {callbackProperties, context};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, inputParams);
			
		}
		
		// Only an empty base URL is rejected here. The value is reported under the property name
		// initializationBaseURL.
		String baseURL = (String)context.get(CONFIRM_BASE_URL);
		
		// verify the confirmation URL base
		if ("".equalsIgnoreCase(baseURL))
		{
			InvalidDataException exception = new InvalidDataException();
			exception.setClassSource(CLASS_NAME);
			exception.setMethodSource(METHOD_NAME);
			exception.addProperty("initializationBaseURL", baseURL);
			throw exception;
		}
		
		// get the connection timeout
		int timeout = PunchoutConfigurationParser.getTimeout(context);
		
		// build URL parameters
		Map parameters = new HashMap();
		// The confirmation request sends the confirm interface name, the merchant and the track_id
		// echoed from the callback.
		parameters.put(INTERFACE, context.get(INTERFACE_CONFIRM));
		parameters.put(MERCHANT, context.get(MERCHANT));
		parameters.put(TRACK_ID, callbackProperties.get(TRACK_ID));
		String parametersString = buildURLParameters(parameters, context);
		
		// get confirmation style
		String confirmStyle = (String)context.get(CONFIRM_STYLE);
		
		// do the request
		String result = null;
		try
		{
			// An IOException is turned into "no", so a network failure reads as a failed
			// confirmation rather than an exception.
			result = sendHttpRequest(baseURL, parametersString, confirmStyle, timeout);
		}
		catch (IOException e)
		{
			// If an exception occurred, respond with NO.
			e.printStackTrace();
			result = CONFIRMATION_FAIL;
		}
		
		if( ECTrace.traceEnabled(59L) )
		{
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
			
		}
		
		// This returns the raw reply body, which the caller compares with "yes".
		return result;
	}
	
}
