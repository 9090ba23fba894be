/*
 * Extends the user-registration post-add command so that, once the inherited registration logic
 * completes, a customer-create XML message is built from the request properties and sent at once
 * through the messaging service. There is no device-format check, so every execution sends the
 * message. The request properties are passed on unchanged. Callers set the property sets through
 * the setters before execution, and lookup and send failures are rethrown as ECSystemException.
 */
package com.ibm.commerce.usermanagement.custom.commands;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.messaging.objects.MsgTypesAccessBean;
import com.ibm.commerce.messaging.outboundservice.Messaging;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.usermanagement.commands.PostUserRegistrationAddCmd;
import com.ibm.commerce.usermanagement.commands.PostUserRegistrationAddCmdImpl;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class ExtendedPostUserRegistrationAddCmdImpl extends PostUserRegistrationAddCmdImpl implements PostUserRegistrationAddCmd {
	public static final String COPYRIGHT =
	"(c) Copyright International Business Machines Corporation 2000,2001,2003";
	/**
	 * Used as the class identifier in every trace call and every ECSystemException this class
	 * raises.
	 */
	public static final String CLASSNAME = "SiebelPostUserRegistrationAddCmdImpl";

	/**
	 * Must be set through setRequestProperties before execution; createCustomerMessage passes this
	 * object as it is to compose.
	 */
	protected TypedProperty requestProperties;
	protected TypedProperty responseProperties;

	public ExtendedPostUserRegistrationAddCmdImpl()
	{
		super();
		requestProperties = null;
		responseProperties = null;
	}
	public TypedProperty getRequestProperties() {
		return requestProperties;
	}
	public TypedProperty getResponseProperties()
	{
		return responseProperties;
	}

	public void performExecute() throws ECException {
		// The parent registration logic runs first; if it throws, no customer message is sent.
		super.performExecute();
		ECTrace.entry(13L, CLASSNAME, "performExecute");

		createCustomerMessage();

		ECTrace.exit(13L, CLASSNAME, "performExecute");
	}

	public void setRequestProperties(TypedProperty typedproperty) {
		requestProperties = typedproperty;
	}

	public void setResponseProperties(TypedProperty typedproperty)
	{
		responseProperties = typedproperty;
	}

	/**
	 * Finds the message type id registered under the customer-create message name, then composes
	 * the message from the command context and request properties and sends it synchronously.
	 */
	private void createCustomerMessage() throws ECException {
		ECTrace.entry(13L, CLASSNAME, "createCustomerMessage");

		String messageName = "CustomerCreateXMLMessage";
		Integer messageTypeId = null;
		try {
			MsgTypesAccessBean msgBeanBygetMsgTypeId = new MsgTypesAccessBean();
			Enumeration result = msgBeanBygetMsgTypeId.findByMsgTName(messageName);

			// Set message type Id
			if (result.hasMoreElements())
			{
				// Only the first message type that matches the name is used; any further matches
				// are ignored.
				msgBeanBygetMsgTypeId = (MsgTypesAccessBean) result.nextElement();
				messageTypeId = msgBeanBygetMsgTypeId.getMsgtype_id();
				ECTrace.trace(13L, CLASSNAME, "createCustomerMessage", "MessageTypeId for " + messageName
					+ " = " + messageTypeId);
			} else
			{
				ECTrace.trace(13L, CLASSNAME, "createCustomerMessage", "NO MessageTypeId for messageName: "
					+ messageName);
			}
		}
		catch(CreateException cex){
			// Each checked lookup exception becomes an ECSystemException with its own ECMessage
			// key, the exception text as the parameter and the original exception as the cause.
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME
			, "createCustomerMessage", ECMessageHelper.generateMsgParms(cex.toString()), cex, true);
		}
		catch(FinderException fex){
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME
			, "createCustomerMessage", ECMessageHelper.generateMsgParms(fex.toString()), fex, true);
		}
		catch(NamingException nex){
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME
			, "createCustomerMessage", ECMessageHelper.generateMsgParms(nex.toString()), nex, true);
		}
		catch(RemoteException rex){
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME
			, "createCustomerMessage", ECMessageHelper.generateMsgParms(rex.toString()), rex, true);
		}

		// Send Message
		try
		{
			// call the messaging service to process the message ...
			Messaging msging = new Messaging(messageTypeId, this.getCommandContext().getStoreId());
			msging.compose(null,this.getCommandContext(), requestProperties);
			// The return code is only traced, not checked.
			int retcode = msging.sendImmediate();
			ECTrace.trace(13L, CLASSNAME, "createCustomerMessage", "return code value " + retcode + " \r\n");
		}
		catch(Exception ex){
			// Any failure while building, composing or sending the message is traced and then
			// rethrown as a command exception.
			ECTrace.trace(13L, CLASSNAME, "createCustomerMessage", "Caught Exception " + ex + " \r\n");
			throw new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION, CLASSNAME, "createCustomerMessage", 
						ECMessageHelper.generateMsgParms(ex.toString()), ex, true);
		}
		ECTrace.exit(13L, CLASSNAME, "createCustomerMessage");
	}
}
