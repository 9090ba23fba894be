/*
 * Builds the plan that describes the current merchant's site-building session and returns it to
 * the client as a binary reply. process loads components and galleries, calls getPlanInfo,
 * serializes the plan with DatabaseWriter and writes a framed reply: status byte 0, an int length,
 * then the bytes, or status 1 with the error message on failure. getPlanInfo is static, and
 * GeneratePages also calls it. It fills the plan from fixed limits, configuration and session
 * values, makes it the shared PlanInfo instance, registers it, and wraps any failure in an
 * NCException.
 */
package com.ibm.commerce.tools.nchs.hpc;

import com.ibm.chs.db.common.db.DatabaseWriter;
import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.request_management.Task;

import java.io.DataOutputStream;
import java.io.File;
import java.util.Enumeration;

import javax.servlet.ServletResponse;

public class CreatePlan extends Task {
    static final String copyRight = "(C) Copyright IBM Corporation 1998";

    /**
     * Every Throwable is caught and logged, not thrown, so the caller learns of failure only
     * through the status byte in the reply.
     */
    public void process() throws NCException {
	DataOutputStream dos = null;

	try {
	    // Initialize HPC objects
	    HPCEnvironment.loadComponents();
	    HPCEnvironment.loadGalleries();
	    // dos is set only after the loads succeed; if they fail, dos stays null and no error frame
	    // can be written.
	    dos = new DataOutputStream(((ServletResponse) (getSession().getResponse())).getOutputStream());
	    PlanInfo plan = getPlanInfo(getSession());
	    byte[] byteArray = new DatabaseWriter().write(plan).toByteArray();
	    // Frame is one status byte, a 4-byte big-endian length and the payload; a 300-byte plan
	    // gives 1 + 4 + 300 = 305 bytes.
	    dos.write(0);
	    dos.writeInt(byteArray.length);
	    dos.write(byteArray);
	} catch (Throwable e) {
	    Log.fatalError("", e);
	    if (dos != null)
    		try {
		    dos.write(1);
		    // writeChars emits two bytes per char, so the length counts bytes: a 10-character
		    // message gives length 20 followed by 20 bytes.
		    dos.writeInt(e.getMessage().length() * 2);
		    dos.writeChars(e.getMessage());
		} catch (Throwable e1) {
		    // A failure while reporting the first error is only logged.
		    Log.fatalError("", e1);
	        }
	}
    }


