/*
 * Runs the life cycle of Payments instances: create, delete, start, stop, update, query, password
 * change, adding, removing and migrating cassettes, and redeploy. Callers get one lazily built
 * configurator from getPaymentsConfigurator. Most public operations first call getPaymentInstance,
 * which loads the instance, checks its password and usually opens its database. They then ask the
 * Factory for an IWASAdmin to check or change the application-server side. In create, update and
 * changePassword the instance side is changed before the application server, so a failure in the
 * second step leaves the first already applied. main parses flag/value pairs into one command
 * code, dispatches it, and turns any ConfigurationException into a printed message and exit status
 * 1.
 */
package com.ibm.commerce.payments.configurator;

import com.ibm.commerce.payments.configurator.webserver.iseries.CreateHttpException;
import com.ibm.commerce.payments.configurator.webserver.iseries.SysOS400CHFUI;
import com.ibm.commerce.payments.configurator.webserver.iseries.UpdateHttpException;
import com.ibm.etill.framework.clientapi.PaymentServerAuthorizationException;
import com.ibm.etill.framework.clientapi.PaymentServerClient;
import com.ibm.etill.framework.clientapi.PaymentServerCommunicationException;
import com.ibm.etill.framework.clientapi.PaymentServerResponse;
import com.ibm.etill.framework.clientapi.PaymentServerSSLClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 * The private constructor means programmatic callers must go through getPaymentsConfigurator. main
 * and printUsage make the class runnable from a shell, and all instance methods share the one
 * configurator object and its logMessageM scratch field.
 */
public class PaymentsConfigurator implements IConfigurator{
    
    static String copyright() {
        return "(c) Copyright Example Holdings 2003";
    }
    
    /*********** PRIVATE VARIABLES ***********/
    private String logMessageM = "";
    
    /**
     * Holds the single configurator handed out by getPaymentsConfigurator. It is typed as the
     * interface, so the getter casts it back to PaymentsConfigurator before returning it.
     */
    private static IConfigurator paymentsConfiguratorM = null;
    /**
     * Assigned by the constructor and read by addCassette to get a cassette's last-copied time.
     * The other cassette operations call static CassetteConfigurator methods instead, so they do
     * not depend on this field being set.
     */
    private static CassetteConfigurator cassetteConfiguratorM = null;
    
    /**
     * Message ID thrown when the WebSphere admin server is down in changePassword, addCassette and
     * removeCassette; the other methods pass the literal ID for that check.
     */
    private static final String PM_START_WAS_ERROR1 = "PM_START_WAS_ERROR1";
    private static final String PM_WAS_CONFIG_WARN1 = "PM_WAS_CONFIG_WARN1";
    /*********** PRIVATE VARIABLES ***********/
    
    /*********** PRIVATE CONSTRUCTOR ***********/
    private PaymentsConfigurator() throws ConfigurationException {
        Trace.entry("PaymentsConfigurator", "PaymentsConfigurator()", Trace.MIDDLE);
        // Because the CassetteConfigurator is built here, it exists as soon as any configurator
        // has been obtained, which addCassette's redeploy check relies on through the static
        // field.
        cassetteConfiguratorM = new CassetteConfigurator();
        Trace.exit("PaymentsConfigurator", "PaymentsConfigurator()", Trace.MIDDLE);
    }
    /*********** PRIVATE CONSTRUCTOR ***********/

    /*********** GET PAYMENTS CONFIGURATOR ***********/
    public static PaymentsConfigurator getPaymentsConfigurator() throws ConfigurationException {
        
        // Initialize Trace utility
        try {
            // Setting the system property cl_trace to exactly "1" mirrors trace output to standard
            // output. Any other value, or no value, leaves verbose file tracing only. Any failure
            // while setting up tracing becomes PM_INIT_ERROR before any configurator is built.
            String printToSO = (System.getProperty("cl_trace"));
            if (printToSO != null && printToSO.equals("1"))
                Trace.setStandardOutputTracing(true);
            Trace.setVerboseLevel();
            Trace.setFileTracing(true);      
        } catch (Exception e) {
            Trace.exception(e, Trace.BASIC);
            throw new ConfigurationException(e, "PM_INIT_ERROR", null);
        }
        
        // The trace setup above runs on every call. Only the first call builds the configurator,
        // and later calls return the same object, so its static CassetteConfigurator is also
        // created only once.
        Trace.entry("PaymentsConfigurator", "getPaymentsConfigurator()", Trace.MIDDLE);
        if (paymentsConfiguratorM == null) {
            paymentsConfiguratorM = new PaymentsConfigurator();
        }
        Trace.exit("PaymentsConfigurator", "getPaymentsConfigurator()", Trace.MIDDLE);
        return (PaymentsConfigurator) paymentsConfiguratorM;
    }
    /*********** GET PAYMENTS CONFIGURATOR ***********/

    /*********** PRIVATE CONSTANTS ***********/
    //Internal constants representing specific commands
    private static final int CREATE = 0;
    /**
     * Command codes that main sets from the leading flag and then compares with == to choose the
     * operation. The values only need to differ from each other and from the initial -1 that means
     * no command yet.
     */
    private static final int DELETE = 1;
    private static final int UPDATE = 2;
    private static final int QUERY  = 3;
    private static final int START = 4;
    private static final int END = 5;
    private static final int MIGRATE = 6;
    private static final int ADD = 7;
    private static final int REMOVE = 8;
    private static final int LIST = 9;
    private static final int QUERY_CSS = 10;
    private static final int LIST_CSS = 11;
    private static final int CHANGE_PWD = 12;
    private static final int GET_DB_TYPES = 13;
    private static final int REDEPLOY = 14;
    private static final int REDEPLOY_ALL = 15;
    private static final int FEDERATE_VIRTUAL_HOST = 16;

    //Retry constants
    private static final int START_MAX_ATTEMPTS = 3;
    /**
     * start sleeps START_WAIT_TIME_MS times the 1-based try number before each START command. It
     * retries a communication failure while fewer than START_MAX_ATTEMPTS retries have been made.
     * That gives waits of 4, 8, 12 and 16 seconds, four tries in all, and 40 seconds of waiting
     * before PM_CONNECT_ERROR.
     */
    private static final int START_WAIT_TIME_MS = 4000;
    /**
     * Separates the entries of delete's error report, so each failed step appears on its own line
     * of the final message.
     */
    private static final String LINE_SEP = System.getProperty("line.separator");
    /**
     * Compared with "OS/400" in create to decide whether the HTTP proxy configuration file must
     * also be written for the new instance.
     */
    private static final String OS = System.getProperty("os.name");
    /*********** PRIVATE CONSTANTS ***********/
           
    /*********** CREATE Payments ***********/
    public void create(String instName, String pwd, Properties props) throws ConfigurationException{
        
        // Trace entry
        Trace.entry("PaymentsConfigurator", "create(" + instName + ")", Trace.MIDDLE);

        // Builds a new instance in this order: the instance object from props, the OS/400 proxy
        // file, an admin-server check, the instance files and tables, the application server, and
        // finally the last-deployed time. A null in any argument fails with PM_NULL_PARM_ERROR
        // before anything is created.
        IPMInstance pmInstance = null;
        IWASAdmin wasAdmin = null;

        // Check inputs
        if (instName == null || pwd == null || props == null) {
            logMessageM = "Null value for input parameter";
            Trace.message(logMessageM, Trace.BASIC);
            throw new ConfigurationException("PM_NULL_PARM_ERROR", null);
        }

        // Each exception type caught below maps to its own message ID. Only a WASAdminException
        // triggers cleanup through delete; every other failure is rethrown as is.
        try {
            // (1) Create Commerce Payments Instace
            pmInstance = Factory.getPMInstance(instName, pwd, props);

            // (2) Create HTTP Proxy conf file if OS=OS/400
            if ("OS/400".equals(OS))
                SysOS400CHFUI.create(props, pmInstance);

            // (3) Create Application Server
            wasAdmin = Factory.getWASAdmin(pmInstance);
            // The admin server is checked before pmInstance.create, so a stopped admin server
            // leaves no instance files or tables. On OS/400 the proxy file from the step above has
            // already been written by this point.
            if (!wasAdmin.isAdminStarted()) {
                logMessageM = "WARNING: The WebSphere Administration Server does not appear to be running.  Could not configure Commerce Payments Application Server.";
                Trace.error(logMessageM, Trace.BASIC);
                throw new ConfigurationException("PM_WAS_CONFIG_WARN1", null);
            }

            logMessageM = "Creating Commerce Payments..." + instName;
            Trace.message(logMessageM, Trace.VERBOSE);
            // Instance files and tables are created before the application server. If
            // wasAdmin.create then throws, the WASAdminException handler below tries to remove the
            // half-built instance.
            pmInstance.create();
            wasAdmin.create();

            //(4) Set LastDeployedTime
            pmInstance.setLastDeployedTime();

            logMessageM = "Commerce Payments Server configured successfully.";
            Trace.message(logMessageM, Trace.MIDDLE);
        } catch (CreateHttpException che) {
            Trace.exception(che, Trace.BASIC);
            throw new ConfigurationException(che, "PM_WS_CREATE_ERROR", null);
        } catch (InstanceAlreadyExistsException iae) {
            Trace.exception(iae, Trace.BASIC);
            Object[] o = {instName};
            throw new ConfigurationException(iae, "PM_EXIST_ERROR", o);
        } catch (InstanceCannotBeCreatedException icc) {
            Trace.exception(icc, Trace.BASIC);
            Object[] o = {instName};
            throw new ConfigurationException(icc, "PM_CREATE_ERROR", o);
        } catch (PropertyValueNotValidException pvnv) {
            logMessageM = "ERROR: One or more property values to be set in Commerce Payments " + instName + " are not valid.";
            Trace.message(logMessageM,Trace.BASIC);
            Trace.exception(pvnv, Trace.BASIC);
            // Unlike the database cases, the exception's own objects are passed through unchanged
            // as the message arguments.
            throw new ConfigurationException(pvnv, "PM_PROP_NOT_VALID_ERR", pvnv.getObjects());
        } catch (DatabaseConnectionFailedException dcfe) {
            Trace.exception(dcfe, Trace.BASIC);
            // The exception's error code selects one of four specific message IDs: user or
            // password, database name, JDBC URL, or driver. Any other code gets the generic
            // PM_DB_CONN_ERROR. getPaymentInstance repeats the same mapping.
            if(dcfe.getError() == DatabaseConnectionFailedException.UID_PWD_ERROR) {
                throw new ConfigurationException(dcfe, "PM_DB_CONN_PWD_ERROR", null);
            } 
            else if (dcfe.getError() == DatabaseConnectionFailedException.DB_NAME_ERROR) {
                throw new ConfigurationException(dcfe, "PM_DB_CONN_NAME_ERROR", null);
            } 
            else if (dcfe.getError() == DatabaseConnectionFailedException.JDBC_URL_ERROR) {
                throw new ConfigurationException(dcfe, "PM_DB_CONN_URL_ERROR", null);
            } 
            else if (dcfe.getError() == DatabaseConnectionFailedException.DB_DRIVER_ERROR) {
                throw new ConfigurationException(dcfe, "PM_DB_DRIVER_ERROR", null);
            } else {
                throw new ConfigurationException(dcfe, "PM_DB_CONN_ERROR", null);
            }
        } catch (WASAdminException wae) {
            Trace.exception(wae, Trace.BASIC);
            // Cleanup reuses delete, which checks the password again and the admin and application
            // server states. If the cleanup fails, its error is only traced, so the original
            // WASAdminException's message ID and objects are what the caller sees.
            try {
                delete(instName, pwd);
            } catch (ConfigurationException ce) {
                logMessageM = "Error occured while trying to clean up instance configuration.";
                Trace.error(logMessageM, Trace.BASIC);
                Trace.exception(ce, Trace.BASIC);
            }
            throw new ConfigurationException(wae, wae.getMessageId(), wae.getObjects());
        }

       // Trace exit from function
        Trace.exit("PaymentsConfigurator", "create()", Trace.MIDDLE);
    }
    /*********** CREATE Payments ***********/
       
