/*
 * Sends settlement batch files and RFR requests to a Paymentech host, opening a new reconnectable
 * socket for each call, and for an RFR reads the reply back. Each public method builds the socket
 * from the TCP parameters, turns off Nagle's algorithm, and calls connect() to record the virtual
 * socket number before any write. The socket field and the virtual socket number are instance
 * state shared by the private helpers, so connect() must run before any send or read. RFR replies
 * are read one byte at a time until an EOFEOFEOF record arrives or the socket reports no more
 * data, with a bounded number of read attempts.
 */
package com.ibm.commerce.payments.plugin.paymentech.link;

import com.ibm.commerce.payments.plugin.io.ByteArray;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechBatchRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechFormatException;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRFRRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRFRResponse;
import com.ibm.commerce.payments.plugin.paymentech.util.PaymentechConstants;
import com.ibm.commerce.ras.ECTrace;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ConnectException;

/**
 * Socket state lives in fields that each public call replaces, so overlapping calls on one
 * instance would share the same socket.
 */
public class DataCaptureLLP implements PaymentechConstants
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASS_NAME ="com.ibm.commerce.payments.plugin.paymentech.link.DataCaptureLLP";
	private static final int MILLI_SECONDS_IN_ONE_SECOND = 1000; // 1 x 1000 = 1000 miliseconds or 1 second
	/**
	 * Only the starting capacity of the per-record StringBuffer; a longer record simply grows the
	 * buffer.
	 */
	private static final int RECORD_BUFFER_SIZE = 121;
	/**
	 * readRFRResponse appends "13", the carriage return, to this before comparing it with each
	 * record's concatenated decimal byte values.
	 */
	private static final String EOF_STRING = "697970697970697970"; // decimal byte values of "EOFEOFEOF" as appended to a record
	private PaymentechTCPParms tcpparms;
	private ReconnectablePaymentechClientSocket rSocket;
	/**
	 * Set by connect() and passed to every readByte call, so it only matches the current socket
	 * after connect succeeds.
	 */
	private int virtualSocketNumber;
	
	public DataCaptureLLP( PaymentechTCPParms tcpParms )
	{
		tcpparms = tcpParms;
	}
	/**
	 * Writes the batch file without reading any host reply. On success sendSettlementRecords has
	 * already closed the socket; on a networking failure it is closed here before the exception is
	 * rethrown.
	 */
	public void settleBatch( PaymentechBatchRequest request ) throws PaymentechNetworkingException
	{
		String METHOD_NAME = "settleBatch( PaymentechBatchRequest)"; 
		ECTrace.entry( 71L, CLASS_NAME, METHOD_NAME);
		try
		{
			rSocket = new ReconnectablePaymentechClientSocket( tcpparms.getBatchHost(), tcpparms.getSockHost(), tcpparms.getConnectRetries(), tcpparms.getConnectInterval() );
			//turn off Nagle's algorithm
			rSocket.setTcpNoDelay( true );
			connect();
			sendSettlementRecords( request );
		}
		catch( PaymentechNetworkingException e )
		{
			rSocket.close();
			throw e;
		}
		finally
		{
			ECTrace.exit( 71L, CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * Sends one RFR, waits for the host's reply bytes and parses them into a response object.
	 */
	public PaymentechRFRResponse issueRFR( PaymentechRFRRequest request ) throws PaymentechNetworkingException, PaymentechFormatException
	{
		String METHOD_NAME = "issueRFR(PaymentechRFRRequest)";
		ECTrace.entry( 71L, CLASS_NAME, METHOD_NAME);
		try
		{
			try
			{
				rSocket = new ReconnectablePaymentechClientSocket( tcpparms.getBatchHost(), tcpparms.getSockHost(), tcpparms.getConnectRetries(), tcpparms.getConnectInterval() );
				//turn off Nagle's algorithm
				rSocket.setTcpNoDelay( true );
				connect();
				byte responsePacket[] = sendRFR( request );
				// The socket is closed before parsing, so a format error in the reply leaves no
				// connection open, and the outer catch handles only network failures.
				rSocket.close();
				PaymentechRFRResponse rfrResponse = null;
				try
				{
					rfrResponse  = new PaymentechRFRResponse( responsePacket );
					if (ECTrace.traceEnabled( 71L ))
					{
						ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "RFR Response packet = " + new String( responsePacket ) );
					}
				}
				catch( PaymentechFormatException e )
				{
					ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Unable to create response because of a format error in host data." );
					throw e;
				}
				return rfrResponse;
			}
			catch( PaymentechNetworkingException e )
			{
				rSocket.close();
				throw e;		
			}
		}
		finally
		{
			ECTrace.exit( 71L, CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * ConnectException is caught before IOException because it is a subclass, so a refused
	 * connection gets its own message while any other I/O failure maps to the write message.
	 */
	private void connect() throws PaymentechNetworkingException
	{
		String METHOD_NAME = "connect()";
		ECTrace.entry( 71L, CLASS_NAME, METHOD_NAME);
		ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Connecting to host for settlement" );
		try
		{
			rSocket.reconnectIfKnownDown( false );
			virtualSocketNumber = rSocket.getVirtualSocketNumber();
			ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Connection successful." );
		}
		catch( ConnectException e )
		{
			ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Connection attempt failed." );
			throw new PaymentechNetworkingException( "Failed to connect with paymentech host" );
		}
		catch( IOException e )
		{
			ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Failed to read from socket" );
			throw new PaymentechNetworkingException( "Failed to write to the paymentech host" );
		}
		finally
		{
			ECTrace.exit( 71L, CLASS_NAME, METHOD_NAME);
		}
	}

	private void sendSettlementRecords( PaymentechBatchRequest request ) throws PaymentechNetworkingException
	{
		String METHOD_NAME = "sendSettlementRecords(PaymentechBatchRequest)";
		ECTrace.entry( 71L, CLASS_NAME, METHOD_NAME);
		try
		{
			ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Sending Settlement file" );
			byte packet[] = request.getBatchFile();
			if (ECTrace.traceEnabled( 71L ))
				
			{
				ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, new String( packet ) );
				
			}
			rSocket.write( packet );
			rSocket.flush();
			// Closing here is why settleBatch closes the socket only on failure.
			rSocket.close();
		}
		catch( IOException e )
		{
			ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Error writing settlement records." );
			throw new PaymentechNetworkingException( "Failed to write to the paymentech host" );
		}
		finally
		{
			ECTrace.exit( 71L, CLASS_NAME, METHOD_NAME);
		}		
	}
	
	private byte[] sendRFR( PaymentechRFRRequest request ) throws PaymentechNetworkingException
	{
		String METHOD_NAME = "sendRFR(PaymentechRFRRequest)";
		ECTrace.entry( 71L, CLASS_NAME, METHOD_NAME);
		try
		{
			byte responsePacket[] = null;
	
			try
			{
				// The record string is converted with the platform default charset.
				byte packet[] = request.getMessageRecord().getBytes();
				if (ECTrace.traceEnabled( 71L ))
				
				{
					ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Sending RFR request : " + new String( packet ));
					
				}
				rSocket.write( packet );
				rSocket.flush();
			}
			catch( IOException e )
			{
				if (ECTrace.traceEnabled( 71L ))
					
				{
					ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Error writing RFR." );
				}
				throw new PaymentechNetworkingException( "Failed to write to the paymentech host" );
			}
	     
			boolean done = false;
			// The first read is not a retry, so with getReadRetries() = 3 the counter starts at 2:
			// the reads go fail (2 to 1), fail (1 to 0), fail and throw, giving three attempts in
			// all. A value of 0 or less still allows one attempt.
			int retryCount = tcpparms.getReadRetries() - 1;
			while (!done)
			{
				try
				{
					responsePacket = readRFRResponse();
					if (ECTrace.traceEnabled( 71L ))
					
					{
						ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "RFRResponse = " +new String(responsePacket));
					}
					done = true;
				}
				catch( IOException e )
				{
					if( retryCount > 0 )
					{
						if (ECTrace.traceEnabled( 71L ))
						{
							ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Error reading RFR. Number of retries left = "+ String.valueOf( retryCount ));

						}
						retryCount--;
					}
					else
					{
		
						if (ECTrace.traceEnabled( 71L ))
							
						{
							ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Socket read failed; immediate retries exhausted" );
							
						}
						throw new PaymentechNetworkingException( "No response received and retries exhausted" );
					}
				}
				catch( PaymentechNetworkingException e )
				{
					if (ECTrace.traceEnabled( 71L ))
					{
						ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Unrecoverable error while reading RFR response." );
					}
				throw e;
				}
			}
     
			return 	responsePacket;
		}
		finally
		{
			ECTrace.exit( 71L, CLASS_NAME, METHOD_NAME);
		}
	}
	
	private byte[] readRFRResponse() throws IOException, PaymentechNetworkingException
	{
		String METHOD_NAME = "readRFRResponse()";
		ECTrace.entry( 71L, CLASS_NAME, METHOD_NAME);
		// The parameter is in seconds; 30 becomes 30000 ms.
		rSocket.setSoTimeout( tcpparms.getReadTimeout()  * MILLI_SECONDS_IN_ONE_SECOND );
		byte outputPacket[] = null;
		boolean done = false;
		try
		{
			// The outer loop sets done after the first pass, so its body runs exactly once.
			while( !done )
			{
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				StringBuffer record = new StringBuffer( RECORD_BUFFER_SIZE );
				String eofRecord = String.valueOf( EOF_STRING );
				eofRecord = eofRecord + String.valueOf( 0x0d );
		
				while (outputPacket == null)
				{
					// A value of -2 means the socket has no data; any other value is a data byte.
					int thebyte = readByte();
					if (thebyte != -2)
					{
						// write keeps only the low 8 bits, so negative byte values are stored as
						// the original octet.
						baos.write( thebyte );
						// Each byte is recorded as its decimal text, so the end-of-file record
						// E,O,F repeated three times plus CR becomes "697970697970697970" + "13".
						record.append( String.valueOf(thebyte));
						if (thebyte == 0x0d)
						{
							// The whole packet, including the end-of-file record itself, is
							// returned once a line terminated by CR matches exactly.
							if (record.toString().equalsIgnoreCase( eofRecord ))
							{
								if (ECTrace.traceEnabled( 71L ))
									ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Read EOFEOFEOF");
								
								
								outputPacket = baos.toByteArray();
								
							}
							else
							{
								// Any other CR ends a normal record, so the comparison starts over
								// on the next line.
								record = new StringBuffer( RECORD_BUFFER_SIZE );
							}
						}
					}
					else
					{
						ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Read NODATA byte");
						// Without any data this counts as a failed read, which sendRFR retries.
						// With partial data, whatever was read so far is returned without an
						// end-of-file record.
						if (baos.size() == 0 )
						{
							ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "No data read on socket");
							throw new IOException();
						}
						outputPacket = baos.toByteArray();
					}
				}
				done = true;
			}
			
			
			if (ECTrace.traceEnabled( 71L ))
			{
				ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Host batch response bytes: "+ new ByteArray( outputPacket ).toString() );
			}
			return outputPacket;
		}
		catch( IOException e )
		{
			ECTrace.trace( 71L, CLASS_NAME, METHOD_NAME, "Failed to read RFR response from socket" );
			throw e;
		}
		finally
		{
			ECTrace.exit( 71L, CLASS_NAME, METHOD_NAME);
		}
	}
	private byte readByte() throws IOException
	{
		int thebyte = rSocket.readByte( virtualSocketNumber );
		// Narrowing keeps values in the range -128 to 127 and preserves a -2 from the socket for
		// the no-data check.
		return (byte) thebyte;
	}
}
