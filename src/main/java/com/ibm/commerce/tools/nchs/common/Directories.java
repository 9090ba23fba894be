/*
 * Builds the file-system paths the tool works under, from configuration values, the locale and
 * merchant reference numbers. Shared directories (gallery, images, layout, psp, help, merchant
 * source) are built on first request and cached in static fields, so configuration changes after
 * that first call are not seen. Per-merchant paths are built fresh on each call and passed through
 * verifyOrCreateDir. Because getSiteDatabase and getHtmlDirectory go through getMerchantSource,
 * calling them also creates the merchant's source folder.
 */
package com.ibm.commerce.tools.nchs.common;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.persistence.ReferencedRecord;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.util.ResourceBundleDirectory;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.util.Hashtable;

public class Directories
{
  /**
   * Every member is static, so no instance is ever needed.
   */
  private Directories() {};
  
  private static File galleryBase = null;
  /**
   * The locale is read once, on the first call, so a later change to Configuration.getLocale()
   * does not move this path.
   */
  public static final File getGalleryBase()
  {
    if (galleryBase == null)
    {
      galleryBase = new File(Configuration.getNCHSBaseDir() + File.separator + "galleries" + File.separator + Util.toNCLocale(Configuration.getLocale()));
    }
    return galleryBase;
  }

  private static File merchantSourceBase = null;
  /**
   * The merchantSource configuration string is used as the full path, with no base directory added
   * in front.
   */
  public static final File getMerchantSourceBase()
  {
    if (merchantSourceBase == null)
    {
      String ms = Configuration.getConfigString("merchantSource");
      merchantSourceBase = new File(ms);
    }
    return merchantSourceBase; 
  }

  private static File imageDir = null;
  public static File getImagesDirectory()
  {
    if (imageDir == null)
    {
      imageDir = new File(Configuration.getNCHSBaseDir() + File.separator + "public"+File.separator+"images");
    }
    return imageDir;
  }

  /**
   * The path is the merchant source base plus the session's merchant refno, for example
   * <merchantSource>/<refno>, and it is created if absent.
   */
  public static final File getMerchantSource(Session session)
  {
    File realReturn = new File(getMerchantSourceBase() + File.separator + session.getMerchantRefno());
    verifyOrCreateDir(realReturn);
    return realReturn;
  }

  /**
   * Only the merchant folder is ensured here; site.sdb itself is neither checked nor created.
   */
  public static final File getSiteDatabase(Session session)
  {
    return new File(getMerchantSource(session) + File.separator + "site.sdb");
  }

  private static File layoutDir = null;
  public static final File getLayoutDirectory()
  {
    if (layoutDir == null)
    {
      layoutDir = new File(Configuration.getNCHSBaseDir() + File.separator + "layout" + File.separator);
    }
    return layoutDir;
  }

  
  
  public static final File getHtmlDirectory(Session session)
  {
    File realReturn = new File(getMerchantSource(session) + File.separator + "html");
    verifyOrCreateDir(realReturn);
    return realReturn;
  }

  private static File pspDir = null;
  public static final File getPSPDirectory()
  {
    if (pspDir == null)
    {
      pspDir = new File(Configuration.getNCHSBaseDir() + File.separator + "psp");
    }
    return pspDir;
  }

  private static File helpDir = null;
  public static File getHelpDirectory()
  {
    if (helpDir == null)
    {
      helpDir = new File(Configuration.getNCHSBaseDir() + File.separator + "help");
    }
    return helpDir;
  }
  
  /**
   * Gives each merchant a separate image folder under the shared images directory, named by the
   * session's merchant refno.
   */
  public static final File getTempImageDirectory(Session session)
  {
    File realReturn = new File(getImagesDirectory() + File.separator + session.getMerchantRefno());
    verifyOrCreateDir(realReturn);
    return realReturn;
  }

  public static final File getGalleryDirectory(Session session)
  {
    File realReturn = new File(getGalleryBase() + File.separator + "html");
    verifyOrCreateDir(realReturn);
    return realReturn;
  }

  public static final Hashtable getReservedDirectories()
  {
    return ResourceBundleDirectory.lookup(Configuration.getConfigString("reservedDirectories")).read();
  }

  /**
   * File.mkdir creates only the last path element and its boolean result is ignored, so the
   * returned File may still not exist if a parent is missing.
   */
  private static final void verifyOrCreateDir(File dir)
  {
    if (dir.exists() == false)
    {
      dir.mkdir();
    }
  }


  // This returns the base of the macro directory that a given merchant
  // is allowed to use   
  public static final File getMacroBase(Merchant merchant)
  {
  	// The merchant must also be a ReferencedRecord, because the cast is needed to reach getRefno;
  	// any other Merchant throws ClassCastException.
  	File dir = new File(Configuration.getMacroPath() + File.separator + 
  				((ReferencedRecord)merchant).getRefno());
  	verifyOrCreateDir(dir);
  	return dir;
  }
  
  // This returns the base of the macro directory that a given merchant
  // is allowed to use for the product macros
  public static final File getProductBase(Merchant merchant)
  {
  	File dir = new File(Configuration.getMacroPath() + File.separator + "product" + 
  		File.separator + ((ReferencedRecord)merchant).getRefno());
  	verifyOrCreateDir(dir);
  	return dir;
  }
  
  public static final File getCategoryBase(Merchant merchant)
  {
  	File dir = new File(Configuration.getMacroPath() + File.separator + "category" + 
  		File.separator + ((ReferencedRecord)merchant).getRefno());
  	verifyOrCreateDir(dir);
  	
  	return dir;
  }
  
	
	/**
	 * Returns null when the merchant has no directory name yet, so callers must check for it.
	 * Otherwise the name is trimmed and joined to the configured HTML directory.
	 */
	public static final File getRuntimeDir(Merchant m)
	{
		String dirname = m.getDirectoryNameWithoutSlashes();
		//
		// -- run time directory has not been specified previously
		//
		if (dirname == null)
			return null;
			
		//
		// return the run time directory
		//
		
    	File dir = new File(Configuration.getHtmlDir() + File.separator + dirname.trim());
    	verifyOrCreateDir(dir);
    	return dir;
	}
}
