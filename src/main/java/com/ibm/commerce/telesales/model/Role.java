/*
 * Keeps a role id, a description and display text, and each getter supplies a fallback, so none of
 * them returns null: the id falls back to "0" and the two strings fall back to empty. The setters
 * treat bad input differently: description and display reject null with an exception, while
 * setRoleId quietly substitutes "0".
 */
package com.ibm.commerce.telesales.model;

/**
 * Role is a model object that defines the roles mapping/relationship 
 * between user and his roles. 
 */
public class Role extends ModelObject
{
    public static final String TYPE_SITE_ADMIN = "-1";
    public static final String TYPE_CSR = "-3";
    public static final String TYPE_SELLER = "-4";
    public static final String TYPE_CSR_SUPER = "-14";
    public static final String PROP_ROLE_ID = "roleId";
    public static final String PROP_DESCRIPTION = "description";
    public static final String PROP_DISPLAY = "display";
    
    public String getDescription()
    {
        String description = (String) getData(PROP_DESCRIPTION);
        return (description == null) ? "" : description;
    }

    public String getRoleId()
    {
        String roleId = (String) getData(PROP_ROLE_ID);
        return (roleId == null) ? "0" : roleId;
    }

    public String getDisplay()
    {
        String display = (String) getData(PROP_DISPLAY);
        return (display == null) ? "" : display;
    }

    public void setDescription(String description)
    {
        if(description == null)
        {
            throw new IllegalArgumentException("role description cannot be null");
        }
        setData(PROP_DESCRIPTION, description);
    }

    public void setDisplay(String display)
    {
        if(display == null)
        {
            throw new IllegalArgumentException("role display cannot be null");
        }
        setData(PROP_DISPLAY, display);
    }

    public void setRoleId(String roleId)
    {
        // Example: setRoleId("") stores "0", so a later getRoleId returns "0" rather than an empty
        // id.
        setData(PROP_ROLE_ID, ((roleId != null) && (roleId.length() != 0)) ? roleId : "0");
    }
    
    /**
     * A fresh Role prints as "0[, ]" because each getter supplies its fallback.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(getRoleId())
          .append("[")
          .append(getDescription())
          .append(", ")
          .append(getDisplay())
          .append("]");
        return sb.toString();
    }
}
