package tw.com.altabex.acs.table;

import java.io.Reader;
import java.io.Writer;

public class Tr069 {
	public static Object unmarshal(Reader reader) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void marshal(Writer writer) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public Row[] getRow() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void removeRow(int index) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void addRow(Row row) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
