/*
 * Writes the store's static link pages into the session's HTML directory. process builds that
 * directory path once, then calls generateLink for each page, and generateLink renders the named
 * section of the shared LinkPages template into its own file. Each file is opened fresh, so an
 * existing page is overwritten. An IOException on any page stops the pages after it from being
 * written.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class GenerateLinks extends Task {

    static final String copyRight = "(C) Copyright IBM Corporation 1998";
	
	// template for auto-generating link page
	private static TemplateSupport linkTemplate = new TemplateSupport("nchs/mtool/LinkPages.tem");

    /**
    * Process the command - generate link pages.
    */
    public void process() throws NCException, DBException, TaskException, 
                                                    IOException {
		//get path
		String strPath = Directories.getHtmlDirectory(getSession()) + File.separator;
		// The separator is already on strPath, so each file name is appended directly, e.g.
		// htmlDir/register.html.
		generateLink ("register", strPath + "register.html");
		generateLink ("logon", strPath + "logon.html");
		generateLink ("catalog", strPath + "catalog.html");
		generateLink ("customer_service", strPath + "customer_service.html");
		generateLink ("shop_cart", strPath + "shop_cart.html");
		generateLink ("search", strPath + "search.html");
		generateLink("search", strPath + "zzz.html");
    } // end process()

	/*
	 * Generate the link page for the given part of the store.
	 * @param page - template section to generate
	 * @param pathName - file to write the page to
	 */
    private void generateLink (String page, String pathName) 
							throws IOException, NCException, TaskException {
		File file = new File(pathName);
		// FileWriter truncates an existing file, so every run rebuilds the page from scratch.
		PrintWriter out = new PrintWriter(new FileWriter(file));
		linkTemplate.generate(getSession(), out, page);
		out.close();
	}

} // end class GenerateLinks
