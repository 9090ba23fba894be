/*
 * Turns a stream of JavaScript source characters into Token objects, one per call to getToken.
 * getToken runs a state machine over characters supplied by nextCharacter, which keeps line and
 * column counts and appends each character to the raw token text. backUp pushes a character back
 * so the next state or token reads it again. Whitespace and single-line comments are skipped; a
 * line terminator, or a multi-line comment that spans lines, yields a type-1 token. Numbers carry
 * a Double value, and identifiers and strings carry their decoded text. Problems are reported to
 * the ErrorHandler with a position and scanning goes on; once the input is exhausted getToken
 * returns null.
 */
package com.ibm.commerce.migration.lobtools.javascript.parser;

import java.io.IOException;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Only the per-token fields are cleared on each getToken call; the position counters and the
 * pushback buffer carry over from one call to the next, so tokens must be pulled in order from one
 * instance per reader.
 */
public class LexicalAnalyzer {

	/** The copyright statement of this class. */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008"; //$NON-NLS-1$

	/** The name of this class. */
	private static final String CLASSNAME = LexicalAnalyzer.class.getName();

	/** The logger for this class. */
	private static final transient Logger LOGGER = Logger.getLogger(LexicalAnalyzer.class.getName());

	/** The system line separator. */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/* the token automaton states */
	private static final int INITIAL = 0x00, LINE_COMMENT = 0x01, MULTILINE_COMMENT = 0x02, FLUSH_WHITE_SPACE = 0x03, FORWARD_SLASH = 0x04, ASTERISK_IN_MULTILINE_COMMENT = 0x05, MULTILINE_COMMENT_WITH_LINE_TERMINATOR = 0x06, ASTERISK_IN_MULTILINE_COMMENT_WITH_LINE_TERMINATOR = 0x07, IDENTIFIER_PART = 0x08, BACK_SLASH = 0x09,
			UNICODE_ESCAPE_SEQUENCE_1 = 0x0A, UNICODE_ESCAPE_SEQUENCE_2 = 0x0B, UNICODE_ESCAPE_SEQUENCE_3 = 0x0C, UNICODE_ESCAPE_SEQUENCE_4 = 0x0D, LESS_THAN = 0x0E, GREATER_THAN = 0x0F, PLUS = 0x10, DASH = 0x11, ASTERISK = 0x12, PERCENT = 0x13, AMPERSAND = 0x14, VERTICAL_BAR = 0x15, CARET = 0x16, EXCLAMATION_MARK = 0x17, EQUALS = 0x18, LESS_THAN_LESS_THAN = 0x19,
			GREATER_THAN_GREATER_THAN = 0x1A, GREATER_THAN_GREATER_THAN_GREATER_THAN = 0x1B, EQUALS_EQUALS = 0x1C, EXCLAMATION_MARK_EQUALS = 0x1D, ZERO = 0x1E, DECIMAL_DIGITS = 0x1F, DECIMAL = 0x20, INTEGER = 0x21, EXPONENT = 0x22, EXPONENT_DIGITS = 0x23, HEX_DIGITS = 0x24, DOUBLE_STRING_CHARACTERS = 0x25, SINGLE_STRING_CHARACTERS = 0x26,
			DOUBLE_STRING_BACK_SLASH = 0x27, SINGLE_STRING_BACK_SLASH = 0x28, DOUBLE_STRING_HEX_ESCAPE_SEQUENCE_1 = 0x29, DOUBLE_STRING_HEX_ESCAPE_SEQUENCE_2 = 0x2A, DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_1 = 0x2B, DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_2 = 0x2C, DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_3 = 0x2D, DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_4 = 0x2E,
			SINGLE_STRING_HEX_ESCAPE_SEQUENCE_1 = 0x2F, SINGLE_STRING_HEX_ESCAPE_SEQUENCE_2 = 0x30, SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_1 = 0x31, SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_2 = 0x32, SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_3 = 0x33, SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_4 = 0x34, DOUBLE_STRING_ZERO_ESCAPE = 0x35,
			SINGLE_STRING_ZERO_ESCAPE = 0x36, EOF = 0x37;

	/** The reader from which to get characters. */
	private Reader iReader;

	/** The error handler with which to log errors. */
	private ErrorHandler iErrorHandler;

	/** The current line number. */
	private int iLine = 1;

	/** The current column number. */
	private int iColumn = 0;

	/**
	 * The line number at which the currently tokenizing token starts on.
	 * <code>-1</code> until the first character has been read.
	 */
	private int iTokenStartLine = -1;

	/**
	 * The column number at which the currently tokenizing token starts on.
	 * <code>-1</code> until the first character has been read.
	 */
	private int iTokenStartColumn = -1;

	/** The token being built. */
	private StringBuilder iTokenBuffer = new StringBuilder();

	/**
	 * The normalized token being built. May or may not be different than
	 * <code>iTokenBuffer</code> depending if <code>iTokenBuffer</code>
	 * contains an Identifier, String Literal or Unicode escape sequences.
	 */
	private StringBuilder iNormalizedTokenBuffer = new StringBuilder();

	/** The state of the lexical automaton. */
	private int iState = INITIAL;

	/**
	 * The token that will be returned when <code>getToken()</code> is called.
	 */
	private Token iToken = null;

	/** The character that was just read in. */
	private int iChar = -1;

	/** A buffer used to store unread characters. */
	private int[] iBackUpBuffer = new int[5];

