/*
 * A mutable bean of three fields, all null until set, that prints as "[email: a][name: b][type:
 * c]".
 */
package com.ibm.commerce.giftregistry.service.valueobjects;

import java.io.Serializable;

/**
 * A recipient of a gift registry e-mail: the address, the person's name and the kind of
 * recipient.
 */
public class GiftRegistryEmailListVO implements Serializable {

    public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final long serialVersionUID = 1L;

    private String email = null;
    private String name = null;
    /**
     * A boxed Integer, so an unset type stays null.
     */
    private Integer type = null;

    public String getEmail() {
        return email;
    }

    public void setEmail(String pEmail) {
        email = pEmail;
    }

    public String getName() {
        return name;
    }

    public void setName(String pName) {
        name = pName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer pType) {
        type = pType;
    }

    public String toString() {
        // Null fields appear as the word null, as in "[email: x][name: null][type: 1]".
        return "[email: " + email + "][name: " + name + "][type: " + type + "]";
    }
}
