/*
 * Runs the ID resolver from the command line and resolves one input file into one output file.
 * execute reads the options, connects as the mass loader does, makes the handler by reflection and
 * streams the records through RecordParser. Each record the handler accepts is written to the
 * output at once; failures are counted against -maxerror. After the stream ends the transaction is
 * committed after handler.saveResults, or rolled back when the error limit stopped the run, and
 * the error document is written in either case. The handler calls back for the optimize flag, the
 * vendor and formatTimeStampWithMask.
 */
package com.ibm.wca.IdResGen;

import com.ibm.wca.IdResGen.ErrorReporter.ErrorProcessor;
import com.ibm.wca.IdResGen.Handler.Handler;
import com.ibm.wca.IdResGen.Logging.ErrorMessage;
import com.ibm.wca.IdResGen.Logging.InfoMessage;
import com.ibm.wca.IdResGen.Parser.Record;
import com.ibm.wca.IdResGen.Parser.RecordAttributes;
import com.ibm.wca.IdResGen.Parser.RecordParser;
import com.ibm.wca.MassLoader.DbConnection;
import com.ibm.wca.MassLoader.MassLoad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

/**
 * The ID resolver: reads an input file in the mass loader's format, gives the records of the key
 * tables their keys and replaces the references between records by those keys (see the default
 * handler), and writes the resolved records to the output file, ready for the mass loader.
 * <p>
 * Arguments: -dbname, -dbuser, -dbpwd, -infile, -outfile, -method (insert: every record is new;
 * replace: every record is in the database already; both: records found in the database keep
 * their keys, the others get new ones), and optionally -propfile (the handler's properties: lookup
 * directives of the tables and delimiters), -poolsize, -maxerror (records that fail before the run
 * stops, 1 by default; 0 for no limit), -customizer (the database customizer resource of the
 * connection), -schemaname and -optimize (true or yes: in the modes replace and both, records of
 * tables without keys that are in the database already are left out of the output). The
 * connection is made as the mass loader makes it. The handler is made by the class named by the
 * system property HANDLER_CLASS_PROPERTY (DEFAULT_HANDLER_CLASS when not set), through its
 * constructor with the parameters of DefaultHandler's.
 */
public class IdResolve {

	public static final String BUNDLE_NAME = "com.ibm.wca.IdResGen.IdResGenProperties";
	public static final String ID_BUNDLE_NAME = "com.ibm.wca.IdResGen.IdResGenIdProperties";
	/** The key of the ID bundle that lists the TABLE.COLUMN timestamps ignored in comparisons. */
	public static final String COLUMNS_IGNORED_KEY = "columnsIgnoredForTSComp";

	public static final String HANDLER_CLASS_PROPERTY = "com.ibm.wca.IdResGen.HandlerClass";
	public static final String DEFAULT_HANDLER_CLASS = "com.ibm.wca.IdResGen.Handler.DefaultHandler";

	public static final String METHOD_INSERT = "insert";
	public static final String METHOD_REPLACE = "replace";
	public static final String METHOD_BOTH = "both";

	public static final String ISERIES_VENDOR_NAME = "OS/400";

	/** Whether the last run of main finished. */
	public static boolean theGoodRunFlag = false;

	/** Whether records already in the database are left out of the output. */
	public boolean theOptimizeFlag = false;

	/** The TABLE.COLUMN timestamps (upper case) that always match in comparisons. */
	public Set<String> columnsIgnoredForTSComp = new HashSet<String>();

	/**
	 * Option names in lower case mapped to their values, filled from the argument pairs.
	 */
	private final Map<String, String> options = new HashMap<String, String>();
	private String theDbVendorName = null;
	private int theErrors = 0;

	public IdResolve(String[] args) {
		setOptions(args);
	}

