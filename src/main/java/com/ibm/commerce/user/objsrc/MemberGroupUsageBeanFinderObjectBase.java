/*
 * Prepares a finder query for usage rows of one member group with type column -2, binding the
 * group id to the where clause's only placeholder.
 */
package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.base.objects.JDBCFinderObject;

import java.sql.PreparedStatement;

import javax.ejb.ObjectNotFoundException;

public class MemberGroupUsageBeanFinderObjectBase extends JDBCFinderObject
{
	public static final String findRoleGroupTypeByMemberGroupWhereClause =
			"(T1.MBRGRP_ID = ? AND T1.MBRGRPTYPE_ID = -2)";
	public PreparedStatement findRoleGroupTypeByMemberGroup(Long aMemberGroupId) throws Exception
    {

		// A null id is rejected as not found before any statement is prepared.
		if (aMemberGroupId == null){
		throw new ObjectNotFoundException("Member Group Id is null");
    }
		
		PreparedStatement ps = null;
        ps = getPreparedStatement(new StringBuffer(getFindSqlString("", findRoleGroupTypeByMemberGroupWhereClause)).toString());
        ps.setLong(1,aMemberGroupId.longValue());
        return ps;
    }

}
