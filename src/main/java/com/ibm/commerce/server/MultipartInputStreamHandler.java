package com.ibm.commerce.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.servlet.ServletInputStream;

/**
 * Reads the body of a 'multipart/form-data' request line by line, never past the length the
 * request declares, so that the parts of the form (and the content of an uploaded file) can be
 * read one after the other.
 */
public class MultipartInputStreamHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String DEFAULT_ENCODING = "ISO8859-1";

	private static final int BUFSZ = 8 * 1024;

	private final ServletInputStream in;

	private final String boundary;

	/** The number of bytes of the request body. */
	private final int totalExpected;

	/** The number of bytes read so far. */
	private int totalRead = 0;

	/**
	 * @param in the input stream of the request
	 * @param boundary the line that separates the parts ("--" and the boundary of the content type)
	 * @param totalExpected the content length of the request
	 */
	public MultipartInputStreamHandler(ServletInputStream in, String boundary, int totalExpected) {
		this.in = in;
		this.boundary = boundary;
		this.totalExpected = totalExpected;
	}

	/**
	 * @return the line that separates the parts
	 */
	public String getBoundary() {
		return boundary;
	}

	/**
	 * Reads a line in ISO8859-1.
	 * @return the line without its line end, or null at the end of the body
	 * @exception IOException if the stream cannot be read
	 */
	public String readLine() throws IOException {
		return readLine(DEFAULT_ENCODING);
	}

	/**
	 * Reads a line.
	 * @param encoding the encoding of the line
	 * @return the line without its line end, or null at the end of the body
	 * @exception IOException if the stream cannot be read
	 */
	public String readLine(String encoding) throws IOException {
		StringBuffer sbuf = new StringBuffer();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[BUFSZ];
		int result;
		do {
			result = readLine(buf, 0, buf.length);
			if (result != -1) {
				bytes.write(buf, 0, result);
			}
		} while (result == buf.length);
		// the line is decoded whole, so a character split between two reads stays whole
		sbuf.append(bytes.toString(encoding));

		if (sbuf.length() == 0) {
			return null;
		}
		// drop the "\r\n" (or "\n") at the end of the line
		int len = sbuf.length();
		if (len >= 2 && sbuf.charAt(len - 2) == '\r' && sbuf.charAt(len - 1) == '\n') {
			sbuf.setLength(len - 2);
		} else if (sbuf.charAt(len - 1) == '\n') {
			sbuf.setLength(len - 1);
		}
		return sbuf.toString();
	}

	/**
	 * Reads bytes up to and including the next line end.
	 * @param b the buffer
	 * @param off where to start in the buffer
	 * @param len the most bytes to read
	 * @return the number of bytes read, or -1 at the end of the body
	 * @exception IOException if the stream cannot be read
	 */
	public int readLine(byte[] b, int off, int len) throws IOException {
		if (totalRead >= totalExpected) {
			return -1;
		}
		int result = in.readLine(b, off, Math.min(len, totalExpected - totalRead));
		if (result > 0) {
			totalRead += result;
		}
		return result;
	}

	/**
	 * @return the number of bytes of the body not read yet
	 */
	public int getRemainingLength() {
		return totalExpected - totalRead;
	}
}
