/*
 * Holds one fix-history event read from an XML event node. The node constructor walks the node's
 * direct children and copies the text of the sqlTime, type, startingVersion, status and apar
 * elements into the matching fields through the setters. The getters expose those fields, and
 * toString joins them into one readable line.
 */
package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <p>
 * <b><i> This class is used to capture necessary XML elements from the
 * raDatabase.xml <BR>
 * in the NT side. It helps to get the information that is helpful in
 * determining <BR>
 * the History of Efix's applied to the system.</i></b>
 * 
 */
public class WASEfixEvent {
    /**
     * Comes from the apar child and stays null when that child is missing or blank, which lets
     * findAllEventNodes skip events that name no fix.
     */
    private String efixName;
    private String type;
    private String status;
    /**
     * Raw sqlTime text kept as a string; nothing here parses or checks its format.
     */
    private String date;
    public String wasVersion;

    /**
     * Leaves every field null until the setters are called.
     */
    public WASEfixEvent() {
        super();
    }

    /**
     * Fills the event from the child elements of the given event node.
     * 
     * @param node
     */
    public WASEfixEvent(CMTreeNode node) {

        // Only the direct children are visited, so deeper descendants with the same tag names are
        // ignored.
        java.util.Enumeration e = ((DefaultMutableTreeNode) node).children();

        while (e.hasMoreElements()) {
            CMTreeNode curNode = (CMTreeNode) e.nextElement();
            // The blank test trims, but the stored value does not, so a text of " efix " passes
            // the test and is kept with its spaces; a later child with the same tag overwrites the
            // earlier value.
            if (curNode.getTagName().equals("sqlTime") && !curNode.getTextValue().trim().equals(ICCheckerVars.CHARACTER_EMPTY)) {
                setDate(curNode.getTextValue());
            }
            if (curNode.getTagName().equals("type") && !curNode.getTextValue().trim().equals(ICCheckerVars.CHARACTER_EMPTY)) {
                setType(curNode.getTextValue());
            }
            if (curNode.getTagName().equals("startingVersion") && !curNode.getTextValue().trim().equals(ICCheckerVars.CHARACTER_EMPTY)) {
                setWasVersion(curNode.getTextValue());
            }
            if (curNode.getTagName().equals("status") && !curNode.getTextValue().trim().equals(ICCheckerVars.CHARACTER_EMPTY)) {
                setStatus(curNode.getTextValue());
            }
            if (curNode.getTagName().equals("apar") && !curNode.getTextValue().trim().equals(ICCheckerVars.CHARACTER_EMPTY)) {
                setEfixName(curNode.getTextValue());
            }
        }

    }

    public String getDate() {
        return date;
    }

    public String getEfixName() {
        return efixName;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getWasVersion() {
        return wasVersion;
    }

    public void setDate(String newDate) {
        date = newDate;
    }

    public void setEfixName(String newName) {
        efixName = newName;
    }

    public void setStatus(String newStatus) {
        status = newStatus;
    }

    public void setType(String newType) {
        type = newType;
    }

    public void setWasVersion(String newWasVersion) {
        wasVersion = newWasVersion;
    }

    public String toString() {
        String strBuffer = "";

        // Null fields print as the word null, so an event with no date ends in " null".
        strBuffer = new StringBuffer(strBuffer).append("Efix ").append(efixName).append(" for WAS Version ").append(wasVersion).append(" ").append(type).append(" ").append(
                status).append(" ").append(date).toString();

        return strBuffer;
    }

}