	/** The number of unread characters in iBackUpBuffer. */
	private int iBackUpCount = 0;

	/** The Unicode class of the character that was just read in. */
	private int iCharType = -1;

	/** A buffer to hold characters that make up a Unicode escape sequence. */
	private char[] iUnicodeEscapeSequence = new char[4];

	/** A buffer to hold characters that make up a hex escape sequence. */
	private char[] iHexEscapeSequence = new char[2];

	/**
	 * Accumulators for numeric literals: the value built so far, the place value of the next
	 * fraction digit (1.0, then 0.1, 0.01, ...), and the exponent digits read so far.
	 */
	private double iNumericLiteral, iDecimalMultiplier, iExponent;

	/**
	 * Either 1 or -1, set by a sign after the exponent marker and applied when the exponent is
	 * folded into the value.
	 */
	private int iExponentSign;

	/**
	 * Constructs a <code>LexicalAnalyzer</code> object.
	 * 
	 * @param reader
	 *            The reader from which to get characters.
	 * @param errorHandler
	 *            The error handler with which to log errors.
	 */
	public LexicalAnalyzer(Reader reader, ErrorHandler errorHandler) {

		// Neither argument is checked here; the first getToken call reads from the reader.
		iReader = reader;
		iErrorHandler = errorHandler;
	}

