/*
 * Builds a SELECT of tickler IDs from optional filter arrays, binds the matching parameters, runs
 * the query and returns one page of IDs. findResponsibleTicklerList starts from an access filter
 * covering person, team, role, representative-role and supervisor-role assignment, while
 * findTicklerList starts from the lock criterion alone. Both append the same criterion builders in
 * a fixed order and then bind values in that same order, so every builder's placeholder count must
 * match the binds its caller makes. The cursor field is shared state: fetchResult reads its start
 * position and page size and writes the total row count back into it. A value that cannot be
 * parsed as a number is traced and bound as 0, and any exception while building or running the
 * query is printed and turned into an empty result.
 */
package com.ibm.commerce.tickler.helpers;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.Cursor;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.ras.ECTrace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

/**
 * This bean is used to find tickler.
 *
 */
public class TicklerJDBCHelperBeanBase extends BaseJDBCHelper {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Class name used in the entry, exit and conversion-error trace calls.
	 */
	public static final String CLASSNAME =
		"com.ibm.commerce.tickler.helpers.TicklerJDBCHelperBean";

	/**
	 * Base statement for findTicklerList; it already carries the WHERE and the lock criterion, so
	 * its single placeholder is the first parameter bound and every later criterion starts with "
	 * AND".
	 */
	private static final String FIND_TICKLERS_SELECT_STMT =
		"SELECT tickler.tickler_id FROM tickler WHERE (tickler.lockedby_id is null OR tickler.lockedby_id = ?)";
	/**
	 * Ends in WHERE with nothing after it, so it is only valid once the parenthesised access
	 * filter from addAccessFilterCriteria is appended.
	 */
	private static final String FIND_TICKLERS_SELECT_STMT_WITH_WHERE_CLAUSE =
		" SELECT tickler.tickler_id FROM tickler WHERE";
	private static final String FIND_TICKLERS_ASSIGN_TO_PERSON_CRITERIA =
		" tickler.responsiblemember = ?";
	/**
	 * Matches ticklers assigned to a member group that the user belongs to, counting only
	 * memberships not flagged as excluded.
	 */
	private static final String FIND_TICKLERS_ASSIGN_TO_TEAM_CRITERIA =
		" EXISTS (SELECT 1 FROM mbrgrpmbr WHERE mbrgrpmbr.member_id = ? AND mbrgrpmbr.exclude = '0' AND tickler.responsiblemember = mbrgrpmbr.mbrgrp_id)";
	/**
	 * Matches ticklers whose responsible role the user holds in the organisation that owns the
	 * tickler's store, or in any strict ancestor of it through mbrrel (the <> test drops the self
	 * row).
	 */
	private static final String FIND_TICKLERS_ASSIGN_TO_ROLE_CRITERIA =
		" EXISTS (SELECT 1 FROM mbrrole, storeent WHERE mbrrole.member_id = ? AND (storeent.member_id = mbrrole.orgentity_id"
			+ " OR EXISTS (SELECT 1 FROM mbrrel WHERE mbrrel.ancestor_id = mbrrole.orgentity_id AND mbrrel.descendant_id = storeent.member_id AND mbrrel.descendant_id <> mbrrel.ancestor_id))"
			+ " AND tickler.store_id = storeent.storeent_id AND tickler.responsiblerole = mbrrole.role_id)";
	/**
	 * Deliberately left without its closing parenthesis: the caller appends " AND" and a role_id
	 * test, then closes the EXISTS. It selects unassigned ticklers in stores where the user holds
	 * one of the representative roles.
	 */
	private static final String FIND_TICKLERS_NOT_ASSIGN_TO_PERSON_TEAM_OR_ROLE_CRITERIA_PART1 =
		" EXISTS (SELECT 1 FROM mbrrole, storeent WHERE mbrrole.member_id = ? AND (storeent.member_id = mbrrole.orgentity_id"
			+ " OR EXISTS (SELECT 1 FROM mbrrel WHERE mbrrel.ancestor_id = mbrrole.orgentity_id AND mbrrel.descendant_id = storeent.member_id AND mbrrel.descendant_id <> mbrrel.ancestor_id))"
			+ " AND tickler.store_id = storeent.storeent_id AND tickler.responsiblemember is null AND tickler.responsiblerole is null";
	/**
	 * Like the previous fragment but with no assignment test, so a supervisor sees every tickler
	 * in the matching stores. It is also left open for the role_id test and the closing bracket.
	 */
	private static final String FIND_TICKLERS_FOR_SUPERVISOR_CRITERIA_PART1 =
		" EXISTS (SELECT 1 FROM mbrrole, storeent WHERE mbrrole.member_id = ? AND (storeent.member_id = mbrrole.orgentity_id"
			+ " OR EXISTS (SELECT 1 FROM mbrrel WHERE mbrrel.ancestor_id = mbrrole.orgentity_id AND mbrrel.descendant_id = storeent.member_id AND mbrrel.descendant_id <> mbrrel.ancestor_id))"
			+ " AND tickler.store_id = storeent.storeent_id";
	/**
	 * A tickler is visible when nobody has locked it or when the accessing user holds the lock.
	 */
	private static final String FIND_TICKLERS_LOCKEDBY_CRITERIA =
		" (tickler.lockedby_id is null OR tickler.lockedby_id = ?)";
	private static final String MBRROLE_ROLE_ID_CLAUSE =
		" mbrrole.role_id = ?";
	/**
	 * Each "IN (?" fragment is finished by the builders with one ",?" per extra value and a
	 * closing bracket. For example, 3 values give " mbrrole.role_id IN (?,?,?)".
	 */
	private static final String MBRROLE_ROLE_ID_INCLAUSE_PART1 =
		" mbrrole.role_id IN (?";
	private static final String TICKLER_ACTIONOBJECT_TYPE_CLAUSE =
		" tickler.actionobjecttype = ?";
	private static final String TICKLER_ACTIONOBJECT_TYPE_INCLAUSE_PART1 =
		" tickler.actionobjecttype IN (?";
	private static final String TICKLER_RESPONSIBLEMEMBER_CLAUSE =
		" tickler.responsiblemember = ?";
	private static final String TICKLER_RESPONSIBLEMEMBER_INCLAUSE_PART1 =
		" tickler.responsiblemember IN (?";
	private static final String TICKLER_RESPONSIBLEMEMBER_IS_NULL_CLAUSE =
		" tickler.responsiblemember is null";
	private static final String TICKLER_STATUS_CLAUSE =
		" tickler.status = ?";
	private static final String TICKLER_STATUS_INCLAUSE_PART1 =
		" tickler.status IN (?";
	/**
	 * Status 0 written as a literal, so it takes no bind. STATUS_OPEN below must stay equal to it
	 * so that callers drop "0" from the bound status list when this branch is used.
	 */
	private static final String TICKLER_STATUS_OPEN_CLAUSE =
		" tickler.status = 0";
	private static final String TICKLER_NEXTTICKLEDATE_CLAUSE =
		" tickler.nexttickledate = ? ";
	private static final String TICKLER_NEXTTICKLEDATE_GECLAUSE =
		" tickler.nexttickledate >= ? ";
	private static final String TICKLER_NEXTTICKLEDATE_LTCLAUSE =
		" tickler.nexttickledate < ? ";
	private static final String TICKLER_STOREID_CLAUSE =
		" tickler.store_id = ?";
	private static final String TICKLER_STOREID_INCLAUSE_PART1 =
		" tickler.store_id IN (?";
	/**
	 * Holds three placeholders, one per branch (a USER action object, an ORDER or QUOTE owned by
	 * the customer, an RMA owned by the customer). The callers therefore bind the customer ID
	 * three times.
	 */
	private static final String TICKLER_CUSTOMERID_CLAUSE =
		" ((tickler.actionobjecttype = 'USER' and tickler.actionobject = ?)"
			+ " OR EXISTS (SELECT orders_id FROM orders WHERE (tickler.actionobjecttype = 'ORDER' OR tickler.actionobjecttype = 'QUOTE') AND tickler.actionobject = orders.orders_id AND orders.member_id = ?)"
			+ " OR EXISTS (SELECT rma_id FROM rma WHERE tickler.actionobjecttype = 'RMA' AND tickler.actionobject = rma.rma_id AND rma.member_id = ?))";
	private static final String TICKLER_TICKLERID_CLAUSE =
		" tickler.tickler_id = ? ";
	private static final String STRING_COMMA = ",";
	private static final String STRING_PLACE_HOLDER = "?";
	private static final String STRING_AND = " AND";
	private static final String STRING_OR = " OR";
	private static final String STRING_OPEN_BRACKET = " (";
	private static final String STRING_CLOSE_BRACKET = ")";

