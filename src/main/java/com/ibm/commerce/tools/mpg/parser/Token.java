package com.ibm.commerce.tools.mpg.parser;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Mutable holder for one lexed token. Values below KEYWORD_BEGIN are stored in type; values from
 * KEYWORD_BEGIN up are stored in keyword. A reserved word can therefore carry both a type and a
 * keyword.
 */
public class Token {

	final public static int NONE = 0;
	final public static int EOF = 1;		// <End-Of-File>
	final public static int IDENTIFIER = 2;		// <identifier>
	final public static int NUMBER = 3;		// <number>
	final public static int STRING = 4;	// <string>
	final public static int COMMA = 6;		// ,
	final public static int DOT = 7;		// .
	final public static int NOT = 8;	// !
	final public static int TRANSFORM = 9;	// |
	final public static int BEGIN = 10;		// {
	final public static int END = 11;		// }
	final public static int LBRACKET = 12;	// (
	final public static int RBRACKET = 13;	// )
	final public static int LSBRACKET = 14;// [
	final public static int RSBRACKET = 15;// ]
	final public static int ASSIGN = 16;	// '='
	final public static int APPEND = 17;	// '+='
	final public static int EQUALS = 18;	// ==
	final public static int NOT_EQUALS = 19;	// !=
	final public static int GREATER_THAN = 20;// >
	final public static int GREATER_THAN_OR_EQUALS = 21;// >=
	final public static int LESS_THAN = 22;	// <
	final public static int LESS_THAN_OR_EQUALS = 23;// <=
	final public static int REF = 24;		// &
	final public static int OR = 25;		// ||
	final public static int AND = 26;		// &&
	final public static int PLUS = 27;		// +
	final public static int MINUS = 28;	// -
	final public static int DIVIDE = 29;	// /
	final public static int MULTIPLY = 30;	// *

	public static final int INCREMENT = 31;
	public static final int DECREMENT = 32;
	public static final int MODULUS = 33;

	final public static int SEMICOLON = 34;//;


	/**
	 * Boundary used by isTypeOrKeyword. New punctuation or literal types must stay below 1000, and
	 * new keywords must be numbered above it. Otherwise a value is checked against the wrong
	 * field.
	 */
	final public static int KEYWORD_BEGIN = 1000;

	final public static int IF = 1001;
	final public static int ELSE = 1002;
	final public static int CONTAINS = 1003;
	final public static int VAR = 1004;
	final public static int STACK = 1005;
	final public static int LIST = 1006;
	final public static int MODEL = 1007;
	final public static int COUNTER = 1008;
	final public static int BEFORE = 1009;
	final public static int AFTER = 1010;
	final public static int MIDDLE = 1011;
	final public static int CONDITION = 1012;
	final public static int STOP = 1013;
	final public static int REPEAT = 1014;
	final public static int WHILE = 1015;
	final public static int ENDL = 1016;
	final public static int QUERY = 1017;
	final public static int STATEMENT = 1018;
	final public static int RETURN = 1019;
	final public static int TRUE = 1020;
	final public static int FALSE = 1021;

	public final static int STARTSWITH = 1022;
	public final static int ENDSWITH = 1023;
	public final static int INCLUDE = 1024;
	public final static int NEW = 1025;
	public final static int URL = 1026;
	public final static int CACHED_QUERY = 1027;
	public final static int CACHED_STATEMENT = 1028;
	public final static int CONTINUE = 1029;
	public final static int BREAK = 1030;

	/**
	 * Sets the fields of this Token object to their default values.
	 */
	public final void clear() {
		// The lexeme is reset to "" rather than null, so getLexeme returns a non-null string after
		// clear.
		type = NONE;
		keyword = NONE;
		lexeme = "";
	}

	/**
	 * Copies the contents of the given Token to this one.
	 * @param source Token, not null.
	 */
	public final void copyFrom(Token source) {
		type = source.type;
		keyword = source.keyword;
		lexeme = source.lexeme;
	}

	/**
	 * Compares the given value to the type and keyword fields in this
	 * Token object to determine if it's a match.
	 * @param typeOrKeyword one of the static type or keyword
	 */
	public final boolean isTypeOrKeyword(int typeOrKeyword) {

		// Special case:  values less than KEYWORD_BEGIN are NOT keywords, but
		// are type values; values of KEYWORD_BEGIN and above are keywords.

		if(typeOrKeyword < KEYWORD_BEGIN) {
			// For example, isTypeOrKeyword(IDENTIFIER) (2) compares only type, and
			// isTypeOrKeyword(IF) (1001) compares only keyword. The other field is never looked
			// at.
			if(typeOrKeyword != type) {
				return false;
			}
		} else {
			if(typeOrKeyword != keyword) {
				return false;
			}
		}
		return true;
	}

	// The literal string value captured from the processed stream for the Token.
	private String lexeme = "";

	/**
	 * @return the lexeme
	 */
	public final String getLexeme() {
		return lexeme;
	}

	/**
	 * @param lexeme the lexeme to set
	 */
	public final void setLexeme(String lexeme) {
		this.lexeme = lexeme;
	}

	private int type = NONE;

