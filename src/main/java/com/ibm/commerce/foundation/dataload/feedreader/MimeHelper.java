/*
 * Maps file extensions to MIME content types and back, using three lookup tables built once in the
 * static initializer and only read afterwards. The extension table is filled by hand, the reverse
 * table is derived from it by inverting each entry, and a small extended table holds alternative
 * extensions. Lookups by extension or content type return an empty string instead of null when
 * nothing matches. compareContentTypeToExt normalizes both inputs and checks the primary and
 * alternative extension for a content type, so a pair like image/jpeg and jpg still matches.
 */
package com.ibm.commerce.foundation.dataload.feedreader;

import java.util.Hashtable;
import java.util.Iterator;

public class MimeHelper {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Keys are extensions with a leading dot, matched case-sensitively as written; values are
	 * content types, some carrying parameters after a semicolon.
	 */
	private static final Hashtable EXT_TO_CONTENT_TYPE;
	/**
	 * Derived from EXT_TO_CONTENT_TYPE, so any extension added there also becomes reachable by
	 * content type here.
	 */
	private static final Hashtable CONTENT_TYPE_TO_EXT;
	/**
	 * Second-choice extensions, consulted when the primary reverse table has no entry or gives a
	 * different extension than the caller expected.
	 */
	private static final Hashtable EXTENDED_CONTENT_TYPE_TO_EXT;

