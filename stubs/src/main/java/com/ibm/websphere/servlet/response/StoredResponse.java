// Stand-in for the application server's StoredResponse: a servlet response kept in memory (status, headers, cookies and the body's bytes) so that an included page's output can be read back.
package com.ibm.websphere.servlet.response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

public class StoredResponse implements HttpServletResponse {

	private final ByteArrayOutputStream body = new ByteArrayOutputStream();
	private final Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
	private final List<Cookie> cookies = new ArrayList<Cookie>();
	private int status = SC_OK;
	private String statusMessage;
	private String contentType;
	private String characterEncoding = "ISO-8859-1";
	private Locale locale = Locale.getDefault();
	private int bufferSize = 4096;
	private boolean committed;
	private ServletOutputStream outputStream;
	private PrintWriter writer;

	public StoredResponse() {
	}

	/** The bytes written to the response so far. */
	public byte[] getOutputBuffer() {
		if (writer != null) {
			writer.flush();
		}
		return body.toByteArray();
	}

	// ---- ServletResponse

	public String getCharacterEncoding() {
		return characterEncoding;
	}

	public String getContentType() {
		return contentType;
	}

	public ServletOutputStream getOutputStream() {
		if (writer != null) {
			throw new IllegalStateException("getWriter was already called");
		}
		if (outputStream == null) {
			outputStream = new ServletOutputStream() {
				public void write(int b) {
					body.write(b);
				}

				public void write(byte[] b, int off, int len) {
					body.write(b, off, len);
				}

				public boolean isReady() {
					return true;
				}

				// The servlet contract throws IllegalStateException unless the request is async or
				// upgraded, and the container calls onWritePossible later; this stub calls it at
				// once on the calling thread and passes an IOException to onError.
				public void setWriteListener(WriteListener listener) {
					try {
						listener.onWritePossible();
					} catch (IOException e) {
						listener.onError(e);
					}
				}
			};
		}
		return outputStream;
	}

	public PrintWriter getWriter() throws UnsupportedEncodingException {
		if (outputStream != null) {
			throw new IllegalStateException("getOutputStream was already called");
		}
		if (writer == null) {
			writer = new PrintWriter(new OutputStreamWriter(body, characterEncoding));
		}
		return writer;
	}

	public void setCharacterEncoding(String charset) {
		if (writer == null && charset != null) {
			characterEncoding = charset;
			if (contentType != null) {
				int at = contentType.indexOf(';');
				contentType = (at < 0 ? contentType : contentType.substring(0, at)) + ";charset=" + charset;
			}
		}
	}

	public void setContentLength(int length) {
		setHeader("Content-Length", String.valueOf(length));
	}

	public void setContentLengthLong(long length) {
		setHeader("Content-Length", String.valueOf(length));
	}

	/** Sets the content type; a charset in it becomes the character encoding. */
	public void setContentType(String type) {
		contentType = type;
		if (type != null) {
			int at = type.toLowerCase(Locale.ENGLISH).indexOf("charset=");
			if (at >= 0 && writer == null) {
				characterEncoding = type.substring(at + "charset=".length()).trim();
			}
		}
	}

	public void setBufferSize(int size) {
		bufferSize = size;
	}

	public int getBufferSize() {
		return bufferSize;
	}

	public void flushBuffer() {
		if (writer != null) {
			writer.flush();
		}
		committed = true;
	}

	public void resetBuffer() {
		if (committed) {
			throw new IllegalStateException("The response is committed");
		}
		if (writer != null) {
			writer.flush();
		}
		body.reset();
	}

	public boolean isCommitted() {
		return committed;
	}

	public void reset() {
		resetBuffer();
		headers.clear();
		cookies.clear();
		status = SC_OK;
		statusMessage = null;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public Locale getLocale() {
		return locale;
	}

	// ---- HttpServletResponse

	public void addCookie(Cookie cookie) {
		cookies.add(cookie);
	}

	public boolean containsHeader(String name) {
		return headers.containsKey(name.toLowerCase(Locale.ENGLISH));
	}

	public String encodeURL(String url) {
		return url;
	}

	public String encodeRedirectURL(String url) {
		return url;
	}

	public String encodeUrl(String url) {
		return url;
	}

	public String encodeRedirectUrl(String url) {
		return url;
	}

	/**
	 * The servlet contract throws IllegalStateException on a committed response and clears the
	 * buffer; this stub does neither, so a repeat call overwrites status and message and the
	 * earlier body stays in getOutputBuffer.
	 */
	public void sendError(int code, String message) {
		status = code;
		statusMessage = message;
		committed = true;
	}

	public void sendError(int code) {
		sendError(code, null);
	}

	/**
	 * Unlike the servlet contract, this stub does not throw on a committed response, does not
	 * clear the buffer and does not turn a relative location into an absolute URL.
	 */
	public void sendRedirect(String location) {
		setHeader("Location", location);
		status = SC_FOUND;
		committed = true;
	}

	public void setDateHeader(String name, long date) {
		setHeader(name, formatDate(date));
	}

	public void addDateHeader(String name, long date) {
		addHeader(name, formatDate(date));
	}

	public void setHeader(String name, String value) {
		List<String> values = new ArrayList<String>();
		values.add(value);
		headers.put(name.toLowerCase(Locale.ENGLISH), values);
	}

	public void addHeader(String name, String value) {
		List<String> values = headers.get(name.toLowerCase(Locale.ENGLISH));
		if (values == null) {
			setHeader(name, value);
		} else {
			values.add(value);
		}
	}

	public void setIntHeader(String name, int value) {
		setHeader(name, String.valueOf(value));
	}

	public void addIntHeader(String name, int value) {
		addHeader(name, String.valueOf(value));
	}

	public void setStatus(int code) {
		status = code;
	}

	public void setStatus(int code, String message) {
		status = code;
		statusMessage = message;
	}

	public int getStatus() {
		return status;
	}

	public String getHeader(String name) {
		List<String> values = headers.get(name.toLowerCase(Locale.ENGLISH));
		return values == null ? null : values.get(0);
	}

	public Collection<String> getHeaders(String name) {
		List<String> values = headers.get(name.toLowerCase(Locale.ENGLISH));
		return values == null ? new ArrayList<String>() : new ArrayList<String>(values);
	}

	public Collection<String> getHeaderNames() {
		return new ArrayList<String>(headers.keySet());
	}

	private static String formatDate(long date) {
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(new Date(date));
	}
}
