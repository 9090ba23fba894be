/*
 * Runs the Bazaarvoice token request for the logged-on user. It resolves the user's logon ID
 * through the user registry cache, fetches the store's shared key through BazaarvoiceUtil, and
 * builds the authentication token from both. The token and the view name are then placed in the
 * response properties. A missing or disabled configuration, a failed token build, or any EJB or
 * naming failure ends as an ECSystemException, so no view is set on failure.
 */
package com.ibm.commerce.socialcommerce.server.command;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.socialcommerce.WcSocialCommerceMessage;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.commerce.user.objsrc.UserRegistryCache;

import java.rmi.RemoteException;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class SocialCommerceBVControllerCmdImpl extends ControllerCommandImpl  implements SocialCommerceBVControllerCmd {
    
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	private static final String CLASSNAME = SocialCommerceBVControllerCmdImpl.class.getCanonicalName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SocialCommerceBVControllerCmdImpl.class);
		
	// constants
	private static final String BAZAARVOICE_SUBMISSION_PAGE = "BVSubmissionRender";
	/**
	 * Response property key that carries the generated hex token.
	 */
	private static final String BAZAARVOICE_RETURNED_KEY = "bvUserToken";
	

				
	@Override
	public void performExecute() throws ECException {

		final String METHODNAME = "performExecute()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
	        super.performExecute();


			// Obtain the currently logged user info from the context
			UserAccessBean userAB = this.commandContext.getUser();
			
			// Look up the user registry entry to obtain the logonId
			UserRegistryAccessBean urAb = UserRegistryCache.findByPrimaryKey(userAB.getUserId());

			// Get the Bazaarvoice shared key 
			String bvSharedKey = BazaarvoiceUtil.getBazaarvoiceSharedKey();
			
			// Obtain the Bazaarvoice user authentication string
			String encodedBV_UAS = BazaarvoiceUtil.getBVUserAuthenticationString(urAb.getLogonId(), bvSharedKey);
			
			// getBVUserAuthenticationString reports an empty logon ID or key with null rather than
			// an exception, so that null is turned into a token-generation error here.
			if(encodedBV_UAS == null){
				throw new ECSystemException(WcSocialCommerceMessage._ERROR_SC_GENERATE_BV_TOKEN, CLASSNAME, METHODNAME);
			}
			
			TypedProperty rspProp = new TypedProperty();
			rspProp.put(BAZAARVOICE_RETURNED_KEY, encodedBV_UAS);
			// viewTaskName selects the view rendered after the command, here the Bazaarvoice
			// submission view.
			rspProp.put("viewTaskName", BAZAARVOICE_SUBMISSION_PAGE);
			setResponseProperties(rspProp);

			// The exit trace is written only on success; every exception path leaves without it.
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

		} catch (RemoteException e) {
			// Each checked exception from the access beans and naming lookups is wrapped in an
			// ECSystemException with a matching message, keeping the original as cause.
			// ECException errors thrown by BazaarvoiceUtil are not caught and pass through
			// unchanged.
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
		} catch (CreateException e) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
		} catch (FinderException e) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
		} 
		
	}
}
