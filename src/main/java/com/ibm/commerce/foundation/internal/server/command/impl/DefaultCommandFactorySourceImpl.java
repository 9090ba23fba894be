package com.ibm.commerce.foundation.internal.server.command.impl;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.command.spi.CommandFactorySource;
import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.websphere.command.Command;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * The Command Factory implementation for WebSphere. Retrieves Commands from the XML
 * command registries configured for the component of the requested command.
 */
public class DefaultCommandFactorySourceImpl implements CommandFactorySource
{
	/**
	 * Copyright identifier.
	 */
	private final static String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Class name used for logger
	 */
	private final static String CLASSNAME = DefaultCommandFactorySourceImpl.class.getName () ;
	private static final Logger LOGGER = LoggingHelper.getLogger(DefaultCommandFactorySourceImpl.class);
	
	/**
	 * Name of the static field a command interface can declare to define
	 * the class name of its default command implementation.
	 */
	private static final String DEFAULT_CMD_CLASS_NAME = "defaultCommandClassName";

	/**
	 * Creates and returns the implementation of the Command as defined by the registry 
	 * and the given interface class name and key.
	 * 
	 * @exception FoundationSystemException The command could not be created because
	 *      of no command implementation being defined or a reflection issue.
	 */
	public Command createCommand (CommandKey commandKey)
	{
		final String METHODNAME = "createCommand()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering (CLASSNAME, METHODNAME, commandKey) ;
		}

		// We want to check ALL registered CommandRegistries
      // We will determine this by the component ID
		ComponentConfiguration config =
			ComponentConfigurationRegistry
                .instance()
                .getComponentConfiguration(getComponentId(commandKey.getInterface())) ;
		
		// getComponentId may fall back to a package prefix, so the configuration looked up here
		// can differ from the one holding the command.
		List registries =
			config.getComponentConfiguration(XMLCommandRegistryImpl.class.getName()) ;

		Command result = null;
		Iterator itr = registries.iterator () ;
		
		// Stops at the first registry that returns a command, so registry order in the component
		// configuration decides which keyed implementation wins.
		for (
			;result == null && itr.hasNext() ;
			result = ((XMLCommandRegistryImpl) itr.next()).createCommand (
					commandKey.getInterface(),
					commandKey.getKey()))
		{
		}

