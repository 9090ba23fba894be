package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroup;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface MemberGroupHomeBase {
	
      
     	/**
     	 * Ids in the input data are strings; the bean parses the owner id and ignores the member
     	 * id.
     	 */
     	public MemberGroup create(
     			 	
			MemberGroupInputData aInputData)
			throws NamingException, CreateException, RemoteException, FinderException;
     	

		
		/**
		 * Only the owner and name are set at creation; the other fields are set later through
		 * setters.
		 */
		public MemberGroup create(Long aOwnerId, String aMbrGrpName)
			throws NamingException, CreateException, RemoteException, FinderException;
			
		/**
		 * Return all the Access Groups.
		 */
	
		public Enumeration findAccessGroups()
			throws RemoteException, FinderException;
			
		/**
		 * Return the member groups this member belongs to.
		 */
	
		public Enumeration findByMember(Long aMemberId)
			throws RemoteException, FinderException;

      
     	/**
		 * Find a member group by Owner and Name.
		 */
		public MemberGroup findByOwnerName(Long aOwnerId, String aMbrGrpName)
			throws RemoteException, FinderException;
	
		/**
		 * Find the member groups for aStoreId that are of type aUsage.
		 */
		public Enumeration findByStoreAndMemberGroupUsage(Integer aStoreId,Integer aUsage)
			throws RemoteException, FinderException;

		/**
		 * Return the User Groups of aMemberId owned by aOwnerId.
		 */

		public Enumeration findByUserAndOwner(Long aMemberId, Long aOwnerId)
			throws RemoteException, FinderException;
			

		/**
		 * Returns an enumeration of the member groups of aMemberId that are
		 * effective for offers of usage aUsageId.
		 */
		public Enumeration findEffectiveMemberGroupForOffer(Long aMemberId, Integer aUsageId)
			throws RemoteException, FinderException;

		/**
		 * Find the member groups for aStoreId that are of type aUsage, ordered by name.
		 */
		public Enumeration findByStoreAndMemberGroupOrderByNameUsage(Integer aStoreId,Integer aUsage)
			throws RemoteException, FinderException;

		/**
		 * Find the member groups for aStoreId that are of type aUsage, ordered by description.
		 */
		public Enumeration findByStoreAndMemberGroupOrderByDescriptionUsage(Integer aStoreId,Integer aUsage)
			throws RemoteException, FinderException;

		/**
		 * Find the member groups for aStoreId that are of type aUsage, ordered by last update.
		 */
		public Enumeration findByStoreAndMemberGroupOrderByLastUpdateUsage(Integer aStoreId,Integer aUsage)
			throws RemoteException, FinderException;

		/**
		 * Find the member groups for aStoreId that are of type aUsage, ordered by last updater.
		 */
		public Enumeration findByStoreAndMemberGroupOrderByLastUpdatedByUsage(Integer aStoreId,Integer aUsage)
			throws RemoteException, FinderException;		

	}
