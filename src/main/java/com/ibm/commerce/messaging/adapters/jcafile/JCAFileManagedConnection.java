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
* A JCAFileManagedConnection represents an connection to File for a possible
* reusable connection.
*/
public class JCAFileManagedConnection
    implements ManagedConnection
{
    /**
     * Copytight notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "+
												  "2000,2001,2003";

    /**
     * Fully qualified name of this class (for traceing).
     */
    private static final String CLASS_NAME = "com.ibm.commerce.messaging.adapters.jcafile.JCAFileManagedConnection";

    /**
     * name of logger.  Used by trace, logging and messaging utilities.
     */
    private static final String LOGGER_NAME = "jcafile";

    // Managed connection factory that created this managed connection.
	private JCAFileManagedConnectionFactory mcf = null;

    // Connection handle created by this managed connection.
	private JCAFileConnection fieldFileConnection = null;

    // object that will distribute the events.
	private JCAFileConnectionEventListener fieldEventListener = null;

    // for writing the file
	private FileOutputStream fos = null;

    // name of file
    private String fileName = null;

    // path to file
    private String pathName = null;

    // mode of the file
    private String fileMode = null;

    // states whether the file is open or closed
	private boolean fileIsOpen = false;

    // guards access to the file stream
	private transient Object fileLock = new Object();

    /**
     * Construcs a managed connection and sets up the environement.
     * </p>
     * @param aManagedConnectionFactory JCAFileManagedConnectionFactory.
	  * @param path the path
     * @param file the file name
     * @param mode the file mode
     * @exception ResourceException error in construction. 
	*/
    public JCAFileManagedConnection(JCAFileManagedConnectionFactory aManagedConnectionFactory, String path, String file, String mode)
	throws ResourceException
    {
		this.mcf = aManagedConnectionFactory;

		final String methodName = "JCAFileManagedConnection";

		if (WASTrace.isTracing(LOGGER_NAME)) {
		    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
		}

		this.pathName = path;
		this.fileName = file;
		this.fileMode = mode;
		// The listener holds a back reference to this connection so events can carry it as their
		// source.
		this.fieldEventListener = new JCAFileConnectionEventListener(this);

		if (WASTrace.isTracing(LOGGER_NAME)) {
		    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		}
    }

    /**
     * Adds ConnectionEventListener to the listener list.
     * <p>
     * One of the required methods for ManagedConnection interface.
     * </p>
     * @param evtListener Object to add as listener
     */
    public void addConnectionEventListener(ConnectionEventListener evtListener)
    {
        final String methodName = "addConnectionEventListener";

  		if (WASTrace.isTracing(LOGGER_NAME)) {
		    final Object[] parms = { evtListener };
		    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
		}

		fieldEventListener.addConnectorListener(evtListener);

		if (WASTrace.isTracing(LOGGER_NAME)) {
		    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		}
    }

    /**
     * Associates connection.
     * <p>
     * Not implemented in File connector; Only specified as a method for
     * ManagedConnection interface.
     * </p>
     * @param aConnection (java.lang.Object)
     * @throws ResourceException
     */
    public void associateConnection(Object aConnection) throws ResourceException
    {
    }

    /**
     * Resets state of this managed connection back to unused state.
     * <p>
     * One of the required methods for ManagedConnection interface.
     * </p>
     * @throws ResourceException
     */
    public void cleanup() throws ResourceException
    {
        final String methodName = "cleanup";

  		if (WASTrace.isTracing(LOGGER_NAME)) {
		    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
		}

		// Closing the file here means a reused managed connection must reopen it, which
		// getConnection does once the handle is cleared below.
		closeFile();

		fieldFileConnection = null; // will create new one next time needed

		if (WASTrace.isTracing(LOGGER_NAME)) {
		    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		}
    }

    /**
     * Close the file stream.  Public so that JCAFileConnection can call it.
     * @throws ResourceException if the stream could not be closed
     */
    public synchronized void closeFile() throws ResourceException {

        final String methodName = "closeFile";

		if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
		}

		// The method is synchronized and also locks fileLock so the stream is never closed while
		// execute holds the lock writing to it.
		synchronized (fileLock) {
			try {

				if (fos != null) fos.close();
				// Reset even when the stream was already null, so repeated closes leave a
				// consistent closed state.
				fos = null;
				fileIsOpen = false;

			} catch (java.io.IOException ioe) {
				final Object[] parms = { ioe.getLocalizedMessage() };
				final String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_FILE_CLOSE", parms);
				WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
				// On failure the stream reference is left as is and the open flag is not cleared.
				throw new ResourceException(tmp);
			}
		}

        if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
        }
    }

    /**
     * Destroys this managed connection.
     * <p>
     * Does nothing in file connector; Only specified as a method for
     * ManagedConnection interface.
     * </p>
     * @throws ResourceException
     */
    public void destroy() throws ResourceException
    {
        final String methodName = "destroy";

  		if (WASTrace.isTracing(LOGGER_NAME)) {
		    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
		}

		if (WASTrace.isTracing(LOGGER_NAME)) {
		    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		}
    }

    /**
     * Execute the write.  This is needed by JCAFileInteraction in order to
     * write the file.  Synchronized so that writes to the file do not
     * interleave.
     * <p>
     * This method must be public because it needs to be called by different class
     * and can not be declared protected.
     * </p>
     * @param input Streamable output stream from interaction.
	  * @throws ResourceException
     */
    public synchronized boolean execute(Streamable input) throws ResourceException {

        final String methodName = "execute()";

		if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
		}

		synchronized (fileLock) {
            try {

				// If the file was never opened or was already closed, fos is null here and the
				// write receives a null stream.
				input.write(fos);

			} catch (IOException ioe) {
				final Object[] parms = { ioe.getLocalizedMessage() };
				final String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_FILE_WRITE", parms);
				WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
				// A write failure is reported as an EIS system error, distinct from the allocation
				// error used for open failures.
				throw new EISSystemException(tmp);
			}
		}

        if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
        }

		return true;
	}

    /**
     * Gets connection handle to pass to the application server, opening
     * the file on first use.
     * <p>
     * One of the required methods for ManagedConnection interface.
     * </p>
     * @param subject Object (javax.security.auth.Subject).  not used in sample.
     * @param requestInfo Object (javax.resource.spi.ConnectionRequestInfo).  not used in sample.
     * @throws ResourceException
     */
    public java.lang.Object getConnection(
							Subject subject,
							ConnectionRequestInfo requestInfo)
		throws ResourceException 
    {
        final String methodName = "getConnection";
		// Unlike the other methods this traces without checking isTracing first.
		WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
	
		// Only the first request opens the file and creates a handle; later requests return the
		// same handle until cleanup clears it.
		if (fieldFileConnection == null) {
			openFile();
			fieldFileConnection = new JCAFileConnection(this);
	    }

		WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName, fieldFileConnection);

        return fieldFileConnection; // return connection handle object
	}
    
    /**
     * Obtains a handle to the local transaction.
     * <p>
     * Not supported by this sample; always returns null.
     * </p>
     * @return null
     */
    public LocalTransaction getLocalTransaction() throws ResourceException
    {
       	return null;
    }

    /**
     * Obtains the log writer.
     * <p>
     * Not supported by this sample; always returns null.
     * </p>
     * @return null
     * @throws ResourceException
     */
    public PrintWriter getLogWriter() throws ResourceException
    {
		return null;
    }
  
    /**
     * Obtains the managed connection metadata.
     * <p>
     * Not supported by this sample; always returns null.
     * </p>
     * @throws ResourceException
     */
    public ManagedConnectionMetaData getMetaData() throws ResourceException
    {
		return null;
    }

    /**
     * Obtains an XAResource a resource manager can use to aggregate the management of a
     * transaction with other transactional resources.
     * <p>
     * Not supported by this sample; always returns null.
     * </p>
     * @throws ResourceException
     */
    public XAResource getXAResource() throws ResourceException
    {

       	return null;
    }

    /**
     * Open the file.  Mode "0" appends; any other mode replaces the file.
     * @throws ResourceException if not able to open file
     */
    private synchronized void openFile() throws ResourceException {

		final String methodName = "openFile";

		if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
		}

        String AppendMode = "0";

		fos = null;

		try {

	    	// A '/' is always used to join path and name and then converted, e.g. "logs" and
	    	// "out.txt" become "logs\out.txt" on Windows.
	    	final String targetFile = new String(pathName + "/" + fileName);
            String newFileName = targetFile.replace('/', File.separatorChar);

	    	File file = new File(newFileName);

            // Create the file's directories if they are missing
            String pathN = file.getParent();
            // Directories are created from pathName, not from the parent of the joined file, so a
            // file name containing a directory part gets no parent created; mkdirs failure is not
            // checked and shows up as FileNotFoundException below.
            if (pathN != null)
            {
                File path = new File(pathName);
                if (!path.exists())
                {
                    path.mkdirs();
                }
            }

            // Mode is compared exactly with "0"; a null mode throws NullPointerException here, and
            // any other value truncates the file.
            if (fileMode.equals(AppendMode))
            {
                fos = new FileOutputStream(newFileName, true);
            }
            else
            {
                if (file.exists())
                   file.delete();
                fos = new FileOutputStream(newFileName, false);    
            }      
            fileIsOpen = true;

		} catch (FileNotFoundException fnfe) {
			final Object[] parms = { fnfe.getLocalizedMessage() };
			final String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_FILE_OPEN", parms);
			WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
			// Open failure is reported as an allocation error so the caller sees that no
			// connection could be provided.
			throw new ResourceAllocationException(tmp);
		}
	
        if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
        }
    }

    /**
     * Removes a ConnectionEventListener from the listener list.
     * <p>
     * One of the required methods for ManagedConnection interface.
     * </p>
     * @param listener Object to remove as listener
     */
    public void removeConnectionEventListener(ConnectionEventListener listener)
    {
		final Object[] parms = { listener };

		final String methodName = "removeConnectionEventListener";

		if (WASTrace.isTracing(LOGGER_NAME)) {
		    WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
		}

		fieldEventListener.removeConnectorListener(listener);

		if (WASTrace.isTracing(LOGGER_NAME)) {
		    WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		}
    }

    /**
     * Sets the log writer.
     * <p>
     * Not supported by this sample; does nothing.
     * </p>
     * @param out PrintWriter
     * @throws ResourceException
     */
    public void setLogWriter(PrintWriter out) throws ResourceException
    {
    }
  
    /**
     * Sends a connection event to all registered handlers.
     *
     * @param eventType
     * @param exception 
     * @param connectionHandle 
     */
    public void sendEvent(int eventType, java.lang.Exception exception, Object connectionHandle) {
		final String methodName = "sendEvent";

		if (WASTrace.isTracing(LOGGER_NAME)) {
			final Object[] parms = { exception, connectionHandle };
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
		}

		fieldEventListener.sendEvent(eventType, exception, connectionHandle);

        if (WASTrace.isTracing(LOGGER_NAME)) {
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
        }
    }

    /**
     * Returns the managed connection factory.
     * @return JCAFileManagedConnectionFactory.
     */
    public JCAFileManagedConnectionFactory getManagedConnectionFactory(){
        return mcf;
    }

    /**
     * Returns the path of the managed connection.
     * @return path name.
     */
    public String getPathName(){
        return pathName;
    }

    /**
     * Returns the file name of the managed connection.
     * @return file name.
     */
    public String getFileName(){
        return fileName;
    }

    /**
     * Returns the filemode.
     * @return file mode.
     */
    public String getFileMode(){
        return fileMode;
    }


}
