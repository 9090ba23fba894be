package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;

/**
 * A TaskGroup represents a group of logically related activities, encapsulating an external content change.
 * These activities are encapsulated in Task entities.
 */

public class TaskGroupAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements TaskGroupAccessBeanData {

	/**
	 * Narrowed copy of the inherited ejbRef, filled lazily by ejbRef(); it stays set until this
	 * bean is discarded.
	 */
	private com.ibm.commerce.contentmanagement.objects.TaskGroup __ejbRef;

	/**
	 * Key used by instantiateEJB when no remote reference exists yet; stays null until
	 * setInitKey_taskGroupId is called.
	 */
	private java.lang.Long initKey_taskGroupId;
	// Cache fields --

	public String getStatus()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
			
				// Reads the cached Integer and turns it into text; the cast fails if the cache
				// holds another type under "status".
				return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("status"));
			
	}
	public java.lang.Integer getStatusInEJBType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
	// Same cached value as getStatus, without the string conversion.
	return (java.lang.Integer)__getCache("status");
	   }
	/**
	 * set the status.
	 * 
	 * @param newValue java.lang.String
	 */
	
	public void setStatus(String newValue) {
		// Stores whatever StringToInteger returns, so the cache always holds an Integer for
		// "status", never the raw text.
		__setCache("status", WCSStringConverter.StringToInteger(newValue));

	}
	/**
	 * set the status.
	 * 
	 * @param newValue java.lang.Integer
	 */
	
	public void setStatus(java.lang.Integer newValue) {
		__setCache("status", newValue);

	}

	public String getDueDate()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
			
				// The cached entry must be a Timestamp; the string form is only built on read.
				return WCSStringConverter.TimestampToString((java.sql.Timestamp) __getCache("dueDate"));
			
	}
	public java.sql.Timestamp getDueDateInEJBType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
	return (java.sql.Timestamp)__getCache("dueDate");
	   }
	/**
	 * due date
	 * 
	 * @param newValue java.lang.String
	 */
	
	public void setDueDate(String newValue) {
		// Converts on write so getDueDateInEJBType and commitCopyHelper see a Timestamp.
		__setCache("dueDate", WCSStringConverter.StringToTimestamp(newValue));

	}
	/**
	 * due date
	 * 
	 * @param newValue java.sql.Timestamp
	 */
	
	public void setDueDate(java.sql.Timestamp newValue) {
		__setCache("dueDate", newValue);

	}

	public String getTemplateType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
			
				return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("templateType"));
			
	}
	public java.lang.Integer getTemplateTypeInEJBType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
	return (java.lang.Integer)__getCache("templateType");
	   }
	/**
	 * template type
	 * 
	 * @param newValue java.lang.String
	 */
	
	public void setTemplateType(String newValue) {
		__setCache("templateType", WCSStringConverter.StringToInteger(newValue));

	}
	/**
	 * template type
	 * 
	 * @param newValue java.lang.Integer
	 */
	
	public void setTemplateType(java.lang.Integer newValue) {
		__setCache("templateType", newValue);

	}
	/**
	 * Retrieves the identifier of this task group.
	 *  
	 */
	public java.lang.String getIdentifier()
	    throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
	    // Identifier is kept as a String in the cache, so it has no string-conversion pair.
	    return (java.lang.String)__getCache("identifier");
	}
	
	/**
	 * Set the identifier for this task group
	 * @param identifier
	 */
	public void setIdentifier(String identifier) {
	    __setCache("identifier", identifier);
	}

	public String getQuickPublishType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
			
				return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("quickPublishType"));
			
	}
	public java.lang.Integer getQuickPublishTypeInEJBType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
	return (java.lang.Integer)__getCache("quickPublishType");
	   }
	/**
	 * Sets the quick publish type of this taskgroup.
	 * @param newValue java.lang.String
	 */
	 
	public void setQuickPublishType(String newValue) {
		__setCache("quickPublishType", WCSStringConverter.StringToInteger(newValue));

	}
	/**
	 * Sets the quick publish type of this taskgroup.
	 * @param newValue java.lang.Integer
	 */
	 
	public void setQuickPublishType(java.lang.Integer newValue) {
		__setCache("quickPublishType", newValue);

	}


	public String getApprovedDate()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
			
				return WCSStringConverter.TimestampToString((java.sql.Timestamp) __getCache("approvedDate"));
			
	}
	public java.sql.Timestamp getApprovedDateInEJBType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
	return (java.sql.Timestamp)__getCache("approvedDate");
	   }
	/**
	 * The date this task group was approved.
	 * 
	 * @param newValue java.lang.String
	 */
	
	public void setApprovedDate(String newValue) {
		__setCache("approvedDate", WCSStringConverter.StringToTimestamp(newValue));

	}
	/**
	 * The date this task group was approved.
	 * 
	 * @param newValue java.sql.Timestamp
	 */
	
	public void setApprovedDate(java.sql.Timestamp newValue) {
		__setCache("approvedDate", newValue);

	}

	/**
	 * Read-only: there is no setter, since the id is the primary key and is set by the entity
	 * itself.
	 */
	public String getTaskGroupId()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
			
				return WCSStringConverter.LongToString((java.lang.Long) __getCache("taskGroupId"));
			
	}
	public java.lang.Long getTaskGroupIdInEJBType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
	return (java.lang.Long)__getCache("taskGroupId");
	   }

	public String getPromotionDate()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
			
				return WCSStringConverter.TimestampToString((java.sql.Timestamp) __getCache("promotionDate"));
			
	}
	public java.sql.Timestamp getPromotionDateInEJBType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
	return (java.sql.Timestamp)__getCache("promotionDate");
	   }
	/**
	 * Sets the promotion date of this task group.
	 * 
	 * @param newValue java.lang.String
	 */
	
	public void setPromotionDate(String newValue) {
		__setCache("promotionDate", WCSStringConverter.StringToTimestamp(newValue));

	}
	/**
	 * Sets the promotion date of this task group.
	 * 
	 * @param newValue java.sql.Timestamp
	 */
	
	public void setPromotionDate(java.sql.Timestamp newValue) {
		__setCache("promotionDate", newValue);

	}

	public String getPersistentType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
			
				return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("persistentType"));
			
	}
	public java.lang.Integer getPersistentTypeInEJBType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {
	return (java.lang.Integer)__getCache("persistentType");
	   }
	/**
	 * Sets the persistent type of this taskgroup.
	 * @param newValue java.lang.String
	 */
	
	public void setPersistentType(String newValue) {
		__setCache("persistentType", WCSStringConverter.StringToInteger(newValue));

	}
	/**
	 * Sets the persistent type of this taskgroup.
	 * @param newValue java.lang.Integer
	 */
	
	public void setPersistentType(java.lang.Integer newValue) {
		__setCache("persistentType", newValue);

	}

	/**
	 * Must be called before any method that calls instantiateEJB on a bean made with the default
	 * constructor, or the lookup runs with a null id.
	 */
	public void setInitKey_taskGroupId(java.lang.Long newInitKey_taskGroupId) {
		this.initKey_taskGroupId = newInitKey_taskGroupId;
	}
	/**
	 * Default constructor
	 */
	public TaskGroupAccessBean() {
		super();
	}
	/**
	 * Constructor passing an EJBObject
	 */
	public TaskGroupAccessBean(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
		super(ejbObject);
	}
	/**
	 * default JNDI name for the home
	 */
	public String defaultJNDIName() {
		return "ejb/com/ibm/commerce/contentmanagement/objects/TaskGroupHome";
	}
	/**
	 * Get Home this Access Bean uses for create, finders, and creating EJB References
	 */
	private com.ibm.commerce.contentmanagement.objects.TaskGroupHome ejbHome()	throws java.rmi.RemoteException, javax.naming.NamingException {

		// narrow is needed because the home may be a remote stub that a plain cast cannot convert.
		return (com.ibm.commerce.contentmanagement.objects.TaskGroupHome)
			javax.rmi.PortableRemoteObject.narrow(getHome(), com.ibm.commerce.contentmanagement.objects.TaskGroupHome.class);
	}
	/**
	 * Get EJB Reference, narrowed to TaskGroup.
	 */
	private com.ibm.commerce.contentmanagement.objects.TaskGroup ejbRef() throws java.rmi.RemoteException {
		// No reference yet means callers must instantiate first; returning null here is how
		// instantiateEJB tells it must look one up.
		if (ejbRef == null)
			return null;
		// Narrowing is done once and reused on later calls.
		if (this.__ejbRef == null)
			this.__ejbRef = (com.ibm.commerce.contentmanagement.objects.TaskGroup) javax.rmi.PortableRemoteObject.narrow(ejbRef,com.ibm.commerce.contentmanagement.objects.TaskGroup.class);
		return this.__ejbRef;
	}
	/**
	 * Create EJB Remote Reference if it does not already exist.
	 */
	protected void instantiateEJB()	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException	{
		// A bean made from an EJBObject or by create already has a reference, so no lookup is
		// done.
		if (ejbRef() != null)
			return;

		com.ibm.commerce.contentmanagement.objects.TaskGroupKey pkey = keyFromFields(initKey_taskGroupId);
		// Throws FinderException if no task group has this id.
		this.ejbRef = ejbHome().findByPrimaryKey(pkey);
	}
	/**
	 * Create EJB Remote Reference if it does not already exist.
	 * @return 	true iff EJB Remote Reference has been created.
	 */
	protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException	{
		boolean result = false;
		// Unlike instantiateEJB, this one uses the key from the cache instead of
		// initKey_taskGroupId.
		if (ejbRef() != null)
			return true;
		else try {
			com.ibm.commerce.contentmanagement.objects.TaskGroupKey pKey = (com.ibm.commerce.contentmanagement.objects.TaskGroupKey) this.__getKey();
			if (pKey != null) {
				this.ejbRef = ejbHome().findByPrimaryKey(pKey);
				result = true;
			}
		} catch(javax.ejb.FinderException ex) {}
		return result;
	}
	/**
	 * GetKeyFromFields method.
	 */
	private TaskGroupKey keyFromFields(java.lang.Long inKey_taskGroupId){
		com.ibm.commerce.contentmanagement.objects.TaskGroupKey keyClass = new TaskGroupKey();

		// Only the id field is set, so the key holds whatever value was passed, including null.
		keyClass.taskGroupId = inKey_taskGroupId;

		return keyClass;
	}
	/**
	 * Refresh copy helper. Refresh this AccessBean's cached attributes from another copy.
	 */
	public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException	{

		// Passes null when no reference has been made yet.
		refreshCopyHelper(ejbRef());

	}
	/**
	 * Commit copy helper. Update the backend with this AccessBean's cached attributes.
	 */
	public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException	{
	commitCopyHelper(ejbRef());

	}
	/**
	 * Constructor passing an EntityCreationData bean
	 */
	public TaskGroupAccessBean(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException	{
		// Creates the row at once; the new reference is kept so no later lookup is needed.
		ejbRef = ejbHome().create(entityCreationData);
	}
	/**
	 * findByWorkspaceIdAndMultipleStatus method. Multistatus finder method:  returns the Task Groups in the workspace
	 * matching the given statuses.
	 *
	 */
	public java.util.Enumeration findByWorkspaceIdAndMultipleStatus(java.lang.Long workspaceId, java.lang.Integer[] statuses)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs = localHome.findByWorkspaceIdAndMultipleStatus(workspaceId,statuses);
		// Wraps each remote TaskGroup found in its own access bean; an empty result gives an empty
		// enumeration.
		return createAccessBeans(ejbs);
	}

	/**
	 * findByMultipleStatus method. Multistatus finder method:  returns the Task Groups
	 * matching the given statuses.
	 *
	 */
	public java.util.Enumeration findByMultipleStatus(java.lang.Integer[] statuses)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs = localHome.findByMultipleStatus(statuses);
		return createAccessBeans(ejbs);
	}
	/**
	 * Finds the task groups in the given workspace with the given status.
	 */
	public java.util.Enumeration findByWorkspaceIdAndStatus(java.lang.Long wkspcId, java.lang.Integer status)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs = localHome.findByWorkspaceIdAndStatus(wkspcId,status);
		return createAccessBeans(ejbs);
	}
	/**
	 * Constructor passing a status
	 */
	public TaskGroupAccessBean(java.lang.Integer argStatus) throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException	{
		ejbRef = ejbHome().create(argStatus);
	}
	/**
	 * Find by template type.
	 */
	public java.util.Enumeration findByTemplateType(java.lang.Integer templateType)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs = localHome.findByTemplateType(templateType);
		return createAccessBeans(ejbs);
	}
	/**
	 * Find by identifier. Finds the task group with a specific identifier.
	 */
	public com.ibm.commerce.contentmanagement.objects.TaskGroupAccessBean findByIdentifier(java.lang.String identifier)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		com.ibm.commerce.contentmanagement.objects.TaskGroup ejbs = localHome.findByIdentifier(identifier);
		// Single-result finder: the cast relies on createAccessBeans returning one access bean for
		// a single EJBObject.
		return (TaskGroupAccessBean) createAccessBeans(ejbs);
	}
	/**
	 * Finder that returns a task group matching the given workspace ID and task group ID
	 */
	public com.ibm.commerce.contentmanagement.objects.TaskGroupAccessBean findByWorkspaceIdAndTaskGroupId(java.lang.Long wkspcId, java.lang.Long taskGroupId)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		com.ibm.commerce.contentmanagement.objects.TaskGroup ejbs = localHome.findByWorkspaceIdAndTaskGroupId(wkspcId,taskGroupId);
		return (TaskGroupAccessBean) createAccessBeans(ejbs);
	}
	/**
	 * Finds the task groups in the given workspace.
	 */
	public java.util.Enumeration findByWorkspaceId(java.lang.Long wkspcId)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs = localHome.findByWorkspaceId(wkspcId);
		return createAccessBeans(ejbs);
	}
	/**
	 * Finds the task groups with the given status.
	 */
	public java.util.Enumeration findByStatus(java.lang.Integer status)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs = localHome.findByStatus(status);
		return createAccessBeans(ejbs);
	}
	/**
	 * Returns the task group with the associated task ID
	 * 
	 * @param taskId java.lang.Long
	 */
	public com.ibm.commerce.contentmanagement.objects.TaskGroupAccessBean findByTaskId(java.lang.Long taskId)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		com.ibm.commerce.contentmanagement.objects.TaskGroup ejbs = localHome.findByTaskId(taskId);
		return (TaskGroupAccessBean) createAccessBeans(ejbs);
	}
	/**
	 * Finds the task group with the given ID.
	 */
	public com.ibm.commerce.contentmanagement.objects.TaskGroupAccessBean findByTaskGroupId(java.lang.Long taskGroupId)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		com.ibm.commerce.contentmanagement.objects.TaskGroup ejbs = localHome.findByTaskGroupId(taskGroupId);
		return (TaskGroupAccessBean) createAccessBeans(ejbs);
	}
	/**
	 * compound multistatus find: task groups not matching the given statuses.
	 *
	 */
	public java.util.Enumeration findByNotMultipleStatus(java.lang.Integer[] statuses)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs = localHome.findByNotMultipleStatus(statuses);
		return createAccessBeans(ejbs);
	}
	/**
	 * compound multistatus find in the given workspace: task groups not matching the given statuses.
	 *
	 */
	public java.util.Enumeration findByWorkspaceIdAndNotMultipleStatus(java.lang.Long workspaceId, java.lang.Integer[] statuses)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		com.ibm.commerce.contentmanagement.objects.TaskGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs = localHome.findByWorkspaceIdAndNotMultipleStatus(workspaceId, statuses);
		return createAccessBeans(ejbs);
	}
	/**
	 * Method on Protectable
	 */
	public boolean fulfills(java.lang.Long member, java.lang.String relationship)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.lang.Exception, java.rmi.RemoteException {
		// Protectable calls go to the remote entity, so the reference must exist first; this
		// throws FinderException if the key matches no row.
		this.instantiateEJB();
		return this.ejbRef().fulfills(member, relationship);
	}
	/**
	 * Method on Protectable
	 */
	public java.lang.Long getOwner()
		throws javax.naming.NamingException, javax.ejb.FinderException, java.lang.Exception, java.rmi.RemoteException {
		this.instantiateEJB();
		return this.ejbRef().getOwner();
	}

	public String getCommitDate()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException {

		// Same conversion rule as the other date fields; commitDate was added last, so its
		// accessors sit at the end.
		return WCSStringConverter.TimestampToString((java.sql.Timestamp) __getCache("commitDate"));

	}
	public void setCommitDate(java.sql.Timestamp newValue) {
		__setCache("commitDate", newValue);
	}
	public java.sql.Timestamp getCommitDateInEJBType()
		throws java.rmi.RemoteException,
		javax.ejb.CreateException,
		javax.ejb.FinderException,
		javax.naming.NamingException {
		return (java.sql.Timestamp)__getCache("commitDate");
	}

	/**
	 * Set the commit date of this task group
	 */
	public void setCommitDate(String newValue) {
		__setCache("commitDate", WCSStringConverter.StringToTimestamp(newValue));
	}

}