	static {

		// Tables are filled in this block before any static method can run, so callers never see a
		// partly built table.
		EXT_TO_CONTENT_TYPE = new Hashtable();
		CONTENT_TYPE_TO_EXT = new Hashtable();
		EXTENDED_CONTENT_TYPE_TO_EXT = new Hashtable();

		EXT_TO_CONTENT_TYPE.put(".scm", "application/x-icq");
		
		/* .mwp, .sam and .smm to Lotus Wordpro  */
		EXT_TO_CONTENT_TYPE.put(".mwp", "application/vnd.lotus-wordpro");
		EXT_TO_CONTENT_TYPE.put(".sam", "application/vnd.lotus-wordpro");
		EXT_TO_CONTENT_TYPE.put(".smm", "application/vnd.lotus-wordpro");
		EXT_TO_CONTENT_TYPE.put(".lwp", "application/vnd.lotus-wordpro");

		EXT_TO_CONTENT_TYPE.put(".bmp", "application/bmp");

		// The empty extension maps to content/unknown, so getContentTypeFromExt("") returns that
		// type rather than the empty not-found result.
		EXT_TO_CONTENT_TYPE.put("", "content/unknown");

		// MIME Types Content Type Extensions
		// ===================================
		EXT_TO_CONTENT_TYPE.put(".ez", "application/andrew-inset");
		EXT_TO_CONTENT_TYPE.put(".hqx", "application/mac-binhex40");
		EXT_TO_CONTENT_TYPE.put(".cpt", "application/mac-compactpro");
		EXT_TO_CONTENT_TYPE.put(".doc", "application/msword");
		EXT_TO_CONTENT_TYPE.put(".class", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".lha", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".dms", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".lzh", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".smi", "application/smil");
		EXT_TO_CONTENT_TYPE.put(".smil", "application/smil");
		EXT_TO_CONTENT_TYPE.put(".xls", "application/vnd.ms-excel");
		EXT_TO_CONTENT_TYPE.put(".ppt", "application/vnd.ms-powerpoint");
		EXT_TO_CONTENT_TYPE.put(".js", "application/x-javascript");
		EXT_TO_CONTENT_TYPE.put(".latex", "application/x-latex");
		EXT_TO_CONTENT_TYPE.put(".xml", "text/xml");
		EXT_TO_CONTENT_TYPE.put(".ra", "audio/x-realaudio");
		EXT_TO_CONTENT_TYPE.put(".rpm", "audio/x-pn-realaudio-plugin");
		EXT_TO_CONTENT_TYPE.put(".wrl", "model/vrml");
		EXT_TO_CONTENT_TYPE.put(".vrml", "model/vrml");
		EXT_TO_CONTENT_TYPE.put(".sgml", "text/sgml");
		EXT_TO_CONTENT_TYPE.put(".sgm", "text/sgml");
		EXT_TO_CONTENT_TYPE.put(".uu", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".saveme", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".dump", "application/octet-stream");
		// A put on a key already present replaces its value, so the last entry for a key in this
		// block is the one looked up; here .hqx ends up as application/octet-stream.
		EXT_TO_CONTENT_TYPE.put(".hqx", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".arc", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".o", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".a", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".bin", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".exe", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".z", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".gz", "application/octet-stream");
		EXT_TO_CONTENT_TYPE.put(".oda", "application/oda");
		EXT_TO_CONTENT_TYPE.put(".pdf", "application/pdf");
		EXT_TO_CONTENT_TYPE.put(".eps", "application/postscript");
		EXT_TO_CONTENT_TYPE.put(".ai", "application/postscript");
		EXT_TO_CONTENT_TYPE.put(".ps", "application/postscript");
		EXT_TO_CONTENT_TYPE.put(".rtf", "application/rtf");
		EXT_TO_CONTENT_TYPE.put(".dvi", "application/x-dvi");
		EXT_TO_CONTENT_TYPE.put(".hdf", "application/x-hdf");
		EXT_TO_CONTENT_TYPE.put(".latex", "application/x-latex");
		EXT_TO_CONTENT_TYPE.put(".cdf", "application/x-netcdf");
		EXT_TO_CONTENT_TYPE.put(".nc", "application/x-netcdf");
		EXT_TO_CONTENT_TYPE.put(".tex", "application/x-tex");
		EXT_TO_CONTENT_TYPE.put(".texinfo", "application/x-texinfo");
		EXT_TO_CONTENT_TYPE.put(".texi", "application/x-texinfo");
		EXT_TO_CONTENT_TYPE.put(".t", "application/x-troff");
		EXT_TO_CONTENT_TYPE.put(".tr", "application/x-troff");
		EXT_TO_CONTENT_TYPE.put(".roff", "application/x-troff");
		EXT_TO_CONTENT_TYPE.put(".man", "application/x-troff-man");
		EXT_TO_CONTENT_TYPE.put(".me", "application/x-troff-me");
		EXT_TO_CONTENT_TYPE.put(".ms", "application/x-troff-ms");
		EXT_TO_CONTENT_TYPE.put(".src", "application/x-wais-source");
		EXT_TO_CONTENT_TYPE.put(".wsrc", "application/x-wais-source");
		EXT_TO_CONTENT_TYPE.put(".zip", "application/zip");
		EXT_TO_CONTENT_TYPE.put(".bcpio", "application/x-bcpio");
		EXT_TO_CONTENT_TYPE.put(".cpio", "application/x-cpio");
		EXT_TO_CONTENT_TYPE.put(".gtar", "application/x-gtar");
		EXT_TO_CONTENT_TYPE.put(".shar", "application/x-shar");
		EXT_TO_CONTENT_TYPE.put(".sh", "application/x-shar");
		EXT_TO_CONTENT_TYPE.put(".sv4cpio", "application/x-sv4cpio");
		EXT_TO_CONTENT_TYPE.put(".sv4crc", "application/x-sv4crc");
		EXT_TO_CONTENT_TYPE.put(".tar", "application/x-tar");
		EXT_TO_CONTENT_TYPE.put(".ustar", "application/x-ustar");
		EXT_TO_CONTENT_TYPE.put(".snd", "audio/basic");
		EXT_TO_CONTENT_TYPE.put(".au", "audio/basic");
		EXT_TO_CONTENT_TYPE.put(".aifc", "audio/x-aiff");
		EXT_TO_CONTENT_TYPE.put(".aif", "audio/x-aiff");
		EXT_TO_CONTENT_TYPE.put(".aiff", "audio/x-aiff");
		EXT_TO_CONTENT_TYPE.put(".wav", "audio/x-wav");
		EXT_TO_CONTENT_TYPE.put(".wcgm", "image/cgm;version=4;profileId=\"WebCGM\"");
		EXT_TO_CONTENT_TYPE.put(".cgm", "image/cgm;version=1;profileId=\"none\"");
		EXT_TO_CONTENT_TYPE.put(".gif", "image/gif");
		EXT_TO_CONTENT_TYPE.put(".ief", "image/ief");
		EXT_TO_CONTENT_TYPE.put(".jpg", "image/jpg");
		EXT_TO_CONTENT_TYPE.put(".jpeg", "image/jpeg");
		EXT_TO_CONTENT_TYPE.put(".tif", "image/tif");
		EXT_TO_CONTENT_TYPE.put(".tiff", "image/tiff");
		EXT_TO_CONTENT_TYPE.put(".ras", "image/x-cmu-rast");
		EXT_TO_CONTENT_TYPE.put(".png", "image/png");
		EXT_TO_CONTENT_TYPE.put(".pnm", "image/x-portable-anymap");
		EXT_TO_CONTENT_TYPE.put(".pbm", "image/x-portable-bitmap");
		EXT_TO_CONTENT_TYPE.put(".pgm", "image/x-portable-graymap");
		EXT_TO_CONTENT_TYPE.put(".ppm", "image/x-portable-pixmap");
		EXT_TO_CONTENT_TYPE.put(".rgb", "image/x-rgb");
		EXT_TO_CONTENT_TYPE.put(".svg", "image/svg");
		EXT_TO_CONTENT_TYPE.put(".xbm", "image/x-xbitmap");
		EXT_TO_CONTENT_TYPE.put(".xpm", "image/x-xpixmap");
		EXT_TO_CONTENT_TYPE.put(".xwd", "image/x-xwindowdump");
		EXT_TO_CONTENT_TYPE.put(".htm", "text/htm");
		EXT_TO_CONTENT_TYPE.put(".html", "text/html");
		EXT_TO_CONTENT_TYPE.put(".css", "text/css");
		EXT_TO_CONTENT_TYPE.put(".txt", "text/plain");
		EXT_TO_CONTENT_TYPE.put(".rtx", "application/rtf");
		EXT_TO_CONTENT_TYPE.put(".tsv", "text/tab-separated-values");
		EXT_TO_CONTENT_TYPE.put(".etx", "text/x-setext");
		EXT_TO_CONTENT_TYPE.put(".mpg", "video/mpeg");
		EXT_TO_CONTENT_TYPE.put(".mpe", "video/mpeg");
		EXT_TO_CONTENT_TYPE.put(".mpeg", "video/mpeg");
		EXT_TO_CONTENT_TYPE.put(".mov", "video/quicktime");
		EXT_TO_CONTENT_TYPE.put(".qt", "video/quicktime");
		EXT_TO_CONTENT_TYPE.put(".avi", "application/x-troff-msvideo");
		EXT_TO_CONTENT_TYPE.put(".movie", "video/x-sgi-movie");
		EXT_TO_CONTENT_TYPE.put(".mv", "video/x-sgi-movie");
		EXT_TO_CONTENT_TYPE.put(".mime", "message/rfc822");
		EXT_TO_CONTENT_TYPE.put(".jar", "application/x-zip-compressed");

		// populate reverse mapping hashtable

		Iterator itr = EXT_TO_CONTENT_TYPE.keySet().iterator();

		// Many extensions share one content type (application/octet-stream has over a dozen), and
		// Hashtable iteration order does not follow insertion order, so which extension the
		// reverse table keeps for a shared type is not set by the order of the puts above.
		while (itr.hasNext()) {
			String key = (String) itr.next();
			CONTENT_TYPE_TO_EXT.put((String) EXT_TO_CONTENT_TYPE.get(key), key);
		}
		
		// Added after the loop so the bare key html maps to .html without being overwritten by the
		// inversion.
		CONTENT_TYPE_TO_EXT.put("html", ".html");
		
		// Together with the derived entries (image/jpeg to .jpeg, image/jpg to .jpg) these swapped
		// pairs let either JPEG type match either JPEG extension.
		EXTENDED_CONTENT_TYPE_TO_EXT.put("image/jpeg", ".jpg");
		EXTENDED_CONTENT_TYPE_TO_EXT.put("image/jpg", ".jpeg");
		
	}

