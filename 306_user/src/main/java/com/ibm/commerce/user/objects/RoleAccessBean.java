package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.RoleHomeBase;

/**
 * AccessBean for the Role enterprise bean.  <P>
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
 *   <TD><A href = "RoleAccessBean.html#getDescription()"><P>getDescription</P></A>,
 *       <A href = "RoleAccessBean.html#setDescription(java.lang.String)"><P>setDescription</P></A></TD>
 *   <TD><P>&nbsp;</P></TD>
 * </TR>
 * <TR>
 *   <TD><P>initKey_RoleId</P></TD>
 *   <TD><P>&nbsp;</P></TD>
 *   <TD><A href = "RoleAccessBean.html#getRoleId()"><P>getRoleId</P></A>,
 *       <A href = "RoleAccessBean.html#setRoleId(java.lang.Integer)"><P>setRoleId</P></A></TD>
 *   <TD>*</TD>
 * <TR>
 *   <TD><P>name</P></TD>
 *   <TD><P>&nbsp;</P></TD>
 *   <TD><A href = "RoleAccessBean.html#getName()"><P>getName</P></A>,
 *       <A href = "RoleAccessBean.html#setName(java.lang.String)"><P>setName</P></A></TD>
 *   <TD><P>&nbsp;</P></TD>
 * </TR>
 * </TABLE><P>
 *
 * @generated
 */
public class RoleAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements RoleAccessBeanData
{
    /**
     * Constructs an access bean.
     * @generated
     */
    public RoleAccessBean()
    {
    }

    /**
     * Constructs an access bean.
     * @generated
     */
    public RoleAccessBean(javax.ejb.EJBObject anEJBObject)
        throws java.rmi.RemoteException
    {
        super(anEJBObject);
    }

    /**
     * Constructs an access bean by creating a new Role with the given name.
     * @generated
     */
    public RoleAccessBean(java.lang.String name)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {
        super();
        ejbRef = ((RoleHomeBase)ejbHome()).create(name);
    }

    /**
     * @generated
     */
    public RoleAccessBean findByName(String inName1)
        throws java.rmi.RemoteException,javax.ejb.FinderException,javax.naming.NamingException 
    {
        RoleHome home = ejbHome();
        Role ejb = ((RoleHomeBase) home).findByName(inName1);
        return (RoleAccessBean)createAccessBeans(ejb);
    }

    /**
     * @generated
     */
    protected String defaultJNDIName()
    {
        return "ejb/com/ibm/commerce/user/objects/RoleHome";
    }

    /**
     * Return the EJB home object of this access bean.
     * @generated
     */
    private RoleHome ejbHome()
        throws java.rmi.RemoteException, javax.naming.NamingException
    {
        return (RoleHome)javax.rmi.PortableRemoteObject.narrow(getHome(), 
                                                               RoleHome.class);
    }

    /**
     * Return the EJB reference of this access bean.
     * @generated
     */
    private Role ejbRef()
        throws java.rmi.RemoteException
    {
        if (ejbRef == null)
            return null;
        if (__ejbRef == null)
        {
            __ejbRef = (Role)javax.rmi.PortableRemoteObject.narrow(ejbRef, 
                                                                   Role.class);
        }
        return __ejbRef;
    }

    /**
     * @generated
     */
    protected void instantiateEJB()
        throws java.rmi.RemoteException,javax.ejb.FinderException,javax.naming.NamingException 
    {
        if (ejbRef() != null)
            return;
        RoleKey key = keyFromFields(initKey_RoleId);
        ejbRef = ((RoleHomeBase)ejbHome()).findByPrimaryKey(key);
    }

    /**
     * @generated
     */
    private RoleKey keyFromFields(Integer arg1)
    {
        RoleKey aRoleKey = new RoleKey();
        aRoleKey.RoleId = arg1;
        return aRoleKey;
    }

    /**
     * @generated
     */
    protected boolean instantiateEJBByPrimaryKey()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.naming.NamingException 
    {
        //try find
        boolean result = false;
    
        if (ejbRef() != null)
            return true;
        try
        {
            RoleKey pKey = (RoleKey)__getKey();
            if (pKey != null)
            {
                ejbRef = ((RoleHomeBase)ejbHome()).findByPrimaryKey(pKey);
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
    public String getRoleId()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException 
    {
        return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("roleId"));
    }

    /**
     * @generated
     */
    public java.lang.Integer getRoleIdInEJBType()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException 
    {
        return ((java.lang.Integer) __getCache("roleId"));
    }

    /**
     * @generated
     */
    public void setRoleId(String newValue)
    {
        this.__setCache("roleId", WCSStringConverter.StringToInteger(newValue));
    }

    /**
     * @generated
     */
    public void setRoleId(java.lang.Integer newValue)
    {
        this.__setCache("roleId",  newValue);
    }

    /**
     * @generated
     */
    public void setInitKey_RoleId(String newValue)
    {
        this.initKey_RoleId = WCSStringConverter.StringToInteger(newValue);
    }

    /**
     * @generated
     */
    public java.lang.String getName()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException 
    {
        return ((java.lang.String) __getCache("name"));
    }

    /**
     * @generated
     */
    public void setName(java.lang.String newValue)
    {
        this.__setCache("name",  newValue);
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
    private transient Role __ejbRef = null;

    /**
     * @generated
     */
    private java.lang.Integer initKey_RoleId;

    static final long serialVersionUID = 3206093459760846163L;

}