		// Falls back to the registries' default (null key) entry only when a key was given and the
		// key lookup found nothing; with a null key the first loop already asked for the default.
		if (
			result == null
			&& commandKey.getKey() != null
			&& commandKey.getDefaultImplementation())
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"Did not find the command implementation for interface "
						+ commandKey.getInterface()
						+ " and key " + commandKey.getKey()
						+ ", so using default implementation.");
			}

			for( 
				itr = registries.iterator() ;
				result == null && itr.hasNext() ;
				result =
					((XMLCommandRegistryImpl)itr.next()).createCommand (
						commandKey.getInterface(),
						null))
			{
			}
		}
		// Last resort: build the class by naming convention or the interface's declared default.
		// Reached only if getDefaultImplementation() is true; otherwise null is returned to the
		// caller.
		if(result == null
		&& commandKey.getDefaultImplementation())
		{
			try
			{
				if(LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "retrieve default implemenation class");
				}
				// newInstance needs a public no-argument constructor; the cast fails with
				// ClassCastException, not the wrapped exception, if the class is not a Command.
				result = (Command) retrieveClass(commandKey.getInterface()).newInstance();
			}
			catch(InstantiationException e)
			{
				throw new FoundationSystemException(
						"CWXEF0029E",
						new Object[]{commandKey.getInterface(),commandKey.getKey()},
						CLASSNAME,
						METHODNAME,
						e);
			}
			catch(IllegalAccessException e)
			{
				throw new FoundationSystemException(
						"CWXEF0029E",
						new Object[]{commandKey.getInterface(),commandKey.getKey()},
						CLASSNAME,
						METHODNAME,
						e);
			}
			catch(ClassNotFoundException e)
			{
				throw new FoundationSystemException(
						"CWXEF0029E",
						new Object[]{commandKey.getInterface(),commandKey.getKey()},
						CLASSNAME,
						METHODNAME,
						e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting (CLASSNAME, METHODNAME, result) ;
		}

		return result ;
	}

	/**
	 *  Return the component ID associted with the interface name passed in.
	 *  If the ID cannot be found, the interface name up to the 4th period
	 *  (or the whole interface name if it has fewer periods) is returned.
	 *
	 *  @param interfaceName The interface name
	 *
	 *  @return The component ID
	 */
	private String getComponentId(String interfaceName)
	{
		final String METHODNAME = "getComponentId()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, interfaceName);
		}

		String componentId = "";
		
		//first we try to get the component ID from the execution context.
		componentId = ExecutionContext.getInstance().getComponentId();
		
		//if the component ID is not available or is empty, then use the beginning characters
		//of the interface up to the 4th period (or end of string) as a component ID match.
		if(componentId == null || componentId.trim().equals(""))
		{
			// Finds the 4th period. Example: "a.b.c.d.e.IFoo" gives pos 7 and "a.b.c.d"; with
			// fewer periods an inner -1 becomes 0 and the search restarts, which can still yield
			// an earlier period, so only strings with no period at all are sure to reach pos < 0.
			int pos = interfaceName.indexOf('.',
				      interfaceName.indexOf('.',
				      interfaceName.indexOf('.',
				      interfaceName.indexOf('.',0)+1)+1)+1);
			if(pos < 0)
			{
				pos = interfaceName.length();
			}
			componentId = interfaceName.substring(0,pos);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting (CLASSNAME, METHODNAME, componentId) ;
		}
		return componentId;
	}
	
	/**
	 * try to find the class next to the command business interface, falling back
	 * to the default implementation class name defined in the interface
	 */
	private Class retrieveClass(String interfaceName)
		throws ClassNotFoundException
	{
		final String METHODNAME = "retrieveClass(String)" ;
		// Convention: the implementation sits beside the interface with "Impl" appended, e.g.
		// "x.y.FooCmd" gives "x.y.FooCmdImpl".
		String defaultImplClassName = interfaceName+"Impl" ;
	
		Class clazz = null;
		try
		{
			if( LoggingHelper.isTraceEnabled( LOGGER ) )
			{
				LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "try to find class: "+defaultImplClassName) ;
			}
			clazz = Class.forName( defaultImplClassName ) ;
		}
		catch( ClassNotFoundException e1 )
		{
			if( LoggingHelper.isTraceEnabled( LOGGER ) )
			{
				LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "class: "+defaultImplClassName+" not found") ;
			}			
			// Only consulted when the conventional class is missing; if the interface declares no
			// name, the original ClassNotFoundException is rethrown.
			String definedDefaultCommandClassName = getCommandClassNameFromInterface( interfaceName ) ;
			if( definedDefaultCommandClassName != null )
			{
				if( LoggingHelper.isTraceEnabled( LOGGER ) )
				{
					LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "try to find class: "+definedDefaultCommandClassName) ;
				}
				clazz = Class.forName( definedDefaultCommandClassName ) ;
			}
			else
			{
				throw e1 ;
			}
		}
		
		return clazz ;
	}

	/**
	 * get the default implementation class name from the command interface
	 * (if this is defined)
	 * otherwise return null
	 */
	private String getCommandClassNameFromInterface( String commandInterfaceName )
	{
		try
		{
			Class commandInterface = (Class) Class.forName(commandInterfaceName) ;
			Field f = commandInterface.getField( DEFAULT_CMD_CLASS_NAME) ;
			// The field is read as static, so the argument passed to get is ignored; a non-static
			// or non-String field ends in the catch and yields null.
			return (String)f.get(f) ;
		}
		catch( Exception e )
		{
			return null ;
		}
	}
}
