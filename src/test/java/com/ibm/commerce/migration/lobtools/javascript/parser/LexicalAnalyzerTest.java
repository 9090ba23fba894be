package com.ibm.commerce.migration.lobtools.javascript.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

/** The lexer tells the one-character operators '|' and '&' apart. */
class LexicalAnalyzerTest {

	@Test
	void singleBarIsBitwiseOrAndSingleAmpersandIsBitwiseAnd() {
		LexicalAnalyzer lexer = new LexicalAnalyzer(new StringReader("a|b&c"), new ErrorHandler("test", "a|b&c"));
		assertEquals(Token.IDENTIFIER, lexer.getToken().iTokenType);
		assertEquals(Token.BITWISE_OR, lexer.getToken().iTokenType);
		assertEquals(Token.IDENTIFIER, lexer.getToken().iTokenType);
		assertEquals(Token.BITWISE_AND, lexer.getToken().iTokenType);
	}
}
