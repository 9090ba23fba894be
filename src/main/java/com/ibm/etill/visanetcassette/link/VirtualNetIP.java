/*
 * Implements VirtualNet over IP, answering authorization and settlement requests either from test
 * records in loopback mode or over the network. The parameterised constructor creates an AuthIP
 * helper and then queues the instance with the Supervisor as a WorkItem. The WorkItem callback
 * doYourWork starts AuthIP's asynchronous processing unless loopback is on. authorize forwards to
 * AuthIP, while settle builds a new data-capture connection on each call, chosen by whether the
 * destination is VisaNet. Both first check the inherited stopped flag, and stop calls the parent's
 * stop and then, outside loopback, stops AuthIP.
 */
package com.ibm.etill.visanetcassette.link;

import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.supervisor.Supervisor;
import com.ibm.etill.framework.supervisor.WorkItem;
import com.ibm.etill.visanetcassette.VisaNetCassette;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetFormatException;
import com.ibm.etill.visanetcassette.protocol.VisaNetTestRecord;

public class VirtualNetIP extends VirtualNet implements WorkItem
{
    /**
     * Set only by the parameterised constructor. The no-argument constructor leaves it null, so
     * the non-loopback paths of authorize, doYourWork and stop depend on loopback being on for
     * instances built that way.
     */
    private AuthIP authNetworking;

    private static String Copyright()
    { return " Licensed Materials - Property of Example Systems (c) Copyright Example Systems 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Systems."; }


    /**
     * VirtualNetIP instance constructor for when this instance must operate
     * in "loopback" mode without actually opening a socket.  
     */
    public VirtualNetIP( ) 
    {
        if (Trace.isAnyoneTracing()) 
        {
            Trace.traceFunctionEntry("VisaNet", "VirtualNetIP()");
            Trace.traceDebug("VisaNet", "Running in loopback mode");
        }    
        
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VirtualNetIP()");
    }

    
    public VirtualNetIP( VisaNetTCPParms tcpparms ) 
    {
        super( tcpparms );

        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VirtualNetIP( VisaNetTCPParms )");

        if (Trace.isAnyoneTracing()) Trace.traceDebug("VisaNet", "Link layer will be communicating with host:  " + tcpparms.getVisaNetHost());

        // Created before the instance is queued, so the field is set by the time doYourWork runs.
        authNetworking = new AuthIP( tcpparms );

        Supervisor.addItemToServiceQueue(this);
        
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VirtualNetIP( VisaNetTCPParms )");
    }



    public VisaNetAuthResponse authorize(VisaNetAuthRequest req, boolean upperLevelRetryRequested)
        throws VisaNetNetworkingException
    {

        // Checked before loopback, so a stopped instance rejects requests even in loopback mode.
        if ( super.stopped ) 
            throw new VisaNetNetworkingException( (short) 30006 );

        if ( VisaNetCassette.doingLoopback() )
        {
            try
            {
                VisaNetTestRecord rec = req.getTestRecord();
                // The canned reply comes from the test record attached to the request, and the
                // whole byte array, from offset 0 to its length, becomes the response object.
                byte [] rspBytes = rec.getResponseBytes(0, 0);
                return req.createResponseObject(rspBytes, 0, rspBytes.length);
            }
            catch (VisaNetFormatException vnfe) 
            {
                if (Trace.isAnyoneTracing()) Trace.traceDebug("VisaNet", "VirtualNetIP.authorize():  Unable to create response in loopback mode due to bad response bytes in test record.");
                // A malformed test record is reported as a networking exception, so callers handle
                // it like a link failure.
                throw new VisaNetNetworkingException( (short) 30010 );
            }
        }
        else
        {
            return authNetworking.authorize( req, upperLevelRetryRequested );
        }
    }


    public VisaNetBatchResponse settle(VisaNetBatchRequest req, boolean upperLevelRetryRequested)
        throws VisaNetNetworkingException
    {
        // Same stopped check as authorize, made before any loopback or connection work.
        if ( super.stopped ) 
            throw new VisaNetNetworkingException( (short) 30006 );

        //
        //  Check if we're doing loopback mode, and if so, look up and
        //  return a response based on the given request.
        //
        if ( VisaNetCassette.doingLoopback() )
        {
            try
            {
                VisaNetTestRecord rec = req.getTestRecord();
                byte [] rspBytes = rec.getResponseBytes(0, 0);
                return req.createResponseObject(rspBytes, 0, rspBytes.length);
            }
            catch (VisaNetFormatException vnfe) 
            {
                if (Trace.isAnyoneTracing()) Trace.traceDebug("VisaNet", "VirtualNetIP.settle():  Unable to create response in loopback mode due to bad response bytes in test record.");
                throw new VisaNetNetworkingException( (short) 30010 );
            }
        }
        
        // Get data capture input connection
        //
        DataCaptureIP dataCapture = null;

        // Choose the connection type based on the destination
        VisaNetBatchResponse batchResponse = null;

        // A false getDestIsVisaNet selects FHMSDataCaptureIP and a true one selects
        // VitalDataCaptureIP. Each call builds a new connection object with the shared parameters
        // and this instance.
        if ( !super.tcpparms.getDestIsVisaNet() )
        {
            dataCapture = new FHMSDataCaptureIP( super.tcpparms, this );
        }
        else
        {
            dataCapture = new VitalDataCaptureIP( super.tcpparms, this );
        }
        // The caller's retry flag is passed to the data-capture connection unchanged.
        batchResponse = dataCapture.settle( req, upperLevelRetryRequested );
        
        return batchResponse;
    }

    //////////////////////////////////////////////////////////////////
    //                         WorkItem
    //////////////////////////////////////////////////////////////////

    public void doYourWork()
    {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VirtualNetIP.doYourWork()");

        //  No need to query for pending work when VisaNetCassette is
        //  running in loopback mode
        if ( !VisaNetCassette.doingLoopback() )
            authNetworking.startAsynchronousProcessing(); 

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VirtualNetIP.doYourWork()");
    }


   
    /**
     * Reports no owning cassette for this work item.
     */
    public Cassette getCassette()
    { return null;  }

    /**
     * Synchronized, so concurrent stop calls on the same instance run one after another.
     */
    public synchronized void stop()
    { 
        super.stop();

        // AuthIP is skipped in loopback mode, matching doYourWork, which never starts it in that
        // mode.
        if ( !VisaNetCassette.doingLoopback() )
            authNetworking.stop();
    }
}