    /**
     * Creates a new PlanInfo on each call, publishes it with PlanInfo.setInstance and registers
     * it, and returns that same object.
     */
    static public PlanInfo getPlanInfo(Session session) throws NCException {
	Shopper		shopper	= null;
	PlanInfo	plan	= null;

	try {
	    plan = new PlanInfo();

	    // Fixed limits, the same for every merchant and session.
	    plan.setMaxDASD(1000000);				// Maximum DASD quota
	    plan.setMaxPages(1000000);				// Maximum pages allowed
	    plan.setMaxCatalogItems(10000000);			// Maximum catalog items allowed
	    plan.setAffiliate("CHS");				// Affiliate
	    // Directory values end with File.separator, so file names can be appended to them
	    // directly.
	    plan.setBaseDir(Configuration.getNCHSBaseDir().toString() + File.separator);	// Base NCHS Directory

	    // Country takes only the locale's country code, while language takes the whole locale
	    // string; en_US gives country "US" and language "en_US".
	    plan.setCountry(session.getLocale().getCountry());		// Current locale
	    plan.setLanguage(session.getLocale().toString());		// Current locale
	    plan.setModuleFile("");					// Module file
	    plan.setDatabaseDirectory(Directories.getMerchantSource(session).toString() +
		File.separator);					// Database directory
	    plan.setOrdersDirectory("");				// Order directory
	    plan.setVersion("3.0");					// Version number
	    plan.setTemporaryDirectory(Directories.getHtmlDirectory(session).toString() +
		File.separator);					// Temp directory
	    plan.setProductionDirectory("");				// Production directory
	    // With no shopper in the session, the user id is left empty.
	    shopper = session.getShopper();
	    if (shopper == null)
		plan.setUserId("");					// ISP User ID
	    else
		plan.setUserId(shopper.getLogonid());			// ISP User ID
	    plan.setAccount("local");					// ISP account #
	    // The image alias ends in the merchant's reference number; number 42 gives
	    // "CHS/images/42".
	    plan.setAlias("CHS/images/" + session.getMerchantRefno());	// Image server alias
	    plan.setDNSName("");					// DNS name
	    plan.setHasDNSName(false);				// Has DNS name
	    plan.enableEmail();
	    plan.enableUploadFiles();
	    plan.enableShoppingCart();
	    plan.enableChangeDNS();
	    plan.enableGetOrdersViaEmail();
	    plan.enableCustomerPhoneSupport();
	    plan.enableFeeBasedCustomer();
	    plan.enableCanUpgrade();
	    plan.setGalleryPath(Directories.getGalleryBase().toString());		// Gallery path
	    plan.setTemplatePath("");					// Template path

	    // Adds one image gallery map per gallery name loaded by HPCEnvironment.loadGalleries. If
	    // none were loaded, the plan has no gallery maps.
	    for (Enumeration galleryNames = HPCEnvironment.getGalleryNames(); galleryNames.hasMoreElements(); )
		plan.addImageGalleryMap((GalleryName) galleryNames.nextElement());

            // Registrar classes are given as plain strings under the "allElements" key, so a
            // misspelled name is not caught at compile time. Most features list db, html, model
            // and view registrars, but applet, site and paragraph have no view entry.
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.db.DbSUCatalogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.html.HTMLCatalogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.model.CatalogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.view.CatalogDialogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.category.db.DbSUCategoryRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.category.html.HTMLCategoryRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.category.model.CategoryRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.category.view.CategoryDialogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.item.db.DbSUItemRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.item.html.HTMLItemRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.item.model.ItemRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.catalogbld.item.view.ItemDialogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.common.util.AppletGlyphRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.common.util.ImageGlyphRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.applet.db.DbSUAppletRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.applet.html.HTMLAppletRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.applet.model.JavaAppletRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.db.DbSUBlankLinesRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.html.HTMLBlankLinesRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.model.BlankLinesRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.view.BlankLinesDialogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.db.DbSUHorizontalRuleRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.html.HTMLHorizontalRuleRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.model.HorizontalRuleRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.view.HorizontalSeparatorDialogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.id.db.DbSUIdentifierRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.id.html.HTMLIdentifierRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.id.model.IdentifierRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.id.view.NameAddressDialogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.list.db.DbSUListRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.list.html.HTMLListRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.list.model.ListRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.list.view.ListDialogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.db.DbSUNavigationBarRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.html.HTMLNavigationBarRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.model.NavigationBarRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.view.NavigationBarDialogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.page.db.DbSUPageRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.page.html.HTMLPageRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.page.model.PageRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.page.view.PageDialogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.picture.db.DbSUPictureRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.picture.html.HTMLPictureRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.picture.model.PictureRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.picture.view.ImageDialogRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.site.db.DbSUSiteRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.site.html.HTMLSiteRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.site.model.SiteRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.paragraph.db.DbSUTextRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.paragraph.html.HTMLTextRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.paragraph.model.TextRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.db.DbSUTextWithPictureRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.html.HTMLTextWithPictureRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.model.TextWithPictureRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.view.TextWithImageDialogRegistrar");
            // The plan's own registrars come last in the list.
            plan.addElement("allElements", "com.ibm.chs.db.common.util.PlanInfoRegistrar");
            plan.addElement("allElements", "com.ibm.chs.db.common.db.DbSUPlanInfoRegistrar");

	    // GeneratePages ignores the returned plan, so in that caller the effect of this method
	    // comes only through this shared instance and the registration that follows.
	    PlanInfo.setInstance(plan);
	    ((Component) plan).register();
	} catch (Throwable e) {
	    // Any Throwable, runtime errors included, becomes an NCException carrying the
	    // "ERROR_CREATE_PLAN" message from HSErrors.
	    throw new NCException("EXC_OCCURED", HSErrors.get("ERROR_CREATE_PLAN", e));
	}
	return plan;
    }
}
