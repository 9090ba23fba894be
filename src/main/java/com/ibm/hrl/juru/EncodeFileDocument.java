package com.ibm.hrl.juru;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Date;

/**
 * A document that is comprised of a multi-lingual flat text file.
 *
 * It is different from TextFileDocument only in the charset used.<br> 
 * For more details check the specific documentation of TextFileDocument.
 *
 * @see Document
 * @see TextFileDocument
 *
 *
 */
public class EncodeFileDocument extends Document {

  ////////////////////////////////////////////////////////////////////////
  // Constructors                                                       //
  ////////////////////////////////////////////////////////////////////////

  /** Empty constructor */
  public EncodeFileDocument() throws InstantiationException  {
  }

  /**
   * Creates a document whose text is in a ceratin encodeing
   *
   * @param name  the name of the file
   * @param enc     the file's encoding
   */
  public EncodeFileDocument(String name, String enc)
    throws InstantiationException
  {
    super(name);
    // The encoding is kept as the "encode" property, so it is written and read with the document.
    addProperty("encode"  , new StringDocumentProperty( enc ));
  }

  /**
   * Creates a document whose text is in a ceratin encodeing.
   * The document's title and filename are named by the 2 parameters
   *
   * @param name    the filename
   * @param title     the document's title
   * @param enc     the file's encoding
   */
  public EncodeFileDocument(String name, String title, String enc)
    throws InstantiationException
  {
    // Goes through the two-argument constructor so "encode" is added before "title".
    this(name, enc);
    addProperty("title"  , new StringDocumentProperty(title));
   }

  /**
   * Creates a document whose text is in a ceratin encodeing,
   * and has a {@link Date Date}.<br>
   * The document's title and filename are named by the 2 parameters
   *
   * @param name    the filename
   * @param title   the document's title
   * @param date    the file's last modification date
   * @param enc     the file's encoding
   */
  public EncodeFileDocument(String name, String title, Date date, String enc)
    throws InstantiationException
  {
    // Chains to the date form so the date and encoding are set before the title.
    this(name, date, enc);
    addProperty("title"  , new StringDocumentProperty(title));
  }

  /**
   * Creates a document whose text is in a ceratin encodeing, and has a
   * {@link Date Date}.
   *
   * @param name    the filename
   * @param date    the file's last modification date
   * @param enc     the file's encoding
   */
  public EncodeFileDocument(String name, Date date, String enc)
    throws InstantiationException
  {
    super(name, date);
    addProperty("encode"   , new StringDocumentProperty( enc ));
  }

  /** 
   * Creates a new Reader for the document's 
   * contents. This reader doesn't assume anything for intermidiate buffering.
   * 
   * @exception IOException on i/o errors
   */
  public Reader createReader() throws IOException {
    String          enc = getEncoding();
    FileInputStream is  = null;

    try {
      is = new FileInputStream(name);
    } catch( FileNotFoundException fnf ) {
      // A missing file gives a null reader, not an exception; callers of getContents will fail on
      // it.
      return null;
    }

    try {
      // With no "encode" property the platform default charset is used.
      return enc != null ? new InputStreamReader(is, enc)
        : new InputStreamReader(is);
    }
    catch( UnsupportedEncodingException uee ) {
      // An unknown encoding also gives null, and the opened stream is not closed.
      return null;
    }
  }

  public String getEncoding() {
    return (String)getPropertyValue("encode");
  }
}
