/*
 * Records one tickler action against each tickler id it is given. validateParameters requires the
 * tickler ids and the action id, and loads one tickler bean per id into iabTicklers. getResources
 * reads iabTicklers for access control, so it depends on validateParameters having filled it. For
 * each id, performExecute reloads the tickler and calls recordAction. recordAction reads the
 * action and the tickler's reason, has UpdateTicklerCmd set the next remind date, the optional
 * closed status and the assignment, and then writes one action history row.
 */
package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;
import com.ibm.commerce.tickler.objects.TicklerActionAccessBean;
import com.ibm.commerce.tickler.objects.TicklerActionHistoryAccessBean;
import com.ibm.commerce.tickler.objects.TicklerReasonAccessBean;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;
import com.ibm.commerce.tickler.util.TicklerConstants;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.icu.text.UTF16;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

public class RecordTicklerActionCmdImpl extends TaskCommandImpl  implements RecordTicklerActionCmd{

    public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";

    public RecordTicklerActionCmdImpl() {
        super();
    }

    public static final String	CLASSNAME = "com.ibm.commerce.tickler.commands.RecordTicklerActionCmdImpl";
	/**
	 * Factor that turns minutes into milliseconds (60 s × 1000 ms), so a tickle frequency of 30
	 * becomes 1,800,000 ms.
	 */
	private static final int CONVERT_TO_MILLISECONDS =  60000 ;

    /**
     * Stored by setRequestProperties and passed as is to every UpdateTicklerCmd that updateTickler
     * creates.
     */
    private TypedProperty	requestProperties = null;

    private Integer 		inTicklerActionId =  null;
    private Long[]			iarrnTicklerIds = null;
    private java.sql.Timestamp 		iActionDate = null;
    private String 			istrActionComment = null;
    private Long 			inAssignToMemberId = null;
    private Long 			inTicklerId = null;
    private boolean 		unAssigned = false;
    /**
     * Filled by validateParameters with one loaded bean per id, in the same order as
     * iarrnTicklerIds; getResources hands these beans out for access checks.
     */
    private TicklerAccessBean	[]iabTicklers = null;

    public Long [] getTicklerIds(){
        return iarrnTicklerIds;
    }

    /**
     * Keeps the array the caller passes in. Each element is processed separately, so an id given
     * twice gets two updates and two history rows.
     */
    public void setTicklerIds(Long[] aarrnTickler){
        iarrnTicklerIds = aarrnTickler;
    }

    public String getActionComment(){
        return istrActionComment;
    }

    public void setActionComment(String  astrComment){
        istrActionComment = astrComment;
    }

    public Integer getTicklerActionId(){
        return inTicklerActionId;
    }

    public void setTicklerActionId(Integer anTicklerActionId){
        inTicklerActionId = anTicklerActionId;
    }

    public java.sql.Timestamp getActionDate(){
        return iActionDate;
    }

    public void setActionDate(java.sql.Timestamp anActionDate){
        iActionDate = anActionDate;
    }

    public Long getAssignToMemberId(){
        return inAssignToMemberId;
    }

    public void setAssignToMemberId(Long anAssignToMemberId){
        inAssignToMemberId = anAssignToMemberId;
    }

    public boolean getUnassigned(){
        return unAssigned;
    }

    /**
     * Passed unchanged to UpdateTicklerCmd for every tickler in the request.
     */
    public void setUnassigned(boolean inUnassignedValue){
        unAssigned = inUnassignedValue;
    }

    /**
     * Returns one access vector element for each tickler bean that validateParameters loaded. The
     * array length decides the count, so an empty id array yields an empty vector.
     */
    public com.ibm.commerce.accesscontrol.AccessVector getResources()
    throws ECException {
        final String  METHODNAME = "getResources";

        ECTrace.entry(49L, CLASSNAME, METHODNAME);

        AccessVector	aAccessVector = new AccessVector();
        for (int i = 0; i < iabTicklers.length; i++){
            aAccessVector.addElement( iabTicklers[i]);
        }
        return aAccessVector ;
    }


