package com.ibm.hrl.juru;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The class for non date document properties saved as strings.
 * Overrides clone, read and write of {@link DocumentProperty}.
 * 
 *
 */
public class StringDocumentProperty extends DocumentProperty {

    public StringDocumentProperty() throws InstantiationException {
        super();
    }

    /**
     * @param value
     * @throws InstantiationException 
     */
    public StringDocumentProperty(Object value)
            throws InstantiationException {
        super(value);
    }

    /**
     * This function should return a clone of the current document property
     *
     * @return a clone of the current document property
     */
    public Object clone() {
        try {
            StringDocumentProperty sdp = new StringDocumentProperty();
            // Throws ClassCastException if the value is not a String, and NullPointerException if
            // it is null.
            sdp.setValue(new String((String) getValue()));

            return sdp;
        } catch (InstantiationException ie) {
            System.out.println("StringDocumentProperty.clone: " + ie);
            // Callers of clone get null if the copy cannot be built.
            return null;
        }
    }

    /**
     * Read this value from dai.
     */
    public void read(DataInput dai) throws IOException {
        // The value is read back as a String, even when it was written from null.
        setValue(dai.readUTF());
    }

    /**
     * Write this value to dao.
     */
    public void write(DataOutput dao) throws IOException {
        if (value != null) {
            dao.writeUTF((String) value);
        } else {
            // A null value is written as an empty string, so after read it becomes "" and not
            // null.
            dao.writeUTF("");
        }
    }
}
