// Stand-in for JGL's HashMapIterator: a position in a HashMap; equal to another iterator at the same position of the same map.
package COM.objectspace.jgl;

public class HashMapIterator {

	private final HashMap map;
	int index;

	HashMapIterator(HashMap map, int index) {
		this.map = map;
		this.index = index;
	}

	public void advance() {
		index++;
	}

	public Object key() {
		return map.keys.get(index);
	}

	public Object value() {
		return map.valueOf(map.keys.get(index));
	}

	public boolean equals(Object other) {
		if (!(other instanceof HashMapIterator)) {
			return false;
		}
		HashMapIterator iterator = (HashMapIterator) other;
		return iterator.map == map && iterator.index == index;
	}

	public int hashCode() {
		return System.identityHashCode(map) * 31 + index;
	}
}
