package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.common.config.FoundationConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

/**
*
* This class contains member variables that define particular context
* parameters requested from the Context Service of the runtime environment.
* Outside a J2EE runtime no context is read and the default value is used.
*
*/
public class ContextInfo {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    private static final String CLASSNAME = ContextInfo.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ContextInfo.class);

    private static final String GETTER_PREFIX   = "get";

    private static final String COMMA_SEPARATOR = ",";

    private String istrKey;
    private String istrName;
    private String istrPropertyName;
    private String istrDefaultValue;

    /**
     * Constructor
     * @param aKey The name of the parameter by which this context information will be known in the configuration file:<param-item key="someContextKey" value="new ContextInfo(...)">
     * @param aName The name of the context class from which to extract data
     * @param aPropertyName The parameter name from the class properties that will supply the value of this parameter
     * @param aDefaultValue A default value to use, in the case where the runtime environment cannot supply the value
     */
    public ContextInfo(String aKey, String aName, String aPropertyName,
            String aDefaultValue) {
        istrKey = aKey;
        istrName = aName;
        istrPropertyName = aPropertyName;
        istrDefaultValue = aDefaultValue;
    }

    /**
     * Get the name assigned to this particular context parameter configuration
     */
    public String getKey() {
        return istrKey;
    }

    /**
     * Get the name of the context class from which this data will be extracted
     */
    public String getName() {
        return istrName;
    }

    /**
     * Get the name of the property in the context class that will supply this data
     */
    public String getPropertyName() {
        return istrPropertyName;
    }

    /**
     * Get the default value that will be supplied when no value is available from the context service
     */
    public String getDefaultValue() {
        return istrDefaultValue;
    }

    /**
     * Get the currently configured value for the context parameter. If the value is a collection
     * or array, the resulting string will be a comma-delimited list.
     */
    public String getValue() {
        final String METHODNAME = "getValue";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }

        Object contextValues = getContextValues();
        String value  = toString(contextValues, getDefaultValue());

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME,METHODNAME, value);
        }

        return value;
    }

    /**
     * Get the currently configured value for the context parameter as an array of strings,
     * one entry per element if the value is a collection or array.
     */
    public String[] getValues()
    {
        // This method reports the same METHODNAME as getValue, so entry and exit trace lines of
        // both methods carry the same name.
        final String METHODNAME = "getValue";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }

        Object contextValues = getContextValues();
        String[] arrStrValues = toStringArray(contextValues, getDefaultValue());

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME,METHODNAME, arrStrValues);
        }
        return arrStrValues;
    }
    /**
     * Extract the configured data from this configuration entry
     * @return the value read from the context, or the default value if none is available
     */
    private Object getContextValues() {
        final String METHODNAME = "getContextValues";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Object value = null;
        try {
            // Outside a J2EE runtime the context service is never consulted, so the default value
            // is returned as is and no ConfigurationException can come from a missing context.
            if(!FoundationConfiguration.isJ2EE()) {
                value = this.getDefaultValue();
            } else {

                Object context =
                    ContextServiceFactory.getContextService().findContext(
                        this.getName());

                // A context class name that the context service cannot resolve is a configuration
                // error, not a reason to fall back to the default.
                if (context == null) {
                    throw new ConfigurationException("CWXFD0003E",
                            istrKey, CLASSNAME, METHODNAME);
                }

                // The property is read through a public no-argument getter found by reflection;
                // for example a property name of " storeId " becomes a call to getStoreId().
                value = invokeMethod(context,
                        getGetterName(this.getPropertyName()));

                // A null returned by the getter falls back to the default value, which may itself
                // be null.
                if (value == null) {
                    value = this.getDefaultValue();
                }
                if(LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Context class " + getName() + ", property " + getPropertyName() + ", value "+ value);
                }

            }
        } catch (SecurityException e) {
            throw new ConfigurationException("CWXFD0004E",
                    istrKey, CLASSNAME, METHODNAME, e);
        } catch (NoSuchMethodException e) {
            throw new ConfigurationException("CWXFD0004E",
                    istrKey, CLASSNAME, METHODNAME, e);
        } catch (IllegalArgumentException e) {
            throw new ConfigurationException("CWXFD0004E",
                    istrKey, CLASSNAME, METHODNAME, e);
        } catch (IllegalAccessException e) {
            throw new ConfigurationException("CWXFD0004E",
                    istrKey, CLASSNAME, METHODNAME, e);
        } catch (InvocationTargetException e) {
            throw new ConfigurationException("CWXFD0004E",
                    istrKey, CLASSNAME, METHODNAME, e);
        }
        catch (Exception e) {
            throw new ConfigurationException("CWXFD0004E",
                    istrKey, CLASSNAME, METHODNAME, e);
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME,METHODNAME, value);
        }
        return value;
    }

    /**
     * Call the named no-argument method on the given context object, and return the value
     */
    private Object invokeMethod(Object aObj, String methodName) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {

        // getMethod finds public methods only, including inherited ones; the null argument list
        // means the getter must take no arguments.
        Method method = aObj.getClass().getMethod(methodName, null);
        return method.invoke(aObj, null);
    }

    /**
     * Return the trimmed property name with its first letter upper-cased, prepended with "get"
     */
    private String getGetterName(String propertyName) {
        // An empty or blank property name makes substring(0, 1) throw
        // StringIndexOutOfBoundsException, and a null name throws NullPointerException.
        String input = propertyName.trim();
        String leading = input.substring(0, 1).toUpperCase();
        StringBuffer buffer = new StringBuffer(GETTER_PREFIX);
        buffer.append(leading);
        buffer.append(input.substring(1, input.length()));

        return buffer.toString();
    }

    /**
     * Turn an object into a string; collections and arrays become a comma-delimited list
     *
     * @param aObject The object to string-ify
     * @param aDefaultString The default value to use if a null is provided or if a collection or array yields an empty list
     */
    private static String toString(Object aObject, String aDefaultString)
    {
        final String METHODNAME = "toString";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{aObject,aDefaultString});
        }

        String returnString = aDefaultString;
        if (aObject != null) {
            Class objClass = aObject.getClass();
            // The cast to Object[] holds only for arrays of reference types; a primitive array
            // such as int[] throws ClassCastException here.
            if (objClass.isArray()) {
                Object[] objArray = (Object[]) aObject;
                StringBuffer buf = new StringBuffer();
                for (int i = 0; i < objArray.length; i++) {
                    // A null element makes toString() throw NullPointerException, in both the
                    // array and the collection branch.
                    buf.append(objArray[i].toString());
                    if (i != objArray.length - 1)
                        buf.append(COMMA_SEPARATOR);
                }
                // An empty array or collection leaves the buffer empty, so the default string is
                // kept; for example ["a","b"] gives "a,b" and [] gives the default.
                if (buf.length() > 0) {
                    returnString = buf.toString();
                }
            } else if (aObject instanceof Collection) {
                Collection objCollection = (Collection) aObject;
                Iterator iter = objCollection.iterator();
                StringBuffer buf = new StringBuffer();
                while (iter.hasNext()) {
                    buf.append(iter.next().toString());
                    if (iter.hasNext()) {
                        buf.append(COMMA_SEPARATOR);
                    }
                }
                if (buf.length() > 0) {
                    returnString = buf.toString();
                }
            } else {
                // Any other object is taken through its own toString(), so a plain String value is
                // returned unchanged.
                returnString = aObject.toString();
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME,METHODNAME, returnString);
        }
        return returnString;
    }

    /**
     * Turn an object into a array of strings
     *
     * @param aObject The object to string-ify
     * @param aDefaultString The default value to use if a null is provided or if the resulting array is empty
     */
    private static String[] toStringArray (Object aObject, String aDefaultString)
    {
        final String METHODNAME = "toStringArray";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, aObject);
        }

        String[] arrStrReturnValues = null;
        if (aObject != null) {
            Class objClass = aObject.getClass();
            if (objClass.isArray()) {
                Object[] objArray = (Object[]) aObject;
                arrStrReturnValues = new String[objArray.length];

                for (int i = 0; i < objArray.length; i++) {
                    arrStrReturnValues[i] = objArray[i].toString();
                }
            } else if (aObject instanceof Collection) {
                Collection objCollection = (Collection) aObject;
                Iterator iter = objCollection.iterator();
                // The array is sized from size() before iterating, so the collection must not
                // change while it is being copied.
                arrStrReturnValues = new String[objCollection.size()];
                int i = 0;
                while (iter.hasNext()) {
                    arrStrReturnValues[i] = iter.next().toString();
                    i++;
                }
            } else {
                arrStrReturnValues = new String[1];
                arrStrReturnValues[0] = aObject.toString();
            }
        }


        // An empty source and a null source both give a single-entry array holding the default, so
        // callers never receive a zero-length array; that entry may be null.
        if (arrStrReturnValues == null || arrStrReturnValues.length == 0) {
            arrStrReturnValues = new String[1];
            arrStrReturnValues[0] = aDefaultString;
        }


        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, arrStrReturnValues);
        }
        return arrStrReturnValues;
    }
}
