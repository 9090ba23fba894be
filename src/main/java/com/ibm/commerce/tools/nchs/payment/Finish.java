package com.ibm.commerce.tools.nchs.payment;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchant;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.HttpConnection;
import com.ibm.commerce.tools.xml.XMLFileDirectory;

import java.io.IOException;
import java.util.Hashtable;

/**
 * This command finishes the payment wizard, then requests the publish lock and
 * generates the ND include file.
 */
public class Finish extends Task
{
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  private MerchantHome merchantHome;

  private ExtMerchantHome extMerchantHome;

  private Merchant merchant;

  private ExtMerchant extMerchant;

  public Finish()
  {
  }


  /**
   * Process the task.
   * 
   * @exception NCException Thrown if an error occured in one of the parameters
   * @exception DBException Thrown if an error occured in the database
   * @exception TaskException Thrown if an error occured in the task
   * @exception IOException Thrown if an i/o error occurred while interacting
   *            w/client
   */
  public void process() throws NCException, DBException, TaskException,
      IOException
  {
    super.process();

    // Reads the framework section of paymentWizard.xml; a missing section throws here.
    String url = (String) ((Hashtable) XMLFileDirectory.lookup(
        "nchs.payment.paymentWizard.xml").read().get("framework")).get("extendedFinishURL");

    // When an extension URL is set it replaces the custom Finish task rather than running before
    // it.
    if (url != null && !url.trim().equals(""))
    {
      Log.debug("Finish::process calling extendedFinishURL: " + url);

      // Send XML to the extended URL:

      HttpConnection hc = new HttpConnection(url);

      hc.addParameter("merchant.refno", Integer.toString(((ReferencedRecord) getMerchant()).getRefno()));
      hc.addParameter("XML", getParameter("XML"));

      // POST, not GET, because the XML parameter may be too large for a query string.
      hc.sendPostRequest();

      // The response body is read and discarded; reading it completes the request.
      hc.getDocument();

      Log.debug("Finish::process calling extendedFinishURL done.");
    }
    else
    {
      TaskDirectory.process("CTcustom.nchs.payment.Finish", getSession());
    }

    // Request the lock on the merchant
    boolean success = false;

    // These homes are looked up but only the session merchant is used below.
    merchantHome = (MerchantHome) getHomeDirectory().lookup("MerchantHome");
    extMerchantHome = (ExtMerchantHome) getHomeDirectory().lookup("ExtMerchantHome");

    // A locked merchant ("L") may not publish
    merchant = getSession().getMerchant();
    extMerchant = merchant.getExtMerchant();
    // The null check keeps a merchant with no state from throwing here; any state other than "L"
    // may publish.
    if (extMerchant.getState() != null && extMerchant.getState().equals("L"))
    {
      throw new TaskException(HSErrors.get("ERROR_PUBLISH_LOCKED", getLocale()), "ERROR_PUBLISH_LOCKED");
    }

    try
    {
      // success stays false if request_lock throws, so the finally never releases a lock it never
      // took.
      success = Security.request_lock(getDBSession(), ((ReferencedRecord) merchant).getRefno(), "publish");

      if (!success)
      {
        // Thrown inside the try, but success is false, so nothing is released.
        throw new TaskException(HSErrors.get("BUSY_PUBLISHING", getLocale()), "BUSY_PUBLISHING");
      }

      // got the lock, now actually perform publish by invoking the NDinclude
      // command
      TaskDirectory.process("CTnchs.mtool.GenerateNDInclude", getSession());

    }
    catch (NCException e)
    {
      // Rethrows unchanged; the catch only ensures the finally still runs before propagating.
      throw e;
    }
    finally
    {
      // The publish lock is released even when GenerateNDInclude fails.
      if (success)
      {
        // we got the lock, release it if we have it
        Security.release_lock(getDBSession(), ((ReferencedRecord) merchant).getRefno(), "publish");
      }
    }

    // Close Wizard window:
    println("<SCRIPT>top.close();</SCRIPT>");
  }
}
