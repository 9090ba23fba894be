// Stand-in for the XML schema beans complex type: a DOM element whose child elements are read and written by name.
package com.ibm.etools.xmlschema.beans;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ComplexType {

    private Factory factory;
    private Element element;

    void init(Factory factory, Element element) {
        this.factory = factory;
        this.element = element;
    }

    Element getElement() {
        return element;
    }

    private List children(String name) {
        List l = new ArrayList();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(name)) {
                l.add(n);
            }
        }
        return l;
    }

    private Element child(String name, int index) {
        List l = children(name);
        return index < l.size() ? (Element) l.get(index) : null;
    }

    public int sizeOfElement(String name) {
        return children(name).size();
    }

    public String getElementValue(String name) {
        return getElementValue(name, 0);
    }

    public String getElementValue(String name, int index) {
        Element e = child(name, index);
        return e == null ? null : e.getTextContent();
    }

    public ComplexType getElementValue(String name, String complexType) {
        return getElementValue(name, complexType, 0);
    }

    public ComplexType getElementValue(String name, String complexType, int index) {
        Element e = child(name, index);
        return e == null ? null : factory.wrap(complexType, e);
    }

    public void setElementValue(String name, String value) {
        setElementValue(0, name, value);
    }

    /** Sets the text of the index-th child of that name; an index past the end adds a child. */
    public void setElementValue(int index, String name, String value) {
        Element e = child(name, index);
        if (e == null) {
            e = element.getOwnerDocument().createElement(name);
            element.appendChild(e);
        }
        e.setTextContent(value);
    }

    public void setElementValue(String name, ComplexType value) {
        setElementValue(0, name, value);
    }

    /** Puts the complex type's element in place of the index-th child of that name, or adds it. */
    public void setElementValue(int index, String name, ComplexType value) {
        Element old = child(name, index);
        Element e = value.getElement();
        if (old == null) {
            element.appendChild(e);
        } else if (old != e) {
            element.replaceChild(e, old);
        }
    }

    public boolean removeElement(String name) {
        return removeElement(0, name);
    }

    public boolean removeElement(int index, String name) {
        Element e = child(name, index);
        if (e == null) {
            return false;
        }
        element.removeChild(e);
        return true;
    }
}
