/*
 * Entity bean base holding the name and description of a workspace in one language, keyed by
 * workspace id and language id. Name and description have setters, while the two key fields are
 * set only by the create methods. Both create methods return null so the container builds the key
 * from the field values.
 */
package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objects.WorkspaceDescriptionEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.WorkspaceDescriptionKey;
import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public abstract class WorkspaceDescriptionBeanBase extends ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public Long workspaceId;
    public Integer languageId;
    public String name;
    public String description;

    public String getName() {

        return name;
    }

    public void setName(String newName) {

        name = newName;
    }

    public String getDescription() {

        return description;
    }

    public void setDescription(String newDescription) {

        description = newDescription;
    }

    public Long getWorkspaceId() {

        return workspaceId;
    }

    public Integer getLanguageId() {

        return languageId;
    }

    public WorkspaceDescriptionKey ejbCreate(EntityCreationData entityCreationData ) throws CreateException, FinderException, NamingException, RemoteException {

        // Runs before the fields are copied; all four values, including a null name or
        // description, are then taken from the creation data as given, and creation data of
        // another type fails the cast with ClassCastException.
        initializeFields();

        WorkspaceDescriptionEntityCreationData ecd = (WorkspaceDescriptionEntityCreationData)entityCreationData;

        workspaceId = ecd.getWorkspaceId();
        languageId = ecd.getLanguageId();
        name = ecd.getName();
        description = ecd.getDescription();

        return null;
    }

    public void ejbPostCreate(EntityCreationData entityCreationData) { }

    /**
     * Sets only the key pair, leaving name and description null until their setters are called.
     */
    public WorkspaceDescriptionKey ejbCreate(Long argWorkspaceId, Integer argLanguageId) throws CreateException, FinderException, NamingException, RemoteException {

        workspaceId = argWorkspaceId;
        languageId = argLanguageId;

        return null;
    }

    public void ejbPostCreate(Long argWorkspaceId, Integer argLanguageId) {

    }
}
