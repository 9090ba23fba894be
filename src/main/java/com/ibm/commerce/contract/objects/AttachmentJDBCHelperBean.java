/*
 * Reaches the attachment content column through plain JDBC, alongside the entity bean.
 * getBLOBSizeInSchema asks the database metadata for the declared size of ATTACHMENT.CONTENT,
 * trying upper-case names first and then lower-case ones. updateAttachmentContent streams bytes
 * into that column for one attachment id. Connections come from BaseJDBCHelper and are closed in
 * finally blocks on every path.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * The content of an attachment (ATTACHMENT.CONTENT, a BLOB): the size the schema lets the
 * column hold, and the update of the content.
 */
public class AttachmentJDBCHelperBean extends BaseJDBCHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String TABLE = "ATTACHMENT";
	private static final String CONTENT_COLUMN = "CONTENT";
	/**
	 * The content is written with plain SQL because AttachmentBean has no content field.
	 */
	private static final String UPDATE_CONTENT = "UPDATE ATTACHMENT SET CONTENT = ? WHERE ATTACHMENT_ID = ?";

	public AttachmentJDBCHelperBean() {
		super();
	}

	/**
	 * The number of bytes the attachment content column holds, as the database's schema
	 * describes the column; 0 when the schema has no such column.
	 * @param attachmentId the attachment (the column is the same for all)
	 */
	public int getBLOBSizeInSchema(Long attachmentId) throws NamingException, SQLException {
		Connection connection = getConnection();
		try {
			DatabaseMetaData metaData = connection.getMetaData();
			// Metadata matches names as the database stores them, and databases differ in case, so
			// a miss in upper case is retried in lower case; -1 from columnSize marks a miss.
			int size = columnSize(metaData, TABLE, CONTENT_COLUMN);
			if (size < 0) {
				size = columnSize(metaData, TABLE.toLowerCase(), CONTENT_COLUMN.toLowerCase());
			}
			// When neither spelling is found the result is 0, never negative: columnSize returning
			// -1 twice yields 0.
			return size < 0 ? 0 : size;
		} finally {
			connection.close();
		}
	}

	private static int columnSize(DatabaseMetaData metaData, String table, String column) throws SQLException {
		ResultSet columns = metaData.getColumns(null, null, table, column);
		try {
			// Only the first matching row is read; -1 tells the caller no column matched.
			return columns.next() ? columns.getInt("COLUMN_SIZE") : -1;
		} finally {
			columns.close();
		}
	}

	/**
	 * Sets the content of the attachment.
	 * @param attachmentId the attachment
	 * @param content the content
	 * @param length the number of bytes of the content
	 * @param flush true to write pending changes of the transaction before the update
	 * @return the number of rows updated
	 */
	public int updateAttachmentContent(Long attachmentId, InputStream content, int length, boolean flush)
			throws NamingException, SQLException {
		makeConnection();
		try {
			// The inner finally closes the statement before the outer one runs closeConnection; a
			// null attachmentId throws NullPointerException at longValue, still inside both
			// finally blocks.
			PreparedStatement statement = getPreparedStatement(UPDATE_CONTENT);
			try {
				// The driver reads length bytes from content; the stream is not closed here, so
				// the caller keeps ownership of it.
				statement.setBinaryStream(1, content, length);
				statement.setLong(2, attachmentId.longValue());
				// flush is passed on to executeUpdate; the count is 0 when no row has that id.
				return executeUpdate(statement, flush);
			} finally {
				statement.close();
			}
		} finally {
			closeConnection();
		}
	}
}
