package com.ibm.commerce.telesales.model;

/**
 * This class describes the tickler object.
 */

public class Tickler extends Session {
	
	/**
	 * Carried in the class file so the notice is kept; nothing in this class reads it.
	 */
	private static final java.lang.String COPYRIGHT =
	"(c) Copyright Example Vendor Ltd. " +
	"2000,2006";
	
	public static final String PROP_TICKLER_ID = "ticklerId";		/** The tickler identifier */
    public static final String PROP_TICKLER_STATUS = "ticklerStatus";		/** The tickler status  (new/open/closed) */
    public static final String PROP_IS_TICKLER_DUE = "isTicklerDue";		/** Is the tickler due? */
    public static final String PROP_IS_ACTION_OBJECT_FOUND = "isActionObjectFound";		/** Is the referenced action object (if any) found? */
    public static final String PROP_TICKLER_COMMENT = "ticklerComment";		/** The free-text tickler message */
    public static final String PROP_ACTION_OBJECT_TYPE = "actionObjectType";		/** The action object's type (user/order/quote/rma) */
    public static final String PROP_ACTION_OBJECT_ID = "actionObjectId";		/** The action object's identifier */
    public static final String PROP_CUSTOMER_LOGON_ID = "customerLogonId";		/** The logonid of the customer related to the tickler */
    public static final String PROP_TICKLER_REASON_ID = "ticklerReasonId";		/** The reason/category code id of the tickler */
    public static final String PROP_REASON_DESCRIPTION = "reasonDescription";		/** The reason/category description */
    public static final String PROP_RESPONSIBLE_MEMBER_ID = "responsibleMemberId";		/** The member id of the user responsible for this tickler */
    public static final String PROP_RESPONSIBLE_USER_LOGON_ID = "responsibleUserLogonId";		/** The logonId of the user responsible to fix this tickler */
    public static final String PROP_RESPONSIBLE_TEAM_NAME = "responsibleTeamName";		/** The team name of the team or role responsible to fix this tickler */
    public static final String PROP_RESPONSIBLE_ROLE_ID = "responsibleRoleId";		/** Responsible role id */
    public static final String PROP_RESPONSIBLE_ROLE_NAME = "responsibleRoleName";		/** Responsible role name */
    public static final String PROP_NEXT_TICKLE_DATE = "nextTickleDate";		/** When the next tickler action is due */
    public static final String PROP_CREATEDBY_ID = "createdById";		/** The id of the user who created the tickler */
    public static final String PROP_CREATE_TIME = "createTime";		/** The date at which the tickler was created */
    public static final String PROP_LOCKEDBY_ID = "lockedById";		/** The id of the user who has this tickler locked */
    public static final String PROP_LOCKEDBY_LOGON_ID = "lockedByLogonId";		/** The logonId of the user who has this tickler locked */
    public static final String PROP_LOCK_DATETIME = "lockDateTime";		/** The date at which the tickler was locked */
    public static final String PROP_STORE_ID = "storeId";		/** The store identifier */
    public static final String PROP_STORE_DESCRIPTION = "storeDescription";		/** The store description */
    public static final String PROP_IS_SUPERVISOR = "isSupervisor";		/** Indicates whether the user is a supervisor */
    public static final String PROP_TICKLER_ACTIONS = "ticklerActions";		/** List of tickler actions */
	public static final String PROP_UNIQUE_ID = "uniqueId";		/** The unique id of the object */
	
    // Values for the tickler status property
	public static final String STATUS_OPEN = "OPEN";
	public static final String STATUS_CLOSED = "CLOSED";

	// Values for the "isTicklerDue" property
    public static final String TICKLER_IS_DUE = "IS_DUE";
    public static final String TICKLER_IS_NOT_DUE = "IS_NOT_DUE";
    
    // Values for the combined status
    public static final String VAL_STATUS_OPEN_IS_DUE = "OPEN_IS_DUE";		/** Tickler is open and due */
    public static final String VAL_STATUS_OPEN_IS_NOT_DUE = "OPEN_IS_NOT_DUE";		/** Tickler is open and not due */
    public static final String VAL_STATUS_CLOSED = "CLOSED";		/** Tickler is closed */
    
