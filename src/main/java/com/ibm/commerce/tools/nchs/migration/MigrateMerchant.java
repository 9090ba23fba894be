/*
 * Converts one merchant's CHS catalog file into an nchs settings.xml and gathers its images.
 * process sets up the HPC environment and a PlanInfo with the model registrars, then calls
 * writeCatalogSettings and then moveImageFiles. writeCatalogSettings loads catalog.cdb from the
 * merchant's source directory into the Catalog model. It then fills a default settings tree, built
 * from the defaults and macros XML, with the catalog's colors, background and separator.
 * createXMLFile writes that tree to disk. Finally the .gif and .jpg files under the merchant's
 * html directory are copied into html/yourgallery. The color table and the default settings are
 * built on first use and cached in fields of the instance.
 */
package com.ibm.commerce.tools.nchs.migration;

import com.ibm.chs.db.catalogbld.catalog.model.Catalog;
import com.ibm.chs.db.common.db.DatabaseReader;
import com.ibm.chs.db.common.model.HPCModelException;
import com.ibm.chs.db.common.util.GalleryName;
import com.ibm.chs.db.common.util.Glyph;
import com.ibm.chs.db.common.util.HPCException;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.PlanInfo;
import com.ibm.chs.db.common.view.HPCColor;
import com.ibm.chs.db.servers.filemaint.LocalFileClient;
import com.ibm.chs.db.sitebld.hrule.model.HorizontalRule;
import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.FileCopier;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.nchs.hpc.HPCEnvironment;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.Task;
import com.ibm.commerce.tools.request_management.TaskException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileDirectory;
import com.ibm.commerce.tools.xml.XMLFileReader;
import com.ibm.commerce.tools.xml.XMLFileWriter;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class takes the CHS microsite definitions and converts them to 
 * XML settings.
 */
public class MigrateMerchant extends Task
{
	
	/**
	 * Maps the decimal string of Color.getRGB(), alpha included, to a color name; built on the
	 * first call to getColorTable.
	 */
	private Hashtable colorTable;
	private static int BUFFER_SIZE = 4096;
	private static String XML_FILE = "settings.xml";
	/**
	 * Catalog file read from <merchant source dir>/<merchant number>/.
	 */
	private static String CATALOG_FILE = "catalog.cdb";
	
	/**
	 * Default settings tree cached by getPatternSettings; createXMLFile writes catalog values
	 * straight into this same table, so a later call on the same instance starts from the values
	 * the earlier call left.
	 */
	private Hashtable patternSettings;

	/**
	 * Convert the CHS horizontal rule alignment type to the string
	 * value used in the settings.xml file.
	 *
	 * @param alignment the CHS alignment type
	 */
	private String convertAlignment(int alignment)
	{
		// Any code other than 1 or 2 falls through to "center", so 3, 0 or 7 all give "center" and
		// only 1 gives "right" and 2 gives "left".
		String result = "center";

		switch(alignment)
		{
			case 1:
				result = "right";
				break;

			case 2:
				result = "left";
				break;
			case 3:
				result = "center";
				break;
		}

		return result;
	}

