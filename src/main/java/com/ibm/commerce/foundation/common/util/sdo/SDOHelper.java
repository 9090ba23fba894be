/*
 * Moves EMF-based data objects between object form, XML bytes and SOAPElements, and copies them.
 * Every write and read goes through a new XMLResourceImpl with extended metadata and UTF-8
 * options, so element names follow the schema annotations. The SOAP conversions reuse the byte
 * methods, with a DOM parse or an identity transform in between. Writing wraps an object that sits
 * in its package's document root in a new root holding only that element. Reading unwraps the
 * first child of a document root, so a round trip returns the element rather than the root.
 */
package com.ibm.commerce.foundation.common.util.sdo;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.w3c.dom.Document;

/**
 * Converts the data objects (the nouns and business object documents, EMF objects generated
 * from the XML schemas) to and from their XML form: bytes, text and SOAP elements; and copies
 * them.
 */
public class SDOHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Used both for saving and for decoding the saved bytes back to text in toString, so the two
	 * stay in agreement.
	 */
	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$

	/**
	 * The resources built here are not added to a resource set; they share this URI only so that
	 * each has one.
	 */
	private static final URI RESOURCE_URI = URI.createURI("sdo.xml"); //$NON-NLS-1$

	/**
	 * A new map on every call, so no caller can change the options another one uses.
	 */
	private static Map<Object, Object> getOptions() {
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, ENCODING);
		return options;
	}

	/**
	 * Writes a copy of an EMF object as XML; the object itself stays in its container. An object in
	 * the document root of its package is written as the root's element.
	 * 
	 * @param aObject
	 *            the EMF object
	 * @return the XML document
	 * @throws IOException
	 *             when the object cannot be written
	 */
	public static byte[] convertObjectToEmfXmlByteArray(Object aObject) throws IOException {
		XMLResource resource = new XMLResourceImpl(RESOURCE_URI);
		// Anything that is not an EObject fails here with ClassCastException.
		EObject object = (EObject) aObject;
		EObject container = object.eContainer();
		// A document in its document root is written as the element of its feature there (for
		// example ShowPointOfInterest), the root with it alone
		if (container != null && ExtendedMetaData.INSTANCE.getDocumentRoot(object.eClass().getEPackage()) == container.eClass()) {
			EObject root = EcoreUtil.create(container.eClass());
			// Copies are added because putting an EObject into another container or into a
			// resource's contents takes it out of its current container, which would detach the
			// caller's object.
			root.eSet(object.eContainingFeature(), EcoreUtil.copy(object));
			resource.getContents().add(root);
		} else {
			resource.getContents().add(EcoreUtil.copy(object));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, getOptions());
		return out.toByteArray();
	}

	/**
	 * Reads an EMF object from XML. When the root is the document root of its package, the element
	 * that it holds is returned, still in its document root (a business object document is known by
	 * its containment feature there, for example GetPointOfInterest).
	 * 
	 * @param aBytes
	 *            the XML document
	 * @return the EMF object
	 * @throws IOException
	 *             when the document cannot be read
	 */
	public static Object convertEmfXmlByteArrayToObject(byte[] aBytes) throws IOException {
		XMLResource resource = new XMLResourceImpl(RESOURCE_URI);
		resource.load(new ByteArrayInputStream(aBytes), getOptions());
		// Only the first top-level object of the document is considered.
		EObject root = resource.getContents().get(0);
		// The returned child stays contained in its root, so writing it again with
		// convertObjectToEmfXmlByteArray wraps it in a document root once more.
		if (ExtendedMetaData.INSTANCE.getDocumentRoot(root.eClass().getEPackage()) == root.eClass()
				&& !root.eContents().isEmpty()) {
			return root.eContents().get(0);
		}
		return root;
	}

	/**
	 * @param aDataObject
	 *            the data object
	 * @return its XML document
	 * @throws IOException
	 *             when the object cannot be written
	 */
	public static byte[] convertDataObjectToByteArray(DataObject aDataObject) throws IOException {
		return convertObjectToEmfXmlByteArray(aDataObject);
	}

	/**
	 * @param aBytes
	 *            the XML document
	 * @return the data object
	 * @throws IOException
	 *             when the document cannot be read
	 */
	public static DataObject convertByteArrayToDataObject(byte[] aBytes) throws IOException {
		// The cast fails with ClassCastException when the XML holds an object that is not a
		// DataObject.
		return (DataObject) convertEmfXmlByteArrayToObject(aBytes);
	}

	/**
	 * @param aDataObject
	 *            the data object
	 * @return its XML as a SOAP element
	 * @throws IOException
	 *             when the object cannot be written
	 * @throws SOAPException
	 *             when the SOAP element cannot be built
	 */
	public static SOAPElement convertDataObjectToSOAPElement(DataObject aDataObject) throws IOException, SOAPException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness keeps the element and attribute namespaces in the DOM from which
			// the SOAP element is built.
			factory.setNamespaceAware(true);
			Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(convertDataObjectToByteArray(aDataObject)));
			return SOAPFactory.newInstance().createElement(doc.getDocumentElement());
		} catch (IOException e) {
			throw e;
		} catch (SOAPException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	/**
	 * @param aSOAPElement
	 *            the SOAP element
	 * @return the data object that its XML holds
	 * @throws IOException
	 *             when the XML cannot be read
	 */
	public static DataObject convertSOAPElementToDataObject(SOAPElement aSOAPElement) throws IOException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// An identity transform turns the SOAP element's DOM into bytes that the EMF loader
			// can read.
			transformer.transform(new DOMSource(aSOAPElement), new StreamResult(out));
			return convertByteArrayToDataObject(out.toByteArray());
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	/**
	 * @param aDataObject
	 *            the data object
	 * @return a deep copy
	 */
	public static DataObject clone(DataObject aDataObject) {
		// EcoreUtil.copy also copies contained objects, and references between objects inside the
		// copied tree point into the copy.
		return clone(aDataObject, true);
	}

	/**
	 * @param aDataObject
	 *            the data object
	 * @param abDeep
	 *            true to copy the contained objects too; false to copy the attributes only
	 * @return the copy
	 */
	public static DataObject clone(DataObject aDataObject, boolean abDeep) {
		EObject original = (EObject) aDataObject;
		if (abDeep) {
			return (DataObject) EcoreUtil.copy(original);
		}
		// A new instance of the same EClass; containment and cross references are left unset, and
		// only attributes are filled in below.
		EObject copy = EcoreUtil.create(original.eClass());
		for (Iterator<EAttribute> it = original.eClass().getEAllAttributes().iterator(); it.hasNext();) {
			EAttribute attribute = it.next();
			// Only changeable, non-derived attributes that hold an explicit value are copied. An
			// attribute left unset in the original therefore stays unset in the copy instead of
			// being set to its default.
			if (attribute.isChangeable() && !attribute.isDerived() && original.eIsSet(attribute)) {
				// For a many-valued attribute, eGet returns the list and eSet puts the same
				// elements into the copy's own list.
				copy.eSet(attribute, original.eGet(attribute));
			}
		}
		return (DataObject) copy;
	}

	/**
	 * @param aObject
	 *            the data object or EMF object
	 * @return its XML for the trace, or its string form when it is no EMF object or cannot be
	 *         written
	 */
	public static String toString(Object aObject) {
		// Non-EObjects, including null, go straight to String.valueOf, which yields "null" for
		// null.
		if (aObject instanceof EObject) {
			try {
				return new String(convertObjectToEmfXmlByteArray(aObject), ENCODING);
			} catch (UnsupportedEncodingException e) {
				return String.valueOf(aObject);
			} catch (IOException e) {
				return String.valueOf(aObject);
			} catch (RuntimeException e) {
				return String.valueOf(aObject);
			}
		}
		return String.valueOf(aObject);
	}

	/**
	 * The value that a data object holds for an XML date or date-time literal ("1900-01-01",
	 * "2008-05-01T10:30:00Z"): the XML calendar that the XML types parse it into.
	 * 
	 * @param aValue
	 *            the date or date-time literal
	 * @return the value to set on the data object, or null for null
	 */
	public static Object resolveDateTimeValue(String aValue) {
		if (aValue == null) {
			return null;
		}
		// The literal is trimmed first, so " 1900-01-01 " is treated like "1900-01-01".
		return XMLTypeFactory.eINSTANCE.createDateTime(aValue.trim());
	}
}
