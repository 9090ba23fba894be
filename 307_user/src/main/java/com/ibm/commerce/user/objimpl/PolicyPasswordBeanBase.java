/*
 * Defines a password policy: a generated Long id, a maximum lifetime from the caller and seven
 * further Integer settings. ejbCreate draws the id from the plcypasswd counter and gives every
 * other setting a fixed starting value, which the public setters may later replace. Localized text
 * is fetched through PolicyPasswordDescriptionAccessBean, keyed by language id and this policy's
 * id. So ejbCreate or setPolicyPasswordId must run first. A RemoteException from key generation or
 * description loading is rethrown as EJBException.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.PolicyPasswordDescriptionAccessBean;
import com.ibm.commerce.user.objects.PolicyPasswordKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class PolicyPasswordBeanBase extends ECEntityBean {
	public static final String COPYRIGHT = "(c) Copyright Sample Works Inc. 1996,2005"; //$NON-NLS-1$
	public Integer iMinimumPasswordLength;
    public Integer iMatchUserId;
    public Long iPolicyPasswordId;
    public Integer iMinimumNumeric;
    public Integer iMaximumLifetime;
    public Integer iMaximumConsecutiveType;
    public Integer iMaximumInstances;
    public Integer iReusePassword;
    public Integer iMinimumAlphabetic;

    public PolicyPasswordKey ejbCreate(Integer aMaximumLifetime)
        throws CreateException, NamingException, FinderException {
        try {
            initializeFields();
            // Because initializeFields runs before this, the id and the values set below replace
            // anything it assigned to those fields.
            setPolicyPasswordId(generatePolicyPasswordId());
            setMaximumLifetime(aMaximumLifetime);
            // Each default is parsed from a string constant: match user id 0, maximum consecutive
            // type 4, maximum instances 3, minimum alphabetic 1, minimum numeric 1, minimum
            // password length 8 and reuse password 0. A policy created with a lifetime of 90, for
            // example, starts with exactly those seven values plus 90.
            setMatchUserId(new Integer("0")); //$NON-NLS-1$
            setMaximumConsecutiveType(new Integer("4")); //$NON-NLS-1$
            setMaximumInstances(new Integer("3")); //$NON-NLS-1$
            setMinimumAlphabetic(new Integer("1")); //$NON-NLS-1$
            setMinimumNumeric(new Integer("1")); //$NON-NLS-1$
            setMinimumPasswordLength(new Integer("8")); //$NON-NLS-1$
            setReusePassword(new Integer("0")); //$NON-NLS-1$
            // Returns null so the container builds the PolicyPasswordKey from the fields, as
            // container-managed creates do.
            return null;
        } catch (RemoteException e) {
            throw new javax.ejb.EJBException(e);
        }
    }

    public void ejbPostCreate(Integer aMaximumLifetime) {
    }

    protected Long generatePolicyPasswordId() throws CreateException, FinderException,
        RemoteException, NamingException {
        // The Long key fills iPolicyPasswordId, the same type PolicyAccountBeanBase stores as its
        // password policy link.
        return ECKeyManager.singleton().getNextKeyAsLong("plcypasswd"); //$NON-NLS-1$
    }

    public PolicyPasswordDescriptionAccessBean getDescription(
        Integer languageId,
        Integer storeId)
        throws CreateException, FinderException, NamingException {
        // Delegates to the two-argument getFallbackDescription and casts; any other return type
        // gives a ClassCastException.
        return (PolicyPasswordDescriptionAccessBean) getFallbackDescription(languageId, storeId);
    }

    /**
     * Creates a PolicyPasswordDescriptionAccessBean for this password policy.
     *
     * @return com.ibm.commerce.user.objects.PolicyPasswordDescriptionAccessBean
     *         An access bean containing the descriptive information.
     * @param aLanguageId
     *            The language for the access bean.
     */
    protected Object getFallbackDescription(Integer aLanguageId) throws CreateException,
        FinderException, NamingException {
        try {
            PolicyPasswordDescriptionAccessBean abPolicyPasswordDescriptionAccessBean =
                new PolicyPasswordDescriptionAccessBean();
            // A null language id or an unset policy id throws NullPointerException on toString,
            // before any remote call.
            abPolicyPasswordDescriptionAccessBean.setInitKey_iLanguageId(aLanguageId.toString());
            abPolicyPasswordDescriptionAccessBean.setInitKey_iPolicyPasswordId(
                getPolicyPasswordId().toString());
            // refreshCopyHelper loads the record named by both keys into the access bean; a
            // RemoteException is wrapped in EJBException.
            abPolicyPasswordDescriptionAccessBean.refreshCopyHelper();
            return abPolicyPasswordDescriptionAccessBean;
        } catch (RemoteException e) {
            throw new javax.ejb.EJBException(e);
        }
    }

    public Integer getMatchUserId() {
        return iMatchUserId;
    }

    public Integer getMaximumConsecutiveType() {
        return iMaximumConsecutiveType;
    }

    public Integer getMaximumInstances() {
        return iMaximumInstances;
    }

    public Integer getMaximumLifetime() {
        return iMaximumLifetime;
    }

    public Integer getMinimumAlphabetic() {
        return iMinimumAlphabetic;
    }

    public Integer getMinimumNumeric() {
        return iMinimumNumeric;
    }

    public Integer getMinimumPasswordLength() {
        return iMinimumPasswordLength;
    }

    public Long getPolicyPasswordId() {
        return iPolicyPasswordId;
    }

    public Integer getReusePassword() {
        return iReusePassword;
    }

    public void setMatchUserId(Integer aMatchUserId) {
        iMatchUserId = aMatchUserId;
    }

    public void setMaximumConsecutiveType(Integer aMaximumConsecutiveType) {
        iMaximumConsecutiveType = aMaximumConsecutiveType;
    }

    public void setMaximumInstances(Integer aMaximumInstances) {
        iMaximumInstances = aMaximumInstances;
    }

    public void setMaximumLifetime(Integer aMaximumLifetime) {
        iMaximumLifetime = aMaximumLifetime;
    }

    public void setMinimumAlphabetic(Integer aMinimumAlphabetic) {
        iMinimumAlphabetic = aMinimumAlphabetic;
    }

    public void setMinimumNumeric(Integer aMinimumNumeric) {
        iMinimumNumeric = aMinimumNumeric;
    }

    public void setMinimumPasswordLength(Integer aMinimumPasswordLength) {
        iMinimumPasswordLength = aMinimumPasswordLength;
    }

    /**
     * Protected, unlike the other setters, so only this package and subclasses can change the
     * generated id.
     */
    protected void setPolicyPasswordId(Long aPolicyPasswordId) {
        iPolicyPasswordId = aPolicyPasswordId;
    }

    public void setReusePassword(Integer aReusePassword) {
        iReusePassword = aReusePassword;
    }
}
