/*
 * Publishes a merchant's store. After checking that the merchant is not locked and taking a
 * "publish" lock, it saves the submitted store name, directory, email, description and category,
 * and prepares the store directories and macros. It then runs the tax, shipping, page, link,
 * include and navigation bar tasks in that order, and finally replaces the runtime directory with
 * a copy of the HTML directory. updateMerchantInfo sets the directory fields that generateMacro
 * reads, and the macro data comes from the merchant's settings.xml. The lock is released in a
 * finally block whenever it was obtained, so a failing step does not leave it held.
 */
package com.ibm.commerce.tools.nchs.mtool;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.FileCopier;
import com.ibm.commerce.tools.common.FileRemover;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.commands.Macro;
import com.ibm.commerce.tools.persistence.commands.MacroHome;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchant;
import com.ibm.commerce.tools.persistence.merchant.ExtMerchantHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddr;
import com.ibm.commerce.tools.persistence.shopper.ShopperAddrHome;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskDirectory;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.request_management.TemplateSupport;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Takes all the pieces of a store profile and
 * puts it together to actually run.
 */


public class Publish extends Task {


   static final String copyRight = "(C) Copyright IBM Corporation 1998";

   /**
    * Shared by all instances; generateMacro passes it each macro entry's generator name to choose
    * what gets written.
    */
   private static TemplateSupport macroTemplate = new TemplateSupport
          ("nchs/mtool/MacroFiles.tem");

   private MerchantHome merchantHome;
   private ExtMerchantHome extMerchantHome;
   private MacroHome macroHome;
   private ShopperAddrHome shopperAddrHome;

   private Merchant merchant;
   private ExtMerchant extMerchant;
   /**
    * Base directories for generated files, set in updateMerchantInfo; generateMacro picks one by
    * each entry's baseDir, so they must be set before any macro is generated.
    */
   private File categoryBase;
   private File productBase;
   private File macroBase;
   private File runtimeDir;

   /**
    * store name parameter
    */

   String storeName;

   /**
    * directory name parameter
    */

   String directoryName;

    /**
    * email address parameter
    */

   String email;

   /**
    * description parameter
    */

   String description;

   /**
    * category parameter
    */

   int category;

   /**
    * main method of task
    */

   public void process() throws NCException, DBException, TaskException, IOException {

      // Records whether request_lock succeeded, so the finally block releases only a lock this
      // call actually holds.
      boolean locked = false;

      // get home objects
      merchantHome = (MerchantHome)getHomeDirectory().lookup("MerchantHome");

      extMerchantHome = (ExtMerchantHome)getHomeDirectory().lookup("ExtMerchantHome");

      macroHome = (MacroHome)getHomeDirectory().lookup("MacroHome");

      shopperAddrHome = (ShopperAddrHome)getHomeDirectory().lookup("ShopperAddrHome");

      // get merchant objects
      merchant = getSession().getMerchant();
      extMerchant = merchant.getExtMerchant();

      // get parameters
      storeName    = getParameter("storeName").trim();
      // All four text parameters are trimmed and category must parse as an int; a missing
      // parameter or a non-numeric category fails here, before any record changes.
      directoryName = getParameter("directory").trim();
      email        = getParameter("email").trim();
      description  = getParameter("description").trim();
      category     = Integer.parseInt(getParameter("category"));

      // cannot publish while the merchant is in the locked state
      if (extMerchant.getState() != null && extMerchant.getState().equals("L"))
         throw new TaskException(HSErrors.get("ERROR_PUBLISH_LOCKED", getLocale()),
              "ERROR_PUBLISH_LOCKED");

      // A merchant in state "L" has already been rejected above; here, if request_lock does not
      // grant the lock, the task fails with BUSY_PUBLISHING and nothing is written.
      try {

         // lock merchant with request_lock
         locked = Security.request_lock(this.getDBSession(),merchant.getRefno(), "publish");
         if (!locked)
            throw new TaskException(HSErrors.get("BUSY_PUBLISHING", getLocale()),
                 "BUSY_PUBLISHING");


         //
         // Update merchant record
         //

         updateMerchantInfo();

         //
         // Tax
         // Shipping
         // Cat/Product pages
         // Links
         // NoDuplicate File
         // Navbar
         // Runtime directory  (wraps these up)
         //

         TaskDirectory.process("CTnchs.mtool.PublishTax", getSession());

         // The subtasks run one after another on the same session after the merchant record was
         // saved, so they see the new store and directory names.
         TaskDirectory.process("CTnchs.mtool.PublishShipping", getSession());

         TaskDirectory.process("CTnchs.hpc.GeneratePages", getSession());

         TaskDirectory.process("CTnchs.mtool.GenerateLinks", getSession());

         TaskDirectory.process("CTnchs.mtool.GenerateNDInclude", getSession());

         TaskDirectory.process("CTnchs.settings.GenerateNavBar", getSession());

         // The runtime directory is removed with run() on this thread, unlike the background
         // start() used in updateMerchantInfo, and the session's HTML directory is then copied to
         // it.
         File runtimeDir = Directories.getRuntimeDir(merchant);

         FileRemover remover = new FileRemover();
         remover.addFile(runtimeDir);
         remover.run();

         FileCopier copier = new FileCopier();

         copier.addFile(Directories.getHtmlDirectory(getSession()), runtimeDir);

         // The copy finishes before the script line sends the browser to the confirmation page;
         // CTS carries the current time so each redirect URL differs.
         copier.run();

         // redirect user to confirmation page
         println("<SCRIPT> window.location.href='/servlet/MerchantAdmin?DISPLAY=CTnchs.mtool.PublishConfirm&CTS=" + System.currentTimeMillis() + "'; </SCRIPT>");

       } catch ( NCException e) {

         // Rethrown unchanged; the finally block still releases the lock.
         throw e;

       } finally {

         // release lock on merchant (if you have it)
         if (locked)
            Security.release_lock(this.getDBSession(),merchant.getRefno(), "publish");

       }
    }



