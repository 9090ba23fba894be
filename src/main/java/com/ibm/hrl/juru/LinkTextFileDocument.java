package com.ibm.hrl.juru;

import java.util.Date;

/**
 * This class extends the text file document class.
 * Each file is a document.
 */

public class LinkTextFileDocument extends TextFileDocument {



    /* **************** C'tors ******************* */


    public LinkTextFileDocument () throws InstantiationException {
	// Every constructor only delegates to the matching TextFileDocument constructor; no behaviour
	// is added.
	super();
    }

    /**
     * Creates an input stream based on the given fileName
     */
    public LinkTextFileDocument (String name) throws InstantiationException {
	super(name);
    }
  
    public LinkTextFileDocument (String name, String title) throws InstantiationException {
	super( name, title );
    }
    
    public LinkTextFileDocument (String name, String title, Date theDate) throws InstantiationException {
	super( name, title, theDate);
    }
    
    public LinkTextFileDocument (String name, Date theDate) throws InstantiationException {
	super( name, theDate);
    }

   
}
