/*
 * Supplies default behaviour for a punchout payment plugin, where the real work is building and
 * sending requests to an external provider and most financial operations only mark or return the
 * transaction. Each provider step starts from a context map built by buildPunchoutPaymentContext,
 * and PunchoutConfigurationParser reads base URLs, request styles, parameter groups, timeout and
 * encoding or encryption settings from that map. initAuthenticationSession can send a
 * server-to-server request through sendHttpRequest and pass the reply to the
 * processInitSessionResponse hook. getAuthenticationURL builds either a GET URL or a POST HTML
 * form for the shopper's browser. Parameter values pass through encode and then encrypt when their
 * keys are listed in the configured groups.
 */
package com.ibm.commerce.payments.plugin.punchout.impl;

import com.ibm.commerce.payments.plugin.CommunicationException;
import com.ibm.commerce.payments.plugin.Credit;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.FunctionNotSupportedException;
import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.Payment;
import com.ibm.commerce.payments.plugin.PaymentInstruction;
import com.ibm.commerce.payments.plugin.PluginContext;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.punchout.util.EncodingException;
import com.ibm.commerce.payments.plugin.punchout.util.EncryptionException;
import com.ibm.commerce.payments.plugin.punchout.util.PunchoutConfigurationParser;
import com.ibm.commerce.payments.plugin.punchout.util.PunchoutPaymentUtil;
import com.ibm.commerce.ras.ECTrace;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AbstractPunchoutPaymentPluginImpl {
	
       public static final String COPYRIGHT  = "(c) Copyright International Business Machines Corporation 1996,2008";
       
 /**
  * Private and static, so traces and exceptions raised by code in this class report this class's
  * name even when a subclass instance is running.
  */
 private static final String CLASS_NAME = AbstractPunchoutPaymentPluginImpl.class.getCanonicalName();
    
    /**
     * Keys that buildPunchoutPaymentContext writes last, so they replace any same-named entry from
     * the extended data or the plugin configuration.
     */
    public static final String CONTEXT_ID = "PI_id";
    public static final String CONTEXT_AMOUNT = "PI_amount";
    public static final String CONTEXT_CURRENCY = "PI_currency";
    public static final String CONTEXT_ORDER_ID = "PI_orderId";
    
    /**
     * Returns the key unchanged, so callers get the raw message key rather than localized text.
     */
    public String getMessage(PluginContext pluginContext, String msgKey)
            throws PluginException {
        return msgKey;
    }

    /**
     * Sets the transaction state to 1 and returns the same object without contacting the provider;
     * isAuthAndCap is only traced.
     */
    public FinancialTransaction approve(PluginContext pluginContext,
                                        FinancialTransaction financialTx,
                                        boolean isAuthAndCap)
            throws PluginException
    {
        String METHOD_NAME = "approve";
        if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {pluginContext, financialTx, ""+isAuthAndCap};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
        	financialTx.setState((short) 1);
        	if (ECTrace.traceEnabled(59L)) {
    			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
    		}
        	return financialTx;
    }

    /**
     * Behaves exactly like approve: state 1, same object returned, no provider call.
     */
    public FinancialTransaction approveAndDeposit(PluginContext pluginContext,
                                                  FinancialTransaction financialTx, 
                                                  boolean isAuthAndCap)
            throws PluginException
    {
        String METHOD_NAME = "approveAndDeposit";
        if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {pluginContext, financialTx, ""+isAuthAndCap};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
        	financialTx.setState((short) 1);
        	if (ECTrace.traceEnabled(59L)) {
    			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
    		}
        	return financialTx;
    }

    /**
     * Empty body, so every payment instruction passes this check.
     */
    public void checkPaymentInstruction(PluginContext pluginContext,
                                        PaymentInstruction paymentInstruction)
            throws PluginException
    {
    }

    /**
     * Sets state 1 without any provider call; unlike the other trace blocks, isOfflineCredit is
     * not among the traced parameters and the exit trace call is not guarded by traceEnabled.
     */
    public FinancialTransaction credit(PluginContext pluginContext,
                                       FinancialTransaction financialTx, 
                                       boolean isOfflineCredit)
            throws PluginException
    {
    	String METHOD_NAME = "credit";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {pluginContext, financialTx};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	financialTx.setState((short) 1);
    	ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
        return financialTx;
    }

    /**
     * Returns the transaction untouched; unlike approve and credit, its state is not changed here.
     */
    public FinancialTransaction deposit(PluginContext pluginContext,
                                        FinancialTransaction financialTx, 
                                        boolean isOfflineDeposit)
            throws PluginException
    {
        return financialTx;
    }

    /**
     * Writes "0" to both the response code and the reason code but leaves the transaction state as
     * it was.
     */
    public FinancialTransaction reverseApproval(PluginContext pluginContext,
                                                FinancialTransaction financialTx, 
                                                boolean isOfflineReversal)
            throws PluginException
    {
    	String METHOD_NAME = "reverseApproval";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {pluginContext, financialTx, ""+isOfflineReversal};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	financialTx.setResponseCode("0");
    	financialTx.setReasonCode("0");
    	if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}
        return financialTx;
    }

    /**
     * The create method returns the exception instead of throwing it, so the throw here makes the
     * method's end plain to the compiler.
     */
    public FinancialTransaction reverseCredit(PluginContext pluginContext,
                                              FinancialTransaction financialTx, 
                                              boolean isOfflineReversal)
            throws PluginException 
    { 
        throw createFunctionNotSupportedException( pluginContext, "reverseCredit" );
    }

    public FinancialTransaction reverseDeposit(PluginContext pluginContext,
                                               FinancialTransaction financialTx,
                                               boolean isOfflineReversal)
            throws PluginException 
    {
    	throw createFunctionNotSupportedException( pluginContext, "reverseDeposit" );
    }

    /**
     * Empty body, so every instruction is accepted.
     */
    public void validatePaymentInstruction(PluginContext pluginContext,
                                           PaymentInstruction paymentInstruction)
            throws PluginException 
    {
    }

    /**
     * Always reports healthy; no provider connection is tried.
     */
    public boolean checkHealth() {
        return true;
    }

    public BigDecimal getAvailableBalance(PluginContext pluginContext,
                                          PaymentInstruction paymentInstruction)
            throws PluginException 
    { 
        throw createFunctionNotSupportedException( pluginContext, "getAvailableBalance" );
    }

    /**
     * Returns the argument unchanged; getPayment below does the same for payments.
     */
    public Credit getCredit(PluginContext pluginContext, Credit credit)
            throws PluginException 
    { 
        return credit;
    }

    public Payment getPayment(PluginContext pluginContext, Payment payment)
            throws PluginException 
    { 
        return payment;
    }
    
    // ---------------------------------
    // HTTP GET and POST Methods
    // ---------------------------------

    /**
     * Send an HTTP request to the supplied base URL with the specified value string.
     * 
     * @param baseURL the full URL
     * @param parameters the query string or request body
     * @param requestStyle the HTTP request method, e.g. GET or POST
     * @param timeout the read timeout
     * @return the HTTP response String
     * @throws IOException
     */
    protected String sendHttpRequest( String baseURL, String parameters, String requestStyle, int timeout)
		throws IOException
		{
    	// The exit trace is reached only on success; an IOException from opening, writing or
    	// reading leaves this method with only the entry trace written.
    	String METHOD_NAME = "sendHttpRequest";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {baseURL, parameters, requestStyle, ""+timeout};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	// create the URL
        boolean isGet = "GET".equalsIgnoreCase( requestStyle );
        URL url = new URL( isGet ? baseURL + "?" + parameters : baseURL );
        // openConnection does not yet connect; the settings below must be applied before the
        // output or input stream is requested.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // For GET the parameter string is added to the URL's query string; otherwise it is
        // written as the request body.
        connection.setDoOutput( !isGet );
        // Input is always enabled because the response body is read for every request style.
        connection.setDoInput( true );
        connection.setUseCaches( false );
        connection.setRequestMethod( requestStyle.toUpperCase() );
        // HttpURLConnection takes the read timeout in milliseconds, and 0 means wait indefinitely;
        // only reading is bounded here, as no connect timeout is set.
        connection.setReadTimeout( timeout );

        BufferedWriter writer = null;
        
        try {
            // The request body is written and closed before getInputStream below, because reading
            // the response sends the request and the body must be complete by then.
            if ( !isGet ) {
                // OutputStreamWriter without a charset uses the platform default encoding for the
                // body bytes.
                writer = new BufferedWriter( new OutputStreamWriter( connection.getOutputStream() ) );
                writer.write( parameters );
            }
        }
        finally {
            if ( writer != null ) {
                // Flush before close so buffered characters reach the connection; close alone
                // would also flush, but the explicit order keeps it clear.
                writer.flush();
                writer.close();
            }
        }

        // get response from this communication
        String result = null;
        BufferedReader reader = null;

        try {
            // HttpURLConnection.getInputStream throws an IOException for error status codes, so a
            // provider error surfaces to the caller as an IOException rather than as a body.
            reader = new BufferedReader( new InputStreamReader( connection.getInputStream() ) );
            StringBuffer response = new StringBuffer();
            // readLine strips line terminators and they are not re-added, so a response of "a\nb"
            // becomes "ab".
            String line = reader.readLine();

            while ( line != null ) {
                response.append( line );
                line = reader.readLine();
            }

            result = response.toString();
        }
        finally {
            if ( reader != null ) {
                reader.close();
            }
        }
        
        if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}

        return result;
        }
    
    /**
     * Build an extended data hash map for <b>punchout</b> payment context based on
     * the extended data from <c>paymentInstruction</c> and the configuration
     * properties of <c>pluginContext</c>
     * <br><br>
     * The following entries from paymentInstruction are added to the map :
     * <ol>
     * <li>PI id
     * <li>PI amount 
     * <li>PI currency
     * <li>PI order
     * </ol>
     * 
     * @return the context map
     */
    protected Map buildPunchoutPaymentContext(PluginContext pluginContext, PaymentInstruction paymentInstruction) {
        // Extended data is the base layer; configuration properties added next replace
        // extended-data entries with the same key.
        Map context = paymentInstruction.getExtendedData().getExtendedDataAsHashMap();
        context.putAll( pluginContext.getConfiguration().getProperties() );
        context.put( CONTEXT_ID,  paymentInstruction.getId() );
        // The amount is stored as BigDecimal.toString text, so later parameter substitution sees
        // strings for all four PI_ entries; a null amount would throw a NullPointerException here.
        context.put( CONTEXT_AMOUNT, paymentInstruction.getAmount().toString() );
        context.put( CONTEXT_CURRENCY, paymentInstruction.getCurrency() );
        context.put( CONTEXT_ORDER_ID, paymentInstruction.getOrderId() );
        return context;
    }
    
    /**
     * @see PunchoutConfigurationParser#getGroupProperties(String, Map)
     * 
     * @param groupID, context
     */
    protected Map buildParameterMap(String groupID, Map context) {
    	String METHOD_NAME = "buildParameterMap";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {groupID, context};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	// The returned map's keys become parameter names and its values their raw values; both
    	// later builders skip entries whose value is null.
    	Map paramMap = PunchoutConfigurationParser.getGroupProperties(groupID, context);
    	if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}
        return paramMap;
    }
    
    /**
     * Build an URL string by calling buildURLParameters() to get all query string and
     * appending those to the supplied URL as the return value
     * 
     * @see PunchoutConfigurationParser#getGroupProperties(String, Map)
     *      PunchoutConfigurationParser#getEncodingParameters(Map)
     *      PunchoutConfigurationParser#getEncryptionParameters(Map)
     *      
     * @param baseURL
     * @param groupID
     * @param context
     * @return URL String
     */
    protected String buildURL(String baseURL, String groupID, Map context) {
    	String METHOD_NAME = "buildURL";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {baseURL, groupID, context};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	StringBuffer url = new StringBuffer();
    	// The "?" is appended unconditionally, so with no parameters the result is the base URL
    	// followed by a bare "?".
    	url.append(baseURL).append("?");
    	
    	// The same parameter map feeds buildURLParameters, which applies the encoding and
    	// encryption rules to each value.
    	Map params = buildParameterMap(groupID, context);
   		url.append(buildURLParameters(params, context));
    	
    	String result = url.toString();

        if (ECTrace.traceEnabled(59L)) {
        	ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
        }
    	return result;
    }
    
    /**
     * Encode or encrypt specific query string.
     * 
     * @param paramMap
     * @param context
     * @return query string
     */
    protected String buildURLParameters(Map paramMap, Map context) {
    	String METHOD_NAME = "buildURLParameters";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {paramMap, context};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	// Either set may be null, which is treated as an empty group so values pass through
    	// unchanged.
    	Set encodingGroup = PunchoutConfigurationParser.getEncodingParameters(context);
    	Set encryptionGroup = PunchoutConfigurationParser.getEncryptionParameters(context);
    	StringBuffer url = new StringBuffer();
    	
    	// Parameters appear in the map's iteration order; for a HashMap that order is not the
    	// insertion order.
    	Iterator iter = paramMap.keySet().iterator();
        while ( iter.hasNext() ) {
            String key = (String) iter.next();
            String paramValue = (String) paramMap.get(key);
            
            if (paramValue == null)
            	continue;

        	// Encoding runs before encryption, so a key listed in both groups gets the digest of
        	// its encoded value, not of the raw one.
        	if (encodingGroup != null && encodingGroup.contains(key)) {
        		paramValue = encode(paramValue, context);
        	}
        	
        	if (encryptionGroup != null && encryptionGroup.contains(key)) {
        		paramValue =  encrypt(paramValue, context);
        	}
        	
        	// Every pair is prefixed with "&" and the first one is removed afterwards: pairs a=1
        	// and b=2 build "&a=1&b=2", and substring(1) gives "a=1&b=2"; an empty map gives "".
        	url.append("&");
        	// Keys are written as they are; only values listed in the encoding group are encoded.
        	url.append(key).append("=").append(paramValue);
        }
        
        // drop the leading "&"
        String result = url.length() > 0 ? url.substring(1, url.length()) : "";
        if (ECTrace.traceEnabled(59L)) {
        	ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
        }
        return result;
    }
    
    
    /**
     * Build an form string by calling buildFormParameters() to get all form element and
     * appending those to the supplied URL as the return value
     * 
     * @see PunchoutConfigurationParser#getGroupProperties(String, Map)
     *      PunchoutConfigurationParser#getEncodingParameters(Map)
     *      PunchoutConfigurationParser#getEncryptionParameters(Map)
     *      
     * @param baseURL
     * @param groupID
     * @param context
     * @return form element string
     */
    protected String buildForm(String baseURL, String groupID, Map context) {
    	String METHOD_NAME = "buildForm";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {baseURL, groupID, context};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	StringBuffer form = new StringBuffer();
    	// The action URL is escaped for an attribute, so a quote in the base URL cannot end the
    	// attribute early.
    	form.append("<form method=\"post\" action=\"").append(escapeHtmlAttribute(baseURL)).append("\">");
    	
    	// Uses the same group lookup as buildURL, so one configuration group can be sent either
    	// way depending on the request style.
    	Map params = buildParameterMap(groupID, context);
    	form.append(buildFormParameters(params, context));
    	
    	form.append("</form>");
    	String result = form.toString();
    	if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}
    	return result;
    }
    
    /**
     * Encode or encrypt specific form elements.
     * @param paramMap
     * @param context
     * @return form element string
     */
    protected String buildFormParameters(Map paramMap, Map context) {
    	String METHOD_NAME = "buildFormParameters";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {paramMap, context};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	Set encodingGroup = PunchoutConfigurationParser.getEncodingParameters(context);
    	Set encryptionGroup = PunchoutConfigurationParser.getEncryptionParameters(context);
    	StringBuffer form = new StringBuffer();
    	Iterator iter = paramMap.keySet().iterator();
        while ( iter.hasNext() ) {
            String key = (String) iter.next();
            String paramValue = (String) paramMap.get(key);
            
            if (paramValue == null)
            	continue;

            // Same order as in buildURLParameters: encode, then encrypt, then HTML-escape, so the
            // escaping never changes what gets encoded or hashed.
            if (encodingGroup != null && encodingGroup.contains(key)) {
        		paramValue = encode(paramValue, context);
        	}
        	
        	if (encryptionGroup != null && encryptionGroup.contains(key)) {
        		paramValue =  encrypt(paramValue, context);
        	}
        	
        	// Both the name and the value are attribute-escaped, so a value a"b is written as
        	// value="a&quot;b".
        	form.append("<input type=\"hidden\" name=\"").append(escapeHtmlAttribute(key)).append("\" value=\"")
        	    .append(escapeHtmlAttribute(paramValue)).append("\" />");
        }
        
        String result = form.toString();
        if (ECTrace.traceEnabled(59L)) {
        	ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
        }
        return result;
    }
    
    /**
     * Replaces the five characters that can break out of a quoted HTML attribute; for example
     * a"b<c becomes a&quot;b&lt;c. Each character is handled once, so an existing "&amp;" becomes
     * "&amp;amp;". Null input returns null.
     */
    private static String escapeHtmlAttribute(String value) {
    	if (value == null) {
    		return null;
    	}
    	StringBuffer sb = new StringBuffer(value.length());
    	for (int i = 0; i < value.length(); i++) {
    		char c = value.charAt(i);
    		switch (c) {
    			case '&': sb.append("&amp;"); break;
    			case '<': sb.append("&lt;"); break;
    			case '>': sb.append("&gt;"); break;
    			case '"': sb.append("&quot;"); break;
    			case '\'': sb.append("&#39;"); break;
    			default: sb.append(c);
    		}
    	}
    	return sb.toString();
    }
    
    /**
     * @see PunchoutPaymentUtil#encodeByURL(String, String)
     */
    protected String encode(String valueString,  Map context) {
    	String METHOD_NAME = "encode";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {valueString, context};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	//encoding method
    	String result = null;
    	// Compared with equalsIgnoreCase, so "url" and "URL" both select URL encoding; a null
    	// method matches neither branch and falls through to the empty result.
    	String encodingMethod = PunchoutConfigurationParser.getEncodingMethod(context);
    	
    	if ("none".equalsIgnoreCase(encodingMethod)) {
    		result = valueString;
    	} else if ("URL".equalsIgnoreCase(encodingMethod)) {
    		try {
    			String charset = PunchoutConfigurationParser.getCharset(context);
    			result = PunchoutPaymentUtil.encodeByURL(valueString, charset);
    		} catch (EncodingException e) {
    			// If encoding fails the raw value is sent instead, unlike encrypt, which sends an
    			// empty value on failure.
    			result = valueString;
    		}
    	} else {
    		//unknown encoding method
    		result = "";
    	}
    	
    	if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}
    	return result;
    }
    
    /**
     * @see PunchoutPaymentUtil#decodeByURL(String, String)
     */
    protected String decode(String valueString,  Map context) {
    	String METHOD_NAME = "decode";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {valueString, context};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	String result = null;
    	//encoding method
    	String encodingMethod = PunchoutConfigurationParser.getEncodingMethod(context);
    	if ("none".equalsIgnoreCase(encodingMethod)) {
    		result = valueString;
    	} else if ("URL".equalsIgnoreCase(encodingMethod)) {
    		try {
    			String charset = PunchoutConfigurationParser.getCharset(context);
    			result = PunchoutPaymentUtil.decodeByURL(valueString, charset);
    		} catch (EncodingException e) {
    			// On failure the input comes back unchanged, mirroring encode.
    			result = valueString;
    		}
    	} else {
    		//unknown encoding method
    		result = "";
    	}
    	if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}
    	return result;
    }
    
    /**
     * @see PunchoutPaymentUtil#encryptByMD5(String, String)
     */
    protected String encrypt(String valueString,  Map context) {
    	String METHOD_NAME = "encrypt";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {valueString, context};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	
    	String result = null;
    	//encryption method : MD5 or none
    	String encryptionMethod = PunchoutConfigurationParser.getEncryptionMethod(context);
    	if ("none".equalsIgnoreCase(encryptionMethod)) {
    		result = valueString;
    	} else if ("MD5".equalsIgnoreCase(encryptionMethod)) {
    		try {
    			String charset = PunchoutConfigurationParser.getCharset(context);
				// The configured charset is passed along with the value, so the same text can
				// produce different digests under different charset settings.
				result = PunchoutPaymentUtil.encryptByMD5(valueString, charset);
			} catch (EncryptionException e) {
				// If the digest fails, an empty value is sent in its place.
				result = "";
			}
    	} else {
    		//unknown encryption method
    		result = "";
    	}
    	
    	if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}
    	return result;
    }
    
    /**
     * Counterpart of {@link #encrypt(String, Map)}.
     */
    protected String decrypt(String valueString,  Map context) {
    	String METHOD_NAME = "decrypt";
    	if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {valueString, context};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}
    	
    	String result = null;
    	//encryption method : MD5 or none
    	String encryptionMethod = PunchoutConfigurationParser.getEncryptionMethod(context);
    	// Returns the input for "none", null for "MD5" and "" for anything else, so callers must
    	// handle both null and empty results.
    	if ("none".equalsIgnoreCase(encryptionMethod)) {
    		result = valueString;
    	} else if ("MD5".equalsIgnoreCase(encryptionMethod)) {
    		//an MD5 digest cannot be reversed
    		result = null;
    	} else {
    		//unknown encryption method
    		result = "";
    	}
    	
    	if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}
    	return result;
    }

	public void initAuthenticationSession(PluginContext pluginContext,
			PaymentInstruction paymentInstruction) throws PluginException {

		String METHOD_NAME = "initAuthenticationSession";
		if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {pluginContext, paymentInstruction};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}

		// A fresh context is built per call from the instruction and configuration, so nothing
		// from an earlier call carries over.
		Map context = this.buildPunchoutPaymentContext(pluginContext, paymentInstruction);
		// When the configuration says no session is needed, the method returns from the else
		// branch below after a trace line, without the exit trace.
		boolean authSessNeeded = PunchoutConfigurationParser.isAuthenticationSessionNeeded(context);

		if (authSessNeeded) {

			String requestURL = PunchoutConfigurationParser.getInitializationBaseURL(context);
			// Both null and "" are rejected; the message argument names "baseURL" even though the
			// value came from the initialization URL setting.
			if (requestURL == null || requestURL.equalsIgnoreCase("")) {
				InvalidDataException ex = new InvalidDataException();
				ex.setMessageKey("PLUGIN_PARAM_INVALID");
				ex.setClassSource(CLASS_NAME);
				ex.setMethodSource(METHOD_NAME);
				ex.setFormatArguments(new String[] {"baseURL"});
				throw ex;
			}

			int timeout = PunchoutConfigurationParser.getTimeout(context);

			// Only parameters in this configuration group are sent, and they are always built in
			// query-string form, even when the request style is POST and they go in the body.
			String groupID = "initializationParams";
			Map params = buildParameterMap(groupID, context);
			String parameters = buildURLParameters(params, context);

			// send request to the provider's server.
			String response = null;
			try {
				// The request style comes straight from configuration; sendHttpRequest treats
				// anything other than GET, in any case, as a body-carrying request.
				response = this.sendHttpRequest(requestURL, parameters, 
						PunchoutConfigurationParser.getInitializationRequestStyle(context),
						timeout);
			} catch (IOException e) {
				// The IOException is kept as the previous exception so the network cause stays
				// visible behind the plugin's communication error.
				CommunicationException ex = new CommunicationException();
				ex.setMessageKey("PLUGIN_COMMUNICATION_FAILED");
				ex.setClassSource(CLASS_NAME);
				ex.setMethodSource(METHOD_NAME);
				ex.setPreviousException(e);
				throw ex;
			}

			//For the further extension. The default implementation does nothing.
			processInitSessionResponse(response, pluginContext, paymentInstruction);

		} else {
			if (ECTrace.traceEnabled(59L)) {
				ECTrace.trace(59L, CLASS_NAME, METHOD_NAME, "No pre-authentication");
			}
			return;
		}

		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}   
	}
	
	/**
	 * Hook for subclasses to read the provider's initialization reply, for example to store a
	 * session token on the instruction; the default ignores it.
	 */
	protected void processInitSessionResponse(String responseStr,
			PluginContext pluginContext, PaymentInstruction paymentInstruction) {
	}

	public String getAuthenticationURL(PluginContext pluginContext,
			PaymentInstruction paymentInstruction) throws PluginException {

		String METHOD_NAME = "getAuthenticationURL";
		if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {pluginContext, paymentInstruction};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}

		Map context = this.buildPunchoutPaymentContext(pluginContext, paymentInstruction);
		String requestURL = PunchoutConfigurationParser.getAuthenticationBaseURL(context);
		// A missing or empty authentication URL fails before any parameter building, with the
		// argument naming "authenticationBaseURL".
		if (requestURL == null || requestURL.equalsIgnoreCase("")) {
			InvalidDataException ex = new InvalidDataException();
			ex.setMessageKey("PLUGIN_PARAM_INVALID");
			ex.setClassSource(CLASS_NAME);
			ex.setMethodSource(METHOD_NAME);
			ex.setFormatArguments(new String[] {"authenticationBaseURL"});
			throw ex;
		}
		String groupID = "authenticationParams";
		String requestStyle = PunchoutConfigurationParser.getAuthenticationRequestStyle(context);
		String redirectURL = null;
		// GET returns a full URL with a query string, while POST returns a complete HTML form, so
		// callers must accept either kind of string from this method.
		if ("GET".equalsIgnoreCase(requestStyle)) {//GET
			redirectURL = buildURL(requestURL, groupID, context);
		} else if ("POST".equalsIgnoreCase(requestStyle)) {//FORM
			redirectURL = buildForm(requestURL, groupID, context);
		} else {
			// Any other style, null included, gives an empty string rather than an exception.
			redirectURL = "";
		}

		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}   
		return redirectURL;
	}

	public String preprocessProviderResponseData(PluginContext pluginContext,
			Map callbackParameters) throws PluginException {

		String METHOD_NAME = "preprocessProviderResponseData";
		if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {pluginContext, callbackParameters};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}

		String piIdKey = null;
		// Reads only the plugin configuration; callbackParameters is not consulted here.
		Map context = pluginContext.getConfiguration().getProperties();
			// Returns whatever getPIIdKey reads from the configuration properties, or null if it
			// finds nothing.
			piIdKey = PunchoutConfigurationParser.getPIIdKey(context);

		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}

		return piIdKey;
	}

	public Map processProviderResponse(PluginContext pluginContext,
			PaymentInstruction paymentInstruction, Map callbackParameters)
			throws PluginException {

		String METHOD_NAME = "processProviderResponse";
		if (ECTrace.traceEnabled(59L)) {
			Object[] parms = {pluginContext, paymentInstruction, callbackParameters};
			ECTrace.entry(59L, CLASS_NAME, METHOD_NAME, parms);
		}

		// A fresh map with fixed values is returned on each call; paymentInstruction and
		// callbackParameters are not read here.
		Map responseData = new HashMap();
		// The result is always "invalid" here, so a provider callback handled by this default code
		// never counts as successful.
		responseData.put("punchoutTranResult", "invalid");
		responseData.put("punchoutCallbackResponse", "");
		// The configuration's name is reported back as the payment method that produced this
		// response.
		responseData.put("punchoutPaymentMethod", pluginContext.getConfiguration().getName());

		if (ECTrace.traceEnabled(59L)) {
			ECTrace.exit(59L, CLASS_NAME, METHOD_NAME);
		}
		return responseData;
	}
	
	/**
	 * Builds but does not throw the exception, so the caller's throw statement is what ends the
	 * method; the method source is the caller's name, not this helper's.
	 */
	protected FunctionNotSupportedException createFunctionNotSupportedException( PluginContext pluginContext, String methodName )
    {
        FunctionNotSupportedException fnse = new FunctionNotSupportedException();
        fnse.setClassSource( CLASS_NAME );
        fnse.setMethodSource( methodName );
        fnse.setMessageKey( "PLUGIN_FUNCTION_NOT_SUPPORTED" );
        // The whole plugin context is attached as a property, so whoever handles the exception can
        // inspect the configuration that was in use.
        fnse.addProperty( "plugin context", pluginContext );
        return fnse;
    }
}