   /**
    * generates Macros
    */


   private void generateMacros(Object macroObj) throws IOException, TaskException {

      // Accepts a Vector of macro Hashtables or a single Hashtable; anything else, including null,
      // writes nothing.
      if ( macroObj instanceof Vector ) {

         for (Enumeration macros = ((Vector)macroObj).elements(); macros.hasMoreElements(); ) {
              generateMacro ((Hashtable) macros.nextElement());
         }
      } else if (macroObj instanceof Hashtable) {
           generateMacro ((Hashtable)macroObj);
      }
      return;
   }

   /**
    * generate a macro file
    */

   public void generateMacro(Hashtable macroData) throws IOException, TaskException {

      // Writes one macro file. A baseDir of "productBase" or "categoryBase" picks that directory
      // and any other value picks the macro directory. The file is the entry's name plus ".d2w",
      // e.g. name "cat" with "categoryBase" gives the category base path, a separator and
      // "cat.d2w". FileWriter overwrites an existing file, and the base fields stay null until
      // updateMerchantInfo has set them.
      File outputFile;

      String filename    = "";
      String baseDir     = ((String)macroData.get("baseDir")).trim();
      String generator   = ((String)macroData.get("generator")).trim();
      String name        = ((String)macroData.get("name")).trim();

      if (baseDir.equals("productBase"))
         filename = productBase.toString();
      else if (baseDir.equals("categoryBase"))
         filename = categoryBase.toString();
      else
         filename = macroBase.toString();

      filename += File.separator + name + ".d2w";

      outputFile   = new File(filename);

      PrintWriter out = new PrintWriter(new FileWriter(outputFile));

      macroTemplate.generate(getSession(), out, generator);

      out.close();

      return;

   }


   /**
    * Replaces the merchant's macro rows: all existing rows are removed first, then one row per
    * task entry is inserted, so entries dropped from settings.xml disappear. One Macro record is
    * reused for every insert, and insertMacro overwrites its fields before each create.
    */
   private void updateMacroTable(Object task) throws DBException {

      // erase old table
      macroHome.removeByMerchant(merchant.getRefno());

      Macro macro = (Macro)macroHome.createRecord();

      if ( task instanceof Vector ) {

         for (Enumeration tasks = ((Vector)task).elements(); tasks.hasMoreElements(); ) {
              insertMacro(macro, (Hashtable) tasks.nextElement());
         }
      } else if (task instanceof Hashtable) {
           insertMacro(macro, (Hashtable)task);
      }
      return;
   }


   private void insertMacro(Macro macro, Hashtable data) throws DBException {

      // refno must be a decimal string; the stored filename is merchant refno, "/", then the
      // trimmed file, e.g. merchant 42 and "home.d2w" give "42/home.d2w".
      int     refno = Integer.parseInt((String)data.get("refno"));
      String  file  = ((String)data.get("file")).trim();

      macro.setTaskRefno(refno);
      macro.setMerchantRefno(merchant.getRefno());
      macro.setFilename((new StringBuffer(String.valueOf(merchant.getRefno()))).append("/")
                                          .append(file).toString());
      macroHome.create(macro);
      return;
   }



