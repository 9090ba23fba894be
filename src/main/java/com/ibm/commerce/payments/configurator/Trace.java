package com.ibm.commerce.payments.configurator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.StringTokenizer;

/**
  * This class centralizes the application of trace messages to behave
  * in a consistent manner.
  */

public class Trace {

/* ==== Constants ==== */

	public final static int BASIC = 3;
	/**
	 * Levels are ordered so that a higher number is more important; a call is traced when its
	 * level is at least messageLevel, so VERBOSE lets everything through and BASIC only BASIC
	 * calls.
	 */
	public final static int MIDDLE = 2;
	public final static int VERBOSE = 1;

/* ==== Static Fields ==== */

	// Whether tracing is on/off
	private static boolean isTracing = true;

	// Determine where to trace
	private static boolean output = false;

	// Determine where to trace
	private static boolean logFile = true;

	// Whether step tracing is on/off
	private static boolean stepOn = true;

	// Whether tracing an error has been logged;
	private static boolean isErrorWithTraceLogged = false;

	// Level of messages to print
	private static int messageLevel = MIDDLE;

	// File to write logs to
	private static String fileName;
	/**
	 * The two wrap files alternate as the active log; fileName always names one of them.
	 */
	private static String wrap1;
	private static String wrap2;
	private static File file1;
	private static File file2;
	private static int maxSize;
	/**
	 * Default byte limit for one wrap file, used when config.trace.fileSize is absent or not a
	 * number.
	 */
	private static final int DEFAULT_MAX_SIZE = 800000;
	/**
	 * Message text longer than this many characters is cut into continuation lines of at most this
	 * length.
	 */
	private static final int MESSAGE_SIZE = 180;
	private static final int STRING_BUFFER_INITIAL_SIZE = 512;

	private final static String INFO_PREFIX        = " [ info  ] ";
	private final static String ERROR_PREFIX       = " [ error ] ";
	private final static String EXCEPTION_PREFIX   = " [ excep ] ";
	private final static String ENTRY_PREFIX       = " [ >>>>> ] ";
	private final static String EXIT_PREFIX        = " [ <<<<< ] ";
	private final static String EMPTY_PREFIX       = " [       ] ";

	/**
	 * Used both to end continuation lines and to split stack traces into lines, so output follows
	 * the platform line ending.
	 */
	private final static String separator = System.getProperty("line.separator");

