/*
 * Reads a process's error stream line by line until the stream ends, tracing each line at level 50
 * when _trace is set and discarding it otherwise. Started before the launcher waits on the
 * process, it keeps the child from stalling when the pipe buffer fills.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Drains the error output of a launched command so that it cannot block on a full pipe;
 * each line is traced when trace is on.
 */
public class StdErrThread extends Thread {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.StdErrThread";
	private final InputStream _in;
	private final boolean _trace;

	public StdErrThread(InputStream in, boolean trace) {
		_in = in;
		_trace = trace;
	}

	public void run() {
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(_in));
			String line;
			// readLine answers null only once the process side has closed the stream, which ends
			// the loop.
			while ((line = br.readLine()) != null) {
				if (_trace) {
					WCAECTrace.trace(50L, CLASSNAME, "run", line);
				}
			}
			br.close();
		} catch (IOException e) {
			// A read failure ends the drain and is traced whatever _trace is.
			WCAECTrace.trace(50L, CLASSNAME, "run", "IOException: " + e.getMessage());
		}
	}
}