	/**
	 * @return the type
	 */
	public final int getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}

	private int keyword = NONE;

	/**
	 * @return the keyword
	 */
	public final int getKeyword() {
		return keyword;
	}

	/**
	 * @param keyword the keyword to set
	 */
	public final void setKeyword(int keyword) {
		this.keyword = keyword;
	}

	/**
	 * Returns the text in the language associated with
	 * the given token type
	 * @param type int token type or keyword value
	 * @return null if the type given is not known.
	 */
	public final static String getKeywordFromType(int type) {
		// Returns null for any value that was never mapped, including NONE and KEYWORD_BEGIN.
		return (String) type_id_map.get(new Integer(type));
	}
	/**
	 * Declared above the static block on purpose. Static fields initialise in text order, so this
	 * map must exist before mapTypeToID runs.
	 */
	private static Hashtable type_id_map = new Hashtable();

	/**
	 * Returns the token type for the given text in the current language.
	 * @param keywordText String of the "reserved" word for which to return
	 *	the Token type
	 * @return 0 (NONE) if no valid type found
	 */
	public final static int getTypeFromKeyword(String keywordText) {
		// Lookup is exact and case-sensitive. "Var" gives VAR (1004), "var" gives 0. Punctuation
		// text maps too, for example "+=" gives APPEND (17).
		Integer type = (Integer) id_type_map.get(keywordText);
		if(type == null) {
			return 0;
		}
		return type.intValue();
	}

	/**
	 * Maps the given token type to the given text.
	 * Used by the static initializer to set up the keywords and specific character
	 * token types.
	 */
	protected static void mapTypeToID(int type, String keyword) {
		// Mapping a type again replaces its earlier text. A null keyword makes Hashtable throw
		// NullPointerException.
		type_id_map.put(new Integer(type), keyword);
	}

	/**
	 * Generates a reversed (in contents, not just in order) Hashtable for the
	 * type_id_map Hashtable.
	 */

	protected static void populateIDToTypeMap() {
		// Builds text-to-type entries by inverting type_id_map. Every text must be unique: if two
		// types shared one text, Hashtable's unspecified enumeration order would decide which type
		// wins.
		Enumeration keys = type_id_map.keys();
		while(keys.hasMoreElements()) {
			Object id = keys.nextElement();
			id_type_map.put(type_id_map.get(id),id);
		}
	}
	/**
	 * Like type_id_map, this must be declared before the static block that fills it.
	 */
	private static Hashtable id_type_map = new Hashtable();

	static {
		// language in English
		mapTypeToID(EOF, "<End-Of-File>");
		mapTypeToID(IDENTIFIER, "<identifier>");
		mapTypeToID(NUMBER, "<number>");
		mapTypeToID(STRING, "<string>");
		mapTypeToID(COMMA, ",");
		mapTypeToID(DOT, ".");
		mapTypeToID(NOT, "!");
		mapTypeToID(TRANSFORM, "|");
		mapTypeToID(BEGIN, "{");
		mapTypeToID(END, "}");
		mapTypeToID(LBRACKET, "(");
		mapTypeToID(RBRACKET, ")");
		mapTypeToID(LSBRACKET, "[");
		mapTypeToID(RSBRACKET, "]");
		mapTypeToID(ASSIGN, "=");
		mapTypeToID(APPEND, "+=");
		mapTypeToID(EQUALS, "==");
		mapTypeToID(NOT_EQUALS, "!=");
		mapTypeToID(GREATER_THAN, ">");
		mapTypeToID(GREATER_THAN_OR_EQUALS, ">=");
		mapTypeToID(LESS_THAN, "<");
		mapTypeToID(LESS_THAN_OR_EQUALS, "<=");
		mapTypeToID(REF, "&");
		mapTypeToID(OR, "||");
		mapTypeToID(AND, "&&");
		mapTypeToID(PLUS, "+");
		mapTypeToID(MINUS, "-");
		mapTypeToID(DIVIDE, "/");
		mapTypeToID(MULTIPLY, "*");
		mapTypeToID(INCREMENT, "++");
		mapTypeToID(DECREMENT, "--");
		mapTypeToID(MODULUS, "%");
		mapTypeToID(SEMICOLON, ";");

		// Keywords are case-sensitive. Some are capitalised, such as "Var" and "Query", and must
		// be written that way in source.
		mapTypeToID(IF, "if");
		mapTypeToID(ELSE, "else");
		mapTypeToID(CONTAINS, "contains");
		mapTypeToID(VAR, "Var");
		mapTypeToID(STACK, "Stack");
		mapTypeToID(LIST, "List");
		mapTypeToID(MODEL, "Model");
		mapTypeToID(COUNTER, "Counter");
		mapTypeToID(BEFORE, "before");
		mapTypeToID(AFTER, "after");
		mapTypeToID(MIDDLE, "middle");
		mapTypeToID(CONDITION, "condition");
		mapTypeToID(STOP, "stop");
		mapTypeToID(REPEAT, "repeat");
		mapTypeToID(WHILE, "while");
		mapTypeToID(ENDL, "endl");
		mapTypeToID(QUERY, "Query");
		mapTypeToID(STATEMENT, "Statement");
		mapTypeToID(CACHED_QUERY, "CachedQuery");
		mapTypeToID(CACHED_STATEMENT, "CachedStatement");
		mapTypeToID(RETURN, "return");
		mapTypeToID(TRUE, "true");
		mapTypeToID(FALSE, "false");

		mapTypeToID(STARTSWITH, "startsWith");
		mapTypeToID(ENDSWITH, "endsWith");
		mapTypeToID(INCLUDE, "include");
		mapTypeToID(NEW, "new");
		mapTypeToID(URL, "URL");
		mapTypeToID(CONTINUE, "continue");
		mapTypeToID(BREAK, "break");

		// Must run after every mapTypeToID call. Mappings added later only reach
		// getTypeFromKeyword if this is called again.
		populateIDToTypeMap();
	}
}
