package com.ibm.commerce.marketing.internal.search;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;

import java.util.logging.Logger;

/**
 * The mapping of AttributeFilterAuthoringName to AttributeFilterRuntimeName.
 * 
 * 
 */
public class AttributeFilterRuntimeName extends CampaignElementParameterRuntimeValue {

    /** Copyright */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /** Class Name */
    public static final String CLASSNAME = AttributeFilterRuntimeName.class.getName();

    /** Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(AttributeFilterRuntimeName.class);

    /** The suffix of the index/search field name for string attribute filters. */
    private static final String STR_NON_TOKENIZED_FIELD_SUFFIX = "_ntk_cs"; //$NON-NLS-1$

    /** Config parameter that indicates whether non-tokenized fields should used for string attribute filters. */
    private static final String STR_USE_NON_TOKENIZED_FIELDS_FOR_FILTERS = "useNonTokenizedFieldsForFilters"; //$NON-NLS-1$

    /** Indicates whether non-tokenized fields should be used for string attribute filters. */
    private Boolean ibUseNonTokenizedFieldsForFilters = null;

    /**
     * Constructor.
     * 
     * @param astrAuthoringValue
     */
    public AttributeFilterRuntimeName(String astrAuthoringValue) {
        super(astrAuthoringValue);
    }

    /**
     * @see com.ibm.commerce.marketing.internal.search.CampaignElementParameterRuntimeValue#mapAuthoringToRuntimeValue(java.lang.String)
     */
    protected String mapAuthoringToRuntimeValue(String astrAttributeId) {
        String METHODNAME = "mapAuthoringToRuntimeValue(String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrAttributeId);
        }

        String strSearchFieldName = null;

        try {
            // The index column is looked up for the "filter" usage; a
            // FoundationApplicationException from the lookup is rethrown as a system exception, so
            // callers never see it as an application error.
            strSearchFieldName = CampaignElementRuntimeParameterHelper.getSolrIndexColumnName(astrAttributeId, "filter"); //$NON-NLS-1$
            
            // The suffix is appended only when the config flag is on, the field is a string
            // attribute, and the name does not already end with "_ntk_cs", so a name such as
            // "ads_f10" becomes "ads_f10_ntk_cs" once and never "ads_f10_ntk_cs_ntk_cs". The flag
            // is checked first, so the prefix test is skipped when it is off.
            if (useNonTokenizedField() && searchFieldAttributeOfTypeString(strSearchFieldName) && !strSearchFieldName.endsWith(STR_NON_TOKENIZED_FIELD_SUFFIX)) { 
            	strSearchFieldName += STR_NON_TOKENIZED_FIELD_SUFFIX;
            }         
        }
        catch (FoundationApplicationException e) {
            throw new FoundationSystemException("CWXFR0001E", CLASSNAME, METHODNAME, e); //$NON-NLS-1$
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strSearchFieldName);
        }
        return strSearchFieldName;
    }

    /**
     * Check if the specified search field attribute is of type string.  Attributes of type string begin with the "ADS_F" prefix.
     * 
     * @param astrSearchFieldName The search field name.
     * @return Returns true if the search field attribute is of type string, and false otherwise.
     */
    private boolean searchFieldAttributeOfTypeString(String astrSearchFieldName) {
        String METHODNAME = "searchFieldAttributeOfTypeString(String)"; //$NON-NLS-1$ 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrSearchFieldName);
        }

        // converting to lower case to make search case in-sensitive
        String strLowerCaseSearchFieldName = astrSearchFieldName.toLowerCase();
        // The prefix and the field name are both lowercased, so "ADS_F12" and "ads_f12" both count
        // as string attributes.
        String strLowerCaseFieldPrefix = "ADS_F".toLowerCase(); //$NON-NLS-1$

        boolean bSearchFieldAttributeOfTypeString; 
        bSearchFieldAttributeOfTypeString = strLowerCaseSearchFieldName.startsWith(strLowerCaseFieldPrefix);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bSearchFieldAttributeOfTypeString));
        }
        return bSearchFieldAttributeOfTypeString;
    }

    /**
     * Determines if the non-tokenized field should be used for string attribute filters.
     * @return Whether the non-tokenized field should be used.
     */
    private boolean useNonTokenizedField () {
        String METHODNAME = "useNonTokenizedField()"; //$NON-NLS-1$ 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The flag is read from the marketing component configuration once per instance and
        // cached; a later config change is not seen by an instance that has already read it.
        if (ibUseNonTokenizedFieldsForFilters == null) {
            ComponentConfiguration aMarketingComponentConfig = ComponentConfigurationRegistry.instance().getComponentConfiguration(
                    "com.ibm.commerce.marketing"); //$NON-NLS-1$
            String strUseNonTokenizedField = aMarketingComponentConfig.getValueByConfigGroupingNameAndPropertyName(
                    "MarketingRuntime", STR_USE_NON_TOKENIZED_FIELDS_FOR_FILTERS); //$NON-NLS-1$
            // Boolean.valueOf returns true only for "true" in any case; a missing property (null)
            // or any other text yields false, so the non-tokenized field is off unless explicitly
            // enabled.
            ibUseNonTokenizedFieldsForFilters = Boolean.valueOf(strUseNonTokenizedField); 
        }
        boolean bUseNonTokenizedField = ibUseNonTokenizedFieldsForFilters.booleanValue();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bUseNonTokenizedField));
        }
        return bUseNonTokenizedField;
    }
    
}
