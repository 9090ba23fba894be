package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.ParseException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.XPathTranslator;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.XPathUtil;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ActionVerbType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.codelists.ActionCodeEnumerationType;

import commonj.sdo.DataObject;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * This is the Change business object mediator command class that's generic to any business objects.
 * Sub nouns or noun parts are
 * changed by change-part or post-change-part command. This business object action command class
 * uses commands to really do the CRUD.
 */
public class CeladonChangeNounUsingBusinessObjectMediatorCmdImpl extends
        AbstractChangeNounUsingBusinessObjectMediatorCmdImpl {

    /**
     * Copyright
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The class name for logging purpose.
     */
    private static final String CLASSNAME = CeladonChangeNounUsingBusinessObjectMediatorCmdImpl.class.getName();

    /**
     * The logger to be used for this class
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CeladonChangeNounUsingBusinessObjectMediatorCmdImpl.class);

    /**
     * Store all the change and post-change part commands
     */
    private List iChangeActionCommands = new ArrayList();
    /**
     * Filled in order of first appearance of each post-change command; performAction runs them in
     * this order, after every change-part command.
     */
    private List iChangePostActionCommands = new ArrayList();

    /**
     * Store all the persistent objects needed to change.
     */
    private Map iPersistentObjects = null;

    /**
     * Store all the nouns as keys and their actions as values. One noun may have several actions.
     * For example, Item can have "quantity" action and "quantityAvailable" at the same time.
     */
    private Map iNounsAndActions = new HashMap();

    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl#getChangeActionCommands()
     */
    protected List getChangeActionCommands() {
        return iChangeActionCommands;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl#validateAction()
     */
    protected void validateAction() throws Exception {
        // Parsing must come first: it fills iNounsAndActions, whose key set decides which business
        // objects are read below.
        List sequencedActionExpressionList = parseChangeBusinessObjectDocument();

        // read business objects from the data store
        iPersistentObjects = read(iNounsAndActions.keySet());

        // Check if the change can be done or not.
        AbstractApplicationException applicationException = null;
        // Errors from validate and canPerformAction are collected into one exception, so the
        // client sees both sets of errors in a single response rather than only the first.
        try {
            validate(iNounsAndActions, iPersistentObjects);
        } catch (AbstractApplicationException abstractApplicationException) {
            applicationException = abstractApplicationException;
        }

        try {
            canPerformAction(iNounsAndActions, iPersistentObjects);
        } catch (AbstractApplicationException abstractApplicationException) {
            if (applicationException != null) {
                applicationException.addApplicationError(abstractApplicationException.getApplicationErrors());
            } else {
                applicationException = abstractApplicationException;
            }
        }

        // Stop before creating any part commands if the nouns themselves cannot be changed; those
        // commands would be handed persistent objects that failed validation.
        if (applicationException != null) {
            throw applicationException;
        }

        // make sure all change-part and post-change-part commands are created
        // before calling their validate methods, so all the exceptions from the created commands can be caught
        // and sent to the client as a single response.
        instantiateChangePartAndPostChangePartCommands(sequencedActionExpressionList);

        Iterator itr = iChangeActionCommands.iterator();
        while (itr.hasNext()) {
            AbstractChangeNounPartActionCmd cmd = (AbstractChangeNounPartActionCmd) itr.next();
            // A failing command does not stop the loop; its errors are merged so every part
            // command gets validated.
            try {
                cmd.validate();
            } catch (AbstractApplicationException abstractApplicationException) {
                if (applicationException != null) {
                    applicationException.addApplicationError(abstractApplicationException.getApplicationErrors());
                } else {
                    applicationException = abstractApplicationException;
                }
            }
        }

        if (applicationException != null) {
            throw applicationException;
        }

    }

    /**
     * Will parse out the business object document into action expression beans so that they can be instantiated
     * and processes in order.
     * @return a list of ActionExpression beans to process
     */
    private List parseChangeBusinessObjectDocument() throws ParseException {
        final String METHODNAME = "parseChangeBusinessObjectDocument()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Parse the Change Business Object Document XML
        BusinessObjectDocumentType requestBOD = getRequestBusinessObjectDocument();
        DataObject requestDataObject = (DataObject)requestBOD;
        DataObject dataArea = requestDataObject.getDataObject("DataArea");
        // The verb element sits directly under DataArea, named by getVerbName, so this only works
        // for documents shaped as DataArea/<verb>/ActionCriteria.
        DataObject changeVerbDataObject = dataArea.getDataObject(this.getVerbName());
        List resultActionExpressionSequenceList = new ArrayList();
        ActionVerbType changeVerb = (ActionVerbType)changeVerbDataObject;
        // Loop through each of the ActionCriteria objects in the DataObject, and then through the contained ActionExpression objects
        List actionCriteriaList = changeVerb.getActionCriteria();
        Iterator itrAC = actionCriteriaList.iterator();
        while ( itrAC.hasNext()) {
            ActionCriteriaType actionCriteria = (ActionCriteriaType)itrAC.next();
            List actionExpressionList = actionCriteria.getActionExpression();
            Iterator itrAE = actionExpressionList.iterator();
            while (itrAE.hasNext()) {
                ActionExpressionType actionExpression = (ActionExpressionType) itrAE.next();
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "action expression : " + actionExpression);
                }
                String actionCode = null;
                // The action code may arrive as either an enumeration or a plain string, depending
                // on how the document was loaded.
                if ( actionExpression.getActionCode() instanceof ActionCodeEnumerationType ){
                    // Handle XSD enumeration type
                    actionCode = ((ActionCodeEnumerationType)actionExpression.getActionCode()).getName();
                } else {
                    // Handle String type
                    actionCode = (String)actionExpression.getActionCode();
                }
                    
                String actionExpressionValue = actionExpression.getValue();
                // the value is an XPath like "/objectType[@...]/property[@..]"
                String sdoPath = XPathUtil.getXPath(actionExpressionValue);

                // Get rid of the first "/" towards the left.
                if (sdoPath.startsWith("/")) {
                    // Only one leading slash is removed; the path must be relative to DataArea for
                    // the SDO get calls below.
                    sdoPath = sdoPath.substring(1);
                }

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SDO Path : "
                        + sdoPath);
                }
                Object nounPart = null;

                // A path that matches nothing in the document leaves nounPart null; the expression
                // is still recorded.
                nounPart = dataArea.get(sdoPath);

                Object noun = nounPart;
                // Get the first part in property path which will be used to track down the parent SDO
                // object of the designated action expression 
                if (sdoPath.indexOf("/") > 0) {
                    noun = dataArea.getDataObject(new StringTokenizer(sdoPath, "/").nextToken());
                }

                // Each "[" becomes "[a=" so the translator can parse the predicate; the inserted
                // "a=" is removed from the key again afterwards. Example: "/X[@id='1']" is parsed
                // as "/X[a=@id='1']". A key that itself contains "a=" loses it too.
                String strXPath = actionExpressionValue.replaceAll("\\[", "[a=");
                // get the key and parameters for this action expression.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "control parameters expression : " + strXPath);
                }
                XPathTranslator xpathTranslator = new XPathTranslator(new StringReader(strXPath));
                xpathTranslator.parse(null);
                String key = xpathTranslator.getKey().replaceAll("a=", "");
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "key : " + key);
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "XPath Translator : " + xpathTranslator);
                }

                ActionExpression changeAction = new ActionExpression(actionCode, nounPart, noun, actionExpressionValue, key, xpathTranslator
                    .getNonXPathParameters());
                resultActionExpressionSequenceList.add(changeAction);

                // keep the nouns with their actions for performing
                List nounActions = (List) iNounsAndActions.get(noun);
                if (nounActions == null) {
                    nounActions = new ArrayList();
                    // Nouns are HashMap keys, so two expressions group under one noun only when
                    // the same object (by equals) is returned for their first path segment.
                    iNounsAndActions.put(noun, nounActions);
                }
                nounActions.add(changeAction);
            } // next action expression

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, resultActionExpressionSequenceList);
        }

        return resultActionExpressionSequenceList;
    }

    /**
     * Will instantiate all the change part and post change part commands that correspond to the specified action expressions.
     * While instantiating these commands, other internal fields of the commands will be assigned to, with receives the persistent
     * objects for each noun that will participate during the change action and the specific actionExpression(s) that have been
     * specified for the noun.
     * Then,the commands will be added into its corresponding command vector for later use.
     * Its expected that only a single instance of a post-change command to be used for a specific noun, with all of the actionExpressions that apply to it having been
     * added into the command instance.
     * The returned post-change part command(s), will be processed after the associated change part command(s) have executed.
     * @param sequencedActionExpressionList The list of SDO ActionExpression beans that were found to be within the changeBusinessObjectDocument to be processed.
     */
    private void instantiateChangePartAndPostChangePartCommands(List sequencedActionExpressionList)
            throws FoundationApplicationException {
        final String METHODNAME = "instantiateChangePartAndPostChangePartCommands(java.util.List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, sequencedActionExpressionList);
        }

        // get the class names of the objects that should implement the command interface
        String changeNounPartActionInterfaceName = getChangeNounPartActionCommandInterface();
        String changeNounPartPostActionInterfaceName = getChangeNounPartPostActionCommandInterface();

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "the change actions of the request : " + sequencedActionExpressionList);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "the change part command interface : " + changeNounPartActionInterfaceName);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "the change part post action command interface : " + changeNounPartPostActionInterfaceName);
        }

        Iterator itrNP = sequencedActionExpressionList.iterator();
        Map changePartCommandCache = new HashMap();
        Map postChangePartCommandCache = new HashMap();
        while (itrNP.hasNext()) {
            // Each specific object type "part" will have zero, or more command instances associated with it
            // Each command instance will need to be provided with the xpath criteria to the persistent object
            // and specific action expression(s) that apply to it.
            ActionExpression actionExpression = (ActionExpression) itrNP.next();
            // Determine the parent object that the action expression applies to
            Object noun = actionExpression.getActionExpressionParentObject();
            // One change-part command is shared by every expression with the same XPath key,
            // across all nouns; the cache below holds this.
            AbstractChangeNounPartActionCmd command = null;
            
            command = (AbstractChangeNounPartActionCmd) changePartCommandCache.get(actionExpression.getXPathKey());
            // if this is the first time encountering an action expression for this particular noun part, we need to correlate it with the proper command
            if (command == null) {
                // retrieve the command related with the implementation class
                CommandKey changePartCmdKey = new GenericCommandKeyImpl(changeNounPartActionInterfaceName,
                    actionExpression.getXPathKey(), false);
                command = (AbstractChangeNounPartActionCmd) CommandFactory.getInstance().createCommand(changePartCmdKey);
                //If command not found, its possible that Command exists for parent. Try it with that prop key.
                if ( command == null) {
                	// Fallback: when no command is registered for the full key, retry with the key
                	// cut before its second "/". Example: "/CatalogEntry/Price" becomes
                	// "/CatalogEntry". The search starts at index 1 so a leading "/" is not taken
                	// as the cut point.
                	String s = actionExpression.getXPathKey(); 
                	int i = -1;
                	if ( s.length() > 0 ) {
                		i = s.indexOf("/",1);
                	}
                	if ( i >= 0 ) {
                		s = s.substring(0,i);
                	}
                	if ( s.length() > 0 ) {
                		// re-create changePartCmdKey from action expression.
	            		changePartCmdKey = new GenericCommandKeyImpl(changeNounPartActionInterfaceName,
		                    s, false);
		                command = (AbstractChangeNounPartActionCmd) CommandFactory.getInstance().createCommand(changePartCmdKey);
		                
		                if (LoggingHelper.isTraceEnabled(LOGGER)) {
		                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "command: "
		                        + command);
		                }
                	}
                }
                // if there is no implementation class for this part, the request fails
                if (command == null) {
                    // The error reports the key last tried, which is the shortened parent key when
                    // the fallback ran.
                    throw new FoundationApplicationException("CWXEF0029E", new Object[] {
                        changePartCmdKey.getInterface(), changePartCmdKey.getKey()}, CLASSNAME, METHODNAME);
                }
                
                // map the xpath key to command 
                changePartCommandCache.put(actionExpression.getXPathKey(), command);
                // do initialization with service mediator data
                command.setPersistentObjects(iPersistentObjects);
                
                // save the command for further handling 
                iChangeActionCommands.add(command);
            }

            // add the passed in action expression to the valid commands
            command.addActionExpression(noun, actionExpression);

            // look for a post-change-part action command for the object
            if (changeNounPartPostActionInterfaceName != null) {
                // try to retrieve the command from cache
                Map noun2commands = (Map) postChangePartCommandCache.get(actionExpression.getXPathKey());
                if (noun2commands == null) {
                    noun2commands = new HashMap();
                    postChangePartCommandCache.put(actionExpression.getXPathKey(), noun2commands);
                }

                AbstractChangeNounPartPostActionCmd businessLogicCmd = (AbstractChangeNounPartPostActionCmd) noun2commands
                    .get(noun);
                // Post-change commands are per key and per noun. A null stored under the noun
                // records that no command exists, so the factory is not asked again for that pair.
                if (businessLogicCmd == null && !noun2commands.containsKey(noun)) {
                    // retrieve the command related with the implementation class
                    CommandKey businessLogicCmdKey = new GenericCommandKeyImpl(
                        changeNounPartPostActionInterfaceName, actionExpression.getXPathKey(), false);
                    businessLogicCmd = (AbstractChangeNounPartPostActionCmd) CommandFactory.getInstance()
                        .createCommand(businessLogicCmdKey);

                    // map the noun to command, also when no command was found
                    noun2commands.put(noun, businessLogicCmd);
                    if (businessLogicCmd != null) {
                        iChangePostActionCommands.add(businessLogicCmd);
                        // do initialization with service mediator data
                        businessLogicCmd.setPersistentObjects(iPersistentObjects);
                        businessLogicCmd.setNoun(noun);
                    }
                }

                // add the passed in action expression to the change command so it cna be easily propagated.
                if (businessLogicCmd != null) {
                    businessLogicCmd.addActionExpression(actionExpression);
                }

            }
        } // end while loop

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "change noun part commands : " + iChangeActionCommands);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "change post action commands : " + iChangePostActionCommands);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl#performAction()
     */
    protected void performAction() throws Exception {
        final String METHODNAME = "performAction()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Iterator itr = iChangeActionCommands.iterator();
        while (itr.hasNext()) {
            AbstractChangeNounPartActionCmd command = (AbstractChangeNounPartActionCmd) itr.next();
            // All change-part commands run before any post-change command, so post-change logic
            // sees every part change already applied to the persistent objects.
            command.execute();
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "finished executing the change action commands, now execute additional business logic....");
        }

        // execute the post action business logic
        itr = iChangePostActionCommands.iterator();
        while (itr.hasNext()) {
            AbstractChangeNounPartPostActionCmd command = (AbstractChangeNounPartPostActionCmd) itr.next();
            command.execute();
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                "finished executing post business logic, now save.....");
        }
        
        // now write everything to the data store.        
        save(iPersistentObjects);
        
        // once everything is performed, we'll build the return BOD
        setResultBusinessObjectDocument(buildRespondBusinessObjectDocument(iNounsAndActions, iPersistentObjects));
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
