package com.ibm.commerce.tickler.objsrc;

import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.tickler.objects.TicklerBean;
import com.ibm.commerce.user.objects.MemberAccessBean;
import com.ibm.commerce.user.objects.MemberGroupMemberAccessBean;
import com.ibm.commerce.user.objects.MemberRelationshipsAccessBean;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;
import com.ibm.commerce.user.objsrc.MemberGroupMemberCache;
import com.ibm.commerce.user.objsrc.MemberRelationshipsCache;
import com.ibm.commerce.user.objsrc.MemberRoleCache;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

/**
 * This access helper contains implementation for access control on tickler.
 */
public class TicklerBeanAccessHelper extends AccessHelper {

    public static final String COPYRIGHT = "(c) Copyright Sample Company 1996,2008";

    /**
     * fulfills matches relationship names case-insensitively, so any casing of these values
     * selects the same branch.
     */
    private final static String OWNER = "owner";

    private final static String RESPONSIBLPARTY = "ResponsibleParty";

    private final static String LOCKEDBY = "LockedBy";

    /**
     * This method gets the owner of the store of this tickler. The actual
     * work is done in the super class.
     *
     * @param businessObject The specified tickler bean.
     * @return the owner of this bean.
     * @exception Exception Generic exception.
     * @exception java.rmi.RemoteException when remote call occurs.
     */
    public Long getOwner(Object businessObject) throws Exception, RemoteException {
        TicklerBean targetBean = (TicklerBean) businessObject;
        // Access ownership comes from the owner of the store that holds the tickler, not from the
        // tickler's own owner. Only the owner relationship checks the tickler's own owner.
        return getStoreOwner(targetBean.getStoreId());
    }

