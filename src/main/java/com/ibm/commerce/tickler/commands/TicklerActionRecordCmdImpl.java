package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;
import com.ibm.commerce.tickler.objects.TicklerActionAccessBean;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Vector;

/**
* This command implementation will be used to record a previous tickler action.
*/
public class TicklerActionRecordCmdImpl extends ControllerCommandImpl implements TicklerActionRecordCmd {
	////////////////////////////////////////////////////////////////////////////
	// Fields
	////////////////////////////////////////////////////////////////////////////

	/** Trace statement containing the copyright notice. */
	public final static String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/** Trace statement containing the class name. */
	public final static String CLASSNAME =
		"com.ibm.commerce.tickler.commands.TicklerActionRecordCmdImpl";

	/** The tickler id for the current tickler action */
	private Long inTicklerId = null;

	/** The tickler action id */
	private Integer inTicklerActionId = null;
	
	/** The page the BTO will be redirected to */
	private String istrURL = null;
	
	/** The date this tickler action is executed */
	private Timestamp actionDate = null;

	/** The date this tickler action is executed, as passed in the request */
	private String strActionDate = null;
	
	/** The member id that this tickler is assigned to */
	private Long inAssignToMemberId = null;

	/** The comment that belongs to this tickler action */
	private String istrActionComment = null;

	////////////////////////////////////////////////////////////////////////////
	// Methods
	////////////////////////////////////////////////////////////////////////////
	/**
	 * Gets the tickler Id for the current tickler action.
	 * 
	 * @return java.lang.Long the tickler Id
	 */
	public java.lang.Long getTicklerId() {
		return inTicklerId;
	}

	/**
	 * Sets a new tickler Id for this tickler action.
	 * 
	 * @param anTicklerId the tickler Id
	 */
	public void setTicklerId(java.lang.Long anTicklerId) {
		inTicklerId = anTicklerId;
	}

	/**
	 * Gets the tickler action Id for the current tickler action.
	 * 
	 * @return java.lang.Integer the tickler action Id
	 */
	public java.lang.Integer getTicklerActionId() {
		return inTicklerActionId;
	}

	/**
	 * Sets a new tickler action Id for this tickler action.
	 * 
	 * @param anTicklerActionId the tickler action Id
	 */
	public void setTicklerActionId(java.lang.Integer anTicklerActionId) {
		inTicklerActionId = anTicklerActionId;
	}

	/**
	 * Gets the URL that the BTO should redirect to
	 * 
	 * @return java.lang.String the page URL
	 */
	public String getURL() {
		return istrURL;
	}

	/**
	 * Sets the URL for the page that the BTO should redirect to
	 * 
	 * @param astrURL the page URL
	 */
	public void setURL(String astrURL) {
		istrURL = astrURL;
	}

	/**
	 * Gets The date this tickler action is executed.
	 * 
	 * @return the action date
	 */
	public Timestamp getActionDate() {
		return actionDate;
	}
	
	/**
	 * Sets a new action date to be associated with this tickler.
	 * 
	 * @param anActionDate the tickler action date
	 */
	public void setActionDate(Timestamp anActionDate) {
		actionDate = anActionDate;
	}

	/**
	 * Gets the member id that this tickler is assigned to.
	 * 
	 * @return the member id
	 */
	public java.lang.Long getAssignToMemberId() {
		return inAssignToMemberId;
	}

	/**
	 * Sets the member id that this tickler is assigned to.
	 * 
	 * @param anAssignToMemberId the member id
	 */
	public void setAssignToMemberId(java.lang.Long anAssignToMemberId) {
		inAssignToMemberId = anAssignToMemberId ;
	}
	
	/**
	 * Gets the comment that belongs to this tickler action.
	 * 
	 * @return java.lang.String the comment
	 */
	public java.lang.String getActionComment() {
		return istrActionComment;
	}

	/**
	 * Sets the comment for this tickler action.
	 * 
	 * @param astrComment the comment
	 */
	public void setActionComment(String astrComment) {
		istrActionComment = astrComment;
	}

	////////////////////////////////////////////////////////////////////////////
	//  Method:  getResources
	/**
	 * Returns the resources affected by this command (Tickler).
	 * Used by the controller command framework to determine if the user
 	 * is authorized to run this command.
	 */
	////////////////////////////////////////////////////////////////////////////
	public AccessVector getResources() throws ECException
	{
		final String METHODNAME =  "getResources";
		ECTrace.entry(49L,
				CLASSNAME,
				METHODNAME) ;

		ECTrace.exit(49L,
				CLASSNAME,
				METHODNAME) ;
		// A null resource is returned, so the framework applies no per-resource access check for
		// this command.
		return new AccessVector(null); 
	}

	////////////////////////////////////////////////////////////////////////////
	//  Method:  performExecute
	/**
	 * Performs the underlying logic for this command.
	 ***********
	 * @exception ECException thrown by performExecute
	 ***********
	 */
	////////////////////////////////////////////////////////////////////////////
	public void performExecute() throws ECException 
	{
		final String METHODNAME =  "performExecute";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);

