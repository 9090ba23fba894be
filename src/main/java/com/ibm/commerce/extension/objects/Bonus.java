/*
 * Remote view of one member's bonus record, which exposes only the owning member's id to clients.
 */
package com.ibm.commerce.extension.objects;

import com.ibm.commerce.security.Protectable;
import com.ibm.ivj.ejb.runtime.CopyHelper;

public interface Bonus
    extends javax.ejb.EJBObject, CopyHelper, Protectable
{
    public Long getMemberId ()
	throws java.rmi.RemoteException;
}
