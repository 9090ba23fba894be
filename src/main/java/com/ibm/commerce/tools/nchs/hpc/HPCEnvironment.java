package com.ibm.commerce.tools.nchs.hpc;

import com.ibm.chs.db.catalogbld.catalog.db.DbSUCatalogRegistrar;
import com.ibm.chs.db.catalogbld.catalog.html.HTMLCatalogRegistrar;
import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.catalogbld.catalog.model.CatalogRegistrar;
import com.ibm.chs.db.catalogbld.catalog.view.CatalogDialogRegistrar;
import com.ibm.chs.db.catalogbld.category.db.DbSUCategoryRegistrar;
import com.ibm.chs.db.catalogbld.category.html.HTMLCategoryRegistrar;
import com.ibm.chs.db.catalogbld.category.model.CategoryRegistrar;
import com.ibm.chs.db.catalogbld.category.view.CategoryDialogRegistrar;
import com.ibm.chs.db.catalogbld.item.db.DbSUItemRegistrar;
import com.ibm.chs.db.catalogbld.item.html.HTMLItemRegistrar;
import com.ibm.chs.db.catalogbld.item.model.ItemRegistrar;
import com.ibm.chs.db.catalogbld.item.view.ItemDialogRegistrar;
import com.ibm.chs.db.common.db.DbSUPlanInfoRegistrar;
import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.AppletGlyphRegistrar;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.GalleryRegistrar;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.ImageGlyphRegistrar;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.util.PlanInfoRegistrar;
import com.ibm.chs.db.common.util.StringLibrary;
import com.ibm.chs.db.common.util.User;
import com.ibm.chs.db.common.util.en_USHPCStringLibrary;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.commerce.tools.util.MapFilenameFilter;
import com.ibm.chs.db.sitebld.applet.db.DbSUAppletRegistrar;
import com.ibm.chs.db.sitebld.applet.html.HTMLAppletRegistrar;
import com.ibm.chs.db.sitebld.applet.model.JavaAppletRegistrar;
import com.ibm.chs.db.sitebld.blanklines.db.DbSUBlankLinesRegistrar;
import com.ibm.chs.db.sitebld.blanklines.html.HTMLBlankLinesRegistrar;
import com.ibm.chs.db.sitebld.blanklines.model.BlankLinesRegistrar;
import com.ibm.chs.db.sitebld.blanklines.view.BlankLinesDialogRegistrar;
import com.ibm.chs.db.sitebld.hrule.db.DbSUHorizontalRuleRegistrar;
import com.ibm.chs.db.sitebld.hrule.html.HTMLHorizontalRuleRegistrar;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRuleRegistrar;
import com.ibm.chs.db.sitebld.hrule.view.HorizontalSeparatorDialogRegistrar;
import com.ibm.chs.db.sitebld.id.db.DbSUIdentifierRegistrar;
import com.ibm.chs.db.sitebld.id.html.HTMLIdentifierRegistrar;
import com.ibm.chs.db.sitebld.id.model.IdentifierRegistrar;
import com.ibm.chs.db.sitebld.id.view.NameAddressDialogRegistrar;
import com.ibm.chs.db.sitebld.list.db.DbSUListRegistrar;
import com.ibm.chs.db.sitebld.list.html.HTMLListRegistrar;
import com.ibm.chs.db.sitebld.list.model.ListRegistrar;
import com.ibm.chs.db.sitebld.list.view.ListDialogRegistrar;
import com.ibm.chs.db.sitebld.navbar.db.DbSUNavigationBarRegistrar;
import com.ibm.chs.db.sitebld.navbar.html.HTMLNavigationBarRegistrar;
import com.ibm.chs.db.sitebld.navbar.model.NavigationBarRegistrar;
import com.ibm.chs.db.sitebld.navbar.view.NavigationBarDialogRegistrar;
import com.ibm.chs.db.sitebld.page.db.DbSUPageRegistrar;
import com.ibm.chs.db.sitebld.page.html.HTMLPageRegistrar;
import com.ibm.chs.db.sitebld.page.model.PageRegistrar;
import com.ibm.chs.db.sitebld.page.view.PageDialogRegistrar;
import com.ibm.chs.db.sitebld.paragraph.db.DbSUTextRegistrar;
import com.ibm.chs.db.sitebld.paragraph.html.HTMLTextRegistrar;
import com.ibm.chs.db.sitebld.paragraph.model.TextRegistrar;
import com.ibm.chs.db.sitebld.picture.db.DbSUPictureRegistrar;
import com.ibm.chs.db.sitebld.picture.html.HTMLPictureRegistrar;
import com.ibm.chs.db.sitebld.picture.model.PictureRegistrar;
import com.ibm.chs.db.sitebld.picture.view.ImageDialogRegistrar;
import com.ibm.chs.db.sitebld.site.db.DbSUSiteRegistrar;
import com.ibm.chs.db.sitebld.site.html.HTMLSiteRegistrar;
import com.ibm.chs.db.sitebld.site.model.Site;
import com.ibm.chs.db.sitebld.site.model.SiteRegistrar;
import com.ibm.chs.db.sitebld.textpicture.db.DbSUTextWithPictureRegistrar;
import com.ibm.chs.db.sitebld.textpicture.html.HTMLTextWithPictureRegistrar;
import com.ibm.chs.db.sitebld.textpicture.model.TextWithPictureRegistrar;
import com.ibm.chs.db.sitebld.textpicture.view.TextWithImageDialogRegistrar;
import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.nchs.common.Directories;

