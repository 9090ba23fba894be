/*
 * Describes an uploaded file: file info, the uploading user name, an object id, an untyped upload
 * time and a properties map that has no setter.
 */
package com.ibm.commerce.content.facade.datatypes;

import java.util.Map;

public interface UploadFileType {
    FileInfoType getFileInfo();

    void setFileInfo( FileInfoType value );

    String getUserName();

    void setUserName( String value );

    String getObjectId();

    void setObjectId( String value );

    Map getProperties();

    Object getUploadTime();

    void setUploadTime( Object value );

}
