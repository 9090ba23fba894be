package com.ibm.etill.visanetcassette.link;

import com.ibm.commerce.payments.plugin.io.TcpipHost;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.visanetcassette.VisaNetConstants;
import com.ibm.etill.visanetcassette.VisaNetReturnCodes;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchResponse;

/**
 * <p>Superclass of classes that talk IP to obtain daily settlement from VisaNet.
 */

public abstract class DataCaptureIP
    implements VisaNetConstants, VisaNetLLPConstants, VisaNetReturnCodes
{

	private static String Copyright() {
		return " Licensed Materials - Property of Examplesoft " +
			"(c) Copyright Examplesoft Inc. 1997, 2001.  All Rights Reserved. " +
			"  US Government Users Restricted Rights - Use, duplication or " +
			" disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; }


  //  store the parms for connecting to VisaNet
  private VisaNetTCPParms tcpparms;
  
  // store socket number associated with connection
  private int virtualSocketNumber;

  // store a pointer to the Virtual Net instance
  private VirtualNetIP virtualNetIP;
  
  // store any early (pre-batch response) input obtained from VisaNet
  private byte[] earlyResponse;
  
  /**
   * Constructor for the DataCaptureIP instance
   *
   *@param itcpparms the VisaNetTCPParms instance constructed by the factory
   *@param vnip the VisaNetIP instance constructed by the factory
   */

  public DataCaptureIP (VisaNetTCPParms itcpparms,VirtualNetIP vnip)
  {
    // These are stored by reference, so later changes to the parms object show up in every getter.
    tcpparms = itcpparms;
    virtualNetIP = vnip;
  }

  /**
   * Method to get the VirtualSocketNumber used by the Socks library
   *
   * @param none
   * @return the virtual socket number associated with the communications
   */

  protected int getVirtualSocketNumber () { return virtualSocketNumber; }


  /**
   * Method to get the FHMS Host to be used.
   *
   * @param none
   * @return the FHSMHost instance (possibly null)
   */

  protected TcpipHost getFHMSBatchHost () { return tcpparms.getFhmsBatchHost (); }


  /**
   * Method to get the SOCKS Host to be used.
   *
   * @param none
   * @return the SOCKSHost instance (possibly null)
   */

  protected TcpipHost getSocksHost () { return tcpparms.getSocksHost (); }


  /**
   * Method to get the VisaNet Host to be used.
   *
   * @param none
   * @return the VisaNetHost instance (possibly null)
   */

  protected TcpipHost getVisaNetHost () { return tcpparms.getVisaNetHost (); }



  /**
   * Method to initiate a batch settlement.  A batch request is passed in, and a batch
   *  response is returned.
   *
   *@param request the batch request to be processed
   *@param upperLevelRetryRequested true if an upper level retry has previously been
   *               requested on this batch.
   *@return the new batch response object
   *@exception VisaNetNetworkingException thrown if some network errors (timeout, etc.)
   *           are discovered.
   */

  public abstract VisaNetBatchResponse settle(VisaNetBatchRequest request,boolean upperLevelRetryRequested)
    throws VisaNetNetworkingException;



  /**
   * Method to acquire and connect a client socket to VisaNet.
   * @param rSocket the ReconnectableVisaNetSocket used to make the connection (I/O)
   * @exception VisaNetNetworkingException on errors
   */

  protected void connectToVisaNetHostWithRetries (ReconnectableVisaNetClientSocket rSocket)
    throws VisaNetNetworkingException
  {
	  // At most 3 connect attempts are made, and only a ConnectException counts as one. On any
	  // other IOException the loop stops at once with 30003.
	  int tries = 0;
	  if (Trace.isAnyoneTracing())
	  	Trace.traceDebug("VisaNet", "Connecting to host for settlement");
	  	
	  while (tries < 3)
	  {
		  try
		  {
			  // A successful call returns at once, so virtualSocketNumber keeps the last
			  // connection that worked. The readByteWithoutParity method reads from that socket.
			  rSocket.reconnectIfKnownDown (tcpparms.getDestIsVisaNet());
			  // save socket number for possible future use
			  virtualSocketNumber = rSocket.getVirtualSocketNumber();
			  if (Trace.isAnyoneTracing())
				  Trace.traceDebug("VisaNet", "Connection successful.");
			  // no exception, we connected.  Simply return.
			  return;
		  }
		  catch (java.net.ConnectException connex)
		  {
			  if (Trace.isAnyoneTracing())
				  Trace.traceDebug("VisaNet", "Connection attempt failed.");
			  tries++;
		  }
		  catch (java.io.IOException ioex)
		  {
			  if (Trace.isAnyoneTracing())
				  Trace.traceDebug("VisaNet", "Failed to read from socket while reading ENQ");
			  // Any I/O failure other than a refused connect is treated as final and is not
			  // retried.
			  throw new VisaNetNetworkingException((short) 30003);
		  }
	  }
  	
  	// can only get here if max connect attempts attempted.
	  if (Trace.isAnyoneTracing())
	  	Trace.traceDebug ("VisaNet", "Max connection attempts attempted.");
  	// Reached only after three ConnectExceptions in a row.
  	throw new VisaNetNetworkingException((short) 30001);
	
  }


  /**
   * Method to read one byte from the VisaNet connection.  The parity
   *   bit will be ignored on output.
   *
   * @param rSocket the ReconnectableVisaNetSocket used to make the connection (I/O)
   * @exception IOException on connectivity errors
   */

  protected byte readByteWithoutParity (ReconnectableVisaNetClientSocket rSocket)
    throws java.io.IOException
  {
    // -2 is passed through unchanged because callers test for it as the timeout marker. Masking it
    // would turn it into 0x7E and hide the timeout.
    int thebyte = rSocket.readByte (virtualSocketNumber);
	if (thebyte != -2)
	    // strip parity bit
		thebyte = (thebyte & 0x007f);
    // The result is at most 0x7F after masking, so the cast to byte never changes it. The -2
    // marker casts to byte -2 and back to int -2.
    return (byte)thebyte;
  }


}
