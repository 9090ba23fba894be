package com.ibm.commerce.telesales.ui.impl;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.AssignedRepresentative;
import com.ibm.commerce.telesales.model.AssignedTeam;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.model.TicklerAssignee;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.util.CoreUtility;
import com.ibm.commerce.telesales.util.IFunctor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * This is a helper class for Tickler objects.
 * It provides functionality to map ticklers to
 * the store, or customer that it is associated with. 
 * 
 */
public class TicklerHelper
{
	public static final String			COPYRIGHT	="(c) Copyright Sample Vendor Ltd 2000,2006";

	
	/**
	 * Internal class to find the first customer associated
	 * with a tickler.
	 */
	private static class FindCustomersFunctor implements IFunctor
	{
		public static final String	COPYRIGHT	="(c) Copyright Sample Vendor Ltd 2000,2006";

		/** cached customers */
		private HashSet customers = new HashSet();
		
		/**
		 * Find the first associated customer within a tickler.  
		 * 
		 * @param tickler 
		 */
		public Object execute(Object tickler)
		{
			Tickler tklr = (Tickler) tickler;
			String customerId = tklr.getCustomerLogonId();
			// Only the first tickler per logon id triggers a lookup; later ones return null, so
			// the list from CoreUtility.iterate may hold null entries. A null logon id is also
			// recorded once and makes getOriginatingCustomer return null.
			if(!this.customers.contains(customerId))
			{
				this.customers.add(customerId);
				return TicklerHelper.getOriginatingCustomer(tklr);
			}
			
			return null; // already fetched
		}
	}
	
	/**
	 * Internal class to find the store associated with a tickler.
	 */
	private static class FindStoresFunctor implements IFunctor
	{
		public static final String	COPYRIGHT	="(c) Copyright Sample Vendor Ltd 2000,2006";

		/** cached store ids */
		private HashSet stores = new HashSet();
		
		/**
		 * Find the store specified in the tickler.  
		 * 
		 * @param tickler 
		 */
		public Object execute(Object tickler)
		{
			String storeId = ((Tickler) tickler).getStoreId();
			// Only the first tickler per store id triggers a lookup; later ones return null, so
			// the returned list may hold null entries alongside the stores.
			if(!this.stores.contains(storeId))
			{
				this.stores.add(storeId);
				return TicklerHelper.findStore((Tickler) tickler);
			}
			
			return null; // already fetched
		}
	}


	/**
	 * This is an iterator for a list of customers
	 * which returns the assigned representatives 
	 * of each customer in the list. 
	 * There is a getUniqueAssignedReps() method which will
	 * return all of the unique reps within the list.
	 */
	private static class FindAssignedRepsListFunctor implements IFunctor
	{
		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

		private HashMap reps_ = new HashMap();

		/**
		 * For each customer passed in add the representatives
		 * to the result list.
		 * 
		 * @param customer
		 * @return List assignedReps - All the assigned representatives for the customer.
		 */
		public Object  execute(Object customer)
		{
			AssignedRepresentative aRep 				= null;
			List assignedReps 							= ((Customer) customer).getAssignedRepresentatives();

			if (assignedReps != null)
			{
				for (Iterator i = assignedReps.iterator(); i.hasNext();)
				{
					aRep = (AssignedRepresentative) i.next();
					//Only add those reps that have not already been added.
					if( !reps_.containsKey( aRep.getRepresentativeId() ) )
					{
						reps_.put( aRep.getRepresentativeId(), aRep );
					}
				}
				return assignedReps;
			}
			else
			{
				return assignedReps;
			}
	
		}

		/**
		 * Get the list of all unique assigned reps
		 *  
		 * @return List of unique assigned reps
		 */
		public List  getUniqueAssignedReps()
		{
			// The order follows HashMap iteration, not customer order.
			return new ArrayList( reps_.values() );
		}
		
	} 

	/**
	 * This is an iterator for a list of customers
	 * that collects all assigned representatives, only maintaining
	 * those that are common to all customers.
	 * 
	 */
	private static class FindCommonAssignedRepsListFunctor implements IFunctor
	{
		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

		
		private List reps_ = null;
		
