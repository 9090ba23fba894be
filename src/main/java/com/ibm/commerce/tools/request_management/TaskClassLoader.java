/*
 * Defines one named class straight from the bytes of a given file and sends every other class name
 * to Class.forName.
 */
package com.ibm.commerce.tools.request_management;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class TaskClassLoader extends ClassLoader {
  private String className;
  private File classFile;

  public TaskClassLoader(String className, File classFile) {
	this.className = className;
	this.classFile = classFile;
  }

  protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
	try {
		if(name.equals(className)) {
			// The buffer is sized to the whole file, so the file must hold exactly the class
			// bytes.
			byte[] b = new byte[(int) classFile.length()];
			FileInputStream fin = new FileInputStream(classFile);
			try {
				fin.read(b);
			} finally {
				fin.close();
			}

			Class c = defineClass(name, b, 0, b.length);
			if(resolve)
					resolveClass(c);

			return c;
		} else {
			// Other names resolve through Class.forName, which uses this class's own defining
			// loader rather than this loader's parent.
			return Class.forName(name);
		}
	} catch(FileNotFoundException e) {
		// A missing or unreadable file both surface as the same ClassNotFoundException message.
		throw new ClassNotFoundException(new StringBuffer("Unable to find class: ").append(name).toString());
	} catch(IOException e) {
		throw new ClassNotFoundException(new StringBuffer("Unable to find class: ").append(name).toString());
	}
  }
}
