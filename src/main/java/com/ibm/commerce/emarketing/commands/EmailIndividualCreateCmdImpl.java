/*
 * performExecute finds the customer's e-mail address. It then builds the message properties and
 * passes them, with the template's JSP, to a SendMsgCmd that composes and sends the e-mail.
 * Callers may set the trigger parameters and the element id before execution; both are optional.
 * The template path cache is a ThreadLocal shared by every instance on the thread. Whoever runs a
 * batch must call cleanup afterwards, or the paths stay cached and later changes to EMLMSG go
 * unseen on that thread.
 */
package com.ibm.commerce.emarketing.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.messaging.commands.SendMsgCmd;
import com.ibm.commerce.ras.ECMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sends an e-mail, composed from an e-mail template (EMLMSG), to one customer for a marketing
 * activity. The request properties name the customer ("userId"), the store ("storeEntityId"), the
 * template ("emailMessageId"), the activity ("name") and, optionally, a reply-to address
 * ("customReplyTo"). The e-mail goes to the permanent self address of the customer when the
 * customer accepts e-mail (EMLUSRRECV); otherwise nothing is sent. The trigger parameters and the
 * element id are passed to the template.
 * <p>
 * The template paths found are kept for the thread until cleanup is called, so that a batch of
 * e-mails looks each template up once.
 */
public class EmailIndividualCreateCmdImpl extends ControllerCommandImpl implements EmailIndividualCreateCmd {

    private static final String CLASSNAME = EmailIndividualCreateCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(EmailIndividualCreateCmdImpl.class);

    /** The message type of marketing e-mails. */
    public static final String MESSAGE_TYPE = "MarketingEmail";

    /** The e-mail address of a customer who accepts e-mail. */
    private static final String SELECT_RECIPIENT = "SELECT A.EMAIL1 FROM ADDRESS A, EMLUSRRECV R"
            + " WHERE A.MEMBER_ID = ? AND A.STATUS = 'P' AND A.SELFADDRESS = 1"
            + " AND R.USERS_ID = A.MEMBER_ID AND R.RECEIVEEML = 1";

    /** The JSP of an e-mail template. */
    private static final String SELECT_TEMPLATE = "SELECT JSPPATH FROM EMLMSG WHERE EMLMSG_ID = ?";

    /** The template paths found on this thread, by template id. */
    private static final ThreadLocal TEMPLATE_PATHS = new ThreadLocal();

    /** The parameters of the trigger that caused the e-mail. */
    private Map iTriggerParameters = null;

    /** The marketing element that sends the e-mail. */
    private Integer iElementId = null;

    public EmailIndividualCreateCmdImpl() {
        super();
    }

    public void setTriggerParameters(Map triggerParameters) {
        // Only the reference is kept, and it is read during performExecute, so changes made to the
        // map before execution are seen.
        iTriggerParameters = triggerParameters;
    }

    /**
     * @param elementId the marketing element that sends the e-mail
     */
    public void setElementId(Integer elementId) {
        iElementId = elementId;
    }

    /**
     * Forgets the template paths kept for this thread.
     */
    public static void cleanup() {
        // remove leaves the thread with no map at all; the next template lookup starts a new one.
        TEMPLATE_PATHS.remove();
    }

    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        super.performExecute();
        TypedProperty properties = getRequestProperties();
        // A missing userId becomes 0 and is queried like any other id.
        Long userId = Long.valueOf(properties.getLong("userId", 0L));
        // storeId and templateId may be null, and they then reach the message properties as the
        // text "null".
        Integer storeId = properties.getInteger("storeEntityId", (Integer) null);
        Integer templateId = properties.getInteger("emailMessageId", (Integer) null);
        try {
            ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
            // The query joins the customer's permanent self address with the e-mail opt-in, so a
            // customer without both gets no row.
            Vector recipients = jdbc.executeParameterizedQuery(SELECT_RECIPIENT, new Object[] { userId });
            // Only the first row is used.
            String recipient = recipients.isEmpty() ? null : (String) ((Vector) recipients.firstElement()).elementAt(0);
            // A missing or blank address is not an error: the command only traces it and returns
            // normally.
            if (recipient == null || recipient.trim().length() == 0) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "no e-mail for user " + userId);
                }
            } else {
                // A template id with no EMLMSG row gives a null path, which is passed to compose
                // as it is.
                String templatePath = getTemplatePath(jdbc, templateId);
                TypedProperty messageProperties = new TypedProperty();
                if (iTriggerParameters != null) {
                    for (Iterator i = iTriggerParameters.entrySet().iterator(); i.hasNext();) {
                        Map.Entry entry = (Map.Entry) i.next();
                        // Entries with a null key or value are skipped. The rest are copied before
                        // the fixed keys below, so a trigger parameter named userId, storeId,
                        // emailMessageId or name is overwritten.
                        if (entry.getKey() != null && entry.getValue() != null) {
                            messageProperties.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                messageProperties.put("userId", userId.toString());
                messageProperties.put("storeId", String.valueOf(storeId));
                messageProperties.put("emailMessageId", String.valueOf(templateId));
                // The activity name defaults to an empty string, not null.
                messageProperties.put("name", properties.getString("name", ""));
                // elementId is added only when it was set; otherwise a trigger parameter of that
                // name stays.
                if (iElementId != null) {
                    messageProperties.put("elementId", iElementId.toString());
                }
                // The send command gets a clone of the context, not this command's own context
                // object.
                CommandContext commandContext = (CommandContext) getCommandContext().clone();
                SendMsgCmd sendMsgCmd = (SendMsgCmd) CommandFactory.createCommand(SendMsgCmd.NAME, storeId);
                sendMsgCmd.setMsgType(MESSAGE_TYPE);
                sendMsgCmd.setStoreID(storeId);
                sendMsgCmd.setCommandContext(commandContext);
                String replyTo = properties.getString("customReplyTo", null);
                // An empty reply-to address sets nothing.
                if (replyTo != null && replyTo.length() > 0) {
                    sendMsgCmd.setConfigData("replyTo", replyTo);
                }
                // The reply-to is configured before compose and the recipient after it;
                // sendTransacted is called before execute.
                sendMsgCmd.compose(templatePath, commandContext, messageProperties);
                sendMsgCmd.setConfigData("recipient", recipient);
                sendMsgCmd.sendTransacted();
                sendMsgCmd.execute();
            }
        } catch (ECException e) {
            // An ECException passes through unchanged, keeping its message; only other exceptions
            // are wrapped.
            throw e;
        } catch (Exception e) {
            throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @return the JSP of the template, kept for the thread, or null when there is no such template
     */
    private String getTemplatePath(ServerJDBCHelperAccessBean jdbc, Integer templateId) throws Exception {
        // The map for this thread is made on first use and then reused by later calls on the same
        // thread.
        Map paths = (Map) TEMPLATE_PATHS.get();
        if (paths == null) {
            paths = new HashMap();
            TEMPLATE_PATHS.set(paths);
        }
        // containsKey decides, not get, so a template found missing is cached as null and not
        // queried again.
        if (!paths.containsKey(templateId)) {
            Vector rows = jdbc.executeParameterizedQuery(SELECT_TEMPLATE, new Object[] { templateId });
            paths.put(templateId, rows.isEmpty() ? null : ((Vector) rows.firstElement()).elementAt(0));
        }
        // A null templateId is a valid HashMap key, so the lookup for it runs once with a null
        // parameter and is then cached.
        return (String) paths.get(templateId);
    }
}