    /**
     * Handles the ids in array order, and each one gets its own update and history row. An
     * exception on one id stops the loop after the earlier ids have already gone through
     * recordAction.
     */
    public void performExecute()throws ECException
    {
        final String  METHODNAME = "performExecute";

        ECTrace.entry(49L, CLASSNAME, METHODNAME);

        super.performExecute();
        // When the id array is empty, the loop does nothing.
        if (null != iarrnTicklerIds ){

            for (int i = 0; i < iarrnTicklerIds.length; i++){

                // Tells a failed load of the tickler itself apart from a not-found error thrown
                // after the load succeeded.
                boolean	isValidTicklerId = false;

                ECTrace.trace( 49L, CLASSNAME, METHODNAME, "ticklerId=" + iarrnTicklerIds[i]);

                try {
                    TicklerAccessBean abTickler = new TicklerAccessBean();
                    abTickler.setInitKey_ticklerId( iarrnTicklerIds[i]);
                    abTickler.refreshCopyHelper();
                    ECTrace.trace( 49L, CLASSNAME, METHODNAME, "TicklerAccess successfull");



                    // Set only after refreshCopyHelper returns, which proves the tickler exists.
                    isValidTicklerId = true;

                    // The language and user come from the command context, and the user is saved
                    // as the actor in the history row.
                    recordAction( abTickler, getTicklerActionId(), getActionComment(), getCommandContext().getLanguageId() , getActionDate(),
                                  getCommandContext().getUserId() , getUnassigned(), getAssignToMemberId());
                }
                catch (ObjectNotFoundException e){
                    // A not-found error from loading the tickler is reported to the caller as an
                    // invalid tickler id. Any later not-found error becomes a generic system
                    // error.
                    if ( !isValidTicklerId) {
                        throw new ECApplicationException(	 WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_ID,
                                                             CLASSNAME,
                                                             METHODNAME );
                    } else {
                        throw new ECSystemException(	 ECMessage._ERR_GENERIC,
                                                     this.getClass().getName(),
                                                     METHODNAME,
                                                     ECMessageHelper.generateMsgParms(e.getMessage()),
                                                     e);
                    }
                }
                catch (CreateException  e) {
                    // Each checked exception is wrapped in an ECSystemException that keeps its
                    // text as the message parameter and keeps it as the cause.
                    throw new ECSystemException(	 ECMessage._ERR_CREATE_EXCEPTION,
                                                 this.getClass().getName(),
                                                 METHODNAME,
                                                 new Object[] {e.toString()},
                                                 e);
                }
                catch (FinderException e) {
                    throw new ECSystemException(	 ECMessage._ERR_FINDER_EXCEPTION,
                                                 this.getClass().getName(),
                                                 METHODNAME,
                                                 new Object[] {e.toString()},
                                                 e);
                }
                catch (NamingException e) {
                    throw new ECSystemException(	 ECMessage._ERR_NAMING_EXCEPTION,
                                                 this.getClass().getName(),
                                                 METHODNAME,
                                                 new Object[] {e.toString()},
                                                 e);
                }
                catch (RemoteException e) {
                    throw new ECSystemException(	 ECMessage._ERR_REMOTE_EXCEPTION,
                                                 this.getClass().getName(),
                                                 METHODNAME,
                                                 new Object[] {e.toString()},
                                                 e);
                }
            }
        }
        ECTrace.exit(49L, CLASSNAME, METHODNAME);
    }

