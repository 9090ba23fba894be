package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberRelationshipsAccessBean;
import com.ibm.commerce.user.objects.MemberRelationshipsKey;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;
import com.ibm.commerce.user.objects.MemberRoleKey;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This entity represents a generic member. It gives access to the member's relationships
 * (ancestors, children, descendants and parent) and to the roles of the member, either
 * overall, in one organization, or in an organization and its ancestors.
 */
public class MemberBeanBase extends com.ibm.commerce.base.objects.ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2001,2003";

    /**
     * Primary key attribute.<Key/>
     */
    public Long MemberId = null;
    /**
     * The State attribute.
     */
    public java.lang.Integer State;

    /**
     * This method retrieves all of the ancestor ids of the member by the descendant id.
     * If there are no entries and the member is not a UserBean, return null.
     * An EJBException is thrown if there is a RemoteException.
     *
     * @return Long[]
     * @exception javax.ejb.FinderException The exception is thrown from finder
     *                      methods, when an optional search key
     *                      (for example, primary key) does not find
     *                      any matching entries in the database.
     * @exception javax.naming.NamingException The exception provides the root class for
     *                      all naming service exceptions.
     * @exception javax.ejb.CreateException The exception is the base exception class for
     *                     all checked EJBException in the package.
     */
    public Long[] getAncestors() throws FinderException, NamingException, CreateException {
        try {
            Vector vecAncestor = new Vector();
            Long[] AncestorList = null;
            MemberRelationshipsAccessBean abMemberRelationships = new MemberRelationshipsAccessBean();
            java.util.Enumeration eum = abMemberRelationships.findAncestors(this.MemberId);
            Long nAncester = null;
            // The else branch runs only when the finder returns no relationship rows at all.
            if (eum.hasMoreElements()) {
                while (eum.hasMoreElements()) {
                    abMemberRelationships = (MemberRelationshipsAccessBean) eum.nextElement();
                    // The ancestor id comes from the relationship's primary key, not from a stored
                    // field.
                    nAncester = ((MemberRelationshipsKey) abMemberRelationships.getEJBRef().getPrimaryKey()).AncestorId;

                    vecAncestor.addElement(nAncester);

                }
            } else { // Special process, if a member has no parent, set the root member as a parent
                // The type is the simple class name, so only beans whose class is literally named
                // UserBean get the default ancestors.
                String sType = this.getType();
                // Any member type other than UserBean with no ancestors gets null here, not an
                // empty array.
                if(!sType.equalsIgnoreCase("UserBean"))
                    return null;
                // A UserBean with no stored relationships is given the fixed ancestors -2000 and
                // -2001, in that order.
                vecAncestor.addElement(new Long("-2000")); //Root member
                vecAncestor.addElement(new Long("-2001"));
            }
            AncestorList = new Long[vecAncestor.size()];
            vecAncestor.copyInto(AncestorList);
            return AncestorList;
        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }

    /**
     * This method retrieves all of the children of the member by the ancestor id.
     * Returns an empty array if there are no children.
     *
     * An EJBException is thrown if there is a RemoteException.
     *
     * @return Long[]
     * @exception javax.ejb.FinderException The exception is thrown from finder
     *                      methods, when an optional search key
     *                      (for example, primary key) does not find
     *                      any matching entries in the database.
     * @exception javax.naming.NamingException The exception provides the root class for
     *                      all naming service exceptions.
     * @exception javax.ejb.CreateException The exception is the base exception class for
     *                     all checked EJBException in the package.
     */
    public Long[] getChildren() throws FinderException, NamingException, CreateException
     {
        try {
            Vector vecChildren = new Vector();
            Long[] ChildrenList = null;
            MemberRelationshipsAccessBean abMemberRelationships = new MemberRelationshipsAccessBean();
            // Children are the DescendantId values of rows found by findChildren on this member's
            // id; an empty result gives a zero-length array.
            java.util.Enumeration eum = abMemberRelationships.findChildren(this.MemberId);
            Long nChildren = null;
            while (eum.hasMoreElements()) {
                abMemberRelationships = (MemberRelationshipsAccessBean) eum.nextElement();
                nChildren = ((MemberRelationshipsKey) abMemberRelationships.getEJBRef().getPrimaryKey()).DescendantId;
                vecChildren.addElement(nChildren);

            }
            ChildrenList = new Long[vecChildren.size()];
            vecChildren.copyInto(ChildrenList);
            return ChildrenList;
        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }

    /**
     * This method retrieves all of the descendant ids of the member.
     * Returns an empty array if there are no descendants.
     *
     * An EJBException is thrown if there is a RemoteException.
     *
     * @return Long[]
     * @exception javax.ejb.FinderException The exception is thrown from finder
     *                      methods, when an optional search key
     *                      (for example, primary key) does not find
     *                      any matching entries in the database.
     * @exception javax.naming.NamingException The exception provides the root class for
     *                      all naming service exceptions.
     * @exception javax.ejb.CreateException The exception is the base exception class for
     *                     all checked EJBException in the package.
     */
    public Long[] getDescendants() throws FinderException, NamingException, CreateException {
        try {
            Vector vecDescendant = new Vector();
            Long[] DescendantList = null;
            MemberRelationshipsAccessBean abMemberRelationships = new MemberRelationshipsAccessBean();
            // Unlike getAncestors, there is no special case here: no rows simply gives an empty
            // array.
            java.util.Enumeration eum = abMemberRelationships.findDescendants(this.MemberId);
            Long nDescendant = null;
            while (eum.hasMoreElements()) {
                abMemberRelationships = (MemberRelationshipsAccessBean) eum.nextElement();
                nDescendant = ((MemberRelationshipsKey) abMemberRelationships.getEJBRef().getPrimaryKey()).DescendantId;

                vecDescendant.addElement(nDescendant);
            }
            DescendantList = new Long[vecDescendant.size()];
            vecDescendant.copyInto(DescendantList);
            return DescendantList;
        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Returns the MemberId attribute value.
     *
     * @return The value of the attribute MemberId.
     */
    public Long getMemberId()
     {
        return MemberId;
    }

    /**
     * This method retrieves the parent member Id.
     * If no parent is found, returns "-2000" for a UserBean and null otherwise.
     *
     * An EJBException is thrown if there is a RemoteException.
     *
     * @return String
     * @exception javax.ejb.FinderException The exception is thrown from finder
     *                      methods, when an optional search key
     *                      (for example, primary key) does not find
     *                      any matching entries in the database.
     * @exception javax.naming.NamingException The exception provides the root class for
     *                      all naming service exceptions.
     * @exception javax.ejb.CreateException The exception is the base exception class for
     *                     all checked EJBException in the package.
     */
    public String getParentMemberId() throws FinderException, NamingException, CreateException
     {
        MemberRelationshipsAccessBean abMemberRelationships = new MemberRelationshipsAccessBean();
        try {
            // findParent signals "no parent" by throwing FinderException, which the catch below
            // turns into a default.
            abMemberRelationships = abMemberRelationships.findParent(this.MemberId);

            return abMemberRelationships.getAncestorId();

        } catch (FinderException e) { //Found no data
            // For a UserBean with no parent, "-2000" is returned, the same value getAncestors puts
            // first in its defaults.
            String sType = this.getType();
            if(sType.equalsIgnoreCase("UserBean"))
                return "-2000";
            else
                return null;

        } catch (RemoteException e) {
            // RemoteException is wrapped as an unchecked EJBException so the declared throws
            // clause can stay unchanged.
            throw new EJBException(e);
        }
    }

    /**
     * The parent member of a member, found without the member's entity bean: as getParentMemberId,
     * with the member's type (the simple class name of its bean, for example "UserBean") given.
     * If no parent is found, returns "-2000" for a UserBean and null otherwise.
     *
     * An EJBException is thrown if there is a RemoteException.
     *
     * @param aMemberId Long, the member
     * @param astrType String, the simple class name of the member's bean
     * @return String
     */
    public static String getParentMemberIdStatic(Long aMemberId, String astrType)
        throws FinderException, NamingException, CreateException
     {
        MemberRelationshipsAccessBean abMemberRelationships = new MemberRelationshipsAccessBean();
        try {
            abMemberRelationships = abMemberRelationships.findParent(aMemberId);

            return abMemberRelationships.getAncestorId();

        } catch (FinderException e) { //Found no data
            if("UserBean".equalsIgnoreCase(astrType))
                return "-2000";
            else
                return null;

        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }

    /**
     * This method retrieves all of the role ids of the member.
     *
     * An EJBException is thrown if there is a RemoteException.
     *
     * @return Integer[]
     * @exception javax.ejb.FinderException The exception is thrown from finder
     *                      methods, when an optional search key
     *                      (for example, primary key) does not find
     *                      any matching entries in the database.
     * @exception javax.naming.NamingException The exception provides the root class for
     *                      all naming service exceptions.
     * @exception javax.ejb.CreateException The exception is the base exception class for
     *                     all checked EJBException in the package.
     */
    public Integer[] getRoles() throws FinderException, NamingException, CreateException
     {
        Vector vecRole = new Vector();
        Integer[] RoleList = null;
        Integer nRoleId = null;
        try {
            MemberRoleAccessBean abMemerRole = new MemberRoleAccessBean();
            // Roles are collected from the RoleId of each member-role key; duplicates are kept if
            // the finder returns them.
            java.util.Enumeration eum = abMemerRole.findByMemberId(this.MemberId);
            while (eum.hasMoreElements()) {
                abMemerRole = (MemberRoleAccessBean) eum.nextElement();
                nRoleId = ((MemberRoleKey) abMemerRole.getEJBRef().getPrimaryKey()).RoleId;
                vecRole.addElement(nRoleId);
            }
            RoleList = new Integer[vecRole.size()];
            vecRole.copyInto(RoleList);
            return RoleList;

        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }

    /**
     * This method retrieves all of the role ids of the member in an organization.
     *
     * @param anOrgEntityId Long
     * @return Integer[]
     * @exception javax.ejb.FinderException The exception is thrown from finder
     *                      methods, when an optional search key
     *                      (for example, primary key) does not find
     *                      any matching entries in the database.
     * @exception javax.naming.NamingException The exception provides the root class for
     *                      all naming service exceptions.
     * @exception javax.ejb.CreateException The exception is the base exception class for
     *                     all checked EJBException in the package.
     */
    public Integer[] getRoles(Long anOrgEntityId) throws FinderException, NamingException, CreateException {
        Vector vecRole = new Vector();
        Integer[] RoleList = null;
        Integer nRoleId = null;
        try {
            MemberRoleAccessBean abMemerRole = new MemberRoleAccessBean();
            // Restricts the roles to those held in the given organization; no match gives an empty
            // array.
            java.util.Enumeration eum = abMemerRole.findByMemberIdOrgEntityId(this.MemberId, anOrgEntityId);
            while (eum.hasMoreElements()) {
                abMemerRole = (MemberRoleAccessBean) eum.nextElement();
                nRoleId = ((MemberRoleKey) abMemerRole.getEJBRef().getPrimaryKey()).RoleId;
                vecRole.addElement(nRoleId);
            }
            RoleList = new Integer[vecRole.size()];
            vecRole.copyInto(RoleList);
            return RoleList;

        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }

    /**
     * This method retrieves all of the role ids of the member in an organization and its
     * ancestors, without duplicates.
     *
     * @param anOrgEntityId Long
     * @return Integer[]
     * @exception javax.ejb.FinderException The exception is thrown from finder
     *                      methods, when an optional search key
     *                      (for example, primary key) does not find
     *                      any matching entries in the database.
     * @exception javax.naming.NamingException The exception provides the root class for
     *                      all naming service exceptions.
     * @exception javax.ejb.CreateException The exception is the base exception class for
     *                     all checked EJBException in the package.
     */
    public Integer[] getRolesForOrgEntityAndAncestors(Long anOrgEntityId) throws FinderException, NamingException, CreateException {
        Vector vecRole = new Vector();
        Integer[] RoleList = null;
        Integer nRoleId = null;
        MemberRoleAccessBean abMemerRole = new MemberRoleAccessBean();
        try {
            java.util.Enumeration eum = abMemerRole.findByMemberIdOrgEntityId(this.MemberId, anOrgEntityId);
            // Process one
            if (eum != null)
                while (eum.hasMoreElements()) {
                    abMemerRole = (MemberRoleAccessBean) eum.nextElement();
                    nRoleId = ((MemberRoleKey) abMemerRole.getEJBRef().getPrimaryKey()).RoleId;
                    // Roles from the organization itself are added without a duplicate check; only
                    // roles from ancestors are checked below.
                    vecRole.addElement(nRoleId);
                }
            // Process two
            OrganizationAccessBean abOrgEntity = new OrganizationAccessBean();
            // anOrgEntityId must not be null, or toString throws a NullPointerException.
            abOrgEntity.setInitKey_MemberId(anOrgEntityId.toString());
            
            // The organization's getAncestors may return null, for example for a non-UserBean with
            // no ancestors, so the null check below matters.
            Long[] AncestorList = abOrgEntity.getAncestors();
            // Check parents role, if there are any
            if (AncestorList != null)
                for (int i = 0; i < AncestorList.length; i++) {
                    // abMemerRole now holds the last element from the loop above, and its finder
                    // is reused for each ancestor organization.
                    eum = abMemerRole.findByMemberIdOrgEntityId(this.MemberId, AncestorList[i]);
                    if (eum != null)
                        while (eum.hasMoreElements()) {
                            abMemerRole = (MemberRoleAccessBean) eum.nextElement();
                            nRoleId = ((MemberRoleKey) abMemerRole.getEJBRef().getPrimaryKey()).RoleId;
                            // Vector.contains compares with equals, so an equal Integer from
                            // several organizations is added only once.
                            if (!vecRole.contains(nRoleId))
                                vecRole.addElement(nRoleId);
                        }

                }
            RoleList = new Integer[vecRole.size()];
            vecRole.copyInto(RoleList);
            return RoleList;

        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Returns the State attribute value.
     *
     * @return The value of the attribute State.
     */
    public java.lang.Integer getState() {
        return State;
    }

    /**
     * Returns the simple class name of this member bean.
     *
     * @return java.lang.String
     */
    public java.lang.String getType() {
        // Same derivation as getMemberAttributeType: the text after the last dot of the runtime
        // class name.
        java.lang.String name = this.getClass().getName();
        int start = (name.lastIndexOf(".")) + 1;
        return name.substring(start);
    }

    /**
     * Sets the value of the MemberId attribute.
     *
     * @param aMemberId  new value of the attribute.
     */
    protected void setMemberId(Long aMemberId)
     {
        MemberId = aMemberId;
    }

    /**
     * This method creates the relationships of the member to the new parent and to each of the
     * parent's ancestors.
     *
     * @param astrParentMemberId  String, new parent Member Id
     * @exception javax.ejb.FinderException The exception is thrown from finder
     *                      methods, when an optional search key
     *                      (for example, primary key) does not find
     *                      any matching entries in the database.
     * @exception javax.naming.NamingException The exception provides the root class for
     *                      all naming service exceptions.
     * @exception javax.ejb.CreateException The exception is the base exception class for
     *                     all checked EJBException in the package.
     */
    public void setParentMemberId(String astrParentMemberId) throws FinderException, NamingException, CreateException {
        Vector vecAncestor = new Vector();
        Vector vecSequence = new Vector();
        String[][] AncestorSequenceList = null;
        try {

            // Creating this access bean stores the direct parent link with sequence 1; a
            // non-numeric parent id throws NumberFormatException first.
            MemberRelationshipsAccessBean abMemberRelationships = new MemberRelationshipsAccessBean(this.MemberId, new Long(astrParentMemberId), new Integer("1"));
            Long nAncestor;
            Integer nSequence;
            MemberRelationshipsAccessBean abAncestor = new MemberRelationshipsAccessBean();
            // The parent's own ancestors are added next, each one step further away than the last
            // row created.
            java.util.Enumeration eum = abAncestor.findAncestors(new Long(astrParentMemberId));
            while (eum.hasMoreElements()) {
                abAncestor = (MemberRelationshipsAccessBean) eum.nextElement();
                nAncestor = ((MemberRelationshipsKey) abAncestor.getEJBRef().getPrimaryKey()).AncestorId;
                // The sequence is read from the previously created row, so it goes 1 for the
                // parent, 2 for its first ancestor, 3 for the next, and so on.
                nSequence = (abMemberRelationships.getSequenceInEJBType());
                // The sequence numbers follow the order the finder returns the ancestors in, not
                // any depth stored on them.
                abMemberRelationships = new MemberRelationshipsAccessBean(this.MemberId, nAncestor, new Integer(nSequence.intValue() + 1));
            }

        } catch (RemoteException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Sets the value of the State attribute.
     *
     * @param newState  new value of the attribute.
     */
    public void setState(java.lang.Integer newState) {
        State = newState;
    }
}
