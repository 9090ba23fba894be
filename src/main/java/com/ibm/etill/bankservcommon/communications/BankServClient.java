package com.ibm.etill.bankservcommon.communications;

import com.ibm.etill.bankservcommon.BankServConstants;
import com.ibm.etill.bankservcommon.BankServException;
import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.bankservcommon.BankServUnexpectedConditionException;
import com.ibm.etill.bankservcommon.protocol.BSObject;
import com.ibm.etill.bankservcommon.protocol.BSReport;
import com.ibm.etill.bankservcommon.protocol.BSReportRequest;
import com.ibm.etill.bankservcommon.protocol.BSReportResponse;
import com.ibm.etill.bankservcommon.protocol.BSRequest;
import com.ibm.etill.bankservcommon.protocol.BSResponse;
import com.ibm.etill.bankservcommon.protocol.BSStatusRequest;
import com.ibm.etill.bankservcommon.protocol.BSStatusResponse;
import com.ibm.etill.bankservcommon.protocol.BSTransactionRequest;
import com.ibm.etill.bankservcommon.protocol.BSTransactionResponse;
import com.ibm.etill.bankservcommon.protocol.BankServDataException;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.supervisor.Supervisor;
import com.ibm.jsse.JSSEProvider;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URLDecoder;
import java.security.Security;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * Client that sends requests to BankServ over HTTP, or answers them from
 * canned test responses when running in loopback mode.
 */