		/**
		 * For each customer passed in add the representatives
		 * to the result list.
		 * 
		 * @param customer
		 * @return assignedReps - All the assigned representatives for the customer
		 */
		public Object  execute(Object customer)
		{
			AssignedRepresentative aRep 				= null;
			List assignedReps 							= ((Customer) customer).getAssignedRepresentatives();

			if (assignedReps != null)
			{
				if( reps_ == null )
				{
					// The first non-null list is kept by reference, so later retainAll calls
					// shrink the customer's own assigned-reps list rather than a copy.
					reps_ = assignedReps;
				}
				else
				{
					// Customers whose list is null are skipped, so they do not narrow the
					// intersection; an empty list, by contrast, empties it. retainAll matches by
					// equals on the rep objects, not by representative id.
					reps_.retainAll( assignedReps );
				}	
			}
				
			return assignedReps;			
		}

		/**
		 * Get the list of all common assigned reps
		 *  
		 * @return List of common assigned reps
		 */
		public List  getCommonAssignedReps()
		{
			// With no customers, or only customers with null lists, an empty Vector is returned
			// instead of null.
			return (reps_ == null) ? new Vector() : reps_;
		}
		
	} 
	

	/**
	 * This is an iterator for a list of customers
	 * which returns the assigned teams 
	 * of each customer in the list. 
	 * There is a getUniqueAssignedTeams() method which will
	 * return all of the unique teams within the list.
	 */
	private static class FindAssignedTeamsListFunctor implements IFunctor
	{
		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

		private HashMap teams_ = new HashMap();

		/**
		 * For each customer passed in add the teams
		 * to the result list.
		 * 
		 * @param customer
		 * @return List assignedTeams - All the assigned teams for the customer.
		 */
		public Object  execute(Object customer)
		{
			AssignedTeam aTeam 	    = null;
			List assignedTeams 		= ((Customer) customer).getAssignedTeams();

			if (assignedTeams != null)
			{
				for (Iterator i = assignedTeams.iterator(); i.hasNext();)
				{
					aTeam = (AssignedTeam) i.next();
					//Only add those teams that have not already been added.
					if( !teams_.containsKey( aTeam.getTeamId() ) )
					{
						teams_.put(aTeam.getTeamId(), aTeam );
					}
				}

				return assignedTeams;
			}
			else
				return assignedTeams;
	
			
		}

		/**
		 * Get the list of all unique assigned teams
		 *  
		 * @return List of unique assigned teams
		 */
		public List  getUniqueAssignedTeams()
		{
			return new ArrayList( teams_.values() );
		}
		
	} 


	/**
	 * This is an iterator for a list of customers
	 * that collects all assigned teams, only maintaining
	 * those that are common to all customers.
	 * 
	 */
	private static class FindCommonAssignedTeamsListFunctor implements IFunctor
	{
		private List teams_ = null;
		
		/**
		 * For each customer passed in add the teams
		 * to the result list.
		 * 
		 * @param customer
		 * @return assignedTeams - All the assigned teams for the customer
		 */
		public Object  execute(Object customer)
		{
			AssignedTeam aTeam 				= null;
			List assignedTeams 				= ((Customer) customer).getAssignedTeams();

			if (assignedTeams != null)
			{
				if( teams_ == null )
				{
					// The first non-null list is kept by reference, so later retainAll calls
					// shrink the customer's own assigned-teams list rather than a copy.
					teams_ = assignedTeams;
				}
				else
				{
					// Customers whose list is null are skipped and do not narrow the intersection;
					// an empty list empties it. Matching uses equals on the team objects.
					teams_.retainAll( assignedTeams );
				}	
			}
				
			return assignedTeams;			
		}

		/**
		 * Get the list of all common assigned teams
		 *  
		 * @return List of common assigned teams
		 */
		public List  getCommonAssignedTeams()
		{
			return (teams_ == null) ? new Vector() : teams_;
		}
		
	} 
			
	/**
	 * This is an iterator for a list of customers
	 * that collects all assigned reps, only maintaining
	 * those that are common to all customers.
	 * 
	 */
	private static class FindCommonAssignedServiceRepsListFunctor implements IFunctor
	{
		public static final String	COPYRIGHT	="(c) Copyright Sample Vendor Ltd 2000,2006";

		private List reps_ = null;
		
