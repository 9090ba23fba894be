/*
 * Turns on Solr spell checking for a query, but only when the search profile has a configured
 * spell check limit and the request carries a non-blank search term. The component id given at
 * construction picks the configuration registry that supplies the limit. Its invoke runs the
 * inherited processing first, then reads the profile and term control parameters and adds the
 * spellcheck parameters to the inherited iSolrQuery.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.logging.Logger;

/**
 * This class is responsible for Solr search spell check.
 * 
 */
public class SolrSearchSpellCorrectionQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor {

    /** Copyright statement. */
    private static final String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";

    // standard name of this class, used for logging.
    private static final String CLASSNAME = SolrSearchSpellCorrectionQueryPreprocessor.class.getName();

    /** Logger for this class */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchSpellCorrectionQueryPreprocessor.class);

    /**
     * Set once by the constructor and used on each invoke to pick the registry instance.
     */
    private String iComponentId = null;

    /**
     * Creates the preprocessor for the given search component.
     */
    public SolrSearchSpellCorrectionQueryPreprocessor(String componentId) {
       iComponentId=componentId;
    }

    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object ... queryRequestObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SelectionCriteria, Object[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))  {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {selectionCriteria, queryRequestObjects});
        }

        // Runs before the control parameters are read and before iSolrQuery gets the spellcheck
        // parameters, so this class only adds to what the inherited processing has set up.
        super.invoke(selectionCriteria, queryRequestObjects);
        SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
        String profile = getControlParameterValue("_wcf.search.profile");
        String searchTerm = getControlParameterValue("_wcf.search.term");
        // When the profile has no limit configured, the query is left unchanged.
        if (searchRegistry.getSpellCheckLimit(profile) != null){
            // A term made only of spaces, such as "  ", trims to length 0 and is skipped.
            if(searchTerm != null && searchTerm.trim().length() > 0){
                // The one limit string serves as both the suggestion count and the collation cap;
                // "5" asks for up to five of each.
                String limit = searchRegistry.getSpellCheckLimit(profile);
                iSolrQuery.setParam("spellcheck.count", limit);
                iSolrQuery.setParam("spellcheck",true);
                iSolrQuery.setParam("spellcheck.collate",true);
                iSolrQuery.setParam("spellcheck.maxCollations",limit);
                // A value of 0 makes Solr return collations without first running them against the
                // index to test for hits.
                iSolrQuery.setParam("spellcheck.maxCollationTries","0");
                iSolrQuery.setParam("spellcheck.collateExtendedResults",true);
                // The spell checker is given the user's raw term rather than the full query
                // string.
                iSolrQuery.setParam("spellcheck.q", searchTerm);
                if (LoggingHelper.isTraceEnabled(LOGGER))  {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, "Spell check maximum count: " + limit );
                  }
            }
        } 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))  {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
	
}
