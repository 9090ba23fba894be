// Stand-in for the Domino Java API: a Notes database.
package lotus.domino;

public interface Database {

	Document createDocument() throws NotesException;

	DocumentCollection getAllDocuments() throws NotesException;

	View getView(String name) throws NotesException;

	void recycle() throws NotesException;
}
