// Stand-in for the AS/400 toolbox's fixed-length text: EBCDIC (CCSID 37) bytes padded with blanks.
package com.ibm.as400.access;

import java.nio.charset.Charset;

public class AS400Text implements AS400DataType {

	private static final Charset EBCDIC = Charset.forName("IBM037");
	private static final byte EBCDIC_BLANK = 0x40;

	private final int length;

	public AS400Text(int length) {
		this.length = length;
	}

	public int getByteLength() {
		return length;
	}

	public byte[] toBytes(String text) {
		byte[] out = new byte[length];
		java.util.Arrays.fill(out, EBCDIC_BLANK);
		byte[] converted = text.getBytes(EBCDIC);
		// Longer text is cut to length here; the toolbox's AS400Text throws an
		// ExtendedIllegalArgumentException instead.
		System.arraycopy(converted, 0, out, 0, Math.min(converted.length, length));
		return out;
	}

	public byte[] toBytes(Object javaValue) {
		return toBytes((String) javaValue);
	}
}
