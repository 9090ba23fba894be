package com.ibm.commerce.tools.nchs.settings;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;

import java.io.IOException;

/**
 * This command will request the lock and copy the new settings to the
 * necessary files.
 */
public class ConfigColors extends Task
{
  static final String copyRight = "(C) Copyright Example Vendor 1999";
  
  /**
   * Construct a ConfigColors task
   */
  public ConfigColors()
  {
  }
  
  
  /**
   * Process the task.
   *
   * @exception NCException Thrown if an error occured in one of the parameters
   * @exception DBException Thrown if an error occured in the database
   * @exception TaskException Thrown if an error occured in the task
   * @exception IOException Thrown if an i/o error occurred while interacting w/client
   */
  public void process() throws DBException, NCException, TaskException, IOException
  {
    // Request the lock on the merchant
    boolean success = false;
    // Locks are keyed by merchant refno and lock name, so all settings tasks for one merchant
    // exclude each other.
    int merchantRefno = getSession().getMerchantRefno();
    
    try
      {
        // Shares the "settings" lock with ConfigSep and NavBarView; only one of them can write at
        // a time.
        success = Security.request_lock(getDBSession(), merchantRefno, "settings");
        
        if (!success)
          throw new TaskException(HSErrors.get("BUSY_WRITING_SETTINGS", getLocale()),
                                  "BUSY_WRITING_SETTINGS");
        
        // The base processing runs only while the lock is held.
        super.process();
        
      }
    finally
      {
        // Releases only a lock this call acquired, including when super.process() throws.
        if (success)
          // we got the lock, release it if we have it
          Security.release_lock(getDBSession(), merchantRefno, "settings");
      }
    
  }
}