    // Values for the "actionObjectType" property
    public static final String ACTION_OBJECT_TYPE_USER = "USER";
    public static final String ACTION_OBJECT_TYPE_ORDER = "ORDER";
    public static final String ACTION_OBJECT_TYPE_QUOTE = "QUOTE";
    public static final String ACTION_OBJECT_TYPE_RMA = "RMA";
    
	/**
	 * Shared by all Tickler instances and incremented once per construction. It gives each unsaved
	 * tickler a distinct uniqueId while its ticklerId is still the placeholder "00000000".
	 */
	private static int uniqueIdCounter_ = 0; // counter for unique ids

	/**
	 * Construct a tickler
	 */
	public Tickler() {
		super();
		
		// "00000000" is the placeholder id for a tickler that has no real id yet. setTicklerId
		// compares against this exact string, so both must change together.
		setData(PROP_TICKLER_ID,"00000000");
		// A non-empty default, so a fresh tickler already satisfies the rule setCreatedById
		// enforces.
		setData(PROP_CREATEDBY_ID,"0.0");
		// Starts as "NEW", which is neither STATUS_OPEN nor STATUS_CLOSED. Code that checks status
		// only against those two constants will see a new tickler as matching neither.
		setData(PROP_TICKLER_STATUS,"NEW");
		// Created here so getTicklerActionsModelObjectList, setTicklerActions and addTicklerAction
		// can use the list without a null check. Replacing this entry with null would make those
		// methods throw.
		setData(PROP_TICKLER_ACTIONS,new ModelObjectList());
		
		// add a unique id
		setData(PROP_UNIQUE_ID,new Integer(uniqueIdCounter_++));
		
		// set storeId at creation time
		if (TelesalesModelManager.getInstance().getActiveStore() != null) {
			// storeId is set only when a store is active. Otherwise getStoreId returns null until
			// setStoreId is called. setStoreId rejects null and empty strings, but this path does
			// not go through it.
			setData(PROP_STORE_ID, TelesalesModelManager.getInstance().getActiveStore().getStoreId());
		} 
		
		// Defaults to true, so isActionObjectFound can unbox the value without a null check. Only
		// setActionObjectFound("false") turns it off.
		setData(PROP_IS_ACTION_OBJECT_FOUND, new Boolean(true));
		// The id and the uniqueId are both registered, so two unsaved ticklers, which share
		// "00000000", still differ by their uniqueId. setTicklerId drops the uniqueId once a real
		// id is assigned.
		addSignificantProperty(PROP_TICKLER_ID);
		addSignificantProperty(PROP_UNIQUE_ID);
		
	}
	/**
	 * Display the object's contents
	 */
	public String toString() {
		// Builds
		// id[status,comment,type,actionId,customer,reasonId,reason,member,user,team,next,createdBy,createTime,lockedBy,lockedByLogon,lockTime,store].
		// Unset fields appear as "null". Role, description, supervisor and due fields are left
		// out.
		StringBuffer w = new StringBuffer();
		
		w.append(getTicklerId());
		w.append("[");
		w.append(getTicklerStatus());
		w.append(",");
		w.append(getTicklerComment());
		w.append(",");
		w.append(getActionObjectType());
		w.append(",");
		w.append(getActionObjectId());
		w.append(",");
		w.append(getCustomerLogonId());
		w.append(",");
		w.append(getTicklerReasonId());
		w.append(",");
		w.append(getReasonDescription());
		w.append(",");
		w.append(getResponsibleMemberId());
		w.append(",");
		w.append(getResponsibleUserLogonId());
		w.append(",");
		w.append(getResponsibleTeamName());
		w.append(",");
		w.append(getNextTickleDate());
		w.append(",");
		w.append(getCreatedById());
		w.append(",");
		w.append(getCreateTime());
		w.append(",");
		w.append(getLockedById());
		w.append(",");
		w.append(getLockedByLogonId());
		w.append(",");
		w.append(getLockDateTime());
		w.append(",");
		w.append(getStoreId());
		w.append("]");

		return w.toString();
	}