		/**
		 * For each customer passed in add the representatives
		 * to the result list.
		 * 
		 * @param customer
		 * @return ArrayList assignedReps - All the service representatives for the customer, or null if there are none.
		 */
		public Object  execute(Object customer)
		{
			ArrayList assignedReps 					= null;
			
			String customerId 						= ((Customer) customer).getMemberId();
			TicklerAssignee[] serviceReps 			= findServiceReps(customerId);
			int numOfServiceReps 					= serviceReps.length;

			// A customer with no service reps is skipped rather than treated as an empty set, so
			// it never clears the common list. For example, reps {A,B} and {B,C} plus a customer
			// with none still give {B}.
			if (numOfServiceReps > 0)
			{
				assignedReps = new ArrayList( numOfServiceReps );
				
				for(int i = 0; i < numOfServiceReps; i++)	
				{
					assignedReps.add( serviceReps[i] );	
				}
				
				if( reps_ == null )
				{
					reps_ = assignedReps;
				}
				else
				{
					// The first customer's freshly built list becomes the result, and each later
					// customer narrows it by equals on TicklerAssignee.
					reps_.retainAll( assignedReps );
				}	
			}
				
			return assignedReps;			
		}

		/**
		 * Get the list of all common assigned reps
		 *  
		 * @return List of common assigned reps
		 */
		public List  getCommonAssignedReps()
		{
			return (reps_ == null) ? new Vector() : reps_;
		}
		
	} 


	/**
	 * This is an iterator for a list of customers
	 * that collects all service teams, only maintaining
	 * those that are common to all customers.
	 * 
	 */
	private static class FindCommonAssignedServiceTeamsListFunctor implements IFunctor
	{
		private List teams_ = null;
		
		/**
		 * For each customer passed in add the teams
		 * to the result list.
		 * 
		 * @param customer
		 * @return assignedTeams - All the service teams for the customer
		 */
		public Object  execute(Object customer)
		{
			List assignedTeams				 		= null;
			String customerId 						= ((Customer) customer).getMemberId();
			TicklerAssignee[] serviceTeams 			= findServiceTeams(customerId);
			int numOfServiceTeams 					= serviceTeams.length;

			// A customer with no service teams is skipped rather than treated as an empty set, so
			// it never clears the common list.
			if (numOfServiceTeams > 0)
			{
				assignedTeams = new ArrayList( numOfServiceTeams );
				
				for(int i = 0; i < numOfServiceTeams; i++)	
				{
					assignedTeams.add( serviceTeams[i] );	
				}
				
				if( teams_ == null )
				{
					teams_ = assignedTeams;				
				}
				else
				{
					teams_.retainAll( assignedTeams );
				}	
			}
				
			return assignedTeams;			
		}

		/**
		 * Get the list of all common assigned teams
		 *  
		 * @return List of common assigned teams
		 */
		public List  getCommonAssignedTeams()
		{
			return (teams_ == null) ? new Vector() : teams_;
		}
		
	} 

	/**
	 * Private default constructor to prevent
	 * access to this static class.
	 * 
	 */
	private TicklerHelper()
	{
	}
	
	/**
	 * Fetches the originating customer associated with the
	 * tickler, looked up by the tickler's customer logon id.
	 * 
	 * @param tickler
	 * 
	 * @return the first originating customer associated with
	 * the tickler, or null if none is found
	 */
	public static Customer getOriginatingCustomer(Tickler tickler)
	{
		// Without a logon id no request is sent and null is returned.
		if (tickler.getCustomerLogonId() != null)
		{
			TelesalesProperties parms = new TelesalesProperties();
			parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
			parms.put("tsr.id", TelesalesModelManager.getInstance().getActiveOperator().getMemberId());
			parms.put("store.id", tickler.getStoreId());

			FindCriteria criteria = new FindCriteria();
			// The logon id match is case-insensitive, and GetDetails asks for full customer data.
			criteria.setCaseSensitive(false);

			String fieldEntry = tickler.getCustomerLogonId();
			String fieldName = "LogonId";
			criteria.addElement(fieldName, fieldEntry);

			criteria.addElement("GetDetails", "true"); //$NON-NLS-1$

			parms.put("find.criteria", criteria);

			try
			{
				TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findCustomerForStore", parms, true);
				Object[] customers = null;
				Object data = status.getData();
				if (data != null)
				{
					customers = ((GenericGet) data).getGetData();
				}

				if (customers != null && customers.length > 0)
				{
					// Only the first match is used when several customers share the logon id.
					Customer customer = (Customer) (customers[0]);

					if (TelesalesUIPlugin.DEBUG_LOGGING)
					{
						String logText = TelesalesUIPlugin.format("TicklerEditor.LogDebug.addOpenCustomer", customer.toString()); //$NON-NLS-1$
						TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
					}
					return customer;
				}

				// Failures are logged and also yield null, so callers cannot tell no match from an
				// error.
				return null;
			}
			catch (InterruptedException ie)
			{
				UIImplPlugin.log(ie);
			}
			catch (Exception e)
			{
				UIImplPlugin.log(e);
			}
		}
		return null;
	}

