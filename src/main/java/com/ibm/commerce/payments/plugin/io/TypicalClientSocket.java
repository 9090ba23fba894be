package com.ibm.commerce.payments.plugin.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

/**
 * Client socket for typical communications requirements with a remote server.
 * <pre>
 * (1) Reads and writes fail fast in the presence of network errors (normally throwing an IOException).
 * (2) You must explicitly call isDown() in order to detect network errors that occured
 *     asynchronously, for example.
 * </pre>
 *
 */
public class TypicalClientSocket extends ClientSocket {
	
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * This is not an exception.  It is returned by readByte() when the read
     * timed out and by readByteNoBlocking() when no data is available.
     * 
     */
    public static final int READBYTE_NO_DATA=-2;
    
	/**
	 * Either this socket's streams or, for a wrapped socket, the wrapped socket's streams; all I/O
	 * goes through these.
	 */
	private InputStream instream;
	private OutputStream outstream;
	
	/**
	 * Non-null only for the wrapping constructor; then this object's own socket stays unconnected
	 * and every option call is forwarded.
	 */
	private Socket socket;

	private boolean socketDown=false;

    /**
     * Single listener; the last one set replaces any earlier one.
     */
    private SocketDownInterface notifyee;
        
    
	public TypicalClientSocket(TcpipHost targetHost) throws IOException {
		super(targetHost);
		// Keep references to the socket streams.
		this.instream = super.getInputStream();

		this.outstream = super.getOutputStream();
	}
	
	
	public TypicalClientSocket(TcpipHost targetHost, 
		TcpipHost socksHost) throws IOException {
		super(targetHost, socksHost);
		// Keep references to the socket streams.
		this.instream = super.getInputStream();

		this.outstream = super.getOutputStream();
	}
	
	
	public TypicalClientSocket(Socket socket) throws IOException {
		super();
		this.socket = socket;
	
		// Keep references to the wrapped socket's streams.
		this.instream = this.socket.getInputStream();
	
		this.outstream = this.socket.getOutputStream();
	}


	/**
	 * SocketDownInterface will be notified of the first successfully
	 * detected socket down in your object.  Later calls to this
	 * method replace the listener.
	 * 
	 * @param notifiee - SocketDownInterface
	 */
	public void notifyIfSocketIsDown(SocketDownInterface notifiee)
	{
		this.notifyee=notifiee;		
	}
	
	public boolean isUp()
	{
		return !socketDown;
	}
	
	/**
	 * If this object has noted the socket as down, the socket is known to be unusable
	 * and should be closed.  If some thread processing
	 * this object should happen to call isDown() and the method returns true, then
	 * you could go to the trouble of closing this object and clearing out any references.
	 * 
	 * @return boolean - true if the socket is definitely down.
	 */
	public boolean isDown()
	{
		return socketDown;
	}
	
	
	/**
	 * socketDown is set once and never cleared, so the listener fires at most once; the instance
	 * cannot come back up.
	 */
	protected synchronized void noteThatSocketIsDown()
	{
		if (!socketDown)
		{
            socketDown = true;
            
            if (notifyee != null)
                notifyee.yourSocketIsDown();
		}
	}
	
	
	/**
     * Reads the next byte of data from the input stream.  BLOCKS until either
     * it gets one byte or until the timeout is reached (see {@link #setSoTimeout(int)}). 
     * The value byte is returned as an <code>int</code> in the range 
     * <code>0</code> to <code>255</code>. If the timeout is reached,
     * <code>READBYTE_NO_DATA</code> is returned.
     * <p>
     * @return byte value as an int in the range 0 to 255, or READBYTE_NO_DATA on timeout.
     * @exception IOException - if the socket is down or the TCP stream closed (EOF). 
     */

