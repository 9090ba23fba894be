/*
 * Copies a JCAEmailConnectionSpec's settings once, at construction, so later changes to the spec
 * do not reach it. equals and hashCode compare only protocol, host, port and sendpartial, which
 * lets a pool treat two requests with the same four values as interchangeable. The session
 * properties travel along but play no part in the comparison.
 */
package com.ibm.commerce.messaging.adapters.jcaemail;

import java.util.Properties;

import javax.resource.spi.ConnectionRequestInfo;

import com.ibm.commerce.messaging.adapters.jcautil.Util;

/**
 * The request of a mail connection, used to find a managed connection of the pool for the same
 * protocol, host, port and sendpartial setting; it carries the mail session properties of the
 * connection specification.
 */
public class JCAEmailConnectionRequestInfo implements ConnectionRequestInfo {

	private final String protocol;

	private final String host;

	private final String port;

	private final String sendpartial;

	private final Properties csProps;

	public JCAEmailConnectionRequestInfo(JCAEmailConnectionSpec spec) {
		this.protocol = spec.getProtocol();
		this.host = spec.getHost();
		this.port = spec.getPort();
		this.sendpartial = spec.getSendpartial();
		this.csProps = spec.getCsProps();
	}

	public String getProtocol() { return protocol; }

	public String getHost() { return host; }

	public String getPort() { return port; }

	public String getSendpartial() { return sendpartial; }

	/** The mail session properties of the connection. */
	public Properties getCsProps() { return csProps; }

	public boolean equals(Object other) {
		if (!(other instanceof JCAEmailConnectionRequestInfo)) {
			return false;
		}
		JCAEmailConnectionRequestInfo o = (JCAEmailConnectionRequestInfo) other;
		return Util.isEqual(protocol, o.protocol) && Util.isEqual(host, o.host) && Util.isEqual(port, o.port)
			&& Util.isEqual(sendpartial, o.sendpartial);
	}

	public int hashCode() {
		// String.valueOf turns a null field into "null", so hashing never throws. Requests that
		// are equal hash equally, because the XOR uses the same four fields as equals.
		return String.valueOf(protocol).hashCode() ^ String.valueOf(host).hashCode() ^ String.valueOf(port).hashCode()
			^ String.valueOf(sendpartial).hashCode();
	}
}
