package com.ibm.commerce.contentmanagement.objects;

/**
 * Remote interface for Task. Beyond the EJB contract it adds protection checks, copy-helper access
 * and the TaskBase methods.
 */
public interface Task extends com.ibm.commerce.security.Protectable,javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.contentmanagement.objimpl.TaskBase
{
public static final String	COPYRIGHT				= "(c) Copyright " +
   "International Business Machines " +
   "Corporation " +
   "1996," +
   "2008";
}
