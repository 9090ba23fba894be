package com.ibm.commerce.messaging.adapters.jcaemail;

import com.ibm.commerce.messaging.adapters.jcautil.JCATraceHelper;
import com.ibm.commerce.ras.WASLog;
import com.ibm.commerce.ras.WASTrace;

import java.io.PrintWriter;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Service;
import javax.mail.Session;
import javax.mail.Transport;
import javax.resource.ResourceException;
import javax.resource.spi.CommException;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

/**
 * This class represents connection from an application
 * server to an EIS resource.
 *
 */

public class JCAEmailManagedConnection implements ManagedConnection {

	/** Copyright identifier */
	static final public String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2001,2003";

	private static final String CLASS_NAME = "com.ibm.commerce.messaging.adapters.jcaemail.JCAEmailManagedConnection";
	
	// Logger name inside JCA/EMAIL adapter
	private static final String LOGGER_NAME = "jcaemail";
	
	private JCAEmailConnection con;
	private Transport transport;
	private Session session;
	private ManagedConnectionFactory mcf;
	private Properties csProps;
	private JCAEmailConnectionEventListener cciListener;
	private PrintWriter logWriter = null;
	private String protocol;
	private String host;
	private String port;
	private String sendpartial;
	private boolean destroyed = false;


	/*
	* Creates a Managed Connection with a mail session and a connected
	* transport.
	* @param mcf The ManagedConnectionFactory that created this object.
	* @param customizedProperties The ManagedConfiguration Properties.
	*/
	JCAEmailManagedConnection(
	    ManagedConnectionFactory mcf,
	    Properties customizedProperties)
	throws CommException
	{
		String methodName="JCAEmailManagedConnection()";
	    if (WASTrace.isTracing(LOGGER_NAME))
		{
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
		}

		this.mcf = mcf;
		this.csProps = customizedProperties;
		setProtocol (csProps.getProperty("mail.transport.protocol"));
		
		// the protocol determines the names of the following properties
		setHost(csProps.getProperty("mail." + getProtocol() + ".host"));
		// Property names depend on the protocol, e.g. protocol "smtp" reads mail.smtp.host,
		// mail.smtp.port and mail.smtp.sendpartial; a null protocol gives keys like
		// mail.null.host.
		setPort(csProps.getProperty("mail." + getProtocol() + ".port"));
		// sendpartial is kept as a string and compared with "true" ignoring case during send.
		setSendpartial(csProps.getProperty("mail." + getProtocol() + ".sendpartial"));
		
		// A new session per managed connection, built from these properties with no authenticator,
		// so credentials must come from the properties themselves.
		this.session = Session.getInstance(customizedProperties, null);

	    try {
	    	// Fetching the transport and connecting it happen at construction, so a pooled
	    	// connection is already live; either failure means no managed connection is created.
	    	transport=session.getTransport();
	    }
	    catch (MessagingException me) {
			Object[] parms = new Object[] { me.getMessage() };
			String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_MS_GENERIC_EXCEPTION", parms);

			WASLog.errorText(LOGGER_NAME, 
			    				CLASS_NAME, 
			    				methodName,
			    				tmp);
 	       	
 	       	throw new CommException(tmp);
 	    }
	    try {
	    	((Service) transport).connect();
	    }
	    catch (MessagingException me) {

			Object[] parms = new Object[] { me.getMessage() };
			String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_MS_GENERIC_EXCEPTION", parms);

 	      	WASLog.errorText(LOGGER_NAME, 
			    				CLASS_NAME, 
			    				methodName,
			    				tmp);
			throw new CommException(tmp);
		}
	    
		// create the event listener associated with the MC
		cciListener = new JCAEmailConnectionEventListener(this);

		// create the Connection associated with the MC
		con = new JCAEmailConnection(this);

		if (WASTrace.isTracing(LOGGER_NAME))
		{
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		}
	}

	/*
	* Returns the ManagedConnectionFactory instance that created this object.
	*/
	public ManagedConnectionFactory getManagedConnectionFactory() {
		return mcf;
	}


	/**
	* Returns the Connection associated with this Managed Connection.
	* @param subject Subject ( not used currently )
	* @param connectionRequestInfo ConnectionRequestInfo ( not used currently )
	* @return Object ( The Connection to be used by the client )
	*/
	public Object getConnection(
		Subject subject,
		ConnectionRequestInfo connectionRequestInfo)
		throws ResourceException
	{
		// The same handle is returned for every request; subject and request info are ignored.
		return con;
	}

