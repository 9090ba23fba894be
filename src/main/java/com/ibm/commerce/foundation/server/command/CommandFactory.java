package com.ibm.commerce.foundation.server.command;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.command.impl.DefaultCommandFactorySourceImpl;
import com.ibm.commerce.foundation.internal.server.command.spi.CommandFactorySource;
import com.ibm.websphere.command.Command;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The CommandFactory maps Commands to their Java implementation. Use factory
 * to instantiate Commands. This will shield you from having to know what the
 * underlying Java implementation of the Command is. The source of Command to Java
 * implementation mappings is pluggable. This allows you to choose how mappings
 * are provided and also allows you to support custom Command to Java implementation
 * mappings.
 * <p>
 * 
 * Default behavior is to load the implementation of com.ibm.commerce.foundation.internal.server.command.spi.CommandFactorySource
 * interface named by the first key in /com/ibm/commerce/foundation/server/command/CommandFactory.properties.
 * If a custom is not defined or if a failure occurs trying to load it, a default
 * is used (com.ibm.commerce.foundation.internal.server.command.impl.DefaultCommandFactorySourceImpl).
 * 
 * @ibm-spi
 *
 */
public class CommandFactory {	
	private static final String COPYRIGHT   = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = CommandFactory.class.getName();
	private static final Logger LOGGER  = LoggingHelper.getLogger(CommandFactory.class);
	
	/**
	 * The property file that specifies the name of the interface to implementation
	 * source for the CommandFactory.
	 */
	private static final String COMMAND_BINDING_SOURCE_PROPERTY_FILE = CLASSNAME;
	
	/**
	 * The default implementation used to bind interface to implementation when
	 * one does not exist in the property file.
	 */
	private static final Class DEFAULT_COMMAND_FACTORY_SOURCE_IMPL_CLASS_NAME = DefaultCommandFactorySourceImpl.class;
	
	/*
	 * The singleton.
	 */
	private static final CommandFactory SINGLETON = new CommandFactory();
	/**
	 * Get an instance of the CommandFactory.
	 * @return an instance of the CommandFactory.
	 */
	public static CommandFactory getInstance(){
		return SINGLETON;
	}
	
	/*
	 * The CommandFactorySource.
	 */
	private CommandFactorySource iCommandFactorySource = null;
	/**
	 * Private constructor to enforce singleton usage.
	 */
	private CommandFactory(){
		final String METHODNAME = "CommandFactory()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		/*
		 * Try to load the configured CommandFactorySource.
		 */
		try {
			ResourceBundle bundle =  ResourceBundle.getBundle(COMMAND_BINDING_SOURCE_PROPERTY_FILE);
			// Only the first key is used and its value is ignored; the key itself is the class
			// name. A properties bundle does not guarantee key order, so more than one key makes
			// the choice unpredictable.
			Enumeration iEnum = bundle.getKeys();
			if(iEnum.hasMoreElements()){
				String commandFactorySourceClassName = (String)iEnum.nextElement();
				// A class that does not implement CommandFactorySource throws ClassCastException,
				// which none of the handlers below catch, so construction fails instead of using
				// the default.
				iCommandFactorySource = (CommandFactorySource)Class.forName(commandFactorySourceClassName).newInstance();
			}

		} catch (MissingResourceException e) {
			LOGGER.log(Level.FINE,e.getMessage(),e);
	    } catch (InstantiationException e) {
	    	LOGGER.log(Level.WARNING,e.getMessage(),e);
	    } catch (IllegalAccessException e) {
	    	LOGGER.log(Level.WARNING,e.getMessage(),e);
	    } catch (ClassNotFoundException e) {
	    	LOGGER.log(Level.WARNING,e.getMessage(),e);
	    }
	    
	    /*
		 * If a configuration was not loaded, try to load the default.
		 */
	    if(iCommandFactorySource == null){
	    	try {
				iCommandFactorySource = (CommandFactorySource)DEFAULT_COMMAND_FACTORY_SOURCE_IMPL_CLASS_NAME.newInstance();
			} catch (MissingResourceException e) {
				LOGGER.log(Level.WARNING,e.getMessage(),e);
		    } catch (InstantiationException e) {
		    	LOGGER.log(Level.WARNING,e.getMessage(),e);
		    } catch (IllegalAccessException e) {
		    	LOGGER.log(Level.WARNING,e.getMessage(),e);
		    }
	    }
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Create a command based on its interfacename.
	 * @param interfaceName - A Command interface name that maps to an implementation.
	 * @return a new command that derives its behavior from the command interface name.
	 */
	public Command createCommand(String interfaceName)
	{
		return createCommand(new GenericCommandKeyImpl(interfaceName));
	}
	/**
	 * Create a command based on a CommandKey.
	 * @param commandKey - a CommandKey.
	 * @return a new command that derives its behavior from the CommandKey.
	 */
	public Command createCommand(CommandKey commandKey){
		// If the default could not be instantiated either, the source stays null and every call
		// here throws NullPointerException.
		return iCommandFactorySource.createCommand(commandKey);
	}
	
}
