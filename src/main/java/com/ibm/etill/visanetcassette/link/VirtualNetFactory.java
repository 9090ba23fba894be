/*
 * Chooses and builds the link-layer VirtualNet used to reach the back-end host. The one-argument
 * createVirtualNet checks the TCP parameters for a URL first, giving a VirtualNetSSL, then for a
 * host, giving a VirtualNetIP, and rejects parameters that have neither. The no-argument form
 * always returns a VirtualNetIP built without parameters. Both forms trace entry and exit when
 * tracing is on.
 */
package com.ibm.etill.visanetcassette.link;

import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.visanetcassette.VisaNetConstants;

public class VirtualNetFactory implements VisaNetConstants
{
    private static String Copyright()
    { 
        return " Licensed Materials - Property of Example Systems (c) Copyright Example Systems 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Systems."; 
    }


    /**
     * Create and initialize a VirtualNet instance for communicating with the 
     * back-end host.  
     * 
     * @param   tcpparms  This parameter is given to the VirtualNet constructor
     * @return  The new VirtualNet instance
     */
    public static VirtualNet createVirtualNet( VisaNetTCPParms tcpparms )  
        throws IllegalArgumentException
    {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VirtualNetFactory.createVirtualNet( VisaNetTCPParms )");

        if (tcpparms == null) throw new java.lang.IllegalArgumentException("missing argument tcpparms");
        
        // The URL is tested before the host, so parameters that carry both get the SSL variant.
        if (tcpparms.getVisaNetURL() != null)
        {
            if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VirtualNetFactory.createVirtualNet( VisaNetTCPParms )");
            return new VirtualNetSSL( tcpparms );
        }
        
        if (tcpparms.getVisaNetHost() != null)
        {
            if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VirtualNetFactory.createVirtualNet( VisaNetTCPParms )");
            return new VirtualNetIP( tcpparms );
        }
        
        // Reached only when both the URL and the host are null; no function-exit trace is written
        // on this path.
        throw new IllegalArgumentException("No communication protocol specified"); 
    }


    public static VirtualNet createVirtualNet()  
    {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VirtualNetFactory.createVirtualNet()");

        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VirtualNetFactory.createVirtualNet()");
        // This constructor creates no AuthIP and does not register with the Supervisor.
        return new VirtualNetIP();
    }
}
