/*
 * Maps a link row between one task group and one task for JPA, holding only the two foreign keys
 * CMFTASKGRP_ID and CMFTASK_ID. Both associations are marked @Id, so the pair together forms the
 * composite primary key, with TaskGroupTaskRelKey as its id class. A row is told apart from others
 * only by that pair.
 */
package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.contentmanagement.objects.Task;
import com.ibm.commerce.contentmanagement.objects.TaskGroup;
import com.ibm.commerce.contentmanagement.objects.TaskGroupTaskRelKey;

import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * 
 * <p>
 * The <code>TaskGroupTaskRelEntityBase</code> class
 * is the base implementation for TaskGroupTaskRel.
 * </p>
 */

@MappedSuperclass


@IdClass(value=TaskGroupTaskRelKey.class)



public class TaskGroupTaskRelEntityBase extends EntityBase 
{
    public static final java.lang.String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
	
    private TaskGroup taskGroup;
	
    private Task task;

    public void setTaskGroup(TaskGroup taskGroup)
    { 
        this.taskGroup = taskGroup; 
    }

    /**
     * The mapping annotations sit on the getters, so the provider reads and writes through these
     * accessors. The join column is not nullable, so a task group must be set before the row is
     * persisted.
     */
    @OneToOne(optional=false)
    
    @JoinColumn(name="CMFTASKGRP_ID", referencedColumnName="CMFTASKGRP_ID", nullable=false)
    
    @Id
    		
    public TaskGroup getTaskGroup()
    { 
        return this.taskGroup; 
    }

    public void setTask(Task task)
    { 
        this.task = task; 
    }

    @OneToOne(optional=false)
    
    @JoinColumn(name="CMFTASK_ID", referencedColumnName="CMFTASK_ID", nullable=false)
    
    @Id
    		
    public Task getTask()
    { 
        return this.task; 
    }

}
