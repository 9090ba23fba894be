/*
 * Parses an SEO URL pattern into ordered token objects, giving each repeated token name a numbered
 * suffix so that every occurrence can be told apart. getURLPatternWithTokenIndex builds the
 * indexed form of the pattern. It walks the tokens with one counter map shared across the whole
 * pattern, and hands tokens that contain ':' or '_' to handleSubTokens, which uses the same
 * counter through getTokenWithIndex. getSEOURLTokenList splits the plain and indexed patterns in
 * parallel, pairs their tokens by position, and keys each token object by its indexed name. The
 * other public methods collect required parameter names and pass masking requests on to the
 * pattern object.
 */
package com.ibm.commerce.seo.url.internal;

import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.seo.common.exception.SEOSystemException;
import com.ibm.commerce.seo.url.SEOConstants;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Utility class that parses the URL patterns to be processed by the SEO module.
 */
public class SEOURLPatternProcessor {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Used as the source class name in every entering, exiting and logp call below.
	 */
	private static final String CLASSNAME = SEOURLPatternProcessor.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SEOURLPatternProcessor.class);

	/*
	 * Returns the string with leading and trailing whitespace removed.
	 * Null stays null.
	 */
	private static final String myTrimString(String astrStringToTrim) {
		String strResult = null;
		if (astrStringToTrim == null) {
			return null;
		}
		strResult = astrStringToTrim.trim();
		return strResult;
	}

	/**
	 * Trims each element in place and returns the same array, so callers get back the array they
	 * passed in; a null array comes back as null.
	 */
	private static final String[] myTrimStrings(String[] aarstrStringsToTrim) {
		if (aarstrStringsToTrim != null) {
			int len = aarstrStringsToTrim.length;
			for (int i = 0; i < len; i++) {
				aarstrStringsToTrim[i] = myTrimString(aarstrStringsToTrim[i]);
			}
			return aarstrStringsToTrim;
		}
		return aarstrStringsToTrim;
	}

	/*
	 * Returns the SEOURLTokens of the URL pattern, keyed by token name with
	 * index. Tokens are separated by '/' or '_'; a token containing ':' gets
	 * its ':'-separated parts as child tokens.
	 */
	public LinkedHashMap<String, SEOURLPatternType.SEOURLToken> getSEOURLTokenList(
			SEOURLPatternType urlPatternDefinition) {
		final String METHOD_NAME = "getSEOURLTokenList(SEOURLPatternType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(
							CLASSNAME,
							"getSEOURLTokenList(SEOURLPatternType)",
							new Object[] { urlPatternDefinition != null ? urlPatternDefinition
									.getPattern()
									: null });
		}
		// A null definition, an empty pattern, an indexed pattern that cannot be built, or
		// mismatched token counts each return null rather than an empty map.
		if (urlPatternDefinition == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME,
						"getSEOURLTokenList(SEOURLPatternType)", null);
			}
			return null;
		}
		String pattern = urlPatternDefinition.getPattern();
		if (pattern == null || pattern.length() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME,
						"getSEOURLTokenList(SEOURLPatternType)", null);
			}
			return null;
		}
		// A precomputed indexed pattern on the definition is preferred; it is computed here only
		// when absent or empty.
		String patternWithIndex = urlPatternDefinition
				.getPatternWithTokenIndex();
		if (patternWithIndex == null || patternWithIndex.length() == 0) {
			patternWithIndex = getURLPatternWithTokenIndex(urlPatternDefinition);
		}
		if (patternWithIndex == null || patternWithIndex.length() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME,
						"getSEOURLTokenList(SEOURLPatternType)", null);
			}
			return null;
		}

		// Splitting on either '/' or '_' means no top-level token here contains '_'; only ':' can
		// mark a compound token.
		String[] tokens = myTrimStrings(pattern.split("[/_]"));
		String[] tokensWithIndex = (String[]) null;
		// When no index suffix was added, the plain token array is reused instead of splitting the
		// same string again.
		if (pattern.equals(patternWithIndex)) {
			tokensWithIndex = tokens;
		} else {
			tokensWithIndex = myTrimStrings(patternWithIndex
					.split("[/_]"));
		}
		// Tokens are paired by position below, so differing counts would misalign names with their
		// indexed names.
		if (tokens.length != tokensWithIndex.length) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER
						.logp(
								Level.FINE,
								CLASSNAME,
								"getSEOURLTokenList(SEOURLPatternType)",
								"Mismatch in number of tokens present in URL pattern and number of tokens present in URL pattern with index. "
										.concat(pattern).concat(" : ")
										.concat(patternWithIndex));
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME,
						"getSEOURLTokenList(SEOURLPatternType)", null);
			}
			return null;
		}
		LinkedHashMap<String, SEOURLPatternType.SEOURLToken> seoUrlTokens = new LinkedHashMap<String, SEOURLPatternType.SEOURLToken>();
		List<SEOURLPatternType.SEOURLToken> childTokens = null;
		if (tokens.length > 0) {
			int i = 0;
			// A pattern starting with '/' or '_' yields an empty first element from split, which
			// is skipped. Any later empty token, as in "a//b", throws instead.
			if (tokens[0] == null || tokens[0].length() == 0) {
				++i;
			}
			for (; i < tokens.length; i++) {
				if (tokens[i] == null || tokens[i].length() == 0) {
					throw new SEOSystemException(
							"_ERR_PARSING_INVALID_PATTERN",
							new Object[] { urlPatternDefinition
									.getPatternName(), pattern },
							CLASSNAME, METHOD_NAME);
				}
				// Reset on every pass so a simple token gets null children rather than the
				// previous compound token's list.
				childTokens = null;
				SEOURLPatternType.SEOURLToken seoUrlToken = urlPatternDefinition
						.createSEOURLToken();
				seoUrlToken.setTokenName(Scrubb.stringg(tokens[i]));
				seoUrlToken.setTokenNameWithIndex(Scrubb
						.stringg(tokensWithIndex[i]));

				// A token such as "a:b" becomes a compound token with one simple child per ':'
				// part, each child indexed from the matching part of the indexed token.
				if (tokens[i].contains(":")) {
					childTokens = new ArrayList<SEOURLPatternType.SEOURLToken>();
					String[] subTokens = myTrimStrings(tokens[i]
							.split(":"));
					String[] subTokensWithIndex = (String[]) null;
					// The indexed parts are split separately only when this token actually differs
					// from its indexed form.
					if ((tokens == tokensWithIndex)
							|| (tokens[i].equals(tokensWithIndex[i]))) {
						subTokensWithIndex = subTokens;
					} else {
						subTokensWithIndex = myTrimStrings(tokensWithIndex[i]
								.split(":"));
					}
					for (int j = 0; j < subTokens.length; j++) {
						final SEOURLPatternType.SEOURLToken childToken = urlPatternDefinition
								.createSEOURLToken();
						childToken.setTokenName(Scrubb.stringg(subTokens[j]));
						childToken.setTokenNameWithIndex(Scrubb
								.stringg(subTokensWithIndex[j]));
						childToken.setSimpleToken(true);
						childToken.setChildTokens(null);
						// A part is local when its plain, unindexed name is a key in the pattern's
						// token definitions.
						childToken.setLocalToken(urlPatternDefinition
								.getTokenDefinitons().containsKey(subTokens[j]));
						childTokens.add(childToken);
					}
					seoUrlToken.setSimpleToken(false);
				} else {
					seoUrlToken.setSimpleToken(true);
				}
				seoUrlToken.setChildTokens(childTokens);
				seoUrlToken.setLocalToken(urlPatternDefinition
						.getTokenDefinitons()
						.containsKey(tokens[i]));

				// Keying by indexed name keeps repeated names apart; "name" and "name.1" become
				// two entries, and the LinkedHashMap keeps pattern order.
				seoUrlTokens.put(seoUrlToken.getTokenNameWithIndex(), seoUrlToken);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					"getSEOURLTokenList(SEOURLPatternType)", seoUrlTokens);
		}
		return seoUrlTokens;
	}

	/*
	 * Returns the names of the parameters marked as required in the
	 * pattern's parameter-to-URL mappings.
	 */
	public Set<String> getRequiredParameterForURLConstruction(
			SEOURLPatternType urlPatternDefinition) {
		final String METHOD_NAME = "getRequiredParameterForURLConstruction()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					"getRequiredParameterForURLConstruction()");
		}
		// Duplicate required names collapse into one set entry; an empty mapping list gives an
		// empty set.
		List<SEOURLPatternType.SEOParameterToURLMappingType> mappings = urlPatternDefinition
				.getParamToSeoUrlMapping();
		int capacity = 1 + (mappings.size() * 1);
		Set<String> paramSet = new HashSet<String>(capacity);
		for (SEOURLPatternType.SEOParameterToURLMappingType mapping : mappings) {
			if (mapping.isRequired()) {
				paramSet.add(mapping.getParameterName());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME,
							"getRequiredParameterForURLConstruction()",
							paramSet);
		}
		return paramSet;
	}

	/**
	 * Returns the pattern rebuilt with repeated token names suffixed by ".n", counting occurrences
	 * across the whole pattern, parts of compound tokens included.
	 */
	public String getURLPatternWithTokenIndex(
			SEOURLPatternType urlPatternDefinition) {
		final String METHOD_NAME = "getURLPatternWithTokenIndex(SEOURLPatternType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(
							CLASSNAME,
							"getURLPatternWithTokenIndex(SEOURLPatternType)",
							new StringBuilder("Pattern to index = ")
									.append(urlPatternDefinition == null ? null
											: urlPatternDefinition.getPattern())
									.toString());
		}
		if (urlPatternDefinition == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER
						.exiting(CLASSNAME,
								"getURLPatternWithTokenIndex(SEOURLPatternType)",
								null);
			}
			return null;
		}
		String pattern = urlPatternDefinition.getPattern();
		if (pattern == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER
						.exiting(CLASSNAME,
								"getURLPatternWithTokenIndex(SEOURLPatternType)",
								null);
			}
			return null;
		}
		String patternWithIndex = null;
		// The separator constant is used as a split regex here and appended literally when
		// rebuilding. A leading separator yields an empty first token, which getTokenWithIndex
		// returns unchanged, so it is kept.
		String[] tokens = pattern.split(SEOConstants.STANDARD_TOKEN_SEPARATOR);
		StringBuilder resultBuilder = new StringBuilder();
		if (tokens != null) {
			// One counter for the whole pattern, so a name repeated in different segments still
			// gets increasing suffixes.
			Map<String, Integer> tokenCounter = new HashMap<String, Integer>();
			for (int i = 0; i < tokens.length; i++) {
				String token = tokens[i];
				if (!token.contains(":")
						&& !token.contains("_")) {
					resultBuilder.append(getTokenWithIndex(token, tokenCounter));
				} else {
					resultBuilder.append(handleSubTokens(token, tokenCounter));
				}
				// Separators go only between tokens, never after the last one.
				if (i != tokens.length - 1) {
					resultBuilder
							.append(SEOConstants.STANDARD_TOKEN_SEPARATOR);
				}
			}
		}
		patternWithIndex = resultBuilder.toString();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					"getURLPatternWithTokenIndex(SEOURLPatternType)",
					patternWithIndex);
		}
		return patternWithIndex;
	}

	/**
	 * Indexes each '_' part, and each ':' part within it, while keeping both delimiters. With a
	 * fresh counter, "a:b_a" gives "a", ":", "b", "_", then "a.1", so the result is "a:b_a.1".
	 */
	private String handleSubTokens(String tokenStr,
			Map<String, Integer> tokenCounter) {
		final String METHOD_NAME = "handleSubTokens(String, Map<String,Integer>";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { tokenStr,
					tokenCounter });
		}
		if (tokenStr == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, null);
			}
			return null;
		}
		String result = null;
		StringBuilder stringBuilder = new StringBuilder();
		// Splitting on '_' first and ':' second restores the nesting that getSEOURLTokenList
		// expects: '_' separates tokens, ':' separates child parts.
		String[] tokens = tokenStr.split("_");
		if (tokens != null) {
			for (int i = 0; i < tokens.length; i++) {
				String token = tokens[i];
				if (token.contains(":")) {
					String[] subTokens = token
							.split(":");
					for (int j = 0; j < subTokens.length; j++) {
						String subToken = subTokens[j];
						stringBuilder.append(getTokenWithIndex(subToken,
								tokenCounter));
						if (j != subTokens.length - 1) {
							stringBuilder
									.append(":");
						}
					}
				} else {
					stringBuilder.append(getTokenWithIndex(token, tokenCounter));
				}
				if (i != tokens.length - 1) {
					stringBuilder
							.append("_");
				}
			}
		}
		result = stringBuilder.toString();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}
		return result;
	}

	/*
	 * Returns the token unchanged on its first occurrence, and the token
	 * suffixed with "." and its occurrence count on later ones.
	 */
	private String getTokenWithIndex(String token,
			Map<String, Integer> tokenCounter) {
		final String METHOD_NAME = "getTokenWithIndex(token, Map<String,Integer>";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { token,
					tokenCounter });
		}
		// With no counter, the token is returned unindexed and nothing is recorded.
		if (token == null || tokenCounter == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, token);
			}
			return token;
		}
		String result = null;
		// The map stores how many repeats have been seen so far. With an empty map, "name" gives
		// "name" (stored 0), then "name.1" (stored 1), then "name.2" (stored 2).
		Integer tokenCount = tokenCounter.get(token);
		if (tokenCount == null) {
			tokenCount = Integer.valueOf(0);
			result = token;
		} else {
			int incrementValue = tokenCount.intValue() + 1;
			tokenCount = Integer.valueOf(incrementValue);
			// The builder is sized to the exact length of token, dot and digits.
			result = new StringBuilder(token.length()
					+ ".".length()
					+ String.valueOf(incrementValue).length()).append(token)
					.append(".").append(
							String.valueOf(incrementValue)).toString();
		}
		// The count is written back on first sight as well, so the next occurrence finds it and
		// gets suffix 1.
		tokenCounter.put(token, tokenCount);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}
		return result;
	}

	/**
	 * Masks each listed token on the given pattern object in place, through its own maskToken
	 * method; nothing is returned.
	 */
	public void maskTokensInPattern(SEOURLPatternType pattern,
			String[] tokensToMask, String maskStringToUse) {
		final String METHODNAME = "maskTokensInPattern(SEOURLPattern, String[], String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pattern,
					tokensToMask, maskStringToUse });
		}
		// Tokens are masked one at a time in array order, each with the same mask string.
		for (String tokenToMask : tokensToMask) {
			pattern.maskToken(tokenToMask, maskStringToUse);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pattern);
		}
	}
}
