package com.ibm.commerce.context.objects;

import com.ibm.commerce.context.objimpl.ContextDataBeanBase;

import java.util.Hashtable;

/**
 * Bean implementation class for Enterprise Bean: ContextData
 */
public abstract class ContextDataBean extends ContextDataBeanBase implements javax.ejb.EntityBean {
public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc 1996,2008";
/**
 * ContextDataBean constructor.
 */
public ContextDataBean() {
	super();
}
/** 
 * Creates the entity bean with the given name, related to the given
 * context management bean.
 */
public com.ibm.commerce.context.objects.ContextDataKey ejbCreate(java.lang.String name, com.ibm.commerce.context.objects.ContextManagementLocal argContextmanagement) throws javax.ejb.CreateException {
	//
	//  Initialize the Entity Bean fields
	//
	initializeFields();
	//
	// Set the attributes
	//
	setName(name);

   //
   // Set the relationships
   //
   ContextManagementKey argContextmanagementPK =
      (ContextManagementKey)argContextmanagement.getPrimaryKey();
   // The foreign key is copied from the related bean's key before the relationship is set in
   // ejbPostCreate, since CMR fields cannot be set during ejbCreate.
   setContextmanagement_activityId(argContextmanagementPK.activityId);
   //
   // Initialize the optCounter for Optimistic Concurrency
   //
   initializeOptCounterInfo(new ContextDataKey (getName(), argContextmanagementPK));
   // Container-managed persistence derives the key from the CMP fields, so ejbCreate returns null.
   return null;
}
/** 
 * Sets the relationship to the given context management bean.
 */
public void ejbPostCreate(java.lang.String name, com.ibm.commerce.context.objects.ContextManagementLocal argContextmanagement) throws javax.ejb.CreateException {
	//
	//  Finish initializing the relationships
	//
   setContextmanagement(argContextmanagement);
}
public void ejbActivate() {
}
public void ejbLoad() {
	super.ejbLoad();
}
public void ejbPassivate() {
}
public void ejbRemove() throws javax.ejb.RemoveException {
}
/** 
 * Stores the CMP fields.
 */
public void ejbStore() {

	super.ejbStore();
}
/**
 * Returns the related context management bean.
 */
public abstract com.ibm.commerce.context.objects.ContextManagementLocal getContextmanagement();
/** 
 * This method is generated to support the contextmanagement association.
 */
public abstract void setContextmanagement(com.ibm.commerce.context.objects.ContextManagementLocal arg1);
/** 
 * Creates the entity bean with the given name and context management activity id.
 */
public com.ibm.commerce.context.objects.ContextDataKey ejbCreate(java.lang.String name, java.lang.Long contextmanagement_activityId) throws javax.ejb.CreateException {
	//
	//  Initialize the Entity Bean fields
	//
	initializeFields();
	//
	// Set the attributes
	//
	setName(name);
	//
	// Set the relationships
	//
   setContextmanagement_activityId(contextmanagement_activityId);
   //
   // Initialize the optCounter for Optimistic Concurrency
   //
   com.ibm.commerce.context.objects.ContextManagementKey f0 =
      new com.ibm.commerce.context.objects.ContextManagementKey(contextmanagement_activityId);
   initializeOptCounterInfo(new ContextDataKey (getName(), f0));
   return null;
}
/** 
 * Creates the entity bean with the given name, context management activity id
 * and serialized value.
 */
public com.ibm.commerce.context.objects.ContextDataKey ejbCreate(java.lang.String name, java.lang.Long contextmanagement_activityId, java.lang.String serValue) throws javax.ejb.CreateException {
	//
	//  Initialize the Entity Bean fields
	//
	initializeFields();
	//
	// Set the attributes and relationships
	//
	setName(name);
   setContextmanagement_activityId(contextmanagement_activityId);
	setSerValue(serValue);
   //
   // Initialize the optCounter for Optimistic Concurrency
   //
   com.ibm.commerce.context.objects.ContextManagementKey f0 =
      new com.ibm.commerce.context.objects.ContextManagementKey(contextmanagement_activityId);
   initializeOptCounterInfo(new ContextDataKey (getName(), f0));
   return null;
}
public void ejbPostCreate(java.lang.String name, java.lang.Long contextmanagement_activityId) throws javax.ejb.CreateException {
}
public void ejbPostCreate(java.lang.String name, java.lang.Long contextmanagement_activityId, java.lang.String serValue) throws javax.ejb.CreateException {
}
/** 
 * This method was generated to support the contextmanagement association.
 */
public abstract java.lang.Long getContextmanagement_activityId();
/** 
 * This method was generated to support the contextmanagement association.
 */
public abstract void setContextmanagement_activityId(java.lang.Long newValue);
/**
 * Builds the cache an access bean reads from; the keys must match the strings used by the access
 * bean getters and setters.
 */
public Hashtable _copyFromEJB()
{
	
	com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
	
	h.put("contextmanagement_activityId",getContextmanagement_activityId());
	h.put("serValue",getSerValue());
	h.put("name",getName());
	// Carries the primary key so a detached access bean can find the entity again in
	// instantiateEJBByPrimaryKey.
	h.put("__Key",getEntityContext().getPrimaryKey());
	
	return h;
}
public void _copyToEJB( Hashtable h )
{
	
	java.lang.Long localContextmanagement_activityId = (java.lang.Long)  h.get("contextmanagement_activityId");
	java.lang.String localSerValue = (java.lang.String)  h.get("serValue");
	java.lang.String localName = (java.lang.String)  h.get("name");
	
	// h.containsKey used so that only those attributes which the client sets are copied to the EJB;
	// the key fields name and contextmanagement_activityId only to a bean that has none
	if(h.containsKey("contextmanagement_activityId") && getContextmanagement_activityId() == null)
		setContextmanagement_activityId(localContextmanagement_activityId);
	if(h.containsKey("serValue"))
		setSerValue(localSerValue);
	if(h.containsKey("name") && getName() == null)
		setName(localName);
}
public abstract short getOptCounter();
public abstract void setOptCounter(short optCounter);
}
