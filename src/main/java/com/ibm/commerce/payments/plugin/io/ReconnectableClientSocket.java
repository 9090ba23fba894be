package com.ibm.commerce.payments.plugin.io;

import com.ibm.commerce.ras.ECTrace;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Client socket that gives you the ability to reconnect automatically if you
 * know the socket is down.  You must tell the socket when it is down though,
 * by calling {@link #yourSocketIsDown()}.
 *
 */
public class ReconnectableClientSocket implements SocketDownInterface {

    public final static String COPYRIGHT = "(c) Copyright International Business Machines" +
            " Corporation 1996,2008";
    
    private final String CLASS_NAME = "com.ibm.commerce.payments.plugin.io."
        + "ReconnectableClientSocket";
    
    public static final int READBYTE_NO_DATA = -2;
    
    /**
     * The reconnecting wrapper: every reconnect replaces tsocket, and every close() leaves the old
     * instance closed.
     */
    private TypicalClientSocket tsocket;	// if null, the socket is not connected.
    private TcpipHost targetHost;
    private TcpipHost socksHost;
    private int timeout=-1;  // -1 means keep the socket default
    private boolean tcpNoDelay=false;  //False: Nagle's algorithm on
    private boolean linger=false;
    private int  lingerValue=0;
    private int shortcutConnectionPeriodInMilliseconds=0;
    /**
     * Only set when shortcutConnectionPeriodInMilliseconds > 0 or during a retry loop; while
     * inside the period, connect attempts fail at once without touching the network.
     */
    private long lastConnectFailureTimestamp=0;
    
    private int connectRetries = 3;     // connection retry times: default is 3
    
    private int connectInterval = 15; // connection retry interval in seconds : default is 15 seconds

    //
    // Even or Odd numbers of virtualSocketNumber() refer to whether this instance
    // of this class is connected(even) or disconnected(odd).  This socket is
    // disconnected (whether because close() was just called by the user or because
    // some error occurred on read or write from the user such as the IOException kinds)
    //
    private int virtualSocketNumber=1;	


    public ReconnectableClientSocket(TcpipHost targetHost, int shortcutConnectionPeriodInMilliseconds)
    {
    	this.targetHost=targetHost;
    	socksHost=null;
    	this.shortcutConnectionPeriodInMilliseconds=shortcutConnectionPeriodInMilliseconds;
    }

    public ReconnectableClientSocket(TcpipHost targetHost, TcpipHost socksHost,
    		int shortcutConnectionPeriodInMilliseconds)
    {
    	this.targetHost=targetHost;
    	this.socksHost=socksHost;
    	this.shortcutConnectionPeriodInMilliseconds=shortcutConnectionPeriodInMilliseconds;
    }
    
    public ReconnectableClientSocket(TcpipHost targetHost, TcpipHost socksHost,
    		int shortcutConnectionPeriodInMilliseconds, int connectRetries, int connectInterval)
    {
    	this.targetHost=targetHost;
    	this.socksHost=socksHost;
    	this.connectRetries=connectRetries;
    	this.connectInterval=connectInterval;
    	this.shortcutConnectionPeriodInMilliseconds=shortcutConnectionPeriodInMilliseconds;
    }

    public synchronized int getVirtualSocketNumber()
    {
    	return virtualSocketNumber;
    }

    

    /**
     * SocketDownInterface
     */
    public synchronized void yourSocketIsDown()
    {
    	// Only an even (up) number is bumped, so repeated down notifications from close() and the
    	// socket's listener add one only once.
    	if (isUp())
    	{
    		// Bump virtual socket number to odd number.
    		virtualSocketNumber++;
    	}
    }
    
    private synchronized void notifySocketIsUp()
    {
    	// Guarded the same way, keeping parity an exact mirror of connection state.
    	if (!isUp())
    	{
    		// Bump virtual socket number to even number.
    		virtualSocketNumber++;
    	}
    }
    
    /**
     * A connected socket has even numbered virtual socket numbers.
     */
    public synchronized boolean isUp()
    {
    	if ((virtualSocketNumber & 0x1) == 0)
    		return true;
    	return false;
    }


    public synchronized boolean reconnectIfKnownDown() throws IOException
    {
    	if (!isUp())
    	{
    		reconnect();
    		return true;
    	}
    	return false;
    }

    public synchronized boolean reconnectIfKnownDown(boolean isOnlineAuth) throws IOException
    {
    	if (!isUp())
    	{
    		reconnect(isOnlineAuth);
    		return true;
    	}
    	return false;
    }

    /**
     * Closes any current connection, then makes one attempt; the virtual number changes only on
     * success.
     */
    private synchronized void reconnect() throws java.net.ConnectException
	{

    	// Example: period 5000 ms, last failure at t=1000; any attempt before t=6000 is refused.
    	if (shortcutConnectionPeriodInMilliseconds>0
			&& lastConnectFailureTimestamp + shortcutConnectionPeriodInMilliseconds
				>  System.currentTimeMillis() )
    	{
            throw new java.net.ConnectException("Could not connect to "+targetHost.getHostname()
               +":"+targetHost.getPort()
               +".  ** Shortcutted connection based on recently failed connection **");
    	}

    	// Closing first bumps the virtual number, which invalidates readers of the old connection
    	// before the new one exists.
    	close();
		try
	    {
			if (socksHost != null)
				tsocket = new TypicalClientSocket(targetHost, socksHost);
			else
				tsocket = new TypicalClientSocket(targetHost);
			// The new socket reports its own failures back here so isUp() turns false without a
			// caller calling yourSocketIsDown().
			tsocket.notifyIfSocketIsDown(this);
			// Stored options are reapplied because each reconnect builds a fresh socket.
			if (timeout != -1)
				tsocket.setSoTimeout(timeout);
			tsocket.setTcpNoDelay(tcpNoDelay);
			if (linger)
				tsocket.setSoLinger(linger, lingerValue);
	   }
	   catch (IOException e)
	   {
		    close();
			if (shortcutConnectionPeriodInMilliseconds>0)
				lastConnectFailureTimestamp = System.currentTimeMillis();
			throw new java.net.ConnectException(e.toString());
	   }

	   notifySocketIsUp();
   }
    
    /*
     * Reconnects with up to connectRetries attempts, waiting connectInterval
     * seconds after a failed attempt.  For online auth connections, waits a
     * second after connecting and reads one byte if none is available.
     */
    private synchronized void reconnect(boolean isOnlineAuth) throws java.net.ConnectException
   	{
    	final String methodName = "reconnect(boolean isOnlineAuth)";
       	ECTrace.entry(59L, CLASS_NAME, methodName);
       	if (shortcutConnectionPeriodInMilliseconds>0
   			&& lastConnectFailureTimestamp + shortcutConnectionPeriodInMilliseconds
   				>  System.currentTimeMillis() )
    	{
            throw new java.net.ConnectException("Could not connect to "+targetHost.getHostname()
               +":"+targetHost.getPort()
               +".  ** Shortcutted connection based on recently failed connection **");
    	}
       	
       	close();
       	 
       	try
       	{
       	boolean connectSuccess = false;
        // Counts failed attempts only; polling iterations that wait for the interval do not use it
        // up.
        int retryTimes = connectRetries; // retry configuration, by default = 3
       	while(!connectSuccess)
       	{  
       		if (ECTrace.traceEnabled(59L))
        		ECTrace.trace(59L, CLASS_NAME, methodName, "retryTimes:"+retryTimes+";connectInterval:"+connectInterval+";time passed:"+(System.currentTimeMillis()-lastConnectFailureTimestamp));
        	if (retryTimes<=0) {
       			if (ECTrace.traceEnabled(59L))
	           		ECTrace.trace(59L, CLASS_NAME, methodName, "max-retries exhasted, throw ConnectException");
	  		    throw new java.net.ConnectException("Could not connect to "
	  		       + targetHost.getHostname() + ":" + targetHost.getPort()
	  		       + " after "+connectRetries+" retry times.");
	        }
           
        	// Interval is in seconds; with 15, a new attempt starts only 15000 ms after the last
        	// failure. With no earlier failure the timestamp is 0, so the first attempt is
        	// immediate.
        	if (System.currentTimeMillis()-lastConnectFailureTimestamp>connectInterval*1000) {
        	   try
        	   {
	           		if (socksHost != null)
	    				tsocket = new TypicalClientSocket(targetHost, socksHost);
	    			else
	    				tsocket = new TypicalClientSocket(targetHost);
	    			tsocket.notifyIfSocketIsDown(this);
	    			if (timeout != -1)
	    				tsocket.setSoTimeout(timeout);
	    			tsocket.setTcpNoDelay(tcpNoDelay);
	    			if (linger)
	    				tsocket.setSoLinger(linger, lingerValue);
	    			
	    			// read one extra byte for online auth connections //
	    			if (isOnlineAuth) {
	    				try {
							// For online auth, waits a second and, if the server has sent nothing,
							// blocks on one byte (subject to the socket timeout); any bytes
							// already there are left unread.
							Thread.sleep(1000);
						}catch (InterruptedException ie) {
							ie.printStackTrace();
						}
		    			int availablebytes =  tsocket.available();
		    			if (ECTrace.traceEnabled(59L))
			           		ECTrace.trace(59L, CLASS_NAME, methodName, "availablebytes:"+availablebytes);
		    			if (availablebytes == 0)
		    				tsocket.readByte();
	    			}
	    			connectSuccess = true;
        	   }catch (IOException iex)
        	   {
	    			// Socket is down.
        		   lastConnectFailureTimestamp = System.currentTimeMillis();
        		   // A failed attempt closes the partial socket and records the time, which delays
        		   // the next attempt by the full interval.
        		   close();
		    	   retryTimes--;
	           }
        	}
        	else
        	{
       	       try 
       	       {
       	    	   // Polls every 100 ms until the interval has passed, holding this object's lock
       	    	   // the whole time.
       	    	   Thread.sleep(100);
               }catch(InterruptedException ie)
               {
            	   if (ECTrace.traceEnabled(59L))
               		ECTrace.trace(59L, CLASS_NAME, methodName, ie.toString());
               }
        	}
       	}
 	    }
       	catch (IOException e)
	   	 {
	   		close();
			if (shortcutConnectionPeriodInMilliseconds>0)
				lastConnectFailureTimestamp = System.currentTimeMillis();
			throw new java.net.ConnectException(e.toString());
	   	 }

	    notifySocketIsUp();
		
		ECTrace.exit(59L, CLASS_NAME, methodName);
   	}

    public synchronized int available(int expectingToReadFromVirtualSocketNumber) throws IOException
    {
    	// A mismatch means the connection this caller saw was closed or replaced since it got its
    	// number.
    	if (expectingToReadFromVirtualSocketNumber != virtualSocketNumber)
    		throw new IOException("available() failed with mismatching virtual socket numbers.");
    	return getSocket().available();
    }

    
    /**
     * BLOCKS until it gets one byte or until the timeout is reached. 
     * 
     * @return  the next byte of data, or <code>READBYTE_NO_DATA</code> if the
     *             read timed out.
     * @exception  IOException  if an I/O error occurs, the other side closed
     *             the connection or the connection no longer exists.
     */
    public synchronized int  readByte(int expectingToReadFromVirtualSocketNumber) throws IOException
    {
    	if (expectingToReadFromVirtualSocketNumber != virtualSocketNumber)
    		throw new IOException("Unable to read from virtual socket number given.  "
    			+"The connection no longer exists.");
    	return getSocket().readByte();
    }
    
    public synchronized int  read(int expectingToReadFromVirtualSocketNumber,
      byte[] ba, int offset, int maxLengthToRead) throws IOException
    {
    	if (expectingToReadFromVirtualSocketNumber != virtualSocketNumber)
    		throw new IOException("Unable to read from virtual socket number given.  "
    			+"The connection no longer exists.");
        return getSocket().read(ba, offset, maxLengthToRead);
    }

    
    /**
     * Writes carry no virtual-number check, so they go to whatever connection is current.
     */
    public synchronized void write(byte[] bytes) throws IOException {
        getSocket().write(bytes);
    }
 
    
    public synchronized void write(byte thebyte) throws IOException {
    	getSocket().write(thebyte);
    }
 

    
    /**
     * @exception  IOException  if an I/O error occurs.
     */
    public synchronized void flush() throws IOException {
	getSocket().flush();
    }
    
    /**
     * SYNCHRONIZED.
     */
    public synchronized void close() {
		// Does nothing when never connected; otherwise the wrapped socket is closed but kept as
		// tsocket, so later calls reach a down socket and fail there.
		if (tsocket!=null)
		{
			tsocket.close();
			yourSocketIsDown();
		}
	}



    public synchronized void setSoTimeout(int milliseconds) {
    	timeout=milliseconds;
    	// Negative values are stored but not applied; -1 keeps the platform default on reconnect.
    	if (isUp() && timeout>=0)
    	{
    		try
    		{
	    		if (tsocket != null)
	    			tsocket.setSoTimeout(timeout);
    		}
    		catch (SocketException e)
    		{
    			// Socket is down.
    		}
    	}
    }
    

    public synchronized void setTcpNoDelay(boolean on) {
    	tcpNoDelay=on;
		
		try
		{
			if (tsocket != null)
				tsocket.setTcpNoDelay(on);
		}
		catch (SocketException e)
		{
			// Socket is down.
		}
    }

      
    /**
     * Not synchronized, unlike the other setters; the values are also reused on every reconnect.
     */
    public void setSoLinger(boolean lingervalue, int val) throws SocketException {
		linger=lingervalue;
		lingerValue=val;
		try
		{
			if (tsocket != null)
				tsocket.setSoLinger(lingervalue, val);
		}
		catch (SocketException e)
		{
			//Socket is down.
		}
	}
         

    /**
     * These four accessors throw NullPointerException before the first connect, unlike the getters
     * that go through getSocket().
     */
    public InetAddress getInetAddress() {
    	return tsocket.getInetAddress();
	}
    
    
    public InetAddress getLocalAddress() {
    	return tsocket.getLocalAddress();
	}

    
    public int getLocalPort() {
    	return tsocket.getLocalPort();
	}
    
    
    public int getPort() {
    	return tsocket.getPort();
	}
    
    
    public boolean  getTcpNoDelay() throws IOException {
    	return getSocket().getTcpNoDelay();
    }

    
    public synchronized int getSoTimeout() throws IOException {
    	return getSocket().getSoTimeout();
    }

    
    public int getSoLinger() throws IOException {
    	return getSocket().getSoLinger();
    }

    
    public String toString()
    {
    	if (tsocket == null)
    		return "socket not connected";
    	return tsocket.toString();
    }
    
    /**
     * Returns the current socket even if it has been closed; only a never-connected wrapper throws
     * here.
     */
    private TypicalClientSocket getSocket() throws IOException
    {
    	if (tsocket == null)
    		throw new java.io.IOException("Socket not connected yet.");
    	return tsocket;
    }
}
