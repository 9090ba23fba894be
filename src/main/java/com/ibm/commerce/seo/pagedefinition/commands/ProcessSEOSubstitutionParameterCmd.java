package com.ibm.commerce.seo.pagedefinition.commands;

import com.ibm.commerce.command.TaskCommand;

import java.util.Map;

/**
 * ProcessSEOSubstitutionParameterCmd provides an interface for substitution parameter processing. The implementation
 * class should be able to determine the input objects to fulfill its substitution parameter from the additional
 * parameters which will be passed, and then return the substituted value with getSubstitutionParamValue method.
 */

public interface ProcessSEOSubstitutionParameterCmd extends TaskCommand {
    
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; 
    /**
     * Get the substitution parameter process result.
     */
    public String getSubstitutionParamValue();

    /**
     * Implementations read their inputs, such as "substitutionParam", from this map, so it must be
     * set before execution.
     */
    public void setAdditionalParameters(Map<String, Object> additionalParameters);

    public Map<String, Object> getAdditionalParameters();

    /**
     * Returns objects the command loaded, keyed by an identifier such as the store ID, so callers
     * can reuse them.
     */
    public Map<String, Map<String, Object>> getPageDefinitionObjectMap();
}