	public int readByte() throws IOException 
	{
		if (isDown())
			throw new java.io.IOException("Socket is already down.");

		int nextByte;
		
		try
		{
			nextByte=instream.read();
		}
		catch (InterruptedIOException e)
		{
			// A read timeout is not a failure: the socket stays up and the caller gets
			// READBYTE_NO_DATA.
			nextByte = READBYTE_NO_DATA;
		}
		catch (java.io.IOException e)
		{
            noteThatSocketIsDown();
			throw e;
		}

        // -1 means the peer closed; this is treated as down, not returned to the caller.
        if (nextByte == -1)
        {
            noteThatSocketIsDown();
            throw new java.io.IOException("End of TCP input stream detected.  Other side closed the connection.");
        }

		return nextByte;
	}
	

	/**
	 * Reads from the socket forever, ignoring read timeouts.  Used to check for
	 * memory leaks on read.
	 * 
	 * @throws IOException - if the socket turns out to be down.
	 */
	public void checkForJavaMemoryLeakOnRead() throws java.io.IOException
	{
		// Never returns normally; it ends only by throwing when the socket goes down.
		while (true)
		{
			try
		    {
				instream.read();
			}
			catch (InterruptedIOException e)
			{
				// timed out, keep reading
			}
			catch (java.io.IOException e)
			{
		        noteThatSocketIsDown();
				throw e;
			}
		}
	}
	
	
	/**
	 * READBYTE_NO_DATA is returned if no data is currently available.
	 * 
	 * @return int
	 * @throws IOException - if the socket turns out to be down.
	 */
	public int readByteNoBlocking() throws IOException 
	{
		if (isDown())
			throw new java.io.IOException("Socket is already down.");

		// Only reads when data is waiting, so readByte() will not block here.
		if (instream.available()>0)
			return readByte();
		return READBYTE_NO_DATA;
	}

	

	/**
	 * Reads up to maxLength bytes.  If the end of the stream is reached, notes
	 * that the socket is down, notifies the notifyee listener and throws an IOException.
	 * 
	 * @param buffer - destination byte array to fill in
	 * @param offset - where to put the data
	 * @param maxLength - max number of bytes allowed to put into buffer
	 * @return int - how many bytes were transferred.
	 * @throws IOException - if the socket turns out to be down.
	 */
	public int read(byte[] buffer, int offset, int maxLength) throws IOException {
		if (isDown())
			throw new java.io.IOException("Socket is already down.");
        // Unlike readByte(), a timeout here is not caught, is thrown as-is, and does not mark the
        // socket down.
        int bytesRead=instream.read(buffer, offset, maxLength);
        if (bytesRead == -1)
        {
            noteThatSocketIsDown();
            throw new java.io.IOException("End of TCP input stream detected.  Other side closed the connection.");
        }
		return bytesRead;
	}	

	/**
     * Returns the number of bytes that can be read from the
     * socket without blocking.
     * 
	 * @return int
     * @throws IOException - if the socket turns out to be down.
	 */
	public int available() throws IOException {
		if (isDown())
			throw new java.io.IOException("Socket is already down.");
		try
		{
	 		return instream.available();
		}
		catch (java.io.IOException e)
		{
            noteThatSocketIsDown();
			throw e;
		}
	}

    /**
     * Writes out bytes to the socket.
     * 
     * @param bytes - byte[]
     * @throws IOException - if the socket turns out to be down.
	 */
    public void write(byte[] bytes) throws IOException
    {
		if (isDown())
			throw new java.io.IOException("Socket is already down.");
        try
        {
		    outstream.write(bytes, 0, bytes.length);
        }
        catch (IOException e)
        {
            noteThatSocketIsDown();
            throw e;
        }
    }
    
    /**
     * Writes out a byte to the socket.
     * 
     * @param thebyte - byte
     * @throws IOException - if the socket turns out to be down.
	 */
    public void write(byte thebyte) throws IOException
    {
		if (isDown())
			throw new java.io.IOException("Socket is already down.");
        try
        {
		    outstream.write(thebyte);
        }
        catch (IOException e)
        {
            noteThatSocketIsDown();
            throw e;
        }
    }
    
