/*
 * Turns a tooling request into a business object document, sends it through a client library and
 * hands the response to the view. execute calls buildBusinessObjectDocument, which reads the
 * mapping properties and builds the document, its data area, verb, action criteria and noun
 * through the EMF reflective API. It then runs invokeClientLibrary under the identity of the
 * request's activity token and restores the caller's identity afterwards. buildResponseMap merges
 * the request parameters with the response noun's values into one map. The private helpers find
 * features by name (or by that name with a lower-case first letter) and walk or build paths of
 * them. Every mapping property is read through getMappingProperty, which yields null when the
 * property is missing.
 */
package com.ibm.commerce.foundation.client.facade.bod.servlet.struts;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.identity.IdentityManager;
import com.ibm.commerce.foundation.identity.IdentityManagerFactory;
import com.ibm.commerce.struts.DeviceAdapterHelper;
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

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The Struts action that turns a request of the tooling into a business object document (BOD),
 * sends it through a client library and returns the response to the view.
 * <p>
 * The action mapping names the URL object, the noun of the document, as its parameter; its
 * properties (read from the mapping class configured for the action) name the factory of the
 * document types (documentRootFactory, the class of an EMF factory with an eINSTANCE field), the
 * verb (for example Change or Process), the action code of the verb (for example Change, Add or
 * Create), the client library class and its method that takes the document, and the request
 * attributes that receive the response (var), the response verb (varVerb) and an exception
 * (varException).
 * <p>
 * The document is built from the request: a verb noun document (for example
 * ChangePriceListType) whose data area holds the verb, with one action expression on the first
 * noun, and the noun, whose simple properties take the request parameters of the same names.
 * The response of the client library is put in a map, with the request parameters, under the
 * var attribute, and the action forwards to "success"; on an exception to "failure".
 */
public class BusinessObjectDocumentAction extends Action {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = BusinessObjectDocumentAction.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(BusinessObjectDocumentAction.class);

	private static final String FORWARD_SUCCESS = "success"; //$NON-NLS-1$

	private static final String FORWARD_FAILURE = "failure"; //$NON-NLS-1$

	/**
	 * These XML element names are resolved through feature(), which also tries the name with a
	 * lower-case first letter, so "DataArea" finds a feature named dataArea.
	 */
	private static final String DATA_AREA = "DataArea"; //$NON-NLS-1$

	private static final String ACTION_CRITERIA = "ActionCriteria"; //$NON-NLS-1$

	private static final String ACTION_EXPRESSION = "ActionExpression"; //$NON-NLS-1$

	/**
	 * Appended to the verb and the noun to form the EClassifier name of the document class.
	 */
	private static final String TYPE_SUFFIX = "Type"; //$NON-NLS-1$

