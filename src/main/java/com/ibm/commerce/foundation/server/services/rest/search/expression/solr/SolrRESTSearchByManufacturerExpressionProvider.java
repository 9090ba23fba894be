/*
 * Turns the manufacturer control parameter into a Solr filter on the store's manufacturer index
 * column. invoke runs the superclass transform first, then normalises the term: it trims it, runs
 * special-character handling unless the term is quoted, and lowercases it when it holds * or ?. It
 * then resolves the physical column for the store and appends "column:query" to both the meta and
 * filter-query control parameters. buildFilterQueryForBrandName builds the query part, using
 * termInQuotes, termContainsWildCard and putInQuotes to decide how each token is written. No
 * filter is added when the term ends up blank, there is no store id, or the column cannot be
 * resolved.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Search expression provider used for filtering entries by a manufacturer/brand.
 */
public class SolrRESTSearchByManufacturerExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
    private static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";

    private static final String CLASSNAME = SolrRESTSearchByManufacturerExpressionProvider.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchByManufacturerExpressionProvider.class);


    /**
     * Component id used in invoke to pick the SolrSearchConfigurationRegistry instance that maps
     * logical names to index columns.
     */
    private String iComponentId = null;

    /**
     * Constructor.
     * @param componentId - component id
     */
    public SolrRESTSearchByManufacturerExpressionProvider(String componentId) {
        iComponentId = componentId;
    }

    @Override
    public void invoke(SelectionCriteria selectionCriteria)
            throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{selectionCriteria});
        }

        // Let the super class do its transform work first.
        super.invoke(selectionCriteria);

        // A null or empty value skips all filtering below, so the request is left unrestricted by
        // manufacturer.
        String manufacturer =  getControlParameterValue("_wcf.search.manufacturer");

        if (manufacturer != null && manufacturer.length() > 0) {
            String handledTerm = manufacturer.trim();
            // A quoted term is kept exactly as typed so the literal phrase survives, while
            // unquoted terms go through SpecialCharacterHelper.
            if(!termInQuotes(handledTerm)){
            	handledTerm = (String)SpecialCharacterHelper.getHandledString(handledTerm, false);
            }
            
            // Wildcard terms are lowercased, so "Red*" becomes "red*", and putInQuotes later
            // leaves them unquoted.
            if (termContainsWildCard(handledTerm)) {
                handledTerm = handledTerm.toLowerCase();
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Manufacturer name contains wild card search function, set the manufacturer to " + handledTerm);
                }
            }
            
            // Special-character handling can leave only whitespace, so the term is checked again
            // before any index lookup.
            if (handledTerm != null && handledTerm.trim().length() > 0) {
            	
            	if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Manufacturer: " + handledTerm);
            	}
	
	            SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
	
	            // Get the current store id
	            String storeId = getFinalControlParameterValue("_wcf.search.store.online");
	
	            // Without an online store id the column name cannot be looked up, so the filter is
	            // silently skipped.
	            if (storeId != null) {
	
	                // Get the search index column name for manufacturer name (or brand name)
	                String searchColumnName = null;
	                // Integer.valueOf throws NumberFormatException for a non-numeric store id, and
	                // only FoundationApplicationException is caught here.
	                try {
	                    String logicalName = "_cat.ManufacturerName";
	                    String propertyType = "search";
	
	                    // Get the physical search index column name for the logical column name.
	                    searchColumnName = searchRegistry.getIndexColumnName (Integer.valueOf(storeId), logicalName, propertyType);
	
	                } catch (FoundationApplicationException e) {
	                    // A lookup failure is logged only at FINEST and leaves the column null, so
	                    // the filter is dropped and the request goes on without it.
	                    if (LOGGER.isLoggable(Level.FINEST)) {
	                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
	                                "An error occured while getting the search index column name. The error was: " + e.getMessage(), e);
	                    }
	                }
	                
	                // For a column named c and the term "red oak", the expression becomes
	                // c:(+"red" +"oak"); the same string goes into both parameters below.
	                if (searchColumnName != null) {
	                
	                    // Create search expression
	                    String searchExpression = searchColumnName + ":" + buildFilterQueryForBrandName(handledTerm.trim());	                    
	
	                    // set the expression in the two parameters _wcf.search.internal.meta and _wcf.search.internal.filterquery
	                    addControlParameterValue ("_wcf.search.internal.meta", searchExpression);
	                    addControlParameterValue ("_wcf.search.internal.filterquery", searchExpression);
	                }
	            }
            }
	    }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Build the filter query for the specified manufacturer/brand name.
     * @param astrBrandNameSearchPhrase - Manufacturer/brand name.
     * @return Filter query for the specified manufacturer/brand name
     */
    protected String buildFilterQueryForBrandName(String astrBrandNameSearchPhrase) {
        // Builds the query text from the trimmed term; quoted input is passed through whole, and
        // otherwise each whitespace-separated token is made mandatory with "+".
        final String METHODNAME = "buildFilterQueryForBrandName(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrBrandNameSearchPhrase);
        }
        StringBuffer sbFilterQuery = null;
        // Null input yields an empty string rather than null.
        if (astrBrandNameSearchPhrase != null) {
            // The extra 10 characters leave room for the parentheses, plus signs and quotes that
            // get added; the buffer grows if more is needed.
            sbFilterQuery = new StringBuffer(astrBrandNameSearchPhrase.length()+10);
            // Only the first and last characters are checked, so input like "red" "oak" counts as
            // quoted and is appended unchanged.
            if (termInQuotes(astrBrandNameSearchPhrase)) {
                //Search term is in quotes. Whatever is between the quotes should be a literal search.
                sbFilterQuery.append(astrBrandNameSearchPhrase);
            }
            else {
                //Use space as delimiter, then do AND search on all terms.
                String terms[] = astrBrandNameSearchPhrase.split(SPACE_REG_EXPRESSION);
                
                // Splitting is on a single whitespace character, so two adjacent spaces yield an
                // empty token, which putInQuotes turns into "".
                if (terms.length != 1) {
                    // Several tokens give (+"red" +oak*): each is mandatory, and the wildcard
                    // token stays unquoted.
                    sbFilterQuery.append("(");
                    
                    //Prepend every expression with "+" to force it to be a mandatory item in the query.
                    sbFilterQuery.append("+").append(putInQuotes(terms[0]));
                    for (int idx=1; idx<terms.length; idx++) {
                        sbFilterQuery.append(SPACE).append("+").append(putInQuotes(terms[idx]));
                    }
                    
                    sbFilterQuery.append(")");
                } else {
                    // A single token gets no parentheses or "+", so "red" becomes "red" in quotes
                    // and "red*" stays as is.
                    sbFilterQuery.append(putInQuotes(terms[0]));
                }
            }
        }
        else {
            sbFilterQuery = new StringBuffer("");
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbFilterQuery.toString());
        }
        return sbFilterQuery.toString();
    }

    /**
     * Puts a term in quotes unless it is already in quotes or contains wildcard characters.
     *
     * @param astrTerm term to put in quotes
     * @return term in quotes, unless it already is or it contains wildcard chars (*,?)
     */
    private String putInQuotes(String astrTerm) {
        final String METHODNAME = "putInQuotes(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrTerm);
        }
        String strQuotedTerm = astrTerm;
        // Wildcard tokens are left unquoted, since quoting would make * and ? part of a literal
        // phrase; tokens that are already quoted are not wrapped again.
        if (!termContainsWildCard(astrTerm) && !termInQuotes(astrTerm)) {
            strQuotedTerm = QUOTE + astrTerm + QUOTE;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strQuotedTerm);
        }
        return strQuotedTerm;
    }

    /**
     * Does the term start AND end with quotes.
     *
     * @param astrTerm term to check for quotes.
     * @return true if the term is in quotes.
     */
    private boolean termInQuotes(String astrTerm) {
        final String METHODNAME = "termInQuotes(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrTerm);
        }
        boolean bTermInQuotes = false;
        if (astrTerm != null) {
            //following assumes series of tokens has already split apart at the white space.  So
            //should consider just one quote in front of the first char and one quote at the end of the last.
            bTermInQuotes = astrTerm.startsWith(QUOTE) && astrTerm.endsWith(QUOTE);
            if (!bTermInQuotes) {
                bTermInQuotes = astrTerm.startsWith(SINGLE_QUOTE) && astrTerm.endsWith(SINGLE_QUOTE);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bTermInQuotes));
        }
        return bTermInQuotes;
    }

    /**
     * Returns true when the term holds * or ?, and false for null; invoke uses it to decide
     * lowercasing and putInQuotes to skip quoting.
     */
    private boolean termContainsWildCard(String astrTerm) {
        final String METHODNAME = "termContainsWildCard(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrTerm);
        }
        boolean bTermContainsWildcard = false;
        if (astrTerm != null) {
            //search for wildcard characters
            bTermContainsWildcard = (astrTerm.contains("*") || astrTerm.contains("?"));    
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bTermContainsWildcard));
        }
        return bTermContainsWildcard;
    }

    /** String value for quote ("). */
    private static final String QUOTE = "\"";
    /**
     * Matches exactly one whitespace character, not a run of them.
     */
    private static final String SPACE_REG_EXPRESSION = "\\s"; 
    private static final String SPACE = " ";
    /**
     * termInQuotes accepts single quotes as quoting, but putInQuotes always adds double quotes.
     */
    private static final String SINGLE_QUOTE = "'";
}
