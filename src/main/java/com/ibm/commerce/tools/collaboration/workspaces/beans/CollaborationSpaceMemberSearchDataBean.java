package com.ibm.commerce.tools.collaboration.workspaces.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.collaboration.beans.CollabWorkspaceInfo;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.optools.user.beans.UserSearchDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.objects.MemberAccessBean;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class CollaborationSpaceMemberSearchDataBean extends SmartDataBeanImpl implements Protectable, Delegator {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    private String  searchLogonId = null;
    private String  searchFirstName = null;
    private String  searchLastName = null;
    private String  searchAccountId = null;
    private String  searchOrderByParam = null;
    private String  searchCollaborationId = null;

    private Integer searchStartIndex = null;
    private Integer searchListSize = null;

    private Vector usersInformation = new Vector();

    /**
     * Returns the owner of this CollaborationSpaceMemberSearchDataBean
     * In this case, the owner is the member that owns the current store.
     */
    public java.lang.Long getOwner() throws Exception, java.rmi.RemoteException {
	// The store's owning member is the owner, so access checks are made against the organization
	// that owns the current store.
	return getCommandContext().getStore().getMemberIdInEJBType();
    }

    public Protectable getDelegate() throws Exception {
	// Access is not delegated to any other object.
        return this ;
    }

    /**
     * No relationship is ever granted here, so access comes only from the ownership check.
     */
    public boolean fulfills( Long member, String relationship ) throws java.rmi.RemoteException, Exception {
	return false;
    }

    /**
     * GetVectorFromLongArray
     *
     * @param oArray - Long[]
     * @return Vector - contains the elements in the Long[]
     */
    private Vector getVectorFromLongArray(Long[] oArray) {
	String strMethod = "getVectorFromLongArray";
	ECTrace.entry(41L, this.getClass().getName(), strMethod);
	Vector vTemp = new Vector();
	if (oArray != null) {
		for (int nIdx = 0;nIdx < oArray.length; nIdx ++) {
			vTemp.add(oArray[nIdx]);
		}
	}
	ECTrace.exit(41L, this.getClass().getName(), strMethod);
	return vTemp;
    }

    /**
     * This method is used to
     * - search the users matching the search criteria
     * - keep only the users that belong to the store organizations
     * - get user information to list it on the webpage
     */
    public void populate() throws Exception {
	Vector vStore_Ancestors = new Vector();
	StoreEntityAccessBean steAB = new StoreEntityAccessBean();
	steAB.setInitKey_storeEntityId(getCommandContext().getStoreId().toString());
	steAB.refreshCopyHelper();
	if ( steAB != null) {
		// The store's ancestor organizations and the store owner itself form the set a listed user
		// must hold a role in. If no ancestors are found, the list holds only the owner.
		vStore_Ancestors = getVectorFromLongArray(getMemberAncestors(steAB.getMemberId()));
		vStore_Ancestors.add(new Long(steAB.getMemberId()));
	}

	UserSearchDataBean userSearchDB = new UserSearchDataBean();
	userSearchDB.setLogonId(searchLogonId);
	userSearchDB.setFirstName(searchFirstName);
	userSearchDB.setLastName(searchLastName);
	userSearchDB.setAccountId(searchAccountId);
	userSearchDB.setOrderBy(searchOrderByParam);
	// The start index and list size must be set before populate is called, because both are
	// converted with toString here.
	userSearchDB.setStartIndex(searchStartIndex.toString());
	userSearchDB.setListSize(searchListSize.toString());
	userSearchDB.setCollaborativeSearch();

	Integer[] logonUserRoles = getCommandContext().getUser().getRoles();
	// For an account manager or representative, the account of the collaboration space replaces
	// any account id set above. This only happens when that account id is non-null and not blank.
	boolean isAccountMgrOrRep = CollaborationSpaceListDataBean.isAccountMgrOrRep(logonUserRoles);
	if (isAccountMgrOrRep)
	{

		CollabWorkspaceInfo csb = CollaborationSpaceListDataBean.getCollabSpace(searchCollaborationId);
		Long accountIdLong = csb.getAccountId();
		if (accountIdLong != null)
		{
			String accountId = accountIdLong.toString().trim();
			if (accountId.length() > 0)
			{
				userSearchDB.setAccountId(accountId);
			}
		}
	}

	Vector userIds = null;
	userSearchDB.setCommandContext(getCommandContext());
	// Paging is applied by the search, and the store filter runs afterwards. A page can therefore
	// hold fewer entries than the list size.
	userSearchDB.populate();
	userIds = userSearchDB.getUserIds();

	// Results from an earlier populate call are discarded rather than appended to.
	usersInformation = new Vector();
	for (int i=0; i < userIds.size(); i++) {
		Hashtable hsUser = null;
		// A user whose store check or lookup throws is left out of the list rather than failing
		// the whole search.
		try {
			if (isUserInStore((Long)userIds.get(i), vStore_Ancestors)) {
				hsUser = getUserInfo(userIds.get(i).toString());
			}
		} catch (Exception e) {
			hsUser = null;
		}
		if (hsUser != null) {
			usersInformation.addElement(hsUser);
		}
	}
    }

    /**
     * Returns the ancestors of the given member.
     *
     * @param sMemberId ID of the member to retrieve the ancestors.
     * @returns Array of Long.
     */
    private Long[] getMemberAncestors(String sMemberId)
        throws ECException
    {
        // The method returns null when the member cannot be found. The caller then treats the
        // member as having no ancestors.
        Long[] myAncestors = (Long[])null;
        String strMethod = "getMemberAncestors";
	ECTrace.entry(41L, this.getClass().getName(), strMethod);
	try {
		ECTrace.trace(41L, this.getClass().getName(), strMethod, "MemberId=" + sMemberId);
		MemberAccessBean mAB = new MemberAccessBean();
		mAB.setInitKey_MemberId(sMemberId);
		mAB.refreshCopyHelper();
		if (mAB != null) {myAncestors = mAB.getAncestors();}
        } catch (CreateException e) {
		throw new ECSystemException( ECMessage._ERR_CREATE_EXCEPTION,  this.getClass().getName(), strMethod, new Object[] {e.toString()}, e );
        } catch (FinderException e) {
		// A missing member is only traced, not thrown, so the search can go on without ancestors.
		ECTrace.trace(41L, this.getClass().getName(), strMethod, "MemberAccessBean = null.");
        } catch (javax.naming.NamingException e) {
		throw new ECSystemException( ECMessage._ERR_NAMING_EXCEPTION,  this.getClass().getName(), strMethod, new Object[] {e.toString()}, e );
        } catch (java.rmi.RemoteException e) {
		throw new ECSystemException( ECMessage._ERR_REMOTE_EXCEPTION,  this.getClass().getName(), strMethod, new Object[] {e.toString()}, e );
	}
        ECTrace.exit(41L, this.getClass().getName(), strMethod);
        return myAncestors;
    }

    /**
     * getUserInfo
     *
     * @param userId
     * @return Hashtable - containing userId, logonId, short logonId and names, or null on error
     */
    private Hashtable getUserInfo(String userId)
    {
       	String strMethod = "getUserInfo";
    	ECTrace.entry(41L, this.getClass().getName(), strMethod);
    	Hashtable htReturn = new Hashtable();
    	try {
    	    UserRegistrationDataBean userRDB = new UserRegistrationDataBean();
    	String CSRName ="";
    	String CSRLogonId ="";
    	    userRDB.setUserId(userId);
    	    userRDB.setCommandContext(getCommandContext());
    	    userRDB.populate();
    	    // When the user is not found, an empty table is returned rather than null, and it is
    	    // still added to the results.
    	    if( userRDB.findUser() ){
    		CSRLogonId = userRDB.getLogonId();
    		// The keys userId, logonId, logonIdUID, NameLN, NameFN and NameMN are what the listing
    		// reads. Missing name parts become empty strings.
    		htReturn.put( "userId", userId.trim() );
    		htReturn.put( "logonId", CSRLogonId);
    		htReturn.put( "logonIdUID", getShortLogonId(CSRLogonId) );

    		CSRName = userRDB.getLastName();
    		if( CSRName == null ){ CSRName = ""; }
    		htReturn.put( "NameLN", CSRName.trim() );

    		CSRName = userRDB.getFirstName();
    		if( CSRName == null ){ CSRName = ""; }
    		htReturn.put( "NameFN", CSRName.trim() );

    		CSRName = userRDB.getMiddleName();
    		if( CSRName == null ){ CSRName = ""; }
    		htReturn.put( "NameMN", CSRName.trim() );
    	    }
    	} catch (Exception e) {
    	    ECTrace.trace(41L, this.getClass().getName(), strMethod, "Exception=" + e.toString());
    	    htReturn = null;
    	}
    	ECTrace.exit(41L, this.getClass().getName(), strMethod);
    	return htReturn;
    }

    /**
     * This method get the short version of the logonId.
     * In case of an LDAP implementation of WCS, it will get the user ID and not all the attribute
     * of the LDAP Directory.
     * In case the authentication mode used is internal, it will return the logon Id.
     *
     * @param sLogonId
     * @return String: the short logon Id.
     */
    private String getShortLogonId( String sLogonId ) {
        final String methodName = "getShortLogonId";
        final String className = "CollaborationSpaceMemberSearchDataBean";

        ECTrace.entry( 41L, className, methodName );

        // The short form is taken only when the authentication mode is LDAP, in any letter case.
        // Otherwise the logon id is returned unchanged.
        String sAuthenticationMode = WcsApp.configProperties.getValue( "MemberSubSystem/AuthenticationMode" );

        if ((sAuthenticationMode != null) && ( sAuthenticationMode.equalsIgnoreCase("LDAP")) ) {
            // We are in LDAP mode.
            int nPos = sLogonId.indexOf( "=" );
            if (nPos != -1) {
                sLogonId = sLogonId.substring( nPos + 1 );
                nPos = sLogonId.indexOf(",");
                if (nPos != -1) {
                    sLogonId = sLogonId.substring(0,nPos);
                }
            }
        }

	ECTrace.exit( 41L, className, methodName );

	return sLogonId;
    }

    /**
     * Check if user as been added to the store organization.
     * 1st: verify if user & logon User have the same userId
     * 2nd: if OrgIds != (null | empty) and UserId != LogonUserId then check in the organizations to
     * see if UserId belong to at least one of the OrgIds.
     * If OrgIds = (null | Empty) then the user is not part of the store.
     * If user does not belong to at least one organization then he as not been added to the store
     * and can not be part of the collaborative workspace.
     */
    private boolean isUserInStore(Long UserId, Vector OrgIds){
        boolean bReturn = false;

	// The logged-on user is always kept, whether or not they hold a role in a store organization.
	if ( UserId.toString().equals(getCommandContext().getUserId().toString()) ) {
		// Add myself to the result.
		bReturn = true;
	} else {
		//check if user belongs to one organization in the list of organization for which logon User belong
		if ((OrgIds != null) && (OrgIds.size() > 0)) {
			// The first organization in which the user holds any member role is enough to keep
			// them.
			for (int nIdx1 = 0; nIdx1< OrgIds.size(); nIdx1++) {
				try {
				    MemberRoleAccessBean mrAB = new MemberRoleAccessBean();
				    Enumeration enMRABs = mrAB.findByMemberIdOrgEntityId(UserId, (Long)OrgIds.get(nIdx1));
				    if (enMRABs != null) {
				    	if (enMRABs.hasMoreElements()) {
						bReturn = true;
						break;
				    	}
				    }
				} catch (Exception e) {
				   bReturn = false;
				}
			}
		}
	}

        return bReturn;
    }

    public void setSearchAccountId(String searchAccountId) {
    	this.searchAccountId = searchAccountId;
    }
    public void setSearchCollaborationId(String searchCollaborationId) {
	this.searchCollaborationId = searchCollaborationId;
    }
    public void setSearchFirstName(String searchFirstName) {
    	this.searchFirstName = searchFirstName;
    }
    public void setSearchLastName(String searchLastName) {
	this.searchLastName = searchLastName;
    }
    public void setSearchLogonId(String searchLogonId) {
    	this.searchLogonId = searchLogonId;
    }
    public void setSearchOrderByParam(String searchOrderByParam) {
	this.searchOrderByParam = searchOrderByParam;
    }
    public void setSearchListSize(Integer searchListSize) {
	this.searchListSize = searchListSize;
    }
    public void setSearchStartIndex(Integer searchStartIndex) {
	this.searchStartIndex = searchStartIndex;
    }

    /**
     * The list is empty until populate has run.
     */
    public Vector getUsersInformation() {
    	return usersInformation;
    }

}
