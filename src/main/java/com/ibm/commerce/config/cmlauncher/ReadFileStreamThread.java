/*
 * Copies an input stream into a named file on its own thread, so a child process's output is
 * drained while the caller goes on.
 */
package com.ibm.commerce.config.cmlauncher;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

class ReadFileStreamThread extends Thread {
	private String filename;
	private InputStream in;

	ReadFileStreamThread (InputStream in, String filename) {
		this.filename = filename;
		this.in = in;
	}

	public void run () {
		PrintWriter pw = null;
		try {
			pw = new PrintWriter (new FileOutputStream (filename));
			int c = in.read ();
			// Reads one byte at a time, writing each as a char and flushing so the file tracks
			// output as it arrives, until read returns -1 at end of stream.
			while (c != -1) {
				pw.print ((char)c);
				c = in.read ();
				pw.flush ();
			}
		} catch (IOException ioe) {
			ioe.printStackTrace ();
		} finally {
			try {
				pw.close ();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
