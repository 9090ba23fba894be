/*
 * Sends and receives messages over a TCP socket handed in through setConnection, which must run
 * before read, write, writeErrorResponse or closeConnection. Each byte message travels as a 4-byte
 * big-endian length followed by that many bytes: read strips the prefix and returns the body,
 * while write and writeErrorResponse add it. write also accepts a ReturnCodeStructure, which
 * serializes itself onto the stream. The className string labels error and trace text and the
 * toString output. Bad arguments are logged under error 0612 and reported as IOException.
 */
package com.ibm.etill.framework.io;

import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ReturnCodeStructure;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Date;

public final class FrameworkDataStream implements ETillConnection
{
  private static String Copyright( )
  {
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("MPF","FrameworkDataStream.Copyright") ;
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("MPF","FrameworkDataStream.Copyright") ;
    
    return( " Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with IBM Corp." ) ; //$NON-NLS-1$
  } /* Copyright() */
    
  /**
   * Connection used by every I/O method; null until setConnection runs, and not cleared by
   * closeConnection.
   */
  private Socket socket = null ;
  /**
   * Prefix for method names in exception and trace text; the constructor sets it to
   * FrameworkDataStream, and setClassName can change it.
   */
  private String className = null ;

  private static String ISO8859_1 = "ISO8859_1" ;

  public FrameworkDataStream()
  {
    if ( Trace.isAnyoneTracing() )
     Trace.traceFunctionEntry("MPF","FrameworkDataStream.FrameworkDataStream") ;
    setClassName("FrameworkDataStream"); //$NON-NLS-1$
    if ( Trace.isAnyoneTracing() )
     Trace.traceFunctionExit("MPF","FrameworkDataStream.FrameworkDataStream") ;
  } /* FrameworkDataStream() */

  public void setClassName( String name )
  {
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("MPF","FrameworkDataStream.setClassName") ;
    className = name ;
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("MPF","FrameworkDataStream.setClassName") ;
  }

  public String getClassName()
  {
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("MPF","FrameworkDataStream.getClassName") ;
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("MPF","FrameworkDataStream.getClassName") ;
    return( className ) ;
  }