	/**
	 * Builds the document, sends it and puts the response in the request.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		final String METHODNAME = "execute(ActionMapping,ActionForm,HttpServletRequest,HttpServletResponse)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { mapping, actionForm, request, response });
		}
		// Stays success unless an exception is caught and a varException attribute is configured.
		String forward = FORWARD_SUCCESS;
		try {
			BusinessObjectDocumentType requestDocument = buildBusinessObjectDocument(mapping, actionForm, request,
					response);
			// the service runs in the activity of the request's session (its user, store and language)
			Map parameters = new HashMap();
			// Request parameter values are String arrays; firstValue passes on only the first
			// value, and a name with an empty array maps to null.
			for (Iterator it = request.getParameterMap().entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				parameters.put(entry.getKey(), firstValue(entry.getValue()));
			}
			HttpAdapter adapter = DeviceAdapterHelper.getDeviceAdapter(request, response, getServlet().getServletContext(), parameters);
			// The token resolved from the first-valued parameters is the identity under which the
			// client library runs.
			ActivityToken token = ((DeviceFormatAdapter) adapter).getSessionContext().resolveActivityToken(new ActivityData(parameters));
			IdentityManager identityManager = IdentityManagerFactory.getIdentityManager();
			// The caller's identity is saved so that the finally block can put it back whether or
			// not the client library throws.
			Object callerIdentity = identityManager.getIdentity();
			identityManager.setIdentity(token);
			BusinessObjectDocumentType responseDocument;
			try {
				responseDocument = invokeClientLibrary(mapping, requestDocument);
			} finally {
				identityManager.setIdentity(callerIdentity);
			}
			// A null response document still gives a map, because getChild returns null for a null
			// parent; the map then holds only the request parameters.
			Map responseMap = buildResponseMap(responseDocument, mapping, actionForm, request, response);
			// Without a var property the map is built but never stored in the request.
			String var = getMappingProperty(mapping, "var"); //$NON-NLS-1$
			if (var != null) {
				request.setAttribute(var, responseMap);
			}
			String varVerb = getMappingProperty(mapping, "varVerb"); //$NON-NLS-1$
			// The verb is stored only when there is a response; getResponseVerb may still store
			// null when no single-valued reference of the data area is set.
			if (varVerb != null && responseDocument != null) {
				request.setAttribute(varVerb, getResponseVerb(responseDocument));
			}
		} catch (Exception e) {
			// Without varException every exception, including one from building the document,
			// propagates to Struts unchanged; with it, the exception is logged at FINE, stored
			// under that attribute, and the action forwards to failure.
			String varException = getMappingProperty(mapping, "varException"); //$NON-NLS-1$
			if (varException == null) {
				throw e;
			}
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, e.getMessage(), e);
			request.setAttribute(varException, e);
			forward = FORWARD_FAILURE;
		}
		ActionForward result = mapping.findForward(forward);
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
	protected BusinessObjectDocumentType buildBusinessObjectDocument(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		final String METHODNAME = "buildBusinessObjectDocument(ActionMapping,ActionForm,HttpServletRequest,HttpServletResponse)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The Struts parameter attribute of the mapping names the noun, such as PriceList.
		String noun = mapping.getParameter();
		String verb = getMappingProperty(mapping, "verb"); //$NON-NLS-1$
		String actionCode = getMappingProperty(mapping, "actionCode"); //$NON-NLS-1$
		String factoryClass = getMappingProperty(mapping, "documentRootFactory"); //$NON-NLS-1$

		// The eINSTANCE field is static, so reflection reads it with a null target; the configured
		// class must declare it.
		EFactory factory = (EFactory) Class.forName(factoryClass).getField("eINSTANCE").get(null); //$NON-NLS-1$
		// Verb Change and noun PriceList look up the classifier ChangePriceListType in the
		// factory's package.
		EClass documentClass = (EClass) factory.getEPackage().getEClassifier(verb + noun + TYPE_SUFFIX);
		EObject document = factory.create(documentClass);
		EObject dataArea = createChild(document, DATA_AREA);

		// The verb property names the data area's feature, so Change finds a feature named change
		// through the lower-case fallback.
		EObject verbObject = createChild(dataArea, verb);
		// ActionCriteria is many-valued; createListChild appends one new element, so the document
		// holds exactly one criterion carrying one expression.
		EObject actionCriteria = createListChild(verbObject, ACTION_CRITERIA);
		ActionExpressionType actionExpression = Oagis9Factory.eINSTANCE.createActionExpressionType();
		actionExpression.setActionCode(actionCode);
		String expression = getMappingProperty(mapping, "actionExpression"); //$NON-NLS-1$
		// Without an actionExpression property the first noun is targeted: noun PriceList gives
		// "/PriceList[1]".
		actionExpression.setValue(expression != null ? expression : "/" + noun + "[1]"); //$NON-NLS-1$ //$NON-NLS-2$
		((List) actionCriteria.eGet(feature(actionCriteria, ACTION_EXPRESSION)))
				.add(actionExpression);

		// The noun is appended as the only element of the data area's noun list.
		EObject nounObject = createListChild(dataArea, noun);
		// Every attribute of the noun's class, inherited ones included, is matched to a request
		// parameter of the same name; only single-valued, changeable attributes with a parameter
		// are set, converted from text by EcoreUtil.createFromString according to the attribute's
		// data type.
		for (Iterator it = nounObject.eClass().getEAllAttributes().iterator(); it.hasNext();) {
			EAttribute attribute = (EAttribute) it.next();
			String value = request.getParameter(attribute.getName());
			if (value != null && !attribute.isMany() && attribute.isChangeable()) {
				nounObject.eSet(attribute, EcoreUtil.createFromString(attribute.getEAttributeType(), value));
			}
		}

		// These paths are applied after the simple attributes, so a path that ends on one of those
		// attributes overwrites it. With "desc=Description/Name", the parameter desc=abc goes
		// through setPath to the Name of the first Description below the noun.
		String urlParameters = getMappingProperty(mapping, "urlParameters"); //$NON-NLS-1$
		if (urlParameters != null) {
			Map parameters = request.getParameterMap();
			String[] pairs = urlParameters.split(","); //$NON-NLS-1$
			for (int i = 0; i < pairs.length; i++) {
				String[] pair = pairs[i].trim().split("="); //$NON-NLS-1$
				setPath(nounObject, pair[1].split("/"), 0, firstValue(parameters.get(pair[0]))); //$NON-NLS-1$
				// Numbered variants desc.0, desc.1, ... are read in order until the first missing
				// index, so with desc.0 and desc.2 only desc.0 is used; each goes through the same
				// path, so a list attribute at the end collects them all, while a single-valued
				// one keeps the last.
				for (int n = 0; parameters.containsKey(pair[0] + "." + n); n++) { //$NON-NLS-1$
					setPath(nounObject, pair[1].split("/"), 0, firstValue(parameters.get(pair[0] + "." + n))); //$NON-NLS-1$
				}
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
	protected Map buildResponseMap(BusinessObjectDocumentType responseBusinessObjectDocument, ActionMapping mapping,
			ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map result = new HashMap();
		// Like firstValue, but a value that is not a String array is kept as it is rather than
		// dropped.
		for (Iterator it = request.getParameterMap().entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Object value = entry.getValue();
			if (value instanceof String[]) {
				value = ((String[]) value).length > 0 ? ((String[]) value)[0] : null;
			}
			result.put(entry.getKey(), value);
		}
		// getChild returns null for a null response document, so the loop below is skipped.
		EObject dataArea = getChild((EObject) responseBusinessObjectDocument, DATA_AREA);
		if (dataArea != null) {
			// The first many-valued reference of the data area that holds at least one element is
			// taken as the noun list; single-valued references such as the verb are passed over,
			// and the break stops after that list's first element.
			for (Iterator it = dataArea.eClass().getEAllReferences().iterator(); it.hasNext();) {
				EReference reference = (EReference) it.next();
				Object value = dataArea.eGet(reference);
				if (reference.isMany() && !((List) value).isEmpty()) {
					EObject noun = (EObject) ((List) value).get(0);
					for (Iterator attributes = noun.eClass().getEAllAttributes().iterator(); attributes.hasNext();) {
						EAttribute attribute = (EAttribute) attributes.next();
						// The parameters were put in first, so an attribute that is set replaces
						// the request value of the same name; unset attributes leave the request
						// value in place.
						if (!attribute.isMany() && noun.eIsSet(attribute)) {
							result.put(attribute.getName(), noun.eGet(attribute));
						}
					}
					// Each urlParameters path is read back from the response noun under its
					// parameter name; a null path value keeps the request value.
					String urlParameters = getMappingProperty(mapping, "urlParameters"); //$NON-NLS-1$
					String[] pairs = (urlParameters == null) ? new String[0] : urlParameters.split(","); //$NON-NLS-1$
					for (int i = 0; i < pairs.length; i++) {
						String[] pair = pairs[i].trim().split("="); //$NON-NLS-1$
						Object pathValue = getPath(noun, pair[1].split("/"), 0); //$NON-NLS-1$
						if (pathValue != null) {
							result.put(pair[0], pathValue);
						}
					}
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
	private BusinessObjectDocumentType invokeClientLibrary(ActionMapping mapping,
			BusinessObjectDocumentType requestDocument) throws Exception {
		Class clientLibrary = Class.forName(getMappingProperty(mapping, "clientLibrary")); //$NON-NLS-1$
		String methodName = getMappingProperty(mapping, "clientLibraryMethod"); //$NON-NLS-1$
		// A new client is created through the no-argument constructor on every call.
		Object client = clientLibrary.newInstance();
		Method[] methods = clientLibrary.getMethods();
		// The first public method found with the configured name and one parameter type that
		// accepts the document is invoked; getMethods returns methods in no fixed order.
		for (int i = 0; i < methods.length; i++) {
			Class[] parameterTypes = methods[i].getParameterTypes();
			if (methods[i].getName().equals(methodName) && parameterTypes.length == 1
					&& parameterTypes[0].isInstance(requestDocument)) {
				try {
					return (BusinessObjectDocumentType) methods[i].invoke(client, new Object[] { requestDocument });
				} catch (InvocationTargetException e) {
					if (e.getTargetException() instanceof Exception) {
						throw (Exception) e.getTargetException();
					}
					throw e;
				}
			}
		}
		// No matching method ends here, and execute handles the exception like any other.
		throw new NoSuchMethodException(clientLibrary.getName() + "." + methodName); //$NON-NLS-1$
	}

	/**
	 * @return the verb of the data area of the response document (the first of its set
	 *         single-valued references), or null
	 */
	private static Object getResponseVerb(BusinessObjectDocumentType responseDocument) {
		EObject dataArea = getChild((EObject) responseDocument, DATA_AREA);
		if (dataArea != null) {
			// The verb is the first single-valued reference that is set; the many-valued noun
			// lists are skipped.
			for (Iterator it = dataArea.eClass().getEAllReferences().iterator(); it.hasNext();) {
				EReference reference = (EReference) it.next();
				if (!reference.isMany() && dataArea.eIsSet(reference)) {
					return dataArea.eGet(reference);
				}
			}
		}
		return null;
	}

