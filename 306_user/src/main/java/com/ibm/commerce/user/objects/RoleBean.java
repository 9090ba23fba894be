package com.ibm.commerce.user.objects;

public class RoleBean extends com.ibm.commerce.user.objimpl.RoleBeanBase implements javax.ejb.EntityBean
{
    /*
     * Copies the bean's fields and primary key into a hashtable for the access bean.
     */
     public java.util.Hashtable _copyFromEJB()
     {
    	  com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
        h.put("roleId", getRoleId());
        h.put("name", getName());
        h.put("description", getDescription());
        h.put("__Key", getEntityContext().getPrimaryKey());
        return h;
    }

    /*
     * Sets the bean's fields from the entries present in the hashtable.
     */
     public void _copyToEJB(java.util.Hashtable h)
     {
    	  java.lang.Integer localRoleId = (java.lang.Integer) h.get("roleId");
        java.lang.String localName = (java.lang.String) h.get("name");
        java.lang.String localDescription = (java.lang.String) h.get("description");
	if (h.containsKey("roleId")) setRoleId(localRoleId);
	if (h.containsKey("name")) setName(localName);
	if (h.containsKey("description")) setDescription(localDescription);
    }

    /**
     * @generated
     */
    protected java.util.Vector _getLinks()
    {
        java.util.Vector links = new java.util.Vector();
        return links;
    }

    /**
     * @generated
     */
    protected void _initLinks()
    {
    }

    /**
     * @generated
     */
    protected void _removeLinks()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        java.util.Enumeration en = _getLinks().elements();
        while (en.hasMoreElements())
        {
            try
            {
                ((com.ibm.ivj.ejb.associations.interfaces.Link) en.nextElement()).remove();
            }
            catch (javax.ejb.FinderException ex)
            {
            }
        }
    }

    public RoleBean()
    {
        super();
    }

    public void ejbActivate()
    {
        _initLinks();
    }

    public com.ibm.commerce.user.objects.RoleKey ejbCreate(java.lang.String inName1) throws javax.ejb.CreateException,javax.naming.NamingException,javax.ejb.FinderException
    {
        return super.ejbCreate(inName1);
    }

    public void ejbLoad()
    {
        _initLinks();
        super.ejbLoad();
    }

    public void ejbPassivate()
    {
    }

    public void ejbPostCreate(java.lang.String inName1)
    {
        super.ejbPostCreate(inName1);
    }

    public void ejbRemove() throws javax.ejb.RemoveException
    {
        try
        {
            _removeLinks();
        }
        catch (java.rmi.RemoteException remoteEx)
        {
            throw new javax.ejb.EJBException(remoteEx);
        }
    }

    public void ejbStore()
    {
        super.ejbStore();
    }
}
