package com.ibm.commerce.user.objects;

/**
 * UserProfileBean is the entity bean implementation built on the
 * UserProfileBeanBase class.
 */
public class UserProfileBean extends com.ibm.commerce.user.objimpl.UserProfileBeanBase implements javax.ejb.EntityBean {
  /**
   * UserProfile Constructor
   */
  public UserProfileBean() {
    super();
  }

  /**
   * _copyFromEJB(); copies persistent and non-persistent attribute 
   * values of this bean to a hashtable that is then transmitted back to the client
   * for serialization. persistent fields are base bean declared.
   * @return java.util.Hashtable copyHelper
   */
  public java.util.Hashtable _copyFromEJB() {
    // Each key here must match the name used by the access bean's __getCache calls, or the getter
    // returns null.
    com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
    h.put("description", (this.getDescription()));
    h.put("taxPayerId", (this.getTaxPayerId()));
    h.put("userId", (this.getUserId()));
    h.put("preferredMeasure", (this.getPreferredMeasure()));
    h.put("userProfileField2", (this.getUserProfileField2()));
    h.put("userProfileField1", (this.getUserProfileField1()));
    h.put("photo", (this.getPhoto()));
    h.put("preferredDelivery", (this.getPreferredDelivery()));
    h.put("preferredCommunication", (this.getPreferredCommunication()));
    h.put("displayName", (this.getDisplayName()));
    // The primary key is sent under "__Key" so the access bean can later find the entity by key.
    h.put("__Key", getEntityContext().getPrimaryKey());
    return h;
  }
  /**
   * _copyToEJB(); copies the copyHelper properties whose keys are present
   * into the fields of this bean.
   * @param java.util.Hashtable copyHelper
   */
  public void _copyToEJB(java.util.Hashtable h) {
    // All values are read before any setter runs; a value of the wrong type fails with
    // ClassCastException before any field changes.
    java.lang.String localDescription = (java.lang.String)h.get("description");
    java.lang.String localTaxPayerId = (java.lang.String)h.get("taxPayerId");
    java.lang.String localPreferredMeasure = (java.lang.String)h.get("preferredMeasure");
    java.lang.String localUserProfileField2 = (java.lang.String)h.get("userProfileField2");
    java.lang.String localUserProfileField1 = (java.lang.String)h.get("userProfileField1");
    java.lang.String localPhoto = (java.lang.String)h.get("photo");
    java.lang.String localPreferredDelivery = (java.lang.String)h.get("preferredDelivery");
    java.lang.String localPreferredCommunication = (java.lang.String)h.get("preferredCommunication");
    java.lang.String localDisplayName = (java.lang.String)h.get("displayName");
    // containsKey is checked rather than null, so an entry present with null clears the field
    // while an absent key leaves it unchanged.
    if (h.containsKey("description")) this.setDescription(localDescription);
    if (h.containsKey("taxPayerId")) this.setTaxPayerId(localTaxPayerId);
    if (h.containsKey("preferredMeasure")) this.setPreferredMeasure(localPreferredMeasure);
    if (h.containsKey("userProfileField2")) this.setUserProfileField2(localUserProfileField2);
    if (h.containsKey("userProfileField1")) this.setUserProfileField1(localUserProfileField1);
    if (h.containsKey("photo")) this.setPhoto(localPhoto);
    if (h.containsKey("preferredDelivery")) this.setPreferredDelivery(localPreferredDelivery);
    if (h.containsKey("preferredCommunication")) this.setPreferredCommunication(localPreferredCommunication);
    if (h.containsKey("displayName")) this.setDisplayName(localDisplayName);
  }
  /**
   * _getLinks(); used for internal enterprise bean only.
   * @return Vector of links
   */
  protected java.util.Vector _getLinks() {
    // This bean has no associations, so the list is always empty and _removeLinks does nothing.
    return new java.util.Vector();
  }
  /**
   * _initLinks(); used for internal enterprise bean only.
   */
  protected void _initLinks() {
  }
  /**
   * _removeLinks(); used for internal enterprise bean only.
   * @exception java.rmi.RemoteException, javax.ejb.RemoveException
   */
  protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException{
  java.util.Enumeration links = _getLinks().elements();
  while (links.hasMoreElements()) {
    // A link whose target is already gone is skipped so removal of the others can go on.
    try {
    ((com.ibm.ivj.ejb.associations.interfaces.Link)links.nextElement()).remove();
    } catch (javax.ejb.FinderException e) {
    }
  }
}
/**
 * ejbActivate(); is called when an pooled instance is reused for a new bean identity.
 */
  public void ejbActivate() {
    // Links are reset on activation because the pooled instance now has another identity.
    _initLinks();
  }
  /**
   * ejbCreate(); creates the entity.
   * @param aUserId java.lang.Long
   */
  public com.ibm.commerce.user.objects.UserProfileKey ejbCreate(java.lang.Long  aUserId) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
    return super.ejbCreate(aUserId);
  }
  /**
   * ejbCreate(); creates the entity.
   * @param aProperties java.util.Hashtable
   */
  public com.ibm.commerce.user.objects.UserProfileKey ejbCreate(java.util.Hashtable aProperties) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
    return super.ejbCreate(aProperties);
  }
  /**
   * ejbLoad(); activates a persistent instance with the containers
   * instance identity.
   */
  public void ejbLoad() {
    // Links are reset before the base load so that no stale association state survives.
    _initLinks();
    super.ejbLoad();
  }
  /**
   * ejbPassivate(); is called just before pooling this bean.
   */
  public void ejbPassivate() {
  }
  /**
   * ejbPostCreate(); create post processsing.
   * @param aUserId java.lang.Long
   */
  public void ejbPostCreate(java.lang.Long  aUserId) {
    super.ejbPostCreate(aUserId);
  }
  /**
   * ejbPostCreate(); create post processsing.
   * @param aProperties java.util.Hashtable
   */
  public void ejbPostCreate(java.util.Hashtable aProperties) {
    super.ejbPostCreate(aProperties);
  }
  /**
   * ejbRemove(); delete the entity.
   * @exception javax.ejb.RemoveException
   */
  public void ejbRemove() throws javax.ejb.RemoveException {
    try {
    _removeLinks();
    } catch (java.rmi.RemoteException e) {
    // The remote failure is wrapped in the unchecked EJBException, since ejbRemove declares only
    // RemoveException.
    throw new javax.ejb.EJBException(e);  }
  }
  /**
   * ejbStore(); updates the entity.
   */
  public void ejbStore() {
    super.ejbStore();
  }

}
