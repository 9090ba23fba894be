/*
 * Holds one attachment of an outbound message as given: the byte array is kept by reference, not
 * copied, so changes the caller makes to it show through getPart.
 */
package com.ibm.commerce.messaging.outboundservice;

import java.io.Serializable;

/**
 * An attachment of an outbound message: its bytes, its file name and its MIME type.
 */
public class ContentPart implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * May be null; nothing here checks any of the three values.
	 */
	private byte[] part;

	private String name;

	private String type;

	public ContentPart(byte[] part, String name, String type) {
		this.part = part;
		this.name = name;
		this.type = type;
	}

	/** The bytes of the attachment. */
	public byte[] getPart() {
		return part;
	}

	/** The file name of the attachment, or null. */
	public String getName() {
		return name;
	}

	/** The MIME type of the attachment. */
	public String getType() {
		return type;
	}
}
