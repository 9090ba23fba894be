/*
 * performExecute reads the request properties and works out the send date and reply-to address. It
 * then looks up the store's activity by name. With no row it takes a new key and inserts a row;
 * otherwise it updates that row in place. Either way the activity is set back to unsent and
 * stamped with the current time and user. A failure in the database work surfaces as an
 * ECSystemException, and on success the id goes into the response properties.
 */
package com.ibm.commerce.emarketing.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Saves an e-mail activity (EMLPROMO) of the store of the command context, not yet sent: the
 * activity of the "name" request property is updated, or made when the store has none of that
 * name, with the template ("emailMessageId"), the customer segment ("memberGroupId"), the send
 * date ("year", "month", "day", "hour", "minute"; now when not given) and, when
 * "replyToCheckBox" is true, the reply-to address ("customReplyTo"). The id of the activity is
 * answered as the "emailPromotionId" response property.
 */
public class EmailActivitySaveCmdImpl extends ControllerCommandImpl implements EmailActivitySaveCmd {

    private static final String CLASSNAME = EmailActivitySaveCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(EmailActivitySaveCmdImpl.class);

    /** Status of an e-mail activity not sent yet. */
    private static final Integer STATUS_UNSENT = Integer.valueOf(0);

    /**
     * If several rows match, the first one returned is the one updated.
     */
    private static final String SELECT_BY_NAME = "SELECT EMLPROMO_ID FROM EMLPROMO WHERE STOREENT_ID = ? AND NAME = ?";

    private static final String INSERT = "INSERT INTO EMLPROMO (EMLPROMO_ID, STOREENT_ID, NAME, EMLMSG_ID, MBRGRP_ID,"
            + " SENDDATE, REPLYTO, STATUS, LASTUPDATE, LASTUPDATEDBY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private static final String UPDATE = "UPDATE EMLPROMO SET EMLMSG_ID = ?, MBRGRP_ID = ?, SENDDATE = ?, REPLYTO = ?,"
            + " STATUS = ?, LASTUPDATE = ?, LASTUPDATEDBY = ? WHERE EMLPROMO_ID = ?";

    public EmailActivitySaveCmdImpl() {
        super();
    }

    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        super.performExecute();
        TypedProperty properties = getRequestProperties();
        Integer storeId = getCommandContext().getStoreId();
        String name = properties.getString("name", null);
        Object templateId = properties.get("emailMessageId", null);
        Object memberGroupId = properties.get("memberGroupId", null);
        // The reply-to is kept only when the check box value is "true", in any letter case.
        // Otherwise REPLYTO is written as null, which clears an earlier address on update.
        String replyTo = "true".equalsIgnoreCase(properties.getString("replyToCheckBox", "false"))
                ? properties.getString("customReplyTo", null) : null;
        // Each part of the date falls back to the same part of the current time, so with no date
        // properties the activity is due at the current minute.
        Calendar sendDate = Calendar.getInstance();
        // The month property is 1-based while Calendar months are 0-based, so month=3 becomes 2,
        // which is March. The default adds 1 and the call subtracts it again, which keeps the
        // current month. Hours use HOUR_OF_DAY, a 24-hour clock, and this call sets the seconds to
        // zero.
        sendDate.set(properties.getInteger("year", sendDate.get(Calendar.YEAR)),
                properties.getInteger("month", sendDate.get(Calendar.MONTH) + 1) - 1,
                properties.getInteger("day", sendDate.get(Calendar.DAY_OF_MONTH)),
                properties.getInteger("hour", sendDate.get(Calendar.HOUR_OF_DAY)),
                properties.getInteger("minute", sendDate.get(Calendar.MINUTE)), 0);
        // Milliseconds are cleared too, so the stored send time falls exactly on the minute.
        sendDate.set(Calendar.MILLISECOND, 0);
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // The user id is stored as text in LASTUPDATEDBY.
        String lastUpdatedBy = String.valueOf(getCommandContext().getUserId());
        Object emailPromotionId;
        try {
            ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
            Vector rows = jdbc.executeParameterizedQuery(SELECT_BY_NAME, new Object[] { storeId, name });
            // With no row of that name, a new id is taken from the key manager's "emlpromo"
            // counter and narrowed to an Integer.
            if (rows.isEmpty()) {
                emailPromotionId = Integer.valueOf(ECKeyManager.singleton().getNextKey("emlpromo").intValue());
                jdbc.executeParameterizedUpdate(INSERT, new Object[] { emailPromotionId, storeId, name, templateId,
                        memberGroupId, new Timestamp(sendDate.getTimeInMillis()), replyTo, STATUS_UNSENT, now,
                        lastUpdatedBy });
            } else {
                // The id is kept as the object the query returned, without conversion. It is used
                // only as a parameter and then turned to text.
                emailPromotionId = ((Vector) rows.firstElement()).elementAt(0);
                jdbc.executeParameterizedUpdate(UPDATE, new Object[] { templateId, memberGroupId,
                        new Timestamp(sendDate.getTimeInMillis()), replyTo, STATUS_UNSENT, now, lastUpdatedBy,
                        emailPromotionId });
            }
        } catch (Exception e) {
            // Every exception, including a failed key allocation, becomes a generic system
            // exception that names this class and method.
            throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e);
        }
        TypedProperty response = new TypedProperty();
        // The id goes into the response as text.
        response.put("emailPromotionId", emailPromotionId.toString());
        setResponseProperties(response);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, emailPromotionId);
        }
    }
}
