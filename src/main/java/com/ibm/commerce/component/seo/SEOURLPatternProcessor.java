package com.ibm.commerce.component.seo;

import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.component.seo.SEOURLPatternType.SEOParameterToURLMappingType;
import com.ibm.commerce.component.seo.SEOURLPatternType.SEOURLToken;
import com.ibm.commerce.component.seo.util.SEOConstants;
import com.ibm.commerce.component.seo.util.SEOSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class for the SEO framework. This component is used by all the other
 * SEO framework components to get SEO URL Token related information. Given a
 * pattern, this component can parse the pattern to give a structured token list
 * for easy processing.
 */
public class SEOURLPatternProcessor {
    public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";
    private static final String CLASSNAME = SEOURLPatternProcessor.class.getName();

    /**
     * Returns the String with leading and trailing whitespace removed. Null stays
     * null.
     */
    private static final String myTrimString(String astrStringToTrim) {
        return (astrStringToTrim == null) ? null : astrStringToTrim.trim();
    }

    /**
     * Replaces each element in place and returns the same array. Null is returned as null.
     */
    private static final String[] myTrimStrings(String[] aarstrStringsToTrim) {
        if(aarstrStringsToTrim != null) {
            int len = aarstrStringsToTrim.length;
            for (int i=0; i< len; i++) {
                aarstrStringsToTrim[i] = myTrimString(aarstrStringsToTrim[i]);
            }
        }

        return aarstrStringsToTrim;
    }

