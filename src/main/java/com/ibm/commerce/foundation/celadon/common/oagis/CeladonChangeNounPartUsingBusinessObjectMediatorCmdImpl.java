/*
 * Processes a change request noun by noun, dispatching each action expression on its action code
 * to add, change, delete or handleAction, and saves once after every noun is done. Each of add,
 * change and delete first runs the inherited operation. It then reports a "DataObjectChanged"
 * event to the listeners registered with CeladonCommandListenerManager.shared_instance. The event
 * carries the current component id, the noun, the containment path of the part from
 * computePathToNounPart, and the kind "create", "update" or "delete". Any listener failure is
 * rethrown as a FoundationApplicationException.
 */
package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.celadon.common.sdo.util.SDOUtilities;
import com.ibm.commerce.foundation.celadon.common.util.xpath.XPathUtilities;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import commonj.sdo.DataObject;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class CeladonChangeNounPartUsingBusinessObjectMediatorCmdImpl extends
        AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl {

    /**
     * Class Name for logging purposes.
     */
    private final static String CLASSNAME = CeladonChangeNounPartUsingBusinessObjectMediatorCmdImpl.class
            .getName();

    /**
     * Logger for logging purposes.
     */
    private final static Logger LOGGER = LoggingHelper
            .getLogger(CeladonChangeNounPartUsingBusinessObjectMediatorCmdImpl.class);

    /**
     * Constructor.
     */
    public CeladonChangeNounPartUsingBusinessObjectMediatorCmdImpl() {
        super();

    }

    /**
     * Dispatches each action expression of each noun to add, change, delete
     * or handleAction, then saves.
     */
    public void performExecute() throws Exception {

        // Nouns are taken in the iteration order of getNouns, and each noun's action expressions
        // in list order, so listeners see events in that same order.
        Iterator nouns = getNouns().iterator();

        while (nouns.hasNext()) {

            Object noun = nouns.next();

            Iterator itr = getActionExpressions(noun).iterator();

            while (itr.hasNext()) {
                ActionExpression changeAction = (ActionExpression) itr.next();
                // The code is lowercased, so "Create", "CREATE" and "create" all reach the same
                // branch.
                String action = changeAction.getActionCode().toLowerCase();

                if ("create".equals(action) || "add".equals(action)) //$NON-NLS-1$ //$NON-NLS-2$
                {
                    // The ActionExpression itself is passed as the noun part, so
                    // computePathToNounPart derives the path from the expression's XPath rather
                    // than from SDO containment.
                    add(noun, changeAction, null);
                } else if ("update".equals(action) || "change".equals(action)) //$NON-NLS-1$ //$NON-NLS-2$
                {
                    change(noun, changeAction, null);
                } else if ("delete".equals(action) || "remove".equals(action)) //$NON-NLS-1$ //$NON-NLS-2$
                {
                    delete(noun, changeAction, null);
                } else {
                    // Any code other than the six recognised ones goes here in its lowercased
                    // form, with the expression object and control parameters unpacked from the
                    // expression.
                    handleAction(action, noun,
                            changeAction.getActionExpressionObject(),
                            changeAction.getControlParameters());
                }// if..else..
            }// while..itr;
        }// while..nouns
        // Save runs once, after all actions of all nouns. If any dispatched call throws, it is
        // never reached.
        save();
    }// performExecute

    /**
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#add(java.lang.Object,
     *      java.lang.Object, java.util.List)
     */
    @Override
    protected void add(Object aNoun, Object aNounPart, List controlParameters)
            throws AbstractApplicationException {

        final String METHODNAME = "add(Object,Object,List)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { aNoun, aNounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }// if..

        // The base add runs first, so listeners are notified only if it returns normally and can
        // observe the added part.
        super.add(aNoun, aNounPart, controlParameters);

        // Report the creation of the part to the listeners
        final String component_id = ExecutionContext.getInstance()
                .getComponentId();

        // The path is computed before the try block, so a failure here propagates unwrapped.
        String path = computePathToNounPart(aNoun, aNounPart);
        try {
            // The DataObject cast is evaluated inside the try block, so a noun of another type
            // surfaces as the wrapped exception below.
            CeladonCommandListenerManager.shared_instance
                    .reportEventToListeners(component_id,
                            "DataObjectChanged",
                            (DataObject) aNoun, path,
                            "create");
        } catch (Exception e) {
            // Any exception from the listeners is wrapped with this class and method name, and the
            // exit trace is then skipped.
            throw new FoundationApplicationException(
                    "Exception in processing of add operation on noun",
                    CLASSNAME, METHODNAME, e);
        }// try..catch

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }// if..

    }// add

    /**
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#change(java.lang.Object,
     *      java.lang.Object, java.util.List)
     */
    @Override
    protected void change(Object aNoun, Object aNounPart, List controlParameters)
            throws AbstractApplicationException {

        final String METHODNAME = "change(Object,Object,List)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { aNoun, aNounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Works like add, except that the event kind is "update".
        super.change(aNoun, aNounPart, controlParameters);

        // Report the update of the part to the listeners
        final String component_id = ExecutionContext.getInstance()
                .getComponentId();

        // The same path logic applies: for an ActionExpression part, the path is its XPath minus
        // the first step.
        String path = computePathToNounPart(aNoun, aNounPart);
        try {
            CeladonCommandListenerManager.shared_instance
                    .reportEventToListeners(component_id,
                            "DataObjectChanged",
                            (DataObject) aNoun, path,
                            "update");
        } catch (Exception e) {
            throw new FoundationApplicationException(
                    "Exception in processing of add operation on noun",
                    CLASSNAME, METHODNAME, e);
        }// try..catch

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }// if..

    }// change

    /**
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#delete(java.lang.Object,
     *      java.lang.Object, java.util.List)
     */
    @Override
    protected void delete(Object aNoun, Object aNounPart, List controlParameters)
            throws AbstractApplicationException {

        final String METHODNAME = "delete(Object,Object,List)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { aNoun, aNounPart, controlParameters };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }// if..

        // Works like add, except that the event kind is "delete". The base delete runs before the
        // path is computed, but an ActionExpression part still yields its path from the XPath
        // alone.
        super.delete(aNoun, aNounPart, controlParameters);
        // Report the deletion of the part to the listeners
        final String component_id = ExecutionContext.getInstance()
                .getComponentId();

        String path = computePathToNounPart(aNoun, aNounPart);
        try {
            CeladonCommandListenerManager.shared_instance
                    .reportEventToListeners(component_id,
                            "DataObjectChanged",
                            (DataObject) aNoun, path,
                            "delete");
        } catch (Exception e) {
            throw new FoundationApplicationException(
                    "Exception in processing of add operation on noun",
                    CLASSNAME, METHODNAME, e);
        }// try..catch

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }// if..

    }// delete

    /**
     * Builds an XPath to the noun part, relative to the noun. For an ActionExpression, its XPath
     * is split into member names and the first one is dropped; a path of three names becomes two.
     * Otherwise, a DataObject part uses its containment property names from the noun.
     */
    public static String computePathToNounPart(Object noun, Object noun_part) {
        // Calculate the containment path from the root noun to the given SDO
        Object noun_part_value = noun_part;

        List member_name_path = null;
        if (noun_part instanceof ActionExpression) {
            ActionExpression action_expression = (ActionExpression) noun_part;
            noun_part_value = action_expression.getActionExpressionObject();
            member_name_path = XPathUtilities
                    .convertXPathExpressionToMemberNamePath(action_expression
                            .getActionExpressionObjectXPath());
            if (member_name_path != null && member_name_path.size() > 0) {
                // The first name is removed from the converted list before it is turned back into
                // an XPath. This is what makes the result relative to the noun.
                member_name_path.remove(0);
            } // if..
        }// if..

        // This fallback applies only when no member path was obtained above, either because the
        // part is not an ActionExpression or because the conversion returned null. If the part is
        // neither type, null is passed to the final conversion.
        if (member_name_path == null && noun_part instanceof DataObject) {
            DataObject noun_part_sdo = (DataObject) noun_part;
            member_name_path = SDOUtilities.computeContainmentPropertyNames(
                    (DataObject) noun, noun_part_sdo);
        }// if..

        return XPathUtilities
                .convertMemberNamePathToXPathExpression(member_name_path);

    }
}// CeladonChangeNounPartUsingBusinessObjectMediatorCmdImpl
