package com.ibm.commerce.migration.lobtools.javascript.parser;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The error handler.
 */
public class ErrorHandler
{
	//-----------------------------------------------------------------------
	// Static fields
	//-----------------------------------------------------------------------
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ErrorHandler.class.getName();
	private final static transient Logger LOGGER = Logger.getLogger(CLASSNAME);

	// constants for logging the message severity
	public final static int INFO  = 0;
	public final static int WARNING = 1;
	/**
	 * The levels are ordered, but there is no value 2, so ERROR is 3 rather than WARNING plus one.
	 */
	public final static int ERROR = 3;
	public final static int SEVERE = 4;

	// message keys
	public static final String FILE_NOT_FOUND = "fileNotFound";
	public static final String SOURCE_FILE_IO_EXCEPTION = "sourceFileIOException";
	public static final String INVALID_CHARACTER = "invalidCharacter";
	public static final String INVALID_UNICODE = "invalidUnicode";
	public static final String INVALID_HEX = "invalidHex";
	public static final String INVALID_NUMERIC_LITERAL = "invalidNumericLiteral";
	public static final String INVALID_STRING_LITERAL = "invalidStringLiteral";
	public static final String UNTERMINATED_MULTILINE_COMMENT = "unterminatedMultilineComment";
	public static final String INVALID_IDENTIFIER_CHARACTER = "invalidIdentifierCharacter";
	public static final String INVALID_IDENTIFIER_START_CHARACTER = "invalidIdentifierStartCharacter";
	public static final String INVALID_CHARACTER_AFTER_NUMERIC_LITERAL = "invalidCharacterAfterNumericLiteral";
	public static final String INVALID_ESCAPE_CHARACTER = "invalidEscapeCharacter";
	public static final String UNTERMINATED_STRING_LITERAL = "unterminatedStringLiteral";
	public static final String INVALID_ZERO_ESCAPE = "invalidZeroEscape";
	public static final String INCOMPLETE_EXPRESSION = "incompleteExpression";
	public static final String UNEXPECTED_TOKEN = "unexpectedToken";
	public static final String UNEXPECTED_EOF = "unexpectedEOF";
	public static final String EXPECTING_TOKEN = "expectingToken";
	public static final String INVALID_BREAK_STATEMENT = "invalidBreakStatement";
	public static final String INVALID_BREAK_IDENTIFIER = "invalidBreakIdentifier";
	public static final String EXPECTING_IDENTIFIER = "expectingIdentifier";
	public static final String INVALID_CONTINUE_STATEMENT = "invalidContinueStatement";
	public static final String INVALID_CONTINUE_IDENTIFIER = "invalidContinueIdentifier";
	public static final String NO_CLASSES = "noClasses";
	public static final String MULTIPLE_DEFAULT_CLAUSES = "multipleDefaultClauses";
	public static final String INVALID_ASSIGNMENT = "invalidAssignment";
	public static final String INVALID_FOR_IN = "invalidForIn";
	public static final String UNDEFINED_IDENTIFIER = "undefinedIdentifier";
	public static final String INVALID_FUNCTION_CALL = "invalidFunctionCall";
	public static final String INVALID_PROPERTY_ACCESSOR = "invalidPropertyAccessor";
	public static final String INVALID_CLASS_INSTANTIATION = "invalidClassInstantiation";
	public static final String INVALID_INCREMENT_OR_DECREMENT = "invalidIncrementOrDecrement";

	//------------------------------------------------------------------------
	// Fields
	//------------------------------------------------------------------------

	private final static ResourceBundle iMessages = ResourceBundle.getBundle("com.ibm.commerce.migration.lobtools.javascript.parser.ParserMessages");

	private String iSourceIdentifier;
	/**
	 * Starts at INFO and only rises, so a reading of INFO after parsing means no error method that
	 * raises the level was called.
	 */
	private int iMaximumErrorLevel = INFO;
	private String iSource;

	//-------------------------------------------------------------------------
	//
	// Constructor.
	//
	// @param sourceIdentifier String identifying the source file being parsed
	// @param source The source being parsed
	//
	//-------------------------------------------------------------------------
	public ErrorHandler(String sourceIdentifier, String source)
	{
		final String METHODNAME = "ErrorHandler(String sourceIdentifier, String source)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			final Object[] param = { sourceIdentifier, source };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// end-if

		iSourceIdentifier = sourceIdentifier;
		iSource = source;

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// end-if
	}

