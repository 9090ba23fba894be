// Stand-in for the content manager API's ordered collection: a list with an iterator.
package com.ibm.mm.sdk.common;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class DKSequentialCollection implements dkCollection {

	protected final List<Object> members = new ArrayList<Object>();

	public int cardinality() {
		return members.size();
	}

	public void addElement(Object element) {
		members.add(element);
	}

	public dkIterator createIterator() {
		return iterator(members);
	}

	static dkIterator iterator(final List<?> list) {
		return new dkIterator() {
			private int next;

			public boolean more() {
				return next < list.size();
			}

			public Object next() throws DKException {
				if (next >= list.size()) {
					throw new DKException("The iterator has no more elements", 0);
				}
				return list.get(next++);
			}
		};
	}
}
