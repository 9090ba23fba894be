package com.ibm.commerce.component.cache.finder;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Collection;

import javax.naming.NamingException;

/**
 * Interface for invoking the finder method corresponding to the entity in the task
 * command.
 */
public interface FinderInvoker
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Set the finder object.
     *
     * @param aFinderObject The object to be assigned
     *
     * @return this object with the finder object being assigned
     */
    FinderInvoker setFinderObject(Object aFinderObject);

    /**
     * Gets the finder object.
     *
     * @return The finder object currently in this command object
     */
    Object getFinderObject();

    /**
     * Sets the find method.
     *
     * @param aFinderMethod the method to be used
     *
     * @return this object with the finder method being assigned
     */
    FinderInvoker setFinderMethod(Method aFinderMethod);

    /**
     * Gets the finder method.
     *
     * @return The finder method currently in this command object
     */
    Method getFinderMethod();

    /**
     * Sets the finder arguments.
     *
     * @param aaSerArgs The arguments to be used (non-null finder args)
     *
     * @return this object with the finder args being assigned
     */
    FinderInvoker setFinderArgs(Serializable[] aaSerArgs);

    /**
     * Gets the finder arguments.
     *
     * @return The serializable array of objects representing
     *         the finder arguments (could be <code>null</code>)
     */
    Serializable[] getFinderArgs();

    /**
     * Sets the max result size for the finder method.
     *
     * @param aMaxSize desired the max result size.
     *
     * @return this object with the value being applied and ready for chaining.
     */
    FinderInvoker setMaxResultSize(int aMaxSize);

    /**
     * Gets the max result size for the finder method.
     *
     * @return the max result size.
     */
    int getMaxResultSize();

    /**
     * Invoke the finder method.
     *
     * @return the instance of any class that extends Collection
     *
     * @exception RemoteException if any RemoteException occurred during
     *            invoking the finder method.
     * @exception NamingException if any NamingException occurred during
     *            invoking the finder method.
     * @exception SQLException if any SQLException occurred during
     *            invoking the finder method.
     */
    Collection invokeFinder() throws RemoteException, NamingException, SQLException;
}
