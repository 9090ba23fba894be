package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.RoleDescriptionKey;

import javax.ejb.CreateException;

/**
 * Role description in one language. The language id and role id are set only by ejbCreate and have
 * no setters.
 */
public class RoleDescriptionBeanBase extends ECEntityBean {
	public static final String COPYRIGHT = "(c) Copyright Sample Works Inc. 1996,2005"; //$NON-NLS-1$

    public java.lang.Integer languageId;
    public java.lang.Integer roleId;
    public java.lang.String displayName;
    public java.lang.String description;

    /**
     * Get languageId.
     *
     * @return Integer
     */
    public Integer getLanguageId() {
        return languageId;
    }

    /**
     * Get roleId.
     *
     * @return Integer
     */
    public Integer getRoleId() {
        return roleId;
    }

    /**
     * Get displayName.
     *
     * @return String
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Set displayName.
     *
     * @param newDisplayName java.lang.String
     */
    public void setDisplayName(String newDisplayName) {
        this.displayName = newDisplayName;
    }

    /**
     * Get description.
     *
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set description.
     *
     * @param newDescription java.lang.String
     */
    public void setDescription(String newDescription) {
        description = newDescription;
    }

    /**
     * Sets the language id, role id and display name of the new description.
     * <p>
     * @exception javax.ejb.CreateException
     *            The Exception description.
     */
    public RoleDescriptionKey ejbCreate(
        Integer languageId,
        Integer roleId,
        String displayName)
        throws CreateException {

        // The parameters shadow the fields, so "this." is required. Without it, these assignments
        // would change only the parameters.
        this.languageId = languageId;
        this.roleId = roleId;
        this.displayName = displayName;

        // A CMP ejbCreate returns null; the key comes from the fields set above. The description
        // is not set by create.
        return null;
    }

    /**
     * Empty method
     * <p>
     * @exception javax.ejb.CreateException
     *            The Exception description.
     */
    public void ejbPostCreate(
        Integer languageId,
        Integer roleId,
        String displayName)
        throws CreateException {
    }
}
