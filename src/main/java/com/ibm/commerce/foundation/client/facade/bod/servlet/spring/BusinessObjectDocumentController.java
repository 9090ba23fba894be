/*
 * Handles one request in four steps. It builds an EMF business object document from
 * Spring-configured names and the request parameters, sends it through a client library method
 * chosen by reflection, and puts the flattened response into the view's model.
 * handleRequestInternal runs buildBusinessObjectDocument, invokeClientLibrary, buildResponseMap
 * and getResponseVerb in that order; they share only the bean properties set at configuration
 * time. Those properties must be set before the first request, and nothing here checks them. The
 * getChild, createChild and createListChild helpers walk and grow the document by feature name.
 */
package com.ibm.commerce.foundation.client.facade.bod.servlet.spring;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.AbstractController;

/**
 * The Spring controller that turns a request of the tooling into a business object document
 * (BOD), sends it through a client library and returns the response to the view.
 * <p>
 * Its bean properties name the URL object (urlObject, the noun of the document), the factory of
 * the document types (documentRootFactory, the class of an EMF factory with an eINSTANCE field),
 * the verb (for example Change or Process), the action code of the verb (for example Change, Add
 * or Create), the client library class and its method that takes the document, the view, and the
 * model entries that receive the response (var), the response verb (varVerb) and an exception
 * (varException).
 * <p>
 * The document is built from the request: a verb noun document (for example
 * ChangePriceListType) whose data area holds the verb, with one action expression on the first
 * noun, and the noun, whose simple properties take the request parameters of the same names.
 * The response of the client library is put in a map, with the request parameters, under the
 * var entry of the model; an exception goes under the varException entry when one is named.
 */
public class BusinessObjectDocumentController extends AbstractController {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = BusinessObjectDocumentController.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(BusinessObjectDocumentController.class);

	/**
	 * These feature names are looked up as strings in the document's EMF model, so a model that
	 * uses other names makes the lookups fail.
	 */
	private static final String DATA_AREA = "DataArea"; //$NON-NLS-1$

	private static final String ACTION_CRITERIA = "ActionCriteria"; //$NON-NLS-1$

	private static final String ACTION_EXPRESSION = "ActionExpression"; //$NON-NLS-1$

	private static final String TYPE_SUFFIX = "Type"; //$NON-NLS-1$

	private String iUrlObject = null;

	private String iDocumentRootFactory = null;

	private String iVerb = null;

	private String iActionCode = null;

	private String iClientLibrary = null;

	private String iClientLibraryMethod = null;

	private String iViewName = null;

	private String iVar = null;

	private String iVarVerb = null;

	private String iVarException = null;

	public void setUrlObject(String astrUrlObject) {
		iUrlObject = astrUrlObject;
	}

	public String getUrlObject() {
		return iUrlObject;
	}

	public void setDocumentRootFactory(String astrDocumentRootFactory) {
		iDocumentRootFactory = astrDocumentRootFactory;
	}

	public void setVerb(String astrVerb) {
		iVerb = astrVerb;
	}

	public void setActionCode(String astrActionCode) {
		iActionCode = astrActionCode;
	}

	public void setClientLibrary(String astrClientLibrary) {
		iClientLibrary = astrClientLibrary;
	}

	public void setClientLibraryMethod(String astrClientLibraryMethod) {
		iClientLibraryMethod = astrClientLibraryMethod;
	}

	public void setViewName(String astrViewName) {
		iViewName = astrViewName;
	}

	public void setVar(String astrVar) {
		iVar = astrVar;
	}

	public void setVarVerb(String astrVarVerb) {
		iVarVerb = astrVarVerb;
	}

	public void setVarException(String astrVarException) {
		iVarException = astrVarException;
	}

