/*
 * Builds a category breadcrumb string, such as "Apparel | Women", as the value for an SEO
 * substitution parameter. performExecute takes the category id from a CatalogGroupType object in
 * the additional parameters when one is given, or else from the categoryId parameter. It passes
 * that id to getCategoryHierarchy, which joins the names along the catalog hierarchy helper's
 * breadcrumb path with " | ". The result is held for getSubstitutionParamValue, and the additional
 * parameters must be set through setAdditionalParameters before execution.
 */
package com.ibm.commerce.seo.pagedefinition.commands;

import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.catalog.facade.server.exception.CatalogApplicationException;
import com.ibm.commerce.catalog.helper.CatalogHierarchyHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ProcessSEOCategoryHierarchySubstitutionParameterCmdImpl is an extension of the
 * AbstractProcessSEOCatalogSubstitutionParameterCmdImpl class. So any capabilities
 * that will exist in the AbstractProcessSEOCatalogSubstitutionParameterCmdImpl,
 * should be inherited into the current extension class.
 */
public class ProcessSEOCategoryHierarchySubstitutionParameterCmdImpl extends
    AbstractProcessSEOCatalogSubstitutionParameterCmdImpl {
        
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Logging utility initialization
     */
    private static final String CLASSNAME = 
        ProcessSEOCategoryHierarchySubstitutionParameterCmdImpl.class.getName();
    private static final Logger LOGGER =
        LoggingHelper.getLogger(ProcessSEOCategoryHierarchySubstitutionParameterCmdImpl.class);

    /**
     * Starts as the parameter name and keeps that value when no category id is resolved.
     */
    private String iSubstitutionParamValue = null;
    private String iSubstitutionParamName = null;

    private Map<String, Map<String, Object>> iCatalogHierarchyPageDefinitionObjectMap =
            new HashMap<String,Map<String, Object>> ();
    
    @Override
    public void performExecute() throws ECException {		
        final String METHODNAME = "performExecute";
		String categoryId = null;
        CatalogGroupType catalogGroup = null;
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Both fields come from the same key, so the value falls back to the parameter name
        // itself.
        iSubstitutionParamName = (String) iAdditionalParameter.get("substitutionParam");
        iSubstitutionParamValue = (String) iAdditionalParameter.get("substitutionParam");
			
        // The categoryId key must be present even when a CatalogGroupType is supplied, since that
        // object is only consulted inside this branch.
        if (iAdditionalParameter.containsKey("categoryId")) {
			// A present, non-null CatalogGroupType takes priority; if it has the wrong type or no
			// identifier, no lookup happens and the value stays the parameter name. A null entry
			// falls through to the categoryId string instead.
			if (iAdditionalParameter.containsKey("CatalogGroupType") && iAdditionalParameter.get("CatalogGroupType") != null) {
				
				if(iAdditionalParameter.get("CatalogGroupType") instanceof CatalogGroupType) {
			        catalogGroup = (CatalogGroupType) iAdditionalParameter.get("CatalogGroupType");
					
					if(catalogGroup != null && catalogGroup.getCatalogGroupIdentifier() != null) {
						categoryId= catalogGroup.getCatalogGroupIdentifier().getUniqueID();						
						iSubstitutionParamValue = getCategoryHierarchy(categoryId);						
					}
				}
			}
			else {											
				// The categoryId value must be a String for this cast.
				categoryId = (String) iAdditionalParameter.get("categoryId");											
				iSubstitutionParamValue = getCategoryHierarchy(categoryId);
				
			}
        }
        else if (iAdditionalParameter.containsKey("catEntryId")) {

        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iSubstitutionParamValue);
        }
    }

    /**
	* Returns the name of categories in hierarchial names seperated by their parent categories' name.
	*
	* @return String - String of all the parent categories of this category.
	*/
    
    private String getCategoryHierarchy(String categoryId) {
		
        final String METHODNAME = "getCategoryHierarchy";

        final String SEP = " | ";
        StringBuilder categoryPath = new StringBuilder();
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
		try{
	        // Each element of the returned path is a list whose index 1 holds the category name;
	        // names are appended in list order, each followed by the separator, and null names are
	        // skipped.
	        List ancestorList = CatalogHierarchyHelper.getInstance().getPathForBreadCrumbTrail(categoryId);
	        
			for (Iterator<List> it = ancestorList.iterator(); it.hasNext();) {
				List nameAndIDList = it.next();
				String categoryName = (String) nameAndIDList.get(1);
				if (categoryName != null){
					categoryPath.append(categoryName).append(SEP);
				}
            }
		}catch (CatalogApplicationException cae) {
            // A lookup failure is not rethrown: it is logged only at FINEST, and the names
            // appended before the failure, possibly none, are returned.
            if (LOGGER.isLoggable(Level.FINEST)) {
                StringBuffer sb = new StringBuffer();
                sb.append("Could not determine the category paths to display.  The error was ");
                sb.append(cae.getMessage());
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, sb.toString());
            }
        }
		
		String s = categoryPath.toString();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Removes only the final separator. Example: names "Apparel" and "Women" build "Apparel |
		// Women | ", which is returned as "Apparel | Women"; an empty path returns "".
		if(s.endsWith(SEP))
			return s.substring(0, s.length() - SEP.length());
		return (s);        
	}
    
    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.commerce.seo.pagedefinition.commands.ProcessSEOSubstitutionParameterCmd#setAdditionalParameters(java.util.Map)
     * 
     **/
    

    @Override
    public void setAdditionalParameters(Map<String, Object> additionalParameters) {
        final String METHODNAME = "setAdditionalParameters";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // A null argument is ignored and returns before the exit trace; otherwise entries are
        // merged into the existing map, so earlier keys stay and repeated keys are overwritten.
        if (additionalParameters == null) {
            return;
        }
        iAdditionalParameter.putAll(additionalParameters);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.commerce.seo.pagedefinition.commands.ProcessSEOSubstitutionParameterCmd#getAdditionalParameters()
     * 
     **/
    @Override
    public Map<String, Object> getAdditionalParameters() {
        final String METHODNAME = "getAdditionalParameters";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return iAdditionalParameter;
    }

    /**
     * {@inheritDoc} This method will returns a substitution parameter process
     * result after the parameter is processed.
     * 
     * @see com.ibm.commerce.seo.pagedefinition.commands.ProcessSEOSubstitutionParameterCmd#getSubstitutionParamValue()
     * 
     **/
    @Override
    public String getSubstitutionParamValue() {
        final String METHODNAME = "getSubstitutionParamValue";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iSubstitutionParamValue);
        }
        return iSubstitutionParamValue;
    }

    /**
     * {@inheritDoc}
     * Returns the in-memory map of page definition objects kept by this command.
     * 
     * @see com.ibm.commerce.seo.pagedefinition.commands.ProcessSEOSubstitutionParameterCmd#getPageDefinitionObjectMap()
     * 
     **/

    @Override
    public Map<String, Map<String, Object>> getPageDefinitionObjectMap() {
        final String METHODNAME = "getPageDefinitionObjectMap";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iCatalogHierarchyPageDefinitionObjectMap);
        }
        return iCatalogHierarchyPageDefinitionObjectMap;

    }
}
