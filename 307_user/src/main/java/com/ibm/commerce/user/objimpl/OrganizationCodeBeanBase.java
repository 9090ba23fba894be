/*
 * Holds an organization code entity: a code string, its code type, the owning organization id and
 * a generated numeric id. ejbCreate fills all four fields, taking the id from the key manager's
 * orgcode counter. It returns null, as a container-managed create does, so the key is built from
 * the fields. The plain getters and setters read and write the public fields directly, so the
 * container and callers share the same state.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.OrganizationCodeKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class OrganizationCodeBeanBase extends ECEntityBean {
	public static final String COPYRIGHT = "(c) Copyright Sample Works Inc. 1996,2005"; //$NON-NLS-1$
    public String iCode;
    public Long iOrganizationCodeId;
    public String iCodeType;
    public Long iOrganizationId;

    public String getCode() {
        return iCode;
    }

    public Long getOrganizationCodeId() {
        return iOrganizationCodeId;
    }

    public String getCodeType() {
        return iCodeType;
    }

    public Long getOrganizationId() {
        return iOrganizationId;
    }

    public void setCode(String aCode) {
        iCode = aCode;
    }

    public void setOrganizationCodeId(Long aOrganizationCodeId) {
        iOrganizationCodeId = aOrganizationCodeId;
    }

    public void setCodeType(String aCodeType) {
        iCodeType = aCodeType;
    }

    public void setOrganizationId(Long aOrganizationId) {
        iOrganizationId = aOrganizationId;
    }

    public OrganizationCodeKey ejbCreate(String aCode, String aCodeType, Long aOrganizationId)
        throws CreateException, NamingException, FinderException {
        // initializeFields runs before any setter, so whatever it assigns to these four fields is
        // replaced by the caller's values and the new id.
        initializeFields();
        setCode(aCode);
        setOrganizationCodeId(generateOrganizationCodeId());
        setCodeType(aCodeType);
        setOrganizationId(aOrganizationId);

        return null;
    }

    public void ejbPostCreate(String aCode, String aCodeType, Long aOrganizationId) {
    }

    protected Long generateOrganizationCodeId() throws CreateException, FinderException,
        NamingException {
        // A RemoteException from the key manager is rethrown as the unchecked EJBException,
        // because this method does not declare RemoteException. CreateException, FinderException
        // and NamingException pass through as declared.
        try {
        	return ECKeyManager.singleton().getNextKey("orgcode"); //$NON-NLS-1$
        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }
}