	/**
	 * Builds the document, sends it and returns the view with the response.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		final String METHODNAME = "handleRequestInternal(HttpServletRequest,HttpServletResponse)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request, response });
		}
		// The model starts empty; entries are added only under the names that are configured.
		Map model = new HashMap();
		try {
			BusinessObjectDocumentType requestDocument = buildBusinessObjectDocument(request, response);
			BusinessObjectDocumentType responseDocument = invokeClientLibrary(requestDocument);
			Map responseMap = buildResponseMap(responseDocument, request, response);
			// The response map is built even when var is not configured; in that case it is
			// discarded.
			if (iVar != null) {
				model.put(iVar, responseMap);
			}
			// A null response document puts no verb entry in the model, while the response map
			// still holds the request parameters.
			if (iVarVerb != null && responseDocument != null) {
				model.put(iVarVerb, getResponseVerb(responseDocument));
			}
		} catch (Exception e) {
			// Without a varException name, the exception leaves the controller unchanged. With
			// one, the view still renders, with the exception plus any entries put before the
			// failure.
			if (iVarException == null) {
				throw e;
			}
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, e.getMessage(), e);
			model.put(iVarException, e);
		}
		ModelAndView result = new ModelAndView(iViewName, model);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Builds the document of the request: the verb noun document of the document root factory,
	 * its data area with the verb, one action expression on the first noun, and the noun with the
	 * request parameters.
	 *
	 * @return the document
	 * @throws Exception
	 *             when the document cannot be built
	 */
	protected BusinessObjectDocumentType buildBusinessObjectDocument(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		final String METHODNAME = "buildBusinessObjectDocument(HttpServletRequest,HttpServletResponse)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String noun = iUrlObject;
		String verb = iVerb;

		// The factory class must have a public static eINSTANCE field. It is read by reflection,
		// so a wrong class name or field fails here and goes to handleRequestInternal's handling.
		EFactory factory = (EFactory) Class.forName(iDocumentRootFactory).getField("eINSTANCE").get(null); //$NON-NLS-1$
		// Example: verb Change and urlObject PriceList look up the classifier ChangePriceListType;
		// the name must match a class of the factory's package exactly.
		EClass documentClass = (EClass) factory.getEPackage().getEClassifier(verb + noun + TYPE_SUFFIX);
		EObject document = factory.create(documentClass);
		// The data area is the document's single-valued DataArea feature, and both the verb and
		// the noun are created inside it.
		EObject dataArea = createChild(document, DATA_AREA);

		EObject verbObject = createChild(dataArea, verb);
		// One action criteria is added to the verb, holding exactly one action expression.
		EObject actionCriteria = createListChild(verbObject, ACTION_CRITERIA);
		ActionExpressionType actionExpression = Oagis9Factory.eINSTANCE.createActionExpressionType();
		actionExpression.setActionCode(iActionCode);
		// The expression selects the first noun; with urlObject PriceList it is /PriceList[1]. No
		// expression language is set on it.
		actionExpression.setValue("/" + noun + "[1]"); //$NON-NLS-1$ //$NON-NLS-2$
		((List) actionCriteria.eGet(actionCriteria.eClass().getEStructuralFeature(ACTION_EXPRESSION)))
				.add(actionExpression);

		// The noun is appended to the data area's list feature named after urlObject, as its only
		// element, so the expression above points at it.
		EObject nounObject = createListChild(dataArea, noun);
		for (Iterator it = nounObject.eClass().getEAllAttributes().iterator(); it.hasNext();) {
			EAttribute attribute = (EAttribute) it.next();
			String value = request.getParameter(attribute.getName());
			// Only single-valued, changeable attributes whose names are request parameters are
			// filled; list and read-only attributes, and attributes with no matching parameter,
			// keep their defaults. The text is converted with the attribute's data type, so a
			// value that does not parse throws.
			if (value != null && !attribute.isMany() && attribute.isChangeable()) {
				nounObject.eSet(attribute, EcoreUtil.createFromString(attribute.getEAttributeType(), value));
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, document);
		}
		return (BusinessObjectDocumentType) document;
	}

