/*
 * Supplies canned BankServ-style responses for tests in place of a live service. A caller creates
 * an instance with an ID, optionally seeding a response code and message, then calls update
 * repeatedly with key/value configuration pairs, then asks for response strings. There are four
 * response kinds: transaction, void, status and report. Each has a parameter map and an optional
 * file name. A response string is built from the map as key/value pairs through BankServUtils, or
 * read from the file when the map is empty. Built strings are cached in fields; the delays, HTTP
 * code, content type and flags are only stored and returned for the caller to act on.
 */
package com.ibm.etill.bankservcommon.communications;

import com.ibm.etill.bankservcommon.BankServConstants;
import com.ibm.etill.bankservcommon.protocol.BankServUtils;
import com.ibm.etill.framework.log.Trace;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Holds a configurable test response used in place of a real BankServ response.
 *
 */
public final class BankServTestResponse implements BankServConstants
{
    //
    // Instance data.
    // 
    
    private           boolean         urlEncode              = false;
    /**
     * Defaults to true, so the merchant transaction ID passed to the transaction, void and status
     * getters is written into their maps. The cached response strings for those kinds are also
     * rebuilt on every call.
     */
    private           boolean         echoTxnID              = true;
    private           boolean         enforceRules           = false;
    /**
     * Only stored and returned; nothing here uses it to select or build a response.
     */
    private           Integer         testResponseID;
    private           String          transactionResponseFile;
    private           String          voidTransactionResponseFile;
    private           String          statusResponseFile;
    private           String          reportResponseFile;
    /**
     * Parsed from DELAYTRANRESP and DELAYSTATRESP and only exposed through getters; this class
     * never waits on them itself.
     */
    private           int             delayTransactionResponse;
    private           int             delayStatusResponse;
    /**
     * Parameter maps, one per response kind, holding response field names and values. When a map
     * is non-empty it takes precedence over that kind's file.
     */
    private           Hashtable       transactionResponseData     = new Hashtable(8);
    private           Hashtable       voidTransactionResponseData = new Hashtable(8);
    private           Hashtable       statusResponseData          = new Hashtable(8);
    private           Hashtable       reportResponseData          = new Hashtable(3);
    /**
     * Cached built responses. They stay null until the matching get method first builds them.
     */
    private           String          statusResponse;
    private           String          transactionResponse;
    private           String          voidTransactionResponse;
    private           String          reportResponse; 
    private           String          contentType;
    private           String          description;
    /**
     * Defaults to 200 unless HTTPRESPCODE is configured.
     */
    private           int             httpResponseCode             = 200;

    //
    // Configuration keys.
    //

    private static final String         TRAN_FILE_NAME = "TRAN.FILENAME";
    private static final String         STAT_FILE_NAME = "STAT.FILENAME";
    private static final String         REPT_FILE_NAME = "REPT.FILENAME";
    private static final String         URL_ENCODE     = "URLENCODE";
    private static final String         ECHO_TXN_ID    = "ECHOTXNID";
    private static final String         ENFORCE_RULES  = "ENFORCERULES";
    private static final String         DELAY_TRAN_RESPONSE  = "DELAYTRANRESP";
    private static final String         DELAY_STAT_RESPONSE  = "DELAYSTATRESP";
    private static final String         DESCRIPTION         = "DESCRIPTION";
    private static final String         HTTP_RESP_CODE      = "HTTPRESPCODE";    

