package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.contentmanagement.objects.Workspace;
import com.ibm.commerce.contentmanagement.objects.WorkspaceDescriptionKey;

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
 * The <code>WorkspaceDescriptionEntityBase</code> class
 * is the base implementation for WorkspaceDescription.
 * </p>
 */

@MappedSuperclass


@IdClass(value=WorkspaceDescriptionKey.class)



public class WorkspaceDescriptionEntityBase extends EntityBase 
{
    public static final java.lang.String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
	
    /**
     * languageId and workspace together form the primary key, matching WorkspaceDescriptionKey, so
     * one row exists per workspace and language.
     */
    private java.lang.Integer languageId;
    private java.lang.String name;
    private java.lang.String description;
	
    private Workspace workspace;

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

    public void setWorkspace(Workspace workspace)
    { 
        this.workspace = workspace; 
    }

    /**
     * The workspace is a required join on CMFWKSPC_ID and part of the key, so a description cannot
     * exist without it.
     */
    @OneToOne(optional=false)
    
    @JoinColumn(name="CMFWKSPC_ID", referencedColumnName="CMFWKSPC_ID", nullable=false)
    
    @Id
    		
    public Workspace getWorkspace()
    { 
        return this.workspace; 
    }

}
