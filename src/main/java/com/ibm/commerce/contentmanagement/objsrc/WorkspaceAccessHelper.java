/*
 * Answers access checks on a Workspace: who owns it, and whether a member holds a named
 * relationship to it. The owner is the workspace's member id. A check either compares the member
 * with that owner id or compares the parent member ids of the two users.
 */
package com.ibm.commerce.contentmanagement.objsrc;

import com.ibm.commerce.contentmanagement.objects.Workspace;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.user.objects.UserAccessBean;

public class WorkspaceAccessHelper extends AccessHelper {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String RELATION_WORKSPACE_MANAGER = "WorkspaceManager";
	private static final String RELATION_SAME_ORG_WORKSPACE_MANAGER = "SameOrganizationWorkspaceManager";

	/**
	 * The cast is unchecked, so any object that is not a Workspace fails with ClassCastException.
	 */
	public Long getOwner(Object obj) throws Exception {
		Workspace bean = (Workspace) obj;
		return bean.getMemberId();
	}

	@Override
	public boolean fulfills(Object obj, Long member, String relationship)
			throws Exception {
		super.fulfills(obj, member, relationship);

		Workspace bean = (Workspace) obj;

		// 1. Workspace Manager.
		if (RELATION_WORKSPACE_MANAGER.equalsIgnoreCase(relationship)) {
			// Relationship names match ignoring case, and the member must equal the owner id
			// exactly.
			return member.equals(bean.getMemberId());
		}

		// 2. Workspace Manager from same organization.
		if (RELATION_SAME_ORG_WORKSPACE_MANAGER.equalsIgnoreCase(relationship)) {
			// Loads the owner and the requesting member by member id. For example, owner 1001 and
			// member 2002 both with parent 7000 pass.
			UserAccessBean abOwner = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(UserAccessBean.class);
			abOwner.setInitKey_memberId(bean.getMemberId().toString());
			UserAccessBean abMember = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(UserAccessBean.class);
			abMember.setInitKey_memberId(member.toString());
			return abMember.getParentMemberId().equals(
					abOwner.getParentMemberId());
		}

		// Any other relationship name, null included, is refused.
		return false;
	}
}
