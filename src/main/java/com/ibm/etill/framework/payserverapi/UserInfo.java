/*
 * Holds one user's name, merchant numbers, roles and enabled flag as public fields for the access
 * control to read.
 */
package com.ibm.etill.framework.payserverapi;

/**
 * What the access control knows of a payment server user: the name, the merchants the user works
 * for (null for none), the roles and whether the user is enabled. The user cache holds one per
 * user, made from the user's rows of the permissions view.
 */
public class UserInfo
{
    private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    public String   m_User;
    /**
     * Kept as the array passed in, not copied; null means the user works for no merchants.
     */
    public String[] m_MerchantNumbers;
    public Roles    m_Roles;
    public boolean  m_Enabled;

    public UserInfo(String user, String[] merchantNumbers, Roles roles, boolean enabled)
    {
        m_User = user;
        m_MerchantNumbers = merchantNumbers;
        // A null roles argument becomes an empty Roles, so m_Roles is never null after
        // construction and readers can call hasRole without a null check.
        m_Roles = (roles == null) ? new Roles() : roles;
        m_Enabled = enabled;
    }

    public String getUserName()
    {
        return m_User;
    }

    public boolean getEnabled()
    {
        return m_Enabled;
    }

} // UserInfo
