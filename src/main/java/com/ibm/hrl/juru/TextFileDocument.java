package com.ibm.hrl.juru;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Date;

/**
 * Implementation of <code>Document</code> for plain text files.
 *
 */
public class TextFileDocument extends Document {

    /**
     * Create an unnamed document.
     */
    public TextFileDocument() {
    }

    /**
     * Create a named document - the name is the file path in disk.
     * @param name document name - its file path mostly.
     */
    public TextFileDocument(String name) {
        super(name);
    }

    /**
     * Create a titled document.
     *
     * @param name  file path name.
     * @param title textual title of the document.
     */
    public TextFileDocument(String name, String title) {
        this(name);
        try {
            // A failure is printed and the document is kept without a title.
            addProperty("title",
                    new StringDocumentProperty(title));
        } catch (InstantiationException e) {
            System.out.println("problems with creating TextFileDocument");
            e.printStackTrace();
        }
    }

    /**
     * Create a document with specific date.
     *
     * @param name document name -- file path usually.
     * @param date document pre-assigned creation date
     */
    public TextFileDocument(String name, Date date) {
        super(name, date);
    }

    /**
     * Sets the property titled "title" to <var>title</var>.
     *
     * @param name  file path name.
     * @param title textual title of the document.
     * @param date given date to be assigned to this document.
     */
    public TextFileDocument(String name, String title, Date date) {
        this(name, date);
        try {
            addProperty("title",
                    new StringDocumentProperty(title));
        } catch (InstantiationException e) {
            System.out.println("problems with creating TextFileDocument");
            e.printStackTrace();
        }
    }

    /**
     * Creates a reader for this document. Can throw IOException, 
     * for example, if file doesn't exist or cannot be open.
     * 
     * @return a reader of the file.
     * @throws java.io.IOException 
     */
    public Reader createReader() throws IOException {
        // FileReader uses the platform default charset, and the name must be a readable file path.
        return new FileReader(name);
    }

}
