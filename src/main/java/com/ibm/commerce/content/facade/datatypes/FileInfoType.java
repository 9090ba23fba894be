/*
 * Describes a file by path, name, size, encoding and raw bytes; size is a long, so isSetFileSize
 * separates unknown from 0.
 */
package com.ibm.commerce.content.facade.datatypes;

public interface FileInfoType {
	String getFilePath();
	void setFilePath(String value);
	String getFileName();
	void setFileName(String value);
	long getFileSize();
	void setFileSize(long value);
	void unsetFileSize();
	boolean isSetFileSize();
	String getFileEncoding();
	void setFileEncoding(String value);
	byte[] getFileContent();
	void setFileContent(byte[] value);
}