   /**
    * Validates and saves the new store settings, then prepares directories and macros.
    * directoryNameChanged is true only for a real rename: old "shop1" and new "shop2" gives true.
    * An empty old name, as on a first publish, gives false and is handled by the first-publish
    * branch below.
    */
   private void updateMerchantInfo() throws TaskException, NCException, DBException, IOException {

      String oldStoreName = merchant.getStoreName();
      String oldDirectoryName = merchant.getDirectoryNameWithoutSlashes();
      boolean storeNameChanged = (
                                !( Util.compareStrings(oldStoreName, "")) &&
                                !( Util.compareStrings(oldStoreName, storeName))
                             );
      boolean directoryNameChanged = (
                                !( Util.compareStrings(oldDirectoryName, "")) &&
                                !( Util.compareStrings(oldDirectoryName, directoryName))
                             );
      File oldRuntimeDir = directoryNameChanged ? Directories.getRuntimeDir(merchant) : null;

      //
      // Is the new storeName already used?
      //

      if ((!(Util.compareStrings(oldStoreName, storeName))) &&
          ((merchantHome.findByStoreName(storeName)) != null ))
         throw new TaskException(HSErrors.get("DUPLICATE_STORENAME", getLocale()),
              "DUPLICATE_STORENAME");

      //
      // Is the new directoryName already used or reserved?
      //

      if (!(Util.compareStrings(oldDirectoryName, directoryName))) {

         // Directory checks run only when the name differs from the stored one, so republishing
         // under the same directory skips them; reserved names match regardless of case because
         // the key is upper-cased.
         if (merchantHome.isDirectoryNameUsed(directoryName))
            throw new TaskException(HSErrors.get("DUPLICATE_DIRNAME", getLocale()),
                 "DUPLICATE_DIRNAME");

         if (Directories.getReservedDirectories().containsKey(directoryName.toUpperCase()))
            throw new TaskException(HSErrors.get("RESERVED_DIRNAME", getLocale()),
                 "RESERVED_DIRNAME");

         // A name that is not a single path element is rejected: new File("a/b").getName() is "b",
         // which differs from "a/b", and "." or ".." would name the current or parent directory.
         if (!new File(directoryName).getName().equals(directoryName) ||
             directoryName.equals(".") || directoryName.equals(".."))
            throw new TaskException(HSErrors.get("RESERVED_DIRNAME", getLocale()),
                 "RESERVED_DIRNAME");
      }

      //
      // Update merchant, extMerchant, and shopper
      //

      merchant.setStoreName(storeName);
      // The store name also becomes the company name; the merchant keeps the directory with
      // surrounding slashes, e.g. "/shop2/", while the extended record keeps it bare.
      merchant.setCompanyName(storeName);
      merchant.setDirectoryName("/" + directoryName + "/");
      merchant.setContactEmail1(email);
      merchant.setStoreDescription(description);
      merchant.setStoreCategoryRefno(category);
      merchantHome.update(merchant);

      extMerchant.setDirectoryName(directoryName);
      extMerchant.setPublishDate();
      extMerchant.setPublished(true);
      extMerchantHome.update(extMerchant);

      // The shopper's address email is kept in step with the store contact email.
      ShopperAddr addr = getSession().getShopper().getAddress();
      addr.setEmail1(email);
      shopperAddrHome.update(addr);

      //
      // Set up directories
      //

      categoryBase = Directories.getCategoryBase(merchant);
      productBase  = Directories.getProductBase(merchant);
      runtimeDir   = Directories.getRuntimeDir(merchant);

      // The old runtime directory is removed on a background thread; its path was resolved
      // before the merchant record took the new name.
      if (directoryNameChanged && !(Util.compareStrings(oldDirectoryName, ""))) {
         FileRemover remover = new FileRemover();
         remover.addFile(oldRuntimeDir);
         remover.start();
      }

      // The runtime directory is created on a first publish or after a rename. On Unix it is
      // opened to all users for reading and listing, and writable by the owner only.
      if (Util.compareStrings(oldDirectoryName, "") || directoryNameChanged) {
         runtimeDir.mkdir();

         if (Configuration.isUnixOS()) {
             runtimeDir.setReadable(true, false);
             runtimeDir.setWritable(true, true);
             runtimeDir.setExecutable(true, false);
         }
      }

      // On Unix the merchant source tree is made readable by all on each publish that reaches this
      // point, not only when a directory is created.
      if (Configuration.isUnixOS()) {
         setReadableByAll(new File(String.valueOf(
             Directories.getMerchantSource(getSession())
             )));

      }

      //
      // Update macros
      //

      // get macro data from settings.xml
      XMLFileReader settingsReader =
              XMLFileDirectory.lookup(getMerchant().getRefno() + "/settings.xml");
      // The settings file is per merchant, the refno plus "/settings.xml"; its settings element
      // must hold a macros element with task and macro entries.
      Hashtable settings = (Hashtable)settingsReader.read(true).get("settings");
      Hashtable macros = (Hashtable)settings.get("macros");

      // The macro table is refreshed before the directory check below, so it is rewritten even
      // when the macro files are not.
      updateMacroTable(macros.get("task"));

      macroBase = new File(Configuration.getMacroPath() + File.separator + merchant.getRefno());
      // An existing macro directory ends the method here, so macro files are generated only when
      // the directory is first created, and the readability pass over the macro, category and
      // product bases is skipped as well.
      if (macroBase.exists())
         return; // no need to update macros in directory

      macroBase.mkdir(); // make macro directory

      generateMacros(macros.get("macro")); // generate macros

      if (Configuration.isUnixOS()) {
	     setReadableByAll(macroBase);
	    setReadableByAll(categoryBase);
	    setReadableByAll(productBase);

      }


      return;
   }


   /**
    * Recursively grants read permission to all users on the file and everything below it;
    * listFiles returns null for a plain file, which ends the recursion.
    */
   private static void setReadableByAll(File file) {
      file.setReadable(true, false);
      File[] children = file.listFiles();
      if (children != null)
         for (int i = 0; i < children.length; i++)
            setReadableByAll(children[i]);
   }
}
