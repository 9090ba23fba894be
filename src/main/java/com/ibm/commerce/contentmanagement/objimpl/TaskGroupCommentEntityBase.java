package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.contentmanagement.objects.TaskGroup;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * 
 * <p>
 * The <code>TaskGroupCommentEntityBase</code> class
 * is the base implementation for TaskGroupComment.
 * </p>
 */

@MappedSuperclass


public class TaskGroupCommentEntityBase extends EntityBase 
{
    public static final java.lang.String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
	
    /**
     * A comment is keyed only by its own id; the task group is a required reference, not part of
     * the key.
     */
    private java.lang.Long taskGroupCommentId;
    private java.lang.Long memberId;
    private java.lang.String comments;
    private java.sql.Timestamp postedDate;
	
    private TaskGroup taskGroup;

    /**
     * Set the taskGroupCommentId.
     * @param taskGroupCommentId The taskGroupCommentId
     */
    public void setTaskGroupCommentId(java.lang.Long taskGroupCommentId)
    { 
        // Primary key; changing it on a managed entity changes its identity.
        this.taskGroupCommentId = taskGroupCommentId; 
    }

    /**
     * Get the taskGroupCommentId
     * @return The taskGroupCommentId
     */

    @Column(name="CMFTGCMT_ID", nullable=false)
    		
    @Basic(optional=false)
    
    @Id
    		
    public java.lang.Long getTaskGroupCommentId()
    { 
        return taskGroupCommentId; 
    }

    /**
     * Set the memberId.
     * @param memberId The memberId
     */
    public void setMemberId(java.lang.Long memberId)
    { 
        // Required column; every comment must name a member.
        this.memberId = memberId; 
    }

    /**
     * Get the memberId
     * @return The memberId
     */

    @Column(name="MEMBER_ID", nullable=false)
    		
    @Basic(optional=false)
    
    public java.lang.Long getMemberId()
    { 
        return memberId; 
    }

    /**
     * Set the comments.
     * @param comments The comments
     */
    public void setComments(java.lang.String comments)
    { 
        // Limited to 4000 characters by the column mapping.
        this.comments = comments; 
    }

    /**
     * Get the comments
     * @return The comments
     */

    @Column(name="COMMENTS", length=4000)
    		
    public java.lang.String getComments()
    { 
        return comments; 
    }

    /**
     * Set the postedDate.
     * @param postedDate The postedDate
     */
    public void setPostedDate(java.sql.Timestamp postedDate)
    { 
        // Optional; null stores no posted date.
        this.postedDate = postedDate; 
    }

    /**
     * Get the postedDate
     * @return The postedDate
     */

    @Column(name="POSTEDDATE")
    		
    public java.sql.Timestamp getPostedDate()
    { 
        return postedDate; 
    }

    public void setTaskGroup(TaskGroup taskGroup)
    { 
        this.taskGroup = taskGroup; 
    }

    /**
     * Required join on CMFTASKGRP_ID; a comment cannot be persisted without its task group.
     */
    @OneToOne(optional=false)
    
    @JoinColumn(name="CMFTASKGRP_ID", referencedColumnName="CMFTASKGRP_ID", nullable=false)
    
    		
    public TaskGroup getTaskGroup()
    { 
        return this.taskGroup; 
    }


}
