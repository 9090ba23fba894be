/*
 * Runs a search servlet. performTask reads the search form and builds a query string for one of
 * two back ends, chosen by the WCDM.LIBRARYSERVERTYPE property: buildQueryDL with searchDL against
 * a text server, or buildQueryICM with searchICM over a per-session connection. It turns each hit
 * into a DdoInfo carrying its PID string, stores the list in the session, writes one row per
 * search to a query table and forwards to the next URL. init reads the connection settings from a
 * resource bundle and, for the DL back end only, opens one connection shared by all requests. For
 * the other back end, the connection lives in the session attribute cmConnection; connectICM opens
 * it when it is absent, and searchICM clears it after a failed search if it is no longer
 * connected. The static helpers write a DDO's identity, attributes, children, parts, folder
 * contents and links to the log.
 */
package com.ibm.commerce.digitalmedia.search.commands;

import com.ibm.commerce.digitalmedia.mediafolder.utils.MediaCommerceServlet;
import com.ibm.commerce.digitalmedia.mediafolder.utils.Message;
import com.ibm.commerce.digitalmedia.mediafolder.utils.UserUtility;
import com.ibm.commerce.digitalmedia.mediafolder.utils.Utility;
import com.ibm.commerce.digitalmedia.search.beans.DdoInfo;
import com.ibm.mm.sdk.common.DKChildCollection;
import com.ibm.mm.sdk.common.DKComponentTypeDefICM;
import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDDOBase;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKFolder;
import com.ibm.mm.sdk.common.DKImageICM;
import com.ibm.mm.sdk.common.DKLink;
import com.ibm.mm.sdk.common.DKLinkCollection;
import com.ibm.mm.sdk.common.DKLobICM;
import com.ibm.mm.sdk.common.DKNVPair;
import com.ibm.mm.sdk.common.DKParts;
import com.ibm.mm.sdk.common.DKPid;
import com.ibm.mm.sdk.common.DKPidICM;
import com.ibm.mm.sdk.common.DKQTerm;
import com.ibm.mm.sdk.common.DKResults;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.DKStreamICM;
import com.ibm.mm.sdk.common.DKTextICM;
import com.ibm.mm.sdk.common.DKVideoStreamICM;
import com.ibm.mm.sdk.common.dkAbstractDataObjectBase;
import com.ibm.mm.sdk.common.dkCollection;
import com.ibm.mm.sdk.common.dkDataObject;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.common.dkResource;
import com.ibm.mm.sdk.server.DKDatastoreDL;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.mm.sdk.server.DKDatastoreTS;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.PropertyResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.UnavailableException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class MediaSearch extends MediaCommerceServlet
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM" +
	 "5799-RQY " +
	 "Copyright IBM Corporation " +
	 "All rights reserved. " +
	 " US Government" + "Users Restricted Rights - Use, duplication, or disclosure restricted by" + "GSA ADP Schedule Contract with IBM Corp.";
	public String docroot = null;
	/**
	 * Shared DL library connection, opened once by connectDL during init and closed only by
	 * destroy; it stays null when the server type is not DL.
	 */
	public DKDatastoreDL dsDL;
	/**
	 * Set by init from WCDM.LIBRARYSERVERTYPE; "DL" (any case) selects the DL path everywhere, and
	 * any other value, including the empty default left when the bundle cannot be read, selects
	 * the ICM path.
	 */
	public String serverType = "";

	PropertyResourceBundle mcResourceBundle = null;
	/**
	 * Credentials and library server name read in init and used by both connectDL and connectICM
	 * to log in.
	 */
	public String password = null;
	public String server = null;
	/**
	 * Text server name that searchDL connects to with empty user, password and options on every DL
	 * search.
	 */
	public String textserver = null;
	public String thumbdir = null;
	public String userid = null;
	/**
	 * Name of the table that performTask inserts one five-column row into after each successful
	 * search.
	 */
	public String mcquerytable = null;

	/**
	 * Builds a DdoInfo from a DDO: the PID string always, plus the imageDesc, clipNumber, CDSKU,
	 * duration and imageID attributes, each copied only when the DDO returns a non-null value for
	 * it. A null DDO yields null rather than an empty bean.
	 */
	public synchronized DdoInfo extractDDO(DKDDO curddo) throws Exception
	{
		try
		{
			if (curddo == null)
				return null;

			DdoInfo ddoInfo = new DdoInfo();

			// Reading the PID first means a DDO without a PID object fails before any attribute is
			// looked up.
			ddoInfo.setPidString(((dkDataObject) curddo).getPidObject().pidString());

			// Each attribute is cast to String, so a non-string value under one of these names
			// throws ClassCastException and lands in the generic catch below.
			String ImageDescription = (String) ((DKDDOBase) curddo).getDataByName("imageDesc");
			if (ImageDescription != null)
			{
				ddoInfo.setImageDescription(ImageDescription);
			}

			String ClipNumber = (String) ((DKDDOBase) curddo).getDataByName("clipNumber");
			if (ClipNumber != null)
			{
				ddoInfo.setClipNumber(ClipNumber);
			}

			String CDSKU = (String) ((DKDDOBase) curddo).getDataByName("CDSKU");
			if (CDSKU != null)
			{
				ddoInfo.setCDSKU(CDSKU);
			}

			String Duration = (String) ((DKDDOBase) curddo).getDataByName("duration");
			if (Duration != null)
			{
				ddoInfo.setDuration(Duration);
			}

			String ImageID = (String) ((DKDDOBase) curddo).getDataByName("imageID");
			if (ImageID != null)
			{
				ddoInfo.setImageId(ImageID);
			}

			return ddoInfo;

		}
		catch (DKException exc)
		{
			Message.logMessage("Error --> extractBeanData(): ", 0);
			Message.logMessage("Error --> extractBeanData(): " + exc.getMessage(), 2);
			// Both catches log and rethrow as a plain Exception carrying only the message, so
			// callers see neither the original type nor its stack.
			throw new Exception(exc.getMessage());
		}
		catch (Exception exc)
		{
			Message.logMessage("Error --> extractBeanData(): ", 0);
			Message.logMessage("Error --> extractBeanData(): " + exc.getMessage(), 2);
			throw new Exception(exc.getMessage());
		}
	}

	/**
	 * Handles one search request. Without an errorurl parameter it only logs and returns without
	 * forwarding. Otherwise it builds and runs the query, fills the session with the results, logs
	 * the query to the database and forwards to nexturl. The local userid hides the field of the
	 * same name: here it is the user whose query is logged, not the library login.
	 */
	public void performTask(HttpServletRequest request, HttpServletResponse response)
	{
		String url = "";

		String userid = null;

		String errorurl = null;



		Message.logMessage("[MediaSearch::performTask::Start]" + new Timestamp( new Date().getTime()), 1);

		String nexturl = null;
		// The forward target stays "" unless a non-empty nexturl is given.
		nexturl = MediaCommerceServlet.getParameter(request, "nexturl", false);
		Message.logMessage("[MediaSearch::performTask] The next url is " + nexturl, 1);

		if (nexturl != null && !nexturl.equals(""))
		{
			url = nexturl;
		}
		Message.logMessage("[MediaSearch::performTask] The target url is " + url, 1);
		errorurl = MediaCommerceServlet.getParameter(request, "errorurl", false);

		// errorurl is where dispatchMessage sends both search failures, so a request without it is
		// dropped after logging.
		if (errorurl == null || errorurl.equals(""))
		{
			Message.logMessage("[MediaSearch::performTask] errorurl parameter not found ", 0);
		}
		else
		{

			String imagesdir = MediaCommerceServlet.getParameter(request, "imagesdir", false);
			String thumbsdir = MediaCommerceServlet.getParameter(request, "thumbnailpartno", false);

			HttpSession session = request.getSession();

			DKDatastoreICM dsICM = null;
			// For the ICM path, the session's connection is reused if present, or opened now, and
			// written back. A failed open stores null, which makes searchICM fail and report
			// SERC1000E.
			if (!serverType.equalsIgnoreCase("DL"))
			{
				dsICM = connectICM((DKDatastoreICM) session.getAttribute("cmConnection"));
				session.setAttribute("cmConnection", dsICM);
			}

			// cmmaxrec is passed unchanged to both searches as the result limit; searchDL rejects
			// it unless it is all digits.
			String maxrec = MediaCommerceServlet.getParameter(request, "cmmaxrec", false);

			String sitemaxResults = maxrec;

			Vector outData = new Vector();
			String searchon;
			DKQTerm phototerm = null;
			String commonsearchword = ((ServletRequest) request).getParameter("searchword");
			String keywords = ((ServletRequest) request).getParameter(
					"searchcmimageKeywords");
			String indexclass = MediaCommerceServlet.getParameter(request, "cmindexclass", false);
			Message.logMessage("[MediaSearch::performTask] Search: index class is " + indexclass, 1);

			String free = ((ServletRequest) request).getParameter(
					"searchcmfree_text");
			// The search is free text unless searchcmfree_text is exactly "boolean"; a missing,
			// empty or other value keeps free-text mode.
			boolean freetext = true;

			if (free != null && !free.equals("") && free.equals("boolean"))
				freetext = false;
			Message.logMessage("[MediaSearch::performTask] Search: Is the search a freetext search ??" + freetext, 1);

			Message.logMessage("[MediaSearch::performTask] Search: The user entered: \"" + keywords + "\"", 1);

			DKResults results = null;
			// Both builders get the same inputs, and the string they return is both the query run
			// and the text logged and handed to the next page.
			if (serverType.equalsIgnoreCase("DL"))
			{
				searchon = buildQueryDL(serverType, request, commonsearchword, keywords, freetext);
				results = searchDL(request, response, searchon, indexclass,
						sitemaxResults);
			}
			else
			{
				searchon = buildQueryICM(serverType, request, commonsearchword, keywords, freetext);
				results = searchICM(request, response, searchon, indexclass,
						sitemaxResults);
			}
			// Both search methods return null on any failure, including rejected input and
			// connection errors, so all of those reach the user as SERC1000E.
			if (results == null)
			{ // evaluate() failed
				this.dispatchMessage("SERC1000E", null, errorurl, request, response);
			}
			else
			{

				// Walks every hit and records only its PID string. The hit's attributes are not
				// copied here.
				dkIterator iter = ((DKSequentialCollection) results).createIterator();
				DKDDO ddoTS = null;
				boolean flag = false;
				try
				{
					while (iter.more())
					{
						ddoTS = (DKDDO) iter.next();

						DdoInfo curddoinfo = new DdoInfo();

						// DL hits use the primary id of their PID directly. ICM hits need a PID
						// rebuilt against the requested item type.
						if (serverType.equalsIgnoreCase("DL"))
						{
							curddoinfo.setPidString(((dkDataObject) ddoTS).getPid().getPrimaryId());
						}
						else
						{
							try
							{
								// A fresh DDO of the index class supplies a PID of the right type,
								// which is then given the hit's item id and version. The component
								// id is the last 18 characters of the item id; for a 26-character
								// item id it is characters 8 through 25.
								DKDDO ddoNew = dsICM.createDDO(indexclass, 1);
								DKPidICM pidNew = (DKPidICM) ((dkDataObject) ddoNew).getPidObject();
								DKPidICM pidTS = (DKPidICM) ((dkDataObject) ddoTS).getPidObject();

								String itemId = pidTS.getItemId();
								pidNew.setItemId(itemId);
								// An item id shorter than 18 characters makes substring throw
								// StringIndexOutOfBoundsException. That is not caught here, so the
								// outer catch stops the whole search with SERC1001E.
								pidNew.setComponentId(itemId.substring(itemId.length() - 18));
								pidNew.setVersionNumber(pidTS.getVersionNumber());
							
							curddoinfo.setPidString(((DKPid) pidNew).pidString());
							} catch (NullPointerException npe) {
								// A null part, such as a null connection or item id, drops only
								// this hit, which is then logged as discarded below.
								curddoinfo = null;
							}						
						}

						String imghtml = imagesdir + "/";

						if (  curddoinfo != null ) {
							// Every kept result is marked as having a jpg thumbnail.
							curddoinfo.setThumbnailType("jpg");
							outData.addElement(curddoinfo);
						}
						else
							Message.logMessage(
								"[MediaSearch::performTask:Warning - discarded result, unable to get PID!",
								0);
					}
				}
				catch (Exception exc)
				{
					// Any other failure while reading the hits abandons the search without
					// touching the session, sends SERC1001E and skips the forward.
					Message.logMessage("[MediaSearch::performTask:Exception", 0);
					Message.logMessage("[MediaSearch::performTask:Exception" + exc, 2);
					this.dispatchMessage("SERC1001E", null, errorurl, request, response);
					return;
				}
				// The session carries the result list to the next page, and startimageno resets
				// paging to the first image for each new search.
				session.setAttribute("searchresult", outData);

				String incr = MediaCommerceServlet.getParameter(request, "incrementby", false);
				if (outData != null)
				{
					session.setAttribute("startimageno", "0");
					if (incr != null && !incr.equals(""))
					{
						session.setAttribute("incrementby", incr);
					}
				}

				// The logged query type follows the freetext flag decided above, not the query
				// text.
				String querystatus = "Boolean Search";
				if (freetext)
					querystatus = "Text Search";

				String searchvalue = searchon;

				// The user id comes from user_id when given, otherwise from the active user. It is
				// parsed as a long below, so a non-numeric value makes the insert fail, which is
				// logged only.
				userid = MediaCommerceServlet.getParameter(request, "user_id", true);
				if (userid == null || userid.equals(""))
					userid = Integer.toString(UserUtility.getActiveUserID(request));
				// Row columns in order: query time as text, user id, result count as text, query
				// type, and query string.
				String querytime = new Timestamp(new Date().getTime()).toString();
				// the values are bound as statement parameters
				String sqlStr = "INSERT INTO " + this.mcquerytable + " VALUES (?,?,?,?,?)";

				Message.logMessage("[MediaSearch::performTask] Insertion to the " + this.mcquerytable + ". The sql string is: " + sqlStr, 1);
				Connection conn = null;
				PreparedStatement sqlStmt = null;
				try
				{
					conn = Utility.getConnection();
					sqlStmt = conn.prepareStatement(sqlStr);
					sqlStmt.setString(1, querytime);
					sqlStmt.setLong(2, Long.parseLong(userid.trim()));
					// The count logged is the number of kept results, after hits without a PID
					// have been dropped.
					sqlStmt.setString(3, Integer.toString(outData.size()));
					sqlStmt.setString(4, querystatus);
					sqlStmt.setString(5, searchvalue);
					sqlStmt.executeUpdate();
					sqlStmt.close();
					conn.close();
				}
				catch (Exception e)
				{
					// A failure before prepareStatement leaves sqlStmt null; the empty catch
					// absorbs the resulting exception so the connection close is still attempted.
					try { sqlStmt.close(); } catch (Exception innerE) {};
					try { conn.close(); conn = null; } catch (Exception innerE) { };
					Message.logMessage("[MediaSearch::performTask] Insertion to the " + this.mcquerytable + " table failed: ", 0);
					Message.logMessage("[MediaSearch::performTask] Insertion to the " + this.mcquerytable + " table failed: " + e, 2);
				}
				finally
				{
					try
					{
						// A logging failure does not stop the search: the code falls through to
						// set the request attributes and forward as normal.
						if (conn != null)
							conn.close();
					}
					catch (SQLException exe)
					{
						Message.logMessage("[MediaSearch::performTask] Failed to disconnect."+ exe, 0);
					}
				}

				((ServletRequest) request).setAttribute("querypassed", searchon);
				((ServletRequest) request).setAttribute("searchcmimageKeywords", keywords);

 		 ((ServletRequest) request).setAttribute("storeId", MediaCommerceServlet.getParameter(request, "storeId", false));
				((ServletRequest) request).setAttribute("catalogId", MediaCommerceServlet.getParameter(request, "catalogId", false));
				((ServletRequest) request).setAttribute("langId", MediaCommerceServlet.getParameter(request, "langId", false));

				Message.logMessage("[MediaSearch::performTask::End]" + new Timestamp( new Date().getTime()), 1);
				Message.logMessage("[MediaSearch::performTask] Forwarding to the url:" + url, 1);
				// The forward happens even when url is still "" because no nexturl was given.
				this.doForward(url, request, response);

			}

		}
	}

	/**
	 *	builds the CM query string in boolean search syntax
	 */

	private String buildQueryDL(
			String serverType,
			HttpServletRequest request,
			String commonsearchword,
			String keywords,
			boolean freetext)
	{
		// Builds the DL query. In boolean mode it rewrites the keywords token by token into a
		// condition; in free-text mode it keeps them as typed. It then ANDs in one term per
		// non-empty searchcm* parameter and the common search word through DKQTerm. Free-text
		// keywords are appended at the end in braces.
		boolean contphrase = false;
		Enumeration iparms = ((ServletRequest) request).getParameterNames();
		// A null keyword string is tokenized as empty, so boolean mode then contributes an empty
		// condition.
		StringTokenizer st = new StringTokenizer(keywords == null ? "" : keywords);
		String newst = new String("");
		String prev = new String("");
		String temp;
		DKQTerm qterm = null;

		// contphrase is true while inside a phrase opened by a single quote, and prev holds the
		// previous token upper-cased so NOT can tell whether an operator already precedes it.
		if (!freetext)
		{
			while (st.hasMoreTokens())
			{
				temp = st.nextToken().trim();
				// A lone quote token toggles the phrase. When it closes a phrase it is followed by
				// a space, so the next word is separated.
				if (temp.equals("'"))
				{
					if (contphrase)
					{
						newst += temp + " ";
						contphrase = false;
					}
					else
					{
						newst += temp;
						contphrase = true;
					}
				}
				else if (!temp.substring(0, 1).equals("'") && !contphrase)
				{
					// Outside a phrase, NOT right after a word becomes AND NOT, while at the start
					// or after AND, OR or NOT it stays NOT. Example: "cat not dog" yields "$MC=*$
					// cat AND NOT $MC=*$ dog".
					if (temp.equalsIgnoreCase("not") || temp.equals("NOT"))
					{
						if (prev.equals("AND")
								|| prev.equals("OR")
								|| prev.equals("NOT")
								|| prev.length() < 1)
						{
							newst += " NOT ";
						}
						else
						{
							newst += " AND NOT ";
						}
					}
					else if (temp.equalsIgnoreCase("and"))
					{
						newst += " AND ";
					}
					else if (temp.equalsIgnoreCase("or"))
					{
						newst += " OR ";
					}
					else
					{
						if (freetext)
						{
							newst += temp;
						}
						else
						{
							// This branch runs only in boolean mode, so each plain word outside a
							// phrase gets the $MC=*$ prefix, while words inside quotes are copied
							// without it.
							newst += "$MC=*$ " + temp;
						}
					}
				}
				else
				{
					// Quoted text ends at the first token whose last character is a quote.
					// Example: "'red car'" gives " 'red" (opens the phrase) and then " car' "
					// (closes it).
					if (temp.substring(0, 1).equals("'") && contphrase)
					{
						contphrase = false;
					}
					else
					{
						contphrase = true;
					}

					if (temp
							.substring(temp.length() - 1, temp.length())
							.equals("'"))
						contphrase = false;

					// Inside a phrase the token is glued directly to a preceding lone quote, and
					// otherwise added after a space.
					if (contphrase)
					{
						if (prev.equals("'"))
						{
							newst += temp;
						}
						else
						{
							newst += (" " + temp);
						}
					}
					else
					{
						if (temp.equals("'"))
						{
							newst += temp + " ";
						}
						else
						{
							newst += (" " + temp + " ");
						}
					}
				}
				// prev is upper-cased so the operator checks above match regardless of the case
				// the user typed.
				prev = temp.toUpperCase();
			}
		}
		else
		{ // free text search
			// Free-text keywords go into newst unchanged, but newst is only used by the
			// searchcmfree_text branch below, which skips it in this mode; the keywords reach the
			// query through the braces appended at the end.
			newst = keywords;
		}

		
		int opFlag = 0;
		// Terms are ANDed in the order the container lists parameter names, so the query text can
		// vary in term order between containers.
		while (iparms.hasMoreElements())
		{
			String name =
				(String) iparms.nextElement();
			// Only parameters named searchcm... take part, and the first 8 characters (the prefix)
			// are stripped to get the field name.
			if (!name.startsWith("searchcm"))
				continue;

			String dataValue =
				((ServletRequest) request)
					.getParameter(name)
					.trim();
			if (dataValue.length() > 0)
			{

				// Example: searchcmcolor=red adds the term "color-red". Empty or blank values are
				// skipped entirely.
				String actualname = name.substring(8);
				// In boolean mode, the presence of searchcmfree_text, which here always holds
				// "boolean", is what brings the rewritten keywords into the condition.
				if (actualname.equals("free_text"))
				{
					if (!freetext)
					{
						if (qterm == null)
						{
							qterm = new DKQTerm(newst);
						}
						else
						{
							qterm =
								qterm.and(
									new DKQTerm(newst));
						}
					}
				}
				else if (
					name.equals("searchcmimageKeywords"))
				{
				}
				else if (name.equals("searchcmimageLDeleteFlg") || name.equals("searchcmimageRestricts") || 	name.equals("searchcmimageRelease")) {
					// These three flag fields are negated, so a hit matches only when it does not
					// carry the given name-value pair.
					if (qterm == null)
					{
						qterm = new DKQTerm( " NOT " +  actualname + "-" + dataValue );
					}
					else
					{
						qterm = qterm.and(new DKQTerm(" NOT " + actualname + "-" + dataValue));
					}
				}
				else
				{
					if (qterm == null)
					{
						qterm = new DKQTerm(actualname + "-" + dataValue);
					}
					else
					{
						qterm = qterm.and(new DKQTerm(actualname + "-" + dataValue));
					}
				}

			}
		} // while

		// The common search word is ANDed as its own term without any rewriting.
		if (commonsearchword != null
			&& !commonsearchword.trim().equals(""))
		{
			if (qterm == null)
			{
				qterm = new DKQTerm(commonsearchword);
			}
			else
			{
				qterm =
					qterm.and(new DKQTerm(commonsearchword));
			}
		}

		// With no terms at all the condition is empty; in free-text mode only the braced keywords
		// remain.
		String searchon = (qterm == null) ? "" : qterm.toString();
		if (freetext)
			searchon += " { " + keywords + " }";
		return searchon;
	}

	/**
	 * Builds the ICM text query. In boolean mode the keywords are escaped, wildcards translated
	 * and operators rewritten to &, | and NOT. In free-text mode they become an IS ABOUT clause in
	 * the request's language. Field parameters and the common word are joined with " & " in both
	 * modes, and an ESCAPE clause is added when an escape was inserted.
	 */
	private String buildQueryICM(
			String serverType,
			HttpServletRequest request,
			String commonsearchword,
			String keywords,
			boolean freetext)
	{
		String searchString = null;
		boolean isEscape = false;

		String language = null;
		// The language comes upper-cased from localeValue; if reading it fails or yields null,
		// EN_US is used.
		try
		{
			language = MediaCommerceServlet.getParameter(request, "localeValue", false).toUpperCase();
		}
		catch (Exception e)
		{
			language = null;
		}

		if (language == null)
		{
			Message.logMessage("[MediaSearch::performTask] Search: No language defined, assuming EN_US", 1);
			language = "EN_US";
		}

		// Performs ESCAPE character insertion on keywords; a request without them searches as one
		// with them empty.
		if (keywords == null)
			keywords = "";

		if (!freetext)
		{
			// Pre-process the search string for any ESCAPE characters
			StringTokenizer st = new StringTokenizer(keywords, "_%!", true);
			String newst = new String("");
			String temp;

			// Escaping runs before wildcard translation, so only underscores, percent signs and
			// exclamation marks the user typed are escaped, not the ones produced from ? and *.
			// Example: "a_b*" becomes "a!_b*" here and "a!_b%" after the next loop.
			while (st.hasMoreTokens())
			{
				temp = st.nextToken();
				if (temp.equals("_") || temp.equals("%") || temp.equals("!"))
				{
					newst += "!" + temp;
					isEscape = true;
				}
				else
					newst += temp;
			}

			keywords = newst;

			// Substitute SQL wildcards
			st = new StringTokenizer(keywords, "\"?*", true);
			newst = new String("");
			// Double quotes become single quotes so quoted phrases use one delimiter, and ? and *
			// become the single and multi-character wildcards.
			while (st.hasMoreTokens())
			{
				temp = st.nextToken();
				if (temp.equals("\""))
				{
					newst += "'";
				}
				else if (temp.equals("?"))
				{
					newst += "_";
				}
				else if (temp.equals("*"))
				{
					newst += "%";
				}
				else
					newst += temp;
			}

			keywords = newst;

			// Now for the logical elements
			boolean isPhrase = false;

			// isPhrase carries across tokens. Each single quote in a token flips it, so a token
			// with two quotes, such as "'dog'", leaves it unchanged.
			st = new StringTokenizer(keywords);
			newst = new String("");

			while (st.hasMoreTokens())
			{
				temp = st.nextToken().trim();
				int pos = temp.indexOf('\'');

				while (pos >= 0)
				{
					isPhrase = !isPhrase;
					pos = temp.indexOf('\'', pos + 1);
				}

				// Inside a phrase, tokens are copied raw and operator words stay literal. Example:
				// cat and "big dog" becomes " 'cat' & 'big dog'".
				if (isPhrase)
					newst += " " + temp;
				else if (temp.equalsIgnoreCase("and"))
					newst += " &";
				else if (temp.equalsIgnoreCase("or"))
					newst += " |";
				else if (temp.equalsIgnoreCase("not"))
					newst += (" NOT");
				else if (
					temp.startsWith("(")
						|| temp.endsWith(")")
						|| temp.startsWith("'")
						|| temp.endsWith("'"))
					newst += " " + temp;
				else
					newst += (" '" + temp + "'");
			}

			keywords = newst;
		}
		else
		{ // free text search

			// Strip quotes from the freetext search and wrap the whole text in quotes

			StringTokenizer st = new StringTokenizer(keywords, "'", true);
			String newst = new String("");
			String temp;

			// Quotes are dropped so that the single pair of quotes added next is the only
			// delimiter in the free text.
			while (st.hasMoreTokens())
			{
				temp = st.nextToken();
				if (!temp.equals("'"))
					newst += temp;
			}

			keywords = "'" + newst + "'";
		}

		// Performs other keyword datafileds processing
		Enumeration iparms = ((ServletRequest) request).getParameterNames();

		// Parameter handling mirrors buildQueryDL, but builds a plain string joined with " & "
		// instead of DKQTerm objects.
		while (iparms.hasMoreElements())
		{
			String name = (String) iparms.nextElement();

			if (!name.startsWith("searchcm"))
				continue;

			String dataValue = ((ServletRequest) request).getParameter(name).trim();

			if (dataValue.length() > 0)
			{
				String actualname = name.substring(8);

				// In boolean mode searchcmfree_text is present with the value "boolean", which is
				// how the rewritten keywords get into the query. In free-text mode this branch
				// adds nothing.
				if (actualname.equals("free_text"))
				{

					if (!freetext)
					{
						if (searchString == null)
						{
							searchString = keywords;
						}
						else
						{
							searchString += (" & " + keywords);
						}
					}
				}
				else if (name.equals("searchcmimageLDeleteFlg") || name.equals("searchcmimageRestricts") || 	name.equals("searchcmimageRelease")) {
					// The three flag fields are negated. Example: searchcmimageRelease=Y adds "NOT
					// 'imageRelease-Y'".
					if (searchString == null)
					{
						searchString = "NOT '" + actualname + "-" + dataValue + "'";
					}
					else
					{
						searchString += (" & NOT '" + actualname + "-" + dataValue + "'");
					}					
				}
				else if (name.equals("searchcmimageKeywords"))
				{
				}
				else
				{
					// Every other field becomes a quoted name-value term. Example:
					// searchcmcolor=red adds "'color-red'".
					if (searchString == null)
					{
						searchString = "'" + actualname + "-" + dataValue + "'";
					}
					else
					{
						searchString += (" & '" + actualname + "-" + dataValue + "'");
					}
				}
			}
		} // while

		// The common search word is wrapped in single quotes as one term, without the escaping
		// applied to the keywords.
		if (commonsearchword != null && !commonsearchword.trim().equals(""))
		{
			if (searchString == null)
			{
				searchString = "'" + commonsearchword + "'";
			}
			else
			{
				searchString += (" & '" + commonsearchword + "'");
			}
		}

		// Example: free text "sunset beach" with no other terms gives "IS ABOUT EN_US 'sunset
		// beach'"; any field terms come before it, joined by " & ".
		if (freetext)
			searchString = (searchString == null ? "" : searchString + " & ") + "IS ABOUT " + language + " " + keywords;

		// isEscape is only set in boolean mode, where the query already holds the keywords, so the
		// clause is appended to a non-null string.
		if (isEscape)
			searchString += " ESCAPE '!'";

		return searchString;
	}

	/**
	 * Runs a DL query on the text server. It checks that the query, index class and result limit
	 * cannot change the structure of the command, opens a fresh text-server connection, applies
	 * the code page and language options, evaluates, disconnects and returns the results. It
	 * returns null on every failure.
	 */
	private DKResults searchDL(
			HttpServletRequest request,
			HttpServletResponse response,
			String searchon,
			String indexclass,
			String sitemaxResults)
	{
		DKResults results = null;
		DKDatastoreTS dsTS = null;
		// The request's text stays in its place in the command: the condition's parentheses pair up and no ';'
		// ends it, the index class holds neither and the most results is a number
		int depth = 0;
		// The scan stops as soon as depth goes negative, so a close before its open is rejected.
		// Example: "a)(b" reaches -1 at the first ')' and ends with depth -1.
		for (int i = 0; i < searchon.length() && depth >= 0; i++)
		{
			depth += searchon.charAt(i) == '(' ? 1 : searchon.charAt(i) == ')' ? -1 : 0;
		}
		// A null index class passes this check, and so does a null result limit.
		if (depth != 0 || searchon.indexOf(';') != -1 || (indexclass != null && indexclass.matches("(?s).*[;()].*"))
			|| (sitemaxResults != null && !sitemaxResults.matches("\\d+")))
		{
			Message.logMessage("[MediaSearch::performTask] The search would alter the text server command: " + searchon, 0);
			return null;
		}
		// Connect to datastore
		try
		{
			Message.logMessage(
				"[MediaSearch::performTask] Connecting to Text Server...",
				1);

			dsTS = new DKDatastoreTS();
			// Each call opens its own text-server connection, so no state is shared with other
			// requests.
			dsTS.connect(
				this.textserver,
				"",
				"",
				"");
				
			Message.logMessage(
				"[MediaSearch::performTask] Connected to Text Server",
				1);
		}
		catch (Exception e)
		{
			try
			{
				// A failed connect is cleaned up before returning null, so the caller reports
				// SERC1000E.
				if (dsTS != null)
				{
					dsTS.disconnect();
					dsTS.destroy();
				}
			}
			catch (Exception disconnectException)
			{
			}
			Message.logMessage(
				"[MediaSearch::performTask] Failed to connect to Text Server",
				0);
			Message.logMessage(
				"[MediaSearch::performTask] Failed to connect to Text Server :  Exception:"
					+ e.getMessage(),
				2);
			return null;
		}
		Message.logMessage(
			"[MediaSearch::performTask] UserID: "
				+ MediaCommerceServlet.getParameter(request, "user_id", true)
				+ " DL Search: The query is "
				+ searchon,
			1);
		// Example: query "color-red" with index class IDX and limit 50 gives
		// SEARCH=(COND=(color-red));OPTION=(SEARCH_INDEX=IDX;MAX_RESULTS=50).
		String cmd = "SEARCH=(COND="
				+ "("
				+ searchon
				+ "));OPTION=(SEARCH_INDEX="
				+ indexclass
				+ ";MAX_RESULTS="
				+ sitemaxResults
			+ ")";
		try
	  {
			// Both options come from request parameters. A missing or non-numeric value throws
			// while building the Integer, and the search then runs with the server's defaults, as
			// the log message says.
			Integer  input_option1 = new Integer(MediaCommerceServlet.getParameter(request, "cmccsid", false));
			Integer  input_option2 = new Integer(MediaCommerceServlet.getParameter(request, "cmlandid", false));
			// client CCSID
			dsTS.setOption(
				1102,
				input_option1											 
			);
			// client language
			dsTS.setOption(
				1103,
				input_option2
			);
		Message.logMessage(
				"[MediaSearch::performTask] CM Language is "
					+ MediaCommerceServlet.getParameter(request, "cmlandid", false),
			1);
	  } catch (Exception e) {
		Message.logMessage(
				"[MediaSearch::performTask] Error is setting locale for CM Search. The search in CM is default for english language",
			0);
	  }
		try
		{
			// The connection is left open if evaluate fails, because both catches return before
			// the disconnect below.
			results = (DKResults) dsTS.evaluate(cmd, (short) 1, null);
		}
		catch (DKException exc)
		{
			String mess = "";
			// The messages are chosen only for the log; the user sees SERC1000E whatever the
			// cause. Error code 3016 is reported as the user id being in use, and the IML markers
			// are matched against the exception text.
			if (exc.errorCode() == 3016)
			{
				mess = new String("User Id is already in use");
			}
			else if (exc.getMessage().indexOf("IML=73") != -1)
			{
				mess = new String(
						"The system was unable to successfully perform your search. Please check your search and resubmit. Thank you. ");
			}
			else if (exc.getMessage().indexOf("IML=20") != -1)
			{
				mess = new String("Query scope is too complex. Please redefine your search. ");
			}
			else
			{
				mess = new String(
						"The system was unable to successfully perform your search. Please check your search and resubmit. Thank you. ");
			}
			Message.logMessage(
				"[MediaSearch::performTask:DKException] Failed to Search : "
					+ mess,
				0);
			Message.logMessage(
				"[MediaSearch::performTask:DKException] Failed to Search : "
					+ mess
					+ " Exception:"
					+ exc.getMessage(),
				2);
			return null;
		}
		catch (Exception exc)
		{
			Message.logMessage("[MediaSearch::performTask:Exception", 0);
			Message.logMessage("[MediaSearch::performTask:Exception" + exc, 2);
			return null;
		}
		try
		{
			// A failed disconnect falls back to destroy, and the results are still returned.
			if (dsTS!=null)
				dsTS.disconnect();
			Message.logMessage(
				"[MediaSearch::performTask] Disconnected from Text Server",
				1);
		}
		catch (Exception e)
		{
			try
			{
				if (dsTS != null)
					dsTS.destroy();
			}
			catch (Exception disconnectException)
			{
			}
			Message.logMessage(
				"[MediaSearch::performTask] Failed to disconnect from Text Server",
				0);
			Message.logMessage(
				"[MediaSearch::performTask] Failed to disconnect from Text Server:  Exception:"
					+ e.getMessage(),
				2);
		}
		dsTS = null;
		return results;
	}

	/**
	 * Runs an ICM query on the session's connection. The call is synchronized on the servlet, so
	 * ICM searches from all sessions run one at a time. It returns null when the item type is not
	 * a single word, when evaluation fails or when there is no connection.
	 */
	private synchronized DKResults searchICM(
			HttpServletRequest request,
			HttpServletResponse response,
			String searchon,
			String itemType,
			String sitemaxResults)
	{
		HttpSession session = request.getSession();
		// This relies on performTask having just stored the connection; a null one throws on
		// evaluate and ends up in the generic catch below.
		DKDatastoreICM dsICM = (DKDatastoreICM) session.getAttribute("cmConnection");

		DKResults results = null;
		boolean getContent = false;

		// Only letters, digits and underscores are accepted, because the item type is written
		// directly into the query path.
		if (itemType == null || !itemType.matches("\\w+"))
		{
			Message.logMessage("[MediaSearch::performTask] The index class would alter the search command: " + itemType, 0);
			return null;
		}
		try
		{
			// The query is placed inside double-quoted literals for both the text match and the
			// score sort, so each double quote inside it is doubled. Hits come back highest score
			// first.
			String cmd = "/"
				 + itemType
				 + "/ICMPARTS[contains-text(@TIEREF, \""
				 + searchon.replace("\"", "\"\"")
				 + "\")=1] "
				 + "SORTBY(score(@TIEREF, \""
				 + searchon.replace("\"", "\"\"")
				 + "\") DESCENDING)";

			// The MAX_RESULTS option receives the raw cmmaxrec string, which may be null.
			DKNVPair[] options = new DKNVPair[3];
			options[0] =
				new DKNVPair("MAX_RESULTS", sitemaxResults);

			options[1] = new DKNVPair("RETRIEVE_OPTION", new Integer(4));

			// The option array ends with an "End" entry whose value is null.
			options[2] =
				new DKNVPair("End", null);
			Message.logMessage(
				"[MediaSearch::performTask] UserID: "
					+ MediaCommerceServlet.getParameter(request, "user_id", true)
					+ " ICM Search: The query is "
					+ searchon,
				1);
			// query language type 7
			results =
				(DKResults) dsICM.evaluate(
				cmd,
				(short) 7,
				options);
			return results;
		}
		catch (DKException exc)
		{
			String mess = new String(
					"The system was unable to successfully perform your search. Please check your search and resubmit. Thank you. ");
			Message.logMessage(
				"[MediaSearch::performTask:DKException] Failed to Search : "
					+ mess,
				0);
			Message.logMessage(
				"[MediaSearch::performTask:DKException] Failed to Search : "
					+ mess
					+ " Exception:"
					+ exc.getMessage(),
				2);
			try
			{
				// After a failure, a connection that is no longer connected, or whose state cannot
				// be read, is removed from the session so the next request's connectICM opens a
				// new one.
				if (!dsICM.isConnected())
				{
					session.setAttribute("cmConnection", null);
				}
			}
			catch (Exception isConnectedException)
			{
				session.setAttribute("cmConnection", null);
			}
			return null;

		}
		catch (Exception exc)
		{
			// Other failures, including a null connection, are logged only; the session entry is
			// kept and null is returned.
			Message.logMessage("[MediaSearch::performTask:Exception", 0);
			Message.logMessage("[MediaSearch::performTask:Exception" + exc, 2);
		}
		return null;

	}

	/**
	 * Reads the settings and, for a DL server type, opens the shared DL connection, so a DL login
	 * failure fails servlet initialization. If the bundle is missing a key, the fields after that
	 * key stay at their defaults and only a log entry is written.
	 */
	public void init(ServletConfig config) throws ServletException
	{
		super.init(config);
		try
		{
			mcResourceBundle = Utility.getMediaCommerceResourceBundle();
			Message.logMessage( "[MediaSearch::init] Read properties file",       1);
			serverType = mcResourceBundle.getString( "WCDM.LIBRARYSERVERTYPE" );
			server = mcResourceBundle.getString( "WCDM.LIBRARYSERVERNAME" );
			textserver = mcResourceBundle.getString( "WCDM.TEXTSERVERNAME" );
			userid = mcResourceBundle.getString( "WCDM.CMUSER" );
			password = mcResourceBundle.getString( "WCDM.CMPASSWORD" );
			mcquerytable = mcResourceBundle.getString( "WCDM.QUERYTABLE" );
		}
		catch (Exception e)
		{
			Message.logMessage(
				"[MediaSearch::init] Cannot get all required strings from digitalmedia properties file",
				0);
			Message.logMessage("[MediaSearch::init] " + e, 2);
		}

		// The DL check comes first; any value other than DL or ICM is logged and then handled as
		// ICM by the rest of the class.
		if (serverType.equalsIgnoreCase("DL"))
		{
			connectDL();
		}

		else if (!serverType.equalsIgnoreCase("ICM"))
		{
			Message.logMessage(
				"[MediaSearch::init] Cannot get library server type from digitalmedia properties file; assuming ICM",
				0);
		}
	}

	/**
	 * Opens the shared DL connection only when there is none, so calling it again is harmless. Any
	 * failure destroys the partly built datastore and throws UnavailableException.
	 */
	public void connectDL() throws ServletException
	{
		if (dsDL == null)
		{
			Message.logMessage(
				"[MediaSearch::init] Connecting to Library Server \""
					+ server
					+ "\"...",
				1);
			try
			{
				dsDL = new DKDatastoreDL();
				dsDL.connect(server,userid,password,"");
				Message.logMessage(
					"[MediaSearch::init] Connected to Library Server using \""
						+ userid
						+ "\".",
					1);
			}
			catch (DKException exc)
			{
				// dsDL is assigned before connect, so on failure the datastore that failed is
				// destroyed, but dsDL keeps referring to it.
				try
				{
					dsDL.destroy();
				}
				catch (Exception disconnectException)
				{
				}
				String mess = "";
				if (exc.errorCode() == 3016)
				{
					mess = new String("User Id is already in use");
				}
				Message.logMessage(
					"[MediaSearch::init] Failed to connect to Content Manager : "
						+ mess,
					0);
				Message.logMessage(
					"[MediaSearch::init] Failed to connect to Content Manager : "
						+ mess
						+ " Exception:"
						+ exc.getMessage(),
					2);
				throw new UnavailableException("MediaSearch Servlet Initialization Failed..");
			}
			catch (Exception exc)
			{
				try
				{
					dsDL.destroy();
				}
				catch (Exception disconnectException)
				{
				}
				Message.logMessage(
					"[MediaSearch::init] Failed to connect to Content Manager : ",
					0);
				Message.logMessage(
					"[MediaSearch::init] Failed to connect to Content Manager : Exception:"
						+ exc.getMessage(),
					2);
				throw new UnavailableException("MediaSearch Servlet Initialization Failed..");
			}
		}
	}

	/**
	 * Returns the given connection unchanged when it is non-null, without checking that it is
	 * still connected. Otherwise it opens a new one with the configured credentials. On failure it
	 * returns null after destroying the partly built datastore.
	 */
	private DKDatastoreICM connectICM(DKDatastoreICM dsICM)
	{
		if (dsICM == null)
		{
			Message.logMessage(
				"[MediaSearch::init] Connecting to Library Server \""
					+ server
					+ "\"...",
				1);

			try
			{
				dsICM = new DKDatastoreICM();
				dsICM.connect(server,userid,password,"");
				Message.logMessage(
					"[MediaSearch::init] Connected to Library Server using \""
						+ userid
						+ "\".",
					1);
			}
			catch (DKException exc)
			{
				try
				{
					dsICM.destroy();
				}
				catch (Exception disconnectException)
				{
				}
				String mess = "";
				if (exc.errorCode() == 3016)
				{
					mess = new String("User Id is already in use");
				}
				Message.logMessage(
					"[MediaSearch::init] Failed to connect to Content Manager : "
						+ mess,
					0);
				Message.logMessage(
					"[MediaSearch::init] Failed to connect to Content Manager : "
						+ mess
						+ " DKException:"
						+ exc.getMessage(),
					2);
				// Returning null instead of throwing lets performTask continue; the failure then
				// surfaces as a failed search.
				dsICM = null;
			}
			catch (Exception exc)
			{
				try
				{
					dsICM.destroy();
				}
				catch (Exception disconnectException)
				{
				}
				Message.logMessage(
					"[MediaSearch::init] Failed to connect to Content Manager : ",
					0);
				Message.logMessage(
					"[MediaSearch::init] Failed to connect to Content Manager : Exception:"
						+ exc.getMessage(),
					2);
				dsICM = null;
			}
		}
		return dsICM;
	}

	/**
	 * Takes a connection argument, so this is an overload and not the servlet container's
	 * no-argument destroy. It closes the shared DL connection and the given ICM connection, in
	 * that order.
	 */
	public void destroy(DKDatastoreICM dsICM)
	{
		try
		{
			// One try block covers both connections, so a failure closing the DL connection skips
			// closing the ICM one.
			if (dsDL != null)
			{
				dsDL.disconnect();
				dsDL.destroy();
			}
			if (dsICM != null)
			{
				dsICM.disconnect();
				dsICM.destroy();
			}

			Message.logMessage(
				"[MediaSearch::destroy] Datastore Disconnected.",
				1);
		}
		catch (DKException exc)
		{
			Message.logMessage("[MediaSearch::destroy] .DKException occured", 0);
			Message.logMessage(
				"[MediaSearch::destroy] .DKException occured: "
					+ exc.getMessage(),
				2);
		}
		catch (Exception exc)
		{
			Message.logMessage("[MediaSearch::destroy] .Exception occured", 0);
			Message.logMessage(
				"[MediaSearch::destroy] .Exception occured: "
					+ exc.getMessage(),
				2);
		}
	}

	/**
	 * Logs a link's type name and, for its source, target and link item, the item id and object
	 * type. Each missing end is logged as null. A non-null end must have an ICM PID, since the PID
	 * is cast to DKPidICM.
	 */
	private static void printLink(DKLink dkLink)
	{
		String typeName = dkLink.getTypeName();
		DKDDO source = (DKDDO) dkLink.getSource();
		DKDDO target = (DKDDO) dkLink.getTarget();
		DKDDO linkItem = (DKDDO) dkLink.getLinkItem();

		Message.logMessage("[MediaSearch::printLink]    Link:", 0);
		Message.logMessage("[MediaSearch::printLink]          Link Type:  " + typeName, 0);
		if (source != null)
			Message.logMessage("[MediaSearch::printLink]             Source:  " + ((DKPidICM) ((dkDataObject) source).getPidObject()).getItemId()+ "  ("+ ((dkDataObject) source).getPidObject().getObjectType()+ ")", 0);
		else
			Message.logMessage("[MediaSearch::printLink]             Source:  null", 0);
		if (target != null)
			Message.logMessage("[MediaSearch::printLink]             Target:  " + ((DKPidICM) ((dkDataObject) target).getPidObject()).getItemId()+ "  ("+ ((dkDataObject) target).getPidObject().getObjectType()+ ")", 0);
		else
			Message.logMessage("[MediaSearch::printLink]             Target:  null", 0);
		if ( linkItem != null)
			Message.logMessage("[MediaSearch::printLink]          Link Item:  " + ((DKPidICM) ((dkDataObject) linkItem).getPidObject()).getItemId()+ "  ("+ ((dkDataObject) linkItem).getPidObject().getObjectType()+ ")", 0);
		else
			Message.logMessage("[MediaSearch::printLink]          Link Item:  null", 0);
	}

	/**
	 * Logs a DDO's identity, then its inbound links and then its outbound links, each with a count
	 * followed by one printLink entry per link.
	 */
	private static void printLinks(DKDDO ddo) throws Exception
	{
		Message.logMessage("[MediaSearch::printLinks] Links in DDO '" + ((DKPidICM) ((dkDataObject) ddo).getPidObject()).getItemId()+ "' (" + ((dkDataObject) ddo).getPidObject().getObjectType()+ ")", 0);
		Message.logMessage("[MediaSearch::printLinks]  Inbound Links:", 0);
		Vector linksVector = getInboundLinks(ddo);
		Message.logMessage("[MediaSearch::printLinks]   Total:  "+linksVector.size(), 0);
		for (int i = 0; i < linksVector.size(); i++)
		{
			printLink((DKLink) linksVector.elementAt(i));
		}
		Message.logMessage("[MediaSearch::printLinks]  Outbound Links:", 0);
		linksVector = getOutboundLinks(ddo);
		Message.logMessage("[MediaSearch::printLinks]   Total:  "+linksVector.size(), 0);
		for (int i = 0; i < linksVector.size(); i++)
		{
			printLink((DKLink) linksVector.elementAt(i));
		}
	}

	/**
	 * Collects the DDO's inbound links across every link type defined in the datastore. The DDO
	 * must belong to a datastore, otherwise this throws. Types the DDO holds no data item for, and
	 * empty collections, add nothing.
	 */
	public static Vector getInboundLinks(DKDDO ddo) throws Exception
	{
		Vector linksVector = new Vector();

		String linkTypeName = null;
		//
		// Get DDO's Datastore
		DKDatastoreICM dsICM = ddo.getDatastore();
		if (dsICM == null) {
			throw new Exception("DDO's Datastore Not Set.  DDO should be created using DKDatastoreICM.createDDO().");
		}

		// Get Link Type Name(s)
		DKDatastoreDefICM dsDefICM = dsICM.datastoreDef();
		// Link types come from the datastore definition rather than from the DDO, so every defined
		// type is probed.
		String [] possibleLinkTypeNames = dsDefICM.listLinkTypeNames();

		// Go Through Each of the DDO's Possible Links
    for (int i=0; i < possibleLinkTypeNames.length; i++) {
    	linkTypeName = possibleLinkTypeNames[i];
			// dataId returns 0 when the DDO has no LINK data item with this name, and the type is
			// then skipped.
			short dataid = ((DKDDOBase) ddo).dataId("LINK", possibleLinkTypeNames[i]);

			if (dataid != 0)
			{
					DKLinkCollection linkCollection = (DKLinkCollection)((DKDDOBase) ddo).getData(dataid);
					int collectionSize = ((DKSequentialCollection)linkCollection).cardinality();
					if (collectionSize > 0) {
						dkIterator iter = linkCollection.createInboundIterator();

						while (iter.more())
						{
							DKLink link = (DKLink)iter.next();
							// Iteration stops at the first null entry, so any links after it in
							// that collection are not returned.
							if (link == null)
									break;
							linksVector.add(link);
						}
					}
			} // if dataId
		}  // end For Each Possible Link

		return linksVector;
	}

	/**
	 * Same as getInboundLinks but follows the outbound iterator, so it returns links whose source
	 * is this DDO's side of the collection.
	 */
	private static Vector getOutboundLinks(DKDDO ddo) throws Exception
	{
		Vector linksVector = new Vector();

		String linkTypeName = null;
		//
		// Get DDO's Datastore
		DKDatastoreICM dsICM = ddo.getDatastore();
		if (dsICM == null) {
			throw new Exception("DDO's Datastore Not Set.  DDO should be created using DKDatastoreICM.createDDO().");
		}

		// Get Link Type Name(s)
		DKDatastoreDefICM dsDefICM = dsICM.datastoreDef();
		String [] possibleLinkTypeNames = dsDefICM.listLinkTypeNames();

		// Go Through Each of the DDO's Possible Links
    for (int i=0; i < possibleLinkTypeNames.length; i++) {
    	linkTypeName = possibleLinkTypeNames[i];
			short dataid = ((DKDDOBase) ddo).dataId("LINK", possibleLinkTypeNames[i]);

			if (dataid != 0)
			{
					DKLinkCollection linkCollection = (DKLinkCollection)((DKDDOBase) ddo).getData(dataid);
					int collectionSize = ((DKSequentialCollection)linkCollection).cardinality();
					if (collectionSize > 0) {
						dkIterator iter = linkCollection.createOutboundIterator();

						while (iter.more())
						{
							DKLink link = (DKLink)iter.next();
							if (link == null)
									break;
							linksVector.add(link);
						}
					}
			} // if dataId
		}  // end For Each Possible Link

		return linksVector;
	}

	/**
	 * Writes a full dump of a DDO to the log: PID parts, parent, resource kind, item and semantic
	 * type, updatability, and every attribute with its type. It then lists children, parts, folder
	 * contents and links, and finally calls itself for each child DDO, so nested children are
	 * dumped depth first.
	 */
	private static void printDDO(DKDDO ddo) throws DKException, Exception
	{
		Vector childCollections = new Vector();
		Vector linkCollections = new Vector();
		// The DDO must have an ICM PID and a datastore, since the component type definition is
		// looked up through it.
		DKPidICM pid = (DKPidICM) ((dkDataObject) ddo).getPidObject();
		DKDatastoreDefICM dsDefICM = ddo.getDatastore().datastoreDef();
		DKComponentTypeDefICM compType = dsDefICM.retrieveComponentTypeView(((DKPid)pid).getObjectType());

		Message.logMessage("[MediaSearch::printDDO]--------------------------------------------------", 0);
		Message.logMessage("[MediaSearch::printDDO]                        DDO", 0);
		Message.logMessage("[MediaSearch::printDDO] --------------------------------------------------", 0);
		Message.logMessage("[MediaSearch::printDDO] PID:", 0);
		Message.logMessage("[MediaSearch::printDDO]         Component Type:  " + ((DKPid)pid).getObjectType(), 0);
		Message.logMessage("[MediaSearch::printDDO]                Item ID:  " + pid.getItemId(), 0);
		Message.logMessage("[MediaSearch::printDDO]           Component ID:  " + pid.getComponentId(), 0);
		Message.logMessage("[MediaSearch::printDDO]      Component Type ID:  " + pid.getComponentTypeId(), 0);
		Message.logMessage("[MediaSearch::printDDO]             Primary ID:  " + pid.getPrimaryId(), 0);
		Message.logMessage("[MediaSearch::printDDO]         Datastore Type:  " + ((DKPid)pid).getDatastoreType(), 0);
		Message.logMessage("[MediaSearch::printDDO]                Version:  " + pid.getVersionNumber(), 0);
		Message.logMessage("[MediaSearch::printDDO] Item Info:", 0);
		// Only non-root components have a parent. A null parent here means the parent exists but
		// was not loaded into this object.
		if (!compType.isRoot())
		{
			if (((dkAbstractDataObjectBase) ddo).getParent() == null)
			{
				Message.logMessage("[MediaSearch::printDDO]                 Parent:  Exists, But Unknown to Object in Memory", 0);
			}
			else
			{
				Message.logMessage("[MediaSearch::printDDO]                 Parent:     Type:  " + ((dkAbstractDataObjectBase) ddo).getParent().getObjectType(), 0);
				Message.logMessage("[MediaSearch::printDDO]                          Item ID:  " + ((DKPidICM) ((DKDDO) ((dkAbstractDataObjectBase) ddo).getParent()).getPidObject()).getItemId(), 0);
			}
		}
		else
			Message.logMessage("[MediaSearch::printDDO]                 Parent:  None, Is Root", 0);

		//
		// Is The DDO A XDO    (1) Resource    (2) Not Resource
		//
		if ((Object) ddo instanceof dkResource)
		{
			// The subclass checks run from most specific to most general, so a video stream is
			// reported as such before the general stream test can match.
			if ((Object) ddo instanceof DKTextICM)
				Message.logMessage("[MediaSearch::printDDO]           Resource XDO:  Yes - Text", 0);
			else if ((Object) ddo instanceof DKImageICM)
				Message.logMessage("[MediaSearch::printDDO]           Resource XDO:  Yes - Image", 0);
			else if ((Object) ddo instanceof DKVideoStreamICM)
				Message.logMessage("[MediaSearch::printDDO]           Resource XDO:  Yes - Video Stream", 0);
			else if ((Object) ddo instanceof DKStreamICM)
				Message.logMessage("[MediaSearch::printDDO]           Resource XDO:  Yes - Stream", 0);
			else if ((Object) ddo instanceof DKLobICM)
				Message.logMessage("[MediaSearch::printDDO]           Resource XDO:  Yes - Lob", 0);
			else
				Message.logMessage("[MediaSearch::printDDO]           Resource XDO:  Yes - dkResource", 0);
		}
		else
		{
			Message.logMessage("[MediaSearch::printDDO]           Resource XDO:  No", 0);
		}

		//
		// Determine Item Property and Semantic Type
		//
		if (compType.isRoot())
		{
			// Both properties must be present for root items, since the switches unbox them and a
			// null value would throw NullPointerException.
			Integer semanticType = (Integer) ((DKDDOBase) ddo).getPropertyByName("semantic-type");
			Short itemPropertyType = (Short) ((DKDDOBase) ddo).getPropertyByName("item-type");
			switch (itemPropertyType.intValue())
			{
				case 1 :
					Message.logMessage("[MediaSearch::printDDO]          Item Property:  Document", 0);
					break;
				case 2 :
					Message.logMessage("[MediaSearch::printDDO]          Item Property:  Folder", 0);
					break;
				case 4 :
					Message.logMessage("[MediaSearch::printDDO]          Item Property:  Item", 0);
					break;
				default :
					Message.logMessage("[MediaSearch::printDDO]          Item Property:  Other (" + itemPropertyType + ")", 0);
			}
			// Semantic-type codes are mapped to the labels written in each case; any other code is
			// logged with its number.
			switch (semanticType)
			{
				case 1 :
					Message.logMessage("[MediaSearch::printDDO]          Semantic Type:  Document", 0);
					break;
				case 2 :
					Message.logMessage("[MediaSearch::printDDO]          Semantic Type:  Folder", 0);
					break;
				case 4 :
					Message.logMessage("[MediaSearch::printDDO]          Semantic Type:  Folder", 0);
					break;
				case 8 :
					Message.logMessage("[MediaSearch::printDDO]          Semantic Type:  Annotation", 0);
					break;
				case 16 :
					Message.logMessage("[MediaSearch::printDDO]          Semantic Type:  History", 0);
					break;
				case 64 :
					Message.logMessage("[MediaSearch::printDDO]          Semantic Type:  Note", 0);
					break;
				case 128 :
					Message.logMessage("[MediaSearch::printDDO]          Semantic Type:  Base", 0);
					break;
				case 256 :
					Message.logMessage("[MediaSearch::printDDO]          Semantic Type:  Base Text", 0);
					break;
				case 512 :
					Message.logMessage("[MediaSearch::printDDO]          Semantic Type:  Base Stream", 0);
					break;
				default :
					Message.logMessage("[MediaSearch::printDDO]          Semantic Type:  Other (" + semanticType + ")", 0);
			}
		}

		//
		// Is XDO Updateable?
		//
		if (((DKDDOBase) ddo).updatable())
			Message.logMessage("[MediaSearch::printDDO]             Updateable:  Yes", 0);
		else
			Message.logMessage("[MediaSearch::printDDO]             Updateable:  No", 0);


		Message.logMessage("[MediaSearch::printDDO] Attributes / Data Items:", 0);
		// Data ids are 1-based, so the loop runs from 1 through dataCount inclusive.
		Message.logMessage("[MediaSearch::printDDO]                 Number:  " + ((DKDDOBase) ddo).dataCount(), 0);
		//
		// Show All Data Items (Attributes) in DDO
		//
		for (short dataid = 1; dataid <= ((DKDDOBase) ddo).dataCount(); dataid++)
		{

			Message.logMessage("[MediaSearch::printDDO]              Attribute:"+ "     Name:  " + ((DKDDOBase) ddo).getDataName(dataid) , 0);

			String attrName =((DKDDOBase) ddo).getDataName(dataid);
			Object value = ((DKDDOBase) ddo).getData(dataid);
			Short type = (Short) ((DKDDOBase) ddo).getDataPropertyByName(dataid, "type");
			String typeDescription = "To Be Determined...";
			// The switch also collects link collections and child collections, whose contents are
			// listed after all attributes are printed.
			switch (type.intValue())
			{
				case 0 : // undefined
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Undefined", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
					break;
				case 1 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  String", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
					break;
				case 3 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Short", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
					break;
				case 4 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Long", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
					break;
				case 5 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Float", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
					break;
				case 6 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Decimal", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
					break;
				case 7 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Date", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
					break;
				case 8 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Time", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
					break;
				case 9 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Timestamp", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
					break;
				case 10 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Double", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
					break;
				case 11 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Byte Array (Blob)", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  <Byte Array Object>", 0);
					break;
				case 48 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  DDO", 0);
					if (value != null)
					{
						Message.logMessage("[MediaSearch::printDDO]                            Value:  DDO of type '" + ((DKDDO) value).getPidObject().getObjectType() + "'", 0);
						Message.logMessage("[MediaSearch::printDDO]                                        Item ID '" + ((DKPidICM) ((DKDDO) value).getPidObject()).getItemId() + "'", 0);
					}
					break;
				case 49 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  XDO", 0);
					if (value != null)
					{
						Message.logMessage("[MediaSearch::printDDO]                            Value:  XDO of type '" + ((DKDDO) value).getPidObject().getObjectType() + "'", 0);
						Message.logMessage("[MediaSearch::printDDO]                                        Item ID '" + ((DKPidICM) ((DKDDO) value).getPidObject()).getItemId() + "'", 0);
					}
					break;
				case 50 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Data Object Base", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  <Data Object Base Object>", 0);
					break;
				case 1024 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Collection", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  Collection with '" + ((dkCollection) value).cardinality() + "' Objects.", 0);
					break;
				// Only values that really are DKLinkCollection instances are kept for the link
				// listing below.
				case 1071 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Link Collection", 0);
					if (value != null)
					{
						Message.logMessage("[MediaSearch::printDDO]                            Value:  Link Collection with '" + ((dkCollection) value).cardinality() + "' Links.", 0);
						if (value instanceof DKLinkCollection)
							linkCollections.add(value);
					}
					break;
				// Only DKChildCollection values are kept, both for the child listing and for the
				// recursive dump at the end.
				case 1072 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  DDO Collection", 0);
					if (value != null)
					{
						Message.logMessage("[MediaSearch::printDDO]                            Value:  DDO Collection with '" + ((dkCollection) value).cardinality() + "' DDOs.", 0);
						if (value instanceof DKChildCollection)
							childCollections.add(value);
					}
					break;
				case 1073 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  XDO Collection", 0);
					if (value != null)
					{
						Message.logMessage("[MediaSearch::printDDO]                            Value:  XDO Collection with '" + ((dkCollection) value).cardinality() + "' XDOs.", 0);
					}
					break;
				case 2048 :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Array", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
					break;
				default :
					Message.logMessage("[MediaSearch::printDDO]                             Type:  Unknown (" + type + ")", 0);
					if (value != null)
						Message.logMessage("[MediaSearch::printDDO]                            Value:  " + value, 0);
			}
			// A null value gets its own line after the type line; the cases above print nothing
			// for null.
			if (value == null)
				Message.logMessage("[MediaSearch::printDDO]                            Value:  null", 0);

			Message.logMessage("[MediaSearch::printDDO] ", 0);

		}

		//
		// List All Children
		//
		Message.logMessage("[MediaSearch::printDDO] Children / Multivalue Attributes:", 0);
		// Only child item ids and types are listed here; their full dumps follow after the links
		// section.
		for (int i = 0; i < childCollections.size(); i++)
		{
			DKChildCollection childCollection = (DKChildCollection) childCollections.elementAt(i);
			dkIterator iter = ((DKSequentialCollection) childCollection).createIterator();

			while (iter.more())
			{
				DKDDO child = (DKDDO) iter.next();
				Message.logMessage("[MediaSearch::printDDO]                  Child:"+ "     Type:  " + ((dkDataObject) child).getPidObject().getObjectType(), 0);
				Message.logMessage("[MediaSearch::printDDO]                          Item ID:  " + ((DKPidICM) ((dkDataObject) child).getPidObject()).getItemId(), 0);
				Message.logMessage("[MediaSearch::printDDO] ", 0);
			}
		}

		//
		// If DDO is Parts, Show All Parts of Parts
		//
		short dataid = ((DKDDOBase) ddo).dataId("ATTR", "DKParts");
		// A DKParts attribute is present only on part-holding items; dataId returns 0 when it is
		// absent.
		if (dataid > 0)
		{
			DKParts dkParts = (DKParts) ((DKDDOBase) ddo).getData(dataid);
			Message.logMessage("[MediaSearch::printDDO] Parts:", 0);
			Message.logMessage("[MediaSearch::printDDO]                 Number:  " + ((DKSequentialCollection) dkParts).cardinality(), 0);
			dkIterator iter = ((DKSequentialCollection) dkParts).createIterator();

			while (iter.more())
			{
				DKDDO part = (DKDDO) iter.next();
				Message.logMessage("[MediaSearch::printDDO]"+ "                   Part:"+ "     Type:  " + ((dkDataObject) part).getPidObject().getObjectType(), 0);
				Message.logMessage("[MediaSearch::printDDO]                          Item ID:  " + ((DKPidICM) ((dkDataObject) part).getPidObject()).getItemId(), 0);
				Message.logMessage("[MediaSearch::printDDO] ", 0);
			}
		}

		//
		// If DDO is Folder, Show All Items in the Folder
		//
		dataid = ((DKDDOBase) ddo).dataId("ATTR", "DKFolder");
		// A DKFolder attribute is found the same way and lists the items held in the folder.
		if (dataid > 0)
		{
			DKFolder dkFolder = (DKFolder) ((DKDDOBase) ddo).getData(dataid);
			Message.logMessage("[MediaSearch::printDDO] Folder Contents:", 0);
			Message.logMessage("[MediaSearch::printDDO]                 Number: " + ((DKSequentialCollection) dkFolder).cardinality(), 0);
			dkIterator iter = ((DKSequentialCollection) dkFolder).createIterator();

			while (iter.more())
			{
				DKDDO contents = (DKDDO) iter.next();
				Message.logMessage("[MediaSearch::printDDO]                   Item:"+ "     Type:  " + ((dkDataObject) contents).getPidObject().getObjectType(), 0);
				Message.logMessage("[MediaSearch::printDDO]                          Item ID:  " + ((DKPidICM) ((dkDataObject) contents).getPidObject()).getItemId(), 0);
				Message.logMessage("[MediaSearch::printDDO] ", 0);
			}
		}

		//
		// List All Links
		//
		Message.logMessage("[MediaSearch::printDDO] Links:", 0);
		// Source and target are dereferenced without null checks, so every link in a kept
		// collection must have both ends.
		for (int i = 0; i < linkCollections.size(); i++)
		{
			DKLinkCollection linkCollection = (DKLinkCollection) linkCollections.elementAt(i);
			dkIterator iter = ((DKSequentialCollection) linkCollection).createIterator();

			while (iter.more())
			{
				DKLink dkLink = (DKLink) iter.next();
				Message.logMessage("[MediaSearch::printDDO]                   Link:"+ "     Type:  " + dkLink.getTypeName(), 0);
				Message.logMessage("[MediaSearch::printDDO]                        Source ID:  "+ ((DKPidICM) ((DKDDO) dkLink.getSource()).getPidObject()).getItemId()+ "("+ ((DKDDO) dkLink.getSource()).getPidObject().getObjectType()+ ")", 0);
				Message.logMessage("[MediaSearch::printDDO]                        Target ID:  "+ ((DKPidICM) ((DKDDO) dkLink.getTarget()).getPidObject()).getItemId()+ "("+ ((DKDDO) dkLink.getTarget()).getPidObject().getObjectType()+ ")", 0);
				// This line prints the link item's object type, not its item id, even though its
				// label says ID.
				if (dkLink.getLinkItem() != null) {
					Message.logMessage("[MediaSearch::printDDO]                      LinkItem ID:  "+ ((DKPidICM) ((DKDDO) dkLink.getLinkItem()).getPidObject()).getObjectType(), 0);
				} else { 
					Message.logMessage("[MediaSearch::printDDO]                      LinkItem ID:  null", 0);
				} 
				Message.logMessage("[MediaSearch::printDDO] ", 0);
			}
		}

		Message.logMessage("[MediaSearch::printDDO] --------------------------------------------------------", 0);
		Message.logMessage("[MediaSearch::printDDO] ", 0);

		//
		// Show Each of the List of Children
		//
		for (int i = 0; i < childCollections.size(); i++)
		{
			// Each child is dumped in full by a recursive call, so deeply nested items produce
			// correspondingly long log output.
			DKChildCollection childCollection = (DKChildCollection) childCollections.elementAt(i);
			dkIterator iter = ((DKSequentialCollection) childCollection).createIterator();

			while (iter.more())
			{
				DKDDO child = (DKDDO) iter.next();
				printDDO(child);
			}
		}
	}

}
