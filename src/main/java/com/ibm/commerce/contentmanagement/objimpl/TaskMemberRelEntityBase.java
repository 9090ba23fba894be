/*
 * Maps a row that ties a member id to one task for JPA. The plain MEMBER_ID column and the
 * CMFTASK_ID association are both @Id, so together they form the composite key, with
 * TaskMemberRelKey as its id class. A member may appear with many tasks, and a task with many
 * members, but each member and task pair can appear only once.
 */
package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.contentmanagement.objects.Task;
import com.ibm.commerce.contentmanagement.objects.TaskMemberRelKey;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * 
 * <p>
 * The <code>TaskMemberRelEntityBase</code> class
 * is the base implementation for TaskMemberRel.
 * </p>
 */

@MappedSuperclass


@IdClass(value=TaskMemberRelKey.class)



public class TaskMemberRelEntityBase extends EntityBase 
{
    public static final java.lang.String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
	
    private java.lang.Long memberId;
	
    private Task task;

    /**
     * Set the memberId.
     * @param memberId The memberId
     */
    public void setMemberId(java.lang.Long memberId)
    { 
        this.memberId = memberId; 
    }

    /**
     * Get the memberId
     * @return The memberId
     */

    @Column(name="MEMBER_ID", nullable=false)
    		
    @Basic(optional=false)
    
    @Id
    		
    public java.lang.Long getMemberId()
    { 
        return memberId; 
    }

    public void setTask(Task task)
    { 
        this.task = task; 
    }

    /**
     * Because the association is non-optional and part of the key, setTask must be given a
     * non-null task before persisting. Without one, the key is incomplete.
     */
    @OneToOne(optional=false)
    
    @JoinColumn(name="CMFTASK_ID", referencedColumnName="CMFTASK_ID", nullable=false)
    
    @Id
    		
    public Task getTask()
    { 
        return this.task; 
    }

}
