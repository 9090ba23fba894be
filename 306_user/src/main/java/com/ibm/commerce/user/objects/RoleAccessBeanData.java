package com.ibm.commerce.user.objects;

/**
 * Data interface of the AccessBean for the Role enterprise bean.  <P>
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
public interface RoleAccessBeanData
{

    public String getRoleId()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;


    public void setRoleId(String newValue);

    public java.lang.String getName()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;


    public void setName(java.lang.String newValue);

    public java.lang.String getDescription()
        throws java.rmi.RemoteException,javax.ejb.CreateException,javax.ejb.FinderException,javax.naming.NamingException ;


    public void setDescription(java.lang.String newValue);

}