	/**
	 * Read the CHS catalog definitions and produce the nchs settings.xml file.
	 *
	 * @param catalog the CHS catalog definitions
	 * @param directory the directory on disk where the settings file is written
	 * @param filename the name of the settings file to write (settings.xml)
	 * @param settings the default settings to fill in
	 */
	private void createXMLFile(Catalog catalog, String directory, String filename, Hashtable settings) throws NCException, DBException
	{Hashtable settingsNLS = (Hashtable) get("nchs", "settingsNLS");
		// The whole settings table is wrapped under a single "settings" key before writing, so it
		// becomes the top entry of the written tree.
		Hashtable root = new Hashtable();
		root.put("settings", settings);
		
		// Replace navigation bar item names with their NLS strings where defined.
		Hashtable navigationBarHT = (Hashtable)settings.get("navigationBar");
		// The settings tree must already hold navigationBar, text, background and separator tables
		// with their sub-tables, or the casts and puts below fail with a null reference; the item
		// value goes through Util.convertToVector so the loop below works on a Vector.
		Object itemObj = navigationBarHT.get("item");
		Vector items = Util.convertToVector(itemObj);	

		for (int idx = 0; idx < items.size(); idx++)
		{
			Hashtable item = (Hashtable)items.elementAt(idx);
			String nameValue = (String)item.get("name");
			if (nameValue != null) 
			{
				// The trimmed name is written back even when no NLS string exists, so " Home "
				// becomes "Home", and is replaced only if settingsNLS has the key "Home".
				nameValue = nameValue.trim();
				String stringNLS = (String)settingsNLS.get(nameValue);
				if (stringNLS != null) nameValue = stringNLS;
				item.put("name",nameValue);
			}
		}

		// Each catalog color is stored twice below: a symbolic name from findColorName, empty when
		// the color matches no table entry, and an HTML "#rrggbb" string from getRGBValue.
		Color textColor = catalog.getTextColor();
		Color activeLinkColor = catalog.getActiveLinkColor();
		Color linkColor = catalog.getLinkColor();
		Color visitedLinkColor = catalog.getVisitedLinkColor();

		Hashtable text = (Hashtable)settings.get("text");
		Hashtable normal = (Hashtable)text.get("textColor");
		normal.put("name", findColorName(textColor));
		normal.put("RGB", getRGBValue(textColor));

		Hashtable followed = (Hashtable)text.get("visitedLinkColor");
		followed.put("name", findColorName(visitedLinkColor));
		followed.put("RGB", getRGBValue(visitedLinkColor));

		Hashtable active = (Hashtable)text.get("activeLinkColor");
		active.put("name", findColorName(activeLinkColor));
		active.put("RGB", getRGBValue(activeLinkColor));

		Hashtable link = (Hashtable)text.get("linkColor");
		link.put("name", findColorName(linkColor));
		link.put("RGB", getRGBValue(linkColor));

		Hashtable background = (Hashtable)settings.get("background");
		Hashtable color = (Hashtable)background.get("color");
		Hashtable image = (Hashtable)background.get("image");

		Color backgroundColor = catalog.getBackgroundColor();
		color.put("name", findColorName(backgroundColor));
		color.put("RGB", getRGBValue(backgroundColor));

		// Which of image and color is selected depends only on isBackgroundImageActive; image name
		// and gallery are filled only when the catalog has an image, otherwise they keep the
		// values from the defaults.
		boolean hasBackgroundImage = catalog.hasBackgroundImage();
		if (catalog.isBackgroundImageActive())
		{
			image.put("isSelected", "true");
			color.put("isSelected", "false");
		}
		else
		{
			image.put("isSelected", "false");
			color.put("isSelected", "true");
		}

		if (hasBackgroundImage)
		{
			Glyph backgroundImage = catalog.getBackgroundImage();
			// A slash is put in front of the gallery contents path, so "img/bg.gif" is stored as
			// "/img/bg.gif".
			String name = "/" + backgroundImage.getContentsPath();
			image.put("name", name);
			String gallery = backgroundImage.getGalleryName();
			image.put("gallery", gallery);
		}

		Hashtable separator = (Hashtable)settings.get("separator");
		Hashtable line = (Hashtable)separator.get("line");
		Hashtable separatorImage = (Hashtable)separator.get("image");

		// When the catalog has no rule only isVisible changes; the line and image sub-tables then
		// keep their default alignment, sizes and selection.
		boolean rule = catalog.getRule();
		if (rule)
			separator.put("isVisible", "true");
		else
			separator.put("isVisible", "false");

		if (rule)
		{
			HorizontalRule catalogSeparator = (HorizontalRule)catalog.getHorizontalSeparator();

			// One alignment is written to both the line and the image settings, so whichever of
			// the two is selected shows the same alignment.
			String alignment = convertAlignment(catalogSeparator.getAlignment());
			separatorImage.put("alignment", alignment);
			line.put("alignment", alignment);

			boolean hasSeparatorImage = catalogSeparator.hasImage();
			if (catalogSeparator.isImageActive())
			{
				separatorImage.put("isSelected", "true");
				line.put("isSelected", "false");
			}
			else
			{
				separatorImage.put("isSelected", "false");
				line.put("isSelected", "true");
			}

			// Exactly one branch runs: with an image, only the image width, height, alt text, name
			// and gallery are written; without one, only the line's width, height and isSolid,
			// taken from isShaded.
			if (hasSeparatorImage)
			{
				Glyph separatorGlyph = catalogSeparator.getImage();
				String imageFilename = "/" + separatorGlyph.getContentsPath();
				String altText = catalogSeparator.getDescription();
				int width = catalogSeparator.getImageWidth();
				int height = catalogSeparator.getImageHeight();
				String gallery = separatorGlyph.getGalleryName();

				separatorImage.put("width", Integer.toString(width));
				separatorImage.put("height", Integer.toString(height));
				separatorImage.put("displayText", altText);
				separatorImage.put("name", imageFilename);
				separatorImage.put("gallery", gallery);
			}
			else
			{
				int width = catalogSeparator.getWidth();
				int height = catalogSeparator.getHeight();
				line.put("width", Integer.toString(width));
				line.put("height", Integer.toString(height));

				if (catalogSeparator.isShaded())
					line.put("isSolid", "true");
				else
					line.put("isSolid", "false");
			}
		}

		// The finished tree is written as the named file inside the given directory, for example
		// settings.xml in <merchant source dir>/42.
		XMLFileWriter writer = new XMLFileWriter();
		writer.setDirectory(new File(directory));
		writer.setFilename(filename);
		writer.write(root);
	}

