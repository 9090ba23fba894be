/*
 * Returns a local object module facade, looking up its local home under a component-environment
 * JNDI name and creating the facade only when none is cached yet. The created facade is kept in a
 * static field and reused, and lookup and create failures are each rethrown as InternalException
 * with a message key and the original cause.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.ExceptionHelper;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ObjectModuleFacadeFactory {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private static final String CLASS_NAME = "ObjectModuleFacadeFactory";
    private static final String OMF = "ObjectModuleFacade";

    /**
     * Stays null until lookup and create both succeed, so a failed attempt is retried on the next
     * call.
     */
    private static ObjectModuleFacadeLocal omfLocal = null;

    /**
     * Creates and/or retrieves an PPCObjectModule Facade
     */
    public static ObjectModuleFacadeLocal getObjectModuleFacade() throws InternalException {

        String methodName = "getObjectModuleFacade";

        final String OMF_JNDL_NAME = "java:comp/env/ejb/PPCObjectModuleFacade";

        if (omfLocal == null) {

            try {
                Context initialContext = new InitialContext();
                ObjectModuleFacadeLocalHome home = (ObjectModuleFacadeLocalHome) initialContext.lookup(OMF_JNDL_NAME);
                omfLocal = home.create();

            } catch (NamingException e) {
                // The facade label and the JNDI name both go into the message parameters, since
                // resolving the name failed.
                String[] params = { OMF, OMF_JNDL_NAME };

                InternalException ieException = new InternalException();
                ExceptionHelper.setCommonProperties(ieException, CLASS_NAME, "getObjectModuleFacade", "PPC_EJB_NAMING_EXCEPTION_ERR", params);
                ieException.setPreviousException(e);
                throw ieException;

            } catch (CreateException e) {
                // Only the facade label is passed here, because the name resolved and creation
                // failed.
                String[] params = { OMF };

                InternalException ieException = new InternalException();
                ExceptionHelper.setCommonProperties(ieException, CLASS_NAME, "getObjectModuleFacade", "PPC_EJB_CREATE_ERR", params);
                ieException.setPreviousException(e);
                throw ieException;
            }
        }

        return omfLocal;
    }

}