	/**
	 * Builds the map of the response: the request parameters (their first values) and the simple
	 * properties of the first noun of the data area of the response document.
	 *
	 * @return the map
	 * @throws Exception
	 *             when the map cannot be built
	 */
	protected Map buildResponseMap(BusinessObjectDocumentType responseBusinessObjectDocument,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map result = new HashMap();
		for (Iterator it = request.getParameterMap().entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Object value = entry.getValue();
			// The servlet parameter map holds String arrays, and only the first value is kept:
			// a=1&a=2 gives a=1, and an empty array gives null.
			if (value instanceof String[]) {
				value = ((String[]) value).length > 0 ? ((String[]) value)[0] : null;
			}
			result.put(entry.getKey(), value);
		}
		EObject dataArea = getChild((EObject) responseBusinessObjectDocument, DATA_AREA);
		if (dataArea != null) {
			// The noun comes from the first many-valued reference of the data area that holds any
			// element, and only that list's first element is read.
			for (Iterator it = dataArea.eClass().getEAllReferences().iterator(); it.hasNext();) {
				EReference reference = (EReference) it.next();
				Object value = dataArea.eGet(reference);
				if (reference.isMany() && !((List) value).isEmpty()) {
					EObject noun = (EObject) ((List) value).get(0);
					for (Iterator attributes = noun.eClass().getEAllAttributes().iterator(); attributes.hasNext();) {
						EAttribute attribute = (EAttribute) attributes.next();
						// Single-valued attributes that are set are copied. They are put after the
						// request parameters, so a noun value replaces a parameter of the same
						// name.
						if (!attribute.isMany() && noun.eIsSet(attribute)) {
							result.put(attribute.getName(), noun.eGet(attribute));
						}
					}
					// Stops after the first noun list found, so the data area's later list
					// features are never read.
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Sends the document through the method of the client library of the mapping.
	 *
	 * @return the response document
	 */
	private BusinessObjectDocumentType invokeClientLibrary(BusinessObjectDocumentType requestDocument)
			throws Exception {
		Class clientLibrary = Class.forName(iClientLibrary);
		String methodName = iClientLibraryMethod;
		// A new client instance is made for every request, through the class's public no-argument
		// constructor.
		Object client = clientLibrary.newInstance();
		Method[] methods = clientLibrary.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Class[] parameterTypes = methods[i].getParameterTypes();
			// The first public method is called that has the configured name and one parameter
			// accepting the document. getMethods has no fixed order, so with several matching
			// overloads any one of them may be chosen.
			if (methods[i].getName().equals(methodName) && parameterTypes.length == 1
					&& parameterTypes[0].isInstance(requestDocument)) {
				try {
					return (BusinessObjectDocumentType) methods[i].invoke(client, new Object[] { requestDocument });
				} catch (InvocationTargetException e) {
					// An Exception thrown by the method is rethrown unwrapped, so
					// handleRequestInternal sees the client's own exception; an Error stays
					// wrapped in the InvocationTargetException.
					if (e.getTargetException() instanceof Exception) {
						throw (Exception) e.getTargetException();
					}
					throw e;
				}
			}
		}
		// Reached when no public method matches by name, parameter count and parameter type.
		throw new NoSuchMethodException(clientLibrary.getName() + "." + methodName); //$NON-NLS-1$
	}

	/**
	 * @return the verb of the data area of the response document (the first of its set
	 *         single-valued references), or null
	 */
	private static Object getResponseVerb(BusinessObjectDocumentType responseDocument) {
		EObject dataArea = getChild((EObject) responseDocument, DATA_AREA);
		if (dataArea != null) {
			for (Iterator it = dataArea.eClass().getEAllReferences().iterator(); it.hasNext();) {
				EReference reference = (EReference) it.next();
				// The verb is the first set single-valued reference of the data area, in the order
				// in which its EClass lists all references.
				if (!reference.isMany() && dataArea.eIsSet(reference)) {
					return dataArea.eGet(reference);
				}
			}
		}
		return null;
	}

	private static EObject getChild(EObject parent, String astrFeature) {
		// A null parent, or a name with no feature, gives null instead of failing, which lets the
		// response methods cope with a missing data area.
		EStructuralFeature feature = (parent == null) ? null : parent.eClass().getEStructuralFeature(astrFeature);
		return (feature == null) ? null : (EObject) parent.eGet(feature);
	}

	/**
	 * Creates the single-valued child of the feature and sets it on the parent.
	 */
	private static EObject createChild(EObject parent, String astrFeature) {
		// The feature must be a reference. The child is made by the factory of the reference
		// type's own package, so a child type from another EMF package is created by that
		// package's factory.
		EReference reference = (EReference) parent.eClass().getEStructuralFeature(astrFeature);
		EClass childClass = reference.getEReferenceType();
		EObject child = childClass.getEPackage().getEFactoryInstance().create(childClass);
		parent.eSet(reference, child);
		return child;
	}

	/**
	 * Creates an element of the many-valued feature and adds it to the parent.
	 */
	private static EObject createListChild(EObject parent, String astrFeature) {
		// Unlike createChild, this appends the child to the list, so repeated calls add more
		// elements instead of replacing one.
		EReference reference = (EReference) parent.eClass().getEStructuralFeature(astrFeature);
		EClass childClass = reference.getEReferenceType();
		EObject child = childClass.getEPackage().getEFactoryInstance().create(childClass);
		((List) parent.eGet(reference)).add(child);
		return child;
	}
}
