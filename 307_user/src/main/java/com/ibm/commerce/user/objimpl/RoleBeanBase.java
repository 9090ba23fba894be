package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.RoleKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Entity bean for a role with a generated Integer id, a name and a description.
 */
public class RoleBeanBase extends ECEntityBean {
	public static final String COPYRIGHT = "(c) Copyright Sample Works Inc. 1996,2005"; //$NON-NLS-1$
    public String Name;
    public Integer RoleId;
    public String Description;

    /**
    * Creates a role with a newly generated role id and the given name.
    * <p>
    * @exception   javax.ejb.CreateException
    * @exception   NamingException
    */
    public RoleKey ejbCreate(String aName)
        throws CreateException, NamingException, FinderException {
        try {
            this.initializeFields();
            // The fields are assigned directly rather than through the setters. The description is
            // not a create argument.
            RoleId = generateRoleId();
            Name = aName;
            return null;
        } catch (RemoteException e) {
            // RemoteException from the key manager is rethrown unchecked because ejbCreate does
            // not declare it.
            throw new javax.ejb.EJBException(e);
        }
    }

    /**
    * Empty method
    */
    public void ejbPostCreate(String aName) {
    }

    /**
    * Gets the next role id from the key manager.
    */
    public Integer generateRoleId()
        throws CreateException, FinderException, RemoteException, NamingException {

        ECKeyManager km = ECKeyManager.singleton();
        // This generator is public, unlike the protected id generators in the policy beans.
        return km.getNextKeyAsInt("role"); //$NON-NLS-1$
    }

    public String getDescription() {
        return Description;
    }

    public String getName() {
        return Name;
    }

    public Integer getRoleId() {
        return RoleId;
    }

    /**
     * @param newDescription java.lang.String
     */
    public void setDescription(String newDescription) {
        Description = newDescription;
    }

    /**
     * @param newName java.lang.String
     */
    public void setName(String newName) {
        Name = newName;
    }

    /**
     * @param newRoleId java.lang.Integer
     */
    public void setRoleId(Integer newRoleId) {
        RoleId = newRoleId;
    }
}