	//-------------------------------------------------------------------------
	//
	// Logs an error message on the current input line
	//
	// @param line Line where the error occurred, 1-based
	// @param column Position on line where error occurred, 1-based
	// @param messageKey The message key
	//
	//-------------------------------------------------------------------------
	public void logError(
		int line,
		int column,
		String messageKey)
	{
		final String METHODNAME = "logError(int line, int column, String messageKey)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			final Object[] param = { line, column, messageKey };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// end-if

		setMaximumErrorLevel(ERROR);
		// getString throws MissingResourceException if the key is absent from ParserMessages, and
		// that happens after the maximum level has already been raised to ERROR.
		String message = iMessages.getString(messageKey);

		LOGGER.logp(
			Level.WARNING, CLASSNAME, METHODNAME,
			iSourceIdentifier + ":(" + line + ":" + column + ") " + message);
		LOGGER.logp(
			Level.WARNING, CLASSNAME, METHODNAME,
			"***************************");
		LOGGER.logp(
			Level.WARNING, CLASSNAME, METHODNAME,
			iSource);
		LOGGER.logp(
			Level.WARNING, CLASSNAME, METHODNAME,
			"***************************");

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// end-if
	}

	//-------------------------------------------------------------------------
	//
	// Logs an error message which doesn't relate to a specific line
	//
	// @param messageKey The message key
	//
	//-------------------------------------------------------------------------
	public void logError(String messageKey)
	{
		final String METHODNAME = "logError(String messageKey)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			final Object[] param = { messageKey };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// end-if

		setMaximumErrorLevel(ERROR);
		String message = iMessages.getString(messageKey);

		LOGGER.logp(
			Level.WARNING, CLASSNAME, METHODNAME,
			iSourceIdentifier + ": " + message);

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// end-if
	}

	//-------------------------------------------------------------------------
	//
	// Logs an error message on the given token
	//
	// @param token The token on the parse stack
	// @param messageKey The message key
	//
	//-------------------------------------------------------------------------
	public void logError(
		Token token,
		String messageKey)
	{
		final String METHODNAME = "logError(Token token, String messageKey)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			final Object[] param = { token, messageKey };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// end-if

		logError(token.iLine, token.iColumn, messageKey);

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// end-if
	}

	//-------------------------------------------------------------------------
	//
	// Logs an error message on the current input line
	//
	// @param line Line where the error occurred, 1-based
	// @param column Position on line where error occurred, 1-based
	// @param messageKey The message key
	// @param arg0 First argument
	//
	//-------------------------------------------------------------------------
	public void logError(
		int line,
		int column,
		String messageKey,
		String arg0)
	{
		// Unlike the other line-based overload, this one does not write the source.
		final String METHODNAME = "logError(int line, int column, String messageKey, String arg0)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			final Object[] param = { line, column, messageKey, arg0 };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// end-if

		setMaximumErrorLevel(ERROR);
		Object[] arguments = { arg0 };
		// MessageFormat fills {0} in the pattern with arg0, and a single quote in the pattern
		// starts quoted text, so a pattern that needs a literal apostrophe has to write it twice.
		String message = MessageFormat.format(iMessages.getString(messageKey), arguments);

		LOGGER.logp(
			Level.WARNING, CLASSNAME, METHODNAME,
			iSourceIdentifier + ":(" + line + ":" + column + ") " + message);

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// end-if
	}

	//-------------------------------------------------------------------------
	//
	// Logs an error message on the given token
	//
	// @param token The token on the parse stack
	// @param messageKey The message key
	// @param arg0 First argument
	//
	//-------------------------------------------------------------------------
	public void logError(
		Token token,
		String messageKey,
		String arg0)
	{
		final String METHODNAME = "logError(Token token, String messageKey, String arg0)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			final Object[] param = { token, messageKey, arg0 };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// end-if

		logError(token.iLine, token.iColumn, messageKey, arg0);

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// end-if
	}

	//-------------------------------------------------------------------------
	//
	// Logs a severe message which doesn't relate to a specific line
	//
	// @param messageKey The message key
	//
	//-------------------------------------------------------------------------
	public void logSevere(String messageKey)
	{
		final String METHODNAME = "logSevere(String messageKey)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			final Object[] param = { messageKey };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// end-if

		setMaximumErrorLevel(SEVERE);
		// The maximum level becomes SEVERE even though the record itself is logged at
		// Level.WARNING, just like the ERROR messages.
		String message = iMessages.getString(messageKey);

		LOGGER.logp(
			Level.WARNING, CLASSNAME, METHODNAME,
			iSourceIdentifier + ": " + message);

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// end-if
	}

	//-------------------------------------------------------------------------
	//
	// Sets the new maximum error level which only goes up (from WARNING to ERROR
	// to SEVERE)
	//
	//-------------------------------------------------------------------------
	private void setMaximumErrorLevel(int errorLevel)
	{
		// The level only moves up, so a later ERROR call cannot lower a SEVERE that was already
		// recorded.
		if (iMaximumErrorLevel < errorLevel)
		{
			iMaximumErrorLevel = errorLevel;
		}
		// end-if
	}

	//-------------------------------------------------------------------------
	//
	// Returns the maximum error level of INFO, WARNING, ERROR, or SEVERE
	//
	//-------------------------------------------------------------------------
	public int getMaximumErrorLevel()
	{
		return iMaximumErrorLevel;
	}

}
