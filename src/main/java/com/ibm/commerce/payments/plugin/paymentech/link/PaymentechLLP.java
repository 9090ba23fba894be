package com.ibm.commerce.payments.plugin.paymentech.link;

import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.JNDIException;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthResponse;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechBatchRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechFormatException;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRFRRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRFRResponse;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRequest;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;

import commonj.work.WorkItem;

/**
 * Link layer for the Paymentech host.
 * Authorization requests are handed to AuthLLP, whose listening thread is
 * dispatched using the com.ibm.commerce.threadmanagement package.
 * Batch settlement and RFR requests are sent through DataCaptureLLP.
 */

public class PaymentechLLP  
{
	 //Variable to keep track of the static instnace of this class.
    private static PaymentechLLP paymentLLP = null;
    
    /**
     * Shared by every request; also held by each DataCaptureLLP built for a batch or RFR call.
     */
    private PaymentechTCPParms tcpparms;
    private AuthLLP authNetworking;

    //Object used for editing critical sections of this class
    private static final Object CRIT_SECTION = new Object();

    //The time in milliseconds we sleep to wait for the socket to connect
    private static final int SLEEP_TIME = 100;

    /**
     * Set by stopPlugin and cleared only by a successful initPlugin; authorize and settleBatch
     * refuse work while it is true, issueRFR does not check it.
     */
    private boolean stopped = false;
    private boolean listeningThreadStarted = false;

    /**
     * The first call fixes the parameters; later calls return that same instance and ignore the
     * argument. A null argument on the first call throws IllegalArgumentException and leaves no
     * instance.
     */
    public static PaymentechLLP initialize(PaymentechTCPParms tcpparmsLocal) {
     
   	   //Singleton pattern
   	   if (paymentLLP == null)
   	   {
   		   paymentLLP = new PaymentechLLP(tcpparmsLocal);
   	   }
   	   return paymentLLP;
      }
                 
    /**
     * Returns null until initialize has succeeded once.
     */
    public static PaymentechLLP getExistingInstance() {
            return paymentLLP;
    }
    
    /**
	 * Constructor
	 * 
	 * @param tcpparms
	 *            PaymentechTCPParms the parameters for the socket connection to the host.
	 */
    private PaymentechLLP(PaymentechTCPParms tcpparms)   
    {
        String METHOD_NAME = "PaymentechLLP";
        ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);