	/**
	 * Find is store associated with the tickler.
	 * 
	 * @param tickler
	 * 
	 * @return the store associated with the tickler
	 */
	public static Store findStore(Tickler tickler)
	{
		String storeId = tickler.getStoreId();
		// The locally cached store is tried first; a server request is sent only on a cache miss.
		Store ticklerStore = TelesalesModelManager.getInstance().getAvailableStoreById(storeId);

		if (ticklerStore == null)
		{
			FindCriteria criteria = new FindCriteria();
			criteria.addElement("StoreId", storeId);
			criteria.addElement("GetDetails", "true"); //$NON-NLS-1$

			TelesalesProperties parms = new TelesalesProperties();
			parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
			parms.put("store.id", storeId);
			parms.put("find.criteria", criteria);

			try
			{
				TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findStore", parms, true);
				if (status.isOK())
				{
					GenericGet result = (GenericGet) status.getData();
					Object[] results = result.getGetData();
					if (results != null && results.length > 0)
					{
						ticklerStore = (Store) results[0];
						// Caching the fetched store lets later calls for the same id skip the
						// request.
						TelesalesModelManager.getInstance().addAvailableStore(ticklerStore); // cache store
					}
				}
				else
					TelesalesJobScheduler.handleErrors(status);
			}
			catch (InterruptedException ie)
			{
				UIImplPlugin.log(ie);
			}
			catch (Exception e)
			{
				UIImplPlugin.log(e);
			}
		}

		return ticklerStore;
	}

	/**
	 * Enumerates through given list of ticklers, returning a List of
	 * store(s) associated with each tickler.
	 * 
	 * @param ticklers
	 * 
	 * @return a list of unique store associated with the ticklers list
	 */
	public static List findStores(List ticklers)
	{
		return CoreUtility.iterate(ticklers, new FindStoresFunctor());
	}

	/**
	 * Iterates through each customer in the list
	 * and returns the unique assigned representatives.
	 * 
	 * @param customers
	 * 
	 * @return a list of unique representatives associated with the customers list
	 */ 	
	public static List getAssignedRepresentatives( List customers )
	{
		FindAssignedRepsListFunctor func = new FindAssignedRepsListFunctor();
		CoreUtility.iterate( customers, func);
		return func.getUniqueAssignedReps();
	}

	/**
	 * Iterates through each customer in the list
	 * and returns the unique assigned teams.
	 * 
	 * @param customers
	 * 
	 * @return a list of unique teams associated with the customers list
	 */ 	
	public static List getAssignedTeams( List customers )
	{
		FindAssignedTeamsListFunctor func = new FindAssignedTeamsListFunctor();
		CoreUtility.iterate( customers, func);
		return func.getUniqueAssignedTeams();
	}

	/**
	 * Iterates through each customer in the list
	 * and returns the common assigned representatives.
	 * 
	 * @param customers
	 * 
	 * @return a list of common representatives associated with the customers list
	 */ 	
	public static List getCommonAssignedRepresentatives( List customers )
	{
		FindCommonAssignedRepsListFunctor func = new FindCommonAssignedRepsListFunctor();
		CoreUtility.iterate( customers, func);
		return func.getCommonAssignedReps();
	}

	/**
	 * Iterates through each customer in the list
	 * and returns the common assigned teams.
	 * 
	 * @param customers
	 * 
	 * @return a list of common teams associated with the customers list
	 */ 	
	public static List getCommonAssignedTeams( List customers )
	{
		FindCommonAssignedTeamsListFunctor func = new FindCommonAssignedTeamsListFunctor();
		CoreUtility.iterate( customers, func);
		return func.getCommonAssignedTeams();
	}

	/**
	 * Iterates through each customer in the list
	 * and returns the common assigned servicer-provider representatives.
	 * 
	 * @param customers - the customers to be iterated for common assigned service reps for
	 *
	 * @return a list of common servicer-provider representatives for the customers list
	 */ 	
	public static List getCommonAssignedServiceRepresentatives( List customers )
	{
		FindCommonAssignedServiceRepsListFunctor func = new FindCommonAssignedServiceRepsListFunctor();
		CoreUtility.iterate( customers, func);
		return func.getCommonAssignedReps();
	}

