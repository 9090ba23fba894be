/*
 * Builds command instances for the classic command framework by resolving a command key to an
 * implementation class through the command registry, for the store taken from the key or the
 * current business context. If no registry entry matches, creation falls back to the superclass
 * factory. Each new command is then set up for its type. An ECCommand gets a command context,
 * store id, interface name, a command target and the registry defaults. Any other command gets its
 * defaults through public String setters, which are found by reflection once per registry key and
 * cached. Loaded classes are also cached by class name, and both caches are shared across threads.
 */
package com.ibm.commerce.foundation.internal.server.command.impl;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.command.ECCommand;
import com.ibm.commerce.command.ECCommandTarget;
import com.ibm.commerce.command.RESTCommandTarget;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.exception.BusinessContextNotFoundException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.command.spi.CommandFactorySource;
import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCommandKeyImpl;
import com.ibm.commerce.registry.CommandRegistry;
import com.ibm.commerce.registry.CommandRegistryEntry;
import com.ibm.commerce.server.ECConstants;
import com.ibm.websphere.command.Command;
import com.ibm.websphere.command.TargetableCommand;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is an implementation of the CommandFactorySource that handles the
 * creation of WCS classic command instances.
 * 
 */
public class ClassicCommerceCommandFactorySourceImpl extends DefaultCommandFactorySourceImpl implements CommandFactorySource {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    
	private static final String CLASSNAME = ClassicCommerceCommandFactorySourceImpl.class.getName();
	
    private static final Logger LOGGER = LoggingHelper.getLogger(ClassicCommerceCommandFactorySourceImpl.class);
	
    /**
     * Caches loaded implementation classes so that each class name is loaded with Class.forName
     * once. Two threads that miss at the same time each load the class and store it again.
     */
    private Map iCommandClassesCache = Collections.synchronizedMap(new HashMap()); // key = classname of command impl
    /**
     * Maps a registry key to a map of setter Method to its one-element argument array, or to null
     * when the entry has no defaults. Only the reflective path for commands that are not
     * ECCommands reads it.
     */
    private Map iCommandDefaultPropertiesCache = Collections.synchronizedMap(new HashMap()); // key = registration key of command impl
	
    public ClassicCommerceCommandFactorySourceImpl() {
	    super();
    }

	/**
	 * This method creates a Command based on the CommandKey passes.  
	 * 
	 * @param commandKey
	 * @return Command
	 */
	@Override
	public Command createCommand(final CommandKey commandKey) {
		
		final String METHODNAME = "createCommand(CommandKey)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] param = {commandKey};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
        final boolean bTrace = LoggingHelper.isTraceEnabled(LOGGER);
		
		BaseContext baseContext = null;
		// The service is cast below to BusinessContextInternalService to read the activity token
		// of the current thread. When there is no token, baseContext stays null.
		BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
		try {
			ActivityToken token = ((BusinessContextInternalService)service).getActivityToken();
			if (token != null) {
			    baseContext = (BaseContext)service.findContext(token, "com.ibm.commerce.context.base.BaseContext");
			}
		} catch (BusinessContextNotFoundException bcnfe) {
			LOGGER.log(Level.WARNING, bcnfe.getMessage(),bcnfe);
		} catch (BusinessContextServiceException bose) {
			LOGGER.log(Level.WARNING, bose.getMessage(),bose);
		}
					
        // The store id is chosen in a fixed order: the store id on a
        // BusinessObjectDocumentCommandKeyImpl, then the BaseContext store id, then the site
        // profile store id as the last fallback.
        Integer storeId = ECConstants.EC_SITE_PROFILE_STOREID;
        if (commandKey instanceof BusinessObjectDocumentCommandKeyImpl 
        		&& ((BusinessObjectDocumentCommandKeyImpl)commandKey).getStoreId()!=null) {
        	// if the store id is sent in the with the command key then let that takes precedence
        	storeId = ((BusinessObjectDocumentCommandKeyImpl)commandKey).getStoreId();
        	if (bTrace) {
        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"store Id from command key: " + storeId);
        	}
        } else if (baseContext!=null) {
        	// if the store id is not sent in the command key then try to get it from the context 
        	storeId = baseContext.getStoreId();
        }
		
		Command command = null;
		String cmdClassName = null;
		Class cmdClass = null;
		
