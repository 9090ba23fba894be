package com.ibm.commerce.payments.plugin.paymentech.link;

import com.ibm.commerce.payments.plugin.io.ReconnectableClientSocket;
import com.ibm.commerce.payments.plugin.io.TcpipHost;
import com.ibm.commerce.payments.plugin.paymentech.util.PaymentechConstants;
import com.ibm.commerce.ras.ECTrace;

import java.io.IOException;
import java.net.ConnectException;

/**
 * This is a Paymentech specific implementation of the ReconnectableClientSocket.
 * It passes the Paymentech sign on message length to the base class and
 * traces the closing of the connection.
 *
 * @see com.ibm.commerce.payments.plugin.io.ReconnectableClientSocket
 *
 */

public class ReconnectablePaymentechClientSocket extends ReconnectableClientSocket implements PaymentechConstants 
{
    private TcpipHost paymentechHost;
    
    public ReconnectablePaymentechClientSocket(TcpipHost paymentechHostLocal, TcpipHost sockHostLocal)
	   {
		   // 500 is handed to the base class as the Paymentech sign-on message length; the base
		   // class decides how it is used.
		   super(paymentechHostLocal, sockHostLocal, 500);
		   this.paymentechHost = paymentechHostLocal;
	   }
    
    public ReconnectablePaymentechClientSocket(TcpipHost paymentechHostLocal, TcpipHost sockHostLocal, int connectRetriesLocal, int connectIntervalLocal)
    {
  	   // Same sign-on length, with the connection retry count and interval added for reconnects at
  	   // plugin start.
  	   super(paymentechHostLocal, sockHostLocal, 500, connectRetriesLocal, connectIntervalLocal);
  	   this.paymentechHost = paymentechHostLocal;
    }
    
     /**
      * Kept as an override only to make the method synchronized on this socket, so concurrent
      * callers cannot both trigger a reconnect.
      */
     @Override
     public synchronized boolean reconnectIfKnownDown() throws ConnectException, IOException
    {
    	return super.reconnectIfKnownDown();
    }
    
    /**
     * Reconnect the socket if it has been marked as disconnected before performing the 
     * requested operation
     */
    @Override
    public synchronized boolean reconnectIfKnownDown(boolean onlineAuthorization) throws ConnectException, IOException
    {
    	// The flag is passed straight to the base class. The returned value is what the base class
    	// reports and is not changed here.
    	return super.reconnectIfKnownDown(onlineAuthorization);
    }
    

    /**
     * Traces and closes the connection by calling the close method
     * of ReconnectableClientSocket.
     */
    @Override
    public void close()  
    {
    	String METHOD_NAME = "close";
    	// Traced without a traceEnabled check, so the message string is built even when tracing is
    	// off.
    	ECTrace.trace(71L, 
			CLASS_NAME, METHOD_NAME,
			"Closing the connection for virtual socket number "+ getVirtualSocketNumber());
    	super.close();
    }
    //Generic class identifiers - For Trace
   	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
   	public static final String CLASS_NAME = com.ibm.commerce.payments.plugin.paymentech.link.ReconnectablePaymentechClientSocket.class.getName();
  }