		super.performExecute();		
		//This may throw ECApplicationException

		try	{
			// A null tickler id skips all work and still reports success. validateParameters
			// normally rules this out before execution.
			if (inTicklerId != null) {
				boolean isValidTicklerId = false;
				TicklerAccessBean abTickler = null;
				TicklerActionAccessBean abTicklerAction = null;
				abTickler = new TicklerAccessBean();
				abTicklerAction = new TicklerActionAccessBean();

				try	{
					// make sure tickler ID is valid
					ECTrace.trace(49L, CLASSNAME, METHODNAME,
							"ticklerId=" + inTicklerId);
					abTickler.setInitKey_ticklerId(inTicklerId);
					abTickler.refreshCopyHelper();

					ECTrace.trace(49L, CLASSNAME, METHODNAME,
							"TicklerAccess successfull");
					// This flag must be set only after the tickler lookup succeeds. The
					// ObjectNotFoundException handler below uses it to tell a bad tickler id (an
					// application error) from a later lookup failure (a system error).
					isValidTicklerId = true;

					try	{
						// make sure tickler action ID is valid
						abTicklerAction.setInitKey_ticklerActionId(inTicklerActionId);
						abTicklerAction.refreshCopyHelper();

						ECTrace.trace(49L, CLASSNAME, METHODNAME,
							"TicklerActionAccess successfull");
					}
					catch (javax.ejb.ObjectNotFoundException onfe) {
						// The missing action id is reported here, inside the outer try, so that it
						// is not misread as a missing tickler by the outer ObjectNotFoundException
						// handler.
						throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_ACTION_ID,
							this.getClass().getName(), METHODNAME);
					}

					// if this tickler is locked, it must be locked by the current user
					if (abTickler.getLockedById() != null) {
						// The lock holder is compared with the current user by long value, because
						// the Long objects themselves would compare by identity. An unlocked
						// tickler, with a null lock holder, can be recorded by anyone.
						if (abTickler.getLockedById().longValue() != 
							getCommandContext().getUser().getUserIdInEJBType().longValue()) {
							throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_LOCKED,
								this.getClass().getName(), METHODNAME);
						}
					}

					// Record the action through RecordTicklerAction without unassigning the tickler
					ECTrace.trace(49L, CLASSNAME, METHODNAME,
						"Calling RecordTicklerAction command ");
					RecordTicklerActionCmd RecordTicklerAction = null;
					RecordTicklerAction = (RecordTicklerActionCmd) CommandFactory.createCommand("com.ibm.commerce.tickler.commands.RecordTicklerActionCmd", getStoreId());
					RecordTicklerAction.reset();
					// The whole request is forwarded, so the sub-command sees the same raw
					// properties this command mapped.
					RecordTicklerAction.setRequestProperties(requestProperties);
					RecordTicklerAction.setTicklerIds(new Long[] {inTicklerId});
					RecordTicklerAction.setTicklerActionId(inTicklerActionId);	
					RecordTicklerAction.setActionDate(actionDate);	
					// false keeps the tickler assigned while the action is recorded.
					RecordTicklerAction.setUnassigned(false);	
					RecordTicklerAction.setActionComment(istrActionComment);	
					RecordTicklerAction.setCommandContext(getCommandContext());
					RecordTicklerAction.execute();		
				}
				catch (ECApplicationException e) {
					// Application errors are rethrown unchanged so that the generic EJB handlers
					// below do not wrap them as system errors.
					throw e;
				}
				catch (javax.ejb.ObjectNotFoundException onfe) {
					if (!isValidTicklerId) {
						throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_ID,
						this.getClass().getName(), METHODNAME);
					}
					else {
						// The tickler existed but a later lookup failed, so this is treated as a
						// system error rather than as bad input.
						throw new ECSystemException(ECMessage._ERR_GENERIC,
							this.getClass().getName(),METHODNAME,ECMessageHelper.generateMsgParms(onfe.getMessage()),onfe);
					}
				} 
				catch (javax.ejb.CreateException ce) {
					throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
						this.getClass().getName(), METHODNAME, new Object[] { ce.toString() }, ce);
				}
				catch (javax.ejb.FinderException fe) {
					throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
						this.getClass().getName(), METHODNAME, new Object[] { fe.toString() }, fe);
				}
				catch (javax.naming.NamingException ne) {
					throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,
						this.getClass().getName(), METHODNAME, new Object[] { ne.toString() }, ne);
				}
				catch (java.rmi.RemoteException re) {
					throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
						this.getClass().getName(), METHODNAME, new Object[] { re.toString() }, re);
				}	
			}
		}
		catch (ECException ex) {
			ECTrace.trace(49L, CLASSNAME, METHODNAME,
				"TicklerActionRecord failed");
			throw ex;
		}	

		// If we get here assume success
		responseProperties = new TypedProperty();
		// The redirect view is chosen only when a URL was supplied. validateParameters rejects a
		// null URL, so on the normal path this branch is always taken.
		if (istrURL != null) {
			responseProperties.put("viewTaskName", "RedirectView");
		}

		ECTrace.exit(49L, CLASSNAME, METHODNAME);
	}

	////////////////////////////////////////////////////////////////////////////
	//  Method:  reset
	/**
	 * Reset this command for re-use.<BR> 
	 ***********
	 */
	////////////////////////////////////////////////////////////////////////////
	public void reset() 
	{
		super.reset();
		// strActionDate is not cleared here. setRequestProperties reassigns it, but a stale
		// actionDate survives if the next request carries no date.
		inTicklerId = null;
		inTicklerActionId = null;
		istrURL = null;
		actionDate = null;
		inAssignToMemberId = null;
		istrActionComment = null;
	}

	////////////////////////////////////////////////////////////////////////////
	//  Method:  setRequestProperties
	/**
	 * Set the request properties and map them.
	 ***********
	 * @param reqProperties The request properties for this command.
	 ***********
	 * @exception ECApplicationException ECApplicationException contains error details
	 ***********
	 */
	////////////////////////////////////////////////////////////////////////////
	public void setRequestProperties(TypedProperty reqProperties) 
		throws ECApplicationException 
	{
		final String METHODNAME =  "setRequestProperties";
		ECTrace.entry(49L, 
			this.getClass().getName(),
			METHODNAME);  

		//always set requestProperties as the first step
		requestProperties = reqProperties;
		// This traces every request property, including the comment text.
		ECTrace.trace(49L, CLASSNAME, METHODNAME,
			requestProperties.toString());

		// mapping the inTicklerId
		inTicklerId = requestProperties.getLong("ticklerId", null);	

		// mapping the inTicklerActionId
		inTicklerActionId = requestProperties.getInteger("ticklerActionId", null);

		// mapping the tickler action date
		strActionDate = requestProperties.getString("actionDate", null);

		// mapping the comment 
		istrActionComment = requestProperties.getString("comment", null);
		
		// mapping the assignToMemberId
		inAssignToMemberId = requestProperties.getLong("assignToMemberId", null);

		// mapping the URL
		istrURL = requestProperties.getString("URL", null);

        // Fallback when no single "ticklerId" was sent: only the "ticklerId" entry of the first
        // Hashtable in "ticklerIdsVector" is used, and any other entries are ignored. The element
        // must be a Hashtable holding a numeric String, or the cast or the Long parse throws an
        // unchecked exception instead of an ECApplicationException.
        if (inTicklerId == null) {
			Vector vecTicklerIds = (Vector) requestProperties.get("ticklerIdsVector", null);
			if (vecTicklerIds != null && vecTicklerIds.size() > 0) {
				Hashtable hshTicklerIds = (Hashtable) vecTicklerIds.elementAt(0);
				String strTicklerId = (String) hshTicklerIds.get("ticklerId");
				inTicklerId = new Long(strTicklerId);
			}
		}

		try	{
			if (strActionDate != null) {
				// Timestamp.valueOf accepts only the JDBC escape form yyyy-mm-dd hh:mm:ss[.f...],
				// for example "2008-03-14 09:30:00", and throws IllegalArgumentException for
				// anything else, which is mapped to the invalid-timestamp error below. When
				// "actionDate" is absent, actionDate keeps its previous value, so reset() should
				// run before reuse.
				actionDate = Timestamp.valueOf(strActionDate);
			}
		}
		catch (IllegalArgumentException iae) {
			throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_INVALID_TIMESTAMP,
				this.getClass().getName(), METHODNAME);
		}

		ECTrace.exit(49L, CLASSNAME, METHODNAME);
	}  

	////////////////////////////////////////////////////////////////////////////
	//  Method:  validateParameters
	/**
	 * Validate the parameters before execution.<BR>
	 ***********
	 * @exception ECException thrown by validation
	 ***********
	 */
	////////////////////////////////////////////////////////////////////////////
	public void validateParameters() throws ECException
	{
		final String METHODNAME =  "validateParameters";
		ECTrace.entry(49L, CLASSNAME, METHODNAME);
		super.validateParameters();
		//This may throw ECApplicationException

		// Check if URL is missing
		if (getURL()== null){
			throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_MISSING_URL,
				this.getClass().getName(), METHODNAME);
		}

		// Check if ticklerId is missing		
		if (getTicklerId()== null){
			throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_MISSING_TICKLER_ID,
				this.getClass().getName(), METHODNAME);
		}
		
		// Check if ticklerActionId is missing
		if (getTicklerActionId()== null){
			// A missing action id is reported with the same message as a missing tickler id.
			throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_MISSING_TICKLER_ID,
				this.getClass().getName(), METHODNAME);
		}
		ECTrace.exit(49L, CLASSNAME, METHODNAME);
	}
}
