package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.websphere.command.CommandException;

import commonj.sdo.DataObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Pipeline variant: it first groups nouns by action, then runs them through a configured sequence
 * of commands that may rewrite those groups, and finally rebuilds one action per noun and hands
 * the result to the mediator path.
 */
public abstract class CeladonChangeNounPartUsingCommandPipelineImpl extends
        CeladonChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
        AbstractChangeNounPartActionCmd {

    // / CLASS VARIABLES
    // ////////////////////////////////////////////////////////////////////////////////

    private static final String CLASSNAME = AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl.class
            .getName();

    /**
     * The class name and logger refer to
     * AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl, not this class.
     */
    private final static Logger LOGGER = LoggingHelper
            .getLogger(AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl.class);

    /**
     * EXPRESSION_LANGUAGE is not referenced in this class.
     */
    private static final String EXPRESSION_LANGUAGE = "_wcf:XPath"; //$NON-NLS-1$

    /**
     * This method returns an ordered list of string containing the name of
     * interfaces with which the pipeline is to be constructed.
     * 
     * @return the names of interfaces to use for the pipeline.
     */
    public abstract List<String> getPipelineCommandInterfaces();

    /** {@inheritDoc} */
    public abstract String getNounReferenceXpath();

    /** {@inheritDoc} */
    public abstract String getNounKeyXpath();

    public CeladonChangeNounPartUsingCommandPipelineImpl() {
        super();
    }// CeladonChangeNounPartUsingCommandPipelineImpl

    /**
     * This is the list of BODs that are to be created. They are computed per
     * invocation of this command
     */
    private List<DataObject> nouns_to_be_created = new Vector<DataObject>();

    public List<DataObject> getNounsToBeCreated() {
        return nouns_to_be_created;
    }// getNounsToBeCreated

    /**
     * This is the list of BODs that are to be changed. They are computed per
     * invocation of this command
     */
    private List<DataObject> nouns_to_be_changed = new Vector<DataObject>();

    public List<DataObject> getNounsToBeChanged() {
        return nouns_to_be_changed;
    }// getNounsToBeChanged

    /**
     * This is the list of BODs that are to be deleted. They are computed per
     * invocation of this command
     */
    private List<DataObject> nouns_to_be_deleted = new Vector<DataObject>();

    public List<DataObject> getNounsToBeDeleted() {
        return nouns_to_be_deleted;
    }// getNounsToBeDeleted

    @Override
    public void performExecute() throws Exception {
        // If there is no noun set, the pipeline is skipped and the inherited dispatch runs
        // unchanged.
        Set<DataObject> nouns = getNouns();
        if (nouns == null) {
            super.performExecute();
            return;
        }

        // Make a first pass and regroup the nouns by the action to be
        // performed.

        nouns_to_be_created.clear();
        // The lists are instance state and are cleared on each run, so nouns from an earlier
        // execution never carry over.
        nouns_to_be_changed.clear();
        nouns_to_be_deleted.clear();

        for (DataObject noun : nouns) {
            List incoming_noun_actions = getActionExpressions(noun);
            for (Object ob : incoming_noun_actions) {
                if (ob instanceof ActionExpression) {
                    ActionExpression incoming_noun_action = (ActionExpression) ob;

                    String incoming_noun_action_code = incoming_noun_action
                            .getActionCode();

                    // Matching here ignores case, and only Create, Update, Change and Delete are
                    // grouped. Add, Remove and other codes are dropped from the pipeline run.
                    if (incoming_noun_action_code != null
                            && (incoming_noun_action_code
                                    .equalsIgnoreCase("Create"))) {
                        nouns_to_be_created.add(noun);
                    }// if..
                    if (incoming_noun_action_code != null
                            && (incoming_noun_action_code
                                    .equalsIgnoreCase("Update"))) {
                        // Update and Change both go into the changed list. A noun with several
                        // actions can appear in more than one list, or twice in one list.
                        nouns_to_be_changed.add(noun);
                    }// if..
                    if (incoming_noun_action_code != null
                            && (incoming_noun_action_code
                                    .equalsIgnoreCase("Change"))) {
                        nouns_to_be_changed.add(noun);
                    }// if..
                    if (incoming_noun_action_code != null
                            && (incoming_noun_action_code
                                    .equalsIgnoreCase("Delete"))) {
                        nouns_to_be_deleted.add(noun);
                    }// if..
                }// if..
            }// for..iterator
        }// for..getNouns

        // Look up the pipeline object and iterate over the interfaces to
        // execute the intended pipeline.

        for (String command_interface : getPipelineCommandInterfaces()) {
            CeladonPipelineCmd cmd = null;
            // A null interface name is skipped without creating a command.
            if (command_interface != null) {
                cmd = (CeladonPipelineCmd) CommandFactory.getInstance()
                        .createCommand(
                                new GenericCommandKeyImpl(command_interface,
                                        null, true));
            }// if..

            // Update the lists of BODs from the command's result, in case the
            // command added or removed nouns.

            if (cmd != null) {// if..
                cmd.setNounsToBeCreated(nouns_to_be_created);
                cmd.setNounsToBeUpdated(nouns_to_be_changed);
                cmd.setNounsToBeDeleted(nouns_to_be_deleted);

                try {
                    cmd.execute();
                } catch (CommandException e) {
                    // The stack trace is printed and the exception is rethrown, so the remaining
                    // pipeline commands and the save do not run.
                    e.printStackTrace();
                    throw e;
                }// try..catch

                // Each command's output becomes the input of the next command. A null list from a
                // command leaves that group empty.
                nouns_to_be_created.clear();
                List l = cmd.getNounsToBeCreated();
                if (l != null) {
                    nouns_to_be_created.addAll(l);
                }

                nouns_to_be_changed.clear();
                l = cmd.getNounsToBeUpdated();
                if (l != null) {
                    nouns_to_be_changed.addAll(l);
                }// if..

                nouns_to_be_deleted.clear();
                l = cmd.getNounsToBeDeleted();
                if (l != null) {
                    nouns_to_be_deleted.addAll(l);
                }// if..
            }// if..
        }// for..iterator

        // Iterate over the BODs to be created, changed and deleted to generate
        // the actions to be passed to the base class for processing and saving
        // the BODs.

        Map<DataObject, ActionExpression> actions = new HashMap<DataObject, ActionExpression>();

        // Actions are keyed by noun, so a noun in several lists keeps only the last one put here.
        // Delete overrides Change, and Change overrides Create.
        for (DataObject noun : nouns_to_be_created) {
            ActionExpression action = new ActionExpression("Create", noun,
                    null, getNounReferenceXpath(), getNounKeyXpath(), null);
            actions.put(noun, action);
        }// for..

        for (DataObject noun : nouns_to_be_changed) {
            ActionExpression action = new ActionExpression("Change", noun,
                    null, getNounReferenceXpath(), getNounKeyXpath(), null);
            actions.put(noun, action);
        }// for..

        for (DataObject noun : nouns_to_be_deleted) {
            ActionExpression action = new ActionExpression("Delete", noun,
                    null, getNounReferenceXpath(), getNounKeyXpath(), null);
            actions.put(noun, action);
        }// for..

        // reset the state of this object, except persistent objects.

        Map persistentObjects = getPersistentObjects();
        // reset() would also discard persistent objects, so they are saved before the call and put
        // back after it.
        reset();
        setPersistentObjects(persistentObjects);

        // Add back the generated actions

        for (DataObject n : actions.keySet()) {
            // The map's iteration order is not defined, so the order of the generated actions is
            // not guaranteed.
            addActionExpression(n, actions.get(n));
        }// for..

        // The parent dispatch matches "create", "change" and "delete" after lowercasing, so the
        // generated codes go to add, change and delete.
        super.performExecute();
    }// performExecute

}// CeladonChangeNounPartUsingCommandPipelineImpl
