/*
 * Concrete persister whose only member is a no-argument constructor calling its superclass;
 * everything else is inherited.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPMemberAttributeIntegerValueBean extends EJSJDBCPersisterCMPMemberAttributeIntegerValueBean_fd59b73a {

  public EJSJDBCPersisterCMPMemberAttributeIntegerValueBean() throws RemoteException {
    super();    
  }

}
