/*
 * Keeps at most a fixed number of scored indices in a 1-based binary min-heap of preallocated
 * nodes, so the root always holds the smallest kept score. Once full, insert admits only a score
 * at least the root's, overwriting the root, so the heap retains the largest scores seen. The
 * static getBest and getHighest helpers fill a heap from a weight array and drain it with extract,
 * which yields nodes in ascending score order.
 */
package com.ibm.hrl.utils;

public class Heap {
	private final static int HEAP_ROOT = 1;

	public static class HeapNode {
		public double score;
		public int index;

		public HeapNode (double score, int index) {
			this.score = score;
			this.index = index;
		}

		public HeapNode (HeapNode h) {
			this.score = h.score;
			this.index = h.index;
		}

		public void copy (HeapNode h) {
			score = h.score;
			index = h.index;
		}
	}

	/* ------------------------------------------------------------- */

	private HeapNode[] heap;
	private int max;
	private int num;

	/* ------------------------------------------------------------- */

	public Heap (int size) {
		// Slot 0 is an unused dummy so that the children of i sit at 2i and 2i+1 and father()
		// reaches 0 above the root; every other slot gets its own node because insert and fix copy
		// values into nodes rather than swapping references.
		heap = new HeapNode[size+1];
		max = size;
		num = 0;
		HeapNode dummy=new HeapNode(0,0);
		heap[0] = dummy;
		while (size > 0)
			heap[size--] = new HeapNode(dummy);
	}

	/* ------------------------------------------------------------- */

	public HeapNode extract () {
		if (num == 0) return null;
		HeapNode out = new HeapNode(heap[HEAP_ROOT]);
		// The pre-decrement makes HEAP_ROOT+num the old last slot; its values move into the root
		// and fix sifts them down, which is why out must be a copy taken before the root node is
		// overwritten.
		heap[HEAP_ROOT].copy(heap[HEAP_ROOT+--num]);
		fix(HEAP_ROOT);
		return out;
	}

	/* ------------------------------------------------------------- */

	private final int father (int i) {
		return i >> 1;
	}

	/* ------------------------------------------------------------- */
	/* FIX fixes the heap after insertion or change of the root       */
	/* ------------------------------------------------------------- */

	private void fix (int i) {
		int nfar;
		HeapNode _temp = new HeapNode(0,0);

		while (i>0) {
			// Picks the child with the smaller score; when there is no right child the left one is
			// taken, and an nfar beyond num means i is a leaf and the loop ends.
			nfar = ((rson(i) <= num) && (heap[lson(i)].score > heap[rson(i)].score)) ? 
				rson(i) : lson(i);
			if ((nfar <= num) && (heap[i].score > heap[nfar].score)) {
				_temp.copy(heap[nfar]);
				heap[nfar].copy(heap[i]);
				heap[i].copy(_temp);
				i = nfar;
			}
			else i=0;

		}
	}

	/* --------------------------------------------------------------- */

	/**
	* Find numBest best weights and return their indices 
	*/
	public static final int[] getBest(double[] weightList, int numBest) {
		Heap candidates = new Heap(numBest);
		int numRead = 0;

		for (int i=0; i<weightList.length; i++) {
			candidates.insert(weightList[i],i);
		}

		int numToRead;

		if (weightList.length < numBest) {
			numToRead = weightList.length;
		}
		else {
			numToRead = numBest;
		}

		int va[] = new int[numToRead];

		// Extraction gives the smallest kept score first, so filling from the end leaves va[0]
		// with the highest score. For weights {5,1,9} and numBest 2, the heap keeps 5 and 9 and
		// the result is {2,0}.
		for (int i=numToRead; i>0; ) {
			va[--i] = candidates.extract().index;
		}

		return va;
	}

	/**
	* Find numBest best weights and return their indices 
	*/
	public static final int[] getBest(HeapObject[] objList, int numBest) {
		Heap candidates = new Heap(numBest);
		int numRead = 0;

		for (int i=0; i<objList.length; i++) {
			candidates.insert(objList[i].getWeight(),i);
		}

		int numToRead;

		if (objList.length < numBest) {
			numToRead = objList.length;
		}
		else {
			numToRead = numBest;
		}

		int va[] = new int[numToRead];

		for (int i=numToRead; i>0; ) {
			// Same draining as the double[] version; the returned indices point into objList.
			va[--i] = candidates.extract().index;
		}

		return va;
	}

	public static final int[]  getHighest(double[] weightList, double threshold, int maxNum) {
		Heap candidates = new Heap(weightList.length);
		int va[] = new int[weightList.length];
		int i=0;
		for (i=0; i<weightList.length; i++) {
			candidates.insert(weightList[i],i);
		}
		Heap.HeapNode tmp = candidates.extract();
		if (tmp!=null) {
			// The cutoff is threshold times the first extracted score; extraction stops at the
			// first score below it, and vb is then trimmed to the i indices taken.
			double limit=threshold*tmp.score;
			System.out.println(""+weightList.length+"affinities. Top count "+tmp.score+" limit: "+limit+" index: "+tmp.index);
			i=0;
			va[i++]=tmp.index;
			tmp = candidates.extract();
			while (tmp!=null && tmp.score>=limit) {
				System.out.println("Next highest: "+tmp.score+" index: "+tmp.index);
				va[i++]=tmp.index;
				tmp = candidates.extract();
			}
		}
		else
			i=0;
		System.out.println("total extracted "+i);
		int vb[]=new int[i];
		System.arraycopy(va,0,vb,0,i);
		return vb;
		}

	/* ------------------------------------------------------------- */

	public void insert (double newScore, int newIndex) {
		if (num == max) {
			// When full, a score below the current minimum is dropped; an equal or larger one
			// overwrites the root and is sifted down.
			if (newScore < heap[HEAP_ROOT].score) return;
			heap[HEAP_ROOT].score = newScore;
			heap[HEAP_ROOT].index = newIndex;
			fix(HEAP_ROOT);
		}
		else {
			int dad;
			int place = ++num;

			// Sift up: each parent with a larger score moves down one level until the new score
			// fits, then it is written into the vacated slot.
			while (((dad = father(place)) > 0) && (heap[dad].score > newScore)) {
				heap[place].copy(heap[dad]);
				place = dad;
			}
			heap[place].score = newScore;
			heap[place].index = newIndex;
		}
	}

	/* ------------------------------------------------------------- */

	public final void insert (HeapNode h) {
		insert(h.score, h.index);
	}

	/* ------------------------------------------------------------- */

	private final int lson (int i) {
		return i << 1;
	}

	/* ------------------------------------------------------------- */

	public int max () {
		return max;
	}

	/* ------------------------------------------------------------- */

	public HeapNode peek () {
		if (num == 0) return null;
		// Returns the live root node, so changing its fields alters the heap without reordering
		// it.
		return heap[HEAP_ROOT];
	}

	/* ------------------------------------------------------------- */

	private final int rson (int i) {
		return (i << 1) + 1;
	}

	/* ------------------------------------------------------------- */

	public int size () {
		return num;
	}

	/* ------------------------------------------------------------- */
}
