/*
 * Creates a named subfolder under a chosen gallery path in two per-merchant trees: the public
 * images directory and the merchant source html/yourgallery directory. It then writes a script
 * that refreshes the opener window's list and closes the popup. For each tree it first creates the
 * merchant's base directory, then proceeds only when isWithin confirms that the requested folder
 * resolves inside that base. A failed check ends the request silently with no script output, and a
 * failure on the second tree leaves the first tree's folder in place.
 */
package com.ibm.commerce.tools.nchs.file_mgmt;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.io.IOException;

public class CreateFolder extends Task {
  static final String copyRight = "(C) Copyright IBM Corporation 1998";
  
  public void process() throws NCException, DBException, TaskException {
    String newFolderName = this.getParameter("filename");
    String selectedPath = this.getParameter("selectedGallery");
    // replace / with Sep slash
    selectedPath = Util.replace(selectedPath,"/",File.separator);
    // The relative path joins gallery and name with the platform separator, e.g. "a/b" and "new"
    // give a/b/new. It may still hold ".." parts, which is why each tree is checked with isWithin
    // before mkdir.
    String newFolderPath = selectedPath + File.separator + newFolderName;
    
      File base_folder = new File(Configuration.getNCHSBaseDir()+File.separator+"public"+File.separator+"images"+File.separator+this.getSession().getMerchantRefno());
      if (base_folder.exists() == false) {
        // mkdir creates one level only, so the images directory above the merchant folder must
        // already exist.
        base_folder.mkdir();
      }
      
      File new_folder = new File(Configuration.getNCHSBaseDir()+File.separator+"public"+File.separator+"images"+File.separator+this.getSession().getMerchantRefno()+File.separator+newFolderPath);
      if (!isWithin(base_folder, new_folder)) {
        return;
      }
      if (new_folder.exists() == false) {
    	  new_folder.mkdir();
      }
      
      File base_folder_src = new File(Configuration.getMerchantSourceDir()+File.separator+this.getSession().getMerchantRefno()+File.separator+"html"+File.separator+"yourgallery");
      if (base_folder_src.exists() == false) {
          base_folder_src.mkdir();
      }
      
      File new_folder_src = new File(Configuration.getMerchantSourceDir()+File.separator+this.getSession().getMerchantRefno()+File.separator+"html"+File.separator+"yourgallery"+File.separator+newFolderPath);
      if (!isWithin(base_folder_src, new_folder_src)) {
        return;
      }
      if (new_folder_src.exists() == false) {
    	  new_folder_src.mkdir();
      }
      
   println("<SCRIPT> window.opener.recreateList(); window.close();</SCRIPT>");
  }

  /**
   * Compares canonical paths, so ".." and links are resolved before the test. Appending the
   * separator keeps a sibling such as /data/m12 from passing for base /data/m1. Equality counts as
   * inside, and an IOException while resolving counts as outside.
   */
  private static boolean isWithin(File base, File target) {
    try {
      String basePath = base.getCanonicalPath();
      String targetPath = target.getCanonicalPath();
      return targetPath.equals(basePath) || targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }
    catch (IOException e) {
      return false;
    }
  }
  
}
