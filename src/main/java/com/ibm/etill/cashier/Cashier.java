package com.ibm.etill.cashier;

import com.ibm.etill.framework.clientapi.PaymentServerAuthorizationException;
import com.ibm.etill.framework.clientapi.PaymentServerClient;
import com.ibm.etill.framework.clientapi.PaymentServerCommunicationException;
import com.ibm.etill.framework.clientapi.PaymentServerResponse;
import com.ibm.etill.framework.clientapi.PaymentServerSSLClient;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Maps the parameters configured in a profile to WebSphere Commerce Payments commands and issues them.
 * 
 * Output parameter lengths are determined in bytes. Every value is converted to a byte[] using the encoding specified
 * for its parameter. If an encoding is not specified, a default encoding of UTF8 is used. If a maxBytes is specified for
 * the parameter and the value is longer than that, a truncated instance of the original String is formed by
 * reconstructing the String from the first maxBytes bytes with the same encoding. The truncated value is the one sent to
 * WebSphere Commerce Payments.
 */
public class Cashier implements CommandConstants
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    private static final String CLASSPATH = System.getProperty("java.class.path");
    private static final String FILE_SEPARATOR = System.getProperty("file.separator");
    private final String CLASSNAME = getClass().getName();  
    
    private static final String INTERNALCOLLECTPAYMENT = "internalCollectPayment";
    private static final String GETPROFILE = "getProfile";
    private static final String EXECUTEQUERIES = "executeQueries";
    private static final String MAPPARAMETERS = "mapParameters";
    private static final String STOREPMPARAMETERBYNAME = "storePMParameterByName";
    private static final String GETPARAMETERBYTES = "getParameterBytes";
    private static final String LOGMAPPEDPARAMETER = "logMappedParameter";
    private static final String STORELISTOFPMPARAMETERS = "storeListOfPMParameters";
    private static final String STOREPMPARAMETER = "storePMParameter";
    private static final String SEPARATESTRINGINTOLIST = "separateStringIntoList";
    private static final String RESOLVESUBSTITUTIONTEXT = "resolveSubstitutionText";
    private static final String ISSUECOMMAND = "issueCommand";
    private static final String INTERNALISSUECOMMAND = "internalIssueCommand";
    private static final String PRINTHASH = "printHash";
  
    private static final int COLLECTPAYMENT = CommandConstants.commands.length;

    private String _profileDirectory;
    private CashierTrace _cashierTrace;
  
    private boolean _cashierContainsPMConfiguration = false;
    private String _pmHostname = null;
    private Integer _pmPort = null;
  
    private String _socksHostname = null;
    private Integer _socksPort = null;
  
    private String _userid = null;
    private String _password = null;

    private Boolean _useSSL = null;
  
    private String _dtdPath = null;
  
    private Map _profileCache = new HashMap();
  
    private String _defaultEncoding = "UTF8";
  
    private String _sensitiveData = "[parameter has sensitive attribute equal to true]";
  
    /*
    * Constructor
    */
    public Cashier(String profileDirectory) throws CashierException
    {
        validateProfileDirectory(profileDirectory);
        _profileDirectory = profileDirectory;
    }

    /*
    * Constructor 
    */
    public Cashier(String profileDirectory,
                   String paymentManagerHostname,
                   int paymentManagerPort,
                   String userid,
                   String password,
                   boolean useSSL) throws CashierException
    {
        validateProfileDirectory(profileDirectory);
    
        storeCashierParameters(profileDirectory,
                               paymentManagerHostname,
                               paymentManagerPort,
                               null,
                               -1,
                               userid,
                               password,
                               useSSL);
    }

  
    /*
    * Constructor
    */
    public Cashier(String profileDirectory,
                   String paymentManagerHostname,
                   int paymentManagerPort,
                   String socksHostname,
                   int socksPort,
                   String userid,
                   String password,
                   boolean useSSL) throws CashierException
    {
        validateProfileDirectory(profileDirectory);
    
        storeCashierParameters(profileDirectory,
                               paymentManagerHostname,
                               paymentManagerPort,
                               socksHostname,
                               socksPort,
                               userid,
                               password,
                               useSSL);
    }
  

    private void storeCashierParameters(String profileDirectory,
                                        String paymentManagerHostname,
                                        int paymentManagerPort,
                                        String socksHostname,
                                        int socksPort,
                                        String userid,
                                        String password,
                                        boolean useSSL)
    {
        _profileDirectory = profileDirectory;
    
        _pmHostname = paymentManagerHostname;
        _pmPort = new Integer(paymentManagerPort);
    
        _socksHostname = socksHostname;
        _userid = userid;
        _password = password;

        _useSSL = new Boolean(useSSL);

        if(socksPort != -1)
        {
            _socksPort = new Integer(socksPort);
        }
    
        _cashierContainsPMConfiguration = true;
    }
  

    /**
     * Sets the trace class.
     *
     * @param cashierTrace  The trace class.
     **/
    public void setTraceClass(CashierTrace cashierTrace)
    {
        _cashierTrace = cashierTrace;
    }


    /**
     * Sets the password of the userid used to collect payments and check on payments.
     *
     * @param password The password for the specified userid.
     **/
    public void setPassword(String password)
    {
        _password = password;
    }
  
  
    /**
     * Sets the userid used to collect payments and check on payments.
     *
     * @param userid The userid to be used.
     **/
    public void setUserid(String userid)
    {
        _userid = userid;
    }


    /**
     * Sets the path to the WebSphere Commerce Payments DTD.
     *
     * @param DTDPath The DTD path used to collect payments and check on payments.
     **/
    public void setDTDPath(String DTDPath)
    {
        _dtdPath = DTDPath;
    }
  

    /**
     * Collects a payment.
     *
     * @param profileName The name of the profile we want to collect a payment for.
     * @param locale The Locale of the user (optional) if null is passed in, it is ignored.
     * @param environmentValues A Hashtable containing the environment values passed in to the application.
     *
     * @return PaymentServerResponse The response to the ACCEPTPAYMENT or RECEIVEPAYMENT command.
     *
     * @exception CashierException Occurs for basic input checking and for PaymentManager authentication errors.
     * @exception ProfileException Occurs for user specified errors made in their profile.
     * @exception PaymentServerCommunicationException Occurs when communication problems exist with the PaymentManager.
     **/
    public PaymentServerResponse collectPayment(String profileName, Locale locale, Hashtable environmentValues) throws CashierException, ProfileException, PaymentServerCommunicationException
    {
        Profile profile = getProfile(profileName);
  
        if(_cashierContainsPMConfiguration == false && profile.containsPMConfiguration() == false)
        {
            throw new CashierException("WebSphere Commerce Payments configuration information was not provided on the Cashier constructor or in profile '"+profile.getFileName()+"'.");
        }
	
        Hashtable pmParameters = mapParameters(COLLECTPAYMENT, profile, environmentValues, null, locale);

        return internalCollectPayment(profile, pmParameters, locale);
    }

  
    /**
     * Collects a payment with the use of a Connection which is used to run the profile's select statements.
     *
     * @param profileName The name of the profile we want to collect a payment for.
     * @param locale The Locale of the user.
     * @param environmentValues A Hashtable containing the environment values passed in to the application.
     * @param connection A Connection, wrapped in a QueryableConnection, required to retrieve the database values.
     *
     * @return PaymentServerResponse The response to the ACCEPTPAYMENT or RECEIVEPAYMENT command.
     *
     * @exception CashierException Occurs for basic input checking and for PaymentManager authentication errors.
     * @exception ProfileException Occurs for user specified errors made in their profile.
     * @exception PaymentServerCommunicationException Occurs when communication problems exist with the PaymentManager.
     **/
    public PaymentServerResponse collectPayment(String profileName, Locale locale, Hashtable environmentValues, Connection connection) throws CashierException, ProfileException, PaymentServerCommunicationException
    {
        Profile profile = getProfile(profileName);
  
        if(_cashierContainsPMConfiguration == false && profile.containsPMConfiguration() == false)
        {
            throw new CashierException("WebSphere Commerce Payments configuration information was not provided on the Cashier constructor or in profile '"+profile.getFileName()+"'.");
        }
  
        QueryableConnection queryableConnection = new QueryableConnection(connection);  //wrap Connection with QueryableConnection
	
        Hashtable pmParameters = mapParameters(COLLECTPAYMENT, profile, environmentValues,queryableConnection, locale);
        
        return internalCollectPayment(profile, pmParameters, locale);
    }
  
  
    /**
     * Collects a payment with the use of a Queryable implementing class.
     *
     * @param profileName The name of the profile we want to collect a payment for.
     * @param locale The Locale of the user.
     * @param environmentValues A Hashtable containing the environment values passed in to the application.
     * @param queryable An implementation of Queryable required to retrieve the database values.
     *
     * @return PaymentServerResponse The response to the ACCEPTPAYMENT or RECEIVEPAYMENT command.
     *
     * @exception CashierException Occurs for basic input checking and for PaymentManager authentication errors.
     * @exception ProfileException Occurs for user specified errors made in their profile.
     * @exception PaymentServerCommunicationException Occurs when communication problems exist with the PaymentManager.
     **/
    public PaymentServerResponse collectPayment(String profileName, Locale locale, Hashtable environmentValues, Queryable queryable) throws CashierException, ProfileException, PaymentServerCommunicationException
    {
        Profile profile = getProfile(profileName);
  
        if(_cashierContainsPMConfiguration == false && profile.containsPMConfiguration() == false)
        {
            throw new CashierException("WebSphere Commerce Payments configuration information was not provided on the Cashier constructor or in profile '"+profile.getFileName()+"'.");
        }
  
        Hashtable pmParameters = mapParameters(COLLECTPAYMENT, profile, environmentValues,queryable, locale);
        return internalCollectPayment(profile, pmParameters, locale);
    }
  

    /**
     * Allows to check the status of the specified order.
     *
     * @param merchantNumber The merchantNumber which was used to collect the original payment.
     * @param orderNumber The orderNumber used to collect the original payment.
     *
     * @return CheckPaymentResponse The response to the QUERYORDERS command.
     *
     * @exception CashierException Occurs for basic input checking and PaymentManager authentication.
     * @exception PaymentServerCommunicationException Occurs when communication problems exist with the PaymentManager.
     */
    public CheckPaymentResponse checkPayment(String merchantNumber, String orderNumber) throws CashierException, ProfileException, PaymentServerCommunicationException
    {
        final String METHODNAME = "checkPayment";
  
        // These are not going through a user profile, so make sure the WebSphere Commerce Payments configuration can be found.

        if(_cashierContainsPMConfiguration == false)
        {
            throw new CashierException("WebSphere Commerce Payments configuration information was not provided on the Cashier constructor.");
        }

        PaymentServerResponse pmResponse = internalCheckPayment(null, merchantNumber, orderNumber);
        CheckPaymentResponse response = new CheckPaymentResponse(pmResponse);

        if(isTracing())
        {
           trace(CLASSNAME, METHODNAME, "CheckPayment finished with the following return codes : ("+response.getPrimaryReturnCode()+","+response.getSecondaryReturnCode()+") and a state = '"+response.getState()+"'.");
        }
	
        return response;
    }

  
    /**
     * Allows to check the status of the specified order.
     *
     * @param profileName The profile name. If the profile contains WebSphere Commerce Payments configuration information, then these
     * 	values over-ride those provided on the constructor.
     * @param merchantNumber The merchantNumber which was used to collect the original payment.
     * @param orderNumber The orderNumber used to collected the original payment.
     *
     * @return CheckPaymentResponse The response to the QUERYORDERS command.
     *
     * @exception CashierException Occurs for basic input checking and PaymentManager authentication.
     * @exception PaymentServerCommunicationException Occurs when communication problems exist with the PaymentManager.
     */
    public CheckPaymentResponse checkPayment(String profileName, String merchantNumber, String orderNumber) throws CashierException, ProfileException, PaymentServerCommunicationException
    {
        final String METHODNAME = "checkPayment";
    
        Profile profile = getProfile(profileName);
  
        if(_cashierContainsPMConfiguration == false && profile.containsPMConfiguration() == false)
        {
            throw new CashierException("WebSphere Commerce Payments configuration information was not provided on the Cashier constructor or in profile '"+profile.getFileName()+"'.");
        }
  
        PaymentServerResponse pmResponse = internalCheckPayment(profile, merchantNumber, orderNumber);
        CheckPaymentResponse response = new CheckPaymentResponse(pmResponse);

        if(isTracing() && profile.isTraceEnabled())
        {
           trace(CLASSNAME, METHODNAME, "CheckPayment finished with the following return codes : ("+response.getPrimaryReturnCode()+","+response.getSecondaryReturnCode()+") and a state = '"+response.getState()+"'.");
        }
	
        return response;
    }
  

    /**
     * This is the simple method for retrieving the information to be displayed on the customer's buy page.
     * This will return the buy page information configured for collecting a payment in the specified profile.
     * @param profileName The profile name which contains the contents of the buy page to display to the user.
     * @return String The String containing the buy page HTML contents.
     * @exception ProfileException Occurs when errors are made in the user profile.
     **/
    public String getBuyPageInformation(String profileName) throws ProfileException
    {
        Profile profile = getProfile(profileName);
        return profile.getBuyPageInformation(COLLECTPAYMENT);
    }


    /**
     * This is the simple method for retrieving the name of the resource which is used to query the customer's buy page information.
     * This will return the name of a resource such as 'homepage.html'.
     * @param profileName The name of the profile for which the buy page resource is referenced is being searched for.
     * @see getBuyPageInformation(profileName)
     * @return String The String containing the buy page resource reference.
     * @exception ProfileException Occurs when errors occur in the user profile.
     **/
    public String getBuyPageInformationReference(String profileName) throws ProfileException
    {
        Profile profile = getProfile(profileName);
        return profile.getBuyPageInformationReference(COLLECTPAYMENT);
    }
  

    /**
     * This is the simple method for retrieving the information to be displayed on the customer's general page.
     * This will return the buy page information configured for the given command in the specified profile.
     * @param profileName The profile name which contains the contents of the general page to display to the user.
     * @return String The String containing the general page HTML contents.
     * @param command The command from which we are trying to retrieve the buy page information from.
     * @exception ProfileException Occurs when errors are made in the user profile.
     **/
    public String getBuyPageInformation(String profileName, int command) throws ProfileException
    {
        Profile profile = getProfile(profileName);
        return profile.getBuyPageInformation(command);
    }
  

    /**
     * This is the simple method for retrieving the name of the resource which is used to query the customer's general page information.
     * This will return the name of a resource such as 'choice.html'.
     * @param profileName The name of the profile for which we are trying to query the general page information for.
     * @param command The command from which we are trying to retrieve the buy page information from.
     * @see getBuyPageInformation(profileName, command)
     * @return String The String containing the general page resource reference.
     * @exception ProfileException Occurs when errors are made in the user profile.
     **/
    public String getBuyPageInformationReference(String profileName, int command) throws ProfileException
    {
        Profile profile = getProfile(profileName);
        return profile.getBuyPageInformationReference(command);
    }
  

    /**
     * This method tells the user whether or not this profile uses a wallet, i.e. collects payments with RECEIVEPAYMENT.
     * @param profileName The profile name for which we are asking this question.
     * @return boolean true - Yes, this profile uses a wallet. false - No, this profile does not use a wallet, but instead is on the ACCEPTPAYMENT command.
     * @exception ProfileException Occurs when errors are made in the user profile.
     **/
    public boolean doesProfileUseWallet(String profileName) throws ProfileException
    {
        Profile profile = getProfile(profileName);
        return profile.doesProfileUseWallet();
    }
  

    /**
     * This method tells the user whether or not they need to make use of the Queryable interface by passing in
     * a Queryable, a Connection or a QueryableConnection when collecting a payment with this profile.
     * @param profileName The profile name for which we are asking this question.
     * @return boolean true - Yes, a Connection/Queryable/QueryableConnection must be passed in to this command. false - No, not for this command.
     * @exception ProfileException Occurs when errors are made in the user profile.
     **/
    public boolean doesProfileRequireConnection(String profileName) throws ProfileException
    {
        return doesCommandRequireConnection(COLLECTPAYMENT, profileName);
    }
  

    /**
     * This method tells the user whether or not they need to make use of the Queryable interface by passing in
     * a Queryable, a Connection or a QueryableConnection.
     * This method tells the user whether or not the profile to require this on as specific command.
     * @param command The command from which to ask e.g. from the CommandConstants interface.
     * @param profileName The profile name for which we are asking this question.
     * @return boolean true - Yes, a Connection/Queryable/QueryableConnection must be passed in to this command. false - No, not for this command.
     * @exception ProfileException Occurs when errors are made in the user profile.
     * @see CommandConstants
     **/
    public boolean doesCommandRequireConnection(int command,String profileName) throws ProfileException
    {
        Profile profile = getProfile(profileName);
        Parameter parameters[] = profile.getParametersByCommandAndSource(command,1);
	
        if(parameters != null && parameters.length > 0)
        {
           return true;
        }
	
        return false;
    }


    /**
     * Returns a basic PaymentServerClient which can be used to issue a command to the PaymentManager.
     * 
     * @param profileName - If this profile contains WebSphere Commerce Payments configuration information, it replaces the parameters set on the Cashier.
     * 
     * @return PaymentServerClient
     * 
     * @exception ProfileException Occurs when errors are made in the user profile.
     */
    public PaymentServerClient getPaymentServerClient(String profileName) throws ProfileException
    {
        Profile profile = getProfile(profileName);

        return getPaymentServerClient(profile);
    }


    private PaymentServerClient getPaymentServerClient(Profile profile) throws ProfileException
    {
        final String METHODNAME = "getPaymentServerClient";

        String paymentManagerHostname = _pmHostname;
        Integer paymentManagerPort = _pmPort;

        String userid = _userid;
        String password = _password;

        Boolean useSSL = _useSSL;
  
        String socksHostname = _socksHostname;
        Integer socksPort = _socksPort;
  
        String dtdPath = _dtdPath;
  
        if(profile != null)
        {
            if(profile.containsPMConfiguration())
            {
                if(isTracing() && profile.isTraceEnabled())
                {
                    trace(CLASSNAME, METHODNAME, "Retrieving WebSphere Commerce Payments configuration information from the profile.");
                }
	
                paymentManagerHostname = profile.getPaymentManagerHostname();
                paymentManagerPort = profile.getPaymentManagerPort();
	
                userid = profile.getUserid();
                password = profile.getPassword();

                useSSL = profile.getUseSSL();
	
                socksHostname = profile.getSocksHostname();
                socksPort = profile.getSocksPort();
	 	
                dtdPath = profile.getDTDPath();
            }
        }

        PaymentServerClient psClient = null;
        
        if(useSSL != null && useSSL.booleanValue() == true)
        {
            psClient = new PaymentServerSSLClient();
        }
        else
        {
            psClient = new PaymentServerClient();
        }

        if(socksHostname != null && socksPort != null)
        {
            psClient.init(dtdPath,
                          paymentManagerHostname,
                          paymentManagerPort.intValue(),
                          socksHostname,
                          socksPort.intValue());
        }
        else
        {
            psClient.init(dtdPath,
                          paymentManagerHostname,
                          paymentManagerPort.intValue());
        }
        
        return psClient;
    }


    private PaymentServerResponse internalCollectPayment(Profile profile, Hashtable pmParameters, Locale locale) throws CashierException, PaymentServerCommunicationException
    {
        String userid = _userid;
        String password = _password;

        if(profile.containsPMConfiguration())
        {
            userid = profile.getUserid();
            password = profile.getPassword();
        }
    
        PaymentServerResponse response = null;

        try
        {
            PaymentServerClient psClient = getPaymentServerClient(profile);

            Hashtable httpHeaders = new Hashtable();

            if(locale != null)
            {
                PaymentServerClient.addLocaleToHttpHeader(httpHeaders, locale);
            }

            String command = "ACCEPTPAYMENT";

            if(profile.doesProfileUseWallet())
            {
                command = "RECEIVEPAYMENT";
            }

            response = psClient.issueCommand(command, pmParameters, httpHeaders, userid, password);
        }
        catch(PaymentServerAuthorizationException pmae)
        {
            throw new CashierException(profile.getFileName()+": User '"+userid+"' generated an authorization error with WebSphere Commerce Payments.", pmae);
        }

        if(isTracing() && profile.isTraceEnabled())
        {
            trace(CLASSNAME, INTERNALCOLLECTPAYMENT,  " finished with the following return codes : ("+response.getPrimaryRC()+","+response.getSecondaryRC()+").");
        }

        return response;
    }  

 
    private PaymentServerResponse internalCheckPayment(Profile profile, String merchantNumber, String orderNumber) throws CashierException, PaymentServerCommunicationException
    {
        if(merchantNumber == null)
        {
            throw new CashierException("The merchantNumber specified on checkPayment is null.");
        }

        if(orderNumber == null)
        {
            throw new CashierException("The orderNumber specified on checkPayment is null.");
        }

        Hashtable pmParameters = new Hashtable();
   
        pmParameters.put("MERCHANTNUMBER",merchantNumber);  
        pmParameters.put("ORDERNUMBER",orderNumber);    
        pmParameters.put("WITHPAYMENTS","1");   
  
        String userid = _userid;
        String password = _password;
    
        if(profile != null)
        {
            if(profile.containsPMConfiguration())
            {
                userid = profile.getUserid();
                password = profile.getPassword();
            }
        }

        PaymentServerResponse response = null;

        try
        {
            PaymentServerClient psClient = getPaymentServerClient(profile);

            response = psClient.issueCommand( "QUERYORDERS", pmParameters, userid, password);
        }
        catch(PaymentServerAuthorizationException pmae)
        {
            throw new CashierException("User '"+userid+"' is not authorized to access WebSphere Commerce Payments.", pmae);
        }

        return response;
    }


    private Profile getProfile(String profileName) throws ProfileException
    {
        if(profileName == null)
        {
            throw new ProfileException("No profile was specified.");
        }

        File profileFile = new File(_profileDirectory,profileName+".profile");

        // First check to see if ProfileDirectory+"<profile>.profile" exists 
        // if not, check for the absolute path with "<absolutepath>"  
        if(!profileFile.exists())
        {
            profileFile = new File(profileName);
        }

        validateProfileFile(profileFile);
        
        // If it has been cached and the timestamp is the same, return the cached version.
        if(_profileCache.containsKey(profileFile))
        {
            Profile profile = (Profile)_profileCache.get(profileFile);    
            
            if(profileFile.lastModified() == profile.getFileTimestamp())
            {
                return profile;
            }
        }
            
        Profile profile = new Profile(profileFile);
        
        // Update the cache
        _profileCache.put(profileFile, profile);
        
        return profile;
    }
    

    private Map executeQueries(Profile profile, Queryable queryable, Map environmentValues) throws ProfileException, CashierException
    {
        boolean[] aValueSet = new boolean[1];
                 
        // Resolve Select Statements then execute all specified queries. Run all before mapping begins! 
        // If there is an error it should be made apparent before we start using the Payments Manager...
        // Store the Map of results of each in a Map for retrieval later when the Parameter mapping occurs.
   
        Map selectStatements = profile.getSelectStatements();
                    
        Map resultSets = new HashMap();
	
        Set mapSet = selectStatements.entrySet();
        Iterator itor = mapSet.iterator();
        while(itor.hasNext())
        {
            Map.Entry me = (Map.Entry) itor.next();
            
            if (me.getKey() != null)
            {
                String selectStatementID = (String) me.getKey();
                String unresolvedSelectStatement = (String) me.getValue();

                // Each environment value becomes a parameter marker bound to the value; a value that is a whole quoted literal is bound by a bare marker.
                List values = new ArrayList();
                Object selectObject = resolveSubstitutionText(unresolvedSelectStatement, environmentValues, profile, aValueSet, values);
                String selectStatement = selectObject.toString().replaceAll("(?<!')''\\|\\|\\?\\|\\|''(?!')", "?");
                
                if(isTracing() && profile.isTraceEnabled())
                {
                    trace(CLASSNAME, EXECUTEQUERIES, "selectStatementID : '"+selectStatementID+"'.");
                }
            
                Map queryResult = queryable.query(selectStatement, values);	    
                resultSets.put(selectStatementID, queryResult);
            }
        }
	
        return resultSets;	
    }
    

    private Hashtable mapParameters(int command, Profile profile, Map environmentValues, Queryable queryable, Locale locale) throws ProfileException, CashierException 
    {
        Hashtable pmParameters = new Hashtable();
                    
        boolean[] aValueSet = new boolean[1];    
    
        if(isTracing() && profile.isTraceEnabled())
        {
            trace(CLASSNAME, MAPPARAMETERS, profile.getFileName());
        }
    
        Parameter[] parameters = profile.getParametersByCommandAndSource(command,0);
    
        if(parameters != null)
        {
            for(int i = 0; i < parameters.length; i++)
            {
                String value = parameters[i].getValue();

                // Only mark the aValueSet as true when some text has been added to the value before the value is returned.
                aValueSet[0] = false;

                Object resolvedValue = resolveSubstitutionText(value, environmentValues, profile, aValueSet, null);
    
                // Parameters which allow a null value are stored whenever something was resolved or the configured value is empty.
                if(parameters[i].allowNullValue() && (aValueSet[0] == true || parameters[i].getValue() == null || parameters[i].getValue().equals("") == true))
                {	
                    storePMParameter(resolvedValue, parameters[i], pmParameters, profile); 
                }
                else
                {
                    // As soon as we resolve it to null, don't send it.
                    if(resolvedValue != null)
                    {
                        // As soon as we resolve it to "", don't send it.
                        if(resolvedValue instanceof String == true)
                        {
                            if(((String)resolvedValue).trim().equals(""))
                            {
                                if(isTracing() && profile.isTraceEnabled())
                                {
                                    trace(CLASSNAME, MAPPARAMETERS, "Parameter '"+parameters[i].getName()+"' is not being sent to WebSphere Commerce Payments because the value for this parameter is null or \"\".");
                                }
                            }
                            else
                            {
                                // Save to Map using corresponding key 
                                storePMParameter(resolvedValue, parameters[i], pmParameters, profile);
                            }
                        }
                        else
                        {
                            storePMParameter(resolvedValue, parameters[i], pmParameters, profile);
                        }
                    }
                    else
                    {    
                        if(isTracing() && profile.isTraceEnabled())
                        {
                            trace(CLASSNAME, MAPPARAMETERS, "Parameter '"+parameters[i].getName()+"' is not being sent to WebSphere Commerce Payments because the value for this parameter is null or \"\".");
                        }
                    }
                }
            }
        }

        parameters = profile.getParametersByCommandAndSource(command,1);
    
        if(parameters != null)
        {
            // Use the database. First do all of the database queries necessary. Then for each parameter which requests a database
            // get its value from the associated Map created from this. This could be a single String or a List of values.
            if(queryable==null)
            {
                throw new CashierException(profile.getFileName()+": No queryable was provided when using a profile which contains DatabaseValue parameters.");
            }	    
                
            Map queryableResults = executeQueries(profile, queryable, environmentValues);
            
            for(int i = 0; i < parameters.length; i++)
            {		
                String statementID = parameters[i].getSelectStatementReference();
                if(queryableResults.containsKey(statementID)==false)
                {
                    throw new ProfileException(profile.getFileName()+": Select statement '"+statementID+"', referenced by parameter '"+parameters[i].getName()+"' was not found.");
                }			

                Map queryableResult = (Map) queryableResults.get(statementID);  
                
                Object value = queryableResult.get(parameters[i].getValue());
                
                // Retrieve regular Parameter
                if ((value instanceof String) == true)
                {
	                value = queryableResult.get(parameters[i].getValue().toUpperCase());

	                // Don't send a null or "" value unless the parameter allows a null value.
	                if(parameters[i].allowNullValue() == false && (value == null || ((String)value).trim().equals("")))
	                {
	                    if(isTracing() && profile.isTraceEnabled())
	                    {
	                        trace(CLASSNAME, MAPPARAMETERS, "Parameter '"+parameters[i].getName()+"' is not being sent to WebSphere Commerce Payments because the value for this parameter is null or \"\".");
	                    }
	                }
	                else
	                {	    		
	                    storePMParameter(value, parameters[i], pmParameters, profile);
	                }
                }
                // Retrieve LineItemDetail of Parameter
                else
                {
                    value = ((List) queryableResult.get(parameters[i].getValue().toUpperCase()));
                    
                    // Don't store a missing list unless the parameter allows a null value.
                    if(parameters[i].allowNullValue() == true || value != null)
                    {
                        storeListOfPMParameters((List)value, parameters[i], pmParameters, profile);
                    }
                }
            }
        }
    
        parameters = profile.getParametersByCommandAndSource(command,2);
    
        if(parameters != null)
        {
            // Run the extension class of each parameter, passing it the environment values and the parameters mapped so far.
	
            String extensionClassName = null;

            Class cashierExtensionClass;
	
            CashierExtension cashierExtension;
	
            try
            {
                for(int i = 0; i < parameters.length; i++)
                {	
                    // The parameter value names the extension class; no substitution text is resolved.
                    extensionClassName = parameters[i].getValue();
    
                    cashierExtensionClass = Class.forName(extensionClassName);
                    cashierExtension = (CashierExtension) cashierExtensionClass.newInstance();
	
                    String value = cashierExtension.getValue(
                                                             parameters[i].getName(),
                                                             convertMapToHashtable(environmentValues),
                                                             pmParameters,
                                                             null,
                                                             _cashierTrace,
                                                             locale);
	
                    // Don't send a null or "" value unless the parameter allows a null value.
                    if(parameters[i].allowNullValue() == false && (value == null || value.trim().equals("")))
                    {
                        if(isTracing() && profile.isTraceEnabled())
                        {
                            trace(CLASSNAME, MAPPARAMETERS, "Parameter '"+parameters[i].getName()+"' is not being sent to WebSphere Commerce Payments because the value for this parameter is null or \"\".");
                        }
                    }
                    else
                    {	    		
                        if(isTracing() && profile.isTraceEnabled())
                        {		
                            trace(CLASSNAME, MAPPARAMETERS, "Parameter '"+parameters[i].getName()+"' is being sent to WebSphere Commerce Payments.");
                        }    
    
                        storePMParameter(value, parameters[i], pmParameters, profile);
                    }
                }
            }
            catch( ClassNotFoundException cnfe )
            {
                throw new ProfileException( profile.getFileName()+": Extension class '"+extensionClassName+"' not found in the classpath: '"+CLASSPATH+"'.", cnfe );
            }
            catch( InstantiationException ie )
            {
                throw new ProfileException( profile.getFileName()+": Error instantiating extension class '"+extensionClassName+"'.", ie );
            }
            catch( IllegalAccessException iae )
            { 
                throw new ProfileException( profile.getFileName()+": Illegal access exception occured in extension class '"+extensionClassName+"'.", iae );
            }
            catch(Throwable t)
            {
                throw new CashierException( profile.getFileName()+": In extension class '"+extensionClassName+"', an exception was thrown which contained the following message - "+t.getMessage()+".", t );
            }
        }
    
        return pmParameters;
    }
 

    private void storePMParameterByName(String name, Object value, Parameter parameter, Map pmParameters, Profile profile, String encoding) throws ProfileException, UnsupportedEncodingException
    {
        /*
         * A List is stored as a Vector of byte[], any other value as a single byte[].
         * getParameterBytes() returns an empty byte[] for a null value.
         */

        if(value instanceof List == true)
        {
            List valueList = (List) value;

            Vector vector = new Vector(valueList.size());

            int listSize = valueList.size();
    
            for(int i = 0; i < listSize; i++)
            {
                vector.add(getParameterBytes(name, valueList.get(i), i, parameter, profile, encoding));
            }

            pmParameters.put(name,vector);
        }
        else
        {
            pmParameters.put(name,getParameterBytes(name, value, 0, parameter, profile, encoding));
        }
    } 


    private byte[] getParameterBytes(String name, Object objvalue, int count, Parameter parameter, Profile profile, String encoding) throws ProfileException, UnsupportedEncodingException
    {
        if(objvalue == null)
        {
            return new byte[0];
        }

        String value = objvalue.toString();
        byte[] valueAsBytes = value.getBytes(encoding);

        int tempMaxBytes = parameter.getMaxBytes();
	
        // Check that the actual length of the String value parameter as bytes against the specified 'maxBytes'.
        if(parameter.isMaxBytesSet() && (tempMaxBytes < valueAsBytes.length))
        {
            if(isTracing() && profile.isTraceEnabled() && parameter.isSensitive()==false)
            {		
                trace(CLASSNAME, GETPARAMETERBYTES, "Parameter '"+name+"' ["+count+"] has a maxBytes of '"+tempMaxBytes+"' and an actual length of '"+valueAsBytes.length+"' and an encoding of '"+encoding+"'.");
            }
		
            byte tempValueAsBytes[] = new byte[tempMaxBytes];
	
            // Copy only the first tempMaxBytes bytes.	
            System.arraycopy(valueAsBytes, 0, tempValueAsBytes, 0, tempMaxBytes);

            String reconvertedString = new String(tempValueAsBytes, encoding);
      
            // If the last character of the reconverted String differs from the original, the cut split a
            // multi-byte character, so that character is dropped.
            int truncationAdjustment=1;
            int pos=reconvertedString.length()-1;
            if(pos>=0 && value.charAt(pos)==reconvertedString.charAt(pos))
            {
                truncationAdjustment=0;
            }

            // Nothing would be left after dropping the split character; the untruncated bytes are returned.
            if(reconvertedString.length()<=1 && truncationAdjustment!=0)
            {
                if(isTracing() && profile.isTraceEnabled())
                {
                    trace(CLASSNAME, GETPARAMETERBYTES, "Parameter '"+name+"' is not being sent to WebSphere Commerce Payments because the value for this parameter is null or \"\".");
                }        

                return valueAsBytes;                
            }

            byte reconvertValueAsBytes[] = reconvertedString.substring(0,reconvertedString.length()-truncationAdjustment).getBytes(encoding);
            
            // Log each byte
            if(isTracing() && profile.isTraceEnabled())
            {
                logMappedParameter(profile, parameter, reconvertValueAsBytes);
            }
            
            return reconvertValueAsBytes;     
        }	
    
        // Log each byte
        if(isTracing() && profile.isTraceEnabled())
        {
            logMappedParameter(profile, parameter, valueAsBytes);
        }
    
        return valueAsBytes;
    }  
  

    private void logMappedParameter(Profile profile, Parameter parameter, byte[] valueAsBytes) throws ProfileException
    {
        StringBuffer sb = new StringBuffer("Parameter '"+parameter.getName()+"' = ");
    
        if(parameter.isSensitive()==false)
        {
            try
            {
                // Attempt to print the String value of the byte[].
                String value=new String(valueAsBytes);
                sb.append("'"+value+"' Bytes:");
            }
            catch(Exception e)
            {
                // Print only the Bytes header.
                sb.append("Bytes:");
            }

            int j;
    
            int byteCount=valueAsBytes.length;

            for(j = 0; j < byteCount; j++)
            {
                sb.append(" 0x").append(Integer.toHexString(valueAsBytes[j] & 0xff));
            }
        }
        else
        {
            sb.append("'"+_sensitiveData+"'");
        }
			
        trace(CLASSNAME, LOGMAPPEDPARAMETER, sb.toString());
    }


    /*
    Stores a list of database values for a parameter. When the select statement allows multiples, each value
    is stored as name.1, name.2, ...; otherwise a single value is stored under the parameter name.
    */
    private void storeListOfPMParameters(List values, Parameter parameter, Map pmParameters, Profile profile) throws ProfileException
    {    
        boolean multiplesAllowed = sendLineItemDetail(parameter, profile);
        String encoding = parameter.getEncoding(); // Check if an encoding is set for this parameter. If not a default of UTF8 is used
        String name = parameter.getName();
    
        // Use the default encoding when none is specified in the profile.
        if(encoding == null)
        {  
            encoding = _defaultEncoding; 
        }
                   
        if(isTracing() && profile.isTraceEnabled())
        {
            trace(CLASSNAME, STORELISTOFPMPARAMETERS, profile.getFileName());
        }
    
        try
        {
            int valSize;
            int i = 0;
            
            if (values == null)
            {
                valSize = 0;
            }
            else
            {
                valSize = values.size();
            }   
            
            if(multiplesAllowed == false && valSize == 1)
            {
                //If the list is a one value List add it directly.
                ListIterator it = values.listIterator();
                storePMParameterByName(name, (String) it.next(), parameter, pmParameters, profile,encoding);
		
                if(isTracing() && profile.isTraceEnabled())
                {
                    trace(CLASSNAME, STORELISTOFPMPARAMETERS, "Storing pmParameter '"+name+"' with value '"+(parameter.isSensitive() ? _sensitiveData :((String) values.get(0)))+"'.");
                }
            }
            else
            {
                if(multiplesAllowed && valSize > 0)
                {
                    String detailName;

                    ListIterator li = values.listIterator();
                    while (li.hasNext()) 
                    {
                        i = li.nextIndex();
                        detailName = new String(name+"."+(i+1));
                        
                        if(parameter.allowNullValue() == false && (values.get(i) == null))
                        {
                            if(isTracing() && profile.isTraceEnabled())
                            {
                                trace(CLASSNAME, STORELISTOFPMPARAMETERS, "NOT Storing parameter '"+detailName+"' because it is null."); 
                            }
                        }
                        else
                        {
                            storePMParameterByName(detailName, (String) values.get(i), parameter, pmParameters, profile, encoding);
                                                            
                            if(isTracing() && profile.isTraceEnabled())
                            {				
                                trace(CLASSNAME, STORELISTOFPMPARAMETERS, "Storing pmParameter '"+detailName+"' with value '"+(parameter.isSensitive() ? _sensitiveData : ((String) values.get(i)))+"'.");
                            }
                        }
                        
                        li.next();
                    }
                }
                else
                {
                    if(multiplesAllowed == false && valSize > 1)
                    {
                        throw new ProfileException(profile.getFileName()+": Parameter '"+name+"' incorrectly returned multiple rows.");
                    }
                    else
                    {
                        if(valSize == 0)
                        {
                            if(isTracing() && profile.isTraceEnabled())
                            {
                                trace(CLASSNAME, STORELISTOFPMPARAMETERS, "NOT Storing parameter '"+name+"' because it is null.");
                            }
                        }
                    }
                }
            }
        }
        catch(java.io.UnsupportedEncodingException uee)
        {
            throw new ProfileException(profile.getFileName()+": Encoding '"+encoding+"' is not supported.", uee);
        }
    }


    // Only database parameters whose select statement allows multiples are sent as line item detail.
    private boolean sendLineItemDetail(Parameter parameter, Profile profile)
    {
        if(parameter.getSource() != 1)
        {
            return false;
        }
		
        String id = parameter.getSelectStatementReference();
	
        if(profile.doesSelectStatementAllowMultiples(id))
        {
            return true;
        }
		
        return false;
    }
    
  
    //** only called from mapParameters() **//  
    private void storePMParameter(Object value, Parameter parameter, Map pmParameters, Profile profile) throws ProfileException
    {
        String name = parameter.getName();
        String encoding = parameter.getEncoding();

        // Use the default encoding when none is specified in the profile.
        if(encoding == null)
        {  
            encoding = _defaultEncoding; 
        }
   
        try
        {
            storePMParameterByName(name,value, parameter, pmParameters, profile, encoding);    
        }
        catch(java.io.UnsupportedEncodingException uee)
        {
            throw new ProfileException(profile.getFileName()+": Encoding '"+encoding+"' is not supported.", uee);
        }
    }
  
  
    private List separateStringIntoList(String value, String separator, boolean trimWhitespace, Profile profile) throws ProfileException
    {
        List list = new ArrayList();
    
        // A separator written as "\t" means a tab character.
        if(separator.equals("\\t"))
        {
            separator = "\t";
        }
    
        if(isTracing() && profile.isTraceEnabled())
        {
            trace(CLASSNAME, SEPARATESTRINGINTOLIST, "value '"+value+"' with separator '"+separator+"'.");
        }

        if(value == null)
        {
            // Return an empty list.	    
            return list;
        }
    
        if(value.equals(""))
        {
            return list;
        }
    
        int sepIndex = value.indexOf(separator);

        int lastPosition=0;
        
        if (sepIndex == -1)
        {
            list.add(trimString(value, trimWhitespace));
        }
                                    
        while(sepIndex != -1)
        {
            String aValue = value.substring(lastPosition,sepIndex);
        		
            lastPosition=sepIndex+separator.length();

	    
            list.add(trimString(aValue, trimWhitespace));
        		
            lastPosition=sepIndex+separator.length();
        		
            sepIndex = value.indexOf(separator, lastPosition);
        }
    
        // Can go here with a lastPosition of zero when their separators are not found in the String
        // Avoid adding the last token if it is empty or if the entire String was separated!
        if(lastPosition > 0 && lastPosition < value.length())
        {
            list.add(trimString(value.substring(lastPosition), trimWhitespace));
        }
 
        if(isTracing() && profile.isTraceEnabled())
        {
            for (int j = 0; j < list.size(); j++)
            {
                trace(CLASSNAME, SEPARATESTRINGINTOLIST, "list.get("+j+") : '"+list.get(j)+"'.");	                                	    
            }
        }
    
        return list;
    }    


    private String trimString(String value, boolean trimWhitespace)
    {
        if(trimWhitespace)
        {
            return value.trim();
        }
    
        return value;
    }	


    private void validateProfileDirectory(String dirString) throws CashierException
    {
        if (dirString == null)
        {
            throw new CashierException("No profile directory was specified.");
        }
    
        File dir = new File(dirString);
    
        if (!dir.exists())
        {
            throw new CashierException("The specified profile directory '"+dirString+"' does not exist.");
        }
    
        if (!dir.isDirectory())
        {
            throw new CashierException("The specified profile directory '"+dirString+"' is not a directory.");
        }
    
        if (!dir.canRead())
        {
            throw new CashierException("The specified profile directory '"+dirString+"' is not readable.");
        }
    
        if (!dir.isAbsolute())
        {
            throw new CashierException("The specified profile directory '"+dirString+"' is not an absolute path.");
        }
    }
  

    private void validateProfileFile(File file) throws ProfileException
    {
        if (!file.exists())
        {
            throw new ProfileException("The specified profile '"+file+"' does not exist.");
        }
    
        if (!file.isFile())
        {
            throw new ProfileException("The specified profile '"+file+"' is not a file.");
        }
    
        if (!file.canRead())
        {
            throw new ProfileException("The specified profile '"+file+"' is not readable.");
        }
    
        if (!file.isAbsolute())
        {
            throw new ProfileException("The specified profile '"+file+"' is not an absolute path to a file.");
        }
    }
  

    private Object resolveSubstitutionText(String stringContainingSubtitutionText, Map potentialSourceOfResolution, Profile profile, boolean[] aValueSet, List boundValues) throws ProfileException
    {
        // Nothing to substitute from, so the text is returned unchanged.
        if(potentialSourceOfResolution == null || potentialSourceOfResolution.isEmpty()==true)
        {
            return stringContainingSubtitutionText;
        }

        StringTokenizer st = new StringTokenizer(stringContainingSubtitutionText, "{}\\", true);
                                
        StringBuffer resolvedString = new StringBuffer();

        boolean isInsideVar = false;	    
	    
        boolean isEscaped = false;
                
        String substVar = "";   
        
        while(st.hasMoreTokens())
        {
            String token = st.nextToken();
        
            if (isEscaped) 
            {
                // Simply add the next token to whichever String is being built
                if (isInsideVar) 
                {
                    substVar = substVar + token;
                    isEscaped = false;
                }
                else 
                {
                    resolvedString.append(token);
                    isEscaped = false;
    	            
    	            aValueSet[0] = true;
                }
            }
	        
            else if (token.equals("\\")) 
            {
                isEscaped=true;
            }
            else if (token.equals("}")) 
            {	        
                if (isInsideVar) 
                {
                    // The token refers to previously placed substitution data
                    if (potentialSourceOfResolution.containsKey(substVar) == false)
                    {
                        //We do not have an environment variable like that...
	                
                        if(isTracing() && profile.isTraceEnabled())
                        {
                            trace(CLASSNAME, RESOLVESUBSTITUTIONTEXT, profile.getFileName()+": Could not find environment value '"+substVar+"', which is referenced in '"+stringContainingSubtitutionText+"'.");
                        }	
                    }
	            else 
                    {
                    	Object object = potentialSourceOfResolution.get(substVar);
                    	
                    	if (object instanceof List)
                    	{
                    		aValueSet[0]=true;	
                    		return object;	
                    	}
                		else
                    	{    
	                    	String substitution = object.toString();
	                    	
	                    	if (boundValues != null)
	                    	{
	                    	    // A select statement binds the value to a marker; inside a quoted literal the literal is closed around it
	                    	    boundValues.add(substitution);
	                    	    substitution = resolvedString.toString().replaceAll("[^']", "").length() % 2 == 0 ? "?" : "'||?||'";
	                    	}
    	                
	                        //Append the environment value (in a select statement, its marker)
                    	    resolvedString.append(substitution);
                    	    aValueSet[0]=true;
                    	}
                    }
	            
                    isInsideVar = false;
	            
                    substVar = "";
                }
	        else 
                {
                    // A '}' without a matching '{'
                    throw new ProfileException(profile.getFileName()+": Mismatched '}' found in '"+stringContainingSubtitutionText+"'.");
                }
            }
            else if (token.equals("{")) 
            {
                if (isInsideVar) 
                {
                    // We do not want nested {} definitions
                    throw new ProfileException(profile.getFileName()+": Invalid nested '{' found in '"+stringContainingSubtitutionText+"'.");		
                }
		else 
                {
	            isInsideVar = true;
                }
            }
	    else 
            {
                if (isInsideVar) 
                {
                    substVar = substVar+token;//Add the token to the temporary String
                }
	        else 
                {
                    resolvedString.append(token);
                                
                    aValueSet[0] = true;
                }
            }
        }
     
        if (isInsideVar) 
        {
            throw new ProfileException(profile.getFileName()+": Matching '}' was not found in '"+stringContainingSubtitutionText+"'.");
        }
	    	    
        return resolvedString.toString();
    }
  

    private boolean isTracing()
    {
        if(_cashierTrace != null)
        {
            return true;
        }
  
        return false;
    }


    private void trace(String classname, String methodname, String message) throws ProfileException
    {
        _cashierTrace.trace(classname, methodname, message);	
    }


    private void checkExternalCommand(int command) throws ProfileException
    {
        if(command < 0 || command > (CommandConstants.commands.length-1))
        {
            throw new ProfileException("ERROR - Command "+command+" is not valid.");
        }
    }


    /**
     * This API allows a user to issue a PaymentManager command using the parameters configured in a profile.
     *
     * @param command The command to issue e.g. from the CommandConstants interface.
     * @param profileName The name of the profile which has the command configured to send.
     * @param locale The Locale of the user.
     * @param environmentValues A Map containing the environment values passed in to the application.
     *
     * @return PaymentServerResponse The response to the issued command.
     *
     * @exception CashierException Occurs for basic input checking and for PaymentManager authentication errors.
     * @exception ProfileException Occurs for user specified errors made in their profile.
     * @exception PaymentServerCommunicationException Occurs when communication problems exist with the PaymentManager.
     *
     * @see CommandConstants
     **/
    public PaymentServerResponse issueCommand(int command, String profileName, Locale locale, Map environmentValues) throws CashierException, ProfileException, PaymentServerCommunicationException
    {
        checkExternalCommand(command);
    
        Profile profile = getProfile(profileName);
  
        if(_cashierContainsPMConfiguration == false && profile.containsPMConfiguration() == false)
        {
            throw new CashierException("WebSphere Commerce Payments configuration information was not provided on the Cashier constructor or in profile '"+profile.getFileName()+"'.");
        }

        Hashtable pmParameters = mapParameters(command, profile, environmentValues, null, locale);
   
        return internalIssueCommand(command, profile, pmParameters, locale);
    }
  

    /**
     * This API allows a user to issue a PaymentManager command using the parameters configured in a profile.
     *
     * @param command The command to issue e.g. from the CommandConstants interface.
     * @param profileName The name of the profile which has the command configured to send.
     * @param locale The Locale of the user.
     * @param environmentValues A Map containing the environment values passed in to the application.
     * @param connection A Connection, wrapped in a QueryableConnection, required to retrieve the database values for a PaymentManager parameter.
     *
     * @return PaymentServerResponse The response to the issued command.
     *
     * @exception CashierException Occurs for basic input checking and for PaymentManager authentication errors.
     * @exception ProfileException Occurs for user specified errors made in their profile.
     * @exception PaymentServerCommunicationException Occurs when communication problems exist with the PaymentManager.
     *
     * @see CommandConstants
     **/
    public PaymentServerResponse issueCommand(int command, String profileName, Locale locale, Map environmentValues, Connection connection) throws CashierException, ProfileException, PaymentServerCommunicationException
    {
        checkExternalCommand(command);

        Profile profile = getProfile(profileName);
  
        if(_cashierContainsPMConfiguration == false && profile.containsPMConfiguration() == false)
        {
            throw new CashierException("WebSphere Commerce Payments configuration information was not provided on the Cashier constructor or in profile '"+profile.getFileName()+"'.");
        }

        QueryableConnection queryableConnection = new QueryableConnection(connection);
               
        Hashtable pmParameters = mapParameters(command, profile, environmentValues, queryableConnection, locale);

        return internalIssueCommand(command, profile, pmParameters, locale);
    }
    

    /**
     * This API allows a user to issue a PaymentManager command using the parameters configured in a profile.
     *
     * @param command The command to be issued e.g. from the CommandConstants interface.
     * @param profileName The name of the profile which has the command configured to send.
     * @param locale The Locale of the user.
     * @param environmentValues A Map containing the environment values passed in to the application.
     * @param queryable An implementation of Queryable required to retrieve the database values for a PaymentManager parameter.
     *
     * @return PaymentServerResponse The response to the issued command.
     *
     * @exception CashierException Occurs for basic input checking and for PaymentManager authentication errors.
     * @exception ProfileException Occurs for user specified errors made in their profile.
     * @exception PaymentServerCommunicationException Occurs when communication problems exist with the PaymentManager.
     *
     * @see CommandConstants
     **/
    public PaymentServerResponse issueCommand(int command, String profileName, Locale locale, Map environmentValues, Queryable queryable) throws CashierException, ProfileException, PaymentServerCommunicationException
    {
        checkExternalCommand(command);

        Profile profile = getProfile(profileName);
  
        if(_cashierContainsPMConfiguration == false && profile.containsPMConfiguration() == false)
        {
            throw new CashierException("WebSphere Commerce Payments configuration information was not provided on the Cashier constructor or in profile '"+profile.getFileName()+"'.");
        }

        Hashtable pmParameters = mapParameters(command, profile, environmentValues, queryable, locale);

        return internalIssueCommand(command, profile, pmParameters, locale);
    }


    private PaymentServerResponse internalIssueCommand(int command, Profile profile, Hashtable pmParameters, Locale locale) throws CashierException, PaymentServerCommunicationException
    {
        String userid = _userid;
        String password = _password;

        if(profile.containsPMConfiguration())
        {
            userid = profile.getUserid();
            password = profile.getPassword();
        }
	
        PaymentServerResponse response = null;
	
        String commandType = null;
	
        try
        {
            PaymentServerClient psClient = getPaymentServerClient(profile);

            Hashtable httpHeaders = new Hashtable();

            if(locale != null)
            {
                PaymentServerClient.addLocaleToHttpHeader(httpHeaders, locale);
            }

            // COLLECTPAYMENT is sent as RECEIVEPAYMENT when the profile uses a wallet, otherwise as ACCEPTPAYMENT.
            if(command == COLLECTPAYMENT)
            {
                commandType = "ACCEPTPAYMENT";

                if(profile.doesProfileUseWallet())
                {
                    commandType = "RECEIVEPAYMENT";
                }
            }
            else
            {
                commandType = CommandConstants.commands[command];
            }

            response = psClient.issueCommand(commandType, pmParameters, httpHeaders, userid, password);
        }
        catch(PaymentServerAuthorizationException pmae)
        {
            throw new CashierException(profile.getFileName()+": User '"+userid+"' generated an authorization error with WebSphere Commerce Payments.", pmae);
        }

        if(isTracing() && profile.isTraceEnabled())
        {
            if(command == COLLECTPAYMENT)
            {
                commandType = "COLLECTPAYMENT";
            }

            trace(CLASSNAME, INTERNALISSUECOMMAND, "Command "+commandType+" ("+command+") finished with the following return codes : ("+response.getPrimaryRC()+","+response.getSecondaryRC()+").\n");
        }

        return response;
    }  
  

    /*
     * Converts a Map to a Hashtable, skipping entries with a null key.
     */
    private Hashtable convertMapToHashtable(Map map)
    {
        if(map == null)
        {
            return new Hashtable();
        }
        
        Hashtable hashtable = new Hashtable(map.size());
        
        Set mapSet = map.entrySet();
        Iterator itor = mapSet.iterator();
        while(itor.hasNext())
        {
            Map.Entry me = (Map.Entry) itor.next();
            if (me.getKey() != null)
            {
                hashtable.put(me.getKey(), me.getValue());
            }
        }
        
        return hashtable;
    }
 

    // Debugging method; traces every key and value of the Hashtable.
    private void printHash(Hashtable hash) throws ProfileException
    {   
        String currentKey=null;     
        String currentValue=null;
        Object currentObject=null;
         
        trace(CLASSNAME, PRINTHASH, "Cashier: printing hash");
    
        int i=0;
    
        Enumeration keys=hash.keys();
      
        while(keys.hasMoreElements())
        {
            currentKey=(String)keys.nextElement(); 
            currentObject=hash.get(currentKey);

            currentValue=currentObject.toString();
        
            trace(CLASSNAME, PRINTHASH, " "+i+" Key: '"+currentKey+"' Value: '"+currentValue+"' ");
	    
            i++;
        }
    }
}
