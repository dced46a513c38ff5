package tw.com.altabex.acs.table;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

import tw.com.altabex.acs.property.TR069Property;

/**
 * A device's parameter file (XML_HOME + deviceId + ".xml"): its rows, written and read by Castor
 * through introspection.
 */
public class Tr069 {
	private List<Row> rows = new ArrayList<Row>();

	public static Object unmarshal(Reader reader) throws MarshalException, ValidationException {
		return Unmarshaller.unmarshal(Tr069.class, reader);
	}

	/**
	 * The parameter file of that device, XML_HOME + deviceId + ".xml".
	 */
	public static Tr069 load(int deviceId) throws IOException, MarshalException, ValidationException {
		try (Reader reader = new FileReader(TR069Property.XML_HOME + deviceId + ".xml")) {
			return (Tr069) unmarshal(reader);
		}
	}

	/**
	 * Castor's own serializer is closed to it by module java.xml since Java 9, so it writes SAX
	 * events into a JDK identity transformer instead.
	 */
	public void marshal(Writer writer) throws MarshalException, ValidationException, TransformerConfigurationException {
		TransformerHandler handler = ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
		handler.getTransformer().setOutputProperty(OutputKeys.INDENT, "yes");
		handler.setResult(new StreamResult(writer));
		Marshaller.marshal(this, handler);
	}

	public Row[] getRow() {
		return rows.toArray(new Row[0]);
	}

	public void removeRow(int index) {
		rows.remove(index);
	}

	public void addRow(Row row) {
		rows.add(row);
	}
}
