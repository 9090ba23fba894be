package com.ibm.commerce.tickler.objsrc;

import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.tickler.objects.Tickler;
import com.ibm.commerce.user.objects.MemberAccessBean;
import com.ibm.commerce.user.objects.MemberGroupMemberAccessBean;
import com.ibm.commerce.user.objects.MemberRelationshipsAccessBean;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.persistence.NoResultException;

/**
 * Access helper providing the access checks for Tickler objects.
 */
public class TicklerAccessHelper extends AccessHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/* Constant used to identify owner relationship */
	private static final String OWNER = "owner";
	
	/* Constant used to identify responsible party relationship */
	private static final String RESPONSIBLPARTY = "ResponsibleParty";
	
	/* Constant used to identify locked by relationship */
	private static final String LOCKEDBY = "LockedBy";

	public TicklerAccessHelper() {
		super();
	}

	/*
	 * This method returns the owner of the store of the tickler object.
	 * @param obj The tickler object.
	 * @return Long the owner of the store the tickler object belongs to.
	 * @throws Exception Generic exception. 
	 */
	public Long getOwner(Object obj) throws Exception {
		
		// The cast throws ClassCastException if the object is not a Tickler; the same holds in the
		// other methods.
		Tickler bean = (Tickler) obj;
		// Return the owner of the store that this tickler object belongs to.
		return AccessHelper.getStoreOwner(bean.getStoreId());
				
	}
	
	/*
	 * This method checks whether the member fulfills the given relationship
	 * with the Tickler object.
	 * @param  obj The Tickler object.
	 * @param  member The member Id.  
	 * @param  relationship The relationship to check. 
	 * @return boolean True when the member fulfills the relationship with this Tickler object
	 * @throws Exception Generic exception. 
	 */
	public boolean fulfills(Object obj, Long member, String relationship) throws Exception {

		final String strMethodName = "fulfills";

		Tickler bean = (Tickler) obj;
		
		// return true for user who owns Tickler object
		if (OWNER.equalsIgnoreCase(relationship)) {
			// A null member throws NullPointerException here, while a null tickler owner simply
			// yields false.
			return member.equals(bean.getOwner());
		}  // return true for responsible party of the Tickler object
		else if (RESPONSIBLPARTY.equalsIgnoreCase(relationship)) {
			Long responsibleMemberId = bean.getResponsibleMember();
			Integer responsibleRoleId = bean.getResponsibleRole();
			if (responsibleMemberId != null) {
				try {
					MemberAccessBean abMember = new MemberAccessBean();
					abMember.setInitKey_memberId(responsibleMemberId.toString());
	
					// The responsible member may be a single user or a member group; the type
					// string decides which check applies, and any other type never fulfills the
					// relationship.
					if ("UserBean".compareToIgnoreCase(abMember.getType()) == 0) {
						// compareTo throws NullPointerException on a null member, so callers must
						// pass a member id.
						if (responsibleMemberId.compareTo(member) == 0) {
							return true;
						} else {
							return false;
						}
					} else if ("MemberGroupBean".compareToIgnoreCase(abMember.getType()) == 0) {
						MemberGroupMemberAccessBean abMemberGroupMember = 
							(MemberGroupMemberAccessBean) 
							JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(
									MemberGroupMemberAccessBean.class);
						abMemberGroupMember.setInitKey_mbrGrpId(String.valueOf(responsibleMemberId));
						abMemberGroupMember.setInitKey_memberId(String.valueOf(member));
						abMemberGroupMember.instantiateEntity();
						// Group membership counts only when the row exists and its exclude flag is
						// "0"; an excluded row or a missing row (NoResultException) both yield
						// false.
						if ("0".equals(abMemberGroupMember.getExclude())) {
							return true;
						} else {
							return false;
						}
					} else {
						return false;
					}
				} catch (NoResultException ex) {
					// not found, return false
					return false;
				}
			} else if (responsibleRoleId != null) {
				// The role check is scoped to the organization held as the tickler's owner and its
				// ancestors, not to the member's own organizations.
				Long storeOwner = bean.getOwner();
				MemberRoleAccessBean aMemRole = (MemberRoleAccessBean)
					JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(
							MemberRoleAccessBean.class);
				Collection coll = Collections.list(
						aMemRole.findByMemberIdRoleId(member, responsibleRoleId));

				// Collections.list never returns null, so len is only a capacity hint; an empty
				// result leaves orgIdsWithRole empty and every later check false.
				int len = (coll == null) ? 0 : coll.size();
				List orgIdsWithRole = new ArrayList(len);
				Iterator iter = coll.iterator();
				while (iter.hasNext()) {
					MemberRoleAccessBean mb = (MemberRoleAccessBean) iter.next();
					Long orgId = mb.getOrgEntityIdInEntityType();
					orgIdsWithRole.add(orgId);
				}
				//Check if member has the role in the store owner organization.
				if (orgIdsWithRole.contains(storeOwner)) {
					return true;
				}
				// Check the store owner's ancestor organizations
				boolean hasRoleInAncestors = false;
				MemberRelationshipsAccessBean mbrRelBean =  (MemberRelationshipsAccessBean)
					JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(
							MemberRelationshipsAccessBean.class);
				// Ancestors are tried only after the owner organization itself failed; the loop
				// stops at the first ancestor where the member holds the role.
				Enumeration enumAnc = mbrRelBean.findAncestors(storeOwner);
				while (enumAnc.hasMoreElements()) {
					MemberRelationshipsAccessBean ancBean = (MemberRelationshipsAccessBean)  enumAnc.nextElement();
					Long ancestorOrgId = ancBean.getAncestorIdInEntityType();
					if (orgIdsWithRole.contains(ancestorOrgId)) {
						hasRoleInAncestors = true;
						break;
					}
				}
			
				if (hasRoleInAncestors) {
					return true;
				}
				else {
					return false;
				}
			} else {
				// When the tickler names neither a responsible member nor a responsible role,
				// every member fulfills ResponsibleParty.
				return true;
			}
		}
		else if (LOCKEDBY.equalsIgnoreCase(relationship)) {
			// For checking if tickler record is locked by the current user.
			Long lockedById = bean.getLockedById();
			// The null check on lockedById keeps an unlocked tickler from matching anyone.
			if (lockedById != null && lockedById.compareTo(member) == 0) {
				return true;
			}
		}
				
		// Unknown relationship names, and a LockedBy check that does not match, fall through to
		// false.
		return false; 
		
	}

	/**
	 * This method identifies the attribute of the tickler which call was made
	 * and returns its value.
	 * @param  obj The Tickler object.
	 * @param  attributeName The name of the attribute.  
	 * @param  context The Grouping context of the call.
	 * @return Object The value of the attribute.
	 * @throws Exception Generic exception. 
	 */
	public Object getGroupingAttributeValue(Object obj, String attributeName, GroupingContext context) throws Exception {

		Tickler bean = (Tickler) obj;
		
		// Return Action Object Type
		if (attributeName.equalsIgnoreCase("ActionObjectType")) {
			return bean.getActionObjectType();
		}
				
		// Any attribute other than ActionObjectType has no value for grouping.
		return null; 
		
	}
	
}
