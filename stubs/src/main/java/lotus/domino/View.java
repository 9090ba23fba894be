// Stand-in for the Domino Java API: a view of a Notes database.
package lotus.domino;

public interface View {

	Document getFirstDocument() throws NotesException;

	Document getNextDocument(Document document) throws NotesException;

	void recycle() throws NotesException;
}
