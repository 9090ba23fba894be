/*
 * Holds the checker's shared constants as static fields: message severities, directory and file
 * names, database driver names, and the tag names and path pieces that ICCXMLFile joins into
 * slash-separated paths for reading its XML file. Each path is built by string concatenation and
 * then split on XML_PATH_SEPARATOR, so the pieces must agree on that separator.
 */
package com.ibm.commerce.icchecker.server;

public class ICCheckerVars {

  public static String INFO_MESSAGE = "INFO"; 
  public static String WARNING_MESSAGE = "WARNING";
  public static String ERROR_MESSAGE = "ERROR";

  public static String IC_CHECKER_VERSION="";
   
  public static String STACK_TRACE_FILE= "iccheckerStack.txt";
  
  public static String ICCHECKER_DIR      = "icchecker";
  public static String ICCHECKER_BIN_DIR  = "bin";
  public static String ICCHECKER_LOG_DIR  = "log";
  
  
  public static String STRING_COM                   = "com";
  public static String STRING_IBM                   = "ibm";
  
  /**
   * ICCXMLFile keeps only the subtree under this tag, so every path built from the constants below
   * is resolved starting from its children.
   */
  public static String STRING_WEBSPHERE        = "websphere";
  public static String STRING_PROPERTIES       = "properties"; 
  
  
  // ALL DB Driver info...
    
  public static String DB2_APP_DRIVER        = "COM.ibm.db2.jdbc.app.DB2Driver";
  public static String DB2_NET_DRIVER        = "COM.ibm.db2.jdbc.net.DB2Driver";
  public static String DEFAULT_ORACLE_JDBCURL_PFX = "jdbc:oracle:thin:@";
  public static String DEFAULT_ORACLE_PORT   = "1521";  
  public static String ORACLE_DRIVER         = "oracle.jdbc.driver.OracleDriver";
  

  
  // Xml Path information
  public static String XML_SYSTEM_PREFIX = "/System/";
  public static String XML_SOFTWARE_PREFIX = "/Software/";
  public static String XML_PROCESSOR_POSTFIX = "/Processor/";
  public static String XML_RAM_POSTFIX = "/RAM";
  public static String XML_PAGING_POSTFIX = "/PAGINGSPACE";
  public static String XML_OSPATCH_POSTFIX = "/Patch";
  public static String XML_KERNELPARAM_POSTFIX = "/KernelParam";
  public static String XML_HARDLIMIT = "hardLimit";
  
  // Others
  public static String CHARACTER_SPACE      = " ";
  /**
   * A trimmed attribute value equal to this, ignoring case, counts as a missing number, and the
   * setter stores 0.
   */
  public static String CHARACTER_EMPTY      = "";
  public static String CHARACTER_X          = "x";
  public static String CHARACTER_ZERO       = "0";
  public static String CHARACTER_DOT        = ".";
  
  /**
   * Used both to join paths and as the StringTokenizer delimiter in getSpecifiedNode, so doubled
   * separators, as in the software path, yield no empty tag.
   */
  public static String XML_PATH_SEPARATOR= "/";
  /**
   * Read from the processor node, while XML_SIZE is read from both the RAM node and the
   * paging-space node.
   */
  public static String XML_SPEED="speed";
  public static String XML_SIZE="size";
  public static String XML_SOFTWARE="software";
  public static String XML_SOFTWARE_NAME = "name";
  public static String XML_SOFTWARE_TYPE = "type";
  public static String XML_SOFTWARE_PATH = "path";
  
  /**
   * These eight tags make up ICCXMLFile's softwareComponents; each child under
   * /Software/<version>/<component> becomes a softwareTable entry keyed by the child's own tag
   * name.
   */
  public static String XML_SOFTWARE_DATABASE="Database";
  public static String XML_SOFTWARE_OS="OS";
  public static String XML_SOFTWARE_COMMERCESERVER="CommerceServer";
  public static String XML_SOFTWARE_APPSERVER="AppServer";
  public static String XML_SOFTWARE_JDK="JDK";
  public static String XML_SOFTWARE_COMMERCECOMPONENT="CommerceComponent";
  public static String XML_SOFTWARE_WEBBROWSER="WebBrowser";
  public static String XML_SOFTWARE_WEBSERVER="WebServer";
  
  public static String XML_SOFTWARE_WAS 	      = "WAS";
  public static String XML_SOFTWARE_PAYMENT     = "PaymentManager";
  public static String WASEFIXES_XML_FILENAME = "WASEfixes.xml"; 
  public static String PRODUCT_XML_FILENAME   = "product.xml"; 

  public static String SECURITY_FILE     = "java.security";
  public static String SECURITY_PATTERN_PREFIX = "security.provider.";
  public static String SECURITY_PATTERN_SUFFIX = "=com.ibm.crypto.provider.IBMJCE";
  public static String SECURITY_PATTERN_FOUND = "Security file checked and passed";
  public static String SECURITY_PATTERN_NOT_FOUND = "Line missing from security file"; 

  
  // Size limit used by the system requirements check
  public static int MAX_DATA_STRUCTURE_SIZE = 9192;

  public static String INSTALLSTATUS_XML_FILENAME = "InstallStatus.xml";
  public static String REQUIREDVERSIONS_XML_FILENAME = "requiredVersions.xml";

  
}
