package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Holder of the values for a new TaskGroupComment, passed to the create(EntityCreationData)
 * methods.
 */
public class TaskGroupCommentEntityCreationData implements EntityCreationData {

    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    /**
     * The primary key for the entity - cache key
     */
    private java.lang.Long taskGroupCommentId;

    /**
     * id of associated entity cache key.
     */
    private java.lang.Long taskGroupId;


    /**
     * id of member user entity cache key.
     */
    private java.lang.Long memberId;

    /**
     * comments entered by user.
     */
    private java.lang.String comments;

    /**
     * post date of the comment.
     */
    private java.sql.Timestamp postedDate;

    /**
     * Returns the taskGroupCommentId field value
     * return the taskGroupCommentId value
     */
    public java.lang.Long getTaskGroupCommentId() {
        return taskGroupCommentId;
    }	

    /**
     * Sets the taskGroupCommentId field value.
     * @param newTaskGroupCommentId new value for the taskGroupCommentId field
     */
    public void setTaskGroupCommentId(java.lang.Long newTaskGroupCommentId) {

        taskGroupCommentId = newTaskGroupCommentId;
    }

   /**
     * Returns the taskGroupId field value
     * return the taskGroupId value
     */
    public java.lang.Long getTaskGroupId() {
        return taskGroupId;
    }	

    /**
     * Sets the taskGroupId field value.
     * @param newTaskGroupId new value for the taskGroupId field
     */
    public void setTaskGroupId(java.lang.Long newTaskGroupId) {

        taskGroupId = newTaskGroupId;
    }

    /**
     * Returns the memberId field value
     * return the memberId value
     */
    public java.lang.Long getMemberId() {
        return memberId;
    }	

    /**
     * Sets the memberId field value.
     * @param newMemberId new value for the memberId field
     */
    public void setMemberId(java.lang.Long newMemberId) {

        memberId = newMemberId;
    }
    /**
     * Returns the comments field value
     * return the comments value
     */
    public java.lang.String getComments() {
        return comments;
    }	

    /**
     * Sets the comments field value.
     * @param newComments new value for the comments field
     */
    public void setComments(java.lang.String newComments) {

        comments = newComments;
    }
    /**
     * Returns the postedDate field value
     * return the postedDate value
     */
    public java.sql.Timestamp getPostedDate() {
        return postedDate;
    }	

    /**
     * Sets the postedDate field value.
     * @param newPostedDate new value for the postedDate field
     */
    public void setPostedDate(java.sql.Timestamp newPostedDate) {

        postedDate = newPostedDate;
    }
    /**
     * this method sets all public non-final, non-static fields of the class to null.
     */
    public void reset() throws IllegalAccessException {
        // getFields returns only public fields, inherited ones included. The private fields
        // declared here are not reached.
        java.lang.reflect.Field[] flds = this.getClass().getFields();
        for (int i = 0; i < flds.length; i++) {
            int modifiers = flds[i].getModifiers();
            if (!java.lang.reflect.Modifier.isFinal(modifiers) && !java.lang.reflect.Modifier.isStatic(modifiers)) {
                // Setting null on a public primitive field would throw IllegalArgumentException.
                flds[i].set(this, null);
            }
        }
    }
    /**
     * This method assigns the values of the public fields present in this class
     * to the fields present in class TaskGroupCommentBeanBase with the same 
     * name.
     * @param entityBeanBase an instance of the TaskGroupCommentBeanBase 
     * to whose field the values should be assigned
     */
    public void copyFields(ECEntityBean entityBeanBase) throws IllegalAccessException, NoSuchFieldException {
        // Throws ClassCastException for any ECEntityBean that is not a TaskGroupCommentBeanBase.
        com.ibm.commerce.contentmanagement.objimpl.TaskGroupCommentBeanBase beanBase =
            (com.ibm.commerce.contentmanagement.objimpl.TaskGroupCommentBeanBase) entityBeanBase;
        Class beanBaseClass = beanBase.getClass();
        java.lang.reflect.Field[] flds = this.getClass().getFields();
        for (int i = 0; i < flds.length; i++) {
            int modifiers = flds[i].getModifiers();
            if (!java.lang.reflect.Modifier.isFinal(modifiers) && !java.lang.reflect.Modifier.isStatic(modifiers)) {
                // Each public field copied must exist as a public field of the same name on the
                // bean class, else NoSuchFieldException. Values are assigned as references.
                beanBaseClass.getField(flds[i].getName()).set(beanBase, flds[i].get(this));
            }
        }
    }
    /**
     * This method gets the values of the fields referred to by the class
     * TaskGroupCommentAccessBean and assigns the value to the fields present in this class.
     */
    public void copyFromAccessBean(TaskGroupCommentAccessBean accessBean) throws RemoteException, CreateException,
            FinderException, NamingException {
        // Uses the typed getters, so no String conversion takes place. The values come from the
        // access bean's cache.
        this.taskGroupCommentId = accessBean.getTaskGroupCommentIdInEJBType();
        this.taskGroupId = accessBean.getTaskGroupIdInEJBType();
        this.memberId = accessBean.getMemberIdInEJBType();
        this.comments = accessBean.getComments();
        this.postedDate = accessBean.getPostedDateInEJBType();
    }
}
