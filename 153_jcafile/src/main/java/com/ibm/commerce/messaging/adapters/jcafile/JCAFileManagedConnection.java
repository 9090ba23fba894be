package com.ibm.commerce.messaging.adapters.jcafile;

import com.ibm.commerce.messaging.adapters.jcautil.JCATraceHelper;
import com.ibm.commerce.ras.WASLog;
import com.ibm.commerce.ras.WASTrace;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.resource.ResourceException;
import javax.resource.cci.Streamable;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.EISSystemException;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.resource.spi.ResourceAllocationException;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

/**
 * This class implements the physical connection to the file system.
 * It is returned by the JCAFileManagedConnectionFactory to reference
 * a physical connection to the file system.
 * 
 */

public class JCAFileManagedConnection implements ManagedConnection
{
    
    //
    // Constants
    //
    
    /** Copyright statement */
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2001,2003";
    
    private static final String CLASS_NAME = "com.ibm.commerce.messaging.adapters.jcafile.JCAFileManagedConnection";
    private static final String LOGGER_NAME = "jcafile";
    
    //
    // Class data
    //
    
    /** Managed Connection Factory that created this connection */
    private JCAFileManagedConnectionFactory mcf;
    
    /** Connection handle for this MC */
	private JCAFileConnection       fieldFileConnection; 
	
	/** Connection event listener for this MC */
	private JCAFileConnectionEventListener fieldEventListener;  
	
	/** FileOutputStream Object for this MC */
    private FileOutputStream   fos;

    /** We need the file name */
    private String fileName;
    
    /** We need the path name */
    private String pathName;
    
    /** We need the file mode: 0 is to append, anything else deletes and creates the file */
    private String fileMode;
    
    /** file state */
    private boolean fileIsOpen = false;
    
    /** We need an object for locking to synchronize access to the file stream */
    private transient Object fileLock = new Object();
    
    //
    // Methods
    //
    
    /**
     * JCAFileManagedConnection constructor.
     */
    
    public JCAFileManagedConnection(JCAFileManagedConnectionFactory mcf, String pathName, String fileName, String fileMode )
    	throws ResourceException
    {
    	this.mcf = mcf;
    	final String methodName = "JCAFileManagedConnection";
     	
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
    	
    	this.pathName = pathName;
        this.fileName = fileName;
        this.fileMode = fileMode;
            	
    	// The file is opened before the listener and handle exist, so a failed open throws
    	// ResourceAllocationException and no connection handle is ever built.
    	openFile();
    	
    	// Create the event listener and the connection handle
    	fieldEventListener  = new JCAFileConnectionEventListener( this );    	
        // Only one handle is created per managed connection, and it is shared by every caller of
        // getConnection.
        fieldFileConnection = new JCAFileConnection( this );
 	
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
    		
    } 
    	
    /**
     * Adds a listener for the connection events  "connectionClosed", 
     * "localTransacionStarted", "localTransactionCommitted",  
     * "localTransactionRolledback" and "connectionErrorOccurred".
     *
     * @param  evtListener The listener to be notified.
     *
     */
    public void addConnectionEventListener(ConnectionEventListener evtListener)
    {
    	final String methodName = "addConnectionEventListener";
    
    	if (WASTrace.isTracing(LOGGER_NAME)) {
    	    Object parms[] = new Object[1];
    	    parms[0] = evtListener;
    	    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
    	}
    
    	// Listeners are kept by the connection event listener, which also delivers sendEvent; add,
    	// remove and send all go through it.
    	fieldEventListener.addConnectorListener( evtListener );
    	
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
    } 
    	
    /**
     * Not used; the connection handle is ignored.
     *
     * @param  userConnection The Connection Handle.
     *
     */
    public void associateConnection(Object userConnection) throws ResourceException
    {
    } 
    	
    /**
     * Not used; there is nothing to clean up.
     *
     */
    public void cleanup() throws ResourceException
    {
    } 
    	
