package com.ibm.commerce.security.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

/**
 * Logs the user of the request off: the user's active activities end, the activity of the request
 * (its base context) and the command context run for the generic user again, and the response
 * redirects to the request property <b>URL</b>, when given.
 */
public class LogoffCmdImpl extends ControllerCommandImpl implements LogoffCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = LogoffCmdImpl.class.getName();

	private String istrURL = null;

	public LogoffCmdImpl() {
		super();
	}

	/**
	 * Keeps the request properties and reads the URL from them.
	 */
	public void setRequestProperties(TypedProperty requestProperties) throws ECException {
		super.setRequestProperties(requestProperties);
		if (requestProperties != null) {
			istrURL = requestProperties.getString("URL", istrURL);
		}
	}

	public void performExecute() throws ECException {
		final String strMethodName = "performExecute";
		ECTrace.entry(4L, CLASS_NAME, strMethodName);
		if (getCommandContext() != null) {
			ActivityToken token = getCommandContext().getActivityToken();
			if (token != null) {
				try {
					BaseContext baseContext = (BaseContext) BusinessContextServiceFactory.getBusinessContextService()
							.findContext(token, BaseContext.class.getName());
					if (baseContext != null) {
						if (!BaseContext.GENERIC_USER_ID.equals(baseContext.getCallerId())) {
							// the user's active activities end (BusinessContextService/TerminateActivityUponLogoff)
							BusinessContextServiceFactory.getBusinessContextService().stopActivities(baseContext.getCallerId());
						}
						baseContext.setCallerId(BaseContext.GENERIC_USER_ID);
						baseContext.setRunAsId(BaseContext.GENERIC_USER_ID);
					}
				} catch (Exception e) {
					throw new ECSystemException(ECMessage._ERR_GENERIC, CLASS_NAME, strMethodName,
							ECMessageHelper.generateMsgParms(e.toString()), e);
				}
			}
			getCommandContext().setUserId(BaseContext.GENERIC_USER_ID);
		}
		if (istrURL != null && istrURL.length() > 0) {
			responseProperties.put("viewTaskName", "RedirectView");
			responseProperties.put("redirecturl", istrURL);
		}
		ECTrace.exit(4L, CLASS_NAME, strMethodName);
	}
}