		String interfaceName = null;
		try {
						
			// Use the interface name and optional extension key to find the implementation class name
			interfaceName = commandKey.getInterface();
			// An extension key gives a more specific registry name. For example, interface
			// "a.FooCmd" with key "x" is looked up first as "a.FooCmd+x".
			if (commandKey.getKey() != null) {
			    interfaceName += "+" + commandKey.getKey();
			}
            
            
            if (bTrace) {
            	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Try to find the implmentation classname using interface = " + interfaceName + " store Id = " + storeId);
            }
            //If not found, then try to use the interface name only.
            CommandRegistryEntry cmdReg = CommandRegistry.singleton().find(interfaceName, storeId);
            
            // The fallback lookup uses the bare interface, so "a.FooCmd+x" falls back to
            // "a.FooCmd". Without a key the first lookup already used the bare name, so there is
            // no second try.
            if(cmdReg == null && commandKey.getKey() != null) {
            	if (bTrace) {
            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Cannot find the implmentation classname using interface = " + interfaceName );
            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Use " + commandKey.getInterface() + " to find the implmentation classname");
            	}
            	cmdReg = CommandRegistry.singleton().find(commandKey.getInterface(), storeId);
            }
            
            if (cmdReg != null) {
                cmdClassName = cmdReg.getClassName();
            }
            
			if (cmdClassName != null) {
                // check cache
                cmdClass = (Class) iCommandClassesCache.get(cmdClassName);
                if (cmdClass == null) {
                    cmdClass = Class.forName(cmdClassName);
                    // add to cache
                    iCommandClassesCache.put(cmdClassName, cmdClass);
                }
				// newInstance needs an accessible no-argument constructor. If there is none, the
				// InstantiationException or IllegalAccessException it throws is wrapped below.
				command = (Command)cmdClass.newInstance();
			} else {
				//Using default CommandFactory to try to create the command instance
            	if (bTrace) {
            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Cannot find the interface mapping. Try to create the default implmentation class");
            	}
				// With no registry class name, the superclass decides how to build the command. If
				// it returns null, the initialization below is skipped and null is returned.
				command = super.createCommand(commandKey);
			}
			
			// init command if necessary
			if (command!=null) {
			    if (command instanceof ECCommand) {
					//Create context for Command to run. Run as is, the context would be the current context
					ECCommand ecCommand = (ECCommand)command;
					// The activity token is read again here, so the command context is built for
					// the current activity even when the earlier context lookup failed.
					CommandContext cmdCtx = ContextHelper.createCommandContext(((BusinessContextInternalService)service).getActivityToken()); 
					cmdCtx.setCommandName(commandKey.getInterface());
					ecCommand.setCommandContext(cmdCtx);
					ecCommand.setCommandStoreId(storeId);
					ecCommand.setCommandIfName(commandKey.getInterface());
					
                    // set default properties if command registry entry is found
                    TypedProperty property= null;
                    if (cmdReg != null ) {
                    	property = cmdReg.getDefaultProperties();
                    	
                    	
                    }
                    // restTarget counts only when the registry defaults are present and the
                    // property reads true. A missing or false value leaves the ECCommand target in
                    // place.
                    Boolean isRestTarget = false;
                    if (cmdReg!=null && property!=null && property.getBoolean("restTarget",false)) {
                        isRestTarget = property.getBoolean("restTarget");
                    }
                    
                   
                    if (ecCommand instanceof TargetableCommand) {
                    	// The REST target is applied only to controller commands. Any other
                    	// targetable ECCommand gets the ECCommand target even when restTarget is
                    	// set.
                    	if (isRestTarget && ecCommand instanceof ControllerCommand) {
                    		((TargetableCommand)ecCommand).setCommandTarget(RESTCommandTarget.singleton());
                    	} else {
                    		((TargetableCommand)ecCommand).setCommandTarget(ECCommandTarget.singleton());
                    	}
                    }
                    
                    if (cmdReg != null ) {
                        // ECCommands take the whole TypedProperty from the registry, so they do
                        // not use the reflective setter cache at all.
                        ecCommand.setDefaultProperties(cmdReg.getDefaultProperties());
                        
    					// The retriable and generic flags are copied from the registry only for
    					// controller commands.
    					if(ecCommand instanceof ControllerCommand) {
    						((ControllerCommand)ecCommand).setRetriable(cmdReg.isRetriable());
    						((ControllerCommand)ecCommand).setGeneric(cmdReg.isGeneric());
    					
    					}
                    }
                        
			    } else {
			        // command that doesn't implements ECCommand
                    
                  // set command target for command that not implements ECCommand
                    if (command instanceof TargetableCommand) {
                        ((TargetableCommand)command).setCommandTarget(CommandTarget.getInstance());
                    }
                    
					if (bTrace) {LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "not an instance of an ECCommand, check to see if the properties need to be set by calling the set methods");}
			        // set the default properties
			        // through those set<property> methods
			        if (cmdReg != null) {
		                // For each registry default, a public setter taking one String is looked
		                // up. If a property has no such setter, NoSuchMethodException is thrown
		                // here and wrapped below.
		                Map defaultProperties = getDefaultProperties(command.getClass(), cmdReg);
		                if (defaultProperties != null && defaultProperties.size() > 0) {
		                    Iterator itr = defaultProperties.keySet().iterator();
		                    while (itr.hasNext()) {
		                        Method method = (Method) itr.next();
		                        Object[] params = (Object[]) defaultProperties.get(method);
		                        // The setters are called in HashMap key order, which is
		                        // unspecified, so they must not depend on each other. An exception
		                        // thrown inside a setter arrives as InvocationTargetException.
		                        method.invoke(command, params);
		                    }
			                
			            }
			        }
			    }
			}
		} catch (ECException e) {
			// Each checked failure, and the listed runtime reflection failures, is logged at INFO
			// and rethrown as a RuntimeException that wraps the cause. Callers therefore only see
			// unchecked exceptions.
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage(), e);
			throw new RuntimeException(e);
		} catch (ClassNotFoundException e) {
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage(), e);
			throw new RuntimeException(e);
		}  catch (InstantiationException e) {
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage(), e);
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage(), e);
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage(), e);
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage(), e);
			throw new RuntimeException(e);
		} catch (SecurityException e) {
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage(), e);
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage(), e);
			throw new RuntimeException(e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,command);
		}
		
		return command;
	}
	
    /**
     * The cache is read here without the object lock. Only a miss goes to the synchronized
     * resolver, which checks the cache again before doing reflection.
     */
    @SuppressWarnings("rawtypes")
	private Map getDefaultProperties(Class commandClass, CommandRegistryEntry cmdReg) throws SecurityException, NoSuchMethodException
    {
    	final String METHODNAME = "getDefaultProperties(Class,CommandRegistryEntry)";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] param = {commandClass,cmdReg};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
    	
        // get cached resolve properties based on command registry key
        // so it's only need to reverse engineered once
        Map result = null;
        // containsKey is used instead of a null check on get, because a null result is cached for
        // entries without defaults. Those entries are found as hits and never resolved again.
        if (iCommandDefaultPropertiesCache.containsKey(cmdReg.getKey())) {
            result = (Map) iCommandDefaultPropertiesCache.get(cmdReg.getKey());
        } else {
            result = resolveDefaultProperties(commandClass, cmdReg);
        }
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,result);
		}
        return result;
    }
    
    @SuppressWarnings("rawtypes")
	private synchronized Map resolveDefaultProperties(Class commandClass, CommandRegistryEntry cmdReg) throws SecurityException, NoSuchMethodException {
    	final String METHODNAME = "resolveDefaultProperties(Class,CommandRegistryEntry)";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] param = {commandClass,cmdReg};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
    	
        Map result = null;
        // check again to make sure it's not processed by another thread while waiting in the lock
        if (iCommandDefaultPropertiesCache.containsKey(cmdReg.getKey())) {
            result = (Map) iCommandDefaultPropertiesCache.get(cmdReg.getKey());
        } else {
            // When the defaults are null or empty, result stays null and null is what gets cached
            // for this registry key.
            if(cmdReg.getDefaultProperties()!=null && cmdReg.getDefaultProperties().size()>0) {
		        result = new HashMap();
		        Iterator itr = cmdReg.getDefaultProperties().keySet().iterator();
		        while (itr.hasNext()) {
                    //prepare the value
                    String name = (String)itr.next();
                    
                    // prepare the key
		            char[] name_array = name.toCharArray();
		            // The property name becomes a JavaBean setter name. For example, "maxItems"
		            // turns into "setMaxItems".
		            name_array[0] = Character.toUpperCase(name_array[0]);
		            
		            StringBuffer methodName = new StringBuffer("set");
		            methodName.append(name_array);
		            Class[] paramTypes = new Class[1];
		            paramTypes[0] = String.class;
		            // getMethod finds public methods only, inherited ones included, and requires
		            // exactly one String parameter.
		            Method method = commandClass.getMethod(methodName.toString(), paramTypes);
                    // Each setter receives the raw string value of its property. The value is null
                    // if the property cannot be read as a string.
                    String value = cmdReg.getDefaultProperties().getString(name, null);
                    Object[] param = new Object[1];
                    param[0] = value;
		            
		            // Each Method is stored with a ready-made argument array, so createCommand can
		            // call invoke without building arguments for every new command.
		            result.put(method, param);
		        }
		    }
	        // register the property to a hashmap once's processed
	        iCommandDefaultPropertiesCache.put(cmdReg.getKey(), result);
	        
	    }
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,result);
		}
        return result;
    }
    
}
