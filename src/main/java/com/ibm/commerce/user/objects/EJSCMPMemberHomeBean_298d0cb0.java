package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * Home for Member entities. Lookups go through the persister, and key objects are built here from
 * bean fields or from raw values.
 */
public class EJSCMPMemberHomeBean_298d0cb0 extends com.ibm.ejs.container.EJSHome {

  // ----------------------------------------------------------------------
  // Business methods on the home interface.
  // ----------------------------------------------------------------------

  /**
   * Find a Member bean by primary key.
   *
   */
  public Member findByPrimaryKey(MemberKey primaryKey)
      throws RemoteException, FinderException {

    // call the persister method...
    return ((EJSJDBCPersisterCMPMemberBean_298d0cb0)persister).findByPrimaryKey(primaryKey);
  }

  // ----------------------------------------------------------------------
  // End of business methods on the home interface.
  // ----------------------------------------------------------------------

  public EJSCMPMemberHomeBean_298d0cb0()
      throws RemoteException {
    super();
  }

  // create a key w/ the primary key field(s) filled
  public Object keyFromBean(javax.ejb.EntityBean generalEJB) {
    // The cast fails with ClassCastException if the container passes a bean of another type. The
    // key then holds only MemberId, so it must match MemberKey's fields exactly.
    MemberBean tmpEJB = (MemberBean)generalEJB;
    MemberKey keyClass = new MemberKey();
    keyClass.MemberId = tmpEJB.MemberId;
    return keyClass;
  }

  /**
   * Builds the key from the raw id without a lookup. For example, p0 = 42L gives a MemberKey whose
   * MemberId is 42. A null p0 is stored as is.
   */
  public MemberKey keyFromFields(
      Long p0) {
    MemberKey keyClass = new MemberKey();
    keyClass.MemberId = p0;
    return keyClass;
  }

}
