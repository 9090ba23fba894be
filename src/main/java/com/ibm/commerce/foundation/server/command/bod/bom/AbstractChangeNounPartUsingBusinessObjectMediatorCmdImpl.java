/*
 * Applies per-part create, update and delete actions on nouns through a business object part
 * mediator, with optional change-control locking. validate() first runs read(), which collects
 * each noun's action expression objects into a map, takes the change noun mediator from the
 * persistent objects map, and obtains and caches a part mediator before the inherited validation
 * runs. validateAdd, validateChange and validateDelete merge the mediator's errors with a lock
 * check and throw if any remain. add, change and delete call the mediator and then record a lock,
 * and save() asks the mediator to apply the changes. Helpers check XPath parameters on a part and
 * derive the post action command interface name.
 */
package com.ibm.commerce.foundation.server.command.bod.bom;

import com.ibm.commerce.context.content.locking.ChangeControlBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The hooks overridden here are declared by AbstractChangeNounPartActionCmdImpl. The mediators
 * fetched by read() are kept in instance fields, so every hook sees whatever the latest read()
 * found.
 */
public abstract class AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl 
    extends AbstractChangeNounPartActionCmdImpl {
    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Passed to every entering, exiting and logp call and to each FoundationApplicationException
     * as the source class.
     */
    private final static String CLASSNAME = AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl.class);
    /**
     * The change noun part mediator prepared by read().
     */
    private ChangeBusinessObjectPartMediator iChangeNounPartMediator = null;
    /**
     * Change control mediator used for locking; null if none is configured.
     */
    private ChangeControlBusinessObjectMediator iChangeControlNounMediator = null;
    
    /**
     * The cached post action command interface name.
     */
    private String iChangeNounPartPostActionCmdInterface = null;
    
    /**
     * Default constructor.
     */
    public AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl() { 
         
    }
    private String getComponentId() {
        return ExecutionContext.getInstance().getComponentId();
    }
    /**
     * Prepares the change noun part mediator for the action parts of all nouns.
     */
    protected final ChangeBusinessObjectPartMediator read()
            throws AbstractApplicationException { 
        final String METHODNAME = "read()";

        // Checked once per call so the entering and exiting traces of a method are both written or
        // both skipped, even if the trace level changes during the call.
        boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

        if (loggingEnabled) {
            LOGGER.entering(CLASSNAME,
                    METHODNAME);
        }

        // --------------------------------------------------------------------
        // Prepare list of parts for which caller wants to make changes
        // --------------------------------------------------------------------

        Map nounPartsMap = new HashMap();

        // For each of the given Nouns, prepare the list of action parts
        for (Iterator iterNouns = this.getNouns().iterator(); iterNouns
                .hasNext();) {
            // Each noun gets its own entry; because the map is a HashMap keyed by the noun, a
            // later noun equal to an earlier one replaces that noun's part list.
            Object noun = iterNouns.next();

            // A noun without action expressions still gets an entry, with an empty list.
            List nounParts = new ArrayList();

            // Get the action parts for the given noun
            List actionExpressions = getActionExpressions(noun);

            // For each action part of the given noun, add the action part
            // to get the ChangeBusinessObjectPartMediator
            for (int i = 0; i < actionExpressions.size(); i++) {
                ActionExpression expression = (ActionExpression) actionExpressions.get(i);

                // The mediator receives the object the expression resolves to, not the expression
                // itself, and the list keeps the order of the expressions.
                Object nounPart = expression.getActionExpressionObject();

                nounParts.add(nounPart);
            }

            nounPartsMap.put(noun,
                    nounParts);
        }

        // Fetched under the key that
        // AbstractChangeNounUsingBusinessObjectMediatorCmdImpl.read(Set) uses when it builds its
        // persistent objects map.
        ChangeBusinessObjectMediator changeNounMediator =

        (ChangeBusinessObjectMediator) (getPersistentObjects())
                .get(AbstractChangeNounUsingBusinessObjectMediatorCmdImpl.CHANGE_NOUN_MEDIATOR_OBJECT_KEY);

        // May be null when no change control mediator was stored; lock() and checkLock() then do
        // nothing. It is assigned before the null check below, so it is set even when read() then
        // throws.
        iChangeControlNounMediator = (ChangeControlBusinessObjectMediator) (getPersistentObjects())
                .get(AbstractChangeNounUsingBusinessObjectMediatorCmdImpl.CHANGE_CONTROL_NOUN_MEDIATOR_OBJECT_KEY);

        // Without the noun mediator no part mediator can be made, so read() fails here and reports
        // the whole persistent objects map.
        if (changeNounMediator == null) {
            throw new FoundationApplicationException("CWXFD3127E",
                    new Object[] { getPersistentObjects() },
                    CLASSNAME,
                    METHODNAME);
        }

        // The mediator gets every noun with its part list in one call, so a single part mediator
        // serves all nouns of this command.
        ChangeBusinessObjectPartMediator changeNounPartMediator = changeNounMediator.getChangeNounPartMediator(nounPartsMap);

        // A null part mediator is also fatal; the exception carries the noun-to-parts map that was
        // offered.
        if (changeNounPartMediator == null) {
            throw new FoundationApplicationException("CWXFD3128E",
                    new Object[] { nounPartsMap },
                    CLASSNAME,
                    METHODNAME);
        }

        // Cached so that getChangeNounPartMediator() hands the same instance to the validate,
        // action and save methods.
        iChangeNounPartMediator = changeNounPartMediator;

        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME,
                    METHODNAME,
                    changeNounPartMediator);
        }

        return changeNounPartMediator;
    }

    /** @see     AbstractChangeNounPartActionCmdImpl#validate()
     */
    public void validate() throws AbstractApplicationException {
        final String METHODNAME = "validate()";

        boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

        if (loggingEnabled) {
            LOGGER.entering(CLASSNAME,
                    METHODNAME);
        }

        // read() comes first so both mediators are in place before the inherited validation runs;
        // validateAdd, validateChange and validateDelete call getChangeNounPartMediator() without
        // a null check.
        read();

        super.validate();

        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME,
                    METHODNAME);
        }
    }
    
    /**
     * Records a lock through the change control mediator, if there is one, after a part has been
     * created, updated or deleted: add passes action 0, change passes 1 and delete passes 2.
     * Exceptions from the mediator propagate to the caller.
     */
    private void lock(Object noun,
            Object nounPart,
            short action) throws AbstractApplicationException {
      final String METHODNAME = "lock(Object,Object, short)";

      boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

      if (loggingEnabled) {
          Object param[] = { noun,
                  nounPart,
                  new Short(action) };

          LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

            if (iChangeControlNounMediator != null) {
                iChangeControlNounMediator.lock(noun,
                        nounPart,
                        action);
            }
            
            if (loggingEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
    }

    /**
     * Returns an error when the change control mediator reports the part as locked or not
     * modifiable, and null otherwise, including when no such mediator exists. It returns rather
     * than throws so callers can merge the error with the mediator's validation errors.
     */
    private ApplicationError checkLock(Object noun,
            Object nounPart) {
      final String METHODNAME = "checkLock(Object,Object)";

      boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

      if (loggingEnabled) {
          Object param[] = { noun,
                  nounPart };

          LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      ApplicationError error =null;
            if (iChangeControlNounMediator != null) {
                // For this concrete implementation the lock metadata alone decides the result and
                // canModify() is never consulted; any other mediator answers only yes or no
                // through canModify().
                if (iChangeControlNounMediator instanceof ChangeControlBusinessObjectMediatorImpl) {
                    ChangeControlBusinessObjectMediatorImpl iChangeControlNounMediatorImpl;
                    iChangeControlNounMediatorImpl = (ChangeControlBusinessObjectMediatorImpl) iChangeControlNounMediator;
                    String[] lockData = iChangeControlNounMediatorImpl.getLockMetadata(noun,
                            nounPart);

                    // Non-null metadata means a lock exists, and the array is passed unchanged as
                    // the parameters of APP.CWXFR0140I.
                    if (lockData != null) {
                        error = new ApplicationError((short) 0,
                                "APP.CWXFR0140I",
                                lockData,
                                LOGGER.getResourceBundleName());
                    }
                } else if (iChangeControlNounMediator.canModify(noun,
                        nounPart) == false) {
                    // No lock details are available on this path, so APP.CWXFR0110I is built
                    // without parameters.
                    error = new ApplicationError((short) 0,
                            "APP.CWXFR0110I",
                            null,
                            LOGGER.getResourceBundleName());
                }
            }         

        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, error);
        }
        
        return error;
    }

    /** @see     AbstractChangeNounPartActionCmdImpl#validateAdd(Object,Object,List)
     */
    protected void validateAdd(Object noun,
            Object nounPart,
            List controlParameters) throws AbstractApplicationException { 
        final String METHODNAME = "validateAdd(Object,Object,List)";

        boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

        if (loggingEnabled) {
            Object param[] = { noun,
                    nounPart,
                    controlParameters };

            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // The lock check runs before the mediator's create validation. Both results are gathered
        // before anything is thrown, so the caller sees every problem in one exception.
        ApplicationError error = this.checkLock(noun,
                nounPart);
        List errors = getChangeNounPartMediator().validateCreate(noun,
                nounPart);
        
        // The lock error is appended after the mediator's errors. It goes into the list the
        // mediator returned when there is one, and into a new list when the mediator returned
        // null.
        if (error != null) {
            if (errors != null) {
                errors.add(error);
            } else {
                errors = new ArrayList();
                errors.add(error);
            }
        }

        // For example, two mediator errors plus a locked part give one exception with three
        // errors, the lock error last; a null or empty list with no lock error lets validation
        // pass.
        if (errors != null &&
                errors.size() > 0) {
            throw new FoundationApplicationException(errors,
                    CLASSNAME,
                    METHODNAME,
                    null);
        }

        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @see     AbstractChangeNounPartActionCmdImpl#validateChange(Object,Object,List)
     */
    protected void validateChange(Object noun,
            Object nounPart,
            List controlParameters) throws AbstractApplicationException { 
        final String METHODNAME = "validateChange(Object,Object,List)";

        boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

        if (loggingEnabled) {
            Object param[] = { noun,
                    nounPart,
                    controlParameters };

            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Same merge as in validateAdd, but the mediator checks the part as an update through
        // validateChange.
        ApplicationError error = this.checkLock(noun,
                nounPart);
        List errors = getChangeNounPartMediator().validateChange(noun,
                nounPart);

        if (error != null) {
            if (errors != null) {
                errors.add(error);
            } else {
                errors = new ArrayList();
                errors.add(error);
            }
        }
        
        if (errors != null &&
                errors.size() > 0) {
            throw new FoundationApplicationException(errors,
                    CLASSNAME,
                    METHODNAME,
                    null);
        }

        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /** @see     AbstractChangeNounPartActionCmdImpl#validateDelete(Object,Object,List)
     */
    protected void validateDelete(Object noun,
            Object nounPart,
            List controlParameters) throws AbstractApplicationException { 
        final String METHODNAME = "validateDelete(Object,Object,List)";

        boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

        if (loggingEnabled) {
            Object param[] = { noun,
                    nounPart,
                    controlParameters };

            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        ApplicationError error = this.checkLock(noun,
                nounPart);
        // For a delete the errors come from the mediator's validateDelete; a locked part is
        // rejected even when the mediator raises no error.
        List errors = getChangeNounPartMediator().validateDelete(noun,
                nounPart);
        
        if (error!= null) {
            if (errors != null) {
                errors.add(error);
            } else {
                errors = new ArrayList();
                errors.add(error);
            }
        }
        
        if (errors != null &&
                errors.size() > 0) {
            throw new FoundationApplicationException(errors,
                    CLASSNAME,
                    METHODNAME,
                    null);
        }

        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /** @see     AbstractChangeNounPartActionCmdImpl#add(Object,Object,List)
     */
    protected void add(Object aNoun,
            Object aNounPart,
            List controlParameters) throws AbstractApplicationException { 
        final String METHODNAME = "add(Object,Object,List)";

        boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

        if (loggingEnabled) {
            Object param[] = { aNoun,
                    aNounPart,
                    controlParameters };

            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        ChangeBusinessObjectPartMediator changeNounPartMediator =
                getChangeNounPartMediator();
        // The part mediator is null only if read() has not completed; the create is then skipped,
        // but lock() is still called.
        if (changeNounPartMediator != null) {
            changeNounPartMediator.create(aNoun,
                    aNounPart);
        }

        // The lock is recorded only after create returns, so if create throws no lock is taken.
        lock(aNoun,
                aNounPart,
                (short) 0);

        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /** @see     AbstractChangeNounPartActionCmdImpl#change(Object,Object,List)
     */
    protected void change(Object aNoun,
            Object aNounPart,
            List controlParameters) throws AbstractApplicationException { 
        final String METHODNAME = "change(Object,Object,List)";

        boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

        if (loggingEnabled) {
            Object param[] = { aNoun,
                    aNounPart,
                    controlParameters };

            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        ChangeBusinessObjectPartMediator changeNounPartMediator =
                getChangeNounPartMediator();
        if (changeNounPartMediator != null) {
            // As in add, the update goes to the mediator first, and the lock with action 1 is
            // taken only once it returns.
            changeNounPartMediator.update(aNoun,
                    aNounPart);

        }
        lock(aNoun,
                aNounPart,
                (short) 1);

        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /** @see     AbstractChangeNounPartActionCmdImpl#delete(Object,Object,List)
     */
    protected void delete(Object aNoun,
            Object aNounPart,
            List controlParameters) throws AbstractApplicationException { 
        final String METHODNAME = "delete(Object,Object,List)";

        boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

        if (loggingEnabled) {
            Object param[] = { aNoun,
                    aNounPart,
                    controlParameters };

            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        ChangeBusinessObjectPartMediator changeNounPartMediator = 
                getChangeNounPartMediator();
        if (changeNounPartMediator != null) {
            // The delete is handed to the mediator before the lock with action 2 is recorded.
            changeNounPartMediator.delete(aNoun,
                    aNounPart);

        }
        lock(aNoun,
                aNounPart,
                (short) 2);

        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /** @see     AbstractChangeNounPartActionCmdImpl#save()
     */
    protected void save() throws AbstractApplicationException { 
        final String METHODNAME = "save()";

        boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (loggingEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        ChangeBusinessObjectPartMediator changeNounPartMediator =
                    getChangeNounPartMediator();
        if (changeNounPartMediator != null) {
            // add, change and delete only hand parts to the mediator; this call is the one that
            // asks it to apply them. A null mediator makes save() do nothing.
            changeNounPartMediator.applyChanges();
        }
        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /** 
     * Returns the iChangeNounPartMediator object associated with this instance.
     *
     * @return ChangeBusinessObjectPartMediator
     */
    protected final ChangeBusinessObjectPartMediator 
            getChangeNounPartMediator() {
        // Null until read() completes.
        return iChangeNounPartMediator;
    }
       
    /**
     * Validates that a given transaction parameter exists, if not, the method adds 
     * an error to the given list.
     * 
     * @param alistValidationErrors list of existing execution messages
     * @param astrParameterName XPath expression leading to the required transaction parameter
     * @param astrMissingParameterErrorKey error key to be inserted into the message if the parameter is missing
     */
    protected void validateRequestParameterExists(final List alistValidationErrors,
            final Object aNounPart,
            final String astrParameterName, 
            final String astrMissingParameterErrorKey) {
        final String METHODNAME = "validateRequestParameterExists";

        Object objParameterValue = null;
        try {
        	// The name is an SDO path evaluated on the part as a DataObject. Any exception,
        	// including a ClassCastException when the part is not a DataObject, is traced and
        	// leaves the value null, so it counts as missing.
        	objParameterValue = ((DataObject)aNounPart).get(astrParameterName);
        } catch (Exception e) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    "Exception trying to resolve parameter with XPath: " + astrParameterName);
        }
        // a missing or blank value adds an error to the errors list
        if (objParameterValue == null || 
                objParameterValue.toString().trim().length() == 0) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    "Missing parameter: " + astrParameterName);
            // For example, a value of "  " trims to length 0 and adds an error built with code 1
            // whose only parameter is the path; any non-blank value adds nothing.
            ApplicationError validateError = new ApplicationError(
                    (short) 1,
                    astrMissingParameterErrorKey,
                    new Object[] {astrParameterName},
                    LOGGER.getResourceBundleName());
            // Errors are appended to the caller's list rather than thrown, so several parameters
            // can be checked before the caller decides.
            alistValidationErrors.add(validateError);
        }
    }
    
    /**
     * Validates that a given transaction parameter is not empty, if it is, the method adds
     * an error to the given list.
     * 
     * @param alistValidationErrors list of existing execution messages
     * @param astrParameterName XPath expression leading to the required transaction parameter
     * @param astrInvalidParameterErrorKey error key to be inserted into the message if the parameter is invalid
     */
    protected void validateRequestParameterNotEmpty(final List alistValidationErrors,
            final Object aNounPart,
            final String astrParameterName, 
            final String astrInvalidParameterErrorKey) {
        final String METHODNAME = "validateRequestParameterNotEmpty";

        Object objParameterValue = null;
        try {
        	objParameterValue = ((DataObject)aNounPart).get(astrParameterName);
        } catch (Exception e) {
            // Here an unresolved path or a null value means the optional parameter was absent,
            // which is allowed.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    "Optional parameter was not passed in: " + astrParameterName);
        }
        // if the value is not null and is empty, indicating parameter was sent in empty,
        // add a message to the validateErrors arrayList
        if (objParameterValue != null && objParameterValue.toString().trim().length() == 0) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    "Optional parameter was passed in with an invalid empty value: " + astrParameterName);
            // Only a value that is present but blank fails, such as "" or "   ". The error is
            // built with code 2 and has two parameters, the path and an empty string.
            ApplicationError validateError = new ApplicationError(
                    (short) 2,
                    astrInvalidParameterErrorKey,
                    new Object[] {astrParameterName, ""},
                    LOGGER.getResourceBundleName());
            alistValidationErrors.add(validateError);
        }
    }
     
    /**
     * Returns the AbstractChangeNounPartPostActionCmd interface name.
     * 
     * @return String
     */
    protected String getChangeNounPartPostActionCommandInterface() {
        final String METHODNAME = "getChangeNounPartPostActionCommandInterface()";

        boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

        if (loggingEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Computed once and cached; a value set through
        // setChangeNounPartPostActionCommandInterface takes precedence, and setting it to null
        // makes the next call derive it again.
        if (iChangeNounPartPostActionCmdInterface == null) {
            // getInterfaces() lists only the interfaces the runtime class itself declares, in
            // declaration order, not those of its superclasses; the first one is the base of the
            // name.
            Class interfaces[] = this.getClass().getInterfaces();
            if ((interfaces != null) && (interfaces.length != 0) && (interfaces[0] != null)) {   
                // replaceFirst changes the first case-sensitive "Cmd" in the fully qualified name,
                // so a.b.ChangeWidgetCmd becomes a.b.ChangeWidgetPartPostActionCmd; a name with no
                // "Cmd" stays unchanged.
                iChangeNounPartPostActionCmdInterface = interfaces[0].getName().replaceFirst("Cmd", "PartPostActionCmd");
            } else {
                // When the class declares no interface its own name is used, so
                // a.b.ChangeWidgetCmdImpl becomes a.b.ChangeWidgetPartPostActionCmdImpl.
                iChangeNounPartPostActionCmdInterface = this.getClass().getName().replaceFirst("Cmd", "PartPostActionCmd");
            }
        }
        
        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME, 
                    METHODNAME, iChangeNounPartPostActionCmdInterface);
        }
        
        return iChangeNounPartPostActionCmdInterface;
    }    
    
    /**
     * Sets the AbstractChangeNounPartPostActionCmd interface name.
     * 
     * @param changeNounPartPostActionCmdInterface
     */
    public void setChangeNounPartPostActionCommandInterface(String changeNounPartPostActionCmdInterface) {
        // Replaces the derived name for later calls to
        // getChangeNounPartPostActionCommandInterface().
        iChangeNounPartPostActionCmdInterface = changeNounPartPostActionCmdInterface;
    }
}
