// Stand-in for the XML schema beans factory: builds, loads and wraps DOM elements in the generated complex type classes of one package.
package com.ibm.etools.xmlschema.beans;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Factory {

    protected Document document;
    private String packageName;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    private static DocumentBuilder builder() throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(false);
        f.setFeature("http://xml.org/sax/features/external-general-entities", false);
        f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        return f.newDocumentBuilder();
    }

    /** The generated class of a complex type around an element of this factory's document. */
    ComplexType wrap(String complexType, Element element) {
        String name = packageName == null ? complexType : packageName + "." + complexType;
        try {
            ComplexType t = (ComplexType) Class.forName(name, true, getClass().getClassLoader()).newInstance();
            t.init(this, element);
            return t;
        } catch (Exception ex) {
            throw new IllegalArgumentException("no complex type class " + name, ex);
        }
    }

    /** A new document whose root element is of that complex type. */
    public ComplexType createRootDOMFromComplexType(String complexType, String rootElementName) {
        try {
            document = builder().newDocument();
        } catch (Exception ex) {
            throw new IllegalStateException(ex.getMessage(), ex);
        }
        Element root = document.createElement(rootElementName);
        document.appendChild(root);
        return wrap(complexType, root);
    }

    /** A new element of that complex type in this factory's document, not yet placed anywhere. */
    public ComplexType createDOMElementFromComplexType(String complexType, String elementName) {
        return wrap(complexType, document.createElement(elementName));
    }

    /** Parses the file; its root element is of that complex type. Null when it cannot be read. */
    public ComplexType loadDocument(String complexType, String filename) {
        try {
            document = builder().parse(new File(filename));
        } catch (Exception ex) {
            return null;
        }
        return wrap(complexType, document.getDocumentElement());
    }
}
