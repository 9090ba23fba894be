/*
 * Builds the XML reply to an ABOUT request. On a successful return code with a user name, it adds
 * a PSAbout element that holds the user name, the framework version and one PSCassetteAbout child
 * for each cassette row read from the database. getAboutXMLDocument drives the work: it opens an
 * ETillArchive in the shared db field and runs its queries through performSingleDbOperation. It
 * then walks the cassette ResultSet held in a field and ends the query before attaching the
 * element. Database failures are only traced, which leaves empty versions or a shorter cassette
 * list.
 */
package com.ibm.etill.framework.payserverapi;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.clientapi.PaymentCommandConstants;
import com.ibm.etill.framework.clientapi.XDMConstants;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.xml.parser.Parent;
import com.ibm.etill.xml.parser.TXDocument;
import com.ibm.etill.xml.parser.TXElement;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The AboutResponse is a special type of PSAPIResponse that bundles up
 *  information about the base Payment WebSphere Application.
 */ 

public class AboutResponse extends PSAPIResponse implements XDMConstants, PaymentCommandConstants {

    private static String Copyright() {
		return " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 
	} // Copyright()
  
	private TXElement root = null; // Root of the XML document.
	
	private ReturnCodes rc; //The base ReturnCodes for this PSAPIResponse.
	private String userName;

	/**
	 * Success codes 0/0, shared by every instance. The constructor uses them in place of an
	 * incoming rc of 0/1, so that case is reported as plain success.
	 */
	private static final ReturnCodes rcGood = new ReturnCodes((short) 0, (short) 0);
	
	/**
	 * Constructor: Sets up an PSAPIResponse object in which the user can add data.
	 */
	    	
	public AboutResponse(ReturnCodes rc, String dtdPath, String userName) {
		// The test is written inline because the super call must come first. The next line repeats
		// it so that this.rc matches what the superclass received; for example, rc 0/1 becomes 0/0
		// in both.
		super(((rc.rc1 == 0) && (rc.rc2 == 1)) ? rcGood : rc, "ABOUT", dtdPath);
		this.rc = ((rc.rc1 == 0) && (rc.rc2 == 1)) ? rcGood : rc;
		this.userName = userName;
	}		
	
	// returns a Document built from the ABOUT request, as long as it was processed
	// cleanly.
	
	public TXDocument getAboutXMLDocument() {

		TXDocument doc = this.getHeaderDocument();
		TXElement root = this.getRootElement(doc);
		
		// Only a zero rc1 together with a user name yields the PSAbout body; otherwise the
		// document carries just the header and the root.
		if (this.rc.rc1 == 0 && this.userName != null) {	

			// <!ELEMENT PSAbout (PSCassetteAbout*)>
			// <!ATTLIST PSAbout userName CDATA #REQUIRED >
			// <!ATTLIST PSAbout version CDATA #REQUIRED >
			
			TXElement psAbout = new TXElement("PSAbout");
			// This must run before any query, because performSingleDbOperation and endDbOperations
			// both use the db field it sets.
			startDbOperations();

			psAbout.setAttribute("userName", this.userName);
			// This yields an empty string when the query fails, returns no row, or the marker is
			// absent.
			psAbout.setAttribute("version", queryDbForFrameworkVersion());			

			queryDbForCassetteNamesAndVersions();
			
			String[] nameAndVersion = null;
			
			// nextCassetteNameAndVersion returns null both after the last row and on an SQL error,
			// so an error ends the list early instead of failing the response.
			while ((nameAndVersion = nextCassetteNameAndVersion()) != null) {
				// <!ELEMENT PSCassetteAbout EMPTY>
				// <!ATTLIST PSCassetteAbout cassette CDATA #REQUIRED >
				// <!ATTLIST PSCassetteAbout version CDATA #REQUIRED >

				TXElement cassetteAbout = new TXElement("PSCassetteAbout");
				cassetteAbout.setAttribute("cassette", nameAndVersion[0]);
				cassetteAbout.setAttribute("version", nameAndVersion[1]);
				psAbout.appendChild(cassetteAbout);
			} // while there are more records                    			

			endDbOperations();
			
			root.appendChild(psAbout);
		} // if rc.rc1 == 0

		// The root is attached on every path, so an unsuccessful request still returns the header
		// document with its root element.
		doc.appendChild(root);
		return doc;		
	} // getAboutXMLDocument
	
	
   /**
    * Cursor over the ETCASSETTECFG rows. It is set by queryDbForCassetteNamesAndVersions and
    * advanced by nextCassetteNameAndVersion, and it stays null when the query failed.
    */
   private ResultSet rsCassetteNamesAndVersions = null;
   
   private void queryDbForCassetteNamesAndVersions() {
        String queryStmt =
            new StringBuffer("SELECT * FROM ")
                .append(ETillArchive.geteTillDatabaseOwner())
                .append(".ETCASSETTECFG")
                .toString();
            
        if (Trace.isAnyoneTracing())
            Trace.traceDebug(
                "MPF",
                "reading the cassettes names/versions from database using:" + queryStmt);
        rsCassetteNamesAndVersions = performSingleDbOperation(queryStmt);
   } // queryDbForCassetteNamesAndVersions
   
