package com.ibm.etill.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs an operating-system command as a child process and keeps what it
 * writes to standard output and standard error. run() waits for the command
 * to end; the output is then read with getStdOut and getStdErr.
 */
public class ChildProcess {

	private final String command;
	private final String[] cmdarray;
	private String stdOut = "";
	private String stdErr = "";

	/**
	 * @param command the command line to run
	 */
	public ChildProcess(String command) {
		this.command = command;
		this.cmdarray = null;
	}

	/**
	 * @param cmdarray the command and its arguments, each passed on as one argument
	 */
	public ChildProcess(String[] cmdarray) {
		this.command = null;
		this.cmdarray = cmdarray;
	}

	/**
	 * Runs the command and waits for it to end. Both output streams are read
	 * while it runs, so a command that writes much output does not block.
	 */
	public void run() throws IOException, InterruptedException {
		Process process = cmdarray != null ? Runtime.getRuntime().exec(cmdarray) : Runtime.getRuntime().exec(command);
		process.getOutputStream().close();
		StreamReader err = new StreamReader(process.getErrorStream());
		err.start();
		stdOut = read(process.getInputStream());
		err.join();
		stdErr = err.getText();
		process.waitFor();
		if (err.getException() != null) {
			throw err.getException();
		}
	}

	/**
	 * @return what the command wrote to standard output ("" before run)
	 */
	public String getStdOut() {
		return stdOut;
	}

	/**
	 * @return what the command wrote to standard error ("" before run)
	 */
	public String getStdErr() {
		return stdErr;
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		try {
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
		return out.toString();
	}

	/** Reads one output stream of the child to its end. */
	private static class StreamReader extends Thread {
		private final InputStream in;
		private String text = "";
		private IOException exception;

		StreamReader(InputStream in) {
			this.in = in;
		}

		public void run() {
			try {
				text = read(in);
			} catch (IOException e) {
				exception = e;
			}
		}

		String getText() {
			return text;
		}

		IOException getException() {
			return exception;
		}
	}
}
