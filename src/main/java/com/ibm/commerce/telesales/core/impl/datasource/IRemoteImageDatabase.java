package com.ibm.commerce.telesales.core.impl.datasource;

import java.io.IOException;

/**
 * An interface defining how remote image meta data is to be stored in a database.
 */
public interface IRemoteImageDatabase {

    /**
     * Copyright statement
     */
    String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    /**
     * Adds image's meta data to the database.
     * 
     * @param path
     *            the path of the image to add
     * @param expires
     *            the expire time of the image
     * @param lastModified
     *            the time the remote image was last modified at
     * @param etag
     *            the etag for the image
     * @param lastUpdateCheck
     *            the last time the remote image was checked for updates
     * @param lastUpdated
     *            the last time the local image was updated
     * @param lastUsed
     *            the last time the image was used
     */
    public void addImageMetaData(String path, long expires, long lastModified, String etag, long lastUpdateCheck, long lastUpdated, long lastUsed)
            throws IOException;

    /**
     * Gets image's expire meta data from the database.
     * 
     * @param path
     *            the path of the image which's expire meta data to retrieve
     * @return image's expire meta data from the database
     */
    public long getImageExpiresMetaData(String path)
            throws IOException;

    /**
     * Gets image's last modified meta data from the database.
     * 
     * @param path
     *            the path of the image which's last modified meta data to retrieve
     * @return image's last modified meta data from the database
     */
    public long getImageLastModifiedMetaData(String path)
            throws IOException;

    /**
     * Gets image's ETag meta data from the database.
     * 
     * @param path
     *            the path of the image which's ETag meta data to retrieve
     * @return image's ETag meta data from the database
     */
    public String getImageETagMetaData(String path)
            throws IOException;

    /**
     * Gets image's last update check meta data from the database.
     * 
     * @param path
     *            the path of the image which's last update check meta data to retrieve
     * @return image's last update check meta data from the database
     */
    public long getImageLastUpdateCheckMetaData(String path)
            throws IOException;

    /**
     * Gets image's last updated meta data from the database.
     * 
     * @param path
     *            the path of the image which's last updated meta data to retrieve
     * @return image's last updated meta data from the database
     */
    public long getImageLastUpdatedMetaData(String path)
            throws IOException;

    /**
     * Gets image's last used meta data from the database.
     * 
     * @param path
     *            the path of the image which's last used meta data to retrieve
     * @return image's last used meta data from the database
     */
    public long getImageLastUsedMetaData(String path)
            throws IOException;

    /**
     * Find the path to the least recently used image in the database.
     * 
     * @return the path of the least recently used image in the database
     */
    public String getOldestLastUsedImage()
            throws IOException;

    /**
     * Returns true if the path provided has a row of meta data in the database
     * 
     * @param path
     *            the path
     * @return true if the path provided has a row of meta data in the database
     */
    public boolean hasImageMetaData(String path)
            throws IOException;

    /**
     * Removes image's meta data from the database.
     * 
     * @param path
     *            the path of the image which's meta data to remove.
     */
    public void removeImageMetaData(String path)
            throws IOException;

    /**
     * Updates image's last expire meta data in the database.
     * 
     * @param path
     *            the path of the image which's expire meta data to update
     * @param expires
     *            the new expire time of the image
     */
    public void updateImageExpiresMetaData(String path, long expires)
            throws IOException;

    /**
     * Updates image's last modified meta data in the database.
     * 
     * @param path
     *            the path of the image which's last modified meta data to update
     * @param lastModified
     *            the new last modified time of the image
     */
    public void updateImageLastModifiedMetaData(String path, long lastModified)
            throws IOException;

    /**
     * Updates image's ETag meta data in the database.
     * 
     * @param path
     *            the path of the image which's ETag meta data to update
     * @param etag
     *            the new ETag of the image
     */
    public void updateImageETagMetaData(String path, String etag)
            throws IOException;

    /**
     * Updates image's last update check meta data in the database.
     * 
     * @param path
     *            the path of the image which's last update check meta data to update
     * @param lastUpdateCheck
     *            the new last update check time of the image
     */
    public void updateImageLastUpdateCheckMetaData(String path, long lastUpdateCheck)
            throws IOException;

    /**
     * Updates image's last updated meta data in the database.
     * 
     * @param path
     *            the path of the image which's last updated meta data to update
     * @param lastUpdated
     *            the new last updated time of the image
     */
    public void updateImageLastUpdatedMetaData(String path, long lastUpdated)
            throws IOException;

    /**
     * Updates image's last used meta data in the database.
     * 
     * @param path
     *            the path of the image which's last used meta data to update
     * @param lastUsed
     *            the new last used time of the image
     */
    public void updateImageLastUsedMetaData(String path, long lastUsed)
            throws IOException;

    /**
     * Updates image's meta data in the database.
     * 
     * @param path
     *            the path of the image which's meta data to update
     * @param expires
     *            the new expire time of the image
     * @param lastModified
     *            the new last modified time of the image
     * @param etag
     *            the new ETag of the image
     * @param lastUpdateCheck
     *            the new last update check time of the image
     * @param lastUpdated
     *            the new last updated time of the image
     * @param lastUsed
     *            the new last used time of the image
     */
    public void updateImageMetaData(String path, long expires, long lastModified, String etag, long lastUpdateCheck, long lastUpdated, long lastUsed)
            throws IOException;
}
