package tw.com.altabex.acs.soap.obj;

public class GetParameterNamesModel {
	public void setParameterPath(String parameterPath) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setNextLevel(boolean nextLevel) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
