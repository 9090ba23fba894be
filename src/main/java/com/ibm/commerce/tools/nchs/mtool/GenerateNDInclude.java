/*
 * Guards on a per-merchant directory, then renders the main section of the NDInclude template into
 * include.inc under the merchant's macro base. The existence check and the write use different
 * path helpers, Configuration.getMacroPath plus reference number and Directories.getMacroBase.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/*
 * Generates include.inc in the merchant's macro directory from the
 * NDInclude template; skipped when the merchant has no macro directory yet.
 */
public class GenerateNDInclude extends Task 
{	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	//template for the include file
	private static TemplateSupport includeTemplate = new TemplateSupport("nchs/mtool/NDInclude.tem");

    /**
    * Process the command - generate the include file.
    */
    public void process() throws NCException, DBException, TaskException, 
                                                    IOException
	{
		//if a new merchant - don't process 
		Merchant merchant = getSession().getMerchant();
		// The session merchant must be a ReferencedRecord or the cast throws ClassCastException,
		// and a null merchant fails at getRefno. For reference number 123 the checked path is the
		// macro path followed by the separator and 123.
		String pathName = Configuration.getMacroPath() +
										File.separator + ((ReferencedRecord) merchant).getRefno();
		File file = new File(pathName);
		if (!file.exists())
			return;
			
//get path

		pathName = Directories.getMacroBase(merchant) + File.separator + "include.inc";
		file = new File(pathName);
		// FileWriter replaces any existing include.inc, so each run regenerates it.
		PrintWriter out = new PrintWriter(new FileWriter(file));
		includeTemplate.generate(getSession(), out, "main");
		out.close();
    } // end process()
} // end class GenerateNDInclude
