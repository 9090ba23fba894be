package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Returns a PluginControllerJDBCHelper reference.
 * 
 * Even though PluginControllerJDBCHelper is an EJB, all classes should only
 * access the methods through this factory class.
 *
 */
public class PluginControllerJDBCHelperFactory
{
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines " +
        "Corporation 1996,2008";

    /** This class name for trace */
    private static final String CLASS_NAME =
        "PluginControllerJDBCHelperFactory";

    /** JNDI name for the JDBC Helper bean */
    private static final String JDBC_HELPER_JNDL_NAME =
        "ejb/com/ibm/commerce/payments/plugincontroller/beans/" +
        "PluginControllerJDBCHelperHome";

    /** Name of the JDBC Helper bean */
    private static final String HELPER =
        "PluginControllerJDBCHelper";

    /**
     * Reference to the JDBC Helper class
     */
    private static PluginControllerJDBCHelper jdbcHelper = null;

    /**
     * Reference to the JDBC Helper class home
     */
    private static PluginControllerJDBCHelperHome helperHome = null;
    
    /**
     * Do not allow instances of this class. Call the static methods
     * directly with the class name, such as:
     * 
     * PluginControllerJDBCHelperFactory.getJDBCHelper();
     */
    private PluginControllerJDBCHelperFactory()
    {}

    /**
     * Returns a reference to a PluginControllerJDBCHelper.
     *
     * @return PluginControllerJDBCHelper a reference to the
     * PluginControllerJDBCHelper bean.
     */
    public static PluginControllerJDBCHelper getJDBCHelper()
        throws InternalException
    {
        final String METHOD_NAME = "getJDBCHelper";

        ECTrace.entry(55L,
                      CLASS_NAME,
                      METHOD_NAME);

        Context initialContext = null;

        try
        {
            // The helper reference is cached in a static field. The JNDI lookup and create run
            // only on the first call, or after a failure that left the field null.
            if (jdbcHelper == null)
            {
                // Get a naming context
                initialContext = new InitialContext();

                // Get a reference to the EJB home
                if (helperHome == null)
                    helperHome = (PluginControllerJDBCHelperHome)
                        initialContext.
                            lookup(JDBC_HELPER_JNDL_NAME);

                // The home is cached separately. If create fails, the next call retries create
                // without repeating the lookup.
                jdbcHelper = helperHome.create();
            }
        }
        catch (NamingException e)
        {
            // Message parameters are the bean name and the JNDI name that could not be resolved.
            String params[] =
                { HELPER, JDBC_HELPER_JNDL_NAME };

            InternalException ieException =
                new InternalException();

            ExceptionHelper.setCommonProperties(
                ieException,
                CLASS_NAME,
                METHOD_NAME,
                "PPC_EJB_NAMING_EXCEPTION_ERR",
                params);

            ieException.setPreviousException(e);

            throw ieException;
        }
        catch (CreateException e)
        {
            // Create failures report only the bean name.
            String params[] = { HELPER };

            InternalException ieException =
                new InternalException();

            ExceptionHelper.setCommonProperties(
                ieException,
                CLASS_NAME,
                METHOD_NAME,
                "PPC_EJB_CREATE_ERR",
                params);

            ieException.setPreviousException(e);

            throw ieException;
        }
        catch (RemoteException e)
        {
            // Remote failures during create are reported with the same message key as
            // CreateException.
            String params[] = { HELPER };

            InternalException ieException =
                new InternalException();

            ExceptionHelper.setCommonProperties(
                ieException,
                CLASS_NAME,
                METHOD_NAME,
                "PPC_EJB_CREATE_ERR",
                params);

            ieException.setPreviousException(e);

            throw ieException;
        }
        finally
        {
            // The exit trace runs on both success and the exception paths.
            ECTrace.exit(55L,
                         CLASS_NAME,
                         METHOD_NAME);
        }

        // Returns the cached instance, which is shared by all callers.
        return jdbcHelper;
    }
}
