/*
 * Builds a nested JSON tree from slash-separated paths, one call at a time, into a root array kept
 * for the formatter's lifetime. addElement turns the value into text and hands it to getNode.
 * getNode splits off the first path segment, maps it to a localized label, and finds or creates
 * the matching object at each level. Each level is a JSONArray whose first object collects sibling
 * labels, so elements build up in shared objects rather than one object per call.
 */
package com.ibm.commerce.search.internal.indexload.report;

import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

/**
 * Formats index load report elements into a JSON structure.
 */
public class SearchIndexLoadReportFormatter {

    private static final String COPYRIGHT="(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = SearchIndexLoadReportFormatter.class.getName();

    private JSONArray iElements;

    public SearchIndexLoadReportFormatter() {
        iElements = new JSONArray();
    }

    /**
     * Returns the live root array, so later addElement calls show up in it.
     */
    public JSONArray getElements() {
        return iElements;
    }

    /**
     * A null value is stored as an empty string; any other value is stored as its toString text.
     */
    public void addElement(String pathString, Object text) {
        String string = "";
        if (text != null) {
            if (text instanceof String) {
                string = (String) text;
            } else if (text instanceof Map) {
                string = ((Map) text).toString();
            } else {
                string = text.toString();
            }
        }
        getNode(iElements, pathString, string);
    }
    
    private JSONObject getNode(JSONArray array, String pathString, String text) {
        JSONObject result = null;

        // Only the first slash splits; the rest is passed down, so "a/b/c" recurses twice before
        // reaching the leaf "c".
        int i = pathString.indexOf("/"); 
        boolean isLeafNode = (i < 0);
        String name = null;
        String nextPathString = null;
        if (! isLeafNode) {
            name = pathString.substring(0, i);
            nextPathString = pathString.substring(i + 1);
        } else { 
            name = pathString;
        }
        // Keys are the localized labels, falling back to the raw segment, so lookups match on
        // label text.
        String label = SearchIndexLoadHelper.getLocalizedMessage(name, null); 
        if (label == null) {
            label = name;
        }

        Object value = null;        
        ListIterator<JSONObject> iterator = array.listIterator();
        while (iterator.hasNext()) {
            JSONObject node = iterator.next();
            value = node.get(label);
            if (value != null) {
                // An existing leaf is returned without being overwritten, so a repeated path keeps
                // its first text.
                if (isLeafNode) {
                    result = node;
                } else { 
                    result = getNode((JSONArray) value, nextPathString, text);  // get array of JSONObjects
                }
                break;
            }
        }
        
        // value is null here only when no object in the array held the label, including the
        // empty-array case.
        if (value == null) {
            // With labels equal to names, adding "a/b"="x" and then "a/c"="y" gives
            // [{a:[{b:"x",c:"y"}]}], because c joins the first object.
            if (isLeafNode) {
                // Leaf node: store the text under the label
                if (array.size() > 0) {
                    // put the text into the first JSONObject of the array
                    for (Object item : array) {
                        if (item instanceof JSONObject) {
                            JSONObject newNode = (JSONObject) item;
                            newNode.put(label, text);
                            result = newNode;
                            break;
                        }
                    }
                } else {
                    JSONObject newNode = new JSONObject();
                    array.add(newNode);
                    newNode.put(label, text);
                    result = newNode;
                }
            } else { 
                // Non leaf node
                // Use the first JSONObject of the array, or create one, and attach a new JSONArray under the label
                JSONObject newNode = null;
                // If the array holds items but none is a JSONObject, newNode stays null and the
                // method returns null.
                Lookup: {
                    if (array.size() > 0) {
                        for (Object item : array) {
                            if (item instanceof JSONObject) {
                                newNode = (JSONObject) item;
                                break Lookup;
                            }
                        }
                    } else {
                        newNode = new JSONObject();
                        array.add(newNode);   // append new JSONObject
                    }
                }
   
                if (newNode != null) {
                    JSONArray newArray = new JSONArray();
                    newNode.put(label, newArray);
                    result = getNode(newArray, nextPathString, text);
                }
            }
        }
        
        return result;
    }
    

}
