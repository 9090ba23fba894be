/*
 * Turns the winning branch of an inactive experiment activity into a new activity. validate
 * rejects an activity whose runtime state is 1. performExecute finds the activity's elements whose
 * "winner" pair is "true" and reads the activity noun, starting an experiment family if it has
 * none. It then creates a renamed copy with the next family sequence and copies the original's
 * campaign elements into it. In the copy, each experiment element's place among its siblings goes
 * to the winning branch's children, and deleteElement then removes the experiment element. The
 * request noun from getNoun is updated last, so the caller receives the new id and the family id.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.logging.MarketingApplicationException;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates a new activity from an inactive experiment activity whose branch has been marked
 * "winner", replacing each experiment element with the winning branch's children, then points the
 * noun at the new activity. Any failure during processing is logged and rethrown to the caller.
 */
public class ProcessActivityProcessWinnerActionCmdImpl extends AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl implements ProcessActivityActionCmd{

    /** Sequence One as String. */
    private static final String SEQUENCE_ONE = "1";

    /** Dash between experiment name and child name */
    private static final String DASH = " - ";
    
    /** Number Open Bracket */
    private static final String OPEN_BRACKET = " (";
    
    /** Number Close Bracket */
    private static final String CLOSE_BRACKET = ")";
    
    /** MAX number of characters for ACTIVITY_CODE */
    private static final int MAX_ACTIVITY_NAME_LENGTH = 64;

    /** The sequence delta between elements. */
    private static final int SEQUENCE_DELTA_BETWEEN_ELEMENTS = 1000;

    /** Class attributes. */
    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Class name passed to every entering, exiting, throwing and logp call in this class, so each
     * trace record names this command.
     */
    private static final String CLASSNAME =
            ProcessActivityProcessWinnerActionCmdImpl.class.getName();
    /**
     * Shared logger; each FINE message below is guarded by a trace check, so the messages are only
     * built when tracing is on.
     */
    private static final Logger LOGGER =
        LoggingHelper.getLogger(ProcessActivityProcessWinnerActionCmdImpl.class);
    
    /**
    * Validate the input.
    * @throws AbstractApplicationException
    */
    public void validate() throws AbstractApplicationException {

    // Method label used in the trace and exception calls of validate.
    final String METHODNAME = "validate";

    // initialize the trace setting
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    // tracing the entering and exiting method.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // The noun's unique ID is a string; Integer.valueOf throws NumberFormatException if it is null
    // or not a decimal number, which ends validation before any lookup.
    ActivityType activity = (ActivityType) getNoun();
    Integer activityId = Integer.valueOf(activity.getActivityIdentifier()
            .getUniqueID());
    
    if (traceEnabled) {
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "activityId: " + activityId); //$NON-NLS-1$
    }
    
    // Loads the runtime activity so its stored state, not the noun's, decides whether the change
    // is allowed.
    Activity activityPhysicalObject = ActivityPersistenceManager.findActivityById(activityId);

    // check the state. if the state is active, throw an exception. 
    if (activityPhysicalObject.getState().shortValue() == 1) {
        // Only a state value of exactly 1 is refused; any other state lets validation pass and
        // execution continue.
        MarketingApplicationException alreadyProcessed = 
            new MarketingApplicationException("_APP_ACTIVITY_ACTIVITY_MUST_BE_INACTIVE_TO_CHANGE", null, CLASSNAME, METHODNAME);
        // The throwing trace is written before the throw, and the exiting trace further down is
        // skipped on this path.
        LOGGER.throwing(CLASSNAME, METHODNAME, alreadyProcessed);
        throw alreadyProcessed;
    }

