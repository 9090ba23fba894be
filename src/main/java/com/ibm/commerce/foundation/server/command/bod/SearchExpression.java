package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;

import java.io.Serializable;
import java.util.List;

/**
 * Maintains information regarding a specific search expression for processing get business object documents.
 * This class only provides a logical representation of the components in an inbound expression.
 */
public class SearchExpression extends SelectionCriteria implements Serializable {
    
    /** 
     * Copyright identifier. 
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Fully qualified name of this class.
     */
    private static final String CLASSNAME = SearchExpression.class.getName();

    /**
     * Returns an XPath Expression given an GetType
     * @param getVerb GetType
     * @return String
     */
    private static String resolveXPathExpression(final GetType getVerb){
    	
        final String METHODNAME = "resolveXPathExpression(GetType)>";
        
    	String xpathExpression = null;
        if(getVerb != null){
        	final List lExpressions = getVerb.getExpression();
        	if(!lExpressions.isEmpty()){
        		final ExpressionType expression = (ExpressionType)lExpressions.get(0);
        		final String strExpressionLang = expression.getExpressionLanguage();
        		// Only the first expression is read and its language must equal "_wcf:XPath"
        		// exactly; a null language throws NullPointerException here.
        		if(!strExpressionLang.equals("_wcf:XPath")){
        			
        			//Unsupported expression language...
    	            FoundationSystemException systemException = new FoundationSystemException("CWXFD3301E", new Object[] { strExpressionLang }, 
    	                    CLASSNAME, METHODNAME);
    	            // Marked as a client error, since the request named the unsupported language.
    	            systemException.setClient(true);
    	            throw systemException;
        		}
        		// Without a verb or with an empty expression list, the XPath passed to the
        		// superclass is null.
        		xpathExpression = expression.getValue();
        	}
        }
        
    	return xpathExpression;
    }
    
    /**
     * Default constructor.
     */
    public SearchExpression() {
        super();
    }

    /**
     * Constructor. No validation is performed on the paging information.
     * 
     * @param getVerb GetType.
     * @param componentId String. If specified, a different component Id will be used instead of the default.
     */
	public SearchExpression(final GetType getVerb, final String componentId) {
        
		// A null componentId falls back to the component ID of the current execution context.
		super(resolveXPathExpression(getVerb), (componentId != null) ? componentId : ExecutionContext.getInstance().getComponentId());
		if(getVerb != null){

			//Set paging information, if available...
			this.setPagingMaxItems(getVerb.getMaxItems());
			this.setPagingRecordSetReferenceId(getVerb.getRecordSetReferenceId());
			// The indicators are set only when present in the verb, so an absent indicator stays
			// unset rather than becoming false.
			if(getVerb.isSetRecordSetSaveIndicator()){
				this.setPagingRecordSetSaveIndicator(new Boolean(getVerb.isRecordSetSaveIndicator()));
			}
			this.setPagingRecordSetStartNumber(getVerb.getRecordSetStartNumber());
			if(getVerb.isSetUniqueIndicator()){
				this.setPagingUniqueIndicator(new Boolean(getVerb.isUniqueIndicator()));
			}
		}
	}
}
