/*
 * Defines the token record the JavaScript parser builds for each lexical unit, plus the integer
 * codes that classify it. A Token holds where it starts (line and column), its kind code, its raw
 * text and a normalized value. The kind code and the normalized value together decide equality and
 * hashing, so tokens can be compared or used as map keys no matter where they appear or how their
 * text was spelled. The public fields are read and written directly by the syntax classes, for
 * example `iToken` when writing code back out and `iTokenType` when choosing a parse state.
 */
package com.ibm.commerce.migration.lobtools.javascript.parser;

/**
 * This class contains information about the current token.  
 * 
 * An object is constructed for each token parsed from the input.
 */
public class Token {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
		
	// token types
	public static final int LINE_TERMINATOR    = 1;
	/**
	 * The general token categories use codes 1 to 7. Operators and punctuation use 101 and up, and
	 * keywords use 1001 and up, so the three groups share no codes.
	 */
	public static final int IDENTIFIER         = 2;
	public static final int NUMERIC_LITERAL    = 3;
	public static final int STRING_LITERAL     = 4;
	public static final int REGULAR_EXPRESSION_LITERAL 
	                                    = 5;
	public static final int ERROR              = 6;
	public static final int RESERVED_WORD      = 7;
	
	/**
	 * Each operator and punctuation code stands for one exact symbol, so the syntax classes can
	 * test a token with a single integer comparison against these constants.
	 */
	public static final int OPEN_BRACE         = 101;
	public static final int CLOSE_BRACE        = 102;
	public static final int OPEN_PAREN         = 103;
	public static final int CLOSE_PAREN        = 104;
	public static final int OPEN_BRACKET       = 105;
	public static final int CLOSE_BRACKET      = 106;
	public static final int DOT                = 107;
	public static final int SEMICOLON          = 108;
	public static final int COMMA              = 109;
	public static final int LESS_THAN          = 110;
	public static final int GREATER_THAN       = 111;
	public static final int LESS_THAN_EQUAL_TO = 112;
	public static final int GREATER_THAN_EQUAL_TO
	                                    = 113;
	public static final int EQUAL_TO           = 114;                                    
	public static final int NOT_EQUAL_TO       = 115;
	public static final int EXACT_EQUAL_TO     = 116;
	public static final int EXACT_NOT_EQUAL_TO = 117;
	public static final int ADD                = 118;
	public static final int SUBTRACT           = 119;
	public static final int MULTIPLY           = 120;
	public static final int DIVIDE             = 121;
	public static final int MODULO             = 122;
	public static final int INCREMENT          = 123;
	public static final int DECREMENT          = 124;
	public static final int LEFT_SHIFT         = 125;
	public static final int SIGNED_RIGHT_SHIFT = 126;
	public static final int UNSIGNED_RIGHT_SHIFT 
	                                    = 127;
	public static final int BITWISE_AND        = 128;
	public static final int BITWISE_OR         = 129;
	public static final int BITWISE_XOR        = 130;
	public static final int LOGICAL_NOT        = 131;
	public static final int BITWISE_NOT        = 132;
	public static final int LOGICAL_AND        = 133;
	public static final int LOGICAL_OR         = 134;
	public static final int QUESTION_MARK      = 135;
	public static final int COLON              = 136;
	public static final int ASSIGN             = 137;
	public static final int ADD_ASSIGN         = 138;
	public static final int SUBTRACT_ASSIGN    = 139;
	public static final int MULTIPLY_ASSIGN    = 140;
	public static final int DIVIDE_ASSIGN       = 141;
	public static final int MODULO_ASSIGN      = 142;
	public static final int LEFT_SHIFT_ASSIGN  = 143;
	public static final int SIGNED_RIGHT_SHIFT_ASSIGN
	                                    = 144;
	public static final int UNSIGNED_RIGHT_SHIFT_ASSIGN
	                                    = 145;
	public static final int BITWISE_AND_ASSIGN = 146;
	public static final int BITWISE_OR_ASSIGN  = 147;
	public static final int BITWISE_XOR_ASSIGN = 148;

	// keyword types
	