	/**
	 * Use the color table to find the name corresponding to the CHS Color
	 * definition.
	 *
	 * @param color the color object to match with a Java predefined color
	 */
	private String findColorName(Color color)
	{
		String name = "";

		if (color == null)
			return name;

		// The key is getRGB() with alpha included, written as a decimal string to match the keys
		// in getColorTable. A color that is not in the table gives an empty name.
		String rgb = Integer.toString(color.getRGB());
		// Example: Color(255,0,0) gives getRGB() -65536, key "-65536", name "red"; Color(1,2,3)
		// has no entry and yields "".
		name = (String)getColorTable().get(rgb);
		if (name == null)
			name = "";

		return name;
	}

	/**
	 * Map each Java predefined color to its integer RGB number.
	 */
	private Hashtable getColorTable()
	{
		// The table is filled only once per instance; Hashtable.put replaces on an equal key, so
		// if two constants share an RGB value, the name put later is the one returned.
		if (colorTable == null)
		{
			colorTable = new Hashtable();

			//   java.awt.Color:constant_name       RGB value
			//   --------------------------------------------
			colorTable.put(Integer.toString(Color.black.getRGB()),		"black");		//  -16777216
			colorTable.put(Integer.toString(Color.white.getRGB()),		"white");		//  -1
			colorTable.put(Integer.toString(Color.lightGray.getRGB()),  "lightGray");	//	-4144960
			colorTable.put(Integer.toString(Color.gray.getRGB()),       "gray");		//  -8355712
			colorTable.put(Integer.toString(Color.darkGray.getRGB()),   "darkGray");	//  -12566464
			colorTable.put(Integer.toString(Color.red.getRGB()),        "red");			//	-65536
			colorTable.put(Integer.toString(Color.pink.getRGB()),       "pink");
			colorTable.put(Integer.toString(Color.orange.getRGB()),     "orange");		//	-14336
			colorTable.put(Integer.toString(Color.yellow.getRGB()),     "yellow");		//	-256
			colorTable.put(Integer.toString(Color.green.getRGB()),      "green");		//	-16711936
			colorTable.put(Integer.toString(Color.blue.getRGB()),       "blue");		//	-16776961
			colorTable.put(Integer.toString(Color.magenta.getRGB()),    "magenta");		//	-65281
			colorTable.put(Integer.toString(Color.cyan.getRGB()),       "cyan");		//	-16711681

			// The HPCColor names are put after the java.awt ones, so an HPCColor with the same RGB
			// value as a java.awt constant replaces that constant's name.
			colorTable.put(Integer.toString(HPCColor.darkBlue.getRGB()), "darkBlue");
			colorTable.put(Integer.toString(HPCColor.darkGreen.getRGB()), "darkGreen");
			colorTable.put(Integer.toString(HPCColor.darkCyan.getRGB()), "darkCyan");
			colorTable.put(Integer.toString(HPCColor.darkRed.getRGB()), "darkRed");
			colorTable.put(Integer.toString(HPCColor.darkMagenta.getRGB()), "darkMagenta");
			colorTable.put(Integer.toString(HPCColor.darkYellow.getRGB()), "darkYellow");
			colorTable.put(Integer.toString(HPCColor.darkOrange.getRGB()), "darkOrange");
			colorTable.put(Integer.toString(HPCColor.lightBlue.getRGB()), "lightBlue");
			colorTable.put(Integer.toString(HPCColor.lightGreen.getRGB()), "lightGreen");
			colorTable.put(Integer.toString(HPCColor.lightCyan.getRGB()), "lightCyan");
			colorTable.put(Integer.toString(HPCColor.lightMagenta.getRGB()), "lightMagenta");
			colorTable.put(Integer.toString(HPCColor.lightRed.getRGB()), "lightRed");
			colorTable.put(Integer.toString(HPCColor.lightYellow.getRGB()), "lightYellow");
			colorTable.put(Integer.toString(HPCColor.lightOrange.getRGB()), "lightOrange");
			colorTable.put(Integer.toString(HPCColor.kellyGreen.getRGB()), "kellyGreen");
			colorTable.put(Integer.toString(HPCColor.teal.getRGB()), "teal");
			colorTable.put(Integer.toString(HPCColor.maroon.getRGB()), "maroon");
			colorTable.put(Integer.toString(HPCColor.violet.getRGB()), "violet");
			colorTable.put(Integer.toString(HPCColor.olive.getRGB()), "olive");
			colorTable.put(Integer.toString(HPCColor.brown.getRGB()), "brown");
			colorTable.put(Integer.toString(HPCColor.charcoal.getRGB()), "charcoal");
			colorTable.put(Integer.toString(HPCColor.seafoamGreen.getRGB()), "seafoamGreen");
			colorTable.put(Integer.toString(HPCColor.ultraMarine.getRGB()), "ultraMarine");
			colorTable.put(Integer.toString(HPCColor.cornflower1.getRGB()), "cornflower1");
			colorTable.put(Integer.toString(HPCColor.cornflower2.getRGB()), "cornflower2");
			colorTable.put(Integer.toString(HPCColor.lavender.getRGB()), "lavender");
			colorTable.put(Integer.toString(HPCColor.ivory.getRGB()), "ivory");
   		}

		return colorTable;
	}

