package com.ibm.commerce.migration.lobtools;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class specifies information about an image file copied to the asset
 * store.
 * 
 */
public class ImageInfo {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ImageInfo.class.getName();

	private static final transient Logger LOGGER = Logger.getLogger(ImageInfo.class.getName());
    
    // The migration configuration.
    private MigrationConfiguration iMigrationConfiguration;

    // The image name.
    private String iImageName;
    
    // The list of files to copy to the asset store.
    private List<File> iFiles = new ArrayList<File>();
    
    // The list of the source files of these images. 
    private Set<File> iSourceFiles = new HashSet<File>();
    
    // The preferred source file.
    private File iPreferredSourceFile = null;
    
    /**
     * Creates a new image information.
     * 
     * @param migrationConfiguration The migration configuration.
     * @param imageName The image name.
     */
    public ImageInfo(MigrationConfiguration migrationConfiguration, String imageName) {
        String METHODNAME = "ImageInfo(MigrationConfiguration migrationConfiguration, String imageName)";
        if (LOGGER.isLoggable(Level.FINER)) {
    Object param[] = { migrationConfiguration, imageName };
    LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        iMigrationConfiguration = migrationConfiguration;
        iImageName = imageName;
        if (LOGGER.isLoggable(Level.FINER)) {
    LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Gets the image name.
     * 
     * @return The image name.
     */
    public String getImageName() {
        return iImageName;
    }
    
    /**
     * Add a source image file.
     * 
     * @param directory The directory of this file.
     * @param fileLocation The file location.
     * @param sourceFile The source file that is storing the image.
     */
    public void addFile(File directory, String fileLocation, File sourceFile) {
        String METHODNAME = "addFile(File directory, String fileLocation, File sourceFile)";
        if (LOGGER.isLoggable(Level.FINER)) {
    Object param[] = { directory, fileLocation, sourceFile };
    LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        // Canonicalising makes different spellings of the same path compare equal. If it fails,
        // the file is left out, but the source file is still recorded.
        File file = new File(directory, fileLocation);
        try {
            iFiles.add(file.getCanonicalFile());
        } catch (IOException ioException) {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ioException.getMessage(), ioException);
        }
        iSourceFiles.add(sourceFile);
        if (LOGGER.isLoggable(Level.FINER)) {
    LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Gets the image files.
     * 
     * @return The image files.
     */
    public List<File> getFiles() {
        return iFiles;
    }
    
    /**
     * Copies all of the images associated with this image. It only copies files
     * that are not baseline image files and whose target does not already exist.
     */
    public void copyImages() {
        String METHODNAME = "copyImages()";
        if (LOGGER.isLoggable(Level.FINER)) {
    LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Iterator<File> iterator = iFiles.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();
            // Baseline images are never copied, and an existing target is never overwritten.
            File targetFile = iMigrationConfiguration.getTargetImageFile(file);
            if(!iMigrationConfiguration.isBaselineImageFile(file))
            if (!targetFile.exists()) {
                MigrationUtility.copyFile(file, iMigrationConfiguration.getTargetImageFile(file));
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
    LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Returns true if the specified source file is preferred to be copied to
     * the asset store.
     * 
     * @param sourceFile The specified source file.
     * @return True if the specified source file is preferred to be copied to
     *         the asset store.
     */
    public boolean isPreferredSourceFile(File sourceFile) {
        boolean result = true;
        // With at most one source file, every caller is preferred.
        if (iSourceFiles.size() > 1) {
            // There are multiple source files, so chose one.
            if (iPreferredSourceFile == null) {
                Iterator<File> iterator = iSourceFiles.iterator();
                while (iterator.hasNext()) {
                    File file = iterator.next();
                    String path = file.getPath();
                    if (path.contains("/foundation")) {
                        iPreferredSourceFile = file;
                        break;
                    }
                    
                    if (path.contains("/catalog")) {
                        iPreferredSourceFile = file;
                    }
                }
                
                // With no matching path, the first caller becomes the preferred source, so the
                // result depends on the order of calls.
                if (iPreferredSourceFile == null) {
                    iPreferredSourceFile = sourceFile;
                }
            }
            result = sourceFile.equals(iPreferredSourceFile);
        }
        return result;
    }
}
