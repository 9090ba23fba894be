/*
 * Maps a word of source text to an integer token type, so that reserved words can be told apart
 * from ordinary names. A single static table is built once, when the class loads, and getTokenType
 * only reads it. Any word not in the table, including a differently cased one, gets type 2, the
 * identifier type. Each table value is a Keyword object that pairs the word with its type.
 */
package com.ibm.commerce.migration.lobtools.javascript.parser;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains a Map which identifies JavaScript keywords and their corresponding
 * token types.
 */
public class KeywordHelper
{
	//-------------------------------------------------------------------------
	// Static fields
	//-------------------------------------------------------------------------
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Filled only by the static initializer below and only read afterwards by getTokenType; the
	 * key of each entry is the same word stored in its Keyword.
	 */
	private static Map<String, Keyword> iKeywordMap;

	//-------------------------------------------------------------------------
	// Static initializer
	//-------------------------------------------------------------------------
	static
	{
		iKeywordMap = new HashMap<String, Keyword>();

		// Every word given type 7 shares that one type, so a caller cannot tell "abstract" from
		// "int" or "goto" by type alone, while each other word gets its own number from 1001
		// upward.
		iKeywordMap.put("abstract",     new Keyword("abstract",     7));
		iKeywordMap.put("boolean",      new Keyword("boolean",      7));
		iKeywordMap.put("break",        new Keyword("break",        1001));
		iKeywordMap.put("byte",         new Keyword("byte",         7));
		iKeywordMap.put("case",         new Keyword("case",         1002));
		iKeywordMap.put("catch",        new Keyword("catch",        1003));
		iKeywordMap.put("class",        new Keyword("class",        1004));
		iKeywordMap.put("const",        new Keyword("const",        7));
		iKeywordMap.put("continue",     new Keyword("continue",     1005));
		iKeywordMap.put("debugger",     new Keyword("debugger",     7));
		iKeywordMap.put("default",      new Keyword("default",      1006));
		iKeywordMap.put("delete",       new Keyword("delete",       1007));
		iKeywordMap.put("do",           new Keyword("do",           1008));
		iKeywordMap.put("double",       new Keyword("double",       7));
		iKeywordMap.put("else",         new Keyword("else",         1009));
		iKeywordMap.put("enum",         new Keyword("enum",         7));
		iKeywordMap.put("export",       new Keyword("export",       7));
		iKeywordMap.put("extends",      new Keyword("extends",      1010));
		// false has its own type 1011, so the lexer gives the two boolean literals different token
		// types.
		iKeywordMap.put("false",        new Keyword("false",        1011));
		iKeywordMap.put("final",        new Keyword("final",        7));
		iKeywordMap.put("finally",      new Keyword("finally",      1012));
		iKeywordMap.put("float",        new Keyword("float",        7));
		iKeywordMap.put("for",          new Keyword("for",          1013));
		iKeywordMap.put("function",     new Keyword("function",     1014));
		iKeywordMap.put("global",       new Keyword("global",       1015));
		iKeywordMap.put("goto",         new Keyword("goto",         7));
		iKeywordMap.put("if",           new Keyword("if",           1016));
		iKeywordMap.put("implements",   new Keyword("implements",   7));
		iKeywordMap.put("import",       new Keyword("import",       7));
		iKeywordMap.put("in",           new Keyword("in",           1017));
		iKeywordMap.put("int",          new Keyword("int",          7));
		iKeywordMap.put("interface",    new Keyword("interface",    7));
		iKeywordMap.put("instanceof",   new Keyword("instanceof",   1018));
		iKeywordMap.put("long",         new Keyword("long",         7));
		iKeywordMap.put("native",       new Keyword("native",       7));
		iKeywordMap.put("new",          new Keyword("new",          1019));
		iKeywordMap.put("null",         new Keyword("null",         1020));
		iKeywordMap.put("package",      new Keyword("package",      1021));
		iKeywordMap.put("private",      new Keyword("private",      7));
		iKeywordMap.put("protected",    new Keyword("protected",    7));
		iKeywordMap.put("public",       new Keyword("public",       7));
		iKeywordMap.put("return",       new Keyword("return",       1022));
		iKeywordMap.put("short",        new Keyword("short",        7));
		iKeywordMap.put("static",       new Keyword("static",       7));
		iKeywordMap.put("super",        new Keyword("super",        1023));
		iKeywordMap.put("switch",       new Keyword("switch",       1024));
		iKeywordMap.put("synchronized", new Keyword("synchronized", 7));
		iKeywordMap.put("this",         new Keyword("this"  ,       1025));
		iKeywordMap.put("throw",        new Keyword("throw"  ,      1026));
		iKeywordMap.put("throws",       new Keyword("throws",       7));
		iKeywordMap.put("transient",    new Keyword("transient",    7));
		iKeywordMap.put("true",         new Keyword("true",         1027));
		iKeywordMap.put("try",          new Keyword("try",          1028));
		iKeywordMap.put("typeof",       new Keyword("typeof",       1029));
		iKeywordMap.put("undefined",    new Keyword("undefined",    1030));
		iKeywordMap.put("var",          new Keyword("var",          1031));
		iKeywordMap.put("void",         new Keyword("void",         1032));
		iKeywordMap.put("volatile",     new Keyword("volatile",     7));
		// Here "while" is 1034 and "with" is 1033, so the numbers do not follow the alphabetical
		// order of the lines; any added keyword with its own type needs a number not used above,
		// and the highest so far is 1034.
		iKeywordMap.put("while",        new Keyword("while",        1034));
		iKeywordMap.put("with",         new Keyword("with",         1033));
	}

	//-------------------------------------------------------------------------
	/**
	 * Returns the token type of the given String.  If the string doesn't match
	 * with a keyword, the identifier token type (2) is returned.
	 *
	 * @param identifier The input string
	 *
	 * @return The token type or the identifier token type if not a keyword
	 */
	public static int getTokenType(String identifier)
	{
		// Fallback for any string that is not in the table, for example "foo", "If" or a null
		// argument, since HashMap.get(null) simply finds no entry here.
		int tokenType = 2;
		Keyword keyword = iKeywordMap.get(identifier);

		// The lookup is exact and case-sensitive: "true" gives 1027, but "True" misses the map and
		// keeps 2. The equals test compares the stored word with the input, and it holds for every
		// entry built above, because each one is stored under its own word.
		if (keyword != null && keyword.iKeyword.equals(identifier))
		{
			tokenType = keyword.iTokenType;
		}
		// end-if

		return tokenType;
	}

	//-------------------------------------------------------------------------
	/**
	 * Keyword class
	 */
	public static class Keyword
	{
		/**
		 * Public and not final, and each instance is shared through the map, so changing a field
		 * on one changes what every later getTokenType call returns for that word.
		 */
		public String iKeyword;
		public int iTokenType;

		/**
		 * Stores both values as given, with no check that the word matches the key it is put under
		 * or that the type is unique.
		 */
		public Keyword(String keyword, int tokenType)
		{
			iKeyword = keyword;
			iTokenType = tokenType;
		}
	}

}
