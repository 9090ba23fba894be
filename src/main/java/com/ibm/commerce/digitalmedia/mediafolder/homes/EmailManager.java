/*
 * Queues an e-mail through one shared instance by inserting one unsent row into the table the
 * settings name. The row number comes from the key manager for that table, and the connection is
 * always closed.
 */
package com.ibm.commerce.digitalmedia.mediafolder.homes;

import com.ibm.commerce.digitalmedia.mediafolder.utils.EmailData;
import com.ibm.commerce.digitalmedia.mediafolder.utils.Message;
import com.ibm.commerce.digitalmedia.mediafolder.utils.Utility;
import com.ibm.commerce.key.ECKeyManager;

import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * The queue of the media store's e-mails: an entry is a row of the e-mail table that the
 * settings name (WCDM.EMAILTABLE), unsent (CESTAT 'U'), which the mail daemon (MailProcess)
 * sends and marks as sent.
 */
public class EmailManager {
	private static EmailManager instance;

	private EmailManager() {
	}

	public static synchronized EmailManager getInstance() {
		if (instance == null) {
			instance = new EmailManager();
		}
		return instance;
	}

	/** queues the e-mail: a new row, number from the key manager, status unsent */
	public void createEmailEntry(EmailData email) throws Exception {
		// trim drops any spaces left after the table name in the properties file.
		String table = Utility.getMediaCommerceResourceBundle().getString("WCDM.EMAILTABLE").trim();
		Long key = ECKeyManager.singleton().getNextKey(table);
		Connection conn = Utility.getConnection();
		try {
			PreparedStatement ps = conn.prepareStatement("INSERT INTO " + table
				+ " (CERFNBR, CESENDER, CERECEIVER, CESUBJECT, CEMESSAGE, CEFIELD2, CESTAT) VALUES (?, ?, ?, ?, ?, ?, 'U')");
			ps.setLong(1, key.longValue());
			ps.setString(2, email.getSenderEmailAddress());
			ps.setString(3, email.getReceivingEmailAddresses());
			ps.setString(4, email.getSubject());
			ps.setString(5, email.getMessage());
			ps.setString(6, email.getField2());
			ps.executeUpdate();
			ps.close();
			// Commits the row explicitly when auto-commit is off; with auto-commit on,
			// executeUpdate has already committed it.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			Message.logMessage("[EmailManager::createEmailEntry] queued e-mail " + key + " to "
				+ email.getReceivingEmailAddresses(), 1);
		} finally {
			conn.close();
		}
	}
}
