package com.ibm.hrl.juru;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

/**
 * This class extends the abstract Document class.
 */
public class MessageDocument extends Document {
    private String msg;

    public static final String QUESTION_ID = "question id";
    /**
     * This counter is shared by all instances, so document names run "0", "1", "2", ... in
     * creation order within one process.
     */
    private static int ids = 0;

    public MessageDocument () throws InstantiationException {
        super();
    }

    /**
     * Reads the message from the first line of the given file
     */
    public MessageDocument (String fileName, String title) throws Exception
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));
        // Only the first line is kept. For an empty file msg is null, and createReader then throws
        // NullPointerException from StringReader.
        msg = reader.readLine();
        reader.close();

        String name = Integer.toString(ids++);
        setName(name);
        addProperty(QUESTION_ID, new StringDocumentProperty(QUESTION_ID));
    }

    /**
     * Creates Reader object over the message
     */
    public Reader createReader ( ) {
        return new StringReader(msg);
    }

    /* *********************************************************** */

    /**
     * Returns the message as String
     */
    public String getContents ( ) {
        return msg;
    }
}
