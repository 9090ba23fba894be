/*
 * Entity bean for an address book that hands creation, loading and storing to its base class and
 * adds the hashtable copy used by access beans. _copyFromEJB packs five attributes plus the
 * primary key under fixed names, and _copyToEJB writes back only the keys present, never the id.
 * The link hooks work on an empty list, so activation, load and removal do no link work here.
 */
package com.ibm.commerce.user.objects;

public class AddressBookBean extends com.ibm.commerce.user.objimpl.AddressBookBeanBase implements javax.ejb.EntityBean {
        /**
         * The key names must match those the access bean reads through __getCache, such as
         * "addressBookId" and "memberId".
         */
        public java.util.Hashtable _copyFromEJB() {
        com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
        h.put("description",this.getDescription());
        h.put("addressBookId",this.getAddressBookId());
        h.put("memberId",this.getMemberId());
        h.put("type",this.getType());
        h.put("displayName",this.getDisplayName());
        // The primary key travels with the attributes under "__Key" so the copy identifies its
        // entity.
        h.put("__Key",this.getEntityContext().getPrimaryKey());
        return h;
        }


        public void _copyToEJB(java.util.Hashtable h) {
        // Hashtable.get returns null for an absent key, so the containsKey tests below are what
        // tell a missing entry from one set to null.
        java.lang.String localDescription = (java.lang.String) h.get("description");
        // The member id is held as a Long, as the access bean's setMemberId converts strings
        // before caching.
        java.lang.Long localMemberId = (java.lang.Long) h.get("memberId");
        java.lang.String localType = (java.lang.String) h.get("type");
        java.lang.String localDisplayName = (java.lang.String) h.get("displayName");
        if( h.containsKey("description")){
        this.setDescription(localDescription);
        }
        if( h.containsKey("memberId")){
        this.setMemberId(localMemberId);
        }
        if( h.containsKey("type")){
        this.setType(localType);
        }
        if( h.containsKey("displayName")){
        this.setDisplayName(localDisplayName);
        }
        }

  /**
   * A new empty Vector is returned on each call, so _removeLinks loops over nothing.
   */
  protected java.util.Vector _getLinks() {
     return new java.util.Vector();
  }
  protected void _initLinks() {
  }
  protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
     java.util.Enumeration links = _getLinks().elements();
     while(links.hasMoreElements()) {
        // A FinderException on one link is ignored so the remaining links are still removed.
        try {
           ((com.ibm.ivj.ejb.associations.interfaces.Link) links.nextElement()).remove();
        } catch(javax.ejb.FinderException e) {
        }
     }
  }
  /**
   * ejbActivate method for AddressBookBean EJB.
   */
  public void ejbActivate() {
     _initLinks();
  }
  /**
   * ejbCreate method for AddressBookBean EJB.
   */
public com.ibm.commerce.user.objects.AddressBookKey ejbCreate (com.ibm.commerce.user.objimpl.AddressBookInputData aAddressBookInputData ) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
     return super.ejbCreate(aAddressBookInputData);
  }
  /**
   * ejbCreate method for AddressBookBean EJB.
   */
public com.ibm.commerce.user.objects.AddressBookKey ejbCreate(java.lang.Long aMemberId ) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
     return super.ejbCreate(aMemberId);
  }
  /**
   * ejbLoad method for AddressBookBean EJB.
   */
  public void ejbLoad() {
     _initLinks();
     super.ejbLoad();
  }
  /**
   * ejbPassivate method for AddressBookBean EJB.
   */
  public void ejbPassivate() {
  }
  /**
   * ejbPostCreate method for AddressBookBean EJB.
   */
public void ejbPostCreate(com.ibm.commerce.user.objimpl.AddressBookInputData aAddressBookInputData ) {
     super.ejbPostCreate(aAddressBookInputData);
   }
  /**
   * ejbPostCreate method for AddressBookBean EJB.
   */
public void ejbPostCreate(java.lang.Long aMemberId ) {
     super.ejbPostCreate(aMemberId);
   }
  /**
   * ejbRemove method for AddressBookBean EJB.
   */
  public void ejbRemove() throws javax.ejb.RemoveException {
     try {
        _removeLinks();
     } catch(java.rmi.RemoteException e) {
        // ejbRemove declares only RemoveException, so a RemoteException is wrapped in the
        // unchecked EJBException.
        throw new javax.ejb.EJBException(e);
     }
  }
  /**
   * ejbStore method for AddressBookBean EJB.
   */
  public void ejbStore() {
     super.ejbStore();
  }
}
