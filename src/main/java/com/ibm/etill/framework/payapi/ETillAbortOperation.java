/*
 * Checked exception that ends a payment operation and hands its primary and secondary return codes
 * to whoever catches it.
 */
package com.ibm.etill.framework.payapi;

/**
 * Thrown to abort a payment operation. It carries the primary and secondary return code that the
 * operation ends with; an abort built without codes leaves both at 0.
 */
public class ETillAbortOperation extends Exception {

	private short primaryRC = 0;
	private short secondaryRC = 0;

	public ETillAbortOperation() {
		super();
	}

	public ETillAbortOperation(short primaryRC, short secondaryRC) {
		// The codes are also put into the message: primary 14 and secondary 0 give "PRC = 14, SRC
		// = 0".
		super("PRC = " + primaryRC + ", SRC = " + secondaryRC);
		this.primaryRC = primaryRC;
		this.secondaryRC = secondaryRC;
	}

	public short getPrimaryRC() {
		return primaryRC;
	}

	public short getSecondaryRC() {
		return secondaryRC;
	}

	/**
	 * Builds a new ReturnCodeStructure from the two codes on every call.
	 */
	public ReturnCodeStructure getReturnCodeStructure() {
		return new ReturnCodeStructure(primaryRC, secondaryRC);
	}

} // ETillAbortOperation
