/*
 * Command-line entry that migrates each file in a folder whose name starts with "struts-config"
 * and ends with ".xml". After checking the argument count and that the package name is one of four
 * allowed values, it derives an output name, a package name and a parent package for each file,
 * then runs MigrateOneFile on it, writing into the output folder. A file ending in "-config.xml"
 * becomes the root package with no parent; every other file becomes a child of the base package.
 */
package com.ibm.commerce.struts.v2.migration;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;
import java.util.Map;

/*
 * Entry for this migration tool
 */
public class MigrateStrutsByFileName {

	/*
	 * Get all struts config files in this folder with prefix "struts-config" and suffix ".xml"
	 */
	private static String[] getStrutsFileNameList(String inputFolder){

		// Returns null when the folder is not a directory or cannot be listed; main then reports
		// the bad input folder.
		File f = new File(inputFolder);
		if(f.isDirectory()){
			File[] files = f.listFiles(new FileFilter() {
				@Override
			    public boolean accept(File pathname) {
			        String filePath = pathname.getName();
			        if(filePath.startsWith("struts-config") && filePath.endsWith(".xml")){
			        	return true;
			        }else{
			        	return false;
			        }
			    }
		    });

			if(files != null){
				String[] fileNames = new String[files.length];
				for(int i = 0 ; i < files.length ; i++){
					fileNames[i] = files[i].getName();
				}
				return fileNames;
			}
		}

		return null;
    }

	public static void main(String[] args) throws Exception {

        // Fewer than three arguments prints usage and exits without processing anything.
        if(args.length < 3){
        	System.out.println("Paremeter length ERROR!");
        	System.out.println("=======================================================================================");
        	System.out.println("Usage:  java -jar migratestruts2.jar PKG_NAME SRC_DIR TGT_DIR");
        	System.out.println("PKG_NAME:  For store, it is \"wcs-stores\" , for accelerator is \"wcs-accelerator\" ");
        	System.out.println("           For OrgAdmin, it is \"wcs-orgadmin\" , for AdminConsole is \"wcs-adminconsole\" ");
        	System.out.println("SRC_DIR:  The folder that contains struts files.");
        	System.out.println("TGT_DIR:  The folder for output files.");
        	System.out.println("Example:  java -jar migratestruts2.jar wcs-stores   W:\\WCDE_V9\\workspace\\Stores\\WebContent\\WEB-INF\\  W:\\");
        	System.out.println("=======================================================================================");

        	return ;
        }
        String INIT_PK_NAME = args[0];
        if(!INIT_PK_NAME.equals("wcs-accelerator")  &&
        		!INIT_PK_NAME.equals("wcs-orgadmin") &&
        		!INIT_PK_NAME.equals("wcs-adminconsole")  &&
        		!INIT_PK_NAME.equals("wcs-stores")){
        	System.out.println("Package name ERROR!");
        	System.out.println("Package name should be one of \"wcs-stores\",\"wcs-accelerator\",\"wcs-orgadmin\" or \"wcs-adminconsole\"  ");
        	return ;
        }
		// A trailing separator is added when missing, so file names can be appended directly.
		String baseURL = args[1] + (args[1].endsWith(File.separator)?"" :File.separator);
		String outputDir = args[2] + ((args[2].endsWith(File.separator))?"" :File.separator);
		System.out.println("Using " + INIT_PK_NAME + " as base package name!");
		System.out.println("Input folder is "+baseURL);
		System.out.println("Output folder is "+outputDir);
		String[] files = getStrutsFileNameList(baseURL);
		if(files == null){
			System.out.println("Input folder ERROR! " + baseURL + " is not a folder or cannot be read.");
			return ;
		}
		Map<String,String> nsMap = new HashMap<String,String>();
		// For "struts-config-ext.xml" with "wcs-stores", the two replacements give
		// "struts-wcs-stores-custom.xml" in either iteration order, because the keys never
		// overlap.
		nsMap.put("-config" , "-"+ INIT_PK_NAME);
		nsMap.put("-ext.xml" , "-custom.xml");

		for( String fileName : files){
			String newFile = String.copyValueOf(fileName.toCharArray());
			String parentPackage = null;
			String packageName = null;

			for(String key : nsMap.keySet()){
				newFile = newFile.replace(key, nsMap.get(key));
			}

			if(!fileName.endsWith("-config.xml")){
				parentPackage =  INIT_PK_NAME;
				// The package name is the text between "-config-" and the first dot:
				// "struts-config-foo.xml" has "-config" at index 6, so it starts at 14 and ends at
				// the dot at 17, giving "foo".
				packageName = fileName.substring(fileName.lastIndexOf("-config") + 8 , fileName.indexOf("."));

				// Extension files are renamed to a fixed "-custom" package instead, so
				// "struts-config-ext.xml" gets "wcs-stores-custom".
				if(newFile.endsWith("-custom.xml")){
					packageName =  INIT_PK_NAME + "-custom";
				}
			}else{
				parentPackage =  null;
				packageName = INIT_PK_NAME;
			}

			// The store-customization flag is set only for the "wcs-stores" base package and
			// output names ending in "-custom.xml".
			boolean isStore = INIT_PK_NAME.equals("wcs-stores") && newFile.endsWith("-custom.xml");
			MigrateOneFile migrator = new MigrateOneFile(true, baseURL+fileName, parentPackage , packageName ,isStore);
			migrator.generateOnefile(baseURL+fileName, outputDir + newFile);
		}
	}

}