	/**
	 * @return a property of the mapping class configured for the action, null when it has none
	 */
	private static String getMappingProperty(ActionMapping mapping, String astrName) {
		try {
			// PropertyUtils calls the getter of that name on the mapping's runtime class, so only
			// a mapping class that declares it gives a value; any failure, such as a mapping
			// without that getter, becomes null.
			Object value = PropertyUtils.getSimpleProperty(mapping, astrName);
			return (value == null) ? null : value.toString();
		} catch (Exception e) {
			return null;
		}
	}

	private static EObject getChild(EObject parent, String astrFeature) {
		// A null parent or an unknown feature gives null, which lets buildResponseMap and
		// getResponseVerb accept a null response document.
		EStructuralFeature feature = (parent == null) ? null : feature(parent, astrFeature);
		return (feature == null) ? null : (EObject) parent.eGet(feature);
	}

	/**
	 * @return the value at the path of features below the object (the first element of a list),
	 *         or null
	 */
	private static Object getPath(EObject object, String[] path, int index) {
		EStructuralFeature feature = feature(object, path[index]);
		Object value = (feature == null) ? null : object.eGet(feature);
		if (value instanceof List) {
			value = ((List) value).isEmpty() ? null : ((List) value).get(0);
		}
		// For path ["Description","Name"], step 0 takes the first Description element and
		// recurses, and step 1 returns its Name; a step that meets null or a non-EObject before
		// the last index gives null.
		if (value instanceof EObject && index + 1 < path.length) {
			return getPath((EObject) value, path, index + 1);
		}
		return (index + 1 == path.length) ? value : null;
	}

