package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.command.bod.AbstractPostNounActionCmd;
import com.ibm.commerce.foundation.internal.server.command.bod.AbstractPreNounActionCmd;
import com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationException;
import com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationServiceFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.ParseException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.XPathTranslator;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath.XPathUtil;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.oagis9.datatypes.codelists.ActionCodeEnumerationType;

import commonj.sdo.DataObject;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractProcessBusinessObjectDocumentCmdImpl
	extends AbstractActionBusinessObjectDocumentCmdImpl
	implements BusinessObjectDocumentCmd {

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME =
		AbstractProcessBusinessObjectDocumentCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(
		AbstractProcessBusinessObjectDocumentCmdImpl.class);

	private static final long serialVersionUID = 2112L;

	private String iProcessPreNounActionCommandInterface = null;
	/** the AbstractProcessCmd interface all noun ACTION commands must extend */
	private String iProcessNounActionCommandInterface = null;
	/** the AbstractPostNounActionCmd interface all noun ACTION commands must extend */
	private String iProcessNounPostActionCmdInterface = null;

	private List       iProcessNounActionCommands           = new ArrayList(1);
	private List       iProcessNounPreActionCommands        = new ArrayList(1);
	private List       iProcessNounPostActionCommands       = new ArrayList(1);
	/** <li> Map. Map persitent object -> VersinedObject */
	private Map        iPersistentObjects                   = null;// key:         top level persitent objects
	/** <li> Map. Map noun -> List of ActionExpression */
	private Map        iNounsAndActions                     = new HashMap(2);// key:         Noun Java Business Object
	private String nounName = null;
	private static final String FOUNDATION_RESOURCE_BUNDLE = "com.ibm.commerce.foundation.logging.properties.WcFoundationMessages";

	/**
	 * The interface name for the noun specific processs command.
	 * 
	 * @return String The command interface name
	 */
	protected String getProcessNounActionCommandInterface() {
		// Derived once and cached; an explicit setter value takes precedence because it makes this
		// field non-null.
		if (iProcessNounActionCommandInterface == null) {
			Class[] interfaceClasses = this.getClass().getInterfaces();

			// With no declared interface the class name itself is used; either way only the first
			// "Cmd" is replaced, e.g. ProcessCatalogEntryCmd becomes ProcessCatalogEntryActionCmd.
			if (interfaceClasses == null || interfaceClasses.length == 0 || interfaceClasses[0] == null) {
				iProcessNounActionCommandInterface = this.getClass().getName().replaceFirst("Cmd", "ActionCmd");
			} else {
				iProcessNounActionCommandInterface = interfaceClasses[0].getName().replaceFirst("Cmd", "ActionCmd");
			}
		}

		return iProcessNounActionCommandInterface;
	}


	public void setProcessNounActionCommandInterface(String processNounActionCommandInterface) {
		this.iProcessNounActionCommandInterface = processNounActionCommandInterface;
	}


	/**
	 * Order matters: parse, read, then validate and authorize before any noun command exists, so
	 * no business logic is built when a control fails. Errors within each phase are merged into
	 * one exception so the caller sees them all.
	 */
	protected void validateAction() throws Exception {
		final String METHODNAME = "validateAction()";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// go parse the incoming BOD, we will get all our trees parsed
		// and a data structure of all the noun/action pairs to handle
		List actionExpressions = parseProcessBusinessObjectDocument();

		// go get all the top level noun objects from persistance
		iPersistentObjects = read(iNounsAndActions.keySet());

		// Collects errors from validate and canPerformAction so both controls run and report
		// together instead of stopping at the first.
		AbstractApplicationException applicationException = null;

		//validate CONTROL
		try {
			validate(iNounsAndActions, iPersistentObjects);
		}
		catch (AbstractApplicationException abstractApplicationException) {
			applicationException = abstractApplicationException;
		}

		//authorization (contorl, before business logic)
		try {
			canPerformAction(iNounsAndActions, iPersistentObjects);
		}
		catch (AbstractApplicationException abstractApplicationException) {
			if (applicationException != null) {
				applicationException.addApplicationError(abstractApplicationException.getApplicationErrors());
			} else {
				applicationException = abstractApplicationException;
			}
		}

		// Throw if we have anything from the above a controls
		// This will mean we stop before any business logic
		if (applicationException != null) {
			throw applicationException;
		}
		// build the all the noun/action commands and add them to our execution
		// list
		// call the validate on all commands
		instantiateProcessActionCommands(actionExpressions);
		Iterator itr = iProcessNounActionCommands.iterator(); //list of noun AbsractProcessNounActionCommandImpl objects
		while (itr.hasNext()) {
			AbstractProcessNounActionCmd cmd = (AbstractProcessNounActionCmd) itr.next();

			try {
				// A generic user may run only commands that declare themselves generic; the
				// refusal is logged with the command class and joins the merged errors instead of
				// aborting the loop.
				if (true == isGenericRequest()
				    && false == cmd.isGeneric()) {
					ResourceBundle resourceBundle = ResourceBundle.getBundle(FOUNDATION_RESOURCE_BUNDLE);
					String message = "CWXFR0131E The generic user cannot run command: {0}.";
					// Falls back to the inline English text when the message bundle gives nothing.
					if (resourceBundle != null) {
						message = resourceBundle.getString("CWXFR0131E"); //$NON-NLS-1$
					}
					LOGGER.log(
						Level.SEVERE,
						message,
						new Object[] {cmd.getClass().getName()});
					throw new FoundationApplicationException(
						"USR.CWXFR0130E", null,
						CLASSNAME, METHODNAME);
				}
				cmd.validate();
			} catch (AbstractApplicationException abstractApplicationException) {
				if (applicationException != null) {
					applicationException.addApplicationError(abstractApplicationException.getApplicationErrors());
				} else {
					applicationException = abstractApplicationException;
				}
			}
		}

		// Thrown only after every command has been validated, so all noun errors are reported at
		// once.
		if (applicationException != null) {
			throw applicationException;
		}

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Read all the necessary top level persitent objects.
	 * This is a MAP of top level persitent objects.
	 * 
	 * @param nouns java.util.Set set of all the nouns in the incoming BOD
	 * 
	 * @throws AbstractApplicationException
	 */
	protected Map read(Set nouns) throws AbstractApplicationException {
		final String METHODNAME = "read(java.util.Set)";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Map result = new HashMap(1);
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Overwrite this method if you need to validate the commerce specific
	 * business data model.
	 * 
	 * @param nounsAndActions Map of all the incoming noun/action ExpressionObjects 
	 * Map<ExpressionObject(noun), java.util.List<ActionExpression>>
	 * 
	 * @param persistentObjects Map of all the top level persistent objects
	 * 
	 * @throws AbstractApplicationException
	 */
	protected void validate(Map nounsAndActions, Map persistentObjects)
		throws AbstractApplicationException {
		final String METHODNAME = "validate(java.util.Map, java.util.Map)";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Perform Access Control checks before performing the action
	 * 
	 * @param nounsAndActions Map of all the incoming noun/action ExpressionObjects 
	 * Map<ExpressionObject(noun), java.util.List<ActionExpression>>
	 * 
	 * @param persistentObjects Map of all the top level persistent objects
	 * 
	 * @throws AbstractApplicationException
	 */
	protected void canPerformAction(Map nounsAndActions, Map persistentObjects)
		throws AbstractApplicationException {

		final String METHODNAME = "canPerformAction(java.util.Map, java.util.Map)";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Internal component service calls skip every access check; a null flag means the check
		// runs.
		Boolean isInternalComponentServiceCall = ExecutionContext.getInstance().isAccessControlCheckOff();
		if (isInternalComponentServiceCall != null && isInternalComponentServiceCall.booleanValue()) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"internal component service invocation, bypass the access control");				
			}
			return;
		}			
		// Checks run only for business object targets, since the component id picks the
		// authorization service; other targets pass without a check.
		if (this.getCommandTarget() instanceof BusinessObjectCommandTargetImpl) {
			//try to do access control check for each noun and its associated actions
			AuthorizationException exception;

			Iterator nouns = nounsAndActions.keySet().iterator();
			List authorizationErrors = new ArrayList(0);

			while (nouns.hasNext()) {
				Object noun = nouns.next();
				List actionExpressions = (List)nounsAndActions.get(noun);
				Iterator itr = actionExpressions.iterator();
				while (itr.hasNext()) {
					ActionExpression actionExpression = (ActionExpression) itr.next();
					if(AuthorizationServiceFactory.getInstance(((BusinessObjectCommandTargetImpl)getCommandTarget()).getComponentId()).canPerformActionExpression(actionExpression)) {
						if(LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"can perform action : " + actionExpression + " on noun " + noun);
						}
					} else {
						if(LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"can NOT perform action : " + actionExpression + " on noun " + noun);
						}
						// Each refused action adds one error naming its XPath and action code, so
						// every denied action on every noun is reported in one exception.
						ApplicationError authError = new ApplicationError((short) 0, 
								"USR.CWXFR0101I", new Object[] {actionExpression.getActionExpressionObjectXPath(), actionExpression.getActionCode()}, LOGGER.getResourceBundleName()); 
						authorizationErrors.add(authError);
					}
				} // all actions on one noun tried for access control
			} // all nouns tried for access control

			if (authorizationErrors.size() > 0) {
					exception = new AuthorizationException(this.getRequestBusinessObjectDocument().getClass().getName());
					// The exception's own default errors are cleared so only the collected
					// per-action errors are returned.
					exception.getApplicationErrors().clear();
					exception.addApplicationError(authorizationErrors);
					
					LOGGER.throwing(CLASSNAME, METHODNAME, exception);
	
					throw exception;
			}
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Parse the BOD, build ActionExpressions and populate iNounsAndActions.
	 * 
	 * @return java.util.List of all the actions specified in the incoming BOD.
	 * 
	 * @throws ParseException
	 */
	private List parseProcessBusinessObjectDocument() throws ParseException {
		final String METHODNAME = "parseProcessBusinessObjectDocument()";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		BusinessObjectDocumentType requestBOD = this.getRequestBusinessObjectDocument();
		DataObject requestDataObject = (DataObject) requestBOD;
		DataObject dataArea = requestDataObject.getDataObject("DataArea");
		// The verb element under DataArea is named by getVerbName, so subclasses with another verb
		// read their own element.
		DataObject processVerbDataObject = dataArea.getDataObject(getVerbName());
		ProcessType processVerb = (ProcessType) processVerbDataObject;
		List actionCriteriaList = processVerb.getActionCriteria();
		// Returned list keeps BOD order, one entry per action expression across all action
		// criteria; this order drives command creation and execution.
		List processNouns = new ArrayList(actionCriteriaList.size());

		Iterator itrAC = actionCriteriaList.iterator();
		while (itrAC.hasNext()) {
			ActionCriteriaType actionCriteria = (ActionCriteriaType) itrAC.next();
			List actionExpressionList = actionCriteria.getActionExpression();

			Iterator itrAE = actionExpressionList.iterator();
			while (itrAE.hasNext()) {
				ActionExpressionType actionExpression = (ActionExpressionType) itrAE.next();


				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"action expression : "+actionExpression);
				}


				String actionCode = null;
				// The action code may arrive as an enumeration value or as a plain string; both
				// are reduced to the name string used as the command lookup key.
				if (actionExpression.getActionCode() instanceof ActionCodeEnumerationType) {
					actionCode = ((ActionCodeEnumerationType) actionExpression.getActionCode()).getName();
				}
				else {
					actionCode = (String) actionExpression.getActionCode();
				}

				String actionExpressionValue = actionExpression.getValue();
				String sdoPath = XPathUtil.getXPath(actionExpressionValue);// use it to get the object from BO
				// dataArea.get expects a path relative to the data area, so a leading slash from
				// the XPath is dropped: "/CatalogEntry" becomes "CatalogEntry".
				if (sdoPath.startsWith("/")){
					sdoPath = sdoPath.substring(1);
				}


				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"SDO Path : "+sdoPath);
				}

				// The noun is the object the expression selects inside the DataArea; it becomes
				// the key of iNounsAndActions, so expressions selecting the same object share one
				// action list.
				Object noun = dataArea.get(sdoPath);

				// XPathTranslator takes left bracket as a 1 level control parameter container
				// but wcs process service action expression uses combined format, for example:
				// ccofferList[offerTypeList[offerType = "1"]]
				// we want it to be parsed as upper level control parameter container is "ccofferList" = "1"
				// and lower level is "offerType" = "1"
				// so for the avoid it, we change all "[" to "[a=" for example:
				// ccofferList[a=offerTypeList[a=offerType = "1"]]
				// thus, XPathTranslator will parse all "a=" as upper level
				String strXPath = actionExpressionValue.replaceAll("\\[", "[a=");


				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"control parameters expression : "+strXPath);
				}

				XPathTranslator xpathTranslator = new XPathTranslator(new StringReader(strXPath));
				// call parse directly
				xpathTranslator.parse(null);

				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"actionCode : "+actionCode);
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"XPath Translator : "+xpathTranslator);
				}

				// Strips the "a=" markers added before parsing, so the key matches the expression
				// as the client wrote it.
				String key = xpathTranslator.getKey().replaceAll("a=", "");
				ActionExpression processAction =
					new ActionExpression(
						actionCode,
						noun,
						noun,
						actionExpressionValue,
						key,
						xpathTranslator.getNonXPathParameters());

				processNouns.add(processAction);

				// A null noun is a valid HashMap key here, so expressions whose path selects
				// nothing are still grouped and passed on.
				List actions = (List) iNounsAndActions.get(noun); //ActionExpression objects of the same noun

				// first time
				if (actions == null) {
					actions = new ArrayList(1);
					iNounsAndActions.put(noun, actions);
				}

				// populate iNounsAndActions
				actions.add(processAction); 

				// The noun name is taken from the container type, e.g.
				// "ProcessCatalogEntryDataAreaType" with verb "Process" gives "CatalogEntry"; the
				// last matching expression wins.
				if (noun != null && noun instanceof DataObject) {
					DataObject nounObj = (DataObject) noun;
					String dataAreaTypeName = nounObj.getContainer().getType().getName();
					if (dataAreaTypeName.startsWith(getVerbName())) {
						nounName = dataAreaTypeName.substring(getVerbName().length(), dataAreaTypeName.indexOf("DataAreaType"));
					}
				}
			}
		}
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, processNouns);
		}
		return processNouns;
	}

	/**
	 * This will create and add the necessary amount of commands based on the
	 * noun/action hierarchy.
	 *
	 * @param actionExpressions java.util.List
	 * @throws FoundationApplicationException
	 */
	private void instantiateProcessActionCommands(List actionExpressions)
		throws FoundationApplicationException {
		final String METHODNAME = "instantiateProcessActionCommands(java.util.List)";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, actionExpressions);
		}

		// e.g., MakeCustomerPreNounAction
		String processPreNounActionCommandInterface = getNounPreActionCommandInterface();
		String processNounCommandInterface = getProcessNounActionCommandInterface();
		String processNounPostActionInterfaceName = getNounPostActionCommandInterface();

		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"the change actions of the request : "+ actionExpressions);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"the change part command interface : "+processNounCommandInterface);
		}

		// each command maybe target different noun, 
		// e.g., manipulate customer/user/store PC, etc
		Iterator itrActions = actionExpressions.iterator();
		while (itrActions.hasNext()) { //action list of the specific noun
			ActionExpression processAction = (ActionExpression) itrActions.next();
			CommandKey businessActionCmdKey =
				new GenericCommandKeyImpl(
					processNounCommandInterface,
					processAction.getActionCode(),
					false);

			AbstractProcessNounActionCmd command =
				(AbstractProcessNounActionCmd) CommandFactory.getInstance().createCommand(businessActionCmdKey);

			// A missing noun command is fatal because every action must have an implementation.
			if (command == null) {
				throw new FoundationApplicationException(
					"CWXEF0029E",
					new Object[] { businessActionCmdKey.getInterface(), businessActionCmdKey.getKey()},
					CLASSNAME,
					METHODNAME);
			}

			command.setNoun(processAction.getActionExpressionObject());
			command.setActionExpression(processAction);
			// All noun commands share the same persistent object map, so changes by one are seen
			// by the later ones and by save.
			command.setPersistentObjects(this.iPersistentObjects);
			iProcessNounActionCommands.add(command);

			if (processPreNounActionCommandInterface != null) {
				CommandKey businessLogicCmdKey =
					new GenericCommandKeyImpl(processPreNounActionCommandInterface, null, false);
				AbstractPreNounActionCmd businessLogicCmd = (AbstractPreNounActionCmd) CommandFactory.getInstance().createCommand(businessLogicCmdKey);
				// e.g., MakeCustomerPreNounAction, 
				// MakeStorePreNounAction, 
				// etc

				if (businessLogicCmd != null) { //if a noun PreAction class exists, add the command to the list
					iProcessNounPreActionCommands.add(businessLogicCmd);
					businessLogicCmd.setNoun(processAction.getActionExpressionObject());
					businessLogicCmd.setNounName(this.getNounName());
					if (getUniqueIDXPath() != null) {
						businessLogicCmd.setUniqueIDXPath(this.getUniqueIDXPath());
					}
					businessLogicCmd.setVerbName(this.getVerbName());
					businessLogicCmd.setActionName(processAction.getActionCode());
				}
			}

			if (processNounPostActionInterfaceName != null) {
				CommandKey businessLogicCmdKey = new GenericCommandKeyImpl(processNounPostActionInterfaceName, null, false);
				AbstractPostNounActionCmd businessLogicCmd = (AbstractPostNounActionCmd) CommandFactory.getInstance().createCommand(businessLogicCmdKey);
				if (businessLogicCmd != null) {
					iProcessNounPostActionCommands.add(businessLogicCmd);
					businessLogicCmd.setNoun(processAction.getActionExpressionObject());
					businessLogicCmd.setNounName(this.getNounName());
					if (getUniqueIDXPath() != null) {
						businessLogicCmd.setUniqueIDXPath(this.getUniqueIDXPath());
					}
					businessLogicCmd.setVerbName(this.getVerbName());
					businessLogicCmd.setActionName(processAction.getActionCode());
				}
			}

		}//for iterator loop

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Executes the pre noun action, noun action and post noun action commands,
	 * saves the persistent objects and builds the acknowledge BOD.
	 * 
	 * @throws Exception
	 */
	protected void performAction() throws Exception {

		final String METHODNAME = "performAction()";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}


		// Noun pre actions/business logic
		Iterator itr = iProcessNounPreActionCommands.iterator();
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"executing pre process commands");
		}
		while (itr.hasNext()) {
			AbstractPreNounActionCmd command = (AbstractPreNounActionCmd) itr.next();
			command.execute();
		}
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"finished executing pre process business logic, now executing process noun action .....");
		}

		// Noun actions
		itr = iProcessNounActionCommands.iterator();
		while (itr.hasNext()) {
			AbstractProcessNounActionCmd command = (AbstractProcessNounActionCmd) itr.next();
			command.execute();
		}

		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"finished executing process business logic, now executing post process action .....");
		}

		// Noun post actions
		itr= iProcessNounPostActionCommands.iterator();
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"executing post process commands");
		}
		while (itr.hasNext()) {
			AbstractPostNounActionCmd command = (AbstractPostNounActionCmd) itr.next();
			command.execute();
		}
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"finished executing post process commands, now saving.....");
		}

		// save the persistent objects
		save(iPersistentObjects);

		// set Acknowledge BOD
		setResultBusinessObjectDocument(
			buildAcknowledgeBusinessObjectDocument(iNounsAndActions, iPersistentObjects));

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	/**
	 * Build the Acknowledge BOD with the values of iNounsAndActions/iPersistentObjects.
	 * 
	 * @param nounsAndActions Map of all nouns (top level)/action expressions
	 * @param persistentObjects persistent objects
	 * @return BusinessObjectDocumentType
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(
		Map nounsAndActions,
		Map persistentObjects) {
		// Subclasses must override this; the default always throws, so performAction cannot finish
		// without an override.
		final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map,Map)";

		Object[] param = {this.getClass().getName(), METHODNAME};
		throw new FoundationSystemException("CWXFR9000E", param, CLASSNAME, METHODNAME);
	}

	/**
	 * Save the top level persitent objects to DB.
	 * 
	 * @param persistentObjects Map of all persitent objects
	 * @throws AbstractApplicationException
	 */
	protected void save(Map persistentObjects) throws AbstractApplicationException {
		final String METHODNAME = "save(java.util.Map)";

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = new Object[] { persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Null until parsing finds a noun whose container type starts with the verb name.
	 */
	public String getNounName() {
		return nounName;
	}

	protected String getVerbName() {
		return "Process";
	}
}