	private void setOptions(String[] args) {
		// Arguments are read as name and value pairs, and a trailing name without a value is
		// ignored. Lowering the name makes "-INFILE" match "-infile", and a repeated name keeps
		// its last value.
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (args[i] != null && args[i + 1] != null) {
				options.put(args[i].toLowerCase(Locale.ENGLISH), args[i + 1]);
			}
		}
	}

	/** @return the value of the option, or the default when the option is missing or empty */
	private String option(String name, String defaultValue) {
		String value = options.get(name);
		// An option given as "" counts as missing.
		return value == null || value.length() == 0 ? defaultValue : value;
	}

	public static void main(String[] args) {
		// Reset first, so a run that throws leaves false.
		theGoodRunFlag = false;
		try {
			theGoodRunFlag = new IdResolve(args).execute(args);
		} catch (Exception e) {
			// The failure is logged rather than rethrown, so main ends normally and only
			// theGoodRunFlag shows the failure.
			new ErrorMessage(IdResolve.class, "main", "ErrorIdResolve", BUNDLE_NAME, new Object[] { e.toString() });
		}
	}

	/** @return the schema named by -schemaname, or null */
	public String getSchemaName() {
		return option("-schemaname", null);
	}

	/** @return whether the database is DB2 on iSeries */
	public boolean isDBVendorISeries() {
		return ISERIES_VENDOR_NAME.equalsIgnoreCase(theDbVendorName);
	}

	/**
	 * Reads the timestamp columns ignored in comparisons from the ID bundle (a comma separated
	 * list of TABLE.COLUMN); none when the bundle or the key is missing.
	 */
	public void loadColumnsIgnoredInComparison() {
		try {
			// Each entry is trimmed and upper-cased, so " orders.lastupdate " is stored as
			// "ORDERS.LASTUPDATE"; blank entries are dropped.
			String[] columns = ResourceBundle.getBundle(ID_BUNDLE_NAME).getString(COLUMNS_IGNORED_KEY).split(",");
			for (int i = 0; i < columns.length; i++) {
				if (columns[i].trim().length() > 0) {
					columnsIgnoredForTSComp.add(columns[i].trim().toUpperCase(Locale.ENGLISH));
				}
			}
		} catch (MissingResourceException e) {
			// no column is ignored
		}
	}

	/**
	 * @param value a timestamp as the input file gives it: yyyy-MM-dd HH:mm:ss[.f], the same with
	 *            a T or the database form yyyy-MM-dd-HH.mm.ss[.f], or a date yyyy-MM-dd
	 * @param mask the form of the result (SimpleDateFormat letters, a run of S being the digits of
	 *            the fraction of a second)
	 * @return the timestamp in the form of the mask, or null when the value is empty or is no
	 *         timestamp
	 */
	public String formatTimeStampWithMask(String value, String mask) {
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		String text = value.trim();
		// Ten characters is a date alone, which is given midnight so Timestamp.valueOf accepts it.
		if (text.length() == 10) {
			text += " 00:00:00";
		} else if (text.length() >= 19 && (text.charAt(10) == '-' || text.charAt(10) == 'T')) {
			text = text.substring(0, 10) + " " + text.substring(11, 13) + ":" + text.substring(14, 16) + ":"
					+ text.substring(17);
		}
		Timestamp timestamp;
		try {
			timestamp = Timestamp.valueOf(text);
		} catch (IllegalArgumentException e) {
			return null;
		}
		// SimpleDateFormat cannot print nanoseconds, so a run of S is cut out and filled from
		// getNanos. The parts of the mask before and after it are formatted on their own.
		int start = mask.indexOf('S');
		if (start < 0) {
			return new SimpleDateFormat(mask).format(timestamp);
		}
		int end = start;
		while (end < mask.length() && mask.charAt(end) == 'S') {
			end++;
		}
		// Adding 10^9 pads the nanoseconds to nine digits. 120000000 nanos gives "1120000000", so
		// the fraction is "120000000", and a mask run "SSS" takes "120".
		String fraction = String.valueOf(1000000000L + timestamp.getNanos()).substring(1);
		StringBuffer result = new StringBuffer();
		if (start > 0) {
			result.append(new SimpleDateFormat(mask.substring(0, start)).format(timestamp));
		}
		// A run longer than nine S yields only the nine digits there are.
		result.append(fraction.substring(0, Math.min(end - start, 9)));
		if (end < mask.length()) {
			result.append(new SimpleDateFormat(mask.substring(end)).format(timestamp));
		}
		return result.toString();
	}

	/**
	 * Resolves the input file into the output file.
	 *
	 * @return whether the run finished: every record that resolved is in the output, and the
	 *         records that failed (fewer than -maxerror) are in the error document
	 */
	public boolean execute(String[] args) throws Exception {
		setOptions(args);
		// Without -method the run uses both.
		String method = option("-method", METHOD_BOTH).toLowerCase(Locale.ENGLISH);
		int mode;
		if (method.equals(METHOD_INSERT)) {
			mode = 1;
		} else if (method.equals(METHOD_REPLACE)) {
			mode = 2;
		} else if (method.equals(METHOD_BOTH)) {
			mode = 3;
		} else {
			throw new IllegalArgumentException("-method " + method + " is not supported");
		}
		final String infile = option("-infile", null);
		String outfile = option("-outfile", null);
		if (infile == null || outfile == null) {
			throw new IllegalArgumentException("-infile and -outfile are required");
		}
		// A value that is not a number throws NumberFormatException and ends the run before
		// connecting.
		int poolSize = Integer.parseInt(option("-poolsize", "1"));
		final int maxError = Integer.parseInt(option("-maxerror", "1"));
		String optimize = option("-optimize", "false");
		theOptimizeFlag = optimize.equalsIgnoreCase("true") || optimize.equalsIgnoreCase("yes");
		new InfoMessage(getClass(), "execute", "IdResolveStarted", BUNDLE_NAME, new Object[] { infile, method });

		// The connection class is chosen by the mass loader's system property and made through its
		// no-argument constructor.
		DbConnection dbConnection = (DbConnection) Class.forName(
				System.getProperty(MassLoad.DB_CONNECTION_CLASS_PROPERTY, MassLoad.DEFAULT_DB_CONNECTION_CLASS))
				.getDeclaredConstructor().newInstance();
		// without -customizer the connection reads its default customizer (MassLoadCustomizer)
		dbConnection.setCustomizerResource(option("-customizer", null));
		// The password is read raw, so an empty -dbpwd is passed as "" and not as null.
		dbConnection.connect(option("-dbname", null), option("-dbuser", null), options.get("-dbpwd"));
		theDbVendorName = dbConnection.getDbVendorName();
		final ErrorProcessor errorProcessor = new ErrorProcessor(infile);
		final Handler handler;
		// An array, because the anonymous processor must set it and can only use final locals.
		final boolean[] stopped = { false };
		try {
			Connection connection = dbConnection.getConnection();
			// Key counters, lookups and the handler's updates form one transaction, which the
			// steps below commit or roll back as a whole.
			connection.setAutoCommit(false);
			handler = newHandler(connection, mode, poolSize, errorProcessor);
			OutputStream out = new FileOutputStream(outfile);
			try {
				final XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
				try {
					new RecordParser().parse(new File(infile), new RecordParser.RecordProcessor() {

						public void startRoot(String name, RecordAttributes attributes) throws Exception {
							writer.writeStartDocument("UTF-8", "1.0");
							writer.writeCharacters("\n");
							writer.writeStartElement(name);
							for (int i = 0; i < attributes.getCount(); i++) {
								writer.writeAttribute(attributes.getName(i), attributes.getValue(i));
							}
							writer.writeCharacters("\n");
						}

						public void processRecord(Record record) throws Exception {
							// The count before the call tells a failure the handler reported apart
							// from a record it declined without a report.
							int reported = errorProcessor.getErrorCount();
							if (handler.handleRecord(record)) {
								writer.writeCharacters("  ");
								writer.writeEmptyElement(record.getName());
								RecordAttributes attributes = record.getAttributes();
								for (int i = 0; i < attributes.getCount(); i++) {
									writer.writeAttribute(attributes.getName(i), attributes.getValue(i));
								}
								writer.writeCharacters("\n");
							} else if (errorProcessor.getErrorCount() > reported) {
								theErrors++;
								// With -maxerror 3 the third failing record stops the run; with 1
								// the first does; with 0 the count never stops it.
								if (maxError > 0 && theErrors >= maxError) {
									stopped[0] = true;
									// RecordParser wraps this in a SAXException and unwraps it
									// again, so it arrives at the catch below as itself.
									throw new IdResolveStoppedException();
								}
							}
						}

						public void endRoot(String name) throws Exception {
							writer.writeEndElement();
							writer.writeCharacters("\n");
							writer.writeEndDocument();
						}
					});
				} catch (IdResolveStoppedException e) {
					// the error limit is reached
				}
				// XMLStreamWriter.close does not close the stream below it, so out is closed
				// separately in the finally.
				writer.close();
			} finally {
				out.close();
			}
			try {
				if (stopped[0]) {
					// A stopped run saves nothing, so its counters and keys are not kept.
					connection.rollback();
				} else {
					// The handler's results go into the same transaction before the commit.
					handler.saveResults();
					connection.commit();
				}
			} finally {
				// In a finally, so the failed records are written whether the commit, the rollback
				// or the save throws.
				handler.writeErrorDoc();
			}
		} finally {
			// Runs last, after the error document and even when an earlier step throws.
			dbConnection.destroy(dbConnection);
		}
		new InfoMessage(getClass(), "execute", "IdResolveEnded", BUNDLE_NAME,
				new Object[] { infile, outfile, Integer.valueOf(theErrors) });
		return !stopped[0];
	}

	/**
	 * @return the handler, made by the class that HANDLER_CLASS_PROPERTY names
	 */
	private Handler newHandler(Connection connection, int mode, int poolSize, ErrorProcessor errorProcessor)
			throws Exception {
		try {
			// The handler class must declare a public constructor with exactly these parameter
			// types, in this order.
			return (Handler) Class.forName(System.getProperty(HANDLER_CLASS_PROPERTY, DEFAULT_HANDLER_CLASS))
					.getConstructor(IdResolve.class, String.class, Connection.class, String.class, String.class,
							int.class, int.class, int.class, int.class, ErrorProcessor.class)
					.newInstance(this, theDbVendorName, connection, option("-dbuser", null), option("-propfile", null),
							Integer.valueOf(mode), Integer.valueOf(poolSize), Integer.valueOf(0), Integer.valueOf(-1),
							errorProcessor);
		} catch (InvocationTargetException e) {
			// The constructor's own exception is rethrown, so the log shows its cause instead of a
			// reflection wrapper.
			if (e.getCause() instanceof Exception) {
				throw (Exception) e.getCause();
			}
			throw e;
		}
	}

	/** Stops the reading of the input file when the error limit is reached. */
	private static class IdResolveStoppedException extends Exception {
		private static final long serialVersionUID = 1L;
	}
}