    /*********** DELETE Payments ***********/
    public void delete(String instName, String pwd) throws ConfigurationException{
            
        // Trace entry
        Trace.entry("PaymentsConfigurator", "delete(" + instName + ")", Trace.MIDDLE);

        // Check inputs
        if (instName == null || pwd == null) {
            logMessageM = "Null value for input parameter";
            Trace.message(logMessageM, Trace.BASIC);
            throw new ConfigurationException("PM_NULL_PARM_ERROR", null);
        }    

        // (1) Check instance password    
        StringBuffer notDeleted = new StringBuffer(); // Collect errors
        // notDeleted, declared just above, collects messages from steps that fail without stopping
        // the delete. Loading the instance here checks the password and opens the database, and it
        // throws before anything is removed.
        IPMInstance instance = getPaymentInstance(instName,pwd,false); // Confirmation of password and setting of instance var

        // (2) Confirm WebSphere Admin Server is Started and check Payments instance state
        IWASAdmin wasAdmin = Factory.getWASAdmin(instance);
        if (!wasAdmin.isAdminStarted()) {
            logMessageM = "ERROR:  The Commerce Payments could not be deleted because the WebSphere Administration server is not running.";
            Trace.message(logMessageM, Trace.BASIC);
            Object[] o = {instName};
            throw new ConfigurationException("PM_WAS_CONFIG_WARN1", o);
        }
        // Both server checks throw before any cassette, file or WebSphere configuration is
        // removed. Deleting therefore needs the admin server running and the instance's
        // application server stopped.
        if (wasAdmin.isAppServerStarted()) {
            logMessageM = "ERROR:  Commerce Payments " + instName + " can not be deleted while running.  Please stop this Commerce Payments and try the command again.";
            Trace.message(logMessageM, Trace.BASIC);  
            Object[] o = {instName};
            throw new ConfigurationException("PM_STARTED_ERROR", o);
        }
 
        //(3) Delete cassettes 
        List cassetteList = queryCassettes(instName, pwd);
        // queryCassettes loads the instance again and reads the configured cassettes from its
        // database. Each entry is cast to Properties, and its cassette.Name value names the
        // cassette to detach.
        Iterator cassetteIterator = cassetteList.iterator();
        Properties cassetteProperties = null;
        String cassetteName = null;      
        while (cassetteIterator.hasNext()) {
            try {
                cassetteProperties = (Properties)cassetteIterator.next();
                cassetteName = cassetteProperties.getProperty("cassette.Name");
                CassetteConfigurator.removeFromInstance(cassetteName, instance);
                logMessageM = "Cassette " + cassetteName + " removed from Payment Instance " + instName + ".";
                Trace.message(logMessageM, Trace.MIDDLE);

            } catch (Exception ex) {
                // A cassette that cannot be removed is only traced, so one bad cassette does not
                // stop the instance from being deleted. cassetteName still holds that cassette's
                // name for the message when the failure came from removeFromInstance.
                Trace.exception(ex,Trace.BASIC);
                logMessageM = "ERROR:  Unable to remove Cassette  "+ cassetteName+ " we will continue deleting Payments please remove the cassette table manually.";
                Trace.message(logMessageM, Trace.BASIC);
            }
        } //end while loop

        // (4) Remove from Instance Factory
        if (!Factory.removePMInstance(instName)) {
            // The instance is dropped from the Factory before its files are deleted. If the
            // Factory reports false, delete stops here: the instance files and application server
            // stay in place, though any cassettes above are already detached.
            logMessageM = "ERROR:  The Commerce Payments could not be deleted because of an internal program error.  Restart the JVM and try the command again";
            Trace.message(logMessageM, Trace.BASIC);  
            Object[] o = {instName};
            throw new ConfigurationException("PM_DELETE_ERROR", o);
        }
                    
        // (5) Delete from system
        try {
            instance.delete();
            logMessageM = "Commerce Payments " + instName +" was deleted.";
            Trace.message(logMessageM, Trace.BASIC);
        } catch (InstanceCannotBeDeletedException e) {
            logMessageM = "ERROR: Failed to delete Commerce Payments files or database tables.";
            Trace.message(logMessageM, Trace.BASIC);
            // The first message argument of the failure is added to the report, and the method
            // goes on to remove the application server instead of stopping.
            Object[] o = e.getObjects();
            String s = (String)o[0];
            notDeleted.append(s).append(LINE_SEP);
        }

        //(6) Delete Application Server
        try {
            // This is attempted even when deleting the instance files failed. Its failure is also
            // collected rather than thrown, so both problems can be reported together.
            wasAdmin.delete();
            logMessageM = "Commerce Payments configuration was deleted from WebSphere.";
            Trace.message(logMessageM, Trace.MIDDLE);
        } catch (WASAdminException e) {
            logMessageM = "WARNING: Commerce Payments Application Server configuration was not deleted from WebSphere.  The Application Server will need to be deleted through the WebSphere Administration Console.";
            Trace.message(logMessageM, Trace.MIDDLE);
            Object[] o = e.getObjects(); 
            String s = (String)o[0];
            notDeleted.append(s).append(LINE_SEP);
        }
        
        if (notDeleted.length() > 0) {
            // Example: if both steps fail with messages A and B, the second argument is LINE_SEP +
            // "A" + LINE_SEP + "B" + LINE_SEP, listing each on its own line under the instance
            // name.
            Object[] o = new Object[] {instName,  LINE_SEP + notDeleted.toString()};
            throw new ConfigurationException("PM_DELETE_ERROR", o);
        }
        // Trace exit from function
        Trace.exit("PaymentsConfigurator", "delete()", Trace.MIDDLE);
    }
    /*********** DELETE Payments ***********/
          
    /*********** START Payments ***********/
    public void start(String instName, String pwd) throws ConfigurationException{
        
        // Trace entry
        Trace.entry("PaymentsConfigurator", "start(" + instName + ")", Trace.MIDDLE);
        
        // Check inputs
        if (instName == null || pwd == null) {
            logMessageM = "Null value for input parameter";
            Trace.message(logMessageM, Trace.BASIC);
            throw new ConfigurationException("PM_NULL_PARM_ERROR", null);
        }

        // Brings an instance up in two stages. First it starts the application server if needed.
        // Then it sends a START command to the Payments servlet over plain HTTP or SSL, retrying
        // while the servlet cannot be reached.
        IPMInstance instance = null;
        IWASAdmin wasAdmin = null;

        // (1) Validate password, database access, and get instance
        instance = getPaymentInstance(instName, pwd, false);

        // (2) Start Application Server unless it is already started
        try {
            wasAdmin = Factory.getWASAdmin(instance);
            // An application server that is already running is not an error, so start can be run
            // again just to send START again.
            if (wasAdmin.isAppServerStarted()) {
                logMessageM = "Commerce Payments " + instName + " Application Server is already started.";
                Trace.message(logMessageM, Trace.MIDDLE);
            } else {
                logMessageM = "Starting Application server now...";
                Trace.message(logMessageM, Trace.VERBOSE);
                wasAdmin.start();
                logMessageM = "Commerce Payments " + instName + " Application Server has been started.";
                Trace.message(logMessageM, Trace.MIDDLE);
            }
        } catch (WASAdminException wae) {
            logMessageM = "ERROR: An error occured trying to start the Commerce Payments Application Server in WebSphere.";
            Trace.message(logMessageM, Trace.BASIC);
            Trace.exception(wae, Trace.BASIC);
            throw new ConfigurationException (wae, wae.getMessageId(), wae.getObjects());
        }

        // (3) Connect to Payments servlet to activate server connector
        String dtdPath = NameBuilder.getProperty("IBMPaymentServer.dtd"); // DTD path
        // Host, port and the SSL choice all come from the instance's wpmui properties, and the DTD
        // path comes from NameBuilder. stop derives the same values the same way.
        String paymentServerHost = instance.getProperty("wpmui.PaymentServerHostname"); // Servlet host
        int paymentServerPort = 0;
        PaymentServerClient server = null;
        try {
            // A missing or non-numeric wpmui.PaymentServerPort makes parseInt throw
            // NumberFormatException. This is reported as PM_PROP_NOT_VALID_ERR naming that
            // property, after the application server may already have been started above.
            paymentServerPort = Integer.parseInt(instance.getProperty("wpmui.PaymentServerPort")); // Servlet port
        } catch (NumberFormatException nfe) {
            Trace.exception(nfe, Trace.BASIC);
            Object[] o = {"wpmui.PaymentServerPort"};
            throw new ConfigurationException("PM_PROP_NOT_VALID_ERR", o);
        }
        // SSL is used only when wpmui.DisableSSL is exactly "0". "1", any other value or a missing
        // property selects the plain client.
        if ("0".equals(instance.getProperty("wpmui.DisableSSL"))){    
            logMessageM = "Creating PaymentServerSSLClient using host " + paymentServerHost + " and port " + paymentServerPort;
            Trace.message(logMessageM, Trace.VERBOSE);
            server = new PaymentServerSSLClient(dtdPath, paymentServerHost, paymentServerPort);

        } else {
            logMessageM = "Creating PaymentServerClient using host " + paymentServerHost + " and port " + paymentServerPort;
            Trace.message(logMessageM, Trace.VERBOSE);
            server = new PaymentServerClient(dtdPath, paymentServerHost, paymentServerPort);
        }    
                    
        // The instance password is sent as the command's PASSWORD pair. The servlet user ID and
        // password arguments stay null for every try.
        Hashtable pairs = new Hashtable();
        pairs.put("PASSWORD", pwd);
        String servletUserId = null; 
        String servletPassword = null;
       
        // (4) Connect to Payments less than or equal to max attempts
        int attempt = 0;
        // The loop ends with break when the primary return code is zero, or by throwing. Only a
        // PaymentServerCommunicationException goes round the loop again.
        while (true) {
            try {
                // The wait grows with each try, giving a freshly started application server more
                // time: 4000 ms before the first try, 8000 before the second, and up to 16000
                // before the fourth.
                int time = START_WAIT_TIME_MS * (attempt+1);
                Thread.sleep(time);
            } catch (InterruptedException ie) { 
                // An interrupted wait is only traced, and the command is sent anyway.
                logMessageM = "Time's up!!";
                Trace.message(logMessageM, Trace.VERBOSE);
            }

            try {
                // (5) Issue "Start" command
                logMessageM = "Issuing START command...";
                Trace.message(logMessageM, Trace.VERBOSE);
            
                PaymentServerResponse response = server.issueCommand("START", pairs, servletUserId, servletPassword);
                int rc1 = response.getPrimaryRC();
                int rc2 = response.getSecondaryRC();

                // (6) Return code setting
                if (rc1 != 0) { 
                    // A non-zero primary code means the servlet answered but refused to start.
                    // This is not retried, and both codes go into PM_START_ERROR as Integer
                    // arguments.
                    logMessageM = "ERROR: Commerce Payments " + instName + " could not be started.  Payment Servlet return codes are (" + rc1 +", " + rc2 + ")";
                    Trace.message(logMessageM, Trace.BASIC);
                    Object[] o = new Object[] {instName, new Integer(rc1),new Integer(rc2)};
                    throw new ConfigurationException("PM_START_ERROR", o);
                } else {
                    logMessageM = "Commerce Payments " + instName + " has been started and is ready for use.";
                    Trace.message(logMessageM, Trace.MIDDLE);
                    break;
                }
            } catch (PaymentServerCommunicationException psc) {
                // attempt counts retries from 0, so three retries follow the first try. The fourth
                // communication failure is wrapped as PM_CONNECT_ERROR with the instance name.
                if (attempt < START_MAX_ATTEMPTS) {
                    attempt++;
                    logMessageM = "Could not connect to Commerce Payments " + instName + ". Trying again....";
                    Trace.message(logMessageM, Trace.MIDDLE);
                    continue;
                } else {
                    logMessageM = "ERROR: Exception occured while trying to connect to Commerce Payments " + instName + ".  Commerce Payments is not enabled.";
                    Trace.message(logMessageM, Trace.BASIC);
                    Trace.exception(psc, Trace.BASIC);
                    Object[] o = {instName};
                    throw new ConfigurationException (psc, "PM_CONNECT_ERROR", o);
                } 
            } catch (PaymentServerAuthorizationException psa) {
                // An authorization failure is reported at once as PM_CONNECT_ERROR, without
                // waiting or retrying.
                logMessageM = "ERROR: Exception occured while trying to connect to Commerce Payments " + instName + ". Commerce Payments is not enabled.";
                Trace.message(logMessageM, Trace.BASIC);
                Trace.exception(psa, Trace.BASIC);
                Object[] o = {instName};
                throw new ConfigurationException (psa, "PM_CONNECT_ERROR", o);
            } finally {
                // Runs after every try, including ones that break, continue or throw. A close
                // failure is only traced, so it cannot hide the command's own outcome.
                if (server != null) {
                    try {
                        server.close(); // Close the connection after each command/response
                    } catch (java.io.IOException e) {
                        logMessageM = "Exception thrown while trying to close PaymentServerClient connection.";
                        Trace.message(logMessageM, Trace.VERBOSE);
                        Trace.exception(e, Trace.VERBOSE);
                    }
                }
            }
        }// end while loop

        // Trace exit from function
        Trace.exit("PaymentsConfigurator", "start()", Trace.MIDDLE);
    }
    /*********** START Payments ***********/
           
