/*
 * Walks every image held in the migration configuration's image map and asks each ImageInfo to
 * copy its own files, logging start and end at INFO. The copier keeps only a reference to the
 * shared configuration and no state of its own. The configuration must already hold its images
 * when copyImages is called.
 */
package com.ibm.commerce.migration.lobtools;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for copying images.
 * 
 */
public class ImageCopier {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ImageCopier.class.getName();

	private static final transient Logger LOGGER = Logger.getLogger(ImageCopier.class.getName()); 

   // The migration configuration.
   private MigrationConfiguration iMigrationConfiguration;
    
    /**
     * Creates a new image copier.
     * 
     * @param migrationConfiguration The migration configuration.
     */
    public ImageCopier(MigrationConfiguration migrationConfiguration) {
        String METHODNAME = "ImageCopier(MigrationConfiguration migrationConfiguration)";
        if (LOGGER.isLoggable(Level.FINER)) {
    Object param[] = { migrationConfiguration };
    LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        // Kept by reference; copyImages reads the image map at call time, so images registered
        // after construction are still copied.
        iMigrationConfiguration = migrationConfiguration;
        if (LOGGER.isLoggable(Level.FINER)) {
    LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Copies all of the images. Each image decides for itself which of its
     * files need to be copied.
     */
    public void copyImages() {
        String METHODNAME = "copyImages()";
        if (LOGGER.isLoggable(Level.FINER)) {
    LOGGER.entering(CLASSNAME, METHODNAME);
        }
        LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "image copy start");
        
        Map<String, ImageInfo> images = iMigrationConfiguration.getImages();
        // Images are visited in the map's own key order.
        Iterator<String> iterator = images.keySet().iterator();
        while (iterator.hasNext()) {
            String imageName = iterator.next();
            ImageInfo imageInfo = images.get(imageName);
            // Each ImageInfo skips baseline image files and files whose target already exists, so
            // a repeated run never overwrites earlier copies.
            imageInfo.copyImages();
        }
        LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "image copy end");
        
        if (LOGGER.isLoggable(Level.FINER)) {
    LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
