/*
 * Keeps cache metadata for remotely fetched images in an embedded JDBC table, one row per image
 * path holding expiry, last-modified, ETag and several usage timestamps. Construction goes through
 * the base class, which builds the database directory and URL, drops the table when asked and then
 * calls createTable. Each data-access method is synchronized on the instance, opens its own
 * connection through getConnection, runs one prepared statement (two for the oldest-image lookup)
 * and closes what it opened in a finally block. Lookups return 0 or null when no row matches, and
 * SQL failures outside createTable reach the caller as IOException.
 */
package com.ibm.commerce.telesales.core.impl.datasource;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class RemoteImageDatabaseImpl extends TelesalesDatabase implements IRemoteImageDatabase {

    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd. 2000,2006";
    
    /**
     * This is the name of the database, which also doubles as the physical location of the
     * database on disk.
     */
    private static final String IMAGE_DB_NAME = "RemoteImage_db";

	/**
	 * A static constant rather than an instance field, so getTableName already works while the
	 * superclass constructor is still running.
	 */
	private static final String TABLE_NAME = "images";
	

	/**
	 * Creates an instance of the RemoteImageDatabaseImpl class and links it to a database
	 * on disk.
	 * 
	 * @param location
	 *            the path of the directory holding the database
	 * @param clearDatabase if set to true the underlying database's table will be dropped and recreated creating
	 * a clean empty table.
	 */
	public RemoteImageDatabaseImpl(String location, boolean clearDatabase) {
		// The superclass constructor runs init, which may call dropTable and then always calls
		// createTable before this constructor body is reached; both depend only on static
		// constants of this class, since instance fields would not be set yet.
		super(IMAGE_DB_NAME, location, clearDatabase);
	}
	


    /* (non-Javadoc)
     * @see com.ibm.commerce.telesales.core.impl.datasource.TelesalesDatabase#createTable()
     */
	public synchronized void createTable() {
		Connection con = null;
		PreparedStatement pstmt = null;
		try {
			con = getConnection();
			// IMAGE_ID is a CHAR(256) primary key, so each path has at most one row, and shorter
			// paths are padded with trailing spaces when read back, which is why
			// getOldestLastUsedImage trims.
			pstmt = con.prepareStatement("CREATE TABLE " + TABLE_NAME + " ( "
					+ "IMAGE_ID CHAR(256) primary key, " + "EXPIRES TIMESTAMP, " + "LAST_MODIFIED TIMESTAMP, "
					+ "ETAG CHAR(64), " + "LAST_UPDATED TIMESTAMP, " + "LAST_USED TIMESTAMP, "
					+ "LAST_UPDATE_CHECK TIMESTAMP " + " )");
			pstmt.executeUpdate();
		} catch (SQLException se) {
			// init calls this on every construction, so when the table already exists the CREATE
			// fails and the exception is only logged, leaving the stored rows in place.
			CoreImplPlugin.log(se);
		} finally {
			close(pstmt);
			close(con);
		}
	}

    /* (non-Javadoc)
     * @see com.ibm.commerce.telesales.core.impl.datasource.TelesalesDatabase#getTableName()
     */
    public String getTableName() {
        return TABLE_NAME;
    }

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#addImageMetaData(java.lang.String, long, long, java.lang.String, long, long, long)
	 */
	public synchronized void addImageMetaData(String imagePath, long expires, long lastModified, String etag, long lastUsed, long lastUpdated, long lastUpdateCheck) throws IOException {
		Connection con = null;
		PreparedStatement pstmt = null;
        // A null or empty path returns without touching the database and without raising an error.
        if ( imagePath != null && imagePath.length() > 0 ) {
            try {
                con = getConnection();
                // The column list here orders LAST_USED before LAST_UPDATED, unlike the table
                // definition; the parameter indexes below follow this list, not the schema.
                pstmt = con.prepareStatement("INSERT INTO " + getTableName() + " (IMAGE_ID, EXPIRES, LAST_MODIFIED, ETAG, LAST_USED, LAST_UPDATED, LAST_UPDATE_CHECK) VALUES (?, ?, ?, ?, ?, ?, ?)");
                pstmt.setString(1, imagePath);
                // Each long is a millisecond count since the epoch; for example 0 stores the epoch
                // itself, and the getters convert back with getTime so the value round-trips.
                pstmt.setTimestamp(2, new Timestamp(expires));
                pstmt.setTimestamp(3, new Timestamp(lastModified));
                pstmt.setString(4, etag);
                pstmt.setTimestamp(5, new Timestamp(lastUsed));
                pstmt.setTimestamp(6, new Timestamp(lastUpdated));
                pstmt.setTimestamp(7, new Timestamp(lastUpdateCheck));
                pstmt.executeUpdate();
            } catch (SQLException se) {
                // Inserting a path that already has a row breaks the primary key and surfaces here
                // as an IOException, so existing rows must be changed through the update methods
                // instead.
                throw new IOException(se.toString());
            } finally {
                close(pstmt);
                close(con);
            }            
        }
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#getImageExpiresMetaData(java.lang.String)
	 */
	public synchronized long getImageExpiresMetaData(String imagePath) throws IOException {
        // Stays 0 when the path is null or no row matches, so callers cannot tell a missing row
        // from a stored zero timestamp.
        long expires = 0;
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        if ( imagePath != null ) {
            try {
                con = getConnection();
                pstmt = con.prepareStatement("SELECT EXPIRES FROM " + getTableName() + " WHERE IMAGE_ID = ?");
                pstmt.setString(1, imagePath);
                rs = pstmt.executeQuery();
                // Because IMAGE_ID is the primary key the loop runs at most once; the last value
                // read wins.
                while (rs.next()) {
                    expires = rs.getTimestamp(1).getTime();
                }
            } catch (SQLException se) {
                throw new IOException("Error reading the IMAGE_ID from the local data store; " + se.toString());
            } finally {
                close(rs);
                close(pstmt);
                close(con);
            }            
        }
        return expires;	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#getImageLastModifiedMetaData(java.lang.String)
	 */
	public synchronized long getImageLastModifiedMetaData(String imagePath) throws IOException {
        long lastModified = 0;
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        if ( imagePath != null ) {
            try {
                con = getConnection();
                pstmt = con.prepareStatement("SELECT LAST_MODIFIED FROM " + getTableName() + " WHERE IMAGE_ID = ?");
                pstmt.setString(1, imagePath);
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    lastModified = rs.getTimestamp(1).getTime();
                }
            } catch (SQLException se) {
                throw new IOException("Error reading the IMAGE_ID from the local data store; " + se.toString());
            } finally {
                close(rs);
                close(pstmt);
                close(con);
            }            
        }
        return lastModified;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#getImageETagMetaData(java.lang.String)
	 */
	public synchronized String getImageETagMetaData(String imagePath) throws IOException {
        // Stays null when the path is null or no row matches.
        String etag = null;
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        if ( imagePath != null ) {
            try {
                con = getConnection();
                pstmt = con.prepareStatement("SELECT ETAG FROM " + getTableName() + " WHERE IMAGE_ID = ?");
                pstmt.setString(1, imagePath);
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    // Returned without trimming, so a value shorter than the CHAR(64) column can
                    // come back padded with trailing spaces.
                    etag = rs.getString(1);
                }
            } catch (SQLException se) {
                throw new IOException("Error reading the IMAGE_ID from the local data store; " + se.toString());
            } finally {
                close(rs);
                close(pstmt);
                close(con);
            }            
        }
        return etag;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#getImageLastUpdateCheckMetaData(java.lang.String)
	 */
	public synchronized long getImageLastUpdateCheckMetaData(String imagePath) throws IOException { 
        // Stays 0 when the path is null or no row has this id.
        long lastUpdateCheck = 0;
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        if ( imagePath != null ) {
            try {
                con = getConnection();
                pstmt = con.prepareStatement("SELECT LAST_UPDATE_CHECK FROM " + getTableName() + " WHERE IMAGE_ID = ?");
                pstmt.setString(1, imagePath);
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    lastUpdateCheck = rs.getTimestamp(1).getTime();
                }
            } catch (SQLException se) {
                throw new IOException("Error reading the IMAGE_ID from the local data store; " + se.toString());
            } finally {
                close(rs);
                close(pstmt);
                close(con);
            }            
        }
        return lastUpdateCheck;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#getImageLastUpdatedMetaData(java.lang.String)
	 */
	public synchronized long getImageLastUpdatedMetaData(String imagePath) throws IOException {
        // Stays 0 when the path is null or no row has this id.
        long lastUpdated = 0;
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        if ( imagePath != null ) {
            try {
                con = getConnection();
                pstmt = con.prepareStatement("SELECT LAST_UPDATED FROM " + getTableName() + " WHERE IMAGE_ID = ?");
                pstmt.setString(1, imagePath);
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    lastUpdated = rs.getTimestamp(1).getTime();
                }
            } catch (SQLException se) {
                throw new IOException("Error reading the IMAGE_ID from the local data store; " + se.toString());
            } finally {
                close(rs);
                close(pstmt);
                close(con);
            }            
        }
        return lastUpdated;	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#getImageLastUsedMetaData(java.lang.String)
	 */
	public synchronized long getImageLastUsedMetaData(String imagePath) throws IOException {
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        // Stays 0 when the path is null or no row has this id.
        long lastUsed = 0;
        if ( imagePath != null ) {
            try {
                con = getConnection();
                pstmt = con.prepareStatement("SELECT LAST_USED FROM " + getTableName() + " WHERE IMAGE_ID = ?");
                pstmt.setString(1, imagePath);
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    lastUsed = rs.getTimestamp(1).getTime();
                }        	
            } catch (Exception sqle) {
                throw new IOException("Error reading the commands from the local data store.");
            } finally {
                close(rs);
                close(pstmt);
                close(con);
            }            
        }
        return lastUsed;	
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#getOldestLastUsedImage()
	 */
	public synchronized String getOldestLastUsedImage() throws IOException {
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String imagePath = null;
		// Holds the smallest LAST_USED value; it feeds the second query that finds the matching
		// path.
		Timestamp last_used = null;
		try {
			con = getConnection();
			// MIN over an empty table still returns one row whose value is SQL NULL, so last_used
			// ends up null in that case.
			pstmt = con.prepareStatement("SELECT MIN(LAST_USED) FROM " + getTableName());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				last_used = rs.getTimestamp(1);
			}
			// The first result set and statement are closed here because the same variables are
			// reused below; the finally block only sees the second pair.
			close(rs);
			close(pstmt);
			pstmt = con.prepareStatement("SELECT IMAGE_ID FROM " + getTableName() + " WHERE LAST_USED = ?");
			// When last_used is null the WHERE clause compares against NULL, which matches no row
			// in SQL, so the method returns null for an empty table.
			pstmt.setTimestamp(1, last_used);
			rs = pstmt.executeQuery();
			// Several images can share the oldest timestamp; the loop keeps whichever matching row
			// the query returns last.
			while (rs.next()) {
				// Trimming strips the CHAR(256) padding so the returned path equals the one
				// originally stored.
				imagePath = rs.getString(1).trim();
			}
			// Returning inside try still runs the finally block, so the connection is closed
			// before the caller gets the path.
			return imagePath;
		} catch (SQLException se) {
			throw new IOException("Error reading the IMAGE_ID from the local data store; " + se.toString());
		} finally {
			close(rs);
			close(pstmt);
			close(con);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#hasImageMetaData(java.lang.String)
	 */
	public synchronized boolean hasImageMetaData(String imagePath) throws IOException {
		boolean result = false;

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		// A null or empty path is reported as absent without querying.
		if ( imagePath != null && imagePath.length() > 0) {
			try {
				con = getConnection();
				pstmt = con.prepareStatement("SELECT IMAGE_ID FROM " + getTableName() + " WHERE IMAGE_ID = ?");
				pstmt.setString(1, imagePath);
				rs = pstmt.executeQuery();
				while (rs.next()) {
					// The parameter is reused to hold the id read back from the row; the result is
					// true only when a row came back with a non-empty id.
					imagePath = rs.getString(1);
					result = (imagePath != null) && (imagePath.length() > 0);
				}
			} catch (SQLException se) {
				throw new IOException(se.toString());
			} finally {
				// The statement is closed before its result set here, the reverse of the other
				// methods; each close call logs its own failure, so one failing does not skip the
				// rest.
				close(pstmt);
				close(rs);
				close(con);
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#removeImageMetaData(java.lang.String)
	 */
	public synchronized void removeImageMetaData(String imagePath) throws IOException {
		Connection con = null;
		PreparedStatement pstmt = null;
		if (imagePath != null && imagePath.length() > 0) {
			try {
				con = getConnection();
				pstmt = con.prepareStatement("DELETE FROM " + getTableName() + " WHERE IMAGE_ID = ?");
				pstmt.setString(1, imagePath);
				// Deleting a path with no row affects zero rows and is not treated as an error.
				pstmt.executeUpdate();
			} catch (Exception e) {
				throw new IOException(e.toString());
			} finally {
				close(pstmt);
				close(con);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#updateImageExpiresMetaData(java.lang.String, long)
	 */
	public synchronized void updateImageExpiresMetaData(String imagePath, long expiresDate) throws IOException {
		Connection con = null;
		PreparedStatement pstmt = null;
		if (imagePath != null && imagePath.length() > 0) {
			try {
				con = getConnection();
				pstmt = con.prepareStatement("UPDATE " + getTableName() + " SET EXPIRES = ? "
						+ " WHERE IMAGE_ID = ?");
				pstmt.setTimestamp(1, new Timestamp(expiresDate));
				pstmt.setString(2, imagePath);
				// The update count is ignored, so a path without a row changes nothing and raises
				// nothing; a row must first be created with addImageMetaData.
				pstmt.executeUpdate();
			} catch (Exception e) {
				throw new IOException(e.toString());
			} finally {
				close(pstmt);
				close(con);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#updateImageLastModifiedMetaData(java.lang.String, long)
	 */
	public synchronized void updateImageLastModifiedMetaData(String imagePath, long lastModifiedDate) throws IOException {
		Connection con = null;
		PreparedStatement pstmt = null;
		if (imagePath != null && imagePath.length() > 0) {
			try {
				con = getConnection();
				pstmt = con.prepareStatement("UPDATE " + getTableName() + " SET LAST_MODIFIED = ? "
						+ " WHERE IMAGE_ID = ?");
				pstmt.setTimestamp(1, new Timestamp(lastModifiedDate));
				pstmt.setString(2, imagePath);
				// As with the other single-column updates, a missing row is silently left alone.
				pstmt.executeUpdate();
			} catch (Exception e) {
				throw new IOException(e.toString());
			} finally {
				close(pstmt);
				close(con);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#updateImageETagMetaData(java.lang.String, java.lang.String)
	 */
	public synchronized void updateImageETagMetaData(String imagePath, String etag) throws IOException {
		Connection con = null;
		PreparedStatement pstmt = null;
		if (imagePath != null && imagePath.length() > 0) {
			try {
				con = getConnection();
				pstmt = con.prepareStatement("UPDATE " + getTableName() + " SET ETAG = ? "
						+ " WHERE IMAGE_ID = ?");
				// A null etag is passed through and stores SQL NULL in the column.
				pstmt.setString(1, etag);
				pstmt.setString(2, imagePath);
				pstmt.executeUpdate();
			} catch (Exception e) {
				throw new IOException(e.toString());
			} finally {
				close(pstmt);
				close(con);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#updateImageLastUpdateCheckMetaData(java.lang.String, long)
	 */
	public synchronized void updateImageLastUpdateCheckMetaData(String imagePath, long lastUpdateCheckDate) throws IOException {
		Connection con = null;
		PreparedStatement pstmt = null;
		if (imagePath != null && imagePath.length() > 0) {
			try {
				con = getConnection();
				pstmt = con.prepareStatement("UPDATE " + getTableName() + " SET LAST_UPDATE_CHECK = ? "
						+ " WHERE IMAGE_ID = ?");
				pstmt.setTimestamp(1, new Timestamp(lastUpdateCheckDate));
				pstmt.setString(2, imagePath);
				// Only LAST_UPDATE_CHECK changes; the other timestamps of the row are untouched.
				pstmt.executeUpdate();
			} catch (Exception e) {
				throw new IOException(e.toString());
			} finally {
				close(pstmt);
				close(con);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#updateImageLastUpdatedMetaData(java.lang.String, long)
	 */
	public synchronized void updateImageLastUpdatedMetaData(String imagePath, long lastUpdatedDate) throws IOException {
		Connection con = null;
		PreparedStatement pstmt = null;
		if (imagePath != null && imagePath.length() > 0) {
			try {
				con = getConnection();
				pstmt = con.prepareStatement("UPDATE " + getTableName() + " SET LAST_UPDATED = ? "
						+ " WHERE IMAGE_ID = ?");
				pstmt.setTimestamp(1, new Timestamp(lastUpdatedDate));
				pstmt.setString(2, imagePath);
				// Only LAST_UPDATED changes; the other columns of the row are untouched.
				pstmt.executeUpdate();
			} catch (Exception e) {
				throw new IOException(e.toString());
			} finally {
				close(pstmt);
				close(con);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#updateImageLastUsedMetaData(java.lang.String, long)
	 */
	public synchronized void updateImageLastUsedMetaData(String imagePath, long lastUsedDate) throws IOException {
		Connection con = null;
		PreparedStatement pstmt = null;
		if (imagePath != null && imagePath.length() > 0) {
			try {
				con = getConnection();
				pstmt = con.prepareStatement("UPDATE " + getTableName() + " SET LAST_USED = ? "
						+ " WHERE IMAGE_ID = ?");
				pstmt.setTimestamp(1, new Timestamp(lastUsedDate));
				pstmt.setString(2, imagePath);
				// Setting LAST_USED decides which path getOldestLastUsedImage returns next.
				pstmt.executeUpdate();
			} catch (Exception e) {
				throw new IOException(e.toString());
			} finally {
				close(pstmt);
				close(con);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.core.impl.datasource.IRemoteImageDatabase#updateImageMetaData(java.lang.String, long, long, java.lang.String, long, long, long)
	 */
	public synchronized void updateImageMetaData(String imagePath, long expires, long lastModified, String etag, long lastUsed, long lastUpdated, long lastUpdateCheck) throws IOException {
		Connection con = null;
		PreparedStatement pstmt = null;
		// Overwrites all six metadata columns in one statement, but only for an existing row;
		// unlike addImageMetaData it never creates one.
		if (imagePath != null && imagePath.length() > 0) {
			try {
				con = getConnection();
				pstmt = con.prepareStatement("UPDATE " + getTableName() 
						+ " SET EXPIRES = ?, LAST_MODIFIED = ?, ETAG = ?, LAST_USED = ?, LAST_UPDATED = ?, LAST_UPDATE_CHECK = ? "
						+ " WHERE IMAGE_ID = ?");
				pstmt.setTimestamp(1, new Timestamp(expires));
				pstmt.setTimestamp(2, new Timestamp(lastModified));
				pstmt.setString(3, etag);
				pstmt.setTimestamp(4, new Timestamp(lastUsed));
				pstmt.setTimestamp(5, new Timestamp(lastUpdated));
				pstmt.setTimestamp(6, new Timestamp(lastUpdateCheck));
				// The path is the seventh parameter because the WHERE clause follows the six SET
				// assignments in the statement text.
				pstmt.setString(7, imagePath);				
				pstmt.executeUpdate();
			} catch (SQLException se) {
				throw new IOException(se.toString());
			} finally {
				close(pstmt);
				close(con);
			}
		}

	}

	
}
