package com.ibm.commerce.install.update;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Simple class acts as a wrapper for FileWriter and PrintWriter
 */
public class WCPTFLogger extends PrintWriter {

	/**
	 * Create a new object without passing a File reference.
	 * @param logfile the file path to create the object with.
	 * @throws IOException if the file cannot be opened for writing.
	 */
	public WCPTFLogger(String logfile)throws IOException{
		// Autoflush is on, but it only applies to println, printf and format; log flushes
		// explicitly as well.
		super(new FileWriter(logfile), true);
	}
	
	/**
	 * Log a message to the internal PrintWriter with the date time.
	 * @param message the String message to write to the log.
	 */
	public void log(String message){
		// A new formatter on each call avoids sharing a SimpleDateFormat, which is not
		// thread-safe, between callers.
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yy HH:mm:ss:SSS");
		println(df.format(new Date()) + ": " + message);
		flush();
	}
}
