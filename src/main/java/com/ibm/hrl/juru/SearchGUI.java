package com.ibm.hrl.juru;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.DefaultEditorKit;

/**
 * this sample shows how to write a simple GUI application for your search
 * engine. the running of this example assumes that an index already exists.
 * 
 * this example is not emphasized for the user interface or for coding style.
 * 
 */
public class SearchGUI implements ActionListener, ListSelectionListener {
    // the search index for the files
    Index index = null;

    // User interface buttons
    private Button b = new Button("Search");

    // and text input
    private JTextField tf = new JTextField();

    // and result output
    private JList l = new JList();

    // used for creating and reading the displayed document
    private DefaultEditorKit editor = new DefaultEditorKit();

    // to display the selected document
    private JTextArea ta = null;

    // and the document to display
    private javax.swing.text.Document doc = null;

    public SearchGUI(String index_dir) throws IOException, ClassNotFoundException {
	// open the index of the files
	index = new Index(index_dir, false);

	// setup the GUI
	JFrame f = new JFrame();
	// The index is closed before exit so its files are released even when the window is closed
	// mid-session.
	f.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		try {
		    if (index != null)
			index.close();
		} catch (IOException ex) {
		    System.out.println(ex);
		}

		((JFrame) e.getSource()).dispose();
		// Exits the JVM, since the frame is the only UI of this sample.
		System.exit(0);
	    }
	});
	f.getContentPane().add("North", tf);
	f.getContentPane().add("South", b);
	b.addActionListener(this);
	doc = editor.createDefaultDocument();
	ta = new JTextArea(doc);
	f.getContentPane().add("Center", new JSplitPane(JSplitPane.VERTICAL_SPLIT,
	    new JScrollPane(l), new JScrollPane(ta)));
	l.addListSelectionListener(this);
	f.setSize(500, 300);
	f.setVisible(true);
    }

    /**
     * This function is activated every time the search button is pressed.
     */
    public void actionPerformed(ActionEvent e) {
	if (e.getSource() == b) {
	    // Runs the query on the event thread, so the window does not respond until the search
	    // ends.
	    TfIdfQuery q = new TfIdfQuery(tf.getText());
	    Result r = null;
	    try {
		r = q.execute(index);
	    } catch (IOException ex) {
		System.out.println(ex);
	    }
	    if (r != null)
		l.setListData(r.getDocScores());
	}
    }

    /**
     * the index directory should be given in the arguments of the command line
     */
    public static void main(String[] argv) {
	try {
	    // Throws ArrayIndexOutOfBoundsException, reported by the catch below, if no index
	    // directory is given.
	    new SearchGUI(argv[0]);
	} catch (Exception e) {
	    System.out.println(e);
	}
    }

    public void valueChanged(ListSelectionEvent e) {
	// Clearing or replacing the list fires with no selection; that case is ignored.
	if (l.isSelectionEmpty()) {
	    return;
	}
	try {
	    // The old text is removed first, or the new file would be appended to it.
	    doc.remove(0, doc.getLength());
	    // The document name is opened as a file path, so this works only for file-based documents.
	    editor.read(new FileReader(((DocScore) l.getSelectedValue()).getName()), doc, 0);
	} catch (Exception ex) {
	    System.out.println(ex);
	}
    }
}
