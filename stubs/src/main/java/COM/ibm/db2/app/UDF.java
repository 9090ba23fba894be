// Stand-in for the database's Java user-defined function base: keeps the value that the function sets for each of its argument positions.
package COM.ibm.db2.app;

import java.util.HashMap;
import java.util.Map;

public abstract class UDF {

	private final Map<Integer, Object> results = new HashMap<Integer, Object>();

	public void set(int position, int value) throws Exception {
		// The value is only kept in a map in this stub; the database's UDF class passes it back to
		// the calling SQL statement.
		results.put(Integer.valueOf(position), Integer.valueOf(value));
	}

	public void set(int position, long value) throws Exception {
		results.put(Integer.valueOf(position), Long.valueOf(value));
	}

	public void set(int position, String value) throws Exception {
		results.put(Integer.valueOf(position), value);
	}
}
