/*
 * Holds one localized description of an account policy, identified by the pair of language id and
 * policy account id. ejbCreate sets only that pair and returns null so the container forms the
 * key. The description text stays as initializeFields leaves it until setDescription is called.
 * PolicyAccountBeanBase reads these records through the matching access bean using the same two
 * ids.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.PolicyAccountDescriptionKey;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class PolicyAccountDescriptionBeanBase extends ECEntityBean {
	public static final String COPYRIGHT = "(c) Copyright Sample Works Inc. 1996,2005"; //$NON-NLS-1$
    public String iDescription;
    public Integer iLanguageId;
    public Integer iPolicyAccountId;

    public String getDescription() {
        return iDescription;
    }

    public Integer getLanguageId() {
        return iLanguageId;
    }

    public Integer getPolicyAccountId() {
        return iPolicyAccountId;
    }

    public void setDescription(String aDescription) {
        iDescription = aDescription;
    }

    public void setLanguageId(Integer aLanguageId) {
        iLanguageId = aLanguageId;
    }

    public void setPolicyAccountId(Integer aPolicyAccountId) {
        iPolicyAccountId = aPolicyAccountId;
    }

    /**
     * Both ids are stored as given, with no check for null or for an existing account.
     */
    public PolicyAccountDescriptionKey ejbCreate(Integer aLanguageId, Integer aPolicyAccountId)
        throws CreateException, NamingException, FinderException {
        initializeFields();
        setLanguageId(aLanguageId);
        setPolicyAccountId(aPolicyAccountId);
        return null;
    }

    public void ejbPostCreate(Integer aLanguageId, Integer aPolicyAccountId) {
    }
}
