/*
 * Entity bean base for a workspace: a generated id plus an identifier, a member id and integer
 * codes for persistent type, status, locking policy and promotion policy, all as public
 * container-managed fields with plain accessors. Both create forms draw the workspace id from
 * ECKeyManager through generateWorkspaceId and return null, so the container forms the key from
 * the fields. Any RemoteException raised while creating is rethrown wrapped in EJBException, so
 * callers see an unchecked exception rather than the declared RemoteException.
 */
package com.ibm.commerce.contentmanagement.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.contentmanagement.objects.WorkspaceEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.WorkspaceKey;
import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.commerce.key.ECKeyManager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public abstract class WorkspaceBeanBase extends ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public Long workspaceId;
    public String identifier;
    public Long memberId;
    public Integer persistentType;
    public Integer status;
    public Integer lockingPolicy;
    public Integer promotionPolicy;

    public String getIdentifier() {

        return identifier;
    }

    public void setIdentifier(String newIdentifier) {

        identifier = newIdentifier;
    }

    public Long getMemberId() {

        return memberId;
    }

    public void setMemberId(Long newMemberId) {

        memberId = newMemberId;
    }

    public Integer getPersistentType() {

        return persistentType;
    }

    public void setPersistentType(Integer newPersistentType) {

        persistentType = newPersistentType;
    }

    public Integer getStatus() {

        return status;
    }

    public void setStatus(Integer newStatus) {

        status = newStatus;
    }

    public Integer getLockingPolicy() {

        return lockingPolicy;
    }

    public void setLockingPolicy(Integer newLockingPolicy) {

        lockingPolicy = newLockingPolicy;
    }

    public Integer getPromotionPolicy() {

        return promotionPolicy;
    }

    public void setPromotionPolicy(Integer newPromotionPolicy) {

        promotionPolicy = newPromotionPolicy;
    }

    /**
     * No setter is provided, so the id is set only at creation, from the key manager.
     */
    public Long getWorkspaceId() {

        return workspaceId;
    }

    public WorkspaceKey ejbCreate(Long argMemberId) throws CreateException, FinderException, NamingException, RemoteException {

	try {
            memberId = argMemberId;
            workspaceId = generateWorkspaceId();
            // Defaults apply only when a field is still null: status becomes 1 and persistentType
            // becomes 0, while lockingPolicy, promotionPolicy and identifier are left unset in
            // this form.
            if ( status == null ) {
                status = new Integer( 1 );
            }
            if (persistentType == null ) {
                persistentType = new Integer( 0 );
            }
            return null;
	} catch ( RemoteException re ) {
            throw new EJBException( re );
	}
    }

    public void ejbPostCreate(Long argMemberId) {}

    public WorkspaceKey ejbCreate(EntityCreationData entityCreationData)
      throws CreateException, FinderException, NamingException, RemoteException {
			      
	try {
            initializeFields();
            // Every field below is copied as given, nulls included; unlike the one-argument form,
            // no default is applied to status or type.
            WorkspaceEntityCreationData ecd = (WorkspaceEntityCreationData)entityCreationData;
            memberId = ecd.getMemberId();
            persistentType = ecd.getPersistentType();
            status = ecd.getStatus();
            lockingPolicy = ecd.getLockingPolicy();
            promotionPolicy = ecd.getPromotionPolicy();
            // The key is drawn before the identifier is built because the default identifier
            // embeds it; for example, key 10001 with no identifier in the creation data yields
            // W_10001.
            workspaceId = generateWorkspaceId();
            // identifier is the creation data's, else derived from the generated workspace id
            identifier = ecd.getIdentifier() != null ? ecd.getIdentifier() : "W_" + workspaceId;
            return null;
	} catch ( RemoteException re ) {
            throw new EJBException( re );
	}
    }

    public void ejbPostCreate(EntityCreationData entityCreationData) {}

    /**
     * Protected so a subclass can override how ids are drawn; it asks the ECKeyManager singleton
     * for the next key registered under cmfwkspc.
     */
    protected Long generateWorkspaceId() throws CreateException, NamingException, FinderException, RemoteException
    {
        ECKeyManager km = ECKeyManager.singleton();
        return km.getNextKey("cmfwkspc");
    }
}
