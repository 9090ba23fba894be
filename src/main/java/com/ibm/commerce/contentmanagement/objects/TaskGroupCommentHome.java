/*
 * Remote home for task group comments that combines the finder and create methods of
 * TaskGroupCommentHomeBase with EJBHome.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface TaskGroupCommentHome extends com.ibm.commerce.contentmanagement.objimpl.TaskGroupCommentHomeBase, javax.ejb.EJBHome {
}
