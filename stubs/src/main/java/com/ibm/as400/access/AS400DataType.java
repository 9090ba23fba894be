// Stand-in for the AS/400 toolbox's data type: converts a Java value to host bytes.
package com.ibm.as400.access;

public interface AS400DataType {

	int getByteLength();

	byte[] toBytes(Object javaValue);
}