        if (tcpparms == null)
        {
            // Thrown before any field is set, so no half-built instance is ever stored as the
            // singleton.
            throw new IllegalArgumentException(MISSING_TCCPPARMS);
        }
        if (ECTrace.traceEnabled(71L)) {
            ECTrace.trace(71L, CLASS_NAME, METHOD_NAME, 
              "Link layer will be communicating with online host:  " + 
                tcpparms.getOnlineHost()+" and batch host:  " + tcpparms.getBatchHost());
        }
        this.tcpparms = tcpparms;
        // One AuthLLP is created per link layer and reused across stop and restart cycles.
        authNetworking = new AuthLLP(tcpparms);
        
        ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
    }

    /**
     * Authorizes a request by sending it to the Paymentech host and waiting for a response.
     * @param requestToSend the request to send
     */
    

    public PaymentechAuthResponse authorize(PaymentechRequest requestToSend)
            throws PaymentechNetworkingException, PaymentechFormatException
    {
        String METHOD_NAME = "authorize";
        ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
        
        if (stopped) {
        	throw new PaymentechNetworkingException("PaymentechLLP networking is stopped");
        }
        
        // Exit is traced before the call, so trace timing does not include the wait for the host's
        // reply.
        ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
 
        return authNetworking.authorize(requestToSend);
    }
       

	/**
		 * Send payment batch request for online plug-ins items
		 * @param batchRequest The batch request to be send to the Paymentech host
		 * @exception PaymentechNetworkingException In case of connection error/interruption.
		 */

    public void settleBatch(PaymentechBatchRequest batchRequest)
            throws PaymentechNetworkingException
        {
            String METHOD_NAME = "settleBatch";
            ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
            if (stopped) {
            	throw new PaymentechNetworkingException("PaymentechLLP networking is stopped");
            }
     	   // A fresh DataCaptureLLP is built for each batch, so no batch connection state carries
     	   // over between calls.
     	   DataCaptureLLP dcllp = new DataCaptureLLP(tcpparms);
           dcllp.settleBatch(batchRequest);
     
            ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
    }
    
    /**
     * Send Paymentech a request for reconciliation(RFR) item request
     * @param requestToSend the RFR request to send to the Paymentech host
     * @throws PaymentechNetworkingException - For problems in network processing
     * @throws PaymentechFormatException - For format problems.
     */
    public PaymentechRFRResponse issueRFR(PaymentechRFRRequest requestToSend)
        throws PaymentechNetworkingException, PaymentechFormatException
    {
    	String METHOD_NAME = "issueRFR";
    	ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
    	// Unlike authorize and settleBatch, this path does not check the stopped flag.
    	DataCaptureLLP dcllp = new DataCaptureLLP(tcpparms);
    	ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
    
        return dcllp.issueRFR(requestToSend);
    }

	/**
	 * Dispatches the authorization listening thread and waits until it has started
	 * or has been rejected.
	 * @return boolean to indicate if the plugin was able to initialize successfully.
	 * @exception (a)JNDIException or (b) InternalException in case of connection error/interruption.
	 **/
    public boolean initPlugin() throws JNDIException, InternalException
    {
        String METHOD_NAME = "initPlugin";
        ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);

        try
        {
            // The lock keeps two concurrent initPlugin calls from dispatching the listening thread
            // twice.
            synchronized (CRIT_SECTION)
            {
                if (!listeningThreadStarted)
                {
                    try
                    {
                        BaseThread tempThread =
                            ThreadManagerFactory.getThreadManager().dispatch(authNetworking, authNetworking.isDaemon());
                        WorkItem wi = tempThread.getWorkItem();
                        int wiStatus = wi.getStatus();
                        // Wait until the work is started (3) unless it was rejected (2)
                        while (!listeningThreadStarted && wiStatus != 2)
                        {
                            if (wiStatus != 3)
                            {
                                Thread.sleep(SLEEP_TIME);
                                wiStatus = wi.getStatus();
                            }
                            else
                            {
                                listeningThreadStarted = true;
                            }
                        }
                        // This is also reached when the work was rejected, so the link can be
                        // marked running while listeningThreadStarted is false; the return value
                        // is what tells the caller.
                        stopped = false; //Clear the flag set in stopPlugin()
                    }
                    catch (Exception e)
                    {
						ECTrace.trace(71L, CLASS_NAME, METHOD_NAME, e.getMessage());
                        InternalException ie = new InternalException(e);
                        ie.setClassSource(CLASS_NAME);
                        ie.setMethodSource(METHOD_NAME);
                        // Any failure while dispatching or waiting, including an interrupted
                        // sleep, reaches the caller as an InternalException with this class and
                        // method recorded.
                        throw ie;
                    }
                }
            }
        }
        catch (IllegalArgumentException e)
        {
            InternalException ie = new InternalException();
            ie.setClassSource(CLASS_NAME);
            ie.setMethodSource(METHOD_NAME);
            ie.setPreviousException(e);
            throw ie;
        }
        finally
        {
            ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
        }
        // Returns true at once if the thread was already started; the method does nothing else in
        // that case.
        return listeningThreadStarted;
    }

	/**
	 * Stops plugin service.  Releases the authorization networking and marks
	 * the link layer as stopped.
	 **/
    public void stopPlugin()
    {
        String METHOD_NAME = "stopPlugin";
        ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
        // Release comes first so that no authorization is still in flight on a connection the link
        // treats as live.
        if (authNetworking != null)
            authNetworking.release();
        stopped = true;
        // Cleared so that the next initPlugin dispatches a new listening thread instead of
        // returning at once.
        listeningThreadStarted = false;

        ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
    }

    private static final String MISSING_TCCPPARMS = "missing argument tcpparms";

    //Generic class identifiers - For Trace
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	public static final String CLASS_NAME = com.ibm.commerce.payments.plugin.paymentech.link.PaymentechLLP.class.getName();
}