    /**
     * The PARM keys are prefixes: whatever follows the prefix becomes a field name in the matching
     * parameter map.
     */
    private static final String         CONTENT_TYPE   = "CONTENTTYPE";   
    private static final String         TRAN_PARM      = "TRAN.PARM.";   
    private static final String         STAT_PARM      = "STAT.PARM.";   
    private static final String         REPT_PARM      = "REPT.PARM.";            
    private static final String         VOID_PARM      = "VOID.PARM.";
    private static final String         VOID_FILE_NAME = "VOID.FILENAME";

/**
 * Creates a test response instance.
 *
 */
public BankServTestResponse(Integer testResponseID)
{ 
    // Leaves every parameter map empty, so responses come only from configured files or from PARM
    // keys added through update.
    this.testResponseID = testResponseID;
}
/**
 * Creates a test response instance.
 *
 */
 public BankServTestResponse(Integer testResponseID, String responseCode, String responseMessage)
{
    if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("BankServACH", "BankServTestResponse.BankServTestResponse()");

    this.testResponseID = testResponseID;    
    // Seeds code and message into the transaction, status and report maps but not the void map.
    // Because a non-empty map wins over a file, any TRAN, STAT or REPT file name configured later
    // is never read for those three kinds. Hashtable rejects null values, so a null code or
    // message throws NullPointerException.
    transactionResponseData.put("SR_RESPONSE_CODE", responseCode);
    transactionResponseData.put("SR_RESP_MSG", responseMessage);    
    statusResponseData.put("SR_RESPONSE_CODE", responseCode);
    statusResponseData.put("SR_RESP_MSG", responseMessage);
    reportResponseData.put("SR_RESPONSE_CODE", responseCode);
    reportResponseData.put("SR_RESP_MSG", responseMessage);

    if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("BankServACH", "BankServTestResponse.BankServTestResponse()");
}
/**
 * Updates test response instance values.
 *
 */
public void update(String key, String value) 
{
    // Each key is upper-cased and tested against every constant in turn; keys matching none are
    // silently ignored. A null key or null value for a flag or number throws NullPointerException.
    if (key.toUpperCase().equals(TRAN_FILE_NAME))
        this.transactionResponseFile = value;
    if (key.toUpperCase().equals(VOID_FILE_NAME))
        this.voidTransactionResponseFile = value;    
    if (key.toUpperCase().equals(STAT_FILE_NAME))
        this.statusResponseFile = value;    
    if (key.toUpperCase().equals(REPT_FILE_NAME))
        this.reportResponseFile = value; 
    if (key.toUpperCase().equals(DESCRIPTION))
        this.description = value;                   
    if (key.toUpperCase().equals(CONTENT_TYPE))
        this.contentType = value;
    if (key.toUpperCase().equals(URL_ENCODE))
        this.urlEncode = value.equals("1") ? true : false;  
    if (key.toUpperCase().equals(ECHO_TXN_ID))
        this.echoTxnID = value.equals("1") ? true : false;  
    if (key.toUpperCase().equals(ENFORCE_RULES))
        this.enforceRules = value.equals("1") ? true : false;
    // The value is trimmed before parsing, so " 500 " gives 500. A non-numeric value throws
    // NumberFormatException out of update, leaving fields set by earlier calls unchanged.
    if (key.toUpperCase().equals(DELAY_TRAN_RESPONSE))
        this.delayTransactionResponse = Integer.parseInt(value.trim());
    if (key.toUpperCase().equals(DELAY_STAT_RESPONSE))
        this.delayStatusResponse = Integer.parseInt(value.trim());
    if (key.toUpperCase().equals(HTTP_RESP_CODE))
        this.httpResponseCode = Integer.parseInt(value.trim());        
    // The prefix is matched case-insensitively, but the field name is cut from the original key,
    // so the case after the prefix is kept. For example, "tran.parm.SR_RESP_MSG" stores
    // "SR_RESP_MSG". Repeating a name replaces the earlier value, including one seeded by the
    // constructor.
    if (key.toUpperCase().startsWith(TRAN_PARM))
       {
        String name = key.substring(TRAN_PARM.length());
        this.transactionResponseData.put(name, value);
       }
    if (key.toUpperCase().startsWith(VOID_PARM))
        {
         String name = key.substring(VOID_PARM.length());
         this.voidTransactionResponseData.put(name, value);
        }    
    if (key.toUpperCase().startsWith(STAT_PARM))
       {
        String name = key.substring(STAT_PARM.length());
        this.statusResponseData.put(name, value);
       }
    if (key.toUpperCase().startsWith(REPT_PARM))
       {
        String name = key.substring(REPT_PARM.length());
        this.reportResponseData.put(name, value);
       }       
}
/**
 * Returns the test response ID.
 *
 */
public Integer getTestResponseID()
{
    return this.testResponseID;
}
/**
 * Returns the HTTP response code.
 *
 */
public int getHttpResponseCode()
{
    return this.httpResponseCode;
}
/**
 * Returns the transaction response delay.
 *
 */
public int getDelayTransactionResponse()
{
    return this.delayTransactionResponse;
}
/**
 * Returns the status response delay.
 *
 */
public int getDelayStatusResponse()
{
    return this.delayStatusResponse;
}
/**
 * Returns the description of this response.
 *
 */
public String getDescription()
{
    return this.description;
}
/**
 * Returns the content type for this response.
 *
 */
public String getContentType()
{
    return this.contentType;
}
/**
 * Returns the transaction response data.
 *
 */
public Hashtable getTransactionResponseData(String merchTxnID)
{
    // Mutates and returns the shared map itself. With echo on, a null ID removes BT_MERCH_TXN_ID
    // and any other ID overwrites it. Changes a caller makes to the returned map also affect
    // responses built later.
    if (this.echoTxnID == true)
    {
       if (merchTxnID == null)
          this.transactionResponseData.remove("BT_MERCH_TXN_ID");   
       else
          this.transactionResponseData.put("BT_MERCH_TXN_ID", merchTxnID);
    }
    return this.transactionResponseData;
}
/**
 * Returns the void transaction response data.
 *
 */
public Hashtable getVoidTransactionResponseData(String merchTxnID)
{
    if (this.echoTxnID == true)
    {
       if (merchTxnID == null)
          this.voidTransactionResponseData.remove("BT_MERCH_TXN_ID");   
       else
          this.voidTransactionResponseData.put("BT_MERCH_TXN_ID", merchTxnID);
    }
    return this.voidTransactionResponseData;
}
/**
 * Returns the status response data.
 *
 */
public Hashtable getStatusResponseData(String merchTxnID)
{
    if (this.echoTxnID == true)
    {
       // Status responses carry the echoed ID under SC_MERCH_TXN_ID rather than the BT_ key used
       // by transaction and void responses.
       if (merchTxnID == null)
          this.statusResponseData.remove("SC_MERCH_TXN_ID");    
       else
          this.statusResponseData.put("SC_MERCH_TXN_ID", merchTxnID);
    }
    return this.statusResponseData;
}
/**
 * Returns the report response data.
 *
 */
public Hashtable getReportResponseData()
{    
    // Report data has no transaction ID echo, so the map is returned exactly as configured.
    return this.reportResponseData;
}
/**
 * Returns URL encoding indicator.
 *
 */
public boolean isUrlEncode()
{    
    return this.urlEncode;
}
/**
 * Returns echo transaction ID indicator.
 *
 */
public boolean isEchoTxnID()
{
    return this.echoTxnID;
}
/**
 * Returns enforce data rules indicator.
 *
 */
public boolean isEnforceRules()
{
    return this.enforceRules;
}
/**
 * Returns the pre-built transaction response from this test response.
 *
 */
public String getTransactionResponse(String merchTxnID)
{
    if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("BankServACH", "BankServTestResponse.getTransactionResponse()");

    // With echo off, the string is built once and reused, so updates made after the first call are
    // not reflected. With echo on, it is rebuilt on each call so the current merchant ID appears.
    if ((this.transactionResponse == null) || (this.echoTxnID == true))
        this.transactionResponse = this.buildTransactionResponse(merchTxnID);

    if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("BankServACH", "BankServTestResponse.getTransactionResponse()");

    return this.transactionResponse;
}
/**
 * Returns the pre-built void transaction response from this test response.
 *
 */
public String getVoidTransactionResponse(String merchTxnID)
{
    if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("BankServACH", "BankServTestResponse.getVoidTransactionResponse()");

    // Same caching rule as the transaction response, applied to the void map and file.
    if ((this.voidTransactionResponse == null) || (this.echoTxnID == true))
        this.voidTransactionResponse = this.buildVoidTransactionResponse(merchTxnID);

    if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("BankServACH", "BankServTestResponse.getVoidTransactionResponse()");

    return this.voidTransactionResponse;
}
/**
 * Returns the pre-built status response from this test response.
 *
 */
public String getStatusResponse(String merchTxnID)
{
    if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("BankServACH", "BankServTestResponse.getStatusResponse()");

    // Same caching rule, but the status build echoes the ID under SC_MERCH_TXN_ID.
    if ((this.statusResponse == null) || (this.echoTxnID == true))
        this.statusResponse = this.buildStatusResponse(merchTxnID);

    if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("BankServACH", "BankServTestResponse.getStatusResponse()");

    return this.statusResponse;
}
/**
 * Returns the pre-built report response from this test response.
 *
 */
public String getReportResponse()
{
    if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("BankServACH", "BankServTestResponse.getReportResponse()");

    // Built at most once regardless of echoTxnID, since report responses take no transaction ID.
    if (this.reportResponse == null)
        this.reportResponse = this.buildReportResponse();

    if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("BankServACH", "BankServTestResponse.getReportResponse()");

    return this.reportResponse;
}
/**
 * Builds the transaction response from this test response data.
 *
 */
private String buildTransactionResponse(String merchTxnID)
{
    if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("BankServACH", "BankServTestResponse.buildTransactionResponse()");

    StringBuffer sb = new StringBuffer();

    // The map is used whenever it holds any entry; the file is consulted only when the map is
    // empty. With an empty map and no file name, the result is the empty string.
    if (! this.transactionResponseData.isEmpty())
        { // Build the response based on parameters
         // Repeats the echo step so a direct call to getTransactionResponse inserts the ID without
         // first calling getTransactionResponseData.
         if (this.echoTxnID == true)
            {
             if (merchTxnID == null)
                this.transactionResponseData.remove("BT_MERCH_TXN_ID");   
             else
                this.transactionResponseData.put("BT_MERCH_TXN_ID", merchTxnID);
            }

         // Hashtable key enumeration follows no insertion order, so pairs in the output may appear
         // in a different order than they were configured.
         Enumeration enumeration = this.transactionResponseData.keys();
         while (enumeration.hasMoreElements())
             {
              String key    = (String) enumeration.nextElement();
              String value  = (String) this.transactionResponseData.get(key);
              // urlEncode selects BankServUtils.addEncodedSingleValue over addSingleValue for
              // every pair, including the echoed ID.
              if (this.urlEncode == true)
                 BankServUtils.addEncodedSingleValue(sb, key, value);
             else
                 BankServUtils.addSingleValue(sb, key, value);
            }
        } 
     else if (this.transactionResponseFile != null)
        { // Use the file content
         // File text is appended verbatim; urlEncode is not applied to file content.
         sb.append(getFileContent(this.transactionResponseFile));
        }

    if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("BankServACH", "BankServTestResponse.buildTransactionResponse()");

    return sb.toString();
}
/**
 * Builds the void transaction response from this test response data.
 *
 */
private String buildVoidTransactionResponse(String merchTxnID)
{
    if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("BankServACH", "BankServTestResponse.buildVoidTransactionResponse()");

    StringBuffer sb = new StringBuffer();

    // The constructor never seeds the void map, so a configured VOID.FILENAME is used unless
    // VOID.PARM keys have been added.
    if (! this.voidTransactionResponseData.isEmpty())
        { // Build the response based on parameters
         if (this.echoTxnID == true)
           {
            if (merchTxnID == null)
               this.voidTransactionResponseData.remove("BT_MERCH_TXN_ID");   
            else
               this.voidTransactionResponseData.put("BT_MERCH_TXN_ID", merchTxnID);
           }

         // Order of pairs again follows Hashtable enumeration, not configuration order.
         Enumeration enumeration = this.voidTransactionResponseData.keys();
         while (enumeration.hasMoreElements())
             {
              String key    = (String) enumeration.nextElement();
              String value  = (String) this.voidTransactionResponseData.get(key);
              if (this.urlEncode == true)
                 BankServUtils.addEncodedSingleValue(sb, key, value);
             else
                 BankServUtils.addSingleValue(sb, key, value);
            }
        } 
     else if (this.voidTransactionResponseFile != null)
        { // Use the file content
           sb.append(getFileContent(this.voidTransactionResponseFile));
        }

    if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("BankServACH", "BankServTestResponse.buildVoidTransactionResponse()");

    return sb.toString();
}
/**
 * Builds the status response from this test response data.
 *
 */
private String buildStatusResponse(String merchTxnID)
{
    if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("BankServACH", "BankServTestResponse.buildStatusResponse()");

    StringBuffer sb = new StringBuffer();

    // The status map is seeded by the three-argument constructor, so in that case the status file
    // is bypassed.
    if (! this.statusResponseData.isEmpty())
        { // Build the response based on parameters
         if (this.echoTxnID == true)
            {
             if (merchTxnID == null)
                this.statusResponseData.remove("SC_MERCH_TXN_ID");
             else
                this.statusResponseData.put("SC_MERCH_TXN_ID", merchTxnID);
            }

         // Each key and value is cast to String, which holds because update and the constructor
         // only store strings.
         Enumeration enumeration = this.statusResponseData.keys();
         while (enumeration.hasMoreElements())
             {
              String key    = (String) enumeration.nextElement();
              String value  = (String) this.statusResponseData.get(key);
              if (this.urlEncode == true)
                 BankServUtils.addEncodedSingleValue(sb, key, value);
             else
                 BankServUtils.addSingleValue(sb, key, value);
            }
        } 
     else if (this.statusResponseFile != null)
        { // Use the file content
         sb.append(getFileContent(this.statusResponseFile));
        }

    if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("BankServACH", "BankServTestResponse.buildStatusResponse()");

    return sb.toString();
}
/**
 * Builds the report response from this test response data.
 *
 */
private String buildReportResponse()
{
    if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("BankServACH", "BankServTestResponse.buildReportResponse()");

    StringBuffer sb = new StringBuffer();

    // Unlike the other builders, no ID is echoed here before enumerating.
    if (! this.reportResponseData.isEmpty())
        { // Build the response based on parameters
         Enumeration enumeration = this.reportResponseData.keys();
         while (enumeration.hasMoreElements())
             {
              String key    = (String) enumeration.nextElement();
              String value  = (String) this.reportResponseData.get(key);
              if (this.urlEncode == true)
                 BankServUtils.addEncodedSingleValue(sb, key, value);
             else
                 BankServUtils.addSingleValue(sb, key, value);
            }
        } 
     else if (this.reportResponseFile != null)
        { // Use the file content
         // Used only when no report parameters exist, for example after the one-argument
         // constructor with no REPT.PARM keys.
         sb.append(getFileContent(this.reportResponseFile));
        }

    if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("BankServACH", "BankServTestResponse.buildReportResponse()");

    return sb.toString();
}
/**
 * Returns contents of the given file name.
 *
 */
private String getFileContent(String fileName)
{
    if (Trace.isAnyoneTracing())
       Trace.traceFunctionEntry("BankServACH", "BankServTestResponse.getFileContent():Name= "+fileName);

    String         fileContent    = null;    
    BufferedInputStream bufferedInputStream = null;
    // Failures are reported as a response string rather than an exception, so callers always
    // receive text in the same key/value form.
    File           file           = new File(fileName);
    
    try {
         // A missing or unreadable file yields a fixed response with SR_RESPONSE_CODE=SF instead
         // of throwing.
         if (file.exists() && file.canRead())
            {
             // The whole file is read into one byte array sized from its reported length.
             int         fileLength = (int) file.length();
             byte         data[]     = new byte[fileLength];
             int         readBytes  = 0;
             int         offset     = 0;
     
              // Read file content
              bufferedInputStream   = new BufferedInputStream(new FileInputStream(file));
              // Loops because a single read may return fewer bytes than requested. It stops once
              // the buffer is full or the stream reports end of file.
              while ((offset < fileLength) && 
                 (readBytes = bufferedInputStream.read(data, offset, fileLength - offset)) != -1)
                  offset += readBytes;
      
              if (offset != fileLength)
                 fileContent = "SR_RESPONSE_CODE=SF&SR_RESP_MSG=File truncated. Read "+offset+" bytes out of "+fileLength+" bytes.";
              // Convert to string
              fileContent = new String(data);
            }
          else
              fileContent = "SR_RESPONSE_CODE=SF&SR_RESP_MSG=Test file not found.";
        }  
    catch (IOException ioe) 
          { // IO error
           // Any IOException while opening or reading becomes an SF response string with an IO
           // error message.
           fileContent = "SR_RESPONSE_CODE=SF&SR_RESP_MSG=Test file IO error.";
          }
    finally {
              // Closes the stream in every outcome; a failure on close is ignored so it cannot
              // replace the content already chosen.
              try {
                   if (bufferedInputStream!= null)
                       bufferedInputStream.close();
                  }
               catch (IOException e) {}
            }               

    if (Trace.isAnyoneTracing())
       Trace.traceFunctionExit("BankServACH", "BankServTestResponse.getFileContent():Name= "+fileName);

    return fileContent;
}  
/**
 * Print the instance contents.
 *
 */
public String toString()
{
    // Multi-line dump for tracing. Empty maps print as "empty", and cached responses print null
    // until first built.
    return new String("BankServTestResponse [" + LINE_SEPARATOR +
                      "  testResponseID              = " + this.testResponseID + "," + LINE_SEPARATOR +
                      "  description                 = " + this.description + "," + LINE_SEPARATOR +
                      "  transactionResponseFile     = " + this.transactionResponseFile + "," + LINE_SEPARATOR +
                      "  voidTransactionResponseFile = " + this.voidTransactionResponseFile + "," + LINE_SEPARATOR +                      
                      "  statusResponseFile          = " + this.statusResponseFile + "," + LINE_SEPARATOR +
                      "  reportResponseFile          = " + this.reportResponseFile + "," + LINE_SEPARATOR +
                      "  delayTransactionResponse    = " + this.delayTransactionResponse + "," + LINE_SEPARATOR +
                      "  delayStatusResponse         = " + this.delayStatusResponse + "," + LINE_SEPARATOR +                      
                      "  urlEncode                   = " + this.urlEncode + "," + LINE_SEPARATOR + 
                      "  enforceRules                = " + this.enforceRules + "," + LINE_SEPARATOR +
                      "  httpResponseCode            = " + this.httpResponseCode + "," + LINE_SEPARATOR +   
                      "  contentType                 = " + this.contentType + "," + LINE_SEPARATOR +                    
                      "  transactionResponseData     = " + (this.transactionResponseData.size() == 0 ? "empty" : this.transactionResponseData.toString()) + "," + LINE_SEPARATOR +
                      "  voidTransactionResponseData = " + (this.voidTransactionResponseData.size() == 0 ? "empty" : this.voidTransactionResponseData.toString()) + "," + LINE_SEPARATOR +                      
                      "  statusResponseData          = " + (this.statusResponseData.size() == 0 ? "empty" : this.statusResponseData.toString()) + "," + LINE_SEPARATOR +
                      "  reportResponseData          = " + (this.reportResponseData.size() == 0 ? "empty" : this.reportResponseData.toString()) + "," + LINE_SEPARATOR +                      
                      "  transactionResponse         = " + this.transactionResponse + "," + LINE_SEPARATOR +
                      "  voidTransactionResponse     = " + this.voidTransactionResponse + "," + LINE_SEPARATOR +                      
                      "  statusResponse              = " + this.statusResponse + "," + LINE_SEPARATOR +
                      "  reportResponse              = " + this.reportResponse + LINE_SEPARATOR +                      
                      "]" + LINE_SEPARATOR);    
}
}
