package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.contentmanagement.objects.Task;
import com.ibm.commerce.contentmanagement.objects.TaskDescriptionKey;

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
 * The <code>TaskDescriptionEntityBase</code> class
 * is the base implementation for TaskDescription.
 * </p>
 */

@MappedSuperclass


@IdClass(value=TaskDescriptionKey.class)




public class TaskDescriptionEntityBase extends EntityBase 
{
    public static final java.lang.String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
	
    /**
     * languageId and task together form the primary key, matching the fields of
     * TaskDescriptionKey, so one row exists per task and language.
     */
    private java.lang.Integer languageId;
    private java.lang.String name;
    private java.lang.String description;
	
    private Task task;

    /**
     * Set the languageId.
     * @param languageId The languageId
     */
    public void setLanguageId(java.lang.Integer languageId)
    { 
        // Part of the primary key; changing it on a managed entity changes its identity rather
        // than updating a column.
        this.languageId = languageId; 
    }

    /**
     * Get the languageId
     * @return The languageId
     */

    @Column(name="LANGUAGE_ID", nullable=false)
    		
    @Basic(optional=false)
    
    @Id
    		
    public java.lang.Integer getLanguageId()
    { 
        // Mapped as a required key column; a null value cannot be persisted.
        return languageId; 
    }

    /**
     * Set the name.
     * @param name The name
     */
    public void setName(java.lang.String name)
    { 
        this.name = name; 
    }

    /**
     * Get the name
     * @return The name
     */

    @Column(name="NAME", length=254)
    		
    public java.lang.String getName()
    { 
        // Limited to 254 characters by the column mapping; longer values are rejected or truncated
        // by the database.
        return name; 
    }

    /**
     * Set the description.
     * @param description The description
     */
    public void setDescription(java.lang.String description)
    { 
        this.description = description; 
    }

    /**
     * Get the description
     * @return The description
     */

    @Column(name="DESCRIPTION", length=4000)
    		
    public java.lang.String getDescription()
    { 
        // Limited to 4000 characters by the column mapping.
        return description; 
    }

    public void setTask(Task task)
    { 
        this.task = task; 
    }

    /**
     * The task is both a required join on CMFTASK_ID and part of the key, so a description cannot
     * exist without its task.
     */
    @OneToOne(optional=false)
    
    @JoinColumn(name="CMFTASK_ID", referencedColumnName="CMFTASK_ID", nullable=false)
    
    @Id
    		
    public Task getTask()
    { 
        return this.task; 
    }

}
