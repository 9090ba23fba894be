// Stand-in for the AS/400 toolbox's structure: its members' bytes one after another.
package com.ibm.as400.access;

public class AS400Structure implements AS400DataType {

	private final AS400DataType[] members;

	public AS400Structure(AS400DataType[] members) {
		this.members = members;
	}

	public int getByteLength() {
		int length = 0;
		for (int i = 0; i < members.length; i++) {
			length += members[i].getByteLength();
		}
		return length;
	}

	public byte[] toBytes(Object[] values) {
		byte[] out = new byte[getByteLength()];
		int offset = 0;
		for (int i = 0; i < members.length; i++) {
			byte[] b = members[i].toBytes(values[i]);
			System.arraycopy(b, 0, out, offset, b.length);
			offset += members[i].getByteLength();
		}
		return out;
	}

	public byte[] toBytes(Object javaValue) {
		return toBytes((Object[]) javaValue);
	}
}
