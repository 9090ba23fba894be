package com.ibm.commerce.tools.nchs.payment;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.HttpConnection;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.IOException;
import java.util.Hashtable;

/**
 * This command initializes the Payment Wizard for this Merchant.
 * 
 * This command may be extended by setting the extendedInitializeURL in the
 * framework xml file. If extended, the custom Initialize task is not run.
 */
public class Initialize extends Task
{
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  /**
   * Construct a Initialize task
   */
  public Initialize()
  {
  }


  /**
   * Process the task. Initialize the Payment Wizard. 
   * 
   * 
   * @exception DBException Thrown if an error occured in the database
   * @exception NCException Thrown if an error occured in one of the parameters
   * @exception TaskException Thrown if an error occured in the task
   * @exception IOException Thrown if an error occurred while interacting
   *            w/client
   */

  public void process() throws DBException, NCException, TaskException,
      IOException
  {
    // Call base class to send headers, etc.
    super.process();

    // Reads the framework section of paymentWizard.xml; a missing section throws here.
    String url = (String) ((Hashtable) XMLFileDirectory.lookup(
        "nchs.payment.paymentWizard.xml").read().get("framework")).get("extendedInitializeURL");

    // A set URL replaces the custom Initialize task instead of running with it.
    if (url != null && !url.trim().equals(""))
    {
      Log.debug("Initialize::process() calling extendedInitializeURL: " + url);

      HttpConnection hc = new HttpConnection(url);

      // Only the merchant refno is sent; the extension must build the payment state from it.
      hc.addParameter("merchant.refno", Integer.toString(((ReferencedRecord) getMerchant()).getRefno()));

      // POST to the extended URL...
      hc.sendPostRequest();

      // The returned document is written to the client:
      println(hc.getDocument());

      // The extension's output must define the payment variable that the line after this branch
      // stores.
      Log.debug("Initialize::process() calling extendedInitializeURL done.");
    }
    else
    {
      // Without an extension the custom task must output the payment variable used below.
      TaskDirectory.process("CTcustom.nchs.payment.Initialize", getSession());
    }

    // Store payment in top window:
    println("top.put('payment', payment);");
  }
}
