package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.member.facade.MemberFacadeConstants;
import com.ibm.commerce.member.internal.server.util.UserRegistrationHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.commerce.user.objsrc.UserRegistryCache;

import java.rmi.RemoteException;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This implementation of UserRegistrationAddCheckApprovalCmd interface is
 * responsible to generate an activation code and send the activation e-mail
 * to the added user. This implementation uses
 * EC_MEMBER_STATE_PENDING_ACTIVATE as state and pending reason "email". See
 * Javadoc of AbstractUserRegistrationAddCheckApprovalCmdImpl for method
 * definition.
 * 
 */
public class UserRegistrationAddCheckApprovalEmailActivationCmdImpl extends
                AbstractUserRegistrationAddCheckApprovalCmdImpl implements
                UserRegistrationAddCheckApprovalCmd
{
	/**
	 * The copyright notice of this implementation class.
	 */
	public static final String  COPYRIGHT               = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Fully qualified name of this class.
	 */
    private static final String CLASSNAME               = UserRegistrationAddCheckApprovalEmailActivationCmdImpl.class.getName();
    
	private final static Logger LOGGER                  = LoggingHelper.getLogger(UserRegistrationAddCheckApprovalEmailActivationCmdImpl.class);

	/**
     * Activation pending reason code.
     */
    private static final String PENDING_REASON_EMAIL = "email";

    /**
	 * Marks the added user as pending activation and sends the activation
	 * e-mail. The pending reason is set to "email".
	 * 
	 */
	public void performExecute() throws ECException
	{
        final String  METHODNAME = "performExecute";
        // TIME ENTRY/EXIT: Entry Trace
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
		String strUserId = getAddedUserId();
		// With no user ID nothing is changed or sent, and the pending reason stays null.
		if(strUserId != null) 
		{
			// The user is marked pending before the code is made and the e-mail is sent. Keep this
			// order when changing the steps.
			try
			{
				// load account from DB				
				UserRegistryAccessBean urAb = UserRegistryCache.findByPrimaryKey(strUserId);
				// Salt and logon ID come from the registry row and both feed the activation code.
				String strSalt = urAb.getSalt();
				String logonId = urAb.getLogonId();

				// user ID of the account
                Long userId = urAb.getUserIdInEJBType();
			
				// mark the given user account as pending activation
                UserRegistrationHelper.setUserState(strUserId, MemberFacadeConstants.EC_MEMBER_STATE_PENDING_ACTIVATE);

				// generate the activation code
				String validationCode = UserRegistrationHelper.generateValidationCode(logonId,strSalt);
				// url to activate the user
				String activationURL = UserRegistrationHelper.composeUserRegistrationActivationURL(logonId, String.valueOf(getStoreId()),
						String.valueOf(commandContext.getLanguageId()),validationCode);

				// send the activation email to the new added user
				sendActivationMessage(getCommandContext(), userId, getStoreId(), logonId, activationURL);
				// Set only after the message has gone out; any exception above leaves the reason
				// null.
				setPendingReason(PENDING_REASON_EMAIL);
			}
			catch (CreateException e)
			{
				// Each checked exception is wrapped in an ECSystemException carrying its text and
				// the original as cause.
				throw new ECSystemException(
				        ECMessage._ERR_CREATE_EXCEPTION,
				        CLASSNAME,
				        METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
			}
			catch (FinderException e)
			{
				throw new ECSystemException(
				        ECMessage._ERR_FINDER_EXCEPTION,
				        CLASSNAME,
				        METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
			}
			catch (NamingException e)
            {
                throw new ECSystemException(
                            ECMessage._ERR_GENERIC,
                            CLASSNAME,
                            METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
            }
			catch (RemoteException e)
            {
                throw new ECSystemException(
                            ECMessage._ERR_REMOTE_EXCEPTION,
                            CLASSNAME,
                            METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
            }
		}
		// TIME ENTRY/EXIT: Exit Trace
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        } 
	}


	/**
	 * Send activation email
	 * 
	 * @param cmdContext
	 *            the CommandContext
	 * @param userId
	 *            user.userId
	 * @param storeId
	 *            store ID
	 * @param logonId
	 *            login name of the user
	 * @param activationURL
	 *            url to process activation
	 * @throws ECException
	 */
	protected void sendActivationMessage(CommandContext cmdContext, Long userId,
	        Integer storeId, String logonId, String activationURL) throws ECException
	{
		// Protected, so a subclass can change how the message goes out; performExecute always
		// sends through this method.
		UserRegistrationHelper.sendActivationMessage(cmdContext, userId, storeId, logonId,
		        activationURL, null);
	}
}
