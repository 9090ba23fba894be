/*
 * Entity bean base that records one link between a task group and a task, holding the two ids as
 * public container-managed fields. Either create form fills both fields and returns null, so the
 * container builds the primary key from the field values. Each ejbPostCreate takes the same
 * arguments as its create and does nothing more.
 */
package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objects.TaskGroupTaskRelEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.TaskGroupTaskRelKey;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public abstract class TaskGroupTaskRelBeanBase extends ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public Long taskGroupId;
    public Long taskId;

    public Long getTaskGroupId() {

        return taskGroupId;
    }

    public Long getTaskId() {

        return taskId;
    }

    public com.ibm.commerce.contentmanagement.objects.TaskGroupTaskRelKey ejbCreate(EntityCreationData entityCreationData) throws CreateException, FinderException, NamingException, RemoteException {

        // Runs before the ids are copied, so the creation data's values are the ones kept for
        // these two fields; creation data of another type fails the cast below with
        // ClassCastException.
        initializeFields();

        TaskGroupTaskRelEntityCreationData ecd = (TaskGroupTaskRelEntityCreationData)entityCreationData;

        taskGroupId = ecd.getTaskGroupId();
        taskId = ecd.getTaskId();

        return null;

    }

    public void ejbPostCreate(EntityCreationData entityCreationData) {
    }

    /**
     * Unlike the creation-data form, this one skips initializeFields and only sets the two ids.
     */
    public TaskGroupTaskRelKey ejbCreate(Long argTaskGroupId, Long argTaskId) throws CreateException, FinderException, NamingException, RemoteException {

        taskGroupId = argTaskGroupId;
        taskId = argTaskId;

        return null;

    }

    public void ejbPostCreate(Long argTaskGroupId, Long argTaskId) {

    }

}
