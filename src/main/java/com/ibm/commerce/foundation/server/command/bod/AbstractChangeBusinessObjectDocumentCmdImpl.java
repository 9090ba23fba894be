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
import com.ibm.commerce.oagis9.datatypes.ActionVerbType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.codelists.ActionCodeEnumerationType;

import commonj.sdo.DataObject;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractChangeBusinessObjectDocumentCmdImpl extends AbstractActionBusinessObjectDocumentCmdImpl implements BusinessObjectDocumentCmd {
	
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = AbstractChangeBusinessObjectDocumentCmdImpl.class.getName();

    private final static Logger LOGGER = LoggingHelper.getLogger(AbstractChangeBusinessObjectDocumentCmdImpl.class);
    
    private static final long serialVersionUID = 2112L;

    /**
     * pre-change noun business logic command interface name
     */
    private String iChangeNounPreActionCmdInterface = null;

    /**
     * pre-change noun part business logic command interface name, noun name not known yet
     */
    private String iChangeNounPartPreActionCmdInterface = null;
    
    /**
     * change noun part business logic command interface name, noun name not known yet
     */
    private String iChangeNounPartActionCmdInterface = null;
    
    /**
     * post-change noun part business logic command interface name, noun name not known yet
     */
    private String iChangeNounPartPostActionCmdInterface = null;
        
    private List iChangeNounPreActionCommands = new ArrayList(1);

    private List iChangeNounPartPreActionCommands = new ArrayList(1);

    private List iChangeNounPartActionCommands = new ArrayList(1);
    
    private List iChangeNounPartPostActionCommands = new ArrayList(1);
    
    private List iChangeNounPostActionCommands = new ArrayList(1);
      
	private Map iPersistentObjects = null;
	
    /**
     * Map of noun and noun actions, consists of a pair of noun and noun related
     * actions, { Noun: actions }
     */
    private Map iNounsAndActions = new HashMap(2);
    
    /**
     * Authorization on noun (false, default) or nounparts (true)
     */
    private boolean iAuthorizationOnNounParts = false;
    
    /**
     * Noun name, Set when first ActionExpression is parsed.
     */
    private String nounName = null;

    private static final String FOUNDATION_RESOURCE_BUNDLE = "com.ibm.commerce.foundation.logging.properties.WcFoundationMessages"; //$NON-NLS-1$
    
	/**
	 * Returns the interface used to look up pre-part commands. It falls back to a name derived
	 * from the first implemented interface, or from this class when there is none.
	 */
	protected String getChangeNounPartPreActionCommandInterface() {
		// The derived name is cached in the field, so a value set earlier is never overwritten.
		if(iChangeNounPartPreActionCmdInterface == null) {
			// try to get the command interface from this class itself
		    Class [] interfaceClasses = this.getClass().getInterfaces();
		    if (interfaceClasses == null || interfaceClasses.length == 0 || interfaceClasses[0] == null) {
		    	// if there is no interface class, use the implementation class name as default
		    	iChangeNounPartPreActionCmdInterface = this.getClass().getName().replaceFirst("Cmd", "PartPreActionCmd"); //$NON-NLS-1$ //$NON-NLS-2$
		    } else {
		    	iChangeNounPartPreActionCmdInterface = interfaceClasses[0].getName().replaceFirst("Cmd", "PartPreActionCmd"); //$NON-NLS-1$ //$NON-NLS-2$
		    }
		}
		
		return iChangeNounPartPreActionCmdInterface;
	}

	/**
	 * Same derivation as the pre-part name, with the suffix "PartActionCmd".
	 */
	protected String getChangeNounPartActionCommandInterface() {
		if(iChangeNounPartActionCmdInterface == null) {
			// try to get the command interface from this class itself
		    Class [] interfaceClasses = this.getClass().getInterfaces();
		    if (interfaceClasses == null || interfaceClasses.length == 0 || interfaceClasses[0] == null) {
		    	// if there is no interface class, use the implementation class name as default
		    	iChangeNounPartActionCmdInterface = this.getClass().getName().replaceFirst("Cmd", "PartActionCmd"); //$NON-NLS-1$ //$NON-NLS-2$
		    } else {
		    	iChangeNounPartActionCmdInterface = interfaceClasses[0].getName().replaceFirst("Cmd", "PartActionCmd"); //$NON-NLS-1$ //$NON-NLS-2$
		    }
		}
		return iChangeNounPartActionCmdInterface;
	}

	public void setChangeNounPartActionCommandInterface(String changeNounPartActionCmdInterface) {
		this.iChangeNounPartActionCmdInterface = changeNounPartActionCmdInterface;
	}

	/**
	 * Same derivation as the pre-part name, with the suffix "PartPostActionCmd".
	 */
	protected String getChangeNounPartPostActionCommandInterface() {
		if(iChangeNounPartPostActionCmdInterface == null) {
			// try to get the command interface from this class itself
		    Class [] interfaceClasses = this.getClass().getInterfaces();
		    if (interfaceClasses == null || interfaceClasses.length == 0 || interfaceClasses[0] == null) {
		    	// if there is no interface class, use the implementation class name as default
		    	iChangeNounPartPostActionCmdInterface = this.getClass().getName().replaceFirst("Cmd", "PartPostActionCmd"); //$NON-NLS-1$ //$NON-NLS-2$
		    } else {
		    	iChangeNounPartPostActionCmdInterface = interfaceClasses[0].getName().replaceFirst("Cmd", "PartPostActionCmd"); //$NON-NLS-1$ //$NON-NLS-2$
		    }
		}
		
		return iChangeNounPartPostActionCmdInterface;
	}
	
	public void setChangeNounPartPostActionCommandInterface(String changeNounPartPostActionCmdInterface) {
		this.iChangeNounPartPostActionCmdInterface = changeNounPartPostActionCmdInterface;
	}

	/**
	 * check whether authorization works on either noun itself or noun parts
	 * 
	 * @return true authorization performed on the noun parts, or false on the
	 *         noun itself
	 */
	protected boolean isAuthorizationOnNounParts() {
		return iAuthorizationOnNounParts;
	}

	/**
	 * set the authorization to be performed on either noun itself or noun parts
	 * 
	 * @param authorizationOnNounParts "true" authorization performed on the noun parts, or "false" on the
	 *         noun itself
	 */
	public void setAuthorizationOnNounParts(String authorizationOnNounParts) {
		// Boolean.valueOf yields true only for "true", ignoring case. Null or any other text gives
		// false.
		this.iAuthorizationOnNounParts = Boolean.valueOf(authorizationOnNounParts);
	}
	
    @Override
    protected void validateAction()
    throws Exception
    {
    	final String METHODNAME = "validateAction()"; //$NON-NLS-1$
        
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
        }
    	// check if user has the permission to change the objects specified in
		// change BOD.
		
		// catches all authorization and validation errors, and
		// only throws them together.

		// phase 0, parsing the change BOD. Parsing failure cause exception and caller does not need to continue
		List sequencedActionExpressionList = parseChangeBusinessObjectDocument();

		// phase 1, basic authorization and validation
		// read everything from back end (only one request per object per type), verify whether they exist, user hasn't performed any change yet
		iPersistentObjects = read(this.iNounsAndActions.keySet());
		
		// find all persistent objects, whether non existent or having locking error
		AbstractApplicationException applicationException = null;
        // validate the each Noun and related ActionExpressions before validate parts.
        
        try {
			// Validation and authorization errors are merged into one exception, so the caller
			// sees all basic failures at once rather than only the first.
			validate(this.iNounsAndActions, this.iPersistentObjects); 
		} catch (AbstractApplicationException abstractApplicationException) {
			applicationException = abstractApplicationException;
		}
		
        try {
			canPerformAction(this.iNounsAndActions, this.iPersistentObjects);
		} catch (AbstractApplicationException abstractApplicationException) {
			if (applicationException != null) {
				applicationException.addApplicationError(abstractApplicationException.getApplicationErrors());
			} else {
				applicationException = abstractApplicationException;
			}
		}

		// if there are errors in the basic checks, throw the exception
		if (applicationException != null) {
			throw applicationException;
		}
		

	// phase 2, model specific validation,  instantiate all commands of request object (and sub objects)
		  
		// instantiate only the change and post change commands (not undo compensation commands)
		this.instantiateChangePartAndPostChangePartCommands(sequencedActionExpressionList);
		
		// validate the commands, catch all exceptions, and throw all together
		Iterator itr = this.iChangeNounPartActionCommands.iterator();
		while(itr.hasNext()) {
			AbstractChangeNounPartActionCmd cmd = (AbstractChangeNounPartActionCmd) itr.next();			
			try {
				// Commands not marked generic are rejected for generic requests. The rejection is
				// added to the collected errors like a validation failure.
				if (isGenericRequest() && !cmd.isGeneric()) {
					// Command is not allowed to run by generic request
					ResourceBundle resourceBundle = ResourceBundle
							.getBundle(FOUNDATION_RESOURCE_BUNDLE);
					String message = "CWXFR0131E The generic user cannot run command: {0}."; //$NON-NLS-1$
					// ResourceBundle.getBundle throws rather than returning null when the bundle
					// is missing. getString throws when the key is absent.
					if (resourceBundle != null) {
						message = resourceBundle.getString("CWXFR0131E"); //$NON-NLS-1$
					}
					LOGGER.log(Level.SEVERE, message, new Object[] {cmd.getClass()
							.getName() });

					// reject the command with an application exception
					throw new FoundationApplicationException("USR.CWXFR0130E", null, //$NON-NLS-1$
							CLASSNAME, METHODNAME);
				}
				cmd.validate();
			} catch (AbstractApplicationException abstractApplicationException) {
				if (applicationException != null) {
					applicationException.addApplicationError(abstractApplicationException
							.getApplicationErrors());
				} else {
					applicationException = abstractApplicationException;
				}
			}
		}
		if(applicationException != null) {
			throw applicationException;
		}
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    protected String getVerbName() {
        return "Change";
    }

	/**
	 * Return the ActionExpression collection for a Change verb.
	 * 
	 * @return ActionExpression collection
	 * @throws ParseException
	 */
    @SuppressWarnings("unchecked")
	private List parseChangeBusinessObjectDocument()
    throws ParseException
    {
    	final String METHODNAME = "parseChangeBusinessObjectDocument()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
        }
    	    	
		BusinessObjectDocumentType requestBOD = getRequestBusinessObjectDocument();
		
		// all SDO interface for SDO walking
        DataObject requestDataObject = (DataObject) requestBOD;        
        DataObject dataArea = requestDataObject.getDataObject("DataArea"); //$NON-NLS-1$ 
        // The verb element name comes from getVerbName, so a subclass with a different verb reads
        // a different DataArea child.
        DataObject changeVerbDataObject = dataArea.getDataObject(this.getVerbName()); 
        ActionVerbType changeVerb = (ActionVerbType)changeVerbDataObject;
        
        // All action criteria
		List actionCriteriaList = changeVerb.getActionCriteria();
			
		// Collect all the action expressions from the ActionCriteria list
		// it returns it by the order in the request
        List resultActionExpressionSequenceList = new ArrayList(actionCriteriaList.size()); 		

 		// Loop thru each action criteria to get the action expressions
		Iterator itrAC = actionCriteriaList.iterator();
        while (itrAC.hasNext()) {
			ActionCriteriaType actionCriteria = (ActionCriteriaType) itrAC.next();
			
			// Get the action expressions
			List actionExpressionList = actionCriteria.getActionExpression();
			Iterator itrAE = actionExpressionList.iterator();
			while (itrAE.hasNext()) {
				ActionExpressionType actionExpression = (ActionExpressionType) itrAE.next();
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "action expression : " + actionExpression);
				}
					
				String actionCode = null;
				// The action code can arrive either as an enumeration or as a plain String. Both
				// forms are reduced to the String name.
				if(actionExpression.getActionCode() instanceof ActionCodeEnumerationType) {
					// work around the data binding type conversion. i.e. will convert the ActionCodeType into ActionCodeEnumeration in some unknown conditions.
					actionCode = ((ActionCodeEnumerationType)actionExpression.getActionCode()).getName();
				} else {
					actionCode = (String)actionExpression.getActionCode();
				}
				
	               
	            // convert the action expression into an SDO path to navigate the Model
	            String actionExpressionValue = actionExpression.getValue();
	            String sdoPath = XPathUtil.getXPath(actionExpressionValue);
	    		
	            // The path is resolved against the DataArea below, so a leading "/" has to be
	            // dropped first. Because of this, indexOf("/") further down is never 0 for a
	            // single leading slash.
	            if(sdoPath.startsWith("/")) { //$NON-NLS-1$
	            	// make the path relative to the DataArea
	            	sdoPath = sdoPath.substring(1);
	            }

	            if(LoggingHelper.isTraceEnabled(LOGGER)) {
	            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SDO Path : "+sdoPath);
	            }
						
	            // Retrieve the noun or noun part addressed by the path
				Object nounPart = dataArea.get(sdoPath);
				
				// get noun instance
				// if the path has more than one / (path delimiter)
				Object noun = nounPart;
				if(sdoPath.indexOf("/") > 0) { //$NON-NLS-1$
					// The noun is the first path segment. For example, "Foo[1]/Bar" gives the noun
					// at "Foo[1]" and the part at the full path. A path without "/" is the noun
					// itself.
					noun = dataArea.getDataObject((new StringTokenizer(sdoPath,"/")).nextToken()); //$NON-NLS-1$
				}
	                
	            // set Control parameters
	            String strXPath = actionExpressionValue.replaceAll("\\[", "[a="); //$NON-NLS-1$ //$NON-NLS-2$

	            if(LoggingHelper.isTraceEnabled(LOGGER)) {
	            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "control parameters expression : "+strXPath);
	            }
				
	            XPathTranslator xpathTranslator = new XPathTranslator(new StringReader(strXPath));
	            
				// parse the XPath and build the query representation
			    xpathTranslator.parse(null);
			    // Get the XPath Index Key
	            String key = xpathTranslator.getKey().replaceAll("a=", ""); //$NON-NLS-1$ //$NON-NLS-2$
	            
	    		if(LoggingHelper.isTraceEnabled(LOGGER)) {
	            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "key : " + key);
	    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "XPath Translator : "+xpathTranslator);
	            }
				
	            ActionExpression changeAction = new ActionExpression(actionCode, nounPart, noun, actionExpressionValue, key, xpathTranslator.getNonXPathParameters());
	            // put action expressions into the result list
	            resultActionExpressionSequenceList.add(changeAction);
	            
	            // put action expressions into the map of {Noun: actions}
	            List nounActions = (List)this.iNounsAndActions.get(noun);
	            if(nounActions == null) {
	            	nounActions = new ArrayList(1);
	            	this.iNounsAndActions.put(noun, nounActions);
	            }
	            nounActions.add(changeAction);
	            
	            // Track the name of the noun to set into the pre and post noun action commands
	            
	            // The DataArea type name is ChangeNounDataAreaType By going up to the 
	            // containment property of the DataObject, get the containing DataObject to get the type name
	            if (noun != null && noun instanceof DataObject) {
	            	String dataAreaTypeName = ((DataObject)noun).getContainer().getType().getName();                
	            	if (dataAreaTypeName.startsWith(this.getVerbName())) {
	            		// This strips the verb prefix and the "DataAreaType" suffix. For example,
	            		// "ChangeFooDataAreaType" gives "Foo". The last parsed noun whose
	            		// container type starts with the verb name wins. If the type name lacks
	            		// "DataAreaType", indexOf returns -1 and substring throws.
	            		nounName = dataAreaTypeName.substring(this.getVerbName().length(), dataAreaTypeName.indexOf("DataAreaType"));
	            	}
	            }
			}
        }
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, resultActionExpressionSequenceList);
        }
		return resultActionExpressionSequenceList;
		
    } // parseChangeBusinessObjectDocument
    
	/**
	 * instantiate the change part business logic commands, pre-post process
	 * change part commands, the pre-post process change noun commands
	 * 
	 * @throws FoundationApplicationException
	 */
	@SuppressWarnings("unchecked")
	private void instantiateChangePartAndPostChangePartCommands(List sequencedActionExpressionList)
			throws FoundationApplicationException {
		final String METHODNAME = "instantiateChangePartAndPostChangePartCommands(java.util.List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, sequencedActionExpressionList);
		}

		String changeNounPreActionInterfaceName = this.getNounPreActionCommandInterface(); // get name from unknown sub class

		String changeNounPartPreActionInterfaceName = this.getChangeNounPartPreActionCommandInterface(); // get name from unknown sub class

		String changeNounPartActionInterfaceName = this.getChangeNounPartActionCommandInterface(); // get name from unknown sub class
		
		String changeNounPartPostActionInterfaceName = this.getChangeNounPartPostActionCommandInterface(); // get name from unknown sub class

		String changeNounPostActionInterfaceName = this.getNounPostActionCommandInterface(); // get name from unknown sub class

		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "the change actions of the request : "+sequencedActionExpressionList);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "the pre-change action command interface : "+changeNounPreActionInterfaceName);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "the pre-change part pre action command interface : "+changeNounPartPreActionInterfaceName);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "the change part command interface : "+changeNounPartActionInterfaceName);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "the change part post action command interface : "+changeNounPartPostActionInterfaceName);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "the change noun post action command interface : "+changeNounPostActionInterfaceName);
		}
		
		// instantiate all commands and filter out the duplicates
		// by caching the commands per XPath key (and noun)
		Iterator itrNP = sequencedActionExpressionList.iterator();
		
		Map changePartCommandCache = new HashMap();
		Map postChangePartCommandCache = new HashMap();
		Map preChangePartCommandCache = new HashMap();

		while (itrNP.hasNext()) {
			ActionExpression actionExpression = (ActionExpression) itrNP.next();
			
			Object noun = actionExpression.getActionExpressionParentObject();
				
			if(changeNounPartPreActionInterfaceName != null) {
				Map nounPart2PreActionCommands = (Map)preChangePartCommandCache.get(actionExpression.getXPathKey());
				if(nounPart2PreActionCommands == null) {
					nounPart2PreActionCommands = new HashMap();
					preChangePartCommandCache.put(actionExpression.getXPathKey(), nounPart2PreActionCommands);
				}
					
				AbstractChangeNounPartPreActionCmd nounPartPreActionCmd = (AbstractChangeNounPartPreActionCmd)nounPart2PreActionCommands.get(noun);
				// Only the post-part branch below stores a null factory result, so there the
				// containsKey check stops the factory being asked again for the same XPath key and
				// noun. Here a null result is never stored, and the factory is asked again on
				// every later expression with that key and noun.
				if(nounPartPreActionCmd == null && !nounPart2PreActionCommands.containsKey(noun)) {
					CommandKey nounPartPreActionCmdKey = new GenericCommandKeyImpl(changeNounPartPreActionInterfaceName, actionExpression.getXPathKey(), false);
					// instantiate the command, no parameters
					nounPartPreActionCmd = (AbstractChangeNounPartPreActionCmd) CommandFactory.getInstance().createCommand(nounPartPreActionCmdKey);
					if (nounPartPreActionCmd != null) {
						nounPart2PreActionCommands.put(noun, nounPartPreActionCmd);
						this.iChangeNounPartPreActionCommands.add(nounPartPreActionCmd);
						// pass over all persistence objects to the command 
						nounPartPreActionCmd.setPersistentObjects(this.iPersistentObjects);
						// the noun is also useful as a control argument, i.e. enable or disable to execute the command after it is instantiated, 
						// used to instantiate post-change business logic command within validate() 
						// which is after phase 1 basic authorization and validation, 
						// since persisted object info is returned and set at that stage
						nounPartPreActionCmd.setNoun(noun);
					}
				}
					
				if (nounPartPreActionCmd != null) {
					nounPartPreActionCmd.addActionExpression(actionExpression);
				}
			}
				
			// Change-part commands are cached by XPath key alone, not by noun. A single command
			// therefore receives expressions for every noun with that key, grouped by the noun
			// passed to addActionExpression.
			AbstractChangeNounPartActionCmd command = (AbstractChangeNounPartActionCmd) changePartCommandCache.get(actionExpression.getXPathKey());
			if (command == null) {
				CommandKey changePartCmdKey = new GenericCommandKeyImpl(changeNounPartActionInterfaceName, actionExpression.getXPathKey(), false);
				// instantiate the command, no parameters
				command = (AbstractChangeNounPartActionCmd) CommandFactory.getInstance().createCommand(changePartCmdKey);
				// Unlike the optional pre- and post-part commands, a missing change-part command
				// is an error. Every action expression must map to one.
				if (command == null) {
					throw new FoundationApplicationException("CWXEF0029E", new Object[]{changePartCmdKey.getInterface(), changePartCmdKey.getKey()}, CLASSNAME, METHODNAME);
				}
				changePartCommandCache.put(actionExpression.getXPathKey(), command);
				// pass over all persistence objects to the command
				command.setPersistentObjects(this.iPersistentObjects);
				this.iChangeNounPartActionCommands.add(command);
			}


			// add the action expression to the command which has a map of {Noun: List of ActionExpression}
			command.addActionExpression(noun, actionExpression);


			if(changeNounPartPostActionInterfaceName != null) {
				Map noun2commands = (Map)postChangePartCommandCache.get(actionExpression.getXPathKey());
				if(noun2commands == null) {
					noun2commands = new HashMap();
					postChangePartCommandCache.put(actionExpression.getXPathKey(), noun2commands);
				}
	
				AbstractChangeNounPartPostActionCmd businessLogicCmd = (AbstractChangeNounPartPostActionCmd)noun2commands.get(noun);
				if(businessLogicCmd == null && !noun2commands.containsKey(noun)) {
					CommandKey businessLogicCmdKey = new GenericCommandKeyImpl(changeNounPartPostActionInterfaceName, actionExpression.getXPathKey(), false);
					// instantiate the command, no parameters
					businessLogicCmd = (AbstractChangeNounPartPostActionCmd) CommandFactory.getInstance().createCommand(businessLogicCmdKey);
					// The result is stored even when it is null, so a key and noun with no
					// registered post-part command are looked up only once. Later expressions with
					// that key and noun skip both creation and addActionExpression.
					noun2commands.put(noun, businessLogicCmd);
					if (businessLogicCmd != null) {
						this.iChangeNounPartPostActionCommands.add(businessLogicCmd);
						// pass over all persistence objects to the command
						businessLogicCmd.setPersistentObjects(this.iPersistentObjects);
						// the noun is also useful as a control argument, i.e. enable or disable to execute the command after it is instantiated, 
						// used to instantiate post-change business logic command within validate() 
						// which is after phase 1 basic authorization and validation, 
						// since persisted object info is returned and set at that stage
						businessLogicCmd.setNoun(noun);
					}
				}
		
				// add the action expression to the command
				if (businessLogicCmd != null) {
					businessLogicCmd.addActionExpression(actionExpression);
				}
			}
		}
		
		// instantiate the noun pre-post action commands
		Iterator iter = this.iNounsAndActions.keySet().iterator();
		List nounActions = null;
		ActionExpression changeAction = null;
		while(iter.hasNext()) {
			Object noun = iter.next();
			
			nounActions = (List) this.iNounsAndActions.get(noun);
			
			// use the first element in the list to construct
			// pre-post action commands
			changeAction = (ActionExpression)nounActions.get(0);
			
			if(changeNounPreActionInterfaceName != null) {
				// The noun-level commands use a null key, so one implementation is created per
				// noun regardless of the XPath.
				CommandKey businessLogicCmdKey = new GenericCommandKeyImpl(changeNounPreActionInterfaceName, null, false);
				AbstractPreNounActionCmd businessLogicCmd = (AbstractPreNounActionCmd)CommandFactory.getInstance().createCommand(businessLogicCmdKey);
				if (businessLogicCmd != null) {
					this.iChangeNounPreActionCommands.add(businessLogicCmd);
					// the noun is also useful as a control argument, i.e. enable or disable to execute the command after it is instantiated, 
					// used to instantiate post-change business logic command within validate() 
					// which is after phase 1 basic authorization and validation, 
					// since persisted object info is returned and set at that stage
					businessLogicCmd.setNoun(noun);
					businessLogicCmd.setNounName(this.getNounName());
					if(this.getUniqueIDXPath() != null) {
						businessLogicCmd.setUniqueIDXPath(this.getUniqueIDXPath());
					}
					businessLogicCmd.setVerbName(this.getVerbName());
					if(changeAction != null) {
						businessLogicCmd.setActionName(changeAction.getActionCode());
					}
				}
			}

			if(changeNounPostActionInterfaceName != null) {
				CommandKey businessLogicCmdKey = new GenericCommandKeyImpl(changeNounPostActionInterfaceName, null, false);
				AbstractPostNounActionCmd businessLogicCmd = (AbstractPostNounActionCmd)CommandFactory.getInstance().createCommand(businessLogicCmdKey);
				if (businessLogicCmd != null) {
					this.iChangeNounPostActionCommands.add(businessLogicCmd);
					// the noun is also useful as a control argument, i.e. enable or disable to execute the command after it is instantiated, 
					// used to instantiate post-change business logic command within validate() 
					// which is after phase 1 basic authorization and validation, 
					// since persisted object info is returned and set at that stage
					businessLogicCmd.setNoun(noun);
					businessLogicCmd.setNounName(this.getNounName());
					if(this.getUniqueIDXPath() != null) {
						businessLogicCmd.setUniqueIDXPath(this.getUniqueIDXPath());
					}
					businessLogicCmd.setVerbName(this.getVerbName());
					if(changeAction != null) {
						businessLogicCmd.setActionName(changeAction.getActionCode());
					}
				}
			}

		}
		
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "change noun pre action commands : "+this.iChangeNounPreActionCommands);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "change noun part pre action commands : "+this.iChangeNounPartPreActionCommands);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "change noun part commands : "+this.iChangeNounPartActionCommands);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "change noun part post action commands : "+this.iChangeNounPartPostActionCommands);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "post change noun post action commands : "+this.iChangeNounPostActionCommands);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
    
    /**
     * Read the objects and related fields that are specified in noun from persist storage.
     * Sub class will implement its own database access code here.
     * This default implementation only logs a message and returns an empty map.
     * 
     * @param nouns
     * @return map of the persisted objects, the entry key is the object name, value is the persisted object
     * @throws AbstractApplicationException for any exception of this read transaction
     */
    protected Map read(Set nouns) throws AbstractApplicationException {
        final String METHODNAME = "read(Set)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object [] param = {nouns};
    		LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
    	
    	Object [] param = { this.getClass().getName(), METHODNAME };
    	LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "CWXFR9000I", param);
    	    	    	
    	Map result = new HashMap(1);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
    	
    	return result;
    	
    }
        
    /**
     * @param nounsAndActions
     * @param persistentObjects
     * @throws AbstractApplicationException
     */
    protected void validate(Map nounsAndActions, Map persistentObjects) throws AbstractApplicationException {
        final String METHODNAME = "validate(Map,Map)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object [] param = {nounsAndActions, persistentObjects};
    		LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
    	
    	// # sub class will implement its own validation logic here.
    	Object [] param = { this.getClass().getName(), METHODNAME };
    	LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "CWXFR9000I", param);
    	    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Checks whether current user can perform the actions. If not, an AuthorizationException
     * holding all authorization errors is thrown.
     * @param nounsAndActions 
     * @param persistentObjects 
     */
	protected void canPerformAction(Map nounsAndActions, Map persistentObjects)
			throws AbstractApplicationException {
		final String METHODNAME = "canPerformAction(java.util.Map, java.util.Map)";
		final String CHANGE_ACTION = "Change";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

    	// check if this is internal calling of a Command and access control is turned off for this call
        String componentId = ExecutionContext.getInstance().getComponentId();
        Boolean isInternalComponentServiceCall = ExecutionContext.getInstance().isAccessControlCheckOff();
        // When access control is switched off in the execution context, all authorization is
        // skipped and no errors are raised. Null counts as on.
        if (isInternalComponentServiceCall != null &&  isInternalComponentServiceCall) {
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"internal component service invocation, bypass the access control");
			}
        	return;
        }
    	
		// for each bo, check all actions, add errors to a list of errors. and throw them together.
		Iterator nouns = nounsAndActions.keySet().iterator();
		List authorizationErrors = new ArrayList<ApplicationError>();
		
		while (nouns.hasNext()) {
			Object noun = nouns.next();
			
			List actionExpressions = (List)nounsAndActions.get(noun);
			// A noun with no expressions needs no permission check.
			if(actionExpressions != null && actionExpressions.size()>0) {
				// on noun or noun parts
				Set actions = new HashSet();
				
				// With part authorization, there is one check per expression. Otherwise there is a
				// single check per noun, using the first expression's XPath.
				if(isAuthorizationOnNounParts()) {
					
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "authorization is performed on the noun parts : "+this.isAuthorizationOnNounParts());
					}
					// construct authorization ActionExpressions for each part
					Iterator itr = actionExpressions.iterator();
					while(itr.hasNext()) {
						ActionExpression actionExpression = (ActionExpression)itr.next();
						// The action code is always "Change" for authorization, whatever code the
						// request carried.
						ActionExpression accessControlActionExpression = new ActionExpression(CHANGE_ACTION, actionExpression.getActionExpressionObject(), 
								actionExpression.getActionExpressionParentObject(), actionExpression.getActionExpressionObjectXPath(), 
								actionExpression.getXPathKey(), actionExpression.getControlParameters());
						actions.add(accessControlActionExpression);
					}
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "authorization is performed on the noun only : "+this.isAuthorizationOnNounParts());
					}
					// just authorize on the noun, all parts reside in the same noun, the first actionExpression is used for all actionExpressions of the same noun
					ActionExpression actionExpression = (ActionExpression) actionExpressions.get(0);
					
					String nounNameXPath = actionExpression.getActionExpressionObjectXPath();
					
					// The authorization action expression uses the noun as object and parent, and control arguments will be null
					ActionExpression accessControlActionExpression = new ActionExpression(CHANGE_ACTION, noun, noun, nounNameXPath, null, null);
					actions.add(accessControlActionExpression);
				}
	    		if (LoggingHelper.isTraceEnabled(LOGGER)) {
	    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "authorization actions : "+actions);
	    		}
				
        		// Check all the needed permission
        		Iterator itr = actions.iterator();

		        while(itr.hasNext()) {	            	 	                
	                ActionExpression action = (ActionExpression)itr.next(); 
	                				
					if (AuthorizationServiceFactory.getInstance(componentId)
							.canPerformActionExpression(action)) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(
											LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME,
											METHODNAME,
											"can perform action : " + action + " on noun "
													+ noun);
						}
					} else {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER
									.logp(
											LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME,
											METHODNAME,
											"can NOT perform action : " + action + " on noun "
													+ noun);
						}
						// No permission on that object or subobject, add application error to the list
						ApplicationError authError = new ApplicationError((short) 0, "USR.CWXFR0101I",  
								new Object[] { action.getActionExpressionObjectXPath(), action.getActionCode() }, LOGGER.getResourceBundleName());
						authorizationErrors.add(authError);
					}
		        }
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "no actions associated with the noun, no access control required since no actions performed : "+noun);
				}
			}
		}

		if (authorizationErrors.size() > 0) {
			// construct exception and throw it
			AuthorizationException exception = new AuthorizationException(this.getRequestBusinessObjectDocument().getClass().getName());
			// clear the errors added by the constructor
			exception.getApplicationErrors().clear();
			// add all application errors to it
			exception.addApplicationError(authorizationErrors);

			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * just dispatch to each change command to execute
	 */
    @Override
    protected void performAction()
    throws Exception
    {
    	final String METHODNAME = "performAction()"; //$NON-NLS-1$
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
        }

    	// execute the commands here and never retry
    	
    	// execute pre-change business logic
    	Iterator itr = iChangeNounPreActionCommands.iterator();
    	while (itr.hasNext()) {
    		AbstractPreNounActionCmd command = (AbstractPreNounActionCmd) itr.next();
    		command.execute();
    	}
    	
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER
					.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"finished executing the pre noun change action commands, pre noun part change logic....");
		}

        // execute pre-process change noun part business logic
    	itr = iChangeNounPartPreActionCommands.iterator();
    	while (itr.hasNext()) {
    		AbstractChangeNounPartPreActionCmd command = (AbstractChangeNounPartPreActionCmd) itr.next();
    		command.execute();
    	}
    	
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER
					.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"finished executing the pre noun part change action commands, noun part change logic....");
		}

    	// execute change noun parts
    	itr = iChangeNounPartActionCommands.iterator();
    	while (itr.hasNext()) {
    		AbstractChangeNounPartActionCmd command = (AbstractChangeNounPartActionCmd) itr.next();
    		command.execute();
    	}
    	
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER
					.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"finished executing the noun part change action commands, post noun part change logic....");
		}

        // execute post-process change noun part business logic
    	itr = iChangeNounPartPostActionCommands.iterator();
    	while (itr.hasNext()) {
    		AbstractChangeNounPartPostActionCmd command = (AbstractChangeNounPartPostActionCmd) itr.next();
    		command.execute();
    	}
    	
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER
					.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"finished executing the post noun part change action commands, execute post noun change logic....");
		}

        // execute post-process change noun business logic
    	itr = iChangeNounPostActionCommands.iterator();
    	while (itr.hasNext()) {
    		AbstractPostNounActionCmd command = (AbstractPostNounActionCmd) itr.next();
    		command.execute();
    	}
    	
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER
					.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"finished executing post business logic, now save.....");
		}

        // save all modified persistent objects to persistent storage
        save(iPersistentObjects);
        
		// build the respond BOD with active noun actions and persisted objects.
        this.setResultBusinessObjectDocument(this.buildRespondBusinessObjectDocument(iNounsAndActions, iPersistentObjects));

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

    }
    
    /**
     * This default always throws a system exception. Subclasses are expected to build the
     * response.
     */
    protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
        final String METHODNAME = "buildRespondBusinessObjectDocument(Map,Map)";
    	
   	 	Object [] param = { this.getClass().getName(), METHODNAME };
   	 	throw new FoundationSystemException("CWXFR9000E", param, CLASSNAME, METHODNAME);
    }
    
    /**
     * This default only logs and persists nothing.
     */
    protected void save(Map persistentObjects) throws AbstractApplicationException {
        final String METHODNAME = "save(Map)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object [] param = {persistentObjects};
    		LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
    	
    	// # sub class will implement its own update logic here.
    	Object [] param = { this.getClass().getName(), METHODNAME };
    	LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "CWXFR9000I", param);
    	    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Gets the name of the noun, parsed from the DataArea type name.
     * 
     * @return The name of the noun in the BOD.
     */
	public String getNounName() {
		return nounName;
	}

}
