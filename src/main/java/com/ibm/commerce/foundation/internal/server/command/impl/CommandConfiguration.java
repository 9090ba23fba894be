/*
 * Reads command implementation entries from a run of sibling configuration nodes and later creates
 * command objects from them. The constructor resolves each entry's classname to a Class and each
 * command-property child to a public one-String setter, storing Object[]{Class, Map of Method to
 * argument array, or null}. getDefaultImplementation and getKeyImplementation build a new instance
 * on every call through instantiateCommand, which runs the no-argument constructor and then calls
 * the stored setters. A class that cannot be loaded leaves its entry null, so the matching getter
 * returns null.
 */
package com.ibm.commerce.foundation.internal.server.command.impl;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.command.Command;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import org.w3c.dom.Node;

/**
 * Holds the default and keyed command implementations read from a configuration node.
 */
public class CommandConfiguration {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private final static String CLASSNAME = CommandConfiguration.class.getName();

    private final static Logger LOGGER = LoggingHelper.getLogger( CommandConfiguration.class );

    /**
     * Entry from the last default-implementation node seen; null when there is none or its class
     * could not be loaded.
     */
    private Object [] iDefaultImplementaiton = null;

    /**
     * Maps each key-implementation key to its entry; a key whose class could not be loaded maps to
     * null.
     */
    private Map iKeyImplementation = new HashMap(0);

    /**
     * interfaceName is only traced. A missing setter's NoSuchMethodException propagates out of
     * this constructor.
     */
    public CommandConfiguration(String interfaceName, Node configuration ) throws SecurityException, NoSuchMethodException{
        final String METHODNAME = "<< CommandConfiguration >>(String,Node)";
        if (LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
            Object[] param = new Object[] { interfaceName, configuration };
            LOGGER.entering( CLASSNAME, METHODNAME, param );
        }
        // The walk starts at the given node itself, not its children, and follows its next
        // siblings; nodes with other local names are skipped.
        for (Node commandImplConfig = configuration; commandImplConfig != null; commandImplConfig = commandImplConfig.getNextSibling()) {
            if ("default-implementation".equals( commandImplConfig.getLocalName() )){
                iDefaultImplementaiton = extractCommandInformation( commandImplConfig );
            }else if ("key-implementation".equals( commandImplConfig.getLocalName() )){
                // Every key-implementation node needs a key attribute, otherwise getNamedItem
                // returns null and this throws NullPointerException. A repeated key replaces the
                // earlier entry.
                String key = commandImplConfig.getAttributes().getNamedItem( "key" ).getNodeValue();
                Object[] implConfig = extractCommandInformation( commandImplConfig );
                iKeyImplementation.put( key, implConfig);
            }
        }
        if (LoggingHelper.isTraceEnabled( LOGGER )) {
            LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "Default Implementation : " + (iDefaultImplementaiton == null?null:Arrays.asList( iDefaultImplementaiton ) ));
            if (iKeyImplementation != null){
                Iterator itr = iKeyImplementation.keySet().iterator();
                while (itr.hasNext()){
                    String key = (String) itr.next();
                    Object[] cmdConfig = (Object[]) iKeyImplementation.get( key );
                    LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "Key Implementation for '" +key+ "' is " + (cmdConfig == null?null:Arrays.asList( cmdConfig )));
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
            LOGGER.exiting( CLASSNAME, METHODNAME );
        }
    }

    private Object[] extractCommandInformation(Node node) throws SecurityException, NoSuchMethodException{
        final String METHODNAME = "extractCommandInformation(Node)";
        if (LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
            Object[] param = new Object[] { node };
            LOGGER.entering( CLASSNAME, METHODNAME, param );
        }
        Object[] result = new Object[2];
        // classname is required in the same way; surrounding whitespace is trimmed before loading.
        String className = node.getAttributes().getNamedItem( "classname" ).getNodeValue();
        try {
            result[0] = Class.forName(  className.trim() );
            Map cmdProperties = new HashMap();
            for (Node propertyNode = node.getFirstChild (); propertyNode != null; propertyNode = propertyNode.getNextSibling()) {
                if ("command-property".equals( propertyNode.getLocalName() )){
                    String name = propertyNode.getAttributes().getNamedItem( "name" ).getNodeValue();                   
                    String value = propertyNode.getAttributes().getNamedItem( "value" ).getNodeValue();
                    // Build the setter name from the property name, e.g. "foo" -> "setFoo".
                    char [] name_array = name.toCharArray();
                    // An empty property name has no first character and throws
                    // ArrayIndexOutOfBoundsException here.
                    name_array[0] = Character.toUpperCase( name_array[0] );
                    StringBuffer methodName = new StringBuffer("set");
                    methodName.append( name_array );
                    Class []paramTypes = new Class[]{String.class};
                    // getMethod finds only public methods, inherited ones included, taking exactly
                    // one String; a property named "storeId" needs a public setStoreId(String).
                    Method method = ((Class)result[0]).getMethod( methodName.toString(), paramTypes );
                    Object []param = new Object []{value};
                    // Keyed by Method, so repeating a property name keeps only its last value, and
                    // because this is a HashMap the setters later run in no fixed order.
                    cmdProperties.put( method, param );
                }
            }
            // An entry with no properties keeps null in slot 1, which instantiateCommand checks
            // before calling setters.
            if (cmdProperties.size() > 0){
                result[1] = cmdProperties;
            }
        } catch (ClassNotFoundException e) {
            LOGGER.throwing( CLASSNAME, METHODNAME, e );
            // Stored as is by the constructor, so an unloadable class makes the matching getter
            // return null rather than failing during configuration.
            result = null;
        }
        if (LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
            LOGGER.exiting( CLASSNAME, METHODNAME, result== null?null:Arrays.asList( result ) );
        }
        return result;
    }

    public Command getDefaultImplementation(){
        if (iDefaultImplementaiton != null){
            return instantiateCommand( iDefaultImplementaiton );
        }
        return null;
    }

    public Command getKeyImplementation (String key){
        Object[] commandInfo = (Object[]) iKeyImplementation.get( key );
        if (commandInfo != null){
            return instantiateCommand( commandInfo );
        }
        return null;
    }

    /**
     * Needs an accessible no-argument constructor; a class that is not a Command fails the cast
     * with an uncaught ClassCastException.
     */
    private Command instantiateCommand (Object[] commandInfo){
        final String METHODNAME = "instantiateCommand(Object[])";
        try {
            Command cmd = (Command) ((Class)commandInfo[0]).newInstance();
            if (commandInfo[1] != null){
                Map parameters = (Map) commandInfo[1];
                Iterator itr = parameters.keySet().iterator();
                while (itr.hasNext()){
                    Method method = (Method) itr.next();
                    Object[] params = (Object[]) parameters.get( method );
                    method.invoke( cmd, params );
                }
                return cmd;
            }else{
                return cmd;
            }
        } catch (IllegalArgumentException e) {
            LOGGER.throwing( CLASSNAME, METHODNAME, e );
            // The four reflection failures are rethrown unchecked; for InvocationTargetException
            // the setter's own exception is the cause of the wrapped exception.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            LOGGER.throwing( CLASSNAME, METHODNAME, e );
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            LOGGER.throwing( CLASSNAME, METHODNAME, e );
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            LOGGER.throwing( CLASSNAME, METHODNAME, e );
            throw new RuntimeException(e);
        }
    }

}
