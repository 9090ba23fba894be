// Stands in for the hosting server's page builder library (not rebuilt here): registers a gallery's images, from its map file or from the image files of a directory.
package com.ibm.chs.db.common.util;

import com.ibm.chs.db.servers.filemaint.LocalFileClient;

import java.io.File;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class GalleryRegistrar {

    /** Gallery name to the paths of its images. */
    private static final Hashtable galleries = new Hashtable();

    /**
     * A gallery described by a map file: a first line kind|name, then a line per image,
     * image(thumbnail,name or image,name.
     */
    public GalleryRegistrar(String galleryName, String mapPath, LocalFileClient fileClient) throws HPCUtilException {
        StringTokenizer lines = new StringTokenizer(fileClient.getFile(mapPath), "\r\n");
        Vector images = new Vector();
        if (lines.hasMoreTokens())
            lines.nextToken();
        while (lines.hasMoreTokens()) {
            String image = new StringTokenizer(lines.nextToken(), "(,").nextToken().trim();
            if (image.length() > 0)
                images.addElement(image);
        }
        galleries.put(galleryName, images);
    }

    /**
     * A gallery of the files under a directory whose names end in one of the extensions, with the
     * directory's subdirectories when subdirectories is true; paths are relative to the directory.
     */
    public GalleryRegistrar(String galleryName, String directory, LocalFileClient fileClient, boolean subdirectories, String[] extensions) throws HPCUtilException {
        File dir = new File(directory);
        if (!dir.isDirectory())
            throw new HPCUtilException("Gallery directory not found: " + directory);
        Vector images = new Vector();
        addImages(dir, "", subdirectories, extensions, images);
        galleries.put(galleryName, images);
    }

    private static void addImages(File dir, String prefix, boolean subdirectories, String[] extensions, Vector images) {
        String[] names = dir.list();
        if (names == null)
            return;
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            if (file.isDirectory()) {
                if (subdirectories)
                    addImages(file, prefix + names[i] + "/", true, extensions, images);
                continue;
            }
            for (int j = 0; j < extensions.length; j++) {
                if (names[i].toLowerCase().endsWith(extensions[j].toLowerCase())) {
                    images.addElement(prefix + names[i]);
                    break;
                }
            }
        }
    }
}
