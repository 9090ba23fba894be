package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.contentmanagement.objects.TaskGroup;
import com.ibm.commerce.contentmanagement.objects.TaskGroupDescriptionKey;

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
 * The <code>TaskGroupDescriptionEntityBase</code> class
 * is the base implementation for TaskGroupDescription.
 * </p>
 */

@MappedSuperclass


@IdClass(value=TaskGroupDescriptionKey.class)




public class TaskGroupDescriptionEntityBase extends EntityBase 
{
    public static final java.lang.String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
	
    /**
     * languageId and taskGroup together form the primary key, matching TaskGroupDescriptionKey, so
     * one row exists per task group and language.
     */
    private java.lang.Integer languageId;
    private java.lang.String name;
    private java.lang.String description;
	
    private TaskGroup taskGroup;

    /**
     * Set the languageId.
     * @param languageId The languageId
     */
    public void setLanguageId(java.lang.Integer languageId)
    { 
        // Part of the primary key; changing it on a managed entity changes its identity.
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
        // Limited to 254 characters by the column mapping.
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

    public void setTaskGroup(TaskGroup taskGroup)
    { 
        this.taskGroup = taskGroup; 
    }

    /**
     * The task group is a required join on CMFTASKGRP_ID and part of the key, so a description
     * cannot exist without it.
     */
    @OneToOne(optional=false)
    
    @JoinColumn(name="CMFTASKGRP_ID", referencedColumnName="CMFTASKGRP_ID", nullable=false)
    
    @Id
    		
    public TaskGroup getTaskGroup()
    { 
        return this.taskGroup; 
    }

}