public final class BankServClient implements
        BankServConstants,
        BankServReturnCodes {

  /** Version copyright notice  */
  private static String Copyright() {
    return (" Licensed Materials - Property of Sample Works (c) Copyright Sample Works 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Sample Works.");
  }

  /** property name that causes loopback operation (test mode) */
  private static final String PROPERTY_LOOPBACK="eTill.bankServLoopback";

  /** property name for loopback results file name */
  private static final String PROPERTY_LOOPBACK_FILE="eTill.bankServLoopbackFile";

  /** property name that indicates whether url is pointed at simulator */
  private static final String PROPERTY_SIMULATOR="eTill.bankServSimulator";

  /** property name that indicates whether eTill is running standalone */
  private static final String PROPERTY_STANDALONE="eTill.bankServStandalone";

  /** number of client objects to preallocate */
  private static final int CLIENT_POOL_SIZE=5;

  /** loopback indicator */
  private static boolean loopback=false;

  /** simulator indicator */
  private static boolean simulator=false;

  /** standalone indicator */
  private static boolean standalone=false;

  /** test response container */
  private static BankServTestResponseContainer testResponseContainer=null;

  /** connection handler */
  private BankServConnection bankServConnection=null;

  /** keeps track of the HTTP parameters */
  private static BankServHttpParms httpParms=null;

  /** synchronization lock */
  private Object commLock = new Object();

  /** Stack of free bank serv client objects */
  private static Stack clientPool = new Stack();

  /** length of report's 3-character identifier */
  private static final int ID_LENGTH = 3;

  /** identifies the report line as a header record */
  private static final String HEADER_REC = "hdr";

  /** identifies the report line as a detail record */
  private static final String DETAIL_REC = "dtl";

  /** identifies the end of the report */
  private static final String END_OF_REPORT = "END";

  /** length of header record */
  private static final int HEAD_LENGTH = 408;

  /** length of header record data */
  private static final int HEAD_DATA_LENGTH = 405;

  /** length of header record identifier */
  private static final int HEAD_ID_LENGTH = 6;

  /** length of a detail record line */
  private static final int DETL_LENGTH = 197;

  /** length of detail record data */
  private static final int DETL_DATA_LENGTH = 191;

  /** length of detail record identifier */
  private static final int DETL_ID_LENGTH = 6;

  /** buffer size */
  private static final int BUFR_SIZE = 1600;

  /** maximum amount of data to read in one shot */
  private static final int MAX_READ_SIZE = 2000;

  /** static initialization block */
  static {
    initialize();
  }

  /** constructor */
  public BankServClient() {

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("BankServACH","BankServClient.BankServClient()");

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("BankServACH","BankServClient.BankServClient()");

  } // BankServClient

  /**
   * Sets the HTTP parameters shared by all clients.
   */
  public static void setHttpParms(BankServHttpParms parms) {

    if ( Trace.isAnyoneTracing() ) {

      Trace.traceFunctionEntry("BankServACH","BankServClient.setHttpParms()");
      Trace.traceDebug("BankServACH",parms.toString());

    }

    httpParms=parms;

    if ( Trace.isAnyoneTracing() ) {

      Trace.traceFunctionExit("BankServACH","BankServClient.setHttpParms()");
    }

  }

  /**
   * Returns the HTTP parameters shared by all clients.
   */
  public BankServHttpParms getHttpParms() {

    return(httpParms);
  }


  /**
   * Stops and discards the current connection thread.
   */
  public void closeConnection() {

    if(bankServConnection !=null) {

      bankServConnection.stopThread();
      bankServConnection = null;

    }

  } // closeConnection


  /**
   * Initialize
   *
   */
  private static void initialize() {

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("BankServACH","BankServClient.initialize()");

    // Our SSL protocol handler package is put ahead of any handlers already configured, so it is
    // tried first for https URLs.
    Properties properties = System.getProperties();
    String property = System.getProperty("java.protocol.handler.pkgs");
    if(property == null){
      //ssl handlers not specified, so put in ours
      properties.put("java.protocol.handler.pkgs", "com.ibm.net.ssl.internal.www.protocol");
    } else {
      //ssl handlers are specified, so append ours to the pkgs
      properties.put("java.protocol.handler.pkgs", "com.ibm.net.ssl.internal.www.protocol|" + property);
    }

    Security.addProvider(new JSSEProvider());

    String flag = System.getProperty(PROPERTY_LOOPBACK);
    // Loopback is on only when the property is exactly "1"; the response file is loaded once, when
    // the class is loaded.
    if(flag !=null && flag.equals("1")) {

      String testfile=System.getProperty(PROPERTY_LOOPBACK_FILE);
      loopback=true;
      testResponseContainer = new BankServTestResponseContainer(testfile);
    }

    flag = System.getProperty(PROPERTY_SIMULATOR);
    if(flag !=null && flag.equals("1")) {
      simulator=true;
    }
    flag = System.getProperty(PROPERTY_STANDALONE);
    if(flag !=null && flag.equals("1")) {
      standalone=true;
    }

    // Stock the pool of clients.

    for (int i=0; i < CLIENT_POOL_SIZE; i++)
      clientPool.push(new BankServClient());

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("BankServACH","BankServClient.initialize()");

  } // initialize


  /**
   * Get Client Instance
   *
   */
  public static BankServClient getClientInstance() {

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("BankServACH","BankServClient.getClientInstance()");

    BankServClient result = null;

    // Callers block until a pooled client is free; an interrupt is swallowed and waiting
    // continues, so this never returns null.
    synchronized(clientPool) {

      while (clientPool.isEmpty()) {

        if ( Trace.isAnyoneTracing() )
          Trace.traceDebug("BankServACH","BankServClient.getClientInstance():waiting for client.");

        try {

          clientPool.wait();
        }
        catch (InterruptedException ex) { }
      }

      // one was returned, take it.

      result = (BankServClient) clientPool.pop();

      if ( Trace.isAnyoneTracing() )
        Trace.traceDebug("BankServACH","BankServClient.getClientInstance():client obtained.");
    }

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("BankServACH","BankServClient.getClientInstance()");

    return (result);

  } // getClientInstance


  /**
   * Free Client Instance
   *
   */
  public static void freeClientInstance(BankServClient instance) {

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("BankServACH","BankServClient.freeClientInstance()");

    synchronized(clientPool) {

      // Return the specified client to the pool and wake up anyone
      // blocked waiting for a client to free up.

      clientPool.push(instance);
      // notifyAll wakes every waiter; each one rechecks the pool in its loop, and only as many as
      // there are free clients proceed.
      clientPool.notifyAll();
    }

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("BankServACH","BankServClient.freeClientInstance()");

  } // freeClientInstance


  /**
   * Send request to BankServ
   *
   * @param request BSRequest
   *
   * @return response BSObject
   */
  public synchronized BSObject sendRequest (BSRequest request)
    throws BankServDataException, BankServCommunicationException {

    BSObject bsObject=null;

    try {

      if ( Trace.isAnyoneTracing() )
        Trace.traceFunctionEntry("BankServACH","BankServClient.sendRequest()");

      if(loopback) {

        bsObject=createTestResponse(request);
      }
      else {

        bsObject=sendHttpRequest(request);

      } // not loopback

    }
    catch (BankServException bse) {

      throw(bse);
    }
    finally {

      // The connection thread is always torn down after each request, whether it succeeded or
      // threw, so every call opens a fresh connection.
      killConnection();

    } // finally

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("BankServACH","BankServClient.sendRequest()");

    return(bsObject);

  } // sendRequest


  /**
   * This will construct a test response for a testcase.
   *
   * @param request request from which to form the response.
   * @private
   */
  private BSResponse createTestResponse(BSRequest request) {

    if ( Trace.isAnyoneTracing() ) {

      Trace.traceFunctionEntry("BankServACH", "BankServClient.createTestResponse()");
    } // tracing

    BSResponse bsResponse=null;

    if(request instanceof BSTransactionRequest) {

      // get the test response for the given checkAmount value

      BSTransactionRequest bsTransaction=(BSTransactionRequest)request;
      String checkAmount=bsTransaction.getCheckAmount();

      // A missing check amount selects the test response stored under "0".
      if(checkAmount == null) checkAmount="0";

      String merchantTransactionID=bsTransaction.getMerchantTransactionID();
      String mrsi=bsTransaction.getMerchantRuleSetID();
      String tranRef=bsTransaction.getTransactionReference();
      BankServTestResponse test=
        testResponseContainer.getTestResponse(checkAmount);

      // For ACHDEBIT and ACHDEBEX, a repeat of an active merchant transaction ID returns a DE
      // duplicate status, but only when the test response enforces rules.
      if(mrsi.equals("ACHDEBIT") || mrsi.equals("ACHDEBEX")) {

        if (test.isEnforceRules()
          && testResponseContainer.isActiveTransaction(merchantTransactionID)) {

          Hashtable hash =
            new Hashtable();
          hash.put("SR_RESPONSE_CODE", new String("DE"));
          hash.put("SR_RESP_MSG", new String("Duplicate transaction"));
          hash.put("RESPOND", "TRANSACTION");

          bsResponse=new BSTransactionResponse(hash);  // DUP status
        }
        else {

          testResponseContainer.updateTransaction(merchantTransactionID,test);
          Hashtable hash=test.getTransactionResponseData(merchantTransactionID);
          hash.put("RESPOND", "TRANSACTION");
          bsResponse=new BSTransactionResponse(hash);  // Canned status
        }

        // VOID Transaction Check

      } else {

        // Any other rule set is treated as a void, keyed by transaction reference; a second void
        // of the same reference returns DE when rules are enforced.
        if(test.isEnforceRules() &&
          testResponseContainer.isVoidedTransaction(tranRef)) {

          Hashtable hash =
            new Hashtable();
          hash.put("SR_RESPONSE_CODE", new String("DE"));
          hash.put("SR_RESP_MSG",
                   new String("Transaction already voided"));
          hash.put("RESPOND", "TRANSACTION");

          bsResponse=new BSTransactionResponse(hash); // DUP status
        }
        else {
          testResponseContainer.updateVoidedTransaction(tranRef, checkAmount);
          Hashtable hash=
            test.getVoidTransactionResponseData(merchantTransactionID);
          hash.put("RESPOND", "TRANSACTION");
          bsResponse=new BSTransactionResponse(hash); // Canned status
        }
      }
    }
    else if(request instanceof BSStatusRequest) {

      BSStatusRequest bsStatus=(BSStatusRequest)request;
      String merchantTransactionID=bsStatus.getMerchantTransactionID();

      // A status request with no ID is looked up under a fixed default ID.
      if(merchantTransactionID ==null)
        merchantTransactionID="123456567890";

      // fetch the transaction info from our container and create the status
      // response

      BankServTestResponse test=
        testResponseContainer.lookUpTransaction(merchantTransactionID);
      Hashtable hash=test.getStatusResponseData(merchantTransactionID);
      hash.put("RESPOND", "TRX_STATUS_CHECK");

      bsResponse=new BSStatusResponse(hash);
    }
    else {

      // not a transaction request or status request, BSReportRequest is not
      //   currently supported in Loopback mode.

      Hashtable hash = new Hashtable();
      hash.put("RESPOND", ((BSObject)request).getObjectName());
      hash.put("SR_RESPONSE_CODE", new String("DE"));
      hash.put("SR_RESP_MSG", new String("Reports not supported"));
      // This second put replaces the RESPOND value set from the request, so the result is always
      // built as a status response.
      hash.put("RESPOND", "TRX_STATUS_CHECK");
      bsResponse = new BSStatusResponse(hash);

    }

    if ( Trace.isAnyoneTracing() ) {

      Trace.traceFunctionExit("BankServACH", "BankServClient.createTestResponse()");
    } // tracing

    return(bsResponse);

  } // createTestResponse


  /**
   * This will send a request to bankserv and get a response back. The
   * following content types are supported:
   *
   * <p>
   *
   * <ul>
   * <li>text/*</li>
   * <li>application/x-www-form-urlencoded</li>
   * <li>application/bsr (report)</li>
   * </ul>
   *
   * @param request request
   * @private
   */
  private BSObject sendHttpRequest(BSRequest request)
    throws BankServException, BankServCommunicationException {

    if ( Trace.isAnyoneTracing() ) {

      Trace.traceFunctionEntry("BankServACH", "BankServClient.sendHttpRequest()");
    } // tracing

    BSObject response=null;

    try {

      if(Trace.isAnyoneTracing())
        Trace.traceDebug("BankServACH", "BankServClient.sendHttpRequest() - request = "+LINE_SEPARATOR+"*****>"+request.toRequestString(true)+LINE_SEPARATOR);

      HttpURLConnection urlConnection=openConnection(httpParms, request);

      // Headers are read before getResponseCode, so an unresponsive server fails with the read
      // timeout instead of blocking on the status line.
      readHeaders();

      int responseCode=urlConnection.getResponseCode();

      if(responseCode != HttpURLConnection.HTTP_OK) {

        String err="BankServClient.sendHttpRequest():"+responseCode+": "+
          urlConnection.getResponseMessage();

        if (Trace.isAnyoneTracing())
          Trace.traceErrorOccurred("BankServACH", err);

        throw new BankServCommunicationException((short)30002,err,null);
      }

      String contentType = bankServConnection.getContentType();

      // A missing content type is treated as empty, which is parsed as a transaction response
      // without URL decoding.
      if(contentType == null) contentType=new String();
      else contentType=contentType.toLowerCase();

      // Any text type or an empty type is parsed as plain key=value pairs; only the
      // form-urlencoded type turns on URL decoding.
      if( contentType.length() == 0 ||
        contentType.startsWith("text") ||
        contentType.equalsIgnoreCase("application/x-www-form-urlencoded") ){

        response=createTransactionResponse(request, contentType.equalsIgnoreCase("application/x-www-form-urlencoded"));

      }
      else if ( contentType.trim().equalsIgnoreCase("application/bsr") ) {

        response=createReportResponse(request);

      }
      else {

        String err="BankServClient.openConnection():"+
          "Unsupported content type of "+contentType;

        if (Trace.isAnyoneTracing())
          Trace.traceErrorOccurred("BankServACH", err);

        throw new BankServDataException((short)30004,err,null);

      } // unsupported content type

    }
    catch (UnsupportedEncodingException ex) {

      if(Trace.isAnyoneTracing())
        Trace.traceErrorOccurred("BankServACH", "BankServClient.sendHttpRequest():UnsupportedEncodingException");

      throw new BankServCommunicationException((short)30005,ex.toString(),ex);
    }
    catch (IOException ex) {

      if(Trace.isAnyoneTracing())
        Trace.traceErrorOccurred("BankServACH", "BankServClient.sendHttpRequest():IOException");

      throw new BankServCommunicationException((short)30002,ex.toString(),ex);
    }

    if ( Trace.isAnyoneTracing() ) {

      Trace.traceFunctionExit("BankServACH", "BankServClient.sendHttpRequest()");
    } // tracing

    return(response);

  } // sendHttpRequest

  /**
   * Stop
   */
  public void stop() {

    killConnection();

  }


  /**
   * Kill Connection
   */
  private void killConnection() {

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("BankServACH","BankServClient.killConnection()");

    // The field is cleared before stopThread is called, so the loops that test bankServConnection
    // see no connection even while the old thread is being stopped.
    BankServConnection bsc=bankServConnection;

    bankServConnection=null;
    // A new lock object replaces the old one, so a stopped connection thread still holding the
    // previous lock cannot wake a waiter on the next connection.
    commLock = new Object();

    if(bsc !=null) {

      bsc.stopThread();
    }

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("BankServACH","BankServClient.killConnection()");

  } // killConnection


  /**
   * This will open a connection to BankServ using a connection thread,
   * retrying up to the configured number of times.
   *
   * @param httpParms HTTP parameters for the connection
   * @param request BSRequest to send with the connection
   *
   * @return url connection object
   * @private
   */
  private HttpURLConnection openConnection(BankServHttpParms httpParms, BSRequest request)
    throws BankServCommunicationException, MalformedURLException {

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("BankServACH","BankServClient.openConnection()");

        // set the connection property and attempt to connect to BankServ.

    int retries=httpParms.getMaxConnectRetries();
    HttpURLConnection connection=null;

    AttemptConnect:
    while(true) {

      // A live connection thread from an earlier attempt is reused; a new one is started only when
      // none exists or the old one has died.
      if((bankServConnection==null) || !bankServConnection.isAlive()) {

        if ( Trace.isAnyoneTracing() )
          Trace.traceDebug("BankServACH","BankServClient.openConnection():Creating work item");

        try {

          synchronized(commLock) {

            // The connection is created while holding commLock, so its thread cannot notify before
            // this thread begins waiting on the lock.
            bankServConnection=new BankServConnection(commLock,simulator);
            // In standalone mode a plain thread runs the connection; otherwise the Supervisor
            // service queue runs it.
            if(standalone) {
              Thread t = new Thread(bankServConnection);
              t.start();  
            }
            else
              Supervisor.addItemToServiceQueue(bankServConnection);

            // Wait for doYourWork to get going.

            if ( Trace.isAnyoneTracing() )
              Trace.traceDebug("BankServACH","BankServClient.openConnection():Waiting for doYourWork to start");
            // The wait is bounded by the connect timeout in seconds; for a timeout of 30 it waits
            // at most 30000 ms. Notification comes from the connection thread through commLock,
            // and a timeout is caught by the result check below.
            commLock.wait(httpParms.getConnectTimeout()*1000);

            if(bankServConnection.getResult() != BankServConnection.SUCCESS) {

              String err="BankServClient.openConnection():Unable to get service thread";

              if (Trace.isAnyoneTracing())
                Trace.traceErrorOccurred("BankServACH", err);

              throw new BankServCommunicationException((short)30001,err,null);
            } // no success

            if ( Trace.isAnyoneTracing() )
              Trace.traceDebug("BankServACH","BankServClient.openConnection():doYourWork is ready for work.");
          }
        }
        catch (InterruptedException ex) {

          if ( Trace.isAnyoneTracing() )
            Trace.traceDebug("BankServACH","BankServClient.openConnection():Interrupted");
        }
      }

      if ( Trace.isAnyoneTracing() )
        Trace.traceDebug("BankServACH","BankServClient.openConnection():Connecting");

      try {

        synchronized(commLock) {

          bankServConnection.connect(httpParms, request);

          if ( Trace.isAnyoneTracing() )
            Trace.traceDebug("BankServACH","BankServClient.openConnection():Entering wait");

          commLock.wait(httpParms.getConnectTimeout()*1000);

          if ( Trace.isAnyoneTracing() )
            Trace.traceDebug("BankServACH","BankServClient.openConnection():Ending wait");
        }
      }
      catch (InterruptedException ex) {

          if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred("BankServACH","BankServClient.openConnection():Interrupted");
      }

      // After a connect timeout the result is usually still PENDING, which kills the thread so the
      // next attempt starts a new one.
      int result=bankServConnection.getResult();

      if(result == BankServConnection.SUCCESS) {

        connection=bankServConnection.getConnection();

        if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionExit("BankServACH","BankServClient.openConnection()");

        return(connection);
      } // connection succeeded
      else if(result == BankServConnection.FAILURE_NO_RETRY) {

        killConnection();

        String err="BankServClient.openConnection():"+
          "Connection attempt failed, retry not valid.";

        if (Trace.isAnyoneTracing())
          Trace.traceErrorOccurred("BankServACH", err);

        throw new BankServCommunicationException((short)30001,err,null);
      } // retry not valid
      else if (result == BankServConnection.PENDING) {

        if ( Trace.isAnyoneTracing() )
          Trace.traceDebug("BankServACH","BankServClient.openConnection():killing connection");

        killConnection();
      }

      String err="Connection attempt failed, retries remaining = "+retries;

      // The retry count is checked after the failed attempt, so a maximum of N retries allows N+1
      // connection attempts in total.
      if(retries < 1) {

        killConnection();

        if (Trace.isAnyoneTracing())
          Trace.traceErrorOccurred("BankServACH", err);

        throw new BankServCommunicationException((short)30001,err,null);
      }

      retries--;

      if ( Trace.isAnyoneTracing() )
        Trace.traceDebug("BankServACH",err);

    } // AttemptConnect

  } // openConnection


  /**
   * read/skip headers. If the number of retries is exhausted then an
   * exception will be thrown indicating the failure.
   *
   * @private
   */
  private void readHeaders()
    throws BankServCommunicationException {

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("BankServACH","BankServClient.readHeaders()");

    int retries=httpParms.getMaxReadRetries();

    ReadHeader:
    while(bankServConnection !=null && bankServConnection.isAlive()) {

      try {

        synchronized(commLock) {

          bankServConnection.readHeaders();
          commLock.wait(httpParms.getReadTimeout()*1000);
        }
      }
      catch (InterruptedException ex) {

        String err="BankServClient.readHeaders():Interrupted Exception. ";

        if ( Trace.isAnyoneTracing() )
          Trace.traceErrorOccurred("BankServACH",err);
      }

      int result=bankServConnection.getResult();

      if(result == BankServConnection.SUCCESS) {

        if ( Trace.isAnyoneTracing() )
          Trace.traceFunctionExit("BankServACH","BankServClient.readHeaders()");

        return;
      }
      else if (result == BankServConnection.FAILURE_NO_RETRY) {

        killConnection();

        String err="BankServClient.readHeaders():failed, retry not valid.";

        if ( Trace.isAnyoneTracing() )
          Trace.traceErrorOccurred("BankServACH",err);

        throw new BankServCommunicationException((short)30002,err,null);
      }
      else if (result == BankServConnection.PENDING) {

        // A still-pending header read means the read timed out; this fails at once with no retry,
        // unlike a plain failure result.
        killConnection();
        String err="BankServClient.readHeaders():Not responding. ";

        if ( Trace.isAnyoneTracing() )
          Trace.traceErrorOccurred("BankServACH",err);

        throw new BankServCommunicationException((short)30000,err,null);
      }

      String err="BankServClient.readHeaders():"+
        "Failed - retries remaining = "+retries;

      if(retries < 1) {

        killConnection();

        if ( Trace.isAnyoneTracing() )
          Trace.traceErrorOccurred("BankServACH",err);

        throw new BankServCommunicationException((short)30002,err,null);
      }

      retries--;

      if ( Trace.isAnyoneTracing() )
        Trace.traceDebug("BankServACH",err);

    } // ReadHeaders

    throw new BankServUnexpectedConditionException((short)30013,
                                                   "Null or dead connection thread",
                                                   null);

  } // readHeaders


  /**
   * Reads the whole response body and builds the transaction response
   * from it, retrying up to the configured number of times.
   *
   * @private
   */
  private BSResponse createTransactionResponse(BSRequest request, boolean url_encoded)
    throws IOException {

    String contentData=null;

    // read content data from the URL connection until a meaningful
    // BankServResponse object can be created.

    int retries=httpParms.getMaxReadRetries();

    ReadContent:
    while(bankServConnection !=null && bankServConnection.isAlive()) {

      try {

        synchronized(commLock) {

          // The whole body is read in one request to the connection thread, then parsed as
          // key=value pairs.
          bankServConnection.readAll();
          commLock.wait(httpParms.getReadTimeout()*1000);
        }
      }
      catch (InterruptedException ex) { }

      int result=bankServConnection.getResult();

      if(result == BankServConnection.SUCCESS) {

        contentData=bankServConnection.getResponseData();

        if ( Trace.isAnyoneTracing() )
          Trace.traceDebug("BankServACH","Response"+LINE_SEPARATOR+"*****>"+contentData+LINE_SEPARATOR);

        return(createTransactionResponseObject(request, contentData, url_encoded));
      }
      else if (result == BankServConnection.FAILURE_NO_RETRY) {

        killConnection();

        String err="BankServClient.createTransactionResponse()."+
          "Read failed, retry not valid.";

        if ( Trace.isAnyoneTracing() )
          Trace.traceErrorOccurred("BankServACH",err);

        throw new BankServCommunicationException((short)30002,err,null);
      }
      else if (result == BankServConnection.PENDING) {

        // As with headers, a timeout fails at once with a communication error rather than using up
        // a retry.
        killConnection();

        String err="BankServClient.createTransactionResponse():"+
          "Timeout while readings.";

        if ( Trace.isAnyoneTracing() )
          Trace.traceErrorOccurred("BankServACH",err);

        throw new BankServCommunicationException((short)30000,err,null);
      }

      String err="BankServClient.createTransactionResponse():"+
        "Failed - retries remaining = "+retries;

      if(retries < 1) {

        killConnection();

        if ( Trace.isAnyoneTracing() )
          Trace.traceErrorOccurred("BankServACH",err);

        throw new BankServCommunicationException((short)30002,err,null);
      }

      retries--;

      if ( Trace.isAnyoneTracing() )
        Trace.traceDebug("BankServACH",err);

    } // ReadContent

    throw new BankServUnexpectedConditionException((short)30013,
                                                   "Null or dead connection thread",
                                                    null);
  } // createTransactionResponse


  /**
   * Create BSResponse Object
   *
   * @param request     the request the response belongs to
   * @param responseData key=value pairs separated by '&amp;'
   * @param url_encoded whether keys and values are URL encoded
   *
   * @return BSResponse response
   */
  public BSResponse createTransactionResponseObject(BSRequest request, String responseData, boolean url_encoded)
    throws BankServDataException {

    Hashtable hash=new Hashtable();
    StringTokenizer st;

    // now we need to parse our contentData and create the appropriate
    // Transaction Type object.

    try {

      // RESPOND is set first from the request, so a RESPOND key in the response data overwrites
      // it.
      hash.put("RESPOND", ((BSObject)request).getObjectName());
      st=new StringTokenizer(responseData, "&");

      while(st.hasMoreTokens()) {

        String key=null, value=null;
        String keyValuePair=st.nextToken();
        // Only the first two '=' tokens are used; anything after a second '=' in a value is
        // dropped, and a pair with no '=' maps its key to an empty string.
        StringTokenizer pairTokenizer=new StringTokenizer(keyValuePair, "=");

        if(pairTokenizer.hasMoreTokens()) {

          // The single-argument decode uses the platform default encoding.
          key=(url_encoded ? URLDecoder.decode(pairTokenizer.nextToken()) : pairTokenizer.nextToken());

          if(pairTokenizer.hasMoreTokens()) {

            value=(url_encoded ? URLDecoder.decode(pairTokenizer.nextToken()) : pairTokenizer.nextToken());
            hash.put(key, value);
          } // hasMoreTokens
          else hash.put(key, "");
        } // hasMoreTokens

      } // while hasMoreTokens()
    }
    catch (Exception ex) {

      String err="BSResponse.createTransactionResponseObject():"+
        "Unable to decode key/value pairs.";

      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred("BankServACH",err);

      throw new BankServDataException((short)30009,err,ex);
    }


    // after we build the object, we need to verify that it really represents
    // the response for our request object (e.g. is the txn ID echoed back the
    // same?).

    BSResponse bsResponse=BSResponse.newObject(hash);
    validateResponse(request, bsResponse);

    return(bsResponse);

  } // createTransactionResponseObject


  /**
   * validates that the merchant transaction ID on the response is the same
   * one as was sent in the transaction request.
   *
   * @param bsResponse BSResponse
   * @param request BSRequest
   *
   * @private
   */
  private void validateResponse(BSRequest request, BSResponse bsResponse) {

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("BankServACH","BankServResponse.validateResponse()");

    String requestID, responseID, err;

    if(request instanceof BSTransactionRequest &&
      bsResponse instanceof BSTransactionResponse) {

      requestID=((BSTransactionRequest)request).getMerchantTransactionID();
      responseID=((BSTransactionResponse)bsResponse).getMerchantTransactionID();

      if(requestID !=null && responseID !=null) {

        if(!requestID.equals(responseID)) {

          err="BankServClient.validateResponse()."+
            "Invalid transaction response. "+
            "Request ID = "+requestID+" responseID = "+responseID;

          if ( Trace.isAnyoneTracing() )
            Trace.traceErrorOccurred("BankServACH",err);

          throw new BankServDataException((short)30009,err,null);
        } // not equal
      } // not null
      else if ((requestID==null && responseID !=null) ||
        (requestID!=null && responseID ==null)) {

        err="BankServClient.validateResponse()."+
          "Invalid transaction response. "+
          "Request ID = "+requestID+" responseID = "+responseID;

        if ( Trace.isAnyoneTracing() )
          Trace.traceErrorOccurred("BankServACH",err);

        throw new BankServDataException((short)30009,err,null);
      } // one of them is null
    } // request is a transaction request
    else if((request instanceof BSStatusRequest &&
      bsResponse instanceof BSStatusResponse) ||
      (request instanceof BSReportRequest &&
         bsResponse instanceof BSReportResponse)) {

      // do nothing
    } // request is a status or report request
    else {

      err="BankServClient.validateResponse()."+
          "Invalid response object."+
          " request    = "+request.getClass().getName()+
          " response   = "+bsResponse.getClass().getName();

      if ( Trace.isAnyoneTracing() )
        Trace.traceErrorOccurred("BankServACH",err);

      throw new BankServDataException((short)30009,err,null);
    }

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("BankServACH","BankServResponse.validateResponse()");

  } // validateResponse


  /**
   * Reads the report data in chunks and adds its header and detail
   * records to a new report.
   *
   * @private
   */
  private BSReport createReportResponse(BSRequest request) {

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("BankServACH","BankServResponse.createReportResponse()");

    BSReportRequest bsReportRequest=(BSReportRequest)request;
    BSReport bsReport=new BSReport(bsReportRequest.getMerchantPin(),
      bsReportRequest.getFileDate());

    // get report data from buffered reader until a meaningful
    // BankServResponse object can be created.

    String responseData=null;
    String responseNext=new String();
    boolean initialRead=true;
    int result, offset=0, length;

    do {

      try {

        synchronized(commLock) {

          // The initialRead flag is passed so the connection can tell the first chunk of the body
          // from later ones; it is cleared only after a successful read.
          bankServConnection.readBytes(MAX_READ_SIZE, initialRead);
          commLock.wait(httpParms.getReadTimeout()*1000);
        }
      }
      catch (InterruptedException ex) { }

      result=bankServConnection.getResult();

      if(result == BankServConnection.SUCCESS ||
        result == BankServConnection.SUCCESS_MORE_DATA) {

        if(initialRead) {

          initialRead=false;
          responseData=bankServConnection.getResponseData();
        }
        else responseData=responseNext+bankServConnection.getResponseData();

        offset=0;

        // Each pass consumes whole lines only; processNextElement returns 0 when no newline
        // follows the offset, which ends the loop and leaves the partial line in responseData from
        // offset onward.
        while((length=processNextElement(bsReport, responseData, offset)) > 0)
          offset+=length;

        // keep the incomplete tail for the next read
        responseNext=responseData.substring(offset);
      }
      else {

        // A FAILURE_NO_RETRY result is not killed here, while every other non-success result,
        // including PENDING, is killed before throwing.
        if(result !=BankServConnection.FAILURE_NO_RETRY)
          killConnection();

        String err="BankServClient.createTransactionResponse()."+
          "Read failed, retry not valid.";

        if ( Trace.isAnyoneTracing() )
          Trace.traceErrorOccurred("BankServACH",err);

        throw new BankServCommunicationException((short)30002,err,null);
      }

    } while(result != BankServConnection.SUCCESS);

    return(bsReport);

  } // createReportResponse


  /**
   * Processes the report line starting at offset and returns its length
   * including the line terminator, or 0 if no complete or known line is there.
   */
  private int processNextElement(BSReport bsReport, String responseData, int offset) {

    int elementLength=0, nextIndex=0, length;
    String recordID;

    length=responseData.length();

    nextIndex=responseData.indexOf('\n', offset);

    if(nextIndex > -1) {

      elementLength=nextIndex-offset;

      // The ID is read only when at least one character follows the three ID characters; otherwise
      // the line still counts by its newline position but is not classified.
      if(offset+ID_LENGTH < length) {

        recordID=responseData.substring(offset,offset+ID_LENGTH);

        if(recordID.equalsIgnoreCase(HEADER_REC)) {
          // The header record is taken at its fixed 408-character width, not at the newline
          // position, and is added only when the data extends past that width; a shorter header
          // line is still consumed without being recorded.
          if((offset+HEAD_LENGTH) < length) {
            bsReport.addHeaderRecord(responseData.substring(offset, offset+HEAD_LENGTH));
          }
        }
        else if(recordID.equalsIgnoreCase(DETAIL_REC)) {
          // Detail records follow the same rule at 197 characters; a detail line whose data ends
          // before that width is skipped but still consumed.
          if((offset+DETL_LENGTH) < length) {
            bsReport.addDetailRecord(responseData.substring(offset, offset+DETL_LENGTH));
          }
        }
        else if(!recordID.equalsIgnoreCase(END_OF_REPORT)) elementLength=-1;

      }

      // The returned length covers the newline, so the caller's next offset starts at the
      // following line. For "END\n" at offset 0, nextIndex is 3 and the result is 4.
      elementLength++; // include line terminator
    }

    return(elementLength);

  } // processNextElement

} // end of class BankServClient
