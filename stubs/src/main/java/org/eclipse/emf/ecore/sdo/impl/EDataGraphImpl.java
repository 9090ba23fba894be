// Stand-in for EMF SDO's EDataGraphImpl: holds a root object in an EMF resource, with its change summary.
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.sdo.EDataGraph;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.EcoreUtil;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

public class EDataGraphImpl implements EDataGraph {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are transient and the class has no serialization hooks, so serializing this stub
	 * keeps neither the root object nor the change summary, and a copy read back has a null
	 * resource, unlike EMF SDO, whose data graphs keep their contents through serialization.
	 */
	private final transient Resource resource = new ResourceImpl(URI.createURI("datagraph"));
	private transient EChangeSummaryImpl changeSummary;

	public EDataGraphImpl() {
		resource.eAdapters().add(new GraphAdapter(this));
	}

	/** The data graph whose resource holds the object, or null. */
	public static DataGraph getDataGraph(EObject object) {
		Resource resource = EcoreUtil.getRootContainer(object).eResource();
		if (resource != null) {
			for (Object adapter : resource.eAdapters()) {
				if (adapter instanceof GraphAdapter) {
					return ((GraphAdapter) adapter).graph;
				}
			}
		}
		return null;
	}

	public DataObject getRootObject() {
		return resource.getContents().isEmpty() ? null : (DataObject) resource.getContents().get(0);
	}

	public ChangeSummary getChangeSummary() {
		if (changeSummary == null) {
			changeSummary = new EChangeSummaryImpl(this);
		}
		return changeSummary;
	}

	public Type getType(String uri, String typeName) {
		EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(uri);
		EClassifier classifier = ePackage == null ? null : ePackage.getEClassifier(typeName);
		return SDOUtil.adaptType(classifier);
	}

	public DataObject createRootObject(String namespaceURI, String typeName) {
		return createRootObject(getType(namespaceURI, typeName));
	}

	public DataObject createRootObject(Type type) {
		EClassifier classifier = SDOUtil.getEClassifier(type);
		if (!(classifier instanceof EClass)) {
			throw new IllegalArgumentException("Not a data object type: " + type);
		}
		EObject root = EcoreUtil.create((EClass) classifier);
		resource.getContents().clear();
		resource.getContents().add(root);
		return (DataObject) root;
	}

	private static final class GraphAdapter extends AdapterImpl {
		final DataGraph graph;

		GraphAdapter(DataGraph graph) {
			this.graph = graph;
		}

		public boolean isAdapterForType(Object type) {
			return type == DataGraph.class;
		}
	}
}
