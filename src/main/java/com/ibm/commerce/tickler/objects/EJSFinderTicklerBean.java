/*
 * Finder contract for Tickler queries used by the Tickler home, which wraps each EJSFinder result
 * into a Collection. The queries select by status, by lock time on either side of a given time,
 * and by responsible member or role combined with a status.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.ejs.persistence.EJSFinder;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.FinderException;

public interface EJSFinderTicklerBean
{
    public EJSFinder findByStatus(Integer status) throws FinderException, RemoteException;
    public EJSFinder findByLockTimeGreaterThan(Timestamp time) throws FinderException, RemoteException;
    public EJSFinder findByLockTimeLessThan(Timestamp time) throws FinderException, RemoteException;
    public EJSFinder findAllResponsibleAndUnassignedTicklers(Long member, Integer status) throws FinderException, RemoteException;
    /**
     * Member and status are typed as String here, while the other finders use numeric types.
     */
    public EJSFinder findByResponsibleMemberAndStatus(String member, String status) throws FinderException, RemoteException;
    public EJSFinder findByResponsibleRoleAndStatus(Integer role, Integer status) throws FinderException, RemoteException;
}