	/**
	 * Nesting depth kept by entry and exit regardless of level or on/off switches, so calls must
	 * stay paired or the indentation drifts.
	 */
	private static int indent = 0;

/* ==== Static Methods ==== */
	
/**
  * Returns copyright notice.
  */
static String copyright()
{
	return "(c) Copyright Example Corporation 2003";
}

/**
  * This is the static initializer that defines the file name to
  * store the trace logs.
  * 1- If config.trace.dir is specified, it is used as the log file path.
  * 2- Otherwise, if WCS_USER_HOME is specified, uses
  * WCS_USER_HOME/instances/Configurator as the path.
  * 3- If neither are specified, defaults to /tmp/Configurator.
  */
static 
{
	// Get the maximum file size
	maxSize = DEFAULT_MAX_SIZE;
	// A bad value keeps the default size; an error is printed but class loading goes on.
	String targetSize = System.getProperty("config.trace.fileSize");

	if (targetSize != null)
		try {
			maxSize = Integer.parseInt(targetSize);
			} catch (NumberFormatException ex) {
				System.out.println(getDate() + "Trace Error: Invalid config.trace.fileSize value."); // #LOC_EXCLUDE
				System.out.println("Using default file size."); // #LOC_EXCLUDE
				}

	// Get the log dir as being specified by the configurator
	String traceDir = System.getProperty("config.trace.dir");

	// Get the log dir as being specified by the instance
	String basicPath = System.getProperty("WCS_USER_HOME");
	// config.trace.dir wins over WCS_USER_HOME; only the WCS_USER_HOME path gets "instances"
	// appended, and /tmp is the last fallback.
	if (traceDir != null)
		basicPath = traceDir;
	else if (basicPath != null) {
		basicPath +=
			File.separator + 
			"instances"; //#LOC_EXCLUDE
			}
	else
		basicPath = 
			File.separator + 
			"tmp"; // #LOC_EXCLUDE

	File tmpDir = new File(basicPath);
	// If the directory cannot be made, console output is turned on so traces still go somewhere;
	// file tracing stays on and write failures are reported once.
	if (!tmpDir.exists() && !tmpDir.mkdirs()) {
		System.out.println("Error creating log dir: " + tmpDir); // #LOC_EXCLUDE
		setStandardOutputTracing(true);
	}

	String basicName = basicPath + 
		File.separator + 
		"Configurator"; //#LOC_EXCLUDE
	// For example a base of /tmp gives /tmp/Configurator.1.log and /tmp/Configurator.2.log.
	wrap1 = basicName + ".1.log"; //#LOC_EXCLUDE
	wrap2 = basicName + ".2.log"; //#LOC_EXCLUDE
	file1 = new File(wrap1);
	file2 = new File(wrap2);

	fileName = wrap1;
}


//=============== Test main

public static void main(String[]arg)
{
	// Test tracing
	setVerboseLevel();
	setStandardOutputTracing(true);

	entry("Trace", "main", BASIC);
	message("message test", BASIC);
	error("error test", BASIC);
	exception(new Exception("exception test"), BASIC);

	f1();

	exit("Trace", "main", BASIC);
}

private static void f1()
{
	entry("Trace", "f1", BASIC);
	message("This is a long message to test the partition mechanism. Let's see how the message is cut into pieces that fit in the maximum size.", BASIC);
	f2();
	error("error test", BASIC);
	exit("Trace", "f1", BASIC);
}

private static void f2()
{
	entry("Trace", "f2", BASIC);
	message("message test", BASIC);
	f3();
	error("error test", BASIC);
	exit("Trace", "f2", BASIC);
}

private static void f3()
{
	entry("Trace", "f3", BASIC);
	message("message test", BASIC);
	error("error test", BASIC);
	exit("Trace", "f3", BASIC);
}

/**
  * Returns either trace is on or not.
  */
public synchronized static boolean isTracing() {
	return isTracing;
}

/**
  * Turns on/off trace.
  */
public synchronized static void setTracing(boolean onOrOff) {
	isTracing = onOrOff;
}

/**
  * Turns on/off step trace.
  */
public synchronized static void setStepTracing(boolean onOrOff) {
	stepOn = onOrOff;
}

/**
  * Turns on/off standard output trace.
  */
public synchronized static void setStandardOutputTracing(boolean onOrOff) {
	output = onOrOff;
}

/**
  * Turns on/off log file trace.
  */
public synchronized static void setFileTracing(boolean onOrOff) {
	logFile = onOrOff;
}

/**
  * Sets message level to basic.
  */
public synchronized static void setBasicLevel() {
	messageLevel = BASIC;
}

/**
  * Sets message level to middle.
  */
public synchronized static void setMiddleLevel() {
	messageLevel = MIDDLE;
}

/**
  * Sets message level to verbose.
  */
public synchronized static void setVerboseLevel() {
	messageLevel = VERBOSE;
}


/* ==== Trace Methods ==== */

/**
  * Puts a message in the trace.  If the message level is less
  * than the message level set by Trace doesn't trace.
  */
public synchronized static void message(String text, int level) {
	// The size check runs before every write so a full file is switched before the entry is
	// appended.
	if (isTracing && level >= messageLevel) {
		checkSize();
		message(text);
	}
}
private static void message(String text) 
{
	String entry = makeEntry(INFO_PREFIX, text);
	if (output) {
		System.out.println(entry);
	}
	if (logFile) {
		try {
			PrintWriter writer = null;
			// The file is opened in append mode and closed for each entry, so the file can be
			// deleted or switched between writes by checkSize.
			writer = new PrintWriter(new FileOutputStream(fileName, true));
			writer.println(entry);
			writer.flush();
			writer.close();
		} catch (IOException ex) {
			// Only the first write failure is reported; later ones are dropped silently.
			if (!isErrorWithTraceLogged) {
				System.out.println("Error writing trace to file: " + fileName); // #LOC_EXCLUDE
				ex.printStackTrace(System.out);
				isErrorWithTraceLogged = true;
			}
		}
	}
}

/**
  * Puts a error in the trace.  If the message level is less
  * than the message level set by Trace doesn't trace.
  */
public synchronized static void error(String text, int level) {
	if (isTracing && level >= messageLevel) {
		checkSize();
		error(text);
	}
}
private static void error(String text) 
{
	String entry = makeEntry(ERROR_PREFIX, text);
	if (output) {
		System.out.println(entry);
	}
	if (logFile) {
		try {
			PrintWriter writer = null;
			writer = new PrintWriter(new FileOutputStream(fileName, true));
			writer.println(entry);
			writer.flush();
			writer.close();
		} catch (IOException ex) {
			if (!isErrorWithTraceLogged) {
				System.out.println("Error writing trace to file: " + fileName); // #LOC_EXCLUDE
				ex.printStackTrace(System.out);
				isErrorWithTraceLogged = true;
			}
		}
	}
}

/**
  * Puts a Exception in the trace.  If the message level is less
  * than the message level set by Trace doesn't trace.
  */
public synchronized static void exception(Throwable ex, int level) {
	if (isTracing && level >= messageLevel) {
		checkSize();
		exception(ex);
	}
}
private static void exception(Throwable ex) 
{
	String entry = makeEntry(EXCEPTION_PREFIX, ex);
	if (output) {
		System.out.println(entry);
	}
	if (logFile) {
		try {
			PrintWriter writer = null;
			writer = new PrintWriter(new FileOutputStream(fileName, true));
			writer.println(entry);
			writer.flush();
			writer.close();
		} catch (IOException ioEx) {
			if (!isErrorWithTraceLogged) {
				System.out.println("Error writing trace to file: " + fileName); // #LOC_EXCLUDE
				ioEx.printStackTrace(System.out);
				isErrorWithTraceLogged = true;
			}
		}
	}
}

/**
  * Puts an entry in the trace.  If the message level is less
  * than the message level set by Trace doesn't trace.
  * This also increases the indentation count.
  */
public synchronized static void entry(
	String className, String method, int level) {
	// Step entries are also governed by stepOn, but the indent still increases so that the
	// matching exit stays balanced.
	if (isTracing && level >= messageLevel) {
		if (stepOn) {
			checkSize();
			entry(className, method);
		}
	}
	indent++;
}
private static void entry(String className, String method) 
{
	String entry = makeEntry(ENTRY_PREFIX, className + "." + method); // #LOC_EXCLUDE
	if (output) {
		System.out.println(entry);
	}
	if (logFile) {
		try {
			PrintWriter writer = null;
			writer = new PrintWriter(new FileOutputStream(fileName, true));
			writer.println(entry);
			writer.flush();
			writer.close();
		} catch (IOException ex) {
			if (!isErrorWithTraceLogged) {
				System.out.println("Error writing trace to file: " + fileName); // #LOC_EXCLUDE
				ex.printStackTrace(System.out);
				isErrorWithTraceLogged = true;
			}
		}
	}
}

/**
  * Puts an exit in the trace.  If the message level is less
  * than the message level set by Trace doesn't trace.
  * This also decreases the indentation count.
  */
public synchronized static void exit(
	String className, String method, int level) {
	// The decrement comes before the exit line is made, so the exit line is indented at the same
	// depth as its entry line.
	indent--;
	if (isTracing && level >= messageLevel) {
		if (stepOn) {
			checkSize();
			exit(className, method);
		}
	}
}
private static void exit(String className, String method) 
{
	String entry = makeEntry(EXIT_PREFIX, className + "." + method); // #LOC_EXCLUDE
	if (output) {
		System.out.println(entry);
	}
	if (logFile) {
		try {
			PrintWriter writer = null;
			writer = new PrintWriter(new FileOutputStream(fileName, true));
			writer.println(entry);
			writer.flush();
			writer.close();
		} catch (IOException ex) {
			if (!isErrorWithTraceLogged) {
				System.out.println("Error writing trace to file: " + fileName); // #LOC_EXCLUDE
				ex.printStackTrace(System.out);
				isErrorWithTraceLogged = true;
			}
		}
	}
}

/**
  * Creates and returns entry string.
  */
private static String makeEntry(String prefix, Throwable exception)
{
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	// The stack trace is printed into memory so it can be split into prefixed, indented lines like
	// any other entry.
	PrintWriter pw = new PrintWriter(new OutputStreamWriter(baos), true);
	exception.printStackTrace(pw);
	String stack = baos.toString();
	try {
		baos.close();
		pw.close();
	} catch (IOException ex) {
		if (!isErrorWithTraceLogged) {
			System.out.println("Error writing trace to file: " + fileName); // #LOC_EXCLUDE
			ex.printStackTrace(System.out);
			isErrorWithTraceLogged = true;
		}
	}
	return makeEntryWithNewLines(prefix, stack);
}

/**
  * Creates an entry for each line of the message; only the first
  * line carries the given prefix.
  */
private static String makeEntryWithNewLines(String prefix, String message)
{
	StringBuffer buffer = new StringBuffer(STRING_BUFFER_INITIAL_SIZE);
	// StringTokenizer treats each separator character as a delimiter and skips empty tokens, so
	// blank lines in the text disappear.
	StringTokenizer tokenizer = new StringTokenizer(message, separator);
	// An empty message yields an empty entry with no date or prefix.
	if (tokenizer.hasMoreTokens())
		buffer.append(makeEntry(prefix, tokenizer.nextToken()));
	while (tokenizer.hasMoreTokens()) {
		buffer.append(separator);
		buffer.append(makeEntry(EMPTY_PREFIX, tokenizer.nextToken()));
	}
	return buffer.toString();
}

/**
  * Creates and returns entry string.
  */
private static String makeEntry(String prefix, String message)
{
	// Blank header as wide as the date, used for continuation lines
	String date = getDate();
	String header = date + prefix;
	int size = date.length();
	StringBuffer blank = new StringBuffer(size);
	for (int i = 0; i < size; i++) {
		blank.append(" ");
	}
	blank.append(EMPTY_PREFIX);
	String blankString = blank.toString();
	
	// Compile the function stack lines
	StringBuffer functionLines = new StringBuffer(MESSAGE_SIZE);
	// Each nesting level adds "| ", so at depth 3 the text starts after "| | | ".
	for (int i = 0; i < indent; i++) {
		functionLines.append("| ");
	}
	String lines = functionLines.toString();
	
	StringBuffer result = new StringBuffer(STRING_BUFFER_INITIAL_SIZE);
	// For example a 400 character message becomes lines of 180, 180 and 40; only the first carries
	// the date and prefix, the rest carry a blank header of the same width.
	if (message.length() > MESSAGE_SIZE) {
		result.append(header)	
		  .append(lines)
		  .append(message.substring(0, MESSAGE_SIZE));
		message = message.substring(MESSAGE_SIZE);
		while (message.length() > MESSAGE_SIZE) {
			result.append(separator);
			result.append(blankString)
			  .append(lines)
			  .append(message.substring(0, MESSAGE_SIZE));
			message = message.substring(MESSAGE_SIZE);
		}
		// Skips a trailing empty line when the length is an exact multiple of MESSAGE_SIZE.
		if (message.length() > 0) {
			result.append(separator);
			result.append(blankString)
			  .append(lines)
			  .append(message);
		}
	}
	else {
		result.append(header)	
		  .append(lines)
		  .append(message);
	}
	return result.toString();
}

private static String getDate()
{
	return new Date(System.currentTimeMillis()).toString();
}

private static void checkSize()
{
	// lastModified returns 0 for a file that does not exist, which is how a fresh start is
	// detected.
	long modified1 = file1.lastModified();
	long modified2 = file2.lastModified();
	long size1 = file1.length();
	long size2 = file2.length();
	// With no first file yet, writing always starts in wrap1.
	if (modified1 == 0) {
		fileName = wrap1;
	}
	else if (modified1 > modified2) {
		// The most recently written file stays active until it reaches maxSize; then the other
		// file is deleted and started anew, so at most two files of about maxSize each are kept.
		if (size1 < maxSize) {
			fileName = wrap1;
		}
		else {
			file2.delete();
			fileName = wrap2;
		}
	}
	else if (modified1 < modified2) {
		if (size2 < maxSize) {
			fileName = wrap2;
		}
		else {
			file1.delete();
			fileName = wrap1;
		}
	}
	else {
		// Equal times mean neither file exists or both were written in the same tick; wrap1 is
		// used while it has room.
		if (size1 < maxSize) {
			fileName = wrap1;
		}
		else {
			fileName = wrap2;
		}
	}
}

/* ==== Disallowed Methods ==== */

private Trace() {
	super();
}

} // end class Trace