	/**
	 * Only static members are used, so instances are never needed.
	 */
	private MimeHelper() {
	}

	/**
	 * get a ContentType by extension, if none is found returns empty string
	 */
	public static String getContentTypeFromExt(String ext) {
		// Hashtable rejects null keys with a NullPointerException, so null is turned into the
		// empty not-found result first.
		if (ext == null) {
			return "";
		}
		// Lookup is exact: ".JPG" or "jpg" without a dot finds nothing and yields "".
		if (EXT_TO_CONTENT_TYPE.containsKey(ext)) {
			return (String) EXT_TO_CONTENT_TYPE.get(ext);
		} else {
			return "";
		}
	}

	/**
	 * get an extension by ContentType, if none is found returns empty string
	 */
	public static String getExtFromContentType(String contentType) {
		// Same null guard as above, needed because Hashtable lookups reject null.
		if (contentType == null) {
			return "";
		}
		if (CONTENT_TYPE_TO_EXT.containsKey(contentType)) {
			return (String) CONTENT_TYPE_TO_EXT.get(contentType);
		} else {
			// Falls back to the extended table, so getExtFromContentType gives "" only when
			// neither table knows the type.
			return getAltExtFromContentType(contentType);
		}
	}

	/**
	 * get an EXTENDED extension by ContentType, if none is found returns empty string
	 */
	public static String getAltExtFromContentType(String contentType) {
		// Null guard keeps this public entry point consistent with the other lookups.
		if (contentType == null) {
			return "";
		}
		if (EXTENDED_CONTENT_TYPE_TO_EXT.containsKey(contentType)) {
			return (String) EXTENDED_CONTENT_TYPE_TO_EXT.get(contentType);
		} else {
			return "";
		}
	}
	
	/**
	 * compare a ContentType to an extension by searching the tables
	 * 
	 * @return true or false
	 */
	public static boolean compareContentTypeToExt(String contentType, String ext ) {
		
		boolean returnVal = false;
		
		// Either input null or empty leaves the result false without touching any table.
		if ( ext!=null && !ext.isEmpty() ) {
			if ( contentType !=null && !contentType.isEmpty() ) {
				// A dot is prepended only when the extension has none anywhere; "jpg" becomes
				// ".jpg" while a value like "a.jpg" is left as is and will not match.
				if (ext.indexOf('.') == -1) {
					ext = '.' + ext;
				}
				// The content type is lowercased because table keys are lowercase, while the
				// extension comparison ignores case, so ".JPG" still matches ".jpg".
				if ( ext.equalsIgnoreCase(getExtFromContentType(contentType.toLowerCase()))) {
					returnVal = true;
				} else {
					// This second check matters when the primary table found an extension that
					// differed; for example image/jpeg gives ".jpeg" first, then ".jpg" here, so
					// compareContentTypeToExt("image/JPEG", "jpg") returns true.
					if ( ext.equalsIgnoreCase(getAltExtFromContentType(contentType.toLowerCase()))) {
						returnVal = true;
					}
				}
			}
		}
		// A single exit returns false unless one of the two comparisons matched.
		return returnVal;
	}
	
}