    /**
     * Returns {name, version} for the next row, or null when there is no cursor, no rows remain,
     * or reading a row fails.
     */
    private String[] nextCassetteNameAndVersion() {
        try {
            if (rsCassetteNamesAndVersions != null && rsCassetteNamesAndVersions.next()) {
                String cassetteName = rsCassetteNamesAndVersions.getString("PAYMENTSYSTEMNAME");
                String growth3 = rsCassetteNamesAndVersions.getString("GROWTH3");                
                String version = "";

				// The version is the text after the first $CV= up to the next $ or the end. For
				// example, GROWTH3 "a$CV=2.1$b" gives "2.1" and "$CV=2.1" also gives "2.1";
				// without the marker the version stays empty.
				if ((growth3 != null) && (growth3.indexOf("$CV=") != -1)) {
					// cassette version is in GROWTH3
					version = growth3.substring(growth3.indexOf("$CV=") + 4);
					if (version.indexOf("$") > -1) {
						version =
							version.substring(0, version.indexOf("$"));
					}
				}

				String[] output = { cassetteName, version };
				if (Trace.isAnyoneTracing())
				  Trace.traceDebug(
				    "MPF",
				    "nextCassetteNameAndVersion returning: {"
				      + cassetteName + "," + version + "}");
				return output;
            }
        } catch (java.sql.SQLException ex) {
            // The stack trace is formatted into a string only when tracing is on.
            if (Trace.isAnyoneTracing()) {
                StringWriter sw = new StringWriter();
                ex.printStackTrace(new PrintWriter(sw));
                Trace.traceDebug(
                    "MPF",
                    "caught SQL exception:" + sw.toString());
            } // if (Trace.isAnyoneTracing())
        } // try
        return null;
    } // nextCassetteNameAndVersion()
      
  
	// get the framework version as specified in the growth3 field in the ETILLCONFIG db table
	private String queryDbForFrameworkVersion() {

		if (Trace.isAnyoneTracing())
			Trace.traceDebug(
				"MPF",
				"reading framework version from database ...");
		ResultSet rs =
			performSingleDbOperation(
				new StringBuffer("SELECT * FROM ")
					.append(ETillArchive.geteTillDatabaseOwner())
					.append(".ETILLCONFIG")
					.toString());

		try {
			// Only the first ETILLCONFIG row is read. Its GROWTH3 is parsed the same way as the
			// cassette rows, but using the $FV= marker.
			if (rs != null && rs.next()) {
				String growth3 = rs.getString("GROWTH3");

				String version = "";
				if ((growth3 != null) && (growth3.indexOf("$FV=") != -1)) {
					// framework version is in GROWTH3
					version = growth3.substring(growth3.indexOf("$FV=") + 4);
					if (version.indexOf("$") > -1) {
						version =
							version.substring(0, version.indexOf("$"));
					}
				}

				if (Trace.isAnyoneTracing())
					Trace.traceDebug(
						"MPF",
						"Framework version found:" + version);
				return version;
			}
		} catch (java.sql.SQLException ex) {
			if (Trace.isAnyoneTracing()) {
				StringWriter sw = new StringWriter();
				ex.printStackTrace(new PrintWriter(sw));
				Trace.traceDebug(
					"MPF",
					"caught SQL exception:" + sw.toString());
			} // if (Trace.isAnyoneTracing())
		} // try
		return "";
	} // queryDbForFrameworkVersion()
     
	
    ETillArchive db = null;

    private void startDbOperations() {
        db = new ETillArchive();
    } // private void startDbOperations ()


    private void endDbOperations () {
        //close connection here
        try {
            // Any exception raised while ending the query is traced and swallowed, so closing the
            // database work never makes the response fail.
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", "ending sql command ...");
            db.endQuery ();
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", "ended sql command ...");
        }
        catch (Exception e) {
            if (Trace.isAnyoneTracing()) {
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                Trace.traceDebug("MPF", "ended query badly ..." + sw.toString());
            }
        }
    } // private void endDbOperations()

    
    private ResultSet performSingleDbOperation(String sqlString) {
		  ResultSet rs = null;    
       try {
            if (com.ibm.etill.framework.log.Trace.isAnyoneTracing()) {
                com.ibm.etill.framework.log.Trace.traceDebug(
                    "MPF",
                    "performing SQL command: " + sqlString);
            } // if (Trace.isAnyoneTracing())
    
            // If an SQLException occurs, rs stays null, and the callers treat that as having no
            // rows.
            rs = db.beginQuery(sqlString);
        } catch (SQLException e) {
            if (Trace.isAnyoneTracing()) {
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                Trace.traceDebug("MPF", "Caught an SQL exception:" + sw.toString());
            } // if (Trace.isAnyoneTracing())
        } // try
      
        return rs;
    } // performSingleDbOperation(sqlString)
 
} // AboutResponse
