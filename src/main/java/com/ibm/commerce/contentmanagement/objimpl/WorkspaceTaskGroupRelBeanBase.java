/*
 * Entity bean base linking a workspace to a task group, with both ids kept as public
 * container-managed fields that have getters only. The creation-data form runs initializeFields
 * and then copies both ids, while the two-id form sets them directly. Both return null so the
 * container derives the key, and each ejbPostCreate repeats its create's arguments and does
 * nothing.
 */
package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRelEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRelKey;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public abstract class WorkspaceTaskGroupRelBeanBase extends ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public Long workspaceId;
    public Long taskGroupId;

    public Long getWorkspaceId() {

        return workspaceId;
    }

    public Long getTaskGroupId() {

        return taskGroupId;
    }

    public WorkspaceTaskGroupRelKey ejbCreate(EntityCreationData entityCreationData) throws CreateException, FinderException, NamingException, RemoteException {

        initializeFields();
        // Creation data of another type fails this cast with ClassCastException before either id
        // is set.
        WorkspaceTaskGroupRelEntityCreationData ecd = (WorkspaceTaskGroupRelEntityCreationData)entityCreationData;
        workspaceId = ecd.getWorkspaceId();
        taskGroupId = ecd.getTaskGroupId();
        return null;

    }

    public void ejbPostCreate(EntityCreationData entityCreationData) {}

    public WorkspaceTaskGroupRelKey ejbCreate(Long argWorkspaceId, Long argTaskGroupId)  throws CreateException, FinderException, NamingException, RemoteException {

        workspaceId = argWorkspaceId;
        taskGroupId = argTaskGroupId;
        return null;

    }

    public void ejbPostCreate(Long argWorkspaceId, Long argTaskGroupId) {

    }

}
