package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.websphere.command.CacheableCommandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A convenience implementation of the AbstractChangeNounPartPostActionCmd
 * interface.  It keeps the noun to act against, the action expressions to
 * perform and the persistent objects provided by the caller, and makes them
 * available to subclasses.
 * <p>
 * @see com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd
 */
public abstract class AbstractChangeNounPartPostActionCmdImpl
    extends CacheableCommandImpl
    implements AbstractChangeNounPartPostActionCmd
{
    

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	/**
	 * Holds action expressions in the order they were added. Duplicates are kept.
	 */
	private List ichangeActions = new ArrayList();

    /**
     * Starts as an empty map, but setPersistentObjects may replace it with null.
     */
    private Map iPersistentObjects = new HashMap();

    private Object iNoun = null;
    
    /**
     * @see com.ibm.commerce.command.AbstractTargetableCommand#isReadyToCallExecute()
     */
    public boolean isReadyToCallExecute()
    {

        // Always returns true, even when no noun or actions have been set, so subclasses must
        // handle an empty action list and a null noun.
        return true;
        
    }  
    
    /**
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd#addActionExpression(com.ibm.commerce.foundation.server.command.bod.ActionExpression)
     */
    public void addActionExpression(ActionExpression changeAction) {
        // The field is never set to null in this class, so this only rebuilds the list if a
        // subclass clears it.
        if (ichangeActions == null) {
            ichangeActions = new ArrayList();
        }        
        ichangeActions.add(changeAction);
    }
    
    /**
	 * @return Returns the actions.
	 */
    protected List getActionExpressions() {
        // Returns the live list, not a copy.
        return ichangeActions;
    }
    

	/**
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd#setNoun(java.lang.Object)
	 */
	public void setNoun(Object noun) {
		iNoun = noun;
	}
    
    /**
     * @return the noun this action command commands upon.
     */
    protected Object getNoun()
    {
        
        return iNoun;
        
    }

    /**
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd#setPersistentObjects(java.util.Map)
     */
    public void setPersistentObjects(Map persistentObjects) {
    	// Stores the caller's map by reference, so later changes by the caller are seen here.
    	this.iPersistentObjects = persistentObjects;
    }

    /**
     * @return The Map of persistent objects provided to this command.
     */
    protected Map getPersistentObjects() {
        return iPersistentObjects;
    }
}