    /*********** STOP Payments ***********/
    public void stop(String instName, String pwd) throws ConfigurationException{
               
        // Trace entry
        Trace.entry("PaymentsConfigurator", "stop(" + instName + ")", Trace.MIDDLE);

        // Check inputs
        if (instName == null || pwd == null) {
            logMessageM = "Null value for input parameter";
            Trace.message(logMessageM, Trace.BASIC);
            Object[] o = {instName,  pwd};
            throw new ConfigurationException("PM_NULL_PARM_ERROR", o);
        }

        // Stops an instance by disabling it with a STOP servlet command and then stopping its
        // application server. If the admin server or the application server is not running, stop
        // only logs and returns normally, so stopping a stopped instance does not throw.
        IPMInstance instance = null;
        IWASAdmin wasAdmin = null;
        
        // (1) Test Instance connectivity and get the instance 
        instance = getPaymentInstance(instName, pwd, false); // Confirmation of password and setting of instance var
        
        // (2) If WebSphere Admin Server is started and Payments app server is started, end the server    
        wasAdmin = Factory.getWASAdmin(instance);
        if (!wasAdmin.isAdminStarted()) { 
            logMessageM = "ERROR: The WebSphere Administration server is not running.  Payments instance " + instName +" is not started.";
            Trace.message(logMessageM, Trace.BASIC);
        } else if (!wasAdmin.isAppServerStarted()) {
            logMessageM = "Payments instance " + instName +" is not started."; 
            Trace.message(logMessageM, Trace.MIDDLE);
        } else {
                        
            // Connect to Payments servlet to disable server connector         
            String dtdPath = NameBuilder.getProperty("IBMPaymentServer.dtd"); // DTD path
            // Connection settings are derived as in start: the port comes from
            // wpmui.PaymentServerPort, and SSL is used only when wpmui.DisableSSL is "0". A bad
            // port throws PM_PROP_NOT_VALID_ERR before any command is sent.
            String paymentServerHost = instance.getProperty("wpmui.PaymentServerHostname"); // Servlet host
            int paymentServerPort = 0;
            PaymentServerClient server = null;
            try {
                paymentServerPort = Integer.parseInt(instance.getProperty("wpmui.PaymentServerPort")); // Servlet port
            } catch (NumberFormatException nfe) {
                Trace.exception(nfe, Trace.BASIC);
                Object[] o = {"wpmui.PaymentServerPort"};
                throw new ConfigurationException("PM_PROP_NOT_VALID_ERR", o);
            }
            if ("0".equals(instance.getProperty("wpmui.DisableSSL"))){
                server = new PaymentServerSSLClient(dtdPath, paymentServerHost, paymentServerPort);
            } else {
                server = new PaymentServerClient(dtdPath, paymentServerHost, paymentServerPort);
            }
            

            // Unlike in start, STOP is sent once with no retry, and every servlet failure is only
            // logged. The application server below is stopped whatever the servlet answered.
            try {
                String servletUserId = null; 
                String servletPassword = null;
                Hashtable pairs = new Hashtable();
                pairs.put("PASSWORD", pwd);
                                
                // (3) Issue "Stop" command    
                logMessageM = "Issuing STOP command...";
                Trace.message(logMessageM, Trace.VERBOSE);

                PaymentServerResponse response = server.issueCommand("STOP", pairs, servletUserId, servletPassword);
                int rc1 = response.getPrimaryRC();
                int rc2 = response.getSecondaryRC();
        
                // (4) Return code setting
                if (rc1 == 0) {
                    logMessageM = "Commerce Payments " + instName + " has been disabled and is ready to be stopped.";
                    Trace.message(logMessageM, Trace.MIDDLE);
                } else {
                    logMessageM = "ERROR: Commerce Payments " + instName + " could not be disabled.  Payment Servlet return codes are (" + rc1 +", " + rc2 + ")";  
                    Trace.message(logMessageM, Trace.BASIC);
                }
            }catch (PaymentServerAuthorizationException psa) {
                logMessageM = "ERROR: Exception occured while trying to connect to Commerce Payments " + instName + ".";
                Trace.message(logMessageM, Trace.BASIC);
                Trace.exception(psa, Trace.BASIC);
            }catch (PaymentServerCommunicationException psc) {
                logMessageM="ERROR: Exception occured while trying to connect to Commerce Payments " + instName + ".";
                Trace.message(logMessageM, Trace.BASIC);
                Trace.exception(psc, Trace.BASIC);
            } finally {
                if (server != null) {
                    try {
                        server.close(); // Close the connection after each command/response
                    } catch (java.io.IOException e) {
                        logMessageM = "Exception thrown while trying to close PaymentServerClient connection.";
                        Trace.message(logMessageM, Trace.VERBOSE);
                        Trace.exception(e, Trace.VERBOSE);
                    }
                }
            }
        
            // (5) Stop Application Server
            try {
                // Once the servlet step has run, only this call can make stop throw. Its
                // WASAdminException is passed on with its own message ID and arguments.
                wasAdmin.stop();
                logMessageM = "Commerce Payments Application Server has been stopped.";
                Trace.message(logMessageM, Trace.MIDDLE);
            } catch (WASAdminException wae) {
                logMessageM = "ERROR: An exception was thrown while trying to end the Commerce Payments Application Server.";
                Trace.message(logMessageM, Trace.MIDDLE);
                Trace.exception(wae, Trace.BASIC);
                throw new ConfigurationException (wae, wae.getMessageId(), wae.getObjects());
            }
        }

        // Trace exit from function
        Trace.exit("PaymentsConfigurator", "stop()", Trace.MIDDLE);
    }
    /*********** STOP Payments ***********/
       
