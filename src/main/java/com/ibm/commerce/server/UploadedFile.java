/*
 * Gives a command one view of an uploaded file, whichever source holds it: a Struts form file, a
 * stored file, or the unread part of a multipart body. For the multipart case, the first
 * getInputStream call reads lines up to the boundary into a byte array and sets the length to its
 * size. Every later call returns a new stream over those same bytes.
 */
package com.ibm.commerce.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.struts.upload.FormFile;

/**
 * A file uploaded with a 'multipart/form-data' request, as a command receives it under the
 * request property "UpLoadedFile": its file name, its content type, its length and its content.
 * The content comes from the part of the request body that holds the file (read on the first
 * call of getInputStream, up to the boundary that ends the part), from a Struts form file, or from
 * the file the upload was stored in.
 */
public class UploadedFile {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Size of one readLine buffer; a line longer than this arrives in several reads.
	 */
	private static final int BUFSZ = 8 * 1024;

	private String fileName = null;

	private String contentType = null;

	private long length = 0;

	/** The body of the request that holds the file, read on the first getInputStream. */
	private MultipartInputStreamHandler multipartIn = null;

	private String boundary = null;

	/** The content read from the request body. */
	private byte[] content = null;

	private FormFile formFile = null;

	private File file = null;

	/**
	 * The file of the part of a multipart request that the stream is at.
	 * @param fileName the file name the browser sent
	 * @param contentType the content type of the part
	 * @param in the body of the request, at the first line of the file's content
	 * @param boundary the line that ends the part
	 */
	public UploadedFile(String fileName, String contentType, MultipartInputStreamHandler in, String boundary) {
		this.fileName = fileName;
		this.contentType = contentType;
		this.multipartIn = in;
		this.boundary = boundary;
	}

	/**
	 * The file that Struts read from the request.
	 * @param formFile the Struts form file
	 */
	public UploadedFile(FormFile formFile) {
		this.formFile = formFile;
		this.fileName = formFile.getFileName();
		this.contentType = formFile.getContentType();
		this.length = formFile.getFileSize();
	}

	/**
	 * The file an upload was stored in.
	 * @param file the stored file
	 * @param contentType the content type of the upload
	 * @param fileName the file name the browser sent
	 */
	public UploadedFile(File file, String contentType, String fileName) {
		this.file = file;
		this.contentType = contentType;
		this.fileName = fileName;
		this.length = file.length();
	}

	/**
	 * @return the file name the browser sent
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @return the content type of the file
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * @return the length of the file; for a file of a request body not read yet, the length of the
	 *         body left from the file on
	 */
	public long getLength() {
		return length;
	}

	/**
	 * @param length the length of the file
	 */
	public void setLength(long length) {
		this.length = length;
	}

	/**
	 * @return the content of the file
	 * @exception IOException if the content cannot be read
	 */
	public InputStream getInputStream() throws IOException {
		if (formFile != null) {
			return formFile.getInputStream();
		}
		if (file != null) {
			return new FileInputStream(file);
		}
		// Synchronized so that two threads calling at once read the body only once and share the
		// same bytes.
		synchronized (this) {
			if (content == null) {
				content = readContent();
				length = content.length;
			}
		}
		return new ByteArrayInputStream(content);
	}

	/**
	 * Reads the part up to the line that starts with the boundary; the line end before the
	 * boundary belongs to the boundary, not to the file.
	 */
	private byte[] readContent() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Without a body stream the content is empty, so the length becomes 0.
		if (multipartIn == null) {
			return out.toByteArray();
		}
		// ISO8859-1 maps each character to one byte, so the boundary can be compared with the raw
		// bytes of a line.
		byte[] bnd = boundary == null ? null : boundary.getBytes("ISO8859-1");
		byte[] buf = new byte[BUFSZ];
		// The CRLF of a line is held back until another content line follows, so the line end just
		// before the boundary, or before the end of the stream, is never written. Example: reads
		// of "ab\r\n", "cd\r\n" and then the boundary give ab, CRLF, cd, which is six bytes.
		boolean pendingLineEnd = false;
		// The boundary is only looked for at the start of a line; a read that did not end in a
		// line feed makes the next read a continuation of the same line.
		boolean lineStart = true;
		int result;
		while ((result = multipartIn.readLine(buf, 0, buf.length)) != -1) {
			if (lineStart && bnd != null && startsWith(buf, result, bnd)) {
				break;
			}
			if (pendingLineEnd) {
				out.write('\r');
				out.write('\n');
				pendingLineEnd = false;
			}
			// Only a CRLF pair is held back; a lone line feed at the end stays in the content.
			boolean endsLine = result >= 2 && buf[result - 2] == '\r' && buf[result - 1] == '\n';
			if (endsLine) {
				out.write(buf, 0, result - 2);
				pendingLineEnd = true;
			} else {
				out.write(buf, 0, result);
			}
			lineStart = result > 0 && buf[result - 1] == '\n';
		}
		return out.toByteArray();
	}

	/**
	 * True when the first prefix.length bytes of the len bytes read equal the prefix; a read
	 * shorter than the prefix never matches.
	 */
	private static boolean startsWith(byte[] buf, int len, byte[] prefix) {
		if (len < prefix.length) {
			return false;
		}
		for (int i = 0; i < prefix.length; i++) {
			if (buf[i] != prefix[i]) {
				return false;
			}
		}
		return true;
	}
}
