package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.contentmanagement.objsrc.WorkspaceAccessHelper;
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
 * The <code>WorkspaceEntityBase</code> class
 * is the base implementation for Workspace.
 * </p>
 */

@MappedSuperclass


public class WorkspaceEntityBase extends EntityBase implements Protectable
{
    public static final java.lang.String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
	
    /**
     * Access is through the annotated getters, so any mapping change belongs on the getter.
     */
    private java.lang.Long workspaceId;
    private java.lang.String identifier;
    private java.lang.Long memberId;
    private java.lang.Integer persistentType;
    private java.lang.Integer status;
    private java.lang.Integer lockingPolicy;
    private java.lang.Integer promotionPolicy;
	
    /**
     * Set the workspaceId.
     * @param workspaceId The workspaceId
     */
    public void setWorkspaceId(java.lang.Long workspaceId)
    { 
        // Primary key; other entities join to it through CMFWKSPC_ID.
        this.workspaceId = workspaceId; 
    }

    /**
     * Get the workspaceId
     * @return The workspaceId
     */

    @Column(name="CMFWKSPC_ID", nullable=false)
    		
    @Basic(optional=false)
    
    @Id
    		
    public java.lang.Long getWorkspaceId()
    { 
        return workspaceId; 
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
     * Set the memberId.
     * @param memberId The memberId
     */
    public void setMemberId(java.lang.Long memberId)
    { 
        // Required column; every workspace must name a member.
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
        return persistentType; 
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
     * Set the lockingPolicy.
     * @param lockingPolicy The lockingPolicy
     */
    public void setLockingPolicy(java.lang.Integer lockingPolicy)
    { 
        // Required column; must be set before persisting.
        this.lockingPolicy = lockingPolicy; 
    }

    /**
     * Get the lockingPolicy
     * @return The lockingPolicy
     */

    @Column(name="LOCKINGPOLICY", nullable=false)
    		
    @Basic(optional=false)
    
    public java.lang.Integer getLockingPolicy()
    { 
        return lockingPolicy; 
    }

    /**
     * Set the promotionPolicy.
     * @param promotionPolicy The promotionPolicy
     */
    public void setPromotionPolicy(java.lang.Integer promotionPolicy)
    { 
        // Required column; must be set before persisting.
        this.promotionPolicy = promotionPolicy; 
    }

    /**
     * Get the promotionPolicy
     * @return The promotionPolicy
     */

    @Column(name="PROMOTIONPOLICY", nullable=false)
    		
    @Basic(optional=false)
    
    public java.lang.Integer getPromotionPolicy()
    { 
        return promotionPolicy; 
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
            // Access checks on workspaces go through WorkspaceAccessHelper.
            accessHelper = new WorkspaceAccessHelper();             
        }
        return accessHelper;         
    } 
    
}
