/*
 * Loads a list of ticklers and wraps each one in a TicklerDataBean, either for one fixed
 * responsible member or through a filtered, paged search. A caller sets filters and paging through
 * the setters, and optionally calls setRequestProperties, then calls populate. If
 * dataBeanKeyResponsibleMemberId is set, populate loads that member's open ticklers; otherwise it
 * calls findResponsibleTicklers, which passes every filter, both role id sets and iCursor to
 * TicklerJDBCHelperAccessBean. findAllResponsibleTicklers is another route that fetches every
 * match and checks roles in Java through getAllRoles, isSupervisor and isResponsibleForTickler.
 * All routes leave their result in iTicklerList, iListSize and iRowCount.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.base.objects.Cursor;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Smart List Data Bean that contains a list of {@link TicklerDataBean Tickler
 * Data Beans}.
 * 
 * @see com.ibm.commerce.tickler.beans.TicklerDataBean
 * @see com.ibm.commerce.tickler.beansrc.TicklerListDataBeanBase
 * 
 */

public class TicklerListDataBean extends TicklerListDataBeanBase implements TicklerListInputDataBean,
		TicklerListSmartDataBean {
    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";

    /**
     * STATUS_OPEN constant to specify "Open Tickler" status.
     */
    private static final String STATUS_OPEN = "0";

    /**
     * ROLE_SITE_ADMININSTRATOR: ID of Site Admininstrator role.
     */
    private static final String ROLE_SITE_ADMININSTRATOR = "-1";

    /**
     * ROLE_SELLER: ID of Seller role.
     */
    private static final String ROLE_SELLER = "-4";

    /**
     * ROLE_CUSTOMER_SERVICE_SUPERVISOR: ID of Customer Service Supervisor role.
     */
    private static final String ROLE_CUSTOMER_SERVICE_SUPERVISOR = "-14";

    /**
     * ROLE_CUSTOMER_SERVICE_REPRESENTATIVE: ID of Customer Service
     * Representative role.
     */
    private static final String ROLE_CUSTOMER_SERVICE_REPRESENTATIVE = "-3";

    /**
     * The empty string, which a user ID set on the bean may be instead of null.
     */
    private static final String emptyString = "";

    /**
     * Get the list of role ids that contains the Service Representative user.
     * 
     * @return array String list of the role ids.
     */
    protected String[] getRepresentativeRoleIds() {
		// The method name is used only as the trace label for the entry and exit calls.
		final String METHODNAME = "getRepresentativeRoleIds";
		ECTrace.entry(49L, getClass().getName(), METHODNAME);
        
        // A new array is built on every call, so a caller that changes it does not affect later
        // calls. Subclasses can override this protected method to change which roles
        // isRepresentative and the helper search treat as representatives.
        String[] representativeRoleList = new String[1];
        representativeRoleList[0] = ROLE_CUSTOMER_SERVICE_REPRESENTATIVE;
        
        ECTrace.exit(49L, getClass().getName(), METHODNAME);
        return representativeRoleList;
    }

    /**
     * Get the array of role ids that contains the Service Supervisor user.
     * 
     * @return array String list of the role ids.
     */
    protected String[] getSupervisorRoleIds() {
		final String METHODNAME = "getSupervisorRoleIds";
		ECTrace.entry(49L, getClass().getName(), METHODNAME);
        
        // Order does not matter, because isSupervisor returns true as soon as any one of these ids
        // is found in the role list.
        String[] supervisorRoleList = new String[3];
        supervisorRoleList[0] = ROLE_SITE_ADMININSTRATOR;
        supervisorRoleList[1] = ROLE_SELLER;
        supervisorRoleList[2] = ROLE_CUSTOMER_SERVICE_SUPERVISOR;
        
        ECTrace.exit(49L, getClass().getName(), METHODNAME);
        return supervisorRoleList;
    }

    /**
     * Stores the TicklerDataBean list
     */
    private TicklerDataBean iTicklerList[] = null;

    /*
     * Data bean key properties.
     */

    /**
     * Tickler Responsible Member id
     */
    private String dataBeanKeyResponsibleMemberId = null;

    /**
     * User id of current login user.
     */
    private String iUserId = null;

    /**
     * A list of ticklers, each attempted status.
     */
    private String[] iStatusList = null;

    /**
     * A list of user store ids.
     */
    private String[] iStoreIds = null;

    /**
     * The object type that ticklers act on.
     */
    private String[] iActionObjectTypes = null;

    /**
     * A list of seller rep IDs whose ticklers are searched.
     */
    private String[] iResponsibleMemberIds = null;

    /**
     * The next tickle start date.
     */
    private java.sql.Timestamp iNextTickleDateSD = null;

    /**
     * The next tickle end date.
     */
    private java.sql.Timestamp iNextTickleDateED = null;

    /**
     * Data bean remaining keys. optional filters for retrieving ticklers.
     */
    private String iCustomerId = null;

    /**
     * Optional tickler id filter, passed as the first argument to both helper searches.
     */
    private String iTicklerId = null;

    /**
     * Only getOrderBy reads this field. The searches get their ordering from iSortingAtt instead.
     */
    private String iOrderBy;

    /**
     * Data bean property variables
     */
    private int iListSize = 0;

    /**
     * Total number of matching rows across all pages, not just the page held in iTicklerList. It
     * comes from the helper's cursor in findResponsibleTicklers, is counted in
     * findAllResponsibleTicklers, and equals iListSize in the member-key case of populate.
     */
    private int iRowCount = 0;

    /**
     * Passed unchanged to the helper searches. It stays null unless setSortingAttribute is called.
     */
    private SortingAttribute iSortingAtt = null;

    /**
     * By default the cursor starts at 0 with size Integer.MAX_VALUE, so without setInitialPosition
     * or setSize the whole result is one page. After a search it is replaced by the cursor the
     * helper returns.
     */
    private Cursor iCursor = new Cursor(0, Integer.MAX_VALUE);

    // ========================================================================
    // Data bean properties
    // ========================================================================

    /**
     * Gets the length of the list
     * 
     * @return int - The length of the list
     * 
     */
    public int getLength() {
        // Stays 0 until populate or a find method fills the list, so check it before reading
        // getTicklerList.
        return iListSize;
    }

    /**
     * Gets the sorting attribute of the list
     * 
     * @return iSortingAtt SortingAttribute - The sorting attribute
     * 
     */
    public SortingAttribute getSortingAttribute() {
        return iSortingAtt;
    }

    /**
     * Sets the sorting attribute of the list
     * 
     * @param newSortAtt
     *            SortingAttribute - The sorting attribute
     * 
     */
    public void setSortingAttribute(SortingAttribute newSortAtt) {
        iSortingAtt = newSortAtt;
    }

    /**
     * Gets the tickler list
     * 
     * @return TicklerDataBean[] - The tickler data bean array
     * 
     */
    @Override
    public TicklerDataBean[] getTicklerList() {
        return iTicklerList;
    }

    /**
     * Sets the tickler list
     * 
     * @param newListDataBean
     *            TicklerDataBean[] - The tickler data bean array
     * 
     */
    @Override
    public void setTicklerList(TicklerDataBean[] newListDataBean) {
        iTicklerList = newListDataBean;
    }

    /**
     * Gets the tickler responsible member id
     * 
     * @return dataBeanKeyResponsibleMemberId String - The tickler responsible
     *         member id
     * 
     */
    @Override
    public String getDataBeanKeyResponsibleMemberId() {
        return dataBeanKeyResponsibleMemberId;
    }

    /**
     * Sets the tickler responsible member id
     * 
     * @param newResponsibleMemberId
     *            String - The tickler responsible member id
     * 
     */
    @Override
    public void setDataBeanKeyResponsibleMemberId(String newResponsibleMemberId) {
        dataBeanKeyResponsibleMemberId = newResponsibleMemberId;
    }

    /**
     * Gets the member id of current login user.
     * 
     * @return iUserId String - The member id of current login user.
     * 
     */
    @Override
    public String getUserId() {
        return iUserId;
    }

    /**
     * Sets the member id of current login user.
     * 
     * @param newUserId
     *            String - The member id of current login user.
     * 
     */
    @Override
    public void setUserId(String newUserId) {
        iUserId = newUserId;
    }

    /**
     * Gets the status list.
     * 
     * @return iStatusList String[] - The alist of ticklers, each attempted
     *         status.
     * 
     */
    @Override
    public String[] getStatusList() {
        return iStatusList;
    }

    /**
     * Sets the status list.
     * 
     * @param newStatusList
     *            String - The alist of ticklers, each attempted status.
     * 
     */
    @Override
    public void setStatusList(String[] newStatusList) {
        iStatusList = newStatusList;
    }

    /**
     * Gets the stores Ids list.
     * 
     * @return iStoreIds String[] - A list of user store ids.
     * 
     */
    @Override
    public String[] getStoreIds() {
        return iStoreIds;
    }

    /**
     * Sets the stores Ids list.
     * 
     * @param newStoreIds
     *            String - A list of user store ids.
     * 
     */
    @Override
    public void setStoreIds(String[] newStoreIds) {
        iStoreIds = newStoreIds;
    }

    /**
     * Get the store actions types list.
     * 
     * @return iActionObjectTypes String[] - A list of actions on store ticklers.
     * 
     */
    @Override
    public String[] getActionObjectTypes() {
        return iActionObjectTypes;
    }

    /**
     * Set the store actions types list.
     * 
     * @param newActionObjectTypes
     *            String - A list of actions on store ticklers.
     * 
     */
    @Override
    public void setActionObjectTypes(String[] newActionObjectTypes) {
        iActionObjectTypes = newActionObjectTypes;
    }

    /**
     * Gets the member ids list.
     * 
     * @return iResponsibleMemberIds String[] - A list of seller rep IDs whose
     *         ticklers are searched.
     * 
     */
    @Override
    public String[] getResponsibleMemberIds() {
        return iResponsibleMemberIds;
    }

    /**
     * Sets the member ids list.
     * 
     * @param newResponsibleMemberIds
     *            String - A list of seller rep IDs whose ticklers are searched.
     * 
     */
    @Override
    public void setResponsibleMemberIds(String[] newResponsibleMemberIds) {
        iResponsibleMemberIds = newResponsibleMemberIds;
    }

    /**
     * Gets the next tickle start date.
     * 
     * @return iNextTickleDateSD java.sql.Timestamp - The next tickle start date.
     * 
     */
    @Override
    public java.sql.Timestamp getNextTickleDateSD() {
        return iNextTickleDateSD;
    }

    /**
     * Sets the next tickle start date.
     * 
     * @param newNextTickleDateSD
     *            java.sql.Timestamp - The next tickle start date.
     * 
     */
    @Override
    public void setNextTickleDateSD(java.sql.Timestamp newNextTickleDateSD) {
        iNextTickleDateSD = newNextTickleDateSD;
    }

    /**
     * Gets the next tickle end date.
     * 
     * @return iNextTickleDateED java.sql.Timestamp - The next tickle end date.
     * 
     */
    @Override
    public java.sql.Timestamp getNextTickleDateED() {
        return iNextTickleDateED;
    }

    /**
     * Sets the next tickle end date.
     * 
     * @param newNextTickleDateED
     *            java.sql.Timestamp - The next tickle end date.
     * 
     */
    @Override
    public void setNextTickleDateED(java.sql.Timestamp newNextTickleDateED) {
        iNextTickleDateED = newNextTickleDateED;
    }

    /**
     * Gets the customer ID
     * 
     * @return iCustomerId String
     * 
     */
    public String getCustomerId() {
        return iCustomerId;
    }

    /**
     * Sets the customer ID
     * 
     * @param customerId
     *            String
     * 
     */
    public void setCustomerId(String customerId) {
        iCustomerId = customerId;
    }

    /**
     * Gets the tickler ID
     * 
     * @return iTicklerId String
     * 
     */
    public String getTicklerId() {
        return iTicklerId;
    }

    /**
     * Sets the tickler ID
     * 
     * @param ticklerId
     *            String
     * 
     */
    public void setTicklerId(String ticklerId) {
        iTicklerId = ticklerId;
    }

    /**
     * Gets the order by expression
     * 
     * @return iOrderBy String
     * 
     */
    public String getOrderBy() {
        return iOrderBy;
    }

    /**
     * Sets the order by expression
     * 
     * @param newOrderBy
     *            String
     * 
     */
    public void setOrderBy(String newOrderBy) {
        iOrderBy = newOrderBy;
    }

    /**
     * Sets the initial position of the ticklers to be retrieved
     * 
     * @param initialPosition
     *            the initial position
     */
    public void setInitialPosition(int initialPosition) {
        // Changes the current cursor, so it must be called before populate. For example,
        // setInitialPosition(20) with setSize(10) asks for the third page of ten rows.
        iCursor.setInitialPosition(initialPosition);
    }

    /**
     * Sets the maximum number of ticklers to be retrieved
     * 
     * @param size
     *            the size
     */
    public void setSize(int size) {
        // Changes the current cursor, so it must be called before populate. The member-key case of
        // populate ignores paging entirely.
        iCursor.setSize(size);
    }

    /**
     * Gets the total number of rows in the entire list
     * 
     * @return The row count
     */
    public int getRowCount() {
        // Compare this with getLength to get the number of pages. For example, a row count of 45
        // with a page size of 10 gives 5 pages.
        return iRowCount;
    }

    // *******************************************************************
    // populate
    // *******************************************************************
    /**
     * Passes the request properties to the base class, then retrieves the
     * value of assignToMemberId and sets it as the responsible member id if
     * none is set yet.
     * 
     * @param requestProperties
     *            the request properties.
     * @exception Exception
     *                The exception description.
     */
    @Override
    public void setRequestProperties(TypedProperty requestProperties) throws Exception {
		final String METHODNAME = "setRequestProperties";
		ECTrace.entry(49L, getClass().getName(), METHODNAME);
        // The base class handles the request properties first; only after that is the responsible
        // member key filled in from the request.
        super.setRequestProperties(requestProperties);

        try {
			// Call only if dataBeanKeyResponsibleMemberId is not yet set.
			if(getDataBeanKeyResponsibleMemberId() == null) {
				// Only fills a key that is still null, so a key set explicitly before this call is
				// kept. A non-null value here makes populate take the member-key case instead of
				// the search.
				setDataBeanKeyResponsibleMemberId( requestProperties.getString("assignToMemberId") );
			}
		} catch (ParameterNotFoundException e) {
			// A missing assignToMemberId is not an error. The key stays null and populate falls
			// through to the search case.
			ECTrace.trace(49L,
					getClass().getName(), METHODNAME,
	                "Parameter not found: assignToMemberId");
        }
		
		ECTrace.exit(49L, getClass().getName(), METHODNAME);
	}

	/**
     * Retrieves the actual list of data driven follow ups from the database and
     * store them in the data bean.
     * 
     * @exception Exception
     */
    public void populate() throws Exception {
		final String METHODNAME = "populate";
		ECTrace.entry(49L, getClass().getName(), METHODNAME);
        /*
		 * Currently this data bean supports the following cases:
		 * 1. Get all the ticklers assigned to a member.
		 *  a. Get responsible member id from request parameter. 
		 *  b. Get responsible member id from data bean key.
		 * 2. Search ticklers by criteria specified in the request.
		 */

		// If data bean key is set, then the search case is going to be skipped.
        if( getDataBeanKeyResponsibleMemberId() != null ) {
			
        	// Member-key case: only ticklers with STATUS_OPEN are loaded. Status list, stores,
        	// dates, customer, sorting and cursor are all ignored here.
        	TicklerAccessBean tab = new TicklerAccessBean();
			Collection<TicklerAccessBean> ticklers = tab.findByResponsibleMemberAndStatus(
												getDataBeanKeyResponsibleMemberId(), STATUS_OPEN);
        	// When the finder returns null, iTicklerList, iListSize and iRowCount keep the values
        	// they had before.
        	if ( ticklers != null) {
				// The array is sized from the collection and filled in iteration order through the
				// index k.
				iTicklerList = new TicklerDataBean[ticklers.size()];

				Iterator<TicklerAccessBean> tI = ticklers.iterator();
				int k = 0;
				while (tI.hasNext()) {
					tab = tI.next();
					iTicklerList[k] = new TicklerDataBean(tab);
					// Each element is populated right away here. The search path does not populate
					// elements; it only gives them the command context.
					iTicklerList[k].populate();
					k++;
				}
			
        		iListSize = ticklers.size();
				// There is no paging in this case, so the total row count equals the list size.
				// For example, 7 open ticklers give a length of 7 and a row count of 7.
				iRowCount = iListSize; // Special case
        	}
        } else { // Search case.
			// With no member key, the search uses the filter properties and the cursor.
			findResponsibleTicklers();
        }

		ECTrace.exit(49L, getClass().getName(), METHODNAME);
	}
    
    
	// *******************************************************************
	// findResponsibleTicklers
	// *******************************************************************
	/**
	 * Retrieve ticklers data bean for representative or supervisor and sets 
	 * them in the data bean.
	 * */
	protected void findResponsibleTicklers() {
		final String METHODNAME = "getResponsibleTicklers";
		ECTrace.entry(49L, getClass().getName(), METHODNAME);

		try {
			// numOfTicklers stays 0 when no representative id is found or the helper returns null,
			// so the loop below then adds nothing.
			Long[] ticklerIds = null;

			int numOfTicklers = 0;
			String repMemberId = null;

			// Responsible member ID is got from user bean 
			if (getUserId() != null && !(getUserId().equals(emptyString))) {
				// An explicit user id takes precedence. An empty string is treated the same as
				// null.
				repMemberId = getUserId();
			} else {// Retrieve representative member Id from commandContext
				// Falls back to the logged-in user, so the command context must be set before
				// populate when no user id is given.
				repMemberId = getCommandContext().getUser().getUserId();
			}

			TicklerJDBCHelperAccessBean helper = new TicklerJDBCHelperAccessBean();
			// The helper receives the bean's cursor so that it can apply the requested start
			// position and page size.
			helper.setCursor(iCursor);

			if (repMemberId != null) {
				// Both role id arrays are handed to the helper, so role-based selection is done
				// there. findAllResponsibleTicklers instead checks roles itself, one tickler at a
				// time.
				ticklerIds = helper.findResponsibleTicklerList(getTicklerId(), repMemberId,
						getStatusList(), getStoreIds(), getActionObjectTypes(),
						getResponsibleMemberIds(), getNextTickleDateSD(), getNextTickleDateED(), 
						getCustomerId(), getRepresentativeRoleIds(), getSupervisorRoleIds(),
						getSortingAttribute());
				if( ticklerIds != null ) {
					numOfTicklers = ticklerIds.length;
				}
			}

			ECTrace.trace(49L,
					getClass().getName(), METHODNAME,
		                "Number of ticklers retrieved=" + numOfTicklers);

			// The helper's cursor replaces the bean's own and carries the total row count. A later
			// search starts from this replaced cursor.
			iCursor = helper.getCursor();
			// This is the total across all pages, so it can be larger than the number of ids
			// returned for the current page.
			iRowCount = iCursor.getRowCount();
			
			ECTrace.trace(49L,
					getClass().getName(), METHODNAME,
		                "Row count=" + iRowCount);

			ArrayList arrTicklers = new ArrayList();
			Long lTicklerId = null;
			TicklerAccessBean abTickler = null;

			for (int i = 0; i < numOfTicklers; i++) {
				lTicklerId = ticklerIds[i];
				abTickler = new TicklerAccessBean();
				// Setting the key and then calling refreshCopyHelper loads each tickler by its id,
				// which means one lookup per returned id.
				abTickler.setInitKey_ticklerId(lTicklerId);
				abTickler.refreshCopyHelper();
				
				TicklerDataBean dbTickler = new TicklerDataBean(abTickler);
				// These beans are not populated here; they only receive the command context.
				dbTickler.setCommandContext(getCommandContext());
					
				arrTicklers.add( dbTickler );
			}

			iListSize = arrTicklers.size();
			// With no results the array is not reassigned, so it keeps its earlier value (null on
			// a new bean). Rely on getLength rather than on the array.
			if (iListSize > 0) {
				iTicklerList = (TicklerDataBean[]) arrTicklers
						.toArray(new TicklerDataBean[iListSize]);
			}
			
			ECTrace.trace(49L,
					getClass().getName(), METHODNAME,
		                "Number of ticklers returned=" + iListSize);
			
		} catch (Exception e) {
			// Any failure is printed and swallowed, so populate returns normally with whatever
			// state had been set up to that point.
			e.printStackTrace();
		}

		ECTrace.exit(49L, getClass().getName(), METHODNAME);
	}

	// *******************************************************************
	// getAllResponsibleTicklers
	// *******************************************************************
	/**
	 * Retrieve ticklers data bean for representative or supervisor and sets 
	 * them in the data bean.
	 * Each tickler found is checked against the roles of the representative,
	 * and only the page given by the cursor is kept.
	 * */
	protected void findAllResponsibleTicklers() {
		final String METHODNAME = "getAllResponsibleTicklers";
		ECTrace.entry(49L, getClass().getName(), METHODNAME);

		try {
			Long[] ticklerIds = null;

			int numOfTicklers = 0;
			// The requested page is saved here because the cursor is widened below. Paging is then
			// done in Java after the role checks.
			int initialPosition = iCursor.getInitialPosition();
			int size = iCursor.getSize();

			// Starting at 0 with unlimited size makes the helper return every match, so rows
			// hidden by the role check cannot leave gaps in a page.
			iCursor.setInitialPosition(0);
			iCursor.setSize(Integer.MAX_VALUE);
			
			String repMemberId = null;

			// Responsible member ID is got from user bean 
			if (getUserId() != null && !(getUserId().equals(emptyString))) {
				repMemberId = getUserId();
			} else { // Retrieve representative member Id from commandContext
				repMemberId = getCommandContext().getUser().getUserId();
			}

			TicklerJDBCHelperAccessBean helper = new TicklerJDBCHelperAccessBean();
			helper.setCursor(iCursor);

			// Unlike the helper call in findResponsibleTicklers, this one takes no role ids, so
			// every returned tickler still has to pass the role test below.
			ticklerIds = helper.findTicklerList(getTicklerId(), repMemberId, getStatusList(),
					getStoreIds(), getActionObjectTypes(), getResponsibleMemberIds(),
					getNextTickleDateSD(), getNextTickleDateED(), getCustomerId(),
					getSortingAttribute());
			if( ticklerIds != null ) {
				numOfTicklers = ticklerIds.length;
			}

			// The helper's cursor replaces the widened one. The saved page values are used only in
			// the loop below.
			iCursor = helper.getCursor();

			ECTrace.trace(49L,
					getClass().getName(), METHODNAME,
		                "Number of ticklers retrieved=" + numOfTicklers);

			ArrayList arrTicklers = new ArrayList();
			Long lTicklerId = null;
			TicklerAccessBean abTickler = null;

			for (int i = 0; i < numOfTicklers; i++) {
				lTicklerId = ticklerIds[i];
				abTickler = new TicklerAccessBean();
				abTickler.setInitKey_ticklerId(lTicklerId);
				abTickler.refreshCopyHelper();
				
				// Roles are fetched again for every tickler, because they depend on the owner of
				// that tickler's store.
				List roleList = getAllRoles( abTickler, repMemberId );
				
				// A supervisor sees every tickler. Anyone else must be responsible for it by
				// member, team, role or representative fallback.
				if( isSupervisor(roleList) || isResponsibleForTickler(abTickler, repMemberId, roleList) ) {
					// iRowCount is the position of this visible tickler. It is kept only from
					// initialPosition onward, and only until size are kept. For example, with
					// initialPosition 2, size 2 and visible ticklers A to E: A and B are skipped,
					// C and D are kept, E is not, and iRowCount ends at 5 when it started at 0.
					if(iRowCount >= initialPosition && iListSize < size ) {
						TicklerDataBean dbTickler = new TicklerDataBean(abTickler);
						dbTickler.setCommandContext(getCommandContext());
						arrTicklers.add( dbTickler );
						iListSize++;
					}
					// Counted for every visible tickler, whether or not it is kept, so iRowCount
					// becomes the total across all pages.
					iRowCount++;
				}
			}

			ECTrace.trace(49L,
					getClass().getName(), METHODNAME,
		                "Row count=" + iRowCount);
			
			// The size is recomputed from the list itself, which replaces the running count.
			iListSize = arrTicklers.size();
			if (iListSize > 0) {
				iTicklerList = (TicklerDataBean[]) arrTicklers
						.toArray(new TicklerDataBean[iListSize]);
			}

			ECTrace.trace(49L,
					getClass().getName(), METHODNAME,
		                "Number of ticklers returned=" + iListSize);
		
		} catch (Exception e) {
			// Failures are printed and swallowed in the same way as in findResponsibleTicklers.
			e.printStackTrace();
		}

		ECTrace.exit(49L, getClass().getName(), METHODNAME);
	}

	/**
	 * Collect the roles that the representative has in the owner of the
	 * tickler store or any of its ancestors.
	 * 
	 * @param ticklerBean
	 * @param repId
	 * @throws Exception
	 * @throws RemoteException
	 */
	protected List getAllRoles( TicklerAccessBean ticklerBean, String repId ) throws Exception, RemoteException {
		final String METHODNAME = "getAllRoles";
		ECTrace.entry(49L, getClass().getName(), METHODNAME);

		ArrayList roleList = new ArrayList();
		Long storeOwner = null; 

		// The store registry is tried first. If it has no store for this id, the store entity is
		// loaded by id instead.
		Integer ticklerStoreId = ticklerBean.getStoreId();
		StoreAccessBean abStore = StoreRegistry.singleton().find(ticklerStoreId);

		if (abStore != null) {
			storeOwner = abStore.getMemberIdInEJBType();
		} else {
			StoreEntityAccessBean storeEntAB = new StoreEntityAccessBean();
			// The store entity key is a String, so the Integer store id is converted here.
			storeEntAB.setInitKey_storeEntityId( ticklerStoreId.toString() );
			storeEntAB.refreshCopyHelper();
			storeOwner = storeEntAB.getMemberIdInEJBType();
		}

		UserAccessBean abUser = new UserAccessBean();
		// The representative is loaded as a user by member id so that its roles can be read.
		abUser.setInitKey_MemberId( repId );
		abUser.refreshCopyHelper();
		
		// Only roles held in the store's owning organization or one of its ancestors are
		// collected. A null or empty result leaves the list empty.
		Integer[] arrRoles = abUser.getRolesForOrgEntityAndAncestors( storeOwner );
		if (arrRoles != null && arrRoles.length > 0) {
			for (int r = 0; r < arrRoles.length; r++) {
				roleList.add( arrRoles[r] );
			}
		}
		
		ECTrace.exit(49L, getClass().getName(), METHODNAME);

		// Holds Integer role ids. isSupervisor, isRepresentative and isResponsibleForTickler match
		// against them with List.contains.
		return roleList;
	}

	/**
	 * Return true if the roles contain a supervisor role.
	 * 
	 * @return true if one of the roles is a supervisor role, otherwise false.
	 * @exception Exception
	 * @exception RemoteException
	 */
	public boolean isSupervisor(List roles) throws Exception, RemoteException {
		final String METHODNAME = "isSupervisor";
		ECTrace.entry(49L, getClass().getName(), METHODNAME);

		// Read through the overridable getter, so a subclass can change which roles count as
		// supervisors.
		String[] supervisorRoleIds = getSupervisorRoleIds();

		// An empty supervisor set means no one is treated as a supervisor.
		if (supervisorRoleIds == null || supervisorRoleIds.length == 0) {
			return false;
		}

		if (!(roles == null || roles.isEmpty())) {
			for ( int i=0; i < supervisorRoleIds.length; i++ ) {
				// The string id is converted to Integer because the list holds Integer values and
				// contains compares with equals. For example, roles [-3] contain none of the
				// supervisor ids, so the result is false.
				Integer roleId = new Integer(supervisorRoleIds[i]);
				if( roles.contains(roleId) ) {
					return true;
				}
			}
		}

		ECTrace.exit(49L, getClass().getName(), METHODNAME);
		return false;
	}
	
	/**
	 * Verify if the roles belong to an representative.
	 */
	public boolean isRepresentative(List roles) throws Exception, RemoteException {
		final String METHODNAME = "isRepresentative";
		ECTrace.entry(49L, getClass().getName(), METHODNAME);

		// Read through the overridable getter, so a subclass can widen which roles count as
		// representatives.
		String representativeIds[] = getRepresentativeRoleIds();
		
		if( representativeIds == null || representativeIds.length == 0 ) {
			return false;
		}

		if (!(roles == null || roles.isEmpty())) {
			for ( int i=0; i < representativeIds.length; i++ ) {
				// The string id is converted to Integer to match the Integer role ids that
				// getAllRoles collects.
				Integer roleId = new Integer(representativeIds[i]);
				if( roles.contains(roleId) ) {
					return true;
				}
			}
		}

		ECTrace.exit(49L, getClass().getName(), METHODNAME);
		return false;
	}

	
	/**
	 * Verify if the member is responsible for the tickler
	 */
	public boolean isResponsibleForTickler( TicklerAccessBean ticklerBean, String repId, List roles ) 
				throws Exception, RemoteException {
		final String METHODNAME = "isResponsibleTickler";
		ECTrace.entry(49L, getClass().getName(), METHODNAME);

		// A responsible member takes precedence. The responsible role is checked only when no
		// member is set.
		Long responsibleMemberId = ticklerBean.getResponsibleMember();
		Integer responsibleRoleId = ticklerBean.getResponsibleRole();

		if( responsibleMemberId != null ) {
			MemberAccessBean abMember = new MemberAccessBean();
			abMember.setInitKey_MemberId( responsibleMemberId.toString() );
			// The member is loaded only to read its type, which decides between a direct user
			// match and a team check.
			abMember.refreshCopyHelper();
			// repId must be a numeric string, because it is parsed to Long here and compared with
			// the responsible member id.
			Long repMemberId = new Long(repId);
			// A user member counts only if it is the representative itself.
			if( "UserBean".compareToIgnoreCase(abMember.getType()) == 0 && 
					responsibleMemberId.compareTo(repMemberId) == 0 ) {
				return true;
			}
			// The responsible member is a team
			else if( "MemberGroupBean".compareToIgnoreCase(abMember.getType()) == 0 && 
					ServiceRepresentativeUtil.isServiceRepInServiceRepTeam(repMemberId, responsibleMemberId) ) {
				// A team member counts if the representative belongs to that team. Any other
				// member type, or no match, falls through to false without trying the role.
				return true;
			}
		} // TK uses responsibleMember first even ifResponsibleRole is set
		else if( responsibleRoleId != null ) {
			if( !( roles == null || roles.isEmpty() ) ) {
				// Uses the roles from getAllRoles, so only roles held in the store owner or its
				// ancestors count.
				if( roles.contains( responsibleRoleId )) {
					return true;
				}
			}
		} // Both responsibleMember and responsibleRole are NULL. Only a SR can take care of it.
		else if( isRepresentative(roles) ) {
			// With neither a member nor a role set, only a user holding a representative role is
			// responsible.
			return true;
		}
		
		ECTrace.exit(49L, getClass().getName(), METHODNAME);
		return false;
	}

}
