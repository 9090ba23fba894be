/*
 * Creates and assigns a trial server certificate for an HTTP server instance by calling host
 * programs described in PCML documents. The calls go through one static AS400 connection that
 * assignCertificate installs and that every other method reads through getSystem.
 * assignCertificate checks the local CA password, then the system store password, then calls
 * createCertificate. If the host reports that the certificate cannot be assigned, it registers the
 * application and retries creation once. Each step returns one of the public int status codes, and
 * the first code other than OK ends the flow.
 */
package com.ibm.commerce.payments.configurator.webserver.iseries;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.ibm.as400.data.XmlException;
import com.ibm.commerce.payments.configurator.Trace;

import java.io.IOException;

/**
 * All members are static, so every caller in the JVM shares one connection and one sequence of
 * host calls.
 */
public class SysOS400DCM {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
            "2000,2001,2003";

    /**
     * These are the directories where the isExisting methods look for DEFAULT.KDB to decide
     * whether a password check is needed.
     */
    private static final String CERTAUTH_DIR    = "/QIBM/UserData/ICSS/Cert/CertAuth";
    private static final String SYSTEM_STORE_DIR    = "/QIBM/UserData/ICSS/Cert/Server";
    /**
     * This label is sent on both certificate creation calls that assignCertificate may make.
     */
    private static final String PM_TRIAL_CERTIFICATE = "PM_TRIAL_CERTIFICATE";
    /**
     * The prefix is joined to the instance name after it is upper-cased and trimmed, so " web1 "
     * becomes "QIBM_HTTP_SERVER_WEB1".
     */
    private static final String APP_NAME_PREFIX     = "QIBM_HTTP_SERVER_";

    /**
     * These are the status codes that the public methods return; assignCertificate maps every path
     * onto one of these six values.
     */
    public static final int OK                                 = 0;
    public static final int INVALID_LOCAL_CA_PASSWORD          = 1;
    public static final int INVALID_SYSTEMSTORE_PASSWORD       = 2;
    public static final int NO_AUTHORITY_ALLOBJ_SECADM         = 3;
    public static final int SYSTEM_NOT_SET                     = 4;
    public static final int UNEXPECTED_ERR                     = 5;

    /**
     * These are host return codes read from the PCML returnCode fields; 4018 is returned unchanged
     * by createCertificate so that assignCertificate can react to it.
     */
    private static final int CAN_NOT_ASSIGN_CERTIFICATE        = 4018;
    private static final int NO_AUTORITY                       = 3845;
    private static final int INVALIDPWD                        = 16;
    /**
     * In registerApplication each record length is 12 plus its data length: 32 = 12 + 20 for the
     * first record and 13 = 12 + 1 for the one-character records.
     */
    private static final int LENGTH_32                         = 32; // Length of a record
    private static final int LENGTH_20                         = 20;
    private static final int LENGTH_13                         = 13;
    private static final int LENGTH_12                         = 12;

    /**
     * The connection is null until setSystem runs; every method that calls the host returns
     * SYSTEM_NOT_SET or false while it is null.
     */
    private static AS400 system                                = null;
    /**
     * These are the PCML document names loaded by ProgramCallDocument; QYCUWCSMGR defines the
     * createCertificate, verifyCAPassword and verifyStorePassword programs.
     */
    private static final String QYCUWCSMGR = "com.ibm.commerce.config.components.qycuwcsmgr";
    private static final String QSYREGISTERAPPFORCERTUSE
            = "com.ibm.commerce.config.components.QsyRegisterAppForCertUse";
    /**
     * Creates a certificate through the qycuwcsmgr program.
     *
     * @param caPw - password of local certificate authority
     * @param storePw - password of system store
     * @param companyName - Company Name
     * @param hostCommonName - Domain Name
     * @param state - State
     * @param country - Country
     * @param httpApp - Application name (QIBM_HTTP_SERVER_ followed by the http instance name)
     * @param certificateLabel - Certificate label
     */

