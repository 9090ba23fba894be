/*
 * Builds an array of TicklerDataBean for a list page. populate takes one of two paths. With a
 * responsible member id, given directly or taken from assignToMemberId in setRequestProperties, it
 * fetches that member's open ticklers. Otherwise it runs a filtered search through
 * TicklerJDBCHelperAccessBean using the search fields and the paging cursor, and wraps each
 * returned id in a keyed TicklerDataBean. findAllResponsibleTicklers instead loads every match,
 * keeps only those the user may view by role, responsible member, team or responsible role, and
 * applies the paging window itself. Setters must run before populate; results are read through
 * getTicklerList, getLength and getRowCount.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.base.objects.Cursor;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.WCDataCache;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.tickler.beansrc.TicklerListDataBeanBase;
import com.ibm.commerce.tickler.helpers.TicklerJDBCHelperAccessBean;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;
import com.ibm.commerce.user.objects.MemberAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.utils.ServiceRepresentativeUtil;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/*
 * List databean class of tickler entity.
 */
public class TicklerListDataBean extends TicklerListDataBeanBase implements
		TicklerListInputDataBean, TicklerListSmartDataBean {
	/**
	 * Copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	// predefined status and role values
	private static final String STATUS_OPEN = "0";
	/**
	 * Role ids are kept as strings; isSupervisor and isRepresentative parse them with new Integer
	 * so they can be compared against the Integer roles built by getAllRoles.
	 */
	private static final String ROLE_SITE_ADMININSTRATOR = "-1";
	private static final String ROLE_SELLER = "-4";
	private static final String ROLE_CUSTOMER_SERVICE_SUPERVISOR = "-14";
	private static final String ROLE_CUSTOMER_SERVICE_REPRESENTATIVE = "-3";

	// Parameter from request properties
	private String dataBeanKeyResponsibleMemberId = null;

	// tickler list results
	private TicklerDataBean[] iTicklerList = null;
	// tickler search fields
	private String iUserId = null;
	/**
	 * The search fields below are handed as they stand to the JDBC helper finders; each must be
	 * set before populate.
	 */
	private String[] iStatusList = null;
	private String[] iStoreIds = null;
	private String[] iActionObjectTypes = null;
	private String[] iResponsibleMemberIds = null;
	private Timestamp iNextTickleDateSD = null;
	private Timestamp iNextTickleDateED = null;
	private String iCustomerId = null;
	private String iTicklerId = null;
	private String iOrderBy;

	/**
	 * iListSize is the number of beans in the current page, and iRowCount is the total of matching
	 * rows. For the member path both are set to the result size. findResponsibleTicklers takes the
	 * row count from the cursor, and findAllResponsibleTicklers counts it.
	 */
	private int iListSize = 0;
	private int iRowCount = 0;
	private SortingAttribute iSortingAtt = null;

	// paging cursor for the database search
	private Cursor iCursor = new Cursor(0, Integer.MAX_VALUE);

	


	/**
	 * Returns the role ids of customer service representatives.
	 * 
	 * @return java.lang.String[]
	 */
	protected String[] getRepresentativeRoleIds() {
		final String METHODNAME = "getRepresentativeRoleIds";
		ECTrace.entry(49L,
				this.getClass().getName(), METHODNAME);
		// A new array is built on every call, so a caller that changes it does not affect later
		// calls; subclasses can override this to change which roles count as representatives.
		String[] representativeRoleList = new String[] { ROLE_CUSTOMER_SERVICE_REPRESENTATIVE };
		ECTrace.exit(49L,
				this.getClass().getName(), METHODNAME);
		return representativeRoleList;
	}

	/**
	 * Returns the role ids that supervise all ticklers.
	 * 
	 * @return java.lang.String[]
	 */
	protected String[] getSupervisorRoleIds() {
		final String METHODNAME = "getSupervisorRoleIds";
		ECTrace.entry(49L,
				this.getClass().getName(), METHODNAME);
		// Any role listed here makes isSupervisor true, which in findAllResponsibleTicklers grants
		// sight of every tickler regardless of responsibility.
		String[] supervisorRoleList = new String[] { ROLE_SITE_ADMININSTRATOR,
				ROLE_SELLER, ROLE_CUSTOMER_SERVICE_SUPERVISOR };
		ECTrace.exit(49L,
				this.getClass().getName(), METHODNAME);
		return supervisorRoleList;
	}

	/**
	 * Returns the number results from the list.
	 * 
	 * @return int
	 */
	public int getLength() {
		// Set by populate's member path and by findAllResponsibleTicklers; findResponsibleTicklers
		// leaves it unchanged.
		return this.iListSize;
	}

	/**
	 * Returns the sorting attribute used to sort the tickler list.
	 * 
	 * @return com.ibm.commerce.base.util.SortingAttribute
	 */
	public SortingAttribute getSortingAttribute() {
		return iSortingAtt;
	}

	/**
	 * Set the sorting criteria for the tickler list.
	 * 
	 * @param newSortAtt
	 *            com.ibm.commerce.base.util.SortingAttribute
	 */
	public void setSortingAttribute(SortingAttribute newSortAtt) {
		this.iSortingAtt = newSortAtt;
	}

	/**
	 * Method to support the ticklerList smart data bean attribute.
	 * 
	 * @return com.ibm.commerce.tickler.beans.TicklerDataBean[]
	 */
	@Override
	public TicklerDataBean[] getTicklerList() {
		return this.iTicklerList;
	}

	/**
	 * Method to support the ticklerList smart data bean attribute.
	 * 
	 * @param newListDataBean
	 *            com.ibm.commerce.tickler.beans.TicklerDataBean[]
	 */
	@Override
	public void setTicklerList(TicklerDataBean[] newListDataBean) {
		this.iTicklerList = newListDataBean;
	}

	@Override
	public String getDataBeanKeyResponsibleMemberId() {
		return this.dataBeanKeyResponsibleMemberId;
	}

	@Override
	public void setDataBeanKeyResponsibleMemberId(
			String newResponsibleMemberId) {
		this.dataBeanKeyResponsibleMemberId = newResponsibleMemberId;
	}

	@Override
	public String getUserId() {
		return this.iUserId;
	}

	@Override
	public void setUserId(java.lang.String newUserId) {
		iUserId = newUserId;
	}

	/**
	 * Method to support the 'statusList' smart data bean attribute.
	 * 
	 * @return String[]
	 */
	@Override
	public String[] getStatusList() {
		return this.iStatusList;
	}

	/**
	 * Method to support the 'statusList' smart data bean attribute.
	 * 
	 * @param newStatusList
	 *            String[]
	 */
	@Override
	public void setStatusList(String[] newStatusList) {
		this.iStatusList = newStatusList;
	}

	/**
	 * Method to support the 'storeIds' smart data bean attribute.
	 * 
	 * @return String[]
	 */
	@Override
	public String[] getStoreIds() {
		return this.iStoreIds;
	}

	/**
	 * Method to support the 'storeIds' smart data bean attribute.
	 * 
	 * @param newStoreIds
	 *            String[]
	 */
	@Override
	public void setStoreIds(String[] newStoreIds) {
		this.iStoreIds = newStoreIds;
	}

	/**
	 * Method to support the 'actionObjectTypes' smart data bean
	 * attribute.
	 * 
	 * @return String[]
	 */
	@Override
	public String[] getActionObjectTypes() {
		return this.iActionObjectTypes;
	}

	/**
	 * Method to support the 'actionObjectTypes' smart data bean
	 * attribute.
	 * 
	 * @param newActionObjectTypes
	 *            String[]
	 */
	@Override
	public void setActionObjectTypes(String[] newActionObjectTypes) {
		this.iActionObjectTypes = newActionObjectTypes;
	}

	/**
	 * Method to support the 'responsibleMemberIds' smart data bean
	 * attribute.
	 * 
	 * @return String[]
	 */
	@Override
	public String[] getResponsibleMemberIds() {
		return this.iResponsibleMemberIds;
	}

	/**
	 * Method to support the 'responsibleMemberIds' smart data bean
	 * attribute.
	 * 
	 * @param newResponsibleMemberIds
	 *            String[]
	 */
	@Override
	public void setResponsibleMemberIds(String[] newResponsibleMemberIds) {
		this.iResponsibleMemberIds = newResponsibleMemberIds;
	}

	/**
	 * Method to support the 'nextTickleDateSD' smart data bean
	 * attribute.
	 * 
	 * @return Timestamp
	 */
	@Override
	public Timestamp getNextTickleDateSD() {
		return this.iNextTickleDateSD;
	}

	/**
	 * Method to support the 'nextTickleDateSD' smart data bean
	 * attribute.
	 * 
	 * @param newNextTickleDateSD
	 *            Timestamp
	 */
	@Override
	public void setNextTickleDateSD(Timestamp newNextTickleDateSD) {
		this.iNextTickleDateSD = newNextTickleDateSD;
	}

	/**
	 * Method to support the 'nextTickleDateED' smart data bean
	 * attribute.
	 * 
	 * @return Timestamp
	 */
	@Override
	public Timestamp getNextTickleDateED() {
		return this.iNextTickleDateED;
	}

	/**
	 * Method to support the 'nextTickleDateED' smart data bean
	 * attribute.
	 * 
	 * @param newNextTickleDateED
	 *            Timestamp
	 */
	@Override
	public void setNextTickleDateED(Timestamp newNextTickleDateED) {
		this.iNextTickleDateED = newNextTickleDateED;
	}

	public String getCustomerId() {
		return this.iCustomerId;
	}

	public void setCustomerId(java.lang.String customerId) {
		iCustomerId = customerId;
	}

	public String getTicklerId() {
		return this.iTicklerId;
	}

	public void setTicklerId(java.lang.String ticklerId) {
		iTicklerId = ticklerId;
	}

	public String getOrderBy() {
		return this.iOrderBy;
	}

	public void setOrderBy(java.lang.String newOrderBy) {
		iOrderBy = newOrderBy;
	}

	/**
	 * These adjust the cursor that is handed to the JDBC helper; by default the window starts at
	 * row 0 and covers Integer.MAX_VALUE rows.
	 */
	public void setInitialPosition(int initialPosition) {
		iCursor.setInitialPosition(initialPosition);
	}

	public void setSize(int size) {
		iCursor.setSize(size);
	}

	/**
	 * Total matching rows as opposed to the page size, so a pager can compute page counts.
	 */
	public int getRowCount() {
		return iRowCount;
	}

	@Override
	public void setRequestProperties(TypedProperty newRequestProperties)
			throws Exception {
		final String METHODNAME = "setRequestProperties";
		ECTrace.entry(49L,
				this.getClass().getName(), METHODNAME);
		// The base stores the properties first. Then assignToMemberId fills the responsible member
		// only when none is set, so a value the caller set beforehand is kept.
		super.setRequestProperties(newRequestProperties);

		try {
			if (this.getDataBeanKeyResponsibleMemberId() == null) {
				this
						.setDataBeanKeyResponsibleMemberId(newRequestProperties
								.getString("assignToMemberId"));
			}
		} catch (ParameterNotFoundException e) {
			// A missing parameter is only traced; the member id stays null, so populate later
			// takes the search path.
			ECTrace.trace(49L,
					this.getClass().getName(), METHODNAME,
					"Parameter not found: assignToMemberId");
		}
		ECTrace.exit(49L,
				this.getClass().getName(), METHODNAME);
	}

	/**
	 * Populate the list databean with responsible ticklers for the following
	 * two scenarios:
	 * <ul>
	 * <li> A responsible member id is set: only the open ticklers assigned
	 * to that member are returned. </li>
	 * 
	 * <li> Regular finder through the search fields </li>
	 * </ul>
	 * 
	 * @exception Exception
	 *                if the ticklers cannot be found.
	 */
	public void populate() throws Exception {
		final String METHODNAME = "populate";
		ECTrace.entry(49L,
				this.getClass().getName(), METHODNAME);
		// A responsible member id selects the member path, which ignores every search field and
		// the cursor; without one, the search fields drive the query.
		if (this.getDataBeanKeyResponsibleMemberId() != null) {
			// A new TicklerDataBean is created only to reach the finder, and STATUS_OPEN limits
			// the result to open ticklers; the elements are cast to TicklerDataBean below.
			Collection ticklers = new TicklerDataBean().findByResponsibleMemberAndStatus(this.getDataBeanKeyResponsibleMemberId(), STATUS_OPEN);
			// A null collection leaves the list, the length and the row count as they were.
			if (ticklers != null) {
				int len = ticklers.size();
				this.iTicklerList = new TicklerDataBean[len];
				Iterator ticklerIterator = ticklers.iterator();
				int index = 0;
				while (ticklerIterator.hasNext()) {
					TicklerDataBean tdb = (TicklerDataBean) ticklerIterator.next();
					// Each bean receives this bean's command context for its own later population.
					tdb.setCommandContext(this.getCommandContext());
					this.iTicklerList[index] = tdb;
					index++;
				}
				// No paging is done here, so length and row count both equal the full result size:
				// for example, 3 ticklers give 3 and 3.
				this.iListSize = len;
				this.iRowCount = len;
			}
		} else {
			this.findResponsibleTicklers();
		}
		ECTrace.exit(49L,
				this.getClass().getName(), METHODNAME);
	}

	/**
	 * Method to retrieve all the responsible ticklers for the specified
	 * user, or for the current user if none is set.
	 */
	protected void findResponsibleTicklers() {
		final String METHODNAME = "getResponsibleTicklers";
		ECTrace.entry(49L,
				this.getClass().getName(), METHODNAME);
		try {
			Long[] ticklerIds = null;
			int numOfTicklers = 0;
			String repMemberId = null;
			// An explicit, non-empty user id wins; otherwise the logged-in user from the command
			// context is the representative whose ticklers are searched.
			if (getUserId() != null && !getUserId().equals(emptyString)) {
				repMemberId = getUserId();
			} else {
				repMemberId = getCommandContext().getUser().getUserId();
			}

			TicklerJDBCHelperAccessBean helper = new TicklerJDBCHelperAccessBean();
			// The helper works with this bean's cursor, carrying the initial position and size set
			// through setInitialPosition and setSize.
			helper.setCursor(iCursor);
			if (repMemberId != null) {
				// Unlike findTicklerList, this finder also receives the representative and
				// supervisor role ids, so role-based visibility goes into the query instead of a
				// Java loop.
				ticklerIds = helper.findResponsibleTicklerList(getTicklerId(),
						repMemberId, getStatusList(), getStoreIds(),
						getActionObjectTypes(), getResponsibleMemberIds(),
						getNextTickleDateSD(), getNextTickleDateED(),
						getCustomerId(), getRepresentativeRoleIds(),
						getSupervisorRoleIds(), getSortingAttribute());
				if (ticklerIds != null) {
					numOfTicklers = ticklerIds.length;
				}
			}
			ECTrace.trace(
					49L, 
					this.getClass().getName(), 
					METHODNAME,
					"Number of ticklers retrieved="
							+ numOfTicklers);
			// The helper's cursor replaces this bean's own and supplies the row count read next.
			iCursor = helper.getCursor();
			iRowCount = iCursor.getRowCount();
			ECTrace.trace(
					49L,
					this.getClass().getName(), 
					METHODNAME, 
					"Row count=" + iRowCount);

			int len = ticklerIds.length;
			// The list array is replaced only when ids came back; with none, the previous list
			// stays in place.
			iTicklerList = len > 0 ? new TicklerDataBean[len] : iTicklerList;
			for (int i = 0; i < len; i++) {
				Long lTicklerId = ticklerIds[i];
				ticklerIds[i] = null;

				TicklerDataBean dbTickler = new TicklerDataBean();
				dbTickler.setCommandContext(getCommandContext());
				// Only the key is set; each bean loads its attributes later through its own
				// getters or populate.
				dbTickler.setDataBeanKeyTicklerId(lTicklerId);
				iTicklerList[i] = dbTickler;
			}
			ECTrace.trace(
					49L,
					this.getClass().getName(), METHODNAME,
					"Number of ticklers returned="
							+ len);
		} catch (Exception e) {
			// Any failure is printed and then swallowed, so populate returns normally with
			// whatever list state had been reached.
			e.printStackTrace();
		}
		ECTrace.exit(49L,
				this.getClass().getName(), METHODNAME);
	}

	/**
	 * Method to retrieve all the ticklers matching the search fields, then
	 * keep only those the user may view: as a supervisor, as the responsible
	 * member, as a member of the responsible team, with the responsible role,
	 * or as a representative when no responsibility is set. The initial
	 * position and size of the cursor are applied to the filtered result.
	 */
	protected void findAllResponsibleTicklers() {
		final String METHODNAME = "getAllResponsibleTicklers";
		ECTrace.entry(49L,
				this.getClass().getName(), METHODNAME);
		try {
			Long[] ticklerIds = null;
			int numOfTicklers = 0;

			// The caller's window is saved and the cursor widened to all rows, because visibility
			// is decided per tickler in Java. The saved position and size are applied to the
			// visible rows in the loop below.
			int initialPosition = iCursor.getInitialPosition();
			int size = iCursor.getSize();
			iCursor.setInitialPosition(0);
			iCursor.setSize(Integer.MAX_VALUE);

			String repMemberId = null;
			// Same choice of representative as in findResponsibleTicklers: an explicit non-empty
			// user id, else the command context user.
			if (getUserId() != null && !getUserId().equals(emptyString)) {
				repMemberId = getUserId();
			} else {
				repMemberId = getCommandContext().getUser().getUserId();
			}

			TicklerJDBCHelperAccessBean helper = new TicklerJDBCHelperAccessBean();
			helper.setCursor(iCursor);
			ticklerIds = helper.findTicklerList(getTicklerId(), repMemberId,
					getStatusList(), getStoreIds(), getActionObjectTypes(),
					getResponsibleMemberIds(), getNextTickleDateSD(),
					getNextTickleDateED(), getCustomerId(), getSortingAttribute());
			if (ticklerIds != null) {
				numOfTicklers = ticklerIds.length;
			}
			// The helper's cursor is taken back, but the row count here is counted in the loop
			// rather than read from it.
			iCursor = helper.getCursor();
			ECTrace.trace(
					49L,
					this.getClass().getName(), METHODNAME, 
					"Number of ticklers retrieved="
							+ numOfTicklers);

			// Filter out the tickler which can be viewed by the specified member and populate
			// tickler data bean list.
			ArrayList arrTicklers = new ArrayList();
			Long lTicklerId = null;
			TicklerAccessBean abTickler = null;
			for (int i = 0; i < numOfTicklers; i++) {
				lTicklerId = ticklerIds[i];
				// Each tickler is loaded in full, because the checks below need its store,
				// responsible member and responsible role.
				abTickler = new TicklerAccessBean();
				abTickler.setInitKey_ticklerId(lTicklerId);
				abTickler.refreshCopyHelper();
				
				// Roles are collected per tickler, because they depend on the organization that
				// owns that tickler's store.
				List roleList = getAllRoles(abTickler, repMemberId);
				// Check supervisor first since the supervisor has all the
				// privileges. Then check responsible member, member group and
				// roles
				if (isSupervisor(roleList) || isResponsibleForTickler(abTickler, repMemberId, roleList)) {
					// iRowCount counts visible ticklers seen so far and iListSize counts those
					// kept. On a fresh bean with initialPosition 2 and size 2, visible rows 0 and
					// 1 are skipped and rows 2 and 3 are kept. From row 4 on, only the count
					// grows.
					if (iRowCount >= initialPosition 
							&& iListSize < size) {
						TicklerDataBean dbTickler = 
								new TicklerDataBean(abTickler);
						dbTickler.setCommandContext(getCommandContext());
						arrTicklers.add(dbTickler);
						iListSize++;
					}
					iRowCount++;
				}
			}
			ECTrace.trace(
					49L,
					this.getClass().getName(), 
					METHODNAME,
					"Row count=" + iRowCount);
			
			// Recomputed from the collected beans; when none pass, iTicklerList keeps its previous
			// value.
			iListSize = arrTicklers.size();
			if (iListSize > 0) {
				iTicklerList = (TicklerDataBean[]) arrTicklers.toArray(new TicklerDataBean[iListSize]);
			}
			ECTrace.trace(
					49L,
					this.getClass().getName(), METHODNAME,
					"Number of ticklers returned="
							+ iListSize);
		} catch (Exception e) {
			e.printStackTrace();
		}
		ECTrace.exit(49L,
				this.getClass().getName(), METHODNAME);
	}

	/**
	 * Returns the roles the specified user has in the organization owning the
	 * tickler's store and its ancestors.
	 */
	protected List getAllRoles(TicklerAccessBean ticklerBean, String repId) throws Exception, RemoteException {
		final String METHODNAME = "getAllRoles";
		ECTrace.entry(49L,
				this.getClass().getName(), METHODNAME);
		ArrayList roleList = new ArrayList();
        Long storeOwner = null;
		Integer ticklerStoreId = ticklerBean.getStoreId();
		// The store registry is tried first, and the store's owning member is the organization
		// used for the role lookup.
		StoreAccessBean abStore = StoreRegistry.singleton().getStore(ticklerStoreId);
		if (abStore != null) {
			storeOwner = abStore.getMemberIdInEJBType();
		} else {
			// Use store entity load instead because tickler store could be
			// store entity which is not in StoreRegistry.
			StoreEntityAccessBean storeEntAB = new StoreEntityAccessBean();
			// The store entity id is the tickler's store id in string form, loaded directly when
			// the registry returns no store.
			storeEntAB.setInitKey_storeEntityId(ticklerStoreId.toString());
			storeEntAB.refreshCopyHelper();
			storeOwner = storeEntAB.getMemberIdInEJBType();
		}
		UserAccessBean abUser = new UserAccessBean();
		abUser.setInitKey_MemberId(repId);
		abUser.refreshCopyHelper();
		// Roles are gathered for the owner organization and its ancestors, so a role held higher
		// in the hierarchy also counts.
		Integer[] arrRoles = abUser.getRolesForOrgEntityAndAncestors(storeOwner);
		if (arrRoles != null && arrRoles.length > 0) {
			for (int roleIndex = 0; roleIndex < arrRoles.length; ++roleIndex) {
				roleList.add(arrRoles[roleIndex]);
			}
		}
		ECTrace.exit(49L,
				this.getClass().getName(), METHODNAME);
		return roleList;
	}
	/**
	 * Returns true if the roles contain a supervisor role.
	 * 
	 * @param roles(List)
	 *            all the roles the specified user has.
	 * @exception Exception
	 * @exception java.rmi.RemoteException
	 * @return java.lang.boolean
	 */
	public boolean isSupervisor(List roles) throws Exception,
			java.rmi.RemoteException {
		final String METHODNAME = "isSupervisor";
		ECTrace.entry(49L,
				this.getClass().getName(), METHODNAME);
		String[] supervisorRoleIds = this.getSupervisorRoleIds();
		// With no supervisor roles configured, nobody is a supervisor.
		if (supervisorRoleIds == null || supervisorRoleIds.length == 0) {
			return false;
		}
		if (roles != null && !roles.isEmpty()) {
			for (int i = 0; i < supervisorRoleIds.length; ++i) {
				// Each configured id is parsed to an Integer so that contains can compare it with
				// the Integer roles; a non-numeric id makes new Integer throw
				// NumberFormatException.
				if (roles.contains(new Integer(supervisorRoleIds[i]))) {
					return true;
				}
			}
		}
		ECTrace.exit(49L,
				this.getClass().getName(), METHODNAME);
		return false;
	}

	/**
	 * Returns true if the roles contain a representative role.
	 * 
	 * @param roles(List)
	 *            all the roles the specified user has.
	 * @exception Exception
	 * @exception java.rmi.RemoteException
	 * @return java.lang.boolean
	 */
	public boolean isRepresentative(List roles)
			throws Exception, java.rmi.RemoteException {
		final String METHODNAME = "isRepresentative";
		ECTrace.entry(49L,
				this.getClass().getName(), METHODNAME);
		String[] representativeIds = this.getRepresentativeRoleIds();
		// With no representative roles configured, the default visibility for unassigned ticklers
		// grants nobody.
		if (representativeIds == null || representativeIds.length == 0) {
			return false;
		}
		if (roles != null && !roles.isEmpty()) {
			for (int i = 0; i < representativeIds.length; ++i) {
				// Same parsing and comparison as in isSupervisor, here against the representative
				// role ids.
				if (roles.contains(new Integer(representativeIds[i]))) {
					return true;
				}
			}
		}
		ECTrace.exit(49L,
				this.getClass().getName(), METHODNAME);
		return false;
	}

	public boolean isResponsibleForTickler(TicklerAccessBean ticklerBean, String repId, List roles)
			throws Exception, java.rmi.RemoteException {
		final String METHODNAME = "isResponsibleTickler";
		ECTrace.entry(49L,
				this.getClass().getName(), METHODNAME);
		// Checks run in a fixed order: a responsible member decides alone, else a responsible
		// role, else the representative default; a set member never falls through to the role
		// check.
		Long responsibleMemberId = ticklerBean.getResponsibleMember();
		Integer responsibleRoleId = ticklerBean.getResponsibleRole();
		if (responsibleMemberId != null) {
			MemberAccessBean abMember = (MemberAccessBean) WCDataCache.newMemberAccessBean();
			abMember.setInitKey_MemberId(responsibleMemberId.toString());
			abMember.getMemberIdInEJBType();
			// repId must be a numeric string, or new Long throws NumberFormatException.
			Long repMemberId = new Long(repId);
			// A user assignment needs an exact member id match, and a member group assignment
			// needs the representative to be in that team. Any other member type, or a failed
			// match, reaches return false.
			if ("UserBean".compareToIgnoreCase(abMember.getType()) == 0 &&
					responsibleMemberId.compareTo(repMemberId) == 0) {
				return true;
			} else if ("MemberGroupBean".compareToIgnoreCase(abMember.getType()) == 0 &&
					ServiceRepresentativeUtil.isServiceRepInServiceRepTeam(repMemberId, responsibleMemberId)) {
				return true;
			}
		} else if (responsibleRoleId != null) {
			// The tickler's responsible role must be one of the user's roles in the store owner's
			// organization or its ancestors.
			if (roles != null && !roles.isEmpty() && roles.contains(responsibleRoleId)){
				return true;
			}
		/*
		 *  For the scenario that responsible member and
		 *  responsible role are both empty for an active tickler, by default
		 *  all the members who assigned with the representative role can view it.
		 */ 
		} else if (isRepresentative(roles)) {
			return true;
		}
		ECTrace.exit(49L,
				this.getClass().getName(), METHODNAME);
		return false;
	}
}
