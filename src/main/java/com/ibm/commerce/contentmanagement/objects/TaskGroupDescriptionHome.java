/*
 * Home interface joining EJBHome with TaskGroupDescriptionHomeBase create and finder declarations.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface TaskGroupDescriptionHome extends com.ibm.commerce.contentmanagement.objimpl.TaskGroupDescriptionHomeBase, javax.ejb.EJBHome {}
