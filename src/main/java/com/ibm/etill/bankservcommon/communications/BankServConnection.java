package com.ibm.etill.bankservcommon.communications;

import com.ibm.etill.bankservcommon.BankServConstants;
import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.bankservcommon.protocol.BSReportRequest;
import com.ibm.etill.bankservcommon.protocol.BSRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.clientapi.Base64utils;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.supervisor.WorkItem;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 *
 * Represents a BankServ connection request containing a single BSRequest.
 */
public class BankServConnection implements Runnable, WorkItem, BankServConstants, BankServReturnCodes {	
	public static int IDLE         = 0;
	public static int CONNECT      = 1;
	public static int READALLDATA  = 2;
	public static int READRECORD   = 3;
	public static int READBYTES    = 4;
	public static int READLINES    = 5;
  public static int READHEADERS  = 6; 

	public static int SUCCESS          = 0;
	public static int SUCCESS_MORE_DATA = 2;
	public static int FAILURE_NO_RETRY = 3;
	public static int FAILURE_RETRY_OK = 4;
	public static int PENDING          = 5;
	public static int UNINITIALIZED    = 6;

	private static String ASCII = "ASCII";
	private static String ISO8859_1  = "ISO8859_1";


  private static String DEFAULT_ENCODING = ISO8859_1;


	private static final String SOCKS_PROXY_HOST = "socksProxyHost";
	private static final String SOCKS_PROXY_PORT = "socksProxyPort";

	private BankServHttpParms httpParms;

	private int action = IDLE;
	private int result = UNINITIALIZED;
	private Exception exception = null;
	private volatile boolean stop = false;
	private boolean simulator = false;
	private Object monitor = null;
	private volatile Thread thread = null;

	//the connection
	private HttpURLConnection urlConnection = null;
	//the request itself
	private BSRequest request = null;

	//bytes to read
	private int length = 0;
	private boolean initialRead = true;

  //connection info
  private String contentType = null;
  private int contentLength = -1;
  private int responseCode = -1;

