/*
 * Registers a new user and then decides whether the account must wait for approval before it can
 * be used. performExecute builds a UserSyncBean from the request properties and adopts the member
 * id it reports as the working user. It then assigns roles, updates credentials and preferences,
 * runs the role-assign command and fills the response with the user and address ids. Next it
 * rejects any parentMemberId other than -2000 and asks UserRegistrationAddCheckApprovalCmd for a
 * pending reason. Last, it hands the shared request and response properties to
 * PostUserRegistrationAddCmd and takes back whatever that command leaves in them.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.member.ras.WcMemberMessage;
import com.ibm.commerce.member.syncbeans.UserSyncBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.usermanagement.commands.PostUserRegistrationAddCmd;
import com.ibm.commerce.usermanagement.commands.UserRegistrationAddCmdImpl;
import com.ibm.commerce.usermanagement.commands.UserRegistrationRoleAssignCmd;

import java.rmi.RemoteException;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This command registers a user and then checks whether the registration
 * needs approval.
 *
 * It also verifies that the string value of the parentMemberId request
 * parameter is equal to -2000 (the default organization). An error is thrown
 * if the string value of the request parameter is not equal to -2000, unless
 * no value is passed for the parentMemberId request parameter.
 */
public class UserRegistrationAddWithApprovalCheckCmdImpl extends UserRegistrationAddCmdImpl
{
	/**
	 * Default Constructor
	 */
	public UserRegistrationAddWithApprovalCheckCmdImpl() {
		super();
	}

    /**
     * This following holds the COPYRIGHT notice.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$
    /**
     * Passed as the class name in every trace call and in every exception this class raises.
     */
    private final static String CLASSNAME = UserRegistrationAddWithApprovalCheckCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(UserRegistrationAddWithApprovalCheckCmdImpl.class);

    /**
     * pendingReason String constant.
     */
    private static final String PENDING_REASON               = "pendingReason";              //$NON-NLS-1$

    /**
     * Performs this command. Throws ExceptionContainer
     * 
     * @exception ECException
     *                The base class for all exceptions thrown by the Command
     *                framework.
     */
    @Override
    public void performExecute() throws ECException
    {
    	final String METHODNAME = "performExecute";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}

        try
		{
			// The working user id is stored as a string so that the UserSyncBean built on the next
			// line receives it as its memberId property.
			requestProperties.put("memberId", getWorkingUserId().toString()); //$NON-NLS-1$

		    isbUser = new UserSyncBean(requestProperties);

            // The member id the sync bean reports may differ from the one put in on the line
            // above. It becomes the working user id, and every later step uses it, including the
            // approval check.
            String strUserId = isbUser.getProperty("memberId"); //$NON-NLS-1$
            setWorkingUserId(strUserId);

            try
            {
            	if (LoggingHelper.isTraceEnabled(LOGGER)) {
            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Adding roles to user" + strUserId); //$NON-NLS-1$
            	}

                // Any failure here, including a NumberFormatException from a non-numeric id, is
                // caught below and only traced. Registration then goes on without the roles.
                setRolesForMemberInOrg(new Long(strUserId), getRequiredRolesForUser(new Long(strUserId)));

            }
			catch (Exception e)
			{
            	if (LoggingHelper.isTraceEnabled(LOGGER)) {
            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
            				CLASSNAME, 
            				METHODNAME, 
            				"Failed to add roles to user; caught exception: " + ExceptionHandler.convertStackTraceToString(e)); //$NON-NLS-1$

            	}
			}

            // The command context is updated before credentials and preferences, so those updates
            // run against the context as refreshed here.
            UpdateCommandContext();

            // Update the credentials, if specified
            UpdateCredentials(istrLogonId, istrLogonPassword);

            // Update user's preferred currency, if specified
            UpdatePreferredCurrency(istrPreferredCurrency);

            // Update user's preferred language, if specified
            UpdatePreferredLanguage(requestProperties.getString("preferredLanguage", null)); //$NON-NLS-1$

            // Update user's receive email notification, if specified
            UpdateReceiveEmail(istrReceiveEmail);

            // Update user's receive SMS alert, if specified
            UpdateReceiveSMS(istrReceiveSMS);

			// The id is put back under memberId, this time as the id object rather than a string,
			// so the role-assign command sees the final working user.
			requestProperties.put("memberId", getWorkingUserId()); //$NON-NLS-1$

            // The role-assign command gets the same request properties object and command context
            // as this command, so any changes it makes to them are visible afterwards.
            UserRegistrationRoleAssignCmd userRegistrationRoleAssignCmd = (UserRegistrationRoleAssignCmd) CommandFactory.getInstance().createCommand(
                    "com.ibm.commerce.usermanagement.commands.UserRegistrationRoleAssignCmd"); //$NON-NLS-1$
            userRegistrationRoleAssignCmd.setRequestProperties(requestProperties);
            userRegistrationRoleAssignCmd.setCommandContext(commandContext);

            userRegistrationRoleAssignCmd.execute();

			// A fresh response is built only when a working user id exists. It always holds
			// userId, and holds addressId only when the sync bean produced one.
			if (getWorkingUserId() != null) {

				responseProperties = new TypedProperty();

				responseProperties.put("userId", getWorkingUserId()); //$NON-NLS-1$

				String strAddressId = isbUser.getProperty("addressId"); //$NON-NLS-1$
				if (strAddressId != null) {
					responseProperties.put("addressId", strAddressId); //$NON-NLS-1$
				}

			}

