package com.ibm.commerce.user.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

/**
 * Primary key of the RoleDescription entity bean.
 */
public class RoleDescriptionKey implements java.io.Serializable
{

    public java.lang.Integer languageId;

    public java.lang.Integer roleId;

public RoleDescriptionKey() {}
    public boolean equals(Object otherKey)
    {
        if (otherKey instanceof RoleDescriptionKey)
        {
            RoleDescriptionKey o = (RoleDescriptionKey) otherKey;        
            return (this. languageId.equals(o.languageId ) &&
               this. roleId.equals(o.roleId ));
        }
        else
            return false;
    }

    public int hashCode()
    {
        return (languageId.hashCode() +
           roleId.hashCode());
    }

/**
 * @generated
 * @param languageId java.lang.Integer
 * @param roleId java.lang.Integer
 */
public RoleDescriptionKey(java.lang.Integer languageId,java.lang.Integer roleId) 
{
	this.languageId = languageId;
	this.roleId = roleId;
}            

public String toString()
{
	return EJBKeyHelper.getString(this);

}


	static final long serialVersionUID = 3206093459760846163L;
}
