package com.ibm.commerce.tickler.util;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.member.helpers.MemberRegistrationAttributesHelper;
import com.ibm.commerce.membergroup.commands.ListMemberGroupsForUserCmd;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.segmentation.SegmentConstants;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.utils.ServiceRepresentativeUtil;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * <P>This class is the access to several utility methods
 * that will support the commands that are performed on the
 * ticklers of different types.</P>
 * <P>All the methods are static as helpers always are</P>
 *  
 */
public class TicklerHelper
{
   public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
   public static final String CLASSNAME = "com.ibm.commerce.tickler.util.TicklerHelper";
   
  /**
   * <P>Empty private constructor to prevent instantiation 
   */
   private TicklerHelper() {
   }
   
  /**
   * 
   * This method determines the responsible member to be assigned for a tickler
   * based on the assignment rules coming for customer assigned representatives and teams,
   * customer organization assigned representatives and teams, and customer segment assigned
   * representatives and teams. The rules are applied in this order. In case there is no
   * assignment based on the rules null is returned.
   * 
   *@param storeId Store of execution context of the command calling this method
   *@param actionObjectType Type of the action object related to the tickler
   *@param actionObjectId ID of the action object related to the tickler
   *@param commandContext Command context of the calling command
   *@return ID computed to be assigned as a responsible member
   */
   public static Long determineResponsibleMember(Integer storeId, String actionObjectType,
                                                 Long actionObjectId, CommandContext commandContext)
                                                 throws ECException {
      
      final String METHODNAME = "determineResponsibleMember";
      ECTrace.entry(49L, CLASSNAME, METHODNAME);
      
      // Stays null when actionObjectType is null or matches no known type; the caller then gets
      // null and no lookup is made.
      Long assignToMemberId = null;
      
      if (actionObjectType != null) {
         try {
          	
            Long custUserId = null;
            
            // The type is trimmed before every comparison, so padded values such as " ORDER "
            // still match, but the match is case-sensitive: "order" falls through every branch and
            // leaves custUserId null.
            if ("ORDER".compareTo(actionObjectType.trim()) == 0 || "QUOTE".compareTo(actionObjectType.trim()) == 0) {
               //handle the call for orders and quotes.
               //they are the same except for the filter of quotes in commands
               // retrieve the order/quote
               OrderAccessBean abOrder = new OrderAccessBean();				
               // actionObjectId is dereferenced here without a check, so a null ID with an ORDER,
               // QUOTE or RMA type throws NullPointerException rather than an ECException.
               abOrder.setInitKey_orderId(actionObjectId.toString());
               abOrder.refreshCopyHelper();
               custUserId = abOrder.getMemberIdInEJBType();
            } 
            else if ("RMA".compareTo(actionObjectType.trim()) == 0){
               
               RMAAccessBean abRMA = new RMAAccessBean();
               abRMA.setInitKey_rmaId(actionObjectId.toString());
               abRMA.refreshCopyHelper();
               
               custUserId = abRMA.getMemberIdInEJBType();
            }
            else if ("USER".compareTo(actionObjectType.trim()) == 0){
               // For USER the action object ID is itself the customer, so no bean lookup is
               // needed.
               custUserId = actionObjectId;               
            }            
            
            ECTrace.trace(49L, CLASSNAME, METHODNAME, 
                          "Customer user ID = " + custUserId + ".");
            
            // find out if there is some service representative assigned to the customer
            if (custUserId != null) {
             
              // find out if there is some service rep that is assigned currently to the 
              // customer.
              Long[] representiveIds = (Long[])null; 
              // Tier one: reps assigned directly to the customer win over every other rule, and a
              // team is only considered when no rep is found.
              representiveIds = determineAssignedRepresentativesForCustomer(custUserId);
                                                
              // Only the first element is used, so the order returned by ServiceRepresentativeUtil
              // decides which rep is picked when several are assigned.
              if (representiveIds != null && representiveIds.length > 0) {
                // i return the very first representative assigned to the customer
                assignToMemberId = representiveIds[0];
                ECTrace.trace(49L, CLASSNAME, METHODNAME, 
                            "Responsible representative ID = " + assignToMemberId + ".");
              } 
              else {            
                // find out if the customer is assigned to some teams
                Long[] allServiceRepGroupIds = (Long[])null;
                allServiceRepGroupIds = determineAssignedTeamsForCustomer(custUserId);
                
                if (allServiceRepGroupIds != null && allServiceRepGroupIds.length > 0) {
                    // i return the first team assigned to the customer
                    assignToMemberId = allServiceRepGroupIds[0];
                    ECTrace.trace(49L, CLASSNAME, METHODNAME, 
                                  "Responsible team ID = " + assignToMemberId + ".");
                }
              }
            }
            
            //find out if the parent organization of the customer is assigned to some ST reps
            if (assignToMemberId == null) {               
               //find out if the customer organization do have some reps
               Long custOrganizationId = null;
               
               // Tier two runs even when custUserId is null, so an unknown type still reaches here
               // but resolves no organization and adds nothing.
               if ("ORDER".compareTo(actionObjectType.trim()) == 0){
            	   custOrganizationId = determineOrganizationforOrder(actionObjectId);
               }
               else if ("QUOTE".compareTo(actionObjectType.trim()) == 0){
            	   custOrganizationId = determineOrganizationforQuote(actionObjectId);
               }
               else if ("RMA".compareTo(actionObjectType.trim()) == 0){
                  custOrganizationId = determineOrganizationforRMA(actionObjectId);
               }
               else if ("USER".compareTo(actionObjectType.trim()) == 0){
               	  custOrganizationId = determineOrganizationforCustomer(actionObjectId);               
               }
               
               ECTrace.trace(49L, CLASSNAME, METHODNAME, 
                             "Customer organization ID = " + custOrganizationId + ".");
               
               if (custOrganizationId != null) {
                  // find out if there is some assigned representative to the organization
                  Long[] representiveIds = (Long[])null; 
                  // This list merges the organization's own reps with those of its ancestors, own
                  // reps first, so a direct assignment beats an inherited one.
                  representiveIds = determineAssignedRepresentativesForCustomerOrganization(custOrganizationId);
                                                      
                  if (representiveIds != null && representiveIds.length > 0) {
                    // i return the very first representative assigned to the customer
                    assignToMemberId = representiveIds[0];
                    ECTrace.trace(49L, CLASSNAME, METHODNAME, 
                                  "Responsible representative ID = " + assignToMemberId + ".");
                  } 
                  else {        
                    // find out if the customer organization is assigned to some teams
                    Long[] allServiceRepGroupIds = (Long[])null;
                    allServiceRepGroupIds = determineAssignedTeamsForCustomerOrganization(custOrganizationId);
                
                    if (allServiceRepGroupIds != null && allServiceRepGroupIds.length > 0) {
                        // i return the first team assigned to the customer
                        assignToMemberId = allServiceRepGroupIds[0];
                        ECTrace.trace(49L, CLASSNAME, METHODNAME, 
                                      "Responsible team ID = " + assignToMemberId + ".");
                    }
                  }
               }
            }
            
            //try to lookup one of the assigned policies in the segments
            if (assignToMemberId == null && custUserId != null) {
               // Tier three needs custUserId; it creates and runs a ListMemberGroupsForUserCmd,
               // which is the costliest step, so it comes last.
               Long[] inCustGroups = getAllCustomerGroupsForCustomer(custUserId, storeId, commandContext);
               // i find out if there are assigned representatives to the customer groups identified
               Long[] representiveIds = determineAssignedRepresentativesOfCustomerGroupsForCustomer(inCustGroups);
                                                      
               if (representiveIds != null && representiveIds.length > 0) {
                 // i return the very first representative assigned to the customer
                  assignToMemberId = representiveIds[0];
                  ECTrace.trace(49L, CLASSNAME, METHODNAME, 
                                "Responsible representative ID = " + assignToMemberId + ".");
               } 
               else {         
                  // i find out whether there are teams assigned to the customer groups identified
                  Long[] allServiceRepGroupIds = determineAssignedTeamsOfCustomerGroupsForCustomer(inCustGroups);
                
                  if (allServiceRepGroupIds != null && allServiceRepGroupIds.length > 0) {
                      // i return the first team assigned to the customer
                      assignToMemberId = allServiceRepGroupIds[0];
                      ECTrace.trace(49L, CLASSNAME, METHODNAME, 
                                    "Responsible team ID = " + assignToMemberId + ".");
                  }
               }                
            }
         }
         catch (javax.ejb.CreateException e) {
            // Checked EJB, naming and remote failures are rewrapped so callers only need to handle
            // ECException; the original is kept as the cause.
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,  METHODNAME,
                                          new Object[] {e.toString()}, e);
         }
         catch (javax.ejb.FinderException e) {
            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,  METHODNAME,
                                          new Object[] {e.toString()}, e);
         }
         catch (javax.naming.NamingException e) {
            throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME,  METHODNAME,
                                          new Object[] {e.toString()}, e);
         }
         catch (RemoteException e) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,  METHODNAME,
                                          new Object[] {e.toString()}, e);
         }
      }
      
      ECTrace.trace(49L, CLASSNAME, METHODNAME,
                    "Returned reponsible member ID = " + assignToMemberId + ".");
      
      
      ECTrace.exit(49L, CLASSNAME, METHODNAME);
      
      return assignToMemberId;
      
   };
   
   
  /**
   *  This method will perform the lookup for the ID of the 
   * organization that correspond to the access beans passed.
   * 
   *@param anOrderId Order ID to use when looking up the organization
   *@return ID of the organization resolved for the order.
   **/
   public static Long determineOrganizationforOrder(Long anOrderId)
      throws ECSystemException
   {
   	
      final String METHODNAME = "determineOrganizationforOrder";
      OrderAccessBean abOrder = new OrderAccessBean();		
   	
      try {
         // A null anOrderId throws NullPointerException here, before the catch blocks can wrap it.
         abOrder.setInitKey_orderId(anOrderId.toString());
         abOrder.refreshCopyHelper();
      	
         // When the order carries no organization, the parent member of the order's owner is used
         // instead; this mirrors the quote and RMA variants.
         if (abOrder.getOrganizationIdInEJBType() == null ) {
            UserAccessBean abUser = new UserAccessBean();
            abUser.setInitKey_MemberId(abOrder.getMemberId());
            abUser.refreshCopyHelper();
            // getParentMemberId returns a String, parsed into a Long; a non-numeric value throws
            // NumberFormatException, which none of the catch blocks handle.
            if (abUser.getParentMemberId() != null) {
               return new Long(abUser.getParentMemberId());
            }
            else {
               return null;
            }
         } else
         {
            return abOrder.getOrganizationIdInEJBType();
         }
      }
      catch (javax.ejb.FinderException e)
      {
         throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (javax.naming.NamingException e)
      {
         throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (RemoteException e)
      {
         throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (javax.ejb.CreateException e)
      {
         throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
   }
   
   /**
   * This method will perform the lookup for the ID of the 
   * organization that correspond to the access beans passed.
   * 
   *@param anQuoteId quote Id to use when looking up the organization
   *@return ID of the organization resolved for the quote.
   **/
   public static Long determineOrganizationforQuote(Long anQuoteId)
      throws ECSystemException
   {
   	
      final String METHODNAME = "determineOrganizationforQuote";
      // Quotes are stored as orders, so the same OrderAccessBean lookup serves here, keyed by the
      // quote ID.
      OrderAccessBean abOrder = new OrderAccessBean();
   	
      try {
         abOrder.setInitKey_orderId(anQuoteId.toString());
         abOrder.refreshCopyHelper();
      	
         if (abOrder.getOrganizationIdInEJBType() == null ) {
            UserAccessBean abUser = new UserAccessBean();
            abUser.setInitKey_MemberId(abOrder.getMemberId());
            abUser.refreshCopyHelper();
         	
            if (abUser.getParentMemberId() != null) {
               return new Long(abUser.getParentMemberId());
            }
            else {
               return null;
            }
         } else
         {
            return abOrder.getOrganizationIdInEJBType();
         }
      }
      catch (javax.ejb.FinderException e)
      {
         throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (javax.naming.NamingException e)
      {
         throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (RemoteException e)
      {
         throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (javax.ejb.CreateException e)
      {
         throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
         
      }
   }
   
   /**
   * This method will perform the lookup for the ID of the 
   * organization that correspond to the access beans passed.
   * 
   *@param anRMAId RMA ID to use when looking up the organization
   *@return ID of the organization resolved for the RMA.
   **/
   public static Long determineOrganizationforRMA(Long anRMAId)
      throws ECSystemException
   {
   	
      final String METHODNAME = "determineOrganizationforRMA";
      // Same fallback as for orders: the RMA's own organization first, then the parent member of
      // the RMA's owner.
      RMAAccessBean abRMA = new RMAAccessBean();
   	
      try {
         abRMA.setInitKey_rmaId(anRMAId.toString());
         abRMA.refreshCopyHelper();
      	
         if (abRMA.getOrganizationIdInEJBType() == null ) {
            UserAccessBean abUser = new UserAccessBean();
            abUser.setInitKey_MemberId(abRMA.getMemberId());
            abUser.refreshCopyHelper();
         	
            if (abUser.getParentMemberId() != null) {
               return new Long(abUser.getParentMemberId());
            }
            else {
               return null;
            }
         } else
         {
            return abRMA.getOrganizationIdInEJBType();
         }
      }
      catch (javax.ejb.FinderException e)
      {
         throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (javax.naming.NamingException e)
      {
         throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (RemoteException e)
      {
         throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (javax.ejb.CreateException e)
      {
         throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
         
      }
   }   
   
   /**
    * This method will perform the lookup for the ID of the 
    * organization that correspond to the access beans passed (a userid).
    * 
    *@param anUserId User Id to use when looking up the organization
    *@return ID of the organization resolved for the user.
    **/
    public static Long determineOrganizationforCustomer(Long anUserId)
       throws ECSystemException
    {
    	
       final String METHODNAME = "determineOrganizationforCustomer";
       UserAccessBean abUser = new UserAccessBean();
    	
       try {
           // A null anUserId throws NullPointerException inside the try, and the final catch-all
           // turns it into an ECSystemException.
           abUser.setInitKey_MemberId(anUserId.toString());
           abUser.refreshCopyHelper();
           if (abUser.getParentMemberId() == null) {
              // A user with no parent member yields null, and the organization tiers are then
              // skipped by the caller.
              return null;
           }
           else {
               return new Long(abUser.getParentMemberId());
           }
       } catch (javax.ejb.FinderException e)
       {
          throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,  METHODNAME,
                                        new Object[] {e.toString()}, e);
       }
       catch (javax.naming.NamingException e)
       {
          throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME,  METHODNAME,
                                        new Object[] {e.toString()}, e);
       }
       catch (RemoteException e)
       {
          throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,  METHODNAME,
                                        new Object[] {e.toString()}, e);
       }
       catch (javax.ejb.CreateException e)
       {
          throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,  METHODNAME,
                                        new Object[] {e.toString()}, e);
       }
       catch (Exception e) {
          throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                                new Object[] {e.toString()}, e);
       }
    }
   
  /**
   * This method retrieves the representatives currently
   * assigned to the customer.
   * 
   *@param customerUserId User ID of the requesting customer
   *@return list by IDs of the service representatives assigned to the customer.
   */
   public static Long[] determineAssignedRepresentativesForCustomer(Long customerUserId)
                                    throws ECApplicationException {
      
      final String METHODNAME = "determineAssignedRepresentativesForCustomer";
      ECTrace.entry(49L, CLASSNAME, METHODNAME);
      
      Long[] assignedRepIds = (Long[])null;
      
      // The result is passed straight through; callers in this class test it for null, but
      // getAllAssignedRepresentativesForCustomer reads its length directly.
      assignedRepIds = ServiceRepresentativeUtil.getAllServiceRepAssignedToCustomer(customerUserId);   
                        
      ECTrace.exit(49L, CLASSNAME, METHODNAME);
      
      return assignedRepIds;
   } 
   
  /**
   * This method retrieves the teams currently
   * assigned to the customer.
   * 
   *@param customerUserId User ID of the requesting customer
   *@return list by IDs of the service teams assigned to the customer.
   */
   public static Long[] determineAssignedTeamsForCustomer(Long customerUserId)
                                    throws ECApplicationException {
      
      final String METHODNAME = "determineAssignedTeamsForCustomer";
      ECTrace.entry(49L, CLASSNAME, METHODNAME);
      
      Long[] assignedTeams = (Long[])null;
      
      assignedTeams = ServiceRepresentativeUtil.getAllServiceRepGroupsAssignedToCustomer(customerUserId);   
                        
      ECTrace.exit(49L, CLASSNAME, METHODNAME);
      
      return assignedTeams;
   } 
   
  /**
   * This method retrieves the representatives currently
   * assigned to the customer organization and its ancestor organizations.
   * 
   *@param orgId ID of the customer organization
   *@return list by IDs of the service representatives assigned to the customer organization.
   */
   public static Long[] determineAssignedRepresentativesForCustomerOrganization(Long orgId)
                                    throws ECApplicationException {
      
      final String METHODNAME = "determineAssignedRepresentativesForCustomerOrganization";
      ECTrace.entry(49L, CLASSNAME, METHODNAME);
      
      //vector to hold the assigned representative IDs by utility           
      Vector vecAssignedRepsIds = new Vector();
      //array with the representative ids looked up for single utility calls
      Long[] tmpAssignedRepIds = ServiceRepresentativeUtil.getAllServiceRepAssignedToCustomer(orgId);      
      //avoid duplications in the result provided to caller
      for (int k=0; k< tmpAssignedRepIds.length; k++) {
         // Vector.contains uses Long.equals, so duplicates are dropped by value, and first-seen
         // order is kept with the organization's own reps ahead of its ancestors'.
         if (!vecAssignedRepsIds.contains(tmpAssignedRepIds[k]))
         {
            vecAssignedRepsIds.add(tmpAssignedRepIds[k]);
         }
      } 
             
      //find out in addition the assigned reps to the ancestors of the organization
      Long[] tmpOrganizationAncestors = MemberRegistrationAttributesHelper.getAncestorsForOrganization(orgId);
      
      // The ancestors are visited in the order the helper returns them, which decides which
      // inherited rep comes first when the organization has none of its own.
      for (int i=0; i<tmpOrganizationAncestors.length; i++) {
        //lookup the assigned reps of the parent organization and add them to the list
        tmpAssignedRepIds = ServiceRepresentativeUtil.getAllServiceRepAssignedToCustomer(tmpOrganizationAncestors[i]);         
        //avoid duplications in the result provided to caller          
        for (int j=0; j< tmpAssignedRepIds.length; j++) {
          if (!vecAssignedRepsIds.contains(tmpAssignedRepIds[j]))
          {
               vecAssignedRepsIds.add(tmpAssignedRepIds[j]);
          }  
        }                      
      }      
                        
      // A typed, correctly sized array is passed so the Vector returns a Long[] and the cast
      // cannot fail; no assignments yield an empty array, never null.
      Long[] assignedRepIds = (Long[]) vecAssignedRepsIds.toArray(new Long[vecAssignedRepsIds.size()]);
      
      ECTrace.exit(49L, CLASSNAME, METHODNAME);
      
      return assignedRepIds;
   }
   
  /**
   * This method retrieves the teams currently
   * assigned to the customer organization and its ancestor organizations.
   * 
   *@param orgId ID of the customer organization
   *@return list by IDs of the service teams assigned to the customer organization.
   */
   public static Long[] determineAssignedTeamsForCustomerOrganization(Long orgId)
                                    throws ECApplicationException {
      
      final String METHODNAME = "determineAssignedTeamsForCustomerOrganization";
      ECTrace.entry(49L, CLASSNAME, METHODNAME);
                
      //vector to hold the assigned team IDs by utility            
      Vector vecAssignedTeamsIds = new Vector();
      //array with the team ids looked up by each call for single utility
      Long[] tmpAssignedTeamIds = ServiceRepresentativeUtil.getAllServiceRepGroupsAssignedToCustomer(orgId);      
      
      //avoid duplications in a possible result.
      for (int k=0; k<tmpAssignedTeamIds.length; k++) {
         if (!vecAssignedTeamsIds.contains(tmpAssignedTeamIds[k]))
         {
               vecAssignedTeamsIds.add(tmpAssignedTeamIds[k]);
         }     
      } 
           
      //find out in addition the assigned teams to the ancestors of the organization
      Long[] tmpOrganizationAncestors = MemberRegistrationAttributesHelper.getAncestorsForOrganization(orgId);
      
      for (int i=0; i<tmpOrganizationAncestors.length; i++) {
        //lookup the assigned teams of the parent organization and add them to the list
        tmpAssignedTeamIds = ServiceRepresentativeUtil.getAllServiceRepGroupsAssignedToCustomer(tmpOrganizationAncestors[i]);          
        for (int j=0; j<tmpAssignedTeamIds.length; j++) {
          //avoid duplications in a possible result.
          if (!vecAssignedTeamsIds.contains(tmpAssignedTeamIds[j]))
          {
               vecAssignedTeamsIds.add(tmpAssignedTeamIds[j]);
          }  
        }                    
      }      
                        
      // Team order follows the same rule as reps: the organization's own teams first, then those
      // of its ancestors in the order returned.
      Long[] assignedTeams = (Long[])vecAssignedTeamsIds.toArray(new Long[vecAssignedTeamsIds.size()]);
      
      ECTrace.exit(49L, CLASSNAME, METHODNAME);
      
      return assignedTeams;
   }   
      
  /**
   * This method retrieves the representatives currently
   * assigned to the customer groups entered.
   * 
   *@param custGroups List of user groups ID of the requesting customer
   *@return list by IDs of the service representatives assigned to any customer group.
   */
   public static Long[] determineAssignedRepresentativesOfCustomerGroupsForCustomer(Long[] custGroups)
                                                                                               throws ECException {
      
      final String METHODNAME = "determineAssignedRepresentativesOfCustomerGroupsForCustomer";
      ECTrace.entry(49L, CLASSNAME, METHODNAME);
      
      //vector to hold the assigned representative IDs by utility         
      Vector vecAssignedRepsIds = new Vector();
      
      // custGroups must not be null; an empty array gives an empty result.
      for (int i=0; i<custGroups.length; i++) {
         //array with the representative ids looked up for single utility calls
         Long[] tmpAssignedRepIds = ServiceRepresentativeUtil.getAllServiceRepAssignedToCustomer(custGroups[i]);  
         //avoid duplications in the vector returned by the methods
         for (int j=0; j<tmpAssignedRepIds.length; j++) {
            // avoid duplications
            if (!vecAssignedRepsIds.contains(tmpAssignedRepIds[j]))
            {
               vecAssignedRepsIds.add(tmpAssignedRepIds[j]);
            }  
          }        
      }      
                        
      Long[] assignedRepIds = (Long[])vecAssignedRepsIds.toArray(new Long[vecAssignedRepsIds.size()]);
      
      ECTrace.exit(49L, CLASSNAME, METHODNAME);
      
      return assignedRepIds;
   } 
   
  /**
   * This method retrieves the teams currently
   * assigned to the customer groups entered.
   * 
   *@param custGroups List of user groups ID of the requesting customer
   *@return list by IDs of the service teams assigned to any customer group.
   */
   public static Long[] determineAssignedTeamsOfCustomerGroupsForCustomer(Long[] custGroups)
                                                                                       throws ECException {
      
      final String METHODNAME = "determineAssignedTeamsOfCustomerGroupsForCustomer";
      ECTrace.entry(49L, CLASSNAME, METHODNAME);
           
      //vector to hold the assigned teams IDs provided by ServiceRepresentativeUtil  
      Vector vecAssignedTeamsIds = new Vector();
      
      // Groups are visited in the order the command returned them, which fixes which team is first
      // in the result.
      for (int i=0; i<custGroups.length; i++) {
         //array with the teams ids looked up for single utility calls
         Long[] tmpAssignedTeamIds = ServiceRepresentativeUtil.getAllServiceRepGroupsAssignedToCustomer(custGroups[i]);          
         //avoid duplications in a possible result.
         for (int j=0; j<tmpAssignedTeamIds.length; j++) {
            if (!vecAssignedTeamsIds.contains(tmpAssignedTeamIds[j]))
            {
               vecAssignedTeamsIds.add(tmpAssignedTeamIds[j]);
            }  
         }       
      }      
                              
      Long[] assignedTeams = (Long[])vecAssignedTeamsIds.toArray(new Long[vecAssignedTeamsIds.size()]);
      
      ECTrace.exit(49L, CLASSNAME, METHODNAME);
      
      return assignedTeams;
   }   
      
  /**
   * This method retrieves the customer groups (segments) identifiers for 
   * the customer ID and store of the execution context passed
   * 
   *@param customerUserId User ID of the requesting customer
   *@param storeId Store ID of the current context
   *@param commandContext Command context of the command calling the method
   *@return list by IDs of the customer segments the customer belongs to
   */
   public static Long[] getAllCustomerGroupsForCustomer(Long customerUserId, Integer storeId,
                                                        CommandContext commandContext) throws ECException {
      
      final String METHODNAME = "getAllCustomerGroupsForCustomer";
      ECTrace.entry(49L, CLASSNAME, METHODNAME);
      
      
      UserAccessBean abUser = new UserAccessBean();                               
      
      try {
        
         // The bean is loaded first because the command below takes the user bean, not the ID; a
         // missing user surfaces as a FinderException and is rewrapped.
         abUser.setInitKey_MemberId(customerUserId.toString());
         abUser.refreshCopyHelper();         
         }
      catch (javax.ejb.FinderException e)
      {
         throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (javax.naming.NamingException e)
      {
         throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (RemoteException e)
      {
         throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (javax.ejb.CreateException e)
      {
         throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,  METHODNAME,
                                       new Object[] {e.toString()}, e);
      }
      catch (Exception e) {
         throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                                new Object[] {e.toString()}, e);
      } 
                  
      //retrieve the groups the customer belongs to         
      
      //create the list member command to find out the group the user belongs to 
      ListMemberGroupsForUserCmd cmd = (ListMemberGroupsForUserCmd) CommandFactory.createCommand("com.ibm.commerce.membergroup.commands.ListMemberGroupsForUserCmd", storeId);
      
      // The context has to be set before execute, so the command runs under the caller's context.
      cmd.setCommandContext(commandContext);
      cmd.setUser(abUser);
      //make sure we want to retrieve only member groups of type segments
      cmd.setFindByMemberGroupUsageTypeOnly(true);
      cmd.setMemberGroupUsageTypeId(SegmentConstants.CUSTOMER_GROUP_USAGE_TYPE);
      
      cmd.execute();
   
      Long[] custGroups = cmd.getMemberGroupIds();
      
      ECTrace.exit(49L, CLASSNAME, METHODNAME);
      
      return custGroups;
   } 
   
  /**
   * This method returns all the service representatives assigned to the customer
   * considering the assignments at customer level, customer organization, and customer group
   * level for the store on the execution context. No duplicates will be returned by the method.
   * 
   *@param customerUserId User ID of the requesting customer
   *@param storeId Store ID of the current context
   *@param commandContext Command context of the command calling the method
   *@param customerOrgId Organization ID the customer belongs to
   *@return list by IDs of the service representatives assigned to the customer. 
   */
   public static Long[] getAllAssignedRepresentativesForCustomer(Long customerUserId, 
                                                                 Integer storeId, 
                                                                 CommandContext commandContext, 
                                                                 Long customerOrgId)
                                                                                         throws ECException {
      
      // This METHODNAME repeats the name of another method, so the trace entries of the two
      // methods cannot be told apart.
      final String METHODNAME = "determineAssignedRepresentativesForCustomer";
      ECTrace.entry(49L, CLASSNAME, METHODNAME);
   
      //Vector to hold all the reps obtained with different mechanisms
      Vector vecAssignedRepsIds = new Vector();
      
      //find out if there is some service rep that is assigned currently to the 
      //customer.
      Long[] tmpAssignedRepIds = (Long[])null;
      tmpAssignedRepIds = determineAssignedRepresentativesForCustomer(customerUserId);
                     
      // This reads tmpAssignedRepIds.length without a null check, unlike
      // determineResponsibleMember, so a null from the utility throws NullPointerException.
      for (int i=0; i<tmpAssignedRepIds.length; i++) {
         if (!vecAssignedRepsIds.contains(tmpAssignedRepIds[i])) {
            vecAssignedRepsIds.add(tmpAssignedRepIds[i]);
         } 
      }
      
      //find out if there is some service rep that is assigned to the organization
      //the customer belongs to
      tmpAssignedRepIds = determineAssignedRepresentativesForCustomerOrganization(customerOrgId);
      
      for (int i=0; i<tmpAssignedRepIds.length; i++) {
         if (!vecAssignedRepsIds.contains(tmpAssignedRepIds[i])) {
            vecAssignedRepsIds.add(tmpAssignedRepIds[i]);
         } 
      }
      
      //get all the user groups the customer belongs to                
      Long[] custGroups = getAllCustomerGroupsForCustomer(customerUserId, storeId, commandContext);                
                
      //find out if the groups contain some representative
      tmpAssignedRepIds = determineAssignedRepresentativesOfCustomerGroupsForCustomer(custGroups);
      
      for (int i=0; i<tmpAssignedRepIds.length; i++) {
         if (!vecAssignedRepsIds.contains(tmpAssignedRepIds[i])) {
            vecAssignedRepsIds.add(tmpAssignedRepIds[i]);
         } 
      }
      
      Long[] assignedRepIds = (Long[]) vecAssignedRepsIds.toArray(new Long[vecAssignedRepsIds.size()]);                 
      
      ECTrace.exit(49L, CLASSNAME, METHODNAME);
      
      return assignedRepIds;
   }
   
  /**
   * This method returns all the service teams assigned to the customer
   * considering the assignments at customer level, customer organization, and customer group
   * level for the store on the execution context. No duplicates will be returned by the method.
   * 
   *@param customerUserId User ID of the requesting customer
   *@param storeId Store ID of the current context
   *@param commandContext Command context of the command calling the method
   *@param customerOrgId Organization ID the customer belongs to.
   *@return list by IDs of the service teams assigned to the customer.
   */
   public static Long[] getAllAssignedTeamsForCustomer(Long customerUserId, 
                                                 Integer storeId, 
                                                 CommandContext commandContext, 
                                                 Long customerOrgId) throws ECException {
                                                               
      final String METHODNAME = "getAllAssignedTeamsForCustomer";
      ECTrace.entry(49L, CLASSNAME, METHODNAME);
      
      //vector to hold the assigned teams IDs to the customer by all assignment mechanisms                   
      Vector vecAssignedTeamsIds = new Vector();
      
      //find out if there is some service team that is assigned currently to the 
      //customer.
      Long[] tmpAssignedTeamIds = (Long[])null;
      tmpAssignedTeamIds = determineAssignedTeamsForCustomer(customerUserId);
                     
      // As in the rep variant, a null array from the customer lookup is not guarded.
      for (int i=0; i<tmpAssignedTeamIds.length; i++) {
         if (!vecAssignedTeamsIds.contains(tmpAssignedTeamIds[i])) {
            vecAssignedTeamsIds.add(tmpAssignedTeamIds[i]);
         } 
      }
      
      //find out if there is some service team that is assigned to the organization
      //the customer belongs to
      tmpAssignedTeamIds = determineAssignedTeamsForCustomerOrganization(customerOrgId);
      
      for (int i=0; i<tmpAssignedTeamIds.length; i++) {
         if (!vecAssignedTeamsIds.contains(tmpAssignedTeamIds[i])) {
            vecAssignedTeamsIds.add(tmpAssignedTeamIds[i]);
         } 
      }
      
      //get all the user groups the customer belongs to                
      Long[] custGroups = getAllCustomerGroupsForCustomer(customerUserId, storeId, commandContext);                
                
      //find out if the groups contain some assigned team
      tmpAssignedTeamIds = determineAssignedTeamsOfCustomerGroupsForCustomer(custGroups);
      
      for (int i=0; i<tmpAssignedTeamIds.length; i++) {
         if (!vecAssignedTeamsIds.contains(tmpAssignedTeamIds[i])) {
            vecAssignedTeamsIds.add(tmpAssignedTeamIds[i]);
         } 
      }
      
      Long[] assignedTeamIds = (Long[]) vecAssignedTeamsIds.toArray(new Long[vecAssignedTeamsIds.size()]);                 
      
      ECTrace.exit(49L, CLASSNAME, METHODNAME);
      
      return assignedTeamIds;
      
   }
   
}