            // Update the user's Lotus Connections profile with new
            // information just registered.
            updateLotusConnectionProfile();

        	// The approval command is created here, but it runs only after the parent organization
        	// has passed the check below.
        	UserRegistrationAddCheckApprovalCmd chkApprovalCmd = (UserRegistrationAddCheckApprovalCmd) 
            		CommandFactory.getInstance().createCommand(UserRegistrationAddCheckApprovalCmd.class.getName());

        	// get the parent member ID
        	String parentId = null;
        	// getString with no default throws ParameterNotFoundException when the key is absent.
        	// parentId then stays null, which checkParentOrganization accepts.
        	try {
        		parentId = requestProperties.getString("parentMemberId");    //$NON-NLS-1$

        	} catch (ParameterNotFoundException ex) {
        		if (LoggingHelper.isTraceEnabled(LOGGER)) {
        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No parent member ID is set");    //$NON-NLS-1$
        		}
        	}

        	// regardless of what we set the parentId variable to
        	// we need to verify that it was either not set or set to the default org
        	checkParentOrganization(parentId);

        	// The approval check is given the member id read from the sync bean, not a value taken
        	// straight from the request.
        	chkApprovalCmd.setAddedUserId(strUserId);	
        	chkApprovalCmd.setCommandContext(getCommandContext());
        	chkApprovalCmd.execute();

        	// A null pending reason means the account needs no approval, and the response is left
        	// as built above.
        	String pendingReason = chkApprovalCmd.getPendingReason();

        	// returned pendingReason == null means no need approval
        	if (pendingReason != null) {
        		// if approval is needed, pendingreason is not null
        		responseProperties.put(PENDING_REASON, pendingReason);	

        		// While the new user is pending approval, the command context
        		// user is set to -1002.
        		commandContext.setUserId(new Long("-1002")); //$NON-NLS-1$
        		// The response reports the changed context user under updatedUserId, so callers
        		// can see that the registered user was not made the current user.
        		responseProperties.put("updatedUserId", "-1002"); //$NON-NLS-1$ //$NON-NLS-2$
        	}

			// 
			// create an instance of the PostUserRegistrationAddCmd command
			// and execute it
			//
			PostUserRegistrationAddCmd postUserRegistrationAddCmd = 
				(PostUserRegistrationAddCmd) CommandFactory.getInstance().createCommand("com.ibm.commerce.usermanagement.commands.PostUserRegistrationAddCmd"); //$NON-NLS-1$

			// set the request and respons parameter types from the parent
			postUserRegistrationAddCmd.setRequestProperties(requestProperties);
			// The post command receives the same property objects. The two assignments after
			// execute pick up any objects it replaced rather than edited in place.
			postUserRegistrationAddCmd.setResponseProperties(responseProperties);

			// set the command context
			postUserRegistrationAddCmd.setCommandContext(commandContext);

			// execute the command
			postUserRegistrationAddCmd.execute();

			// override the request and response properties with 
			// what may have been changed
			requestProperties = postUserRegistrationAddCmd.getRequestProperties();
			responseProperties = postUserRegistrationAddCmd.getResponseProperties();

		} catch (CreateException ex) {
            // Checked EJB, naming and remote exceptions are each wrapped in an ECSystemException
            // with their own message key. NamingException maps to the generic error.
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
            		CLASSNAME,
            		METHODNAME,
                    ECMessageHelper.generateMsgParms(ex.toString()),
                    ex);
        } catch (FinderException ex) {
            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
            		CLASSNAME,
            		METHODNAME,
                    ECMessageHelper.generateMsgParms(ex.toString()),
                    ex);
        } catch (NamingException ex) {
            throw new ECSystemException(ECMessage._ERR_GENERIC,
            		CLASSNAME,
            		METHODNAME,
                    ECMessageHelper.generateMsgParms(ex.toString()),
                    ex);
        } catch (RemoteException ex) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
                    CLASSNAME,
                    METHODNAME,
                    ECMessageHelper.generateMsgParms(ex.toString()),
                    ex);
	    }

    	// Exit is traced only on normal completion; any thrown exception skips it.
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }

    /**
     * Verifies that the parent organization account into which a user
     * is being added is the top-level organization account. If the string
     * representation of the value passed in for the foreign key 
     * <em>parentMemberId</em> does not equal -2000, this method will 
     * throw an exception. If the string value of this parameter is null, 
     * then it is assumed that the user will be placed under the top-level
     * organization account. This means that this method will only return
     * normally for a value of -2000 or for a null parameter. The value of
     * this parameter is exposed by the UserRegistrationAddCmd request property
     * <em>parentMemberId</em>.
     * 
     * @param parentMemberId The string representation of the value passed in
     * for the foreign key parentMemberId. This value must be -2000 or null.
     * 
     * @exception ECApplicationException if the parent member ID is not -2000
     * or null
     */
	protected void checkParentOrganization(String parentMemberId)
	throws ECApplicationException
	{
		// The match is an exact string comparison, so "-2000" and null pass, while "2000", "
		// -2000" or "-2000.0" throw.
		final String METHODNAME = "checkParentOrganization(String) ";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// verify that if the request parameter has a value, that the value is
		// -2000
		if (parentMemberId != null && !parentMemberId.equals("-2000")) { //$NON-NLS-1$
			throw new ECApplicationException(
					WcMemberMessage._ERR_PARENT_ID_NOT_DEFAULT_ORG,
					CLASSNAME, METHODNAME);
		} 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
