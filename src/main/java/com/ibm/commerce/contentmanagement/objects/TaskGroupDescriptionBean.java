/*
 * Entity bean for a task group description, created either from an EntityCreationData or from a
 * task group id and language id pair, with its fields and create logic held in
 * TaskGroupDescriptionBeanBase. The container supplies a context and drives activate, load, store
 * and remove. Activate, load and both creates call _initLinks first, and remove deletes each link
 * that _getLinks returns. _copyFromEJB and _copyToEJB move attributes through a Hashtable, and
 * only name and description are accepted on the way back.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * TaskGroupDescription entity bean implementation class
 */
public class TaskGroupDescriptionBean extends com.ibm.commerce.contentmanagement.objimpl.TaskGroupDescriptionBeanBase implements javax.ejb.EntityBean {
  public static final String COPYRIGHT =
    "(c) Copyright Example Software Vendor 1996,2008";

  /**
   * Set by the container through setEntityContext and cleared by unsetEntityContext; _copyFromEJB
   * reads the primary key from it, so it must be set before that call.
   */
  private javax.ejb.EntityContext myEntityCtx;
  public javax.ejb.EntityContext getEntityContext() {
    return myEntityCtx;
  }
  public void setEntityContext(javax.ejb.EntityContext ctx) {
    myEntityCtx = ctx;
  }
  public void unsetEntityContext() {
    myEntityCtx = null;
  }
  public void ejbActivate() {
    _initLinks();
  }
  public void ejbLoad() {
    _initLinks();
    super.ejbLoad();
  }
  public void ejbPassivate() {
  }
  public void ejbRemove() throws javax.ejb.RemoveException {
    try {
      // A RemoteException from link removal is rethrown as a RemoveException carrying only its
      // message, since ejbRemove declares RemoveException.
      _removeLinks();
    } catch (java.rmi.RemoteException ex) {
      throw new javax.ejb.RemoveException(ex.getMessage());
    }
  }
  public void ejbStore() {
    super.ejbStore();
  }
  /**
   * Empty in this class, so the calls to it from activate, load and create have no effect unless
   * it is overridden.
   */
  protected void _initLinks() {
  }
  protected java.util.Vector _getLinks() {
    return new java.util.Vector();
  }
  protected void _removeLinks()
          throws java.rmi.RemoteException, javax.ejb.RemoveException {
    // _getLinks returns an empty Vector here, so the loop body never runs; a FinderException on
    // one link is swallowed so that later links are still removed.
    java.util.List links = _getLinks();
    for (int i = 0; i < links.size(); i++)
    try {
      ((com.ibm.ivj.ejb.associations.interfaces.Link) links.get(i)).remove();
    } catch (javax.ejb.FinderException ex) {
    }
  }

  public java.util.Hashtable _copyFromEJB()  {
    com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
    h.put("name", getName()); // attribute
    h.put("description", getDescription()); // attribute
    h.put("languageId",getLanguageId()); // implicit field
    h.put("taskGroupId",getTaskGroupId()); // implicit field

    h.put("__Key", getEntityContext().getPrimaryKey()); //primary key
    return h;
  }
  /**
   * Writes back only name and description; languageId, taskGroupId and __Key in the table are
   * ignored. containsKey guards each setter, so for a table holding only name="A", setName("A")
   * runs and the description keeps its value.
   */
  public void _copyToEJB(java.util.Hashtable h) {
    java.lang.String localName = (java.lang.String)h.get("name");
    java.lang.String localDescription = (java.lang.String)h.get("description");
    if (h.containsKey("name"))
       setName(localName);
    if (h.containsKey("description"))
       setDescription(localDescription);
  }
  /**
   * ejbCreate method
   * @param entityCreationData com.ibm.commerce.context.content.objects.EntityCreationData
   */
  public TaskGroupDescriptionKey ejbCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
  	 throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
    _initLinks();
    super.ejbCreate(entityCreationData);
    return null;
  }
  /**
   * ejbPostCreate method
   * @param entityCreationData com.ibm.commerce.context.content.objects.EntityCreationData
   */
  public void ejbPostCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) {}
  /**
   * ejbCreate method
   * @param argTaskGroupId java.lang.Long
   * @param argLanguageId java.lang.Integer
   */
  public TaskGroupDescriptionKey ejbCreate(java.lang.Long argTaskGroupId, java.lang.Integer argLanguageId)
  	 throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
    _initLinks();
    super.ejbCreate(argTaskGroupId, argLanguageId);
    return null;
  }
  /**
   * ejbPostCreate method
   * @param argTaskGroupId java.lang.Long
   * @param argLanguageId java.lang.Integer
   */
  public void ejbPostCreate(java.lang.Long argTaskGroupId, java.lang.Integer argLanguageId) {}
}