    /**
     * Applies one action to one loaded tickler. It loads the action row by ticklerActionId, works
     * out the status and next remind date, updates the tickler through UpdateTicklerCmd, and then
     * writes the history row.
     */
    protected void recordAction(final TicklerAccessBean		abTickler,
                                final Integer				ticklerActionId,
                                final String				comment,
                                final Integer				languageId,
                                final java.sql.Timestamp	actionDate,
                                final Long					actorIndentifier,
                                final boolean				unassigned,
                                final Long				assignToMember)
    throws ECException
    		{

        final String				METHODNAME = "recordAction";

        ECTrace.entry(49L, CLASSNAME, METHODNAME);

        try
        {
            final Long ticklerId = abTickler.getTicklerId();
            final TicklerActionAccessBean	abTicklerAction = new TicklerActionAccessBean();
            abTicklerAction.setInitKey_ticklerActionId( ticklerActionId);
            abTicklerAction.refreshCopyHelper();

            // A closing action of 1 makes the status closed. Any other value leaves status null,
            // so updateTickler sets no status.
            final int		closingAction = abTicklerAction.getClosingAction().intValue();

            Short			status = null;


            if ( closingAction == 1 ){
                status = TicklerConstants.EC_TICKLER_STATUS_CLOSED;
            }
            // The next remind date is the current time plus the reason's tickle frequency in
            // minutes. The long cast keeps the product in long arithmetic, so 50,000 minutes gives
            // 3,000,000,000 ms without int overflow.
            ECTrace.trace( 49L, CLASSNAME, METHODNAME, "Calculating new remindOnDate ");
            // The reason row is found through the tickler's own reason id, not through the action.
            final TicklerReasonAccessBean	abTicklerReason = new TicklerReasonAccessBean();
            abTicklerReason.setInitKey_ticklerReasonId( abTickler.getTicklerReasonId());
            abTicklerReason.refreshCopyHelper();
            // Convert the tickle frequency from minutes to milliseconds
            final java.sql.Timestamp		newRemindOnDate = new java.sql.Timestamp(System.currentTimeMillis() + abTicklerReason.getTickleFrequency().intValue() * (long) CONVERT_TO_MILLISECONDS);

            ECTrace.trace( 49L, CLASSNAME, METHODNAME, "Calling UpdateTickler method ");

            // The tickler is updated before the history row is created, so if the update throws,
            // no history row is written.
            updateTickler( ticklerId, newRemindOnDate, status, unassigned, assignToMember);




            java.sql.Timestamp		ticklerActionDate = actionDate;
            // When the caller gives no action date, the current time is used. The separate
            // timestamp passed to the history constructor is always the current time.
            if ( actionDate == null ){
                ticklerActionDate = TimestampHelper.getCurrentTime();
            }

            // Create the actionhistory based on the data:
            final TicklerActionHistoryAccessBean		abTicklerActionHistory = new TicklerActionHistoryAccessBean(
                                                         ticklerId,
                                                         ticklerActionId,
                                                         ticklerActionDate,
                                                         actorIndentifier,
                                                         new java.sql.Timestamp(System.currentTimeMillis()),
                                                         languageId);

            // The comment is set on the access bean's copy, and commitCopyHelper then writes it
            // out. A null comment is passed through as it is.
            abTicklerActionHistory.setActionComment( comment);
            abTicklerActionHistory.commitCopyHelper();


        }
        catch (FinderException e) {
            // A not-found error while loading the action or the reason is a FinderException too,
            // so it ends up here as a finder system error.
            throw new ECSystemException(	 ECMessage._ERR_FINDER_EXCEPTION,
                                         CLASSNAME,
                                         METHODNAME,
                                         new Object[] {e.toString()},
                                         e);
        }
        catch (NamingException e) {
            throw new ECSystemException(	 ECMessage._ERR_NAMING_EXCEPTION,
                                         CLASSNAME,
                                         METHODNAME,
                                         new Object[] {e.toString()},
                                         e);
        }
        catch (RemoteException e) {
            throw new ECSystemException(	 ECMessage._ERR_REMOTE_EXCEPTION,
                                         CLASSNAME,
                                         METHODNAME,
                                         new Object[] {e.toString()},
                                         e);
        }
        catch (CreateException e) {
            throw new ECSystemException(	 ECMessage._ERR_CREATE_EXCEPTION,
                                         CLASSNAME,
                                         METHODNAME,
                                         new Object[] {e.toString()},
                                         e);
        }



        ECTrace.exit(49L, CLASSNAME, METHODNAME);
    }

    /**
     * Delegates the tickler update to a new UpdateTicklerCmd created for this command's store.
     * That command works on a one-element id array holding just this tickler.
     */
    public void updateTickler(final Long				ticklerId,
                              final java.sql.Timestamp	remindOnDate,
                              final Short				status,
                              final boolean				unassigned,
                              final Long				assignToMember) throws ECException
    		{
        final String				METHODNAME = "updateTickler";

        ECTrace.entry(49L, CLASSNAME, METHODNAME);

        final UpdateTicklerCmd		UpdateTickler = (UpdateTicklerCmd)CommandFactory.createCommand(UpdateTicklerCmd.class.getName(), this.getStoreId());

        // Resets the newly created command before any inputs are set on it.
        UpdateTickler.reset();

        UpdateTickler.setRequestProperties( requestProperties);
        UpdateTickler.setTicklerIds( new Long [] {ticklerId});
        UpdateTickler.setRemindOnDate(remindOnDate);

        // A null status is not passed on, so the update command's status stays unset.
        if ( status != null ){
            UpdateTickler.setStatus(status);
        }

        UpdateTickler.setUnassigned( unassigned);


        // The member id is passed on even when it is null, next to the unassigned flag.
        UpdateTickler.setAssignToMemberId( assignToMember);
        // Sharing this command's context gives the update command the same user, store and
        // language.
        UpdateTickler.setCommandContext( this.getCommandContext());
        UpdateTickler.execute();


        ECTrace.exit(49L, CLASSNAME, METHODNAME);
    }


