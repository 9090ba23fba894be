/*
 * Remote view of a context data entity, combining the EJB remote contract, CopyHelper and
 * ContextDataBase.
 */
package com.ibm.commerce.context.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

public interface ContextData extends EJBObject, CopyHelper, com.ibm.commerce.context.objimpl.ContextDataBase {
	final static String COPYRIGHT ="(c) Copyright International Business Machines Corporation 1996,2008";
}
