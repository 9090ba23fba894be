/*
 * Maps the connector's local-transaction calls onto one queue session. begin only traces, and
 * commit and rollback call the session's own commit and rollback. A JMSException from either is
 * rethrown as a WcResourceException with the same message and the JMS exception as its cause.
 */
package com.ibm.commerce.messaging.adapters.jcajms;

import javax.jms.JMSException;
import javax.jms.QueueSession;
import javax.resource.ResourceException;
import javax.resource.spi.LocalTransaction;

import com.ibm.commerce.messaging.adapters.jca.exception.WcResourceException;
import com.ibm.commerce.ras.WASTrace;

/**
 * The local transaction of a JMS managed connection: the work of its transacted queue session,
 * committed or rolled back together.
 */
public class JCAJMSLocalTransaction implements LocalTransaction {

	private static final String CLASS_NAME = "com.ibm.commerce.messaging.adapters.jcajms.JCAJMSLocalTransaction";

	private static final String LOGGER_NAME = "jcajms";

	private final QueueSession session;

	/**
	 * @param session the transacted session of the managed connection
	 */
	public JCAJMSLocalTransaction(QueueSession session) {
		this.session = session;
	}

	/** A transacted session is always in a transaction, so there is nothing to start. */
	public void begin() throws ResourceException {
		WASTrace.debug(LOGGER_NAME, CLASS_NAME, "begin()", "transacted session");
	}

	public void commit() throws ResourceException {
		try {
			// Makes the messages sent and received in this session since the last commit or
			// rollback permanent, all together.
			session.commit();
		} catch (JMSException e) {
			// The JMS exception is kept as the cause, so its details stay available to the caller.
			throw new WcResourceException(e.getMessage(), e);
		}
	}

	public void rollback() throws ResourceException {
		try {
			// Discards the messages sent and received in this session since the last commit or
			// rollback.
			session.rollback();
		} catch (JMSException e) {
			throw new WcResourceException(e.getMessage(), e);
		}
	}
}
