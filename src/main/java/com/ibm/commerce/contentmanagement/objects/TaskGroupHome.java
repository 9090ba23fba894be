/*
 * Home interface joining EJBHome with TaskGroupHomeBase create and finder declarations.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface TaskGroupHome extends javax.ejb.EJBHome, com.ibm.commerce.contentmanagement.objimpl.TaskGroupHomeBase {}
