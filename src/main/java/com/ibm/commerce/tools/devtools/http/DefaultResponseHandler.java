/*
 * Turns an HTTP response into a success flag plus a message or an error text. handleResponse
 * checks the status and, only for 200, reads the body through processContent, which subclasses
 * override to parse their own format; this base version keeps the whole body as text. The outcome
 * stays in the instance's fields until the next response.
 */
package com.ibm.commerce.tools.devtools.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;

/**
 * Handles the response of a command sent to the server: a response with HTTP status 200 is
 * handed to {@link #processContent(InputStream)}; any other status is an error. Subclasses read
 * the content of their command's response.
 */
public class DefaultResponseHandler {

	/** The line separator of the messages. */
	public static final String LINE_SEP = System.getProperty("line.separator");

	/**
	 * Not cleared between responses, so a message or error from an earlier call stays until it is
	 * overwritten.
	 */
	private String message = null;
	private String errorMessage = null;
	private boolean success = false;

	/**
	 * @param connection the connection whose response has arrived
	 * @return whether the command succeeded
	 */
	public boolean handleResponse(HttpURLConnection connection) throws IOException {
		int status = connection.getResponseCode();
		if (status == HttpURLConnection.HTTP_OK) {
			// The stream is closed in finally even when processContent throws.
			InputStream is = connection.getInputStream();
			try {
				success = processContent(is);
			} finally {
				is.close();
			}
		} else {
			success = false;
			// For example, a 404 gives the error "404 Not Found".
			setErrorMessage(status + " " + connection.getResponseMessage());
		}
		return success;
	}

	/**
	 * Reads the content of the response: this one keeps it all as the message.
	 *
	 * @return whether the content tells of success
	 */
	protected boolean processContent(InputStream is) {
		StringWriter sw = new StringWriter();
		try {
			// The body is decoded as UTF-8 whatever charset the server declares. readLine drops
			// each line ending and LINE_SEP is added back, so a non-empty text always ends with a
			// separator.
			BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF8"));
			for (String line; (line = br.readLine()) != null;) {
				sw.write(line);
				sw.write(LINE_SEP);
			}
		} catch (IOException e) {
			// A read failure becomes the error text and a false result; the text read so far is
			// dropped.
			setErrorMessage(e.toString());
			return false;
		}
		setMessage(sw.toString());
		return true;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	protected void setMessage(String message) {
		this.message = message;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	protected void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
