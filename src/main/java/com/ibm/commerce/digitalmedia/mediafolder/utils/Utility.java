/*
 * Reads the media settings bundle, opens database connections from it, and derives file extensions
 * from content classes or content types.
 */
package com.ibm.commerce.digitalmedia.mediafolder.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Helpers of the digital media servlets: their settings (the resource bundle "mediacommerce",
 * WCDM.* keys, beside the "delivery" and "mailprocess" bundles of the daemons), the database
 * connection those settings name, and file extensions of content types.
 */
public class Utility {
	/** the request parameter of the page to forward to */
	public static final String NVP_URL = "url";
	/** the name of the settings bundle */
	public static final String BUNDLE = "mediacommerce";

	private Utility() {
	}

	public static PropertyResourceBundle getMediaCommerceResourceBundle() {
		// The cast holds only when the bundle comes from a mediacommerce.properties file;
		// getBundle caches the bundle after the first load.
		return (PropertyResourceBundle) ResourceBundle.getBundle(BUNDLE);
	}

	/**
	 * A connection to the commerce database: the driver WCDM.DATABASEDRIVER, the url
	 * WCDM.DATABASEURL (the server's database, the one the setting wc.database names, when it is
	 * set), the user WCDM.DATABASEUSER and password WCDM.DATABASEPASSWORD.
	 */
	public static Connection getConnection() throws SQLException, ClassNotFoundException {
		ResourceBundle rb = getMediaCommerceResourceBundle();
		// Loading the driver class lets DriverManager find it for the url.
		Class.forName(rb.getString("WCDM.DATABASEDRIVER"));
		String database = System.getProperty("wc.database");
		// With -Dwc.database=mall the url becomes "jdbc:derby:mall", while the user and password
		// still come from the settings.
		return DriverManager.getConnection(database == null ? rb.getString("WCDM.DATABASEURL") : "jdbc:derby:" + database,
			rb.getString("WCDM.DATABASEUSER"), rb.getString("WCDM.DATABASEPASSWORD"));
	}

	/**
	 * The file extension of a library server content class: the setting
	 * WCDM.CONTENTCLASS.&lt;class&gt;, else the class number itself.
	 */
	public static String getFileExtension(short contentClass) {
		try {
			// Class 5 looks up WCDM.CONTENTCLASS.5, and without that key the result is "5".
			return getMediaCommerceResourceBundle().getString("WCDM.CONTENTCLASS." + contentClass).trim();
		} catch (java.util.MissingResourceException e) {
			return String.valueOf(contentClass);
		}
	}

	/**
	 * The file extension of a content type ("image/jpeg" gives "jpeg", "image/x-png" gives
	 * "png"); a value without "/" is taken as the extension itself.
	 */
	public static String getFileExtension(String contentType) {
		if (contentType == null) {
			return "";
		}
		// Lowercased first, so "IMAGE/JPEG" and "image/jpeg" both give "jpeg".
		String ext = contentType.trim().toLowerCase();
		int slash = ext.indexOf('/');
		if (slash > -1) {
			ext = ext.substring(slash + 1);
		}
		// Parameters are cut off, so "text/html; charset=UTF-8" becomes "html".
		int semi = ext.indexOf(';');
		if (semi > -1) {
			ext = ext.substring(0, semi).trim();
		}
		// Only one leading "x-" is removed, and a type without "/" is used lowercased as it is.
		if (ext.startsWith("x-")) {
			ext = ext.substring(2);
		}
		return ext;
	}
}
