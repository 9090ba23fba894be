/*
 * Holds the mail settings a client chooses and turns them into mail session properties on demand.
 * The protocol defaults to smtp, and the other fields start as null.
 */
package com.ibm.commerce.messaging.adapters.jcaemail;

import java.util.Properties;

import javax.resource.cci.ConnectionSpec;

/**
 * The connection specification of the mail connector: the transport protocol (such as "smtp"),
 * the host and port of the mail server, and whether a message is sent when only some of its
 * addresses are accepted ("true" or "false").
 */
public class JCAEmailConnectionSpec implements ConnectionSpec {

	private String protocol = "smtp";

	private String host;

	private String port;

	private String sendpartial;

	public String getProtocol() { return protocol; }

	public void setProtocol(String protocol) { this.protocol = protocol; }

	public String getHost() { return host; }

	public void setHost(String host) { this.host = host; }

	public String getPort() { return port; }

	public void setPort(String port) { this.port = port; }

	public String getSendpartial() { return sendpartial; }

	public void setSendpartial(String sendpartial) { this.sendpartial = sendpartial; }

	/**
	 * The mail session properties of the specification: mail.transport.protocol and
	 * mail.&lt;protocol&gt;.host, .port and .sendpartial.
	 */
	public Properties getCsProps() {
		// A new Properties object on each call, so changing it never changes the spec.
		Properties props = new Properties();
		if (protocol != null) {
			props.setProperty("mail.transport.protocol", protocol);
		}
		if (host != null) {
			// Keys embed the protocol: with protocol "smtp" and port "25", the entry is
			// mail.smtp.port=25. If the protocol was set to null, the keys read mail.null.host and
			// so on, and mail.transport.protocol is left out.
			props.setProperty("mail." + protocol + ".host", host);
		}
		if (port != null) {
			props.setProperty("mail." + protocol + ".port", port);
		}
		if (sendpartial != null) {
			props.setProperty("mail." + protocol + ".sendpartial", sendpartial);
		}
		return props;
	}
}
