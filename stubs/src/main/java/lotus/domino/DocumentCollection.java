// Stand-in for the Domino Java API: a collection of Notes documents.
package lotus.domino;

public interface DocumentCollection {

	Document getFirstDocument() throws NotesException;

	Document getNextDocument(Document document) throws NotesException;

	void recycle() throws NotesException;
}
