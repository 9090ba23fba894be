/*
 * Builds JPA queries that find workspaces. Each method passes an optional join table and a where
 * clause to the inherited getFindSqlString, turns the SQL into a Query with getQuery, then binds
 * positional parameters in order.
 */
package com.ibm.commerce.contentmanagement.objsrc;

import com.ibm.commerce.base.objects.QueryHelper;
import com.ibm.commerce.contentmanagement.common.CMWorkspaceConstants;

import javax.persistence.Query;

public class WorkspaceQueryHelperBase extends QueryHelper
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String FIND_BY_TASK_GROUP_ID_QUERY_STRING = "CMFWSTGREL.CMFTASKGRP_ID=? AND CMFWSTGREL.CMFWKSPC_ID=T1.CMFWKSPC_ID";
	/**
	 * Both status values are concatenated in as literals, so member id is the only placeholder.
	 */
	public static final String FIND_BY_MEMBER_ID_AND_COMPLETE_OR_CANCELLED_STATUS_QUERY_STRING = "T1.MEMBER_ID=? AND (T1.STATUS=" + CMWorkspaceConstants.CM_CONT_MAN_STATUS_WKSPCOMPLETE + " OR T1.STATUS=" + CMWorkspaceConstants.CM_CONT_MAN_STATUS_WKSPCANCEL + ")";

	/**
	 * Creates, populates, and returns the query finding workspaces by task group.
	 */
	public Query findByTaskGroupId( Long taskGroupId )
	{

		Query ps = this.getQuery(
				this.getFindSqlString(
						"CMFWSTGREL",
						FIND_BY_TASK_GROUP_ID_QUERY_STRING ) );
		// Unboxing here means a null task group id throws NullPointerException.
		ps.setParameter( 1, taskGroupId.longValue() );
		return ps;
	}

	public Query findByMemberIdAndCompleteOrCancelledStatus( Long memberId )
	{
		// No join table is passed because the clause reads only T1 columns.
		Query ps = this.getQuery(
				this.getFindSqlString(
						null,
						FIND_BY_MEMBER_ID_AND_COMPLETE_OR_CANCELLED_STATUS_QUERY_STRING ) );
		ps.setParameter( 1, memberId.longValue() );
		return ps;
	}
}
