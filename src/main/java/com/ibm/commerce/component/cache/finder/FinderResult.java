package com.ibm.commerce.component.cache.finder;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Collection;

import javax.naming.NamingException;

/**
 * Accepts finder method name and method arguments, then can be used to generate
 * finder results.
 *
 */
public class FinderResult extends AbstractFinderResult {
    private static final long serialVersionUID = 7795989595327459869L;

    private static final String COPYRIGHT            = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Generates the result for this finder result object.
     *
     * @return a Collection from the finder method.
     *
     * @exception RemoteException Exception encountered while in middleware
     * @exception NamingException when obtaining, binding bean remote reference,
     * home and other special entities
     * @exception SQLException When an SQL error occurs
     *
     */
    public Collection generateFinderResult() throws RemoteException, NamingException, SQLException
    {
        // A null local result means no local finder result is used to produce the useful result.
        return generateFinderResult(null);
    }

    /**
     * Generates the finder result using the given local finder result.
     *
     * @param aLocalFinderResult The local finder result, may be <b>null</b>.
     *
     * @return A Collection with the result, ready to be used.
     *
     * @exception RemoteException Exception encountered while in middleware
     * @exception NamingException when obtaining, binding bean remote reference,
     * home and other special entities
     * @exception SQLException When an SQL error occurs
     *
     */
    public Collection generateFinderResult(AbstractFinderResult aLocalFinderResult) throws RemoteException, NamingException, SQLException
    {
        // This delegates to the inherited method, which builds the collection handed to callers.
        return generateUseableResult(aLocalFinderResult);
    }
}
