/*
 * DataSource from javax.activation over bytes held in memory, so an attachment's bytes, name and
 * type can be handed to a mail body part.
 */
package com.ibm.commerce.messaging.outboundservice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * The data of an attachment of an outbound mail, read from its bytes; it cannot be written.
 */
public class WCMSContentData implements DataSource {

	private final byte[] data;

	private final String name;

	private final String type;

	public WCMSContentData(byte[] data, String name, String type) {
		// Null bytes become an empty array, so getInputStream always returns a stream, one that
		// reads nothing.
		this.data = data == null ? new byte[0] : data;
		this.name = name;
		this.type = type;
	}

	public InputStream getInputStream() throws IOException {
		// Each call returns a fresh stream from the start, so the data can be read more than once.
		return new ByteArrayInputStream(data);
	}

	public OutputStream getOutputStream() throws IOException {
		throw new IOException("the attachment " + name + " cannot be written");
	}

	public String getContentType() {
		return type == null ? "application/octet-stream" : type;
	}

	public String getName() {
		return name;
	}
}
