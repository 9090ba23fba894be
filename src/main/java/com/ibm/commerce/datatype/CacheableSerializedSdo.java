/*
 * Holds one list of SDO graphs in up to three forms: the caller's own list, handed back once; a
 * list of byte arrays that survives serialization of the holder; and a cloned list kept in memory
 * for a cache local to this JVM. setSDOList chooses the cached form, and the serialized form wins
 * over the clone. getSDOList returns the caller's list first, then builds fresh graphs from the
 * serialized or cloned form on every later call. After the holder is deserialized only the
 * serialized form is left, since the other two fields are transient.
 */
package com.ibm.commerce.datatype;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import org.eclipse.emf.ecore.sdo.EDataObject;

/**
 * Holds a list of SDO graphs as a query cache keeps them. The graphs are held either serialized,
 * so the holder can go into a distributed cache, or as they are, for a cache that stays in this
 * JVM. The graphs the holder was filled with stay with it for the caller that filled it, and are
 * not kept when the holder itself is serialized; every other caller gets its own copy, since by
 * contract a caller may alter the graph it gets.
 */
public class CacheableSerializedSdo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The graphs as the caller that filled the holder gave them; not kept in the cache. */
	private transient ArrayList<EDataObject> iListSDO = null;

	/** The serialized graphs, one byte array each, or null when they are not serialized. */
	private ArrayList<byte[]> iListSerializedSDO = null;

	/** The graphs kept for the cache without serializing them, or null. */
	private transient ArrayList<EDataObject> iListCachedSDO = null;

	/**
	 * Sets the graphs of the holder.
	 * @param alistSDO the graphs
	 * @param abSerialize true to keep the graphs serialized for the cache
	 * @param abCache true to keep a copy of the graphs for the cache without serializing them
	 */
	public void setSDOList(ArrayList<EDataObject> alistSDO, boolean abSerialize, boolean abCache) {
		// Earlier forms are cleared first, so a null list leaves the holder with no graphs at all.
		iListSDO = alistSDO;
		iListSerializedSDO = null;
		iListCachedSDO = null;
		if (alistSDO != null) {
			// When both flags are true only the serialized form is kept and no clone is made.
			if (abSerialize) {
				ArrayList<byte[]> listSerialized = new ArrayList<byte[]>(alistSDO.size());
				try {
					for (EDataObject sdo : alistSDO) {
						listSerialized.add(SDOHelper.convertDataObjectToByteArray(sdo));
					}
					// Assigned only after every graph has converted, so a failure part way leaves
					// no partial list.
					iListSerializedSDO = listSerialized;
				} catch (IOException e) {
					// The graphs stay with this caller only; the cache gets no graph.
					iListSerializedSDO = null;
				}
			} else if (abCache) {
				// The clone is taken now, so changes the caller later makes to its own graphs do
				// not reach the cache.
				iListCachedSDO = myCopy(alistSDO);
			}
		}
	}

	/**
	 * Takes the graphs of another holder: its graphs for this caller, and what it keeps for the
	 * cache.
	 */
	public void setSDOListFrom(CacheableSerializedSdo aSerializedSdo) {
		// The references are taken as they are, not copied: until one of the two holders hands out
		// the caller's list, both refer to the same list.
		iListSDO = aSerializedSdo.iListSDO;
		iListSerializedSDO = aSerializedSdo.iListSerializedSDO;
		iListCachedSDO = aSerializedSdo.iListCachedSDO;
	}

	/**
	 * The graphs of the holder: those it was filled with, the first time they are asked for;
	 * afterwards a new copy of the graphs kept for the cache; null when the holder keeps none.
	 */
	public ArrayList<EDataObject> getSDOList() {
		ArrayList<EDataObject> listSDO = iListSDO;
		if (listSDO != null) {
			// Handed out once, so no two callers share a graph.
			iListSDO = null;
		} else if (iListSerializedSDO != null) {
			listSDO = new ArrayList<EDataObject>(iListSerializedSDO.size());
			try {
				for (byte[] bytes : iListSerializedSDO) {
					listSDO.add((EDataObject) SDOHelper.convertByteArrayToDataObject(bytes));
				}
			} catch (IOException e) {
				// One graph that fails to convert makes the whole result null, as if nothing were
				// kept.
				listSDO = null;
			}
		} else if (iListCachedSDO != null) {
			// Each call clones again, so callers never share graphs with the cached copy or with
			// each other.
			listSDO = myCopy(iListCachedSDO);
		}
		return listSDO;
	}

	private static ArrayList<EDataObject> myCopy(ArrayList<EDataObject> alistSDO) {
		ArrayList<EDataObject> listCopy = new ArrayList<EDataObject>(alistSDO.size());
		for (EDataObject sdo : alistSDO) {
			// SDOHelper.clone makes each copy, and the list that holds them is new as well.
			listCopy.add((EDataObject) SDOHelper.clone(sdo));
		}
		return listCopy;
	}
}
