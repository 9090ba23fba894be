/*
 * Holds one localized description of a password policy, keyed by language id and password policy
 * id. ejbCreate stores just the two ids and returns null so the container forms the key from them,
 * and the text is set afterwards through setDescription. The Long policy id corresponds to the id
 * PolicyPasswordBeanBase generates and hands to the description access bean.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class PolicyPasswordDescriptionBeanBase extends ECEntityBean {
	public static final String COPYRIGHT = "(c) Copyright Sample Works Inc. 1996,2005"; //$NON-NLS-1$
	public String iDescription;
    public Integer iLanguageId;
    public Long iPolicyPasswordId;

    public String getDescription() {
        return iDescription;
    }

    public Integer getLanguageId() {
        return iLanguageId;
    }

    public Long getPolicyPasswordId() {
        return iPolicyPasswordId;
    }

    public void setDescription(String aDescription) {
        iDescription = aDescription;
    }

    public void setLanguageId(Integer aLanguageId) {
        iLanguageId = aLanguageId;
    }

    public void setPolicyPasswordId(Long aPolicyPasswordId) {
        iPolicyPasswordId = aPolicyPasswordId;
    }

    /**
     * Neither id is validated; a null language id or policy id is stored as it is.
     */
    public PolicyPasswordDescriptionKey ejbCreate(Integer aLanguageId, Long aPolicyPasswordId)
        throws CreateException, NamingException, FinderException {
        initializeFields();
        setLanguageId(aLanguageId);
        setPolicyPasswordId(aPolicyPasswordId);
        return null;
    }

    public void ejbPostCreate(Integer aLanguageId, Long aPolicyPasswordId) {
    }
}
