/*
 * Sends trace lines from the framework and cassettes to java.util.logging loggers named
 * "payments." plus the component, at FINE, FINER or FINEST. componentLoggers is guarded by the
 * class lock and holds the loggers that count for isAnyoneTracing; the static initializer
 * registers "payments.MPF" first. Every trace call looks its logger up again and writes only if
 * that logger allows the call's level. isAnyoneTracing is therefore only a coarse guard: when it
 * is true, a given line may still not be written. Each line is its kind tag followed by the text.
 */
package com.ibm.etill.framework.log;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace class of the payment framework and its cassettes.
 *
 * Every trace call names the component that writes it: "MPF" for the framework, the cassette
 * name (for example "BankServACH") for a cassette. Each component traces to its own logger,
 * named as ErrorLog names the message loggers ("payments.MPF", "payments." + cassette). Callers
 * guard every call with isAnyoneTracing(), so the trace text is only built when some component
 * traces.
 */
public class Trace {

	private static final String MPF_COMPONENT_NAME = "MPF" ;
	private static final String COMPONENT_PREFIX = "payments." ;

	/**
	 * Loggers of the components whose trace settings were applied; the framework's is always
	 * among them.
	 */
	private static final List componentLoggers = new ArrayList();

	static {
		// This runs at class load, so the framework's logger counts for isAnyoneTracing before any
		// cassette is registered.
		setTraceSettings( MPF_COMPONENT_NAME );
	}

	private Trace() {
	}

	/**
	 * Applies the trace settings of a component (the framework or a cassette that is being
	 * loaded): its logger is created and from then on counts for isAnyoneTracing.
	 */
	public static synchronized void setTraceSettings( String component ) {
		// Logger.getLogger returns the existing logger for a name, and this list keeps a reference
		// to it, so calling this again for the same component adds nothing.
		Logger logger = getLogger( component );
		if (! componentLoggers.contains( logger )) {
			componentLoggers.add( logger );
		}
	} // setTraceSettings( String )

	/**
	 * True when the framework or any cassette whose settings were applied traces.
	 */
	public static synchronized boolean isAnyoneTracing() {
		for (int i = 0; i < componentLoggers.size(); i++) {
			// This checks FINE, the coarsest trace level: a logger set to FINE counts here, yet it
			// still writes nothing for the FINER and FINEST calls. A logger with no level of its
			// own takes one from its parent ("payments" or the root), and the root's INFO in the
			// default configuration means no tracing.
			if (((Logger) componentLoggers.get( i )).isLoggable( Level.FINE )) {
				return true;
			}
		}
		return false;
	} // isAnyoneTracing()

	public static void traceFunctionEntry( String component, String function ) {
		// Entry and exit are written at FINER, so a logger set only to FINE drops them.
		trace( component, Level.FINER, "ENTRY ", function );
	}

	public static void traceFunctionExit( String component, String function ) {
		trace( component, Level.FINER, "EXIT  ", function );
	}

	public static void traceDebug( String component, String text ) {
		// FINEST is the most detailed level; debug lines appear only when the logger allows FINEST
		// or ALL.
		trace( component, Level.FINEST, "DEBUG ", text );
	}

	public static void traceErrorOccurred( String component, String text ) {
		trace( component, Level.FINE, "ERROR ", text );
	}

	public static void traceSystemInfo( String component, String text ) {
		trace( component, Level.FINE, "SYSTEM ", text );
	}

	public static void traceRealm( String component, String text ) {
		trace( component, Level.FINE, "REALM ", text );
	}

	public static void traceApiCommand( String component, String command, String text ) {
		trace( component, Level.FINE, "API ", command + text );
	}

	public static void traceDatabaseRead( String component, String text ) {
		trace( component, Level.FINE, "DB READ ", text );
	}

	public static void traceDatabaseWrite( String component, String text ) {
		trace( component, Level.FINE, "DB WRITE ", text );
	}

	public static void traceDatabaseCommit( String component ) {
		trace( component, Level.FINE, "DB COMMIT", "" );
	}

	/**
	 * @param point     the place in the exchange that is traced (the caller's step number)
	 * @param byteCount number of bytes read
	 * @param data      the data read
	 */
	public static void traceTcpRead( String component, int point, int byteCount, String data ) {
		// Example: point 3, 12 bytes, data "hello" gives "TCP READ (3) 12 bytes: hello"; byteCount
		// comes from the caller and is not checked against data.
		trace( component, Level.FINE, "TCP READ ",
			"(" + point + ") " + byteCount + " bytes: " + data );
	}

	/**
	 * @param point     the place in the exchange that is traced (the caller's step number)
	 * @param byteCount number of bytes written
	 * @param data      the data written
	 */
	public static void traceTcpWrite( String component, int point, int byteCount, String data ) {
		trace( component, Level.FINE, "TCP WRITE ",
			"(" + point + ") " + byteCount + " bytes: " + data );
	}

	public static void traceTcpConnectionDropped( String component, InetAddress localAddress, int localPort,
			InetAddress remoteAddress, int remotePort, int point ) {
		trace( component, Level.FINE, "TCP DROPPED ",
			"(" + point + ") " + localAddress + ":" + localPort + " - " + remoteAddress + ":" + remotePort );
	}

	private static void trace( String component, Level level, String kind, String text ) {
		Logger logger = getLogger( component );
		if (logger.isLoggable( level )) {
			// logp records the component as the source class, with no method, so the log shows who
			// traced rather than Trace; the kind tag is joined straight to the text, as in "ENTRY
			// EventManager.initialize".
			logger.logp( level, component, null, kind + text );
		}
	}

	private static Logger getLogger( String component ) {
		// A cassette that was never passed to setTraceSettings still writes through its own logger
		// when that logger's level allows; it only does not count for isAnyoneTracing.
		return Logger.getLogger( COMPONENT_PREFIX + component );
	}

} // Trace
