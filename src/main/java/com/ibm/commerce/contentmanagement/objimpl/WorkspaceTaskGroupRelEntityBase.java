/*
 * Maps a link row between one workspace and one task group for JPA, holding only the two foreign
 * keys CMFWKSPC_ID and CMFTASKGRP_ID. Both associations are @Id properties, so the pair is the
 * composite key, with WorkspaceTaskGroupRelKey as its id class. Pointing either reference at
 * another entity yields a different key rather than an update of the same row.
 */
package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.contentmanagement.objects.TaskGroup;
import com.ibm.commerce.contentmanagement.objects.Workspace;
import com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRelKey;

import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * 
 * <p>
 * The <code>WorkspaceTaskGroupRelEntityBase</code> class
 * is the base implementation for WorkspaceTaskGroupRel.
 * </p>
 */

@MappedSuperclass


@IdClass(value=WorkspaceTaskGroupRelKey.class)



public class WorkspaceTaskGroupRelEntityBase extends EntityBase 
{
    public static final java.lang.String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
	
    private Workspace workspace;
	
    private TaskGroup taskGroup;

    public void setWorkspace(Workspace workspace)
    { 
        this.workspace = workspace; 
    }

    @OneToOne(optional=false)
    
    @JoinColumn(name="CMFWKSPC_ID", referencedColumnName="CMFWKSPC_ID", nullable=false)
    
    @Id
    		
    public Workspace getWorkspace()
    { 
        return this.workspace; 
    }

    public void setTaskGroup(TaskGroup taskGroup)
    { 
        this.taskGroup = taskGroup; 
    }

    @OneToOne(optional=false)
    
    @JoinColumn(name="CMFTASKGRP_ID", referencedColumnName="CMFTASKGRP_ID", nullable=false)
    
    @Id
    		
    public TaskGroup getTaskGroup()
    { 
        return this.taskGroup; 
    }

}