  public String toString()
  {
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("MPF","FrameworkDataStream.toString") ;
    
    // Output is the class label and the current time, plus the socket description on a second line
    // once a socket is set.
    String date = new Date(System.currentTimeMillis()).toString(); 
    String s = className + " - " + date + "\n" ; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    if ( socket != null )
      s += "     Socket = " + socket.toString() ; //$NON-NLS-1$ 

    if (Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("MPF","FrameworkDataStream.toString") ;
    return(s);
    
  }
  
  public Socket getSocket()
  {
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("MPF","FrameworkDataStream.getSocket") ;
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("MPF","FrameworkDataStream.getSocket") ;
    return( socket );
  }
  
  public void setConnection( Object o ) 
    throws IOException
  {
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("MPF","FrameworkDataStream.setConnection") ;    

    // Throws ClassCastException if o is not a Socket.
    socket = (Socket)(o);

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("MPF","FrameworkDataStream.setConnection") ;    

    return;
  } /* setConnection() */
  
  public Object read() throws IOException
  {
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("MPF","FrameworkDataStream.read") ;  
    
    String methodName = className + "->read()"; //$NON-NLS-1$

    byte[] msgObject = null ;
    // A fresh DataInputStream wraps the socket stream on each call; it adds no buffering, so no
    // bytes are held back between calls.
    DataInputStream inStream = new DataInputStream(socket.getInputStream()) ;
    
    // Each message is preceded by its length as a 4-byte int
    int bytesAvailable = inStream.readInt() ;
    if ( Trace.isAnyoneTracing() )
	Trace.traceTcpRead("MPF",2, 4, Integer.toString(bytesAvailable));

    // readInt decodes the prefix big-endian and throws EOFException if fewer than 4 bytes arrive;
    // a negative length is refused here, before any buffer is sized from it.
    if ( bytesAvailable < 0 )
    {
      throw new IOException(methodName + " received invalid message length: " + bytesAvailable);
    }

    if ( Trace.isAnyoneTracing() )
      Trace.traceDebug("MPF", 
                       methodName + 
                       " reading " + 
                       bytesAvailable + 
                       " bytes from " + 
                       socket.toString());

    // Buffer grows with the data actually received rather than the declared length
    byte[] chunk = new byte[Math.min(bytesAvailable, 8192)];
    // The chunk holds at most 8192 bytes, so a declared length of 20000 is read in passes of at
    // most 8192, 8192 and 3616 bytes. A length of 0 gives a zero-size chunk, skips the loop and
    // returns an empty array.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunk.length);
    int bytesRead = 0;
    while ( bytesRead < bytesAvailable )
    {
      // Each pass asks only for what remains, so bytes of the next message are never consumed; a
      // pass may return fewer bytes than asked, and the loop keeps going.
      int count = inStream.read( chunk, 0, Math.min(chunk.length, bytesAvailable - bytesRead) );
      // End of stream stops the loop early, and the length check below turns that short read into
      // an IOException.
      if ( count < 0 )
        break;
      buffer.write( chunk, 0, count );
      bytesRead += count;
    }
    msgObject = buffer.toByteArray();

    if ( Trace.isAnyoneTracing() )
	Trace.traceTcpRead("MPF", 3, bytesRead, new String(msgObject,ISO8859_1));
    
    // Example: prefix 100 with the peer closing after 60 bytes gives "Bytes Read = 60; Bytes
    // Available: 100".
    if (bytesRead != bytesAvailable)
    {
      throw new IOException("Bytes Read = " + bytesRead + "; Bytes Available: " + bytesAvailable);
    }
    else 
    {
      if ( Trace.isAnyoneTracing() )
        Trace.traceDebug("MPF",
                         methodName + 
                         " closing data stream associated with " +
                         socket.toString() ) ;                           
    } 

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("MPF","FrameworkDataStream.read") ;  
    
    return( msgObject );
  } /* read() */
 
  /**
   * A non-empty byte array is framed as length plus body, and a ReturnCodeStructure writes itself;
   * any other type, including null, is logged and rejected. Returns null on success.
   */
  public Object write( Object message )
    throws IOException
  {
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("MPF","FrameworkDataStream.write") ;    

    String methodName = className + "->write()"; //$NON-NLS-1$

    if (message instanceof byte[])
    {
      byte[] msg = (byte[])(message);
   
      // An empty array is refused, so this method never sends a zero length prefix.
      if (msg == null || msg.length <= 0)
      {
        ErrorLog.log("PMFramework", "0612"); //$NON-NLS-2$ //$NON-NLS-1$

        throw new IOException(methodName + 
                              " was passed an invalid parameter." + //$NON-NLS-1$
                              "Byte Array null or zero length."); //$NON-NLS-1$
      }

      DataOutputStream outStream = new DataOutputStream(socket.getOutputStream()) ;
    
      if ( Trace.isAnyoneTracing() )
          Trace.traceTcpWrite("MPF", 3, msg.length + 4, 
			      Integer.toString(msg.length) +
				Integer.toString(msg.length) +
				  new String(msg, ISO8859_1));

      // Example: a 3-byte body goes out as 00 00 00 03 followed by the 3 bytes, 7 bytes in all,
      // which is the msg.length + 4 given to the trace; readInt on the far side decodes the same
      // prefix.
      outStream.writeInt(msg.length);
      outStream.write( msg, 0, msg.length ) ;
      
    } /* if message is byte[] */ 
    else if (message instanceof ReturnCodeStructure )
    {
      ReturnCodeStructure rcs = (ReturnCodeStructure)message;

       // Write the information to the output stream
      DataOutputStream outStream = new DataOutputStream(socket.getOutputStream() ) ;
      // The structure picks its own wire format; no length prefix is added here.
      rcs.write(outStream);

    } /* if message is ReturnCodeStructure */
    else 
    {
      // Rejected types are logged under 0612 before the exception, the same code used for an empty
      // array.
      ErrorLog.log("PMFramework", "0612"); //$NON-NLS-2$ //$NON-NLS-1$

      String errMsg = methodName + " was passed an "; //$NON-NLS-1$
      errMsg += "invalid parameter. Byte Array required."; //$NON-NLS-1$
      throw new IOException(errMsg);      
    }

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("MPF","FrameworkDataStream.write") ;    
    return( null );

  } /* write() */

  /**
   * Uses the same framing as the byte-array branch of write, but a ReturnCodeStructure is rejected
   * here, so only raw bytes can go out as an error response.
   */
  public Object writeErrorResponse( Object message )
    throws IOException
  {
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("MPF","FrameworkDataStream.writeErrorResponse") ;    

    String methodName = className + "->writeErrorResponse()"; //$NON-NLS-1$

    if (message instanceof byte[])
    {
      byte[] msg = (byte[])(message);
   
      if (msg == null || msg.length <= 0)
      {
        ErrorLog.log("PMFramework", "0612"); //$NON-NLS-2$ //$NON-NLS-1$

        throw new IOException(methodName + 
                              " was passed an invalid parameter." + //$NON-NLS-1$
                              "Byte Array null or zero length."); //$NON-NLS-1$
      }

      DataOutputStream outStream = new DataOutputStream(socket.getOutputStream()) ;
    

      if ( Trace.isAnyoneTracing() )
        Trace.traceTcpWrite("MPF", 
                            4, 
                            msg.length + 4, 
                            Integer.toString(msg.length) +
                            new String(msg, ISO8859_1)
                           ) ;

      outStream.writeInt(msg.length);
      outStream.write( msg, 0, msg.length ) ;
      
      if ( Trace.isAnyoneTracing() )
        Trace.traceFunctionExit("MPF",
                                "FrameworkDataStream.writeErrorResponse"
                               ) ;    
      return( null );

    } /* if message is byte[] */ 

    else 
    {
      ErrorLog.log("PMFramework", "0612"); //$NON-NLS-2$ //$NON-NLS-1$

      String errMsg = methodName + " was passed an "; //$NON-NLS-1$
      errMsg += "invalid parameter. Byte Array required."; //$NON-NLS-1$
      throw new IOException(errMsg);      
    }
  } /* writeErrorResponse() */
  
  /**
   * Traces the local and remote endpoints, then closes the socket; the field still holds the
   * closed socket afterwards, so getSocket keeps returning it.
   */
  public void closeConnection() throws IOException
  {
    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionEntry("MPF","FrameworkDataStream.closeConnection") ;    

    if ( socket != null )
      if (Trace.isAnyoneTracing() )
	Trace.traceTcpConnectionDropped("MPF", 
					socket.getLocalAddress(),
					socket.getLocalPort(),
					socket.getInetAddress(),
					socket.getPort(), 5);
    socket.close();

    if ( Trace.isAnyoneTracing() )
      Trace.traceFunctionExit("MPF","FrameworkDataStream.closeConnection") ;    
  } /* closeConnection() */

}
