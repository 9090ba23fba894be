/*
 * Holds the four names chosen for one connection and compares them by value. equals checks all
 * four names without failing on null, and hashCode combines their hashes, so equal specifications
 * hash alike. Because the setters keep the object mutable, changing a name after the specification
 * has been used as a key changes its hash.
 */
package com.ibm.commerce.messaging.adapters.jcajms;

import javax.resource.cci.ConnectionSpec;

/**
 * The connection specification of the JMS connector: the JNDI names of the queue connection
 * factory and of the inbound, outbound and error queues. Two specifications with the same names
 * can share a managed connection.
 */
public class JCAJMSConnectionSpec implements ConnectionSpec {

	private String queueConnectionFactory;

	private String inboundQueue;

	private String outboundQueue;

	private String errorQueue;

	public String getQueueConnectionFactory() { return queueConnectionFactory; }

	public void setQueueConnectionFactory(String queueConnectionFactory) { this.queueConnectionFactory = queueConnectionFactory; }

	public String getInboundQueue() { return inboundQueue; }

	public void setInboundQueue(String inboundQueue) { this.inboundQueue = inboundQueue; }

	public String getOutboundQueue() { return outboundQueue; }

	public void setOutboundQueue(String outboundQueue) { this.outboundQueue = outboundQueue; }

	public String getErrorQueue() { return errorQueue; }

	public void setErrorQueue(String errorQueue) { this.errorQueue = errorQueue; }

	/**
	 * Equality that accepts null: two nulls are equal, while null and any string are not.
	 */
	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public boolean equals(Object other) {
		if (!(other instanceof JCAJMSConnectionSpec)) {
			return false;
		}
		JCAJMSConnectionSpec o = (JCAJMSConnectionSpec) other;
		return same(queueConnectionFactory, o.queueConnectionFactory) && same(inboundQueue, o.inboundQueue)
			&& same(outboundQueue, o.outboundQueue) && same(errorQueue, o.errorQueue);
	}

	public int hashCode() {
		// String.valueOf turns null into the text "null", so a missing name hashes like that text,
		// though equals still tells them apart. XOR does not depend on order, so swapping the
		// inbound and outbound names gives the same hash.
		return String.valueOf(queueConnectionFactory).hashCode() ^ String.valueOf(inboundQueue).hashCode()
			^ String.valueOf(outboundQueue).hashCode() ^ String.valueOf(errorQueue).hashCode();
	}

	public String toString() {
		// Missing names print as null.
		return "JCAJMSConnectionSpec[" + queueConnectionFactory + ", in " + inboundQueue + ", out " + outboundQueue + ", error " + errorQueue + "]";
	}
}
