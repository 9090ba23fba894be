/*
 * Turns the component's BaseException objects into the platform's ECException types and fills in
 * the common fields those exceptions carry. buildECException picks which exception in a chain to
 * convert, asks isSystemException whether it maps to a system or an application exception, and
 * hands it to the matching builder. Both builders create an error message from the chosen
 * exception's message key and resource bundle name, copy its format arguments and attach it as the
 * cause. The setCommonProperties overloads are used separately, to fill an exception before it is
 * thrown.
 */
package com.ibm.commerce.edp.utils;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.BaseException;
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.payments.plugin.CommunicationException;
import com.ibm.commerce.payments.plugin.InternalErrorException;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.ras.ECMessage;

import java.util.Hashtable;

/**
 * Class to be called to reduce duplication of inline code.
 * 
 */
public class ExceptionHelper
{
    private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

    /**
     * Sets the common properties set by clients for all BaseException objects.
     * 
     */
    public static void setCommonProperties(BaseException theException, String className, String methodName, String messageKey,
            Object[] messageParameters)
    {
        theException.setClassSource(className);
        theException.setMethodSource(methodName);
        theException.setMessageKey(messageKey);
        theException.setFormatArguments(messageParameters);
    }

    /**
     * Sets the common properties set by clients for all BaseException objects.
     * 
     */
    public static void setCommonProperties(BaseException theException, String className, String methodName, String messageKey,
            Object messageParameter)
    {
        // A single parameter is wrapped in a one-element array, so a null parameter becomes
        // {null}, not a null array.
        Object params[] = { messageParameter };
        setCommonProperties(theException, className, methodName, messageKey, params);
    }

    /**
     * Sets the common properties set by clients for all BaseException objects.
     * 
     */
    public static void setCommonProperties(BaseException theException, String className, String methodName, String messageKey)
    {
        // Format arguments are set to null here.
        setCommonProperties(theException, className, methodName, messageKey, null);
    }

    /**
     * Sets the common properties set by clients for all BaseException objects.
     * 
     */
    public static void setCommonProperties(BaseException theException, String className, String methodName)
    {
        // Sets only the class and method source; any existing message key and format arguments are
        // left unchanged.
        theException.setClassSource(className);
        theException.setMethodSource(methodName);
    }

    /**
     * Builds an ECException according to the given BaseException type.
     * 
     */
    public static ECException buildECException(BaseException e, String sourceClassName, String sourceMethodName)
    {
        ECException returnedException = null;

        // The chain is searched only when e has a cause but no usable key, meaning the key is null
        // or ""; otherwise e itself is converted.
        if (e.getPreviousException() != null && (e.getMessageKey() == null || e.getMessageKey().equals("")))
        {

            // Walk the chain to the first exception carrying a message key
            Throwable previousExc = e.getPreviousException();
            Throwable currentExc = e;
            // Stops at a null cause, a cause that is not a BaseException, or a BaseException with
            // a non-empty key. Trace e (no key) -> A (no key) -> B (key "X"): current becomes A,
            // previous becomes B, the loop breaks and B is converted. For e -> A (no key) -> null,
            // A is converted even though it has no key.
            while (previousExc != null && (previousExc instanceof BaseException))
            {
                if (((BaseException) previousExc).getMessageKey() != null
                        && !((BaseException) previousExc).getMessageKey().equals(""))
                {
                    break;
                }
                currentExc = previousExc;
                previousExc = ((BaseException) previousExc).getPreviousException();
            }

            // A non-null previous exception is either the keyed BaseException or a throwable of
            // another type; both become the one to convert.
            if (previousExc != null)
            {
                currentExc = previousExc;
            }

            if (!(currentExc instanceof BaseException))
            {
                if (currentExc instanceof ECException)
                {
                    // An ECException found in the chain is returned as is, without the source
                    // class and method passed in.
                    return (ECException) currentExc;
                }

                // Any other foreign throwable is wrapped in a generic system exception.
                return new ECSystemException(ECMessage._ERR_GENERIC, sourceClassName, sourceMethodName, currentExc);

            }

            BaseException baseExc = (BaseException) currentExc;

            if (isSystemException(baseExc))
            {
                returnedException = buildECSystemExceptionFromBaseException(baseExc, sourceClassName, sourceMethodName);

            } else
            {
                returnedException = buildECApplicationExceptionFromBaseException(baseExc, sourceClassName, sourceMethodName);
            }
        } else
        {
            if (isSystemException(e))
            {
                returnedException = buildECSystemExceptionFromBaseException(e, sourceClassName, sourceMethodName);
            } else
            // application exception by default
            {
                returnedException = buildECApplicationExceptionFromBaseException(e, sourceClassName, sourceMethodName);
            }
        }

        return returnedException;
    }

    /**
     * Builds an ECSystemException from the BaseException.
     * 
     */
    public static ECSystemException buildECSystemExceptionFromBaseException(BaseException baseExc, String sourceClassName,
            String sourceMethodName)
    {

        ECSystemException returnedException = null;

        // In the chain case, baseExc is the exception found in the chain, not the one first passed
        // to buildECException.
        ECMessage message = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, baseExc.getMessageKey(), baseExc.getResourceBundleName());
        returnedException = new ECSystemException(message, sourceClassName, sourceMethodName, baseExc.getFormatArguments(), baseExc);
        returnedException.setThrowable(baseExc);

        return returnedException;
    }

    /**
     * 
     * Builds an ECApplicationException from the BaseException.
     * 
     */
    public static ECApplicationException buildECApplicationExceptionFromBaseException(BaseException baseExc, String sourceClassName,
            String sourceMethodName)
    {

        ECApplicationException returnedException = null;

        ECMessage message = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, baseExc.getMessageKey(), baseExc.getResourceBundleName());
        // This constructor takes no cause, so setThrowable is the only link back to baseExc.
        returnedException = new ECApplicationException(message, sourceClassName, sourceMethodName, baseExc.getFormatArguments());
        returnedException.setThrowable(baseExc);

        // set the properties of the base exception in the "fields";
        // need to convert since the class properties structure is different
        java.util.Hashtable properties = baseExc.getProperties();
        // Properties are copied only when present; with none, the exception fields are left as the
        // constructor set them.
        if (properties != null)
        {
            TypedProperty propertiesInECException = new TypedProperty(properties);
            returnedException.setExceptionFields(propertiesInECException);
        }

        return returnedException;
    }

    /**
     * Determines if base exception will result in a system or application
     * exception.
     * 
     */
    public static boolean isSystemException(BaseException e)
    {

        // A PluginException is a system exception only for CommunicationException or
        // InternalErrorException, and an EDPException only for BackendException or
        // InternalException. Any other BaseException type falls through to system.
        if (e instanceof PluginException)
        {
            if ((e instanceof CommunicationException) || (e instanceof InternalErrorException))
            {
                return true;
            } else
            // application exception by default
            {
                return false;
            }
        } else if (e instanceof EDPException)
        {
            if ((e instanceof BackendException) || (e instanceof InternalException))
            {
                return true;
            } else
            // application exception by default
            {
                return false;
            }
        }

        return true; // system exception by default
    }

}
