package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase;

/**
 * AccessBean for the RoleDescription enterprise bean.  <P>
 *
 * The AccessBean property descriptions for bean properties are as follows:
 * <TABLE BORDER="1" WIDTH="100%">
 * <TR BGCOLOR="#ccccff">
 *   <TD><P><B>Property Name</B></P></TD>
 *   <TD><P><B>Property Description</B></P></TD>
 *   <TD><P><B>Get/Set Method</B></P></TD>
 *   <TD><P><B>Key</B></P></TD>
 * <TR>
 * <TR>
 *   <TD><P>description</P></TD>
 *   <TD><P>&nbsp;</P></TD>
 *   <TD><A href = "RoleDescriptionAccessBean.html#getDescription()"><P>getDescription</P></A>,
 *       <A href = "RoleDescriptionAccessBean.html#setDescription(java.lang.String)"><P>setDescription</P></A></TD>
 *   <TD><P>&nbsp;</P></TD>
 * </TR>
 * <TR>
 *   <TD><P>displayName</P></TD>
 *   <TD><P>&nbsp;</P></TD>
 *   <TD><A href = "RoleDescriptionAccessBean.html#getDisplayName()"><P>getDisplayName</P></A>,
 *       <A href = "RoleDescriptionAccessBean.html#setDisplayName(java.lang.String)"><P>setDisplayName</P></A></TD>
 *   <TD><P>&nbsp;</P></TD>
 * </TR>
 * <TR>
 *   <TD><P>initKey_languageId</P></TD>
 *   <TD><P>&nbsp;</P></TD>
 *   <TD><A href = "RoleDescriptionAccessBean.html#getLanguageId()"><P>getLanguageId</P></A>,
 *       <A href = "RoleDescriptionAccessBean.html#setInitKey_languageId(java.lang.Integer)"><P>setInitKey_languageId</P></A></TD>
 *   <TD>*</TD>
 * <TR>
 *   <TD><P>initKey_roleId</P></TD>
 *   <TD><P>&nbsp;</P></TD>
 *   <TD><A href = "RoleDescriptionAccessBean.html#getRoleId()"><P>getRoleId</P></A>,
 *       <A href = "RoleDescriptionAccessBean.html#setInitKey_roleId(java.lang.Integer)"><P>setInitKey_roleId</P></A></TD>
 *   <TD>*</TD>
 * </TR>
 * </TABLE><P>
 *
 * @generated
 */
public class RoleDescriptionAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements RoleDescriptionAccessBeanData
{
    /**
     * Constructs an access bean.
     * @generated
     */
    public RoleDescriptionAccessBean()
    {
    }

    /**
     * Constructs an access bean.
     * @generated
     */
    public RoleDescriptionAccessBean(javax.ejb.EJBObject anEJBObject)
        throws java.rmi.RemoteException
    {
        super(anEJBObject);
    }

    /**
     * Constructs an access bean by creating a new RoleDescription.
     * @generated
     */
    public RoleDescriptionAccessBean(java.lang.Integer languageId, java.lang.Integer roleId, java.lang.String displayName)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException
    {
        super();
        ejbRef = ((RoleDescriptionHomeBase)ejbHome()).create(languageId, roleId, displayName);
    }

    /**
     * @generated
     */
    public java.util.Enumeration findAllRoleDescription()
        throws javax.naming.NamingException,javax.ejb.FinderException,java.rmi.RemoteException 
    {
        RoleDescriptionHome home = ejbHome();
        java.util.Enumeration ejbs = ((RoleDescriptionHomeBase) home).findAllRoleDescription();
        return createAccessBeans(ejbs);
    }

    /**
     * @generated
     */
    public RoleDescriptionAccessBean findRoleDescriptionByRoleIdAndLanguageId(java.lang.Integer inRoleId1, java.lang.Integer inLanguageId2)
        throws javax.naming.NamingException,javax.ejb.FinderException,java.rmi.RemoteException 
    {
        RoleDescriptionHome home = ejbHome();
        RoleDescription ejb = ((RoleDescriptionHomeBase) home).findRoleDescriptionByRoleIdAndLanguageId(inRoleId1, inLanguageId2);
        return (RoleDescriptionAccessBean)createAccessBeans(ejb);
    }

