/*
 * Buffers a whole response in memory. Status and content type are kept in fields instead of
 * reaching the wrapped response, and both the byte stream and the writer write into one byte
 * array. transferResponse later copies the status, content type and bytes onto another response;
 * headers set through other methods go to the wrapped response and are not carried over.
 */
package com.ibm.commerce.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * A response that is kept instead of being sent: what a request writes to it is stored, so that
 * the response can be sent later on the response of another request of the same client (a repeat
 * of the request that waits for it).
 */
public class WCSStoredResponse extends HttpServletResponseWrapper {

	private ByteArrayOutputStream content = new ByteArrayOutputStream();

	private ServletOutputStream outputStream = null;

	private PrintWriter writer = null;

	private int status = SC_OK;

	private String contentType = null;

	/**
	 * @param response the response of the request whose answer is stored
	 */
	public WCSStoredResponse(HttpServletResponse response) {
		super(response);
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public ServletOutputStream getOutputStream() {
		if (outputStream == null) {
			// Every byte lands in content; isReady is always true and the write listener is
			// ignored, since a write never blocks.
			outputStream = new ServletOutputStream() {
				public void write(int b) {
					content.write(b);
				}

				public boolean isReady() {
					return true;
				}

				public void setWriteListener(WriteListener writeListener) {
				}
			};
		}
		return outputStream;
	}

	public PrintWriter getWriter() throws IOException {
		if (writer == null) {
			// The writer encodes through the same stream, so writer and stream output interleave
			// in content; the encoding is fixed when the writer is first requested.
			writer = new PrintWriter(new OutputStreamWriter(getOutputStream(), storedCharacterEncoding()));
		}
		return writer;
	}

	/**
	 * Takes the charset parameter of the stored content type with quotes removed, so text/html;
	 * charset="UTF-8" gives UTF-8. Without one, the wrapped response's encoding is used.
	 */
	private String storedCharacterEncoding() {
		if (contentType != null) {
			for (String part : contentType.split(";")) {
				String p = part.trim();
				if (p.regionMatches(true, 0, "charset=", 0, 8)) {
					String cs = p.substring(8).trim();
					if (cs.length() > 1 && cs.startsWith("\"") && cs.endsWith("\"")) {
						cs = cs.substring(1, cs.length() - 1);
					}
					if (cs.length() > 0) {
						return cs;
					}
				}
			}
		}
		return getCharacterEncoding();
	}

	/**
	 * Sends the stored response on the given response: its status, content type and content.
	 * @param response the response to send it on
	 * @exception IOException if the content cannot be written
	 */
	public void transferResponse(HttpServletResponse response) throws IOException {
		// Flushes characters still buffered in the writer into content before it is copied.
		if (writer != null) {
			writer.flush();
		}
		response.setStatus(status);
		if (contentType != null) {
			response.setContentType(contentType);
		}
		ServletOutputStream out = response.getOutputStream();
		content.writeTo(out);
		out.flush();
	}
}
