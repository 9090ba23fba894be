/*
 * Reads a store's uploaded files in one query. The setters parse the paging inputs, and populate
 * counts every row while keeping only the rows that fall within the requested page. Callers set
 * the store and the paging values and call populate before using the getters; before that, the
 * getters report an empty list and a total of zero.
 */
package com.ibm.commerce.common.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The files uploaded to a store for import (FILEUPLOAD), newest first: one page of them, from the
 * start index (0 for the newest) and at most the maximum length (all when none is set), and the
 * number of all of them.
 */
public class FileUploadListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * FILEUPLOAD_ID breaks ties between files with equal upload times, so the order stays the same
	 * from page to page.
	 */
	private static final String SQL_FILES = "SELECT FILEUPLOAD_ID, FILENAME, FILESIZE, UPLOADTIME, STATUS FROM FILEUPLOAD"
			+ " WHERE STOREENT_ID = ? ORDER BY UPLOADTIME DESC, FILEUPLOAD_ID DESC";

	private String storeId;
	private int startIndex;
	private int maxLength;
	private int resultSetSize;
	/**
	 * Starts empty, so getListSize is 0 before populate runs.
	 */
	private FileUploadDataBean[] fileUploads = new FileUploadDataBean[0];

	public FileUploadListDataBean() {
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setStartIndex(String startIndex) {
		// Null or blank means 0; text that is not a number throws NumberFormatException.
		this.startIndex = startIndex == null || startIndex.trim().length() == 0 ? 0 : Integer.parseInt(startIndex.trim());
	}

	public void setMaxLength(String maxLength) {
		// 0 or less means there is no limit, as the check in populate shows.
		this.maxLength = maxLength == null || maxLength.trim().length() == 0 ? 0 : Integer.parseInt(maxLength.trim());
	}

	public void populate() throws Exception {
		Vector page = new Vector();
		int count = 0;
		// Without a store nothing is read, and both the total and the page are empty.
		if (storeId != null) {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_FILES);
				try {
					// A store ID that is not numeric fails here with NumberFormatException.
					statement.setInt(1, Integer.parseInt(storeId.trim()));
					ResultSet resultSet = statement.executeQuery();
					while (resultSet.next()) {
						// For example, with startIndex 10, maxLength 5 and 23 rows, rows 10 to 14
						// are kept and count reaches 23.
						if (count >= startIndex && (maxLength <= 0 || page.size() < maxLength)) {
							Timestamp uploadTime = resultSet.getTimestamp(4);
							page.addElement(new FileUploadDataBean(String.valueOf(resultSet.getLong(1)), resultSet.getString(2),
									resultSet.getString(3), uploadTime == null ? null : uploadTime.toString(),
									String.valueOf(resultSet.getInt(5))));
						}
						// Every row is counted, so the whole result is read even after the page is
						// full.
						count++;
					}
					resultSet.close();
				} finally {
					statement.close();
				}
			} finally {
				try {
					connection.close();
				} catch (SQLException e) {
					// the connection goes back to the pool either way
				}
			}
		}
		// The total across all pages, not the size of this page.
		resultSetSize = count;
		fileUploads = new FileUploadDataBean[page.size()];
		page.copyInto(fileUploads);
	}

	/** The number of all the store's uploaded files. */
	public int getResultSetSize() {
		return resultSetSize;
	}

	/** The number of files on the page read. */
	public int getListSize() {
		return fileUploads.length;
	}

	/** The file at the index on the page read. */
	public FileUploadDataBean getFileUploadData(int index) {
		// An index outside 0 to getListSize() - 1 throws ArrayIndexOutOfBoundsException.
		return fileUploads[index];
	}
}