    private static int createCertificate(String caPw, String storePw, String companyName,
            String hostCommonName, String state, String country, String httpApp,
            String certificateLabel) {
        Trace.entry("SysOS400DCM", "createCertificate()", Trace.MIDDLE);

        // This returns before any PCML document is loaded when no connection has been set.
        AS400 thisAS400 = getSystem();
        if (thisAS400 == null) {
            return SYSTEM_NOT_SET;
        }

        try {
            // Each string is sent as a length/value pair, so every argument must be non-null
            // because length() is called on each one.
            ProgramCallDocument pcml = new ProgramCallDocument(thisAS400, QYCUWCSMGR);
            // Set input parameter caPassword
            pcml.setIntValue("createCertificate.caPassword.length", caPw.length());
            pcml.setValue("createCertificate.caPassword.value", caPw);

            // Set input parameter StorePassword
            pcml.setIntValue("createCertificate.storePassword.length", storePw.length());
            pcml.setValue("createCertificate.storePassword.value", storePw);

            // Set input parameter companyName
            pcml.setIntValue("createCertificate.companyName.length", companyName.length());
            pcml.setValue("createCertificate.companyName.value", companyName);

            // Set input parameter hostCommonName
            pcml.setIntValue("createCertificate.hostCommonName.length", hostCommonName.length());
            pcml.setValue("createCertificate.hostCommonName.value", hostCommonName);

            // Set input parameter state
            pcml.setIntValue("createCertificate.state.length", state.length());
            pcml.setValue("createCertificate.state.value", state);

            // Set input parameter country
            pcml.setIntValue("createCertificate.country.length", country.length());
            pcml.setValue("createCertificate.country.value", country);

            // Set input parameter appName
            pcml.setIntValue("createCertificate.appName.length", httpApp.length());
            pcml.setValue("createCertificate.appName.value", httpApp);

            // Set input parameter certificateLabel
            pcml.setIntValue("createCertificate.certificateLabel.length", certificateLabel.length());
            pcml.setValue("createCertificate.certificateLabel.value", certificateLabel);

            // call the PCML program
            boolean calledOk = pcml.callProgram("createCertificate");

            // On a failed call the host messages are printed to standard output and the returnCode
            // field is never read.
            if (calledOk == false) // get messages if there was an error
            {

                AS400Message[] msgs = pcml.getMessageList("createCertificate");
                for (int i = 0; i < msgs.length; i++) {
                    String myMsgID = msgs[i].getID();
                    String myMsgText = msgs[i].getText();
                    System.out.println("    " + myMsgID + " - " + myMsgText);
                }

                return UNEXPECTED_ERR;
            }

            // The return code is read only after the program call has succeeded.
            int createCertRC = pcml.getIntValue("createCertificate.returnCode");

            // 0 maps to OK and 3845 maps to NO_AUTHORITY_ALLOBJ_SECADM. 4018 is passed through
            // unchanged. Any other value is traced and falls through to UNEXPECTED_ERR.
            switch (createCertRC) {
                case 0:
                    return OK;
                case CAN_NOT_ASSIGN_CERTIFICATE:
                    // Need to register application
                    return CAN_NOT_ASSIGN_CERTIFICATE;
                case NO_AUTORITY:
                    return NO_AUTHORITY_ALLOBJ_SECADM;
                default:
                    Trace.message("createCertificate: error code = " + createCertRC, Trace.BASIC);
                    Trace.exit("SysOS400DCM", "createCertificate()", Trace.MIDDLE);
                    break;
            }//end switch
        } catch (PcmlException pe) {
            // After the message is printed, control falls through to the final UNEXPECTED_ERR
            // return.
            System.out.println(((XmlException) pe).getLocalizedMessage());
        }

        return UNEXPECTED_ERR;
    }

    /**
     * @param appName - Application
     */

