/*
 * Entity bean for a member attribute that adds copy-helper support and link handling on top of
 * MemberAttributeBeanBase. Its copy methods move the fields in and out of a table keyed by field
 * name. Creation, loading and storing are handed to the base class.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeBeanBase;
import com.ibm.ivj.ejb.associations.interfaces.Link;

import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

public class MemberAttributeBean extends MemberAttributeBeanBase implements javax.ejb.EntityBean {
  public java.util.Hashtable _copyFromEJB() {
    com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
    h.put("description", this.getDescription());
    h.put("attributeTypeId", this.getAttributeTypeId());
    h.put("memberAttributeId", this.getMemberAttributeId());
    h.put("name", this.getName());
    // The primary key is added under __Key alongside the four fields.
    h.put("__Key", this.getEntityContext().getPrimaryKey());
    return h;
  }
  public void _copyToEJB(java.util.Hashtable h) {
    java.lang.String localDescription = (java.lang.String) h.get("description");
    java.lang.String localAttributeTypeId = (java.lang.String) h.get("attributeTypeId");
    java.lang.String localName = (java.lang.String) h.get("name");
    // Only keys present in the table are applied, so a partial table leaves the other fields
    // untouched; memberAttributeId is never written back.
    if (h.containsKey("description"))
      this.setDescription(localDescription);
    if (h.containsKey("attributeTypeId"))
      this.setAttributeTypeId(localAttributeTypeId);
    if (h.containsKey("name"))
      this.setName(localName);
  }
  protected Vector _getLinks() {
    // No links are defined, so _removeLinks loops zero times and ejbRemove does no removal work.
    return new Vector();
  }
  protected void _initLinks() {
  }
  protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
    Enumeration links = this._getLinks().elements();
    // A FinderException on one link is ignored, so the remaining links are still removed.
    while (links.hasMoreElements())
      try {
        ((Link) links.nextElement()).remove();
      } catch (FinderException e) {}
  }
  public void ejbActivate() {
    _initLinks();
  }
  public MemberAttributeKey ejbCreate(String newAttributeTypeId, String newName) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
    return super.ejbCreate(newAttributeTypeId, newName);
  }
  public void ejbLoad() {
    _initLinks();
    super.ejbLoad();
  }
  public void ejbPassivate() {
  }
  public void ejbPostCreate(String newAttributeTypeId, String newName) {
    super.ejbPostCreate(newAttributeTypeId, newName);
  }
  public void ejbRemove() throws javax.ejb.RemoveException {
    try {
      _removeLinks();
    } catch (java.rmi.RemoteException e) {
      // ejbRemove may declare only RemoveException, so a RemoteException is wrapped in the
      // unchecked EJBException.
      throw new EJBException(e);
    }
  }
  public void ejbStore() {
    super.ejbStore();
  }
}
