package com.ibm.commerce.contentmanagement.objects;

/**
 * Enterprise Java bean component home interface for entity bean
 * TaskDescription.
 */
public interface TaskDescriptionHome extends com.ibm.commerce.contentmanagement.objimpl.TaskDescriptionHomeBase, javax.ejb.EJBHome {
}
