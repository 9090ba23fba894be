/*
 * Models an account policy that links a lockout policy id and a password policy id under a
 * generated Integer id. ejbCreate stores the two links and takes the new id from the key manager's
 * plcyacct counter, wrapping a RemoteException in an EJBException. Localized text is read through
 * PolicyAccountDescriptionAccessBean instances keyed by language id and this account's id. So the
 * id must be set, as ejbCreate does, before a description is requested.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.PolicyAccountDescriptionAccessBean;
import com.ibm.commerce.user.objects.PolicyAccountKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class PolicyAccountBeanBase extends ECEntityBean {
	public static final String COPYRIGHT = "(c) Copyright Sample Works Inc. 1996,2005"; //$NON-NLS-1$
	public Long iPolicyAccountLockoutId;
    public Integer iPolicyAccountId;
    public Long iPolicyPasswordId;

    public PolicyAccountKey ejbCreate(Long aPolicyAccountLockoutId, Long aPolicyPasswordId)
        throws CreateException, NamingException, FinderException {
        try {
            initializeFields();
            setPolicyAccountLockoutId(aPolicyAccountLockoutId);
            // The id comes from the key manager here rather than from the caller; only the two
            // policy links are supplied.
            setPolicyAccountId(generatePolicyAccountId());
            setPolicyPasswordId(aPolicyPasswordId);
            // Returning null lets the container derive the key from the fields set here, as
            // container-managed entities do.
            return null;
        } catch (RemoteException e) {
            throw new javax.ejb.EJBException(e);
        }
    }

    public void ejbPostCreate(Long aPolicyAccountLockoutId, Long aPolicyPasswordId) {
    }

    protected Integer generatePolicyAccountId() throws CreateException, FinderException,
        RemoteException, NamingException {
        // Draws an int-sized key to match the Integer field; the declared RemoteException is
        // caught and wrapped by ejbCreate.
        return ECKeyManager.singleton().getNextKeyAsInt("plcyacct"); //$NON-NLS-1$
    }

    public PolicyAccountDescriptionAccessBean getDescription(
        Integer languageId,
        Integer storeId)
        throws CreateException, FinderException, NamingException {
        // Delegates to the two-argument getFallbackDescription and casts its result; the cast
        // throws ClassCastException if that call returns any other type. The one-argument overload
        // below is a different method and is not what this calls.
        return (PolicyAccountDescriptionAccessBean) getFallbackDescription(languageId, storeId);
    }

    /**
     * Creates a PolicyAccountDescriptionAccessBean for this policy account.
     *
     * @return An access bean containing the descriptive information.
     * @param aLanguageId
     *            The language for the access bean.
     */
    protected Object getFallbackDescription(Integer aLanguageId) throws CreateException,
        FinderException, NamingException {
        try {
            PolicyAccountDescriptionAccessBean abPolicyAccountDescriptionAccessBean =
                new PolicyAccountDescriptionAccessBean();
            // Both init keys are passed as strings; a null aLanguageId or a policy account id that
            // was never set makes toString throw NullPointerException before any lookup.
            abPolicyAccountDescriptionAccessBean.setInitKey_iLanguageId(aLanguageId.toString());
            abPolicyAccountDescriptionAccessBean.setInitKey_iPolicyAccountId(
                getPolicyAccountId().toString());
            // refreshCopyHelper loads the description's fields from the record named by the two
            // keys; its RemoteException is rethrown as the unchecked EJBException.
            abPolicyAccountDescriptionAccessBean.refreshCopyHelper();
            return abPolicyAccountDescriptionAccessBean;
        } catch (RemoteException e) {
            throw new javax.ejb.EJBException(e);
        }
    }

    public Integer getPolicyAccountId() {
        return iPolicyAccountId;
    }

    public Long getPolicyAccountLockoutId() {
        return iPolicyAccountLockoutId;
    }

    public Long getPolicyPasswordId() {
        return iPolicyPasswordId;
    }

    /**
     * The setter is protected, unlike the other two, so only this package and subclasses can
     * replace the generated id.
     */
    protected void setPolicyAccountId(Integer aPolicyAccountId) {
        iPolicyAccountId = aPolicyAccountId;
    }

    public void setPolicyAccountLockoutId(Long aPolicyAccountLockoutId) {
        iPolicyAccountLockoutId = aPolicyAccountLockoutId;
    }

    public void setPolicyPasswordId(Long aPolicyPasswordId) {
        iPolicyPasswordId = aPolicyPasswordId;
    }
}