	/**
	 * Attempts to get the next Token from the character stream.
	 * 
	 * @return The token that was retrieved.
	 */
	public Token getToken() {

		String METHODNAME = "getToken()";

		// Clear everything that belongs to one token. Characters already pushed back and the line
		// and column counters are deliberately kept, so a character that ended the previous token
		// starts this one.
		iToken = null;
		iTokenBuffer.delete(0, iTokenBuffer.length());
		iNormalizedTokenBuffer.delete(0, iNormalizedTokenBuffer.length());
		iNumericLiteral = 0.0;
		iDecimalMultiplier = 1.0;
		iExponent = 0.0;
		iExponentSign = 1;

		iState = INITIAL;
		// Each pass reads one character and acts on the current state. The loop ends once a state
		// has prepared a token, or at end of input, in which case iToken is still null and null is
		// returned.
		do {
			nextCharacter();
			switch (iState) {
			case INITIAL:
				switch (iChar) {
				case '\\':
					iState = BACK_SLASH;
					break;
				case '=':
					iState = EQUALS;
					break;
				case '+':
					iState = PLUS;
					break;
				case '-':
					iState = DASH;
					break;
				case '<':
					iState = LESS_THAN;
					break;
				case '>':
					iState = GREATER_THAN;
					break;
				case '*':
					iState = ASTERISK;
					break;
				case '/':
					iState = FORWARD_SLASH;
					break;
				case '%':
					iState = PERCENT;
					break;
				case '&':
					iState = AMPERSAND;
					break;
				case '|':
					iState = VERTICAL_BAR;
					break;
				case '^':
					iState = CARET;
					break;
				case '!':
					iState = EXCLAMATION_MARK;
					break;
				case '.':
					iState = DECIMAL;
					break;
				case ';':
					// Single-character punctuators need no lookahead and complete the token at
					// once.
					prepareToken(108);
					break;
				case ':':
					prepareToken(136);
					break;
				case '(':
					prepareToken(103);
					break;
				case ')':
					prepareToken(104);
					break;
				case '{':
					prepareToken(101);
					break;
				case '}':
					prepareToken(102);
					break;
				case '[':
					prepareToken(105);
					break;
				case ']':
					prepareToken(106);
					break;
				case ',':
					prepareToken(109);
					break;
				case '?':
					prepareToken(135);
					break;
				case '~':
					prepareToken(132);
					break;
				case '0':
					iState = ZERO;
					break;
				case '\"':
					iState = DOUBLE_STRING_CHARACTERS;
					break;
				case '\'':
					iState = SINGLE_STRING_CHARACTERS;
					break;
				// The reader returns -1 at end of input; the EOF state makes the loop stop without
				// a token.
				case -1:
					iState = EOF;
					break;
				default:
					// Whitespace is any Unicode space separator plus tab, vertical tab and form
					// feed; it is swallowed in FLUSH_WHITE_SPACE and never becomes a token.
					if (isWhiteSpace()) {
						iState = FLUSH_WHITE_SPACE;
					} else if (isLineTerminator()) {
						prepareToken(1);
					} else if (isIdentifierStart()) {
						// Identifiers fill two buffers: iTokenBuffer keeps the raw spelling,
						// including any backslash escapes, and iNormalizedTokenBuffer keeps the
						// decoded characters.
						iNormalizedTokenBuffer.append((char) iChar);
						iState = IDENTIFIER_PART;
					} else if (isNonZeroDigit()) {
						// A literal starting with 1-9 is decimal; one starting with 0 goes to
						// ZERO, where it may turn into a hex literal or a fraction.
						iNumericLiteral = getDecimalValue();
						iState = INTEGER;
					} else {
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "invalid character: " + (char) iChar); //$NON-NLS-1$
						iErrorHandler.logError(iLine, iColumn, "invalidCharacter");
						// The bad character is dropped from the token text and the state stays
						// INITIAL, so scanning carries on with the next character.
						resetToken();
					}
				}
				break;
			// Reading continues until a character that cannot belong to an identifier. That
			// character is pushed back, and the type is looked up from the raw text, so an
			// identifier spelled with escapes is looked up as written.
			case IDENTIFIER_PART:
				if (iChar == '\\') {
					iState = BACK_SLASH;
				} else {
					if (!isIdentifierPart()) {
						backUp();
						prepareToken(KeywordHelper.getTokenType(iTokenBuffer.toString()), iNormalizedTokenBuffer.toString());
					} else {
						iNormalizedTokenBuffer.append((char) iChar);
					}
				}
				break;

			// Besides opening a comment, a slash may begin the two-character operator with '='
			// (type 141); otherwise the next character is pushed back and the slash alone is type
			// 121.
			case FORWARD_SLASH:
				if (iChar == '/') {
					iState = LINE_COMMENT;
				} else if (iChar == '*') {
					iState = MULTILINE_COMMENT;
				} else if (iChar == '=') {
					prepareToken(141);
				} else {
					backUp();
					prepareToken(121);
				}
				break;
			case ASTERISK_IN_MULTILINE_COMMENT:
				if (iChar == '/') {
					resetToken();
					iState = INITIAL;
				} else if (isLineTerminator()) {
					iState = MULTILINE_COMMENT_WITH_LINE_TERMINATOR;
				} else {
					backUp();
					iState = MULTILINE_COMMENT;
				}
				break;
			case ASTERISK:
				if (iChar == '=') {
					prepareToken(140);
				} else {
					backUp();
					prepareToken(120);
				}
				break;
			case AMPERSAND:
				if (iChar == '&') {
					prepareToken(133);
				} else if (iChar == '=') {
					prepareToken(146);
				} else {
					backUp();
					prepareToken(128);
				}
				break;
			case VERTICAL_BAR:
				if (iChar == '|') {
					prepareToken(134);
				} else if (iChar == '=') {
					prepareToken(147);
				} else {
					backUp();
					prepareToken(129);
				}
				break;
			case BACK_SLASH:
				if (iChar == 'u') {
					iState = UNICODE_ESCAPE_SEQUENCE_1;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					if (iNormalizedTokenBuffer.length() > 0) {
						prepareToken(KeywordHelper.getTokenType(iTokenBuffer.toString()), iNormalizedTokenBuffer.toString());
					} else {
						resetToken();
						iState = INITIAL;
					}
				}
				break;
			// States 1-4 store one hex digit each; a non-hex character at any step abandons the
			// escape.
			case UNICODE_ESCAPE_SEQUENCE_1:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[0] = (char) iChar;
					iState = UNICODE_ESCAPE_SEQUENCE_2;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					if (iNormalizedTokenBuffer.length() > 0) {
						prepareToken(KeywordHelper.getTokenType(iTokenBuffer.toString()), iNormalizedTokenBuffer.toString());
					} else {
						resetToken();
						iState = INITIAL;
					}
				}
				break;
			case UNICODE_ESCAPE_SEQUENCE_2:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[1] = (char) iChar;
					iState = UNICODE_ESCAPE_SEQUENCE_3;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					if (iNormalizedTokenBuffer.length() > 0) {
						prepareToken(KeywordHelper.getTokenType(iTokenBuffer.toString()), iNormalizedTokenBuffer.toString());
					} else {
						resetToken();
						iState = INITIAL;
					}
					backUp();
				}
				break;
			case UNICODE_ESCAPE_SEQUENCE_3:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[2] = (char) iChar;
					iState = UNICODE_ESCAPE_SEQUENCE_4;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					if (iNormalizedTokenBuffer.length() > 0) {
						prepareToken(KeywordHelper.getTokenType(iTokenBuffer.toString()), iNormalizedTokenBuffer.toString());
					} else {
						resetToken();
						iState = INITIAL;
					}
					backUp();
				}
				break;
			case UNICODE_ESCAPE_SEQUENCE_4:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[3] = (char) iChar;
					char c = (char) Integer.parseInt(new String(iUnicodeEscapeSequence), 16);
					// An empty normalized buffer means the escape is the first character of the
					// identifier, so the stricter identifier-start test applies.
					if (iNormalizedTokenBuffer.length() == 0) {
						if (isIdentifierStart(c)) {
							iState = IDENTIFIER_PART;
							iNormalizedTokenBuffer.append(c);
						} else {
							iErrorHandler.logError(iTokenStartLine, iTokenStartColumn, "invalidIdentifierStartCharacter");
							resetToken();
							iState = INITIAL;
						}
					} else {
						if (isIdentifierPart(c)) {
							iState = IDENTIFIER_PART;
							iNormalizedTokenBuffer.append(c);
						} else {
							// Subtracting 5 points back at the backslash: with the backslash in
							// column 10, 'u' is column 11, the digits are 12 to 15, and 15 - 5 =
							// 10.
							iErrorHandler.logError(iLine, iColumn - 5, "invalidIdentifierCharacter");
							prepareToken(KeywordHelper.getTokenType(iTokenBuffer.toString()), iNormalizedTokenBuffer.toString());
						}
					}
				} else {
					iErrorHandler.logError(iLine, iColumn - 5, "invalidIdentifierCharacter");
					if (iNormalizedTokenBuffer.length() == 0) {
						resetToken();
						iState = INITIAL;
					} else {
						prepareToken(KeywordHelper.getTokenType(iTokenBuffer.toString()), iNormalizedTokenBuffer.toString());
					}
				}
				break;
			// The terminator, or end of input, is pushed back so it is read again as the next
			// token after the comment text is discarded.
			case LINE_COMMENT:
				if (isLineTerminator() || iChar == -1) {
					backUp();
					resetToken();
					iState = INITIAL;
				}
				break;
			case MULTILINE_COMMENT:
				if (iChar == '*') {
					iState = ASTERISK_IN_MULTILINE_COMMENT;
				} else {
					if (isLineTerminator()) {
						iState = MULTILINE_COMMENT_WITH_LINE_TERMINATOR;
					} else if (iChar == -1) {
						backUp();
						iErrorHandler.logError(iTokenStartLine, iTokenStartColumn, "unterminatedMultilineComment");
						resetToken();
						iState = INITIAL;
					}
				}
				break;
			// Once a comment has crossed a line, it is reported as a type-1 token with the whole
			// comment as its text, like a bare line terminator, instead of being discarded.
			case MULTILINE_COMMENT_WITH_LINE_TERMINATOR:
				if (iChar == '*') {
					iState = ASTERISK_IN_MULTILINE_COMMENT_WITH_LINE_TERMINATOR;
				} else if (iChar == -1) {
					backUp();
					iErrorHandler.logError(iTokenStartLine, iTokenStartColumn, "unterminatedMultilineComment");
					resetToken();
					// The token text was cleared just before, so this type-1 token carries empty
					// text.
					prepareToken(1);
				}
				break;
			case ASTERISK_IN_MULTILINE_COMMENT_WITH_LINE_TERMINATOR:
				if (iChar == '/') {
					prepareToken(1);
				} else {
					backUp();
					iState = MULTILINE_COMMENT_WITH_LINE_TERMINATOR;
				}
				break;
			// The first non-white character is pushed back and the buffer cleared, so that
			// character becomes the first one of the next token and sets its start position.
			case FLUSH_WHITE_SPACE:
				if (!isWhiteSpace()) {
					backUp();
					resetToken();
					iState = INITIAL;
				}
				break;
			// Operators are matched longest first: "++" and "+=" finish on the second character,
			// and anything else is pushed back so '+' stands alone.
			case PLUS:
				if (iChar == '+') {
					prepareToken(123);
				} else if (iChar == '=') {
					prepareToken(138);
				} else {
					backUp();
					prepareToken(118);
				}
				break;
			case DASH:
				if (iChar == '-') {
					prepareToken(124);
				} else if (iChar == '=') {
					prepareToken(139);
				} else {
					backUp();
					prepareToken(119);
				}
				break;
			case PERCENT:
				if (iChar == '=') {
					prepareToken(142);
				} else {
					backUp();
					prepareToken(122);
				}
				break;
			// Decimal digits build the value left to right: for "123" the value goes 1, then
			// 1*10+2 = 12, then 12*10+3 = 123.
			case INTEGER: {
				if (iChar == '.') {
					iState = DECIMAL_DIGITS;
				} else if (iChar == 'E' || iChar == 'e') {
					iState = EXPONENT;
				} else if (isIdentifierStart() || iChar == '\\') {
					iErrorHandler.logError(iLine, iColumn, "invalidCharacterAfterNumericLiteral");
					// The character that follows the number is not pushed back, so it stays in
					// this token's raw text and is not scanned again.
					prepareToken(3, Double.valueOf(iNumericLiteral));
				} else if (isDecimalDigit()) {
					iNumericLiteral = iNumericLiteral * 10.0 + getDecimalValue();
				} else {
					backUp();
					prepareToken(3, Double.valueOf(iNumericLiteral));
				}
				break;
			}
			// After a leading 0 a further decimal digit is not part of the literal: it is pushed
			// back, so "07" gives a 0 token followed by a 7 token.
			case ZERO: {
				if (iChar == '.') {
					iState = DECIMAL_DIGITS;
				} else if (iChar == 'E' || iChar == 'e') {
					iState = EXPONENT;
				} else if (iChar == 'X' || iChar == 'x') {
					iState = HEX_DIGITS;
				} else if (isIdentifierStart() || iChar == '\\') {
					iErrorHandler.logError(iLine, iColumn, "invalidCharacterAfterNumericLiteral");
					prepareToken(3, Double.valueOf(iNumericLiteral));
				} else {
					backUp();
					prepareToken(3, Double.valueOf(iNumericLiteral));
				}
				break;
			}
			case HEX_DIGITS: {
				// Java binds && before ||, so this catches a non-hex letter such as the 'g' in
				// "0x1g", or any backslash.
				if (!isHexDigit() && isIdentifierStart() || iChar == '\\') {
					iErrorHandler.logError(iLine, iColumn, "invalidCharacterAfterNumericLiteral");
					prepareToken(3, Double.valueOf(iNumericLiteral));
				} else if (!isHexDigit()) {
					backUp();
					prepareToken(3, Double.valueOf(iNumericLiteral));
				} else {
					// Each hex digit shifts the value by 16: for "0x1F", 1 then 1*16+15 = 31.
					iNumericLiteral = iNumericLiteral * 16.0 + getHexValue();
				}
				break;
			}
			// A dot followed by a digit starts a fraction such as ".5"; the digit is pushed back
			// so DECIMAL_DIGITS reads it. Otherwise the dot is type 107 on its own.
			case DECIMAL:
				if (isDecimalDigit()) {
					backUp();
					iState = DECIMAL_DIGITS;
				} else {
					backUp();
					prepareToken(107);
				}
				break;
			case DECIMAL_DIGITS: {
				if (iChar == 'E' || iChar == 'e') {
					iState = EXPONENT;
				} else if (isIdentifierStart() || iChar == '\\') {
					iErrorHandler.logError(iLine, iColumn, "invalidCharacterAfterNumericLiteral");
					prepareToken(3, Double.valueOf(iNumericLiteral));
				} else if (isDecimalDigit()) {
					// The multiplier shrinks by ten for each fraction digit: "1.25" gives 1 +
					// 2*0.1 + 5*0.01 = 1.25.
					iDecimalMultiplier /= 10.0;
					iNumericLiteral += getDecimalValue() * iDecimalMultiplier;
				} else {
					backUp();
					prepareToken(3, Double.valueOf(iNumericLiteral));
				}
				break;
			}
			// The exponent marker must be followed by a sign or a digit. If it is not, an error is
			// logged and the value is returned without any exponent, while the marker stays in the
			// raw text.
			case EXPONENT: {
				if (iChar == '+') {
					iExponentSign = 1;
					iState = EXPONENT_DIGITS;
				} else if (iChar == '-') {
					iExponentSign = -1;
					iState = EXPONENT_DIGITS;
				} else if (isDecimalDigit()) {
					iExponent = iExponent * 10.0 + getDecimalValue();
					iState = EXPONENT_DIGITS;
				} else {
					iErrorHandler.logError(iTokenStartLine, iTokenStartColumn, "invalidNumericLiteral");
					backUp();
					prepareToken(3, Double.valueOf(iNumericLiteral));
				}
				break;
			}
			case EXPONENT_DIGITS: {
				if (isIdentifierStart() || iChar == '\\') {
					iErrorHandler.logError(iLine, iColumn, "invalidCharacterAfterNumericLiteral");
					// The exponent is only applied when the literal ends: for "2e-3", 2 *
					// 10^(-1*3) = 0.002.
					iNumericLiteral = iNumericLiteral * Math.pow(10.0, iExponentSign * iExponent);
					prepareToken(3, Double.valueOf(iNumericLiteral));
				} else if (isDecimalDigit()) {
					iExponent = iExponent * 10.0 + getDecimalValue();
				} else {
					backUp();
					iNumericLiteral = iNumericLiteral * Math.pow(10.0, iExponentSign * iExponent);
					prepareToken(3, Double.valueOf(iNumericLiteral));
				}
				break;
			}
			// Shifts need one more state per extra character: "<<=" passes LESS_THAN and
			// LESS_THAN_LESS_THAN, and ">>>=" passes three states before finishing on '='.
			case LESS_THAN: {
				if (iChar == '=') {
					prepareToken(112);
				} else if (iChar == '<') {
					iState = LESS_THAN_LESS_THAN;
				} else {
					backUp();
					prepareToken(110);
				}
				break;
			}
			case GREATER_THAN: {
				if (iChar == '=') {
					prepareToken(113);
				} else if (iChar == '>') {
					iState = GREATER_THAN_GREATER_THAN;
				} else {
					backUp();
					prepareToken(111);
				}
				break;
			}
			case LESS_THAN_LESS_THAN:
				if (iChar == '=') {
					prepareToken(143);
				} else {
					backUp();
					prepareToken(125);
				}
				break;
			case GREATER_THAN_GREATER_THAN:
				if (iChar == '=') {
					prepareToken(144);
				} else if (iChar == '>') {
					iState = GREATER_THAN_GREATER_THAN_GREATER_THAN;
				} else {
					backUp();
					prepareToken(126);
				}
				break;
			case GREATER_THAN_GREATER_THAN_GREATER_THAN:
				if (iChar == '=') {
					prepareToken(145);
				} else {
					backUp();
					prepareToken(127);
				}
				break;
			// "=", "==" and "===" are told apart by the characters after the first; the one that
			// does not fit is pushed back for the next token.
			case EQUALS:
				if (iChar == '=') {
					iState = EQUALS_EQUALS;
				} else {
					backUp();
					prepareToken(137);
				}
				break;
			case EQUALS_EQUALS:
				if (iChar == '=') {
					prepareToken(116);
				} else {
					backUp();
					prepareToken(114);
				}
				break;
			case CARET:
				if (iChar == '=') {
					prepareToken(148);
				} else {
					backUp();
					prepareToken(130);
				}
				break;
			case EXCLAMATION_MARK:
				if (iChar == '=') {
					iState = EXCLAMATION_MARK_EQUALS;
				} else {
					backUp();
					prepareToken(131);
				}
				break;
			case EXCLAMATION_MARK_EQUALS:
				if (iChar == '=') {
					prepareToken(117);
				} else {
					backUp();
					prepareToken(115);
				}
				break;
			// The normalized buffer holds the string's value without its quotes, while the raw
			// text keeps the quotes and the escapes as written.
			case DOUBLE_STRING_CHARACTERS:
				if (iChar == '"') {
					prepareToken(4, iNormalizedTokenBuffer.toString());
				} else if (iChar == '\\') {
					iState = DOUBLE_STRING_BACK_SLASH;
				} else if (isLineTerminator() || iChar == -1) {
					// The unterminated string is still returned with what was collected; the
					// terminator or end of input is pushed back so it is read again after the
					// string.
					backUp();
					iErrorHandler.logError(iTokenStartLine, iTokenStartColumn, "unterminatedStringLiteral");
					prepareToken(4, iNormalizedTokenBuffer.toString());
				} else {
					iNormalizedTokenBuffer.append((char) iChar);
				}
				break;
			// A character after a backslash that has no special meaning is kept as itself, so \q
			// becomes q and \" becomes a quote.
			case DOUBLE_STRING_BACK_SLASH:
				if (isSingleEscapeCharacter()) {
					iNormalizedTokenBuffer.append(getSingleEscapeCharacter());
					iState = DOUBLE_STRING_CHARACTERS;
				} else if (iChar == 'x') {
					iState = DOUBLE_STRING_HEX_ESCAPE_SEQUENCE_1;
				} else if (iChar == 'u') {
					iState = DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_1;
				} else if (iChar == '0') {
					// \0 puts a NUL character in the value. The ZERO_ESCAPE state then rejects a
					// following digit, so \012 becomes NUL with two errors, and both digits are
					// dropped.
					iNormalizedTokenBuffer.append((char) 0);
					iState = DOUBLE_STRING_ZERO_ESCAPE;
				} else if (isLineTerminator() || iChar == -1) {
					backUp();
					iErrorHandler.logError(iTokenStartLine, iTokenStartColumn, "unterminatedStringLiteral");
					prepareToken(4, iNormalizedTokenBuffer.toString());
				} else if (isDecimalDigit()) {
					// the digit is dropped from the resulting string
					iErrorHandler.logError(iLine, iColumn, "invalidEscapeCharacter");
					iState = DOUBLE_STRING_CHARACTERS;
				} else {
					iNormalizedTokenBuffer.append((char) iChar);
					iState = DOUBLE_STRING_CHARACTERS;
				}
				break;
			// The state stays the same after an error, so every digit in a run is reported and
			// dropped until a non-digit is pushed back.
			case DOUBLE_STRING_ZERO_ESCAPE:
				if (isDecimalDigit()) {
					iErrorHandler.logError(iLine, iColumn, "invalidZeroEscape");
				} else {
					backUp();
					iState = DOUBLE_STRING_CHARACTERS;
				}
				break;
			case SINGLE_STRING_CHARACTERS:
				if (iChar == '\'') {
					prepareToken(4, iNormalizedTokenBuffer.toString());
				} else if (iChar == '\\') {
					iState = SINGLE_STRING_BACK_SLASH;
				} else if (isLineTerminator() || iChar == -1) {
					iErrorHandler.logError(iTokenStartLine, iTokenStartColumn, "unterminatedStringLiteral");
					prepareToken(4, iNormalizedTokenBuffer.toString());
				} else {
					iNormalizedTokenBuffer.append((char) iChar);
				}
				break;
			case SINGLE_STRING_BACK_SLASH:
				if (isSingleEscapeCharacter()) {
					iNormalizedTokenBuffer.append(getSingleEscapeCharacter());
					iState = SINGLE_STRING_CHARACTERS;
				} else if (iChar == 'x') {
					iState = SINGLE_STRING_HEX_ESCAPE_SEQUENCE_1;
				} else if (iChar == 'u') {
					iState = SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_1;
				} else if (iChar == '0') {
					iNormalizedTokenBuffer.append((char) 0);
					iState = SINGLE_STRING_ZERO_ESCAPE;
				} else if (isLineTerminator() || iChar == -1) {
					backUp();
					iErrorHandler.logError(iTokenStartLine, iTokenStartColumn, "unterminatedStringLiteral");
					prepareToken(4, iNormalizedTokenBuffer.toString());
				} else if (isDecimalDigit()) {
					// the digit is dropped from the resulting string
					iErrorHandler.logError(iLine, iColumn, "invalidEscapeCharacter");
					iState = SINGLE_STRING_CHARACTERS;
				} else {
					iNormalizedTokenBuffer.append((char) iChar);
					iState = SINGLE_STRING_CHARACTERS;
				}
				break;
			case SINGLE_STRING_ZERO_ESCAPE:
				if (isDecimalDigit()) {
					iErrorHandler.logError(iLine, iColumn, "invalidZeroEscape");
				} else {
					backUp();
					iState = SINGLE_STRING_CHARACTERS;
				}
				break;
			case DOUBLE_STRING_HEX_ESCAPE_SEQUENCE_1:
				if (isHexDigit()) {
					iHexEscapeSequence[0] = (char) iChar;
					iState = DOUBLE_STRING_HEX_ESCAPE_SEQUENCE_2;
				} else {
					// The bad character is pushed back and read again as an ordinary string
					// character, and the incomplete escape is dropped.
					iErrorHandler.logError(iLine, iColumn, "invalidHex");
					backUp();
					iState = DOUBLE_STRING_CHARACTERS;
				}
				break;
			// Two hex digits give one character, so \x41 adds the character with code 65. If the
			// second digit is missing, the first one is dropped too.
			case DOUBLE_STRING_HEX_ESCAPE_SEQUENCE_2:
				if (isHexDigit()) {
					iHexEscapeSequence[1] = (char) iChar;
					iNormalizedTokenBuffer.append((char) Integer.parseInt(new String(iHexEscapeSequence), 16));
					iState = DOUBLE_STRING_CHARACTERS;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidHex");

					backUp();
					iState = DOUBLE_STRING_CHARACTERS;
				}
				break;
			case DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_1:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[0] = (char) iChar;
					iState = DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_2;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					backUp();
					iState = DOUBLE_STRING_CHARACTERS;
				}
				break;
			case DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_2:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[1] = (char) iChar;
					iState = DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_3;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					backUp();
					iState = DOUBLE_STRING_CHARACTERS;
				}
				break;
			case DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_3:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[2] = (char) iChar;
					iState = DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_4;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					backUp();
					iState = DOUBLE_STRING_CHARACTERS;
				}
				break;
			case DOUBLE_STRING_UNICODE_ESCAPE_SEQUENCE_4:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[3] = (char) iChar;
					// Unlike identifier escapes, any decoded value is accepted inside a string
					// without a character class check.
					iNormalizedTokenBuffer.append((char) Integer.parseInt(new String(iUnicodeEscapeSequence), 16));
					iState = DOUBLE_STRING_CHARACTERS;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					backUp();
					iState = DOUBLE_STRING_CHARACTERS;
				}
				break;
			case SINGLE_STRING_HEX_ESCAPE_SEQUENCE_1:
				if (isHexDigit()) {
					iHexEscapeSequence[0] = (char) iChar;
					iState = SINGLE_STRING_HEX_ESCAPE_SEQUENCE_2;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidHex");
					backUp();
					iState = SINGLE_STRING_CHARACTERS;
				}
				break;
			case SINGLE_STRING_HEX_ESCAPE_SEQUENCE_2:
				if (isHexDigit()) {
					iHexEscapeSequence[1] = (char) iChar;
					iNormalizedTokenBuffer.append((char) Integer.parseInt(new String(iHexEscapeSequence), 16));
					iState = SINGLE_STRING_CHARACTERS;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidHex");
					backUp();
					iState = SINGLE_STRING_CHARACTERS;
				}
				break;
			case SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_1:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[0] = (char) iChar;
					iState = SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_2;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					backUp();
					iState = SINGLE_STRING_CHARACTERS;
				}
				break;
			case SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_2:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[1] = (char) iChar;
					iState = SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_3;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					backUp();
					iState = SINGLE_STRING_CHARACTERS;
				}
				break;
			case SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_3:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[2] = (char) iChar;
					iState = SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_4;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					backUp();
					iState = SINGLE_STRING_CHARACTERS;
				}
				break;
			case SINGLE_STRING_UNICODE_ESCAPE_SEQUENCE_4:
				if (isHexDigit()) {
					iUnicodeEscapeSequence[3] = (char) iChar;
					iNormalizedTokenBuffer.append((char) Integer.parseInt(new String(iUnicodeEscapeSequence), 16));
					iState = SINGLE_STRING_CHARACTERS;
				} else {
					iErrorHandler.logError(iLine, iColumn, "invalidUnicode");
					backUp();
					iState = SINGLE_STRING_CHARACTERS;
				}
				break;
			// Only reachable if iState holds a value with no case here; the loop then reads the
			// next character in the same state.
			default:
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Invalid state " + iState);
			}
		} while (iToken == null && iState != EOF);

		return iToken;
	}

	/**
	 * These are the characters that may follow a backslash to stand for one fixed character.
	 */
	private boolean isSingleEscapeCharacter() {
		if (iChar == '\'' || iChar == '\"' || iChar == '\\' || iChar == 'b' || iChar == 'f' || iChar == 'n' || iChar == 'r' || iChar == 't' || iChar == 'v') {
			return true;
		}

		return false;
	}

	/**
	 * Maps escape letters to control characters: b is backspace (0x08) and v is vertical tab
	 * (0x0b). Quote and backslash characters map to themselves.
	 */
	private char getSingleEscapeCharacter() {
		char c = (char) iChar;
		switch (iChar) {
		case 'b':
			c = 0x08;
			break;
		case 'f':
			c = '\f';
			break;
		case 'n':
			c = '\n';
			break;
		case 'r':
			c = '\r';
			break;
		case 't':
			c = '\t';
			break;
		case 'v':
			c = 0x0b;
			break;
		}

		return c;
	}

	private boolean isDecimalDigit() {
		if (iChar >= '0' && iChar <= '9') {
			return true;
		}

		return false;
	}

	/**
	 * Callers use this only after a digit test, so the result is 0-9: '7' - '0' = 7.
	 */
	private int getDecimalValue() {
		return iChar - '0';
	}

	/**
	 * Letters a-f in either case map to 10-15, so 'C' gives 12. Any other character gives 0, but
	 * callers check isHexDigit first.
	 */
	private int getHexValue() {
		int value = 0;

		if (iChar >= '0' && iChar <= '9') {
			value = iChar - '0';
		} else if (iChar >= 'a' && iChar <= 'f') {
			value = 0x0a + iChar - 'a';
		} else if (iChar >= 'A' && iChar <= 'F') {
			value = 0x0a + iChar - 'A';
		}

		return value;
	}

	private boolean isNonZeroDigit() {
		if (iChar >= '1' && iChar <= '9') {
			return true;
		}

		return false;
	}

	private boolean isHexDigit() {
		if (iChar >= '0' && iChar <= '9' || iChar >= 'a' && iChar <= 'f' || iChar >= 'A' && iChar <= 'F') {
			return true;
		}

		return false;
	}

	private boolean isIdentifierStart() {
		if (iChar == '$' || iChar == '_' || iCharType == Character.LOWERCASE_LETTER || iCharType == Character.MODIFIER_LETTER || iCharType == Character.OTHER_LETTER || iCharType == Character.TITLECASE_LETTER || iCharType == Character.UPPERCASE_LETTER || iCharType == Character.LETTER_NUMBER) {
			return true;
		}

		return false;
	}

	/**
	 * Same rules as the no-argument version: '$', '_', the five letter classes and letter numbers.
	 */
	private boolean isIdentifierStart(char c) {
		int charType = Character.getType(c);

		if (c == '$' || c == '_' || charType == Character.LOWERCASE_LETTER || charType == Character.MODIFIER_LETTER || charType == Character.OTHER_LETTER || charType == Character.TITLECASE_LETTER || charType == Character.UPPERCASE_LETTER || charType == Character.LETTER_NUMBER) {
			return true;
		}

		return false;
	}

	/**
	 * Adds non-spacing and combining marks, decimal digits and connector punctuation to the
	 * identifier-start set.
	 */
	private boolean isIdentifierPart() {
		if (isIdentifierStart() || iCharType == Character.NON_SPACING_MARK || iCharType == Character.DECIMAL_DIGIT_NUMBER || iCharType == Character.COMBINING_SPACING_MARK || iCharType == Character.CONNECTOR_PUNCTUATION) {
			return true;
		}

		return false;
	}

	private boolean isIdentifierPart(char c) {
		int charType = Character.getType(c);

		if (isIdentifierStart(c) || charType == Character.NON_SPACING_MARK || charType == Character.DECIMAL_DIGIT_NUMBER || charType == Character.COMBINING_SPACING_MARK || charType == Character.CONNECTOR_PUNCTUATION) {
			return true;
		}

		return false;
	}

	/**
	 * A line feed is not white space here; line terminators are tested separately and produce
	 * tokens.
	 */
	private boolean isWhiteSpace() {
		if (iCharType == Character.SPACE_SEPARATOR || iChar == '\t' || iChar == 0x0b || iChar == '\f') {
			return true;
		}

		return false;
	}

	/**
	 * Besides LF and CR, the Unicode line and paragraph separators U+2028 and U+2029 count as
	 * terminators.
	 */
	private boolean isLineTerminator() {
		if (iChar == '\n' || iChar == '\r' || iChar == 0x2028 || iChar == 0x2029) {
			return true;
		}

		return false;
	}

	/**
	 * The token takes the position of its first character and the raw text read so far, including
	 * any character that was later pushed back but not yet removed.
	 */
	private void prepareToken(int tokenType) {
		iToken = new Token(iTokenStartLine, iTokenStartColumn, tokenType, iTokenBuffer.toString());
	}

	private void prepareToken(int tokenType, Object normalizedToken) {
		iToken = new Token(iTokenStartLine, iTokenStartColumn, tokenType, iTokenBuffer.toString(), normalizedToken);
	}

	/**
	 * Clears only the raw text; the next character read then becomes the first of a new token and
	 * sets the start position.
	 */
	private void resetToken() {
		iTokenBuffer.delete(0, iTokenBuffer.length());
		iChar = -1;
		iCharType = -1;
	}

	/**
	 * Undoes one read: the character is stored for nextCharacter, removed from the raw text, and
	 * the position is stepped back.
	 */
	private void backUp() {
		// The buffer is a stack, so characters come back last in, first out. End of input (-1) is
		// stored too, so it is reported again on the next read.
		iBackUpBuffer[iBackUpCount++] = iChar;
		if (iChar != -1) {
			// -1 was never appended to the raw text, so there is nothing to remove for it.
			iTokenBuffer.deleteCharAt(iTokenBuffer.length() - 1);
		}
		// A column of 0 means a line terminator was just read, so the line is stepped back
		// instead; reading the terminator again increments the line once more and the count stays
		// right.
		if (iColumn == 0) {
			iLine--;
		} else {
			iColumn--;
		}
	}

	private void nextCharacter() {
		// Pushed-back characters are used up before anything new is read from the reader.
		if (iBackUpCount > 0) {
			iChar = iBackUpBuffer[--iBackUpCount];
		} else {
			try {
				/* a multi-character system line separator is read as its last character */
				int i = 0;
				int popCount = -1;
				do {
					iChar = iReader.read();
					// With a one-character separator such as "\n" this stops after the first read.
					// With "\r\n", a leading '\r' is remembered in popCount and the read of the
					// next character ends the loop, which leaves the '\n' as the character read.
					if (i == LINE_SEPARATOR.length() - 1) {
						break;
					}
					if (iChar != LINE_SEPARATOR.charAt(i)) {
						if (i > 0) {
							iBackUpBuffer[iBackUpCount++] = iChar;
							iChar = popCount;
						}
						break;
					}
					popCount = iChar;
				} while (++i < LINE_SEPARATOR.length());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		iCharType = Character.getType(iChar);

		// End of input changes neither the raw text nor the position.
		if (iChar != -1) {
			iTokenBuffer.append((char) iChar);

			// A terminator moves to the next line and resets the column to 0, so the first
			// character on a line is column 1.
			if (isLineTerminator()) {
				iLine++;
				iColumn = 0;
			} else {
				iColumn++;
			}

			// A length of exactly 1 means this is the first character since the buffer was last
			// cleared, so it sets the token's start line and column.
			if (iTokenBuffer.length() == 1) {
				iTokenStartLine = iLine;
				iTokenStartColumn = iColumn;
			}
		}
	}
}
