/*
 * Local home of ContextData, with one more create than the remote home has: it takes the related
 * ContextManagementLocal, whose key supplies the activity id and which ejbPostCreate sets as the
 * relationship.
 */
package com.ibm.commerce.context.objects;

/** 
 * Local home interface for Enterprise Bean: ContextData
 */
public interface ContextDataLocalHome extends com.ibm.commerce.context.objimpl.ContextDataBeanLocalHomeBase, javax.ejb.EJBLocalHome {
public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc 1996,2008";
/** 
 * Creates new local version of bean instance.
 * @param name java.lang.String
 * @param argContextmanagement com.ibm.commerce.context.objects.ContextManagementLocal
 */
public com.ibm.commerce.context.objects.ContextDataLocal create(java.lang.String name, com.ibm.commerce.context.objects.ContextManagementLocal argContextmanagement) throws javax.ejb.CreateException;

public ContextDataLocal findByPrimaryKey(ContextDataKey primaryKey) throws javax.ejb.FinderException;

/**
 * Matches ContextDataBean.ejbCreate(String, Long), which builds the key from a
 * ContextManagementKey made of the given id and sets no relationship in ejbPostCreate.
 */
public com.ibm.commerce.context.objects.ContextDataLocal create(java.lang.String name, java.lang.Long contextmanagement_activityId) throws javax.ejb.CreateException;

public com.ibm.commerce.context.objects.ContextDataLocal create(java.lang.String name, java.lang.Long contextmanagement_activityId, java.lang.String serValue) throws javax.ejb.CreateException;
}