	/**
	 * Iterates through each customer in the list
	 * and returns the common assigned servicer-provider teams.
	 * 
	 * @param customers - the customers to be iterated for common assigned service teams
	 * 
	 * @return a list of common servicer-provider teams for the customers list
	 */ 	
	public static List getCommonAssignedServiceTeams( List customers )
	{
		FindCommonAssignedServiceTeamsListFunctor func = new FindCommonAssignedServiceTeamsListFunctor();
		CoreUtility.iterate( customers, func);
		return func.getCommonAssignedTeams();
	}

	/**
	 * Enumerates through given list of ticklers, returning a List of
	 * customer(s) associated with each tickler.
	 * 
	 * @param ticklers
	 * 
	 * @return retrieves a list of customers currently associated with the selected ticklers.
	 */
	public static List getCustomers(List ticklers)
	{
		return CoreUtility.iterate(ticklers, new FindCustomersFunctor());
	}

	/**
	 * Get the role identifier for the roles allowed to assign ticklers
	 * 
	 * @return An array of role IDs
	 */ 
	public static String[] getAssignRoleIds()
	{
		return new String[] 
		            { 
						"-14",
						"-4"
					};
	}

	/**
	 * Since we allow multiple ticklers to be assigned at the same time,
	 * check all the ticklers.  If the last tickler carries a supervisor
	 * indicator, the combined supervisor authority decides; otherwise
	 * the active operator must have one of the given roles in the stores
	 * of the ticklers.
	 * 
	 * @param ticklers A List of ticklers that will need to have an assignee 
	 * @param roleIds An array of role ids that are required to assign tickler to 
	 * 
	 * @return whether the ticklers may be assigned
	 */ 
	public static boolean checkAssignAuthority(List ticklers, String[] roleIds)
	{
		boolean hasSupervisorInd = false;
		boolean hasSupervisorAuthority = true;
		// Every tickler is visited and the flags are overwritten each pass, so the decision rests
		// on the last tickler: if it has no indicator, the role check runs for the whole list. Any
		// earlier tickler without the indicator still forces the authority flag to false.
		for (int j=0; j < ticklers.size(); j++)
		{
			Tickler tickler = (Tickler)ticklers.get(j);
		
			String strIsSupervisor = tickler.getIsSupervisorInd();
			
			// Is it or is it not
			if (strIsSupervisor != null && strIsSupervisor.length() > 0)
			{
				hasSupervisorInd = true;
	
				// if this has the supervisor indicator 
				hasSupervisorAuthority = hasSupervisorAuthority && strIsSupervisor.equalsIgnoreCase("true");
			}
			else
			{
				// A non-supervisor tickler was found
				hasSupervisorInd = false;
				hasSupervisorAuthority = false;
			}	
		}
		
		if (hasSupervisorInd)
		{
			return hasSupervisorAuthority;
		}
		
		// Reached when the list is empty or the last tickler has no supervisor indicator.
		return getActiveOperatorHasRole(ticklers, roleIds);
	}
	
	/**
	 * Does the user have any of the specified authority over each tickler.
	 * 
	 * Based on user roles in store determine whether or not they
	 * have permission to modify tickler.
	 * 
	 * @param ticklers A List of tickler to modify
	 * @param roleIds An array of role to test against
	 * 
	 * @return boolean indicating whether or not the user has appropriate
	 * permissions over all ticklers.
	 */
	public static boolean getActiveOperatorHasRole(List ticklers, String[] roleIds)
	{
		boolean result = false;

		// Stores are looked up before the site admin check, so any store not cached is fetched
		// from the server even when the operator is a site admin.
		List stores = TicklerHelper.findStores(ticklers);
		
		if (TicklerHelper.isActiveOperatorSiteAdmin())
		{
			// we have site level access which can potentially be used to perform any
			// tickler modification operation
			result = true;
		}
		else if (stores != null && roleIds != null)
		{
			// The operator needs at least one of the roles in every store. An empty store list
			// leaves this true, and an empty role array makes it false for any store.
			result = true;
			boolean storeResult = false;
			Store store = null;
			for (Iterator i = stores.iterator(); i.hasNext();)
			{
				storeResult = false;
				// Entries may be null for ticklers sharing a store already fetched, as
				// FindStoresFunctor returns null for repeats.
				store = (Store) i.next();
				for (int j=0; j < roleIds.length; j++)
				{
					storeResult = storeResult || store.hasRole(roleIds[j]);
				}
				result = result && storeResult;
			}	
		}

		return result;
	}