	/**
	 * @return the feature of the object's class by its name, or by the name with a lower-case first
	 *         letter (the feature of the XML element DataArea is dataArea), or null
	 */
	private static EStructuralFeature feature(EObject object, String astrName) {
		EStructuralFeature feature = object.eClass().getEStructuralFeature(astrName);
		if (feature == null) {
			feature = object.eClass().getEStructuralFeature(Character.toLowerCase(astrName.charAt(0)) + astrName.substring(1));
		}
		return feature;
	}

	/**
	 * Null for anything but a non-empty String array, including a missing parameter, so setPath
	 * then sets nothing.
	 */
	private static String firstValue(Object value) {
		return (value instanceof String[] && ((String[]) value).length > 0) ? ((String[]) value)[0] : null;
	}

	/**
	 * Sets the value at the path of features (their XML names or feature names) below the object,
	 * creating the objects on the way (the first element of a list); a list attribute gets the
	 * value added. A null value sets nothing.
	 */
	private static void setPath(EObject object, String[] path, int index, String value) {
		if (value == null) {
			return;
		}
		// A step that names no feature matches neither branch below and sets nothing, without
		// raising an error.
		EStructuralFeature feature = feature(object, path[index]);
		if (feature instanceof EAttribute) {
			Object converted = EcoreUtil.createFromString(((EAttribute) feature).getEAttributeType(), value);
			if (feature.isMany()) {
				((List) object.eGet(feature)).add(converted);
			} else {
				object.eSet(feature, converted);
			}
		} else if (feature instanceof EReference) {
			EObject child;
			// The first existing element of a list is reused, so repeated values through the same
			// path land in one child; only a list attribute at the end accumulates them.
			if (feature.isMany()) {
				List children = (List) object.eGet(feature);
				child = children.isEmpty() ? createListChild(object, feature.getName()) : (EObject) children.get(0);
			} else {
				child = (EObject) object.eGet(feature);
				if (child == null) {
					child = createChild(object, feature.getName());
				}
			}
			setPath(child, path, index + 1, value);
		}
	}

	/**
	 * Creates the single-valued child of the feature and sets it on the parent.
	 */
	private static EObject createChild(EObject parent, String astrFeature) {
		// The cast requires the name to resolve to a reference.
		EReference reference = (EReference) feature(parent, astrFeature);
		EClass childClass = reference.getEReferenceType();
		EObject child = childClass.getEPackage().getEFactoryInstance().create(childClass);
		// Any child already set on this reference is replaced.
		parent.eSet(reference, child);
		return child;
	}

	/**
	 * Creates an element of the many-valued feature and adds it to the parent.
	 */
	private static EObject createListChild(EObject parent, String astrFeature) {
		// Each call appends a new element, so calling it twice on the same feature gives a list of
		// two.
		EReference reference = (EReference) feature(parent, astrFeature);
		EClass childClass = reference.getEReferenceType();
		EObject child = childClass.getEPackage().getEFactoryInstance().create(childClass);
		((List) parent.eGet(reference)).add(child);
		return child;
	}
}
