package com.ibm.commerce.foundation.internal.server.services.transaction.spi;

import javax.transaction.UserTransaction;

/**
 * This interface is used to provide instances of {@link UserTransaction}.
 * 
 * @see {@link DefaultJ2EETransactionServiceSourceImpl}
 */
public interface TransactionServiceSource
{
        /**
         * The copyright
         */
        public static final String COPYRIGHT =
                        "(c) Copyright Acme Software Ltd. 1996,2008";

        /**
         * Returns a {@link UserTransaction}.
         * 
         * @return a {@link UserTransaction}.
         */
        public UserTransaction createUserTransaction();
}