    /**
     * @generated
     */
    public java.util.Enumeration findRoleDescriptionByLanguageId(java.lang.Integer inLanguageId1)
        throws javax.naming.NamingException,javax.ejb.FinderException,java.rmi.RemoteException 
    {
        RoleDescriptionHome home = ejbHome();
        java.util.Enumeration ejbs = ((RoleDescriptionHomeBase) home).findRoleDescriptionByLanguageId(inLanguageId1);
        return createAccessBeans(ejbs);
    }

    /**
     * @generated
     */
    public String defaultJNDIName()
    {
        return "ejb/com/ibm/commerce/user/objects/RoleDescriptionHome";
    }

    /**
     * Return the EJB home object of this access bean.
     * @generated
     */
    private RoleDescriptionHome ejbHome()
        throws java.rmi.RemoteException, javax.naming.NamingException
    {
        return (RoleDescriptionHome)javax.rmi.PortableRemoteObject.narrow(getHome(), 
                                                                          RoleDescriptionHome.class);
    }

    /**
     * Return the EJB reference of this access bean.
     * @generated
     */
    private RoleDescription ejbRef()
        throws java.rmi.RemoteException
    {
        if (ejbRef == null)
            return null;
        if (__ejbRef == null)
        {
            __ejbRef = (RoleDescription)javax.rmi.PortableRemoteObject.narrow(ejbRef, 
                                                                              RoleDescription.class);
        }
        return __ejbRef;
    }

    /**
     * @generated
     */
    protected void instantiateEJB()
        throws javax.naming.NamingException,javax.ejb.FinderException,java.rmi.RemoteException 
    {
        if (ejbRef() != null)
            return;
        RoleDescriptionKey key = keyFromFields(initKey_languageId, initKey_roleId);
        ejbRef = ((RoleDescriptionHomeBase)ejbHome()).findByPrimaryKey(key);
    }

    /**
     * @generated
     */
    private RoleDescriptionKey keyFromFields(Integer arg1, Integer arg2)
    {
        RoleDescriptionKey aRoleDescriptionKey = new RoleDescriptionKey();
        aRoleDescriptionKey.languageId = arg1;
        aRoleDescriptionKey.roleId = arg2;
        return aRoleDescriptionKey;
    }

    /**
     * @generated
     */
    protected boolean instantiateEJBByPrimaryKey()
        throws javax.ejb.CreateException,java.rmi.RemoteException,javax.naming.NamingException 
    {
        //try find
        boolean result = false;
    
        if (ejbRef() != null)
            return true;
        try
        {
            RoleDescriptionKey pKey = (RoleDescriptionKey)__getKey();
            if (pKey != null)
            {
                ejbRef = ((RoleDescriptionHomeBase)ejbHome()).findByPrimaryKey(pKey);
                result = true;
            }
        }
        catch (javax.ejb.FinderException ex)
        {
        }
    
        return result;
    }

    /**
     * @generated
     */
    public void commitCopyHelper()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException 
    {
        commitCopyHelper(ejbRef());
    }

    /**
     * @generated
     */
    public void refreshCopyHelper()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException 
    {
        refreshCopyHelper(ejbRef());
    }

    /**
     * @generated
     */
    public java.lang.Integer getRoleId()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException 
    {
        return ((java.lang.Integer) __getCache("roleId"));
    }

    /**
     * @generated
     */
    public void setInitKey_roleId(java.lang.Integer newValue)
    {
        this.initKey_roleId = newValue;
    }

    /**
     * @generated
     */
    public java.lang.Integer getLanguageId()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException 
    {
        return ((java.lang.Integer) __getCache("languageId"));
    }

    /**
     * @generated
     */
    public void setInitKey_languageId(java.lang.Integer newValue)
    {
        this.initKey_languageId = newValue;
    }

    /**
     * @generated
     */
    public java.lang.String getDisplayName()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException 
    {
        return ((java.lang.String) __getCache("displayName"));
    }

    /**
     * @generated
     */
    public void setDisplayName(java.lang.String newValue)
    {
        this.__setCache("displayName",  newValue);
    }

    /**
     * @generated
     */
    public java.lang.String getDescription()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException 
    {
        return ((java.lang.String) __getCache("description"));
    }

    /**
     * @generated
     */
    public void setDescription(java.lang.String newValue)
    {
        this.__setCache("description",  newValue);
    }

    /**
     * @generated
     */
    private RoleDescription __ejbRef;

    /**
     * @generated
     */
    private java.lang.Integer initKey_languageId;

    /**
     * @generated
     */
    private java.lang.Integer initKey_roleId;
}