	// cursor for result pagination
	private Cursor cursor = new Cursor(0, Integer.MAX_VALUE);

	/**
	 * Compared against each entry of the status list. While a next-tickle-date range is present,
	 * this value is filtered out because the open branch in addStatusSearchCriteria already covers
	 * it.
	 */
	private static final String STATUS_OPEN = "0";

	/**
	 * This is used to find responsible tickler list.
	 * 
	 * @param strTicklerId tickler id.
	 * @param strUserId member id who is accessing tickler
	 * @param statusList status list 
	 * @param storeIds store id array
	 * @param actionObjectTypes action object type id array
	 * @param responsibleMemberIds responsible member id array
	 * @param nextTickleDateSD start date range for next tickle date
	 * @param nextTickleDateED end date range for next tickle date
	 * @param strCustomerId the customer id, or null
	 * @param representativeRoles role values for each store the responsible member is assigned to a role in
	 * @param supervisorRoles supervisor values for each store the responsible member is assigned to a role in
	 * @param sortAtt the sorting attribute, or null
     * @return Long array.
	 */
	public Long[] findResponsibleTicklerList(
		String strTicklerId,
		String strUserId,
		String[] statusList,
		String[] storeIds,
		String[] actionObjectTypes,
		String[] responsibleMemberIds,
		java.sql.Timestamp nextTickleDateSD, java.sql.Timestamp nextTickleDateED,
		String strCustomerId,
		String[] representativeRoles,
		String[] supervisorRoles, SortingAttribute sortAtt)
		throws javax.naming.NamingException, java.sql.SQLException {

		// Builds the SQL as base select + access filter + lock + optional store, type, assignee,
		// status/date, customer and tickler-ID criteria + sort text. It binds parameters in
		// exactly that order and returns the current cursor page of tickler IDs. It never returns
		// null: a failure yields an empty array.
		final String METHODNAME = "findResponsibleTicklerList";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);

		long userId = 0;
		try{
			// A missing or non-numeric user ID is only traced, so the query still runs with user
			// ID 0 in every user placeholder.
			userId = Long.parseLong(strUserId);
		}catch (NumberFormatException e){
			ECTrace.trace(49L, CLASSNAME, METHODNAME, "UserId convert error!");
		}
		Long[] ticklerIds = null;