    /**
	 * Flushes the output stream and forces any buffered
     * output bytes to be written out.
	 *
     * @throws IOException - if the socket turns out to be down.
	 */
	public void flush() throws IOException {
		if (isDown())
			throw new java.io.IOException("Socket is already down.");
        try
        {
		    outstream.flush();
        }
        catch (IOException e)
        {
            noteThatSocketIsDown();
            throw e;
        }
	}	

    
    /**
     * Closes the streams and this socket, and notes that the socket is down.
     *
     * SYNCHRONIZED.
     */ 
	public synchronized void close()
	{
		/*
		 * Failures of the following close() calls are caught and ignored.
		 */

	     try
	     {
	    	// Flush before close so buffered output is not lost; every step ignores its own
	    	// failure so the rest still runs.
	    	if (outstream!=null)
	    		outstream.flush();
	     }
	     catch (IOException e) {};
	     
        // The fields are cleared first: a socket's stream closes its socket, so close() runs again.
        OutputStream out = outstream;
        outstream = null;
        try
        {
        	if (out!=null)
        		out.close();
        }
        catch (IOException e) {};

        InputStream in = instream;
        instream = null;
        try
        {
        	if (in!=null)
        		in.close();
        }
        catch (IOException e){};
        
        try
        {
            // Closes whichever socket actually owns the connection.
            if (socket!=null)
            	socket.close();
            else
            	super.close();
        }
        catch (IOException e){};

        // Always marks down, so closing also notifies the listener once.
        noteThatSocketIsDown();
	}

	
	public InputStream getInputStream() {
		return instream;
	}

	
	public OutputStream getOutputStream() {
		return outstream;
	}

	
	public InetAddress getInetAddress() {
		if (socket!=null)
			return socket.getInetAddress();
		return super.getInetAddress();
	}

	
	public InetAddress getLocalAddress() {
		if (socket!=null)
			return socket.getLocalAddress();		
		return super.getLocalAddress();
	}

	
	public int getLocalPort() {
		if (socket!=null)
			return socket.getLocalPort();			
		return super.getLocalPort();
	}

	
	public int getPort() {
		if (socket!=null)
			return socket.getPort();
		return super.getPort();
	}

	
	public void setTcpNoDelay(boolean on) throws SocketException {
		if (socket!=null)
			socket.setTcpNoDelay(on);			
		else
			super.setTcpNoDelay(on);
	}

	
	public boolean getTcpNoDelay() throws SocketException {
		if (socket!=null)
			return socket.getTcpNoDelay();						
		return super.getTcpNoDelay();
	}

	
	public void setSoLinger(boolean on, int val) throws SocketException {
		if (socket!=null)
			socket.setSoLinger(on, val);			
		else
			super.setSoLinger(on, val);
	}

	
	public int getSoLinger() throws SocketException {
		if (socket!=null)
			return socket.getSoLinger();						
		return super.getSoLinger();
	}

	
	public synchronized void setSoTimeout(int timeout) throws SocketException {
		if (socket!=null)
			socket.setSoTimeout(timeout);			
		else
			super.setSoTimeout(timeout);
	}

	
	public synchronized int getSoTimeout() throws SocketException {
		if (socket!=null)
			return socket.getSoTimeout();						
		return super.getSoTimeout();
	}

	
	public String toString()
	{
		if (socket!=null)
			return socket.toString();
		return super.toString();
	}
    
	public static void main(String[] args) throws Exception
	{
		TcpipHost host = new TcpipHost("testhost.example", 80);
		TypicalClientSocket tsocket = new TypicalClientSocket(host);
		// A 1 ms timeout makes reads time out almost at once, so the loop spins on timeouts.
		tsocket.setSoTimeout(1);
		tsocket.checkForJavaMemoryLeakOnRead();
	}
}
