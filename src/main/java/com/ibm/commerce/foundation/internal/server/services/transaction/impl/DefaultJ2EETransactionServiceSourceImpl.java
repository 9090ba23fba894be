/*
 * Supplies a JTA UserTransaction from the container's JNDI namespace. The lookup runs once, in the
 * constructor, and the result is kept in a field. Each later call to createUserTransaction returns
 * that same object rather than creating a new one, so all callers of one instance share it.
 */
package com.ibm.commerce.foundation.internal.server.services.transaction.impl;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.transaction.spi.TransactionServiceSource;

import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.UserTransaction;

/**
 * This is the default J2EE implementation of the
 * {@link TransactionServiceSource} interface.
 */
public class DefaultJ2EETransactionServiceSourceImpl implements
                TransactionServiceSource
{
        /** The copyright. */
        private static final String COPYRIGHT =
                        "(c) Copyright Acme Software Ltd. 1996,2008";
        /** The class name. */
        private static final String CLASSNAME =
                        DefaultJ2EETransactionServiceSourceImpl.class.getName();
        /** The logger. */
        private static final Logger LOGGER = LoggingHelper.getLogger(DefaultJ2EETransactionServiceSourceImpl.class);
        /** The transaction source. */
        private UserTransaction iUserTransaction = null;

        /**
         * Creates a {@link DefaultJ2EETransactionServiceSourceImpl} with the
         * user transaction looked up from JNDI.
         */
        public DefaultJ2EETransactionServiceSourceImpl() {
                // Standard Java EE name under which the container binds the component's
                // UserTransaction.
                final String JNDINAME = "java:comp/UserTransaction";

                try
                {
                        // Find the InitialContext
                        Context context = new InitialContext();
                        // If the lookup fails, for example outside a container without this
                        // binding, no instance is built.
                        iUserTransaction = (UserTransaction)context.lookup(JNDINAME);
                }
                catch (NamingException ne) {
                        // Wrapped as unchecked because the constructor declares no checked
                        // exceptions, so callers get a RuntimeException whose cause is the naming
                        // failure.
                        throw new RuntimeException(ne);
                }

        }

        /*
         * (non-Javadoc)
         * 
         * @see com.ibm.commerce.foundation.internal.server.services.transaction.spi.TransactionServiceSource#createUserTransaction()
         */
        @Override
        public UserTransaction createUserTransaction()
        {
                final String METHODNAME = "createCommand()"; //$NON-NLS-1$

                // Entry and exit tracing are guarded so nothing is logged when tracing is off. The
                // method does no work between them beyond returning the field.
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                        LOGGER.entering(CLASSNAME, METHODNAME);
                }

                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                        LOGGER.exiting(CLASSNAME, METHODNAME, iUserTransaction);
                }

                return iUserTransaction;
        }
}