	//The data we read or the response.
	private BufferedInputStream inputStream = null;
  private BufferedReader inputReader = null;
  private String responseData = null;

/**
 * This constructor creates an instance.
 * @param monitor the object notified whenever a task has finished.
 * @param simulator true to use plain http instead of https.
 */
public BankServConnection(Object monitor, boolean simulator) {
	// The monitor is not checked for null here, but doYourWork synchronizes on it after every
	// task, so a null monitor fails after the first action.
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry("BankServACH", "BankServConnection.BankServConnection()");

	this.monitor = monitor;
	this.simulator = simulator;
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("BankServACH", "BankServConnection.BankServConnection()");
}

/**
 * @return        Cassette being used to process this BankServConnection.
 */
public final Cassette getCassette()
{ return null; }

/**
 * This implements runnable.  It calls doyourwork().
 */
public synchronized void run() {
	doYourWork();
}

/**
 * This method is called to do all the work.
 */
public synchronized void doYourWork() {

	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry("BankServACH", "BankServConnection.doYourWork()");

	thread = Thread.currentThread();

	// Reports readiness once the worker thread is running: result becomes SUCCESS before any
	// action is posted, so a caller waiting on the monitor can tell the thread has started.
	if (monitor != null) {
		synchronized(monitor) {
			if (Trace.isAnyoneTracing())
				Trace.traceDebug("BankServACH", "BankServConnection.doYourWork():first NotifyAll");
			result = SUCCESS;
			monitor.notifyAll();
		}
	}
	//loop
	while (!stop) {

		//if there is no work to do, wait.
		if (action == 0) {
			try {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("BankServACH", "BankServConnection.doYourWork():wait");
				this.wait();
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("BankServACH", "BankServConnection.doYourWork():wait ended");

			} catch (InterruptedException ie) {
				// pending not a serious error.
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("BankServACH", "BankServConnection.wait interrupted...");
				// An interrupt from stopThread sets stop first, so continuing re-checks the loop
				// condition and exits without running an action.
				continue;
			}
		}
		//do the work.
		if (action == CONNECT) {
				doConnect();
		} else if (action == READALLDATA && urlConnection != null) {
				doReadAllData();
		} else if (action == READBYTES && urlConnection != null) {
				doReadBytes();
		} else if (action == READLINES && urlConnection != null) {
				doReadLine();
    } else if (action == READHEADERS && urlConnection != null) {
        doReadResponseHeaders();
		} else  {
			if (Trace.isAnyoneTracing())
				Trace.traceDebug("BankServACH", "BankServConnection.doYourWork(): invalid action or null connection - "+action);
		}

		//done.
		if (Trace.isAnyoneTracing())
			Trace.traceDebug("BankServACH", "BankServConnection.doYourWork():finished task");
		// Reset before notifying so a caller woken by the monitor can post the next action without
		// it being overwritten.
		action = IDLE;
		//if not stopping, notify monitor we are done.
		if (!stop) {
			// Skipped when stopping so a thread told to stop does not wake waiters for a task that
			// was cancelled.
			synchronized (monitor) {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("BankServACH", "BankServConnection.doYourWork():NotifyAll");
				monitor.notifyAll();
			}
		}
	}

	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("BankServACH", "BankServConnection.doYourWork()");
}

/**
 * This method wakes up the thread and tells it to connect.
 *
 * @param parms Parameters that are needed to connect.
 * @param request the request to send.
 */
public synchronized void connect(BankServHttpParms parms, BSRequest request) {
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry("BankServACH", "BankServConnection.connect()");

	// All per-request state is cleared here so results, readers and streams from the previous
	// request cannot leak into this one.
	urlConnection = null;

	this.httpParms = parms;
	this.request = request;
	exception = null;
	action = CONNECT;

	responseData = null;
	result = PENDING;
	length = 0;
	initialRead = true;

  inputStream = null;
	inputReader = null;

	responseData = null;

	this.notifyAll();
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("BankServACH", "BankServConnection.connect()");
}

/**
 * This method wakes up the thread and tells it to read headers.
 */
public synchronized void readHeaders() {
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry("BankServACH", "BankServConnection.readHeaders()");

	action = READHEADERS;
	exception = null;

	responseData = null;
	result = PENDING;

  contentLength = -1;
	contentType = null;
  responseCode = -1;

	this.notifyAll();
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("BankServACH", "BankServConnection.readHeaders()");
}

/**
 * This method wakes up the thread and tells it to read all the response data.
 */
public synchronized void readAll() {
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry("BankServACH", "BankServConnection.readAll()");

	action = READALLDATA;
	exception = null;

	responseData = null;
	result = PENDING;

	this.notifyAll();
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("BankServACH", "BankServConnection.readAll()");
}

/**
 * This method wakes up the thread and tells it to read a certain size record.
 * @param iLength the maximum # of bytes to read.
 * @param initialRead true to indicate this is the first read,
 *                    false otherwise.
 */
public synchronized void readBytes(int iLength, boolean initialRead) {
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry("BankServACH", "BankServConnection.readBytes()");

	// Unlike readAll and readHeaders, result is not set to PENDING here or in readLine, so it
	// keeps the previous value until the read finishes.
	action = READBYTES;
	exception = null;

	responseData = null;
	length = iLength;
	this.initialRead = initialRead;

	this.notifyAll();
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("BankServACH", "BankServConnection.readBytes()");
}

/** This method wakes up the thread and tells it to read a line of response data.
 * @param initialRead true to indicate this is the first read,
 *                    false otherwise.
 */
public synchronized void readLine(boolean initialRead) {
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry("BankServACH", "BankServConnection.readLines()");

	action = READLINES;
	exception = null;

	responseData = null;
  this.initialRead = initialRead;

	this.notifyAll();
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("BankServACH", "BankServConnection.readLines()");
}

/**
 * This method does the actual work of connecting.
 */
private void doConnect() {
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry("BankServACH", "BankServConnection.doConnect()");

  String urlName = null;

  try {
    urlConnection = null;
    // Socks settings are JVM-wide system properties, so they affect every connection opened in the
    // process, not just this one.
    if (httpParms.getSocksName() != null) {
      System.getProperties().put(SOCKS_PROXY_HOST, httpParms.getSocksName());
      System.getProperties().put(SOCKS_PROXY_PORT, String.valueOf(httpParms.getSocksPort()));
    } else {
      System.getProperties().remove(SOCKS_PROXY_HOST);
      System.getProperties().remove(SOCKS_PROXY_PORT);
    }

    //open the connection

    // determine url to use... normal or that for reports
    urlName = request instanceof BSReportRequest ? httpParms.getUrlNameForReports() : httpParms.getUrlName();

    if (simulator && urlName.toLowerCase().startsWith("https"))
      urlName = new StringBuffer("http").append(urlName.substring(5)).toString();

    URL url = new URL(urlName);

    if (urlConnection == null) {
      urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.setAllowUserInteraction(false);
      urlConnection.setDoOutput(true);
      urlConnection.setRequestMethod("POST");
      urlConnection.setRequestProperty("Content-type", "text/plain");
      urlConnection.setRequestProperty("Accept", "text/*, application/bsr");
      // DEFAULT_ENCODING is the only value ever sent, and the same charset encodes the basic-auth
      // credentials.
      urlConnection.setRequestProperty("Content-Encoding", DEFAULT_ENCODING);
      urlConnection.setRequestProperty("User-Agent", "Java BankServClient");
      if (httpParms.getBasicAuthUserID() != null &&
          httpParms.getBasicAuthPassword() != null)
        urlConnection.setRequestProperty("Authorization",
            generateBasicAuthValue(httpParms.getBasicAuthUserID(), httpParms.getBasicAuthPassword()));

    }

		if (Trace.isAnyoneTracing())
			Trace.traceDebug("BankServACH", "About to connect, URLConnection = "+urlConnection.toString());

    urlConnection.connect();

    OutputStreamWriter out = new OutputStreamWriter(urlConnection.getOutputStream());
    // The body is written using the platform default charset, which is independent of the
    // Content-Encoding header set above.
    out.write(request.toRequestString(false));
    out.flush();
    out.close();
    result = SUCCESS;
  } catch(MalformedURLException e) {
    String message = "BankServConnection.doConnect():Malformed URL:" + urlName;
		if (Trace.isAnyoneTracing())
			Trace.traceErrorOccurred("BankServACH", message);
    // A malformed URL will not change on retry, so this is reported as not retryable and the
    // connection is dropped.
    exception = new BankServCommunicationException((short) 30010,message,e);
    urlConnection = null;
    result = FAILURE_NO_RETRY;
  } catch(IOException e) {
    String message = "BankServConnection.doConnect(): IOException";
		if (Trace.isAnyoneTracing()) {
			Trace.traceErrorOccurred("BankServACH", message);
      String exceptionText = e.getMessage();
			Trace.traceDebug("BankServACH", "IOException text = " + exceptionText);
    }
    exception = new BankServCommunicationException((short) 30001,message,e);
    // I/O failures may be transient, so the caller may retry; urlConnection is left as opened and
    // isConnected can still report true.
    result = FAILURE_RETRY_OK;
  }

	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("BankServACH", "BankServConnection.doConnect()");
}

/**
 * This method does the actual work of reading the
 * response headers.
 */
private void doReadResponseHeaders() {
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry("BankServACH", "BankServConnection.doReadResponseHeaders()");

  try {
    //get the status code.
    responseCode = urlConnection.getResponseCode();
    //get the content type and length.
    contentType = urlConnection.getContentType();
    contentLength = urlConnection.getContentLength();
    //get all the headers.
    StringBuffer respHeaders = new StringBuffer();
    String key;
    String val;
    int i = 0;
    while (true) {
      // Index 0 is usually the status line, whose key is null, so the loop only ends when both key
      // and value are null.
      key = urlConnection.getHeaderFieldKey(i);
      val = urlConnection.getHeaderField(i);
      if (key == null && val == null)
        break;

      respHeaders.append(new StringBuffer("\n ").append(key).append(" = ").append(val).toString());

      i++;
    }
    // If a stop was requested during the read, result is left PENDING even though the header
    // fields were filled in.
    if (!stop) {
      if (Trace.isAnyoneTracing())
        Trace.traceDebug("BankServACH", new StringBuffer("BankServConnection.doReadResponseHeaders() - ").append("response headers").append(LINE_SEPARATOR).append(respHeaders.toString()).toString());
      result = SUCCESS;
    }  //if
  } catch(IOException e) {
    String message = "BankServConnection.doReadResponseHeaders(): Read failed due to IOException.";
		if (Trace.isAnyoneTracing())
			Trace.traceErrorOccurred("BankServACH", message);
    exception = new BankServCommunicationException((short) 30002,message,e);
    result = FAILURE_RETRY_OK;
  }

	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("BankServACH", "BankServConnection.doReadResponseHeaders()");
}

/**
 * This method does the actual work of reading all response data.
 */
private void doReadAllData() {
  if (Trace.isAnyoneTracing())
    Trace.traceFunctionEntry("BankServACH", "BankServConnection.doReadAllData()");


	try {
    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
    String inputLine;
    StringBuffer strBuf = new StringBuffer();
    // readLine strips line terminators, so the lines are joined with no separator between them.
    while ((inputLine = in.readLine()) != null) {
      strBuf.append(inputLine);
    }
    in.close();
    responseData = strBuf.toString();
		result = SUCCESS;
	} catch(IOException e) {
		result = FAILURE_RETRY_OK;
    String message = "BankServConnection.doReadAllData(): Read failed due to IOException.";
		if (Trace.isAnyoneTracing())
			Trace.traceErrorOccurred("BankServACH", message);
    exception = new BankServCommunicationException((short) 30002,message,e);
	}
  if (Trace.isAnyoneTracing()) {
    Trace.traceFunctionExit("BankServACH", "BankServConnection.doReadAllData()");
  }
}

/**
 * This method does the actual work of reading a line of response
 * data.  Note that even though the connection hasnt implemented
 * a readline method, here we can specify something sensible.
 */
public void doReadLine() {
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry("BankServACH", "BankServConnection.doReadLines()");

	try {
    // A new reader over the same input stream is made only on the first read; later calls continue
    // from the buffered position.
    if (initialRead || inputReader == null) {
      inputReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
    }
    responseData = inputReader.readLine();
    // End of stream returns SUCCESS with null data; every line read returns SUCCESS_MORE_DATA, so
    // callers loop until SUCCESS.
    if (responseData == null) {
			inputReader.close();
			inputReader = null;
			result = SUCCESS;
		} else {
			result = SUCCESS_MORE_DATA;
		}
	} catch (Exception e) {
		// Read failures here are not retryable, since part of the stream may already have been
		// consumed.
		result = FAILURE_NO_RETRY;
    String message = "BankServConnection.doReadLines(): Read failed due to IOException.";
		if (Trace.isAnyoneTracing())
			Trace.traceErrorOccurred("BankServACH", message);
    exception = new BankServCommunicationException((short) 30002,message,e);
	}
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("BankServACH", "BankServConnection.doReadLines()");
}

/**
 * This method does the actual work of reading data.
 */
public void doReadBytes() {
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry("BankServACH", "BankServConnection.doReadBytes()");
	try {
		// length comes from readBytes(int, boolean); a negative value makes the array allocation
		// throw, which is caught below as a failure.
		byte[] dataBuffer = new byte[length];
    if (initialRead || inputStream == null) {
      inputStream = new BufferedInputStream(urlConnection.getInputStream());
		}
		int bytesRead = 0;
		bytesRead = readBytes(inputStream, dataBuffer, 0, length);

		// -1 means the stream was already at its end; this becomes an empty string with SUCCESS.
		// With a length of 0 the count is 0, and result and data are left as they were.
		if (bytesRead == -1) {
			responseData = new String("");
			result = SUCCESS;
		} else if (bytesRead > 0){
			// The bytes are decoded with the platform default charset.
			responseData = new String(dataBuffer, 0, bytesRead);
			result = SUCCESS_MORE_DATA;
		}
	} catch (Exception e) {
		result = FAILURE_NO_RETRY;
    String message = "BankServConnection.doReadBytes(): Read failed due to Exception.";
		if (Trace.isAnyoneTracing())
			Trace.traceErrorOccurred("BankServACH", message);
    exception = new BankServCommunicationException((short) 30002,message,e);
	}
	if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("BankServACH", "BankServConnection.doReadBytes()");
}

/**
 * Returns true if the thread is running.
 * @return true if the thread is running.
 */
public final synchronized boolean isAlive() {
	boolean alive = false;
	if (thread != null)
		alive = thread.isAlive();
	return alive;
}

/**
 * Returns the result.
 * @return the result.
 */
public final synchronized int getResult() { return result; }

/**
 * Returns the content type.
 * @return the content type.
 */
public final synchronized String getContentType() { return contentType; }

/**
 * Returns the content length.
 * @return the response length. -1 if unknown.
 */
public final synchronized int getContentLength()  { return contentLength; }

/**
 * Returns the response code.
 * @return the response code form the http response.
 */
public final synchronized int getResponsecode()  { return responseCode; }

/**
 * Returns the response data.
 * @return the response data read by ReadBytes, ReadLines, or ReadData.
 */
public final synchronized String getResponseData() { return responseData; }

/**
 * This method tells the thread to wake up and cancel whatever it is doing.
 */
public void stopThread() {
	stop = true;
	if (thread != null)
		thread.interrupt();
}

public synchronized boolean isConnected() {
	return (urlConnection != null);
}

/**
 * Returns true if the last action resulted in an error.
 *
 * @return boolean True if the previous action returned an error.
 */
public synchronized boolean isError() { return (exception != null); }

/**
 * Returns an instance of the HttpURLConnection.
 *
 * @return HttpURLConnection containing a connection.
 */
public final synchronized HttpURLConnection getConnection() {return urlConnection; }

/**
 * Returns an instance of the error.
 *
 * @return Exception if there has been an error.
 */
public final synchronized Exception getException() {return exception; }

/* -- private methods -- */

/**
 * This method generates a basicAuthorization value, given the userid and password
 * to be encoded.
 *
 * @param userid The userid to be placed in the Auth field
 * @param password The password to be placed in the Auth field
 * @return The value to be placed in the "Authorization" HEADER field
 */
private String generateBasicAuthValue(String userid, String password) throws
    UnsupportedEncodingException {

  // String.valueOf makes a null userid become "null", but the caller only passes non-null values.
  String str = new StringBuffer(String.valueOf(userid)).append(":").append(password).toString();
  byte[] encoding = Base64utils.base64encode(str.getBytes(DEFAULT_ENCODING));

  // The Base64 output is ASCII only, so decoding it as ASCII gives the header text, for example
  // "Basic " followed by the encoded "user:pass".
  return new StringBuffer("Basic ").append(new String( encoding, ASCII) ).toString();
}

/**
 * This method reads up to maxLength bytes from the supplied InputStream
 *
 * @param is the inputStream to be read.
 * @param theData a buffer to store the data read (no more than MaxLength bytes)
 * @param offset the offset of thedata buffer to begin placing received data.
 * @param maxLength the maximum bytes to read. If less data is available then this will be the data recieved.
 * @return the number of bytes read, or -1 if the stream was already at its end.
 */
private int readBytes(BufferedInputStream is, byte[] theData, int offset, int maxLength) throws IOException {
  int nextByte = 0;
  int byteCount = 0;

  // Loops because a single read may return fewer bytes than requested; it stops when the buffer is
  // full or the stream ends.
  while (byteCount < maxLength) {
    nextByte = is.read(theData, (offset + byteCount), maxLength-byteCount);
    if (nextByte == -1) {
      // Returns -1 only when no bytes were read at all; a partial read that then hits end of
      // stream returns the count read so far.
      if (byteCount == 0)
        byteCount = -1;
      break;
    }
    else
      byteCount += nextByte;
  }
  return byteCount;
}
}