import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Establishes the HPC client environment: loads the HPC components and the
 * Java applet gallery descriptors.
 */
public class HPCEnvironment {
  static final String copyRight = "(C) Copyright Example Corp 1998";

  /** Synchronization variable. */
  public static final String SYNC = "HPC synchronization variable";
/**
 * Loads the HPC components and registers their I/O methods.
 *
 * @throws HPCUtilException Indicates a failure registering HPC component I/O methods.
 */
public static void loadComponents() throws HPCUtilException {
  // Repeat calls do nothing once a full load has finished; an exception in the registrars leaves
  // the flag false, so the next call runs the whole sequence again.
  if (componentsLoaded) return;

  // ensure that we have registered a language dependent HPCStringLibrary object
  String lang = (String)Configuration.getConfig().get("NC_LANG");
  if (lang==null) lang = "en_US";
  try {
    // The class name is built from the configured language, so an NC_LANG of "fr_FR" loads
    // com.ibm.chs.db.common.util.fr_FRHPCStringLibrary; the instance is kept only through whatever
    // its constructor does.
    Class.forName("com.ibm.chs.db.common.util." + lang + "HPCStringLibrary").newInstance();
  } catch (Throwable ex) {
    // Any failure to find or build the language class, including errors as well as exceptions,
    // falls back to the US English library so a string library is always constructed.
    new en_USHPCStringLibrary();
  }

  // load all HPC components
  new DbSUCatalogRegistrar();
  new HTMLCatalogRegistrar();
  new CatalogRegistrar();
  new CatalogDialogRegistrar();
  new DbSUCategoryRegistrar();
  new HTMLCategoryRegistrar();
  new CategoryRegistrar();
  new CategoryDialogRegistrar();
  new DbSUItemRegistrar();
  new HTMLItemRegistrar();
  new ItemRegistrar();
  new ItemDialogRegistrar();
  new AppletGlyphRegistrar();
  new ImageGlyphRegistrar();
  new DbSUAppletRegistrar();
  new HTMLAppletRegistrar();
  new JavaAppletRegistrar();
  new DbSUBlankLinesRegistrar();
  new HTMLBlankLinesRegistrar();
  new BlankLinesRegistrar();
  new BlankLinesDialogRegistrar();
  new DbSUHorizontalRuleRegistrar();
  new HTMLHorizontalRuleRegistrar();
  new HorizontalRuleRegistrar();
  new HorizontalSeparatorDialogRegistrar();
  new DbSUIdentifierRegistrar();
  new HTMLIdentifierRegistrar();
  new IdentifierRegistrar();
  new NameAddressDialogRegistrar();
  new DbSUListRegistrar();
  new HTMLListRegistrar();
  new ListRegistrar();
  new ListDialogRegistrar();
  new DbSUNavigationBarRegistrar();
  new HTMLNavigationBarRegistrar();
  new NavigationBarRegistrar();
  new NavigationBarDialogRegistrar();
  new DbSUPageRegistrar();
  new HTMLPageRegistrar();
  new PageRegistrar();
  new PageDialogRegistrar();
  new DbSUPictureRegistrar();
  new HTMLPictureRegistrar();
  new PictureRegistrar();
  new ImageDialogRegistrar();
  new DbSUSiteRegistrar();
  new HTMLSiteRegistrar();
  new SiteRegistrar();
  new Site();
  new DbSUTextRegistrar();
  new HTMLTextRegistrar();
  new TextRegistrar();
  new DbSUTextWithPictureRegistrar();
  new HTMLTextWithPictureRegistrar();
  new TextWithPictureRegistrar();
  new TextWithImageDialogRegistrar();
  new PlanInfoRegistrar();
  new DbSUPlanInfoRegistrar();
  new PlanInfo();
  componentsLoaded = true;
}
/**
 * Opens and loads the Java applet gallery descriptors.
 */
public static void loadGalleries() {
  // Unlike loadComponents, this flag is set even when loading fails, so a failed load is not
  // retried until the process restarts.
  if (galleriesLoaded) return;
  try {
    LocalFileClient fc = new LocalFileClient();
    String[] gNames = Directories.getGalleryBase().list(new MapFilenameFilter());
    // File.list returns null when the gallery base is not a readable directory; returning here
    // skips setting galleriesLoaded, so a later call looks again.
    if (gNames==null) return; // no galleries were found
    for (int i=0; i<gNames.length; i++) { // examine each gallery listed in the directory
      String gPath = Directories.getGalleryBase()+File.separator+gNames[i];
      LineNumberReader reader = new LineNumberReader(new FileReader(new File(gPath)));
      try {
        // Only the first line is read; an empty file makes readLine return null and the tokenizer
        // throw, which the catch below logs before moving on to the next gallery.
        StringTokenizer st = new StringTokenizer(reader.readLine(),"|"); // gallery names file contains pipe delimited fields
        // A first line with fewer than two pipe fields makes nextToken throw; fields after the
        // second are ignored.
        GalleryName gName = new GalleryName(st.nextToken(),st.nextToken(),gPath); // built from the first two fields
        // The name is added before registration, so a GalleryRegistrar failure still leaves this
        // entry visible through getGalleryNames.
        galleryNames.addElement(gName);
        new GalleryRegistrar(gName.getGalleryName(),gName.getGalleryPath(),fc); // register the gallery
      } catch (Throwable ex) {
        Log.error("Error loading galleries: "+ex);
      } finally {
        // Closing in finally releases the file even when the header line is malformed.
        reader.close();
      }
    }
  } catch (Throwable ex) {
    // A failure outside a single gallery's header handling, such as opening its file, ends the
    // loop, so galleries listed after it are neither named nor registered.
    Log.error("Error loading galleries: "+ex);
  }
  galleriesLoaded = true;
}
/**
 * Returns an enumeration of GalleryName objects describing all registered galleries.
 *
 * @return Enumeration of gallery names.
 */
public static Enumeration getGalleryNames() {
  // The enumeration reads the shared Vector directly, so entries added by a later loadGalleries
  // can show up while it is being walked.
  return galleryNames.elements();
}

private static boolean componentsLoaded;
private static boolean galleriesLoaded;
private static Vector galleryNames = new Vector();
/**
 * Resets the environment to its pristine state.
 */
public static void resetEnvironment() {
  // Catalog and Site are reset only when their component type is registered, which is why this may
  // run before loadComponents.
  if (ComponentRegistry.getInstance().getComponent(StringLibrary.CatalogTypeName)!=null) Catalog.getInstance().reset();
  if (ComponentRegistry.getInstance().getComponent(StringLibrary.SiteTypeName)!=null) Site.getInstance().reset();
  User.getInstance().clean();
  PlanInfo.getInstance().reset();
  // The registry is cleared last because the checks above look their types up in it; the
  // components flag is cleared so loadComponents registers the components again after a reset.
  ComponentRegistry.getInstance().reset();
  componentsLoaded = false;
}
}
