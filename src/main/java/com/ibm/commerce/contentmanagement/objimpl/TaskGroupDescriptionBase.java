/*
 * Remote EJB interface that declares nothing beyond what EJBObject supplies.
 */
package com.ibm.commerce.contentmanagement.objimpl;

public interface TaskGroupDescriptionBase extends javax.ejb.EJBObject
{
	static final String COPYRIGHT = "(c) Copyright Sample Software Works 1996,2008";
}
