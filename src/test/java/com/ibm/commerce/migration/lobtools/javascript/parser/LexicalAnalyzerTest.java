/*
 * Feeds short source strings to LexicalAnalyzer and reads tokens one getToken call at a time,
 * checking the type or numeric value of each. A single | and a single & must come out as the
 * bitwise operators, and a number must keep all its digits. A string with a bad \x escape must
 * still end as one string literal, followed by the next token.
 */
package com.ibm.commerce.migration.lobtools.javascript.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.StringReader;
import java.time.Duration;

import org.junit.jupiter.api.Test;

/** The lexer tells the one-character operators '|' and '&' apart. */
class LexicalAnalyzerTest {

	@Test
	void singleBarIsBitwiseOrAndSingleAmpersandIsBitwiseAnd() {
		// The ErrorHandler gets the same source text as the reader.
		LexicalAnalyzer lexer = new LexicalAnalyzer(new StringReader("a|b&c"), new ErrorHandler("test", "a|b&c"));
		assertEquals(Token.IDENTIFIER, lexer.getToken().iTokenType);
		assertEquals(Token.BITWISE_OR, lexer.getToken().iTokenType);
		assertEquals(Token.IDENTIFIER, lexer.getToken().iTokenType);
		assertEquals(Token.BITWISE_AND, lexer.getToken().iTokenType);
	}

	@Test
	void aNumberKeepsAllItsDigitsAndABadHexEscapeEndsItsString() {
		// The Java literal stands for the text 12 "a\xZb" c, where Z is not a hex digit after \x.
		String source = "12 \"a\\xZb\" c";
		LexicalAnalyzer lexer = new LexicalAnalyzer(new StringReader(source), new ErrorHandler("test", source));
		// 12.0 rather than 1.0: both digits are read into the value.
		assertEquals(12.0, lexer.getToken().iNormalizedValue);
		// Runs in another thread and stops it after five seconds, so a lexer that never gets past
		// the bad escape fails the test instead of hanging the build.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
			assertEquals(Token.STRING_LITERAL, lexer.getToken().iTokenType);
			assertEquals(Token.IDENTIFIER, lexer.getToken().iTokenType);
		});
	}
}
