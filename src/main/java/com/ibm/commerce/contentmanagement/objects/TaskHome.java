/*
 * Remote home for Task entities; it declares nothing beyond what it inherits.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface TaskHome extends com.ibm.commerce.contentmanagement.objimpl.TaskHomeBase, javax.ejb.EJBHome
{
	
}