    /**
     * This method determines if a specified target object fullfills the relationship
     * with subject member. The way relationship is fulfilled depends on the value
     * of relationship.
     *
     * @param businessObject Tickler to be checked.
     * @param subjectId Subject user to be checked against.
     * @param strRelationId Relationship value.
     * @return <b>true</b> if relationship is fullfilled
     *          otherwise <b>false</b>.
     * @exception Exception
     * @exception java.rmi.RemoteException when remote call occurs.
     */
    public boolean fulfills(Object businessObject, Long subjectId, String strRelationId) throws Exception, RemoteException
    {
        String strMethodName = "fulfills";

        TicklerBean targetBean = (TicklerBean) businessObject;
        if (OWNER.equalsIgnoreCase(strRelationId))
        {
            // check if owner of the tickler is the same as subjectId
            return subjectId.equals(targetBean.getOwner());
        }
        else if (RESPONSIBLPARTY.equalsIgnoreCase(strRelationId))
        {

            // When both a responsible member and a responsible role are set, only the member is
            // checked and the role is ignored.
            Long responsibleMember = targetBean.getResponsibleMember();
            Integer responsibleRole = targetBean.getResponsibleRole();
            if (responsibleMember != null)
            {

                try
                {
                    MemberAccessBean ab = new MemberAccessBean();
                    ab.setInitKey_MemberId(responsibleMember.toString());
                    // The member type decides the check. A user must be the subject itself, a
                    // member group must include the subject, and any other type denies.
                    if ("UserBean".compareToIgnoreCase(ab.getType()) == 0)
                    {
                        /**
                         * responsible member is an individual user, compare with subjectId, exit if not match,
                         **/
                        if (responsibleMember.compareTo(subjectId) == 0)
                        {
                            return true;
                        }
                        else
                        {
                            return false;
                        }
                    }
                    else if ("MemberGroupBean".compareToIgnoreCase(ab.getType()) == 0)
                    {
                        /**
                         * responsible member is a member group, check that subjectId is an included member of it
                         **/
                        MemberGroupMemberAccessBean mgma = MemberGroupMemberCache.findByPrimaryKey(String.valueOf(responsibleMember),
                                                                                                   String.valueOf(subjectId));
                        // exclude = 0 means the member is included in the group
                        if ("0".equals(mgma.getExclude()))
                        {
                            // Only an exclude flag of "0" grants access; a membership row with any
                            // other value marks the subject as excluded.
                            return true;
                        }
                        else
                        {
                            return false;
                        }
                    }
                    else
                    {
                        // don't know what this is, so return false
                        return false;
                    }
                }
                catch (ObjectNotFoundException ex)
                {
                    // A missing member, or a subject with no membership row in the group, ends
                    // here as a denial rather than an error.
                    return false;
                }
            }
            else if (responsibleRole != null)
            {

                //check to see if subjectId has the responsible role in the owner or
                //an ancestor of the owner
                //note that this method might end-up doing some performance
                //killing work - optimize when needed
                Long storeOwner = targetBean.getOwner();
                Collection coll = MemberRoleCache.findByMemberIdRoleIdCollection(subjectId, responsibleRole);
                int len = coll == null ? 0 : coll.size();
                // This collects the organizations in which the subject holds the responsible role.
                // The role only counts inside the store owner or one of its ancestors.
                List orgIdsWithRole = new ArrayList(len);
                Iterator iter = coll.iterator();
                while (iter.hasNext())
                {
                    MemberRoleAccessBean roleAB = (MemberRoleAccessBean) iter.next();
                    Long orgId = roleAB.getOrgEntityIdInEJBType();
                    orgIdsWithRole.add(orgId);
                }
                //if subjectId has the role directly
                if (orgIdsWithRole.contains(storeOwner))
                {
                    return true;
                }

                //loop through the parents
                boolean hasRoleInAncestors = false;
                MemberRelationshipsAccessBean mbrRelBean = MemberRelationshipsCache.newMemberRelationshipsAccessBean();
                // Ancestors of the store owner are searched in turn. The first ancestor where the
                // subject has the role grants access and ends the loop.
                Enumeration enumAnc = mbrRelBean.findAncestors(storeOwner);
                while (enumAnc.hasMoreElements())
                {
                    MemberRelationshipsAccessBean curr = (MemberRelationshipsAccessBean) enumAnc.nextElement();
                    Long ancestorOrgId = curr.getAncestorIdInEJBType();
                    if (orgIdsWithRole.contains(ancestorOrgId))
                    {
                        hasRoleInAncestors = true;
                        break;
                    }
                }
                //end of looping through the parents

                if (hasRoleInAncestors)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            else
            {
                // With neither a responsible member nor a responsible role set, every subject
                // fulfills this relationship.
                return true;
            }
        }
        else if (LOCKEDBY.equalsIgnoreCase(strRelationId))
        {
            Long lockedById = targetBean.getLockedById();
            // An unlocked tickler has a null lockedById, so no subject fulfills LockedBy on it.
            if (lockedById != null && lockedById.compareTo(subjectId) == 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        // Any other relationship name is treated as not fulfilled.
        return false;
    }

    /**
     * This method gets value of groupAttributeName from targetBean bean. It returns null
     * if invalid group attribute name is passed in.
     *
     * @param businessObject The specified bean
     * @param groupAttributeName The name of the grouping attribute.
     * @param groupingContext The grouping context.
     * @return the value of the attribute
     * @exception Exception the super class of all its checked exceptions.
     * @exception RemoteException thrown for any remote call failure.
     */
    public Object getGroupingAttributeValue(Object businessObject, String groupAttributeName, GroupingContext groupingContext) throws Exception,
            RemoteException
    {
        // Add more grouping attributes if necessary
        Object attributeValue = null;
        TicklerBean target = (TicklerBean) businessObject;
        // Only ActionObjectType is supported, matched case-insensitively, and any other name
        // yields null.
        if (groupAttributeName.equalsIgnoreCase("ActionObjectType"))
            attributeValue = target.getActionObjectType();
        return attributeValue;
    }

}
