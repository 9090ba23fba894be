/*
 * Extends the organization post-add command so that, after the inherited add logic runs, an
 * organization-create XML message is sent through the messaging service, except for one device
 * format. Callers pass in the request and response property sets through the setters before
 * execution. createOrgentityMessage finds the message type id by name, copies the parent and new
 * organization ids into the request properties, then composes and sends the message at once. Every
 * lookup or send failure is rethrown as an ECSystemException.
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
import com.ibm.commerce.usermanagement.commands.PostOrgEntityAddCmd;
import com.ibm.commerce.usermanagement.commands.PostOrgEntityAddCmdImpl;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class ExtendedPostOrgEntityAddCmdImpl extends PostOrgEntityAddCmdImpl implements
PostOrgEntityAddCmd {
	public static final String COPYRIGHT =
	"(c) Copyright International Business Machines Corporation 2000,2001,2003";
	/**
	 * Used as the class identifier in every trace call and every ECSystemException this class
	 * raises.
	 */
	public static final String CLASSNAME = "SiebelPostOrgEntityAddCmdImpl";

	/**
	 * Set through setRequestProperties; createOrgentityMessage reads this object and also writes
	 * keys into it, so the caller's object is changed in place.
	 */
	protected TypedProperty requestProperties;
		protected TypedProperty responseProperties;

		/**
		 * Both property sets start as null; the setters must be called before performExecute
		 * reaches createOrgentityMessage, which reads from both.
		 */
		public ExtendedPostOrgEntityAddCmdImpl() {
			super();
			requestProperties = null;
			responseProperties = null;
		}

		public TypedProperty getRequestProperties() {
			return requestProperties;
		}

		public TypedProperty getResponseProperties() {
			return responseProperties;
		}

		public void performExecute() throws ECException {
			// The parent add logic runs first; if it throws, no message is sent.
			super.performExecute();
			ECTrace.entry(13L, CLASSNAME, "performExecute");

			// intValue() is called on this with no null check, so the command context must supply
			// a device format.
			Integer deviceFormatId = this.getCommandContext().getDeviceFormatId();
			ECTrace.trace(13L, CLASSNAME, "performExecute", "Device Format value =  "
					+ deviceFormatId.intValue() +" \r\n");

				// No outbound organization message for device format -20000
				if (deviceFormatId.intValue() != -20000) {
				   createOrgentityMessage();
				}

			ECTrace.exit(13L, CLASSNAME, "performExecute");
		}

		public void setRequestProperties(TypedProperty typedproperty) {
			requestProperties = typedproperty;
		}

		public void setResponseProperties(TypedProperty typedproperty) {
				responseProperties = typedproperty;
			}

			/**
			 * Finds the message type id for the organization-create message, adds the ids the
			 * message needs to the request properties, then composes the message and sends it
			 * synchronously.
			 */
			private void createOrgentityMessage() throws ECException {
				ECTrace.entry(13L, CLASSNAME, "createOrgentityMessage");

				String messageName = "OrganizationCreateXMLMessage";
				Integer messageTypeId = null;
				try {
					MsgTypesAccessBean msgBeanBygetMsgTypeId = new MsgTypesAccessBean();
				Enumeration result = msgBeanBygetMsgTypeId.findByMsgTName(messageName);

				// Set message type Id
				if (result.hasMoreElements()) {
					// Only the first message type that matches the name is used; any further
					// matches are ignored.
					msgBeanBygetMsgTypeId = (MsgTypesAccessBean) result.nextElement();
				messageTypeId = msgBeanBygetMsgTypeId.getMsgtype_id();
				ECTrace.trace(13L, CLASSNAME, "createOrgentityMessage",
					"MessageTypeId for " + messageName + " = " + messageTypeId);
				} else
				ECTrace.trace(13L, CLASSNAME, "createOrgentityMessage",
				"NO MessageTypeId for messageName: " + messageName);
				} catch (CreateException cex) {
					// Each checked exception from the lookup maps to its own ECMessage key, with
					// the exception text as the message parameter and the original exception as
					// the cause.
					throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,
					"createOrgentityMessage", ECMessageHelper.generateMsgParms(cex.toString())
					, cex, true);
			} catch (FinderException fex) {
				throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,
				"createOrgentityMessage",
				ECMessageHelper.generateMsgParms(fex.toString()), fex, true);
			} catch (NamingException nex) {
				throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,
					CLASSNAME, "createOrgentityMessage",
					ECMessageHelper.generateMsgParms(nex.toString())
					, nex, true);
			} catch (RemoteException rex) {
				throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
					CLASSNAME, "createOrgentityMessage",
					ECMessageHelper.generateMsgParms(rex.toString())
					, rex, true);
		}

		// Example: request parentMemberId=7001 and response orgEntityId=7002 give request
		// memberId=7001 and orgEntityId=7002, overwriting any earlier values under those keys, so
		// the composed message carries both ids.
		String parentOrgEntityId = requestProperties.getString ("parentMemberId");
			String orgEntityID = responseProperties.getString ("orgEntityId");
			requestProperties.put ("memberId"     , parentOrgEntityId);
			requestProperties.put ("orgEntityId"   , orgEntityID);

				// Send Message
			try {
				// call the messaging service to process the message ...
				Messaging msging = new Messaging (messageTypeId, this.getCommandContext().getStoreId());
				msging.compose (null,this.getCommandContext(), requestProperties);

				// The return code is only traced, not checked.
				int retcode = msging.sendImmediate ();
				ECTrace.trace (13L, CLASSNAME, "createOrgentityMessage",
						"return code value " + retcode +" \r\n");

			} catch (Exception ex) {
				// Any failure while building, composing or sending the message is traced and then
				// rethrown as a command exception.
				ECTrace.trace (13L, CLASSNAME, "createOrgentityMessage",
						"Caught Exception " + ex +" \r\n");
				throw new ECSystemException(
						ECMessage._ERR_COMMAND_EXCEPTION, CLASSNAME, "createOrgentityMessage",
						ECMessageHelper.generateMsgParms(ex.toString()), ex,
						true);
			}
			ECTrace.exit(13L, CLASSNAME, "createOrgentityMessage");
		}
	}
