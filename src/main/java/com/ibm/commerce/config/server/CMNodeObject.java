package com.ibm.commerce.config.server;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The super class for all XML node objects.
 * 
 * Represents a generic XML node object.  It holds the necessary information
 * to render the node in the display tree.
 * 
 */
public class CMNodeObject implements Serializable
{

  /**
   * Unless the display value equals the tag name, it is mirrored in the "name" attribute.
   * setDisplayValue and removeAttr keep the two in step.
   */
  private String tagName_; // this is the tag name of the node.
  private String displayValue_; // this is the string to display in the config
								// manager tree.
  private Hashtable attrs_; // this holds all the attribute name and value pairs
							// of one node.
  private String textValue_;

  public CMNodeObject()
  {
    this("", "", null);
  }

  public CMNodeObject(String tagName, String displayValue)
  {
    this(tagName, displayValue, null);
  }

  public CMNodeObject(String tagName, String displayValue, Hashtable attrs)
  {
    textValue_ = null;

    // A null map is replaced so attrs_ is never null after construction. A map that is passed in
    // is used directly, not copied.
    if (attrs == null)
    {
      attrs = new Hashtable();
    }

    tagName_ = tagName;
    attrs_ = attrs;
    setDisplayValue(displayValue);
  }

  public void clearAttrs()
  {
    attrs_.clear();
  }

  /**
   * Copies the attribute map and takes only the "name" value from displayValue. textValue_ is not
   * carried over. Keys and values must be Strings or the casts throw.
   */
  public Object clone()
  {
    Hashtable attrs = new Hashtable();
    CMNodeObject newNode;
    Enumeration enumKeys = getAttrs().keys();
    Enumeration enumElements = getAttrs().elements();

    // keys() and elements() of the same unmodified Hashtable are assumed to walk entries in the
    // same order, so each key lines up with its value.
    while (enumKeys.hasMoreElements())
    {
      String key = (String) enumKeys.nextElement();
      String element = (String) enumElements.nextElement();

      attrs.put(key, element);
    }

    newNode = new CMNodeObject(getTagName(), getDisplayValue(), attrs);

    return newNode;
  }

  /**
   * Removes attributes whose key and value both match node's. Returns true if nothing is left.
   * This emptiness check comes before "name" is put back, so a node that only shared its name
   * reports empty.
   */
  public boolean detachAttrs(CMNodeObject node)
  {
    boolean nameAttrExists = false; // remember if we changed the name attr.

    Enumeration enumKeys = node.getAttrs().keys();
    Enumeration enumElements = node.getAttrs().elements();

    // find attribute in child and parent,
    // if values not the same then leave attribute
    // otherwise remove it. Attributes not in the set will remain.

    while (enumKeys.hasMoreElements())
    {
      String key = (String) enumKeys.nextElement();
      String element = (String) enumElements.nextElement();

      // if both have the same attribute and same value then remove it
      if (attrs_.containsKey(key) && element.equals((String) attrs_.get(key)))
      {
        // if the name attr is removed then
        // revert the displayValue to the old state
        if (key.equals("name"))
        {
          nameAttrExists = true;
        }
        attrs_.remove(key);
      }
    }

    boolean bRet = isAttrsEmpty(); // return value
    
    // if the original attribute name existed previously
    // and now it doesn't (was removed) so lets set the displayValue back to
    // the old one as well as put back the name attribute.
    // also we may need to do this if the resulting name attribute is 
    // already there. The point is if there is a name attribute it should
    // be the same as getDisplayValue()
    if (nameAttrExists)
    {
      // Put back from the display value, which is left untouched, so "name" still mirrors it.
      attrs_.put("name",getDisplayValue());
    }
    
    return bRet;
  }

  public boolean equals(CMNodeObject node)
  {
    if (node != null)
    {
      return equals(node.getTagName(), node.getDisplayValue());
    }

    return false;
  }

  public boolean equals(String tagName, String displayValue)
  {
    boolean equal = true;

    // Have an exception list where a DisplayValue is not necessary to match if
    // the TagName matches.
    if ("Instance".equals(tagName))
    {
      // For "Instance" only the tag is compared, so any two Instance nodes are equal.
      displayValue = null;
    }

    // When both criteria are null there is nothing to match on, so the result is false, not true.
    if (tagName == null && displayValue == null)
    {
      equal = false;
    }
    else
    {
      // check for the tag name and display value
      if (tagName != null)
      {
        equal = equal & getTagName().equals(tagName);
      }

      if (displayValue != null)
      {
        equal = equal & getDisplayValue().equals(displayValue);
      }
    }

	return equal;
  }

  private String formatNodeName()
  {
    return new StringBuffer("(").append(getTagName()).append(", ").append(
        getDisplayValue()).append(")").toString();
  }

  public Hashtable getAttrs()
  {
    return attrs_;
  }

  public String getAttrValue(String attrName)
  {
    return (String) attrs_.get(attrName);
  }

  public String getDisplayValue()
  {
    return displayValue_;
  }

  public String getTagName()
  {
    return tagName_;
  }

  public boolean isAttrsEmpty()
  {
    return attrs_.isEmpty();
  }

  public void mergeAttrs(CMNodeObject node)
  {
    Enumeration enumKeys = node.getAttrs().keys();
    Enumeration enumElements = node.getAttrs().elements();

    while (enumKeys.hasMoreElements())
    {
      String key = (String) enumKeys.nextElement();
      String element = (String) enumElements.nextElement();

      if (!attrs_.containsKey(key))
      {
        attrs_.put(key, element);
      }
    }
  }

  public void print()
  {
    Enumeration enumKeys = getAttrs().keys();
    Enumeration enumElements = getAttrs().elements();
    int count = 0;

    while (enumKeys.hasMoreElements())
    {
      String key = (String) enumKeys.nextElement();
      String element = (String) enumElements.nextElement();

      count++;
    }
  }

  public boolean removeAttr(String attrName)
  {
    if (attrs_.containsKey(attrName))
    {
      attrs_.remove(attrName);
	
      if (attrName.equals("name"))
	    setDisplayValue(getTagName());

      return true;
    }

    return false;
  }

  public void setAttrs(Hashtable attrs)
  {
    attrs_ = attrs;
  }

  /**
   * Never overwrites: an existing key returns false and leaves the old value.
   */
  public boolean setAttrValue(String attrName, String attrValue)
  {
    if (attrs_.containsKey(attrName))
    {
      return false;
    }

    attrs_.put(attrName, attrValue);
    

    if (attrName.equals("name"))
    {
      setDisplayValue(attrValue);
    }

    return true;
  }

  private void setDisplayValue(String displayValue)
  {
    // When the display value equals the tag, "name" is not touched, so a stale one can remain.
    if (!displayValue.equals(getTagName()))
    {
      getAttrs().remove("name");
      getAttrs().put("name", displayValue);
    }

    displayValue_ = displayValue;
  }
  
  public String getTextValue()
  {
    return textValue_;
  }
  
  public void setTextValue(String strValue)
  {
    textValue_ = strValue;
  }
  
  public String toString()
  {
    return getDisplayValue();
  }
}
