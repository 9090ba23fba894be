package com.ibm.commerce.tools.nchs.settings;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

/**
 * This command will generate a navigation bar include file (navbar.inc) to be
 * stored in the Merchant folder.
 */
public class GenerateNavBar extends Task
{
  static final String copyRight = "(C) Copyright Example Vendor 1999";

  /**
   * Shared by every instance; the template is loaded once per class.
   */
  private static TemplateSupport navBarTemplate = new TemplateSupport("nchs/settings/NavBarLinks.tem");

  /**
   * Construct a GenerateNavBar task
   */
  public GenerateNavBar()
  {
  }


  /**
   * Process the task.
   * 
   * @exception DBException Thrown if an error occured in the database
   * @exception NCException Thrown if an error occured in one of the parameters
   * @exception TaskException Thrown if an error occured in the task
   * @exception IOException Thrown if an i/o error occurred while interacting
   *            w/client
   */
  public void process() throws DBException, NCException, TaskException,
      IOException
  {
    // The refno builds both the settings.xml path and the CACHLOG row, e.g. refno 42 reads
    // "42/settings.xml".
    Merchant merchant = getMerchant();

    // Get the merchant's nav bar from its settings.xml file:
    put("navigationBar", ((Hashtable) XMLFileDirectory.lookup(
        ((ReferencedRecord) merchant).getRefno() + "/settings.xml").read(true).get("settings")).get("navigationBar"));

    // Set up directory and fname for new nd include file:
    String navBarFile = Directories.getMacroBase(merchant) + File.separator + "navbar.inc";

    // Generate navbar.inc:
    FileWriter fileWriter = new FileWriter(new File(navBarFile));
    // navbar.inc is overwritten, not appended; if generation throws, the file may be left partial
    // and unclosed.
    PrintWriter printWriter = new PrintWriter(fileWriter);

    // generate from mtool template file:
    navBarTemplate.generate(getSession(), printWriter, "genNavBar");
    // Closing the PrintWriter flushes the output; the FileWriter close after it is redundant but
    // harmless.
    printWriter.close();
    // The cache row is inserted only after the file is written, so a failed write logs nothing.
    fileWriter.close();

    // Log a cache entry for the merchant:
    getDBSession().executeUpdate("insert into CACHLOG (" + "cacname, cacvalue, " + "cacmenbr, cacstmp" + ") values (" + "'merchant', " + "0, "
        + ((ReferencedRecord) merchant).getRefno() + ", CURRENT TIMESTAMP" + ")");
  }
}
