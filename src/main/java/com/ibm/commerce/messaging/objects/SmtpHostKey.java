/*
 * Identifies a recorded SMTP host by host name and port, compared exactly, with a null equal only
 * to a null.
 */
package com.ibm.commerce.messaging.objects;

/**
 * Primary key of the known SMTP host entity bean (SMTPHOST): host, port.
 */
public class SmtpHostKey implements java.io.Serializable {

	public String host;
	public Integer port;

	static final long serialVersionUID = 3206093459760846163L;

	public SmtpHostKey() {
	}

	public SmtpHostKey(String host, Integer port) {
		this.host = host;
		this.port = port;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof SmtpHostKey) {
			SmtpHostKey o = (SmtpHostKey) otherKey;
			return (this.host == null ? o.host == null : this.host.equals(o.host)) && (this.port == null ? o.port == null : this.port.equals(o.port));
		}
		return false;
	}

	public int hashCode() {
		// XOR of both field hashes, where a null adds 0; a null host with port 25 hashes to 25.
		return (this.host == null ? 0 : this.host.hashCode()) ^ (this.port == null ? 0 : this.port.hashCode());
	}
}
