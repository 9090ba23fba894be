// Stand-in for the AS/400 toolbox's four-byte binary integer: big-endian bytes.
package com.ibm.as400.access;

public class AS400Bin4 implements AS400DataType {

	public int getByteLength() {
		return 4;
	}

	public byte[] toBytes(int value) {
		return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
	}

	public byte[] toBytes(Object javaValue) {
		return toBytes(((Integer) javaValue).intValue());
	}
}