	public static final int KEYWORD_BREAK      = 1001;
	/**
	 * Keyword codes run from 1001 to 1034. A code from this range goes into `iTokenType` in place
	 * of a general category.
	 */
	public static final int KEYWORD_CASE       = 1002;
	public static final int KEYWORD_CATCH      = 1003;
	public static final int KEYWORD_CLASS      = 1004;
	public static final int KEYWORD_CONTINUE   = 1005;
	public static final int KEYWORD_DEFAULT    = 1006;
	public static final int KEYWORD_DELETE     = 1007;
	public static final int KEYWORD_DO         = 1008;
	public static final int KEYWORD_ELSE       = 1009;
	public static final int KEYWORD_EXTENDS    = 1010;
	public static final int KEYWORD_FALSE      = 1011;
	public static final int KEYWORD_FINALLY    = 1012;
	public static final int KEYWORD_FOR        = 1013;
	public static final int KEYWORD_FUNCTION   = 1014;
	public static final int KEYWORD_GLOBAL     = 1015;
	public static final int KEYWORD_IF         = 1016;
	public static final int KEYWORD_IN         = 1017;
	public static final int KEYWORD_INSTANCEOF = 1018;
	public static final int KEYWORD_NEW        = 1019;
	public static final int KEYWORD_NULL       = 1020;
	public static final int KEYWORD_PACKAGE    = 1021;
	public static final int KEYWORD_RETURN     = 1022;
	public static final int KEYWORD_SUPER      = 1023;
	public static final int KEYWORD_SWITCH     = 1024;
	public static final int KEYWORD_THIS       = 1025;
	public static final int KEYWORD_THROW      = 1026;
	public static final int KEYWORD_TRUE       = 1027;
	public static final int KEYWORD_TRY        = 1028;
	public static final int KEYWORD_TYPEOF     = 1029;
	public static final int KEYWORD_UNDEFINED  = 1030;
	public static final int KEYWORD_VAR        = 1031;
	public static final int KEYWORD_VOID       = 1032;
	public static final int KEYWORD_WITH       = 1033;
	public static final int KEYWORD_WHILE      = 1034;
	
	/**
	 * The fields are public and mutable. Changing `iTokenType` or `iNormalizedValue` after a token
	 * has been put in a hashed collection changes its hash code, and the token is then lost to
	 * lookups.
	 */
	public int iLine;
	public int iColumn;
	public int iTokenType;
	public String iToken;
	/**
	 * `iNormalizedValue` is the value compared by `equals` and `hashCode`. `iToken` stays as the
	 * source spelling and is what gets written back out.
	 */
	public Object iNormalizedValue = null;
	
	
	/**
	 * Constructor.
	 */
	public Token(int line, int column, int tokenType, String token)
	{
		iLine = line;
		iColumn = column;
		iTokenType = tokenType;
		iToken = token;
		// With no separate normalized form given, the raw text is the normalized value, so
		// equality falls back to comparing the text.
		iNormalizedValue = token;
	}

	/**
	 * Constructor.
	 */
	public Token(int line, int column, int tokenType, String token, Object normalizedToken)
	{
		iLine = line;
		iColumn = column;
		iTokenType = tokenType;
		iToken = token;
		// This constructor lets the normalized value differ from the raw text. It may be any
		// object, including null.
		iNormalizedValue = normalizedToken;
	}

	
	/**
	 * Return a description of a token.
	 */
	public String toString() {
		return iLine + ":" + iColumn + " " + iToken + " tokenType=" + iTokenType;
	} 

	/**
	 * Return the kind of token.
	 */
	 public int getElementType()
	 {
	 	return iTokenType;
	 }
	 
	/**
	 * equals
	 * 
	 * @return true if the tokens have the same type and normalized token value.
	 */
	public boolean equals(Object o)
	{
		// Line, column and raw text are ignored, so two tokens at different places with the same
		// type and normalized value are equal.
		boolean result = false;
		if (o instanceof Token)
		{
			Token token = (Token) o;
			
			if (token.iTokenType == iTokenType)
			{
				// This identity check also makes two null normalized values equal.
				if (token.iNormalizedValue == iNormalizedValue)
				{
					result = true;
				}
				else
				{
					// If the other token's value is null but this one's is not, `result` stays
					// false. Otherwise the other value's own `equals` decides.
					if (token.iNormalizedValue != null)
					{
						result = token.iNormalizedValue.equals(iNormalizedValue);
					}
				}
			}
		}
		return result;
	}
	
	
	public int hashCode()
	{
		// The hash mixes only the normalized value and the type, matching `equals`. A null value
		// counts as 0. For example, type ADD (118) with a null value gives 31*(31*1+0)+118 = 1079.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((iNormalizedValue == null) ? 0 : iNormalizedValue.hashCode());
		result = prime * result + iTokenType;
		return result;
	}
	
}
