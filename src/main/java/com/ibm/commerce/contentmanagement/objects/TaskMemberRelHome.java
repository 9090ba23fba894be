/*
 * Home looked up by TaskMemberRelFactory; finders and creators come from TaskMemberRelHomeBase.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objimpl.TaskMemberRelHomeBase;

public interface TaskMemberRelHome extends TaskMemberRelHomeBase, javax.ejb.EJBHome {
}
