// Stand-in for EMF SDO's EChangeSummaryImpl: keeps the graph's values as logging begins and compares them with the graph now.
package org.eclipse.emf.ecore.sdo.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EChangeSummary;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;

import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

/**
 * EMF's implementation records changes from notifications as they arrive. This stub finds changes
 * only by comparing the snapshots taken at beginLogging with the graph at summarize.
 */
public class EChangeSummaryImpl implements EChangeSummary {

	private static final long serialVersionUID = 1L;

	private final DataGraph dataGraph;
	private boolean logging;

	/** Each object of the graph as logging began, with its values (lists copied) and its container. */
	private final Map<EObject, Snapshot> before = new IdentityHashMap<EObject, Snapshot>();

	/** The changes worked out by the last summary. */
	private final Map<EObject, List<Setting>> modified = new LinkedHashMap<EObject, List<Setting>>();
	private final List<EObject> created = new ArrayList<EObject>();
	private final List<EObject> deleted = new ArrayList<EObject>();

	public EChangeSummaryImpl(DataGraph dataGraph) {
		this.dataGraph = dataGraph;
	}

	public boolean isLogging() {
		return logging;
	}

	public DataGraph getDataGraph() {
		return dataGraph;
	}

	public DataObject getRootObject() {
		return dataGraph.getRootObject();
	}

	public void beginLogging() {
		before.clear();
		modified.clear();
		created.clear();
		deleted.clear();
		EObject root = (EObject) dataGraph.getRootObject();
		if (root != null) {
			before.put(root, new Snapshot(root));
			for (Iterator<EObject> it = root.eAllContents(); it.hasNext();) {
				EObject object = it.next();
				before.put(object, new Snapshot(object));
			}
		}
		logging = true;
	}

	public void endLogging() {
		if (logging) {
			summarize();
		}
		logging = false;
	}

	public void summarize() {
		modified.clear();
		created.clear();
		deleted.clear();
		Map<EObject, Boolean> now = new IdentityHashMap<EObject, Boolean>();
		EObject root = (EObject) dataGraph.getRootObject();
		if (root != null) {
			now.put(root, Boolean.TRUE);
			for (Iterator<EObject> it = root.eAllContents(); it.hasNext();) {
				now.put(it.next(), Boolean.TRUE);
			}
		}
		for (EObject object : now.keySet()) {
			Snapshot snapshot = before.get(object);
			if (snapshot == null) {
				created.add(object);
				continue;
			}
			List<Setting> settings = snapshot.changes(object);
			if (!settings.isEmpty()) {
				modified.put(object, settings);
			}
		}
		for (Map.Entry<EObject, Snapshot> entry : before.entrySet()) {
			if (!now.containsKey(entry.getKey())) {
				deleted.add(entry.getKey());
				modified.put(entry.getKey(), entry.getValue().all());
			}
		}
	}

	public List getChangedDataObjects() {
		List<Object> result = new ArrayList<Object>(created);
		for (EObject object : modified.keySet()) {
			if (!result.contains(object)) {
				result.add(object);
			}
		}
		return result;
	}

	public boolean isCreated(DataObject dataObject) {
		return created.contains(dataObject);
	}

	public boolean isDeleted(DataObject dataObject) {
		return deleted.contains(dataObject);
	}

	public boolean isModified(DataObject dataObject) {
		return modified.containsKey(dataObject) && !deleted.contains(dataObject);
	}

	public List getOldValues(DataObject dataObject) {
		List<Setting> settings = modified.get(dataObject);
		return settings == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(settings);
	}

	public Setting getOldValue(DataObject dataObject, Property property) {
		for (Object setting : getOldValues(dataObject)) {
			if (((Setting) setting).getProperty().getName().equals(property.getName())) {
				return (Setting) setting;
			}
		}
		return null;
	}

	public DataObject getOldContainer(DataObject dataObject) {
		Snapshot snapshot = before.get(dataObject);
		return snapshot == null ? null : (DataObject) snapshot.container;
	}

	public Property getOldContainmentProperty(DataObject dataObject) {
		Snapshot snapshot = before.get(dataObject);
		return snapshot == null ? null : SDOUtil.adaptProperty(snapshot.containmentFeature);
	}

	public Sequence getOldSequence(DataObject dataObject) {
		// SDO's ChangeSummary returns here the sequence of a sequenced data object as it stood
		// when logging began. This stub always returns null.
		return null;
	}

	public void undoChanges() {
		summarize();
		for (Map.Entry<EObject, List<Setting>> entry : modified.entrySet()) {
			for (Setting setting : entry.getValue()) {
				EStructuralFeature feature = setting.feature;
				if (!feature.isChangeable() || feature.isDerived()) {
					continue;
				}
				if (!setting.set) {
					entry.getKey().eUnset(feature);
				} else if (feature.isMany()) {
					List list = (List) entry.getKey().eGet(feature);
					list.clear();
					list.addAll((List) setting.value);
				} else {
					entry.getKey().eSet(feature, setting.value);
				}
			}
		}
		for (EObject object : created) {
			EcoreUtil.remove(object);
		}
		beginLogging();
	}

	private static final class Snapshot {
		final Map<EStructuralFeature, Setting> values = new LinkedHashMap<EStructuralFeature, Setting>();
		final EObject container;
		final EStructuralFeature containmentFeature;

		Snapshot(EObject object) {
			container = object.eContainer();
			containmentFeature = object.eContainmentFeature();
			for (EStructuralFeature feature : object.eClass().getEAllStructuralFeatures()) {
				// Feature-map features are left out of the snapshot, so changes made through them
				// are never reported or undone here. EMF's change recording also tracks
				// feature-map changes.
				if (feature.isTransient() || feature.isDerived() || feature.getEType().getInstanceClass() == FeatureMap.Entry.class) {
					continue;
				}
				Object value = object.eGet(feature, false);
				if (feature.isMany()) {
					value = new ArrayList<Object>((List) value);
				}
				values.put(feature, new Setting(feature, value, object.eIsSet(feature)));
			}
		}

		List<Setting> changes(EObject object) {
			List<Setting> result = new ArrayList<Setting>();
			for (Setting setting : values.values()) {
				EStructuralFeature feature = setting.feature;
				Object value = object.eGet(feature, false);
				boolean same = feature.isMany() ? setting.value.equals(new ArrayList<Object>((List) value))
						: Objects.equals(setting.value, value) && setting.set == object.eIsSet(feature);
				if (!same) {
					result.add(setting);
				}
			}
			return result;
		}

		List<Setting> all() {
			return new ArrayList<Setting>(values.values());
		}
	}

	/** A property's value as logging began. */
	public static final class Setting implements commonj.sdo.ChangeSummary.Setting {
		final EStructuralFeature feature;
		final Object value;
		final boolean set;

		Setting(EStructuralFeature feature, Object value, boolean set) {
			this.feature = feature;
			this.value = value;
			this.set = set;
		}

		public Property getProperty() {
			return SDOUtil.adaptProperty(feature);
		}

		public Object getValue() {
			return value;
		}

		public boolean isSet() {
			return set;
		}
	}
}