		try {
			// The connection must exist before getPreparedStatement is called; the finally block
			// closes it whether or not the query succeeds.
			super.makeConnection();

			StringBuffer theSql = new StringBuffer();

			// These counts control both how many role placeholders the access filter gets and how
			// many role values are bound later, so they are computed once and reused for both.
			int numOfRepresentativeRoles = 0;
			if (representativeRoles != null
				&& representativeRoles.length > 0) {
				numOfRepresentativeRoles = representativeRoles.length;
			}

			int numOfSupervisorRoles = 0;
			if (supervisorRoles != null
				&& supervisorRoles.length > 0) {
				numOfSupervisorRoles = supervisorRoles.length;
			}

			// The access filter always comes first, so every criterion appended after it begins
			// with " AND".
			String strFindTicklersSql =
				getFindResponsibleTicklersStatement(
					numOfRepresentativeRoles,
					numOfSupervisorRoles);
			theSql.append(strFindTicklersSql);

			// Appended unconditionally; its placeholder is bound only after all role values,
			// because it follows the access filter in the text.
			String strLockedByCriteria = addLockedbySearchCriteria();
			theSql.append(strLockedByCriteria);

			int numOfStores = 0;
			if (storeIds != null
				&& storeIds.length > 0) {
				numOfStores = storeIds.length;
				String theSearchStoreSql = addStoreSearchCriteria(numOfStores);
				theSql.append(theSearchStoreSql);
			}

			int numOfActionTypes = 0;
			if (actionObjectTypes != null
				&& actionObjectTypes.length > 0) {
				numOfActionTypes = actionObjectTypes.length;
				String theSearchActionObjectSql =
					addActionObjectTypeSearchCriteria(numOfActionTypes);
				theSql.append(theSearchActionObjectSql);
			}

			ArrayList<String> assigneeIds = new ArrayList<String>();
			int numOfAssignee = 0;
			// Null or empty entries stand for "unassigned". For example, {"101", "", "102"} gives
			// assigneeIds [101, 102] with includeNotAssignedTicklers true, producing " AND (
			// tickler.responsiblemember is null OR tickler.responsiblemember IN (?,?))" with two
			// binds.
			if (responsibleMemberIds != null
				&& responsibleMemberIds.length > 0) {
				boolean includeNotAssignedTicklers = false;
				for (int i = 0; i < responsibleMemberIds.length; i++) {
					if (responsibleMemberIds[i] != null &&
						responsibleMemberIds[i].length() != 0) {
						assigneeIds.add(responsibleMemberIds[i]);
					}
					else{
						includeNotAssignedTicklers = true;
					}
				}
				numOfAssignee = assigneeIds.size();
				String theSearchAssigneeSql =
					addAssigneeSearchCriteria(numOfAssignee, includeNotAssignedTicklers);
				theSql.append(theSearchAssigneeSql);
			}
			
			// A range is present if either bound is given; an open start or end is allowed.
			boolean hasNextTicklerDateCriteria = true;
			if (nextTickleDateSD == null && nextTickleDateED == null){
				hasNextTicklerDateCriteria = false;
			}
			
			ArrayList<String> status = new ArrayList<String>();
			int numOfStatus = 0;
			if (statusList != null && statusList.length > 0) {
				for (int i = 0; i < statusList.length; i++) {
					// With a date range, "0" is removed so that open ticklers are matched only
					// through the date-limited branch. For example, {"0","1","2"} with a start
					// date leaves [1, 2], so numOfStatus is 2. With no dates all three are kept.
					if (statusList[i].compareTo(STATUS_OPEN) != 0
						|| !hasNextTicklerDateCriteria) {
						// only add Ticklers if the status is not open or if there is no next tickle date clause
						status.add(statusList[i]);
					}
				}
				numOfStatus = status.size();
			}

			// Returns an empty string when there is neither a status nor a date criterion, so
			// nothing is appended.
			String theSearchStatusSql = addStatusSearchCriteria(numOfStatus, hasNextTicklerDateCriteria, nextTickleDateSD, nextTickleDateED);
			if (theSearchStatusSql != null && theSearchStatusSql.length() > 0){
				theSql.append(theSearchStatusSql);
			}
			
			// Placed after the status criterion because its three binds follow the date binds
			// below.
			if(strCustomerId != null){
				theSql.append(STRING_AND);
				theSql.append(TICKLER_CUSTOMERID_CLAUSE);
			}

			if(strTicklerId != null){
				theSql.append(STRING_AND);
				theSql.append(TICKLER_TICKLERID_CLAUSE);
			}

			// append the criteria for sort
			if(sortAtt != null){
				// The sort text is appended last, after every WHERE criterion, and adds no
				// placeholders, so it does not affect the bind order.
				sortAtt.setTableAlias("tickler");
				String orderBy_CLAUSE = " " + sortAtt.toSortingString();				
				theSql.append(orderBy_CLAUSE);
			}
			
			String sqlStmt = theSql.toString();
			ECTrace.trace(
				49L,
				getClass().getName(),
				METHODNAME,
				"Get Tickler SQL statement:" + sqlStmt);
			PreparedStatement ps = getPreparedStatement(sqlStmt);

			// JDBC parameter indexes start at 1. Each block below must consume placeholders in the
			// same order and number as the SQL text above, or values land in the wrong columns.
			int index = 1;

			// Three binds of the user ID, one each for the person, team and role EXISTS
			// placeholders of the access filter.
			ps.setLong(index++, userId);
			ps.setLong(index++, userId);
			ps.setLong(index++, userId);

			// The representative fragment takes one user ID for mbrrole.member_id, then one role
			// ID per placeholder. An unparseable role is bound as 0.
			if (numOfRepresentativeRoles > 0) {
				ps.setLong(index++, userId);
				for (int i = 0; i < numOfRepresentativeRoles; i++) {
					int repRoleId = 0;
					try{
						repRoleId = Integer.parseInt(representativeRoles[i]);
					}catch (NumberFormatException e){
						ECTrace.trace(49L, CLASSNAME, METHODNAME, "Representative role ID convert error!");
					}
					ps.setInt(index++, repRoleId);
				}
			}

			// Same pattern for the supervisor fragment, which follows the representative one in
			// the SQL.
			if (numOfSupervisorRoles > 0) {
				ps.setLong(index++, userId);
				for (int i = 0; i < numOfSupervisorRoles; i++) {
					int supRoleId = 0;
					try{
						supRoleId = Integer.parseInt(supervisorRoles[i]);
					}catch (NumberFormatException e){
						ECTrace.trace(49L, CLASSNAME, METHODNAME, "Supervisor role ID convert error!");
					}
					ps.setInt(index++, supRoleId);
				}
			}

			// The lock criterion's placeholder, which comes right after the access filter.
			ps.setLong(index++, userId);
						
			if (numOfStores > 0) {
				for (int i = 0; i < numOfStores; i++) {
					int storeId = 0;
					try{
						storeId = Integer.parseInt(storeIds[i]);
					}catch (NumberFormatException e){
						ECTrace.trace(49L, CLASSNAME, METHODNAME, "Store ID convert error!");
					}
					ps.setInt(index++, storeId);
				}
			}

			if (numOfActionTypes > 0) {
				for (int i = 0; i < numOfActionTypes; i++) {
					ps.setString(index++, actionObjectTypes[i]);
				}
			}

			// Only the non-empty IDs collected earlier are bound; the "is null" alternative needs
			// no value.
			if (numOfAssignee > 0) {
				Iterator<String> iter = assigneeIds.iterator();
				while(iter.hasNext()){
					String strAssigneeId = iter.next();
					long assigneeId = 0;
					try{
						assigneeId = Long.parseLong(strAssigneeId);
					}catch (NumberFormatException e){
						ECTrace.trace(49L, CLASSNAME, METHODNAME, "Responsible member ID convert error!");
					}
					ps.setLong(index++, assigneeId);
				}
			}

			// Each status is bound as a short. An unparseable status is traced and bound as 0.
			if (numOfStatus > 0) {
				Iterator<String> iter = status.iterator();
				while(iter.hasNext()){
					String strStatus = iter.next();
					short state = 0;
					try{
						state = Short.parseShort(strStatus);
					}catch (NumberFormatException e){
						ECTrace.trace(49L, CLASSNAME, METHODNAME, "Status convert error!");
					}
					ps.setShort(index++, state);
				}
			}

			// Must mirror addStatusSearchCriteria. Equal bounds produce a single "= ?" bound once;
			// otherwise each non-null bound has its own placeholder, the start (>=) before the end
			// (<).
			if( (nextTickleDateSD != null && nextTickleDateED != null) &&
				(nextTickleDateSD.compareTo(nextTickleDateED) == 0)){
				// sd == ed
				ps.setTimestamp(index++, nextTickleDateSD);
			}else{
				// separate lower and upper bounds
				if (nextTickleDateSD != null){
					ps.setTimestamp(index++, nextTickleDateSD);
				}
				if (nextTickleDateED != null){
					ps.setTimestamp(index++, nextTickleDateED);
				}
			}

			if (strCustomerId != null) {
				long customerId = 0;
				try{
					customerId = Long.parseLong(strCustomerId);
				}catch (NumberFormatException e){
					ECTrace.trace(49L, CLASSNAME, METHODNAME, "CustomerId convert error!");
				}
				// Same value three times for the three branches of the customer clause.
				ps.setLong(index++, customerId);
				ps.setLong(index++, customerId);
				ps.setLong(index++, customerId);
			}

			if (strTicklerId != null) {
				long ticklerId = 0;
				try{
					ticklerId = Long.parseLong(strTicklerId);
				}catch (NumberFormatException e){
					ECTrace.trace(49L, CLASSNAME, METHODNAME, "TicklerId convert error!");
				}
				ps.setLong(index++, ticklerId);
			}
			
			// fetchResult reads the cursor's start and size and stores the total row count in it,
			// so a caller can read the count through getCursor after this returns.
			ticklerIds = fetchResult(ps);
			
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			super.closeConnection();
		}