    /**
     * This method closes the file of this JCAFileManagedConnection.
     *
     */
    public synchronized void closeFile() throws ResourceException
    {
    	final String methodName = "closeFile";     		
    	    	    	
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
    	    	
    	// Both the instance monitor and fileLock are held; execute takes them in the same order,
    	// so a close cannot interleave with a write.
    	synchronized (fileLock)
    	{
            try
            {
               if(fos != null)
               {
            	  fos.close();
               }
               // Reset even when fos was already null, so closing twice is harmless and leaves the
               // connection marked closed.
               fos = null;
               fileIsOpen = false;
            }
            catch (IOException ioe)
            {
                Object parms[] = { ioe.getLocalizedMessage() };
                final String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_FILE_CLOSE", parms);
                WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
                // If close throws, fos and fileIsOpen keep their old values, so the connection
                // still reports the file as open.
                throw new ResourceException( tmp );
            }
    	}
    	
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);    			
    	
    } 
    	
    /**
     * Releases the file by calling closeFile.
     *
     */
    public void destroy()
        throws ResourceException
    {
    	final String methodName = "destroy";
    	 
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
    	
    	closeFile();
    	
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
    		
    } 
    	
    /**
     * This method writes the given data to the file of this
     * JCAFileManagedConnection.
     *
     */
    public synchronized boolean execute( Streamable data )
        throws ResourceException 
    {
        final String methodName = "execute()";    
    
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
       
        synchronized (fileLock)
		{
        	 try
        	 {
        	     // Writes go straight to the stream opened in openFile; after closeFile, fos is
        	     // null and the behaviour depends on the Streamable implementation.
        	     data.write(fos);
        	 }
        	 catch (IOException ioe)
        	 {
        		 Object parms[] = { ioe.getLocalizedMessage() };
           		 String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_FILE_WRITE", parms);
        		 WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp );
           		 // A write failure is reported as EISSystemException, while open and close
           		 // failures use other ResourceException types.
           		 throw new EISSystemException(tmp);
        	 }        	    
        }
  
        if (WASTrace.isTracing(LOGGER_NAME)) 
		    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);     
	    // True is returned on every normal path; failures are reported only by exception.
	    return true;
	}
    	
    /**
     * This method returns the JCAFileConnection object for this JCAFileManagedConnection.
     *
     */
    public Object getConnection( Subject subject, ConnectionRequestInfo connectionRequestInfo )
    	throws ResourceException
    {
    	final String methodName = "getConnection";   
    			
    	// Unlike the other methods, entry and exit are traced without checking isTracing first.
    	WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
    	WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, fieldFileConnection);
    	// The same handle, built once in the constructor, is returned to every caller; subject and
    	// request info are ignored.
    	return fieldFileConnection;
    } 
    	
    /**
     * Local transactions are not supported; returns null.
     *
     */
    public LocalTransaction getLocalTransaction()
    	throws ResourceException
    {
    	return null;
    } 
    	
    /**
     * A log writer is not supported; returns null.
     *
     */
    public PrintWriter getLogWriter()
        throws ResourceException
    {
        return null;
    } 
    	
    /**
     * Metadata is not provided; returns null.
     *
     */
    public ManagedConnectionMetaData getMetaData()
        throws ResourceException 
    {
    	return null;
    } 
    	
    /**
     * XA transactions are not supported; returns null.
     *
     */
    public XAResource getXAResource()
        throws ResourceException
    {
         return null;
    }
    
    /**
     * This method opens the file for this JCAFileManagedConnection.
     *
     */
    private synchronized void openFile()
    	throws ResourceException
    {
    	final String methodName = "openFile";   
    	 
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
    	
        // if mode is 0, append else replace the file.
    	final String appendMode = "0"; 
    	// Cleared first so that a failed open leaves no stale stream reachable from execute or
    	// closeFile.
    	fos = null;
    	
        try
        {
             // Create the path   name ie "a/b/c/d.txt";

             // Generate the target name from path name and file name.
             final String targetFile = new StringBuffer(String.valueOf(pathName)).append("/").append(fileName).toString();
             // Now replace the file separator from "/" to OS  compatible ie  for Win32 "\" ie "c:\a\b\c\d\.txt";
             final String newFileName = targetFile.replace('/',File.separatorChar);
             
             final File file = new File( newFileName );
             String pathN = file.getParent();
             if( pathN != null )
             {
                 // Only pathName is created here, not the parent taken from the joined name, so a
                 // fileName holding "/" segments gets no directories made for it. The mkdirs
                 // result is ignored; a failed create surfaces later as the FileNotFoundException
                 // below.
                 File path = new File( pathName );
                 if( path.exists() == false )
                 {
            	    path.mkdirs();
                 }
            }
            // check to see if we are in appending mode.
            if ( fileMode.equals( appendMode ) )
            {
               fos = new FileOutputStream( newFileName, true );
            }
            else
            {
                // delete the file if exists
                if(file.exists() == true )
               	file.delete();
                // The stream opened with append false truncates the file anyway, so the earlier
                // delete only matters for what exists in between. Its result is not checked.
                fos = new FileOutputStream( newFileName, false );
            }
            // Set only after the stream is created; on FileNotFoundException it keeps its previous
            // value.
            fileIsOpen = true;
        }
        catch (FileNotFoundException fnfe)
        {
            Object parms[] = { fnfe.getLocalizedMessage() };
            String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_FILE_OPEN", parms);
            WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
            // Only FileNotFoundException is handled here; a SecurityException from the file checks
            // passes through unwrapped.
            throw new ResourceAllocationException( tmp );
        }
    	
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);    	
    } 
    	
    /**
     * This method removes the registered listener object.
     *
     */
    public void removeConnectionEventListener(ConnectionEventListener listener)
    {
    	// The parameter array is built whether or not tracing is on, unlike in
    	// addConnectionEventListener.
    	Object parms[] = new Object[1];
    	parms[0] = listener;
    	final String methodName = "removeConnectionEventListener";
    	 
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
    	
    	fieldEventListener.removeConnectorListener( listener );
    	
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);    		
    } 
    	
    /**
     * A log writer is not supported; the argument is ignored.
     *
     */
    public void setLogWriter(PrintWriter out) 
    	throws ResourceException 
    {
    } 
    	
    /**
     * This method sends an event to the registered connection listeners.
     *
     */
    public void sendEvent(int eventType, Exception ex, Object connectionHandle) 
    {
    	final String methodName = "sendEvent";
    	
    	if (WASTrace.isTracing(LOGGER_NAME)) {
    	    Object parms[] = new Object[2];
    	    parms[0] = ex;
    	    parms[1] = connectionHandle;
    	    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
    	}
    	    	
        // The event type, exception and handle are passed on unchanged; this class does not check
        // them.
        fieldEventListener.sendEvent(eventType, ex, connectionHandle);
        
    	if (WASTrace.isTracing(LOGGER_NAME))
    	    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
    }
    
    /**
     * This method retrieve the JCAFileManagedconnetcionFactory that had created this ManagedConnection.
     *
     */
    public JCAFileManagedConnectionFactory getManagedConnectionFactory()
    {
      return mcf;
    }
    
    /**
     * This method retrieve the path Name
     *
     */
    public String getPathName()
    {
      return pathName;
    }
    
    /**
     * This method retrieve the file Name
     *
     */
    public String getFileName()
    {
      return fileName;
    }
    
    /**
     * This method retrieve the file Mode
     *
     */
    public String getFileMode()
    {
      return fileMode;
    }
}
