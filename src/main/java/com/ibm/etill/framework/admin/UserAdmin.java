/*
 * Holds the fields that every payment server user's administration object shares: the name, the
 * merchant numbers and the stored roles, plus a flag that chooses which columns the next update
 * writes. Subclasses fill these fields and supply start and stop.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.util.Vector;

/**
 * The administration object of a payment server user: the user's record of ETUSERPERMISSIONS
 * (the user name in its stored form, the first merchant, the roles in their stored form and the
 * state columns) and the user's other merchants in ETUSERMERMAPPINGS.
 */
public abstract class UserAdmin extends AdminObject
{
    private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    protected String userName = null;

    /** The merchant numbers (Strings) of the user; null for none. */
    protected Vector merchantNumbers = null;

    /** The roles in their stored form (see Roles). */
    protected String roles = null;

    /** The next update writes the merchants and roles instead of the state columns. */
    protected boolean updateRoles = false;

    /**
     * All fields start as null or false until a subclass sets them.
     */
    protected UserAdmin()
    {
    }

    public String getUserName()
    {
        return userName;
    }

    /**
     * Returns the vector itself, not a copy, so a change made by the caller reaches this object. A
     * null result means the user has no merchants.
     */
    public Vector getMerchantNumbers()
    {
        return merchantNumbers;
    }

    public String getRoles()
    {
        return roles;
    }

    public abstract void startObject() throws ETillAbortOperation;

    public abstract void stopObject() throws ETillAbortOperation;

} // UserAdmin
