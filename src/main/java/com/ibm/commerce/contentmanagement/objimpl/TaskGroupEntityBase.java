package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.contentmanagement.objsrc.TaskGroupAccessHelper;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.security.Protectable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * 
 * <p>
 * The <code>TaskGroupEntityBase</code> class
 * is the base implementation for TaskGroup.
 * </p>
 */

@MappedSuperclass


public class TaskGroupEntityBase extends EntityBase implements Protectable
{
    public static final java.lang.String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
	
    /**
     * Access is through the annotated getters, so any mapping change belongs on the getter.
     */
    private java.lang.Long taskGroupId;
    private java.lang.String identifier;
    private java.lang.Integer status;
    private java.lang.Integer templateType;
    private java.lang.Integer quickPublishType;
    private java.sql.Timestamp dueDate;
    private java.sql.Timestamp approvedDate;
    private java.sql.Timestamp commitDate;
    private java.lang.Integer persistentType;
    private java.sql.Timestamp promotionDate;
	
    /**
     * Set the taskGroupId.
     * @param taskGroupId The taskGroupId
     */
    public void setTaskGroupId(java.lang.Long taskGroupId)
    { 
        // Primary key; other entities join to it through CMFTASKGRP_ID.
        this.taskGroupId = taskGroupId; 
    }

    /**
     * Get the taskGroupId
     * @return The taskGroupId
     */

    @Column(name="CMFTASKGRP_ID", nullable=false)
    		
    @Basic(optional=false)
    
    @Id
    		
    public java.lang.Long getTaskGroupId()
    { 
        return taskGroupId; 
    }

    /**
     * Set the identifier.
     * @param identifier The identifier
     */
    public void setIdentifier(java.lang.String identifier)
    { 
        this.identifier = identifier; 
    }

    /**
     * Get the identifier
     * @return The identifier
     */

    @Column(name="IDENTIFIER", length=254)
    		
    public java.lang.String getIdentifier()
    { 
        // Limited to 254 characters by the column mapping.
        return identifier; 
    }

    /**
     * Set the status.
     * @param status The status
     */
    public void setStatus(java.lang.Integer status)
    { 
        // Required column; a null status fails on persist.
        this.status = status; 
    }

    /**
     * Get the status
     * @return The status
     */

    @Column(name="STATUS", nullable=false)
    		
    @Basic(optional=false)
    
    public java.lang.Integer getStatus()
    { 
        return status; 
    }

    /**
     * Set the templateType.
     * @param templateType The templateType
     */
    public void setTemplateType(java.lang.Integer templateType)
    { 
        // Required column; must be set before persisting.
        this.templateType = templateType; 
    }

    /**
     * Get the templateType
     * @return The templateType
     */

    @Column(name="TEMPLATETYPE", nullable=false)
    		
    @Basic(optional=false)
    
    public java.lang.Integer getTemplateType()
    { 
        return templateType; 
    }

    /**
     * Set the quickPublishType.
     * @param quickPublishType The quickPublishType
     */
    public void setQuickPublishType(java.lang.Integer quickPublishType)
    { 
        // Required column; must be set before persisting.
        this.quickPublishType = quickPublishType; 
    }

    /**
     * Get the quickPublishType
     * @return The quickPublishType
     */

    @Column(name="QUICKPUBLISHTYPE", nullable=false)
    		
    @Basic(optional=false)
    
    public java.lang.Integer getQuickPublishType()
    { 
        return quickPublishType; 
    }

    /**
     * Set the dueDate.
     * @param dueDate The dueDate
     */
    public void setDueDate(java.sql.Timestamp dueDate)
    { 
        // Optional; null means no due date is stored.
        this.dueDate = dueDate; 
    }

    /**
     * Get the dueDate
     * @return The dueDate
     */

    @Column(name="DUEDATE")
    		
    public java.sql.Timestamp getDueDate()
    { 
        return dueDate; 
    }

    /**
     * Set the approvedDate.
     * @param approvedDate The approvedDate
     */
    public void setApprovedDate(java.sql.Timestamp approvedDate)
    { 
        // Maps to the APPROVEDATE column, whose name differs from the property name.
        this.approvedDate = approvedDate; 
    }

    /**
     * Get the approvedDate
     * @return The approvedDate
     */

    @Column(name="APPROVEDATE")
    		
    public java.sql.Timestamp getApprovedDate()
    { 
        return approvedDate; 
    }

    /**
     * Set the commitDate.
     * @param commitDate The commitDate
     */
    public void setCommitDate(java.sql.Timestamp commitDate)
    { 
        // Optional; null means no commit date is stored.
        this.commitDate = commitDate; 
    }

    /**
     * Get the commitDate
     * @return The commitDate
     */

    @Column(name="COMMITDATE")
    		
    public java.sql.Timestamp getCommitDate()
    { 
        return commitDate; 
    }

    /**
     * Set the persistentType.
     * @param persistentType The persistentType
     */
    public void setPersistentType(java.lang.Integer persistentType)
    { 
        // Maps to the PERSISTENTYPE column as spelled there; the column name must match the table
        // exactly.
        this.persistentType = persistentType; 
    }

    /**
     * Get the persistentType
     * @return The persistentType
     */

    @Column(name="PERSISTENTYPE", nullable=false)
    		
    @Basic(optional=false)
    
    public java.lang.Integer getPersistentType()
    { 
        // Required column; a null value fails on persist.
        return persistentType; 
    }

    /**
     * Set the promotionDate.
     * @param promotionDate The promotionDate
     */
    public void setPromotionDate(java.sql.Timestamp promotionDate)
    { 
        // Optional; null means no promotion date is stored.
        this.promotionDate = promotionDate; 
    }

    /**
     * Get the promotionDate
     * @return The promotionDate
     */

    @Column(name="PROMOTIONDATE")
    		
    public java.sql.Timestamp getPromotionDate()
    { 
        return promotionDate; 
    }

    
    /********************************************
    * Protectable interface implementation
    *********************************************/

    @Transient
    protected AccessHelper getAccessHelper()
    {
        // Created lazily on first use and reused afterwards; marked transient so it is never
        // mapped to a column.
        if ( accessHelper==null )             
        { 
            // Access checks on task groups go through TaskGroupAccessHelper.
            accessHelper = new TaskGroupAccessHelper();             
        }
        return accessHelper;         
    } 
    
}
