/*
 * Represents a lockout policy holding a threshold and a wait time under a generated Long id.
 * ejbCreate draws the id from the plcyacclck counter, stores the caller's threshold and fixes the
 * wait time at 10, which setWaitTime can change afterwards. Descriptions come from
 * PolicyAccountLockoutDescriptionAccessBean objects keyed by language id and this policy's id, so
 * the id must already be set. Remote failures in key generation and description loading are
 * rethrown as EJBException.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionAccessBean;
import com.ibm.commerce.user.objects.PolicyAccountLockoutKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class PolicyAccountLockoutBeanBase extends ECEntityBean {
	public static final String COPYRIGHT = "(c) Copyright Sample Works Inc. 1996,2005"; //$NON-NLS-1$
	public Long iPolicyAccountLockoutId;
    public Integer iLockoutThreshold;
    public Integer iWaitTime;

    public PolicyAccountLockoutKey ejbCreate(
        Integer aLockoutThreshold) throws CreateException, NamingException, FinderException {
        try {
            initializeFields();
            setPolicyAccountLockoutId(generatePolicyAccountLockoutId());
            setLockoutThreshold(aLockoutThreshold);
            // The string constant is parsed by the Integer constructor on each create, giving 10;
            // only the threshold comes from the caller.
            setWaitTime(new Integer("10")); //$NON-NLS-1$
            return null;
        } catch (RemoteException e) {
            throw new javax.ejb.EJBException(e);
        }
    }

    public void ejbPostCreate(
        Integer aLockoutThreshold) {
    }

    protected Long generatePolicyAccountLockoutId() throws CreateException, FinderException,
        RemoteException, NamingException {
        // Draws a Long key to match the Long id field, where PolicyAccountBeanBase draws an int.
        return ECKeyManager.singleton().getNextKeyAsLong("plcyacclck"); //$NON-NLS-1$
    }

    public PolicyAccountLockoutDescriptionAccessBean getDescription(
        Integer languageId,
        Integer storeId)
        throws CreateException, FinderException, NamingException {
        // Casts whatever the two-argument getFallbackDescription returns, throwing
        // ClassCastException for any other type; storeId is only passed through.
        return (PolicyAccountLockoutDescriptionAccessBean) getFallbackDescription(
            languageId,
            storeId);
    }

    /**
     * Creates a PolicyAccountLockoutDescriptionAccessBean for this lockout policy.
     *
     * @return com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionAccessBean
     *         An access bean containing the descriptive information.
     * @param aLanguageId
     *            The language for the access bean.
     */
    protected Object getFallbackDescription(Integer aLanguageId) throws CreateException,
        FinderException, NamingException {
        try {
            PolicyAccountLockoutDescriptionAccessBean abPolicyAccountLockoutDescriptionAccessBean =
                new PolicyAccountLockoutDescriptionAccessBean();
            // A null aLanguageId, or a lockout id that was never set, makes toString throw
            // NullPointerException before the access bean is loaded.
            abPolicyAccountLockoutDescriptionAccessBean.setInitKey_iLanguageId(aLanguageId.toString());
            abPolicyAccountLockoutDescriptionAccessBean.setInitKey_iPolicyAccountLockoutId(
                getPolicyAccountLockoutId().toString());
            // refreshCopyHelper fills the access bean from the stored record for the two keys; a
            // RemoteException here is rethrown as EJBException.
            abPolicyAccountLockoutDescriptionAccessBean.refreshCopyHelper();
            return abPolicyAccountLockoutDescriptionAccessBean;
        } catch (RemoteException e) {
            throw new javax.ejb.EJBException(e);
        }
    }

    public Integer getLockoutThreshold() {
        return iLockoutThreshold;
    }

    public Long getPolicyAccountLockoutId() {
        return iPolicyAccountLockoutId;
    }

    public Integer getWaitTime() {
        return iWaitTime;
    }

    public void setLockoutThreshold(Integer aLockoutThreshold) {
        iLockoutThreshold = aLockoutThreshold;
    }

    /**
     * Protected so that only this package and subclasses can overwrite the generated id; the other
     * setters are public.
     */
    protected void setPolicyAccountLockoutId(Long aPolicyAccountLockoutId) {
        iPolicyAccountLockoutId = aPolicyAccountLockoutId;
    }

    public void setWaitTime(Integer aWaitTime) {
        iWaitTime = aWaitTime;
    }
}
