package com.ibm.commerce.foundation.server.command.bod;

import java.util.List;

/**
 * Maintains information regarding a specific action expression for processing modify, sync or synchronous business object documents.
 * This class only provides a logical representation of the components in an inbound expression.
 */
public class ActionExpression {
    
    /** 
     * Copyright identifier. 
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The code identifying the action to be performed when evaluating the action expression.
     * This class does not apply default values for the action code.
     */
    private String iActionCode = null;
    
    /**
     * The noun part object that is subject of the action expression.
     */
    private Object iActionExpressionObject = null;
    
    /**
     * The noun part object used as a parent when referencing the noun part that is subject of the action expression.
     */
    private Object iActionExpressionParentObject = null;    
    
    /**
     * The XPath expression used to locate the noun part subject of the action expression.
     */
    private String iActionExpressionObjectXPath = null;
    
    /**
     * The XPath expression used as the persistent object information Map key for the noun part.
     */
    private String iActionExpressionObjectXPathKey = null;
    
    /**
     * The control parameters for the action expression.
     */
    private List iControlParameters = null;

    /**
     * Default constructor.
     */
    public ActionExpression() {
    }

    /**
     * Constructor. No validation is performed on the arguments.
     * 
     * @param actionCode String.
     * @param actionExpressionObject Object.
     * @param actionExpressionParentObject Object.
     * @param actionExpressionObjectXPath String.
     * @param actionExpressionObjectXPathKey String.
     * @param controlParameters List.
     */
    public ActionExpression(String actionCode,
                            Object actionExpressionObject,
                            Object actionExpressionParentObject,
                            String actionExpressionObjectXPath,
                            String actionExpressionObjectXPathKey,
                            List controlParameters) {

        // Fields are assigned as given with no validation or copying, so a null action code or
        // list stays null.
        iActionCode = actionCode;
        iActionExpressionObject =  actionExpressionObject;
        iActionExpressionParentObject = actionExpressionParentObject;
        iControlParameters = controlParameters;
        iActionExpressionObjectXPath = actionExpressionObjectXPath;
        iActionExpressionObjectXPathKey = actionExpressionObjectXPathKey;
    }
    
    /**
     * Gets the code identifying the action to be performed when evaluating the action expression.
     * 
     * @return String.
     */
    public String getActionCode() {
        
        // May be null; this class applies no default action code.
        return iActionCode;
    }
    
    /**
     * Sets the code identifying the action to be performed when evaluating the action expression.
     * This method does not apply default values for the action code.
     * 
     * @param actionCode String.
     */
    public void setActionCode(String actionCode) {
        
        iActionCode = actionCode;
    }
    
    /**
     * Gets the noun part object that is subject of the action expression.
     * 
     * @return Object.
     */
    public Object getActionExpressionObject() {
        
        return iActionExpressionObject;
    }
    
    /**
     * Sets the noun part object that is subject of the action expression.
     * 
     * @param actionExpressionObject Object.
     */
    public void setActionExpressionObject(Object actionExpressionObject) {
        
        iActionExpressionObject = actionExpressionObject;
    }
    
    /**
     * Gets the noun part object used as a parent when referencing the noun part that is subject of the action expression.
     * 
     * @return Object.
     */
    public Object getActionExpressionParentObject() {
        
        return iActionExpressionParentObject;
    }
    
    /**
     * Sets the noun part object used as a parent when referencing the noun part that is subject of the action expression.
     * 
     * @param actionExpressionParentObject Object.
     */
    public void setActionExpressionParentObject(Object actionExpressionParentObject) {
        
        iActionExpressionParentObject = actionExpressionParentObject;
    }    
    
    /**
     * Gets the XPath expression used to locate the noun part subject of the action expression.
     * 
     * @return String.
     */
    public String getActionExpressionObjectXPath() {
        
        return iActionExpressionObjectXPath;
    }
    
    /**
     * Sets the XPath expression used to locate the noun part subject of the action expression.
     * 
     * @param actionExpressionObjectXPath String.
     */
    public void setActionExpressionObjectXPath(String actionExpressionObjectXPath) {
        
        iActionExpressionObjectXPath = actionExpressionObjectXPath;
    }
    
    /**
     * Gets the XPath expression used as the persistent object information Map key for the noun part.
     * 
     * @return String.
     */
    public String getXPathKey() {
        
        // This key is stored separately from the locating XPath and is the one meant for looking
        // up the persistent object map.
        return iActionExpressionObjectXPathKey;
    }
    
    /**
     * Sets the XPath expression used as the persistent object information Map key for the noun part.
     * 
     * @param actionExpressionObjectXPathKey String.
     */
    public void setXPathKey(String actionExpressionObjectXPathKey) {
        
        iActionExpressionObjectXPathKey = actionExpressionObjectXPathKey;
    }
    /**
     * Gets the control parameters for the action expression.
     * 
     * @return List.
     */
    public List getControlParameters() {
        
        // Returned by reference; changes to the list change this expression's control parameters.
        return iControlParameters;
    }

    /**
     * Sets the control parameters for the action expression.
     * 
     * @param controlParameters List.
     */
    public void setControlParameters(List controlParameters) {
        
        iControlParameters = controlParameters;
    }
    
    public String toString() {
        
        // Only the noun part, action code and control parameters are printed; the parent object
        // and both XPaths are left out.
        StringBuilder sbToString = new StringBuilder()
                            .append(super.toString())
                            .append(" [noun part : ")
                            .append(iActionExpressionObject)
                            .append("][action : ")
                            .append(iActionCode)
                            .append("][control parameters : ")
                            .append(iControlParameters)
                            .append("]");
        return sbToString.toString();
    }    

}