    /*********** UPDATE Payments ***********/
    public void update(String instName, String pwd, Properties props)throws ConfigurationException{
        
        // Trace entry
        Trace.entry("PaymentsConfigurator", "update(" + instName + ")", Trace.MIDDLE);

        // Check inputs
        if (instName == null || pwd == null || props == null) {
            logMessageM = "Null value for input parameter";
            Trace.message(logMessageM, Trace.BASIC);
            throw new ConfigurationException("PM_NULL_PARM_ERROR", null);
        }    
                    
        // Applies new property values in order: the instance, then the application server, then a
        // database reconnect as a check. Passing true loads the instance without connecting to its
        // database. Otherwise an instance whose current database settings fail to connect could
        // not be updated at all.
        IPMInstance instance = null;
        IWASAdmin wasAdmin = null;
        
        // (1) Confirm password and get the instance without checking the database
        instance = getPaymentInstance(instName, pwd, true); // Confirmation of password and setting of instance var
        
        // (2) Confirm WebSphere Admin Server is Started and Payments Application Server is not running
        wasAdmin = Factory.getWASAdmin(instance);
        if (!wasAdmin.isAdminStarted()) {
            logMessageM = "ERROR:  The Commerce Payments could not be deleted because the WebSphere Administration server is not running.";
            Trace.message(logMessageM, Trace.BASIC);  
            Object[] o = {instName};
            throw new ConfigurationException("PM_WAS_CONFIG_WARN1", o);
        }
        // Both server states are checked before any change is made: the admin server must be
        // running and the application server must be stopped.
        if (wasAdmin.isAppServerStarted()) {
            logMessageM = "ERROR:  Commerce Payments " + instName + " is started.  Please end the Commerce Payments and try this command again.";
            Trace.message(logMessageM, Trace.BASIC);  
            Object[] o = {instName};
            throw new ConfigurationException("PM_STARTED_ERROR", o);
        }

        // (3) Make updates to instance
        try{
            // The instance is passed both as the receiver and as the argument. Each failure below
            // maps to its own message ID, and none of them has touched the application server yet.
            instance.update(props, instance);
        } catch (UpdateHttpException uhe) {
            Object[] o = {instName};
            Trace.exception(uhe, Trace.BASIC);
            throw new ConfigurationException(uhe, "PM_WS_UPDATE_ERROR", o);
        } catch (InstanceConfigurationFailedException icfe) {
            logMessageM = "ERROR: The instance failed to update for unknown reasons."; 
            Trace.message(logMessageM, Trace.BASIC);
            Trace.exception(icfe, Trace.BASIC);
            Object[] o = {instName};
            throw new ConfigurationException("PM_UPDATE_ERROR", o);
        } catch (PropertyValueNotValidException pvnv) {
            logMessageM = "ERROR: Property value to be updated in Commerce Payments " + instName + " is not valid.";
            Trace.message(logMessageM, Trace.BASIC);
            Trace.exception(pvnv,Trace.BASIC);
            Object[] o = {pvnv.getPropNameValue()};
            throw new ConfigurationException("PM_PROP_NOT_VALID_ERR", o);
        } catch (PropertyCanNotBeUpdatedException pnu) {
            logMessageM = "ERROR: Property is not allowed on update: " + pnu.getPropName();
            Trace.message(logMessageM,Trace.BASIC);
            Trace.exception(pnu,Trace.BASIC);
            Object[] o = {pnu.getPropName(), instName};
            throw new ConfigurationException(pnu,"PM_PROP_UPDATE_ERROR", o);
        } 
                
        // (4) If Commerce Payments configuration successful, update Application Server
        try {
            // Reached only after the instance update succeeded. A failure here leaves the new
            // instance properties in place while the application server keeps its old settings.
            wasAdmin.update(props);
        } catch (WASAdminException wae) {
            logMessageM = "ERROR: Commerce Payments " + instName + " Application Server update failed.  Fix error and attempt update again.";
            Trace.message(logMessageM, Trace.MIDDLE);
            Trace.exception(wae, Trace.BASIC);
            throw new ConfigurationException (wae, wae.getMessageId(), wae.getObjects());
        }            

        // Get database connection for validation
        try {
            // Reconnecting checks the new database settings, but a failure is only a warning. Both
            // update steps above have already been applied, and the method still ends normally.
            instance.getDBMS();
        } catch (DatabaseConnectionFailedException dcfe) {
            logMessageM = "WARNING:  Database could not be initialized after update of properties.";
            Trace.message(logMessageM, Trace.BASIC);
            Trace.exception(dcfe, Trace.BASIC);
        }

        // Log update success
        logMessageM = "Commerce Payments " + instName + " was updated with the new property values.";
        Trace.message(logMessageM, Trace.MIDDLE);

        // Trace exit from function
        Trace.exit("PaymentsConfigurator", "update()", Trace.MIDDLE);
    }
    /*********** UPDATE Payments ***********/

    /*********** QUERY Payments ***********/
    public Map query(String instName, String pwd)throws ConfigurationException{
        
        // Trace entry
        Trace.entry("PaymentsConfigurator", "query(" + instName + ")", Trace.MIDDLE);

        // Check inputs
        if (instName == null || pwd == null) {
            logMessageM = "Null value for input parameter";
            Trace.message(logMessageM, Trace.BASIC);
            throw new ConfigurationException("PM_NULL_PARM_ERROR", null);
        }

        // Returns the instance's properties after first handing the application server's current
        // settings to the instance.
        Properties instanceProperties = null;
        IPMInstance instance = null;
        IWASAdmin wasAdmin = null;
           
        // (1) Check instance password  
        instance = getPaymentInstance(instName, pwd, false); // Confirmation of password and setting of instance var

        // (2) Get WebSphere configuration
        try  {
            // syncLatestWASConfig receives the admin server's current settings before the instance
            // is queried, so the returned properties take them into account. Both failures are
            // only traced, and the instance properties are still returned.
            wasAdmin = Factory.getWASAdmin(instance);
            Properties wasConfigProps = wasAdmin.query();
            instance.syncLatestWASConfig(wasConfigProps);
            logMessageM = "Commerce Payments Application Server Properties were retrieved.";
            Trace.message(logMessageM, Trace.MIDDLE);
        } catch (InstanceConfigurationFailedException icfe) {
            logMessageM = "ERROR: The instance failed to update for unknown reasons."; 
            Trace.message(logMessageM, Trace.BASIC);
            Trace.exception(icfe, Trace.BASIC);
        } catch (WASAdminException wae) {
            logMessageM = "WARNING: Could not retrieve Application Server properties."; 
            Trace.message(logMessageM, Trace.MIDDLE);
            Trace.exception(wae, Trace.BASIC);
        }

        // (3) Query instance properties configuration
        instanceProperties = instance.query();
        
        // Trace exit from function
        Trace.exit("PaymentsConfigurator", "query()", Trace.MIDDLE);
	// Properties extends Hashtable, which implements Map, so this cast cannot fail. main casts the
	// result back to Properties to list it.
	return (Map)instanceProperties;
    }
    /*********** QUERY Payments ***********/
   
	/*********** CHANGE PASSWORD Payments ***********/
    public void changePassword(String instName, String cpwd, String npwd) throws ConfigurationException{
               
        // Trace entry
        Trace.entry("PaymentsConfigurator", "changePassword()", Trace.MIDDLE);

       // Check inputs
       if (instName == null || cpwd == null || npwd == null){
            logMessageM = "Null value for input parameter";
            Trace.message(logMessageM, Trace.BASIC);
            throw new ConfigurationException("PM_NULL_PARM_ERROR", null);
       }

       // Changing the password needs the current password cpwd to pass getPaymentInstance, which
       // also opens the database, then the admin server running and the application server
       // stopped.
       IPMInstance instance = null;
       
       // (1) Test connectivity to Payments database and invalid password
       instance = getPaymentInstance(instName, cpwd, false);

           // (2) Test if Commerce Payments app server is still running and generate message about cycling server
           IWASAdmin wasAdmin = Factory.getWASAdmin(instance);

           // WebSphere Admin Server must be running
           if (!wasAdmin.isAdminStarted()) {
              logMessageM = "ERROR: The WebSphere Administration server is not running.  Commerce Payments " + instName + " can not be started.";
              Trace.message(logMessageM, Trace.BASIC);
              Object[] o = {instName};
              throw new ConfigurationException(PM_START_WAS_ERROR1, o);
            }
            if (wasAdmin.isAppServerStarted()) { 
              logMessageM = "Commerce Payments must be stopped to change the password.  End the Commerce Payments and try the command again.";
              Trace.message(logMessageM, Trace.MIDDLE);  
              Object[] o = {instName};
              throw new ConfigurationException("PM_STARTED_ERROR", o);
            }

        Properties updateProps = null;
        try {
            // Any exception from the instance-side change, checked or not, is reduced to
            // PM_CHANGE_PWD_ERROR with no cause attached. The details are only in the trace.
            updateProps = instance.changePassword(cpwd,npwd);
        } catch (Exception e) {
            logMessageM = "Payment password could not be changed.  Check the Payments configuration trace file for details.";
            Trace.message(logMessageM, Trace.BASIC);
            Trace.exception(e, Trace.BASIC);
            Object[] o = {instName};
            throw new ConfigurationException("PM_CHANGE_PWD_ERROR", o);
        }
       
        try {
            // changePassword may return properties that the application server must also receive.
            // A null result means there is nothing to send to WebSphere.
            if (updateProps != null) {
                wasAdmin.update(updateProps);
            }
        } catch (WASAdminException wae) {
            logMessageM = "Unattended restart could not be enabled, because WAS could not be updated.  See log for details.  Reenable unattended restart through Configuration Manager."; 
            Trace.message(logMessageM, Trace.MIDDLE);
            Trace.exception(wae, Trace.BASIC);
            Object[] o = {instName};
            // At this point the instance password has already been changed and only the
            // application server update failed, so the ID reported is PM_CHANGE_PWD_WARN with the
            // cause kept.
            throw new ConfigurationException(wae, "PM_CHANGE_PWD_WARN", o);
        }

        // Trace exit from function
        Trace.exit("PaymentsConfigurator", "changePassword()", Trace.MIDDLE);
    }
    /*********** CHANGE PASSWORD Payments ***********/

    /*********** MIGRATE Payments ***********/
    public void migrate(String instName, String pmPwd, String dbPwd, String version)throws ConfigurationException{
        
        // Trace entry
        Trace.entry("PaymentsConfigurator", "migrate()", Trace.MIDDLE);

        // Builds the instance objects and the application server in the same order as create, but
        // with null properties. It has no OS/400 proxy step, no mapping of exceptions to message
        // IDs and no cleanup on failure.
        IPMInstance pmInstance = null;
        IWASAdmin wasAdmin = null;
        
        Properties props = null; // No props to pass into migrate and create args
        
        // Begin migrating instance
        final boolean instanceMigration = true;
        if (instanceMigration) {
            
            // (1) Create Commerce Payments Instace
            pmInstance = Factory.getPMInstance(instName, pmPwd, props);

            // (2) Create Application Server
            wasAdmin = Factory.getWASAdmin(pmInstance);
            if (!wasAdmin.isAdminStarted()) {
                logMessageM = "WARNING: The WebSphere Administration Server does not appear to be running.  Could not configure Commerce Payments Application Server.";
                Trace.error(logMessageM, Trace.BASIC);
                throw new ConfigurationException("PM_WAS_CONFIG_WARN1", null);
            }
            
            logMessageM = "Creating Commerce Payments..." + instName;
            Trace.message(logMessageM, Trace.VERBOSE);
            // Instance first, application server second, then the deploy time is stamped, which
            // addCassette later compares with cassette copy times.
            pmInstance.create();
            wasAdmin.create();

            //(3) Set LastDeployedTime
            pmInstance.setLastDeployedTime();

            logMessageM = "Commerce Payments Server configured successfully.";
            Trace.message(logMessageM, Trace.MIDDLE);
        }

        // Trace exit from function
        Trace.exit("PaymentsConfigurator", "migrate()", Trace.MIDDLE);
    }
    /*********** MIGRATE Payments ***********/

