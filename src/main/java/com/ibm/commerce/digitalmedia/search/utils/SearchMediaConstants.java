/*
 * Holds only public static final String constants, with nothing to compute and no state to change.
 * The values come in a few forms: dotted upper-case names that start with WCDM, lower-case names,
 * camelCase names, and one path. Callers read the fields directly, so a value can be changed here
 * without changing any code that refers to it by field name.
 */
package com.ibm.commerce.digitalmedia.search.utils;

/**
 * This class defines all the constants used for media search criteria
 *
 */
public class    SearchMediaConstants
{
	/**
	 * The public no-argument constructor does nothing, and no member needs an instance, because
	 * every field is static.
	 */
	public SearchMediaConstants()
	{
	}
	/**
	 * Built only from string literals, so it is a compile-time constant.
	 */
	public  static final String COPYRIGHT =
		"Licensed Materials - Property of IBM" +
		"5799-RQY " +
		"Copyright IBM Corporation " +
		"All rights reserved.  US Government" +
		"Users Restricted Rights - Use, duplication, or disclosure restricted by" +
		"GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * These five values share the WCDM. prefix and are written in upper case. The values that
	 * follow have no prefix.
	 */
	public static final String MEDIA_SERVER_TYPE = "WCDM.LIBRARYSERVERTYPE";
	public static final String MEDIA_SERVER_NAME = "WCDM.LIBRARYSERVERNAME";
	public static final String MEDIA_TEXT_SERVER_NAME = "WCDM.TEXTSERVERNAME";
	public static final String MEDIA_USER_ID = "WCDM.CMUSER";
	public static final String MEDIA_PASSWORD = "WCDM.CMPASSWORD";
	public static final String MEDIA_INDEX_CLASS = "indexclass";
	public static final String MEDIA_DOCROOT_PATH = "docrootpath";
	public static final String MEDIA_MAX_RECORDS = "_compopmaxrec";
	public static final String MEDIA_CM_CONNECTION = "cmConnection";
	public static final String MEDIA_DATASTORE = "dsObject";
	public static final String MEDIA_LOGON_USER = "userid";
	public static final String MEDIA_SEARCH_RESULT = "searchresult";
	public static final String MEDIA_START_IMAGE_NO = "startimageno";
	public static final String MEDIA_CURRENT_IMAGE_NO = "currentimageno";
	/**
	 * These lower-case values are matched character for character, so changing the case of any of
	 * them changes the name it stands for.
	 */
	public static final String MEDIA_INCREMENT_BY = "incrementby";

	/**
	 * The values from here on mostly use camelCase, and each one must keep its exact spelling and
	 * case.
	 */
	public static final String MEDIA_CM_AUDIO = "audio";
	public static final String MEDIA_CM_CAMERA_ELEMENT = "cameraElement";
	public static final String MEDIA_CM_CAMERA_SPEED = "cameraSpeed";

	public static final String MEDIA_CM_CD_SKU = "CDSKU";
	public static final String MEDIA_CM_CLIP_NUMBER = "clipNumber";
	public static final String MEDIA_CM_CLIP_PRICE = "clipPrice";
	public static final String MEDIA_CM_COMPRESSION = "compression";
	public static final String MEDIA_CM_DESCRIPTION = "imageDesc";
	public static final String MEDIA_CM_DURATION = "duration";
	public static final String MEDIA_CM_ERA = "era";
	public static final String MEDIA_CM_FILE_SIZE = "fileSize";
	public static final String MEDIA_CM_IMAGE_ID = "imageID";
	public static final String MEDIA_CM_IMAGE_KEYWORDS = "imageKeywords";
	public static final String MEDIA_CM_IMAGE_SIZE = "imageSize";
	public static final String MEDIA_FREE_TEXT = "free_text";
	public static final String MEDIA_FULL_THUMB_IMAGES_DIR = "thumbimgdir";
	public static final String MEDIA_IMAGES_DIR = "imagesdir";
	/**
	 * This is the only value that is a path. It starts with a slash and ends in a .jsp file name.
	 */
	public static final String MEDIA_SEARCH_URL = "/jsp/mediasearchentry.jsp";
	public static final String MEDIA_CM_IMAGE_COLOR = "imageColor";
	public static final String MEDIA_CM_IMAGE_DELETE = "imageLDeleteFlg";
	public static final String MEDIA_CM_INT_EXT = "intExt";
	/**
	 * Unlike the other camelCase values, these two start with a capital letter.
	 */
	public static final String MEDIA_CM_RESERVED1 = "Reserved1";
	public static final String MEDIA_CM_RESERVED2 = "Reserved2";
	public static final String MEDIA_CM_TIME_DAY = "timeOfDay";
	public static final String MEDIA_CM_TIME_PERIOD = "timePeriod";
	public static final String MEDIA_CM_IMAGE_RESTRICTS = "imageRestricts";
	public static final String MEDIA_CM_IMAGE_RELEASE = "imageRelease";
	public static final String MEDIA_SEARCH_CM_START = "searchcm";
	public static final String MEDIA_SEARCH_WORD = "searchword";
	public static final String MEDIA_THUMBNAIL_PART = "thumbnailpartno";

	public static final String MEDIA_CM_AGE = "age";
	public static final String MEDIA_CM_COMPOSITION = "composition";
	public static final String MEDIA_CM_PRODUCT_TYPE = "productType";
	/**
	 * Only the case of the letters after the shared TC prefix separates these two values.
	 */
	public static final String MEDIA_CM_TCIN = "TCIn";
	public static final String MEDIA_CM_TCOUT = "TCOut";
	public static final String MEDIA_ZIP_DIR = "zipdir";
	public static final String MEDIA_ZIP_WEB = "zipweb";

}