		if (ticklerIds == null) {
			ticklerIds = new Long[0];
		}

		ECTrace.exit(49L, CLASSNAME, METHODNAME);

		return ticklerIds;
	}

	/**
	 * This is used to find tickler list.
	 * 
	 * @param strTicklerId tickler id
	 * @param strUserId member id who is accessing tickler
	 * @param statusList status list 
	 * @param storeIds store id array
	 * @param actionObjectTypes action object type id array
	 * @param responsibleMemberIds responsible member id array
	 * @param nextTickleDateSD start date range for next tickle date
	 * @param nextTickleDateED end date range for next tickle date
	 * @param strCustomerId the customer id, or null
     * @param sortAtt the sorting attribute, or null
	 * @return Long array.
	 */
	public Long[] findTicklerList(
		String strTicklerId,
		String strUserId,
		String[] statusList,
		String[] storeIds,
		String[] actionObjectTypes,
		String[] responsibleMemberIds,
		java.sql.Timestamp nextTickleDateSD, java.sql.Timestamp nextTickleDateED,
		String strCustomerId, SortingAttribute sortAtt)
		throws javax.naming.NamingException, java.sql.SQLException {

		// Same flow as findResponsibleTicklerList but without the access filter. The base
		// statement already contains the lock criterion, so the user only limits which locked
		// ticklers are visible, not which assignments count.
		final String METHODNAME = "findTicklerList";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);

		Long[] ticklerIds = null;
		long userId = 0;
		try{
			// A non-numeric user ID is traced and bound as 0 in the lock placeholder.
			userId = Long.parseLong(strUserId);
		}catch (NumberFormatException e){
			ECTrace.trace(49L, CLASSNAME, METHODNAME, "UserId convert error!");
		}
		try {
			super.makeConnection();

			StringBuffer theSql = new StringBuffer();
			// Ends with the lock criterion, so each optional criterion below can start with "
			// AND".
			theSql.append(FIND_TICKLERS_SELECT_STMT);

			int numOfStores = 0;
			if (storeIds != null
				&& storeIds.length > 0) {
				numOfStores = storeIds.length;
				String theSearchStoreSql = addStoreSearchCriteria(numOfStores);
				theSql.append(theSearchStoreSql);
			}

			int numOfActionTypes = 0;
			if (actionObjectTypes != null
				&& actionObjectTypes.length > 0) {
				numOfActionTypes = actionObjectTypes.length;
				String theSearchActionObjectSql =
					addActionObjectTypeSearchCriteria(numOfActionTypes);
				theSql.append(theSearchActionObjectSql);
			}

			ArrayList<String> assigneeIds = new ArrayList<String>();
			int numOfAssignee = 0;
			// Empty or null entries request unassigned ticklers, exactly as in
			// findResponsibleTicklerList.
			if (responsibleMemberIds != null
				&& responsibleMemberIds.length > 0) {
				boolean includeNotAssignedTicklers = false;
				for (int i = 0; i < responsibleMemberIds.length; i++) {
					if (responsibleMemberIds[i] != null &&
						responsibleMemberIds[i].length() != 0) {
						assigneeIds.add(responsibleMemberIds[i]);
					}
					else{
						includeNotAssignedTicklers = true;
					}
				}
				numOfAssignee = assigneeIds.size();
				String theSearchAssigneeSql =
					addAssigneeSearchCriteria(numOfAssignee, includeNotAssignedTicklers);
				theSql.append(theSearchAssigneeSql);
			}

			boolean hasNextTicklerDateCriteria = true;
			if (nextTickleDateSD == null && nextTickleDateED == null){
				hasNextTicklerDateCriteria = false;
			}
			
			ArrayList<String> status = new ArrayList<String>();
			int numOfStatus = 0;
			if (statusList != null && statusList.length > 0) {
				for (int i = 0; i < statusList.length; i++) {
					// Drops "0" while a date range exists, because the open branch is added with
					// the date limits.
					if (statusList[i].compareTo(STATUS_OPEN) != 0
						|| !hasNextTicklerDateCriteria) {
						// only add Ticklers if the status is not open or if there is no next tickle date clause
						status.add(statusList[i]);
					}
				}
				numOfStatus = status.size();
			}

			String theSearchStatusSql = addStatusSearchCriteria(numOfStatus, hasNextTicklerDateCriteria, nextTickleDateSD, nextTickleDateED);
			if (theSearchStatusSql != null && theSearchStatusSql.length() > 0){
				theSql.append(theSearchStatusSql);
			}

			if(strCustomerId != null){
				theSql.append(STRING_AND);
				theSql.append(TICKLER_CUSTOMERID_CLAUSE);
			}

			if(strTicklerId != null){
				theSql.append(STRING_AND);
				theSql.append(TICKLER_TICKLERID_CLAUSE);
			}
			
			// append the criteria for sort
			if(sortAtt != null){
				sortAtt.setTableAlias("tickler");
				String orderBy_CLAUSE = " " + sortAtt.toSortingString();				
				theSql.append(orderBy_CLAUSE);
			}
			
			String sqlStmt = theSql.toString();
			PreparedStatement ps = getPreparedStatement(sqlStmt);
			ECTrace.trace(
				49L,
				getClass().getName(),
				METHODNAME,
				"Get Tickler SQL statement:" + sqlStmt);

			int index = 1;

			// The only user bind: the lockedby placeholder inside FIND_TICKLERS_SELECT_STMT. Store
			// values follow it directly.
			ps.setLong(index++, userId);

			if (numOfStores > 0) {
				for (int i = 0; i < numOfStores; i++) {
					int storeId = 0;
					try{
						storeId = Integer.parseInt(storeIds[i]);
					}catch (NumberFormatException e){
						ECTrace.trace(49L, CLASSNAME, METHODNAME, "Store ID convert error!");
					}
					ps.setInt(index++, storeId);
				}
			}

			if (numOfActionTypes > 0) {
				for (int i = 0; i < numOfActionTypes; i++) {
					ps.setString(index++, actionObjectTypes[i]);
				}
			}

			if (numOfAssignee > 0) {
				Iterator<String> iter = assigneeIds.iterator();
				while(iter.hasNext()){
					String strAssigneeId = iter.next();
					long assigneeId = 0;
					try{
						assigneeId = Long.parseLong(strAssigneeId);
					}catch (NumberFormatException e){
						ECTrace.trace(49L, CLASSNAME, METHODNAME, "Responsible member ID convert error!");
					}
					ps.setLong(index++, assigneeId);
				}
			}

			if (numOfStatus > 0) {
				Iterator<String> iter = status.iterator();
				while(iter.hasNext()){
					String strStatus = iter.next();
					short state = 0;
					try{
						state = Short.parseShort(strStatus);
					}catch (NumberFormatException e){
						ECTrace.trace(49L, CLASSNAME, METHODNAME, "Status convert error!");
					}
					ps.setShort(index++, state);
				}
			}

			// Date binds follow the status binds, matching the text that addStatusSearchCriteria
			// produced.
			if( (nextTickleDateSD != null && nextTickleDateED != null) &&
				(nextTickleDateSD.compareTo(nextTickleDateED) == 0)){
				// sd == ed
				ps.setTimestamp(index++, nextTickleDateSD);
			}else{
				// separate lower and upper bounds
				if (nextTickleDateSD != null){
					ps.setTimestamp(index++, nextTickleDateSD);
				}
				if (nextTickleDateED != null){
					ps.setTimestamp(index++, nextTickleDateED);
				}
			}

			if (strCustomerId != null) {
				long customerId = 0;
				try{
					customerId = Long.parseLong(strCustomerId);
				}catch (NumberFormatException e){
					ECTrace.trace(49L, CLASSNAME, METHODNAME, "CustomerId convert error!");
				}
				// Three binds for the three placeholders of the customer clause.
				ps.setLong(index++, customerId);
				ps.setLong(index++, customerId);
				ps.setLong(index++, customerId);
			}

			if (strTicklerId != null) {
				long ticklerId = 0;
				try{
					ticklerId = Long.parseLong(strTicklerId);
				}catch (NumberFormatException e){
					ECTrace.trace(49L, CLASSNAME, METHODNAME, "TicklerId convert error!");
				}
				ps.setLong(index++, ticklerId);
			}
			
			// Paged through the shared cursor, which also receives the total row count.
			ticklerIds = fetchResult(ps);
			
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			super.closeConnection();
		}

		if (ticklerIds == null) {
			ticklerIds = new Long[0];
		}

		ECTrace.exit(49L, CLASSNAME, METHODNAME);

		return ticklerIds;

	}

	/**
	 * This is used to get the find responsible ticklers statement.
	 * 
	 * @param numOfRepresentativeRoles roles for each store the responsible member is assigned to a role in
	 * @param numOfSupervisorRoles supervisor role values for each store the responsible member is assigned to a role in
	 * @return String.
	 */
	public String getFindResponsibleTicklersStatement(
		int numOfRepresentativeRoles,
		int numOfSupervisorRoles) {

		// Result is the WHERE-terminated base select followed by the bracketed access filter; it
		// is used only as the start of findResponsibleTicklerList's SQL.
		final String METHODNAME = "getFindResponsibleTicklersStatement";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);

		StringBuffer theSearchSQL = new StringBuffer();
		theSearchSQL.append(FIND_TICKLERS_SELECT_STMT_WITH_WHERE_CLAUSE);
		theSearchSQL.append(
			addAccessFilterCriteria(
				numOfRepresentativeRoles,
				numOfSupervisorRoles));

		ECTrace.exit(49L, CLASSNAME, METHODNAME);

		return theSearchSQL.toString();

	}
	/**
	 * This is used to build access filter criteria.
	 * 
	 * @param numOfRepresentativeRoles roles for each store the responsible member is assigned to a role in
	 * @param numOfSupervisorRoles supervisor role values for each store the responsible member is assigned to a role in
	 * @return String.
	 */
	public String addAccessFilterCriteria(
		int numOfRepresentativeRoles,
		int numOfSupervisorRoles) {

		// Builds " ( person OR team OR role [OR representative] [OR supervisor])". The first three
		// fragments each take one user ID. Each optional fragment takes one user ID plus one
		// placeholder per role.
		final String METHODNAME = "addAccessFilterCriteria";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);

		StringBuffer theSearchSQL = new StringBuffer();

		theSearchSQL.append(STRING_OPEN_BRACKET);

		theSearchSQL.append(FIND_TICKLERS_ASSIGN_TO_PERSON_CRITERIA);
		theSearchSQL.append(STRING_OR);
		theSearchSQL.append(FIND_TICKLERS_ASSIGN_TO_TEAM_CRITERIA);
		theSearchSQL.append(STRING_OR);
		theSearchSQL.append(FIND_TICKLERS_ASSIGN_TO_ROLE_CRITERIA);

		if (numOfRepresentativeRoles > 0){
			theSearchSQL.append(STRING_OR);
			theSearchSQL.append(FIND_TICKLERS_NOT_ASSIGN_TO_PERSON_TEAM_OR_ROLE_CRITERIA_PART1);
			theSearchSQL.append(STRING_AND);
			// For example, 2 representative roles give " AND mbrrole.role_id IN (?,?)", while 1
			// role gives " AND mbrrole.role_id = ?".
			if( numOfRepresentativeRoles != 1){
				theSearchSQL.append(MBRROLE_ROLE_ID_INCLAUSE_PART1);
				for (int i = 1; i < numOfRepresentativeRoles; i++){
					theSearchSQL.append(STRING_COMMA);
					theSearchSQL.append(STRING_PLACE_HOLDER);
				}
				theSearchSQL.append(STRING_CLOSE_BRACKET);
			}
			else{
				theSearchSQL.append(MBRROLE_ROLE_ID_CLAUSE);
			}
			// Closes the EXISTS opened by the representative fragment, which its constant leaves
			// open.
			theSearchSQL.append(STRING_CLOSE_BRACKET);
		}

		if (numOfSupervisorRoles > 0){
			theSearchSQL.append(STRING_OR);
			theSearchSQL.append(FIND_TICKLERS_FOR_SUPERVISOR_CRITERIA_PART1);
			theSearchSQL.append(STRING_AND);
			if( numOfSupervisorRoles != 1){
				theSearchSQL.append(MBRROLE_ROLE_ID_INCLAUSE_PART1);
				for (int i = 1; i < numOfSupervisorRoles; i++){
					theSearchSQL.append(STRING_COMMA);
					theSearchSQL.append(STRING_PLACE_HOLDER);
				}
				theSearchSQL.append(STRING_CLOSE_BRACKET);
			}
			else{
				theSearchSQL.append(MBRROLE_ROLE_ID_CLAUSE);
			}
			// Closes the EXISTS opened by the supervisor fragment.
			theSearchSQL.append(STRING_CLOSE_BRACKET);
		}

		// Matches the bracket opened at the start, so the OR alternatives cannot mix with the AND
		// criteria appended later.
		theSearchSQL.append(STRING_CLOSE_BRACKET);

		ECTrace.exit(49L, CLASSNAME, METHODNAME);

		return theSearchSQL.toString();

	}
	/**
	 * This is used to build lockedby search criteria.
	 * 
	 * @return String.
	 */
	public String addLockedbySearchCriteria() {

		final String METHODNAME = "addLockedbySearchCriteria";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);

		StringBuffer theSearchSQL = new StringBuffer();

		// Always prefixed with " AND" because it always follows the access filter.
		theSearchSQL.append(STRING_AND);
		theSearchSQL.append(FIND_TICKLERS_LOCKEDBY_CRITERIA);

		ECTrace.exit(49L, CLASSNAME, METHODNAME);

		return theSearchSQL.toString();
	}
	/**
	 * This is used to build store search criteria.
	 * 
	 * @param numOfStoreIds list ticklers with the specified stores
	 * @return String.
	 */
	public String addStoreSearchCriteria(int numOfStoreIds) {

		final String METHODNAME = "addStoreSearchCriteria";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);

		StringBuffer theSearchSQL = new StringBuffer();
		// Zero stores yield an empty string. 1 store gives " AND tickler.store_id = ?" and 3 give
		// " AND tickler.store_id IN (?,?,?)"; the caller binds exactly that many values.
		if (numOfStoreIds > 0) {
			theSearchSQL.append(STRING_AND);
			if (numOfStoreIds != 1) {
				theSearchSQL.append(TICKLER_STOREID_INCLAUSE_PART1);
				for (int i = 1; i < numOfStoreIds; i++) {
					theSearchSQL.append(STRING_COMMA);
					theSearchSQL.append(STRING_PLACE_HOLDER);
				}
				theSearchSQL.append(STRING_CLOSE_BRACKET);
			} else {
				theSearchSQL.append(TICKLER_STOREID_CLAUSE);		
			}
		}

		ECTrace.exit(49L, CLASSNAME, METHODNAME);

		return theSearchSQL.toString();
	}
	/**
	 * This is used to build action object type search criteria.
	 * 
	 * @param numOfActionObjectTypes list ticklers with the specified action object types
	 * @return String.
	 */
	public String addActionObjectTypeSearchCriteria(int numOfActionObjectTypes) {

		final String METHODNAME = "addActionObjectTypeSearchCriteria";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);

		StringBuffer theSearchSQL = new StringBuffer();
		// Builds the same shape as the store criterion: nothing for 0, "= ?" for 1, and an IN list
		// with one "?" per type otherwise.
		if (numOfActionObjectTypes > 0) {
			theSearchSQL.append(STRING_AND);
			if (numOfActionObjectTypes != 1) {
				theSearchSQL.append(TICKLER_ACTIONOBJECT_TYPE_INCLAUSE_PART1);
				for (int i = 1; i < numOfActionObjectTypes; i++) {
					theSearchSQL.append(STRING_COMMA);
					theSearchSQL.append(STRING_PLACE_HOLDER);
				}
				theSearchSQL.append(STRING_CLOSE_BRACKET);
			} else {
				theSearchSQL.append(TICKLER_ACTIONOBJECT_TYPE_CLAUSE);		
			}
		}

		ECTrace.exit(49L, CLASSNAME, METHODNAME);

		return theSearchSQL.toString();
	}

	/**
	 * This is used to build assignee search criteria.
	 * 
	 * @param numOfAssigneeIds list ticklers with the specified responsible members
	 * @param includeNotAssigned whether list not assigned ticklers.
	 * @return String.
	 */
	public String addAssigneeSearchCriteria(int numOfAssigneeIds, boolean includeNotAssigned) {

		final String METHODNAME = "addAssigneeSearchCriteria";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);

		StringBuffer theSearchSQL = new StringBuffer();

		// With no real IDs, asking for unassigned ticklers gives " AND tickler.responsiblemember
		// is null", and otherwise nothing. The null test takes no bind, so only numOfAssigneeIds
		// values are bound.
		if (numOfAssigneeIds == 0){
			if (includeNotAssigned){
				theSearchSQL.append(STRING_AND);
				theSearchSQL.append(TICKLER_RESPONSIBLEMEMBER_IS_NULL_CLAUSE);
			}
		}
		else{
			theSearchSQL.append(STRING_AND);
			// The bracket keeps the OR alternative from escaping the surrounding AND chain; it is
			// closed after the member test.
			if (includeNotAssigned){
				theSearchSQL.append(STRING_OPEN_BRACKET);
				theSearchSQL.append(TICKLER_RESPONSIBLEMEMBER_IS_NULL_CLAUSE);
				theSearchSQL.append(STRING_OR);
			}

			if (numOfAssigneeIds == 1) {
				theSearchSQL.append(TICKLER_RESPONSIBLEMEMBER_CLAUSE);		
			} else if (numOfAssigneeIds > 1) {
				theSearchSQL.append(TICKLER_RESPONSIBLEMEMBER_INCLAUSE_PART1);
				for (int j = 1; j < numOfAssigneeIds; j++) {
					theSearchSQL.append(STRING_COMMA);
					theSearchSQL.append(STRING_PLACE_HOLDER);
				}
				theSearchSQL.append(STRING_CLOSE_BRACKET);
			}

			// Always true when includeNotAssigned is set in this branch, since numOfAssigneeIds is
			// non-zero here; it closes the bracket opened above.
			if (includeNotAssigned && numOfAssigneeIds > 0){
				theSearchSQL.append(STRING_CLOSE_BRACKET);
			}
		}

		ECTrace.exit(49L, CLASSNAME, METHODNAME);

		return theSearchSQL.toString();
	}

	/**
	 * This is used to build status search criteria.
	 * 
	 * @param numOfStatus list ticklers with the specified status
	 * @param hasNextTicklerDateCriteria boolean indicate whether has nextticklerdate condition
	 * @param nextTickleDateSD start date range for next tickle date if hasNextTicklerDateCriteria is "true"
	 * @param nextTickleDateED end date range for next tickle date if hasNextTicklerDateCriteria is "true"
	 * @return String.
	 */
	public String addStatusSearchCriteria(int numOfStatus, boolean hasNextTicklerDateCriteria, java.sql.Timestamp nextTickleDateSD, java.sql.Timestamp nextTickleDateED) {

		final String METHODNAME = "addStatusSearchCriteria";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);

		StringBuffer theSearchSQL = new StringBuffer();

		StringBuffer theStatusSql =  new StringBuffer();
		
		// The status list is built separately first, because whether it is wrapped and OR-ed with
		// the open branch depends on the date criteria.
		if (numOfStatus == 1) {
			theStatusSql.append(TICKLER_STATUS_CLAUSE);		
		} else if (numOfStatus > 1) {
			theStatusSql.append(TICKLER_STATUS_INCLAUSE_PART1);
			for (int j = 1; j < numOfStatus; j++) {
				theStatusSql.append(STRING_COMMA);
				theStatusSql.append(STRING_PLACE_HOLDER);
			}
			theStatusSql.append(STRING_CLOSE_BRACKET);
		}

		// Without dates, the result is just " AND" plus the status list, or an empty string when
		// there is no status.
		if (!hasNextTicklerDateCriteria){
			if (theStatusSql.length() > 0){
				theSearchSQL.append(STRING_AND);
				theSearchSQL.append(theStatusSql);
			}
		}
		else{
			// With dates, open ticklers are always included, limited to the date range, whether or
			// not the caller asked for status "0".
			theSearchSQL.append(STRING_AND);

			// For example, 2 statuses with distinct start and end dates give " AND (
			// tickler.status IN (?,?) OR ( tickler.status = 0 AND tickler.nexttickledate >= ? AND
			// tickler.nexttickledate < ? ))". Binds run statuses, then start, then end.
			if (theStatusSql.length() > 0){
				theSearchSQL.append(STRING_OPEN_BRACKET);
				theSearchSQL.append(theStatusSql);
				theSearchSQL.append(STRING_OR);
				theSearchSQL.append(STRING_OPEN_BRACKET);
			}

			theSearchSQL.append(TICKLER_STATUS_OPEN_CLAUSE);		
			// Equal start and end become one equality test bound once. The callers use the same
			// comparison, so the placeholder count stays in step.
			if( (nextTickleDateSD != null && nextTickleDateED != null) &&
				(nextTickleDateSD.compareTo(nextTickleDateED) == 0)){
				// sd == ed
				theSearchSQL.append(STRING_AND);
				theSearchSQL.append(TICKLER_NEXTTICKLEDATE_CLAUSE);
			}else{
				// separate lower and upper bounds
				if (nextTickleDateSD != null){
					theSearchSQL.append(STRING_AND);
					theSearchSQL.append(TICKLER_NEXTTICKLEDATE_GECLAUSE);
				}
				if (nextTickleDateED != null){
					theSearchSQL.append(STRING_AND);
					theSearchSQL.append(TICKLER_NEXTTICKLEDATE_LTCLAUSE);
				}
			}

			// Two brackets close the outer "(" and the inner "(" opened before the open-status
			// branch.
			if (theStatusSql.length() > 0){
				theSearchSQL.append(STRING_CLOSE_BRACKET);
				theSearchSQL.append(STRING_CLOSE_BRACKET);
			}
		
		}
		
		ECTrace.exit(49L, CLASSNAME, METHODNAME);

		return theSearchSQL.toString();
	}

	public SessionContext getSessionContext(){
		// Returns whatever context setSessionContext last stored.
		return mySessionCtx;
	}
	public void setSessionContext(SessionContext ctx){
		mySessionCtx = ctx;
	}
	
	/**
	 * Empty lifecycle callbacks; the connection is opened and closed inside each find call, not
	 * here.
	 */
	public void ejbCreate() throws CreateException {
	}
	
	public void ejbActivate() {
	}
	
	public void ejbPassivate() {
	}
	
	public void ejbRemove() {
	}

	/**
	 * This is used to get the cursor.
	 */
	public Cursor getCursor()
	{
		// The same Cursor instance is used by fetchResult, so after a find it holds that query's
		// total row count.
		return cursor;
	}

	/**
	 * This is used to set the cursor.
	 * @param newCursor The new cursor.
	 */
	public void setCursor(Cursor newCursor)
	{
		// Replacing the cursor before a find sets the start row and page size for the next
		// fetchResult call.
		cursor = newCursor;
	}

	/**
	 * This is used to fetch the results.
	 * @param ps The prepared statement used to execute the query.
	 * @return The result object.
	 */
	public Long[] fetchResult(PreparedStatement ps) throws SQLException
	{
		// Pages through the result by counting rows: it skips getInitialPosition rows, collects up
		// to getSize IDs, then counts the rest. The default cursor (0, Integer.MAX_VALUE) returns
		// every row.
		ArrayList<Long> arrIds = new ArrayList<Long>();
		ResultSet rs = ps.executeQuery();

		int iRowCount = 0;
		boolean bHasNextRow = true;

		// move to the row start position
		for(int i = 0; i < cursor.getInitialPosition() && bHasNextRow; i++){
			bHasNextRow = rs.next();
			iRowCount++;
		}

		if(bHasNextRow){
			// the row start position is valid
			for(int i = 0; i < cursor.getSize() && (bHasNextRow = rs.next()); i++){
				arrIds.add(new Long(rs.getLong(1)));
				iRowCount++;
			}
			if(bHasNextRow){
				// Counts only; no values are read. For example, start 10, size 5 and 23 rows give
				// 10 skipped, 5 collected and 8 counted, so the row count is 23.
				while (bHasNextRow = rs.next())
				{
					iRowCount++;
				}
			}
		}

		// set row count into cursor
		cursor.setRowCount(iRowCount);
		// The result set is closed here, but the statement is left for the caller to close.
		rs.close();
		return arrIds.toArray(new Long[arrIds.size()]);
	}
}