    /*********** LIST PAYMENTS INSTANCES ***********/
    public List listInstances() {
        
         // Trace entry
        Trace.entry("PaymentsConfigurator", "listInstances()", Trace.MIDDLE);
        
        // Find and get list all existing instances
        List instanceNames = new ArrayList();
        // A subdirectory of INST_PATH counts as an instance only if it holds a
        // PaymentsInstance.properties file. No password is needed, and redeployAll uses this list
        // to find every instance.
        String rootDir = NameBuilder.getDirectory("INST_PATH");
        PropertyNode node = new PropertyNode(rootDir);// Open directory
        String[] inst = node.listSubdirs(); // List all subdirs at the first level
        // A null listing from listSubdirs gives an empty list rather than an error.
        if(inst!=null){
            String fileName = null;
            for(int i=0;i<inst.length;i++){
                fileName = NameBuilder.getInstancePath("PaymentsInstance.properties", inst[i]);
                File file = new File(fileName);
                if(file.exists()){
                    instanceNames.add(inst[i]);
                } 
            } 
        }
        //Trace exit from function
        Trace.exit("PaymentsConfigurator", "listInstances()", Trace.MIDDLE);
        return instanceNames;
    }
    /*********** LIST PAYMENTS INSTANCES ***********/

    /*********** LIST INSTALLED CASSETTES ***********/
    public List listInstalledCassettes() {
        
        // Trace entry
        Trace.entry("PaymentsConfigurator", "listInstalledCassettes()", Trace.MIDDLE);        
        
        // Fetch cassette root directory using properties file
        String rootDir = NameBuilder.getPath("CSS_PATH");
        
        // Implementation
        List cassetteList = new ArrayList();
        
        // Builds one Properties per subdirectory of CSS_PATH, filling in the name, plus the
        // version, vendor and required parameters reported by the cassette configurator the
        // Factory returns for that name.
        String parameter = null;
        
        // Find and get list all existing cssettes
        PropertyNode node = new PropertyNode(rootDir); // Open directory
        String[] cassetteNames = node.listSubdirs(); // List all subdirs at the first level
        
        // Loop and query cassette details
        for(int i=0;i<cassetteNames.length;i++){
            
            // Get ICassetteConfigurator for the cassette
            ICassetteConfigurator cass = Factory.getCassette(cassetteNames[i]);
            
            // Set the Properties
            Properties cassProps = new Properties();
            
            // Get properties
            cassProps.setProperty("cassette.Name", cassetteNames[i]);
            cassProps.setProperty("cassette.Version", cass.getVersion());
            cassProps.setProperty("cassette.Vendor", cass.getVendor());
            
            // Required parameters are numbered from 0 in list order: a cassette with two of them
            // gets cassette.RequiredParm.0 and cassette.RequiredParm.1. A null list adds no such
            // keys.
            if (cass.getRequiredParameters() != null)
                for (int j = 0; j < cass.getRequiredParameters().size(); j++) {
                    parameter = (String)cass.getRequiredParameters().get(j);
                    cassProps.setProperty("cassette.RequiredParm." + j, parameter);
                }
            
            cassetteList.add(cassProps);
        }
        
        //Trace exit from function
        Trace.exit("PaymentsConfigurator", "listInstalledCassettes()", Trace.MIDDLE);
        return cassetteList;
    }
    /*********** LIST INSTALLED CASSETTES ***********/

    /*********** QUERY CASSETTES ***********/
    public List queryCassettes(String instName, String pwd)throws ConfigurationException {
        
        // Trace entry
        Trace.entry("PaymentsConfigurator", "queryCassettes(" + instName + ")", Trace.MIDDLE);
        
       // Check inputs 
       if (instName == null || pwd == null){
           logMessageM = "Null value for input parameter";
           Trace.message(logMessageM, Trace.BASIC);
           throw new ConfigurationException("PM_NULL_PARM_ERROR", null);
       }
       
       // Test connectivity to Payments database and invalid password and get DBMS 
       IPMInstance instance = getPaymentInstance(instName, pwd, false);
       // getDBMS supplies the database handle whose queryCassetteCfg result is returned unchanged.
       // delete reads cassette.Name from each entry, and main lists each entry as Properties.
       IDBMS dbms = instance.getDBMS();

       List list = dbms.queryCassetteCfg();
       
       //Trace exit from function
       Trace.exit("PaymentsConfigurator", "queryCassettes()", Trace.MIDDLE);
       return list;
    }
    /*********** QUERY CASSETTES ***********/

    /*********** ADD CASSETTE ***********/
    public void addCassette(String instName, String pwd, String cassetteName, Properties props)throws ConfigurationException{
        
        // Trace entry
        Trace.entry("PaymentsConfigurator", "addCassette()", Trace.MIDDLE);
        
        // Check inputs
        if (instName == null || pwd == null || cassetteName == null) {
           logMessageM = "Null value for input parameter";
           Trace.message(logMessageM, Trace.BASIC);
           throw new ConfigurationException("PM_NULL_PARM_ERROR", null);
        }
    
        // Adds an installed cassette to an instance. The install checks come first and need no
        // password: the cassette's cassette_properties.xml must exist, and its PSPL directory must
        // hold at least one .pspl or .PSPL file.
        IPMInstance instance = null;
        IWASAdmin wasAdmin = null;
        String cassxmlFile = null;
        boolean filefound = false;
        String entry = null;
        int i = 0;
        
        // (1) Make sure cassette is propery installed- check cassette_properties.xml & pspl files
        // Check for cassette_properties.xml
        cassxmlFile = NameBuilder.getCassettePath("cassette_properties.xml",cassetteName);
        File file = new File(cassxmlFile);
        if(!file.exists()){
            logMessageM = "cassette_properties.xml for " + cassetteName + " not found";
            Trace.message(logMessageM, Trace.BASIC);
            Object[] o = {cassetteName, cassxmlFile};
            throw new ConfigurationException("PM_CSS_INSTALL_ERROR", o);
        }  
        
        // Check for pspl files
        String psplDir = NameBuilder.getCassetteDirectory("CSS_PSPL",cassetteName);
        File pfile = new File(psplDir);
        String[] entrylist = pfile.list();
        // Scans entries until the first match, advancing i only on a miss. File.list returns null
        // for a missing directory or a path that is not a directory, so the loop is skipped and
        // filefound stays false.
        while(entrylist != null && i<entrylist.length && !filefound) {
            entry = entrylist[i].toString();
            // Matching is case-sensitive on the two spellings given: a.pspl and B.PSPL match,
            // while C.Pspl does not.
            if(entry.endsWith(".pspl") || entry.endsWith(".PSPL")){
                filefound = true;
            }else{ i++; }
        } 
        
        if(!filefound) {
            logMessageM = "PSPL file(s) for " + cassetteName + " not found";
            Trace.message(logMessageM, Trace.BASIC);
            Object[] o = {cassetteName, psplDir};
            throw new ConfigurationException("PM_CSS_INSTALL_ERROR", o);
        }
        
        // (2) Confirm Found password and connection to Payments database    
        instance = getPaymentInstance(instName, pwd, false);

        // (3) Check if Commerce Payments app server is still running and generate message stop
        wasAdmin = Factory.getWASAdmin(instance);
        
        // WebSphere Admin Server must be running
        if (!wasAdmin.isAdminStarted()) {
           logMessageM = "ERROR: The WebSphere Administration server is not running.  Commerce Payments " + instName + " can not be started.";
           Trace.message(logMessageM, Trace.BASIC);
           Object[] o = {instName};
           throw new ConfigurationException(PM_START_WAS_ERROR1, o);
        }

        //If Payments Application Server is running, generate message to stop first
        if (wasAdmin.isAppServerStarted()) { 
           logMessageM = "Commerce Payments must be stopped to add a cassette.  End the Commerce Payments and try the command agagin.";
           Trace.message(logMessageM, Trace.BASIC);
           Object[] o = {instName};
           throw new ConfigurationException("PM_STARTED_ERROR", o);
        }

        // (4) Add the cassette to the instance
        try {
            // props is null when main was run without -propertyFile, and it is passed on to
            // addToInstance as it stands.
            CassetteConfigurator.addToInstance(cassetteName, instance, props);
            logMessageM = "Cassette " + cassetteName + " added to Commerce Payments " + instName + ".";
            Trace.message(logMessageM, Trace.MIDDLE);  
        } catch (CassetteNotInstalledException cni) {
                    Trace.exception(cni,Trace.BASIC);
                    Object[] o = {cassetteName};
                    throw new ConfigurationException(cni, "PM_CSS_INSTALL_ERROR", o);
            } catch (CassetteAlreadyExistsException cae) {
                    Trace.exception(cae,Trace.BASIC);
                    Object[] o = {cassetteName, instName};
                    throw new ConfigurationException(cae,"PM_CSS_ADD_EXIST_ERROR", o);
            } catch (CassetteCannotBeAddedException cca) {
                    Trace.exception(cca,Trace.BASIC);
                    Object[] o = {cassetteName, instName};
                    throw new ConfigurationException(cca,"PM_CSS_ADD_ERROR", o);
                }
        
        // (5) Redeploy
        try {
            // Redeploy compares two timestamps, and 0 from either side forces a redeploy. Example:
            // deployed at 1000 and copied at 2000 redeploys; deployed at 1000 and copied at 500
            // skips; deployed at 0 redeploys whatever the copy time.
            long lastDeployedTime = instance.getLastDeployedTime();
            long cassetteLastCopiedTime = cassetteConfiguratorM.getLastCopiedTime(cassetteName);
            // Redeploy if new cassette or cassette copied since last deployment 
            if(cassetteLastCopiedTime > lastDeployedTime || lastDeployedTime == 0L || cassetteLastCopiedTime == 0L){
                // After a successful redeploy the deploy time is stamped, so a later add of a
                // cassette copied before that time can skip redeploying.
                wasAdmin.redeploy();
                
                //Set LastDeployedTime
                instance.setLastDeployedTime();
            }
        }catch (WASAdminException wae) {
            logMessageM = "ERROR: Commerce Payments " + instName +" Application redeploy failed.  Fix error before attempting to start.";
            Trace.message(logMessageM, Trace.MIDDLE);
            Trace.exception(wae, Trace.BASIC);
            Object[] o = {cassetteName, instName};
            throw new ConfigurationException(wae, "PM_CSS_REDEPLOY_ERROR", o);
        }
        
        //Trace exit from function
        Trace.exit("PaymentsConfigurator", "addCassette()", Trace.MIDDLE);
    }
    /*********** ADD CASSETTE ***********/

