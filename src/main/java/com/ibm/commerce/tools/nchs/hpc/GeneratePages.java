/*
 * Publishes the session's site database as static HTML files in the session's HTML directory.
 * process returns quietly when no site database exists. Otherwise, under a lock shared through an
 * interned string literal, it loads and resets the HPC environment and registers the picture
 * gallery. It then rebuilds the plan with CreatePlan.getPlanInfo, reads the site database into the
 * Site instance and writes one file per child page. Each file starts with a script that records
 * the referrer.
 */
package com.ibm.commerce.tools.nchs.hpc;

import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.html.HTMLBitFlag;
import com.ibm.chs.db.common.html.HTMLWriter;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.ReferenceableModel;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.HashMap;
import com.ibm.chs.db.common.util.Paths;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.chs.db.sitebld.page.model.Page;
import com.ibm.chs.db.sitebld.site.model.Site;
import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.request_management.Task;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Enumeration;

public class GeneratePages extends Task {
    static final String copyRight = "(C) Copyright IBM Corporation 1998";

    public void process() throws NCException {
	File siteFile = Directories.getSiteDatabase(getSession());

	// Make sure there is a site file.
	if (! siteFile.exists())
	    return;

	// String literals are interned, so every caller locks the same object, and the resets and
	// rebuilds of shared instances below do not interleave across sessions.
	synchronized ("HPC synchronization variable") {
	    try {
		// Initialize HPC objects
		HPCEnvironment.loadComponents();
		HPCEnvironment.loadGalleries();
		HPCEnvironment.resetEnvironment();
		
		String htmlDirectory = Directories.getHtmlDirectory(getSession()).toString();

		try {
		    // If gallery registration throws HPCUtilException, publishing goes on without the
		    // gallery.
		    new GalleryRegistrar(StringLibrary.MyPictures, htmlDirectory, new LocalFileClient(), true, Paths.getInstance().getImageExtensions());
		} catch (HPCUtilException hue) {
		    // Ignore
		}
		// Create plan
		CreatePlan.getPlanInfo(getSession());

		// Initialize string library
		Class.forName("com.ibm.chs.db.common.util." + Configuration.getLocale() + "HPCStringLibrary").newInstance();

		// HTML output directory
		String location = Directories.getHtmlDirectory(getSession()).toString();

		LocalFileClient fm = new LocalFileClient();

		// Read the site database into memory
		ByteArrayInputStream sstd = new ByteArrayInputStream(fm.getFile(siteFile.toString()).getBytes());

		(new DatabaseReader()).read("Site", sstd);

		// Setup the flags for generating the output HTML file
		BitFlag flags = new BitFlag();
		HashMap props = new HashMap();
		String fileName = null;

		flags.unsetBit(HTMLBitFlag.PreviewHTML);
		// The output directory serves as the page, count-file and CGI path.
		props.add("path", location);
		props.add("countFilePath", location);
		props.add("cgipath", location);

		for (Enumeration pages = ((Component) Site.getInstance()).getChildren(); pages.hasMoreElements(); ) {
		    Page page = (Page) pages.nextElement();

		    // The first page becomes index.html, the others are named after the page
		    if (fileName == null) {
			fileName = location + File.separator + "index.html";
		    } else {
			fileName = location + File.separator + page.getNameAsURL() + ".html";
			((ReferenceableModel) page).hasReferences();
		    }

		    // Create the html file for this page
		    PrintWriter pw = new PrintWriter(new FileWriter(fileName));

		    pw.println("<script language=\"javascript\">");
		    pw.println("<!-- begin script");
		    // Sets a REFERRER cookie only when no cookie of that name exists. It stores the
		    // escaped referrer, or "null" when there is none, with path "/".
		    pw.println("if ((document.cookie.indexOf(\"REFERRER=\" ) != 0) && (document.cookie.indexOf(\" REFERRER=\") == -1))");
		    pw.println("    if (document.referrer == \"\") document.cookie = \"REFERRER=null; path=/\";");
		    pw.println("    else                         document.cookie = \"REFERRER=\" + escape(document.referrer) + \"; path=/\";");
		    pw.println("// end script -->");
		    pw.println("</script>");

		    // The generated page HTML follows the script in the same file.
		    pw.write(HTMLWriter.getInstance().write(page, flags, props));

		    pw.close();
		}
	    } catch (Throwable e) {
		e.printStackTrace();
		throw new NCException("EXC_OCCURED", HSErrors.get("ERROR_PUBLISH_PAGES", e));
	    }
	}
    }
}