	/**
	 * Determine whether or not the used has site admin privileges.
	 * 
	 * @return true if the user has site admin rights.  
	 */ 
	public static boolean isActiveOperatorSiteAdmin()
	{
		Store[] availableStores = TelesalesModelManager.getInstance().getAvailableStores();
		if (availableStores != null && availableStores.length > 0) {
			// Only the first available store is checked for the site admin role.
			return availableStores[0].hasRole( "-1" );
		}
		
		return false;
	}

	/**
	 * Finds all service reps that can provide support to the customer.
	 * 
	 * @param customerId customer to be looked up for service reps with
	 * 
	 * @return An array of tickler assignees.
	 */
	public static TicklerAssignee[] findServiceReps(String customerId)
	{
		TicklerAssignee[] serviceReps = null;
		TelesalesProperties parms = getFindServiceRepParameters(customerId);
		if (parms != null)
		{
			try
			{
				TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(getFindAssigneeServiceRequestID(), parms, true);
				// handleErrors is called before reading data; any exception is logged and the
				// method still returns an array.
				TelesalesJobScheduler.handleErrors(status);
				GenericGet genericGet = (GenericGet) status.getData();
				if (genericGet != null)
				{
					Object[] records = genericGet.getGetData();
					int numOfRecords = records.length;
					serviceReps = new TicklerAssignee[numOfRecords];

					for(int i = 0; i < numOfRecords; i++)
						serviceReps[i] = (TicklerAssignee) records[i];
				}
			}
			catch (InterruptedException ie)
			{
				UIImplPlugin.log(ie);
			}
			catch (Exception e)
			{
				UIImplPlugin.log(e);
			}
		}
		
		// Callers always get a non-null array, empty on failure or no results. The sort uses the
		// natural ordering of TicklerAssignee.
		if (serviceReps == null) 
        {
            serviceReps = new TicklerAssignee[0];
        }
        else if (serviceReps.length > 0)
        {
            // return the assignees sorted
            Arrays.sort(serviceReps, 0, serviceReps.length);
        }

		return serviceReps;
	}
	
	/**
	 * Gets the properties required to search for service reps for a customer.
	 * 
	 * @param customerId customer to be looked up for service reps with
	 * 
	 * @return TelesalesProperties object containing the necessary request data to search for service reps.
	 */
	public static TelesalesProperties getFindServiceRepParameters(String customerId)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		
		// "0" is sent as the store id when no store is active.
		String storeId = "0";
		if (TelesalesModelManager.getInstance().getActiveStore() != null)
		{
			storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		}
		
		parms.put("store.id", storeId);
		parms.put("startIndex", new Integer(0));
		// At most 100 records are requested starting from index 0; the finders make no further
		// request for more.
		parms.put("maxThreshold", new Integer(100));
		
		FindCriteria findCriteria = new FindCriteria();
		findCriteria.setCaseSensitive(false);
		// Of the four Get flags only GetReps is true, which selects service reps for the customer.
		findCriteria.addElement("GetDetails", "false");
		findCriteria.addElement("GetReps", "true");
		findCriteria.addElement("GetTeams", "false");
		findCriteria.addElement("GetRepsInTeam", "false");
		findCriteria.addElement("CustomerId", customerId);

		parms.put("find.criteria", findCriteria);
		
