/*
 * Holds string keys for messages about four kinds of content object: attachments, managed files,
 * managed directories and file upload jobs. Each group declares the same eight kinds of key:
 * invalid operation, invalid unique ID, missing identifier, empty name, duplicate name, name too
 * long, description too long and record not found. Every constant's value is exactly its own name,
 * which makes a key easy to search for. The class holds only static constants and no state or
 * methods.
 */
package com.ibm.commerce.content.logging;

/**
 * Callers use the constants rather than literals, so a key's text is defined in one place.
 */
public class ContentClientApplicationMessageKeys {

  private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

// ---- Start of System Attachment message keys ----- //
	
  /**
   * Attachment object actions constant.
   */
  public static final String _APP_ATTACHMENT_INVALID_OPERATION = "_APP_ATTACHMENT_INVALID_OPERATION";

  /**
   * Changing any value here changes the key that callers pass on, while the constant name they
   * compile against stays the same.
   */
  public static final String _APP_ATTACHMENT_INVALID_UNIQUE_ID = "_APP_ATTACHMENT_INVALID_UNIQUE_ID";

  public static final String _APP_ATTACHMENT_IDENTIFIER_MISSING = "_APP_ATTACHMENT_IDENTIFIER_MISSING";

  public static final String _APP_ATTACHMENT_NAME_EMPTY = "_APP_ATTACHMENT_NAME_EMPTY";
  
  /**
   * The name-check keys in every group follow the same order: empty, already exists, then too
   * long.
   */
  public static final String _APP_ATTACHMENT_NAME_ALREADY_EXISTS = "_APP_ATTACHMENT_NAME_ALREADY_EXISTS";
  
  public static final String _APP_ATTACHMENT_NAME_TOO_LONG = "_APP_ATTACHMENT_NAME_TOO_LONG";                            
  
  public static final String _APP_ATTACHMENT_DESCRIPTION_TOO_LONG = "_APP_ATTACHMENT_DESCRIPTION_TOO_LONG";
  
  /**
   * Attachment record based exception.
   */ 
  public static final String _APP_ATTACHMENT_NOT_FOUND = "_APP_ATTACHMENT_NOT_FOUND";

  
 // ---- Start of System ManagedFile message keys ----- //
	
  /**
   * ManagedFile object actions constant.
   */
  public static final String _APP_MANAGEDFILE_INVALID_OPERATION = "_APP_MANAGEDFILE_INVALID_OPERATION";

  /**
   * The managed file keys repeat the attachment set with MANAGEDFILE in place of ATTACHMENT.
   */
  public static final String _APP_MANAGEDFILE_INVALID_UNIQUE_ID = "_APP_MANAGEDFILE_INVALID_UNIQUE_ID";

  public static final String _APP_MANAGEDFILE_IDENTIFIER_MISSING = "_APP_MANAGEDFILE_IDENTIFIER_MISSING";

  public static final String _APP_MANAGEDFILE_NAME_EMPTY = "_APP_MANAGEDFILE_NAME_EMPTY";
  
  public static final String _APP_MANAGEDFILE_NAME_ALREADY_EXISTS = "_APP_MANAGEDFILE_NAME_ALREADY_EXISTS";
  
  public static final String _APP_MANAGEDFILE_NAME_TOO_LONG = "_APP_MANAGEDFILE_NAME_TOO_LONG";                            
  
  public static final String _APP_MANAGEDFILE_DESCRIPTION_TOO_LONG = "_APP_MANAGEDFILE_DESCRIPTION_TOO_LONG";
  
  /**
   * ManagedFile record based exception.
   */ 
  public static final String _APP_MANAGEDFILE_NOT_FOUND = "_APP_MANAGEDFILE_NOT_FOUND";

  // ---- Start of System ManagedDirectory message keys ----- //
	
  /**
   * ManagedDirectory object actions constant.
   */
  public static final String _APP_MANAGEDDIRECTORY_INVALID_OPERATION = "_APP_MANAGEDDIRECTORY_INVALID_OPERATION";
  
  /**
   * The managed directory keys repeat the same eight-key pattern again.
   */
  public static final String _APP_MANAGEDDIRECTORY_INVALID_UNIQUE_ID = "_APP_MANAGEDDIRECTORY_INVALID_UNIQUE_ID";

  public static final String _APP_MANAGEDDIRECTORY_IDENTIFIER_MISSING = "_APP_MANAGEDDIRECTORY_IDENTIFIER_MISSING";

  public static final String _APP_MANAGEDDIRECTORY_NAME_EMPTY = "_APP_MANAGEDDIRECTORY_NAME_EMPTY";
  
  public static final String _APP_MANAGEDDIRECTORY_NAME_ALREADY_EXISTS = "_APP_MANAGEDDIRECTORY_NAME_ALREADY_EXISTS";
  
  public static final String _APP_MANAGEDDIRECTORY_NAME_TOO_LONG = "_APP_MANAGEDDIRECTORY_NAME_TOO_LONG";                            
  
  public static final String _APP_MANAGEDDIRECTORY_DESCRIPTION_TOO_LONG = "_APP_MANAGEDDIRECTORY_DESCRIPTION_TOO_LONG";
  
  /**
   * ManagedDirectory record based exception.
   */ 
  public static final String _APP_MANAGEDDIRECTORY_NOT_FOUND = "_APP_MANAGEDDIRECTORY_NOT_FOUND";
  
  // ---- Start of System FileUploadJob message keys ----- //
	
  /**
   * FileUploadJob object actions constant.
   */
  public static final String _APP_FILEUPLOADJOB_INVALID_OPERATION = "_APP_FILEUPLOADJOB_INVALID_OPERATION";
  
  /**
   * The file upload job keys form the last group and use the same suffixes as the other three.
   */
  public static final String _APP_FILEUPLOADJOB_INVALID_UNIQUE_ID = "_APP_FILEUPLOADJOB_INVALID_UNIQUE_ID";

  public static final String _APP_FILEUPLOADJOB_IDENTIFIER_MISSING = "_APP_FILEUPLOADJOB_IDENTIFIER_MISSING";

  public static final String _APP_FILEUPLOADJOB_NAME_EMPTY = "_APP_FILEUPLOADJOB_NAME_EMPTY";
  
  public static final String _APP_FILEUPLOADJOB_NAME_ALREADY_EXISTS = "_APP_FILEUPLOADJOB_NAME_ALREADY_EXISTS";
  
  public static final String _APP_FILEUPLOADJOB_NAME_TOO_LONG = "_APP_FILEUPLOADJOB_NAME_TOO_LONG";                            
  
  public static final String _APP_FILEUPLOADJOB_DESCRIPTION_TOO_LONG = "_APP_FILEUPLOADJOB_DESCRIPTION_TOO_LONG";
  
  /**
   * FileUploadJob record based exception.
   */ 
  public static final String _APP_FILEUPLOADJOB_NOT_FOUND = "_APP_FILEUPLOADJOB_NOT_FOUND";
  
}