    private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLPatternProcessor.class);

    /**
     * Given a URL pattern definition, return the tokens in the pattern in a
     * easily processable list. This list is made of up SEOURLToken objects
     * containing the name of the token, whether the token is local token,
     * whether the token is simple token or a compound token. A token is
     * compound if it is made of child tokens separated by ":". Example of
     * a compound token : name:shortdesc
     * 
     * @param urlPatternDefinition
     *            - Pattern definition for which the tokens need to be extracted.
     *            Should not be null.
     * @return Map - The map of tokens with the key being the token name with
     *         index. The tokens are present in the map in the same order as
     *         present in the pattern. Returns null if there is problem in
     *         parsing the pattern.
     */
    public LinkedHashMap<String, SEOURLToken> getSEOURLTokenList(SEOURLPatternType urlPatternDefinition) {
        String METHOD_NAME = "getSEOURLTokenList(SEOURLPatternType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME,
					new Object[]{urlPatternDefinition != null ? urlPatternDefinition.getPattern() : null});
		}
        // A null definition or an empty pattern returns null, not an empty map.
        if (urlPatternDefinition == null)
		 {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, null);
			}
			return null;
		}

        String pattern =urlPatternDefinition.getPattern();
        if(pattern == null || pattern.length() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, null);
			}
			return null;
		}
        // A stored indexed pattern is preferred. Only when it is null or empty is it rebuilt from
        // the pattern.
        String patternWithIndex =urlPatternDefinition.getPatternWithTokenIndex();
        if(patternWithIndex == null || patternWithIndex.length() == 0) {
            patternWithIndex = getURLPatternWithTokenIndex(urlPatternDefinition);
        }
        if(patternWithIndex == null || patternWithIndex.length() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, null);
			}
			return null;
		}
        // Both "/" and "_" split tokens here, so "category_catalog/name:shortdesc" gives three
        // tokens. A ":" stays inside a token and marks it compound. Split drops trailing empty
        // strings, so a trailing separator is ignored, while an empty token in the middle, as in
        // "a//b", throws below.
        String[] tokens = myTrimStrings(pattern.split("[/_]"));
        String[] tokensWithIndex = null;
        // With no repeated token the indexed pattern equals the pattern, so one array serves both.
        // The reference check on compound tokens relies on this to skip a second split.
        if(pattern.equals(patternWithIndex)) {
            tokensWithIndex = tokens;
        }
        else {
            tokensWithIndex = myTrimStrings(patternWithIndex.split("[/_]"));
        }
        // The two arrays must line up position by position, since tokensWithIndex[i] is read for
        // tokens[i]. A count mismatch means the strings do not share one layout, and null is
        // returned.
        if(tokens.length != tokensWithIndex.length) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Mismatch in number of tokens present in URL pattern and number of tokens present in URL pattern with index. " + pattern + " : " + patternWithIndex);
            }
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, null);
			}
            return null;
        }
        LinkedHashMap<String, SEOURLToken> seoUrlTokens = new LinkedHashMap<String, SEOURLToken>();
        List<SEOURLToken> childTokens = null;
        if (tokens.length > 0) {
            int i = 0;

            // A leading separator yields an empty first token, which is skipped
            if(tokens[0] == null || tokens[0].length() == 0) {
                i = 1;
            }
            for (; i < tokens.length; i++) {
                // Any empty token after the first, as from "a__b", makes the pattern invalid.
                if(tokens[i] == null || tokens[i].length() == 0) {
                    throw new SEOSystemException("_ERR_PARSING_INVALID_PATTERN", new Object[]{urlPatternDefinition.getPatternName(), pattern}, CLASSNAME, METHOD_NAME);
                }
                childTokens = null;
                SEOURLToken seoUrlToken = urlPatternDefinition.createSEOURLToken();
                seoUrlToken.setTokenName(Scrubb.stringg(tokens[i]));
                seoUrlToken.setTokenNameWithIndex(Scrubb.stringg(tokensWithIndex[i]));
                if (tokens[i].contains(":")) {
                    childTokens = new ArrayList<SEOURLToken>();
                    String[] subTokens = myTrimStrings(tokens[i].split(":"));
					String[] subTokensWithIndex = null;
                    if(tokens != tokensWithIndex && !tokens[i].equals(tokensWithIndex[i])) {
                        subTokensWithIndex = myTrimStrings(tokensWithIndex[i].split(":"));
                    }
                    else {
                        subTokensWithIndex = subTokens;
                    }
                    for (int j = 0; j < subTokens.length; j++) {
                        SEOURLToken childToken = urlPatternDefinition.createSEOURLToken();
                        childToken.setTokenName(Scrubb.stringg(subTokens[j]));
                        childToken.setTokenNameWithIndex(Scrubb.stringg(subTokensWithIndex[j]));
                        // Children are always simple and have no children, so nesting is one level
                        // deep.
                        childToken.setSimpleToken(true);
                        childToken.setChildTokens(null);
                        // Local status is looked up with the raw sub-token name, not the indexed
                        // one.
                        childToken.setLocalToken(urlPatternDefinition.getTokenDefinitons().containsKey(subTokens[j]));
                        childTokens.add(childToken);
                    }
                    seoUrlToken.setSimpleToken(false);
                }
                else {
                    seoUrlToken.setSimpleToken(true);
                }
                seoUrlToken.setChildTokens(childTokens);
                seoUrlToken.setLocalToken(urlPatternDefinition.getTokenDefinitons().containsKey(tokens[i]));
                // Keyed by the indexed name so repeats do not overwrite each other.
                // "category_catalog_category" with index "category_catalog_category.1" yields keys
                // "category", "catalog" and "category.1", in pattern order.
                seoUrlTokens.put(seoUrlToken.getTokenNameWithIndex(), seoUrlToken);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, seoUrlTokens);
		}
        return seoUrlTokens;
    }

    /**
     * Given a URL pattern, return the list of parameters that are mandatory for
     * constructing the URL from the pattern.
     * 
     * @param urlPatternDefinition
     *            - Pattern definition for which the tokens need to be extracted.
     *            Should not be null.
     * @return Set - Set of parameters as string.
     */
    public Set<String> getRequiredParameterForURLConstruction(SEOURLPatternType urlPatternDefinition) {
        String METHOD_NAME = "getRequiredParameterForURLConstruction()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
        List<SEOParameterToURLMappingType> mappings = urlPatternDefinition.getParamToSeoUrlMapping();

		// Sized one above the mapping count. Repeated parameter names collapse into one entry.
		int capacity = 1 + (mappings.size() * (1));
		Set<String> paramSet = new HashSet<String>(capacity);

		// Only mappings flagged required are added. With none flagged, an empty set is returned.
		for (SEOParameterToURLMappingType mapping : mappings) {
			if (mapping.isRequired()) {
				paramSet.add(mapping.getParameterName());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, paramSet);
		}
        return paramSet;
    }


    /**
     * Given a pattern definition object, this method indexes all the tokens in
     * the pattern. The indexing scheme used is that, the moment a token
     * repeats, it will be indexed.
     * 
     * e.g. Pattern - category_catalog_category Indexed pattern -
     * category_catalog_category.1
     * 
     * @param urlPatternDefinition
     *            - pattern element.
     * @return String - with indexed tokens to indicate redundant tokens.
     */
	public String getURLPatternWithTokenIndex(SEOURLPatternType urlPatternDefinition)

	{
        String METHOD_NAME = "getURLPatternWithTokenIndex(SEOURLPatternType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, "Pattern to index = "+  (urlPatternDefinition == null ? null :urlPatternDefinition.getPattern()));
		}

        if(urlPatternDefinition == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, null);
			}
			return null;
		}
		String pattern = urlPatternDefinition.getPattern();

        if(pattern == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, null);
			}
			return null;
		}
		String patternWithIndex = null;
		String[] tokens = pattern.split(SEOConstants.STANDARD_TOKEN_SEPARATOR);
        StringBuilder resultBuilder = new StringBuilder();
		if (tokens != null) {
			// Counts the occurrences of each token so that repeated tokens
			// get indexed.
			final Map<String, Integer> tokenCounter = new HashMap<String, Integer>();
			for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i];
				// A token holding ":" or "_" goes through handleSubTokens, which keeps those inner
				// separators in place. An empty token from a leading separator passes through as
				// an empty string, so the leading separator survives.
				if (!token.contains(":") && !token.contains("_")) {
					// simple token. Nothing more to parse. Get the latest
					// count from the token index map
					resultBuilder.append(getTokenWithIndex(token, tokenCounter));

				}
				else {
					// compound token "in:line" or "name_shortdescription"
					// "in:name_shortdescription"

					resultBuilder.append(handleSubTokens(token, tokenCounter));
				}
                // The separator goes only between tokens. A trailing separator dropped by split is
                // not restored.
                if(i != (tokens.length -1)) {
                    resultBuilder.append(SEOConstants.STANDARD_TOKEN_SEPARATOR);
                }
            }
		}
        patternWithIndex = resultBuilder.toString();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, patternWithIndex);
		}
        return patternWithIndex;
	}

	/**
	 * This is used to handle the indexing of sub-token scenarios.
	 * 
	 * @param tokenStr
	 * @param tokenCounter
	 * @return
	 */
    private String handleSubTokens(String tokenStr, Map<String, Integer> tokenCounter) {
        // Rebuilds a compound token with its "_" and ":" separators where they were, indexing each
        // piece. With "name" already counted, "name_shortdesc" becomes "name.1_shortdesc". Null
        // returns null.
        String METHOD_NAME = "handleSubTokens(String, Map<String,Integer>";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{tokenStr, tokenCounter});
		}
        if(tokenStr == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, null);
			}
            return null;
        }
        String result = null;
        StringBuilder stringBuilder = new StringBuilder();
        String[] tokens = tokenStr.split("_");
        if(tokens != null) {
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i];
                if(token.contains(":")) // parent contains simple tokens break it into simple token
				{
                    String[] subTokens = token.split(":");
					for (int j = 0; j < subTokens.length; j++) {
                        String subToken = subTokens[j];
                        stringBuilder.append(getTokenWithIndex(subToken, tokenCounter));
                        if(j != (subTokens.length -1)) {
                            stringBuilder.append(":"); // colon
                        }
                    }
                }
				else {
					// Enter the data into the token to index map
                    stringBuilder.append(getTokenWithIndex(token, tokenCounter));
                }
                if(i != (tokens.length -1)) {
                    stringBuilder.append("_"); // underscore
                }
            }
        }
        result = stringBuilder.toString();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}
        return result;
    }

	/**
	 * Used for formulating a token with index tag
	 * 
	 * @param token
	 * @param tokenCounter
	 * @return
	 */
    private String getTokenWithIndex(String token, Map<String, Integer> tokenCounter) {
        String METHOD_NAME = "getTokenWithIndex(token, Map<String,Integer>";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{token, tokenCounter});
		}
        if(token == null || tokenCounter == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, token);
			}
            return token;
        }
        String result = null;
        Integer tokenCount = tokenCounter.get(token);
		if (tokenCount == null) // First occurrence
		 {
			tokenCount = 0;
			result = token;
		}
		else
		 {
			tokenCount += 1;
			// Capacity is the exact result length, so "category" with count 1 needs 8 + 1 + 1 =
			// 10.
			result = new StringBuilder(token.length() + ".".length() + String.valueOf(tokenCount).length()).append(token).append(".").append(String.valueOf(tokenCount)).toString();

		}
		tokenCounter.put(token, tokenCount);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, result);
		}
        return result;
    }

    /**
     * <p>
     * For a given pattern, mask all the tokens specified in tokensToMask found
     * in the pattern.
     * 
     * </p>
     * 
     * @param pattern
     *            - pattern object
     * @param tokensToMask
     *            - string array of tokens to be masked.
     * @param maskStringToUse
     *            - string to use for masking the token.
     */
	public void maskTokensInPattern(SEOURLPatternType pattern,

	String[] tokensToMask,

	String maskStringToUse) {
		// Each entry goes to the pattern's own maskToken in array order. The pattern object is
		// changed in place and nothing is returned.
		final String METHODNAME = "maskTokensInPattern(SEOURLPattern, String[], String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pattern, tokensToMask, maskStringToUse });
		}

		for (String tokenToMask : tokensToMask) {
			pattern.maskToken(tokenToMask, maskStringToUse);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pattern);
		}
	}
}