		return parms;
	}
	
	/**
	 * Finds all service teams that can provide support to the customer.
	 * 
	 * @param customerId customer to be looked up for service teams with
	 * 
	 * @return An array of tickler assignees.
	 */
	public static TicklerAssignee[] findServiceTeams(String customerId)
	{
		TicklerAssignee[] serviceTeams = null;
		TelesalesProperties parms = getFindServiceTeamParameters(customerId);
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(getFindAssigneeServiceRequestID(), parms, true);
			TelesalesJobScheduler.handleErrors(status);
			GenericGet genericGet = (GenericGet) status.getData();
			if (genericGet != null)
			{
				Object[] records = genericGet.getGetData();
				int numOfRecords = records.length;
				serviceTeams = new TicklerAssignee[numOfRecords];

				for(int i = 0; i < numOfRecords; i++)
					serviceTeams[i] = (TicklerAssignee) records[i];
			}
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
		
		if (serviceTeams == null) 
        {
            serviceTeams = new TicklerAssignee[0];
        }
        else if (serviceTeams.length > 0)
        {
            // return the assignees sorted
            Arrays.sort(serviceTeams, 0, serviceTeams.length);
        }

		return serviceTeams;
	}
	
	/**
	 * Gets the properties required to search for service teams.
	 * 
	 * @param customerId customer to be looked up for service teams with
	 * 
	 * @return TelesalesProperties object containing the necessary request data to search for service rep teams.
	 */
	public static TelesalesProperties getFindServiceTeamParameters(String customerId)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		
		String storeId = "0";
		if (TelesalesModelManager.getInstance().getActiveStore() != null)
		{
			storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		}
		
		parms.put("store.id", storeId);
		parms.put("startIndex", new Integer(0));
		parms.put("maxThreshold", new Integer(100));
		
		FindCriteria findCriteria = new FindCriteria();
		findCriteria.setCaseSensitive(false);
		findCriteria.addElement("GetDetails", "false");
		findCriteria.addElement("GetReps", "false");
		// Only GetTeams is true here, which selects service teams for the customer.
		findCriteria.addElement("GetTeams", "true");
		findCriteria.addElement("GetRepsInTeam", "false");
		findCriteria.addElement("CustomerId", customerId);

		parms.put("find.criteria", findCriteria);
		
		return parms;
	}
	
	/**
	 * Finds all reps that are in the specified team.
	 * 
	 * @param teamId team whose reps are looked up
	 * 
	 * @return An array of tickler assignees.
	 */
	public static TicklerAssignee[] findServiceRepsInTeam(String teamId)
	{
		TicklerAssignee[] serviceReps = null;
		TelesalesProperties parms = getFindServiceRepInTeamParameters(teamId);
		if (parms != null)
		{
			try
			{
				TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(getFindAssigneeServiceRequestID(), parms, true);
				TelesalesJobScheduler.handleErrors(status);
				GenericGet genericGet = (GenericGet) status.getData();
				if (genericGet != null)
				{
					Object[] records = genericGet.getGetData();
					int numOfRecords = records.length;
					serviceReps = new TicklerAssignee[numOfRecords];

					for(int i = 0; i < numOfRecords; i++)
						serviceReps[i] = (TicklerAssignee) records[i];
				}
			}
			catch (InterruptedException ie)
			{
				UIImplPlugin.log(ie);
			}
			catch (Exception e)
			{
				UIImplPlugin.log(e);
			}
		}
		
		if (serviceReps == null) 
        {
            serviceReps = new TicklerAssignee[0];
        }
        else if (serviceReps.length > 0)
        {
            // return the assignees sorted
            Arrays.sort(serviceReps, 0, serviceReps.length);
        }

		return serviceReps;
	}
	
	/**
	 * Gets the properties required to search for reps in a team.
	 * 
	 * @param teamId team whose reps are looked up
	 * 
	 * @return TelesalesProperties object containing the necessary request data to search for service reps in a team.
	 */
	public static TelesalesProperties getFindServiceRepInTeamParameters(String teamId)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		
		String storeId = "0";
		if (TelesalesModelManager.getInstance().getActiveStore() != null)
		{
			storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		}
		
		parms.put("store.id", storeId);
		parms.put("startIndex", new Integer(0));
		parms.put("maxThreshold", new Integer(100));
		
		FindCriteria findCriteria = new FindCriteria();
		findCriteria.setCaseSensitive(false);
		findCriteria.addElement("GetDetails", "false");
		findCriteria.addElement("GetReps", "false");
		findCriteria.addElement("GetTeams", "false");
		// Only GetRepsInTeam is true here, and the criterion is TeamId rather than CustomerId.
		findCriteria.addElement("GetRepsInTeam", "true");
		findCriteria.addElement("TeamId", teamId);

		parms.put("find.criteria", findCriteria);
		
		return parms;
	}
	
	/**
	 * Gets the ID of the find tickler assignee request.
	 * 
	 * @return The request ID of the find tickler assignee request. 
	 */
	public static String getFindAssigneeServiceRequestID()
	{
		// One request id serves reps, teams and reps in a team; the find criteria flags tell them
		// apart.
		return "com.ibm.commerce.telesales.findTicklerAssignee";
	}
}
