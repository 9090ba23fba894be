package com.ibm.commerce.payments.plugin.paymentech.link;

import com.ibm.commerce.payments.plugin.io.TcpipHost;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The parms used to establish a TCP connection to the Paymentech host.
 */
public class PaymentechTCPParms
{
    /**
     * The online host to connect to for Online Authorizations only requests
     */
    private TcpipHost onlineHost = null;

    /**
     * The batch host to connect to for RFR and Batch requests
     */
    private TcpipHost batchHost = null;

    /**
     * The socks host to connect through (if any)
     */
    private TcpipHost sockHost = null;
    
        
    
    /**
     * The retries on socket read.
     */
    private int readRetries = 0;

    /**
     * The number of milliseconds to wait on each socket read.
     */
    private int readTimeout = 0;
    
    /**
     * The number of times to try to connect at start Plugin time.
     * 0 is the default value.
     */
    private int connectRetries = 0;

    /**
     * The number of milliseconds to wait between connection retries.
     * 0 is the default value.
     */
    private int connectInterval = 0;

    /**
     * Creates the TCP parameters.
     * @param onlineHostLocal - TcpipHost host to be used for online Authorizations only
     * @param batchHostLocal - TcpipHost host to be used for issuing RFR requests and Batch requests
     * @param sockHostLocal - TcpipHost socks host to connect through (may be null)
     * @param doDNSLookup - boolean check to see if DNS lookup is to be done on Hosts.
     * @param readRetriesLocal - integer value to hold read retries value.
     * @param readTimeoutLocal - integer value to hold read timeout value.
     * @throws UnknownHostException - if a DNS lookup fails
     */
    public PaymentechTCPParms(TcpipHost onlineHostLocal, TcpipHost batchHostLocal, TcpipHost sockHostLocal, boolean doDNSLookup, int readRetriesLocal, int readTimeoutLocal) throws UnknownHostException
    {
    	// Only the online host is required; the batch and socks hosts may be null.
    	if (onlineHostLocal == null)
		{
    		throw new IllegalArgumentException("null onlineHost given on PaymentechTCPParms constructor");
		}
    	this.onlineHost = onlineHostLocal;
    	this.batchHost = batchHostLocal;
    	this.sockHost = sockHostLocal;
        // Both values are stored as given; nothing checks for zero or negative numbers here.
        this.readRetries = readRetriesLocal;
        this.readTimeout = readTimeoutLocal;
        
        // The lookups only check that the names resolve and fail fast with UnknownHostException.
        // The results are discarded, so the sockets resolve the names again when they connect.
        if (doDNSLookup)
		{
			// Thrown exceptions leave this object unbuilt, even though its fields were already
			// assigned above.
			InetAddress.getByName(onlineHost.getHostname());
			
			// A missing batch host is skipped here, so a null batch host only fails later when
			// batch or RFR work tries to use it.
			if (batchHost != null)
			{
			    InetAddress.getByName(batchHost.getHostname());
			}
			if (sockHost != null)
			{
			    InetAddress.getByName(sockHost.getHostname());
			}
		}
    }
    
    /**
     * Creates the TCP parameters including the connection retry settings.
     * @param onlineHostLocal - TcpipHost host to be used for online Authorizations only
     * @param batchHostLocal - TcpipHost host to be used for issuing RFR requests and Batch requests
     * @param sockHostLocal - TcpipHost socks host to connect through (may be null)
     * @param doDNSLookup - boolean check to see if DNS lookup is to be done on Hosts.
     * @param readRetriesLocal - integer value to hold read retries value.
     * @param readTimeoutLocal - integer value to hold read timeout value.
     * @param connectRetriesLocal - integer value to hold connection retries value when Plugin is started.
     * @param connectInteralLocal - integer value to hold connection interval value when Plugin is started.
     * @throws UnknownHostException - if a DNS lookup fails
     */
    public PaymentechTCPParms(TcpipHost onlineHostLocal, TcpipHost batchHostLocal, TcpipHost sockHostLocal, boolean doDNSLookup, int readRetriesLocal, int readTimeoutLocal, int connectRetriesLocal, int connectInteralLocal) throws UnknownHostException
    {
        // Null checks and DNS lookups all run first, so the retry settings are assigned only to
        // parameters that already passed them.
        this(onlineHostLocal, batchHostLocal, sockHostLocal, doDNSLookup, readRetriesLocal, readTimeoutLocal);
        connectRetries = connectRetriesLocal;
        // With the six-argument constructor both retry values stay 0.
        connectInterval = connectInteralLocal;
    }


    /**
     * Returns the onlineHost that was specified when this object was created.
     * @return TcpipHost
     */
    public TcpipHost getOnlineHost()
    {
        return onlineHost;
    }

    /**
     * Returns the batchHost that was specified when this object was created.
     * @return TcpipHost
     */
    public TcpipHost getBatchHost()
    {
        // May be null; batch and RFR requests depend on it.
        return batchHost;
    }

    /**
     * Returns the sockHost that was specified when this object was created.
     * @return TcpipHost
     */
    public TcpipHost getSockHost()
    {
        return sockHost;
    }

    /**
     * gets the number of retries on socket read.
     * @return integer value for number of socket read retries.
     */
    public int getReadRetries()
    {
    	return readRetries;
    }

    /**
     * gets the number of milliseconds to wait on each socket read.
     * @return intger value for number of socket read timeout
     */
    public int getReadTimeout()
    {
    	return readTimeout;
    }
    
    /**
     * gets the number of retries on Connection to be made when Plugin is started.
     * @return int of retries
     */
    
    public int getConnectRetries()
    {
    	return connectRetries;
    }
    
    /**
     * gets the number of milliseconds to wait between Connection retries when Plugin is started.
     * @return int of milliseconds
     */
    public int getConnectInterval()
    {
    	return connectInterval;
    }

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    public static final String CLASS_NAME = com.ibm.commerce.payments.plugin.paymentech.link.PaymentechTCPParms.class.getName();
 }
