package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.command.MeasuredCacheableCommandImpl;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An implementation that is a convenience class command.  This command handles
 * the create, update and delete XML NounNamePart action verbs.  It interprets
 * the action code of the XML NounNamePart to determine which internal
 * processing method to call. 
 * The create and add action codes are directed to the
 * add() method.  The update and change action codes are directed to the
 * change() method.  The delete and remove action codes are directed to the
 * delete() method.  Any other action code is directed to the handleAction()
 * method.  The add, change and delete methods are abstract and must be
 * implemented by subclasses.
 * <p>
 * <i>Usage note:</i>  The noun in the XML does not need to match the noun in
 * the command name for the change noun part command to work.  However, it is
 * recommeded a command exist for each noun that can be changed or deleted
 * in depth.
 * <p>
 * @isGeneric
 *
 * @see com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd
 */

public abstract class AbstractChangeNounPartActionCmdImpl
		extends MeasuredCacheableCommandImpl
		implements AbstractChangeNounPartActionCmd,
                   AbstractSyncNounPartActionCmd
{
    private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	private static final String CLASSNAME = AbstractChangeNounPartActionCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractChangeNounPartActionCmdImpl.class);

    private static final Logger SERVICELOGGER = LoggingHelper
				.getServiceLogger();
    
    //This member variable holds a Map where every key represents a noun and contains a list of
    //action expressions for that noun.
    private Map iNounAndActionExpressions = new HashMap();
    
    /**
     * Stays null until setPersistentObjects is called, and reset sets it back to null, so
     * subclasses must handle a null map.
     */
    private Map iPersistentObjects = null;
    

    /**
     * Adds an action expression to the list of actions kept for the given noun.
     * @param noun The noun defined in the expression part of the XPath.
     * @param changeAction The action taken on the noun.
     */
    public final void addActionExpression(Object noun, ActionExpression changeAction) {
    	// The first action for a noun creates its list. Later actions for the same noun are
    	// appended, so duplicates are kept and each one is processed.
    	List actions = (List) iNounAndActionExpressions.get(noun);
    	if (actions == null) {
    		actions = new ArrayList();
    		iNounAndActionExpressions.put(noun, actions);
    	}
    	actions.add(changeAction);
    }
    	
    /** (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd#setPersistentObjects(java.util.Map)
	 */
	public final void setPersistentObjects(Map persistentObjects) {
		iPersistentObjects = persistentObjects;
	}

	/**
	 * Returns a list of change actions for a given noun.
	 * @param noun the noun to find.
	 * @return a list of change actions for the noun.
	 */
	protected final List getActionExpressions(Object noun) {
		// Returns null for a noun that has no actions. The live list is returned, so changes made
		// by the caller change this command's state.
		return ((List)iNounAndActionExpressions.get(noun));
	}
	
	/**
	 * Returns all the nouns stored in this class.
	 * @return all the keys of the Map holding the action for the nouns.
	 */
	protected final Set getNouns() {
		// This is the live key set of the map. Adding actions while it is being iterated would
		// fail, so subclasses must not call addActionExpression from add, change or delete.
		return iNounAndActionExpressions.keySet();
	}
	
    /**
     * Subclasses call this method to get the persistent objects specified
     * for the control parameter(s).  These persistent
     * objects can be used by the subclass to locate the remaining necessary
     * persistent objects required by the command.
     * @return A java.util.Map of persistent object instances specified by the
     * control parameters.
     */
    protected final Map getPersistentObjects()
    {
        
        return iPersistentObjects;
        
    }
    
    /**
     * @see com.ibm.commerce.command.CommandImpl#reset()
     */
    public void reset()
    {
        
        // Clearing the collected actions makes isReadyToCallExecute false until new actions are
        // added.
        super.reset();
        
        iNounAndActionExpressions.clear();
        iPersistentObjects = null;
        
    }

    /**
     * @see com.ibm.commerce.command.AbstractTargetableCommand#isReadyToCallExecute()
     */
    public boolean isReadyToCallExecute()
    {

        // A command with no action expressions is not ready to execute, so performExecute never
        // runs on an empty map.
        return iNounAndActionExpressions.isEmpty() == false;
        
    }

    /**
     * @see com.ibm.commerce.command.AbstractTargetableCommand#performExecute()
     */
    public void performExecute()
        throws Exception
    {

        final String METHODNAME = "performExecute()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        
            LOGGER.entering(CLASSNAME, METHODNAME);
            
        }
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                        "nouns and actions : " + iNounAndActionExpressions);
        }

        long startTime = 0;
        // The flag is read once so that the ENTRY and RETURN timing messages are both written or
        // both skipped.
        boolean serviceLoggerFinestLoggable = SERVICELOGGER.isLoggable(Level.FINEST);
        if (serviceLoggerFinestLoggable) {
        	startTime = System.currentTimeMillis();
        	SERVICELOGGER.finest("Change noun part action command "+this.getClass().getName()+"  ENTRY");
        }
        
		Iterator nouns = getNouns().iterator();

        while (nouns.hasNext())
        {
            
			Object noun = nouns.next();
			Iterator itr = getActionExpressions(noun).iterator();

			while (itr.hasNext())
			{
				ActionExpression changeAction = (ActionExpression) itr.next();

				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"action : " + changeAction);
				}

				// Action codes are matched case-insensitively. A null action code throws a
				// NullPointerException here. The lowercased code is what handleAction receives.
				String action = changeAction.getActionCode().toLowerCase();

				// Each action runs as soon as it is reached. An exception stops the loop and skips
				// save(), so earlier actions have already been applied.
				if ("create".equals(action) || "add".equals(action))
				{

					add(noun,
						changeAction.getActionExpressionObject(),
						changeAction.getControlParameters());

				}
				else if ("update".equals(action) || "change".equals(action))
				{

					change(noun,
						   changeAction.getActionExpressionObject(),
						   changeAction.getControlParameters());

				}
				else if ("delete".equals(action) || "remove".equals(action))
				{

					delete(noun,
						   changeAction.getActionExpressionObject(),
						   changeAction.getControlParameters());

				}
				else
				{

					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"unknown action, calling handleAction method.....");
					}

					// By default this throws through unsupportedAction, so an unknown code aborts
					// execution unless a subclass overrides handleAction.
					handleAction(action,
								 noun,
								 changeAction.getActionExpressionObject(),
								 changeAction.getControlParameters());

				}
			}
		}

        // Runs once, after every action for every noun, and only when no action threw.
        save();   
        
        if (serviceLoggerFinestLoggable) {
			// Elapsed time is measured with the wall clock, in milliseconds, starting from the
			// ENTRY message.
			SERVICELOGGER.finest("Change noun part action command "+this.getClass().getName()+" taken "+(System.currentTimeMillis()-startTime)+" ms to complete  RETURN");
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        
            LOGGER.exiting(CLASSNAME, METHODNAME);
            
        }

}
    
    /**
     * A subclass can override this method to perform any saving that might be
     * required to be done after all actions for all nouns.
     * @throws AbstractApplicationException Any exception that occurs during the
     * processing of this method.
     */
    protected void save()
        throws AbstractApplicationException
    {

        final String METHODNAME = "save()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        
            LOGGER.entering(CLASSNAME, METHODNAME);
            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        
            LOGGER.exiting(CLASSNAME, METHODNAME);
            
        }

    }
    
    /**
     * This handler is called when an action code does not equal to any of
     * the predefined actions.  To handle your own actions you will override
     * this method and write the logic for them.
     * @param action The action code string.
     * @param noun The noun defined in the expression part of the XPath.
     * @param nounPart The object to which the action code applies.
     * @param controlParameters List of control parameter objects for the noun.
     * @throws AbstractApplicationException Any exception that occurs during the
     * processing of this method.
     */
    protected void handleAction(String action, Object noun, Object nounPart, List controlParameters)
        throws AbstractApplicationException
    {

        // Passes the lowercased code on, so the error is reported for the first expression whose
        // code and part match.
        unsupportedAction(action, noun, nounPart);
        
    }

    /**
     * This Add method is called for an action with an action code of
     * 'create' or 'add'.  The control parameters define criteria for
     * positioning this nounPart within the parent nounPart. 
     * @param noun The noun defined in the expression part of the XPath.
     * @param nounPart The object to which the action code applies.
     * @param controlParameters List of control parameter objects for the noun.
     * @throws AbstractApplicationException Any exception that occurs during the
     * processing of this method.
     */
    protected abstract void add(Object noun, Object nounPart, List controlParameters)
        throws AbstractApplicationException;

    /**
     * This Change method is called for an action with an action code of
     * 'change' or 'update'.
     * @param noun The noun defined in the expression part of the XPath.
     * @param nounPart The object to which the action code applies.
     * @param controlParameters List of control parameter objects for the noun.
     * @throws AbstractApplicationException Any exception that occurs during the
     * processing of this method.
     */
    protected abstract void change(Object noun, Object nounPart, List controlParameters)
        throws AbstractApplicationException;
    
    /**
     * This Delete method is called for an action with an action code of
     * 'delete' or 'remove'.
     * @param noun The noun defined in the expression part of the XPath.
     * @param nounPart The object to which the action code applies.
     * @param controlParameters List of control parameter objects for the noun.
     * @throws AbstractApplicationException Any exception that occurs during the
     * processing of this method.
     */
    protected abstract void delete(Object noun, Object nounPart, List controlParameters)
        throws AbstractApplicationException;
    
    /**
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractValidateCmd#validate()
     */
    public void validate()
        throws AbstractApplicationException
    {
        
        final String METHODNAME = "validate()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        
            LOGGER.entering(CLASSNAME, METHODNAME);
            
        }
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                        "nouns and actions : " + iNounAndActionExpressions);
        }
        
        // Unlike performExecute, validation does not stop at the first failure. It checks every
        // action and reports them all together.
        AbstractApplicationException exception = null;
        
		Iterator nouns = getNouns().iterator();

		while (nouns.hasNext())
		{
			Object noun = nouns.next();
			Iterator itr = getActionExpressions(noun).iterator();
				
			while (itr.hasNext())
			{
				ActionExpression changeAction = (ActionExpression) itr.next();

				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"action : " + changeAction);
				}

				// Uses the same case-insensitive dispatch as performExecute, so validation and
				// execution route each code to matching methods.
				String action = changeAction.getActionCode().toLowerCase();

				try
				{
					if ("create".equals(action) || "add".equals(action))
					{

						validateAdd(
							noun,
							changeAction.getActionExpressionObject(),
							changeAction.getControlParameters());

					}
					else if (
						"update".equals(action) || "change".equals(action))
					{

						validateChange(
							noun,
							changeAction.getActionExpressionObject(),
							changeAction.getControlParameters());

					}
					else if ("delete".equals(action) || "remove".equals(action))
					{

						validateDelete(
							noun,
							changeAction.getActionExpressionObject(),
							changeAction.getControlParameters());

					}
					else
					{

						if (LoggingHelper.isTraceEnabled(LOGGER))
						{
							LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"unknown action, calling handleAction method.....");
						}

						validateAction(
							action,
							noun,
							changeAction.getActionExpressionObject(),
							changeAction.getControlParameters());

					}
				}
				catch (AbstractApplicationException abstractAppException)
				{

					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"exception during validation ..... "
							+ abstractAppException);
					}

					// Collect all validation errors into the first exception thrown.
					if (exception == null)
					{
						exception = abstractAppException; 
					}
					else
					{
						// Errors from later failures are merged into the first exception caught,
						// and that exception's own type and message are the ones thrown.
						exception.addApplicationError(abstractAppException.getApplicationErrors());
					}
				
				}
			}
	    }
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                            "exception ....." + exception);    
        }
        
        if (exception != null)
        {
            
            // Thrown only after every action has been checked. The exit trace is not logged on
            // this path.
            throw exception;
            
        }
    
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        
        }    
        
    }
    
    /**
     * This handler is called during validation when an action code does not
     * equal to any of the predefined actions.  To validate your own actions
     * you will override this method and write the logic for them.
     * @param action The action code string.
     * @param noun The noun defined in the expression part of the XPath.
     * @param nounPart The object to which the action code applies.
     * @param controlParameters List of control parameter objects for the noun.
     * @throws AbstractApplicationException Any exception that occurs during the
     * processing of this method.
     */
    protected void validateAction(String action, Object noun, Object nounPart, List controlParameters)
        throws AbstractApplicationException
    {

        unsupportedAction(action, noun, nounPart);
        
    }
    
    /**
     * This method is called when an action code does not equal to any of
     * the predefined actions.  It always throws an exception.
     * @param action The action code string.
     * @param noun The noun defined in the expression part of the XPath.
     * @param nounPart The nounPart passed in to the method that is the
     * executable part of the command.  This would not contain the persistent
     * version of the object if an update or delete action was to be performance
     * by the command.
     * @throws AbstractApplicationException Any exception that occurs during the
     * processing of this method.
     */
    protected void unsupportedAction(String action, Object noun, Object nounPart)
        throws AbstractApplicationException
    {
        
        final String METHODNAME = "unsupportedAction(String,Object,List)";
        
        // This lookup finds the expression again so the message can report its original code and
        // XPath.
        ActionExpression actionExpression = getActionExpression(action, noun, nounPart);
        
        FoundationApplicationException exception =
            new FoundationApplicationException(
                "APP.CWXFR0120I",
                new Object[] { actionExpression.getActionCode(),
                                 actionExpression.getActionExpressionObjectXPath()},
                    LOGGER.getResourceBundleName(),
                    CLASSNAME,
                    METHODNAME,
                    null);
        
        LOGGER.throwing(CLASSNAME, METHODNAME, exception);
        
        throw exception;

    }
    
    /**
     * Returns the ActionExpression object given the nounPart in the
     * expression-object of a verb.  If no expression matches, the last
     * expression of the noun is returned.
     * @param action The action code string.
     * @param noun The noun defined in the expression part of the XPath.
     * @param nounPart The object to which the action code applies.
     * @return The matching ActionExpression found.
     */
    private ActionExpression getActionExpression(String action, Object noun, Object nounPart)
    {
    	
    	List actionExpressions = getActionExpressions(noun);
    	Iterator itr = actionExpressions.iterator();
        ActionExpression actionExpression = null;
        while (itr.hasNext()) {
            actionExpression = (ActionExpression)itr.next();
            // Matches on object identity, not equals, so the nounPart must be the same instance
            // held by an expression.
            if (nounPart == actionExpression.getActionExpressionObject() && 
            		action.equalsIgnoreCase(actionExpression.getActionCode())) {                
                // If nothing matches, the loop ends on the noun's last expression. If the noun has
                // no list, getActionExpressions returns null and this throws a
                // NullPointerException.
                break;
            }
        } 
        
        return actionExpression;
    }

    /**    
     * This method is called during validation for an action with an action
     * code of 'create' or 'add'.  It does nothing by default and can be
     * overridden to validate the add.
     * @param noun The noun defined in the expression part of the XPath.
     * @param nounPart The object to which the action code applies.
     * @param controlParameters List of control parameter objects for the noun.
     * @throws AbstractApplicationException Any exception that occurs during the
     * processing of this method.
     */
    protected void validateAdd(Object noun, Object nounPart, List controlParameters)
        throws AbstractApplicationException
    {
    }

    /**
     * This method is called during validation for an action with an action
     * code of 'change' or 'update'.  It does nothing by default and can be
     * overridden to validate the change.
     * @param noun The noun defined in the expression part of the XPath.
     * @param nounPart The object to which the action code applies.
     * @param controlParameters List of control parameter objects for the noun.
     * @throws AbstractApplicationException Any exception that occurs during the
     * processing of this method.
     */
    protected void validateChange(Object noun, Object nounPart, List controlParameters)
        throws AbstractApplicationException
    {
    }
    
    /**
     * This method is called during validation for an action with an action
     * code of 'delete' or 'remove'.  It does nothing by default and can be
     * overridden to validate the delete.
     * @param noun The noun defined in the expression part of the XPath.
     * @param nounPart The object to which the action code applies.
     * @param controlParameters List of control parameter objects for the noun.
     * @throws AbstractApplicationException Any exception that occurs during the
     * processing of this method.
     */
    protected void validateDelete(Object noun, Object nounPart, List controlParameters)
        throws AbstractApplicationException
    {
    }
    
    /**
     * @see com.ibm.commerce.command.AbstractTargetableCommand#isGeneric()
     */
    public boolean isGeneric()
    {
        
        // Marks the command as generic.
        return true;
        
    }
    
}