	/**
	 * Builds the default tree once from the "defaults" element of nchs.settings.defaults.xml and
	 * attaches the "macros" element of nchs.settings.macros.xml under the key "macros"; the cached
	 * table itself is returned, not a copy.
	 */
	private Hashtable getPatternSettings()
	{
		if (patternSettings == null)
		{
			XMLFileReader reader = XMLFileDirectory.lookup("nchs.settings.defaults.xml");
			Hashtable result = reader.read(true);
			result = (Hashtable)result.get("defaults");

			XMLFileReader macrosReader = XMLFileDirectory.lookup("nchs.settings.macros.xml");
			Hashtable macros = macrosReader.read();
			macros = (Hashtable)macros.get("macros");
			result.put("macros", macros);

			patternSettings = result;
		}

		return patternSettings;
	}

	/*****************************************************************
	 *  getRGBValue                                                  *
	 *     Convert the internal value used by Java.awt.color         *
	 *       to a HTML RGB representation.                           *
	 *****************************************************************/
	private String getRGBValue(Color color)
	{
		// For an opaque color the hex string has eight digits "aarrggbb"; dropping the first two
		// removes the alpha, so Color.orange, -14336, gives "ffffc800" and then "#ffc800".
		String value = Integer.toHexString(color.getRGB());
		value = "#" + value.substring(2);

		return value;
	}

