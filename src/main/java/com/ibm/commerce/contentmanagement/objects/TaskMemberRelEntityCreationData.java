package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objimpl.TaskMemberRelBeanBase;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class TaskMemberRelEntityCreationData implements EntityCreationData {

    public final static String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
    private Long taskId;
    private Long memberId;

    /**
     * Gets the taskId field.
     * @return The field can be null.
     */
    public Long getTaskId() {
        return taskId;
    }

    /**
     * Sets the taskId field with the specified value.
     * @param newTaskId java.lang.Long
     */
    public void setTaskId(Long newTaskId) {
        taskId = newTaskId;
    }
    
    /**
     * Gets the memberId field.
     * @return The field can be null.
     */
    public Long getMemberId() {
        return memberId;
    }

    /**
     * Sets the memberId field with the specified value.
     * @param newMemberId java.lang.Long
     */
    public void setMemberId(Long newMemberId) {
        memberId = newMemberId;
    }
    
    /**
     * Sets all public non final and non static fields in the TaskMemberRelEntityCreationData object to null.
     *
     * @exception IllegalAccessException The exception description.
     */
    public void reset() throws IllegalAccessException {
        // getFields returns only public fields, including inherited ones, so the private taskId
        // and memberId declared here are not visited by this loop.
        Field[] flds = getClass().getFields();
        for (int i = 0; i < flds.length; i++) {
            int modifiers = flds[i].getModifiers();
            if (!Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers))
                flds[i].set(this, null);
        }
    }

    /**
     * Copies all public non final and non static field values from this 
     * TaskMemberRelEntityCreationData object into the corresponding fields in the TaskMemberRelBeanBase object.
     *
     * @exception java.lang.IllegalAccessException The exception description.
     * @exception java.lang.NoSuchFieldException The exception description.
     */
    public void copyFields(ECEntityBean entityBeanBase) throws IllegalAccessException, NoSuchFieldException {

        // The caller must pass a TaskMemberRelBeanBase; any other ECEntityBean fails this cast
        // with ClassCastException before any field is copied.
        TaskMemberRelBeanBase beanBase = (TaskMemberRelBeanBase) entityBeanBase;
        Class beanBaseClass = beanBase.getClass();

        // Fields are matched by name: every public, non-final, non-static field here needs a
        // public field of the same name on the bean class. Otherwise getField throws
        // NoSuchFieldException, and fields copied before it stay copied.
        Field[] flds = this.getClass().getFields();
        for (int i = 0; i < flds.length; i++) {
            int modifiers = flds[i].getModifiers();
            if (!Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers))
                beanBaseClass.getField(flds[i].getName()).set(beanBase, flds[i].get(this));
        }
    }

    /**
     * Initializes all non final field values from a TaskMemberRel access bean.
     *
     * @param accessBean A TaskMemberRel access bean.
     * @exception java.rmi.RemoteException The exception description.
     * @exception javax.ejb.CreateException The exception description.
     * @exception javax.ejb.FinderException The exception description.
     * @exception javax.naming.NamingException The exception description.
     */
    public void copyFromAccessBean(TaskMemberRelAccessBean accessBean) throws RemoteException, CreateException, FinderException, NamingException {
        // The InEJBType getters return the Long values as cached, not their String forms, so they
        // can be stored here unchanged.
        taskId = accessBean.getTaskIdInEJBType();
        memberId = accessBean.getMemberIdInEJBType();
    }
}