    /**
     * Clears the input fields back to their constructed values. iabTicklers and requestProperties
     * are left as they are until validateParameters or setRequestProperties replace them.
     */
    public void reset()
    {
        super.reset();
        iarrnTicklerIds 		= null;
        inTicklerActionId 		= null;
        iActionDate 			= null;
        istrActionComment 		= null;
        inAssignToMemberId 		= null;
        inTicklerId 			= null;
        // After reset the unassigned flag is false, as in a freshly constructed command.
        unAssigned 				= false;

    }


    /**
     * Rejects a missing id array or action id, loads every tickler so getResources has beans to
     * return, and limits the comment length. An unknown id fails with an application error before
     * any update is made.
     */
    public void validateParameters()
    throws ECException
    		{
        final String  METHODNAME = "validateParameters";

        ECTrace.entry(49L, CLASSNAME, METHODNAME);
        super.validateParameters();

        // Do a check to confirm that that ticklerId parameter is valid.
        if ( this.getTicklerIds() == null ) {
            throw new ECApplicationException(	 WcTicklerMessage._ERR_TICKLER_MISSING_TICKLER_ID,
                                                 this.getClass().getName(),
                                                 METHODNAME );
        }

        if ( this.getTicklerActionId() == null ) {
            throw new ECApplicationException(	 WcTicklerMessage._ERR_TICKLER_MISSING_TICKLER_ACTION_ID,
                                                 this.getClass().getName(),
                                                 METHODNAME );
        }

        // Sized from the id array, which was already checked above to be non-null.
        iabTicklers = new TicklerAccessBean[iarrnTicklerIds.length];

        if (null != iarrnTicklerIds ){

            for (int i = 0; i < iarrnTicklerIds.length; i++){

                try {
                    ECTrace.trace( 49L, CLASSNAME, METHODNAME, "ticklerId=" + iarrnTicklerIds[i]);
                    // Each loaded bean stays in iabTicklers after validation for use by
                    // getResources.
                    iabTicklers[i] = new TicklerAccessBean();
                    iabTicklers[i].setInitKey_ticklerId( iarrnTicklerIds[i]);
                    iabTicklers[i].refreshCopyHelper();
                    ECTrace.trace( 49L, CLASSNAME, METHODNAME, "TicklerAccess successfull");

                }
                catch (ObjectNotFoundException e){
                    // A tickler id with no row is a caller error and is reported as an invalid
                    // tickler id.
                    throw new ECApplicationException(	 WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_ID,
                                                         this.getClass().getName(),
                                                         METHODNAME );
                }
                catch (CreateException e) {
                    throw new ECSystemException(	 ECMessage._ERR_CREATE_EXCEPTION,
                                                 this.getClass().getName(),
                                                 METHODNAME,
                                                 new Object[] {e.toString()},
                                                 e);
                }
                catch (FinderException e) {
                    throw new ECSystemException(	 ECMessage._ERR_FINDER_EXCEPTION,
                                                 this.getClass().getName(),
                                                 METHODNAME,
                                                 new Object[] {e.toString()},
                                                 e);
                }
                catch (NamingException e) {
                    throw new ECSystemException(	 ECMessage._ERR_NAMING_EXCEPTION,
                                                 this.getClass().getName(),
                                                 METHODNAME,
                                                 new Object[] {e.toString()},
                                                 e);
                }
                catch (RemoteException e) {
                    throw new ECSystemException(	 ECMessage._ERR_REMOTE_EXCEPTION,
                                                 this.getClass().getName(),
                                                 METHODNAME,
                                                 new Object[] {e.toString()},
                                                 e);
                }
            }
        }

        // Length limit is checked in code points, not chars
        int codePoints = UTF16.countCodePoint(this.getActionComment());

        // The limit is 1024 code points, so a comment of 1024 supplementary characters (2048
        // chars) passes. A null comment skips the limit check.
        if( this.getActionComment() != null && codePoints > 1024){
            throw new ECApplicationException	(WcTicklerMessage._ERR_TICKLER_COMMENT_TOO_LONG,
                                                 this.getClass().getName(),
                                                 METHODNAME);
        }

        ECTrace.exit(49L, CLASSNAME, METHODNAME);
    }

    /**
     * Only stores the properties. No exception is raised here even though the signature allows
     * one.
     */
    public void setRequestProperties(TypedProperty reqParms)
    throws ECApplicationException
    		{
        requestProperties = reqParms;
    }



}