	/**
	 * Get the ID for this tickler
	 */
	public String getTicklerId() {
		return (String) getData(PROP_TICKLER_ID);
	}
	/**
	 * Set the ID for this tickler
	 */
	public void setTicklerId(String id) {
		setData(PROP_TICKLER_ID,id);
		
		// once a real id is set, the unique id no longer identifies the object
		if (id != null && id.compareTo("00000000") != 0) {
			removeSignificantProperty(PROP_UNIQUE_ID);
		}
	}

	public String getTicklerStatus() {
		return (String) getData(PROP_TICKLER_STATUS);
	}

	public void setTicklerStatus(String v) {
		setData(PROP_TICKLER_STATUS,v);
	}

	public String getTicklerComment() {
		return (String) getData(PROP_TICKLER_COMMENT);
	}

	public void setTicklerComment(String v) {
		setData(PROP_TICKLER_COMMENT,v);
	}

	public String getActionObjectType() {
		return (String) getData(PROP_ACTION_OBJECT_TYPE);
	}

	public void setActionObjectType(String v) {
		// Null and empty strings are rejected. Expected values are the ACTION_OBJECT_TYPE_*
		// constants, but any other non-empty string is stored unchecked.
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add action object type for null or length of zero");
		}
		setData(PROP_ACTION_OBJECT_TYPE,v);
	}

	public String getActionObjectId() {
		return (String) getData(PROP_ACTION_OBJECT_ID);
	}

	public void setActionObjectId(String v) {
		setData(PROP_ACTION_OBJECT_ID,v);
	}

	public String getCustomerLogonId() {
		return (String) getData(PROP_CUSTOMER_LOGON_ID);
	}

	public void setCustomerLogonId(String v) {
		setData(PROP_CUSTOMER_LOGON_ID,v);
	}

	public String getTicklerReasonId() {
		return (String) getData(PROP_TICKLER_REASON_ID);
	}

	public void setTicklerReasonId(String v) {
		// Rejects null or empty. The field is unset until called, so the getter can still return
		// null.
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add reason for null or length of zero");
		}
		setData(PROP_TICKLER_REASON_ID,v);
	}

	public String getReasonDescription() {
		return (String) getData(PROP_REASON_DESCRIPTION);
	}

	public void setReasonDescription(String v) {
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add reason description for null or length of zero");
		}
		setData(PROP_REASON_DESCRIPTION,v);
	}

	public String getResponsibleMemberId() {
		return (String) getData(PROP_RESPONSIBLE_MEMBER_ID);
	}

	public void setResponsibleMemberId(String v) {
		setData(PROP_RESPONSIBLE_MEMBER_ID,v);
	}

	public String getResponsibleUserLogonId() {
		return (String) getData(PROP_RESPONSIBLE_USER_LOGON_ID);
	}

	public void setResponsibleUserLogonId(String v) {
		setData(PROP_RESPONSIBLE_USER_LOGON_ID,v);
	}

	public String getResponsibleTeamName() {
		return (String) getData(PROP_RESPONSIBLE_TEAM_NAME);
	}

	public void setResponsibleTeamName(String v) {
		setData(PROP_RESPONSIBLE_TEAM_NAME,v);
	}

	public String getResponsibleRoleId() {
		return (String) getData(PROP_RESPONSIBLE_ROLE_ID);
	}

	public void setResponsibleRoleId(String v) {
		setData(PROP_RESPONSIBLE_ROLE_ID,v);
	}

	public String getResponsibleRoleName() {
		return (String) getData(PROP_RESPONSIBLE_ROLE_NAME);
	}

	public void setResponsibleRoleName(String v) {
		setData(PROP_RESPONSIBLE_ROLE_NAME,v);
	}

	public String getNextTickleDate() {
		return (String) getData(PROP_NEXT_TICKLE_DATE);
	}

	public void setNextTickleDate(String v) {
		setData(PROP_NEXT_TICKLE_DATE,v);
	}

	public String getCreatedById() {
		return (String) getData(PROP_CREATEDBY_ID);
	}

	public void setCreatedById(String v) {
		// Rejects null or empty, keeping the "0.0" default or a real value. The exception text
		// says "charge" although this setter is for the creator id.
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add charge for null or length of zero");
		}
		setData(PROP_CREATEDBY_ID,v);
	}

	public String getCreateTime() {
		return (String) getData(PROP_CREATE_TIME);
	}

	public void setCreateTime(String v) {
		setData(PROP_CREATE_TIME,v);
	}

	public String getLockedById() {
		return (String) getData(PROP_LOCKEDBY_ID);
	}

	public void setLockedById(String v) {
		setData(PROP_LOCKEDBY_ID,v);
	}

	public String getLockedByLogonId() {
		return (String) getData(PROP_LOCKEDBY_LOGON_ID);
	}

	public void setLockedByLogonId(String v) {
		setData(PROP_LOCKEDBY_LOGON_ID,v);
	}

	public String getLockDateTime() {
		return (String) getData(PROP_LOCK_DATETIME);
	}

	public void setLockDateTime(String v) {
		setData(PROP_LOCK_DATETIME,v);
	}

	public String getStoreId() {
		return (String) getData(PROP_STORE_ID);
	}

	public void setStoreId(String v) {
		// Rejects null or empty. The constructor may still leave storeId null when no store is
		// active.
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add store for null or length of zero");
		}
		setData(PROP_STORE_ID,v);
	}

	public String getStoreDescription() {
		return (String) getData(PROP_STORE_DESCRIPTION);
	}

	public void setStoreDescription(String v) {
		if (v == null || v.length() == 0) {
			throw new IllegalArgumentException("Can't add store description for null or length of zero");
		}
		setData(PROP_STORE_DESCRIPTION,v);
	}

	public String getIsSupervisorInd() {
		return (String) getData(PROP_IS_SUPERVISOR);
	}

	public void setIsSupervisorInd(String ind) {
		setData(PROP_IS_SUPERVISOR, ind);
	}

	public TicklerAction [] getTicklerActions() {
		// Returns a new array on each call, so changing its elements' slots does not change the
		// stored list. Throws ClassCastException if the list holds something other than
		// TicklerAction.
		return (TicklerAction [])getTicklerActionsModelObjectList().toArray(new TicklerAction[0]);
	}

    public ModelObjectList getTicklerActionsModelObjectList() {
        return (ModelObjectList) getData(PROP_TICKLER_ACTIONS);
    }

	public void setTicklerActions(TicklerAction [] ticklerActions) {
		// Reuses the list created in the constructor instead of replacing it, so anyone already
		// holding it sees the change. Passing null or an empty array leaves the list empty.
		ModelObjectList objs = getTicklerActionsModelObjectList();
		objs.clear();
		
		if (ticklerActions != null) {
			for(int i=0; i < ticklerActions.length; i++) {
				objs.addData(ticklerActions[i]);
			}
		}
	}

	public void addTicklerAction(TicklerAction a) {		
		// Does not check for duplicates or null; the value is handed to the list as given.
		getTicklerActionsModelObjectList().addData(a);
	}

	public String getIsTicklerDueInd() {
		return (String) getData(PROP_IS_TICKLER_DUE);
	}

	public void setIsTicklerDueInd(String ind) {
		// Expected values are TICKLER_IS_DUE or TICKLER_IS_NOT_DUE, but any string is stored.
		setData(PROP_IS_TICKLER_DUE, ind);
	}

	public boolean isActionObjectFound() {
		// Throws ClassCastException if this property has been set to a non-Boolean through setData
		// directly.
		return ((Boolean) getData(PROP_IS_ACTION_OBJECT_FOUND)).booleanValue();
	}

	public void setActionObjectFound(String v) {
		// Only the exact lowercase string "false" gives false. Null, "FALSE", "no" and everything
		// else give true.
		if (v != null && v.compareTo("false") == 0) {
			setData(PROP_IS_ACTION_OBJECT_FOUND, new Boolean(false));
		} else {
			setData(PROP_IS_ACTION_OBJECT_FOUND, new Boolean(true));
		}     
	}
}
