/*
 * Writes encoded text into a RandomAccessFile, which the caller can also move in directly.
 * openWriter must be called before write or writeXMLHeader, and closeWriter ends the use. The
 * encoding chosen at open is named in the header and used for every later write.
 */
package com.ibm.wca.common.util;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Writes text to a file in a Unicode encoding (UTF-8 unless another is named). The file is open
 * for reading and writing, so that a caller can move in it through the underlying file, for
 * example to append before a closing tag.
 */
public class UnicodeWriter {

	/** The encoding used when none is named. */
	private static final String DEFAULT_ENCODING = "UTF-8";

	/** The open file, or null. */
	private RandomAccessFile outputWriter = null;

	/** The encoding of the text written. */
	private String encoding = DEFAULT_ENCODING;

	public UnicodeWriter() {
	}

	/**
	 * Opens the file for reading and writing, creating it when it does not exist; the file
	 * pointer is at its start.
	 *
	 * @param filePath the file
	 * @param anEncoding the encoding of the text, or an empty string or null for UTF-8
	 */
	public void openWriter(String filePath, String anEncoding) {
		if (anEncoding != null && anEncoding.length() > 0) {
			encoding = anEncoding;
		}
		try {
			// Mode "rw" creates a missing file and keeps an existing one at its length, so writes
			// overwrite its bytes from the pointer.
			outputWriter = new RandomAccessFile(filePath, "rw");
		} catch (IOException e) {
			throw new RuntimeException("Cannot open " + filePath, e);
		}
	}

	/**
	 * @return the open file
	 */
	public RandomAccessFile getOutputWriter() {
		return outputWriter;
	}

	/**
	 * Writes the XML declaration with the encoding of this writer.
	 */
	public void writeXMLHeader() {
		// The declaration names the same encoding the bytes are written in.
		write("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>");
	}

	/**
	 * Writes the text at the file pointer.
	 *
	 * @param text the text
	 */
	public void write(String text) {
		try {
			String textEncoding = encoding;
			// Java's UTF-16 encoder adds a byte order mark to each string it encodes. Past the
			// file's start, UTF-16BE writes the same big-endian byte order without the mark.
			if ("UTF-16".equalsIgnoreCase(textEncoding) && outputWriter.getFilePointer() > 0) {
				// The byte order mark belongs only at the start of the file.
				textEncoding = "UTF-16BE";
			}
			outputWriter.write(text.getBytes(textEncoding));
		} catch (IOException e) {
			throw new RuntimeException("Cannot write", e);
		}
	}

	/**
	 * Closes the file.
	 */
	public void closeWriter() {
		try {
			outputWriter.close();
		} catch (IOException e) {
			throw new RuntimeException("Cannot close", e);
		}
		// After closing, getOutputWriter returns null.
		outputWriter = null;
	}
}