    /*********** REMOVE CASSETTE ***********/
    public void removeCassette(String instName, String pwd, String cassetteName)throws ConfigurationException {
    
        // Trace entry
        Trace.entry("PaymentsConfigurator", "removeCassette()", Trace.MIDDLE);
        
        // Check inputs 
        if (instName == null || pwd == null || cassetteName == null) {
            logMessageM = "Null value for input parameter";
            Trace.message(logMessageM, Trace.BASIC);
            throw new ConfigurationException("PM_NULL_PARM_ERROR", null);
        }

        // Detaches a cassette after checking the password, the database, the admin server and that
        // the application server is stopped. No install files are checked, and the application is
        // not redeployed afterwards.
        IPMInstance instance = null;
        IWASAdmin wasAdmin = null;
    
        //Confirm Found password and connection to Payments database
        instance=getPaymentInstance(instName,pwd, false);

        // (2) Check if Commerce Payments app server is still running and generate message stop
        wasAdmin = Factory.getWASAdmin(instance);
        
        // WebSphere Admin Server must be running
        if (!wasAdmin.isAdminStarted()) {
           logMessageM = "ERROR: The WebSphere Administration server is not running.  Commerce Payments " + instName + " can not be started.";
           Trace.message(logMessageM, Trace.BASIC);
           Object[] o = {instName};
           throw new ConfigurationException(PM_START_WAS_ERROR1, o);
        }

        //If Payments Application Server is running, generate message to stop first
        if (wasAdmin.isAppServerStarted()) { 
           logMessageM = "Commerce Payments must be stopped to remove a cassette.  End the Commerce Payments and try the command agagin.";
           Trace.message(logMessageM, Trace.BASIC);
           Object[] o = {instName};
           throw new ConfigurationException("PM_STARTED_ERROR", o);
        }

        //Removing cassettes for instance
        try {
            CassetteConfigurator.removeFromInstance(cassetteName, instance);
            logMessageM = "Cassette " + cassetteName + " removed from Payment Instance " + instName + ".";
            Trace.message(logMessageM, Trace.MIDDLE);
        } catch (CassetteDoesNotExistException cne) {
                Trace.exception(cne,Trace.BASIC);
                Object[] o = {cassetteName, instName};
                throw new ConfigurationException(cne,"PM_CSS_RMV_EXIST_ERROR", o);
        } catch (CassetteCannotBeRemovedException ccr) {
                Trace.exception(ccr,Trace.BASIC);
                Object[] o = {cassetteName, instName};
                throw new ConfigurationException(ccr,"PM_CSS_RMV_ERROR", o);
        } catch (CassetteNotInstalledException cni) {
                Trace.exception(cni,Trace.BASIC);
                Object[] o = {cassetteName, instName};
                throw new ConfigurationException(cni, "PM_CSS_INSTALL_ERROR", o);
        }
  
        // No redeploy is done for a remove cassette
        
        //Trace exit from function
        Trace.exit("PaymentsConfigurator", "removeCassette()", Trace.MIDDLE);
    }
    /*********** REMOVE CASSETTE ***********/

    /*********** MIGRATE CASSETTE  ***********/
    public void migrateCassette(String instName, String pwd, String cassetteName)throws ConfigurationException {
        // Trace entry
        Trace.entry("PaymentsConfigurator", "migrateCassette()", Trace.MIDDLE);
        
        // Check inputs 
        if (instName == null || pwd == null || cassetteName == null) {
                logMessageM = "Null value for input parameter";
                Trace.message(logMessageM, Trace.BASIC);
                throw new ConfigurationException("PM_NULL_PARM_ERROR", null);
        }
   
        // Runs the same install checks and password check as addCassette, then
        // CassetteConfigurator.migrate, then a redeploy. Before migrating, only the application
        // server state is checked here.
        IPMInstance instance = null;
        IWASAdmin wasAdmin = null;    
        String cassxmlFile = null;
        boolean filefound = false;
        String entry = null;
        int i = 0;

        // (1) Make sure cassette is properly installed- check cassette_properties.xml & pspl files
        // Check for cassette_properties.xml
        cassxmlFile = NameBuilder.getCassettePath("cassette_properties.xml", cassetteName);
        File file = new File(cassxmlFile);
        if(!file.exists()) {
            logMessageM = "cassette_properties.xml for " + cassetteName + " not found";
            Trace.message(logMessageM, Trace.BASIC);
            Object[] o = {cassetteName, cassxmlFile};
            throw new ConfigurationException("PM_CSS_INSTALL_ERROR", o);
        }
        
        // Check for pspl files
        String psplDir = NameBuilder.getCassetteDirectory("CSS_PSPL", cassetteName);
        File pfile = new File(psplDir);
        String[] entrylist = pfile.list();
        // Same scan as in addCassette: it stops at the first .pspl or .PSPL entry, and a null
        // listing counts as not found.
        while(entrylist != null && i < entrylist.length && !filefound) {
            entry = entrylist[i].toString();
            if(entry.endsWith(".pspl") || entry.endsWith(".PSPL")){
                    filefound = true;
            } else {
                    i++;
            }
        } //end while loop
        if (!filefound) {
            logMessageM = "PSPL file(s) for " + cassetteName + " not found";
            Trace.message(logMessageM, Trace.BASIC);
            Object[] o = {cassetteName, psplDir};
            throw new ConfigurationException("PM_CSS_INSTALL_ERROR", o);
        }

       // (2) Confirm Found password and connection to Payments database
       instance = getPaymentInstance(instName, pwd, false);

       // (3) Check if Commerce Payments app server is still running and generate message stop
       wasAdmin = Factory.getWASAdmin(instance);
        
       // If Payments Application Server is running, generate message to stop first
       if (wasAdmin.isAppServerStarted()) { 
               logMessageM = "Commerce Payments must be stopped to vfadd a cassette.  End the Commerce Payments and try the command agagin.";
               Trace.message(logMessageM, Trace.BASIC);
               Object[] o = {instName};
               throw new ConfigurationException("PM_STARTED_ERROR", o);
       }

       // (4) Migrate the cassette
       try {
            CassetteConfigurator.migrate(cassetteName,instance);
            logMessageM = "Cassette " + cassetteName + " migrated to Commerce Payments " + instName + ".";
            Trace.message(logMessageM, Trace.MIDDLE);
        } catch (CassetteNotInstalledException cni) {
            Trace.exception(cni, Trace.BASIC);
            Object[] o = {cassetteName};
            throw new ConfigurationException(cni, "PM_CSS_INSTALL_ERROR", o);
        }
              
        // (5) Redeploy
        try {
            // Unlike addCassette, no timestamps are compared: the application is redeployed every
            // time and the deploy time is stamped again.
            wasAdmin.redeploy();
            instance.setLastDeployedTime();
        } catch (WASAdminException wae) {
            logMessageM = "ERROR: Commerce Payments " + instName +" Application redeploy failed.  Fix error before attempting to start.";
            Trace.message(logMessageM, Trace.MIDDLE);
            Trace.exception(wae, Trace.BASIC);
            Object[] o = {instName};
            throw new ConfigurationException(wae, wae.getMessageId(), o);
        }
        
        // Trace exit from function
        Trace.exit("PaymentsConfigurator", "migrateCassette()", Trace.MIDDLE);
    }
    /*********** MIGRATE CASSETTE  ***********/
 
    /*********** REDEPLOY   ***********/
    public void redeploy(String instName, String pwd) throws ConfigurationException {
	    // Trace entry
            Trace.entry("PaymentsConfigurator", "redeploy()", Trace.MIDDLE);
            
	    // Check inputs
	    if (instName == null || pwd == null) {
                logMessageM = "Null value for input parameter";
                Trace.message(logMessageM, Trace.BASIC);
                throw new ConfigurationException("PM_NULL_PARM_ERROR", null);
            }

            // Requires only the password, a database connection and a stopped application server
            // before the cassettes are copied and the application is redeployed.
            IPMInstance instance = null;
            IWASAdmin wasAdmin = null;
            
            // (1) Test connectivity to Payments database and invalid password
            instance = getPaymentInstance(instName, pwd, false);
            
            // (2) Confirm Payments Application Server is stopped
            wasAdmin = Factory.getWASAdmin(instance);

            if (wasAdmin.isAppServerStarted()) { 
                logMessageM = "ERROR:  Commerce Payments " + instName + " is started.  Please end the Commerce Payments and try this command again.";
                Trace.message(logMessageM, Trace.BASIC);
                Object[] o = {instName};
                throw new ConfigurationException("PM_STARTED_ERROR", o);
            }

            // (3) Redeploy Payments Application Server in WebSphere
            try {
                // Copying comes first; if it throws, redeploy is not attempted.
                wasAdmin.copyCassettes();
                wasAdmin.redeploy();
            } catch (WASAdminException wae) {
                logMessageM = "ERROR: Commerce Payments " + instName + " Application Server redeploy failed.";
                Trace.message(logMessageM, Trace.MIDDLE);
                Trace.exception(wae, Trace.BASIC);
                Object[] o = {instName};
                // All three failures give the same PM_REDEPLOY_ERROR with no cause attached, so
                // the original exception appears only in the trace.
                throw new ConfigurationException(null, "PM_REDEPLOY_ERROR", o);
            } catch (IOException ioe) {
                logMessageM = "ERROR: Commerce Payments " + instName + " Application Server redeploy failed.";
                Trace.message(logMessageM, Trace.MIDDLE);
                Trace.exception(ioe, Trace.BASIC);
                Object[] o = {instName};
                throw new ConfigurationException(null, "PM_REDEPLOY_ERROR", o);
            } catch (InterruptedException ie) {
                logMessageM = "ERROR: Commerce Payments " + instName + " Application Server redeploy failed.";
                Trace.message(logMessageM, Trace.MIDDLE);
                Trace.exception(ie, Trace.BASIC);
                Object[] o = {instName};
                throw new ConfigurationException(null, "PM_REDEPLOY_ERROR", o);
            } 

            logMessageM = "Payments instance " + instName + " was successfully redeployed.";
            Trace.message(logMessageM, Trace.VERBOSE);
            
            // Trace exit from function
            Trace.exit("PaymentsConfigurator", "redeploy()", Trace.MIDDLE);
    }
    /*********** REDEPLOY ***********/
 

