/*
 * Entity bean for a task group that adds EJB lifecycle callbacks and copy-helper map conversion on
 * top of the attribute handling in its base class. The container supplies the entity context, and
 * the primary key taken from it goes into the copy map. Create, load and remove each run the link
 * hooks before or around the base-class step. _copyFromEJB and _copyToEJB pass attribute values to
 * and from an access bean as a hashtable keyed by attribute name.
 */
package com.ibm.commerce.contentmanagement.objects;

/**
 * A TaskGroup represents a group of logically related activities, encapsulating an external content change.
 * These activities are encapsulated in Task entities.
 */

public class TaskGroupBean extends com.ibm.commerce.contentmanagement.objimpl.TaskGroupBeanBase implements javax.ejb.EntityBean {

	public static final String COPYRIGHT =
			"(c) Copyright International Business "
			+ "Machines Corporation 1996,2008";

	/**
	 * Set by the container through setEntityContext and cleared by unsetEntityContext;
	 * _copyFromEJB reads the primary key from it, so it must be set before that call.
	 */
	private javax.ejb.EntityContext myEntityCtx;

	/**
	 * Returns the entity context.
	 */
	public javax.ejb.EntityContext getEntityContext() {
		return myEntityCtx;
	}
	/**
	 * Sets the entity context.
	 */
	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}
	/**
	 * Unsets the entity context.
	 */
	public void unsetEntityContext() {
		myEntityCtx = null;
	}
	/**
	 * ejbActivate
	 */
	public void ejbActivate() {
		_initLinks();
	}
	/**
	 * ejbLoad
	 */
	public void ejbLoad() {
		// Links are initialised before the base class loads its persistent state.
		_initLinks();
		super.ejbLoad();
	}
	/**
	 * ejbPassivate
	 */
	public void ejbPassivate() {
	}
	/**
	 * ejbRemove
	 */
	public void ejbRemove() throws javax.ejb.RemoveException {
		try {
			// ejbRemove may only throw RemoveException, so a RemoteException from link removal is
			// rethrown as one that keeps only the message.
			_removeLinks();
		} catch (java.rmi.RemoteException re) {
			throw new javax.ejb.RemoveException(re.getMessage());
		}
	}
	/**
	 * ejbStore
	 */
	public void ejbStore() {
		super.ejbStore();
	}
	/**
	 * _initLinks
	 */
	protected void _initLinks() {
	}
	/**
	 * _getLinks
	 */
	protected java.util.Vector _getLinks() {
		return new java.util.Vector();
	}
	/**
	 * _removeLinks
	 */
	protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		// _getLinks returns a new empty Vector here, so as shown this loop runs zero times.
		java.util.List links = _getLinks();
		for (int i = 0; i < links.size(); i++) {
			// A FinderException on one link is ignored so that removal carries on with the
			// remaining links.
			try {
				((com.ibm.ivj.ejb.associations.interfaces.Link)links.get(i)).remove();
			} catch (javax.ejb.FinderException fe) {
			}
		}
	}
	/**
	 * _copyFromEJB
	 */
	public java.util.Hashtable _copyFromEJB() {
		com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
		h.put("status", getStatus());
		h.put("dueDate", getDueDate());
		h.put("templateType", getTemplateType());
		h.put("identifier", getIdentifier());
		h.put("quickPublishType", getQuickPublishType());
		h.put("approvedDate", getApprovedDate());
		h.put("taskGroupId", getTaskGroupId());
		h.put("promotionDate", getPromotionDate());
		h.put("persistentType", getPersistentType());
		h.put("commitDate", getCommitDate());
		// The primary key goes under "__Key" next to the attribute values, so the map carries both
		// the entity's identity and its state.
		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;
	}
	/**
	 * _copyToEJB
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// All values are read and cast first, so a value of the wrong type throws
		// ClassCastException before any setter has run.
		java.lang.Integer localStatus = (java.lang.Integer) h.get("status");
		java.sql.Timestamp localDueDate = (java.sql.Timestamp) h.get("dueDate");
		java.lang.Integer localTemplateType = (java.lang.Integer) h.get("templateType");
		java.lang.String localIdentifier = (java.lang.String) h.get("identifier");
		java.lang.Integer localQuickPublishType = (java.lang.Integer) h.get("quickPublishType");
		java.sql.Timestamp localApprovedDate = (java.sql.Timestamp) h.get("approvedDate");
		java.sql.Timestamp localPromotionDate = (java.sql.Timestamp) h.get("promotionDate");
		java.lang.Integer localPersistentType = (java.lang.Integer) h.get("persistentType");
		java.sql.Timestamp localCommitDate = (java.sql.Timestamp) h.get("commitDate");
		// Each attribute is set only when its key is present, so a partial map leaves the other
		// attributes unchanged; a key mapped to null sets null. taskGroupId is never copied in.
		if (h.containsKey("status")) {
			setStatus(localStatus);
		}
		if (h.containsKey("dueDate")) {
			setDueDate(localDueDate);
		}
		if (h.containsKey("templateType")) {
			setTemplateType(localTemplateType);
		}
		if (h.containsKey("identifier")) {
			setIdentifier(localIdentifier);
		}
		if (h.containsKey("quickPublishType")) {
			setQuickPublishType(localQuickPublishType);
		}
		if (h.containsKey("approvedDate")) {
			setApprovedDate(localApprovedDate);
		}
		if (h.containsKey("promotionDate")) {
			setPromotionDate(localPromotionDate);
		}
		if (h.containsKey("persistentType")) {
			setPersistentType(localPersistentType);
		}
		if (h.containsKey("commitDate")) {
			setCommitDate(localCommitDate);
		}
	}
	public com.ibm.commerce.contentmanagement.objects.TaskGroupKey ejbCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
		_initLinks();
		// Links are initialised before the base class builds the entity from the creation data;
		// this method returns null rather than a key.
		super.ejbCreate(entityCreationData);
		return null;
	}
	public void ejbPostCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) {
	}
	public com.ibm.commerce.contentmanagement.objects.TaskGroupKey ejbCreate(java.lang.Integer argStatus) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
		_initLinks();
		super.ejbCreate(argStatus);
		return null;
	}
	public void ejbPostCreate(java.lang.Integer argStatus) {
	}
}
