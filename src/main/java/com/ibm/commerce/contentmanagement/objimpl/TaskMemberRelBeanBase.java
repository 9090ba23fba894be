/*
 * Entity bean base recording that a member is tied to a task, with both ids kept as public
 * container-managed fields. Both create forms return null so the container derives the key from
 * the fields. Each ejbPostCreate takes the same arguments as its create and does nothing.
 */
package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objects.TaskMemberRelEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.TaskMemberRelKey;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public abstract class TaskMemberRelBeanBase extends ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public Long taskId;
    public Long memberId;

    public Long getTaskId() {

        return taskId;
    }

    public Long getMemberId() {

        return memberId;
    }

    public TaskMemberRelKey ejbCreate(EntityCreationData entityCreationData) throws CreateException, FinderException, NamingException, RemoteException {

        // Called before the ids are read, so the creation data's values are the ones kept;
        // creation data of another type fails the cast below with ClassCastException.
        initializeFields();

        TaskMemberRelEntityCreationData ecd = (TaskMemberRelEntityCreationData)entityCreationData;

        taskId = ecd.getTaskId();
        memberId = ecd.getMemberId();

        return null;

    }

    public void ejbPostCreate(EntityCreationData entityCreationData) {
    }

    /**
     * Skips initializeFields; the argument order is task then member, even though memberId is
     * assigned first.
     */
    public TaskMemberRelKey ejbCreate(Long argTaskId, Long argMemberId) throws CreateException, FinderException, NamingException, RemoteException {

        memberId = argMemberId;
        taskId = argTaskId;

        return null;

    }

    public void ejbPostCreate(Long argTaskId, Long argMemberId) {

    }

}
