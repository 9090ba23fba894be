/*
 * Client-side access bean for one task description, identified by a task id and a language id.
 * Getters and setters work on a cache keyed by the same names that
 * TaskDescriptionBean._copyFromEJB and _copyToEJB use. refreshCopyHelper and commitCopyHelper hand
 * the remote reference to the superclass for those transfers. The remote reference is set in one
 * of three ways: by a constructor through the home's create, by instantiateEJB from the two init
 * keys, or by instantiateEJBByPrimaryKey from the superclass's key. Finders resolve the home
 * through getHome and wrap their results with createAccessBeans.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;

/**
 * TaskDescriptionAccessBean
 */
public class TaskDescriptionAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements TaskDescriptionAccessBeanData{
	// Member Variables
	private TaskDescription __ejbRef;
	/**
	 * Together with initKey_languageId, this field is filled by the setInitKey methods and read
	 * only by instantiateEJB to build the lookup key.
	 */
	private Long initKey_taskId;
	private Integer initKey_languageId;
       
	public String getName()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// Returns the cache entry under "name", the key that TaskDescriptionBean._copyFromEJB
		// writes. The cast fails if another type is stored there.
		return (String) __getCache("name");
	}
	public void setName(String newValue) {
		// Changes only the cache entry under "name". TaskDescriptionBean._copyToEJB applies this
		// key whenever it is present in the table it receives.
		__setCache("name", newValue);
	}
	
	public String getDescription()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (String) __getCache("description");
	}
	public void setDescription(String newValue) {
		__setCache("description", newValue);
	}
	
	public void setInitKey_taskId(Long newValue) {
		this.initKey_taskId = newValue;
	}
	
	public void setInitKey_languageId(Integer newValue) {
		this.initKey_languageId = newValue;
	}
	
	public TaskDescriptionAccessBean() {
		super();
	}
	/**
	 * @param bean Ejb
	 * @exception java.rmi.RemoteException
	 */
	public TaskDescriptionAccessBean(javax.ejb.EJBObject bean) throws java.rmi.RemoteException {
		super(bean);
	}
	/**
	 * String
	 */
	public String defaultJNDIName() {
		// This is the same name that TaskDescriptionFactory.getDefaultJNDIName returns, so both
		// locate the same home.
		return "ejb/com/ibm/commerce/contentmanagement/objects/TaskDescriptionHome";
	}
	/**
	 * TaskDescriptionHome
	 */
	private TaskDescriptionHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		// The remote home is narrowed with PortableRemoteObject rather than cast directly, as
		// RMI-IIOP requires for remote references.
		return (TaskDescriptionHome) javax.rmi.PortableRemoteObject.narrow(getHome(), TaskDescriptionHome.class);
	}
	/**
	 * EjbRef
	 */
	private TaskDescription ejbRef() throws java.rmi.RemoteException {
		// Returns null while no remote object is held. Otherwise the inherited ejbRef is narrowed
		// once, and the result is kept in __ejbRef for later calls.
		if (ejbRef == null)
			return null;
		if (__ejbRef == null) {
			__ejbRef = (TaskDescription) javax.rmi.PortableRemoteObject.narrow(ejbRef, TaskDescription.class);
		}
		return __ejbRef;
	}
	
	/**
	 * instantiateEJB
	 * @exception javax.naming.NamingException
	 * @exception javax.ejb.FinderException
	 * @exception java.rmi.RemoteException
	 */
	protected void instantiateEJB()
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	
		// A reference already set by a constructor or an earlier lookup is reused, so the init
		// keys are consulted only on the first lookup.
		if (ejbRef() != null) {
			return;
		}
		
		// If a setInitKey method was never called, the matching key field stays null and is passed
		// to findByPrimaryKey as it is. A FinderException from the home propagates to the caller.
		TaskDescriptionKey key = keyFromFields(initKey_taskId, initKey_languageId);
		ejbRef = ejbHome().findByPrimaryKey(key);
	}
	/**
	 * instantiateEJBByPrimaryKey
	 * @exception javax.ejb.CreateException
	 * @exception java.rmi.RemoteException
	 * @exception javax.naming.NamingException
	 */
	protected boolean instantiateEJBByPrimaryKey()
		throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException {
	
		boolean result = false;
		TaskDescriptionKey pKey = null;
		// Already holding a reference counts as success, and the key is not checked.
		if (ejbRef() != null) {
			return true;
			}
		try {
			// A null key from __getKey yields false without a lookup. A FinderException also
			// becomes false, while create, remote and naming exceptions still propagate.
			pKey = (TaskDescriptionKey) __getKey();
			if (pKey != null) {
				ejbRef = ejbHome().findByPrimaryKey(pKey);
				result = true;
			}
			} catch (javax.ejb.FinderException findEx) {
			result = false;
			}
		return result;
	}
	/**
	 * @param taskId java.lang.Long
	 * @param languageId java.lang.Integer
	 * @return TaskDescriptionKey
	 */
	private TaskDescriptionKey keyFromFields(final Long taskId, final Integer languageId) {
	
		final TaskDescriptionKey keyClass = new TaskDescriptionKey();
	
		keyClass.taskId = taskId;
		keyClass.languageId = languageId;
	
		return keyClass;
	}
	/**
	 * refreshCopyHelper
	 */
	public void refreshCopyHelper()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// Passes the narrowed reference, which is null if no remote bean has been obtained yet.
		refreshCopyHelper(ejbRef());
	}
	/**
	* commitCopyHelper
	*/
	public void commitCopyHelper()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		commitCopyHelper(ejbRef());
	}
	public String getTaskId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// Converts the cached Long to text with WCSStringConverter. getTaskIdInEJBType returns the
		// same cached value unconverted.
		return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((Long) __getCache("taskId"));
	}
	public String getLanguageId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((Integer) __getCache("languageId"));
	}
	public Long getTaskIdInEJBType()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (Long) __getCache("taskId");
	}
	public Integer getLanguageIdInEJBType()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (Integer) __getCache("languageId");
	}
	/**
	 * findByTaskIdAndLanguageId
	 */
	public TaskDescriptionAccessBean findByTaskIdAndLanguageId(Long taskId, Integer languageId)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		
		TaskDescriptionHome localHome = ejbHome();
	
		TaskDescription ejbs = localHome.findByTaskIdAndLanguageId(taskId, languageId);
	
		// The home finder returns a single TaskDescription, and the cast relies on
		// createAccessBeans wrapping it as a TaskDescriptionAccessBean.
		return (TaskDescriptionAccessBean)createAccessBeans(ejbs);
	}
	/**
	* TaskDescriptionAccessBean
	*/
	public TaskDescriptionAccessBean(final Long argTaskId, final Integer argLanguageId)
		throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException {
	
		// Creates the entity through the home and stores the result in ejbRef. Later
		// instantiateEJB calls then return at once without using the init keys.
		ejbRef = ejbHome().create( argTaskId, argLanguageId);
	}
	/**
	 * findByTaskId
	 */
	public java.util.Enumeration findByTaskId(Long taskId)
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
		
		TaskDescriptionHome localHome = ejbHome();
	
		java.util.Enumeration ejbs = localHome.findByTaskId(taskId);
	
		// Unlike the two-key finder, this returns the Enumeration from createAccessBeans without a
		// cast.
		return createAccessBeans(ejbs);
	}
	/**
	* TaskDescriptionAccessBean
	*/
	public TaskDescriptionAccessBean(EntityCreationData entityCreationData)
		throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException {
	
		ejbRef = ejbHome().create(entityCreationData);
	}
}
