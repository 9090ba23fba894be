/*
 * Holds a primary and a secondary return code as shorts and writes them to a DataOutputStream.
 */
package com.ibm.etill.framework.payapi;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The primary and secondary return code of a payment operation, as they are returned to the
 * caller and written on the framework's data stream.
 */
public class ReturnCodeStructure {

	private short primaryRC;
	private short secondaryRC;

	public ReturnCodeStructure(short primaryRC, short secondaryRC) {
		this.primaryRC = primaryRC;
		this.secondaryRC = secondaryRC;
	}

	/**
	 * Writes the primary and then the secondary return code, two bytes each.
	 */
	public void write(DataOutputStream outStream) throws IOException {
		// DataOutputStream writes each short high byte first, so codes 1 and 2 go out as the four
		// bytes 00 01 00 02; the flush then sends them on at once.
		outStream.writeShort(primaryRC);
		outStream.writeShort(secondaryRC);
		outStream.flush();
	}

	public String toString() {
		return "PRC = " + primaryRC + ", SRC = " + secondaryRC;
	}

} // ReturnCodeStructure