    // tracing the entering and exiting method.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

}

    
    /**
     * Do the processing for the execute call.
     * @throws Exception
     **/
    public void performExecute() throws Exception {

        // Method label used in the trace and error logging of performExecute.
        final String METHODNAME = "performExecute";

        // initialize the trace setting
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        // tracing the entering and exiting method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // This same noun object is changed at the end of the method (family identifier and unique
        // ID), which is how the result reaches the caller.
        ActivityType activity = (ActivityType) getNoun();
        // Starts as the original activity's id and is replaced by the new activity's id only when
        // a winner is processed.
        String activityId = activity.getActivityIdentifier().getUniqueID();
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "activityId: " + activityId); //$NON-NLS-1$
        }
        // Remains null when no winner is found, because it is only filled inside the winner
        // branch.
        String baseFamilyActivityId = null;
        // Reset activityId with new activityId if winner is processed.
        boolean switchedActivityId = false;
        try {
            // Everything from here on runs inside one try block, so a bad id or any persistence
            // error below ends processing and is rethrown after logging.
            Integer activityIdValue = Integer.valueOf(activityId);
            // Candidate winning paths of the original activity; they are re-filtered below, so
            // only paths whose winner pair has the exact value "true" are kept.
            List possibleWinnerFlowElements = ElementPersistenceManager.findElementsByActivityIdNvpNameAndElementType(activityIdValue, "winner", "5");
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "possible winnerFlowElements: " + possibleWinnerFlowElements); //$NON-NLS-1$
            }

            // A path is added once per matching pair, so a path carrying two "true" winner pairs
            // would appear twice in this list.
            List winnerFlowElements = new ArrayList(1);
            if (possibleWinnerFlowElements != null && possibleWinnerFlowElements.size() > 0) {
                for (int i = 0; i < possibleWinnerFlowElements.size(); i++) {
                    Dmelement possibleWinningPath = (Dmelement) possibleWinnerFlowElements.get(i);
                    List nvps = possibleWinningPath.getDmelementnvpForDmelement();
                    if (nvps != null && nvps.size() > 0) {
                        for (int j = 0; j < nvps.size(); j++) {
                            Dmelementnvp nvp = (Dmelementnvp) nvps.get(j);
                            // Calling equals on the literal avoids a NullPointerException for a
                            // pair with a null name or value, and the match is case-sensitive, so
                            // "TRUE" does not count.
                            if ("winner".equals(nvp.getName())) {
                                if ("true".equals(nvp.getValue())) {
                                    winnerFlowElements.add(possibleWinningPath);
                                }
                            }
                        }
                    }
                }
            }

            // With no winner, the whole block is skipped and the noun keeps its original id; the
            // list itself is never null here.
            if (winnerFlowElements != null && winnerFlowElements.size() > 0) {
                /*
                 * Build criteria bean to read activity and all its properties
                 * to apply the changes to.
                 */
                SelectionCriteria getActivityHelper = new SelectionCriteria();
                // Reads the original activity by its unique id, with every property the details
                // access profile returns, so the copy created later starts from a full noun.
                getActivityHelper.setXPathKey("/Activity[ActivityIdentifier[(UniqueID=)]]");
                getActivityHelper.setXPathParameter(new RelationalExpression("UniqueID", activityId.toString()));
                // Access profile chosen for this read; the later element copy uses a different
                // profile to get the campaign elements.
                getActivityHelper.setAccessProfile("IBM_Admin_Details");
                List activityList = MarketingMetadata.getDataServiceFacade()
                    .getReadNounMediator(getActivityHelper).getNouns();
                // Assumes the read returns at least one noun; an empty list throws, and the error is
                // logged and rethrown below before anything is changed.
                ActivityType activityToUpdate = (ActivityType) activityList.get(0);
                
                /*
                 * Create the experiment family.
                 */
                if (activityToUpdate.getFamilyIdentifier() == null) {
                    // An activity outside any family becomes its own family base: the family is
                    // created under its id, and the noun gets that id as family identifier and "1"
                    // as sequence.
                    ActivityPersistenceManager.createExperimentFamily(activityIdValue);
                    
                    // Only the in-memory noun is given the family identifier here; it is used
                    // below to find the base activity and is carried into the copy.
                    ActivityIdentifierType activityIdentifier = CommerceFoundationFactory.eINSTANCE.createActivityIdentifierType();
                    activityIdentifier.setUniqueID(activityId);
                    activityToUpdate.setFamilyIdentifier(activityIdentifier);
                    activityToUpdate.setActivitySequence(SEQUENCE_ONE);
                }

                /*
                 * Get the base (first) activity name.
                 */
                baseFamilyActivityId = activityToUpdate.getActivityIdentifier().getUniqueID();
                if (activityToUpdate.getFamilyIdentifier() != null) {
                    // Example: processing activity 205 that belongs to family 100 gives base id
                    // 100, so the name below starts from activity 100's name.
                    baseFamilyActivityId = activityToUpdate.getFamilyIdentifier().getUniqueID();
                }
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "baseFamilyActivityId: " + baseFamilyActivityId); //$NON-NLS-1$
                }
                
                // The new name starts from the base activity's stored name, not the current
                // activity's, so every generation in a family shares the same stem.
                StringBuffer newActivityName = 
                    new StringBuffer(ActivityPersistenceManager.findActivityById(Integer.valueOf(baseFamilyActivityId)).getName());
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "starting newActivityName: " + newActivityName); //$NON-NLS-1$
                }

                // Set new activity name based on UI specifications.
                Dmelement winningPath = (Dmelement) winnerFlowElements.get(0);
                
                /**
                 * Get the test name. If it is not set, use the experiment name.
                 */
                String testElementName = 
                    TriggerHandlerPersistenceManager.findElementNVPByElementIdAndName(Integer.toString(winningPath.getDmelement_id()), "name");
                // Falls back to the name of the experiment element, found from the winning path's
                // parent; if that is also null, the name stays the bare base name.
                if (testElementName == null) {
                    String experimentName = 
                        TriggerHandlerPersistenceManager.findElementNVPByElementIdAndName(
                            MarketingEngineCache.getExistingElementUniqueIdFromElementName(winningPath.getParent(), activityIdValue).toString(), 
                            "name");
                    // Example: base name "Spring Sale" with experiment name "Banner test" gives
                    // "Spring Sale - Banner test".
                    if (experimentName != null) {
                        newActivityName.append(DASH);
                        newActivityName.append(experimentName);
                    }
                }
                else {
                    newActivityName.append(DASH);
                    newActivityName.append(testElementName);
                }
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "possible newActivityName: " + newActivityName); //$NON-NLS-1$
                }
                /**
                 * Activity name must be unique. The name should have something appended to it to ensure that it is unique.
                 */
                if (newActivityName.length() > MAX_ACTIVITY_NAME_LENGTH || 
                        ActivityPersistenceManager.checkForExistingActivity(newActivityName.toString()) != null) {
                    
                    // The untruncated name is kept so that each attempt truncates afresh from the
                    // full text, rather than from a previous attempt.
                    String nameWithoutNumber = newActivityName.toString();
                    
                    // The loop has no upper bound; it stops only when a candidate name is not
                    // found by the existing-activity check.
                    boolean needToFindUniqueName = true;
                    int i = 1;
                    while (needToFindUniqueName) {
                        // Suffix " (i)"; it is 4 characters for 1 to 9 and 5 for 10 to 99, so
                        // longer numbers cut more from the name.
                        StringBuffer appendNumber = new StringBuffer(OPEN_BRACKET);
                        appendNumber.append(i);
                        appendNumber.append(CLOSE_BRACKET);
                        int numberLength = appendNumber.length();
                        int nameLength = nameWithoutNumber.length();
                        
                        // If substring plus number is too long, shorten original name, then add number.
                        if ((nameLength + numberLength) > MAX_ACTIVITY_NAME_LENGTH) {
                            // Example: a 70-character name with suffix " (1)" is cut to its first
                            // 60 characters, giving exactly 64 with the suffix.
                            newActivityName = new StringBuffer(
                            nameWithoutNumber.substring(0, MAX_ACTIVITY_NAME_LENGTH - numberLength));
                        }
                        else {
                            // A name that fits is used whole; it still reaches this loop when an
                            // activity with that name already exists, so " (1)" is tried first.
                            newActivityName = new StringBuffer(nameWithoutNumber);
                        }
                        newActivityName.append(appendNumber);
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "possible newActivityName: " + newActivityName); //$NON-NLS-1$
                        }

                        // Each candidate is checked against the stored activities, so a taken "
                        // (1)" leads to " (2)" and so on.
                        Object existingActivityWithSameName = ActivityPersistenceManager.checkForExistingActivity(newActivityName.toString()) ;
                        if (existingActivityWithSameName == null) {
                            needToFindUniqueName = false;
                        }
                        i++;
                    }
                }
                
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "newActivityName: " + newActivityName); //$NON-NLS-1$
                }

                /*
                 * Increment the Family Sequence of the Base Activity. This number
                 * becomes the Activity Sequence of the new Activity.
                 */
                activityToUpdate.getActivityIdentifier().getExternalIdentifier().setName(newActivityName.toString());
                // The sequence is parsed as an integer; for a newly created family it is "1", so
                // the copy gets 2. A non-numeric sequence throws, and the error is logged and
                // rethrown below.
                int sequence = Integer.parseInt(activityToUpdate.getActivitySequence()) + 1;
                activityToUpdate.setActivitySequence(String.valueOf(sequence));
                // The experiment format is cleared on the noun before it is created as the new
                // activity.
                activityToUpdate.setExperimentFormat(null);
                
                // The mediator is built over the list holding the modified noun, so create stores
                // it as a new activity, and applyChanges commits that before the new id is read.
                ChangeBusinessObjectMediator mediator = 
                    MarketingMetadata.getDataServiceFacade().getChangeNounMediator(activityList);
                mediator.create(activityToUpdate);
                mediator.applyChanges();
                
                // The unique ID on the noun after applyChanges is taken as the new activity's id
                // for all the steps that follow.
                String newActivityId = activityToUpdate.getActivityIdentifier().getUniqueID();
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "newActivityId: " + newActivityId); //$NON-NLS-1$
                }
                
                // Copy the base activity's campaign elements to the new activity.
                SelectionCriteria getElementsHelper = new SelectionCriteria();
                // The read uses the old activityId, because it has not been switched yet, so the
                // elements copied are those of the original activity.
                getElementsHelper.setXPathKey("/Activity[ActivityIdentifier[UniqueID=]]");
                getElementsHelper.setXPathParameter(new RelationalExpression("UniqueID", activityId));
                // This profile returns the activity with its campaign elements, which are all that
                // is copied here.
                getElementsHelper.setAccessProfile("IBM_Admin_CampaignElements");
                activityList = MarketingMetadata.getDataServiceFacade().getReadNounMediator(getElementsHelper).getNouns();
                
                if (activityList != null && activityList.size() > 0) {
                    activityToUpdate = (ActivityType) activityList.get(0);
                    // Re-identifying the read noun with the new id makes each part create below
                    // attach the element to the new activity.
                    activityToUpdate.getActivityIdentifier().setUniqueID(newActivityId);
                    List elementList = activityToUpdate.getCampaignElement();
                    for (int i = 0; i < elementList.size(); i++) {
                        CampaignElementType element = (CampaignElementType) elementList.get(i);
                        
                        // Each element gets its own map, part mediator and applyChanges, so
                        // elements are created one at a time in list order.
                        HashMap map = new HashMap(2);
                        ArrayList partList = new ArrayList(1);
                        partList.add(element);
                        map.put(activityToUpdate, partList);
                        ChangeBusinessObjectPartMediator partMediator = 
                            MarketingMetadata.getDataServiceFacade().getChangeNounMediator(activityList).getChangeNounPartMediator(map);
                        /*
                         * Create and apply the change to the new activity
                         */
                        partMediator.create(activityToUpdate, element);

                        partMediator.applyChanges();
                    }
                }
                
                // Winners are searched again in the new activity, because every later update and
                // the deletion must act on the copied elements, not the originals.
                Integer newActivityIdValue = Integer.valueOf(newActivityId);
                possibleWinnerFlowElements = ElementPersistenceManager.findElementsByActivityIdNvpNameAndElementType(newActivityIdValue, "winner", "5");

                // Same filtering as for the original activity: only paths whose winner pair is
                // exactly "true" are kept.
                winnerFlowElements = new ArrayList(1);
                if (possibleWinnerFlowElements != null && possibleWinnerFlowElements.size() > 0) {
                    for (int i = 0; i < possibleWinnerFlowElements.size(); i++) {
                        Dmelement possibleWinningPath = (Dmelement) possibleWinnerFlowElements.get(i);
                        List nvps = possibleWinningPath.getDmelementnvpForDmelement();
                        if (nvps != null && nvps.size() > 0) {
                            for (int j = 0; j < nvps.size(); j++) {
                                Dmelementnvp nvp = (Dmelementnvp) nvps.get(j);
                                if ("winner".equals(nvp.getName())) {
                                    if ("true".equals(nvp.getValue())) {
                                        winnerFlowElements.add(possibleWinningPath);
                                    }
                                }
                            }
                        }
                    }
                }
                
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "winnerFlowElements.size: " + winnerFlowElements.size()); //$NON-NLS-1$
                }

                // Every winner is handled in turn; each one removes its own experiment element
                // from the new activity.
                for (int i = 0; i < winnerFlowElements.size(); i++) {
                    winningPath = (Dmelement) winnerFlowElements.get(i);
                    // The winning path's parent is a name; it is resolved to the id of the
                    // experiment element inside the new activity.
                    Integer experimentBranchId = 
                        MarketingEngineCache.getExistingElementUniqueIdFromElementName(winningPath.getParent(), newActivityIdValue);
                    // The experiment element's parent gives the sibling list to reorder; its
                    // sequence is only traced.
                    FlowElement experimentElement = ElementPersistenceManager.findElementById(experimentBranchId);
                    String experimentElementParent = experimentElement.getParent();
                    Double experimentElementSequence = experimentElement.getSequence();
                    
                    if (traceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "experimentBranchId: " + experimentBranchId); //$NON-NLS-1$
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "experimentElementParent: " + experimentElementParent); //$NON-NLS-1$
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "experimentElementSequence: " + experimentElementSequence); //$NON-NLS-1$
                    }
    
                    // Get siblings of experiment element and reorder. Make winner take the experiment branch's place.
                    FlowElement[] siblingElementsOfExperiment = 
                        ElementPersistenceManager.findElementsByParent(newActivityIdValue, experimentElementParent);
                    // One counter runs over all siblings and inserted children. Example: siblings
                    // A, X (experiment), B with winner children C1, C2 give A=1000, C1=2000,
                    // C2=3000, B=4000.
                    int counter = 1;
                    for (int sibling = 0; sibling < siblingElementsOfExperiment.length; sibling++) {
                        FlowElement siblingElement = siblingElementsOfExperiment[sibling];
                        // Ids are compared as strings; the matching sibling is the experiment
                        // element, whose slot goes to the winner's children.
                        if (siblingElement.getId().toString().equals(experimentBranchId.toString())) {
                            FlowElement[] childElementsOfWinner = 
                                ElementPersistenceManager.findElementsByParent(newActivityIdValue, winningPath.getName());
                            if (childElementsOfWinner != null) {
                                for (int j = 0; j < childElementsOfWinner.length; j++) {
                                    // A fresh FlowElement carrying only id, parent and sequence is
                                    // passed to update for each child.
                                    FlowElement flowElement = new FlowElement();
                                    flowElement.setId(childElementsOfWinner[j].getId());
                                    // Re-parenting to the experiment's parent lifts the children
                                    // one level up, into the experiment element's place.
                                    flowElement.setParent(experimentElementParent);
                                    // counter++ is evaluated after use, so the first element
                                    // written gets sequence 1000.
                                    flowElement.setSequence(new Double(counter++ * SEQUENCE_DELTA_BETWEEN_ELEMENTS));
                                    if (traceEnabled) {
                                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "update " + childElementsOfWinner[j].getId() + //$NON-NLS-1$
                                            " with parent " + experimentElementParent + " and sequence " + flowElement.getSequence());    //$NON-NLS-1$
                                    }
                                    ElementPersistenceManager.update(flowElement);
                                }
                            }
                        }
                        else {
                            // Other siblings keep their parent; only their sequence is rewritten
                            // so that they stay in order around the inserted children.
                            FlowElement flowElement = new FlowElement();
                            flowElement.setId(siblingElement.getId());
                            flowElement.setSequence(new Double(counter++ * SEQUENCE_DELTA_BETWEEN_ELEMENTS));
                            if (traceEnabled) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "update " + siblingElement.getId() + //$NON-NLS-1$
                                    " with sequence " + flowElement.getSequence());    //$NON-NLS-1$
                            }
                            ElementPersistenceManager.update(flowElement);
                        }
                    }
    
                    // Delete experiment element
                    deleteElement(experimentElement.getId().toString());
                }
                
                // The request noun, not the copy, gets the base family id, so the caller sees
                // which family the new activity joined.
                ActivityIdentifierType activityIdentifier = CommerceFoundationFactory.eINSTANCE.createActivityIdentifierType();
                activityIdentifier.setUniqueID(baseFamilyActivityId);
                activity.setFamilyIdentifier(activityIdentifier);
                // From here the noun is pointed at the new activity when the id is set after the
                // try block.
                activityId = newActivityId;
                switchedActivityId = true;
            }        
        } catch (Exception e) {
            // Any exception is logged at SEVERE with its stack trace and rethrown unchanged; the
            // noun's unique ID is then left as it was.
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e); //$NON-NLS-1$
            throw e;
        }
        // Point the noun at the new activity if a winner was processed,
        // otherwise at the original activity.
            activity.getActivityIdentifier().setUniqueID(activityId);
        // tracing the entering and exiting method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Reached only when processing ends normally, since a rethrown exception leaves before
            // this trace.
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    /**
     * Removes one campaign element: it reads the activity that holds the element, filtered by the
     * element's unique id, and deletes that element through a part mediator. If the read returns
     * nothing, the method does nothing and raises no error.
     */
    protected void deleteElement(String elementId) throws AbstractApplicationException {

        final String METHOD_NAME = "deleteElement";

        // tracing the entering and exiting method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { elementId });
        }

        // Create a helper class with read parameters.
        SelectionCriteria getElementHelper = new SelectionCriteria();
        // Selects the activity by the id of the campaign element it holds, not by the activity id.
        getElementHelper.setXPathKey("/Activity[CampaignElement[CampaignElementIdentifier[(UniqueID=)]]]");
        getElementHelper.setXPathParameter(new RelationalExpression("UniqueID", elementId));
        // The campaign-elements profile makes the read noun carry its elements, so one can be
        // taken from it below.
        getElementHelper.setAccessProfile("IBM_Admin_CampaignElements");

        List activityList = MarketingMetadata.getDataServiceFacade().getReadNounMediator(getElementHelper).getNouns();
        if (activityList != null && activityList.size() > 0) {
            ActivityType activityToUpdate = (ActivityType) activityList.get(0);

            List elementList = activityToUpdate.getCampaignElement();
            // Takes the element at index 0, relying on the read, filtered by element id, to return
            // the requested element first.
            CampaignElementType element = (CampaignElementType) elementList.get(0);

            // The map ties the activity noun to a one-element part list; this is the form the part
            // mediator is built from.
            HashMap map = new HashMap(2);
            ArrayList partList = new ArrayList(1);
            partList.add(element);
            map.put(activityToUpdate, partList);
            ChangeBusinessObjectPartMediator partMediator = 
                MarketingMetadata.getDataServiceFacade().getChangeNounMediator(activityList).getChangeNounPartMediator(map);
            /*
             * Delete the element and apply the change
             */
            partMediator.delete(activityToUpdate, element);

            // Commits the deletion right away, so the next winner in performExecute sees the
            // element already removed.
            partMediator.applyChanges();
        }

        // tracing the entering and exiting method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The exiting trace is written whether or not an element was found.
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

}
