// Stand-in for the Domino Java API: a Notes document and its items.
package lotus.domino;

public interface Document {

	String getItemValueString(String name) throws NotesException;

	Object replaceItemValue(String name, Object value) throws NotesException;

	boolean isResponse() throws NotesException;

	void makeResponse(Document parent) throws NotesException;

	boolean save(boolean force, boolean makeResponse) throws NotesException;

	boolean remove(boolean force) throws NotesException;

	void recycle() throws NotesException;
}
