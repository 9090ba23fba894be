/*
 * Interprets the text body returned by the contract price calculation service. processContent
 * reads the stream as UTF-8. When the first line equals SUCCESS in any letter case, the second
 * line is stored as the job id and the remaining lines become the message. Otherwise every line,
 * the first included, becomes the error message. It returns true only in the success case, so
 * getJobId should be read after a true result.
 */
package com.ibm.commerce.foundation.dataimport.priceindex.util;

import com.ibm.commerce.tools.devtools.http.DefaultResponseHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

/**
 * This class handles the response from the contract price calculation service.
 * A response starting with SUCCESS carries the job id on its second line.
 */
@SuppressWarnings("nls")
public class ContractPriceCalculationClientResponseHandler extends DefaultResponseHandler {
    private String jobId = null;
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    @Override
    protected boolean processContent(InputStream is) {
		StringWriter sw = null;
		BufferedReader br = null;
		boolean success = false;
		try {
			String strLine = null;
			sw = new StringWriter();
			br = new BufferedReader(new InputStreamReader(is, "UTF8"));
			strLine = br.readLine();

			// An empty body returns false with no message set, and the finally block still closes
			// the reader.
			if (strLine == null) {
				return false;
			}
			if (strLine.equalsIgnoreCase("SUCCESS")) {
				// If the body ends right after the SUCCESS line, readLine gives null, so the job
				// id is null but the result is still true.
				setJobId(br.readLine());
				success = true;
			} else {
				sw.write(strLine);
				sw.write(LINE_SEP);
			}

			while ((strLine = br.readLine()) != null) {
				sw.write(strLine);
				sw.write(LINE_SEP);
			}

			if (success) {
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
				return false;
			}
		}
		return success;
    	
    }
    
    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

}
