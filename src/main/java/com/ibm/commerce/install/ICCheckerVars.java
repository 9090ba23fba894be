/*
 * Holds string constants shared across the install checker as public static String fields that
 * other classes read by name. Message-type labels tag log lines, the empty string filters blank
 * XML text, and the websphere tag selects the tree section the e-fix checks search. None of the
 * fields is final, so any class can reassign one and every later reader sees the new value.
 */
package com.ibm.commerce.install;

/**
 * This class contains various string constants that are used by the Install Checker
 */
public class ICCheckerVars {

    // ------------------------------------------------------------
    // Start of log file variables
    // ------------------------------------------------------------

    public static String INFO_MESSAGE = "INFO";
    /**
     * Efixes writes these labels in square brackets ahead of each log line, e.g. "[INFO]Efix X for
     * WAS Version 4.0.2 has been applied"; its e-fix checks use only INFO and ERROR.
     */
    public static String WARNING_MESSAGE = "WARNING";
    public static String ERROR_MESSAGE = "ERROR";

    public static String IC_CHECKER_VERSION = "";

    public static String STACK_TRACE_FILE = "iccheckerStack.txt";
    
    // ------------------------------------------------------------
    // End of log file variables
    // ------------------------------------------------------------

    
    // ------------------------------------------------------------
    // Start of string constants
    // ------------------------------------------------------------

    public static String ICCHECKER_DIR = "icchecker";
    public static String ICCHECKER_BIN_DIR = "bin";
    public static String ICCHECKER_LOG_DIR = "log";
    public static String STRING_COM = "com";
    public static String STRING_IBM = "ibm";
    /**
     * WASEfixesXMLFile finds the subtree with this tag on its first read and keeps it in a static
     * field, so each later getEfixList call searches only below that node.
     */
    public static String STRING_WEBSPHERE = "websphere";
    public static String STRING_PROPERTIES = "properties";

    public static String DB2_APP_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";
    public static String DB2_NET_DRIVER = "COM.ibm.db2.jdbc.net.DB2Driver";

    /**
     * A thin-driver URL is this prefix followed by host, port and database id separated by colons,
     * with the port defaulting to the value below.
     */
    public static String DEFAULT_ORACLE_JDBCURL_PFX = "jdbc:oracle:thin:@";
    public static String DEFAULT_ORACLE_PORT = "1521";
    public static String ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";

    public static String XML_SYSTEM_PREFIX = "/System/";
    public static String XML_SOFTWARE_PREFIX = "/Software/";
    public static String XML_PROCESSOR_POSTFIX = "/Processor/";
    public static String XML_RAM_POSTFIX = "/RAM";
    public static String XML_PAGING_POSTFIX = "/PAGINGSPACE";
    public static String XML_OSPATCH_POSTFIX = "/Patch";
    public static String XML_KERNELPARAM_POSTFIX = "/KernelParam";
    public static String XML_HARDLIMIT = "hardLimit";
    public static String CHARACTER_SPACE = " ";
    /**
     * WASEfixEvent compares trimmed tag text with this value, so a tag holding only whitespace
     * leaves its field null rather than blank.
     */
    public static String CHARACTER_EMPTY = "";
    public static String CHARACTER_X = "x";
    public static String CHARACTER_ZERO = "0";
    public static String CHARACTER_DOT = ".";
    public static String XML_PATH_SEPARATOR = "/";
    public static String XML_SPEED = "speed";
    public static String XML_SIZE = "size";
    public static String XML_SOFTWARE = "software";
    public static String XML_SOFTWARE_NAME = "name";
    public static String XML_SOFTWARE_TYPE = "type";
    public static String XML_SOFTWARE_PATH = "path";
    public static String XML_SOFTWARE_DATABASE = "Database";
    public static String XML_SOFTWARE_OS = "OS";
    public static String XML_SOFTWARE_COMMERCESERVER = "CommerceServer";
    public static String XML_SOFTWARE_APPSERVER = "AppServer";
    public static String XML_SOFTWARE_JDK = "JDK";
    public static String XML_SOFTWARE_COMMERCECOMPONENT = "CommerceComponent";
    public static String XML_SOFTWARE_WEBBROWSER = "WebBrowser";
    public static String XML_SOFTWARE_WEBSERVER = "WebServer";
    public static String XML_SOFTWARE_WAS = "WAS";
    public static String XML_SOFTWARE_PAYMENT = "PaymentManager";
    
    /**
     * File names used by the WebSphere e-fix checks
     */
    public static String WASEFIXES_XML_FILENAME = "WASEfixes.xml";
    public static String PRODUCT_XML_FILENAME = "product.xml";  
    
    public static String INSTALLSTATUS_XML_FILENAME = "InstallStatus.xml";

    public static String REQUIREDVERSIONS_XML_FILENAME = "RequiredVersions.xml";

    // ------------------------------------------------------------
    // End of string constants
    // ------------------------------------------------------------
}