    /*********** REDEPLOY ALL ***********/
    public void redeployAll() throws ConfigurationException {
            
            // Trace entry
            Trace.entry("PaymentsConfigurator", "redeployAll()", Trace.MIDDLE);
            
            // Redeploys every instance found by listInstances without asking for passwords,
            // reading each instance's properties file directly. Problems with one instance are
            // recorded in failed and the loop moves on. IOException and InterruptedException from
            // copying or redeploying end the run at once.
            IWASAdmin wasAdmin = null;
            
           //Get all instances to be redeployed
            List instances = listInstances();
            // instProps holds one Properties per instance index. An instance whose file failed to
            // load keeps an empty object in its slot.
            int instNum = instances.size();
            
            // Get institance properties
            Properties[] instProps = new Properties[instNum];
            // failed collects names for the final report. copyCassette is set only after a
            // successful copy, so a copy failure with WASAdminException lets the next instance try
            // the copy again.
            List failed = new Vector();
            boolean copyCassette = false;
            String name = null;
            
            for (int i = 0; i < instNum; i++) {
                        name = (String)instances.get(i);
                        instProps[i] = new Properties();
                        FileInputStream propFileStream = null;
                
                try{
                    // The continue statements in the catch blocks still run the finally block
                    // first, so the stream is closed before the next instance.
                    propFileStream = new FileInputStream(NameBuilder.getInstancePath("PaymentsInstance.properties",name));
                    instProps[i].load(propFileStream);
                } catch(FileNotFoundException fnfe){
                     logMessageM = "ConfigData.properties does not exist for instance " + name + ". This instance can not be redeployed.";
                     Trace.error(logMessageM, Trace.BASIC);
                     failed.add(name);
                     continue;
                } catch(IOException ioe){
                     logMessageM = "ConfigData.properties could not be loaded for Payments instance " + name + ". This instance can not be redeployed.";
                     Trace.error(logMessageM, Trace.BASIC);
                     Trace.exception(ioe, Trace.BASIC);
                     failed.add(name);
                     continue;
                } finally {
                    try {
                            if(propFileStream != null)
                                    propFileStream.close();
                        } catch (IOException ioe) {
                                Trace.error( "Could not close IO stream." , Trace.VERBOSE  );
                        }
                }// finally  
                // The admin object is built from the name and the loaded properties, because no
                // password-checked instance object exists here.
                wasAdmin = Factory.getWASAdmin(name, instProps[i]);
                // A running instance is skipped and listed as failed rather than stopped.
                if(wasAdmin.isAppServerStarted()){
                    logMessageM = "Payment instance " + name+ " is started.  This instance can not be redeployed.";
                    Trace.error( logMessageM, Trace.BASIC);
                    failed.add(name);
                    continue;
                }
                try{
                    if(!copyCassette){
                        wasAdmin.copyCassettes();
                        copyCassette = true;
                    }
                    wasAdmin.redeploy();
                }catch (WASAdminException wae) {
                    logMessageM = "Payments instance " + name +" failed to redeploy in WebSphere.";
                    Trace.error(logMessageM, Trace.MIDDLE);
                    failed.add(name);
                    continue;
                } catch (IOException ioe) {
                    // These two failures end the whole run at once. Instances not yet reached are
                    // neither redeployed nor named in any report.
                    logMessageM = "ERROR: Commerce Payments " + name + " Application Server redeploy failed.";
                    Trace.message(logMessageM, Trace.MIDDLE);
                    Trace.exception(ioe, Trace.BASIC);
                    Object[] o = {name};
                    throw new ConfigurationException(null, "PM_REDEPLOY_ERROR", o);
                } catch (InterruptedException ie) {
                    logMessageM = "ERROR: Commerce Payments " + name + " Application Server redeploy failed.";
                    Trace.message(logMessageM, Trace.MIDDLE);
                    Trace.exception(ie, Trace.BASIC);
                    Object[] o = {name};
                    throw new ConfigurationException(null, "PM_REDEPLOY_ERROR", o);
                } 
                logMessageM = "Payments instance " + name + " was successfully redeployed.";
                Trace.message(logMessageM, Trace.VERBOSE);
            }
        
            // Report instances that could not be redeployed
            try {
                if(failed.size()>0){
                    // Example: with instances a, b and c, where a is running and c fails in
                    // WebSphere, the argument is "[a, c]" from Vector.toString, and b is still
                    // redeployed.
                    String list =  failed.toString();
                    Object[] o = {list};
                    throw new ConfigurationException(null, "PM_REDEPLOY_ALL_ERROR", o);
                }
            } finally {
                    // The finally block traces the exit both on success and when the report
                    // exception is thrown.
                    Trace.exit("PaymentsConfigurator", "redeployAll()", Trace.MIDDLE);
            }
    }
    /*********** REDEPLOY ALL ***********/
 
    /*********** FEDERATE VIRUAL HOST ***********/
    public void federateVirtualHost(String inst_name) throws ConfigurationException {
        Trace.entry("PaymentsConfigurator", "federateVirtulHost()", Trace.MIDDLE);
            
        // Loads the instance's properties file by name, without a password, and asks the
        // application-server admin to federate its virtual host. Load failures are only traced,
        // and the Factory receives whatever properties were read.
        IWASAdmin wasAdmin = null;
            
        // Load the instance properties
        Properties instProps = new Properties();
        FileInputStream propFileStream = null;
            
        try{
            propFileStream = new FileInputStream(NameBuilder.getInstancePath("PaymentsInstance.properties",inst_name));
            instProps.load(propFileStream);
        } catch(FileNotFoundException fnfe){
            logMessageM = "ConfigData.properties does not exist for instance " + inst_name + ". This instance virtual Host can not be federated.";
            Trace.error(logMessageM, Trace.BASIC);
        } catch(IOException ioe){
            logMessageM = "ConfigData.properties could not be loaded for Payments instance " + inst_name + ". This instance virtual Host can not be federated.";
            Trace.error(logMessageM, Trace.BASIC);
            Trace.exception(ioe, Trace.BASIC);
        } finally {
            try {
                    if(propFileStream != null)
                            propFileStream.close();
                    } catch (IOException ioe) {
                        Trace.error( "Could not close IO stream." , Trace.VERBOSE  );
                }
        }// finally  
        
        wasAdmin = Factory.getWASAdmin(inst_name, instProps);

        try {
            wasAdmin.federateVirtualHost();
        }catch (WASAdminException wae) {
            logMessageM = "Payments instance " + inst_name +" failed to federate virtual host in WebSphere Deployment Manager.";
            Trace.error(logMessageM, Trace.MIDDLE);
            throw new ConfigurationException(wae, wae.getMessageId(), wae.getObjects());
        }
        logMessageM = "Payments instance " + inst_name + " Virtual Host was successfully federated.";
        Trace.message(logMessageM, Trace.VERBOSE);
        Trace.exit("PaymentsConfigurator", "federateVirtulHost()", Trace.MIDDLE);
    }
    /*********** FEDERATE VIRUAL HOST ***********/

    /*********** PRIVATE METHODS ***********/  

    // Util function to check password and connection to Payments database
    private IPMInstance getPaymentInstance(String instName, String pwd, boolean forUpdate) throws ConfigurationException {
           
        // Loads an instance by name and password. Unless forUpdate is true, it then calls getDBMS
        // so that a database which cannot be reached fails here rather than partway through an
        // operation. Every failure comes back as a ConfigurationException: unknown instance, wrong
        // password, invalid property, or one of the database IDs.
        Trace.entry("PaymentsConfigurator", "getPaymentInstance()", Trace.MIDDLE);

        IPMInstance instance = null;
        // (1) Get instance and check password validity
        try {
            instance = Factory.getPMInstance(instName, pwd);
            if (!forUpdate) {
                // (2) Check connection to database
                instance.getDBMS();
            }
                    
        } catch (InstanceDoesNotExistException idne) {
            Trace.exception(idne, Trace.BASIC);
            Object[] o = {instName};
            throw new ConfigurationException(idne, "PM_NOT_EXIST_ERROR", o);
        } catch (InvalidPasswordException ipe) {
            Trace.exception(ipe, Trace.BASIC);
            Object[] o = {instName};
            throw new ConfigurationException(ipe,"PM_WRONG_PWD_ERROR", o);
        } catch (PropertyValueNotValidException pvnv) {
            logMessageM = "ERROR: Property value to be set in Commerce Payments " + instName + " is not valid.";
            Trace.message(logMessageM, Trace.BASIC);
            Trace.exception(pvnv, Trace.BASIC);
            Object[] o = {pvnv.getPropNameValue()};
            // The property name and value from the exception become the message argument, and no
            // cause is attached.
            throw new ConfigurationException(null, "PM_PROP_NOT_VALID_ERR", o);
        }  catch (DatabaseConnectionFailedException dcfe) {
            Trace.exception(dcfe, Trace.BASIC);
            if(dcfe.getError() == DatabaseConnectionFailedException.UID_PWD_ERROR) {
                throw new ConfigurationException(dcfe, "PM_DB_CONN_PWD_ERROR", null);
            } else if (dcfe.getError() == DatabaseConnectionFailedException.DB_NAME_ERROR) {
                throw new ConfigurationException(dcfe, "PM_DB_CONN_NAME_ERROR", null);
            } else if (dcfe.getError() == DatabaseConnectionFailedException.JDBC_URL_ERROR) {
                throw new ConfigurationException(dcfe, "PM_DB_CONN_URL_ERROR", null);
            } else if (dcfe.getError() == DatabaseConnectionFailedException.DB_DRIVER_ERROR) {
                throw new ConfigurationException(dcfe, "PM_DB_DRIVER_ERROR", null);
            } else {
                throw new ConfigurationException(dcfe, "PM_DB_CONN_ERROR", null);
            }
        }// end try 
        
        Trace.exit("PaymentsConfigurator", "getPaymentInstance()", Trace.MIDDLE);
        return instance;
    }
    /*********** PRIVATE METHODS ***********/ 

