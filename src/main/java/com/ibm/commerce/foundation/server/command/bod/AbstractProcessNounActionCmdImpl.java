package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.command.CacheableCommandImpl;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Maintains information regarding the parent noun, target noun part and action code to be executed during processing of a modify or sync request business object documents.
 */
public abstract class AbstractProcessNounActionCmdImpl extends CacheableCommandImpl implements AbstractProcessNounActionCmd {
    
    /** 
     * Copyright identifier. 
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Fully qualified name of this class.
     */
    private static final String CLASSNAME = AbstractProcessNounActionCmdImpl.class.getName();

    /**
     * Logger used by this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractProcessNounActionCmdImpl.class);
    
    /**
     * The action expression being processed by this process noun and action command instance.
     */
    private ActionExpression iActionExpression = null;
    
    /**
     * The parent noun for the noun part being evaluated by this process noun and action command instance.
     */
    private Object iNoun = null;
    
    /**
     * Map of existing persistent objects indexed by XPath statements.
     */
    private Map iPersistentObjects = null;
    
    /**
     * Sets the action expression to be processed by the command.
     * 
     * @param processAction ActionExpression.
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd
     */
    public void setActionExpression(ActionExpression processAction) {
        
        // The expression is stored by reference with no null check; later changes made to the
        // caller's object are seen by this command.
        iActionExpression = processAction;
    }
    
    /**
     * Gets the action expression to be processed by the command.
     * 
     * @return ActionExpression.
     */
    public ActionExpression getActionExpression() {
        
        return iActionExpression;
    }
    
    /**
     * Sets the parent noun for the noun part being processed by the command.
     * 
     * @param noun Object.
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd
     */
    public void setNoun(Object noun) {
        
        // Stored as a plain Object with no type check; the concrete noun class is left to the
        // subclass that reads it.
        iNoun = noun;
    }
    
    /**
     * Gets the parent noun for the noun part being processed by the command.
     * 
     * @return Object.
     */
    public Object getNoun() {
        
        return iNoun;
    }
    
    /**
     * Sets the persistent objects information for the noun parts being processed by the command.
     * The Map is a collection of existing persistent objects indexed by XPath expressions.
     * 
     * @param persistentObjects Map.
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd
     */
    public void setPersistentObjects(Map persistentObjects) {
        
        String METHODNAME = "setPersistentObjects";        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object [] { persistentObjects });
        }
        
        // The map is kept by reference, not copied, so entries the caller adds or removes after
        // this call are visible here.
        iPersistentObjects = persistentObjects;        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }           
    }
    
    /**
     * Gets the persistent objects information for the noun parts being processed by the command.
     * The Map is a collection of existing persistent objects indexed by XPath expressions.
     * 
     * @return Map.
     */
    protected Map getPersistentObjects() {
        
        return iPersistentObjects;
    }
    
    @Override
    public boolean isReadyToCallExecute() {
        // Always true, so the command framework never blocks execution for missing input; a null
        // expression, noun or map must be handled by the subclass.
        return true;
    }

    @Override
    public void reset() {
        
        // Clearing all three fields lets a cached instance be reused without carrying the previous
        // request's expression, noun or persistent objects.
        iActionExpression = null;
        iNoun = null;
        iPersistentObjects = null;        
    }
    
    @Override
    public boolean isGeneric() {
        
        // Always true; no per-instance state is declared for the framework to check before reuse.
        return true;
    }
}
