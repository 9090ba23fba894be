package com.ibm.commerce.seo.redirect;

import com.ibm.commerce.tools.devtools.http.DefaultResponseHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

/**
 * Parses the server's reply to the clean command and captures the job id on success.
 */
public class CleanSEOURLHandler extends DefaultResponseHandler {
	private String jobId = null;

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/*
	 * Reads the command response: a first line of SUCCESS followed by the job id,
	 * or error output otherwise.
	 */
	protected boolean processContent(InputStream is) {
		StringWriter sw = null;
		BufferedReader br = null;
		boolean success = false;

		try {
			String strLine = null;
			sw = new StringWriter();
			br = new BufferedReader(new InputStreamReader(is, "UTF8")); //$NON-NLS-1$

			// first line is either success or error info
			strLine = br.readLine();
			// An empty response counts as failure with no message set.
			if (strLine == null) {
				return false;
			}

			if (strLine.equalsIgnoreCase("SUCCESS")) { //$NON-NLS-1$
				// The job id is the second line; it is null if the response ends after SUCCESS.
				setJobId(br.readLine());
				success = true;
			} else {
				// On failure, the first line is kept as part of the error text.
				sw.write(strLine);
				sw.write(LINE_SEP);
			}

			// read through output and collect it
			while ((strLine = br.readLine()) != null) {
				sw.write(strLine);
				sw.write(LINE_SEP);
			}

			// if was successful, set finish message
			if (success == true) {
				setMessage(sw.toString());
			} else {
				setErrorMessage(sw.toString());
			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
			return false;
		} finally {
			try {
				if (br != null) {
					br.close();
				}
				if (sw != null) {
					sw.close();
				}
			} catch (IOException ioe) {
				// A failure while closing turns the result into false even after a successful
				// read, because a return in finally overrides the earlier outcome.
				return false;
			}
		}

		return success;
	}

	/**
	 * @return the jobId
	 */
	public String getJobId() {
		return jobId;
	}

	/**
	 * @param jobId
	 *            the jobId to set
	 */
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

}
