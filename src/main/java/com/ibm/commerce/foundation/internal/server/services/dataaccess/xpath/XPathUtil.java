/*
 * Static helpers for XPath search expressions. sortXPathPredicateExpression sorts predicates
 * through XPathExpressionTree, while formatXPath passes the expression to XPathTranslator with
 * setSortPredicates(true) and uses its key. An optional leading extended-query part,
 * brace-enclosed text followed by a slash, is split off first: formatXPath keeps it in front of
 * the result, and getXPath drops it.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.StringReader;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XPathUtil
{
	private static final Logger		LOGGER				= LoggingHelper
																.getLogger(XPathUtil.class);
	private static final String		CLASSNAME			= XPathUtil.class
																.getName();
	/**
	 * Because .+ is greedy, when a line holds several "}/" the match runs to the last one.
	 */
	private static final Pattern		EXTENDED_QUERY_PATTERN	= Pattern.compile("\\{.+\\}/");

	/**
	 * Sorts the predicates in a predicate expression of a XPath expression
	 * string.
	 * 
	 * @param inputXPathExpression
	 * @return sorted XPath expression
	 */
	public static String sortXPathPredicateExpression(
			String inputXPathExpression)
	{
		XPathExpressionTree tree = new XPathExpressionTree(inputXPathExpression);
		tree.sort();

		return tree.toString();
	}
	
	/**
	 * Formats an XPath with sorted predicates, keeping any leading
	 * extended query part.
	 * 
	 * @param astrUnformattedXPath
	 * @return formatted XPath
	 * @throws ParseException
	 */
	public static String formatXPath(String astrUnformattedXPath) throws ParseException
	{
		final String METHODNAME = "formatXPath";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,astrUnformattedXPath);
		}
		
		Matcher matcher = EXTENDED_QUERY_PATTERN.matcher(astrUnformattedXPath);
		String strExtendedQuery = "";
		if(matcher.find())
		{
			// The extended part keeps its braces but not the slash, which stays at the start of
			// the XPath: "{x}/a[b]" splits into "{x}" and "/a[b]".
			strExtendedQuery = astrUnformattedXPath.substring(matcher.start(), matcher.end() - 1);
			astrUnformattedXPath = astrUnformattedXPath.substring(matcher.end() - 1);
		}
		
		XPathTranslator trans = new XPathTranslator(new StringReader(astrUnformattedXPath));
		trans.setSortPredicates(true);
		trans.parse(null);
		
		String strFormattedXPath = strExtendedQuery + trans.getKey();
	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, strFormattedXPath);
		}
		
		return strFormattedXPath;
	}
	
	public static String getXPath(String searchExpression)
	{
		String strXPath = searchExpression;
		Matcher matcher = EXTENDED_QUERY_PATTERN.matcher(searchExpression);
		if(matcher.find())
		{
			strXPath = searchExpression.substring(matcher.end() - 1);
		}
		
		return strXPath;
	}
	
    private static String STR_FORWARD_SLASH = "/";
	private static String STR_SQUARE_BRACKET ="[";

	public static Set getSearchableNodes(String strXPath)
	{
		Set nodes = new HashSet(1);
		// The first step containing "[" is cut at the bracket; if none has one, the last step is
		// used. So "/a/b[c='1']/d" yields "b", "/a/b" yields "b", and "/" splits into no parts,
		// giving an empty set.
		String[] arrNodes = strXPath.split(STR_FORWARD_SLASH);
		String strNode = null;
		int nPredicateIndex = -1;
		for (int idx = 0; idx < arrNodes.length; idx++)
		{
			strNode = arrNodes[idx];
			nPredicateIndex = strNode.indexOf(STR_SQUARE_BRACKET);
			if(nPredicateIndex != -1)
			{
				strNode = strNode.substring(0,nPredicateIndex);
				break;
			}
		}

		if(strNode != null)
		{
			nodes.add(strNode);
		}

		return nodes;
	}

}
