package com.ibm.commerce.giftcenter.context;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * @see com.ibm.commerce.giftcenter.context.GiftCenterContext
 */
public class GiftCenterContextImpl extends AbstractContextImpl implements
		GiftCenterContext {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The gift lists id managed in the context */
	private Vector giftListExtIdsBeingManaged = new Vector(5);

	/** The gift lists id viewed in the context */
	private Vector giftListExtIdsBeingViewed = new Vector(5);

	private String giftListBeingCompleted = null;
	
	/** The logger */
	private static final Logger LOGGER = LoggingHelper.getLogger(GiftCenterContextImpl.class);

	/** Class name */
	private static final String CLASSNAME = GiftCenterContextImpl.class.getName();

	
	

	/**
	 * Clear this context of all information.  This method will only be invoked
	 * on the Context after <code>validate</code> has returned true.
	 *
	 */
	public void clearContext() {
		

			// Both id lists are reset. giftListBeingCompleted is kept, and the dirty flag is not
			// changed.
			final String METHODNAME = "clearContext";
			
				// tracing.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.entering(CLASSNAME, METHODNAME);
				}
				this.giftListExtIdsBeingManaged = new Vector(5);
				this.giftListExtIdsBeingViewed = new Vector(5);

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				
				
			}
	/**
	 * Initializes this context by copying the data of the supplied context.
	 */
	public void initializeContext(ActivityData initData, com.ibm.commerce.context.base.Context ctx) throws BusinessContextException {
		

			final String METHODNAME = "initialize(ActivityData initData, Context ctx)";
			
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {initData, ctx});
				

				copyContext(ctx);

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.exiting(CLASSNAME, METHODNAME);
				
				
			}

	/**
	 * Copy data from the supplied Base Commerce Context Object to this component context.
	 *
	 * @param ctx BaseCommerce Context to be copied.
	 */
	public void copyContext(com.ibm.commerce.context.base.Context ctx) {

		final String METHODNAME = "copyContext";

		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The ids are replayed through the add methods, so the rule that co-registrant access
		// beats gift giver access still holds while merging. The context is marked dirty even when
		// the source lists are empty.
		if (ctx instanceof GiftCenterContext){
	      // The check is against the interface, but the cast is to this implementation class.
	      GiftCenterContextImpl glTemp = (GiftCenterContextImpl) (ctx);
	      
	      Vector temp = glTemp.getGiftListExtIdsByCoRegistrantRelationship();
	      
	      for (Iterator iter = temp.iterator(); iter.hasNext(); ) {
	         Object element = iter.next();	         
	         this.addToGiftListExtIdAccessedWithCoRegistrantRelationship((String) element);
	      }
	      
	      temp = glTemp.getGiftListExtIdsByGiftGiverRelationship();
	      for (Iterator iter = temp.iterator(); iter.hasNext(); ) {
	         Object element = iter.next();	         
	         this.addToGiftListExtIdAccessedWithGiftGiverRelationship((String) element);
	      }
	      
	      setDirty(true);    
	   }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Return this component's Context Object's Attributes.
	 *
	 * These attributes are Objects that are used to create String form
	 * of persistant context data as needed.
	 *
	 * For example, given a context attribute object list that contains a
	 * list of order ids, the component code determines how to store the
	 * list of order ids as a String representation.
	 *
	 * One could just string the order ids as a comma delimited lists or
	 * one would store each order id with its own name value
	 * (i.e.  orderid1=1234&orderid2=5678)
	 *
	 * @return Object[] Returns as an array of Object instances the
	 * context persistence information onto which this context object is
	 * to be backed.
	 *
	 * @exception BusinessContextException Exception Handling is as required
	 * for BusinessContext Exceptions.
	 */
	public Object[] getContextAttributes() throws BusinessContextException {

		final String METHODNAME = "getContextAttributes";

		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		List list = new ArrayList();

		// Order matters. setContextAttributes reads index 0 as managed ids, 1 as viewed ids and 2
		// as the list being completed, so entries must not be reordered, added or removed here
		// without changing it too.
		list.add(serializeContextAttribute(giftListExtIdsBeingManaged));
		list.add(serializeContextAttribute(giftListExtIdsBeingViewed));
		// This entry may be null when no gift list is being completed.
		list.add(getGiftListBeingCompleted());

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, METHODNAME + " Context attributes: " + list);
		}

		Object[] retAttrs = list.toArray();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, retAttrs);
		}

		return retAttrs;
	}
	
	/**
	 * Joins the ids with commas in list order, trimming each and skipping blank ones, so ["A", " B
	 * ", ""] becomes "A,B" and an empty vector becomes "". setContextAttributes reads this format
	 * back.
	 */
	private String serializeContextAttribute(Vector giftListExtIdsAccessed) {
	   
	   StringBuffer strRet = new StringBuffer();
	   
	   for (int i=0; i<giftListExtIdsAccessed.size(); i++) {
			String objString = String.valueOf(giftListExtIdsAccessed.elementAt(i)).trim();

			if (objString.length() > 0) {
				if (strRet.length() > 0) {
					strRet.append(",");
				}
				strRet.append(objString);
			}
		}

		return strRet.toString();

	}

	/**
	 * This method preInvokes the Context Object.  This method is called
	 * prior to the invocation of the command method, executeCommand, to
	 * permit the Context Object to handle any context specific processing
	 * it needs to
	 *
	 * @see com.ibm.commerce.context.base.Context#preInvokeContext(com.ibm.commerce.component.contextservice.ActivityData)
	 */
	public void preInvokeContext(ActivityData sessionData) throws BusinessContextException{
		
		final String METHODNAME = "preInvokeContext";

		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{sessionData});
		}
		
		// The context changes only when an externalId is present together with one of the access
		// keys. With no key, no lookup is made and nothing is added.
		String externalId = PropertyHelper.getString(sessionData.getMap(),"externalId");
		String guestAccessKey = PropertyHelper.getString(sessionData.getMap(),"guestAccessKey");
		String registryAccessKey = PropertyHelper.getString(sessionData.getMap(),"registryAccessKey");

		
		if (externalId != null){

			SelectionCriteria criteria = null;
			String strRegistryAccessKey = "";
			String strGuestAccessKey = "";			
			boolean validateByRegistryAccessKey = false;

			// A guest access key takes precedence. When both keys are sent, only the guest key is
			// checked, and success grants gift giver access, not co-registrant access.
			if (guestAccessKey != null) {
				criteria = new SelectionCriteria();
				strRegistryAccessKey = "";
				strGuestAccessKey = guestAccessKey;
				
			} else if (registryAccessKey != null) {
				criteria = new SelectionCriteria();
				strGuestAccessKey = "";
				strRegistryAccessKey = registryAccessKey;
				
				validateByRegistryAccessKey = true;
			}

			
			if (criteria != null)
			{

				criteria.setComponentId("com.ibm.commerce.giftcenter");

			   // Both key parameters are always bound. The key that is not in use is bound as "",
			   // so only the supplied key can produce a match.
			   criteria.setXPathKey("/GiftList[AccessSpecifier[GuestAccessKey= or RegistryAccessKey=] and GiftListIdentifier[GiftListExternalIdentifier[ExternalIdentifier=]]]");

			   criteria.setXPathParameter(new RelationalExpression(
					   "GuestAccessKey", strGuestAccessKey));
			   criteria.setXPathParameter(new RelationalExpression(
					   "RegistryAccessKey", strRegistryAccessKey));
			   criteria.setXPathParameter(new RelationalExpression(
					   "ExternalIdentifier", externalId));

			   criteria.setAccessProfile("IBM_Store_Summary");


			   try {

				   PhysicalDataContainer pdc = DataServiceFacade.getInstance(
					   "com.ibm.commerce.giftcenter").getPhysicalDataContainer(criteria);

				   List physicalObjects = pdc.getPhysicalObjects();

				   // Any non-empty result counts as proof of access. The rows themselves are not
				   // inspected.
				   if (physicalObjects != null && !physicalObjects.isEmpty()) {

					   // The criteria is ok, then add the entry to the context.
					   if (validateByRegistryAccessKey)
					   {
					      if(LoggingHelper.isTraceEnabled (LOGGER)) {
					         LOGGER.fine("The context is set up providing user manage access");
					      }
				         this.addToGiftListExtIdAccessedWithCoRegistrantRelationship(externalId);
					   }
					   else
					   {
					      if(LoggingHelper.isTraceEnabled (LOGGER)) {
					         LOGGER.fine("The context is set up providing user gift giver access");
					      }
				         this.addToGiftListExtIdAccessedWithGiftGiverRelationship(externalId);					      
					   }
				   }

			   } catch(Exception e){
			      if(LoggingHelper.isTraceEnabled (LOGGER)) {
			         LOGGER.fine("An exception was caught while validating the access keys. Context will not be set up." 
			               + ExceptionHandler.convertStackTraceToString(e));
			      }
			      BusinessContextException bce = new BusinessContextException();
			      throw bce;
			   }
			}
			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	
	/**
	 * This method implementation sets the Context Object's Attributes.
	 * This method is used to set persistance data onto the Context Object
	 * instance.  The String array parameter represents the information to
	 * be assigned to the data members of this component Context Object
	 *
	 * This method is used by the com.ibm.commerce.context framework to
	 * retrieve persistent context and assign values into this context.
	 *
	 * @exception BusinessContextException
	 *
	 */
	public void setContextAttributes(String[] ctxAttrs) throws BusinessContextException {

		final String METHODNAME = "setContextAttributes";

		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, ctxAttrs);
		}

		if (ctxAttrs != null) {
			// Any array that is not exactly three entries long is ignored, and the current state
			// is kept as is.
			if (ctxAttrs.length == 3){
				
				// A null or blank attribute leaves the existing vector untouched instead of
				// emptying it.
				if (ctxAttrs[0] != null && ctxAttrs[0].trim().length() > 0) {	      
					giftListExtIdsBeingManaged = retrieveGiftListExtIdsFromCtxAttribute(ctxAttrs[0]);				
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, METHODNAME + " Gift list managed: " + giftListExtIdsBeingManaged);
					}
				}
				
				if (ctxAttrs[1] != null && ctxAttrs[1].trim().length() > 0) {					
					giftListExtIdsBeingViewed = retrieveGiftListExtIdsFromCtxAttribute(ctxAttrs[1]);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, METHODNAME + " Gift list viewed: " + giftListExtIdsBeingViewed);
					}
				}
				
				// Unlike the two id lists, this is assigned as given, so a null here clears the
				// list being completed.
				this.giftListBeingCompleted = ctxAttrs[2];
			}	
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Parses a comma separated context attribute into a vector of
	 * gift list external ids, each token being inserted at the front.
	 */
	private Vector retrieveGiftListExtIdsFromCtxAttribute(String ctxAttribute) {
		// StringTokenizer skips empty tokens, so "A,,B" yields only A and B. Because every token
		// goes in at index 0, the order comes out reversed: "A,B,C" gives [C, B, A]. Each save and
		// restore cycle therefore flips the order, which is harmless only while callers treat
		// these vectors as sets.
		StringTokenizer tokens = new StringTokenizer(ctxAttribute, ",");    // parse it
		Vector vAccGiftListIds = new Vector(tokens.countTokens());

		String strToken = null;
		while (tokens.hasMoreTokens()){
			strToken = tokens.nextToken();  
			vAccGiftListIds.insertElementAt(strToken,0);
		}
		return vAccGiftListIds;
	}	   	


	/**
	 * This method is used to obtain a String name associated
	 * with this context.  The value is used as a short-hand method
	 * of identifying this context object (mainly for logging purposes).
	 *
	 * @return java.lang.String This method must never return null, it
	 * must always return some string name for this context.
	 *
	 */
	public String getContextName() {

		final String METHODNAME = "getContextName";

		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME, "com.ibm.commerce.giftcenter.context.GiftCenterContext");
		}
		// This name must match the value reported by toString and the entry/exit trace.
		return "com.ibm.commerce.giftcenter.context.GiftCenterContext";
	}

	/**
	 * This method allows for validation of Context data just prior to it
	 * being confirmed by the Context Service.  This method, if implemented
	 * (not required), will be called to give the Context Object a chance
	 * to make sure all of the context data is ready to be confirmed.
	 * If the implementation code determines data is not proper for confirmation,
	 * it can throw a BusinessException at this point (or return false).
	 *
	 * @return boolean Returns true is no errors occurred.
	 * @exception BusinessContextException Problem found on context data.
	 *
	 */
	public boolean validate() throws BusinessContextException {

		final String METHODNAME = "validate";

		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.TRUE);
		}
		// No checks are made here, so the context data is always accepted.
		return true;
	}
	
	/**
	 * Returns a description of the context data, for tracing.
	 */
	public String toString() {

		return "com.ibm.commerce.giftcenter.context.GiftCenterContext" + " : " + "[" + "giftListsManaged" + " = " + giftListExtIdsBeingManaged + "]" +
		"[" + "giftListsViewed" + " = " + giftListExtIdsBeingViewed + "]" +
		"[" + "giftListbeingCompleted" + this.giftListBeingCompleted +"]" + super.toString();
	}
	


	public Vector getGiftListExtIdsAccessed() {

		final String METHODNAME = "getGiftListExtIdsAccessed";

		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}		
		

		// Returns a new vector with the managed ids first and the viewed ids after them. Changing
		// it does not change the context.
		Vector giftListExtIdsAccessed = new Vector();
		giftListExtIdsAccessed.addAll(giftListExtIdsBeingManaged);
		giftListExtIdsAccessed.addAll(giftListExtIdsBeingViewed);
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, giftListExtIdsAccessed);
		}		
		return giftListExtIdsAccessed;
	}
	
	  /**
	    * Returns the gift list external ids whose relationship type with current user
	    * is of co-registrant.
	    * 
	    * @return Vector
	    */
	  public Vector getGiftListExtIdsByCoRegistrantRelationship() {
			final String METHODNAME = "getGiftListExtIdsByCoRegistrantRelationship";
					
			// tracing.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}	
	      
	      // Returns a copy, so callers cannot change the context through it.
	      Vector vRegExternIds = new Vector();
	      
	      vRegExternIds.addAll(giftListExtIdsBeingManaged);
	      
	      // tracing.
		  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, vRegExternIds);
			}	  
	      
	      return vRegExternIds;
	   }

	  /**
	    * Returns the gift list external ids whose relationship type with current user
	    * is of gift giver.
	    * 
	    * @return Vector
	    */
	  public Vector getGiftListExtIdsByGiftGiverRelationship() {
			final String METHODNAME = "getGiftListExtIdsByGiftGiverRelationship";
			
			// tracing.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}		
	      
	      // Returns a copy, so callers cannot change the context through it.
	      Vector vRegExternIds = new Vector();
	      
	      vRegExternIds.addAll(giftListExtIdsBeingViewed);
	      
	      // tracing.
		  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, vRegExternIds);
			}	  
	      
	      return vRegExternIds;
	   }          
	
	
	/**
	 * Returns the relationship that the user currently logged in has with an
	 * gift external id in the context.
	 * 
	 * @param externalId The gift list external id.
	 * 
	 * @return Integer The relationship type: GIFT_GIVER or COREGISTRANT_TYPE or REGISTRANT_TYPE,
	 *         or <code>null</code> if nor registrant nor gift giver nor coregistrant.
	 */
	public Integer getGiftListRelationship(String externalId) {
		
		final String METHODNAME = "getGiftListRelationship";
				
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			String[] inputs = new String[] {externalId};
			LOGGER.entering(CLASSNAME, METHODNAME, inputs);
		}						
		
		Integer relationship = null;
		
		// The lookups run in a fixed order: managed ids first, then viewed ids, and only then the
		// owner in the database. This order gives co-registrant precedence over gift giver, and
		// either one over registrant. The database is queried only when neither list contains the
		// id.
		if(this.giftListExtIdsBeingManaged.contains(externalId)){
			relationship = COREGISTRANT_TYPE;		
		} else if (this.giftListExtIdsBeingViewed.contains(externalId)){
			relationship = GIFT_GIVER;		
		} else {			

			try {

				Grgftreg giftRegistry = GiftCenterComponentHelper.getGiftListByExternalId(externalId);
				
				String owner = 
					GiftCenterComponentHelper.getGiftListOwner(String.valueOf(giftRegistry.getGiftregistry_id()));
				
				Long userIdInContext = GiftCenterComponentHelper.getRunAsId();
				String strUserIdInContext = userIdInContext.toString();

				// The owner is compared as a string with the run-as user id. If the user is not
				// the owner, or the lookup throws an AbstractApplicationException, the method
				// returns null.
				if(strUserIdInContext.equals(owner))
					relationship = REGISTRANT_TYPE;
				
			} catch (AbstractApplicationException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.fine("An exception was caught resolving the external Id. " 
							+ ExceptionHandler.convertStackTraceToString(e));
				}
			}	

		}
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, relationship);
		}
		

		return relationship;
	}
	
	/**
	 * Returns the gift list id set as the current gift list to be completed
	 * in the context.
	 * 
	 * @return String the gift list id.
	 */
	public String getGiftListBeingCompleted(){
		return this.giftListBeingCompleted;
	}

	/**
	 * Returns the external ids of the gift registries owned by the user
	 * with user_id equal to the uniqueID of the user in the context.
	 * 
	 * @return a Vector of the external ids of the gift registries matching the criteria.
	 */
	public Vector getGiftRegistiesOwnedByUser() {
		final String METHODNAME = "getGiftRegistriesOwnedByUser";
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		
		Vector externalIds = getGiftListsByUserIdAndType(true);
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {		
			LOGGER.exiting(CLASSNAME, METHODNAME,externalIds);
		}
		
		return externalIds;
	}

	
	/**
	 * Returns the external ids of the wish lists owned by the user
	 * with user_id equal to the uniqueID of the user in the context.
	 * 
	 * @return a Vector of the external ids of the wish lists matching the criteria.
	 */
	public Vector getWishListsOwnedByUser() {
		final String METHODNAME = "getGiftRegistriesOwnedByUser";
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		
		Vector externalIds = getGiftListsByUserIdAndType(false);			
		

		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {		
			LOGGER.exiting(CLASSNAME, METHODNAME,externalIds);
		}

		return externalIds;
	}

	
	
	private Vector getGiftListsByUserIdAndType(boolean isRegistry) {
		
		Vector externalIds = new Vector();
		
		CommandContext commandContext = ContextHelper.createCommandContext(this.getActivityToken());
		
		try {
			// Guest users (type "G") and a missing user get an empty vector without any query. The
			// same happens when any exception occurs during the lookup.
			if(commandContext.getUser() != null && !"G".equals(commandContext.getUser().getType())) {
				SelectionCriteria criteria = new SelectionCriteria();
				 
				criteria.setXPathKey("/GiftList[Registrant[PersonIdentifier[UniqueID=]] and Registry=]");
				criteria.setXPathParameter(new RelationalExpression("UniqueID", 
						GiftCenterComponentHelper.getRunAsId().toString()));
			    // The Registry parameter is "true" for gift registries and "false" for wish lists.
			    criteria.setXPathParameter(new RelationalExpression("Registry",
			    		Boolean.valueOf(isRegistry).toString()));
	
				PhysicalDataContainer pdc = DataServiceFacade.getInstance(
						"com.ibm.commerce.giftcenter").getPhysicalDataContainer(criteria);
					
				List physicalEntities = pdc.getPhysicalObjects();
				
				for (Iterator iter = physicalEntities.iterator(); iter.hasNext();) {
					Object object = iter.next();
					
					Grgftreg physicalGiftList = (Grgftreg) object;
					
					externalIds.add(physicalGiftList.getExternalid());
				}
				return externalIds;
			}			
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("An exception occured while trying to fetch gift registries by user ID. Trace : " 
						+ ExceptionHandler.convertStackTraceToString(e));
			}
		}
		
		return externalIds;
	}

	
	/**
	 * Sets the gift list id that is being at the moment for purchase.
	 * 
	 */
	public void setGiftListBeingCompleted(String aGiftListBeingCompleted){
		// Always marks the context dirty, even when the value is the same as before.
		this.giftListBeingCompleted = aGiftListBeingCompleted;
		setDirty(true);
	}
	   
	/**
	 * Records the passed gift list external id with a co-registrant
	 * relationship, removing it from the gift giver list if present.
	 *
	 * @param externalId The gift list external id to be added to the context.
	 */
	public void addToGiftListExtIdAccessedWithCoRegistrantRelationship(String externalId) {
		
		final String METHODNAME = "addToGiftListExtIdAccessedWithCoRegistrantRelationship";
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {externalId});
		}
		
		// Invariant: an id sits in at most one of the two lists. It is removed from the viewed
		// list before being added to the managed list, so co-registrant access replaces gift giver
		// access. For example, calling this for "X" while viewed is [X] leaves viewed = [] and
		// managed = [X].
		boolean dirty = false;
		
		// Co-registrant access takes precedence over gift giver access.
		
		if (giftListExtIdsBeingViewed.contains(externalId)){
			this.giftListExtIdsBeingViewed.remove(externalId);
			dirty = true;
		}
		
		if (!this.giftListExtIdsBeingManaged.contains(externalId)){
			this.giftListExtIdsBeingManaged.add(externalId);
			dirty = true;
		}
		
		// The flag is only raised when something changed. A repeat call for an id that is already
		// managed leaves the flag as it was.
		if (dirty) {
			setDirty(true);
		}
		
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
	
	/**
	 * It adds to the context the passed gift list external id 
	 * with a gift giver relationship if it is not already in the context.
	 * 
	 * In case that the current user already has a 
	 * recorded relationship with the gift list external id, this method
	 * has no effect.
	 * 
	 * @param externalId The gift list external id to be added to the context.
	 */
	public void addToGiftListExtIdAccessedWithGiftGiverRelationship(String externalId) {
		final String METHODNAME = "addToGiftListExtIdAccessedWithGiftGiverRelationship";
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {externalId});	
		}
			
		// A gift giver relationship never downgrades an existing co-registrant entry, and
		// duplicates are never added to the viewed list.
		if (!giftListExtIdsBeingManaged.contains(externalId) &&
				!giftListExtIdsBeingViewed.contains(externalId)){
			this.giftListExtIdsBeingViewed.add(externalId);
			setDirty(true);			
		}
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		

	}  
	
	/**
	 * It adds the passed gift list external id to the context.
	 *
	 * @param externalId The gift list external id to be added to the context.
	 * @param relationship The relationship type with the gift list. It is only
	 * added if it is GIFT_GIVER or COREGISTRANT_TYPE.
	 */
	public void addToGiftListExtIdAccessed(String externalId,
			Integer relationship){
		
		final String METHODNAME = "addToGiftListExtIdAccessed";
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {externalId});	
		}
		
		// Any other relationship value, including REGISTRANT_TYPE and null, is ignored here.
		if (GIFT_GIVER.equals(relationship)){
			addToGiftListExtIdAccessedWithGiftGiverRelationship(externalId);
		} else if ( COREGISTRANT_TYPE.equals(relationship))	{
			addToGiftListExtIdAccessedWithCoRegistrantRelationship(externalId);
		}
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	
	/**
	 * Removes all gift list ids accessed which have resulted in a relationship of
	 * coregistrant or gift giver type.
	 */
	public void removeAllAccessedGiftListExtIds(){
		final String METHODNAME = "removeAllAccessedGiftListExtIds";
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);	
		}		
		
		// Fresh vectors replace the old ones. Copies handed out earlier by the getters are not
		// affected.
		giftListExtIdsBeingManaged = new Vector(5);
		giftListExtIdsBeingViewed = new Vector(5);
		
		// The context is marked dirty even when both lists were already empty.
		setDirty(true);
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Removes the passed gift list id from the context lists of
	 * gift list ids when a relationship of coregistrant or gift giver 
	 * with the gift list is recorded.
	 * 
	 * <p>If the gift list external id is not in any of the lists
	 * the context is unaffected.
	 * 
	 * @param externalId The gift list external id to be removed.
	 */
	public void removeGiftListExtIdAccessed(String externalId){
		final String METHODNAME = "removeAllAccessedGiftListExtIds";
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {externalId});	
		}

		// Because of the || short circuit, the viewed list is not touched when the id was found in
		// the managed list. That is enough only as long as an id is never held in both lists at
		// once.
		if (giftListExtIdsBeingManaged.remove(externalId
				) || giftListExtIdsBeingViewed.remove(externalId)){
			
			setDirty(true);
			
		}
		
		// tracing.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}


}
