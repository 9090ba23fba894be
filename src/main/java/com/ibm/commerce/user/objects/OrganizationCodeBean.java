/*
 * Entity bean holding a code and a code type for an organization ID, keyed by a Long
 * organizationCodeId. Its two hashtable methods carry property values between the bean and its
 * access bean, and the container's create, post-create and load calls go on to
 * OrganizationCodeBeanBase with the same arguments.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * The OrganizationCode object stores a typed code
 * that belongs to an organization.
 *
 * @see OrganizationCode
 * @see OrganizationCodeHome
 */
public class OrganizationCodeBean extends OrganizationCodeBeanBase
										  implements javax.ejb.EntityBean {


  public java.util.Hashtable _copyFromEJB() {
    java.util.Hashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
    h.put("code", this.getCode());
    h.put("organizationCodeId", this.getOrganizationCodeId());
    h.put("codeType", this.getCodeType());
    h.put("organizationId", this.getOrganizationId());
    // The container's primary key travels under "__Key" next to the four properties, and
    // _copyToEJB never reads that entry.
    h.put("__Key",getEntityContext().getPrimaryKey());
    return h;
  }
  public void _copyToEJB(java.util.Hashtable h)  {
    // Values are cast before the presence checks: an absent key gives null, which casts without
    // error, but a present value of another type throws ClassCastException before any setter runs.
    java.lang.String localCode=(java.lang.String)h.get("code");
    java.lang.Long localOrganizationCodeId=(java.lang.Long)h.get("organizationCodeId");
    java.lang.String localCodeType=(java.lang.String)h.get("codeType");
    java.lang.Long localOrganizationId=(java.lang.Long)h.get("organizationId");
    // Only keys present in the table are applied, so a partial table leaves the other properties
    // as they were.
    if(h.containsKey("code"))
      this.setCode(localCode);
    if(h.containsKey("organizationCodeId"))
      this.setOrganizationCodeId(localOrganizationCodeId);
    if(h.containsKey("codeType"))
      this.setCodeType(localCodeType);
    if(h.containsKey("organizationId"))
      this.setOrganizationId(localOrganizationId);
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
        com.ibm.ivj.ejb.associations.interfaces.Link lnk = (com.ibm.ivj.ejb.associations.interfaces.Link)links.nextElement();
        // A FinderException from one link is swallowed, so the remaining links are still removed.
        lnk.remove();
      } catch(javax.ejb.FinderException e)	{ }
    }
  }
  public void ejbActivate() { _initLinks(); }
  public com.ibm.commerce.user.objects.OrganizationCodeKey ejbCreate(java.lang.String aCode, java.lang.String aCodeType, java.lang.Long aOrganizationId) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException{
    return super.ejbCreate (aCode, aCodeType, aOrganizationId);
  }
  public void ejbLoad() {
    _initLinks();
    super.ejbLoad();
  }
  public void ejbPassivate() {}
  public void ejbPostCreate(java.lang.String aCode, java.lang.String aCodeType, java.lang.Long aOrganizationId) {
    super.ejbPostCreate (aCode, aCodeType, aOrganizationId);
  }
  public void ejbRemove() throws RemoveException {
    try {
          _removeLinks();
    } catch (RemoteException e) {
      // ejbRemove may only declare RemoveException, so a RemoteException is wrapped in the
      // unchecked EJBException.
      throw new EJBException(e);
    }
  }
}