	/**
	 * Builds the global PlanInfo the CHS model uses while reading the catalog: very large limits,
	 * affiliate "CHS", the nchs base directory and gallery path, an empty template path, every
	 * known gallery and the registrar class names under "allElements".
	 */
	private static void initPlanInfo() throws HPCModelException
	{
		PlanInfo info = new PlanInfo();
		info.setMaxDASD(1000000);		
		info.setMaxPages(1000000);
		info.setMaxCatalogItems(10000000);
		info.setAffiliate("CHS");
		String baseDir = Configuration.getNCHSBaseDir().toString();
		// The base directory is stored with a trailing separator, so "base" becomes "base/" on a
		// system whose separator is "/".
		baseDir += File.separator;
		info.setBaseDir(baseDir);
		info.setGalleryPath(Directories.getGalleryBase().toString());
		info.setTemplatePath("");

		// Gallery names come from HPCEnvironment, which process loads through loadGalleries before
		// calling this method.
		Enumeration e = HPCEnvironment.getGalleryNames();
		while (e.hasMoreElements())
			info.addImageGalleryMap((GalleryName)e.nextElement());

		// model registrars 
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.db.DbSUCatalogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.html.HTMLCatalogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.model.CatalogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.catalog.view.CatalogDialogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.category.db.DbSUCategoryRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.category.html.HTMLCategoryRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.category.model.CategoryRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.category.view.CategoryDialogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.item.db.DbSUItemRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.item.html.HTMLItemRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.item.model.ItemRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.catalogbld.item.view.ItemDialogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.common.util.AppletGlyphRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.common.util.ImageGlyphRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.applet.db.DbSUAppletRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.applet.html.HTMLAppletRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.applet.model.JavaAppletRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.db.DbSUBlankLinesRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.html.HTMLBlankLinesRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.model.BlankLinesRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.blanklines.view.BlankLinesDialogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.db.DbSUHorizontalRuleRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.html.HTMLHorizontalRuleRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.model.HorizontalRuleRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.hrule.view.HorizontalSeparatorDialogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.id.db.DbSUIdentifierRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.id.html.HTMLIdentifierRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.id.model.IdentifierRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.id.view.NameAddressDialogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.list.db.DbSUListRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.list.html.HTMLListRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.list.model.ListRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.list.view.ListDialogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.db.DbSUNavigationBarRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.html.HTMLNavigationBarRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.model.NavigationBarRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.navbar.view.NavigationBarDialogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.page.db.DbSUPageRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.page.html.HTMLPageRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.page.model.PageRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.page.view.PageDialogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.picture.db.DbSUPictureRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.picture.html.HTMLPictureRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.picture.model.PictureRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.picture.view.ImageDialogRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.site.db.DbSUSiteRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.site.html.HTMLSiteRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.site.model.SiteRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.paragraph.db.DbSUTextRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.paragraph.html.HTMLTextRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.paragraph.model.TextRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.db.DbSUTextWithPictureRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.html.HTMLTextWithPictureRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.model.TextWithPictureRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.sitebld.textpicture.view.TextWithImageDialogRegistrar");
		// The last two registrars cover PlanInfo itself and its database form.
		info.addElement("allElements", "com.ibm.chs.db.common.util.PlanInfoRegistrar");
		info.addElement("allElements", "com.ibm.chs.db.common.db.DbSUPlanInfoRegistrar");

		// The new PlanInfo is installed as the shared instance first, and register() is called on
		// it afterwards.
		PlanInfo.setInstance(info);
		info.register();		
	}

	/**
	 * Copy the image files (.gif and .jpg) directly under sourceDir
	 * to targetDir.
	 */
	private void moveImageFiles(String sourceDir, String targetDir) throws NCException 
	{		
		// Files are only queued on the copier in the loop; copying is started by the single
		// start() call after all files are added.
		FileCopier copier = new FileCopier();		
		File sourceFile = new File(sourceDir);
		File targetFile = new File(targetDir);
		// A missing source directory is logged and reported as an NCException, so the images step
		// fails instead of copying nothing.
		if (!sourceFile.exists())
		{
			String message = MigrationMessages.get("SOURCE_DIRECTORY_NO_EXIST", sourceDir);
			Log.error(message);
			throw new NCException(message);
		}
		
		String[] files = sourceFile.list();
		File fFile = null;
		
		for (int i = 0; i < files.length; i++) 
		{
		    String file = files[i];			    
		    // The suffix test is case-sensitive and exact, so "logo.GIF" and "photo.jpeg" are not
		    // copied; only entries directly in sourceDir are seen, and isFile skips directories
		    // whose names end in .gif or .jpg.
		    if (file.endsWith(".gif")||file.endsWith(".jpg")) 			    
		    {
			    fFile = new File(sourceDir + File.separator +file);
			   	if (fFile.isFile())
		   	   		copier.addFile(fFile, targetFile);
		 	}
		}
		copier.start();
	}

