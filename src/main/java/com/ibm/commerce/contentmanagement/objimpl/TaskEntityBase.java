package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.contentmanagement.objsrc.TaskAccessHelper;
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
 * The <code>TaskEntityBase</code> class
 * is the base implementation for Task.
 * </p>
 */

@MappedSuperclass


public class TaskEntityBase extends EntityBase implements Protectable
{
    /**
     * Access is through the annotated getters, so any mapping change belongs on the getter, not
     * the field.
     */
    public static final java.lang.String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
	
    private java.lang.Long taskId;
    private java.lang.String identifier;
    private java.lang.Integer status;
    private java.lang.Integer usage;
    private java.lang.Integer type;
    private java.lang.Integer templateType;
    private java.sql.Timestamp dueDate;
    private java.sql.Timestamp completeDate;
	
    /**
     * Set the taskId.
     * @param taskId The taskId
     */
    public void setTaskId(java.lang.Long taskId)
    { 
        // Primary key; changing it on a managed entity changes which row the object stands for.
        this.taskId = taskId; 
    }

    /**
     * Get the taskId
     * @return The taskId
     */

    @Column(name="CMFTASK_ID", nullable=false)
    		
    @Basic(optional=false)
    
    @Id
    		
    public java.lang.Long getTaskId()
    { 
        return taskId; 
    }

    /**
     * Set the identifier.
     * @param identifier The identifier
     */
    public void setIdentifier(java.lang.String identifier)
    { 
        // Limited to 254 characters by the column mapping.
        this.identifier = identifier; 
    }

    /**
     * Get the identifier
     * @return The identifier
     */

    @Column(name="IDENTIFIER", length=254)
    		
    public java.lang.String getIdentifier()
    { 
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
     * Set the usage.
     * @param usage The usage
     */
    public void setUsage(java.lang.Integer usage)
    { 
        // Optional column, so null is stored as NULL.
        this.usage = usage; 
    }

    /**
     * Get the usage
     * @return The usage
     */

    @Column(name="USAGE")
    		
    public java.lang.Integer getUsage()
    { 
        return usage; 
    }

    /**
     * Set the type.
     * @param type The type
     */
    public void setType(java.lang.Integer type)
    { 
        // Required column; must be set before persisting.
        this.type = type; 
    }

    /**
     * Get the type
     * @return The type
     */

    @Column(name="TYPE", nullable=false)
    		
    @Basic(optional=false)
    
    public java.lang.Integer getType()
    { 
        return type; 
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
     * Set the completeDate.
     * @param completeDate The completeDate
     */
    public void setCompleteDate(java.sql.Timestamp completeDate)
    { 
        // Optional; null means no completion date is stored.
        this.completeDate = completeDate; 
    }

    /**
     * Get the completeDate
     * @return The completeDate
     */

    @Column(name="COMPLETEDATE")
    		
    public java.sql.Timestamp getCompleteDate()
    { 
        return completeDate; 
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
            // Access checks on tasks go through TaskAccessHelper.
            accessHelper = new TaskAccessHelper();             
        }
        return accessHelper;         
    } 
    
}
