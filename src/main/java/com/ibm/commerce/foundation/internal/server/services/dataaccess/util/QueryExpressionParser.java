package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.ParseException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.XPathTranslator;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser to parse a query expression.
 */
public class QueryExpressionParser {
	/**
	 * Holds the name of the class for logging.
	 */
    private final static String CLASSNAME = QueryExpressionParser.class.getName();
    /**
     * Holds the logger for this class.
     */
    private final static Logger LOGGER =
        LoggingHelper.getLogger(QueryExpressionParser.class); 
	/**
	 * Holds the copyright statement.
	 */
	private final static String COPYRIGHT =
		"(c) Copyright Example Systems Inc. 1996,2008";	
    /**
     * Regex pattern to match for an extended query.
     */
    private final static Pattern EXTENDED_QUERY_PATTERN =
        Pattern.compile("\\{\\S+\\}"); // example: {filter}   
    
	/**
	 * Access profile name given in the query.
	 */
    private String strAccessProfile = null;
	/**
	 * Given XPath expression in query.
	 */
	private String strXPathExpression = null;
    /**
     * Parameters of the extended query.
     */
    private List lExtendedQueryParameters = new ArrayList();
    
    /**
     * Constructs an instance for the given expression.
     *
     * @param astrQueryExpression The query expression string.
     */
    public QueryExpressionParser(String astrQueryExpression) {
		final String METHODNAME = "QueryExpressionParser(String)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME,
                            METHODNAME,
                            astrQueryExpression
                           );
        }
        // Get extended query parameters from new query expressions
        //   example:
        //     {access profile name}/{table name 1}/{table name 2}/[]
        Matcher matcher = EXTENDED_QUERY_PATTERN.matcher(astrQueryExpression);
        // An expression with no braced group is kept whole as a plain XPath expression.
        if (!matcher.find()) {
            setXPathExpression(astrQueryExpression);
            if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
                LOGGER.exiting(CLASSNAME,
                               METHODNAME);
            }
            return;
        }
        int startIndex = matcher.start();
        int endIndex = matcher.end();
        String strExtendedQuery = astrQueryExpression.substring(startIndex, 
                                                                endIndex);
        if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
	        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	                    CLASSNAME,
	                    METHODNAME,
	                    "Extended query " + strExtendedQuery);
        }
        // Append "/X" so that the extended query parses as an XPath.
        XPathTranslator xpathTranslator = new XPathTranslator(new StringReader(
            strExtendedQuery + "/X"));
        try {
            // A parse failure prints its stack trace and is also wrapped in the thrown exception,
            // so it is reported twice.
            xpathTranslator.parse(null);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new FoundationSystemException(
                "CWXFD1005E",
                new Object [] {strExtendedQuery},
                CLASSNAME,
                METHODNAME,
                e);
        }
        // Get access profile name.
        List lAccessProfiles = xpathTranslator.getAccessProfiles();
        // Only the first access profile is kept; if there is none the field stays null.
        if (!lAccessProfiles.isEmpty()) {
            String strAccessProfileName =
                (String)lAccessProfiles.get(0); 
            setAccessProfile(strAccessProfileName);
        }
        // Get parameters.
        setExtendedQueryParameters(xpathTranslator.getNonXPathParameters());
        // The rest after the extended query is the XPath expression.
        String sXPathExpression = astrQueryExpression.substring(endIndex);
        if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
	        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
	                    CLASSNAME,
	                    METHODNAME,
	                    "XPath '" + sXPathExpression + "'");
        } 
        if(sXPathExpression.length()!=0) {
        	setXPathExpression(sXPathExpression);
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME,
                           METHODNAME);
        } 
    }

	/**
	 * Returns the accessProfile.
	 * @return The accessProfile.
	 */
	public final String getAccessProfile() {
		return strAccessProfile;
	}

	/**
	 * Sets the accessProfile.
	 * @param accessProfile The accessProfile to set.
	 */
	private void setAccessProfile(String accessProfile) {
		strAccessProfile = accessProfile;
	}

	/**
	 * Returns the xpathExpression.
	 * @return The xpathExpression.
	 */
	public final String getXPathExpression() {
		return strXPathExpression;
	}

	/**
	 * Sets the xpathExpression.
	 * @param pathExpression The xpathExpression to set.
	 */
	private void setXPathExpression(String pathExpression) {
		strXPathExpression = pathExpression;
	}

	/**
	 * Returns the extendedQueryParameters.
	 * @return The extendedQueryParameters.
	 */
	public final List getExtendedQueryParameters() {
		// Returns the translator's list itself, not a copy.
		return lExtendedQueryParameters;
	}

	/**
	 * Sets the extendedQueryParameters.
	 * @param extendedQueryParameters The extendedQueryParameters to set.
	 */
	private void setExtendedQueryParameters(List extendedQueryParameters) {
		lExtendedQueryParameters = extendedQueryParameters;
	}
}