	/**
	 * Runs the migration for the merchant returned by getMerchant, whose reference number names
	 * the merchant's source directory.
	 */
	public void process() throws DBException, TaskException, NCException 
	{					
		String merchantNumber = Integer.toString(getMerchant().getRefno());

		// String literals are interned, so every thread in the JVM running this block shares one
		// lock; the HPC environment, PlanInfo and Catalog are reached through static calls, and
		// runs for different merchants are therefore serialized.
		synchronized ("HPC synchronization variable")
		{
			try
			{			
				// Components and galleries are loaded, the environment is reset, and PlanInfo is
				// installed before any catalog is read; if writing settings throws, the image copy
				// is skipped.
				HPCEnvironment.loadComponents(); //register components
				HPCEnvironment.loadGalleries();
				HPCEnvironment.resetEnvironment();
				initPlanInfo();	
				// Generate settings.xml file in the merchant directory
				writeCatalogSettings(merchantNumber);				

				// Copy .gif and .jpg files to "yourgallery"directory
				String filesDirectory = Configuration.getMerchantSourceDir()+ File.separator + merchantNumber + File.separator + "html";
				// For merchant 42 this copies from <merchant source dir>/42/html into <merchant
				// source dir>/42/html/yourgallery.
				moveImageFiles(filesDirectory, filesDirectory + File.separator +"yourgallery");
			}
			catch(HPCUtilException he1)
			{
				// The three HPC exception types are logged with their cause and rethrown as an
				// NCException carrying only the ERROR_CREATING_XML message; NCException and
				// DBException pass through unchanged.
				String message = MigrationMessages.get("ERROR_CREATING_XML", merchantNumber);
				Log.error(message, he1);
				throw new NCException(message);
			}
			catch(HPCModelException he2)
			{
				String message = MigrationMessages.get("ERROR_CREATING_XML", merchantNumber);
				Log.error(message, he2);
				throw new NCException(message);
			}
			catch(HPCException he4)
			{
				String message = MigrationMessages.get("ERROR_CREATING_XML", merchantNumber);
				Log.error(message, he4);
				throw new NCException(message);
			}
			// Printed only when every step above finished without an exception.
			println("Done!");
		
		}
			
	}

	/**
	 * Reads the whole catalog file as one string, turns it back into bytes and hands the bytes to
	 * DatabaseReader under the name "Catalog"; nothing is returned, and writeCatalogSettings takes
	 * the loaded catalog from Catalog.getInstance() afterwards.
	 */
	private void readDBFile(String fileFullPath) throws NCException, HPCException{
		LocalFileClient lcf = new LocalFileClient();
		String ffTextString = lcf.getFile(fileFullPath);
		// String.getBytes() without a charset uses the platform default encoding.
		ByteArrayInputStream ins = new ByteArrayInputStream(ffTextString.getBytes());
		DatabaseReader dr = new DatabaseReader();
		dr.read("Catalog", ins);

	}
	
	/**
	 * merchantDir is the merchant number as a string; for "42", dirPath is <merchant source
	 * dir>/42 and the catalog is <merchant source dir>/42/catalog.cdb.
	 */
	private void writeCatalogSettings(String merchantDir) throws NCException, HPCModelException, HPCException, DBException
	{
		String dirPath = Configuration.getMerchantSourceDir() + File.separator + merchantDir;	
		String catalogFilePath = merchantDir +File.separator + CATALOG_FILE ;	
		String catalogFullPath = Configuration.getMerchantSourceDir() + File.separator + catalogFilePath ;	
		File catalogFile = new File(catalogFullPath);		
		
		
		// A missing catalog file is logged, printed to standard output and reported as an
		// NCException before anything is read or written.
		if (!catalogFile.exists())
		{
			String message = MigrationMessages.get("CATALOG_FILE_NOT_EXIT", catalogFullPath);
			Log.error(message);
			System.out.println(message);
			throw new NCException(message);
		}
		// Load the catalog file into the model first.
		this.readDBFile(catalogFullPath);
		Catalog catalog = Catalog.getInstance();
		
		// settings.xml is written into the merchant's directory, next to catalog.cdb.
		createXMLFile(catalog, dirPath, XML_FILE, getPatternSettings());
		// The catalog is unregistered only after the file is written; if createXMLFile throws,
		// this call is not reached.
		catalog.unregister();

	}
}
