/*
 * Contract for the Organization properties: each getter declares the remote, create, finder and
 * naming exceptions, and each setter declares none. Most properties are exchanged as Strings. The
 * only non-String setters are setState(Integer) and setOwnerMemberId(Long), and getStatus and
 * setStatus use Integer only. organizationId, memberId, type and displayName have getters but no
 * setters, which matches the fields OrganizationBean._copyToEJB leaves out. OrganizationAccessBean
 * implements this interface and serves every method from its property cache.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface OrganizationAccessBeanData {
    /**
     * Getters declare CreateException and FinderException as well as RemoteException and
     * NamingException, so callers must handle or declare all four.
     */
    public String getOrganizationName() throws RemoteException, CreateException, FinderException, NamingException;
    /**
     * Setters declare no checked exceptions.
     */
    public void setOrganizationName(String newValue);
    public String getDescription() throws RemoteException, CreateException, FinderException, NamingException;
    public void setDescription(String newValue);
    public String getTaxPayerId() throws RemoteException, CreateException, FinderException, NamingException;
    public void setTaxPayerId(String newValue);
    /**
     * State travels as a String here. The Integer setter is declared further down.
     */
    public String getState() throws RemoteException, CreateException, FinderException, NamingException;
    public void setState(String newValue);
    public String getOrgEntityField3() throws RemoteException, CreateException, FinderException, NamingException;
    public void setOrgEntityField3(String newValue);
    public String getOrgEntityField2() throws RemoteException, CreateException, FinderException, NamingException;
    public void setOrgEntityField2(String newValue);
    public String getOrgEntityField1() throws RemoteException, CreateException, FinderException, NamingException;
    public void setOrgEntityField1(String newValue);
    public String getBusinessCategory() throws RemoteException, CreateException, FinderException, NamingException;
    public void setBusinessCategory(String newValue);
    public String getOrgEntityType() throws RemoteException, CreateException, FinderException, NamingException;
    public void setOrgEntityType(String newValue);
    public String getAdministratorLastName() throws RemoteException, CreateException, FinderException, NamingException;
    public void setAdministratorLastName(String newValue);
    /**
     * No setter follows: organizationId can be read but not changed through this contract.
     */
    public String getOrganizationId() throws RemoteException, CreateException, FinderException, NamingException;
    public String getLegalId() throws RemoteException, CreateException, FinderException, NamingException;
    public void setLegalId(String newValue);
    public String getAdministratorFirstName() throws RemoteException, CreateException, FinderException, NamingException;
    public void setAdministratorFirstName(String newValue);
    public String getPreferredDelivery() throws RemoteException, CreateException, FinderException, NamingException;
    public void setPreferredDelivery(String newValue);
    /**
     * The owner id is a String here. setOwnerMemberId(Long) below takes the stored type directly.
     */
    public String getOwnerMemberId() throws RemoteException, CreateException, FinderException, NamingException;
    public void setOwnerMemberId(String newValue);
    public String getDistinguishedName() throws RemoteException, CreateException, FinderException, NamingException;
    public void setDistinguishedName(String newValue);
    /**
     * memberId is read-only as well.
     */
    public String getMemberId() throws RemoteException, CreateException, FinderException, NamingException;
    public String getAdministratorMiddleName() throws RemoteException, CreateException, FinderException, NamingException;
    public void setAdministratorMiddleName(String newValue);
    /**
     * type and displayName are read-only.
     */
    public String getType() throws RemoteException, CreateException, FinderException, NamingException;
    public String getDisplayName() throws RemoteException, CreateException, FinderException, NamingException;
    /**
     * Typed overloads next to the String setters above, for callers that already hold the stored
     * types.
     */
    public void setState(Integer newValue);
    public void setOwnerMemberId(Long newValue);


    /**
     * Status uses Integer both ways, with no String form.
     */
    public Integer getStatus() throws RemoteException, CreateException, FinderException, NamingException;
    public void setStatus(Integer newValue);
}
