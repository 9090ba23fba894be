package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * QueryPreprocessor for product sequence score debug information in Solr
 */
public class SolrSearchProductSequenceDebugInfoQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements
        SearchQueryPreprocessor {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = SolrSearchProductSequenceDebugInfoQueryPreprocessor.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchProductSequenceDebugInfoQueryPreprocessor.class);

    private static final String FORMULA_PREFIX = "sum(";

    /**
     * Marker put between mul() terms before splitting. It must not occur in a formula, or a term
     * would be split in the wrong place.
     */
    private static String TEMP_SEPARARTOR = "<TMP@SP>";

    private static final String ONE_OR_MORE_SPACES_REG_EXP = "\\s+";

    private SolrSearchConfigurationRegistry iSearchRegistry = null;
    private String iComponentId = null;

    /**
     * Constructor
     * 
     */
    public SolrSearchProductSequenceDebugInfoQueryPreprocessor(String componentId) {
        iSearchRegistry = SolrSearchConfigurationRegistry.getInstance();
        iComponentId = componentId;
    }

    /**
     * Process Search Query.
     * 
     * @param selectionCriteria
     *            The selection criteria for the query.
     * @param queryRequestObjects
     *            Solr search query objects.
     * 
     * @throws RuntimeException
     *             Any error accured during the query processing.
     */
    @Override
    public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException {
        final String METHODNAME = "invoke(SearchCriteria, Object[])"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryRequestObjects });
        }

        // The base invoke must run first so that iSolrQuery and the control parameters are ready.
        super.invoke(selectionCriteria, queryRequestObjects);

        // Debug information is returned if debug parameter is 'true' and search is running in Preview mode
        if (isInPreviewMode() && isDebugInfoRequested()) {
            String solrDefinedFormula = getFormula();

            // With no sum() clause in the internal sort, no sequence fields are added.
            if (StringUtils.isNotBlank(solrDefinedFormula)) {
                // Add field for the product sequence score
                iSolrQuery.addField("sequenceScore:" + solrDefinedFormula);

                // Add fields for the individual formula expression if defined
                Map<String, String> fieldExpressionMap = extractFormulaExpressions(solrDefinedFormula);
                // Each term becomes a pseudo-field, e.g. key ts_032_AS_sequence gives
                // "sequenceExp_ts_032_AS_sequence:mul(ts_032_AS_sequence,-1)".
                for (Map.Entry<String, String> entry : fieldExpressionMap.entrySet()) {
                    iSolrQuery
                            .addField("sequenceExp_" + entry.getKey() + ":" + entry.getValue());
                }
            }
        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Not in preview mode or request paramater debug='false', skipping debug information for product sequence score."); //$NON-NLS-1$            
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Extract the Solr defined formula expressions
     * 
     * Example of the definedFormula 'sum(mul(ts_032_AS_sequence,-1),mul(ts_033_DS_sequence,-1),ts_sequence_all)'
     * 
     * @param solrDefinedFormula
     *            The formula defined in sort expression
     * @return Does not return null. Changing the return value of this method will not change the defined formula
     */
    private Map<String, String> extractFormulaExpressions(String solrDefinedFormula) {
        final String METHODNAME = "extractFormulaExpressions(definedFormula)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, solrDefinedFormula);
        }

        // Keyed by field name, so a field used in two mul() terms keeps only the last term.
        Map<String, String> fieldExpressionMap = new HashMap<String, String>();

        // Remove the 'sum(' at the beginning and ')' at the end
        solrDefinedFormula = StringUtils.chop(solrDefinedFormula);
        solrDefinedFormula = StringUtils.removeStart(solrDefinedFormula, FORMULA_PREFIX);

        // Separate the mul() functions defined in the formula
        solrDefinedFormula = StringUtils.replace(solrDefinedFormula, ",mul", TEMP_SEPARARTOR
                + "mul");
        // With the example formula this gives ["mul(ts_032_AS_sequence,-1)",
        // "mul(ts_033_DS_sequence,-1),ts_sequence_all"]. A term that is not a mul(), such as
        // ts_sequence_all, stays attached to the term before it.
        String[] muls = StringUtils.splitByWholeSeparator(solrDefinedFormula, TEMP_SEPARARTOR);
        if (ArrayUtils.isNotEmpty(muls)) {
            for (int i = 0; i < muls.length; i++) {
                // The text between "mul(" and the first ",", e.g. ts_033_DS_sequence. Terms with
                // no mul( give null and are skipped.
                String fieldName = StringUtils.substringBetween(muls[i], "mul(", ",");
                if (StringUtils.isNotBlank(fieldName)) {
                    fieldExpressionMap.put(fieldName, muls[i]);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, fieldExpressionMap);
        }

        return fieldExpressionMap;
    }

    /**
     * Get the sum() formula from the internal sort parameter, with the ","
     * separators within the formula restored. The last matching sort clause wins.
     * 
     * @return The formula, or null if none is defined
     */
    private String getFormula() {
        final String METHODNAME = "getFormula()"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String definedFormula = null;
        String internalSort = getControlParameterValue("_wcf.search.internal.sort");
        
        if (internalSort != null && internalSort.length() > 0) {
            // Clauses are split on ",", so commas inside the formula are expected to be encoded as
            // "<SFP@SP>" until they are restored below.
            String[] sortClauses = internalSort.split(",");
            for (String strSortFieldAndDirectionPair : sortClauses) {
                // A clause with a leading space before "sum(" is not matched, because trim happens
                // only after this test.
                if (StringUtils.startsWith(strSortFieldAndDirectionPair, FORMULA_PREFIX)) {
                    // Split the search field name and sort order
                    String[] arrstrFieldAndDirection = strSortFieldAndDirectionPair.trim().split(ONE_OR_MORE_SPACES_REG_EXP);
                    // Keeps only the expression and drops the direction, e.g. "sum(a<SFP@SP>b)
                    // desc" gives "sum(a<SFP@SP>b)".
                    definedFormula = arrstrFieldAndDirection[0];
                }
            }
        }

        // Restore the "," within the formula
        String solrDefinedFormula = StringUtils.replace(definedFormula, "<SFP@SP>",
                ",");

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, solrDefinedFormula);
        }

        return solrDefinedFormula;
    }

    /**
     * Check whether request is for debug information.
     * 
     */
    private boolean isDebugInfoRequested() {
        final String METHODNAME = "isDebugInfoRequested()"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean isDebug = false;
        String debugParamValue = getControlParameterValue("_wcf.search.internal.debug.product.seq.score");

        // A blank or absent value means no debug information. Only "true", ignoring case, turns it
        // on.
        if (StringUtils.isNotBlank(debugParamValue)) {
            isDebug = Boolean.valueOf(debugParamValue).booleanValue();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isDebug);
        }

        return isDebug;
    }

    /**
     * Check preview context
     * 
     */
    private boolean isInPreviewMode() {
        final String METHODNAME = "isInPreviewMode()"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean inPreview = false;
        String isPreview = getControlParameterValue("_wcf.search.internal.preview");
        // Unlike the preview preprocessor, this class reads only the request parameter and never
        // looks at the preview business context.
        if (StringUtils.isNotBlank(isPreview)) {
            inPreview = Boolean.valueOf(isPreview).booleanValue();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, inPreview);
        }

        return inPreview;
    }
}
