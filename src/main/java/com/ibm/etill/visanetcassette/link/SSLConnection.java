package com.ibm.etill.visanetcassette.link;

import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.supervisor.WorkItem;
import com.ibm.etill.visanetcassette.VisaNetConstants;
import com.ibm.etill.visanetcassette.VisaNetReturnCodes;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Runs one HTTP action at a time on the thread that calls doYourWork. A requester sets the action
 * under this object's lock and wakes the worker, then waits on the monitor for the worker's
 * notifyAll.
 */
public class SSLConnection
implements
    WorkItem,
    VisaNetConstants,
    VisaNetReturnCodes
{

private static String Copyright()
{
	return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
	/**
	 * Action codes for the worker loop. READRECORD has no branch in doYourWork, so it is only
	 * traced.
	 */
	public static int IDLE = 0;
	public static int CONNECT = 1;
	public static int READALLDATA = 2;
	public static int READRECORD = 3;
	public static int READBYTES = 4;
	public static int READLINES = 5;
	
	/**Read response HTTP headers*/
	public static int READHEADERS = 6;
	
	/**
	 * Result codes. SUCCESS_MORE_DATA means the stream has not been read to its end yet.
	 */
	public static int SUCCESS = 0;
	public static int SUCCESS_MORE_DATA = 2;
	public static int FAILURE_NO_RETRY = 3;
	public static int FAILURE_RETRY_OK = 4;
	public static int PENDING = 5;
	/**Forces caller to invoke connect before going on*/
	public static int UNINITIALIZED = 6;

	private static String ASCII = "ASCII";
	private static String ISO8859_1 = "ISO8859_1";
	private static String DEFAULT_ENCODING = ISO8859_1;

	/**
	 * These system properties are JVM-wide, so the proxy set here applies to every connection in
	 * the process.
	 */
	private static final String SOCKS_PROXY_HOST = "socksProxyHost";
	private static final String SOCKS_PROXY_PORT = "socksProxyPort";

	private VisaNetTCPParms httpParms;
	private int action = IDLE;
	/**
	 * Stays UNINITIALIZED until the worker thread starts and sets SUCCESS.
	 */
	private int result = UNINITIALIZED;
	private Exception exception = null;
	private boolean stop = false;
	private boolean simulator = false;
	private Object monitor = null;
	private Thread thread = null;
	/*Java URL connection object*/
	private HttpURLConnection urlConnection = null;
	/*request to send*/
	private VisaNetSSLRequest request = null;


	private String contentType = null;
	private int contentLength = -1;
	/* HTTP response code*/
	private int responseCode = -1;

	private int length		 = 0;
	private boolean initialRead   = true;

	private BufferedInputStream inputStream = null;
	private BufferedReader      inputReader = null;
	private byte[]           responseData = null;



public final Cassette getCassette()
{
	return null;
}



	/**
	 * Creates new SSLConnection.
	 * monitor is the Object used to signal a completed action; must be
	 * non-null.
	 * */
	public SSLConnection(Object monitor,boolean simulator)
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.SSLConnection()");
		this.monitor = monitor;
		this.simulator = simulator;
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.SSLConnection()");
	}

	/**
	 * doYourWork for WorkItem.class interface
	 * */
	synchronized public void doYourWork()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.doYourWork()");

		// Recorded so that stopThread can interrupt the worker and isAlive can report on it.
		thread = Thread.currentThread();
		if (monitor != null)
		{
			// The lock order is this object first, then the monitor. The first notification tells
			// the creator that the worker is ready for requests.
			synchronized (monitor)
			{
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet", "SSLConnection.doYourWork():first NotifyAll");
				result = SUCCESS;
				monitor.notifyAll();
			}
		}

		while (!stop)
		{

			// A request made before the worker gets here has already changed the action, so the
			// worker skips the wait and does not miss it.
			if (action == IDLE)
			{
				try
				{
					if (Trace.isAnyoneTracing())
						Trace.traceDebug("VisaNet", "SSLConnection.doYourWork():wait");
					// wait releases this object's lock, which lets connect and the read methods
					// set the action and notify.
					wait();
					if (Trace.isAnyoneTracing())
						Trace.traceDebug("VisaNet", "SSLConnection.doYourWork():wait ended");
				}
				catch (InterruptedException x)
				{
					if (Trace.isAnyoneTracing())
						Trace.traceDebug("VisaNet", "SSLConnection.wait interrupted...");
					// The interrupt from stopThread lands here, and continue re-checks the stop
					// flag.
					continue;
				}
			}

			// Every action except CONNECT needs an open connection. Otherwise the request is only
			// traced and its result is left as the requester set it.
			if (action == CONNECT)
			{
				doConnect();
			}
			else if (action == READALLDATA && urlConnection != null)
			{
				doReadAllData();
			}
			else if (action == READBYTES && urlConnection != null)
			{
				doReadBytes();
			}
			else if (action == READLINES && urlConnection != null)
			{
				doReadLine();
			}
			else if (action == READHEADERS && urlConnection != null)
			{
				doReadResponseHeaders();
			}
			else
			{
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet", "SSLConnection.doYourWork(): invalid action or null connection - " + action);
			}

			if (Trace.isAnyoneTracing())
				Trace.traceDebug("VisaNet", "SSLConnection.doYourWork():finished task");
			// Reset before notifying, so the next pass waits for a new request instead of
			// repeating this one.
			action = IDLE;

			// After stopThread the monitor is not notified again.
			if (!stop)
			{
				synchronized (monitor)
				{
					if (Trace.isAnyoneTracing())
						Trace.traceDebug("VisaNet", "SSLConnection.doYourWork():NotifyAll");
					monitor.notifyAll();
				}
			}
		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.doYourWork()");
	}

	/**
	 * Initiate an SSL connection.
	 * httpParms is the HTTP parameters for this connection, request is the SSL request.
	 * On return, doYourWork has yet to populate the connection attribute, but
	 * it is sure to be set as soon as the monitor object is marked as NotifyAll'd
	 * 
	 * */
	synchronized public void connect(VisaNetTCPParms httpParms, VisaNetSSLRequest request)
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.connect()");
		// Clears all state from the previous connection. isConnected reports false until doConnect
		// opens a new one.
		urlConnection = null;

		this.httpParms = httpParms;
		this.request = request;

		exception = null;
		action = CONNECT;
		responseData = null;
		// PENDING until doConnect sets SUCCESS or a failure code.
		result = PENDING;

		length = 0;
		// The next read opens a fresh input stream.
		initialRead = true;

		inputStream = null;
		inputReader = null;
		responseData = null;

		// Wakes the worker, which waits on this object.
		notifyAll();
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.connect()");
	}


	/**
	 * Resets the header fields to -1 and null, so values from an earlier response cannot be read
	 * as this one's.
	 */
	synchronized public void readHeaders()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.readHeaders()");

		action			= READHEADERS;
		exception		= null;
		responseData	= null;
		result			= PENDING;
		contentLength		= -1;
		contentType 	= null;
		responseCode	= -1;

		notifyAll();


		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.readHeaders()");
	}
	
	
	/**
	 * Read the complete contents of an SSL HTTP stream.
	 * Monitor object is used to signal completion
	 */
	synchronized public void readAll()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.readAll()");

		action = READALLDATA;
		exception = null;
		responseData = null;
		result = PENDING;

		notifyAll();
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.readAll()");
	}

	/**
	 * Read the contents of an SSL HTTP stream and return the selected number of bytes.
	 * The monitor object is used to signal completion
	 */
	synchronized public void readBytes(int length, boolean initialRead)
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.readBytes()");

		action      = READBYTES;
		exception   = null;
		responseData = null;
		this.length      = length;
		this.initialRead = initialRead;

		notifyAll();
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.readBytes()");
	}

	/**
	 * Read the contents of an SSL HTTP stream and return the selected number of lines.
	 * The monitor object is used to signal completion
	 */
	synchronized public void readLine(boolean initialRead)
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.readLines()");

		action = READLINES;
		exception = null;
		responseData = null;
		this.initialRead = initialRead;

		notifyAll();
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.readLines()");
	}

	/**
	 * doYourWork() for when action is CONNECT
	 */
	private void doConnect()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.doConnect()");

		String urlName = null;

		//set socks host
		try
		{
			urlConnection = null;
			// The SOCKS properties are either set or removed on every connect, so the proxy of an
			// earlier connection does not carry over.
			if (httpParms.getSocksHost() != null && httpParms.getSocksHost().getHostname() != null)
			{
				System.getProperties().put(SOCKS_PROXY_HOST, httpParms.getSocksHost().getHostname());
				System.getProperties().put(SOCKS_PROXY_PORT, String.valueOf(httpParms.getSocksHost().getPort()));
			}
			else
			{
				System.getProperties().remove(SOCKS_PROXY_HOST);
				System.getProperties().remove(SOCKS_PROXY_PORT);
			}

			//Open URL connection to VisaNet
			//First create the URL
			urlName = httpParms.getVisaNetURL();
			URL url = new URL(urlName);
			// Always true here, because urlConnection was cleared above.
			if (urlConnection == null)
			{
				// Open the connection
				urlConnection = (HttpURLConnection) url.openConnection();
				//Set some properties for the connection
				urlConnection.setAllowUserInteraction(false);
				// Output must be enabled before getOutputStream can send the POST body.
				urlConnection.setDoOutput(true);
				urlConnection.setRequestMethod("POST");
				urlConnection.setRequestProperty("Content-type", request.getContentType());
			}

			if (Trace.isAnyoneTracing())
				Trace.traceDebug("VisaNet", "About to connect, URLConnection = " + urlConnection.toString());

			// Connect
			urlConnection.connect();

			//Send the request data
			BufferedOutputStream out =
				new BufferedOutputStream(urlConnection.getOutputStream()
			);

			//Send the request
			out.write(request.getMessage());
			// The request body has to be complete and closed before the response is read through
			// getInputStream.
			out.flush();
			out.close();

			result = SUCCESS;
		}
		catch (MalformedURLException x)
		{
			//Can't open URL
			String message = "SSLConnection.doConnect():Malformed URL:" + urlName;
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("VisaNet", message);
			// A bad URL will not improve on retry. Clearing the connection makes isConnected
			// report false.
			exception = new VisaNetNetworkingException((short) 30016);
			urlConnection = null;
			result = FAILURE_NO_RETRY;
		}
		catch (IOException x)
		{
			//Can't connect or read
			String message = "SSLConnection.doConnect(): IOException";
			if (Trace.isAnyoneTracing())
			{
				Trace.traceErrorOccurred("VisaNet", message);
				String exceptionText = x.getMessage();
				Trace.traceDebug("VisaNet", "IOException text = " + exceptionText);
			}
			// I/O failures may be transient, so a retry is allowed. urlConnection stays set in
			// this case.
			exception = new VisaNetNetworkingException((short) 30017);
			result = FAILURE_RETRY_OK;

		}//catch

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.doConnect()");
	}//doConnect


	/**
	 * doYourWork() for when action is READHEADERS.
	 */
	private void doReadResponseHeaders()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.doReadResponseHeaders()");

		try
		{
			// getResponseCode reads the status line and headers from the server if they have not
			// been read yet.
			responseCode = urlConnection.getResponseCode();
			contentType  = urlConnection.getContentType();

			String key = null;
			String val = null;
			StringBuffer respHeaders = new StringBuffer();

			// Index 0 is the status line, which has a null key, so the loop stops only when both
			// key and value are null.
			for (int i = 0; true; i++)
			{
				key = urlConnection.getHeaderFieldKey( i);
				val = urlConnection.getHeaderField( i);

				if (key == null && val == null)
				{
					break;
				}

				respHeaders.append("\n "+key+" = "+val);
			}

			//return data if the thread was not interrupted.
			if (!stop)
			{
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet", "SSLConnection.doReadResponseHeaders() - response contentType = "+contentType);
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet", "SSLConnection.doReadResponseHeaders() - response responseCode = "+responseCode);
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet", "SSLConnection.doReadResponseHeaders() - response contentLength = "+contentLength);
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet", "SSLConnection.doReadResponseHeaders() - response headers"+System.getProperty("line.separator")+respHeaders.toString());

				result = SUCCESS;
			}
		}//try the headers
		catch (IOException x)
		{
			//Can't connect or read
			String message = "SSLConnection.doReadResponseHeaders(): Read failed due to IOException.";
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("VisaNet", message);
			exception = new VisaNetNetworkingException((short) 30003);
			result = FAILURE_RETRY_OK;
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.doReadResponseHeaders()");
	}



	/**
	 * doYourWork() for when action is READALLDATA.
	 * Read the data into a byte buffer 1 byte at a time.  No interpretation.
	 */
	private void doReadAllData()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.doReadAllData()");

		try
		{
			int inputByte 	 = 0;
			BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			// Runs until read returns -1 at end of stream, and the -1 itself is not stored.
			while (inputByte >= 0)
			{
				inputByte = in.read(); //blocking method

				if (inputByte != -1)
				{
					baos.write(inputByte);
				}
			}

			in.close();

			responseData = baos.toByteArray();

			// An empty body counts as a retryable failure rather than a success.
			if (responseData == null || responseData.length == 0)
			{
				exception = new VisaNetNetworkingException((short) 30003);
				result = FAILURE_RETRY_OK;
			}
			else
			{
				result = SUCCESS;
			}
		} //try reading the response
		catch (IOException x)
		{
			//Can't connect or read
			result = FAILURE_RETRY_OK;
			String message = "SSLConnection.doReadAllData(): Read failed due to IOException.";
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("VisaNet", message);
			exception = new VisaNetNetworkingException((short) 30003);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.doReadAllData()");
	}

	/**
	 * doYourWork() for when action is READLINES.
	 * Read a fixed number of bytes into a byte buffer. No interpretation on data performed.
	 */
	public void doReadLine()
	{
		byte[] dataBuffer = new byte[length];
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.doReadLines()");

		try
		{
			// A new stream is opened for the first read, or after an earlier read reached the end
			// and closed it.
			if (initialRead || inputStream == null)
			{
				inputStream = new BufferedInputStream(urlConnection.getInputStream());
			}
			int bytesRead = 0;
			bytesRead = readBytes( inputStream, dataBuffer, 0, length);
			bytesRead = readBytes( inputStream, dataBuffer, 0, length);

			// -1 means the stream was already at its end. An empty array with SUCCESS marks the
			// end, and the stream is closed and dropped.
			if (bytesRead == -1)
			{
				responseData = new String("").getBytes();
				inputStream.close();
				inputStream = null;
				result = SUCCESS;
			}
			else
			{
				// The whole buffer is returned even if fewer bytes arrived, so any unfilled tail
				// holds zeros.
				responseData = dataBuffer;
				result = SUCCESS_MORE_DATA;
			}

			if (responseData == null)
			{
				result = SUCCESS;
			}

		} //try reading the response
		catch (Exception x)
		{
			//Can't connect or read
			result = FAILURE_NO_RETRY;
			String message = "SSLConnection.doReadLines(): Read failed due to IOException.";
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("VisaNet", message);
			exception = new VisaNetNetworkingException((short) 30003);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.doReadLines()");
	}


	/**
	 * doYourWork() for when action is READBYTES.
	 * Read a fixed number of bytes into a byte buffer. No interpretation on data performed.
	 */
	public void doReadBytes()
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "SSLConnection.doReadBytes()");

		try
		{
			byte[] dataBuffer = new byte[length];

			// Later calls with initialRead false continue on the same stream.
			if (initialRead || inputStream == null)
			{
				inputStream = new BufferedInputStream(urlConnection.getInputStream());
			}

			int bytesRead = 0;
			bytesRead = readBytes(inputStream, dataBuffer, 0, length);

			// Unlike doReadLine, the stream is not closed at end of stream.
			if (bytesRead == -1)
			{
				//got EOF
				responseData = new String("").getBytes();
				result = SUCCESS;
			}
			else if (bytesRead > 0)
			{
				responseData = dataBuffer;
				result = SUCCESS_MORE_DATA;
			}
		} //try reading the response
		catch (Exception x)
		{
			//Can't connect or read
			result = FAILURE_NO_RETRY;
			String message = "SSLConnection.doReadBytes(): Read failed due to Exception.";
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("VisaNet", message);
			exception = new VisaNetNetworkingException((short) 30003);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet", "SSLConnection.doReadBytes()");
	}


	/**
	 * Is the doYourWork thread alive?
	 * */
	final synchronized public boolean isAlive()
	{
		// False before doYourWork has started.
		boolean alive = false;
		if (thread != null)
			alive = thread.isAlive();
		return alive;
	}

	/**
	 * get the result of the action last completed.
	 * getResult should be called after the monitor object is signaled. Will
	 * be SUCCESS if the action completed successfully. The other result
	 * codes are possible as well.  Basically, any value except SUCCESSFUL means
	 * do something.  Set in doConnect(),doReadResponseHeaders(),doReadAllData(),doReadLine()
	 * */
	final synchronized public int getResult()
	{
		return result;
	}

	/**
	 * get the result of the action last completed without waiting for monitor object.
	 * getCurrentResult should be called without signaling the monitor object. Will
	 * be the completion status of the current action. 
	 * */
	public final int getCurrentResult()
	{
		// Not synchronized, so it can be read while the worker holds the lock. It may still be
		// PENDING.
		return result;
	}

	/**
	 * get the content type of the response from readHeaders().
	 * Set in doReadResponseHeaders()
	 * */
	final synchronized public String getContentType()
	{
		return contentType;
	}

	/**
	 * get contentLength of response body.
	 * Reset in readHeaders()
	 * */
	final synchronized public int getContentLength()
	{
		return contentLength;
	}

	/**
	 * get the HTTP response code from readHeaders().
	 * Set in doReadResponseHeaders()
	 * */
	final synchronized public int getResponsecode()
	{
		return responseCode;
	}

	/**
	 * get response data for readAll, readLine, readBytes
	 * Set in doReadAllData(), doReadLine(), doReadBytes()
	 * */
	final synchronized public byte[] getResponseData()
	{
		return responseData;
	}



	/**
	 * Asynchronous stop of  thread.
	 * */
	synchronized public void stopThread()
	{
		stop = true;
		// The interrupt breaks the worker out of wait so it can see the stop flag and leave its
		// loop.
		if (thread != null)
			thread.interrupt();
	}

	/**
	 * Have we been able to connect?
	 * connect should be called first.
	 * */
	synchronized public boolean isConnected()
	{
		return (urlConnection != null);
	}

	/**
	 * Was there an exception?
	 * */
	synchronized public boolean isError()
	{
		return (exception != null);
	}

	/**
	 *  get SSL HTTP Connection
	 * 
	 */
	final synchronized public HttpURLConnection getConnection()
	{
		return urlConnection;
	}

	/**
	 *  get the exception raised by the last action
	 *  
	 */ 
	final synchronized public Exception getException()
	{
		return exception;
	}


	/**
	 * Read up to length bytes of an HTTP stream into dataBuffer.
	 * Returns -1 if the stream was already at its end.
	 * No interpretation of data.
	 */
	private int readBytes(BufferedInputStream in, byte[] dataBuffer, int offset, int length) throws IOException
	{

		int bytesRead = 0;
		int count = 0;

		// Loops because one read may return fewer bytes than asked. If the stream ends after some
		// data, the short count is returned. For example, asking for 10 bytes when 4 remain gives
		// 4. A length of 0 returns 0 without reading.
		while (bytesRead < length)
		{
			count = in.read(dataBuffer, offset + bytesRead, length - bytesRead);
			if (count != -1)
			{
				bytesRead = bytesRead + count;
			}
			else
			{
				// If we're on the first read and the count is -1,
				// then the input stream was truly empty.
				if (bytesRead == 0)
				{
					// -1 is returned only when the stream ended before any byte was read.
					bytesRead = -1;
				}
				break;
			}
		}
		return bytesRead;
	}
}