    public static int registerApplication(String appName) {
        // This registers appName through the QsyRegisterAppForCertUse document with five control
        // records. It returns OK when the call succeeds, without reading any host return code.
        Trace.entry("SysOS400DCM", "registerApplication()", Trace.MIDDLE);

        AS400 thisAS400 = getSystem();
        if (thisAS400 == null) {
            return SYSTEM_NOT_SET;
        }

        try {
            ProgramCallDocument pcml = new ProgramCallDocument(thisAS400, QSYREGISTERAPPFORCERTUSE);

            int lengthOfAppName = appName.length();
            // This one-element index array selects which entry of the records array the indexed
            // setters write; it is incremented before each new record.
            int recordNum[] = {0};
            // Set input parameter length of appl id name
            pcml.setIntValue("QsyRegisterAppForCertUse.lengthOfApplicationID", lengthOfAppName);

            // Set Application ID name
            pcml.setValue("QsyRegisterAppForCertUse.applicationID", appName);

            // Set the number of records
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.numberOfRecords", 5);

            // Fill in the values for the records
            recordNum[0] = 0;  //First record
            // Records are indexed 0 to 4, which matches the count of 5 set above; their keys are
            // 1, 2, 4, 5 and 6, and each record sets lengthOfRecord, key, lengthOfData and data.
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.lengthOfRecord",
                    recordNum, LENGTH_32); //Total length for this record
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.key", recordNum, 1);
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.lengthOfData", recordNum,
                    LENGTH_20);
            // The data is exactly 20 characters, trailing spaces included, to match LENGTH_20 and
            // the record length of 32.
            pcml.setValue("QsyRegisterAppForCertUse.controls.records.data", recordNum,
                    "QZHBDCME  QHTTPSVR  ");
            //record 2
            recordNum[0]++;
            // This record carries the application ID again; for "QIBM_HTTP_SERVER_WEB1" (21
            // characters) the record length is 12 + 21 = 33.
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.lengthOfRecord",
                    recordNum, LENGTH_12 + lengthOfAppName);
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.key", recordNum, 2);
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.lengthOfData", recordNum,
                    lengthOfAppName);
            pcml.setValue("QsyRegisterAppForCertUse.controls.records.data", recordNum, appName);

            //            record 3
            recordNum[0]++;
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.lengthOfRecord",
                    recordNum, LENGTH_13);
            // Records 3 to 5 each hold the one-character value "1" under keys 4, 5 and 6.
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.key", recordNum, 4);
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.lengthOfData", recordNum,
                    1);
            pcml.setValue("QsyRegisterAppForCertUse.controls.records.data", recordNum, "1");

            // record 4
            recordNum[0]++;
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.lengthOfRecord",
                    recordNum, LENGTH_13);
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.key", recordNum, 5);
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.lengthOfData", recordNum,
                    1);
            pcml.setValue("QsyRegisterAppForCertUse.controls.records.data", recordNum, "1");

            // record 5
            recordNum[0]++;
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.lengthOfRecord",
                    recordNum, LENGTH_13);
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.key", recordNum, 6);
            pcml.setIntValue("QsyRegisterAppForCertUse.controls.records.lengthOfData", recordNum,
                    1);
            pcml.setValue("QsyRegisterAppForCertUse.controls.records.data", recordNum, "1");

            // call the PCML program
            boolean calledOk = pcml.callProgram("QsyRegisterAppForCertUse");

            // As in createCertificate, host messages are printed and UNEXPECTED_ERR is returned.
            if (calledOk == false) // get messages if there was an error
            {

                AS400Message[] msgs = pcml.getMessageList("QsyRegisterAppForCertUse");
                for (int i = 0; i < msgs.length; i++) {
                    String myMsgID = msgs[i].getID();
                    String myMsgText = msgs[i].getText();
                    System.out.println("    " + myMsgID + " - " + myMsgText);
                }
                return UNEXPECTED_ERR;
            }

            Trace.exit("SysOS400DCM", "registerApplication()", Trace.MIDDLE);
            // Success here means only that the program call completed.
            return OK;
        } catch (PcmlException pe) {
            System.out.println(((XmlException) pe).getLocalizedMessage());
        }
        // This is reached only after a PcmlException.
        return UNEXPECTED_ERR;

    }

    /**
     * @param password - password of local certification authority
     */
    private static int verifyCAPassword(String password) {
        //  Verify password of local certificate authority
        
        Trace.entry("SysOS400DCM", "verifyCAPassword()", Trace.MIDDLE);
        
        // A null or blank password is rejected before any host call is made.
        if (password == null) {
            return INVALID_LOCAL_CA_PASSWORD;
        }

        if (password.trim().length() == 0) {
            return INVALID_LOCAL_CA_PASSWORD;
        }

        // If no local certificate authority then don't validate
        if (isExistingLocalCertificateAuthority() ==false) {
            // A missing CA key file skips validation. Because isExistingLocalCertificateAuthority
            // also returns false with no connection, a null connection returns OK here, not
            // SYSTEM_NOT_SET.
            return OK;
        }

        AS400 thisAS400 = getSystem();
        if (thisAS400 == null) {
            return SYSTEM_NOT_SET;
        }

        try {

            ProgramCallDocument pcml = new ProgramCallDocument(thisAS400, QYCUWCSMGR);

            // Set input parameter caPassword
            pcml.setIntValue("verifyCAPassword.caPassword.length", password.length());
            // The length is taken from the untrimmed password, so any surrounding spaces are sent
            // as part of it.
            pcml.setValue("verifyCAPassword.caPassword.value", password);

            // call the PCML program
            boolean calledOk = pcml.callProgram("verifyCAPassword");

            if (calledOk == false) // get messages if there was an error
            {

                AS400Message[] msgs = pcml.getMessageList("verifyCAPassword");
                for (int i = 0; i < msgs.length; i++) {
                    String myMsgID = msgs[i].getID();
                    String myMsgText = msgs[i].getText();
                    System.out.println("    " + myMsgID + " - " + myMsgText);
                }
                return UNEXPECTED_ERR;
            }

            // 16 maps to INVALID_LOCAL_CA_PASSWORD, 3845 maps to NO_AUTHORITY_ALLOBJ_SECADM, and
            // other codes are traced and end as UNEXPECTED_ERR.
            int verifyPasswordRC = pcml.getIntValue("verifyCAPassword.returnCode");

            switch (verifyPasswordRC) {
                case 0:
                    return OK;
                case INVALIDPWD:
                    return INVALID_LOCAL_CA_PASSWORD;
                case NO_AUTORITY:
                    return NO_AUTHORITY_ALLOBJ_SECADM;
                default:
                    Trace.message("verifyCAPassword: error code = " + verifyPasswordRC, Trace.BASIC);
                    Trace.exit("SysOS400DCM", "verifyCAPassword()", Trace.MIDDLE);
                    break;
            }//end switch
        } catch (PcmlException pe) {
            // This falls through to UNEXPECTED_ERR.
            System.out.println(((XmlException) pe).getLocalizedMessage());
        }

        return UNEXPECTED_ERR;
    }

    /**
     * @param password - password of system certificate store
     */
    public static int verifyCertStorePassword(String password) {
        //  Verify password of system certificate store
        Trace.entry("SysOS400DCM", "verifyCertStorePassword()", Trace.MIDDLE);
        
        // A null or blank password is rejected as INVALID_SYSTEMSTORE_PASSWORD before any file
        // check or host call.
        if (password == null) {
            return INVALID_SYSTEMSTORE_PASSWORD;
        }

        if (password.trim().length() == 0) {
            return INVALID_SYSTEMSTORE_PASSWORD;
        }

        // If no cert store then don't validate
        if (isExistingSystemCertificateStore() == false) {
            // Without a store key file, or without a connection, the password is accepted
            // unchecked.
            return OK;
        }

        AS400 thisAS400 = getSystem();
        if (thisAS400 == null) {
            return SYSTEM_NOT_SET;
        }

        try {

            ProgramCallDocument pcml = new ProgramCallDocument(thisAS400, QYCUWCSMGR);

            // Set input parameter storePassword
            pcml.setIntValue("verifyStorePassword.storePassword.length", password.length());
            pcml.setValue("verifyStorePassword.storePassword.value", password);

            // call the PCML program
            boolean calledOk = pcml.callProgram("verifyStorePassword");

            if (calledOk == false) // get messages if there was an error
            {
                AS400Message[] msgs = pcml.getMessageList("verifyStorePassword");
                for (int i = 0; i < msgs.length; i++) {
                    String myMsgID = msgs[i].getID();
                    String myMsgText = msgs[i].getText();
                    System.out.println("    " + myMsgID + " - " + myMsgText);
                }
                return UNEXPECTED_ERR;
            }

            // 16 maps to INVALID_SYSTEMSTORE_PASSWORD, 3845 maps to the authority code, and other
            // codes become UNEXPECTED_ERR.
            int verifyPasswordRC = pcml.getIntValue("verifyStorePassword.returnCode");

            switch (verifyPasswordRC) {
                case 0:
                    return OK;
                case INVALIDPWD:
                    return INVALID_SYSTEMSTORE_PASSWORD;
                case NO_AUTORITY:
                    return NO_AUTHORITY_ALLOBJ_SECADM;
                default:
                    Trace.message("verifyStorePassword: error code = " + verifyPasswordRC, Trace.BASIC);
                    Trace.exit("SysOS400DCM", "verifyCertPassword()", Trace.MIDDLE);
                    break;
            }//end switch
        } catch (PcmlException pe) {
            System.out.println(((XmlException) pe).getLocalizedMessage());
        }

        return UNEXPECTED_ERR;
    }

    /**
     *  Verify if DEFAULT.KDB exist under /QIBM/UserData/ICSS/Cert/CertAuth
     */
    private static boolean isExistingLocalCertificateAuthority() {
        final String IFS_FILE  = "DEFAULT.KDB";
        IFSFile    file  = null;

        AS400 thisAS400 = getSystem();

        if (thisAS400 == null) {
            return false;
        }

        try {

            // This checks the CERTAUTH_DIR/DEFAULT.KDB path on the connected system's integrated
            // file system.
            file  = new IFSFile(thisAS400, CERTAUTH_DIR, IFS_FILE);

            return file.exists();
        } catch (IOException ioe) {
            // An IOException counts as "not present", which makes verifyCAPassword skip
            // validation.
            return false;
        }
    }

    /**
     *  Verify if DEFAULT.KDB exist under /QIBM/UserData/ICSS/Cert/Server
     */
    private static boolean isExistingSystemCertificateStore() {
        final String IFS_FILE  = "DEFAULT.KDB";
        IFSFile     file = null;

        AS400 thisAS400 = getSystem();

        if (thisAS400 == null) {
            return false;
        }

        try {

            // This checks the same file name under SYSTEM_STORE_DIR.
            file = new IFSFile(thisAS400, SYSTEM_STORE_DIR, IFS_FILE);

            return file.exists();
        } catch (IOException ioe) {
            // An IOException counts as absent, so verifyCertStorePassword then returns OK.
            return false;
        }
    }

    /**
     * @param instanceName - Instance name
     * @param passwordOfSystemStore - System store password
     * @param passwordOfLocalCA - Local Certificate authority password
     * @param commonname - Common name (host name)
     */

    public static int assignCertificate(String instanceName, 
            String passwordOfSystemStore,
            String passwordOfLocalCA, 
            String commonname) {
        
        Trace.entry("SysOS400DCM", "assignCertificate()", Trace.MIDDLE);

        // Override the current system
        AS400 as400System = new AS400();
        // This replaces the shared connection for every caller with one built by the no-argument
        // AS400 constructor before any other step runs.
        SysOS400DCM.setSystem(as400System);
        
        StringBuffer appName = new StringBuffer(APP_NAME_PREFIX);
        // instanceName must be non-null; it is upper-cased, then trimmed, before being appended.
        appName.append(instanceName.toUpperCase().trim());
        int rc = -1;
        // "PM" is sent as the company name; "PM STATE" and "PM" are sent as state and country on
        // both creation calls.
        String hostLable = "PM";
        // Check password are valid

        rc = verifyCAPassword(passwordOfLocalCA);

        // The CA password is checked first, so a bad CA password is reported even when the store
        // password is also bad.
        if (rc != OK) {
            return rc;
        }

        // The store password is checked only after the CA password passes.
        rc = verifyCertStorePassword(passwordOfSystemStore);

        if (rc != OK) {
            return rc;
        }
        //Create Certificate

        rc = createCertificate(passwordOfLocalCA, passwordOfSystemStore, hostLable, commonname, "PM STATE", "PM", appName.toString(), PM_TRIAL_CERTIFICATE);

        // Registration and a single retry happen only for host code 4018; if registration fails,
        // its code (SYSTEM_NOT_SET or UNEXPECTED_ERR) is returned.
        if (rc == CAN_NOT_ASSIGN_CERTIFICATE) {

            // Register Application
            rc = registerApplication(appName.toString());

            if (rc == OK) {

                //create cert. 
                rc = createCertificate(passwordOfLocalCA, passwordOfSystemStore, hostLable, commonname, "PM STATE", "PM", appName.toString(), PM_TRIAL_CERTIFICATE);
            }
        }

        // A 4018 from the retry becomes UNEXPECTED_ERR, so callers only ever see codes 0 to 5.
        if (rc == CAN_NOT_ASSIGN_CERTIFICATE) {

            rc = UNEXPECTED_ERR;
        }
        
        Trace.exit("SysOS400DCM", "assignCertificate()", Trace.MIDDLE);

        return rc;

    }

    /**
     * This returns the shared connection, which is null until setSystem is called.
     */
    public static AS400 getSystem() {
        return system;
    }

    /**
     * The connection is replaced for all callers; assignCertificate calls this at its start.
     */
    public static void setSystem(AS400 newSystem) {
        system = newSystem;
    }

}