	/** Destroys the Managed Connection. */
	public void destroy() throws ResourceException {

		// set states
	    String methodName="destroy()";
	    if (WASTrace.isTracing(LOGGER_NAME))
		{
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
		}

		// A second destroy is a no-op, so the transport is closed at most once.
		if (destroyed)
		{
			return;
		}

		// The flag is set before closing, so a failing close still leaves the connection marked
		// destroyed and a retry returns at once.
		destroyed = true;

		if(transport == null) {
	    
			String ex = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_JM_NOTCONNECTED", null);
	 		WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, ex);
			throw new CommException(ex);
		}

		// close  	
		try {
			((Service) transport).close();
		}
		catch (MessagingException me) {
			Object[] parms = new Object[] { me.getMessage() };
			String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_MS_GENERIC_EXCEPTION", parms);

 	      	WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
			throw new CommException(tmp);
		}

		if (WASTrace.isTracing(LOGGER_NAME))
		{
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		}
	}

	/**
	 * Nothing needs to be cleaned up before the connection is reused.
	 */
	 public void cleanup() throws ResourceException {
	 	
	 }

	 public void associateConnection(Object connectionHandle) throws ResourceException {
	 }

	 /**
	  * Replaces the handle that getConnection returns for all later callers.
	  */
	 public void setConnection(JCAEmailConnection con)
	 {
	     this.con = con;
	 }

	/** Adds a connection event listener to the connection */
	public void addConnectionEventListener(ConnectionEventListener listener) {
		String methodName = "addConnectionEventListener";
		if (WASTrace.isTracing(LOGGER_NAME))
 		{
			Object[] parms = new Object[] { listener };
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
		}

		cciListener.addConnectorListener(listener);

		if (WASTrace.isTracing(LOGGER_NAME))
		{
	    	WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		}
	}

	/** Removes a connection event listener from the connection */
	public void removeConnectionEventListener(ConnectionEventListener listener) {
		String methodName = "removeConnectionEventListener";
		if (WASTrace.isTracing(LOGGER_NAME))
 		{
			Object[] parms = new Object[] { listener };
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
		}

		cciListener.removeConnectorListener(listener);

		if (WASTrace.isTracing(LOGGER_NAME))
		{
	    	WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		}
	}

	/** Returns the meta data associated with this connection */
	public ManagedConnectionMetaData getMetaData() throws ResourceException {
		// Only this method checks the destroyed flag; other accessors still work after destroy.
		checkIfDestroyed();
		return new JCAEmailManagedConnectionMetaDataImpl(this);
	}

	/**
	* Sets the log writer for this ManagedConnection instance.
	* @param out PrintWriter - an out stream for error logging and tracing.
	* @throws ResourceException Generic exception if operation failed
	*/
	public void setLogWriter(PrintWriter out) throws ResourceException {
		logWriter = out;
	}

	/**
	* Gets the log writer for this ManagedConnection instance.
	* @return PrintWriter associated with this Managed Connection instance
	* @throws ResourceException Generic exception if operation failed
	*/
	public PrintWriter getLogWriter() throws ResourceException {
		return logWriter;
	}

	/**
	 * Forwards to the listener created in the constructor; the interaction uses this to report
	 * broken connections.
	 */
	public void sendEvent(int eventType, Exception ex, Object connectionHandle) {

		String methodName="sendEvent";
		if (WASTrace.isTracing(LOGGER_NAME))
 		{
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName);
		}
	    
		cciListener.sendEvent(eventType, ex, connectionHandle);

		if (WASTrace.isTracing(LOGGER_NAME))
		{
	    	WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		}
	}

	private void checkIfDestroyed() throws ResourceException {
		if (destroyed)
		{
			throw new javax.resource.spi.IllegalStateException("Managed connection is closed");
		}
	}

   public Session getSession()
   {
       return session;   
   }

   public Transport getTransport()
   {
       return transport;   
   }

	@Override
	public XAResource getXAResource() throws ResourceException {
		// No XA or local transaction support: sending mail is not transactional here.
		return null;
	}

	@Override
	public LocalTransaction getLocalTransaction() throws ResourceException {
		return null;
	}
	
	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	
	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}
	
	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}
	
	public String getSendpartial() {
		return sendpartial;
	}

	public void setSendpartial(String sendpartial) {
		this.sendpartial = sendpartial;
	}
}
