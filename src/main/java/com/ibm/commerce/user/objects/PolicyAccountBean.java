/*
 * Entity bean for a policy account that points at a lockout policy ID and a password policy ID,
 * keyed by an Integer policyAccountId. It swaps property values with its access bean through
 * hashtables and hands the container's create, post-create, load and store calls to
 * PolicyAccountBeanBase.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountBeanBase;
import com.ibm.ivj.ejb.associations.interfaces.Link;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.RemoveException;

public class PolicyAccountBean extends PolicyAccountBeanBase implements EntityBean {
  
  
  public Hashtable _copyFromEJB() {
    Hashtable h = new AccessBeanHashtable();
    h.put("policyAccountLockoutId", this.getPolicyAccountLockoutId());
    h.put("policyAccountId", this.getPolicyAccountId());
    h.put("policyPasswordId", this.getPolicyPasswordId());
    h.put("__Key",getEntityContext().getPrimaryKey());
    return h;
  }
  /**
   * Only the lockout and password IDs are applied, each only when its key is present; a
   * policyAccountId entry is ignored, so the key never changes through this path.
   */
  public void _copyToEJB(Hashtable h)  {
    // Both values are cast before the presence checks, so a present value that is not a Long
    // throws ClassCastException before either setter runs.
    Long localPolicyAccountLockoutId=(Long)h.get("policyAccountLockoutId");
    Long localPolicyPasswordId=(Long)h.get("policyPasswordId");
    if(h.containsKey("policyAccountLockoutId"))
      this.setPolicyAccountLockoutId(localPolicyAccountLockoutId);
    if(h.containsKey("policyPasswordId"))
      this.setPolicyPasswordId(localPolicyPasswordId);
  }
  protected java.util.Vector _getLinks() {
     return new java.util.Vector();
  }
  protected void _initLinks() {
 
 
  }
  protected void _removeLinks() throws RemoteException, RemoveException {
    java.util.Enumeration links = _getLinks().elements();
    while(links.hasMoreElements()) {
      try {
        Link lnk = (Link)links.nextElement();
        // A FinderException from one link is swallowed, so the loop moves on to the next link.
        lnk.remove();
      } catch(javax.ejb.FinderException e)	{ }
    }
  }
  public void ejbActivate() { _initLinks(); }
  public com.ibm.commerce.user.objects.PolicyAccountKey ejbCreate(Long aPolicyAccountLockoutId, Long aPolicyPasswordId) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException{
    return super.ejbCreate (aPolicyAccountLockoutId, aPolicyPasswordId);
  }
  public void ejbLoad() {
    _initLinks();
    super.ejbLoad();
  }
  public void ejbPassivate() {}
  public void ejbPostCreate(Long aPolicyAccountLockoutId, Long aPolicyPasswordId) {
    super.ejbPostCreate (aPolicyAccountLockoutId, aPolicyPasswordId);
  }
  public void ejbRemove() throws RemoveException {
    try {
          _removeLinks();
    } catch (RemoteException e) {
      // The signature of ejbRemove allows only RemoveException, so a RemoteException is rethrown
      // inside the unchecked EJBException.
      throw new EJBException(e);
    }
  }
  public void ejbStore() {
    super.ejbStore();
  }
}
