import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Marshaller;

/**
 * Reads each XML file named on the command line with a context from {@link JAXBDebug}, prints the
 * file's name and the Java class of its root value, and writes the document back, formatted.
 */
public class Example {

	/**
	 * Runs the example over the files named in {@code args}.
	 */
	public static void main(String[] args) throws Exception {
		// The context is built once and shared by every file named in args.
		JAXBContext context = JAXBDebug.createContext(Example.class.getClassLoader());
		Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		for (String name : args) {
			Object root = context.createUnmarshaller().unmarshal(new File(name));
			// getValue unwraps a JAXBElement root, so the bound class is printed rather than
			// JAXBElement.
			System.out.println(name + ": " + JAXBIntrospector.getValue(root).getClass().getName());
			// The root is marshalled as read, so any JAXBElement wrapper still supplies the
			// element name.
			marshaller.marshal(root, System.out);
			System.out.println();
		}
	}
}
