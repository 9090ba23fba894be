/*
 * Holds the error message texts and header tokens for parsing multipart form-data request bodies;
 * as interface fields they are implicitly public, static and final, so any implementing class can
 * use them unqualified.
 */
package com.ibm.commerce.portal.utils;

/**
 * Constants used by the UploadRequest class
 *
 */
public interface UploadConstants
{
  /**
   * Error message texts for a missing boundary, truncated data and malformed headers.
   */
  public static final String EC_MISS_SEP_BOUNDARY = "Separation boundary was not specified";
  public static final String EC_CORRUPT_DATA_END = "Corrupt form data:premature ending";
  public static final String EC_NO_LEAD_BOUNDARY = "corrupt form data; no leading boundary";
  public static final String EC_EXC_MALFORM_LINE = "Malformed line after content type:";
  public static final String EC_EXC_CONTENT_TYPE_ERR ="content type corrupt: ";
  public static final String EC_OCTET_STREAM_STR = "application/octet-stream";
  /**
   * Carriage return plus line feed, the line terminator in multipart bodies.
   */
  public static final String EC_END_STR = "\r\n";
  public static final String EC_CONTENT_TYPE = "content-type";
  /**
   * Unlike the content-type name above it, this token includes the colon and trailing space.
   */
  public static final String EC_CONTENT_DISP = "content-disposition: ";
  /**
   * Parameter prefix in a content type value; the text after it is the part separator.
   */
  public static final String EC_BOUNDARY ="boundary=";
  public static final String EC_MULTIPART_FORM = "multipart/form-data";
  public static final String EC_CORRUPT_CONTENT_DISP = "Content disposition corrupt: ";
  public static final int EC_TWENTY_ONE = 21;
  public static final String EC_FORM_DATA_STR = "form-data";
  public static final String EC_INVALID_CONTENT_DISP = "invalid content disposition:";
  public static final String EC_UNKNOWN_STR = "unknown";
  
  

  public static final String COPYRIGHT =
  "(c) Copyright IBM Corporation 2002";

}
