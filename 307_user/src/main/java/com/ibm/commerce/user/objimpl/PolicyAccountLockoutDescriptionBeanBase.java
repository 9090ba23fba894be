/*
 * Stores a localized description of a lockout policy, keyed by language id and lockout policy id.
 * ejbCreate records just those two ids and returns null for the container to build the key,
 * leaving the text to setDescription. Its Long lockout id matches the Long id that
 * PolicyAccountLockoutBeanBase generates and passes, as a string, to the description access bean.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionKey;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class PolicyAccountLockoutDescriptionBeanBase extends ECEntityBean {
	public static final String COPYRIGHT = "(c) Copyright Sample Works Inc. 1996,2005"; //$NON-NLS-1$
    public String iDescription;
    public Integer iLanguageId;
    public Long iPolicyAccountLockoutId;

    public String getDescription() {
        return iDescription;
    }

    public Integer getLanguageId() {
        return iLanguageId;
    }

    public Long getPolicyAccountLockoutId() {
        return iPolicyAccountLockoutId;
    }

    public void setDescription(String aDescription) {
        iDescription = aDescription;
    }

    public void setLanguageId(Integer aLanguageId) {
        iLanguageId = aLanguageId;
    }

    public void setPolicyAccountLockoutId(Long aPolicyAccountLockoutId) {
        iPolicyAccountLockoutId = aPolicyAccountLockoutId;
    }

    /**
     * Neither id is checked for null or for an existing lockout policy; duplicate pairs are left
     * to the container's key handling.
     */
    public PolicyAccountLockoutDescriptionKey ejbCreate(Integer aLanguageId, Long aPolicyAccountLockoutId)
        throws CreateException, NamingException, FinderException {
        initializeFields();
        setLanguageId(aLanguageId);
        setPolicyAccountLockoutId(aPolicyAccountLockoutId);
        return null;
    }

    public void ejbPostCreate(Integer aLanguageId, Long aPolicyAccountLockoutId) {
    }
}