    /*********** MAIN ***********/
    public static void main(String[] args) {
        
        // Command-line entry point: chooses one command from the leading flag, collects options,
        // gets the configurator and calls the matching method. The exit status is 1 on any
        // ConfigurationException or property-file error and 0 otherwise, and printUsage also exits
        // with 0.
        IConfigurator paymentsConfigurator = null;
        String instance = null;
        String password = null;
        String newPassword = null;
        String filename = null;
        String cassette = null;
        String dbtype = null;
        int command = -1;
        
        // Parse args into parms
        Properties props = null;
        // printUsage ends the JVM, so a run with no arguments stops here.
        if (args.length == 0) printUsage();
        
        // Initialize message resources
        MessageResourceBundle.init("com.ibm.commerce.ras.properties.ecServerMessages");

        String arg = null;
        String value = null;
        
        // Every argument is followed by its value
        for (int i = 0; i < args.length; i++) {
            arg = args[i];
            
            // Arguments are read as flag/value pairs, and the value token is consumed: "-start
            // inst1 -password pw" gives two pairs. A trailing flag with nothing after it gets a
            // null value.
            if (args.length > i+1) {
                value = args[i+1];
                i++;
            }
            else value = null;
            
            // Only the first pair can set the command, and an unknown first flag prints usage and
            // exits. After that, later pairs are matched only against the option flags below.
            if (command < 0) {   
                if (arg.equals("-create")) {
                    instance = value;
                    command = CREATE;       // 0  
                } else if (arg.equals("-delete")) {
                    instance = value; 
                    command = DELETE;       // 1
                } else if (arg.equals("-update")) {
                    instance = value; 
                    command = UPDATE;       // 2
                } else if (arg.equals("-query")) {
                    instance = value;
                    command = QUERY;        // 3
                } else if (arg.equals("-start")) {
                    instance = value;
                    command = START;        // 4
                } else if (arg.equals("-stop")) {
                    instance = value;
                    command = END;          // 5
                } else if (arg.equals("-queryCassettes")) {
                    instance = value;
                    command = QUERY_CSS;     // 10
                } else if (arg.equals("-migrate")) {
                    instance = value;
                    command = MIGRATE;       // 6
                } else if (arg.equals("-redeploy")) {
                    instance = value;
                    command = REDEPLOY;     // 14 - redeploy single instance
                } else if (arg.equals("-redeployAll")) {
                    command = REDEPLOY_ALL;    // 15 - redeploy all instances
                    // Commands that need no instance stop parsing at once, so options after them
                    // are ignored. The empty password keeps the prompt below from running for
                    // them.
                    password = "";
                    break;
                } else  if (arg.equals("-addCassette")) {
                    cassette = value;
                    command = ADD;           // 7
                } else if (arg.equals("-removeCassette")) {
                    cassette = value;
                    command = REMOVE;        // 8
                } else if (arg.equals("-changePassword")) {
                    instance = value;
                    command = CHANGE_PWD;    // 12
                } else if (arg.equals("-listInstalledCassettes")) {
                    command = LIST_CSS;      // 11
                    password = "";
                    break;
                } else if (arg.equals("-listPaymentsInstances")) {
                    command = LIST;          // 9
                    password = "";
                    break;
                } else if (arg.equals("-listDatabaseTypes")) {
                    dbtype = value;
                    command = GET_DB_TYPES;  // 13
                    password = "";
                    break;
                } else if (arg.equals("-federateVH")) {
                    instance = value;
                    command = FEDERATE_VIRTUAL_HOST;  // 16
                    // -federateVH also ends parsing; its instance name is the value that follows
                    // it.
                    break;
                } else {
                    printUsage();
                }
            } //end if
            
            // -instance replaces the name taken from the command flag. addCassette and
            // removeCassette need it because their command value is the cassette name.
            if (arg.equals("-instance")) {
                instance = value;
            } else if (arg.equals("-password")) {
                password = value;
            } else if (arg.equals("-newPassword")) {
                newPassword = value;
            } else if (arg.equals("-propertyFile")) {
                filename = value;
                // Load properties from file
                try {
                    // The file is loaded as soon as the flag is read. Any failure prints the stack
                    // trace and exits with status 1.
                    props = new Properties();
                    props.load(new FileInputStream(filename));
                } catch (Exception e) {
                    e.printStackTrace();
                    props = null;
                    System.exit(1);
                }
            }
        } //end for loop

        // Get the configurator
        try {
            // getPaymentsConfigurator also sets up tracing. A failure here exits with status 1
            // before any command runs.
            paymentsConfigurator = PaymentsConfigurator.getPaymentsConfigurator();
        } catch (ConfigurationException ce) {
            System.out.println(ce.getMessage());
            ConfigurationException.printFullStackTrace();
            System.exit(1);
        }

        try {
            // Call Payments
            String mode = System.getProperty("DEV_MODE");
            // start, -federateVH and stop run whatever DEV_MODE holds. Every other command runs
            // only when the DEV_MODE system property is set; without it the run does nothing and
            // ends with status 0.
            if (command == START) {

                if (instance == null) {
                    printUsage();
                } else {
                    if (password == null){
                        // Without -password the user is prompted. An empty answer becomes null,
                        // which start then rejects with PM_NULL_PARM_ERROR.
                        password = PwdPrompt.retrievePassword();
                        if(password.equals(""))
                            password = null;
                    }
                    paymentsConfigurator.start(instance,password);
                    System.out.println(instance + " started successfully.");     
                }
            } else if (command == FEDERATE_VIRTUAL_HOST) {

                // Runs without a password, because federateVirtualHost reads the instance's
                // properties file directly.
                paymentsConfigurator.federateVirtualHost(instance);
                System.out.println(instance + " Virtual Host Federated succesfully.");     
            } else if (command == END) {
                if (instance == null) {
                    printUsage();
                } else {
                    if (password == null){
                         password = PwdPrompt.retrievePassword();
                         if(password.equals(""))
                            password = null;
                    }
                    paymentsConfigurator.stop(instance, password);
                    System.out.println(instance + " ended successfully.");     
                }
           
            } else if (mode != null) {
                // Commands that set password to "" during parsing skip this prompt. An empty
                // answer becomes null, which the checks below treat as missing.
                if (password == null && command != FEDERATE_VIRTUAL_HOST) {
                    password = PwdPrompt.retrievePassword();
                    if(password.equals(""))
                            password = null;
                }
                if (command == CREATE) {
                    // A missing instance, password or property file prints usage and exits instead
                    // of calling create.
                    if (instance == null || password == null || props == null) {
                        printUsage();
                    } else {
                        paymentsConfigurator.create(instance, password, props);
                        System.out.println(instance + " created successfully.");     
                    }
                } else if (command == DELETE) {
                    if (instance == null || password == null) {
                        printUsage();
                    } else {
                        paymentsConfigurator.delete(instance, password);
                        System.out.println(instance + " deleted successfully.");     
                    }
                } else if (command == UPDATE) {
                    if (instance == null || password == null || props == null) {
                        printUsage();
                    } else {
                        paymentsConfigurator.update(instance, password, props);
                        System.out.println(instance + " updated successfully.");     
                    }
                } else if (command == QUERY) {
                    if (instance == null || password == null) {
                        printUsage();
                    } else {
                        // query returns a Map that is really the instance's Properties, so it can
                        // be cast back and listed.
                        Properties instProps = (Properties)(paymentsConfigurator.query(instance, password));
                        System.out.println("Configuration properties for instance: " + instance);     
                        instProps.list(System.out);
                    }
                } else if (command == QUERY_CSS) {
                    if (instance == null || password == null) {
                        printUsage();
                    } else {
                        List cassetteList = paymentsConfigurator.queryCassettes(instance, password);
                        int size = cassetteList.size();
                        if(size > 0){
                            System.out.println("The following cassettes have been added to instance: " + instance);     
                            for(int j=0; j<size; j++){
                                    Properties cassProps = (Properties)(cassetteList.get(j));
                                    cassProps.list(System.out);
                            }	
                        }else{System.out.println("No cassettes added to instance " + instance);}
                    }
                } else if (command == MIGRATE) {
                    if (instance == null || password == null) {
                         printUsage();
                    } else {
                        System.out.println("Migrate Instance is not yet supported.");
                    }
                 } else if (command == REDEPLOY) {
                         if (instance == null || password == null) {
                             printUsage();
                         } else {
                             paymentsConfigurator.redeploy(instance, password);
                             System.out.println(instance + " was successfully redeployed in WAS." );     
                         }
                } else if (command == REDEPLOY_ALL) {
                	// redeployAll reports every instance it could not redeploy in one exception,
                	// which is caught below like any other.
                	paymentsConfigurator.redeployAll();
                	System.out.println("The redeployAll function was successfully." );    
                } else if (command == ADD) { 
                        if (instance == null || password == null) {
                             printUsage();
                        } else {
                            // cassette holds the -addCassette value and instance comes from
                            // -instance. props is null unless -propertyFile was also given.
                            paymentsConfigurator.addCassette(instance, password, cassette, props);
                            System.out.println("Cassette " + cassette + " successfully added to " + instance);
                        }
                 } else if (command == REMOVE) {
                        if (instance == null || password == null) {
                             printUsage();
                        } else {
                             paymentsConfigurator.removeCassette(instance, password, cassette);
                             System.out.println("Cassette " + cassette + " successfully removed from " + instance );
                        }
                 } else if (command == CHANGE_PWD) {
                        // instance is not checked here, but changePassword itself rejects a null
                        // name with PM_NULL_PARM_ERROR.
                        if (newPassword == null || password == null) { 
                            printUsage();
                        } else {
                            paymentsConfigurator.changePassword(instance, password, newPassword);
                            System.out.println("Password successfully changed for " + instance );
                        }
                 } else if (command == LIST) {
                        List instanceList = paymentsConfigurator.listInstances();
                        int size = instanceList.size();
                        if (size > 0) {
                            System.out.println("The following instances have been created on this system: ");
                            for (int j=0; j<size; j++) {
                                System.out.println("     " + instanceList.get(j));
                            }
                        } else {
                            System.out.println("No instances exist on this system." );
                        }
                 } else if (command == LIST_CSS) {
                        List cassetteList = paymentsConfigurator.listInstalledCassettes();
                        int size = cassetteList.size();
                        if (size > 0) {
                            System.out.println("The following cassettes have been installed on this system: ");
                            for (int j=0; j<size; j++) {
                                Properties cassProps = (Properties)(cassetteList.get(j));
                                cassProps.list(System.out);
                            }
                        } else {
                            System.out.println("No cassettes are installed on this system." );
                        }
                 } else {
                        printUsage();
                 }
            } //end main command else if statement
        } catch (ConfigurationException ce) {
            System.out.println("*****************************************");
            System.out.println("Error reported from PaymentsConfigurator:");
            // The message ID and arguments carried by the exception are turned into readable text
            // through the bundle set up at the start of main.
            System.out.println(MessageResourceBundle.getMessage(ce.getMessageId(), ce.getObjects()));
            System.exit(1);
        }
        
        System.exit(0);
    }
    /*********** MAIN ***********/

    public static void printUsage() {
        System.out.println();
        System.out.println();
        System.out.println("USAGE: ");
        System.out.println("To use the command line PaymentsConfigurator enter one of the following sets of parameters: ");
        System.out.println();
        System.out.println("java com.ibm.commerce.payments.configurator.PaymentsConfigurator (-start | -stop) <inst name> -password <password>");
        // The -start/-stop form is always shown. The other forms are listed only when DEV_MODE is
        // set, which matches the commands main will run.
        String mode = System.getProperty("DEV_MODE");
        if (mode != null) {
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -create <inst name> -password <password> -propertyFile <create.properties>");
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -delete <inst name> -password <password>");
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -changePassword <inst name> -password <password> -newPassword <newpassword>");
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -update <inst name> -password <password> -propertyFile <update.properties>");
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -query <inst name> -password <password>");
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -addCassette <cassette> -instance <name> -password <password> -propertyFile <add.properties> (optional)");
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -removeCassette <cassette> -instance <name> -password <password> ");
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -queryCassettes <inst name> -password <password> ");
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -redeploy <inst name> -password <password> ");
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -redeployAll");
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -listPaymentsInstances");
            System.out.println("com.ibm.commerce.payments.configurator.PaymentsConfigurator -listInstalledCassettes");
        }
        // printUsage never returns: every caller, including the argument checks in main, ends the
        // JVM here with status 0.
        System.exit(0);
    }


   /**
    * Repairs a cassette in the specified instance by migrating it again.
    */
    public void repairCassette(String pmName, String pmPassword, String cassetteName)throws ConfigurationException{
        // A repair uses the same logic as a migrate cassette
        migrateCassette(pmName, pmPassword, cassetteName);
    }
}// Close class
