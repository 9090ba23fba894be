/*
 * Remote home for TaskGroupTaskRel; it declares no methods of its own and takes all of them from
 * the interfaces it extends.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface TaskGroupTaskRelHome extends com.ibm.commerce.contentmanagement.objimpl.TaskGroupTaskRelHomeBase, javax.ejb.EJBHome
{
	
}
